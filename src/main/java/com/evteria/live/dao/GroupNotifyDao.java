/*
 * Maps GroupNotify objects to GROUP_NOTIFY through greenDAO's AbstractDao. Properties gives each
 * field an ordinal and a column, and createTable lays out the seventeen columns in that order.
 * bindValues and both readEntity methods depend on the same order to move values between objects
 * and rows. Every column is nullable, so each value passes a null check in both directions.
 * createTable must run before the DAO is used, and after an insert updateKeyAfterInsert writes the
 * row id back into notifyId.
 */
package com.evteria.live.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "GROUP_NOTIFY".
 * V68IntColumn is the column added at schema version 68.
 */
public class GroupNotifyDao extends AbstractDao<GroupNotify, Long> {

    public static final String TABLENAME = "GROUP_NOTIFY";

    /**
     * Properties of entity GroupNotify.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The only property flagged as primary key. Its column NOTIFY_ID is declared INTEGER
         * PRIMARY KEY without AUTOINCREMENT.
         */
        public final static Property NotifyId = new Property(0, Long.class, "notifyId", true, "NOTIFY_ID");
        public final static Property Scene = new Property(1, Integer.class, "scene", false, "SCENE");
        public final static Property Type = new Property(2, Integer.class, "type", false, "TYPE");
        /**
         * The Java name is time but the column is TS, so queries must use this constant rather
         * than a column name built from the field name.
         */
        public final static Property Ts = new Property(3, Long.class, "time", false, "TS");
        public final static Property Status = new Property(4, Integer.class, "status", false, "STATUS");
        public final static Property Candidate = new Property(5, Long.class, "candidate", false, "CANDIDATE");
        public final static Property CandidateName = new Property(6, String.class, "candidateName", false, "CANDIDATE_NAME");
        public final static Property CandidateTs = new Property(7, Long.class, "candidateTs", false, "CANDIDATE_TS");
        public final static Property GroupId = new Property(8, Long.class, "groupId", false, "GROUP_ID");
        public final static Property GroupOwner = new Property(9, Long.class, "groupOwner", false, "GROUP_OWNER");
        public final static Property Msg = new Property(10, String.class, "msg", false, "MSG");
        public final static Property GroupName = new Property(11, String.class, "groupName", false, "GROUP_NAME");
        public final static Property GroupIcon = new Property(12, String.class, "groupIcon", false, "GROUP_ICON");
        public final static Property MsgBrief = new Property(13, String.class, "msgBrief", false, "MSG_BRIEF");
        public final static Property Content = new Property(14, String.class, "content", false, "CONTENT");
        /**
         * Tied to the entity field localUserId but stored in column OWNER_ID; the constant's name
         * follows the column, not the field.
         */
        public final static Property OwnerId = new Property(15, Long.class, "localUserId", false, "OWNER_ID");
        public final static Property V68IntColumn = new Property(16, Long.class, "groupOwnerTs", false, "GROUP_OWNER_TS");
    }


    public GroupNotifyDao(DaoConfig config) {
        super(config);
    }

    public GroupNotifyDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // The trailing space is needed because the clause goes directly before the quoted table
        // name. With ifNotExists false, creating an existing table fails.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Every column after the key is nullable, matching the wrapper-typed fields of
        // GroupNotify. The trailing comments give each column's property ordinal.
        db.execSQL("CREATE TABLE " + constraint + "'GROUP_NOTIFY' (" + //
                "'NOTIFY_ID' INTEGER PRIMARY KEY ," + // 0: notifyId
                "'SCENE' INTEGER," + // 1: scene
                "'TYPE' INTEGER," + // 2: type
                "'TS' INTEGER," + // 3: time
                "'STATUS' INTEGER," + // 4: status
                "'CANDIDATE' INTEGER," + // 5: candidate
                "'CANDIDATE_NAME' TEXT," + // 6: candidateName
                "'CANDIDATE_TS' INTEGER," + // 7: candidateTs
                "'GROUP_ID' INTEGER," + // 8: groupId
                "'GROUP_OWNER' INTEGER," + // 9: groupOwner
                "'MSG' TEXT," + // 10: msg
                "'GROUP_NAME' TEXT," + // 11: groupName
                "'GROUP_ICON' TEXT," + // 12: groupIcon
                "'MSG_BRIEF' TEXT," + // 13: msgBrief
                "'CONTENT' TEXT," + // 14: content
                "'OWNER_ID' INTEGER," + // 15: localUserId
                "'GROUP_OWNER_TS' INTEGER);"); // 16: groupOwnerTs
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist throws instead of doing
        // nothing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'GROUP_NOTIFY'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, GroupNotify entity) {
        // The insert statement is reused, so old bindings are cleared first. A parameter skipped
        // below because its field is null then goes in as SQL NULL.
        stmt.clearBindings();

        Long notifyId = entity.getNotifyId();
        // If notifyId is null, parameter 1 stays NULL and SQLite chooses the key, since an INTEGER
        // PRIMARY KEY column takes the row id. Without AUTOINCREMENT, the id of a deleted highest
        // row can be handed out again.
        if (notifyId != null) {
            stmt.bindLong(1, notifyId);
        }

        Integer scene = entity.getScene();
        if (scene != null) {
            // Integer fields are widened into bindLong, since SQLite stores integers alike. getInt
            // narrows them back on read.
            stmt.bindLong(2, scene);
        }

        Integer type = entity.getType();
        if (type != null) {
            stmt.bindLong(3, type);
        }

        Long time = entity.getTime();
        if (time != null) {
            // The parameter index is the ordinal plus 1 throughout: time has ordinal 3 and binds
            // at 4.
            stmt.bindLong(4, time);
        }

        Integer status = entity.getStatus();
        if (status != null) {
            stmt.bindLong(5, status);
        }

        Long candidate = entity.getCandidate();
        if (candidate != null) {
            stmt.bindLong(6, candidate);
        }

        String candidateName = entity.getCandidateName();
        if (candidateName != null) {
            stmt.bindString(7, candidateName);
        }

        Long candidateTs = entity.getCandidateTs();
        if (candidateTs != null) {
            stmt.bindLong(8, candidateTs);
        }

        Long groupId = entity.getGroupId();
        if (groupId != null) {
            stmt.bindLong(9, groupId);
        }

        Long groupOwner = entity.getGroupOwner();
        if (groupOwner != null) {
            stmt.bindLong(10, groupOwner);
        }

        String msg = entity.getMsg();
        if (msg != null) {
            stmt.bindString(11, msg);
        }

        String groupName = entity.getGroupName();
        if (groupName != null) {
            stmt.bindString(12, groupName);
        }

        String groupIcon = entity.getGroupIcon();
        if (groupIcon != null) {
            stmt.bindString(13, groupIcon);
        }

        String msgBrief = entity.getMsgBrief();
        if (msgBrief != null) {
            stmt.bindString(14, msgBrief);
        }

        String content = entity.getContent();
        if (content != null) {
            // content is bound as raw text at parameter 15, with no parsing or length check.
            stmt.bindString(15, content);
        }

        Long localUserId = entity.getLocalUserId();
        if (localUserId != null) {
            stmt.bindLong(16, localUserId);
        }

        Long groupOwnerTs = entity.getGroupOwnerTs();
        if (groupOwnerTs != null) {
            // This last binding, 17, must stay in step with the final column of createTable.
            // Adding a column means adding a binding here and a read in both readEntity methods.
            stmt.bindLong(17, groupOwnerTs);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row, so rows whose columns
        // follow another table's can be read. The key is the first of them.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public GroupNotify readEntity(Cursor cursor, int offset) {
        // Arguments go positionally to the seventeen-argument constructor, so their order must
        // match both its parameter list and the column order. Every column passes through isNull
        // because any column may hold NULL. With offset 0, content comes from column 14 and
        // groupOwnerTs from column 16.
        GroupNotify entity = new GroupNotify( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // notifyId
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // scene
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // type
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // time
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // status
            cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5), // candidate
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // candidateName
            cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7), // candidateTs
            cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8), // groupId
            cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9), // groupOwner
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // msg
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // groupName
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // groupIcon
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // msgBrief
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // content
            cursor.isNull(offset + 15) ? null : cursor.getLong(offset + 15), // localUserId
            cursor.isNull(offset + 16) ? null : cursor.getLong(offset + 16) // groupOwnerTs
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, GroupNotify entity, int offset) {
        // Overwrites every field of an existing object and sets absent values back to null, so
        // nothing from its earlier state survives.
        entity.setNotifyId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setScene(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setType(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setTime(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setStatus(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setCandidate(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
        entity.setCandidateName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCandidateTs(cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7));
        entity.setGroupId(cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8));
        entity.setGroupOwner(cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9));
        entity.setMsg(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setGroupName(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setGroupIcon(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setMsgBrief(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setContent(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setLocalUserId(cursor.isNull(offset + 15) ? null : cursor.getLong(offset + 15));
        entity.setGroupOwnerTs(cursor.isNull(offset + 16) ? null : cursor.getLong(offset + 16));
    }

    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(GroupNotify entity, long rowId) {
        // Receives the row id from the insert. Because NOTIFY_ID is an INTEGER PRIMARY KEY, that
        // id is the key itself, so writing it back gives the entity its key.
        entity.setNotifyId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(GroupNotify entity) {
        if (entity != null) {
            // Returns null both for a null entity and for one not yet inserted.
            return entity.getNotifyId();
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
