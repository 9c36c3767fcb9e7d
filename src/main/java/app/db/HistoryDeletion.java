package app.db;

import com.ixberel.moju.bean.HistoryModel;

/**
 * 这个类的主要目的是按articleId从名为history的数据库表中删除HistoryModel对象。
 */
public class HistoryDeletion extends b.y.i_2<HistoryModel> {
    public final MojuDao database;

    public HistoryDeletion(MojuDao database, b.y.N __db) {
        super(__db);
        this.database = database;
    }

    @Override
    public String c() {
        return "DELETE FROM `history` WHERE `articleId` = ?";
    }

    @Override
    public void a(b.B.a.h_2 stmt, HistoryModel value) {
        // A null articleId binds NULL, and since "= NULL" matches no row in SQL, nothing is
        // deleted.
        if (value.getArticleId() == null) {
            stmt.d(1);
        } else {
            stmt.a(1, value.getArticleId());
        }
    }
}
