package app.db;

import com.ixberel.moju.bean.TagGroup;

public class PublishTagGroupInsertion extends b.y.j_2<TagGroup> {
    public final PublishDaoImpl database;

    public PublishTagGroupInsertion(PublishDaoImpl database, b.y.N __db) {
        super(__db);
        this.database = database;
    }

    @Override
    public String c() {
        // OR REPLACE overwrites a clashing row. The column order here fixes the indexes 1 to 5
        // below.
        return "INSERT OR REPLACE INTO `publish_tag_group`(`count`,`tags`,`tcId`,`tcName`,`type`) VALUES (?,?,?,?,?)";
    }

    @Override
    public void a(b.B.a.h_2 stmt, TagGroup value) {
        // count, tcId and type are bound with no null check. Only tags and tcName can bind NULL.
        stmt.a(1, value.getCount());
        final String _tmp;
        // The tags are stored as one converted string, and a null result binds NULL.
        _tmp = PublishDaoImpl.getConverters(database).tagToString(value.getTags());
        if (_tmp == null) {
            stmt.d(2);
        } else {
            stmt.a(2, _tmp);
        }
        stmt.a(3, value.getTcId());
        if (value.getTcName() == null) {
            stmt.d(4);
        } else {
            stmt.a(4, value.getTcName());
        }
        stmt.a(5, value.getType());
    }
}
