/*
 * Builds NewMojuModel objects from the rows of a prepared RoomSQLiteQuery. The owning MojuDaoImpl
 * supplies the database, through getDatabase, and the converters that decode the cover column.
 * call() maps every row and closes the cursor in finally. Because call() leaves the statement
 * acquired, the callable can be run more than once.
 */
package app.db;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.ixberel.moju.bean.Cover;
import com.ixberel.moju.bean.NewMojuModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Callable that reads new_moju rows through a query prepared by MojuDaoImpl, so it can run off the
 * caller's thread.
 */
public class NewMojuQuery implements Callable<List<NewMojuModel>> {
    
    public final MojuDaoImpl database;

    public final RoomSQLiteQuery statement;

    public NewMojuQuery(MojuDaoImpl database, RoomSQLiteQuery statement) {
        this.database = database;
        this.statement = statement;
    }

    // The pooled query is returned only once this callable is collected.
    @Override
    public void finalize() {
        statement.release();
    }

    @Override
    public List<NewMojuModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(MojuDaoImpl.getDatabase(database), statement, false);
        try {
            // Positions are found by name, so column order in the SELECT does not matter; a
            // missing column makes getColumnIndexOrThrow throw.
            final int _cursorIndexOfArticleId = CursorUtil.getColumnIndexOrThrow(_cursor, "articleId");
            final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
            final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
            final int _cursorIndexOfBrief = CursorUtil.getColumnIndexOrThrow(_cursor, "brief");
            final int _cursorIndexOfFinalizedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "finalizedTime");
            // Pre-sized to getCount(); no rows means an empty list.
            final List<NewMojuModel> _result = new ArrayList<NewMojuModel>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final NewMojuModel _item;
                final String _tmpArticleId;
                _tmpArticleId = _cursor.getString(_cursorIndexOfArticleId);
                final String _tmpCategoryName;
                _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
                final String _tmpTitle;
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                final Cover _tmpCover;
                // Cover text is decoded by fromString, the same converter HotMojuQuery uses for
                // hot_moju rows, and a NULL column reaches it unchanged.
                final String _tmp = _cursor.getString(_cursorIndexOfCover);
                _tmpCover = MojuDaoImpl.getConverters(database).fromString(_tmp);
                final Integer _tmpContentType;
                // contentType and finalizedTime are boxed; checking isNull first preserves a SQL
                // NULL as null instead of a number.
                if (_cursor.isNull(_cursorIndexOfContentType)) {
                    _tmpContentType = null;
                } else {
                    _tmpContentType = _cursor.getInt(_cursorIndexOfContentType);
                }
                final String _tmpBrief;
                // brief, like the other text columns, is read without a NULL check.
                _tmpBrief = _cursor.getString(_cursorIndexOfBrief);
                final Long _tmpFinalizedTime;
                if (_cursor.isNull(_cursorIndexOfFinalizedTime)) {
                    _tmpFinalizedTime = null;
                } else {
                    _tmpFinalizedTime = _cursor.getLong(_cursorIndexOfFinalizedTime);
                }
                // Arguments are positional and must follow the NewMojuModel constructor order.
                _item = new NewMojuModel(_tmpArticleId,_tmpCategoryName,_tmpTitle,_tmpCover,_tmpContentType,_tmpBrief,_tmpFinalizedTime);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Finally makes the cursor close even when the converter or the constructor throws.
            _cursor.close();
        }
    }
}
