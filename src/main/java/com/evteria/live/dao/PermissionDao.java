/*
 * Stores Permission beans in a two-column SQLite table through greenDAO, with PLAYER_ID as the
 * primary key and TIME as a nullable integer. bindValues writes fields at 1-based statement
 * indexes, the readEntity methods read them at offset-based cursor columns, and
 * updateKeyAfterInsert copies the assigned rowid back into playerId.
 */
package com.evteria.live.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

public class PermissionDao extends AbstractDao<Permission, Long> {
    public static final String TABLENAME = "PERMISSION";

    public static class Properties {
        public final static Property PlayerId = new Property(0, Long.class, "playerId", true, "PLAYER_ID");
        public final static Property Time = new Property(1, Integer.class, "time", false, "TIME");
    }


    public PermissionDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }


    /**
     * Declaring PLAYER_ID as INTEGER PRIMARY KEY makes it the rowid alias, so a Permission
     * inserted with a null playerId receives a generated id.
     */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "'PERMISSION' (" +
                "'PLAYER_ID' INTEGER PRIMARY KEY ," +
                "'TIME' INTEGER);");
    }

    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'PERMISSION'";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, Permission entity) {
        // Clearing the bindings first makes a null field go in as SQL NULL instead of keeping a
        // value bound for a previous entity.
        stmt.clearBindings();

        Long playerId = entity.getPlayerId();
        if (playerId != null) {
            stmt.bindLong(1, playerId);
        }

        Integer time = entity.getTime();
        if (time != null) {
            stmt.bindLong(2, time);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Permission readEntity(Cursor cursor, int offset) {
        // Arguments follow ordinal order, with playerId at offset + 0 and time at offset + 1. The
        // isNull checks keep NULL columns as null instead of turning them into 0.
        Permission entity = new Permission(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // playerId
                cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1) // time
        );
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, Permission entity, int offset) {
        entity.setPlayerId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTime(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
    }


    @Override
    protected Long updateKeyAfterInsert(Permission entity, long rowId) {
        // Writing the rowid back means a later update or delete of the same object targets its
        // row.
        entity.setPlayerId(rowId);
        return rowId;
    }


    @Override
    public Long getKey(Permission entity) {
        if (entity != null) {
            return entity.getPlayerId();
        } else {
            return null;
        }
    }


    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }

}
