/*
 * Inserts or replaces a TagModel row in publish_tag, binding tagId at position 1 and tagName at
 * position 2 each time the adapter inserts a tag.
 */
package app.db;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;

import com.ixberel.moju.bean.TagModel;

public class PublishTagInsertion extends EntityInsertionAdapter<TagModel> {
    public final PublishDaoImpl database;

    public PublishTagInsertion(PublishDaoImpl database, RoomDatabase __db) {
        super(__db);
        this.database = database;
    }

    @Override
    public String createQuery() {
        return "INSERT OR REPLACE INTO `publish_tag`(`tagId`,`tagName`) VALUES (?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, TagModel value) {
        // tagId is bound directly with no null branch, so only tagName can be written as NULL.
        stmt.bindLong(1, value.getTagId());
        if (value.getTagName() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, value.getTagName());
        }
    }
}
