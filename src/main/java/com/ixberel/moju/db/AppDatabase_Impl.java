/*
 * Room database implementation that builds the SQLite open helper, tracks changes across thirteen
 * tables, wipes them all on demand and hands out one lazily created DAO of each of four kinds.
 * createOpenHelper wires a RoomOpenHelper to a SchemaDelegate at schema version 2. The static
 * accessors at the end let that delegate reach RoomDatabase's protected callback list, database
 * field and tracker setup. The DAO getters share the instance monitor and publish through volatile
 * fields, so each DAO is built once per database even when first calls race.
 */
package com.ixberel.moju.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.db.AdConfigDaoImpl;
import app.db.LogDao;
import app.db.MojuDaoImpl;
import app.db.MojuDao;
import app.db.PublishDaoImpl;
import app.db.PublishTagDao;
import app.db.ReportDao;
import app.db.SchemaDelegate;
import app.db.ServerLogDaoImpl;

import java.util.HashMap;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Written only inside the synchronized block of getMojuDao; volatile so a thread that sees it
  // non-null outside the lock also sees a fully built object.
  public volatile MojuDao _mojuDao;

  public volatile LogDao _historyDao;

  public volatile ReportDao _publishDao;

  public volatile PublishTagDao _categoryDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The two fixed strings are handed unchanged to RoomOpenHelper, which checks them against what
    // the opened file records when deciding whether the schema matches.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new SchemaDelegate(this, 2),
        "6ab77f2ac826eebb99a0940da7079a25", "f2b0d2246ab1e2167fbcf0877684d06c");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory carried by the configuration chooses the concrete helper; the database file
    // itself is not opened here.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {

    // Both maps are empty: no table is given a shadow table and no view is mapped to the tables it
    // reads.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These names must match the schema's tables; an observer of a table left out here would never
    // be told of its changes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "hot_moju","new_moju","moju_favorite","moju_work","history","download","server_log","report","category","adver","publish_tag_group","publish_category","publish_tag");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, since the deletes and VACUUM below can block for a
    // long time.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All thirteen deletes commit together, so a failure part way leaves every table as it was.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `hot_moju`");
      _db.execSQL("DELETE FROM `new_moju`");
      _db.execSQL("DELETE FROM `moju_favorite`");
      _db.execSQL("DELETE FROM `moju_work`");
      _db.execSQL("DELETE FROM `history`");
      _db.execSQL("DELETE FROM `download`");
      _db.execSQL("DELETE FROM `server_log`");
      _db.execSQL("DELETE FROM `report`");
      _db.execSQL("DELETE FROM `category`");
      _db.execSQL("DELETE FROM `adver`");
      _db.execSQL("DELETE FROM `publish_tag_group`");
      _db.execSQL("DELETE FROM `publish_category`");
      _db.execSQL("DELETE FROM `publish_tag`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs after the transaction ends, even when a delete threw, forcing the write-ahead log
      // back into the main file before compacting.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped while an outer transaction is
      // still open on this connection.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public MojuDao getMojuDao() {
    // Fast path with no locking once the DAO exists.
    if (_mojuDao != null) {
      return _mojuDao;
    } else {
      synchronized(this) {
        // Checked again under the lock, as another thread may have built the DAO between the first
        // check and entering the block.
        if(_mojuDao == null) {
          _mojuDao = new MojuDaoImpl(this);
        }
        return _mojuDao;
      }
    }
  }

  @Override
  public LogDao getLogDao() {
    if (_historyDao != null) {
      return _historyDao;
    } else {
      synchronized(this) {
        if(_historyDao == null) {
          // The LogDao slot is filled with a ServerLogDaoImpl; each getter pairs its interface
          // with its own implementation class.
          _historyDao = new ServerLogDaoImpl(this);
        }
        return _historyDao;
      }
    }
  }

  @Override
  public ReportDao getConfigDao() {
    if (_publishDao != null) {
      return _publishDao;
    } else {
      synchronized(this) {
        if(_publishDao == null) {
          _publishDao = new AdConfigDaoImpl(this);
        }
        return _publishDao;
      }
    }
  }

  @Override
  public PublishTagDao getPublishDao() {
    if (_categoryDao != null) {
      return _categoryDao;
    } else {
      synchronized(this) {
        if(_categoryDao == null) {
          _categoryDao = new PublishDaoImpl(this);
        }
        return _categoryDao;
      }
    }
  }

  // Reached from SchemaDelegate, which sits outside RoomDatabase's package and its subclasses.
  public static java.util.List<androidx.room.RoomDatabase.Callback> getCreateCallbacks(AppDatabase_Impl db) {
    return db.mCallbacks;
  }

  // Returns the same list as getCreateCallbacks; all six callback accessors expose mCallbacks.
  public static java.util.List<androidx.room.RoomDatabase.Callback> getCreateCallbacksForSize(AppDatabase_Impl db) {
    return db.mCallbacks;
  }

  public static java.util.List<androidx.room.RoomDatabase.Callback> getCreateCallbacksForItem(AppDatabase_Impl db) {
    return db.mCallbacks;
  }

  public static java.util.List<androidx.room.RoomDatabase.Callback> getOpenCallbacks(AppDatabase_Impl db) {
    return db.mCallbacks;
  }

  public static java.util.List<androidx.room.RoomDatabase.Callback> getOpenCallbacksForSize(AppDatabase_Impl db) {
    return db.mCallbacks;
  }

  public static java.util.List<androidx.room.RoomDatabase.Callback> getOpenCallbacksForItem(AppDatabase_Impl db) {
    return db.mCallbacks;
  }

  public static void setOpenHelper(AppDatabase_Impl db, SupportSQLiteDatabase sqlite) {
    // Stores the opened connection in RoomDatabase's mDatabase field.
    db.mDatabase = sqlite;
  }

  public static void onOpenDatabase(AppDatabase_Impl db, SupportSQLiteDatabase sqlite) {
    // Lets the invalidation tracker set up its change tracking on the freshly opened connection.
    db.internalInitInvalidationTracker(sqlite);
  }
}
