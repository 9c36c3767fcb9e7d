/*
 * Writes a DownloadModel into the download table, and INSERT OR REPLACE overwrites any row that
 * clashes on a unique key. The adapter reuses the prepared INSERT and calls bind once per entity.
 */
package app.db;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;

import com.ixberel.moju.bean.DownloadModel;

/**
 * 这个类的主要目的是插入DownloadModel对象到名为download的数据库表中。
 */
public class DownloadInsertion extends EntityInsertionAdapter<DownloadModel> {
    public final MojuDaoImpl database;

    public DownloadInsertion(MojuDaoImpl database, RoomDatabase __db) {
        super(__db);
        this.database = database;
    }

    @Override
    public String createQuery() {
        // The seven placeholders are numbered 1 to 7 in this column order, and bind must use the
        // same positions, so adding a column means changing both.
        return "INSERT OR REPLACE INTO `download`(`articleId`,`title`,`brief`,`detailJson`,`addTime`,`contentType`,`downloadType`) VALUES (?,?,?,?,?,?,?)";
    }


    @Override
    public void bind(SupportSQLiteStatement stmt, DownloadModel value) {
        // Each nullable field binds NULL rather than calling a typed bind with null. For example,
        // a model with a null addTime writes NULL at position 5 and the other six values as given.
        if (value.getArticleId() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, value.getArticleId());
        }
        if (value.getTitle() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, value.getTitle());
        }
        if (value.getBrief() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, value.getBrief());
        }
        if (value.getDetailJson() == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, value.getDetailJson());
        }
        if (value.getAddTime() == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindLong(5, value.getAddTime());
        }
        if (value.getContentType() == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindLong(6, value.getContentType());
        }
        if (value.getDownloadType() == null) {
            stmt.bindNull(7);
        } else {
            stmt.bindLong(7, value.getDownloadType());
        }
    }
}
