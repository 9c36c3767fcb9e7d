package app.db;

import b.y.Y;

public class PublishTagDeletion extends Y {
    public final PublishDaoImpl database;

    public PublishTagDeletion(PublishDaoImpl database, b.y.N __db) {
        super(__db);
        this.database = database;
    }

    @Override
    public String c() {
        // Takes no parameters and removes every row in publish_tag.
        return "DELETE FROM publish_tag;";
    }
}
