/*
 * Maps GCData2 rows to and from the three-column GAME_REPORT SQLite table for greenDAO's
 * AbstractDao base class. createTable and dropTable manage the schema, bindValues copies an
 * entity's fields into a statement, and readKey and the two readEntity methods read a cursor row
 * back. The column order is fixed at _id, DATA_KEY, DATA_VALUE. It must agree across Properties,
 * the CREATE statement, bind indexes 1 to 3 and cursor offsets 0 to 2. After an insert the base
 * class hands the new row id to updateKeyAfterInsert, which writes it into the entity.
 */
package com.evteria.live.game.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "GAME_REPORT".
 * Queued game statistics reports: the key says how a row is sent ("post"), the value holds the
 * encoded report.
 */
public class GameReportDao extends AbstractDao<GCData2, Long> {

    public static final String TABLENAME = "GAME_REPORT";

    /**
     * Properties of entity GCData2.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column ordinal and must match the column's place in
         * createTable; true marks _id as the primary key.
         */
        public final static Property Id = new Property(0, Long.class, "localId", true, "_id");
        public final static Property Key = new Property(1, String.class, "dataKey", false, "DATA_KEY");
        public final static Property Value = new Property(2, String.class, "dataValue", false, "DATA_VALUE");
    }


    public GameReportDao(DaoConfig config) {
        super(config);
    }

    public GameReportDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // against an existing schema does not fail.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "'GAME_REPORT' (" + //
                "'_id' INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: localId
                "'DATA_KEY' TEXT," + // 1: dataKey
                "'DATA_VALUE' TEXT);"); // 2: dataValue
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'GAME_REPORT'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, GCData2 entity) {
        // The statement is reused, so it is cleared first: a parameter skipped below for a null
        // field then binds as NULL instead of keeping the previous entity's value.
        stmt.clearBindings();

        Long localId = entity.getLocalId();
        // A null localId leaves _id NULL, so SQLite's AUTOINCREMENT assigns the next row id on
        // insert.
        if (localId != null) {
            stmt.bindLong(1, localId);
        }

        String dataKey = entity.getDataKey();
        if (dataKey != null) {
            stmt.bindString(2, dataKey);
        }

        String dataValue = entity.getDataValue();
        if (dataValue != null) {
            stmt.bindString(3, dataValue);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public GCData2 readEntity(Cursor cursor, int offset) {
        GCData2 entity = new GCData2( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // localId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // dataKey
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // dataValue
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, GCData2 entity, int offset) {
        entity.setLocalId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDataKey(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDataValue(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
    }

    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(GCData2 entity, long rowId) {
        entity.setLocalId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(GCData2 entity) {
        if (entity != null) {
            return entity.getLocalId();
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
