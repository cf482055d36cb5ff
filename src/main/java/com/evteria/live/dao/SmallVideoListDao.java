/*
 * Maps SmallVideoList objects to rows of the SMALL_VIDEO_LIST table through greenDAO's
 * AbstractDao, keyed by the Long id held in _id. createTable and dropTable manage the schema.
 * bindValues writes the 11 fields into a statement, and readKey and the two readEntity methods
 * read them back. A field's position is shared by all of them: Properties ordinal i, statement
 * parameter i + 1 and cursor column offset + i. Apart from _id every column is nullable, so every
 * field is null-checked both when written and when read. Inserting stores the new row id back into
 * the entity through updateKeyAfterInsert.
 */
package com.evteria.live.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "SMALL_VIDEO_LIST".
 */
public class SmallVideoListDao extends AbstractDao<SmallVideoList, Long> {

    /**
     * The literals in createTable and dropTable repeat this name, so they must change along with
     * it.
     */
    public static final String TABLENAME = "SMALL_VIDEO_LIST";

    /**
     * Properties of entity SmallVideoList.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Here the constants are named exactly like the entity properties; the first Property
         * argument is the column ordinal used for binding and reading.
         */
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        public final static Property type = new Property(1, Long.class, "type", false, "TYPE");
        public final static Property feedId = new Property(2, String.class, "feedId", false, "FEED_ID");
        public final static Property createTimestamp = new Property(3, Long.class, "createTimestamp", false, "CREATE_TIMESTAMP");
        public final static Property userId = new Property(4, Long.class, "userId", false, "USER_ID");
        public final static Property feedContentInfo = new Property(5, String.class, "feedContentInfo", false, "FEED_CONTENT_INFO");
        public final static Property feedLikeInfo = new Property(6, String.class, "feedLikeInfo", false, "FEED_LIKE_INFO");
        public final static Property feedCommentInfo = new Property(7, String.class, "feedCommentInfo", false, "FEED_COMMENT_INFO");
        public final static Property usershow = new Property(8, String.class, "usershow", false, "USERSHOW");
        public final static Property releaseobject = new Property(9, String.class, "releaseobject", false, "RELEASEOBJECT");
        public final static Property extarInfo = new Property(10, String.class, "extarInfo", false, "EXTAR_INFO");
    }


    public SmallVideoListDao(DaoConfig config) {
        super(config);
    }

    public SmallVideoListDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // Without the prefix, creating an existing table throws an SQLException.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Only _id is constrained; no index is created, so lookups on FEED_ID or USER_ID are not
        // backed by an index.
        db.execSQL("CREATE TABLE " + constraint + "'SMALL_VIDEO_LIST' (" + //
                "'_id' INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "'TYPE' INTEGER," + // 1: type
                "'FEED_ID' TEXT," + // 2: feedId
                "'CREATE_TIMESTAMP' INTEGER," + // 3: createTimestamp
                "'USER_ID' INTEGER," + // 4: userId
                "'FEED_CONTENT_INFO' TEXT," + // 5: feedContentInfo
                "'FEED_LIKE_INFO' TEXT," + // 6: feedLikeInfo
                "'FEED_COMMENT_INFO' TEXT," + // 7: feedCommentInfo
                "'USERSHOW' TEXT," + // 8: usershow
                "'RELEASEOBJECT' TEXT," + // 9: releaseobject
                "'EXTAR_INFO' TEXT);"); // 10: extarInfo
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists false, dropping a missing table throws instead of doing nothing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'SMALL_VIDEO_LIST'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, SmallVideoList entity) {
        // Clearing first keeps values from a previously bound entity out of this row; an unbound
        // parameter is stored as NULL.
        stmt.clearBindings();

        // A null id leaves _id NULL, so SQLite assigns a new row id on insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        // Every field below uses the same rule: it is bound at its ordinal plus one only when it
        // is non-null, and otherwise stays NULL.
        Long type = entity.getType();
        if (type != null) {
            stmt.bindLong(2, type);
        }

        String feedId = entity.getFeedId();
        if (feedId != null) {
            stmt.bindString(3, feedId);
        }

        Long createTimestamp = entity.getCreateTimestamp();
        if (createTimestamp != null) {
            stmt.bindLong(4, createTimestamp);
        }

        Long userId = entity.getUserId();
        if (userId != null) {
            stmt.bindLong(5, userId);
        }

        String feedContentInfo = entity.getFeedContentInfo();
        if (feedContentInfo != null) {
            stmt.bindString(6, feedContentInfo);
        }

        String feedLikeInfo = entity.getFeedLikeInfo();
        if (feedLikeInfo != null) {
            stmt.bindString(7, feedLikeInfo);
        }

        String feedCommentInfo = entity.getFeedCommentInfo();
        if (feedCommentInfo != null) {
            stmt.bindString(8, feedCommentInfo);
        }

        String usershow = entity.getUsershow();
        if (usershow != null) {
            stmt.bindString(9, usershow);
        }

        String releaseobject = entity.getReleaseobject();
        if (releaseobject != null) {
            stmt.bindString(10, releaseobject);
        }

        String extarInfo = entity.getExtarInfo();
        if (extarInfo != null) {
            // extarInfo is the last parameter, 11, for column ordinal 10.
            stmt.bindString(11, extarInfo);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column at offset + 0 and gives null when it is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public SmallVideoList readEntity(Cursor cursor, int offset) {
        // offset is the cursor column where this table begins, so field i is read at offset + i;
        // for example, with offset 0 extarInfo comes from column 10. Every column is null-checked,
        // because none of them except _id is declared NOT NULL.
        SmallVideoList entity = new SmallVideoList( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // type
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // feedId
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // createTimestamp
            cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4), // userId
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // feedContentInfo
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // feedLikeInfo
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // feedCommentInfo
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // usershow
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // releaseobject
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10) // extarInfo
        );
        // Each call builds a new object; refilling an existing one goes through the three-argument
        // readEntity.
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, SmallVideoList entity, int offset) {
        // Overwrites every field of an existing object, id included, with the same mapping as the
        // constructor-based readEntity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setType(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setFeedId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCreateTimestamp(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setUserId(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
        entity.setFeedContentInfo(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setFeedLikeInfo(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setFeedCommentInfo(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setUsershow(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setReleaseobject(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setExtarInfo(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
    }

    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(SmallVideoList entity, long rowId) {
        // _id is an INTEGER PRIMARY KEY, so the row id is the key; an insert that receives row id
        // 12 leaves the entity with id 12.
        entity.setId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(SmallVideoList entity) {
        // A null entity, or one that has not been inserted yet, gives a null key.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    protected boolean isEntityUpdateable() {
        // Always true; the entity has setters that updateKeyAfterInsert and the three-argument
        // readEntity use to change it in place.
        return true;
    }

}
