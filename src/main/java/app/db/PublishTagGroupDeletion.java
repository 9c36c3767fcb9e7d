/*
 * Reusable shared statement that clears all rows of publish_tag_group, with no placeholders to
 * bind before each run.
 */
package app.db;

import androidx.room.RoomDatabase;

import androidx.room.SharedSQLiteStatement;

public class PublishTagGroupDeletion extends SharedSQLiteStatement {
    public final PublishDaoImpl database;

    public PublishTagGroupDeletion(PublishDaoImpl database, RoomDatabase __db) {
        super(__db);
        this.database = database;
    }

    @Override
    public String createQuery() {
        return "DELETE FROM publish_tag_group;";
    }
}
