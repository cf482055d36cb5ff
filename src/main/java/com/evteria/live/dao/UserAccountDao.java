/*
 * Maps UserDevice objects to rows of the USER_ACCOUNT SQLite table for greenDAO, keyed by the text
 * uuid. createTable and dropTable manage the schema. bindValues writes the entity's nineteen
 * fields into a prepared statement in column order. readKey and the two readEntity methods read
 * those fields back from a cursor, starting at a given column offset. The Properties ordinals, the
 * column list in createTable, the 1-based bind indexes and the cursor offsets must stay aligned,
 * so adding or moving a field means changing each of them together. Booleans are stored as INTEGER
 * 0 or 1, and null fields as SQL NULL.
 */
package com.evteria.live.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "USER_ACCOUNT".
 * The sign-in code keeps the account's tokens in UserDevice fields under other names (nickname
 * holds the service token, phone the pass token, osVersion the security key, online the
 * need-edit flag, verified the logged-off flag and level the account type); the columns are
 * named after what they hold.
 */
public class UserAccountDao extends AbstractDao<UserDevice, String> {

    /**
     * Must match the table name that createTable and dropTable spell out literally, so a rename
     * has to touch all three places.
     */
    public static final String TABLENAME = "USER_ACCOUNT";

    /**
     * Properties of entity UserDevice.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key, marked by the fourth argument being true. Each ordinal n
         * is read at cursor offset + n and bound at index n + 1, so uuid is bound at 1 and read at
         * offset + 0.
         */
        public final static Property Uuid = new Property(0, String.class, "uuid", true, "UUID");
        /**
         * The Java field name and the column name differ here. Queries built from this Property
         * filter on SERVICE_TOKEN, while the entity accessor stays getNickname.
         */
        public final static Property Nickname = new Property(1, String.class, "nickname", false, "SERVICE_TOKEN");
        public final static Property Avatar = new Property(2, String.class, "avatar", false, "AVATAR");
        public final static Property Phone = new Property(3, String.class, "phone", false, "PASS_TOKEN");
        public final static Property Email = new Property(4, String.class, "email", false, "EMAIL");
        public final static Property Address = new Property(5, String.class, "address", false, "ADDRESS");
        /**
         * Typed Integer and kept in an INTEGER column: bindValues widens it to long with bindLong,
         * and readEntity reads it back with getInt.
         */
        public final static Property Gender = new Property(6, Integer.class, "gender", false, "GENDER");
        public final static Property City = new Property(7, String.class, "city", false, "CITY");
        public final static Property Province = new Property(8, String.class, "province", false, "PROVINCE");
        public final static Property Country = new Property(9, String.class, "country", false, "COUNTRY");
        public final static Property Language = new Property(10, String.class, "language", false, "LANGUAGE");
        public final static Property Timezone = new Property(11, String.class, "timezone", false, "TIMEZONE");
        public final static Property Model = new Property(12, String.class, "model", false, "MODEL");
        public final static Property OsVersion = new Property(13, String.class, "osVersion", false, "SECURITY_KEY");
        public final static Property AppVersion = new Property(14, Integer.class, "appVersion", false, "APP_VERSION");
        public final static Property BuildNumber = new Property(15, Integer.class, "buildNumber", false, "BUILD_NUMBER");
        /**
         * This and Verified are Boolean properties held in INTEGER columns; bindValues and
         * readEntity convert them to and from 0 and 1.
         */
        public final static Property Online = new Property(16, Boolean.class, "online", false, "NEED_EDIT_USER_INFO");
        public final static Property Verified = new Property(17, Boolean.class, "verified", false, "IS_LOG_OFF");
        /**
         * Last ordinal, 18. A new property would take ordinal 19, a 20th column in createTable and
         * bind index 20.
         */
        public final static Property Level = new Property(18, Integer.class, "level", false, "ACCOUNT_TYPE");
    }


    /**
     * The two constructors differ only in whether a DaoSession is handed to the base class.
     * Neither creates the table, so createTable must have run before the first query.
     */
    public UserAccountDao(DaoConfig config) {
        super(config);
    }

    public UserAccountDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true, the statement does nothing on an existing table. With false,
        // SQLite rejects the duplicate table, and execSQL throws an SQLException.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // The nth column listed here is bind index n and cursor offset n - 1. For example,
        // ACCOUNT_TYPE is the 19th column, bound at 19 and read at offset + 18. Only UUID is NOT
        // NULL; every other column accepts NULL for a null field.
        db.execSQL("CREATE TABLE " + constraint + "'USER_ACCOUNT' (" + //
                "'UUID' TEXT PRIMARY KEY NOT NULL ," + // 0: uuid
                "'SERVICE_TOKEN' TEXT," + // 1: nickname
                "'AVATAR' TEXT," + // 2: avatar
                "'PASS_TOKEN' TEXT," + // 3: phone
                "'EMAIL' TEXT," + // 4: email
                "'ADDRESS' TEXT," + // 5: address
                "'GENDER' INTEGER," + // 6: gender
                "'CITY' TEXT," + // 7: city
                "'PROVINCE' TEXT," + // 8: province
                "'COUNTRY' TEXT," + // 9: country
                "'LANGUAGE' TEXT," + // 10: language
                "'TIMEZONE' TEXT," + // 11: timezone
                "'MODEL' TEXT," + // 12: model
                "'SECURITY_KEY' TEXT," + // 13: osVersion
                "'APP_VERSION' INTEGER," + // 14: appVersion
                "'BUILD_NUMBER' INTEGER," + // 15: buildNumber
                "'NEED_EDIT_USER_INFO' INTEGER," + // 16: online
                "'IS_LOG_OFF' INTEGER," + // 17: verified
                "'ACCOUNT_TYPE' INTEGER);"); // 18: level
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // Without IF EXISTS, dropping a missing table makes execSQL throw. When the drop succeeds,
        // every stored account row goes with the table.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'USER_ACCOUNT'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, UserDevice entity) {
        // The statement is reused across inserts, and its bindings persist until cleared. Clearing
        // first makes every field skipped below NULL rather than the previous entity's value.
        stmt.clearBindings();

        String uuid = entity.getUuid();
        // A null uuid leaves parameter 1 unbound, hence NULL, and the NOT NULL primary key rejects
        // the row.
        if (uuid != null) {
            stmt.bindString(1, uuid);
        }

        // nickname goes to index 2, the SERVICE_TOKEN column. Like every field below, it is bound
        // only when non-null.
        String nickname = entity.getNickname();
        if (nickname != null) {
            stmt.bindString(2, nickname);
        }

        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(3, avatar);
        }

        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(4, phone);
        }

        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(5, email);
        }

        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(6, address);
        }

        // The null check comes before unboxing, because unboxing a null Integer would throw
        // NullPointerException. bindLong then widens the value to long.
        Integer gender = entity.getGender();
        if (gender != null) {
            stmt.bindLong(7, gender);
        }

        String city = entity.getCity();
        if (city != null) {
            stmt.bindString(8, city);
        }

        String province = entity.getProvince();
        if (province != null) {
            stmt.bindString(9, province);
        }

        String country = entity.getCountry();
        if (country != null) {
            stmt.bindString(10, country);
        }

        String language = entity.getLanguage();
        if (language != null) {
            stmt.bindString(11, language);
        }

        String timezone = entity.getTimezone();
        if (timezone != null) {
            stmt.bindString(12, timezone);
        }

        String model = entity.getModel();
        if (model != null) {
            stmt.bindString(13, model);
        }

        // osVersion is ordinal 13, so it binds at index 14, the SECURITY_KEY column.
        String osVersion = entity.getOsVersion();
        if (osVersion != null) {
            stmt.bindString(14, osVersion);
        }

        Integer appVersion = entity.getAppVersion();
        if (appVersion != null) {
            stmt.bindLong(15, appVersion);
        }

        Integer buildNumber = entity.getBuildNumber();
        if (buildNumber != null) {
            stmt.bindLong(16, buildNumber);
        }

        // SQLite has no boolean type, so true is stored as 1 and false as 0. readEntity turns them
        // back with != 0.
        Boolean online = entity.getOnline();
        if (online != null) {
            stmt.bindLong(17, online ? 1L : 0L);
        }

        Boolean verified = entity.getVerified();
        if (verified != null) {
            stmt.bindLong(18, verified ? 1L : 0L);
        }

        Integer level = entity.getLevel();
        if (level != null) {
            // Index 19 is the last of the nineteen parameters. A new field needs index 20 and a
            // matching column in createTable together.
            stmt.bindLong(19, level);
        }
    }

    /** @inheritdoc */
    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads only the key column, at offset + 0. The offset lets this entity's columns follow
        // other columns in a joined cursor; with offset 4, for example, uuid comes from column 4.
        // A NULL column gives null rather than an empty string.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public UserDevice readEntity(Cursor cursor, int offset) {
        // The entity is built positionally through the all-fields constructor, so the argument
        // order must match both that constructor and the column order. Swapping two String
        // columns, such as nickname and phone, would still compile but put each token in the wrong
        // field. Boolean columns are read with getShort != 0, so 0 gives false and any other
        // number, such as 1 or 2, gives true.
        UserDevice entity = new UserDevice( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // uuid
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // nickname
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // avatar
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // phone
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // email
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // address
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // gender
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // city
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // province
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // country
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // language
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // timezone
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // model
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // osVersion
            cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14), // appVersion
            cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15), // buildNumber
            cursor.isNull(offset + 16) ? null : cursor.getShort(offset + 16) != 0, // online
            cursor.isNull(offset + 17) ? null : cursor.getShort(offset + 17) != 0, // verified
            cursor.isNull(offset + 18) ? null : cursor.getInt(offset + 18) // level
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, UserDevice entity, int offset) {
        // Overwrites every field of an existing entity in place. A NULL column sets the field to
        // null rather than keeping its old value.
        entity.setUuid(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setNickname(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAvatar(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPhone(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setEmail(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setAddress(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setGender(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setCity(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setProvince(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setCountry(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setLanguage(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setTimezone(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setModel(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setOsVersion(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setAppVersion(cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14));
        entity.setBuildNumber(cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15));
        // Decoded the same way as in the constructor call above: 0 reads as false, any other
        // number as true, and NULL stays null.
        entity.setOnline(cursor.isNull(offset + 16) ? null : cursor.getShort(offset + 16) != 0);
        entity.setVerified(cursor.isNull(offset + 17) ? null : cursor.getShort(offset + 17) != 0);
        // This list must keep the same order and count as the constructor call above. A field
        // added to only one of them would come back missing or misplaced on one of the two read
        // paths.
        entity.setLevel(cursor.isNull(offset + 18) ? null : cursor.getInt(offset + 18));
    }

    /** @inheritdoc */
    @Override
    protected String updateKeyAfterInsert(UserDevice entity, long rowId) {
        // The key is the caller-supplied uuid text, not SQLite's rowid, so rowId is ignored and
        // the entity keeps the key it was inserted with.
        return entity.getUuid();
    }

    /** @inheritdoc */
    @Override
    public String getKey(UserDevice entity) {
        // A null entity gives a null key instead of throwing.
        if (entity != null) {
            return entity.getUuid();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    protected boolean isEntityUpdateable() {
        // Returning true lets the base class update existing rows and refresh entities in place
        // through readEntity(Cursor, entity, offset).
        return true;
    }

}
