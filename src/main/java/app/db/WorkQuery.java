/*
 * Converts each row of a prepared RoomSQLiteQuery into a WorkModel carrying thirty columns. call()
 * takes the database from the owning MojuDaoImpl and resolves every column position by name. For
 * each row it reads three columns as primitives, fifteen as nullable boxed numbers and ten as
 * plain strings, and decodes tags and attaches through the MojuDaoImpl converters. The cursor is
 * closed in finally, but the statement stays acquired, so call() can be invoked again until
 * finalize releases it.
 */
package app.db;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.ixberel.moju.bean.Cover;
import com.ixberel.moju.bean.TagModel;
import com.ixberel.moju.bean.WorkModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Callable that reads full moju_work rows through a query prepared by MojuDaoImpl, so it can run off
 * the caller's thread.
 */
public class WorkQuery implements Callable<List<WorkModel>> {
    
    /**
     * Owning DAO; call() reaches its database and converters through MojuDaoImpl's static
     * accessors rather than holding them directly.
     */
    public final MojuDaoImpl database;

    /**
     * call() binds nothing, so any arguments must already be bound before call() runs.
     */
    public final RoomSQLiteQuery statement;

    /**
     * Stores both references without touching the database; all work happens in call().
     */
    public WorkQuery(MojuDaoImpl database, RoomSQLiteQuery statement) {
        this.database = database;
        this.statement = statement;
    }

    // The pooled query is returned only once this callable is collected.
    @Override
    public void finalize() {
        statement.release();
    }

