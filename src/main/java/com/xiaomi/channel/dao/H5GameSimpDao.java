/*
 * Maps H5GameSimp objects to rows of a five-column SQLite table through the hooks greenDAO's
 * AbstractDao calls. Saving goes through bindValues into a prepared statement, and loading goes
 * through readKey and the two readEntity methods, reading a cursor row from a given offset. The
 * column order GAME_ID, NAME, ICON, URL, EXTRA is shared by createTable, the Properties ordinals,
 * statement indices 1 to 5 and cursor offsets 0 to 4, so all of them must change together. After
 * an insert, the key SQLite chose is written back into the object.
 */
package com.xiaomi.channel.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "H5_GAME_SIMP".
 */
public class H5GameSimpDao extends AbstractDao<H5GameSimp, Long> {

    public static final String TABLENAME = "H5_GAME_SIMP";

    /**
     * Properties of entity H5GameSimp.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property gives its ordinal, Java type, field name, a primary-key flag and the
         * column name; only GameId is flagged as the key.
         */
        public final static Property GameId = new Property(0, Long.class, "gameId", true, "GAME_ID");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Icon = new Property(2, String.class, "icon", false, "ICON");
        public final static Property Url = new Property(3, String.class, "url", false, "URL");
        public final static Property Extra = new Property(4, String.class, "extra", false, "EXTRA");
    }


    public H5GameSimpDao(DaoConfig config) {
        super(config);
    }

    public H5GameSimpDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS, so running it on a
        // database that already has the table does nothing instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // GAME_ID as INTEGER PRIMARY KEY makes it SQLite's rowid, so a row inserted without a key
        // gets a new one.
        db.execSQL("CREATE TABLE " + constraint + "'H5_GAME_SIMP' (" + //
                "'GAME_ID' INTEGER PRIMARY KEY ," + // 0: gameId
                "'NAME' TEXT," + // 1: name
                "'ICON' TEXT," + // 2: icon
                "'URL' TEXT," + // 3: url
                "'EXTRA' TEXT);"); // 4: extra
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'H5_GAME_SIMP'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, H5GameSimp entity) {
        // Clears earlier bindings first because null fields are skipped below; without this, a
        // reused statement could keep a value bound for a previous entity, instead of leaving that
        // column NULL.
        stmt.clearBindings();

        Long gameId = entity.getGameId();
        if (gameId != null) {
            // Statement indices are 1-based, so gameId is 1 and extra is 5, while the cursor reads
            // use offset + 0 to offset + 4.
            stmt.bindLong(1, gameId);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }

        String icon = entity.getIcon();
        if (icon != null) {
            stmt.bindString(3, icon);
        }

        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(4, url);
        }

        String extra = entity.getExtra();
        if (extra != null) {
            stmt.bindString(5, extra);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Checks isNull first, so a NULL key column gives null rather than whatever getLong
        // returns for it.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public H5GameSimp readEntity(Cursor cursor, int offset) {
        H5GameSimp entity = new H5GameSimp( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // gameId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // icon
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // url
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // extra
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, H5GameSimp entity, int offset) {
        // Overwrites every field of the passed object, setting it to null where the column is
        // NULL.
        entity.setGameId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setIcon(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUrl(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setExtra(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
    }

    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(H5GameSimp entity, long rowId) {
        // rowId is the id SQLite gave the new row; for example, an entity inserted with a null
        // gameId that lands in row 7 now has gameId 7.
        entity.setGameId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(H5GameSimp entity) {
        // A null entity yields a null key instead of an exception.
        if (entity != null) {
            return entity.getGameId();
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
