/*
 * Persists LastUpdate entities in the five-column LAST_UPDATE table through greenDAO's
 * AbstractDao. bindValues writes localId, cacheKey, groupKey, groupValue and lastUpdateTime to
 * parameters 1 to 5. readEntity reads them back from cursor offsets 0 to 4 in the same order.
 * Every field but the key is optional: a null field binds as NULL, and a NULL column reads back as
 * null. updateKeyAfterInsert writes the row id from an insert back into the entity, so later
 * updates and deletes can find the row.
 */
package com.evteria.live.game.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "LAST_UPDATE".
 */
public class LastUpdateDao extends AbstractDao<LastUpdate, Long> {

    public static final String TABLENAME = "LAST_UPDATE";

    /**
     * Properties of entity LastUpdate.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "localId", true, "_id");
        /**
         * The entity's cacheKey field is stored in a column named TAG, so queries must use this
         * property rather than a column name guessed from the field.
         */
        public final static Property Tag = new Property(1, String.class, "cacheKey", false, "TAG");
        public final static Property GroupKey = new Property(2, String.class, "groupKey", false, "GROUP_KEY");
        public final static Property GroupValue = new Property(3, String.class, "groupValue", false, "GROUP_VALUE");
        /**
         * LAST_UPDATE_TIME is an SQLite INTEGER but is mapped to a Java Integer, bound with
         * bindLong and read back with getInt.
         */
        public final static Property LastUpdateTime = new Property(4, Integer.class, "lastUpdateTime", false, "LAST_UPDATE_TIME");
    }


    public LastUpdateDao(DaoConfig config) {
        super(config);
    }

    public LastUpdateDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "'LAST_UPDATE' (" + //
                "'_id' INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: localId
                "'TAG' TEXT," + // 1: cacheKey
                "'GROUP_KEY' TEXT," + // 2: groupKey
                "'GROUP_VALUE' TEXT," + // 3: groupValue
                "'LAST_UPDATE_TIME' INTEGER);"); // 4: lastUpdateTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'LAST_UPDATE'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, LastUpdate entity) {
        // Resets all parameters to NULL, so fields skipped below don't carry values from the
        // previous entity bound to this reused statement.
        stmt.clearBindings();

        Long localId = entity.getLocalId();
        // Leaving _id unbound lets AUTOINCREMENT pick the key on insert.
        if (localId != null) {
            stmt.bindLong(1, localId);
        }

        String cacheKey = entity.getCacheKey();
        if (cacheKey != null) {
            stmt.bindString(2, cacheKey);
        }

        String groupKey = entity.getGroupKey();
        if (groupKey != null) {
            stmt.bindString(3, groupKey);
        }

        String groupValue = entity.getGroupValue();
        if (groupValue != null) {
            stmt.bindString(4, groupValue);
        }

        Integer lastUpdateTime = entity.getLastUpdateTime();
        if (lastUpdateTime != null) {
            stmt.bindLong(5, lastUpdateTime);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor; with offset 3, _id is read
        // from column 3 and lastUpdateTime from column 7.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public LastUpdate readEntity(Cursor cursor, int offset) {
        LastUpdate entity = new LastUpdate( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // localId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // cacheKey
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // groupKey
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // groupValue
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4) // lastUpdateTime
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, LastUpdate entity, int offset) {
        // Fills an existing instance instead of creating one, reading the same offsets as the
        // constructor form above.
        entity.setLocalId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCacheKey(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setGroupKey(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setGroupValue(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setLastUpdateTime(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
    }

    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(LastUpdate entity, long rowId) {
        // rowId is the SQLite row id, which for an INTEGER PRIMARY KEY column is the _id value
        // itself.
        entity.setLocalId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(LastUpdate entity) {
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
