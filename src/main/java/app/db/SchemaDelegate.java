/*
 * Defines the SQLite schema for thirteen app tables and plugs it into Room's open helper as its
 * delegate. Room calls createAllTables on a fresh database, dropAllTables on a destructive reset,
 * and validateMigration after migrations to confirm that each table still has the expected shape.
 * onCreate and onOpen forward to the callback lists held by the AppDatabase_Impl passed in. Each
 * table's columns are stated twice, once as CREATE TABLE SQL and once as TableInfo expectations,
 * so a schema change must keep both in step. The database reference is the only state the methods
 * share.
 */
package app.db;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.ixberel.moju.db.AppDatabase_Impl;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Room calls these overridden methods while creating, opening and migrating the database file;
 * none of them keeps state of its own beyond the database reference.
 */
public class SchemaDelegate extends RoomOpenHelper.Delegate {
    /**
     * Set once in the constructor and never reassigned; onCreate and onOpen read the callback
     * lists through it.
     */
    public final AppDatabase_Impl database;
    /**
     * i goes straight to the Delegate superclass, which Room reads as the schema version this
     * delegate describes; its value is not checked here.
     */
    public SchemaDelegate(AppDatabase_Impl appDatabase_Impl, int i) {
        super(i);
        database = appDatabase_Impl;
    }

