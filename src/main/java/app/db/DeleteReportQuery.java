package app.db;

import b.y.N;
import b.y.Y;

/**
 * Deletes every row of report in one statement, with no filter.
 */
public class DeleteReportQuery extends Y {
    public final AdConfigDaoImpl dao;

    public DeleteReportQuery(AdConfigDaoImpl dao, N __db) {
        super(__db);
        this.dao = dao;
    }

    @Override
    public String c() {
        final String _query = "DELETE FROM report;";
        return _query;
    }
}
