/*
 * Inserts or replaces a NewMojuModel row in new_moju, binding seven values in the order of the
 * INSERT column list. The cover field is not a plain column value. It is first turned into a
 * string by the converters object obtained from the owning MojuDaoImpl, which is why this adapter
 * keeps a reference to that DAO.
 */
package app.db;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;

import com.ixberel.moju.bean.NewMojuModel;

/**
 * 这个类的主要目的是插入NewMojuModel对象到名为new_moju的数据库表中。
 */
public class NewMojuInsertion extends EntityInsertionAdapter<NewMojuModel> {
    public final MojuDaoImpl database;

    public NewMojuInsertion(MojuDaoImpl database, RoomDatabase __db) {
        super(__db);
        this.database = database;
    }

    @Override
    public String createQuery() {
        return "INSERT OR REPLACE INTO `new_moju`(`articleId`,`categoryName`,`title`,`cover`,`contentType`,`brief`,`finalizedTime`) VALUES (?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, NewMojuModel value) {
        if (value.getArticleId() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, value.getArticleId());
        }
        if (value.getCategoryName() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, value.getCategoryName());
        }
        if (value.getTitle() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, value.getTitle());
        }
        final String _tmp;
        // The converter runs even when getCover() returns null. Whatever string it returns goes to
        // position 4, or NULL if it returns null.
        _tmp = MojuDaoImpl.getConverters(database).coverToString(value.getCover());
        if (_tmp == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, _tmp);
        }
        if (value.getContentType() == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindLong(5, value.getContentType());
        }
        if (value.getBrief() == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindString(6, value.getBrief());
        }
        // finalizedTime is bound as a long at position 7, or as NULL when absent.
        if (value.getFinalizedTime() == null) {
            stmt.bindNull(7);
        } else {
            stmt.bindLong(7, value.getFinalizedTime());
        }
    }
}
