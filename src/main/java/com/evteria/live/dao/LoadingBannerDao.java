/*
 * Maps LoadingBanner objects to rows of the LOADING_BANNER SQLite table as a greenDAO AbstractDao
 * keyed by bannerId. createTable and dropTable manage the schema, and bindValues copies the
 * fourteen fields into statement parameters for writes. readKey and both readEntity methods copy
 * cursor columns back, and updateKeyAfterInsert stores the row id SQLite assigned. Four lists must
 * stay in step: the Properties ordinals, the column order in createTable, the bind indexes
 * (ordinal + 1, since statement parameters start at 1) and the cursor offsets (offset + ordinal).
 * Changing one alone puts values into the wrong columns.
 */
package com.evteria.live.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "LOADING_BANNER".
 */
public class LoadingBannerDao extends AbstractDao<LoadingBanner, Long> {

    /**
     * The SQL in createTable and dropTable repeats this name as a literal instead of using the
     * constant, so a rename has to change all three places.
     */
    public static final String TABLENAME = "LOADING_BANNER";

    /**
     * Properties of entity LoadingBanner.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Arguments are ordinal, Java type, entity field name, primary-key flag and column name;
         * only Id is marked as the key, and its column is _id rather than an upper-case field
         * name.
         */
        public final static Property Id = new Property(0, Long.class, "bannerId", true, "_id");
        public final static Property PicUrl = new Property(1, String.class, "picUrl", false, "PIC_URL");
        public final static Property SkipUrl = new Property(2, String.class, "skipUrl", false, "SKIP_URL");
        public final static Property LastUpdateTs = new Property(3, Long.class, "lastUpdateTs", false, "LAST_UPDATE_TS");
        /**
         * Declared Boolean but kept in an INTEGER column, as the conversions in bindValues and
         * readEntity show.
         */
        public final static Property IsPublic = new Property(4, Boolean.class, "isPublic", false, "IS_PUBLIC");
        public final static Property Platform = new Property(5, Integer.class, "platform", false, "PLATFORM");
        public final static Property StartTime = new Property(6, Integer.class, "startTime", false, "START_TIME");
        public final static Property EndTime = new Property(7, Integer.class, "endTime", false, "END_TIME");
        public final static Property ShareIconUrl = new Property(8, String.class, "shareIconUrl", false, "SHARE_ICON_URL");
        public final static Property ShareTitle = new Property(9, String.class, "shareTitle", false, "SHARE_TITLE");
        public final static Property ShareDesc = new Property(10, String.class, "shareDesc", false, "SHARE_DESC");
        public final static Property ChannelId = new Property(11, Integer.class, "channelId", false, "CHANNEL_ID");
        public final static Property LocalPath = new Property(12, String.class, "localPath", false, "LOCAL_PATH");
        public final static Property LastShowTime = new Property(13, Long.class, "lastShowTime", false, "LAST_SHOW_TIME");
    }


    public LoadingBannerDao(DaoConfig config) {
        super(config);
    }

    public LoadingBannerDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS and does nothing
        // on an existing table; with false, SQLite rejects a second create and execSQL throws.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // _id is INTEGER PRIMARY KEY without AUTOINCREMENT, so it is the SQLite rowid. An explicit
        // bannerId such as 42 is stored as row 42. A null one usually gets one above the current
        // largest, which can reuse the id of a deleted highest row.
        db.execSQL("CREATE TABLE " + constraint + "'LOADING_BANNER' (" + //
                "'_id' INTEGER PRIMARY KEY ," + // 0: bannerId
                "'PIC_URL' TEXT," + // 1: picUrl
                "'SKIP_URL' TEXT," + // 2: skipUrl
                "'LAST_UPDATE_TS' INTEGER," + // 3: lastUpdateTs
                "'IS_PUBLIC' INTEGER," + // 4: isPublic
                "'PLATFORM' INTEGER," + // 5: platform
                "'START_TIME' INTEGER," + // 6: startTime
                "'END_TIME' INTEGER," + // 7: endTime
                "'SHARE_ICON_URL' TEXT," + // 8: shareIconUrl
                "'SHARE_TITLE' TEXT," + // 9: shareTitle
                "'SHARE_DESC' TEXT," + // 10: shareDesc
                "'CHANNEL_ID' INTEGER," + // 11: channelId
                "'LOCAL_PATH' TEXT," + // 12: localPath
                "'LAST_SHOW_TIME' INTEGER);"); // 13: lastShowTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist makes execSQL throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'LOADING_BANNER'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, LoadingBanner entity) {
        // Resets every parameter to NULL first; null fields below are skipped rather than bound,
        // so without this a statement bound earlier would keep the previous entity's values in
        // those slots.
        stmt.clearBindings();

        Long bannerId = entity.getBannerId();
        // Left unbound when null, so the _id parameter stays NULL and SQLite assigns the row id on
        // insert.
        if (bannerId != null) {
            stmt.bindLong(1, bannerId);
        }

        String picUrl = entity.getPicUrl();
        if (picUrl != null) {
            stmt.bindString(2, picUrl);
        }

        String skipUrl = entity.getSkipUrl();
        if (skipUrl != null) {
            stmt.bindString(3, skipUrl);
        }

        Long lastUpdateTs = entity.getLastUpdateTs();
        if (lastUpdateTs != null) {
            stmt.bindLong(4, lastUpdateTs);
        }

        Boolean isPublic = entity.getIsPublic();
        if (isPublic != null) {
            // true is stored as 1 and false as 0; readEntity turns any nonzero value back into
            // true.
            stmt.bindLong(5, isPublic ? 1L : 0L);
        }

        Integer platform = entity.getPlatform();
        if (platform != null) {
            stmt.bindLong(6, platform);
        }

        Integer startTime = entity.getStartTime();
        if (startTime != null) {
            stmt.bindLong(7, startTime);
        }

        Integer endTime = entity.getEndTime();
        if (endTime != null) {
            stmt.bindLong(8, endTime);
        }

        String shareIconUrl = entity.getShareIconUrl();
        if (shareIconUrl != null) {
            stmt.bindString(9, shareIconUrl);
        }

        String shareTitle = entity.getShareTitle();
        if (shareTitle != null) {
            stmt.bindString(10, shareTitle);
        }

        String shareDesc = entity.getShareDesc();
        if (shareDesc != null) {
            stmt.bindString(11, shareDesc);
        }

        Integer channelId = entity.getChannelId();
        if (channelId != null) {
            stmt.bindLong(12, channelId);
        }

        String localPath = entity.getLocalPath();
        if (localPath != null) {
            stmt.bindString(13, localPath);
        }

        Long lastShowTime = entity.getLastShowTime();
        if (lastShowTime != null) {
            stmt.bindLong(14, lastShowTime);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor index of this entity's first column, so with offset 5 the key is
        // read from column 5; a NULL key yields null instead of 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public LoadingBanner readEntity(Cursor cursor, int offset) {
        // Each column is tested with isNull before reading because the primitive getters cannot
        // return null; the values are passed positionally to the fourteen-argument constructor.
        LoadingBanner entity = new LoadingBanner( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // bannerId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // picUrl
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // skipUrl
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // lastUpdateTs
            cursor.isNull(offset + 4) ? null : cursor.getShort(offset + 4) != 0, // isPublic
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // platform
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // startTime
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // endTime
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // shareIconUrl
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // shareTitle
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // shareDesc
            cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11), // channelId
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // localPath
            cursor.isNull(offset + 13) ? null : cursor.getLong(offset + 13) // lastShowTime
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, LoadingBanner entity, int offset) {
        // Overwrites every field of the given instance from the row, setting fields to null for
        // NULL columns, so unsaved in-memory changes on this object are lost.
        entity.setBannerId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPicUrl(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSkipUrl(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setLastUpdateTs(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        // A stored 1 gives true, 0 gives false, and any other nonzero value such as 2 also gives
        // true.
        entity.setIsPublic(cursor.isNull(offset + 4) ? null : cursor.getShort(offset + 4) != 0);
        entity.setPlatform(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setStartTime(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setEndTime(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setShareIconUrl(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setShareTitle(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setShareDesc(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setChannelId(cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11));
        entity.setLocalPath(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setLastShowTime(cursor.isNull(offset + 13) ? null : cursor.getLong(offset + 13));
    }

    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(LoadingBanner entity, long rowId) {
        // Writes the SQLite row id into the entity so it carries its key after insert; a banner
        // inserted with a null id that landed in row 7 ends up with bannerId 7.
        entity.setBannerId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(LoadingBanner entity) {
        // A null entity gives a null key instead of a NullPointerException.
        if (entity != null) {
            return entity.getBannerId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    protected boolean isEntityUpdateable() {
        // Returning true permits updates of existing rows by key through the inherited update
        // methods.
        return true;
    }

}
