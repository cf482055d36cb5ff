package com.mi.live.data.room.model;

/**
 * The current user's fan-group privileges in the room: medal, fan level, and the free horn
 * (fly barrage) quota with how much of it is used.
 */
public class VfansPrivilegeModel {
    private int privilegeType;
    private int status;
    private int vfansLevel;
    private int medalLevel;
    private String medalName;
    private long expireTime;
    private int maxHornTimes;
    private int usedHornTimes;

    public int getPrivilegeType() {
        return privilegeType;
    }

    public int getStatus() {
        return status;
    }

    public int getVfansLevel() {
        return vfansLevel;
    }

    public int getMedalLevel() {
        return medalLevel;
    }

    public String getMedalName() {
        return medalName;
    }

    /**
     * In seconds.
     */
    public long getExpireTime() {
        return expireTime;
    }

    public int getMaxHornTimes() {
        return maxHornTimes;
    }

    public void setMaxHornTimes(int maxHornTimes) {
        this.maxHornTimes = maxHornTimes;
    }

    public int getUsedHornTimes() {
        return usedHornTimes;
    }

    public void setUsedHornTimes(int usedHornTimes) {
        this.usedHornTimes = usedHornTimes;
    }

    public boolean hasHornPrivilege() {
        return maxHornTimes > 0;
    }
}
