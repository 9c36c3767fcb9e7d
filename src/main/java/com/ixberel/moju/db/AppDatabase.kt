/*
 * Declares the Room database holding thirteen entity tables, with Converters for non-primitive
 * columns, and hands out one lazily built instance. Callers reach tables only through the four DAO
 * properties of the object returned by getDatabase or getInstance. The first call opens the
 * "moju.db" file from the application context and upgrades a version 1 schema through
 * SchemaMigration(1,2).
 */
package com.ixberel.moju.db

import androidx.room.Room
import androidx.room.RoomDatabase
import com.ixberel.moju.MojuApplication
import com.ixberel.moju.bean.AdvertisementModel
import com.ixberel.moju.bean.CategoryModel
import com.ixberel.moju.bean.Converters
import com.ixberel.moju.bean.DownloadModel
import com.ixberel.moju.bean.FavoriteModel
import com.ixberel.moju.bean.HistoryModel
import com.ixberel.moju.bean.HotMojuModel
import com.ixberel.moju.bean.LogModel
import com.ixberel.moju.bean.NewMojuModel
import com.ixberel.moju.bean.PublishCategory
import com.ixberel.moju.bean.ReportItem
import com.ixberel.moju.bean.TagGroup
import com.ixberel.moju.bean.TagModel
import com.ixberel.moju.bean.WorkModel
import app.db.LogDao
import app.db.MojuDao
import app.db.PublishTagDao
import app.db.ReportDao
import app.db.SchemaMigration

/**
 * Version 2 must match the end of the registered migration, or Room cannot open an existing file.
 */
@androidx.room.Database(entities = arrayOf(HotMojuModel::class, NewMojuModel::class, FavoriteModel::class, WorkModel::class, HistoryModel::class, DownloadModel::class, LogModel::class, ReportItem::class, CategoryModel::class, AdvertisementModel::class, TagGroup::class, PublishCategory::class, TagModel::class), version = 2)
@androidx.room.TypeConverters(Converters::class)
abstract class AppDatabase : RoomDatabase()
{
    abstract val mojuDao: MojuDao
    abstract val logDao: LogDao
    abstract val configDao: ReportDao
    abstract val publishDao: PublishTagDao

    companion object {
        /**
         * Set on the first getDatabase call and never reset, so every later caller shares one
         * instance.
         */
        private var instance: AppDatabase? = null

        fun getDatabase(): AppDatabase {
            if (instance == null)
                // allowMainThreadQueries permits DAO calls on the UI thread, such as the draft
                // lookup in MojuActivity.setDraftData.
                instance = Room.databaseBuilder(MojuApplication.context, AppDatabase::class.java, "moju.db")
                    .addMigrations(SchemaMigration(1,2))
                    .allowMainThreadQueries().build()
            return instance!!
        }

        /**
         * Same instance as getDatabase.
         */
        fun getInstance(): AppDatabase = getDatabase()
    }
}
