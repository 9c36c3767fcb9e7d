/*
 * Stores and reads publishing data in the publish_tag, publish_tag_group and publish_category
 * tables through one Room database. Insert and clear methods run a helper statement inside a
 * transaction, so each batch commits or rolls back as a whole. The single-row lookups bind an int
 * id, read only the first matching row and return null when nothing matches. Tag groups keep their
 * tags in one text column, which the shared Converters instance parses back into TagModel objects
 * on every read.
 */
package app.db;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.ixberel.moju.bean.Converters;
import com.ixberel.moju.bean.PublishCategory;
import com.ixberel.moju.bean.TagGroup;
import com.ixberel.moju.bean.TagModel;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PublishDaoImpl implements PublishTagDao {
    // The helpers built in the constructor and every query below use this same database.
    public final RoomDatabase __db;

    // Insertion adapters for the three tables; each insert method calls its adapter only inside a
    // transaction.
    public final EntityInsertionAdapter __insertionAdapterOfTagModel;

    public final EntityInsertionAdapter __insertionAdapterOfTagGroup;

    public final EntityInsertionAdapter __insertionAdapterOfPublishCategory;

    // Shared DELETE statements; each clear call acquires one and releases it in its finally block.
    public final SharedSQLiteStatement __preparedStmtOfClearCategories;

    public final SharedSQLiteStatement __preparedStmtOfClearTagGroups;

    public final SharedSQLiteStatement __preparedStmtOfClearTags;

    // One Converters instance per DAO; both tag group reads use it to parse the tags column.
    public final Converters converters = new Converters();

    public PublishDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfTagModel = new PublishTagInsertion(this, __db);
        this.__insertionAdapterOfTagGroup = new PublishTagGroupInsertion(this, __db);
        this.__insertionAdapterOfPublishCategory = new PublishCategoryInsertion(this, __db);
        this.__preparedStmtOfClearCategories = new PublishCategoryDeletion(this, __db);
        this.__preparedStmtOfClearTagGroups = new PublishTagGroupDeletion(this, __db);
        this.__preparedStmtOfClearTags = new PublishTagDeletion(this, __db);
    }

    // Static accessor for a DAO's Converters instance, the same object that its tag group reads
    // use.
    public static Converters getConverters(PublishDaoImpl dao) {
        return dao.converters;
    }

    // Inserts the whole list in one transaction. If the adapter throws, setTransactionSuccessful
    // is skipped and endTransaction rolls back, so a list of five whose fourth row fails stores
    // none of them.
    @Override
    public void insertTags(List<TagModel> tags) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfTagModel.insert(tags);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Same all-or-nothing batch as insertTags, for tag groups.
    @Override
    public void insertTagGroups(List<TagGroup> tags) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfTagGroup.insert(tags);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Same all-or-nothing batch as insertTags, for publish categories.
    @Override
    public void insertCategories(List<PublishCategory> publishCategories) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfPublishCategory.insert(publishCategories);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Runs the shared category DELETE. The statement is acquired before the transaction, executed
    // inside it and released after it ends, in finally, so a failed DELETE still frees the
    // statement.
    @Override
    public void clearCategories() {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearCategories.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfClearCategories.release(_stmt);
        }
    }

    // Same acquire, delete, commit and release order as clearCategories, using the tag group
    // statement.
    @Override
    public void clearTagGroups() {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearTagGroups.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfClearTagGroups.release(_stmt);
        }
    }

    // Same acquire, delete, commit and release order as clearCategories, using the tag statement.
    @Override
    public void clearTags() {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearTags.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfClearTags.release(_stmt);
        }
    }

    // Looks up one tag by id. Only the first row is read, so if several rows share the id the rest
    // are ignored; when none match, null is returned. Unlike the other reads, the model is built
    // empty and then filled through setters.
    @Override
    public TagModel getTag(final int tagId) {
        final String _sql = "SELECT * FROM publish_tag WHERE tagId = ?";
        // Pooled query sized for the single ? bound below; it is released in finally.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, tagId);
        __db.assertNotSuspendingTransaction();
        // The false argument is passed unchanged to DBUtil.query for every read in this class.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            // Columns are found by name; a missing column throws before any row is read.
            final int _cursorIndexOfTagId = CursorUtil.getColumnIndexOrThrow(_cursor, "tagId");
            final int _cursorIndexOfTagName = CursorUtil.getColumnIndexOrThrow(_cursor, "tagName");
            final TagModel _result;
            // moveToFirst returns false on an empty result, which leads to the null return.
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
            _statement.release();
        }
    }

    // Fetches one tag group by tcId, taking only the first matching row, or returns null when none
    // exists.
    @Override
    public TagGroup getTagGroup(final int tcId) {
        final String _sql = "SELECT * FROM publish_tag_group WHERE tcId = ?;";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, tcId);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
            final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
            final int _cursorIndexOfTcId = CursorUtil.getColumnIndexOrThrow(_cursor, "tcId");
            final int _cursorIndexOfTcName = CursorUtil.getColumnIndexOrThrow(_cursor, "tcName");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final TagGroup _result;
            if (_cursor.moveToFirst()) {
                final int _tmpCount;
                _tmpCount = _cursor.getInt(_cursorIndexOfCount);
                final List<TagModel> _tmpTags;
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfTags);
                // The tags column stores the group's tags as one string; converters.fromTagString
                // rebuilds the list, so the stored text must be in the form that method parses.
                _tmpTags = converters.fromTagString(_tmp);
                final int _tmpTcId;
                _tmpTcId = _cursor.getInt(_cursorIndexOfTcId);
                final String _tmpTcName;
                _tmpTcName = _cursor.getString(_cursorIndexOfTcName);
                final int _tmpType;
                _tmpType = _cursor.getInt(_cursorIndexOfType);
                // Values go to TagGroup in its constructor order: count, tags, tcId, tcName, type.
                _result = new TagGroup(_tmpCount,_tmpTags,_tmpTcId,_tmpTcName,_tmpType);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Returns the category with the given objectId, reading only the first match, or null when no
    // row has that id.
    @Override
    public PublishCategory getCategory(final int objectId) {
        final String _sql = "SELECT * FROM publish_category WHERE objectId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, objectId);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            final int _cursorIndexOfObjectName = CursorUtil.getColumnIndexOrThrow(_cursor, "objectName");
            final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "objectId");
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
            _statement.release();
        }
    }

    // Reads every publish_category row with no ordering; an empty table gives an empty list, not
    // null.
    @Override
    public List<PublishCategory> getAllCategories() {
        final String _sql = "SELECT * FROM publish_category;";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            final int _cursorIndexOfObjectName = CursorUtil.getColumnIndexOrThrow(_cursor, "objectName");
            final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "objectId");
            // The row count only sets the list's starting capacity.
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
            _statement.release();
        }
    }

    // Reads every tag group and parses each row's tags text on the way, so each returned group
    // carries its own freshly built tag list.
    @Override
    public List<TagGroup> getAllTagGroups() {
        final String _sql = "SELECT * FROM publish_tag_group;";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
            final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
            final int _cursorIndexOfTcId = CursorUtil.getColumnIndexOrThrow(_cursor, "tcId");
            final int _cursorIndexOfTcName = CursorUtil.getColumnIndexOrThrow(_cursor, "tcName");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final List<TagGroup> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final TagGroup _item;
                final int _tmpCount;
                _tmpCount = _cursor.getInt(_cursorIndexOfCount);
                final List<TagModel> _tmpTags;
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfTags);
                // Parsed row by row with the same converters instance that getTagGroup uses.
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
            // Cursor and pooled query are freed even if parsing a row throws.
            _cursor.close();
            _statement.release();
        }
    }
}