    @Override
    public List<WorkModel> call() throws Exception {
        // The cursor is opened outside try, so if DBUtil.query throws there is nothing to close.
        final Cursor _cursor = DBUtil.query(MojuDaoImpl.getDatabase(database), statement, false);
        try {
            // All thirty positions are resolved once before the loop; any name missing from the
            // result makes getColumnIndexOrThrow throw, and no list is returned.
            final int _cursorIndexOfAddTime = CursorUtil.getColumnIndexOrThrow(_cursor, "addTime");
            final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdateTime");
            final int _cursorIndexOfPostTime = CursorUtil.getColumnIndexOrThrow(_cursor, "postTime");
            final int _cursorIndexOfArticleId = CursorUtil.getColumnIndexOrThrow(_cursor, "articleId");
            final int _cursorIndexOfArticleType = CursorUtil.getColumnIndexOrThrow(_cursor, "articleType");
            final int _cursorIndexOfArticleContent = CursorUtil.getColumnIndexOrThrow(_cursor, "articleContent");
            final int _cursorIndexOfBrief = CursorUtil.getColumnIndexOrThrow(_cursor, "brief");
            final int _cursorIndexOfCv = CursorUtil.getColumnIndexOrThrow(_cursor, "cv");
            final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
            final int _cursorIndexOfVip = CursorUtil.getColumnIndexOrThrow(_cursor, "vip");
            final int _cursorIndexOfOpinion = CursorUtil.getColumnIndexOrThrow(_cursor, "opinion");
            final int _cursorIndexOfRcmdFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "rcmdFlag");
            final int _cursorIndexOfReject = CursorUtil.getColumnIndexOrThrow(_cursor, "reject");
            final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfV = CursorUtil.getColumnIndexOrThrow(_cursor, "v");
            final int _cursorIndexOfHide = CursorUtil.getColumnIndexOrThrow(_cursor, "hide");
            final int _cursorIndexOfWordCount = CursorUtil.getColumnIndexOrThrow(_cursor, "wordCount");
            final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
            final int _cursorIndexOfAcceptDonation = CursorUtil.getColumnIndexOrThrow(_cursor, "acceptDonation");
            final int _cursorIndexOfDonationMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "donationMsg");
            final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
            final int _cursorIndexOfHomePageImage = CursorUtil.getColumnIndexOrThrow(_cursor, "homePageImage");
            final int _cursorIndexOfBgCover = CursorUtil.getColumnIndexOrThrow(_cursor, "bgCover");
            final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
            final int _cursorIndexOfCoverLink = CursorUtil.getColumnIndexOrThrow(_cursor, "coverLink");
            final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
            final int _cursorIndexOfAttaches = CursorUtil.getColumnIndexOrThrow(_cursor, "attaches");
            // Sized from getCount(); an empty result gives an empty list.
            final List<WorkModel> _result = new ArrayList<WorkModel>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final WorkModel _item;
                // addTime and lastUpdateTime are primitive long reads with no isNull check, so a
                // NULL in either column is not kept as null.
                final long _tmpAddTime;
                _tmpAddTime = _cursor.getLong(_cursorIndexOfAddTime);
                final long _tmpLastUpdateTime;
                _tmpLastUpdateTime = _cursor.getLong(_cursorIndexOfLastUpdateTime);
                // postTime is the first of fifteen boxed numeric columns; each is checked with
                // isNull, so a SQL NULL stays null instead of becoming a number.
                final Long _tmpPostTime;
                if (_cursor.isNull(_cursorIndexOfPostTime)) {
                    _tmpPostTime = null;
                } else {
                    _tmpPostTime = _cursor.getLong(_cursorIndexOfPostTime);
                }
                final String _tmpArticleId;
                // Text columns such as articleId are read with getString directly, without an
                // isNull check.
                _tmpArticleId = _cursor.getString(_cursorIndexOfArticleId);
                final Integer _tmpArticleType;
                // articleType and the other Integer columns call getInt only after isNull returns
                // false.
                if (_cursor.isNull(_cursorIndexOfArticleType)) {
                    _tmpArticleType = null;
                } else {
                    _tmpArticleType = _cursor.getInt(_cursorIndexOfArticleType);
                }
                final String _tmpArticleContent;
                // articleContent is read into a String together with the rest of the row.
                _tmpArticleContent = _cursor.getString(_cursorIndexOfArticleContent);
                final String _tmpBrief;
                _tmpBrief = _cursor.getString(_cursorIndexOfBrief);
                final Integer _tmpCv;
                if (_cursor.isNull(_cursorIndexOfCv)) {
                    _tmpCv = null;
                } else {
                    _tmpCv = _cursor.getInt(_cursorIndexOfCv);
                }
                // endTime and startTime are both nullable Long values, read with the same isNull
                // pattern.
                final Long _tmpEndTime;
                if (_cursor.isNull(_cursorIndexOfEndTime)) {
                    _tmpEndTime = null;
                } else {
                    _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
                }
                // vip, rcmdFlag, reject and status follow the same boxed Integer pattern, and none
                // is range-checked here.
                final Integer _tmpVip;
                if (_cursor.isNull(_cursorIndexOfVip)) {
                    _tmpVip = null;
                } else {
                    _tmpVip = _cursor.getInt(_cursorIndexOfVip);
                }
                final String _tmpOpinion;
                _tmpOpinion = _cursor.getString(_cursorIndexOfOpinion);
                final Integer _tmpRcmdFlag;
                if (_cursor.isNull(_cursorIndexOfRcmdFlag)) {
                    _tmpRcmdFlag = null;
                } else {
                    _tmpRcmdFlag = _cursor.getInt(_cursorIndexOfRcmdFlag);
                }
                final Integer _tmpReject;
                if (_cursor.isNull(_cursorIndexOfReject)) {
                    _tmpReject = null;
                } else {
                    _tmpReject = _cursor.getInt(_cursorIndexOfReject);
                }
                final Long _tmpStartTime;
                if (_cursor.isNull(_cursorIndexOfStartTime)) {
                    _tmpStartTime = null;
                } else {
                    _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
                }
                final Integer _tmpStatus;
                if (_cursor.isNull(_cursorIndexOfStatus)) {
                    _tmpStatus = null;
                } else {
                    _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                }
                final String _tmpTitle;
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                // userId is kept as a nullable Integer, so a row without it yields null rather
                // than a default.
                final Integer _tmpUserId;
                if (_cursor.isNull(_cursorIndexOfUserId)) {
                    _tmpUserId = null;
                } else {
                    _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
                }
                final Integer _tmpV;
                if (_cursor.isNull(_cursorIndexOfV)) {
                    _tmpV = null;
                } else {
                    _tmpV = _cursor.getInt(_cursorIndexOfV);
                }
                final Integer _tmpHide;
                if (_cursor.isNull(_cursorIndexOfHide)) {
                    _tmpHide = null;
                } else {
                    _tmpHide = _cursor.getInt(_cursorIndexOfHide);
                }
                // wordCount stays null when absent, not 0.
                final Integer _tmpWordCount;
                if (_cursor.isNull(_cursorIndexOfWordCount)) {
                    _tmpWordCount = null;
                } else {
                    _tmpWordCount = _cursor.getInt(_cursorIndexOfWordCount);
                }
                // categoryId is the third primitive read; unlike the boxed columns around it, it
                // has no NULL check.
                final int _tmpCategoryId;
                _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
                // acceptDonation, like contentType further down, is an Integer that may be null.
                final Integer _tmpAcceptDonation;
                if (_cursor.isNull(_cursorIndexOfAcceptDonation)) {
                    _tmpAcceptDonation = null;
                } else {
                    _tmpAcceptDonation = _cursor.getInt(_cursorIndexOfAcceptDonation);
                }
                final String _tmpDonationMsg;
                _tmpDonationMsg = _cursor.getString(_cursorIndexOfDonationMsg);
                final String _tmpChannelId;
                _tmpChannelId = _cursor.getString(_cursorIndexOfChannelId);
                // These string columns are copied as read, with no decoding, unlike tags and
                // attaches below.
                final String _tmpHomePageImage;
                _tmpHomePageImage = _cursor.getString(_cursorIndexOfHomePageImage);
                final String _tmpBgCover;
                _tmpBgCover = _cursor.getString(_cursorIndexOfBgCover);
                final Integer _tmpContentType;
                if (_cursor.isNull(_cursorIndexOfContentType)) {
                    _tmpContentType = null;
                } else {
                    _tmpContentType = _cursor.getInt(_cursorIndexOfContentType);
                }
                final String _tmpCoverLink;
                _tmpCoverLink = _cursor.getString(_cursorIndexOfCoverLink);
                // tags is stored as one text value and decoded into a TagModel list by
                // fromTagString on the owning DAO's converters.
                final List<TagModel> _tmpTags;
                final String _tmp = _cursor.getString(_cursorIndexOfTags);
                _tmpTags = MojuDaoImpl.getConverters(database).fromTagString(_tmp);
                // attaches goes through a different converter, fromCoverListString, into an
                // ArrayList of Cover; a separate temporary keeps its text apart from the tags
                // text.
                final ArrayList<Cover> _tmpAttaches;
                final String _tmp_1 = _cursor.getString(_cursorIndexOfAttaches);
                _tmpAttaches = MojuDaoImpl.getConverters(database).fromCoverListString(_tmp_1);
                // Thirty positional arguments; their order must follow the WorkModel constructor
                // exactly, or values land in the wrong fields with no error wherever the types
                // match.
                _item = new WorkModel(_tmpAddTime,_tmpLastUpdateTime,_tmpPostTime,_tmpArticleId,_tmpArticleType,_tmpArticleContent,_tmpBrief,_tmpCv,_tmpEndTime,_tmpVip,_tmpOpinion,_tmpRcmdFlag,_tmpReject,_tmpStartTime,_tmpStatus,_tmpTitle,_tmpUserId,_tmpV,_tmpHide,_tmpWordCount,_tmpCategoryId,_tmpAcceptDonation,_tmpDonationMsg,_tmpChannelId,_tmpHomePageImage,_tmpBgCover,_tmpContentType,_tmpCoverLink,_tmpTags,_tmpAttaches);
                _result.add(_item);
            }
            // Every row in the cursor ends up in the list, in cursor order, with no filtering.
            return _result;
        } finally {
            // Runs on both the normal and the exception path, so the cursor is closed before
            // call() returns or throws.
            _cursor.close();
        }
    }
}
