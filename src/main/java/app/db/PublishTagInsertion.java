package app.db;

import com.ixberel.moju.bean.TagModel;

public class PublishTagInsertion extends b.y.j_2<TagModel> {
    public final PublishDaoImpl database;

    public PublishTagInsertion(PublishDaoImpl database, b.y.N __db) {
        super(__db);
        this.database = database;
    }

    @Override
    public String c() {
        // OR REPLACE overwrites a clashing row. tagId is index 1 and tagName is index 2.
        return "INSERT OR REPLACE INTO `publish_tag`(`tagId`,`tagName`) VALUES (?,?)";
    }

    @Override
    public void a(b.B.a.h_2 stmt, TagModel value) {
        // tagId is bound with no null check. Only tagName can bind NULL.
        stmt.a(1, value.getTagId());
        if (value.getTagName() == null) {
            stmt.d(2);
        } else {
            stmt.a(2, value.getTagName());
        }
    }
}
