package app.db;

import b.B.a.h_2;
import b.y.N;
import b.y.j_2;

import com.ixberel.moju.bean.CategoryModel;

/**
 * Each row uses INSERT OR REPLACE, so a row that clashes with an existing key replaces it instead
 * of failing.
 */
public class CategoryInsertionAdapter extends j_2<CategoryModel> {
    public final AdConfigDaoImpl dao;

    public CategoryInsertionAdapter(AdConfigDaoImpl dao, N __db) {
        super(__db);
        this.dao = dao;
    }

    @Override
    public String c() {
        return "INSERT OR REPLACE INTO `category`(`available`,`brief`,`categoryId`,`categoryName`,`editable`,`enable`,`maxV`,`method`,`orderNum`,`recommended`,`v`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public void a(h_2 stmt, CategoryModel entity) {
        final Integer _tmp;
        // A Boolean is stored as 1 or 0, and null becomes SQL NULL, so three states survive a
        // round trip.
        _tmp = entity.getAvailable() == null ? null : (entity.getAvailable() ? 1 : 0);
        if (_tmp == null) {
            stmt.d(1);
        } else {
            stmt.a(1, _tmp);
        }
        if (entity.getBrief() == null) {
            stmt.d(2);
        } else {
            stmt.a(2, entity.getBrief());
        }
        // categoryId is bound with no null check and is always written.
        stmt.a(3, entity.getCategoryId());
        if (entity.getCategoryName() == null) {
            stmt.d(4);
        } else {
            stmt.a(4, entity.getCategoryName());
        }
        final Integer _tmp_1;
        _tmp_1 = entity.getEditable() == null ? null : (entity.getEditable() ? 1 : 0);
        if (_tmp_1 == null) {
            stmt.d(5);
        } else {
            stmt.a(5, _tmp_1);
        }
        final Integer _tmp_2;
        _tmp_2 = entity.getEnable() == null ? null : (entity.getEnable() ? 1 : 0);
        if (_tmp_2 == null) {
            stmt.d(6);
        } else {
            stmt.a(6, _tmp_2);
        }
        if (entity.getMaxV() == null) {
            stmt.d(7);
        } else {
            stmt.a(7, entity.getMaxV());
        }
        if (entity.getMethod() == null) {
            stmt.d(8);
        } else {
            stmt.a(8, entity.getMethod());
        }
        if (entity.getOrderNum() == null) {
            stmt.d(9);
        } else {
            stmt.a(9, entity.getOrderNum());
        }
        final Integer _tmp_3;
        _tmp_3 = entity.getRecommended() == null ? null : (entity.getRecommended() ? 1 : 0);
        if (_tmp_3 == null) {
            stmt.d(10);
        } else {
            stmt.a(10, _tmp_3);
        }
        if (entity.getV() == null) {
            stmt.d(11);
        } else {
            stmt.a(11, entity.getV());
        }
    }
}
