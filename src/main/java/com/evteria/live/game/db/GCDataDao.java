/*
 * Maps GCData to the GCDATA table for greenDAO, in the same way as CategoryDao, except that TYPE
 * is an integer column with a unique index. bindValues writes an entity into a statement and
 * readEntity reads it back by column offset. updateKeyAfterInsert stores the generated row id so
 * later updates and deletes address the right row.
 */
package com.evteria.live.game.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "GCDATA".
 * TYPE is unique, so saving a snapshot of a type again replaces the previous one.
 */
public class GCDataDao extends AbstractDao<GCData, Long> {

    public static final String TABLENAME = "GCDATA";

    /**
     * Properties of entity GCData.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinals 0 to 2 match the column order in createTable and the offsets read from the
         * cursor. Only Id is the primary key.
         */
        public final static Property Id = new Property(0, Long.class, "localId", true, "_id");
        public final static Property Type = new Property(1, Integer.class, "type", false, "TYPE");
        public final static Property Content = new Property(2, String.class, "content", false, "CONTENT");
    }


    public GCDataDao(DaoConfig config) {
        super(config);
    }

    public GCDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // The IF NOT EXISTS choice applies to both the table and its index. The unique index
        // allows at most one row per non-null TYPE, but SQLite still accepts several rows whose
        // TYPE is NULL.
        db.execSQL("CREATE TABLE " + constraint + "'GCDATA' (" + //
                "'_id' INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: localId
                "'TYPE' INTEGER," + // 1: type
                "'CONTENT' TEXT);"); // 2: content
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_GCDATA_TYPE ON GCDATA" +
                " (TYPE);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // Dropping the table also removes IDX_GCDATA_TYPE, so a later createTable can build both
        // again.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'GCDATA'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, GCData entity) {
        // Clearing first stops a value bound for an earlier entity from staying on a reused
        // statement when this entity's field is null. Unbound parameters are stored as NULL.
        stmt.clearBindings();

        Long localId = entity.getLocalId();
        if (localId != null) {
            stmt.bindLong(1, localId);
        }

        Integer type = entity.getType();
        if (type != null) {
            // The Integer is widened to long for bindLong. For example, type 1 is stored as the
            // INTEGER 1.
            stmt.bindLong(2, type);
        }

        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(3, content);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start, so _id is read from column offset + 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public GCData readEntity(Cursor cursor, int offset) {
        // TYPE is read with getInt, which turns the stored integer back into the Integer field. A
        // NULL column gives null rather than 0.
        GCData entity = new GCData( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // localId
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // type
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // content
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, GCData entity, int offset) {
        // Refills an existing object in place, with the same null handling as the constructor
        // path.
        entity.setLocalId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setType(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setContent(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
    }

    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(GCData entity, long rowId) {
        // For example, a row inserted as id 3 sets localId to 3, and the DAO returns the same key
        // for its identity scope.
        entity.setLocalId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(GCData entity) {
        if (entity != null) {
            return entity.getLocalId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    protected boolean isEntityUpdateable() {
        // Returning true lets greenDAO update GCDATA rows by their key.
        return true;
    }

}
