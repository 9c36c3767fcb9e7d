/*
 * Turns one AdvertisementModel into the seventeen bound parameters of an INSERT OR REPLACE on the
 * adver table. Room takes the SQL from createQuery to build the statement, then calls bind once
 * for each entity before executing it. The bind positions must therefore line up with the column
 * list in the SQL.
 */
package app.db;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;

import com.ixberel.moju.bean.AdvertisementModel;

public class AdvertisementInsertionAdapter extends EntityInsertionAdapter<AdvertisementModel> {
    public final AdConfigDaoImpl dao;

    public AdvertisementInsertionAdapter(AdConfigDaoImpl dao, RoomDatabase __db) {
        super(__db);
        this.dao = dao;
    }

    @Override
    public String createQuery() {
        // The nth ? takes the nth listed column, so adding a column means adding its name, adding
        // a ? and giving it a matching index in bind. OR REPLACE makes a row that clashes on a
        // unique key overwrite the stored one.
        return "INSERT OR REPLACE INTO `adver`(`adId`,`cover`,`coverHeight`,`coverWidth`,`duration`,`endTime`,`maxUserDisplayNum`,`memo`,`showTimeSlot`,`showType`,`skipType`,`startTime`,`timeMod`,`timeSpan`,`title`,`type`,`url`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    /**
     * Nullable fields bind NULL when absent and their value otherwise. The fields at positions 3
     * to 6 and 16 are bound as numbers with no null check, matching the primitive types used when
     * reading them back.
     */
    @Override
    public void bind(SupportSQLiteStatement stmt, AdvertisementModel entity) {
        if (entity.getAdId() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, entity.getAdId());
        }
        if (entity.getCover() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, entity.getCover());
        }
        stmt.bindLong(3, entity.getCoverHeight());
        stmt.bindLong(4, entity.getCoverWidth());
        stmt.bindLong(5, entity.getDuration());
        // endTime at position 6 is always bound as a number, while startTime at position 12 can be
        // NULL.
        stmt.bindLong(6, entity.getEndTime());
        if (entity.getMaxUserDisplayNum() == null) {
            stmt.bindNull(7);
        } else {
            stmt.bindLong(7, entity.getMaxUserDisplayNum());
        }
        if (entity.getMemo() == null) {
            stmt.bindNull(8);
        } else {
            stmt.bindString(8, entity.getMemo());
        }
        if (entity.getShowTimeSlot() == null) {
            stmt.bindNull(9);
        } else {
            stmt.bindString(9, entity.getShowTimeSlot());
        }
        if (entity.getShowType() == null) {
            stmt.bindNull(10);
        } else {
            stmt.bindLong(10, entity.getShowType());
        }
        if (entity.getSkipType() == null) {
            stmt.bindNull(11);
        } else {
            stmt.bindLong(11, entity.getSkipType());
        }
        if (entity.getStartTime() == null) {
            stmt.bindNull(12);
        } else {
            stmt.bindLong(12, entity.getStartTime());
        }
        if (entity.getTimeMod() == null) {
            stmt.bindNull(13);
        } else {
            stmt.bindLong(13, entity.getTimeMod());
        }
        if (entity.getTimeSpan() == null) {
            stmt.bindNull(14);
        } else {
            stmt.bindLong(14, entity.getTimeSpan());
        }
        if (entity.getTitle() == null) {
            stmt.bindNull(15);
        } else {
            stmt.bindString(15, entity.getTitle());
        }
        stmt.bindLong(16, entity.getType());
        if (entity.getUrl() == null) {
            stmt.bindNull(17);
        } else {
            stmt.bindString(17, entity.getUrl());
        }
    }
}
