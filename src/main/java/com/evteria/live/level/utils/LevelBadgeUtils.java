package com.evteria.live.level.utils;

import android.support.v4.util.Pair;

import com.evteria.live.main.R;

/**
 * The badges shown beside a user's name: the VIP badge of the VIP level (greyed while the VIP is
 * frozen) and the background of the user level badge. Each answer is a pair: whether a badge shows,
 * and the drawable of its background.
 */
public class LevelBadgeUtils {

    private static final int[] VIP_ICONS = {
            R.drawable.vip_icon_lv_0, R.drawable.vip_icon_lv_1, R.drawable.vip_icon_lv_2,
            R.drawable.vip_icon_lv_3, R.drawable.vip_icon_lv_4, R.drawable.vip_icon_lv_5,
            R.drawable.vip_icon_lv_6, R.drawable.vip_icon_lv_7
    };

    private LevelBadgeUtils() {
    }

    /**
     * The VIP badge: none below level 1; the level's icon (the highest for levels above it), or the
     * greyed icon while the VIP is frozen. large asks for the badge of a header, which uses the same
     * icons.
     */
    public static Pair<Boolean, Integer> getVipBadge(int vipLevel, boolean frozen, boolean large) {
        if (vipLevel <= 0) {
            return new Pair<>(false, 0);
        }
        if (frozen) {
            return new Pair<>(true, vipLevel == 1 ? R.drawable.vip_icon_lv1_disable : R.drawable.vip_icon_lv_disable);
        }
        return new Pair<>(true, VIP_ICONS[Math.min(vipLevel, VIP_ICONS.length - 1)]);
    }

    public static Pair<Boolean, Integer> getVipBadgeInfo(int vipLevel, boolean frozen, boolean large) {
        return getVipBadge(vipLevel, frozen, large);
    }

    public static Pair<Boolean, Integer> getVipLevelIcon(int vipLevel, boolean frozen, boolean large) {
        return getVipBadge(vipLevel, frozen, large);
    }

    /**
     * The background of the user level badge (the level is written on it): none below level 1,
     * greyed when disabled.
     */
    public static Pair<Boolean, Integer> getLevelBadge(int level, boolean disabled, boolean large) {
        if (level <= 0) {
            return new Pair<>(false, 0);
        }
        return new Pair<>(true, disabled ? R.drawable.vip_icon_bg_unable : R.drawable.vip_icon_bg_normal);
    }
}
