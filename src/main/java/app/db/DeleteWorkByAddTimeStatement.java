/*
 * Supplies Room with a reusable statement that deletes moju_work rows whose addTime equals one
 * bound value.
 */
package app.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public class DeleteWorkByAddTimeStatement extends SharedSQLiteStatement {
    
    public final MojuDaoImpl database;

    public DeleteWorkByAddTimeStatement(MojuDaoImpl database, RoomDatabase db2) {
        super(db2);
        this.database = database;
    }

    @Override
    public String createQuery() {
        // Bind placeholder 1 first; a bound NULL deletes nothing, because addTime = NULL is never
        // true in SQL.
        final String _query = "DELETE FROM moju_work WHERE addTime = ?";
        return _query;
    }
}
