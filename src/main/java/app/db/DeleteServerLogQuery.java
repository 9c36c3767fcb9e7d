package app.db;

import b.y.N;
import b.y.Y;

/**
 * Empties server_log completely, with no condition.
 */
public class DeleteServerLogQuery extends Y {
    public final ServerLogDaoImpl database;

    public DeleteServerLogQuery(ServerLogDaoImpl database, N __db) {
        super(__db);
        this.database = database;
    }

    @Override
    public String c() {
        final String _query = "DELETE FROM server_log;";
        return _query;
    }
}
