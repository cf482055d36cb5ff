package com.mi.live.data.repository.model;

/**
 * A change of one member of a fan group: the update kind (1 set role, 2 take role, 3 mute or
 * unmute, ...), the member's role type, and whether the member is muted or blacklisted by it.
 */
public class GagRequest {
    private final long uuid;
    private final int updateType;
    private final int memType;
    private boolean forbidNoise;
    private boolean addBlack;

    public GagRequest(long uuid, int updateType, int memType) {
        this.uuid = uuid;
        this.updateType = updateType;
        this.memType = memType;
    }

    public long getUuid() {
        return uuid;
    }

    public int getUpdateType() {
        return updateType;
    }

    public int getMemType() {
        return memType;
    }

    /**
     * Mutes (true) or unmutes the member.
     */
    public void setGag(boolean gag) {
        this.forbidNoise = gag;
    }

    public boolean isForbidNoise() {
        return forbidNoise;
    }

    public boolean isAddBlack() {
        return addBlack;
    }
}
