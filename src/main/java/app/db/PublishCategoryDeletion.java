package app.db;

import b.y.Y;

public class PublishCategoryDeletion extends Y {
    public final PublishDaoImpl database;

    public PublishCategoryDeletion(PublishDaoImpl database, b.y.N __db) {
        super(__db);
        this.database = database;
    }

    @Override
    public String c() {
        // Takes no parameters and removes every row in publish_category.
        return "DELETE FROM publish_category;";
    }
}
