package app.db;

import com.ixberel.moju.bean.FavoriteModel;

/**
 * 这个类的主要目的是插入FavoriteModel对象到名为moju_favorite的数据库表中。
 */
public class FavoriteInsertion extends b.y.j_2<FavoriteModel> {
    public final MojuDao database;

    public FavoriteInsertion(MojuDao database, b.y.N __db) {
        super(__db);
        this.database = database;
    }

    @Override
    public String c() {
        // OR REPLACE overwrites a clashing row rather than failing. The column order here fixes
        // the indexes 1 to 5 below.
        return "INSERT OR REPLACE INTO `moju_favorite`(`addTime`,`articleId`,`contentType`,`brief`,`title`) VALUES (?,?,?,?,?)";
    }

    @Override
    public void a(b.B.a.h_2 stmt, FavoriteModel value) {
        // Each null field binds SQL NULL instead of a value.
        if (value.getAddTime() == null) {
            stmt.d(1);
        } else {
            stmt.a(1, value.getAddTime());
        }
        if (value.getArticleId() == null) {
            stmt.d(2);
        } else {
            stmt.a(2, value.getArticleId());
        }
        if (value.getContentType() == null) {
            stmt.d(3);
        } else {
            stmt.a(3, value.getContentType());
        }
        if (value.getBrief() == null) {
            stmt.d(4);
        } else {
            stmt.a(4, value.getBrief());
        }
        if (value.getTitle() == null) {
            stmt.d(5);
        } else {
            stmt.a(5, value.getTitle());
        }
    }
}
