/*
 * Binds one ReportItem to the three parameters of an INSERT OR REPLACE on the report table;
 * AdConfigDaoImpl.insertReports runs it for each item inside one transaction.
 */
package app.db;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;

import com.ixberel.moju.bean.ReportItem;

public class ReportInsertionAdapter extends EntityInsertionAdapter<ReportItem> {
    public final AdConfigDaoImpl dao;

    public ReportInsertionAdapter(AdConfigDaoImpl dao, RoomDatabase __db) {
        super(__db);
        this.dao = dao;
    }

    @Override
    public String createQuery() {
        return "INSERT OR REPLACE INTO `report`(`reportName`,`reportType`,`objectType`) VALUES (?,?,?)";
    }

    /**
     * reportName and reportType bind NULL when absent. objectType at position 3 is bound with no
     * null check and is the column getReportsByType filters on.
     */
    @Override
    public void bind(SupportSQLiteStatement stmt, ReportItem entity) {
        if (entity.getReportName() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, entity.getReportName());
        }
        if (entity.getReportType() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindLong(2, entity.getReportType());
        }
        stmt.bindLong(3, entity.getObjectType());
    }
}
