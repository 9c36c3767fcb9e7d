/*
 * Inserts a FavoriteModel into moju_favorite, and INSERT OR REPLACE overwrites a row that
 * conflicts on a unique key. bind fills the five placeholders for every entity passed to the
 * adapter.
 */
package app.db;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;

import com.ixberel.moju.bean.FavoriteModel;

/**
 * 这个类的主要目的是插入FavoriteModel对象到名为moju_favorite的数据库表中。
 */
public class FavoriteInsertion extends EntityInsertionAdapter<FavoriteModel> {
    public final MojuDaoImpl database;

    public FavoriteInsertion(MojuDaoImpl database, RoomDatabase __db) {
        super(__db);
        this.database = database;
    }

    @Override
    public String createQuery() {
        // Here addTime comes first, so position 1 is addTime and position 2 is articleId. bind
        // follows this order, not the one used by the download and history tables.
        return "INSERT OR REPLACE INTO `moju_favorite`(`addTime`,`articleId`,`contentType`,`brief`,`title`) VALUES (?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, FavoriteModel value) {
        // Null wrappers become SQL NULL. A non-null addTime or contentType goes through bindLong,
        // so it is stored as an integer.
        if (value.getAddTime() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindLong(1, value.getAddTime());
        }
        if (value.getArticleId() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, value.getArticleId());
        }
        if (value.getContentType() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindLong(3, value.getContentType());
        }
        if (value.getBrief() == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, value.getBrief());
        }
        if (value.getTitle() == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindString(5, value.getTitle());
        }
    }
}
