/*
 * Implements MojuDao on a RoomDatabase by routing its methods through a few private helpers.
 * insert and delete wrap one entity-adapter call in a transaction, execute runs a pooled shared
 * statement, liveQuery ties a query Callable to one table as LiveData, and read and count run a
 * query on the calling thread. The constructor builds one adapter, statement or query helper per
 * operation, each given this DAO, and the static accessors expose the DAO's database and
 * converters to them. List reads come back either as LiveData that runs again when its table
 * changes, or as plain lists and single rows read once.
 */
package app.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixberel.moju.bean.Converters;
import com.ixberel.moju.bean.DownloadModel;
import com.ixberel.moju.bean.FavoriteModel;
import com.ixberel.moju.bean.HistoryModel;
import com.ixberel.moju.bean.HotMojuModel;
import com.ixberel.moju.bean.NewMojuModel;
import com.ixberel.moju.bean.WorkModel;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for the reading tables (hot_moju, new_moju, moju_favorite, moju_work, history, download),
 * built from the adapters, statements and queries beside it. Each write runs in its own transaction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MojuDaoImpl implements MojuDao {
    // Used by every helper below and passed to each adapter and statement object built in the
    // constructor.
    public final RoomDatabase __db;

    public final Converters converters = new Converters();

    public final EntityInsertionAdapter<HotMojuModel> __insertionAdapterOfHotMojuModel;

    public final EntityInsertionAdapter<NewMojuModel> __insertionAdapterOfNewMojuModel;

    public final EntityInsertionAdapter<WorkModel> __insertionAdapterOfWorkModel;

    public final EntityInsertionAdapter<HistoryModel> __insertionAdapterOfHistoryModel;

    public final EntityInsertionAdapter<FavoriteModel> __insertionAdapterOfFavoriteModel;

    public final EntityInsertionAdapter<DownloadModel> __insertionAdapterOfDownloadModel;

    public final EntityDeletionOrUpdateAdapter<FavoriteModel> __deletionAdapterOfFavoriteModel;

    public final EntityDeletionOrUpdateAdapter<HistoryModel> __deletionAdapterOfHistoryModel;

    public final EntityDeletionOrUpdateAdapter<DownloadModel> __deletionAdapterOfDownloadModel;

    public final SharedSQLiteStatement __preparedStmtOfClearNewMojus;

    public final SharedSQLiteStatement __preparedStmtOfClearHotMojus;

    public final SharedSQLiteStatement __preparedStmtOfClearWorks;

    public final SharedSQLiteStatement __preparedStmtOfClearFavorites;

    public final SharedSQLiteStatement __preparedStmtOfDeleteWorkByAddTime;

    public MojuDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfHotMojuModel = new HotMojuInsertion(this, __db);
        this.__insertionAdapterOfNewMojuModel = new NewMojuInsertion(this, __db);
        this.__insertionAdapterOfWorkModel = new WorkInsertion(this, __db);
        this.__insertionAdapterOfHistoryModel = new HistoryInsertion(this, __db);
        this.__insertionAdapterOfFavoriteModel = new FavoriteInsertion(this, __db);
        this.__insertionAdapterOfDownloadModel = new DownloadInsertion(this, __db);
        this.__deletionAdapterOfFavoriteModel = new FavoriteDeletion(this, __db);
        this.__deletionAdapterOfHistoryModel = new HistoryDeletion(this, __db);
        this.__deletionAdapterOfDownloadModel = new DownloadDeletion(this, __db);
        this.__preparedStmtOfClearNewMojus = new DeleteNewMojuStatement(this, __db);
        this.__preparedStmtOfClearHotMojus = new DeleteHotMojuStatement(this, __db);
        this.__preparedStmtOfClearWorks = new DeleteWorkStatement(this, __db);
        this.__preparedStmtOfClearFavorites = new DeleteFavoriteStatement(this, __db);
        this.__preparedStmtOfDeleteWorkByAddTime = new DeleteWorkByAddTimeStatement(this, __db);
    }

    // Static accessors let the adapter, statement and query objects, each built with this DAO,
    // reach its database and its single Converters instance.
    public static RoomDatabase getDatabase(MojuDaoImpl dao) {
        return dao.__db;
    }

    public static Converters getConverters(MojuDaoImpl dao) {
        return dao.converters;
    }

    private <T> void insert(EntityInsertionAdapter<T> adapter, Iterable<? extends T> rows) {
        // Room's check that this blocking call is not made inside a suspending transaction.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            adapter.insert(rows);
            // Reached only if the adapter did not throw; otherwise endTransaction rolls back, so a
            // list is stored in full or not at all.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    private <T> void insert(EntityInsertionAdapter<T> adapter, T row) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            adapter.insert(row);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Wraps the adapter's handling of one entity in a transaction; the row count that handle
    // returns is dropped, so callers cannot tell whether anything matched.
    private <T> void delete(EntityDeletionOrUpdateAdapter<T> adapter, T row) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            adapter.handle(row);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    private void execute(SharedSQLiteStatement statement, Long arg) {
        __db.assertNotSuspendingTransaction();
        // The statement is taken from the shared pool before the transaction and given back in
        // finally, whatever the outcome.
        final SupportSQLiteStatement _stmt = statement.acquire();
        // A null arg means the statement has no placeholder; deleteWorkByAddTime is the only
        // caller here that binds one, at index 1.
        if (arg != null) {
            _stmt.bindLong(1, arg);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            statement.release(_stmt);
        }
    }

    private <T> LiveData<List<T>> liveQuery(String table, Callable<List<T>> query) {
        // The LiveData runs the query again off the main thread each time a write invalidates the
        // given table; false means the query does not run inside a transaction.
        return __db.getInvalidationTracker().createLiveData(new String[]{table}, false, query);
    }

    // The pooled query is released by the query object's finalize, as on the LiveData path.
    private static <T> List<T> read(Callable<List<T>> query) {
        try {
            // Checked exceptions from the Callable are rethrown wrapped in RuntimeException, so
            // the DAO methods that use read declare none.
            return query.call();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private static <T> T first(List<T> rows) {
        // Returns null when nothing matched, for example getWorkByAddTime with an addTime that no
        // row has.
        return rows.isEmpty() ? null : rows.get(0);
    }

    private int count(String sql) {
        __db.assertNotSuspendingTransaction();
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 0);
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            // A count(*) query yields one row, so the 0 fallback applies only to an empty cursor.
            return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void insertHotMojus(List<HotMojuModel> list) {
        insert(__insertionAdapterOfHotMojuModel, list);
    }

    @Override
    public void insertNewMojus(List<NewMojuModel> list) {
        insert(__insertionAdapterOfNewMojuModel, list);
    }

    @Override
    public void insertHotMoju(HotMojuModel hotMoju) {
        insert(__insertionAdapterOfHotMojuModel, hotMoju);
    }

    @Override
    public void insertWork(WorkModel work) {
        insert(__insertionAdapterOfWorkModel, work);
    }

    @Override
    public void insertWorks(List<WorkModel> works) {
        insert(__insertionAdapterOfWorkModel, works);
    }

    @Override
    public void insertHistory(HistoryModel history) {
        insert(__insertionAdapterOfHistoryModel, history);
    }

    @Override
    public void deleteFavorite(FavoriteModel favorite) {
        delete(__deletionAdapterOfFavoriteModel, favorite);
    }

    @Override
    public void deleteHistory(HistoryModel history) {
        delete(__deletionAdapterOfHistoryModel, history);
    }

    @Override
    public void insertFavorites(List<FavoriteModel> favorites) {
        insert(__insertionAdapterOfFavoriteModel, favorites);
    }

    @Override
    public void insertDownload(DownloadModel download) {
        insert(__insertionAdapterOfDownloadModel, download);
    }

    @Override
    public void deleteDownload(DownloadModel download) {
        delete(__deletionAdapterOfDownloadModel, download);
    }

    @Override
    public LiveData<List<HotMojuModel>> getHotMojus() {
        // Rows come ordered by id, and the LiveData watches only hot_moju, so writes to other
        // tables do not refresh it.
        return liveQuery("hot_moju", new HotMojuQuery(this, RoomSQLiteQuery.acquire("SELECT * FROM hot_moju ORDER BY id;", 0)));
    }

    @Override
    public LiveData<List<NewMojuModel>> getNewMojus() {
        return liveQuery("new_moju", new NewMojuQuery(this, RoomSQLiteQuery.acquire("SELECT * FROM new_moju ORDER BY finalizedTime DESC;", 0)));
    }

    @Override
    public LiveData<List<FavoriteModel>> getFavorites() {
        // There is no ORDER BY, so SQLite decides the row order.
        return liveQuery("moju_favorite", new FavoriteQuery(this, RoomSQLiteQuery.acquire("SELECT * FROM moju_favorite;", 0)));
    }

    @Override
    public LiveData<List<DownloadModel>> getDownloads() {
        // Only rows with downloadType = 1 are listed, oldest addTime first, while countDownloads
        // counts every row in download.
        return liveQuery("download", new DownloadListQuery(this, RoomSQLiteQuery.acquire("SELECT * FROM download WHERE downloadType = 1 ORDER BY addTime;", 0)));
    }

    @Override
    public int getHistoryContentType(String articleId) {
        __db.assertNotSuspendingTransaction();
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT contentType FROM history WHERE articleId = ?", 1);
        _statement.bindString(1, articleId);
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            // Returns 0 both when no history row has this articleId and when the stored
            // contentType is 0; with several matching rows, only the first one SQLite returns is
            // used.
            return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public LiveData<List<WorkModel>> getWorks() {
        return liveQuery("moju_work", new WorkQuery(this, RoomSQLiteQuery.acquire("SELECT * FROM moju_work ORDER BY lastUpdateTime DESC;", 0)));
    }

    @Override
    public WorkModel getWorkByArticleId(String articleId) {
        __db.assertNotSuspendingTransaction();
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM moju_work WHERE articleId = ?", 1);
        _statement.bindString(1, articleId);
        // Unlike the LiveData queries, this runs on the calling thread and returns null when
        // nothing matches.
        return first(read(new WorkQuery(this, _statement)));
    }

    @Override
    public int countHistory() {
        return count("SELECT count(*) FROM history;");
    }

    @Override
    public int countDownloads() {
        return count("SELECT count(*) FROM download;");
    }

    @Override
    public LiveData<List<HistoryModel>> getRecentHistory() {
        return liveQuery("history", new HistoryQuery(this, RoomSQLiteQuery.acquire("SELECT * FROM history ORDER BY addTime DESC;", 0)));
    }

    @Override
    public List<HistoryModel> getAllHistory() {
        __db.assertNotSuspendingTransaction();
        // Has no ORDER BY, unlike getRecentHistory, and is read once instead of observed.
        return read(new HistoryQuery(this, RoomSQLiteQuery.acquire("SELECT * FROM history;", 0)));
    }

    @Override
    public List<WorkModel> getAllWorks() {
        __db.assertNotSuspendingTransaction();
        // Same SQL as getWorks, but read once on the calling thread.
        return read(new WorkQuery(this, RoomSQLiteQuery.acquire("SELECT * FROM moju_work ORDER BY lastUpdateTime DESC;", 0)));
    }

    @Override
    public WorkModel getWorkByAddTime(long addTime) {
        __db.assertNotSuspendingTransaction();
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM moju_work WHERE addTime = ?", 1);
        _statement.bindLong(1, addTime);
        return first(read(new WorkQuery(this, _statement)));
    }

    @Override
    public void clearNewMojus() {
        execute(__preparedStmtOfClearNewMojus, null);
    }

    @Override
    public void clearHotMojus() {
        execute(__preparedStmtOfClearHotMojus, null);
    }

    @Override
    public void clearWorks() {
        execute(__preparedStmtOfClearWorks, null);
    }

    @Override
    public void clearFavorites() {
        execute(__preparedStmtOfClearFavorites, null);
    }

    @Override
    public void deleteWorkByAddTime(long addTime) {
        // addTime is bound to the statement's one placeholder through execute.
        execute(__preparedStmtOfDeleteWorkByAddTime, addTime);
    }
}
