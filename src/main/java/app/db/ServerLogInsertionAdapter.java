package app.db;

import b.B.a.h_2;
import b.y.N;
import b.y.j_2;

import com.ixberel.moju.bean.LogModel;

/**
 * insertTime is always bound; content becomes SQL NULL when absent. An existing clashing row is
 * replaced.
 */
public class ServerLogInsertionAdapter extends j_2<LogModel> {
  public final ServerLogDaoImpl database;

  public ServerLogInsertionAdapter(ServerLogDaoImpl database, N __db) {
    super(__db);
    this.database = database;
  }

  @Override
  public String c() {
    return "INSERT OR REPLACE INTO `server_log`(`insertTime`,`content`) VALUES (?,?)";
  }

  @Override
  public void a(h_2 stmt, LogModel entity) {
    // insertTime is bound with no null check.
    stmt.a(1, entity.getInsertTime());
    if (entity.getContent() == null) {
      stmt.d(2);
    } else {
      stmt.a(2, entity.getContent());
    }
  }
}
