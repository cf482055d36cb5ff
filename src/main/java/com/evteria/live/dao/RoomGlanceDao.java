/*
 * Maps RoomGlance objects to the three-column ROOM_GLANCE SQLite table through the greenDAO
 * AbstractDao base class. The static methods create or drop the table and its two lookup indexes.
 * The overridden hooks hand off to helpers that bind an entity into a statement, read one back
 * from a cursor column offset, and copy the row id assigned on insert into the entity. Column
 * positions follow the Properties ordinals: id, then uuid, then roomId.
 */
package com.evteria.live.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

public class RoomGlanceDao extends AbstractDao<RoomGlance, Long> {

    public static final String TABLENAME = "ROOM_GLANCE";

    /**
     * Property ordinals 0 to 2 match the cursor offsets used by the read helpers, and each ordinal
     * plus one is the bind index used in bindGlance.
     */
    public static class Properties {
        public final static Property idProperty = new Property(0, Long.class, "id", true, "_id");
        public final static Property uuidProperty = new Property(1, Long.class, "uuid", false, "UUID");
        public final static Property roomIdProperty = new Property(2, String.class, "roomId", false, "ROOM_ID");
    }

    public RoomGlanceDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // The same prefix goes on the table and on both indexes, so with ifNotExists false a
        // second call fails because the table already exists.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "'ROOM_GLANCE' (" +
                "'_id' INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "'UUID' INTEGER," +
                "'ROOM_ID' TEXT);");
        db.execSQL("CREATE INDEX " + constraint + "IDX_ROOM_GLANCE_UUID ON ROOM_GLANCE (UUID);");
        db.execSQL("CREATE INDEX " + constraint + "IDX_ROOM_GLANCE_ROOM_ID ON ROOM_GLANCE (ROOM_ID);");
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'ROOM_GLANCE'";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, RoomGlance entity) {
        bindGlance(stmt, entity);
    }

    protected void bindGlance(SQLiteStatement stmt, RoomGlance entity) {
        // A null field is simply not bound, so clearing first makes it fall back to SQL NULL
        // instead of a value left from an earlier binding of the same statement.
        stmt.clearBindings();

        Long id = entity.getId();
        // Leaving _id unbound inserts NULL into the INTEGER PRIMARY KEY column, so SQLite picks
        // the row id, and setGlanceId then writes it back.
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
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return readKeyFromCursor(cursor, offset);
    }

    @Override
    public RoomGlance readEntity(Cursor cursor, int offset) {
        return readGlance(cursor, offset);
    }

    @Override
    public void readEntity(Cursor cursor, RoomGlance entity, int offset) {
        readIntoGlance(cursor, entity, offset);
    }

    @Override
    protected Long updateKeyAfterInsert(RoomGlance entity, long rowId) {
        return setGlanceId(entity, rowId);
    }

    @Override
    public Long getKey(RoomGlance entity) {
        return getGlanceKey(entity);
    }

    public Long readKeyFromCursor(Cursor cursor, int offset) {
        int index = offset + 0;
        return cursor.isNull(index) ? null : cursor.getLong(index);
    }
    
    public RoomGlance readGlance(Cursor cursor, int offset) {
        // Each column is read relative to offset, so the entity can come from a row whose
        // RoomGlance columns do not start at 0; SQL NULL becomes Java null.
        RoomGlance entity = new RoomGlance(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // uuid
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // roomId
        );
        return entity;
    }
        
    public void readIntoGlance(Cursor cursor, RoomGlance entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUuid(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setRoomId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
    }
    
    protected Long setGlanceId(RoomGlance entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    public Long getGlanceKey(RoomGlance entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

}
