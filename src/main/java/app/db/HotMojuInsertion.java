/*
 * Writes HotMojuModel objects into hot_moju through Room's insertion adapter. createQuery gives
 * the INSERT OR REPLACE text, and bind fills its seven placeholders from one model. The cover is
 * turned into text by the converters held by the owning MojuDaoImpl. The other nullable fields are
 * bound as SQL NULL when absent.
 */
package app.db;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixberel.moju.bean.HotMojuModel;

public class HotMojuInsertion extends EntityInsertionAdapter<HotMojuModel> {
    
    public final MojuDaoImpl database;

    public HotMojuInsertion(MojuDaoImpl database, RoomDatabase db2) {
        super(db2);
        this.database = database;
    }

    // An id of 0 is stored as NULL so that SQLite assigns a new row id.
    @Override
    public String createQuery() {
        final String _query = "INSERT OR REPLACE INTO `hot_moju`(`id`,`articleId`,`categoryName`,`title`,`cover`,`contentType`,`clickCount`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
        return _query;
    }

    @Override
    public void bind(final SupportSQLiteStatement stmt, final HotMojuModel value) {
        // Placeholder numbers follow the column list in createQuery, 1 for id through 7 for
        // clickCount.
        stmt.bindLong(1, value.getId());
        if (value.getArticleId() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, value.getArticleId());
        }
        if (value.getCategoryName() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, value.getCategoryName());
        }
        if (value.getTitle() == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, value.getTitle());
        }
        // HotMojuQuery reverses this with fromString on the same converters; a null result from
        // coverToString is stored as NULL.
        final String _tmp = MojuDaoImpl.getConverters(database).coverToString(value.getCover());
        if (_tmp == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindString(5, _tmp);
        }
        if (value.getContentType() == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindLong(6, value.getContentType());
        }
        if (value.getClickCount() == null) {
            stmt.bindNull(7);
        } else {
            stmt.bindLong(7, value.getClickCount());
        }
    }
}
