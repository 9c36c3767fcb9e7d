package app.db;

import com.ixberel.moju.bean.PublishCategory;

/**
 * 这个类的主要目的是插入PublishCategory对象到名为publish_category的数据库表中。
 */
public class PublishCategoryInsertion extends b.y.j_2<PublishCategory> {
    public final PublishDaoImpl database;

    public PublishCategoryInsertion(PublishDaoImpl database, b.y.N __db) {
        super(__db);
        this.database = database;
    }

    @Override
    public String c() {
        // OR REPLACE overwrites a clashing row. objectName is bound at index 1 and objectId at
        // index 2.
        return "INSERT OR REPLACE INTO `publish_category`(`objectName`,`objectId`) VALUES (?,?)";
    }

    @Override
    public void a(b.B.a.h_2 stmt, PublishCategory value) {
        if (value.getObjectName() == null) {
            stmt.d(1);
        } else {
            stmt.a(1, value.getObjectName());
        }
        // objectId is bound with no null check, unlike objectName.
        stmt.a(2, value.getObjectId());
    }
}
