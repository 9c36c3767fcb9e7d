package app.db;

import com.ixberel.moju.bean.DownloadModel;

/**
 * 这个类的主要目的是按articleId从名为download的数据库表中删除DownloadModel对象。
 */
public class DownloadDeletion extends b.y.i_2<DownloadModel> {
    public final MojuDao database;

    public DownloadDeletion(MojuDao database, b.y.N __db) {
        super(__db);
        this.database = database;
    }

    @Override
    public String c() {
        return "DELETE FROM `download` WHERE `articleId` = ?";
    }

    @Override
    public void a(b.B.a.h_2 stmt, DownloadModel value) {
        // A null articleId binds NULL, and since "= NULL" matches no row in SQL, nothing is
        // deleted.
        if (value.getArticleId() == null) {
            stmt.d(1);
        } else {
            stmt.a(1, value.getArticleId());
        }
    }
}
