package app.db;

import b.y.N;
import b.y.Y;

/**
 * Deletes every row of adver in one statement, with no filter.
 */
public class DeleteAdvertisementQuery extends Y {
    public final AdConfigDaoImpl dao;

    public DeleteAdvertisementQuery(AdConfigDaoImpl dao, N __db) {
        super(__db);
        this.dao = dao;
    }

    @Override
    public String c() {
        final String _query = "DELETE FROM adver;";
        return _query;
    }
}
