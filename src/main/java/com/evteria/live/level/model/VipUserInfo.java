package com.evteria.live.level.model;

import com.evteria.live.proto.Vip.VipHomePageRsp;
import com.evteria.live.proto.Vip.VipPrivilege;

import java.util.ArrayList;
import java.util.List;

/**
 * The current user's VIP state as the VIP home page shows it, read from a VipHomePageRsp.
 */
public class VipUserInfo {
    private int level;
    private boolean frozen;
    private String levelName = "";
    private int totalExp;
    private int currentLevelExp;
    private int levelUpExp;
    private boolean hidden;
    private final List<VipPrivilegeItem> privileges = new ArrayList<>();

    public static VipUserInfo fromRsp(VipHomePageRsp rsp) {
        VipUserInfo info = new VipUserInfo();
        if (rsp == null) {
            return info;
        }
        info.level = value(rsp.getVipLevel());
        info.frozen = rsp.getVipDisable() != null && rsp.getVipDisable();
        info.levelName = rsp.getVipLevelName() == null ? "" : rsp.getVipLevelName();
        info.totalExp = value(rsp.getTotalGemCnt());
        info.currentLevelExp = value(rsp.getVipExp());
        info.levelUpExp = value(rsp.getNextVipLevelExp());
        if (rsp.vip_privileges != null) {
            for (VipPrivilege privilege : rsp.vip_privileges) {
                info.privileges.add(new VipPrivilegeItem(privilege.getName(), value(privilege.getType()),
                        value(privilege.getOpenLevel()), privilege.getGained() != null && privilege.getGained()));
            }
        }
        return info;
    }

    private static int value(Integer i) {
        return i == null ? 0 : i;
    }

    public int getLevel() {
        return level;
    }

    public boolean isFrozen() {
        return frozen;
    }

    public String getLevelName() {
        return levelName;
    }

    public int getTotalExp() {
        return totalExp;
    }

    public int getCurrentLevelExp() {
        return currentLevelExp;
    }

    public int getLevelUpExp() {
        return levelUpExp;
    }

    /** The top level has no experience target for a next level. */
    public boolean isMaxLevel() {
        return levelUpExp <= 0;
    }

    /** Whether the user hides the VIP badge; the home page reply carries no such flag. */
    public boolean isHidden() {
        return hidden;
    }

    /** The list may be changed by the caller (the page appends its "more" entry). */
    public List<VipPrivilegeItem> getPrivileges() {
        return privileges;
    }

    @Override
    public String toString() {
        return "VipUserInfo{level=" + level + ", frozen=" + frozen + ", levelName=" + levelName
                + ", totalExp=" + totalExp + ", currentLevelExp=" + currentLevelExp
                + ", levelUpExp=" + levelUpExp + ", privileges=" + privileges.size() + '}';
    }

    /**
     * One privilege: its name, type, the level that opens it and whether the user has it.
     */
    public static class VipPrivilegeItem {
        private final String name;
        private final int type;
        private final int openLevel;
        private final boolean gained;

        public VipPrivilegeItem(String name, int type, int openLevel, boolean gained) {
            this.name = name;
            this.type = type;
            this.openLevel = openLevel;
            this.gained = gained;
        }

        public String getName() {
            return name;
        }

        public int getType() {
            return type;
        }

        public int getOpenLevel() {
            return openLevel;
        }

        public boolean isGained() {
            return gained;
        }
    }
}
