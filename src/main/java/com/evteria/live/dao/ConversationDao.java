/*
 * Maps LiveRecord entities to the seven-column CONVERSATION SQLite table for greenDAO's
 * AbstractDao. The column order is repeated in four places, and they must agree: Properties
 * ordinals, the CREATE TABLE order, the 1-based positions in bindValues and the cursor offsets in
 * both readEntity forms. A new column therefore has to go into all four at the same index. Wrapper
 * fields are bound only when non-null, which leaves SQL NULL, and are read back as null; booleans
 * are stored as 0 or 1. The row id is the key and is written back into the entity after insert.
 */
package com.evteria.live.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "CONVERSATION".
 */
public class ConversationDao extends AbstractDao<LiveRecord, Long> {

    public static final String TABLENAME = "CONVERSATION";

    /**
     * Properties of entity LiveRecord.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each ordinal equals the column's cursor offset and is one less than its bind position.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property IsNotFocus = new Property(1, Boolean.class, "isNotFocus", false, "IS_NOT_FOCUS");
        public final static Property Ext = new Property(2, String.class, "ext", false, "EXT");
        public final static Property V40IntColumn = new Property(3, Integer.class, "v40IntColumn", false, "V40_INT_COLUMN");
        public final static Property TargetType = new Property(4, Integer.class, "targetType", false, "TARGET_TYPE");
        public final static Property V62IntColumn = new Property(5, Integer.class, "v62IntColumn", false, "V62_INT_COLUMN");
        public final static Property V62TextColumn = new Property(6, String.class, "v62TextColumn", false, "V62_TEXT_COLUMN");
    }


    public ConversationDao(DaoConfig config) {
        super(config);
    }

    public ConversationDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // The same prefix guards the table and both indexes, so a repeated call with ifNotExists
        // true does not fail.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "'CONVERSATION' (" + //
                "'_id' INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "'IS_NOT_FOCUS' INTEGER," + // 1: isNotFocus
                "'EXT' TEXT," + // 2: ext
                "'V40_INT_COLUMN' INTEGER," + // 3: v40IntColumn
                "'TARGET_TYPE' INTEGER," + // 4: targetType
                "'V62_INT_COLUMN' INTEGER," + // 5: v62IntColumn
                "'V62_TEXT_COLUMN' TEXT);"); // 6: v62TextColumn
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "SINGLE_INDEX_IS_NOT_FOCUS ON CONVERSATION" +
                " (IS_NOT_FOCUS);");
        db.execSQL("CREATE INDEX " + constraint + "SINGLE_INDEX_TARGET_TYPE_CV ON CONVERSATION" +
                " (TARGET_TYPE);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'CONVERSATION'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, LiveRecord entity) {
        // A null field skips its bind, so clearing first keeps it from inheriting a value bound
        // earlier on this statement.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id leaves _id unbound, so AUTOINCREMENT assigns one.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Boolean isNotFocus = entity.getIsNotFocus();
        if (isNotFocus != null) {
            // Booleans are stored as 1 or 0.
            stmt.bindLong(2, isNotFocus ? 1L : 0L);
        }

        String ext = entity.getExt();
        if (ext != null) {
            stmt.bindString(3, ext);
        }

        Integer v40IntColumn = entity.getV40IntColumn();
        if (v40IntColumn != null) {
            stmt.bindLong(4, v40IntColumn);
        }

        Integer targetType = entity.getTargetType();
        if (targetType != null) {
            stmt.bindLong(5, targetType);
        }

        Integer v62IntColumn = entity.getV62IntColumn();
        if (v62IntColumn != null) {
            stmt.bindLong(6, v62IntColumn);
        }

        String v62TextColumn = entity.getV62TextColumn();
        if (v62TextColumn != null) {
            stmt.bindString(7, v62TextColumn);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the key at the given cursor offset; a NULL cell gives null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public LiveRecord readEntity(Cursor cursor, int offset) {
        LiveRecord entity = new LiveRecord( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getShort(offset + 1) != 0, // isNotFocus
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // ext
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // v40IntColumn
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // targetType
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // v62IntColumn
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // v62TextColumn
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, LiveRecord entity, int offset) {
        // Overwrites every field of an existing entity, the key included, using the same column
        // mapping as the constructor form above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setIsNotFocus(cursor.isNull(offset + 1) ? null : cursor.getShort(offset + 1) != 0);
        entity.setExt(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setV40IntColumn(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setTargetType(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setV62IntColumn(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setV62TextColumn(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
    }

    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(LiveRecord entity, long rowId) {
        // Puts the assigned row id into the entity so later updates and deletes by key find the
        // row.
        entity.setId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(LiveRecord entity) {
        // A null entity gives a null key.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    protected boolean isEntityUpdateable() {
        // Returning true lets AbstractDao update stored rows of this entity.
        return true;
    }

}
