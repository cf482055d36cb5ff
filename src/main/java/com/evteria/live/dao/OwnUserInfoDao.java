/*
 * Stores the OwnUserInfo entity in one SQLite table of 32 columns through the greenDAO framework.
 * createTable and dropTable manage the schema. bindValues writes an entity's fields into a
 * prepared insert or update statement, and the two readEntity methods either build a new entity
 * from a cursor row or refill an existing one. Every mapping uses the same column order, so a
 * field's Property ordinal, its position in CREATE TABLE, its 1-based bind index and its 0-based
 * cursor offset all describe that one field. The uid column is the primary key, and
 * updateKeyAfterInsert and getKey keep it in step between the entity and its row.
 */
package com.evteria.live.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * The Long type argument is the key type, the same type returned by readKey, getKey and
 * updateKeyAfterInsert.
 */
public class OwnUserInfoDao extends AbstractDao<OwnUserInfo, Long> {

    /**
     * The same table name is written out again in the SQL of createTable and dropTable, so
     * changing it here alone would not rename the table those methods touch.
     */
    public static final String TABLENAME = "OWN_USER_INFO";

    /**
     * Each Property holds an ordinal, a Java type, a field name, a primary-key flag and a column
     * name. The ordinal is the column's position in the table and in cursor reads, so a new column
     * must be appended with the next ordinal and matched in createTable, bindValues and both
     * readEntity methods.
     */
    public static class Properties {
        /**
         * Uid is the only property whose primary-key flag is true, which matches 'UID' INTEGER
         * PRIMARY KEY in createTable.
         */
        public final static Property Uid = new Property(0, Long.class, "uid", true, "UID");
        public final static Property Avatar = new Property(1, Long.class, "avatar", false, "AVATAR");
        public final static Property Nickname = new Property(2, String.class, "nickname", false, "NICKNAME");
        public final static Property Sign = new Property(3, String.class, "sign", false, "SIGN");
        public final static Property Gender = new Property(4, Integer.class, "gender", false, "GENDER");
        public final static Property Level = new Property(5, Integer.class, "level", false, "LEVEL");
        public final static Property Badge = new Property(6, Integer.class, "badge", false, "BADGE");
        public final static Property Certification = new Property(7, String.class, "certification", false, "CERTIFICATION");
        public final static Property CertificationType = new Property(8, Integer.class, "certificationType", false, "CERTIFICATION_TYPE");
        public final static Property WaitingCertificationType = new Property(9, Integer.class, "waitingCertificationType", false, "WAITING_CERTIFICATION_TYPE");
        /**
         * Boolean properties such as this one live in INTEGER columns as 1 or 0, because SQLite
         * has no separate boolean column type.
         */
        public final static Property IsInspector = new Property(10, Boolean.class, "isInspector", false, "IS_INSPECTOR");
        public final static Property LiveTicketNum = new Property(11, Integer.class, "liveTicketNum", false, "LIVE_TICKET_NUM");
        public final static Property FansNum = new Property(12, Integer.class, "fansNum", false, "FANS_NUM");
        public final static Property FollowNum = new Property(13, Integer.class, "followNum", false, "FOLLOW_NUM");
        public final static Property SendDiamondNum = new Property(14, Integer.class, "sendDiamondNum", false, "SEND_DIAMOND_NUM");
        public final static Property SendVirtualDiamondNum = new Property(15, Integer.class, "sendVirtualDiamondNum", false, "SEND_VIRTUAL_DIAMOND_NUM");
        public final static Property VodNum = new Property(16, Integer.class, "vodNum", false, "VOD_NUM");
        public final static Property EarnNum = new Property(17, Integer.class, "earnNum", false, "EARN_NUM");
        public final static Property DiamondNum = new Property(18, Integer.class, "diamondNum", false, "DIAMOND_NUM");
        public final static Property VirtualDiamondNum = new Property(19, Integer.class, "virtualDiamondNum", false, "VIRTUAL_DIAMOND_NUM");
        public final static Property CoverPhotoJson = new Property(20, String.class, "coverPhotoJson", false, "COVER_PHOTO_JSON");
        public final static Property FirstAudit = new Property(21, Boolean.class, "firstAudit", false, "FIRST_AUDIT");
        public final static Property RedName = new Property(22, Boolean.class, "redName", false, "RED_NAME");
        /**
         * Region is the only byte-array property, and it is the one mapped to a BLOB column.
         */
        public final static Property Region = new Property(23, byte[].class, "region", false, "REGION");
        public final static Property VipLevel = new Property(24, Integer.class, "vipLevel", false, "VIP_LEVEL");
        public final static Property IsVipFrozen = new Property(25, Boolean.class, "isVipFrozen", false, "IS_VIP_FROZEN");
        public final static Property IsVipHide = new Property(26, Boolean.class, "isVipHide", false, "IS_VIP_HIDE");
        public final static Property GoldCoinNum = new Property(27, Integer.class, "goldCoinNum", false, "GOLD_COIN_NUM");
        public final static Property Ext = new Property(28, String.class, "ext", false, "EXT");
        public final static Property CardVerifyStatus = new Property(29, Integer.class, "cardVerifyStatus", false, "CARD_VERIFY_STATUS");
        public final static Property HasGoodId = new Property(30, Boolean.class, "hasGoodId", false, "HAS_GOOD_ID");
        public final static Property GoodID = new Property(31, String.class, "goodID", false, "GOOD_ID");
    }


