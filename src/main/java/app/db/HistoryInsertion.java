/*
 * Writes a HistoryModel into the history table, and INSERT OR REPLACE overwrites a row that
 * conflicts on a unique key. bind is called once for each entity inserted.
 */
package app.db;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;

import com.ixberel.moju.bean.HistoryModel;

/**
 * 这个类的主要目的是插入HistoryModel对象到名为history的数据库表中。
 */
public class HistoryInsertion extends EntityInsertionAdapter<HistoryModel> {
    public final MojuDaoImpl database;

    public HistoryInsertion(MojuDaoImpl database, RoomDatabase __db) {
        super(__db);
        this.database = database;
    }

    @Override
    public String createQuery() {
        // The five placeholders follow the order articleId, title, brief, addTime, contentType,
        // and bind positions 1 to 5 must keep it.
        return "INSERT OR REPLACE INTO `history`(`articleId`,`title`,`brief`,`addTime`,`contentType`) VALUES (?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, HistoryModel value) {
        // Every field may be null and is then bound as NULL. Otherwise addTime and contentType go
        // through bindLong, so a contentType of 2 is stored as the integer 2.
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
        if (value.getAddTime() == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindLong(4, value.getAddTime());
        }
        if (value.getContentType() == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindLong(5, value.getContentType());
        }
    }
}
