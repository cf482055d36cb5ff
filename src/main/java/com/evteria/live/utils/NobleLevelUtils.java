package com.evteria.live.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.annotation.DrawableRes;

import com.evteria.live.main.R;

/**
 * The noble ranks and their pictures. Ranks go by hundreds: 100 viscount (子), 200 earl (伯),
 * 300 marquis (侯), 400 duke (公), 500 king (王), 600 supreme; a mystery noble (hidden rank) shows
 * as 10000. Everything else is no noble and has no picture (0).
 */
public class NobleLevelUtils {
    public static final int NOBLE_LEVEL_MYSTERY = 10000;

    /** The rank's icon, or 0 for no noble. */
    @DrawableRes
    public static int getNobleIconRes(int nobleLevel) {
        switch (nobleLevel) {
            case 100:
                return R.drawable.nobleicon_zi;
            case 200:
                return R.drawable.nobleicon_bo;
            case 300:
                return R.drawable.nobleicon_hou;
            case 400:
                return R.drawable.nobleicon_gong;
            case 500:
                return R.drawable.nobleicon_wang;
            case 600:
                return R.drawable.nobleicon_supreme;
            case NOBLE_LEVEL_MYSTERY:
                return R.drawable.nobleicon_mystery;
            default:
                return 0;
        }
    }

    public static int getNobleIconResId(int nobleLevel) {
        return getNobleIconRes(nobleLevel);
    }

    public static int getNobleBadgeRes(int nobleLevel) {
        return getNobleIconRes(nobleLevel);
    }

    public static int getNobleBadgeResId(int nobleLevel) {
        return getNobleIconRes(nobleLevel);
    }

    public static int getNobleBadge(int nobleLevel) {
        return getNobleIconRes(nobleLevel);
    }

    public static int getBadgeResId(int nobleLevel) {
        return getNobleIconRes(nobleLevel);
    }

    public static int getLevelIcon(int nobleLevel) {
        return getNobleIconRes(nobleLevel);
    }

    public static int getNobleGoldenIcon(int nobleLevel) {
        return getNobleIconRes(nobleLevel);
    }

    public static int getNobleMedal(int nobleLevel) {
        return getNobleIconRes(nobleLevel);
    }

    public static int getNobleMedalRes(int nobleLevel) {
        return getNobleIconRes(nobleLevel);
    }

    /** The golden frame behind a noble's avatar: the supreme one for 600, else the top one. */
    @DrawableRes
    public static int getNobleGoldenBackground(int nobleLevel) {
        return nobleLevel == 600 ? R.drawable.noble_supreme_cover_bg : R.drawable.noble_top_cover_bg;
    }

    public static int getNobleAvatarBgResId(int nobleLevel) {
        return getNobleGoldenBackground(nobleLevel);
    }

    /** The medal picture as a bitmap (for drawing inside text), or null for none. */
    public static Bitmap createMedalBitmap(@DrawableRes int resId, Context context) {
        if (resId == 0 || context == null) {
            return null;
        }
        return BitmapFactory.decodeResource(context.getResources(), resId);
    }
}
