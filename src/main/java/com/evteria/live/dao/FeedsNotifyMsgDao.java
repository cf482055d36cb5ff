/*
 * Maps FeedsNotifyMsg objects to the nineteen columns of FEEDS_NOTIFY_MSG for greenDAO, keyed by
 * the text column MSG_ID, which comes from getMsgId. On insert, each non-null field is bound by
 * position. On query, the readEntity methods rebuild or refresh objects from a cursor. readKey,
 * getKey and updateKeyAfterInsert all return msgId, so the key always comes from the caller and is
 * never generated. The single Boolean field is stored as INTEGER 1 or 0. Adding a column means
 * changing createTable, the Property ordinals, the bind indexes and the cursor offsets together,
 * keeping them all in the same order.
 */
package com.evteria.live.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "FEEDS_NOTIFY_MSG".
 */
public class FeedsNotifyMsgDao extends AbstractDao<FeedsNotifyMsg, String> {

    public static final String TABLENAME = "FEEDS_NOTIFY_MSG";

    /**
     * Properties of entity FeedsNotifyMsg.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * MsgId is the only property flagged as primary key; every other property is a plain
         * nullable column.
         */
        public final static Property MsgId = new Property(0, String.class, "msgId", true, "MSG_ID");
        public final static Property Type = new Property(1, Integer.class, "type", false, "TYPE");
        public final static Property FeedId = new Property(2, String.class, "feedId", false, "FEED_ID");
        public final static Property FeedsOwnerId = new Property(3, Long.class, "feedsOwnerId", false, "FEEDS_OWNER_ID");
        public final static Property FeedsCoverUrl = new Property(4, String.class, "feedsCoverUrl", false, "FEEDS_COVER_URL");
        public final static Property FromUid = new Property(5, Long.class, "fromUid", false, "FROM_UID");
        /**
         * FromUserAvatar is a Long and is stored in an INTEGER column.
         */
        public final static Property FromUserAvatar = new Property(6, Long.class, "fromUserAvatar", false, "FROM_USER_AVATAR");
        public final static Property FromUserNickName = new Property(7, String.class, "fromUserNickName", false, "FROM_USER_NICK_NAME");
        public final static Property Content = new Property(8, String.class, "content", false, "CONTENT");
        public final static Property CreateTime = new Property(9, Long.class, "createTime", false, "CREATE_TIME");
        /**
         * IsDeleteOrCancel is a Boolean kept in an INTEGER column as 1 or 0.
         */
        public final static Property IsDeleteOrCancel = new Property(10, Boolean.class, "isDeleteOrCancel", false, "IS_DELETE_OR_CANCEL");
        public final static Property MsgStatus = new Property(11, Integer.class, "msgStatus", false, "MSG_STATUS");
        public final static Property Ext = new Property(12, String.class, "ext", false, "EXT");
        public final static Property Gender = new Property(13, Integer.class, "gender", false, "GENDER");
        public final static Property Level = new Property(14, Integer.class, "level", false, "LEVEL");
        public final static Property Feed_type = new Property(15, Integer.class, "feed_type", false, "FEED_TYPE");
        public final static Property ToUid = new Property(16, Long.class, "toUid", false, "TO_UID");
        public final static Property ToUserNickName = new Property(17, String.class, "toUserNickName", false, "TO_USER_NICK_NAME");
        public final static Property LocalUserUid = new Property(18, Long.class, "localUserUid", false, "LOCAL_USER_UID");
    }


    public FeedsNotifyMsgDao(DaoConfig config) {
        super(config);
    }

    public FeedsNotifyMsgDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // MSG_ID is a NOT NULL TEXT primary key, so each message needs a non-null msgId, and a
        // repeated msgId violates the key on a plain insert. No index is created here on any other
        // column.
        db.execSQL("CREATE TABLE " + constraint + "'FEEDS_NOTIFY_MSG' (" + //
                "'MSG_ID' TEXT PRIMARY KEY NOT NULL ," + // 0: msgId
                "'TYPE' INTEGER," + // 1: type
                "'FEED_ID' TEXT," + // 2: feedId
                "'FEEDS_OWNER_ID' INTEGER," + // 3: feedsOwnerId
                "'FEEDS_COVER_URL' TEXT," + // 4: feedsCoverUrl
                "'FROM_UID' INTEGER," + // 5: fromUid
                "'FROM_USER_AVATAR' INTEGER," + // 6: fromUserAvatar
                "'FROM_USER_NICK_NAME' TEXT," + // 7: fromUserNickName
                "'CONTENT' TEXT," + // 8: content
                "'CREATE_TIME' INTEGER," + // 9: createTime
                "'IS_DELETE_OR_CANCEL' INTEGER," + // 10: isDeleteOrCancel
                "'MSG_STATUS' INTEGER," + // 11: msgStatus
                "'EXT' TEXT," + // 12: ext
                "'GENDER' INTEGER," + // 13: gender
                "'LEVEL' INTEGER," + // 14: level
                "'FEED_TYPE' INTEGER," + // 15: feed_type
                "'TO_UID' INTEGER," + // 16: toUid
                "'TO_USER_NICK_NAME' TEXT," + // 17: toUserNickName
                "'LOCAL_USER_UID' INTEGER);"); // 18: localUserUid
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists false, dropping a missing table throws an SQLException from execSQL.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'FEEDS_NOTIFY_MSG'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, FeedsNotifyMsg entity) {
        // The statement is reused, so stale values from the previous entity are cleared first, and
        // every field skipped below as null is bound as NULL.
        stmt.clearBindings();

        String msgId = entity.getMsgId();
        if (msgId != null) {
            // A null msgId leaves parameter 1 NULL, and the insert then fails on the NOT NULL key.
            stmt.bindString(1, msgId);
        }

        Integer type = entity.getType();
        if (type != null) {
            stmt.bindLong(2, type);
        }

        String feedId = entity.getFeedId();
        if (feedId != null) {
            stmt.bindString(3, feedId);
        }

        Long feedsOwnerId = entity.getFeedsOwnerId();
        if (feedsOwnerId != null) {
            stmt.bindLong(4, feedsOwnerId);
        }

        String feedsCoverUrl = entity.getFeedsCoverUrl();
        if (feedsCoverUrl != null) {
            stmt.bindString(5, feedsCoverUrl);
        }

        Long fromUid = entity.getFromUid();
        if (fromUid != null) {
            stmt.bindLong(6, fromUid);
        }

        Long fromUserAvatar = entity.getFromUserAvatar();
        if (fromUserAvatar != null) {
            stmt.bindLong(7, fromUserAvatar);
        }

        String fromUserNickName = entity.getFromUserNickName();
        if (fromUserNickName != null) {
            stmt.bindString(8, fromUserNickName);
        }

        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(9, content);
        }

        Long createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindLong(10, createTime);
        }

        Boolean isDeleteOrCancel = entity.getIsDeleteOrCancel();
        if (isDeleteOrCancel != null) {
            // True is written as 1 and false as 0, while null leaves the column NULL, so all three
            // states survive a round trip.
            stmt.bindLong(11, isDeleteOrCancel ? 1L : 0L);
        }

        Integer msgStatus = entity.getMsgStatus();
        if (msgStatus != null) {
            stmt.bindLong(12, msgStatus);
        }

        String ext = entity.getExt();
        if (ext != null) {
            stmt.bindString(13, ext);
        }

        Integer gender = entity.getGender();
        if (gender != null) {
            stmt.bindLong(14, gender);
        }

        Integer level = entity.getLevel();
        if (level != null) {
            stmt.bindLong(15, level);
        }

        Integer feed_type = entity.getFeed_type();
        if (feed_type != null) {
            // Bind index 16 matches ordinal 15, FEED_TYPE. Each bind index is the column's ordinal
            // plus one.
            stmt.bindLong(16, feed_type);
        }

        Long toUid = entity.getToUid();
        if (toUid != null) {
            stmt.bindLong(17, toUid);
        }

        String toUserNickName = entity.getToUserNickName();
        if (toUserNickName != null) {
            stmt.bindString(18, toUserNickName);
        }

        Long localUserUid = entity.getLocalUserUid();
        if (localUserUid != null) {
            // The last parameter, 19, matches the last column, LOCAL_USER_UID.
            stmt.bindLong(19, localUserUid);
        }
    }

    /** @inheritdoc */
    @Override
    public String readKey(Cursor cursor, int offset) {
        // Column 0 counted from offset holds MSG_ID as text; a NULL column gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public FeedsNotifyMsg readEntity(Cursor cursor, int offset) {
        // Rebuilds an object from the columns offset through offset+18, in table order; the offset
        // lets these columns follow other columns in a wider cursor. IS_DELETE_OR_CANCEL is read
        // as a short, and any non-zero value, such as 1 or 2, becomes true, while NULL stays null.
        FeedsNotifyMsg entity = new FeedsNotifyMsg( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // msgId
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // type
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // feedId
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // feedsOwnerId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // feedsCoverUrl
            cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5), // fromUid
            cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6), // fromUserAvatar
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // fromUserNickName
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // content
            cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9), // createTime
            cursor.isNull(offset + 10) ? null : cursor.getShort(offset + 10) != 0, // isDeleteOrCancel
            cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11), // msgStatus
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // ext
            cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13), // gender
            cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14), // level
            cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15), // feed_type
            cursor.isNull(offset + 16) ? null : cursor.getLong(offset + 16), // toUid
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // toUserNickName
            cursor.isNull(offset + 18) ? null : cursor.getLong(offset + 18) // localUserUid
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, FeedsNotifyMsg entity, int offset) {
        // Refreshes an existing entity in place, column by column, and sets a field to null
        // wherever its column is NULL.
        entity.setMsgId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setType(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setFeedId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setFeedsOwnerId(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setFeedsCoverUrl(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setFromUid(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
        entity.setFromUserAvatar(cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6));
        entity.setFromUserNickName(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setContent(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setCreateTime(cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9));
        // Uses the same rule as the constructor path: non-zero reads as true, 0 as false, and NULL
        // as null.
        entity.setIsDeleteOrCancel(cursor.isNull(offset + 10) ? null : cursor.getShort(offset + 10) != 0);
        entity.setMsgStatus(cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11));
        entity.setExt(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setGender(cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13));
        entity.setLevel(cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14));
        entity.setFeed_type(cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15));
        entity.setToUid(cursor.isNull(offset + 16) ? null : cursor.getLong(offset + 16));
        entity.setToUserNickName(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setLocalUserUid(cursor.isNull(offset + 18) ? null : cursor.getLong(offset + 18));
    }

    /** @inheritdoc */
    @Override
    protected String updateKeyAfterInsert(FeedsNotifyMsg entity, long rowId) {
        // msgId is supplied by the caller, so the SQLite rowId passed in is not used and the
        // entity's own msgId is returned.
        return entity.getMsgId();
    }

    /** @inheritdoc */
    @Override
    public String getKey(FeedsNotifyMsg entity) {
        // A null entity yields a null key instead of throwing.
        if (entity != null) {
            return entity.getMsgId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }

}
