/*
 * Binds one CategoryModel to the eleven parameters of an INSERT OR REPLACE on the category table,
 * in the order the SQL lists the columns. Nullable Boolean fields become 1, 0 or NULL.
 * AdConfigDaoImpl.getAllCategories turns them back by treating any nonzero value as true.
 */
package app.db;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;

import com.ixberel.moju.bean.CategoryModel;

public class CategoryInsertionAdapter extends EntityInsertionAdapter<CategoryModel> {
    public final AdConfigDaoImpl dao;

    public CategoryInsertionAdapter(AdConfigDaoImpl dao, RoomDatabase __db) {
        super(__db);
        this.dao = dao;
    }

    @Override
    public String createQuery() {
        // OR REPLACE lets a row that clashes on a unique key replace the stored one instead of
        // failing the whole batch.
        return "INSERT OR REPLACE INTO `category`(`available`,`brief`,`categoryId`,`categoryName`,`editable`,`enable`,`maxV`,`method`,`orderNum`,`recommended`,`v`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, CategoryModel entity) {
        final Integer _tmp;
        // Boolean to integer: null gives NULL, true gives 1 and false gives 0. editable, enable
        // and recommended repeat this at positions 5, 6 and 10.
        _tmp = entity.getAvailable() == null ? null : (entity.getAvailable() ? 1 : 0);
        if (_tmp == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindLong(1, _tmp);
        }
        if (entity.getBrief() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, entity.getBrief());
        }
        // categoryId is bound at position 3 with no null check; every other reference field is
        // checked first.
        stmt.bindLong(3, entity.getCategoryId());
        if (entity.getCategoryName() == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, entity.getCategoryName());
        }
        final Integer _tmp_1;
        _tmp_1 = entity.getEditable() == null ? null : (entity.getEditable() ? 1 : 0);
        if (_tmp_1 == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindLong(5, _tmp_1);
        }
        final Integer _tmp_2;
        _tmp_2 = entity.getEnable() == null ? null : (entity.getEnable() ? 1 : 0);
        if (_tmp_2 == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindLong(6, _tmp_2);
        }
        if (entity.getMaxV() == null) {
            stmt.bindNull(7);
        } else {
            stmt.bindLong(7, entity.getMaxV());
        }
        if (entity.getMethod() == null) {
            stmt.bindNull(8);
        } else {
            stmt.bindLong(8, entity.getMethod());
        }
        if (entity.getOrderNum() == null) {
            stmt.bindNull(9);
        } else {
            stmt.bindLong(9, entity.getOrderNum());
        }
        final Integer _tmp_3;
        _tmp_3 = entity.getRecommended() == null ? null : (entity.getRecommended() ? 1 : 0);
        if (_tmp_3 == null) {
            stmt.bindNull(10);
        } else {
            stmt.bindLong(10, _tmp_3);
        }
        if (entity.getV() == null) {
            stmt.bindNull(11);
        } else {
            stmt.bindLong(11, entity.getV());
        }
    }
}
