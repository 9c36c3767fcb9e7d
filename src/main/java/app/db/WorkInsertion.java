package app.db;

import com.ixberel.moju.bean.WorkModel;

/**
 * 这个类的主要目的是插入WorkModel对象到名为moju_work的数据库表中。
 */
public class WorkInsertion extends b.y.j_2<WorkModel> {
    public final MojuDao database;

    public WorkInsertion(MojuDao database, b.y.N __db) {
        super(__db);
        this.database = database;
    }

    @Override
    public String c() {
        // There are 30 placeholders. Index n in a() binds the nth listed column, so inserting a
        // column means shifting every later index.
        return "INSERT OR REPLACE INTO `moju_work`(`addTime`,`lastUpdateTime`,`postTime`,`articleId`,`articleType`,`articleContent`,`brief`,`cv`,`endTime`,`vip`,`opinion`,`rcmdFlag`,`reject`,`startTime`,`status`,`title`,`userId`,`v`,`hide`,`wordCount`,`categoryId`,`acceptDonation`,`donationMsg`,`channelId`,`homePageImage`,`bgCover`,`contentType`,`coverLink`,`tags`,`attaches`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public void a(b.B.a.h_2 stmt, WorkModel value) {
        // addTime and lastUpdateTime, and categoryId at 21, are bound with no null check, unlike
        // the other fields.
        stmt.a(1, value.getAddTime());
        stmt.a(2, value.getLastUpdateTime());
        // Every other nullable field binds SQL NULL through d(index) when its getter returns null.
        if (value.getPostTime() == null) {
            stmt.d(3);
        } else {
            stmt.a(3, value.getPostTime());
        }
        if (value.getArticleId() == null) {
            stmt.d(4);
        } else {
            stmt.a(4, value.getArticleId());
        }
        if (value.getArticleType() == null) {
            stmt.d(5);
        } else {
            stmt.a(5, value.getArticleType());
        }
        if (value.getArticleContent() == null) {
            stmt.d(6);
        } else {
            stmt.a(6, value.getArticleContent());
        }
        if (value.getBrief() == null) {
            stmt.d(7);
        } else {
            stmt.a(7, value.getBrief());
        }
        if (value.getCv() == null) {
            stmt.d(8);
        } else {
            stmt.a(8, value.getCv());
        }
        if (value.getEndTime() == null) {
            stmt.d(9);
        } else {
            stmt.a(9, value.getEndTime());
        }
        if (value.getVip() == null) {
            stmt.d(10);
        } else {
            stmt.a(10, value.getVip());
        }
        if (value.getOpinion() == null) {
            stmt.d(11);
        } else {
            stmt.a(11, value.getOpinion());
        }
        if (value.getRcmdFlag() == null) {
            stmt.d(12);
        } else {
            stmt.a(12, value.getRcmdFlag());
        }
        if (value.getReject() == null) {
            stmt.d(13);
        } else {
            stmt.a(13, value.getReject());
        }
        if (value.getStartTime() == null) {
            stmt.d(14);
        } else {
            stmt.a(14, value.getStartTime());
        }
        if (value.getStatus() == null) {
            stmt.d(15);
        } else {
            stmt.a(15, value.getStatus());
        }
        if (value.getTitle() == null) {
            stmt.d(16);
        } else {
            stmt.a(16, value.getTitle());
        }
        if (value.getUserId() == null) {
            stmt.d(17);
        } else {
            stmt.a(17, value.getUserId());
        }
        if (value.getV() == null) {
            stmt.d(18);
        } else {
            stmt.a(18, value.getV());
        }
        if (value.getHide() == null) {
            stmt.d(19);
        } else {
            stmt.a(19, value.getHide());
        }
        if (value.getWordCount() == null) {
            stmt.d(20);
        } else {
            stmt.a(20, value.getWordCount());
        }
        stmt.a(21, value.getCategoryId());
        if (value.getAcceptDonation() == null) {
            stmt.d(22);
        } else {
            stmt.a(22, value.getAcceptDonation());
        }
        if (value.getDonationMsg() == null) {
            stmt.d(23);
        } else {
            stmt.a(23, value.getDonationMsg());
        }
        if (value.getChannelId() == null) {
            stmt.d(24);
        } else {
            stmt.a(24, value.getChannelId());
        }
        if (value.getHomePageImage() == null) {
            stmt.d(25);
        } else {
            stmt.a(25, value.getHomePageImage());
        }
        if (value.getBgCover() == null) {
            stmt.d(26);
        } else {
            stmt.a(26, value.getBgCover());
        }
        if (value.getContentType() == null) {
            stmt.d(27);
        } else {
            stmt.a(27, value.getContentType());
        }
        if (value.getCoverLink() == null) {
            stmt.d(28);
        } else {
            stmt.a(28, value.getCoverLink());
        }
        final String _tmp;
        // tags and attaches are converted to strings first. A null conversion result binds NULL at
        // 29 or 30.
        _tmp = MojuDao.getConverters(database).tagToString(value.getTags());
        if (_tmp == null) {
            stmt.d(29);
        } else {
            stmt.a(29, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = MojuDao.getConverters(database).coverListToString(value.getAttaches());
        if (_tmp_1 == null) {
            stmt.d(30);
        } else {
            stmt.a(30, _tmp_1);
        }
    }
}
