package app.db;

import b.B.a.h_2;
import b.y.N;
import b.y.j_2;

import com.ixberel.moju.bean.ReportItem;

/**
 * Placeholder order must match the column list in c(); reportName binds to 1 and objectType to 3.
 */
public class ReportInsertionAdapter extends j_2<ReportItem> {
    public final AdConfigDaoImpl dao;

    public ReportInsertionAdapter(AdConfigDaoImpl dao, N __db) {
        super(__db);
        this.dao = dao;
    }

    @Override
    public String c() {
        return "INSERT OR REPLACE INTO `report`(`reportName`,`reportType`,`objectType`) VALUES (?,?,?)";
    }

    @Override
    public void a(h_2 stmt, ReportItem entity) {
        if (entity.getReportName() == null) {
            stmt.d(1);
        } else {
            stmt.a(1, entity.getReportName());
        }
        if (entity.getReportType() == null) {
            stmt.d(2);
        } else {
            stmt.a(2, entity.getReportType());
        }
        // objectType is bound without a null check, unlike the other two columns.
        stmt.a(3, entity.getObjectType());
    }
}
