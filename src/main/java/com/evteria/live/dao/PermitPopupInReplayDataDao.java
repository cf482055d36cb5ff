/*
 * Maps PermitPopupInReplayData objects to the PERMIT_POPUP_IN_REPLAY_DATA SQLite table for
 * greenDAO, keyed by the roomId string. createTable and dropTable manage the schema, bindValues
 * writes an entity into a prepared statement, and readKey and the readEntity overloads turn a
 * cursor row back into a key or an object. All of them share one column order: property ordinal 0
 * to 3, statement index 1 to 4 and cursor offset plus 0 to 3 name the same column, so a change to
 * one must be made in every place.
 */
package com.evteria.live.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "PERMIT_POPUP_IN_REPLAY_DATA".
 */
public class PermitPopupInReplayDataDao extends AbstractDao<PermitPopupInReplayData, String> {

    public static final String TABLENAME = "PERMIT_POPUP_IN_REPLAY_DATA";

    /**
     * Properties of entity PermitPopupInReplayData.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The true flag marks roomId as the primary key, matching ROOM_ID TEXT PRIMARY KEY in
         * createTable.
         */
        public final static Property roomId = new Property(0, String.class, "roomId", true, "ROOM_ID");
        public final static Property playerId = new Property(1, Long.class, "playerId", false, "PLAYER_ID");
        public final static Property watchTime = new Property(2, Long.class, "watchTime", false, "WATCH_TIME");
        public final static Property watchFrom = new Property(3, Integer.class, "watchFrom", false, "WATCH_FROM");
    }


    public PermitPopupInReplayDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // The same prefix guards both the table and the index, so with ifNotExists false a second
        // call on a database that already has them fails.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "'PERMIT_POPUP_IN_REPLAY_DATA' (" +
                "'ROOM_ID' TEXT PRIMARY KEY NOT NULL ," + // 0: roomId
                "'PLAYER_ID' INTEGER," + // 1: playerId
                "'WATCH_TIME' INTEGER," + // 2: watchTime
                "'WATCH_FROM' INTEGER);"); // 3: watchFrom
        // Index on PLAYER_ID for lookups by player; dropping the table also removes it.
        db.execSQL("CREATE INDEX " + constraint + "IDX_PERMIT_POPUP_IN_REPLAY_DATA_PLAYER_ID ON PERMIT_POPUP_IN_REPLAY_DATA (PLAYER_ID);");
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'PERMIT_POPUP_IN_REPLAY_DATA'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, PermitPopupInReplayData entity) {
        // The statement is reused between entities, and a null field skips its bind, so clearing
        // first makes that column NULL instead of keeping the previous entity's value.
        stmt.clearBindings();
 
        String roomId = entity.getRoomId();
        if (roomId != null) {
            // SQLite parameter indexes start at 1, so property ordinal n binds at index n plus 1,
            // e.g. roomId with ordinal 0 binds at 1.
            stmt.bindString(1, roomId);
        }
 
        Long playerId = entity.getPlayerId();
        if (playerId != null) {
            stmt.bindLong(2, playerId);
        }
 
        Long watchTime = entity.getWatchTime();
        if (watchTime != null) {
            stmt.bindLong(3, watchTime);
        }
 
        Integer watchFrom = entity.getWatchFrom();
        if (watchFrom != null) {
            stmt.bindLong(4, watchFrom);
        }
    }

    /** @inheritdoc */
    @Override
    public String readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor, so the key is the first of
        // them; with offset 0 it is column 0.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public PermitPopupInReplayData readEntity(Cursor cursor, int offset) {
        PermitPopupInReplayData entity = new PermitPopupInReplayData(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // roomId
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // playerId
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // watchTime
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3) // watchFrom
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, PermitPopupInReplayData entity, int offset) {
        entity.setRoomId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setPlayerId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setWatchTime(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setWatchFrom(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
     }
    
    /** @inheritdoc */
    @Override
    protected String updateKeyAfterInsert(PermitPopupInReplayData entity, long rowId) {
        // The key is the string roomId, not SQLite's row id, so rowId is ignored and the entity's
        // own key is returned.
        return entity.getRoomId();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(PermitPopupInReplayData entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getRoomId();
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
