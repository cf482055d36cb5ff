/*
 * Maps Gift entities to rows of the SQLite table GIFT for greenDAO's AbstractDao base class, which
 * drives inserts, updates and loads through the hooks defined here. createTable and dropTable
 * manage the schema. The column order declared there must match the Properties ordinals, the
 * 1-based bind indexes in bindValues and the 0-based cursor offsets in both readEntity methods. On
 * insert, bindValues fills a reused statement and updateKeyAfterInsert copies the generated row id
 * back into the entity. On load, readKey and readEntity decode a cursor row from a given column
 * offset, with nullable values written only when non-null and booleans stored as 1 or 0.
 */
package com.evteria.live.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * The key type is Long and maps to the _id column; Gift exposes it through getRecordId and
 * setRecordId rather than a property-named accessor.
 */
public class GiftDao extends AbstractDao<Gift, Long> {

    /**
     * The base class uses this name, but the SQL in createTable and dropTable spells the table
     * name out separately, so renaming the table means changing all three places.
     */
    public static final String TABLENAME = "GIFT";

    /**
     * Properties of entity Gift.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property gives an ordinal, a Java type, a field name, a primary-key flag and a
         * column name. The ordinal must equal the column's position in createTable. id is the only
         * property flagged as the primary key, and it maps to _id.
         */
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        /**
         * giftId is the only primitive-typed property, matching the GIFT_ID NOT NULL column; it is
         * always bound and always read without a null check.
         */
        public final static Property giftId = new Property(1, int.class, "giftId", false, "GIFT_ID");
        public final static Property sortId = new Property(2, Integer.class, "sortId", false, "SORT_ID");
        public final static Property name = new Property(3, String.class, "name", false, "NAME");
        public final static Property price = new Property(4, Integer.class, "price", false, "PRICE");
        public final static Property empiricValue = new Property(5, Integer.class, "empiricValue", false, "EMPIRIC_VALUE");
        public final static Property picture = new Property(6, String.class, "picture", false, "PICTURE");
        /**
         * Boolean properties such as this one live in INTEGER columns; the 1/0 conversion happens
         * in bindValues and readEntity, not in SQLite.
         */
        public final static Property canContinuous = new Property(7, Boolean.class, "canContinuous", false, "CAN_CONTINUOUS");
        public final static Property languageStr = new Property(8, String.class, "languageStr", false, "LANGUAGE_STR");
        public final static Property resourceUrl = new Property(9, String.class, "resourceUrl", false, "RESOURCE_URL");
        public final static Property canSale = new Property(10, Boolean.class, "canSale", false, "CAN_SALE");
        public final static Property catagory = new Property(11, Integer.class, "catagory", false, "CATAGORY");
        public final static Property isAllowActivitySet = new Property(12, String.class, "isAllowActivitySet", false, "IS_ALLOW_ACTIVITY_SET");
        public final static Property originalPrice = new Property(13, Integer.class, "originalPrice", false, "ORIGINAL_PRICE");
        public final static Property icon = new Property(14, String.class, "icon", false, "ICON");
        public final static Property comment = new Property(15, String.class, "comment", false, "COMMENT");
        public final static Property gifUrl = new Property(16, String.class, "gifUrl", false, "GIF_URL");
        public final static Property lowerLimitLevel = new Property(17, Integer.class, "lowerLimitLevel", false, "LOWER_LIMIT_LEVEL");
        public final static Property originGiftType = new Property(18, Integer.class, "originGiftType", false, "ORIGIN_GIFT_TYPE");
        public final static Property buyType = new Property(19, Integer.class, "buyType", false, "BUY_TYPE");
        public final static Property displayInGiftArea = new Property(20, Boolean.class, "displayInGiftArea", false, "DISPLAY_IN_GIFT_AREA");
        public final static Property displayInSubTitle = new Property(21, Boolean.class, "displayInSubTitle", false, "DISPLAY_IN_SUB_TITLE");
        public final static Property costType = new Property(22, Integer.class, "costType", false, "COST_TYPE");
        public final static Property ext = new Property(23, String.class, "ext", false, "EXT");
        public final static Property variety = new Property(24, Integer.class, "variety", false, "VARIETY");
        public final static Property giftValueLevel = new Property(25, Integer.class, "giftValueLevel", false, "GIFT_VALUE_LEVEL");
        public final static Property type = new Property(26, String.class, "type", false, "TYPE");
        public final static Property levelAvailable = new Property(27, Boolean.class, "levelAvailable", false, "LEVEL_AVAILABLE");
        public final static Property levelItems = new Property(28, String.class, "levelItems", false, "LEVEL_ITEMS");
        public final static Property vocalGift = new Property(29, Boolean.class, "vocalGift", false, "VOCAL_GIFT");
        /**
         * catagory2 at ordinal 30 is the last column, so one Gift occupies cursor positions offset
         * through offset + 30.
         */
        public final static Property catagory2 = new Property(30, Integer.class, "catagory2", false, "CATAGORY2");
    }

    /**
     * Both arguments go straight to AbstractDao; this class keeps no fields of its own beyond the
     * static metadata.
     */
    public GiftDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // The same prefix guards both the table and the index, so calling with ifNotExists true on
        // an existing schema does nothing instead of raising an SQL error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // This column order fixes the positions used everywhere else. Because _id is INTEGER
        // PRIMARY KEY AUTOINCREMENT, inserting with a NULL id lets SQLite assign the next row id.
        db.execSQL("CREATE TABLE " + constraint + "'GIFT' (" + //
                "'_id' INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "'GIFT_ID' INTEGER NOT NULL ," + // 1: giftId
                "'SORT_ID' INTEGER," + // 2: sortId
                "'NAME' TEXT," + // 3: name
                "'PRICE' INTEGER," + // 4: price
                "'EMPIRIC_VALUE' INTEGER," + // 5: empiricValue
                "'PICTURE' TEXT," + // 6: picture
                "'CAN_CONTINUOUS' INTEGER," + // 7: canContinuous
                "'LANGUAGE_STR' TEXT," + // 8: languageStr
                "'RESOURCE_URL' TEXT," + // 9: resourceUrl
                "'CAN_SALE' INTEGER," + // 10: canSale
                "'CATAGORY' INTEGER," + // 11: catagory
                "'IS_ALLOW_ACTIVITY_SET' TEXT," + // 12: isAllowActivitySet
                "'ORIGINAL_PRICE' INTEGER," + // 13: originalPrice
                "'ICON' TEXT," + // 14: icon
                "'COMMENT' TEXT," + // 15: comment
                "'GIF_URL' TEXT," + // 16: gifUrl
                "'LOWER_LIMIT_LEVEL' INTEGER," + // 17: lowerLimitLevel
                "'ORIGIN_GIFT_TYPE' INTEGER," + // 18: originGiftType
                "'BUY_TYPE' INTEGER," + // 19: buyType
                "'DISPLAY_IN_GIFT_AREA' INTEGER," + // 20: displayInGiftArea
                "'DISPLAY_IN_SUB_TITLE' INTEGER," + // 21: displayInSubTitle
                "'COST_TYPE' INTEGER," + // 22: costType
                "'EXT' TEXT," + // 23: ext
                "'VARIETY' INTEGER," + // 24: variety
                "'GIFT_VALUE_LEVEL' INTEGER," + // 25: giftValueLevel
                "'TYPE' TEXT," + // 26: type
                "'LEVEL_AVAILABLE' INTEGER," + // 27: levelAvailable
                "'LEVEL_ITEMS' TEXT," + // 28: levelItems
                "'VOCAL_GIFT' INTEGER," + // 29: vocalGift
                "'CATAGORY2' INTEGER);"); // 30: catagory2
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_GIFT_GIFT_ID ON GIFT"
                +" (GIFT_ID);");
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // Only the table is named; SQLite drops a table's indexes with it, including
        // IDX_GIFT_GIFT_ID. With ifExists false, dropping a missing table throws an SQLException.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'GIFT'";
        db.execSQL(sql);
    }

    /**
     * @inheritdoc
     */
    @Override
    protected void bindValues(SQLiteStatement stmt, Gift entity) {
        // The statement is reused across entities, and bindings persist between executions.
        // Clearing first makes every column skipped below bind as NULL instead of keeping the
        // previous entity's value.
        stmt.clearBindings();

        // A null record id stays unbound, so the insert sends NULL for _id and SQLite generates
        // the key; a non-null id is written as given.
        Long id = entity.getRecordId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // giftId is a primitive int and its column is NOT NULL, so it is bound unconditionally; a
        // Gift whose giftId was never set stores 0.
        stmt.bindLong(2, entity.getGiftId());

        Integer sortId = entity.getSortId();
        if (sortId != null) {
            stmt.bindLong(3, sortId);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }

        Integer price = entity.getPrice();
        if (price != null) {
            stmt.bindLong(5, price);
        }

        Integer empiricValue = entity.getEmpiricValue();
        if (empiricValue != null) {
            stmt.bindLong(6, empiricValue);
        }

        String picture = entity.getPicture();
        if (picture != null) {
            stmt.bindString(7, picture);
        }

        Boolean canContinuous = entity.getCanContinuous();
        if (canContinuous != null) {
            // A Boolean is bound as 1 or 0, and readEntity turns it back with getShort != 0. True
            // round-trips through 1, and a null Boolean stays NULL because it is never bound.
            stmt.bindLong(8, canContinuous ? 1l : 0l);
        }

        String languageStr = entity.getLanguageStr();
        if (languageStr != null) {
            stmt.bindString(9, languageStr);
        }

        String resourceUrl = entity.getResourceUrl();
        if (resourceUrl != null) {
            stmt.bindString(10, resourceUrl);
        }

        Boolean canSale = entity.getCanSale();
        if (canSale != null) {
            stmt.bindLong(11, canSale ? 1l : 0l);
        }

        // The CATAGORY column is read from getCategory and written back through setCategory, so
        // the spelling difference does not break the round trip.
        Integer catagory = entity.getCategory();
        if (catagory != null) {
            stmt.bindLong(12, catagory);
        }

        // Column 13 (IS_ALLOW_ACTIVITY_SET) is filled from getExtraUrl, and readEntity restores it
        // through setExtraUrl, so this pairing holds in both directions.
        String isAllowActivitySet = entity.getExtraUrl();
        if (isAllowActivitySet != null) {
            stmt.bindString(13, isAllowActivitySet);
        }

        Integer originalPrice = entity.getOriginalPrice();
        if (originalPrice != null) {
            stmt.bindLong(14, originalPrice);
        }

        String icon = entity.getIcon();
        if (icon != null) {
            stmt.bindString(15, icon);
        }

        String comment = entity.getComment();
        if (comment != null) {
            stmt.bindString(16, comment);
        }

        String gifUrl = entity.getGifUrl();
        if (gifUrl != null) {
            stmt.bindString(17, gifUrl);
        }

        Integer lowerLimitLevel = entity.getLowerLimitLevel();
        if (lowerLimitLevel != null) {
            stmt.bindLong(18, lowerLimitLevel);
        }

        Integer originGiftType = entity.getOriginGiftType();
        if (originGiftType != null) {
            stmt.bindLong(19, originGiftType);
        }

        Integer buyType = entity.getBuyType();
        if (buyType != null) {
            stmt.bindLong(20, buyType);
        }

        Boolean displayInGiftArea = entity.getDisplayInGiftArea();
        if (displayInGiftArea != null) {
            stmt.bindLong(21, displayInGiftArea ? 1l : 0l);
        }

        Boolean displayInSubTitle = entity.getDisplayInSubTitle();
        if (displayInSubTitle != null) {
            stmt.bindLong(22, displayInSubTitle ? 1l : 0l);
        }

        // From here on, the entity accessors do not share the column names. COST_TYPE comes from
        // getVipLevel, EXT from getTagText, VARIETY from getLevelLimit, GIFT_VALUE_LEVEL from
        // getMaxCount, TYPE from getExtraDesc, LEVEL_AVAILABLE from getFreeFlag, LEVEL_ITEMS from
        // getSubTitle and VOCAL_GIFT from getHideFlag. The matching setters in readEntity use the
        // same pairs.
        Integer costType = entity.getVipLevel();
        if (costType != null) {
            stmt.bindLong(23, costType);
        }

        String tagText = entity.getTagText();
        if (tagText != null) {
            stmt.bindString(24, tagText);
        }

        Integer variety = entity.getLevelLimit();
        if (variety != null) {
            stmt.bindLong(25, variety);
        }

        Integer giftValueLevel = entity.getMaxCount();
        if (giftValueLevel != null) {
            stmt.bindLong(26, giftValueLevel);
        }

        String type = entity.getExtraDesc();
        if (type != null) {
            stmt.bindString(27, type);
        }

        Boolean levelAvailable = entity.getFreeFlag();
        if (levelAvailable != null) {
            stmt.bindLong(28, levelAvailable ? 1l : 0l);
        }

        String levelItems = entity.getSubTitle();
        if (levelItems != null) {
            stmt.bindString(29, levelItems);
        }

        Boolean vocalGift = entity.getHideFlag();
        if (vocalGift != null) {
            stmt.bindLong(30, vocalGift ? 1l : 0l);
        }

        // A null extraValue leaves CATAGORY2 as NULL, but both readEntity methods turn NULL into
        // 0, so such an entity reads back with 0 rather than null.
        Integer catagory2 = entity.getExtraValue();
        if (catagory2 != null) {
            stmt.bindLong(31, catagory2);
        }
    }

    /**
     * The base class calls this after an insert, and storing the row id in the entity lets later
     * updates and deletes address that row. For example, inserting a Gift with a null id into an
     * empty table gives rowId 1, which setRecordId stores and this method returns.
     */
    @Override
    protected Long updateKeyAfterInsert(Gift entity, long rowId) {
        entity.setRecordId(rowId);
        return rowId;
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long getKey(Gift entity) {
        // A null entity yields a null key instead of throwing.
        if (entity != null) {
            return entity.getRecordId();
        }
        return null;
    }

    /**
     * @inheritdoc
     */
    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Only the _id column is read; the offset lets the Gift columns start anywhere in a wider
        // cursor row, and a NULL _id gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    public Gift readEntity(Cursor cursor, int offset) {
        // Builds a new Gift by passing all 31 column values to its constructor in ordinal order,
        // so the argument order must track the Properties list. Nullable columns map NULL to null,
        // giftId uses getInt directly because its column is NOT NULL, and catagory2 maps NULL to
        // 0.
        Gift entity = new Gift( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.getInt(offset + 1), // giftId
                cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // sortId
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // name
                cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // price
                cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // empiricValue
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // picture
                cursor.isNull(offset + 7) ? null : cursor.getShort(offset + 7) != 0, // canContinuous
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // languageStr
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // resourceUrl
                cursor.isNull(offset + 10) ? null : cursor.getShort(offset + 10) != 0, // canSale
                cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11), // catagory
                cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // isAllowActivitySet
                cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13), // originalPrice
                cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // icon
                cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // comment
                cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // gifUrl
                cursor.isNull(offset + 17) ? null : cursor.getInt(offset + 17), // lowerLimitLevel
                cursor.isNull(offset + 18) ? null : cursor.getInt(offset + 18), // originGiftType
                cursor.isNull(offset + 19) ? null : cursor.getInt(offset + 19), // buyType
                cursor.isNull(offset + 20) ? null : cursor.getShort(offset + 20) != 0, // displayInGiftArea
                cursor.isNull(offset + 21) ? null : cursor.getShort(offset + 21) != 0, // displayInSubTitle
                cursor.isNull(offset + 22) ? null : cursor.getInt(offset + 22), // costType
                cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // ext
                cursor.isNull(offset + 24) ? null : cursor.getInt(offset + 24), // variety
                cursor.isNull(offset + 25) ? null : cursor.getInt(offset + 25), // giftValueLevel
                cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // type
                cursor.isNull(offset + 27) ? null : cursor.getShort(offset + 27) != 0, // levelAvailable
                cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // levelItems
                cursor.isNull(offset + 29) ? null : cursor.getShort(offset + 29) != 0, // vocalGift
                cursor.isNull(offset + 30) ? 0 : cursor.getInt(offset + 30) // catagory2
        );
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, Gift entity, int offset) {
        // Refreshes an existing Gift in place through its setters, reading the same columns at the
        // same offsets as the constructor-based path above.
        entity.setRecordId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setGiftId(cursor.getInt(offset + 1));
        entity.setSortId(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPrice(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setEmpiricValue(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setPicture(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        // A stored 1 or 0 becomes true or false and NULL becomes null, so the three-state Boolean
        // survives a write and read.
        entity.setCanContinuous(cursor.isNull(offset + 7) ? null : cursor.getShort(offset + 7) != 0);
        entity.setLanguageStr(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setResourceUrl(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setCanSale(cursor.isNull(offset + 10) ? null : cursor.getShort(offset + 10) != 0);
        entity.setCategory(cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11));
        entity.setExtraUrl(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setOriginalPrice(cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13));
        entity.setIcon(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setComment(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setGifUrl(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setLowerLimitLevel(cursor.isNull(offset + 17) ? null : cursor.getInt(offset + 17));
        entity.setOriginGiftType(cursor.isNull(offset + 18) ? null : cursor.getInt(offset + 18));
        entity.setBuyType(cursor.isNull(offset + 19) ? null : cursor.getInt(offset + 19));
        entity.setDisplayInGiftArea(cursor.isNull(offset + 20) ? null : cursor.getShort(offset + 20) != 0);
        entity.setDisplayInSubTitle(cursor.isNull(offset + 21) ? null : cursor.getShort(offset + 21) != 0);
        entity.setVipLevel(cursor.isNull(offset + 22) ? null : cursor.getInt(offset + 22));
        entity.setTagText(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setLevelLimit(cursor.isNull(offset + 24) ? null : cursor.getInt(offset + 24));
        entity.setMaxCount(cursor.isNull(offset + 25) ? null : cursor.getInt(offset + 25));
        entity.setExtraDesc(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setFreeFlag(cursor.isNull(offset + 27) ? null : cursor.getShort(offset + 27) != 0);
        entity.setSubTitle(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setHideFlag(cursor.isNull(offset + 29) ? null : cursor.getShort(offset + 29) != 0);
        // This overload reads catagory2 from column 30 the same way as the constructor-based
        // readEntity, falling back to 0 when NULL, so the two read paths agree.
        entity.setExtraValue(cursor.isNull(offset + 30) ? 0 : cursor.getInt(offset + 30));
    }
}
