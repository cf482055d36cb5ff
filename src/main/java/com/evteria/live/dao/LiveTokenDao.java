/*
 * Maps LiveToken objects to LIVE_TOKEN through greenDAO's AbstractDao. The ordinals in Properties,
 * the column order in createTable, the 1-based parameters in bindValues and the offset-based reads
 * in both readEntity methods describe the same five columns in the same order. createTable must
 * run before the DAO is used. After an insert, updateKeyAfterInsert puts the new row id into the
 * entity.
 */
package com.evteria.live.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "LIVE_TOKEN".
 */
public class LiveTokenDao extends AbstractDao<LiveToken, Long> {

    public static final String TABLENAME = "LIVE_TOKEN";

    /**
     * Properties of entity LiveToken.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * _id is AUTOINCREMENT, so SQLite never reuses the id of a deleted row.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * No column other than _id is unique, so the table can hold several rows with the same
         * uuid and roomId.
         */
        public final static Property Uuid = new Property(1, Long.class, "uuid", false, "UUID");
        public final static Property RoomId = new Property(2, String.class, "roomId", false, "ROOM_ID");
        public final static Property Token = new Property(3, String.class, "token", false, "TOKEN");
        public final static Property RetryTimes = new Property(4, Integer.class, "retryTimes", false, "RETRY_TIMES");
    }


    public LiveTokenDao(DaoConfig config) {
        super(config);
    }

    public LiveTokenDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // The trailing space is needed because the clause goes directly before the quoted table
        // name.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "'LIVE_TOKEN' (" + //
                "'_id' INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "'UUID' INTEGER," + // 1: uuid
                "'ROOM_ID' TEXT," + // 2: roomId
                "'TOKEN' TEXT," + // 3: token
                "'RETRY_TIMES' INTEGER);"); // 4: retryTimes
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'LIVE_TOKEN'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, LiveToken entity) {
        // The statement is reused, so old bindings are cleared. A skipped parameter then goes in
        // as SQL NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id leaves parameter 1 NULL, so SQLite assigns a new row id.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Long uuid = entity.getUuid();
        if (uuid != null) {
            stmt.bindLong(2, uuid);
        }

        String roomId = entity.getRoomId();
        if (roomId != null) {
            stmt.bindString(3, roomId);
        }

        String token = entity.getToken();
        if (token != null) {
            stmt.bindString(4, token);
        }

        Integer retryTimes = entity.getRetryTimes();
        if (retryTimes != null) {
            // retryTimes, ordinal 4, binds at parameter 5; the Integer is widened for bindLong.
            stmt.bindLong(5, retryTimes);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public LiveToken readEntity(Cursor cursor, int offset) {
        // Every column is nullable, so isNull turns SQL NULL into Java null. With offset 0, token
        // is read from column 3.
        LiveToken entity = new LiveToken( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // uuid
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // roomId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // token
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4) // retryTimes
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, LiveToken entity, int offset) {
        // Overwrites all five fields of the given object and sets any NULL column to null.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUuid(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setRoomId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setToken(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setRetryTimes(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
    }

    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(LiveToken entity, long rowId) {
        // Stores the row id assigned by the insert so the entity can later be updated or deleted
        // by key.
        entity.setId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(LiveToken entity) {
        if (entity != null) {
            return entity.getId();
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
