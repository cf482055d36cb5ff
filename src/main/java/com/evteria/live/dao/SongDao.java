/*
 * Maps Song objects to rows of the SONG table through greenDAO's AbstractDao, using the
 * caller-supplied int songId as the key. createTable and dropTable manage the schema. bindValues
 * writes the 12 fields into a statement, and readKey and the two readEntity methods read them
 * back, with field i at statement parameter i + 1 and cursor column offset + i. SONG_ID is an
 * INTEGER PRIMARY KEY, so SQLite uses the bound songId as the row id. That is why
 * updateKeyAfterInsert does not modify the entity and getKey simply widens songId to a Long.
 */
package com.evteria.live.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "SONG".
 */
public class SongDao extends AbstractDao<Song, Long> {

    /**
     * The literals in createTable and dropTable repeat this name, so they must change along with
     * it.
     */
    public static final String TABLENAME = "SONG";

    /**
     * Properties of entity Song.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property SongId = new Property(0, int.class, "songId", true, "SONG_ID");
        public final static Property SongName = new Property(1, String.class, "songName", false, "SONG_NAME");
        public final static Property SingerName = new Property(2, String.class, "singerName", false, "SINGER_NAME");
        public final static Property SongUrl = new Property(3, String.class, "songUrl", false, "SONG_URL");
        public final static Property LyricUrl = new Property(4, String.class, "lyricUrl", false, "LYRIC_URL");
        public final static Property Lyric = new Property(5, byte[].class, "lyric", false, "LYRIC");
        public final static Property LyricType = new Property(6, int.class, "lyricType", false, "LYRIC_TYPE");
        public final static Property LocalPath = new Property(7, String.class, "localPath", false, "LOCAL_PATH");
        public final static Property LocalLyricPath = new Property(8, String.class, "localLyricPath", false, "LOCAL_LYRIC_PATH");
        public final static Property DownloadStatus = new Property(9, Integer.class, "downloadStatus", false, "DOWNLOAD_STATUS");
        public final static Property DownloadProcess = new Property(10, String.class, "downloadProcess", false, "DOWNLOAD_PROCESS");
        public final static Property LastUpdateTime = new Property(11, Long.class, "lastUpdateTime", false, "LAST_UPDATE_TIME");
    }


    public SongDao(DaoConfig config) {
        super(config);
    }

    public SongDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // Without the prefix, creating an existing table throws an SQLException.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // SONG_ID has no AUTOINCREMENT and acts as SQLite's row id; a plain insert that repeats an
        // existing songId fails on the primary key. LYRIC is a BLOB, and LYRIC_TYPE is NOT NULL
        // because lyricType is primitive.
        db.execSQL("CREATE TABLE " + constraint + "'SONG' (" + //
                "'SONG_ID' INTEGER PRIMARY KEY NOT NULL ," + // 0: songId
                "'SONG_NAME' TEXT," + // 1: songName
                "'SINGER_NAME' TEXT," + // 2: singerName
                "'SONG_URL' TEXT," + // 3: songUrl
                "'LYRIC_URL' TEXT," + // 4: lyricUrl
                "'LYRIC' BLOB," + // 5: lyric
                "'LYRIC_TYPE' INTEGER NOT NULL ," + // 6: lyricType
                "'LOCAL_PATH' TEXT," + // 7: localPath
                "'LOCAL_LYRIC_PATH' TEXT," + // 8: localLyricPath
                "'DOWNLOAD_STATUS' INTEGER," + // 9: downloadStatus
                "'DOWNLOAD_PROCESS' TEXT," + // 10: downloadProcess
                "'LAST_UPDATE_TIME' INTEGER);"); // 11: lastUpdateTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists false, dropping a missing table throws instead of doing nothing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'SONG'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, Song entity) {
        // Clearing first keeps the previous entity's values out of this row; unbound parameters
        // are stored as NULL.
        stmt.clearBindings();
        // The key is always bound, so even an unset songId is written as 0.
        stmt.bindLong(1, entity.getSongId());

        String songName = entity.getSongName();
        if (songName != null) {
            stmt.bindString(2, songName);
        }

        String singerName = entity.getSingerName();
        if (singerName != null) {
            stmt.bindString(3, singerName);
        }

        String songUrl = entity.getSongUrl();
        if (songUrl != null) {
            stmt.bindString(4, songUrl);
        }

        String lyricUrl = entity.getLyricUrl();
        if (lyricUrl != null) {
            stmt.bindString(5, lyricUrl);
        }

        byte[] lyric = entity.getLyric();
        if (lyric != null) {
            // The lyric bytes go into the BLOB column unchanged; a null array leaves LYRIC NULL.
            stmt.bindBlob(6, lyric);
        }
        // lyricType is primitive and always bound, satisfying the NOT NULL column.
        stmt.bindLong(7, entity.getLyricType());

        String localPath = entity.getLocalPath();
        if (localPath != null) {
            stmt.bindString(8, localPath);
        }

        String localLyricPath = entity.getLocalLyricPath();
        if (localLyricPath != null) {
            stmt.bindString(9, localLyricPath);
        }

        Integer downloadStatus = entity.getDownloadStatus();
        if (downloadStatus != null) {
            // A null status leaves DOWNLOAD_STATUS NULL; readEntity gives it back as null, not 0.
            stmt.bindLong(10, downloadStatus);
        }

        String downloadProcess = entity.getDownloadProcess();
        if (downloadProcess != null) {
            stmt.bindString(11, downloadProcess);
        }

        Long lastUpdateTime = entity.getLastUpdateTime();
        if (lastUpdateTime != null) {
            // lastUpdateTime is the last parameter, 12, for column ordinal 11.
            stmt.bindLong(12, lastUpdateTime);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads SONG_ID at offset + 0 as a long; the NOT NULL rule means the null branch only
        // matters for cursors that do not come from this table.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public Song readEntity(Cursor cursor, int offset) {
        // offset is the cursor column where this table begins; songId and lyricType are read
        // without a null check because their columns are NOT NULL. With offset 0, lastUpdateTime
        // comes from column 11.
        Song entity = new Song( //
            cursor.getInt(offset + 0), // songId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // songName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // singerName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // songUrl
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // lyricUrl
            cursor.isNull(offset + 5) ? null : cursor.getBlob(offset + 5), // lyric
            cursor.getInt(offset + 6), // lyricType
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // localPath
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // localLyricPath
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // downloadStatus
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // downloadProcess
            cursor.isNull(offset + 11) ? null : cursor.getLong(offset + 11) // lastUpdateTime
        );
        // Each call builds a new Song; the three-argument readEntity refills an existing one
        // instead.
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Song entity, int offset) {
        // Overwrites every field of an existing Song, songId included, with the same mapping as
        // the constructor-based readEntity.
        entity.setSongId(cursor.getInt(offset + 0));
        entity.setSongName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSingerName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSongUrl(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setLyricUrl(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setLyric(cursor.isNull(offset + 5) ? null : cursor.getBlob(offset + 5));
        entity.setLyricType(cursor.getInt(offset + 6));
        entity.setLocalPath(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setLocalLyricPath(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setDownloadStatus(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        entity.setDownloadProcess(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setLastUpdateTime(cursor.isNull(offset + 11) ? null : cursor.getLong(offset + 11));
    }

    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(Song entity, long rowId) {
        // The entity is left unchanged because the bound songId already became the row id; for
        // example, inserting songId 42 returns row id 42.
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(Song entity) {
        if (entity != null) {
            // Never null for a non-null entity, because songId is an int; an unset songId gives
            // the key 0.
            return Long.valueOf(entity.getSongId());
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    protected boolean isEntityUpdateable() {
        // Always true; the three-argument readEntity relies on changing a Song in place through
        // its setters.
        return true;
    }

}
