/*
 * Binds one LogModel to an INSERT OR REPLACE on the server_log table. insertTime is bound as a
 * number at position 1, and content is bound as text or NULL at position 2. Room takes the SQL
 * from createQuery and calls bind once per entity.
 */
package app.db;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;

import com.ixberel.moju.bean.LogModel;

public class ServerLogInsertionAdapter extends EntityInsertionAdapter<LogModel> {
  public final ServerLogDaoImpl database;

  public ServerLogInsertionAdapter(ServerLogDaoImpl database, RoomDatabase __db) {
    super(__db);
    this.database = database;
  }

  @Override
  public String createQuery() {
    return "INSERT OR REPLACE INTO `server_log`(`insertTime`,`content`) VALUES (?,?)";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, LogModel entity) {
    stmt.bindLong(1, entity.getInsertTime());
    if (entity.getContent() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, entity.getContent());
    }
  }
}
