/*
 * Shared DELETE statement that empties the server_log table; it is built with a ServerLogDaoImpl
 * and the database, and its SQL is taken from createQuery on first acquire.
 */
package app.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public class DeleteServerLogQuery extends SharedSQLiteStatement {
    public final ServerLogDaoImpl database;

    public DeleteServerLogQuery(ServerLogDaoImpl database, RoomDatabase __db) {
        super(__db);
        this.database = database;
    }

    @Override
    public String createQuery() {
        final String _query = "DELETE FROM server_log;";
        return _query;
    }
}
