/*
 * Maps WatchHistoryInfo objects to the WATCH_HISTORY_INFO SQLite table for greenDAO, keyed by the
 * text id. createTable and dropTable manage the schema. bindValues writes the fourteen fields into
 * a reused insert statement. readKey and both readEntity methods read them back from a cursor,
 * starting at a given column offset. The Properties ordinals, the column order in createTable, the
 * bind indexes (ordinal plus one) and the cursor offsets (offset plus ordinal) must stay aligned
 * whenever fields change. Long and Integer values go to INTEGER columns, booleans are stored as 0
 * or 1, and null fields as SQL NULL.
 */
package com.evteria.live.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "WATCH_HISTORY_INFO".
 */
public class WatchHistoryInfoDao extends AbstractDao<WatchHistoryInfo, String> {

    /**
     * Must equal the table name that createTable and dropTable repeat literally.
     */
    public static final String TABLENAME = "WATCH_HISTORY_INFO";

    /**
     * Properties of entity WatchHistoryInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Only Id is flagged as the primary key, and its String type is the DAO's key type.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property UserId = new Property(1, Long.class, "userId", false, "USER_ID");
        /**
         * Avatar is typed Long, matching the entity field and the INTEGER column, and is read with
         * getLong.
         */
        public final static Property Avatar = new Property(2, Long.class, "avatar", false, "AVATAR");
        public final static Property UserNickname = new Property(3, String.class, "userNickname", false, "USER_NICKNAME");
        public final static Property Signature = new Property(4, String.class, "signature", false, "SIGNATURE");
        public final static Property Gender = new Property(5, Integer.class, "gender", false, "GENDER");
        public final static Property Level = new Property(6, Integer.class, "level", false, "LEVEL");
        public final static Property CertificationType = new Property(7, Integer.class, "certificationType", false, "CERTIFICATION_TYPE");
        /**
         * IsFollowing, IsBothway and IsWatch are Boolean properties kept in INTEGER columns as 0
         * or 1.
         */
        public final static Property IsFollowing = new Property(8, Boolean.class, "isFollowing", false, "IS_FOLLOWING");
        public final static Property IsBothway = new Property(9, Boolean.class, "isBothway", false, "IS_BOTHWAY");
        public final static Property WatchTime = new Property(10, Long.class, "watchTime", false, "WATCH_TIME");
        public final static Property FromType = new Property(11, Integer.class, "fromType", false, "FROM_TYPE");
        public final static Property IsWatch = new Property(12, Boolean.class, "isWatch", false, "IS_WATCH");
        /**
         * Last ordinal, 13: read at offset + 13 and bound at index 14.
         */
        public final static Property YyId = new Property(13, Long.class, "yyId", false, "YY_ID");
    }


    /**
     * The two constructors differ only in whether a DaoSession reaches the base class. Neither
     * creates the table.
     */
    public WatchHistoryInfoDao(DaoConfig config) {
        super(config);
    }

    public WatchHistoryInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists false, an existing WATCH_HISTORY_INFO table makes execSQL throw an
        // SQLException instead of being skipped.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Fourteen columns in ordinal order. For example, WATCH_TIME is the 11th column, bound at
        // index 11 and read at offset + 10. Only ID is NOT NULL.
        db.execSQL("CREATE TABLE " + constraint + "'WATCH_HISTORY_INFO' (" + //
                "'ID' TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "'USER_ID' INTEGER," + // 1: userId
                "'AVATAR' INTEGER," + // 2: avatar
                "'USER_NICKNAME' TEXT," + // 3: userNickname
                "'SIGNATURE' TEXT," + // 4: signature
                "'GENDER' INTEGER," + // 5: gender
                "'LEVEL' INTEGER," + // 6: level
                "'CERTIFICATION_TYPE' INTEGER," + // 7: certificationType
                "'IS_FOLLOWING' INTEGER," + // 8: isFollowing
                "'IS_BOTHWAY' INTEGER," + // 9: isBothway
                "'WATCH_TIME' INTEGER," + // 10: watchTime
                "'FROM_TYPE' INTEGER," + // 11: fromType
                "'IS_WATCH' INTEGER," + // 12: isWatch
                "'YY_ID' INTEGER);"); // 13: yyId
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // All stored history rows are lost with the table. Without IF EXISTS, a missing table
        // makes execSQL throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'WATCH_HISTORY_INFO'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, WatchHistoryInfo entity) {
        // The insert statement is reused, so clearing first turns every field skipped below into
        // NULL instead of leaving the last entity's value.
        stmt.clearBindings();

        String id = entity.getId();
        // A null id leaves parameter 1 NULL, which the NOT NULL key column rejects.
        if (id != null) {
            stmt.bindString(1, id);
        }

        Long userId = entity.getUserId();
        if (userId != null) {
            // Long fields bind directly with bindLong, with no narrowing.
            stmt.bindLong(2, userId);
        }

        Long avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindLong(3, avatar);
        }

        String userNickname = entity.getUserNickname();
        if (userNickname != null) {
            stmt.bindString(4, userNickname);
        }

        String signature = entity.getSignature();
        if (signature != null) {
            stmt.bindString(5, signature);
        }

        Integer gender = entity.getGender();
        if (gender != null) {
            // The Integer is unboxed only after the null check, and bindLong widens it to long.
            stmt.bindLong(6, gender);
        }

        Integer level = entity.getLevel();
        if (level != null) {
            stmt.bindLong(7, level);
        }

        Integer certificationType = entity.getCertificationType();
        if (certificationType != null) {
            stmt.bindLong(8, certificationType);
        }

        Boolean isFollowing = entity.getIsFollowing();
        if (isFollowing != null) {
            // true is stored as 1 and false as 0, since SQLite has no boolean type.
            stmt.bindLong(9, isFollowing ? 1L : 0L);
        }

        Boolean isBothway = entity.getIsBothway();
        if (isBothway != null) {
            stmt.bindLong(10, isBothway ? 1L : 0L);
        }

        Long watchTime = entity.getWatchTime();
        if (watchTime != null) {
            // watchTime is ordinal 10, so it binds at index 11.
            stmt.bindLong(11, watchTime);
        }

        Integer fromType = entity.getFromType();
        if (fromType != null) {
            stmt.bindLong(12, fromType);
        }

        Boolean isWatch = entity.getIsWatch();
        if (isWatch != null) {
            stmt.bindLong(13, isWatch ? 1L : 0L);
        }

        Long yyId = entity.getYyId();
        if (yyId != null) {
            // Index 14 is the last parameter, matching the fourteen columns of createTable.
            stmt.bindLong(14, yyId);
        }
    }

    /** @inheritdoc */
    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads only the ID column at offset + 0, so with offset 3 the id comes from column 3. A
        // NULL column yields null.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public WatchHistoryInfo readEntity(Cursor cursor, int offset) {
        // Passes the columns to the constructor by position, so this order must match both the
        // constructor and createTable. Long columns use getLong and Integer columns use getInt.
        // Boolean columns use getShort != 0, so a stored 0 is false and 1 or any other number is
        // true.
        WatchHistoryInfo entity = new WatchHistoryInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // userId
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // avatar
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // userNickname
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // signature
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // gender
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // level
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // certificationType
            cursor.isNull(offset + 8) ? null : cursor.getShort(offset + 8) != 0, // isFollowing
            cursor.isNull(offset + 9) ? null : cursor.getShort(offset + 9) != 0, // isBothway
            cursor.isNull(offset + 10) ? null : cursor.getLong(offset + 10), // watchTime
            cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11), // fromType
            cursor.isNull(offset + 12) ? null : cursor.getShort(offset + 12) != 0, // isWatch
            cursor.isNull(offset + 13) ? null : cursor.getLong(offset + 13) // yyId
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, WatchHistoryInfo entity, int offset) {
        // Overwrites each field of an existing entity in place. A NULL column clears the field
        // rather than keeping its old value.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setUserId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setAvatar(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setUserNickname(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSignature(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setGender(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setLevel(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setCertificationType(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        // Same decoding as the constructor call above: 0 is false, any other number is true, and
        // NULL stays null.
        entity.setIsFollowing(cursor.isNull(offset + 8) ? null : cursor.getShort(offset + 8) != 0);
        entity.setIsBothway(cursor.isNull(offset + 9) ? null : cursor.getShort(offset + 9) != 0);
        entity.setWatchTime(cursor.isNull(offset + 10) ? null : cursor.getLong(offset + 10));
        entity.setFromType(cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11));
        entity.setIsWatch(cursor.isNull(offset + 12) ? null : cursor.getShort(offset + 12) != 0);
        // Keep this list in the same order and count as the constructor call, or one of the two
        // read paths misses a field.
        entity.setYyId(cursor.isNull(offset + 13) ? null : cursor.getLong(offset + 13));
    }

    /** @inheritdoc */
    @Override
    protected String updateKeyAfterInsert(WatchHistoryInfo entity, long rowId) {
        // The key is the text id, not SQLite's rowid, so rowId is ignored and the entity's own id
        // is returned.
        return entity.getId();
    }

    /** @inheritdoc */
    @Override
    public String getKey(WatchHistoryInfo entity) {
        // A null entity yields a null key rather than an exception.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    protected boolean isEntityUpdateable() {
        // Returning true lets the base class update rows and refresh entities in place through
        // readEntity(Cursor, entity, offset).
        return true;
    }

}
