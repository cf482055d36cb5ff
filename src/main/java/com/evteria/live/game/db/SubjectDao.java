/*
 * Stores SubjectCache entities in the SUBJECT_CACHE table through greenDAO's AbstractDao; each row
 * pairs a subjectId with a text value in JSON_DATA. bindValues and the readEntity methods move the
 * three fields between entity and SQLite in the fixed order _id, SUB_ID, JSON_DATA. They use
 * statement parameters 1 to 3 and cursor offsets 0 to 2. Null fields map to NULL columns and back,
 * and the generated _id is copied into the entity after each insert.
 */
package com.evteria.live.game.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "SUBJECT_CACHE".
 */
public class SubjectDao extends AbstractDao<SubjectCache, Long> {

    public static final String TABLENAME = "SUBJECT_CACHE";

    /**
     * Properties of entity SubjectCache.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "localId", true, "_id");
        /**
         * The entity field subjectId lives in the column SUB_ID; the table puts no uniqueness
         * constraint on it, so several rows may share one subject id.
         */
        public final static Property SubId = new Property(1, String.class, "subjectId", false, "SUB_ID");
        public final static Property JsonData = new Property(2, String.class, "jsonData", false, "JSON_DATA");
    }


    public SubjectDao(DaoConfig config) {
        super(config);
    }

    public SubjectDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Column types here must match the bind and get calls below: INTEGER for the long key,
        // TEXT for the two strings.
        db.execSQL("CREATE TABLE " + constraint + "'SUBJECT_CACHE' (" + //
                "'_id' INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: localId
                "'SUB_ID' TEXT," + // 1: subjectId
                "'JSON_DATA' TEXT);"); // 2: jsonData
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'SUBJECT_CACHE'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, SubjectCache entity) {
        // Without this reset, a null subjectId or jsonData would leave the previous entity's
        // string bound to the reused statement.
        stmt.clearBindings();

        Long localId = entity.getLocalId();
        if (localId != null) {
            stmt.bindLong(1, localId);
        }

        String subjectId = entity.getSubjectId();
        if (subjectId != null) {
            stmt.bindString(2, subjectId);
        }

        String jsonData = entity.getJsonData();
        if (jsonData != null) {
            stmt.bindString(3, jsonData);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public SubjectCache readEntity(Cursor cursor, int offset) {
        // A NULL column becomes a null field rather than 0 or an empty string, since isNull is
        // checked before each getter.
        SubjectCache entity = new SubjectCache( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // localId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // subjectId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // jsonData
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, SubjectCache entity, int offset) {
        entity.setLocalId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSubjectId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setJsonData(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
    }

    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(SubjectCache entity, long rowId) {
        entity.setLocalId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(SubjectCache entity) {
        // A null entity yields a null key instead of an exception.
        if (entity != null) {
            return entity.getLocalId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    protected boolean isEntityUpdateable() {
        // Returning true lets the base class treat SubjectCache rows as updatable.
        return true;
    }

}
