/*
 * Inserts or replaces a PublishCategory row in publish_category, with objectName at position 1 and
 * objectId at position 2. The adapter prepares the statement once and calls bind for each
 * category.
 */
package app.db;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;

import com.ixberel.moju.bean.PublishCategory;

/**
 * 这个类的主要目的是插入PublishCategory对象到名为publish_category的数据库表中。
 */
public class PublishCategoryInsertion extends EntityInsertionAdapter<PublishCategory> {
    public final PublishDaoImpl database;

    public PublishCategoryInsertion(PublishDaoImpl database, RoomDatabase __db) {
        super(__db);
        this.database = database;
    }

    @Override
    public String createQuery() {
        return "INSERT OR REPLACE INTO `publish_category`(`objectName`,`objectId`) VALUES (?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, PublishCategory value) {
        if (value.getObjectName() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, value.getObjectName());
        }
        // objectId is bound with no null branch, so unlike objectName, this adapter never writes
        // NULL into that column.
        stmt.bindLong(2, value.getObjectId());
    }
}
