/*
 * Reusable shared statement that deletes every row of publish_tag. It has no parameters, so
 * nothing is bound before executing.
 */
package app.db;

import androidx.room.RoomDatabase;

import androidx.room.SharedSQLiteStatement;

public class PublishTagDeletion extends SharedSQLiteStatement {
    public final PublishDaoImpl database;

    public PublishTagDeletion(PublishDaoImpl database, RoomDatabase __db) {
        super(__db);
        this.database = database;
    }

    @Override
    public String createQuery() {
        return "DELETE FROM publish_tag;";
    }
}
