/*
 * Maps the rows of a prepared RoomSQLiteQuery into FavoriteModel objects. The owning MojuDaoImpl
 * lends its RoomDatabase through the static getDatabase accessor. call() runs the query on
 * whatever thread invokes it, converts each row and closes the cursor in a finally block. The
 * statement stays acquired across calls, so call() can be run again until finalize releases it.
 */
package app.db;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.ixberel.moju.bean.FavoriteModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Callable that reads moju_favorite rows through a query prepared by MojuDaoImpl, so it can run off
 * the caller's thread.
 */
public class FavoriteQuery implements Callable<List<FavoriteModel>> {
    
    public final MojuDaoImpl database;

    public final RoomSQLiteQuery statement;

    public FavoriteQuery(MojuDaoImpl database, RoomSQLiteQuery statement) {
        this.database = database;
        this.statement = statement;
    }

    // The pooled query is returned only once this callable is collected.
    @Override
    public void finalize() {
        statement.release();
    }

    @Override
    public List<FavoriteModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(MojuDaoImpl.getDatabase(database), statement, false);
        try {
            // Column positions are looked up by name once, before the loop; getColumnIndexOrThrow
            // throws if the result lacks any of these five columns.
            final int _cursorIndexOfAddTime = CursorUtil.getColumnIndexOrThrow(_cursor, "addTime");
            final int _cursorIndexOfArticleId = CursorUtil.getColumnIndexOrThrow(_cursor, "articleId");
            final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
            final int _cursorIndexOfBrief = CursorUtil.getColumnIndexOrThrow(_cursor, "brief");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            // Sized to the row count up front; a query with no rows yields an empty list, never
            // null.
            final List<FavoriteModel> _result = new ArrayList<FavoriteModel>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final FavoriteModel _item;
                final Long _tmpAddTime;
                // addTime and contentType are boxed, so the isNull check keeps a SQL NULL as null
                // rather than taking getLong's value for it.
                if (_cursor.isNull(_cursorIndexOfAddTime)) {
                    _tmpAddTime = null;
                } else {
                    _tmpAddTime = _cursor.getLong(_cursorIndexOfAddTime);
                }
                final String _tmpArticleId;
                _tmpArticleId = _cursor.getString(_cursorIndexOfArticleId);
                final Integer _tmpContentType;
                if (_cursor.isNull(_cursorIndexOfContentType)) {
                    _tmpContentType = null;
                } else {
                    _tmpContentType = _cursor.getInt(_cursorIndexOfContentType);
                }
                final String _tmpBrief;
                _tmpBrief = _cursor.getString(_cursorIndexOfBrief);
                final String _tmpTitle;
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                // Arguments are positional, so their order here must follow the FavoriteModel
                // constructor.
                _item = new FavoriteModel(_tmpAddTime,_tmpArticleId,_tmpContentType,_tmpBrief,_tmpTitle);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }
}
