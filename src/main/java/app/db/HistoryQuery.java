/*
 * Reads the rows of a prepared RoomSQLiteQuery and builds one HistoryModel per row. The database
 * comes from the owning MojuDaoImpl via getDatabase, and call() walks the cursor and closes it in
 * finally. The statement is left acquired, so repeated calls rerun the same query until finalize
 * releases it.
 */
package app.db;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.ixberel.moju.bean.HistoryModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Callable that reads history rows through a query prepared by MojuDaoImpl, so it can run off the
 * caller's thread.
 */
public class HistoryQuery implements Callable<List<HistoryModel>> {
    
    public final MojuDaoImpl database;

    public final RoomSQLiteQuery statement;

    public HistoryQuery(MojuDaoImpl database, RoomSQLiteQuery statement) {
        this.database = database;
        this.statement = statement;
    }

    // The pooled query is returned only once this callable is collected.
    @Override
    public void finalize() {
        statement.release();
    }

    @Override
    public List<HistoryModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(MojuDaoImpl.getDatabase(database), statement, false);
        try {
            // Each index is resolved by column name, so the SELECT may return columns in any
            // order, but a missing one makes getColumnIndexOrThrow throw before any row is read.
            final int _cursorIndexOfArticleId = CursorUtil.getColumnIndexOrThrow(_cursor, "articleId");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfBrief = CursorUtil.getColumnIndexOrThrow(_cursor, "brief");
            final int _cursorIndexOfAddTime = CursorUtil.getColumnIndexOrThrow(_cursor, "addTime");
            final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
            // Capacity matches the cursor's row count; zero rows gives an empty list.
            final List<HistoryModel> _result = new ArrayList<HistoryModel>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final HistoryModel _item;
                final String _tmpArticleId;
                // Text columns are taken as getString returns them, with no isNull check.
                _tmpArticleId = _cursor.getString(_cursorIndexOfArticleId);
                final String _tmpTitle;
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                final String _tmpBrief;
                _tmpBrief = _cursor.getString(_cursorIndexOfBrief);
                final Long _tmpAddTime;
                // Only the numeric columns are checked for NULL, since their boxed types can carry
                // null where a primitive getter could not.
                if (_cursor.isNull(_cursorIndexOfAddTime)) {
                    _tmpAddTime = null;
                } else {
                    _tmpAddTime = _cursor.getLong(_cursorIndexOfAddTime);
                }
                final Integer _tmpContentType;
                if (_cursor.isNull(_cursorIndexOfContentType)) {
                    _tmpContentType = null;
                } else {
                    _tmpContentType = _cursor.getInt(_cursorIndexOfContentType);
                }
                _item = new HistoryModel(_tmpArticleId,_tmpTitle,_tmpBrief,_tmpAddTime,_tmpContentType);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Runs even when mapping throws, so the cursor never outlives call().
            _cursor.close();
        }
    }
}