    /**
     * The DaoConfig and the owning DaoSession are both passed to AbstractDao unchanged.
     */
    public OwnUserInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // When ifNotExists is true, the statement becomes CREATE TABLE IF NOT EXISTS, so running
        // it against an existing schema does nothing instead of raising an SQL error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Because UID is declared INTEGER PRIMARY KEY, SQLite makes it an alias of the rowid, so
        // an insert that leaves uid NULL still receives a key.
        db.execSQL("CREATE TABLE " + constraint + "'OWN_USER_INFO' (" +
                "'UID' INTEGER PRIMARY KEY ," + // 0: uid
                "'AVATAR' INTEGER," + // 1: avatar
                "'NICKNAME' TEXT," + // 2: nickname
                "'SIGN' TEXT," + // 3: sign
                "'GENDER' INTEGER," + // 4: gender
                "'LEVEL' INTEGER," + // 5: level
                "'BADGE' INTEGER," + // 6: badge
                "'CERTIFICATION' TEXT," + // 7: certification
                "'CERTIFICATION_TYPE' INTEGER," + // 8: certificationType
                "'WAITING_CERTIFICATION_TYPE' INTEGER," + // 9: waitingCertificationType
                "'IS_INSPECTOR' INTEGER," + // 10: isInspector
                "'LIVE_TICKET_NUM' INTEGER," + // 11: liveTicketNum
                "'FANS_NUM' INTEGER," + // 12: fansNum
                "'FOLLOW_NUM' INTEGER," + // 13: followNum
                "'SEND_DIAMOND_NUM' INTEGER," + // 14: sendDiamondNum
                "'SEND_VIRTUAL_DIAMOND_NUM' INTEGER," + // 15: sendVirtualDiamondNum
                "'VOD_NUM' INTEGER," + // 16: vodNum
                "'EARN_NUM' INTEGER," + // 17: earnNum
                "'DIAMOND_NUM' INTEGER," + // 18: diamondNum
                "'VIRTUAL_DIAMOND_NUM' INTEGER," + // 19: virtualDiamondNum
                "'COVER_PHOTO_JSON' TEXT," + // 20: coverPhotoJson
                "'FIRST_AUDIT' INTEGER," + // 21: firstAudit
                "'RED_NAME' INTEGER," + // 22: redName
                "'REGION' BLOB," + // 23: region
                "'VIP_LEVEL' INTEGER," + // 24: vipLevel
                "'IS_VIP_FROZEN' INTEGER," + // 25: isVipFrozen
                "'IS_VIP_HIDE' INTEGER," + // 26: isVipHide
                "'GOLD_COIN_NUM' INTEGER," + // 27: goldCoinNum
                "'EXT' TEXT," + // 28: ext
                "'CARD_VERIFY_STATUS' INTEGER," + // 29: cardVerifyStatus
                "'HAS_GOOD_ID' INTEGER," + // 30: hasGoodId
                "'GOOD_ID' TEXT);"); // 31: goodID
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists false, execSQL throws when the table is absent; with true, that case is a
        // no-op.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'OWN_USER_INFO'";
        db.execSQL(sql);
    }

    /**
     * @inheritdoc
     */
    @Override
    protected void bindValues(SQLiteStatement stmt, OwnUserInfo entity) {
        // The statement may be reused for many entities. Clearing it first means any field skipped
        // below because it is null keeps no value from the previous entity and is written as SQL
        // NULL.
        stmt.clearBindings();

        // Bind indexes are 1-based, one above the Property ordinal: uid has ordinal 0 and goes to
        // index 1. A null uid leaves index 1 unbound, so on insert SQLite assigns the rowid.
        Long uid = entity.getUid();
        if (uid != null) {
            stmt.bindLong(1, uid);
        }

        Long avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindLong(2, avatar);
        }

        String nickname = entity.getNickname();
        if (nickname != null) {
            stmt.bindString(3, nickname);
        }

        String sign = entity.getSign();
        if (sign != null) {
            stmt.bindString(4, sign);
        }

        // Integer fields are widened to long for bindLong and stored unchanged in their INTEGER
        // columns; gender, with ordinal 4, lands at index 5.
        Integer gender = entity.getGender();
        if (gender != null) {
            stmt.bindLong(5, gender);
        }

        Integer level = entity.getLevel();
        if (level != null) {
            stmt.bindLong(6, level);
        }

        Integer badge = entity.getBadge();
        if (badge != null) {
            stmt.bindLong(7, badge);
        }

        String certification = entity.getCertification();
        if (certification != null) {
            stmt.bindString(8, certification);
        }

        Integer certificationType = entity.getCertificationType();
        if (certificationType != null) {
            stmt.bindLong(9, certificationType);
        }

        Integer waitingCertificationType = entity.getWaitingCertificationType();
        if (waitingCertificationType != null) {
            stmt.bindLong(10, waitingCertificationType);
        }

        // Booleans are written as 1L for true and 0L for false. A null Boolean stays NULL, so
        // these columns can hold three states: true, false or unknown.
        Boolean isInspector = entity.getIsInspector();
        if (isInspector != null) {
            stmt.bindLong(11, isInspector ? 1L : 0L);
        }

        Integer liveTicketNum = entity.getLiveTicketNum();
        if (liveTicketNum != null) {
            stmt.bindLong(12, liveTicketNum);
        }

        Integer fansNum = entity.getFansNum();
        if (fansNum != null) {
            stmt.bindLong(13, fansNum);
        }

        Integer followNum = entity.getFollowNum();
        if (followNum != null) {
            stmt.bindLong(14, followNum);
        }

        Integer sendDiamondNum = entity.getSendDiamondNum();
        if (sendDiamondNum != null) {
            stmt.bindLong(15, sendDiamondNum);
        }

        Integer sendVirtualDiamondNum = entity.getSendVirtualDiamondNum();
        if (sendVirtualDiamondNum != null) {
            stmt.bindLong(16, sendVirtualDiamondNum);
        }

        Integer vodNum = entity.getVodNum();
        if (vodNum != null) {
            stmt.bindLong(17, vodNum);
        }

        Integer earnNum = entity.getEarnNum();
        if (earnNum != null) {
            stmt.bindLong(18, earnNum);
        }

        Integer diamondNum = entity.getDiamondNum();
        if (diamondNum != null) {
            stmt.bindLong(19, diamondNum);
        }

        Integer virtualDiamondNum = entity.getVirtualDiamondNum();
        if (virtualDiamondNum != null) {
            stmt.bindLong(20, virtualDiamondNum);
        }

        // Strings bind as TEXT. An empty string is still bound as a value and comes back as an
        // empty string, whereas null leaves the column NULL and comes back as null.
        String coverPhotoJson = entity.getCoverPhotoJson();
        if (coverPhotoJson != null) {
            stmt.bindString(21, coverPhotoJson);
        }

        Boolean firstAudit = entity.getFirstAudit();
        if (firstAudit != null) {
            stmt.bindLong(22, firstAudit ? 1L : 0L);
        }

        Boolean redName = entity.getRedName();
        if (redName != null) {
            stmt.bindLong(23, redName ? 1L : 0L);
        }

        // The byte array is bound as a BLOB at index 24, one above its ordinal of 23.
        byte[] region = entity.getRegion();
        if (region != null) {
            stmt.bindBlob(24, region);
        }

        Integer vipLevel = entity.getVipLevel();
        if (vipLevel != null) {
            stmt.bindLong(25, vipLevel);
        }

        Boolean isVipFrozen = entity.getIsVipFrozen();
        if (isVipFrozen != null) {
            stmt.bindLong(26, isVipFrozen ? 1L : 0L);
        }

        Boolean isVipHide = entity.getIsVipHide();
        if (isVipHide != null) {
            stmt.bindLong(27, isVipHide ? 1L : 0L);
        }

        Integer goldCoinNum = entity.getGoldCoinNum();
        if (goldCoinNum != null) {
            stmt.bindLong(28, goldCoinNum);
        }

        String ext = entity.getExt();
        if (ext != null) {
            stmt.bindString(29, ext);
        }

        Integer cardVerifyStatus = entity.getCardVerifyStatus();
        if (cardVerifyStatus != null) {
            stmt.bindLong(30, cardVerifyStatus);
        }

        Boolean hasGoodId = entity.getHasGoodId();
        if (hasGoodId != null) {
            stmt.bindLong(31, hasGoodId ? 1L : 0L);
        }

        // This is the last binding, at index 32 for ordinal 31, and 32 equals the number of
        // columns declared in createTable.
        String goodID = entity.getGoodID();
        if (goodID != null) {
            stmt.bindString(32, goodID);
        }
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor column where this entity's columns begin, so the key sits at offset
        // + 0. The isNull check makes a NULL key come back as null rather than a number.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    public OwnUserInfo readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow Property ordinal order, and each field is read at offset +
        // ordinal. For example, with offset 5, goodID (ordinal 31) is read from column 36. Boolean
        // columns are read with getShort and compared to zero, so any nonzero stored value becomes
        // true.
        OwnUserInfo entity = new OwnUserInfo( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // uid
                cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // avatar
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // nickname
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // sign
                cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // gender
                cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // level
                cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // badge
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // certification
                cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // certificationType
                cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // waitingCertificationType
                cursor.isNull(offset + 10) ? null : cursor.getShort(offset + 10) != 0, // isInspector
                cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11), // liveTicketNum
                cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12), // fansNum
                cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13), // followNum
                cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14), // sendDiamondNum
                cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15), // sendVirtualDiamondNum
                cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16), // vodNum
                cursor.isNull(offset + 17) ? null : cursor.getInt(offset + 17), // earnNum
                cursor.isNull(offset + 18) ? null : cursor.getInt(offset + 18), // diamondNum
                cursor.isNull(offset + 19) ? null : cursor.getInt(offset + 19), // virtualDiamondNum
                cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // coverPhotoJson
                cursor.isNull(offset + 21) ? null : cursor.getShort(offset + 21) != 0, // firstAudit
                cursor.isNull(offset + 22) ? null : cursor.getShort(offset + 22) != 0, // redName
                cursor.isNull(offset + 23) ? null : cursor.getBlob(offset + 23), // region
                cursor.isNull(offset + 24) ? null : cursor.getInt(offset + 24), // vipLevel
                cursor.isNull(offset + 25) ? null : cursor.getShort(offset + 25) != 0, // isVipFrozen
                cursor.isNull(offset + 26) ? null : cursor.getShort(offset + 26) != 0, // isVipHide
                cursor.isNull(offset + 27) ? null : cursor.getInt(offset + 27), // goldCoinNum
                cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // ext
                cursor.isNull(offset + 29) ? null : cursor.getInt(offset + 29), // cardVerifyStatus
                cursor.isNull(offset + 30) ? null : cursor.getShort(offset + 30) != 0, // hasGoodId
                cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31) // goodID
        );
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, OwnUserInfo entity, int offset) {
        // Every field of the existing entity is overwritten from the row, and a NULL column sets
        // the field to null, so no value from the entity's earlier state survives the refill.
        entity.setUid(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAvatar(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setNickname(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSign(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setGender(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setLevel(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setBadge(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setCertification(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setCertificationType(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setWaitingCertificationType(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        // This reads back what bindValues wrote as 1 or 0; since only zero counts as false, a
        // stored 2 would also read as true.
        entity.setIsInspector(cursor.isNull(offset + 10) ? null : cursor.getShort(offset + 10) != 0);
        entity.setLiveTicketNum(cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11));
        entity.setFansNum(cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12));
        entity.setFollowNum(cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13));
        entity.setSendDiamondNum(cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14));
        entity.setSendVirtualDiamondNum(cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15));
        entity.setVodNum(cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16));
        entity.setEarnNum(cursor.isNull(offset + 17) ? null : cursor.getInt(offset + 17));
        entity.setDiamondNum(cursor.isNull(offset + 18) ? null : cursor.getInt(offset + 18));
        entity.setVirtualDiamondNum(cursor.isNull(offset + 19) ? null : cursor.getInt(offset + 19));
        entity.setCoverPhotoJson(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setFirstAudit(cursor.isNull(offset + 21) ? null : cursor.getShort(offset + 21) != 0);
        entity.setRedName(cursor.isNull(offset + 22) ? null : cursor.getShort(offset + 22) != 0);
        entity.setRegion(cursor.isNull(offset + 23) ? null : cursor.getBlob(offset + 23));
        entity.setVipLevel(cursor.isNull(offset + 24) ? null : cursor.getInt(offset + 24));
        entity.setIsVipFrozen(cursor.isNull(offset + 25) ? null : cursor.getShort(offset + 25) != 0);
        entity.setIsVipHide(cursor.isNull(offset + 26) ? null : cursor.getShort(offset + 26) != 0);
        entity.setGoldCoinNum(cursor.isNull(offset + 27) ? null : cursor.getInt(offset + 27));
        entity.setExt(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setCardVerifyStatus(cursor.isNull(offset + 29) ? null : cursor.getInt(offset + 29));
        entity.setHasGoodId(cursor.isNull(offset + 30) ? null : cursor.getShort(offset + 30) != 0);
        // The last column is read at offset + 31. This refill path and the constructor path must
        // keep the same order, or one of them would put column values into the wrong fields.
        entity.setGoodID(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
    }

    /**
     * @inheritdoc
     */
    @Override
    protected Long updateKeyAfterInsert(OwnUserInfo entity, long rowId) {
        // This runs after an insert with the rowid SQLite assigned. Because UID aliases the rowid,
        // that rowid is the uid, and writing it back lets later updates and deletes find the row.
        // For example, an entity inserted with a null uid that lands at rowid 7 then returns 7
        // from getUid().
        entity.setUid(rowId);
        return rowId;
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long getKey(OwnUserInfo entity) {
        // A null entity yields a null key instead of a NullPointerException, and an entity whose
        // uid was never set also yields null.
        if (entity != null) {
            return entity.getUid();
        } else {
            return null;
        }
    }

    /**
     * @inheritdoc
     */
    @Override
    protected boolean isEntityUpdateable() {
        // Returning true tells AbstractDao that entities of this type may be updated in place.
        return true;
    }

}
