/*
 * Shared DELETE statement that clears every row of the report table; AdConfigDaoImpl.clearReports
 * runs it inside a transaction, then releases it.
 */
package app.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public class DeleteReportQuery extends SharedSQLiteStatement {
    public final AdConfigDaoImpl dao;

    public DeleteReportQuery(AdConfigDaoImpl dao, RoomDatabase __db) {
        super(__db);
        this.dao = dao;
    }

    @Override
    public String createQuery() {
        final String _query = "DELETE FROM report;";
        return _query;
    }
}
