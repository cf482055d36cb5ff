/*
 * Maps GiftRecord objects to the three-column MUSIC_CHANNEL_INFO table as a greenDAO AbstractDao
 * keyed by recordId. Each Property pairs a GiftRecord field name with a differently named column
 * (recordId to _id, count to MUSIC_ID, label to MUSIC_NAME), so queries through Properties.MusicId
 * compare the column that holds count. Binding and reading follow the same order rule as
 * LoadingBannerDao: statement index is ordinal + 1 and cursor column is offset + ordinal.
 */
package com.evteria.live.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "MUSIC_CHANNEL_INFO".
 * Rows are GiftRecord entities: count holds the channel id and label the channel name.
 */
public class MusicChannelInfoDao extends AbstractDao<GiftRecord, Long> {

    public static final String TABLENAME = "MUSIC_CHANNEL_INFO";

    /**
     * Properties of entity GiftRecord.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "recordId", true, "_id");
        /**
         * The third argument names the GiftRecord field, count, while the last names the column it
         * occupies.
         */
        public final static Property MusicId = new Property(1, Integer.class, "count", false, "MUSIC_ID");
        public final static Property MusicName = new Property(2, String.class, "label", false, "MUSIC_NAME");
    }


    public MusicChannelInfoDao(DaoConfig config) {
        super(config);
    }

    public MusicChannelInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // AUTOINCREMENT makes SQLite hand out ever larger ids that are never reused after deletes,
        // at the cost of keeping an internal sequence table.
        db.execSQL("CREATE TABLE " + constraint + "'MUSIC_CHANNEL_INFO' (" + //
                "'_id' INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: recordId
                "'MUSIC_ID' INTEGER," + // 1: count
                "'MUSIC_NAME' TEXT);"); // 2: label
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'MUSIC_CHANNEL_INFO'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, GiftRecord entity) {
        // Clears earlier bindings so a null count or label is written as NULL rather than a stale
        // value.
        stmt.clearBindings();

        Long recordId = entity.getRecordId();
        // A null recordId leaves _id unbound, so SQLite assigns the next AUTOINCREMENT value and
        // updateKeyAfterInsert stores it.
        if (recordId != null) {
            stmt.bindLong(1, recordId);
        }

        Integer count = entity.getCount();
        if (count != null) {
            stmt.bindLong(2, count);
        }

        String label = entity.getLabel();
        if (label != null) {
            stmt.bindString(3, label);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public GiftRecord readEntity(Cursor cursor, int offset) {
        // Columns 0, 1 and 2 are passed positionally as recordId, count and label; the isNull
        // tests keep NULL columns null, since getInt cannot return null.
        GiftRecord entity = new GiftRecord( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // recordId
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // count
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // label
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, GiftRecord entity, int offset) {
        entity.setRecordId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCount(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setLabel(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
    }

    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(GiftRecord entity, long rowId) {
        // Copies the assigned row id into recordId; if the last id handed out was 3, the next new
        // record gets 4 here.
        entity.setRecordId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(GiftRecord entity) {
        if (entity != null) {
            return entity.getRecordId();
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
