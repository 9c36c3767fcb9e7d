/*
 * Room migration that runs when the database is upgraded between the start and end versions passed
 * in. Its statements run in order: first the work table, then the three publish tables.
 */
package app.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

// Recreates the work table and adds the publish category and tag tables.
class SchemaMigration(start: Int, end: Int) : Migration(start, end) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Dropping the table discards every stored work row. There is no IF EXISTS, so the table
        // must already exist or execSQL throws.
        database.execSQL("DROP TABLE `moju_work`;");
        // Column names, nullability and the articleId primary key must match Room's schema for the
        // work entity, or Room rejects the database after the migration.
        database.execSQL("CREATE TABLE IF NOT EXISTS `moju_work` (`addTime` INTEGER NOT NULL, `lastUpdateTime` INTEGER NOT NULL, `postTime` INTEGER, `articleId` TEXT NOT NULL, `articleType` INTEGER, `articleContent` TEXT, `brief` TEXT, `cv` INTEGER, `endTime` INTEGER, `vip` INTEGER, `opinion` TEXT, `rcmdFlag` INTEGER, `reject` INTEGER, `startTime` INTEGER, `status` INTEGER, `title` TEXT, `userId` INTEGER, `v` INTEGER, `hide` INTEGER, `wordCount` INTEGER, `categoryId` INTEGER NOT NULL, `acceptDonation` INTEGER, `donationMsg` TEXT, `channelId` TEXT, `homePageImage` TEXT, `bgCover` TEXT, `contentType` INTEGER, `coverLink` TEXT, `tags` TEXT NOT NULL, `attaches` TEXT NOT NULL, PRIMARY KEY(`articleId`))");
        database.execSQL("CREATE TABLE IF NOT EXISTS `publish_category` (`objectName` TEXT NOT NULL, `objectId` INTEGER NOT NULL, PRIMARY KEY(`objectId`))");
        // tags is a TEXT NOT NULL column, so each group's tags are stored as one string per row.
        database.execSQL("CREATE TABLE IF NOT EXISTS `publish_tag_group` (`count` INTEGER NOT NULL, `tags` TEXT NOT NULL, `tcId` INTEGER NOT NULL, `tcName` TEXT NOT NULL, `type` INTEGER NOT NULL, PRIMARY KEY(`tcId`))");
        database.execSQL("CREATE TABLE IF NOT EXISTS `publish_tag` (`tagId` INTEGER NOT NULL, `tagName` TEXT NOT NULL, PRIMARY KEY(`tagId`))");
    }
}
