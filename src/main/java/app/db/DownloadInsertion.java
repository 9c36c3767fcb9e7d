package app.db;

import com.ixberel.moju.bean.DownloadModel;

/**
 * 这个类的主要目的是插入DownloadModel对象到名为download的数据库表中。
 */
public class DownloadInsertion extends b.y.j_2<DownloadModel> {
    public final MojuDao database;

    public DownloadInsertion(MojuDao database, b.y.N __db) {
        super(__db);
        this.database = database;
    }

    @Override
    public String c() {
        // OR REPLACE overwrites a clashing row rather than failing. The column order here fixes
        // the indexes 1 to 7 below.
        return "INSERT OR REPLACE INTO `download`(`articleId`,`title`,`brief`,`detailJson`,`addTime`,`contentType`,`downloadType`) VALUES (?,?,?,?,?,?,?)";
    }


    @Override
    public void a(b.B.a.h_2 stmt, DownloadModel value) {
        // Each null field binds SQL NULL. The column names match the ones read back by
        // DownloadListQuery.
        if (value.getArticleId() == null) {
            stmt.d(1);
        } else {
            stmt.a(1, value.getArticleId());
        }
        if (value.getTitle() == null) {
            stmt.d(2);
        } else {
            stmt.a(2, value.getTitle());
        }
        if (value.getBrief() == null) {
            stmt.d(3);
        } else {
            stmt.a(3, value.getBrief());
        }
        if (value.getDetailJson() == null) {
            stmt.d(4);
        } else {
            stmt.a(4, value.getDetailJson());
        }
        if (value.getAddTime() == null) {
            stmt.d(5);
        } else {
            stmt.a(5, value.getAddTime());
        }
        if (value.getContentType() == null) {
            stmt.d(6);
        } else {
            stmt.a(6, value.getContentType());
        }
        if (value.getDownloadType() == null) {
            stmt.d(7);
        } else {
            stmt.a(7, value.getDownloadType());
        }
    }
}