    /**
     * Builds every table on an empty database. Each statement uses IF NOT EXISTS, so on a file
     * that already holds some of these tables it skips them and creates only the missing ones,
     * leaving existing columns unchanged.
     */
    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        // This is the only table with a generated key. Because id is INTEGER PRIMARY KEY
        // AUTOINCREMENT, SQLite assigns increasing ids and does not reuse them. articleId is
        // required but not unique, so one article may appear in several rows.
        db.execSQL("CREATE TABLE IF NOT EXISTS `hot_moju` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `articleId` TEXT NOT NULL, `categoryName` TEXT, `title` TEXT, `cover` TEXT, `contentType` INTEGER, `clickCount` INTEGER)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `new_moju` (`articleId` TEXT NOT NULL, `categoryName` TEXT, `title` TEXT, `cover` TEXT, `contentType` INTEGER, `brief` TEXT, `finalizedTime` INTEGER, PRIMARY KEY(`articleId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `moju_favorite` (`addTime` INTEGER, `articleId` TEXT NOT NULL, `contentType` INTEGER, `brief` TEXT, `title` TEXT, PRIMARY KEY(`articleId`))");
        // There are thirty columns, keyed by articleId. addTime, lastUpdateTime, articleId,
        // categoryId, tags and attaches are NOT NULL, so an insert lacking any of them fails.
        // Every other column may be left null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `moju_work` (`addTime` INTEGER NOT NULL, `lastUpdateTime` INTEGER NOT NULL, `postTime` INTEGER, `articleId` TEXT NOT NULL, `articleType` INTEGER, `articleContent` TEXT, `brief` TEXT, `cv` INTEGER, `endTime` INTEGER, `vip` INTEGER, `opinion` TEXT, `rcmdFlag` INTEGER, `reject` INTEGER, `startTime` INTEGER, `status` INTEGER, `title` TEXT, `userId` INTEGER, `v` INTEGER, `hide` INTEGER, `wordCount` INTEGER, `categoryId` INTEGER NOT NULL, `acceptDonation` INTEGER, `donationMsg` TEXT, `channelId` TEXT, `homePageImage` TEXT, `bgCover` TEXT, `contentType` INTEGER, `coverLink` TEXT, `tags` TEXT NOT NULL, `attaches` TEXT NOT NULL, PRIMARY KEY(`articleId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `history` (`articleId` TEXT NOT NULL, `title` TEXT, `brief` TEXT, `addTime` INTEGER, `contentType` INTEGER, PRIMARY KEY(`articleId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `download` (`articleId` TEXT NOT NULL, `title` TEXT, `brief` TEXT, `detailJson` TEXT, `addTime` INTEGER, `contentType` INTEGER, `downloadType` INTEGER, PRIMARY KEY(`articleId`))");
        // Keyed by insertTime alone, so two rows carrying the same insertTime value conflict on
        // the primary key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `server_log` (`insertTime` INTEGER NOT NULL, `content` TEXT, PRIMARY KEY(`insertTime`))");
        // The key is composite, so a row is unique per (reportName, objectType) pair. For example
        // ('x', 1) and ('x', 2) can coexist, but a second ('x', 1) conflicts.
        db.execSQL("CREATE TABLE IF NOT EXISTS `report` (`reportName` TEXT NOT NULL, `reportType` INTEGER, `objectType` INTEGER NOT NULL, PRIMARY KEY(`reportName`, `objectType`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `category` (`available` INTEGER, `brief` TEXT, `categoryId` INTEGER NOT NULL, `categoryName` TEXT, `editable` INTEGER, `enable` INTEGER, `maxV` INTEGER, `method` INTEGER, `orderNum` INTEGER, `recommended` INTEGER, `v` INTEGER, PRIMARY KEY(`categoryId`))");
        // adId, cover, coverHeight, coverWidth, duration, endTime, type and url are NOT NULL. The
        // other nine columns may be null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `adver` (`adId` TEXT NOT NULL, `cover` TEXT NOT NULL, `coverHeight` INTEGER NOT NULL, `coverWidth` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `maxUserDisplayNum` INTEGER, `memo` TEXT, `showTimeSlot` TEXT, `showType` INTEGER, `skipType` INTEGER, `startTime` INTEGER, `timeMod` INTEGER, `timeSpan` INTEGER, `title` TEXT, `type` INTEGER NOT NULL, `url` TEXT NOT NULL, PRIMARY KEY(`adId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `publish_tag_group` (`count` INTEGER NOT NULL, `tags` TEXT NOT NULL, `tcId` INTEGER NOT NULL, `tcName` TEXT NOT NULL, `type` INTEGER NOT NULL, PRIMARY KEY(`tcId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `publish_category` (`objectName` TEXT NOT NULL, `objectId` INTEGER NOT NULL, PRIMARY KEY(`objectId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `publish_tag` (`tagId` INTEGER NOT NULL, `tagName` TEXT NOT NULL, PRIMARY KEY(`tagId`))");
        // Room's bookkeeping table is created alongside the app tables so that the stored schema
        // identity can be read back on later opens.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps exactly one row at id 42, so running this again overwrites that
        // row rather than adding a second. The stored hash has to match what Room expects for this
        // schema, or Room's identity check fails when the database is opened.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6ab77f2ac826eebb99a0940da7079a25')");
    }

    /**
     * Drops the thirteen app tables; IF EXISTS lets it succeed even for tables that were never
     * created. room_master_table is left in place, and because createAllTables writes its row with
     * INSERT OR REPLACE, rebuilding the schema afterwards does not duplicate that row.
     */
    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `hot_moju`");
        db.execSQL("DROP TABLE IF EXISTS `new_moju`");
        db.execSQL("DROP TABLE IF EXISTS `moju_favorite`");
        db.execSQL("DROP TABLE IF EXISTS `moju_work`");
        db.execSQL("DROP TABLE IF EXISTS `history`");
        db.execSQL("DROP TABLE IF EXISTS `download`");
        db.execSQL("DROP TABLE IF EXISTS `server_log`");
        db.execSQL("DROP TABLE IF EXISTS `report`");
        db.execSQL("DROP TABLE IF EXISTS `category`");
        db.execSQL("DROP TABLE IF EXISTS `adver`");
        db.execSQL("DROP TABLE IF EXISTS `publish_tag_group`");
        db.execSQL("DROP TABLE IF EXISTS `publish_category`");
        db.execSQL("DROP TABLE IF EXISTS `publish_tag`");
    }

    /**
     * Runs after the tables exist on a new database and passes db to each registered create
     * callback in list order. When the callback accessor returns null, no callback runs.
     */
    @Override
    public void onCreate(SupportSQLiteDatabase db) {
        if (AppDatabase_Impl.getCreateCallbacks(database) != null) {
            // The loop bound comes from one accessor read once, while each pass fetches the list
            // again through getCreateCallbacksForItem and indexes it with i. Both accessors must
            // describe the same list for indexes 0 to size-1 to be valid.
            int size = AppDatabase_Impl.getCreateCallbacksForSize(database).size();
            for (int i = 0; i < size; i++) {
                ((RoomDatabase.Callback) AppDatabase_Impl.getCreateCallbacksForItem(database).get(i)).onCreate(db);
            }
        }
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        // The database object receives the open handle and runs its own open step before any
        // callback is invoked, so every callback sees db only after both steps have happened.
        AppDatabase_Impl.setOpenHelper(database, db);
        AppDatabase_Impl.onOpenDatabase(database, db);
        // Follows the same pattern as onCreate: a null list skips the callbacks, and otherwise
        // each callback's onOpen receives db in index order, with the count read once up front.
        if (AppDatabase_Impl.getOpenCallbacks(database) != null) {
            int size = AppDatabase_Impl.getOpenCallbacksForSize(database).size();
            for (int i = 0; i < size; i++) {
                ((RoomDatabase.Callback) AppDatabase_Impl.getOpenCallbacksForItem(database).get(i)).onOpen(db);
            }
        }
    }

    /**
     * Delegates to Room's DBUtil.dropFtsSyncTriggers, which removes FTS synchronization triggers
     * from db before the migration steps change tables.
     */
    @Override
    public void onPreMigrate(SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
    }

    /**
     * Does no work after migrations; createAllTables defines no FTS or virtual tables that would
     * need follow-up steps.
     */
    @Override
    public void onPostMigrate(SupportSQLiteDatabase db) {
    }

    /**
     * Checks the migrated file table by table. For each table it builds the expected TableInfo,
     * reads the actual one with TableInfo.read, and throws IllegalStateException on the first
     * mismatch, so the remaining tables go unchecked once one fails. The expectations must mirror
     * the CREATE TABLE statements in createAllTables column for column.
     */
    @Override
    public void validateMigration(SupportSQLiteDatabase db) {
        // The initial capacity equals the column count and serves only as a sizing hint; equality
        // depends on the map's contents, not on this number.
        HashMap<String, TableInfo.Column> hashMap = new HashMap<>(7);
        // The Column arguments are name, declared type, notNull and primary key position. Position
        // 1 marks the first (here the only) key column, and 0 marks a column outside the key,
        // matching id INTEGER PRIMARY KEY NOT NULL.
        hashMap.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        hashMap.put("articleId", new TableInfo.Column("articleId", "TEXT", true, 0));
        hashMap.put("categoryName", new TableInfo.Column("categoryName", "TEXT", false, 0));
        hashMap.put("title", new TableInfo.Column("title", "TEXT", false, 0));
        hashMap.put("cover", new TableInfo.Column("cover", "TEXT", false, 0));
        hashMap.put("contentType", new TableInfo.Column("contentType", "INTEGER", false, 0));
        hashMap.put("clickCount", new TableInfo.Column("clickCount", "INTEGER", false, 0));
        // The empty foreign key and index sets mean the table is expected to have neither, so an
        // index added by a migration would make the comparison fail.
        TableInfo hotMojuInfo = new TableInfo("hot_moju", hashMap, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        // Reads the table's actual columns, keys and indexes from db as they stand after
        // migration.
        TableInfo hotMojuExisting = TableInfo.read(db, "hot_moju");
        if (!hotMojuInfo.equals(hotMojuExisting)) {
            // The message carries both descriptions, so a failure shows the expected and found
            // shapes side by side for the one table that differs.
            throw new IllegalStateException("Migration didn't properly handle hot_moju(com.ixberel.moju.bean.HotMojuModel).\n Expected:\n" + hotMojuInfo + "\n Found:\n" + hotMojuExisting);
        }
        HashMap<String, TableInfo.Column> hashMap2 = new HashMap<>(7);
        hashMap2.put("articleId", new TableInfo.Column("articleId", "TEXT", true, 1));
        hashMap2.put("categoryName", new TableInfo.Column("categoryName", "TEXT", false, 0));
        hashMap2.put("title", new TableInfo.Column("title", "TEXT", false, 0));
        hashMap2.put("cover", new TableInfo.Column("cover", "TEXT", false, 0));
        hashMap2.put("contentType", new TableInfo.Column("contentType", "INTEGER", false, 0));
        hashMap2.put("brief", new TableInfo.Column("brief", "TEXT", false, 0));
        hashMap2.put("finalizedTime", new TableInfo.Column("finalizedTime", "INTEGER", false, 0));
        TableInfo newMojuInfo = new TableInfo("new_moju", hashMap2, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        TableInfo newMojuExisting = TableInfo.read(db, "new_moju");
        if (!newMojuInfo.equals(newMojuExisting)) {
            throw new IllegalStateException("Migration didn't properly handle new_moju(com.ixberel.moju.bean.NewMojuModel).\n Expected:\n" + newMojuInfo + "\n Found:\n" + newMojuExisting);
        }
        HashMap<String, TableInfo.Column> hashMap3 = new HashMap<>(5);
        hashMap3.put("addTime", new TableInfo.Column("addTime", "INTEGER", false, 0));
        hashMap3.put("articleId", new TableInfo.Column("articleId", "TEXT", true, 1));
        hashMap3.put("contentType", new TableInfo.Column("contentType", "INTEGER", false, 0));
        hashMap3.put("brief", new TableInfo.Column("brief", "TEXT", false, 0));
        hashMap3.put("title", new TableInfo.Column("title", "TEXT", false, 0));
        TableInfo favoriteInfo = new TableInfo("moju_favorite", hashMap3, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        TableInfo favoriteExisting = TableInfo.read(db, "moju_favorite");
        if (!favoriteInfo.equals(favoriteExisting)) {
            throw new IllegalStateException("Migration didn't properly handle moju_favorite(com.ixberel.moju.bean.FavoriteModel).\n Expected:\n" + favoriteInfo + "\n Found:\n" + favoriteExisting);
        }
        // moju_work has the most columns. notNull is true for exactly the six columns declared NOT
        // NULL in its CREATE statement, so a migration that changes the nullability of any column
        // fails here.
        HashMap<String, TableInfo.Column> hashMap4 = new HashMap<>(30);
        hashMap4.put("addTime", new TableInfo.Column("addTime", "INTEGER", true, 0));
        hashMap4.put("lastUpdateTime", new TableInfo.Column("lastUpdateTime", "INTEGER", true, 0));
        hashMap4.put("postTime", new TableInfo.Column("postTime", "INTEGER", false, 0));
        hashMap4.put("articleId", new TableInfo.Column("articleId", "TEXT", true, 1));
        hashMap4.put("articleType", new TableInfo.Column("articleType", "INTEGER", false, 0));
        hashMap4.put("articleContent", new TableInfo.Column("articleContent", "TEXT", false, 0));
        hashMap4.put("brief", new TableInfo.Column("brief", "TEXT", false, 0));
        hashMap4.put("cv", new TableInfo.Column("cv", "INTEGER", false, 0));
        hashMap4.put("endTime", new TableInfo.Column("endTime", "INTEGER", false, 0));
        hashMap4.put("vip", new TableInfo.Column("vip", "INTEGER", false, 0));
        hashMap4.put("opinion", new TableInfo.Column("opinion", "TEXT", false, 0));
        hashMap4.put("rcmdFlag", new TableInfo.Column("rcmdFlag", "INTEGER", false, 0));
        hashMap4.put("reject", new TableInfo.Column("reject", "INTEGER", false, 0));
        hashMap4.put("startTime", new TableInfo.Column("startTime", "INTEGER", false, 0));
        hashMap4.put("status", new TableInfo.Column("status", "INTEGER", false, 0));
        hashMap4.put("title", new TableInfo.Column("title", "TEXT", false, 0));
        hashMap4.put("userId", new TableInfo.Column("userId", "INTEGER", false, 0));
        hashMap4.put("v", new TableInfo.Column("v", "INTEGER", false, 0));
        hashMap4.put("hide", new TableInfo.Column("hide", "INTEGER", false, 0));
        hashMap4.put("wordCount", new TableInfo.Column("wordCount", "INTEGER", false, 0));
        // categoryId is required but not part of the key, hence notNull true with position 0.
        hashMap4.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", true, 0));
        hashMap4.put("acceptDonation", new TableInfo.Column("acceptDonation", "INTEGER", false, 0));
        hashMap4.put("donationMsg", new TableInfo.Column("donationMsg", "TEXT", false, 0));
        hashMap4.put("channelId", new TableInfo.Column("channelId", "TEXT", false, 0));
        hashMap4.put("homePageImage", new TableInfo.Column("homePageImage", "TEXT", false, 0));
        hashMap4.put("bgCover", new TableInfo.Column("bgCover", "TEXT", false, 0));
        hashMap4.put("contentType", new TableInfo.Column("contentType", "INTEGER", false, 0));
        hashMap4.put("coverLink", new TableInfo.Column("coverLink", "TEXT", false, 0));
        hashMap4.put("tags", new TableInfo.Column("tags", "TEXT", true, 0));
        hashMap4.put("attaches", new TableInfo.Column("attaches", "TEXT", true, 0));
        TableInfo workInfo = new TableInfo("moju_work", hashMap4, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        TableInfo workExisting = TableInfo.read(db, "moju_work");
        if (!workInfo.equals(workExisting)) {
            throw new IllegalStateException("Migration didn't properly handle moju_work(com.ixberel.moju.bean.WorkModel).\n Expected:\n" + workInfo + "\n Found:\n" + workExisting);
        }
        HashMap<String, TableInfo.Column> hashMap5 = new HashMap<>(5);
        hashMap5.put("articleId", new TableInfo.Column("articleId", "TEXT", true, 1));
        hashMap5.put("title", new TableInfo.Column("title", "TEXT", false, 0));
        hashMap5.put("brief", new TableInfo.Column("brief", "TEXT", false, 0));
        hashMap5.put("addTime", new TableInfo.Column("addTime", "INTEGER", false, 0));
        hashMap5.put("contentType", new TableInfo.Column("contentType", "INTEGER", false, 0));
        TableInfo historyInfo = new TableInfo("history", hashMap5, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        TableInfo historyExisting = TableInfo.read(db, "history");
        if (!historyInfo.equals(historyExisting)) {
            throw new IllegalStateException("Migration didn't properly handle history(com.ixberel.moju.bean.HistoryModel).\n Expected:\n" + historyInfo + "\n Found:\n" + historyExisting);
        }
        HashMap<String, TableInfo.Column> hashMap6 = new HashMap<>(7);
        hashMap6.put("articleId", new TableInfo.Column("articleId", "TEXT", true, 1));
        hashMap6.put("title", new TableInfo.Column("title", "TEXT", false, 0));
        hashMap6.put("brief", new TableInfo.Column("brief", "TEXT", false, 0));
        hashMap6.put("detailJson", new TableInfo.Column("detailJson", "TEXT", false, 0));
        hashMap6.put("addTime", new TableInfo.Column("addTime", "INTEGER", false, 0));
        hashMap6.put("contentType", new TableInfo.Column("contentType", "INTEGER", false, 0));
        hashMap6.put("downloadType", new TableInfo.Column("downloadType", "INTEGER", false, 0));
        TableInfo downloadInfo = new TableInfo("download", hashMap6, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        TableInfo downloadExisting = TableInfo.read(db, "download");
        if (!downloadInfo.equals(downloadExisting)) {
            throw new IllegalStateException("Migration didn't properly handle download(com.ixberel.moju.bean.DownloadModel).\n Expected:\n" + downloadInfo + "\n Found:\n" + downloadExisting);
        }
        HashMap<String, TableInfo.Column> hashMap7 = new HashMap<>(2);
        // insertTime is both required and the sole key column, as in the server_log CREATE
        // statement.
        hashMap7.put("insertTime", new TableInfo.Column("insertTime", "INTEGER", true, 1));
        hashMap7.put("content", new TableInfo.Column("content", "TEXT", false, 0));
        TableInfo serverLogInfo = new TableInfo("server_log", hashMap7, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        TableInfo serverLogExisting = TableInfo.read(db, "server_log");
        if (!serverLogInfo.equals(serverLogExisting)) {
            throw new IllegalStateException("Migration didn't properly handle server_log(com.ixberel.moju.bean.LogModel).\n Expected:\n" + serverLogInfo + "\n Found:\n" + serverLogExisting);
        }
        HashMap<String, TableInfo.Column> hashMap8 = new HashMap<>(3);
        hashMap8.put("reportName", new TableInfo.Column("reportName", "TEXT", true, 1));
        hashMap8.put("reportType", new TableInfo.Column("reportType", "INTEGER", false, 0));
        // Position 2 puts objectType second in the composite key, after reportName at position 1,
        // which matches PRIMARY KEY(`reportName`, `objectType`). Swapped positions would not match
        // a table declared in that order.
        hashMap8.put("objectType", new TableInfo.Column("objectType", "INTEGER", true, 2));
        TableInfo reportInfo = new TableInfo("report", hashMap8, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        TableInfo reportExisting = TableInfo.read(db, "report");
        if (!reportInfo.equals(reportExisting)) {
            throw new IllegalStateException("Migration didn't properly handle report(com.ixberel.moju.bean.ReportItem).\n Expected:\n" + reportInfo + "\n Found:\n" + reportExisting);
        }
        HashMap<String, TableInfo.Column> hashMap9 = new HashMap<>(11);
        hashMap9.put("available", new TableInfo.Column("available", "INTEGER", false, 0));
        hashMap9.put("brief", new TableInfo.Column("brief", "TEXT", false, 0));
        hashMap9.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", true, 1));
        hashMap9.put("categoryName", new TableInfo.Column("categoryName", "TEXT", false, 0));
        hashMap9.put("editable", new TableInfo.Column("editable", "INTEGER", false, 0));
        hashMap9.put("enable", new TableInfo.Column("enable", "INTEGER", false, 0));
        hashMap9.put("maxV", new TableInfo.Column("maxV", "INTEGER", false, 0));
        hashMap9.put("method", new TableInfo.Column("method", "INTEGER", false, 0));
        hashMap9.put("orderNum", new TableInfo.Column("orderNum", "INTEGER", false, 0));
        hashMap9.put("recommended", new TableInfo.Column("recommended", "INTEGER", false, 0));
        hashMap9.put("v", new TableInfo.Column("v", "INTEGER", false, 0));
        TableInfo categoryInfo = new TableInfo("category", hashMap9, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        TableInfo categoryExisting = TableInfo.read(db, "category");
        if (!categoryInfo.equals(categoryExisting)) {
            throw new IllegalStateException("Migration didn't properly handle category(com.ixberel.moju.bean.CategoryModel).\n Expected:\n" + categoryInfo + "\n Found:\n" + categoryExisting);
        }
        HashMap<String, TableInfo.Column> hashMap10 = new HashMap<>(17);
        // adId is the key. The eight columns marked notNull here are the same eight declared NOT
        // NULL in the adver CREATE statement.
        hashMap10.put("adId", new TableInfo.Column("adId", "TEXT", true, 1));
        hashMap10.put("cover", new TableInfo.Column("cover", "TEXT", true, 0));
        hashMap10.put("coverHeight", new TableInfo.Column("coverHeight", "INTEGER", true, 0));
        hashMap10.put("coverWidth", new TableInfo.Column("coverWidth", "INTEGER", true, 0));
        hashMap10.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0));
        hashMap10.put("endTime", new TableInfo.Column("endTime", "INTEGER", true, 0));
        hashMap10.put("maxUserDisplayNum", new TableInfo.Column("maxUserDisplayNum", "INTEGER", false, 0));
        hashMap10.put("memo", new TableInfo.Column("memo", "TEXT", false, 0));
        hashMap10.put("showTimeSlot", new TableInfo.Column("showTimeSlot", "TEXT", false, 0));
        hashMap10.put("showType", new TableInfo.Column("showType", "INTEGER", false, 0));
        hashMap10.put("skipType", new TableInfo.Column("skipType", "INTEGER", false, 0));
        hashMap10.put("startTime", new TableInfo.Column("startTime", "INTEGER", false, 0));
        hashMap10.put("timeMod", new TableInfo.Column("timeMod", "INTEGER", false, 0));
        hashMap10.put("timeSpan", new TableInfo.Column("timeSpan", "INTEGER", false, 0));
        hashMap10.put("title", new TableInfo.Column("title", "TEXT", false, 0));
        hashMap10.put("type", new TableInfo.Column("type", "INTEGER", true, 0));
        hashMap10.put("url", new TableInfo.Column("url", "TEXT", true, 0));
        TableInfo adverInfo = new TableInfo("adver", hashMap10, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        TableInfo adverExisting = TableInfo.read(db, "adver");
        if (!adverInfo.equals(adverExisting)) {
            throw new IllegalStateException("Migration didn't properly handle adver(com.ixberel.moju.bean.AdvertisementModel).\n Expected:\n" + adverInfo + "\n Found:\n" + adverExisting);
        }
        HashMap<String, TableInfo.Column> hashMap11 = new HashMap<>(5);
        // Every column of publish_tag_group is required, and tcId alone is the key.
        hashMap11.put("count", new TableInfo.Column("count", "INTEGER", true, 0));
        hashMap11.put("tags", new TableInfo.Column("tags", "TEXT", true, 0));
        hashMap11.put("tcId", new TableInfo.Column("tcId", "INTEGER", true, 1));
        hashMap11.put("tcName", new TableInfo.Column("tcName", "TEXT", true, 0));
        hashMap11.put("type", new TableInfo.Column("type", "INTEGER", true, 0));
        TableInfo tagGroupInfo = new TableInfo("publish_tag_group", hashMap11, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        TableInfo tagGroupExisting = TableInfo.read(db, "publish_tag_group");
        if (!tagGroupInfo.equals(tagGroupExisting)) {
            throw new IllegalStateException("Migration didn't properly handle publish_tag_group(com.ixberel.moju.bean.TagGroup).\n Expected:\n" + tagGroupInfo + "\n Found:\n" + tagGroupExisting);
        }
        HashMap<String, TableInfo.Column> hashMap12 = new HashMap<>(2);
        // The order of map entries does not matter: objectName is listed first, but objectId is
        // still the key through its position 1.
        hashMap12.put("objectName", new TableInfo.Column("objectName", "TEXT", true, 0));
        hashMap12.put("objectId", new TableInfo.Column("objectId", "INTEGER", true, 1));
        TableInfo publishCategoryInfo = new TableInfo("publish_category", hashMap12, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        TableInfo publishCategoryExisting = TableInfo.read(db, "publish_category");
        if (!publishCategoryInfo.equals(publishCategoryExisting)) {
            throw new IllegalStateException("Migration didn't properly handle publish_category(com.ixberel.moju.bean.PublishCategory).\n Expected:\n" + publishCategoryInfo + "\n Found:\n" + publishCategoryExisting);
        }
        HashMap<String, TableInfo.Column> hashMap13 = new HashMap<>(2);
        hashMap13.put("tagId", new TableInfo.Column("tagId", "INTEGER", true, 1));
        hashMap13.put("tagName", new TableInfo.Column("tagName", "TEXT", true, 0));
        TableInfo publishTagInfo = new TableInfo("publish_tag", hashMap13, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        TableInfo publishTagExisting = TableInfo.read(db, "publish_tag");
        // This is the last check. If every table matched, the method returns normally and the
        // migrated schema is accepted.
        if (!publishTagInfo.equals(publishTagExisting)) {
            throw new IllegalStateException("Migration didn't properly handle publish_tag(com.ixberel.moju.bean.TagModel).\n Expected:\n" + publishTagInfo + "\n Found:\n" + publishTagExisting);
        }
    }
}
