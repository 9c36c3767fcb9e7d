/*
 * Inserts or replaces a TagGroup row in publish_tag_group. The tags collection is turned into one
 * string by the converters taken from the owning PublishDaoImpl, so the adapter needs that DAO.
 */
package app.db;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;

import com.ixberel.moju.bean.TagGroup;

public class PublishTagGroupInsertion extends EntityInsertionAdapter<TagGroup> {
    public final PublishDaoImpl database;

    public PublishTagGroupInsertion(PublishDaoImpl database, RoomDatabase __db) {
        super(__db);
        this.database = database;
    }

    @Override
    public String createQuery() {
        return "INSERT OR REPLACE INTO `publish_tag_group`(`count`,`tags`,`tcId`,`tcName`,`type`) VALUES (?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, TagGroup value) {
        // count, tcId and type are bound without null checks, so this adapter never gives them
        // NULL; only the tags string and tcName can be NULL.
        stmt.bindLong(1, value.getCount());
        final String _tmp;
        // A null result from tagToString binds NULL at position 2 instead of a string.
        _tmp = PublishDaoImpl.getConverters(database).tagToString(value.getTags());
        if (_tmp == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, _tmp);
        }
        stmt.bindLong(3, value.getTcId());
        if (value.getTcName() == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, value.getTcName());
        }
        stmt.bindLong(5, value.getType());
    }
}
