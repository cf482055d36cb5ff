/*
 * Maps RegionEn objects to the REGION_EN SQLite table for greenDAO. The table has no primary key,
 * so the key type is Void and readKey, getKey and updateKeyAfterInsert all return null, which
 * means no row can be looked up by key through this DAO. createTable and dropTable manage the
 * schema, bindValues writes an entity into a statement, and the readEntity overloads rebuild it
 * from a cursor, all in the column order isHot, Country, CountryCode.
 */
package com.evteria.live.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "REGION_EN".
 */
public class RegionEnDao extends AbstractDao<RegionEn, Void> {

    public static final String TABLENAME = "REGION_EN";

    /**
     * Properties of entity RegionEn.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property isHot = new Property(0, Boolean.class, "isHot", false, "IS_HOT");
        public final static Property country = new Property(1, String.class, "Country", false, "COUNTRY");
        public final static Property countryCode = new Property(2, String.class, "CountryCode", false, "COUNTRY_CODE");
    }


    public RegionEnDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Without a PRIMARY KEY or UNIQUE clause, identical rows can be stored more than once.
        db.execSQL("CREATE TABLE " + constraint + "'REGION_EN' (" +
                "'IS_HOT' INTEGER," + // 0: isHot
                "'COUNTRY' TEXT," + // 1: Country
                "'COUNTRY_CODE' TEXT);"); // 2: CountryCode
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'REGION_EN'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, RegionEn entity) {
        // The statement is reused, and null fields are not bound, so clearing makes each skipped
        // column NULL instead of leaving an earlier entity's value.
        stmt.clearBindings();
 
        Boolean isHot = entity.getIsHot();
        if (isHot != null) {
            // Booleans go into an INTEGER column: true binds 1 and false binds 0.
            stmt.bindLong(1, isHot ? 1l: 0l);
        }
 
        String Country = entity.getCountry();
        if (Country != null) {
            stmt.bindString(2, Country);
        }
 
        String CountryCode = entity.getCountryCode();
        if (CountryCode != null) {
            stmt.bindString(3, CountryCode);
        }
    }

    /** @inheritdoc */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        // The table has no key column, so null is returned regardless of the cursor.
        return null;
    }    

    /** @inheritdoc */
    @Override
    public RegionEn readEntity(Cursor cursor, int offset) {
        // isHot is decoded as getShort != 0, so any nonzero value reads as true and NULL as null;
        // e.g. stored 0 reads as false.
        RegionEn entity = new RegionEn(
            cursor.isNull(offset + 0) ? null : cursor.getShort(offset + 0) != 0, // isHot
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // Country
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // CountryCode
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, RegionEn entity, int offset) {
        entity.setIsHot(cursor.isNull(offset + 0) ? null : cursor.getShort(offset + 0) != 0);
        entity.setCountry(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCountryCode(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    /** @inheritdoc */
    @Override
    protected Void updateKeyAfterInsert(RegionEn entity, long rowId) {
        // The insert's rowId is discarded because RegionEn has no key field to store it in.
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void getKey(RegionEn entity) {
        return null;
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        return true;
    }
    
}
