/*
 * Stores and reads three tables (category, adver and report) through one Room database handle.
 * Each insert method wraps a batch in a transaction and passes it to an insertion adapter, which
 * binds every model field to an INSERT OR REPLACE statement. Each clear method runs a shared
 * DELETE statement inside a transaction. Each read runs a SELECT, maps every cursor row to a model
 * by column name and returns the list. The constructor builds all six helpers once against the
 * same database, so inserts and clears reuse their statements instead of building new ones per
 * call.
 */
package app.db;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.ixberel.moju.bean.AdvertisementModel;
import com.ixberel.moju.bean.CategoryModel;
import com.ixberel.moju.bean.ReportItem;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AdConfigDaoImpl implements ReportDao {
  // Database that every transaction, statement and query in this class runs against; the helpers
  // built in the constructor are bound to this same instance.
  public final RoomDatabase __db;

  // Each of the three insertion adapters owns the INSERT OR REPLACE statement for one table; the
  // insert methods below call them only inside a transaction.
  public final EntityInsertionAdapter __insertionAdapterOfCategoryModel;

  public final EntityInsertionAdapter __insertionAdapterOfAdvertisementModel;

  public final EntityInsertionAdapter __insertionAdapterOfReportItem;

  // The three shared DELETE statements are handed out by acquire and must be given back with
  // release, which each clear method does in its finally block.
  public final SharedSQLiteStatement __preparedStmtOfClearCategories;

  public final SharedSQLiteStatement __preparedStmtOfClearAdvers;

  public final SharedSQLiteStatement __preparedStmtOfClearReports;

  // Builds every helper with this DAO and the database; each helper's SQL comes from its
  // createQuery when its statement is first acquired, not here.
  public AdConfigDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCategoryModel = new CategoryInsertionAdapter(this, __db);
    this.__insertionAdapterOfAdvertisementModel = new AdvertisementInsertionAdapter(this, __db);
    this.__insertionAdapterOfReportItem = new ReportInsertionAdapter(this, __db);
    this.__preparedStmtOfClearCategories = new DeleteCategoryQuery(this, __db);
    this.__preparedStmtOfClearAdvers = new DeleteAdvertisementQuery(this, __db);
    this.__preparedStmtOfClearReports = new DeleteReportQuery(this, __db);
  }

  // Writes the whole list in one transaction. If the adapter throws on any row,
  // setTransactionSuccessful is skipped and endTransaction rolls back, so for a list of three
  // where the second fails, none of the three is stored. An empty list commits a transaction with
  // no writes. When called inside an outer transaction, the rows commit only when that outer one
  // does.
  @Override
  public void insertCategories(List<CategoryModel> categoryModels) {
    // Room check that throws when a suspending Room transaction is active but this thread does not
    // hold it; it runs before any transaction is opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCategoryModel.insert(categoryModels);
      // Reached only when every row was inserted without an exception; this is what makes
      // endTransaction commit instead of roll back.
      __db.setTransactionSuccessful();
    } finally {
      // In finally so the transaction is always closed, whether insert returned or threw.
      __db.endTransaction();
    }
  }

  // Same all-or-nothing batch as insertCategories, for the adver table; a row that clashes on a
  // unique key replaces the stored one.
  @Override
  public void insertAdvers(List<AdvertisementModel> advers) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAdvertisementModel.insert(advers);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same all-or-nothing batch for the report table; reinserting items that clash on a unique key
  // overwrites them instead of failing.
  @Override
  public void insertReports(List<ReportItem> reports) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfReportItem.insert(reports);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Empties the category table in a transaction. The cached statement is taken before the
  // transaction opens and handed back only after it ends; while it is held, a concurrent acquire
  // gets a separate statement instead of sharing this one.
  @Override
  public void clearCategories() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearCategories.acquire();
    __db.beginTransaction();
    try {
      // Deletes every row of the table; the returned count of removed rows is not used.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction and inside finally, so a failing DELETE still frees the
      // shared statement for the next clear.
      __preparedStmtOfClearCategories.release(_stmt);
    }
  }

  // Same acquire, delete, commit and release order as clearCategories, for the adver table.
  @Override
  public void clearAdvers() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearAdvers.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearAdvers.release(_stmt);
    }
  }

  // Same acquire, delete, commit and release order as clearCategories, for the report table.
  @Override
  public void clearReports() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearReports.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearReports.release(_stmt);
    }
  }

  // Reads every category row and builds one CategoryModel per row. The query has no ORDER BY, so
  // rows come back in SQLite's order. An empty table gives an empty list, never null.
  @Override
  public List<CategoryModel> getAllCategories() {
    final String _sql = "SELECT * FROM category;";
    // Borrows a pooled query with zero bound arguments; the finally block returns it with release.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the SELECT on the database; the cursor is closed in the finally block.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Columns are looked up by name once, before the loop, so their position in the table does
      // not matter; a missing column throws here before any row is read.
      final int _cursorIndexOfAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "available");
      final int _cursorIndexOfBrief = CursorUtil.getColumnIndexOrThrow(_cursor, "brief");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
      final int _cursorIndexOfEditable = CursorUtil.getColumnIndexOrThrow(_cursor, "editable");
      final int _cursorIndexOfEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "enable");
      final int _cursorIndexOfMaxV = CursorUtil.getColumnIndexOrThrow(_cursor, "maxV");
      final int _cursorIndexOfMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "method");
      final int _cursorIndexOfOrderNum = CursorUtil.getColumnIndexOrThrow(_cursor, "orderNum");
      final int _cursorIndexOfRecommended = CursorUtil.getColumnIndexOrThrow(_cursor, "recommended");
      final int _cursorIndexOfV = CursorUtil.getColumnIndexOrThrow(_cursor, "v");
      // The row count only sets the list's starting capacity.
      final List<CategoryModel> _result = new ArrayList<>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CategoryModel _item;
        final Boolean _tmpAvailable;
        final Integer _tmp;
        // Nullable Boolean columns are stored as integers. NULL stays null, 0 becomes false and
        // any other value becomes true, so a stored 2 reads back as true. The same mapping is
        // repeated for editable, enable and recommended.
        if (_cursor.isNull(_cursorIndexOfAvailable)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfAvailable);
        }
        _tmpAvailable = _tmp == null ? null : _tmp != 0;
        final String _tmpBrief;
        _tmpBrief = _cursor.getString(_cursorIndexOfBrief);
        final int _tmpCategoryId;
        // categoryId is read without a null check because CategoryModel takes it as a plain int.
        _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
        final String _tmpCategoryName;
        _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
        final Boolean _tmpEditable;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfEditable)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfEditable);
        }
        _tmpEditable = _tmp_1 == null ? null : _tmp_1 != 0;
        final Boolean _tmpEnable;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfEnable)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfEnable);
        }
        _tmpEnable = _tmp_2 == null ? null : _tmp_2 != 0;
        final Integer _tmpMaxV;
        // Nullable integer columns such as maxV, method, orderNum and v are checked first, so NULL
        // stays null instead of being read as a number.
        if (_cursor.isNull(_cursorIndexOfMaxV)) {
          _tmpMaxV = null;
        } else {
          _tmpMaxV = _cursor.getInt(_cursorIndexOfMaxV);
        }
        final Integer _tmpMethod;
        if (_cursor.isNull(_cursorIndexOfMethod)) {
          _tmpMethod = null;
        } else {
          _tmpMethod = _cursor.getInt(_cursorIndexOfMethod);
        }
        final Integer _tmpOrderNum;
        if (_cursor.isNull(_cursorIndexOfOrderNum)) {
          _tmpOrderNum = null;
        } else {
          _tmpOrderNum = _cursor.getInt(_cursorIndexOfOrderNum);
        }
        final Boolean _tmpRecommended;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfRecommended)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfRecommended);
        }
        _tmpRecommended = _tmp_3 == null ? null : _tmp_3 != 0;
        final Integer _tmpV;
        if (_cursor.isNull(_cursorIndexOfV)) {
          _tmpV = null;
        } else {
          _tmpV = _cursor.getInt(_cursorIndexOfV);
        }
        // Arguments follow the constructor's parameter order, so changing CategoryModel's
        // parameters needs the same change here.
        _item = new CategoryModel(_tmpAvailable,_tmpBrief,_tmpCategoryId,_tmpCategoryName,_tmpEditable,_tmpEnable,_tmpMaxV,_tmpMethod,_tmpOrderNum,_tmpRecommended,_tmpV);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query happen even when mapping a row throws;
      // the statement must not be used after release.
      _cursor.close();
      _statement.release();
    }
  }

  // Reads every adver row into an AdvertisementModel. There is no WHERE or ORDER BY, so every
  // stored row is returned in SQLite's order, and an empty table gives an empty list.
  @Override
  public List<AdvertisementModel> getAllAdvers() {
    final String _sql = "SELECT * FROM adver;";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // All seventeen columns are resolved by name before the loop; a missing column throws before
      // any row is mapped.
      final int _cursorIndexOfAdId = CursorUtil.getColumnIndexOrThrow(_cursor, "adId");
      final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
      final int _cursorIndexOfCoverHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "coverHeight");
      final int _cursorIndexOfCoverWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "coverWidth");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfMaxUserDisplayNum = CursorUtil.getColumnIndexOrThrow(_cursor, "maxUserDisplayNum");
      final int _cursorIndexOfMemo = CursorUtil.getColumnIndexOrThrow(_cursor, "memo");
      final int _cursorIndexOfShowTimeSlot = CursorUtil.getColumnIndexOrThrow(_cursor, "showTimeSlot");
      final int _cursorIndexOfShowType = CursorUtil.getColumnIndexOrThrow(_cursor, "showType");
      final int _cursorIndexOfSkipType = CursorUtil.getColumnIndexOrThrow(_cursor, "skipType");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfTimeMod = CursorUtil.getColumnIndexOrThrow(_cursor, "timeMod");
      final int _cursorIndexOfTimeSpan = CursorUtil.getColumnIndexOrThrow(_cursor, "timeSpan");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final List<AdvertisementModel> _result = new ArrayList<>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AdvertisementModel _item;
        final String _tmpAdId;
        _tmpAdId = _cursor.getString(_cursorIndexOfAdId);
        final String _tmpCover;
        _tmpCover = _cursor.getString(_cursorIndexOfCover);
        final int _tmpCoverHeight;
        // coverHeight, coverWidth, duration, endTime and type are read without null checks to
        // match the model's primitive parameters, unlike the nullable fields further down.
        _tmpCoverHeight = _cursor.getInt(_cursorIndexOfCoverHeight);
        final int _tmpCoverWidth;
        _tmpCoverWidth = _cursor.getInt(_cursorIndexOfCoverWidth);
        final int _tmpDuration;
        _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
        final long _tmpEndTime;
        // endTime is read as a long, while startTime below is a nullable Long; each follows the
        // type the model's constructor expects.
        _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
        final Integer _tmpMaxUserDisplayNum;
        if (_cursor.isNull(_cursorIndexOfMaxUserDisplayNum)) {
          _tmpMaxUserDisplayNum = null;
        } else {
          _tmpMaxUserDisplayNum = _cursor.getInt(_cursorIndexOfMaxUserDisplayNum);
        }
        final String _tmpMemo;
        _tmpMemo = _cursor.getString(_cursorIndexOfMemo);
        final String _tmpShowTimeSlot;
        _tmpShowTimeSlot = _cursor.getString(_cursorIndexOfShowTimeSlot);
        final Integer _tmpShowType;
        if (_cursor.isNull(_cursorIndexOfShowType)) {
          _tmpShowType = null;
        } else {
          _tmpShowType = _cursor.getInt(_cursorIndexOfShowType);
        }
        final Integer _tmpSkipType;
        if (_cursor.isNull(_cursorIndexOfSkipType)) {
          _tmpSkipType = null;
        } else {
          _tmpSkipType = _cursor.getInt(_cursorIndexOfSkipType);
        }
        final Long _tmpStartTime;
        // Checking for NULL first keeps a missing startTime apart from a stored number.
        if (_cursor.isNull(_cursorIndexOfStartTime)) {
          _tmpStartTime = null;
        } else {
          _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
        }
        final Integer _tmpTimeMod;
        if (_cursor.isNull(_cursorIndexOfTimeMod)) {
          _tmpTimeMod = null;
        } else {
          _tmpTimeMod = _cursor.getInt(_cursorIndexOfTimeMod);
        }
        final Integer _tmpTimeSpan;
        if (_cursor.isNull(_cursorIndexOfTimeSpan)) {
          _tmpTimeSpan = null;
        } else {
          _tmpTimeSpan = _cursor.getInt(_cursorIndexOfTimeSpan);
        }
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        // Arguments follow AdvertisementModel's constructor order; reordering that constructor
        // requires the same reordering here.
        _item = new AdvertisementModel(_tmpAdId,_tmpCover,_tmpCoverHeight,_tmpCoverWidth,_tmpDuration,_tmpEndTime,_tmpMaxUserDisplayNum,_tmpMemo,_tmpShowTimeSlot,_tmpShowType,_tmpSkipType,_tmpStartTime,_tmpTimeMod,_tmpTimeSpan,_tmpTitle,_tmpType,_tmpUrl);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the report rows whose objectType equals the argument; for example, 3 gives every row
  // stored with objectType 3. No match gives an empty list, not null.
  @Override
  public List<ReportItem> getReportsByType(final int objectType) {
    final String _sql = "SELECT * FROM report WHERE objectType = ?;";
    // Pool entry sized for one argument, matching the single ? in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // SQLite parameters are numbered from 1; the int is widened to long for bindLong.
    _statement.bindLong(_argIndex, objectType);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfReportName = CursorUtil.getColumnIndexOrThrow(_cursor, "reportName");
      final int _cursorIndexOfReportType = CursorUtil.getColumnIndexOrThrow(_cursor, "reportType");
      final int _cursorIndexOfObjectType = CursorUtil.getColumnIndexOrThrow(_cursor, "objectType");
      final List<ReportItem> _result = new ArrayList<>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ReportItem _item;
        final String _tmpReportName;
        _tmpReportName = _cursor.getString(_cursorIndexOfReportName);
        final Integer _tmpReportType;
        // reportType may be NULL and then stays null; reportName and objectType are read directly.
        if (_cursor.isNull(_cursorIndexOfReportType)) {
          _tmpReportType = null;
        } else {
          _tmpReportType = _cursor.getInt(_cursorIndexOfReportType);
        }
        final int _tmpObjectType;
        _tmpObjectType = _cursor.getInt(_cursorIndexOfObjectType);
        // The three values go to ReportItem in its constructor order.
        _item = new ReportItem(_tmpReportName,_tmpReportType,_tmpObjectType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
