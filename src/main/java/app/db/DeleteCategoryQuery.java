package app.db;

import b.y.N;
import b.y.Y;

/**
 * Deletes every row of category in one statement, with no filter.
 */
public class DeleteCategoryQuery extends Y {
    public final AdConfigDaoImpl dao;

    public DeleteCategoryQuery(AdConfigDaoImpl dao, N __db) {
        super(__db);
        this.dao = dao;
    }

    @Override
    public String c() {
        final String _query = "DELETE FROM category;";
        return _query;
    }
}
