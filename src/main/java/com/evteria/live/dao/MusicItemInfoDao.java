package com.evteria.live.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "MUSIC_ITEM_INFO".
 * Rows are GiftChannel entities holding the music items of the channels; the columns are named
 * after the music item fields that MusicConverter stores in them.
 */
public class MusicItemInfoDao extends AbstractDao<GiftChannel, Long> {

    public static final String TABLENAME = "MUSIC_ITEM_INFO";

    /**
     * Properties of entity GiftChannel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Only this entry is the key; the rest each map one GiftChannel field, with the field name
         * third and the column name last.
         */
        public final static Property Id = new Property(0, Long.class, "recordId", true, "_id");
        /**
         * A query on Properties.MId filters the MID column, which is filled from and read into
         * count.
         */
        public final static Property MId = new Property(1, Integer.class, "count", false, "MID");
        public final static Property MName = new Property(2, String.class, "title", false, "MNAME");
        public final static Property Singer = new Property(3, String.class, "subtitle", false, "SINGER");
        public final static Property CoverUrl = new Property(4, String.class, "summary", false, "COVER_URL");
        public final static Property DownloadUrl = new Property(5, String.class, "imageUrl", false, "DOWNLOAD_URL");
        public final static Property Extra = new Property(6, String.class, "thumbUrl", false, "EXTRA");
        public final static Property Mp3FilePath = new Property(7, String.class, "linkUrl", false, "MP3_FILE_PATH");
        public final static Property PlayTime = new Property(8, Integer.class, "sortOrder", false, "PLAY_TIME");
        public final static Property CopyrightArea = new Property(9, Integer.class, "priority", false, "COPYRIGHT_AREA");
        /**
         * Boolean field enabled, stored in LOVE_TAG as INTEGER 1 or 0, and as NULL when unset.
         */
        public final static Property LoveTag = new Property(10, Boolean.class, "enabled", false, "LOVE_TAG");
        public final static Property Type = new Property(11, Integer.class, "status", false, "TYPE");
    }


    public MusicItemInfoDao(DaoConfig config) {
        super(config);
    }

    public MusicItemInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // AUTOINCREMENT keeps record ids increasing and never reuses one freed by a delete, unlike
        // the plain rowid key of LOADING_BANNER.
        db.execSQL("CREATE TABLE " + constraint + "'MUSIC_ITEM_INFO' (" + //
                "'_id' INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: recordId
                "'MID' INTEGER," + // 1: count
                "'MNAME' TEXT," + // 2: title
                "'SINGER' TEXT," + // 3: subtitle
                "'COVER_URL' TEXT," + // 4: summary
                "'DOWNLOAD_URL' TEXT," + // 5: imageUrl
                "'EXTRA' TEXT," + // 6: thumbUrl
                "'MP3_FILE_PATH' TEXT," + // 7: linkUrl
                "'PLAY_TIME' INTEGER," + // 8: sortOrder
                "'COPYRIGHT_AREA' INTEGER," + // 9: priority
                "'LOVE_TAG' INTEGER," + // 10: enabled
                "'TYPE' INTEGER);"); // 11: status
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'MUSIC_ITEM_INFO'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, GiftChannel entity) {
        // Clears all twelve parameters so fields skipped below as null are written as NULL, not
        // carried over from an earlier bind.
        stmt.clearBindings();

        Long recordId = entity.getRecordId();
        // A null recordId leaves _id NULL, letting SQLite assign the key that updateKeyAfterInsert
        // later copies back.
        if (recordId != null) {
            stmt.bindLong(1, recordId);
        }

        Integer count = entity.getCount();
        if (count != null) {
            stmt.bindLong(2, count);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }

        String subtitle = entity.getSubtitle();
        if (subtitle != null) {
            stmt.bindString(4, subtitle);
        }

        String summary = entity.getSummary();
        if (summary != null) {
            stmt.bindString(5, summary);
        }

        String imageUrl = entity.getImageUrl();
        if (imageUrl != null) {
            stmt.bindString(6, imageUrl);
        }

        String thumbUrl = entity.getThumbUrl();
        if (thumbUrl != null) {
            stmt.bindString(7, thumbUrl);
        }

        String linkUrl = entity.getLinkUrl();
        if (linkUrl != null) {
            stmt.bindString(8, linkUrl);
        }

        Integer sortOrder = entity.getSortOrder();
        if (sortOrder != null) {
            stmt.bindLong(9, sortOrder);
        }

        Integer priority = entity.getPriority();
        if (priority != null) {
            stmt.bindLong(10, priority);
        }

        Boolean enabled = entity.getEnabled();
        if (enabled != null) {
            // true becomes 1 and false 0; readEntity maps any nonzero LOVE_TAG value back to true.
            stmt.bindLong(11, enabled ? 1L : 0L);
        }

        Integer status = entity.getStatus();
        if (status != null) {
            stmt.bindLong(12, status);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column at offset; a NULL _id gives null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public GiftChannel readEntity(Cursor cursor, int offset) {
        // Arguments follow column offsets 0 to 11. Several neighbours share a type, with six
        // Strings in a row from title to linkUrl, so an order slip would compile and still mix
        // fields.
        GiftChannel entity = new GiftChannel( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // recordId
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // count
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // title
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // subtitle
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // summary
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // imageUrl
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // thumbUrl
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // linkUrl
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // sortOrder
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // priority
            cursor.isNull(offset + 10) ? null : cursor.getShort(offset + 10) != 0, // enabled
            cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11) // status
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, GiftChannel entity, int offset) {
        // Refills an existing object from the row, setting every field including nulls for NULL
        // columns, so any unsaved change on that object is overwritten.
        entity.setRecordId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCount(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setTitle(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSubtitle(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSummary(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setImageUrl(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setThumbUrl(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setLinkUrl(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setSortOrder(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setPriority(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        // A LOVE_TAG of 1 sets enabled to true and 0 sets it to false; a NULL leaves enabled null.
        entity.setEnabled(cursor.isNull(offset + 10) ? null : cursor.getShort(offset + 10) != 0);
        entity.setStatus(cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11));
    }

    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(GiftChannel entity, long rowId) {
        // Stores the id SQLite chose in recordId and returns it, so the object can be updated or
        // deleted by key afterwards.
        entity.setRecordId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(GiftChannel entity) {
        // Returns recordId, or null for a null entity.
        if (entity != null) {
            return entity.getRecordId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    protected boolean isEntityUpdateable() {
        // Allows updating existing MUSIC_ITEM_INFO rows by recordId.
        return true;
    }

}
