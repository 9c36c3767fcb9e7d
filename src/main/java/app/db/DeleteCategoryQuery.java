/*
 * Shared DELETE statement that removes every row of the category table;
 * AdConfigDaoImpl.clearCategories acquires and releases it around its transaction.
 */
package app.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public class DeleteCategoryQuery extends SharedSQLiteStatement {
    public final AdConfigDaoImpl dao;

    public DeleteCategoryQuery(AdConfigDaoImpl dao, RoomDatabase __db) {
        super(__db);
        this.dao = dao;
    }

    @Override
    public String createQuery() {
        final String _query = "DELETE FROM category;";
        return _query;
    }
}
