package app.db;

import b.B.a.h_2;
import b.y.N;
import b.y.j_2;

import com.ixberel.moju.bean.AdvertisementModel;

/**
 * The 17 placeholders bind in the listed column order, so adding a column means shifting every
 * later index.
 */
public class AdvertisementInsertionAdapter extends j_2<AdvertisementModel> {
    public final AdConfigDaoImpl dao;

    public AdvertisementInsertionAdapter(AdConfigDaoImpl dao, N __db) {
        super(__db);
        this.dao = dao;
    }

    @Override
    public String c() {
        return "INSERT OR REPLACE INTO `adver`(`adId`,`cover`,`coverHeight`,`coverWidth`,`duration`,`endTime`,`maxUserDisplayNum`,`memo`,`showTimeSlot`,`showType`,`skipType`,`startTime`,`timeMod`,`timeSpan`,`title`,`type`,`url`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public void a(h_2 stmt, AdvertisementModel entity) {
        if (entity.getAdId() == null) {
            stmt.d(1);
        } else {
            stmt.a(1, entity.getAdId());
        }
        if (entity.getCover() == null) {
            stmt.d(2);
        } else {
            stmt.a(2, entity.getCover());
        }
        // Columns 3 to 6 and 16 are bound directly with no null handling; the other columns may be
        // NULL.
        stmt.a(3, entity.getCoverHeight());
        stmt.a(4, entity.getCoverWidth());
        stmt.a(5, entity.getDuration());
        stmt.a(6, entity.getEndTime());
        if (entity.getMaxUserDisplayNum() == null) {
            stmt.d(7);
        } else {
            stmt.a(7, entity.getMaxUserDisplayNum());
        }
        if (entity.getMemo() == null) {
            stmt.d(8);
        } else {
            stmt.a(8, entity.getMemo());
        }
        if (entity.getShowTimeSlot() == null) {
            stmt.d(9);
        } else {
            stmt.a(9, entity.getShowTimeSlot());
        }
        if (entity.getShowType() == null) {
            stmt.d(10);
        } else {
            stmt.a(10, entity.getShowType());
        }
        if (entity.getSkipType() == null) {
            stmt.d(11);
        } else {
            stmt.a(11, entity.getSkipType());
        }
        if (entity.getStartTime() == null) {
            stmt.d(12);
        } else {
            stmt.a(12, entity.getStartTime());
        }
        if (entity.getTimeMod() == null) {
            stmt.d(13);
        } else {
            stmt.a(13, entity.getTimeMod());
        }
        if (entity.getTimeSpan() == null) {
            stmt.d(14);
        } else {
            stmt.a(14, entity.getTimeSpan());
        }
        if (entity.getTitle() == null) {
            stmt.d(15);
        } else {
            stmt.a(15, entity.getTitle());
        }
        stmt.a(16, entity.getType());
        if (entity.getUrl() == null) {
            stmt.d(17);
        } else {
            stmt.a(17, entity.getUrl());
        }
    }
}
