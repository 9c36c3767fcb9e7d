/*
 * Shared DELETE statement that removes every row of the adver table; AdConfigDaoImpl.clearAdvers
 * acquires it, runs it in a transaction and releases it.
 */
package app.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public class DeleteAdvertisementQuery extends SharedSQLiteStatement {
    public final AdConfigDaoImpl dao;

    public DeleteAdvertisementQuery(AdConfigDaoImpl dao, RoomDatabase __db) {
        super(__db);
        this.dao = dao;
    }

    @Override
    public String createQuery() {
        final String _query = "DELETE FROM adver;";
        return _query;
    }
}
