/*
 * Supplies Room with one reusable statement that deletes every row of moju_favorite.
 */
package app.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public class DeleteFavoriteStatement extends SharedSQLiteStatement {
    
    public final MojuDaoImpl database;

    public DeleteFavoriteStatement(MojuDaoImpl database, RoomDatabase db2) {
        super(db2);
        this.database = database;
    }

    @Override
    public String createQuery() {
        // No WHERE clause and no placeholders, so nothing needs binding before execution.
        final String _query = "DELETE FROM moju_favorite";
        return _query;
    }
}
