/*
 * Holds a viewer's display attributes, either copied from a Viewer protobuf message or passed in
 * directly. Identity depends on uid alone: equals and hashCode ignore every other field. As a
 * result, two instances with the same uid match in sets and maps even when their level, VIP or
 * noble data differ.
 */
package com.mi.live.data.query.model;

import com.evteria.live.proto.LiveCommon.Viewer;

public class ViewerInfo {
    private long uid;
    private int level = 0;
    private int certificationType = 0;
    private long avatar;
    private boolean redName;
    private int vipLevel;
    private boolean vipDisable;
    private int ticket;
    private int nobleLevel;
    private String nobleMedalPicId;

    public ViewerInfo(long uid) {
        this.uid = uid;
    }

    /**
     * Every field is set through updateFrom, so an instance built this way reflects the whole
     * message.
     */
    public ViewerInfo(Viewer viewer) {
        updateFrom(viewer);
    }


    /**
     * Overwrites every field, uid included. Changing uid on an instance already stored in a
     * hash-based collection changes its hash and strands it in the wrong bucket.
     */
    public void updateFrom(Viewer viewer) {
        uid = viewer.getUuid();
        level = viewer.getLevel();
        avatar = viewer.getAvatar();
        certificationType = viewer.getCertificationType();
        redName = viewer.getRedName();
        vipLevel = viewer.getVipLevel();
        vipDisable = viewer.getVipDisable();
        ticket = viewer.getTicket();
        nobleLevel = viewer.getNobleLevel();
        nobleMedalPicId = viewer.getUserNobleMedal().getPicId();
    }

    /**
     * vipLevel, vipDisable, ticket and nobleLevel keep their defaults of 0 or false here, and
     * nobleMedalPicId stays null, so isNoble returns false.
     */
    public ViewerInfo(long uid, int level, long avatar, int certificationType, boolean redName) {
        this.uid = uid;
        this.level = level;
        this.avatar = avatar;
        this.certificationType = certificationType;
        this.redName = redName;
    }

    public long getUid() {
        return uid;
    }

    public int getLevel() {
        return level;
    }

    public int getCertificationType() {
        return certificationType;
    }

    public long getAvatar() {
        return avatar;
    }

    public boolean isRedName() {
        return redName;
    }

    public int getVipLevel() {
        return vipLevel;
    }


    public int getTicket() {
        return ticket;
    }

    public int getNobleLevel() {
        return nobleLevel;
    }

    /**
     * True only for the six exact values 100, 200, 300, 400, 500 and 600. For example, 0 or 150
     * gives false.
     */
    public boolean isNoble() {
        return nobleLevel == 100 || nobleLevel == 200 || nobleLevel == 300 || nobleLevel == 400 || nobleLevel == 500 || nobleLevel == 600;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj != null && obj instanceof ViewerInfo) {
            if (this == obj) {
                return true;
            }
            // Only uid is compared, which matches hashCode using only uid.
            return uid == ((ViewerInfo) obj).uid;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int result = 17;
        // Folds the 64-bit uid into an int by XOR-ing its high and low halves, then mixes it with
        // the seed 17. For example, uid 5 gives 31*17+5 = 532.
        result = 31 * result + (int) (uid ^ (uid >>> 32));
        return result;
    }

    @Override
    public String toString() {
        return "Viewer{" +
                "uid=" + uid +
                '}';
    }

    public String getNobleMedalPicId() {
        return nobleMedalPicId;
    }
}
