/*
 * Maps ReportData objects to rows of REPORT_DATA through greenDAO. The static methods create and
 * drop the table. bindValues fills an insert or update statement from an entity. readKey and the
 * readEntity pair read cursor columns back, starting at a given column offset.
 * updateKeyAfterInsert puts the new row id on the entity.
 */
package com.evteria.gamecenter.report.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "REPORT_DATA".
 */
public class ReportDataDao extends AbstractDao<ReportData, Long> {

    public static final String TABLENAME = "REPORT_DATA";

    /**
     * Properties of entity ReportData.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinals 0 to 2 must match the column order in createTable and the offset+0/1/2
         * reads below; id is the _id primary key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Method = new Property(1, String.class, "method", false, "METHOD");
        public final static Property Param = new Property(2, String.class, "param", false, "PARAM");
    }

    public ReportDataDao(DaoConfig config) {
        super(config);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true, creating over an existing table does nothing instead of failing,
        // which lets onCreate run safely.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "'REPORT_DATA' (" + //
                "'_id' INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "'METHOD' TEXT," + // 1: method
                "'PARAM' TEXT);"); // 2: param
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'REPORT_DATA'";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, ReportData entity) {
        // Bindings are cleared first because greenDAO reuses the statement. A null field is then
        // left unbound and stored as SQL NULL, so a null id lets SQLite assign the next
        // autoincrement key. Bind indexes are 1-based: 1 id, 2 method, 3 param.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String method = entity.getMethod();
        if (method != null) {
            stmt.bindString(2, method);
        }

        String param = entity.getParam();
        if (param != null) {
            stmt.bindString(3, param);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Column offset+0 holds _id; a NULL there gives a null key instead of 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public ReportData readEntity(Cursor cursor, int offset) {
        return new ReportData( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // method
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // param
        );
    }

    @Override
    public void readEntity(Cursor cursor, ReportData entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMethod(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setParam(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
    }

    @Override
    protected Long updateKeyAfterInsert(ReportData entity, long rowId) {
        // Writes SQLite's row id back so the caller's entity carries its key; on a fresh table the
        // third inserted report gets id 3.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(ReportData entity) {
        // A null entity yields a null key rather than an exception.
        return entity != null ? entity.getId() : null;
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }
}
