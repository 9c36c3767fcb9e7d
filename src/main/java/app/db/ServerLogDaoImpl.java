/*
 * Implements LogDao over the server_log table: single and batch inserts, a full read ordered by
 * insertTime, and a clear. Both insert methods and clearLogs run their write inside a Room
 * transaction that is marked successful only after the write returns, so a failure rolls it back.
 * getAllLogs acquires a pooled query, maps every row to LogModel and releases both cursor and
 * query in finally.
 */
package app.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixberel.moju.bean.LogModel;

import java.util.ArrayList;
import java.util.List;

public final class ServerLogDaoImpl implements LogDao {
    public final RoomDatabase __db;

    /**
     * Shared by insertLog and insertLogs; with INSERT OR REPLACE, a row that clashes on a key
     * constraint replaces the stored one instead of raising an error.
     */
    public final EntityInsertionAdapter<LogModel> __insertionAdapterOfServerLog;

    public final SharedSQLiteStatement __preparedStmtOfClearLogs;

    public ServerLogDaoImpl(RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfServerLog = new EntityInsertionAdapter<LogModel>(database) {
            @Override
            protected void bind(SupportSQLiteStatement statement, LogModel value) {
                // insertTime is bound straight as a long; only content gets a NULL check.
                statement.bindLong(1, value.getInsertTime());
                if (value.getContent() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getContent());
                }
            }

            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `server_log`(`insertTime`,`content`) VALUES (?,?)";
            }
        };
        // Compiled once and reused by clearLogs through acquire and release.
        this.__preparedStmtOfClearLogs = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM server_log";
            }
        };
    }

    @Override
    public void insertLog(final LogModel log) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfServerLog.insert(log);
            // Reached only if insert returns normally; without it, endTransaction rolls the write
            // back.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<LogModel> getAllLogs() {
        final String _sql = "SELECT * FROM server_log ORDER BY insertTime;";
        // The SQL has no placeholders, so the query is acquired with zero arguments.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            final int _cursorIndexOfInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, "insertTime");
            final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
            final List<LogModel> _result = new ArrayList<LogModel>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final LogModel _item;
                final long _tmpInsertTime;
                // Read as a primitive long with no isNull check, mirroring how insertLog binds it.
                _tmpInsertTime = _cursor.getLong(_cursorIndexOfInsertTime);
                final String _tmpContent;
                _tmpContent = _cursor.getString(_cursorIndexOfContent);
                _item = new LogModel(_tmpInsertTime,_tmpContent);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            // Hands the pooled query back after the cursor is closed, on both the normal and the
            // failing path.
            _statement.release();
        }
    }

    @Override
    public void insertLogs(final List<LogModel> logs) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // All entries go in one transaction, so either every one is written or none is; an
            // empty list writes nothing.
            __insertionAdapterOfServerLog.insert(logs);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void clearLogs() {
        __db.assertNotSuspendingTransaction();
        // Acquired before the transaction begins and given back in finally after it ends, so the
        // shared statement returns even on failure.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearLogs.acquire();
        __db.beginTransaction();
        try {
            // The affected-row count is ignored.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfClearLogs.release(_stmt);
        }
    }
}
