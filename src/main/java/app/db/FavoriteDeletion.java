package app.db;

import com.ixberel.moju.bean.FavoriteModel;

/**
 * 这个类的主要目的是按articleId从名为moju_favorite的数据库表中删除FavoriteModel对象。
 */
public class FavoriteDeletion extends b.y.i_2<FavoriteModel> {
    public final MojuDao database;

    public FavoriteDeletion(MojuDao database, b.y.N __db) {
        super(__db);
        this.database = database;
    }

    @Override
    public String c() {
        return "DELETE FROM `moju_favorite` WHERE `articleId` = ?";
    }

    @Override
    public void a(b.B.a.h_2 stmt, FavoriteModel value) {
        // A null articleId binds NULL, and since "= NULL" matches no row in SQL, nothing is
        // deleted.
        if (value.getArticleId() == null) {
            stmt.d(1);
        } else {
            stmt.a(1, value.getArticleId());
        }
    }
}
