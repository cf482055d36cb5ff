/*
 * Maps FollowNotification2 objects to FOLLOW_NOTIFICATION rows for greenDAO, keyed by an INTEGER
 * AUTOINCREMENT _id column. When an entity is inserted with a null rowId, NULL is bound there and
 * SQLite picks the id. updateKeyAfterInsert then copies that id into the entity, so getKey and
 * readKey later see the same value. The three Boolean fields are stored as 1 or 0 and read back
 * with a non-zero test. The column order in createTable, the Property ordinals, the bind indexes
 * and the cursor offsets must stay in the same order.
 */
package com.evteria.live.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "FOLLOW_NOTIFICATION".
 */
public class FollowNotificationDao extends AbstractDao<FollowNotification2, Long> {

    public static final String TABLENAME = "FOLLOW_NOTIFICATION";

    /**
     * Properties of entity FollowNotification2.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * RowId maps to the column named _id and is the only property flagged as key.
         */
        public final static Property RowId = new Property(0, Long.class, "rowId", true, "_id");
        public final static Property OwnerId = new Property(1, Long.class, "ownerId", false, "OWNER_ID");
        public final static Property Uid = new Property(2, Long.class, "uid", false, "UID");
        public final static Property Nickname = new Property(3, String.class, "nickname", false, "NICKNAME");
        public final static Property Avatar = new Property(4, Long.class, "avatar", false, "AVATAR");
        public final static Property Timestamp = new Property(5, Long.class, "timestamp", false, "TIMESTAMP");
        public final static Property Gender = new Property(6, Integer.class, "gender", false, "GENDER");
        public final static Property Level = new Property(7, Integer.class, "level", false, "LEVEL");
        /**
         * IsBothway, Read and IsFocused are Booleans stored in INTEGER columns.
         */
        public final static Property IsBothway = new Property(8, Boolean.class, "isBothway", false, "IS_BOTHWAY");
        public final static Property State = new Property(9, Integer.class, "state", false, "STATE");
        public final static Property Read = new Property(10, Boolean.class, "read", false, "READ");
        public final static Property IsFocused = new Property(11, Boolean.class, "isFocused", false, "IS_FOCUSED");
    }


    public FollowNotificationDao(DaoConfig config) {
        super(config);
    }

    public FollowNotificationDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // _id is an INTEGER PRIMARY KEY, which makes it an alias of the SQLite rowid.
        // AUTOINCREMENT keeps new ids above the highest id ever used, so the ids of deleted rows
        // are not reused. No other column is unique, so the same ownerId and uid pair can appear
        // in many rows.
        db.execSQL("CREATE TABLE " + constraint + "'FOLLOW_NOTIFICATION' (" + //
                "'_id' INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: rowId
                "'OWNER_ID' INTEGER," + // 1: ownerId
                "'UID' INTEGER," + // 2: uid
                "'NICKNAME' TEXT," + // 3: nickname
                "'AVATAR' INTEGER," + // 4: avatar
                "'TIMESTAMP' INTEGER," + // 5: timestamp
                "'GENDER' INTEGER," + // 6: gender
                "'LEVEL' INTEGER," + // 7: level
                "'IS_BOTHWAY' INTEGER," + // 8: isBothway
                "'STATE' INTEGER," + // 9: state
                "'READ' INTEGER," + // 10: read
                "'IS_FOCUSED' INTEGER);"); // 11: isFocused
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'FOLLOW_NOTIFICATION'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, FollowNotification2 entity) {
        // Clears values left on the reused statement, so every null field below goes in as NULL,
        // including a null rowId, which lets SQLite assign the id.
        stmt.clearBindings();

        Long rowId = entity.getRowId();
        if (rowId != null) {
            // A non-null rowId is written exactly as given, so inserting with an id that already
            // exists violates the key on a plain insert. With a null rowId, SQLite assigns the
            // next id, for example 1 in an empty table that has never held a row.
            stmt.bindLong(1, rowId);
        }

        Long ownerId = entity.getOwnerId();
        if (ownerId != null) {
            stmt.bindLong(2, ownerId);
        }

        Long uid = entity.getUid();
        if (uid != null) {
            stmt.bindLong(3, uid);
        }

        String nickname = entity.getNickname();
        if (nickname != null) {
            stmt.bindString(4, nickname);
        }

        Long avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindLong(5, avatar);
        }

        Long timestamp = entity.getTimestamp();
        if (timestamp != null) {
            stmt.bindLong(6, timestamp);
        }

        Integer gender = entity.getGender();
        if (gender != null) {
            stmt.bindLong(7, gender);
        }

        Integer level = entity.getLevel();
        if (level != null) {
            stmt.bindLong(8, level);
        }

        // The getter here is isBothway, not getIsBothway; true is bound as 1 and false as 0.
        Boolean isBothway = entity.isBothway();
        if (isBothway != null) {
            stmt.bindLong(9, isBothway ? 1L : 0L);
        }

        Integer state = entity.getState();
        if (state != null) {
            stmt.bindLong(10, state);
        }

        // Follows the same Boolean pattern: true is bound as 1, false as 0, and null leaves column
        // 11 NULL.
        Boolean read = entity.isRead();
        if (read != null) {
            stmt.bindLong(11, read ? 1L : 0L);
        }

        Boolean isFocused = entity.getIsFocused();
        if (isFocused != null) {
            stmt.bindLong(12, isFocused ? 1L : 0L);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Column 0 counted from offset holds _id; a NULL column gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public FollowNotification2 readEntity(Cursor cursor, int offset) {
        // Builds an entity from the twelve columns starting at offset. For the three Boolean
        // columns, any non-zero value reads as true and NULL stays null.
        FollowNotification2 entity = new FollowNotification2( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // rowId
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // ownerId
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // uid
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // nickname
            cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4), // avatar
            cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5), // timestamp
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // gender
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // level
            cursor.isNull(offset + 8) ? null : cursor.getShort(offset + 8) != 0, // isBothway
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // state
            cursor.isNull(offset + 10) ? null : cursor.getShort(offset + 10) != 0, // read
            cursor.isNull(offset + 11) ? null : cursor.getShort(offset + 11) != 0 // isFocused
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, FollowNotification2 entity, int offset) {
        // Refreshes an existing entity in place, including its rowId. setBothway is the setter
        // that pairs with the isBothway getter.
        entity.setRowId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setOwnerId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setUid(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setNickname(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setAvatar(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
        entity.setTimestamp(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
        entity.setGender(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setLevel(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setBothway(cursor.isNull(offset + 8) ? null : cursor.getShort(offset + 8) != 0);
        entity.setState(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        entity.setRead(cursor.isNull(offset + 10) ? null : cursor.getShort(offset + 10) != 0);
        entity.setIsFocused(cursor.isNull(offset + 11) ? null : cursor.getShort(offset + 11) != 0);
    }

    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(FollowNotification2 entity, long rowId) {
        // Writes the id SQLite assigned back into the entity and returns it as the key; for
        // example, rowId 5 leaves getRowId() at 5 and returns a key of 5.
        entity.setRowId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(FollowNotification2 entity) {
        // A null entity yields a null key; an entity that has not been inserted yet also yields
        // null, because its rowId is still null.
        if (entity != null) {
            return entity.getRowId();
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
