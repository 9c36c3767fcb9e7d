package app.db;

import android.database.Cursor;

import b.B.a.h_2;
import b.y.N;
import b.y.S;
import b.y.Y;
import b.y.j_2;
import b.y.c.a_2;
import b.y.c.b_2;

import com.ixberel.moju.bean.Converters;
import com.ixberel.moju.bean.PublishCategory;
import com.ixberel.moju.bean.TagGroup;
import com.ixberel.moju.bean.TagModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Each write runs inside its own transaction opened by c() and closed by g() in a finally block,
 * so a failed batch is not committed. Reads open no transaction and return null or an empty list
 * when nothing matches.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PublishDaoImpl implements PublishTagDao {
    public final N __db;

    public final j_2 __insertionAdapterOfTagModel;

    public final j_2 __insertionAdapterOfTagGroup;

    public final j_2 __insertionAdapterOfPublishCategory;

    public final Y __preparedStmtOfClearCategories;

    public final Y __preparedStmtOfClearTagGroups;

    public final Y __preparedStmtOfClearTags;

    public final Converters converters = new Converters();

    // All adapters and delete statements are built once here and reused for every call on this
    // instance.
    public PublishDaoImpl(N __db) {
        this.__db = __db;
        this.__insertionAdapterOfTagModel = new TagInsertionAdapter(this, __db);
        this.__insertionAdapterOfTagGroup = new TagGroupInsertionAdapter(this, __db);
        this.__insertionAdapterOfPublishCategory = new PublishCategoryInsertionAdapter(this, __db);
        this.__preparedStmtOfClearCategories = new DeletePublishCategoryQuery(this, __db);
        this.__preparedStmtOfClearTagGroups = new DeleteTagGroupQuery(this, __db);
        this.__preparedStmtOfClearTags = new DeleteTagQuery(this, __db);
    }

    public static Converters getConverters(PublishDaoImpl dao) {
        return dao.converters;
    }

    @Override
    public void insertTags(List<TagModel> tags) {
        // b() is called before any statement work on every insert, clear and read path, and c()
        // opens the transaction only after it.
        __db.b();
        __db.c();
        try {
            // The whole list goes through one adapter call, so r() is reached only if every row in
            // the list was written.
            __insertionAdapterOfTagModel.a(tags);
            __db.r();
        } finally {
            // g() runs whether or not r() was reached, so a thrown exception ends the transaction
            // without r() and the rows are not committed.
            __db.g();
        }
    }

    @Override
    public void insertTagGroups(List<TagGroup> tags) {
        __db.b();
        __db.c();
        try {
            __insertionAdapterOfTagGroup.a(tags);
            __db.r();
        } finally {
            __db.g();
        }
    }

    @Override
    public void insertCategories(List<PublishCategory> publishCategories) {
        __db.b();
        __db.c();
        try {
            __insertionAdapterOfPublishCategory.a(publishCategories);
            __db.r();
        } finally {
            __db.g();
        }
    }

    @Override
    public void clearCategories() {
        __db.b();
        // The statement is taken before the transaction opens and handed back in the finally block
        // after g(), so it is released even when the delete throws.
        final h_2 _stmt = __preparedStmtOfClearCategories.a();
        __db.c();
        try {
            _stmt.w();
            __db.r();
        } finally {
            __db.g();
            // Returning the statement after g() lets the same compiled delete be reused by the
            // next call.
            __preparedStmtOfClearCategories.a(_stmt);
        }
    }

    @Override
    public void clearTagGroups() {
        __db.b();
        final h_2 _stmt = __preparedStmtOfClearTagGroups.a();
        __db.c();
        try {
            _stmt.w();
            __db.r();
        } finally {
            __db.g();
            __preparedStmtOfClearTagGroups.a(_stmt);
        }
    }

    @Override
    public void clearTags() {
        __db.b();
        final h_2 _stmt = __preparedStmtOfClearTags.a();
        __db.c();
        try {
            _stmt.w();
            __db.r();
        } finally {
            __db.g();
            __preparedStmtOfClearTags.a(_stmt);
        }
    }

    @Override
    public TagModel getTag(final int tagId) {
        // At most the first matching row is read; more rows with the same tagId are ignored, and
        // no match gives null.
        final String _sql = "SELECT * FROM publish_tag WHERE tagId = ?";
        final S _statement = S.a(_sql, 1);
        int _argIndex = 1;
        _statement.a(_argIndex, tagId);
        __db.b();
        // The false argument is passed unchanged to b_2.a for every read in this class.
        final Cursor _cursor = b_2.a(__db, _statement, false);
        try {
            final int _cursorIndexOfTagId = a_2.b(_cursor, "tagId");
            final int _cursorIndexOfTagName = a_2.b(_cursor, "tagName");
            final TagModel _result;
            // moveToFirst fails on an empty cursor, which leaves the result null.
            if (_cursor.moveToFirst()) {
                _result = new TagModel();
                final int _tmpTagId;
                _tmpTagId = _cursor.getInt(_cursorIndexOfTagId);
                _result.setTagId(_tmpTagId);
                final String _tmpTagName;
                _tmpTagName = _cursor.getString(_cursorIndexOfTagName);
                _result.setTagName(_tmpTagName);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.d();
        }
    }

    @Override
    public TagGroup getTagGroup(final int tcId) {
        // Only the first row found is used; a missing tcId returns null.
        final String _sql = "SELECT * FROM publish_tag_group WHERE tcId = ?;";
        final S _statement = S.a(_sql, 1);
        int _argIndex = 1;
        _statement.a(_argIndex, tcId);
        __db.b();
        final Cursor _cursor = b_2.a(__db, _statement, false);
        try {
            final int _cursorIndexOfCount = a_2.b(_cursor, "count");
            final int _cursorIndexOfTags = a_2.b(_cursor, "tags");
            final int _cursorIndexOfTcId = a_2.b(_cursor, "tcId");
            final int _cursorIndexOfTcName = a_2.b(_cursor, "tcName");
            final int _cursorIndexOfType = a_2.b(_cursor, "type");
            final TagGroup _result;
            if (_cursor.moveToFirst()) {
                final int _tmpCount;
                _tmpCount = _cursor.getInt(_cursorIndexOfCount);
                final List<TagModel> _tmpTags;
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfTags);
                // The tags column holds one string that the converters turn into the TagModel
                // list, so the stored form must match what fromTagString reads.
                _tmpTags = converters.fromTagString(_tmp);
                final int _tmpTcId;
                _tmpTcId = _cursor.getInt(_cursorIndexOfTcId);
                final String _tmpTcName;
                _tmpTcName = _cursor.getString(_cursorIndexOfTcName);
                final int _tmpType;
                _tmpType = _cursor.getInt(_cursorIndexOfType);
                // Argument order here must match the TagGroup constructor: count, tags, tcId,
                // tcName, type.
                _result = new TagGroup(_tmpCount,_tmpTags,_tmpTcId,_tmpTcName,_tmpType);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.d();
        }
    }

    @Override
    public PublishCategory getCategory(final int objectId) {
        final String _sql = "SELECT * FROM publish_category WHERE objectId = ?";
        final S _statement = S.a(_sql, 1);
        int _argIndex = 1;
        _statement.a(_argIndex, objectId);
        __db.b();
        final Cursor _cursor = b_2.a(__db, _statement, false);
        try {
            final int _cursorIndexOfObjectName = a_2.b(_cursor, "objectName");
            final int _cursorIndexOfObjectId = a_2.b(_cursor, "objectId");
            final PublishCategory _result;
            if (_cursor.moveToFirst()) {
                final String _tmpObjectName;
                _tmpObjectName = _cursor.getString(_cursorIndexOfObjectName);
                final int _tmpObjectId;
                _tmpObjectId = _cursor.getInt(_cursorIndexOfObjectId);
                _result = new PublishCategory(_tmpObjectName,_tmpObjectId);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.d();
        }
    }

    @Override
    public List<PublishCategory> getAllCategories() {
        final String _sql = "SELECT * FROM publish_category;";
        final S _statement = S.a(_sql, 0);
        __db.b();
        final Cursor _cursor = b_2.a(__db, _statement, false);
        try {
            final int _cursorIndexOfObjectName = a_2.b(_cursor, "objectName");
            final int _cursorIndexOfObjectId = a_2.b(_cursor, "objectId");
            // getCount sizes the list up front; an empty table gives an empty list, never null.
            final List<PublishCategory> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final PublishCategory _item;
                final String _tmpObjectName;
                _tmpObjectName = _cursor.getString(_cursorIndexOfObjectName);
                final int _tmpObjectId;
                _tmpObjectId = _cursor.getInt(_cursorIndexOfObjectId);
                _item = new PublishCategory(_tmpObjectName,_tmpObjectId);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.d();
        }
    }

    @Override
    public List<TagGroup> getAllTagGroups() {
        final String _sql = "SELECT * FROM publish_tag_group;";
        final S _statement = S.a(_sql, 0);
        __db.b();
        final Cursor _cursor = b_2.a(__db, _statement, false);
        try {
            final int _cursorIndexOfCount = a_2.b(_cursor, "count");
            final int _cursorIndexOfTags = a_2.b(_cursor, "tags");
            final int _cursorIndexOfTcId = a_2.b(_cursor, "tcId");
            final int _cursorIndexOfTcName = a_2.b(_cursor, "tcName");
            final int _cursorIndexOfType = a_2.b(_cursor, "type");
            final List<TagGroup> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final TagGroup _item;
                final int _tmpCount;
                _tmpCount = _cursor.getInt(_cursorIndexOfCount);
                final List<TagModel> _tmpTags;
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfTags);
                // The same converter instance is reused for every row.
                _tmpTags = converters.fromTagString(_tmp);
                final int _tmpTcId;
                _tmpTcId = _cursor.getInt(_cursorIndexOfTcId);
                final String _tmpTcName;
                _tmpTcName = _cursor.getString(_cursorIndexOfTcName);
                final int _tmpType;
                _tmpType = _cursor.getInt(_cursorIndexOfType);
                _item = new TagGroup(_tmpCount,_tmpTags,_tmpTcId,_tmpTcName,_tmpType);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.d();
        }
    }
}
