/*
 * Holds a reusable statement that empties the publish_category table. Callers acquire it, execute
 * it and release it, and nothing is bound since it has no placeholders.
 */
package app.db;

import androidx.room.RoomDatabase;

import androidx.room.SharedSQLiteStatement;

public class PublishCategoryDeletion extends SharedSQLiteStatement {
    public final PublishDaoImpl database;

    public PublishCategoryDeletion(PublishDaoImpl database, RoomDatabase __db) {
        super(__db);
        this.database = database;
    }

    @Override
    public String createQuery() {
        return "DELETE FROM publish_category;";
    }
}
