package app.db;

import com.ixberel.moju.bean.NewMojuModel;

/**
 * 这个类的主要目的是插入NewMojuModel对象到名为new_moju的数据库表中。
 */
public class NewMojuInsertion extends b.y.j_2<NewMojuModel> {
    public final MojuDao database;

    public NewMojuInsertion(MojuDao database, b.y.N __db) {
        super(__db);
        this.database = database;
    }

    @Override
    public String c() {
        // OR REPLACE overwrites a row that clashes on a unique key instead of failing. The
        // placeholder order is the 1-based index order used in a().
        return "INSERT OR REPLACE INTO `new_moju`(`articleId`,`categoryName`,`title`,`cover`,`contentType`,`brief`,`finalizedTime`) VALUES (?,?,?,?,?,?,?)";
    }

    @Override
    public void a(b.B.a.h_2 stmt, NewMojuModel value) {
        // A null field binds SQL NULL through d(index) instead of a value.
        if (value.getArticleId() == null) {
            stmt.d(1);
        } else {
            stmt.a(1, value.getArticleId());
        }
        if (value.getCategoryName() == null) {
            stmt.d(2);
        } else {
            stmt.a(2, value.getCategoryName());
        }
        if (value.getTitle() == null) {
            stmt.d(3);
        } else {
            stmt.a(3, value.getTitle());
        }
        final String _tmp;
        // The cover is turned into a string by the shared converters. A null result binds NULL at
        // index 4.
        _tmp = MojuDao.getConverters(database).coverToString(value.getCover());
        if (_tmp == null) {
            stmt.d(4);
        } else {
            stmt.a(4, _tmp);
        }
        if (value.getContentType() == null) {
            stmt.d(5);
        } else {
            stmt.a(5, value.getContentType());
        }
        if (value.getBrief() == null) {
            stmt.d(6);
        } else {
            stmt.a(6, value.getBrief());
        }
        if (value.getFinalizedTime() == null) {
            stmt.d(7);
        } else {
            stmt.a(7, value.getFinalizedTime());
        }
    }
}
