/*
 * Removes the moju_favorite row whose articleId equals that of the given FavoriteModel. The
 * adapter prepares this DELETE once and calls bind for each entity before running it.
 */
package app.db;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.EntityDeletionOrUpdateAdapter;
import com.ixberel.moju.bean.FavoriteModel;

/**
 * 这个类的主要目的是按articleId从名为moju_favorite的数据库表中删除FavoriteModel对象。
 */
public class FavoriteDeletion extends EntityDeletionOrUpdateAdapter<FavoriteModel> {
    public final MojuDaoImpl database;

    public FavoriteDeletion(MojuDaoImpl database, RoomDatabase __db) {
        super(__db);
        this.database = database;
    }

    @Override
    public String createQuery() {
        return "DELETE FROM `moju_favorite` WHERE `articleId` = ?";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, FavoriteModel value) {
        // With a null articleId, the bound NULL never compares equal in SQL, so nothing is
        // deleted.
        if (value.getArticleId() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, value.getArticleId());
        }
    }
}
