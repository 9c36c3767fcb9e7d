/*
 * Inserts or replaces one WorkModel as a row of moju_work, binding thirty values whose positions
 * follow the column list in createQuery. Most fields are nullable wrappers bound as NULL when
 * absent, while a few are bound directly. The tags and attaches fields are turned into strings
 * through the converters object obtained from the owning MojuDaoImpl, so this adapter must be
 * built with that DAO. Room's insertion adapter prepares the statement from createQuery and calls
 * bind for every entity inserted.
 */
package app.db;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;

import com.ixberel.moju.bean.WorkModel;

/**
 * 这个类的主要目的是插入WorkModel对象到名为moju_work的数据库表中。
 */
public class WorkInsertion extends EntityInsertionAdapter<WorkModel> {
    /**
     * Owning DAO, read in bind to reach its converters.
     */
    public final MojuDaoImpl database;

    public WorkInsertion(MojuDaoImpl database, RoomDatabase __db) {
        super(__db);
        this.database = database;
    }

    @Override
    public String createQuery() {
        // There are thirty columns and thirty placeholders, and position n in bind refers to the
        // n-th name here; for example, 21 is categoryId and 29 is tags. Inserting or removing a
        // column therefore shifts every later index in bind.
        return "INSERT OR REPLACE INTO `moju_work`(`addTime`,`lastUpdateTime`,`postTime`,`articleId`,`articleType`,`articleContent`,`brief`,`cv`,`endTime`,`vip`,`opinion`,`rcmdFlag`,`reject`,`startTime`,`status`,`title`,`userId`,`v`,`hide`,`wordCount`,`categoryId`,`acceptDonation`,`donationMsg`,`channelId`,`homePageImage`,`bgCover`,`contentType`,`coverLink`,`tags`,`attaches`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, WorkModel value) {
        // addTime and lastUpdateTime have no null branch, so this adapter always gives these two
        // columns numbers.
        stmt.bindLong(1, value.getAddTime());
        stmt.bindLong(2, value.getLastUpdateTime());
        // From here on, a nullable field binds NULL when absent and its value otherwise; numeric
        // wrappers such as postTime and articleType go through bindLong.
        if (value.getPostTime() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindLong(3, value.getPostTime());
        }
        if (value.getArticleId() == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, value.getArticleId());
        }
        if (value.getArticleType() == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindLong(5, value.getArticleType());
        }
        if (value.getArticleContent() == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindString(6, value.getArticleContent());
        }
        if (value.getBrief() == null) {
            stmt.bindNull(7);
        } else {
            stmt.bindString(7, value.getBrief());
        }
        // cv, vip, rcmdFlag, reject and hide are numeric fields bound with bindLong, so each is
        // stored as an integer, never as text.
        if (value.getCv() == null) {
            stmt.bindNull(8);
        } else {
            stmt.bindLong(8, value.getCv());
        }
        if (value.getEndTime() == null) {
            stmt.bindNull(9);
        } else {
            stmt.bindLong(9, value.getEndTime());
        }
        if (value.getVip() == null) {
            stmt.bindNull(10);
        } else {
            stmt.bindLong(10, value.getVip());
        }
        if (value.getOpinion() == null) {
            stmt.bindNull(11);
        } else {
            stmt.bindString(11, value.getOpinion());
        }
        if (value.getRcmdFlag() == null) {
            stmt.bindNull(12);
        } else {
            stmt.bindLong(12, value.getRcmdFlag());
        }
        if (value.getReject() == null) {
            stmt.bindNull(13);
        } else {
            stmt.bindLong(13, value.getReject());
        }
        if (value.getStartTime() == null) {
            stmt.bindNull(14);
        } else {
            stmt.bindLong(14, value.getStartTime());
        }
        if (value.getStatus() == null) {
            stmt.bindNull(15);
        } else {
            stmt.bindLong(15, value.getStatus());
        }
        if (value.getTitle() == null) {
            stmt.bindNull(16);
        } else {
            stmt.bindString(16, value.getTitle());
        }
        if (value.getUserId() == null) {
            stmt.bindNull(17);
        } else {
            stmt.bindLong(17, value.getUserId());
        }
        if (value.getV() == null) {
            stmt.bindNull(18);
        } else {
            stmt.bindLong(18, value.getV());
        }
        if (value.getHide() == null) {
            stmt.bindNull(19);
        } else {
            stmt.bindLong(19, value.getHide());
        }
        if (value.getWordCount() == null) {
            stmt.bindNull(20);
        } else {
            stmt.bindLong(20, value.getWordCount());
        }
        // Like the two times at positions 1 and 2, categoryId is bound directly, so it never
        // becomes NULL here.
        stmt.bindLong(21, value.getCategoryId());
        if (value.getAcceptDonation() == null) {
            stmt.bindNull(22);
        } else {
            stmt.bindLong(22, value.getAcceptDonation());
        }
        if (value.getDonationMsg() == null) {
            stmt.bindNull(23);
        } else {
            stmt.bindString(23, value.getDonationMsg());
        }
        if (value.getChannelId() == null) {
            stmt.bindNull(24);
        } else {
            stmt.bindString(24, value.getChannelId());
        }
        if (value.getHomePageImage() == null) {
            stmt.bindNull(25);
        } else {
            stmt.bindString(25, value.getHomePageImage());
        }
        if (value.getBgCover() == null) {
            stmt.bindNull(26);
        } else {
            stmt.bindString(26, value.getBgCover());
        }
        if (value.getContentType() == null) {
            stmt.bindNull(27);
        } else {
            stmt.bindLong(27, value.getContentType());
        }
        if (value.getCoverLink() == null) {
            stmt.bindNull(28);
        } else {
            stmt.bindString(28, value.getCoverLink());
        }
        final String _tmp;
        // tags goes through tagToString. A null result is bound as NULL at position 29, and any
        // other string is bound as it is.
        _tmp = MojuDaoImpl.getConverters(database).tagToString(value.getTags());
        if (_tmp == null) {
            stmt.bindNull(29);
        } else {
            stmt.bindString(29, _tmp);
        }
        final String _tmp_1;
        // attaches is converted with coverListToString, a separate converter from the one used for
        // tags, and lands at position 30, the last placeholder.
        _tmp_1 = MojuDaoImpl.getConverters(database).coverListToString(value.getAttaches());
        if (_tmp_1 == null) {
            stmt.bindNull(30);
        } else {
            stmt.bindString(30, _tmp_1);
        }
    }
}
