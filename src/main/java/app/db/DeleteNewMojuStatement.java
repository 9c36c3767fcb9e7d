/*
 * Supplies Room with a reusable statement that removes every row from new_moju.
 */
package app.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public class DeleteNewMojuStatement extends SharedSQLiteStatement {
    
    public final MojuDaoImpl database;

    public DeleteNewMojuStatement(MojuDaoImpl database, RoomDatabase db2) {
        super(db2);
        this.database = database;
    }

    @Override
    public String createQuery() {
        // Has no placeholders, so callers execute it without binding anything.
        final String _query = "DELETE FROM new_moju;";
        return _query;
    }
}
