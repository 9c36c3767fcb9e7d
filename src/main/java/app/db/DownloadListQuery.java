/*
 * Runs a prepared Room query and turns each cursor row into a DownloadModel with the seven
 * download columns. The statement is built elsewhere and handed in, and it is released only when
 * this object is finalized, so call() can run more than once. Each call opens and closes its own
 * cursor, so the statement is the only state kept between runs.
 */
package app.db;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;

import android.database.Cursor;

import com.ixberel.moju.bean.DownloadModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * 这个类实现了Callable接口，它执行给定的查询，并将结果的每一行作为DownloadModel对象列表返回。
 */
public class DownloadListQuery implements Callable<List<DownloadModel>> {
    /**
     * Query with its arguments already bound; it must stay unreleased while call() can still run.
     */
    public final RoomSQLiteQuery statement;

    public final MojuDaoImpl database;

    public DownloadListQuery(MojuDaoImpl database, RoomSQLiteQuery statement) {
        this.database = database;
        this.statement = statement;
    }

    /**
     * 这个方法覆写了Object类的finalize方法，在对象被垃圾回收之前释放查询对象。
     */
    @Override
    public void finalize() {
        statement.release();
    }

    /**
     * 执行查询，遍历Cursor的每一行，使用每一列的数据创建DownloadModel对象，并返回这些对象的列表。
     */
    @Override
    public List<DownloadModel> call() throws Exception {
        // The false argument tells DBUtil not to copy the cursor into memory first, so rows are
        // read straight from the database cursor.
        final Cursor _cursor = DBUtil.query(MojuDaoImpl.getDatabase(this.database), this.statement, false);
        try {
            // Column positions are looked up by name once, before the loop. A result lacking any
            // of these seven names throws here rather than reading the wrong column.
            final int _cursorIndexOfArticleId = CursorUtil.getColumnIndexOrThrow(_cursor, "articleId");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfBrief = CursorUtil.getColumnIndexOrThrow(_cursor, "brief");
            final int _cursorIndexOfDetailJson = CursorUtil.getColumnIndexOrThrow(_cursor, "detailJson");
            final int _cursorIndexOfAddTime = CursorUtil.getColumnIndexOrThrow(_cursor, "addTime");
            final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
            final int _cursorIndexOfDownloadType = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadType");
            // The row count pre-sizes the list, and an empty result gives an empty list, not null.
            List<DownloadModel> _result = new ArrayList<DownloadModel>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final String _tmpArticleId = _cursor.getString(_cursorIndexOfArticleId);
                final String _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                final String _tmpBrief = _cursor.getString(_cursorIndexOfBrief);
                final String _tmpDetailJson = _cursor.getString(_cursorIndexOfDetailJson);
                final Long _tmpAddTime;
                // getLong and getInt cannot return null, so the numeric columns are tested with
                // isNull first to keep a NULL as a null wrapper instead of a number.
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
                final Integer _tmpDownloadType;
                if (_cursor.isNull(_cursorIndexOfDownloadType)) {
                    _tmpDownloadType = null;
                } else {
                    _tmpDownloadType = _cursor.getInt(_cursorIndexOfDownloadType);
                }
                _result.add(new DownloadModel(_tmpArticleId, _tmpTitle, _tmpBrief, _tmpDetailJson, _tmpAddTime, _tmpContentType, _tmpDownloadType));
            }
            return _result;
        } finally {
            // Closing in finally frees the cursor even when a column lookup or a row read throws.
            _cursor.close();
        }
    }
}
