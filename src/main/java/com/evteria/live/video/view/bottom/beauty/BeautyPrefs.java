/*
 * Persists beauty state through PreferenceUtils under fixed string keys. Whole FullBeautyItem
 * presets are stored as JSON in two slots, current and temporary. Names and sticker paths are
 * stored as plain strings, with separate keys chosen by the isLive flag (live versus video). An
 * empty string stands for "nothing stored": the JSON readers return null for it, and the clear
 * methods write "" instead of removing the key.
 */
package com.evteria.live.video.view.bottom.beauty;

import android.content.Context;
import android.text.TextUtils;

import com.common.log.Logger;
import com.common.utils.PreferenceUtils;
import com.common.utils.ServiceLocator;
import com.evteria.live.video.view.bottom.beauty.bean.FullBeautyItem;
import com.xiaomi.gson.GsonUtils;

public class BeautyPrefs {

    private static final String CURR_BEAUTY_PARAMS = "Curr_Beauty_Params";
    private static final String CURR_TEMP_BEAUTY_PARAMS = "Curr_Temp_Beauty_Params";
    private static final String CURR_BEAUTY_ITEM_NAME = "Curr_Beauty_Item_Name";
    private static final String CURR_VIDEO_BEAUTY_ITEM_NAME = "Curr_Beauty_Video_Item_Name";
    private static final String CURR_STICKER_ITEM = "Curr_Sticker_Item";
    private static final String CURR_VIDEO_STICKER_ITEM = "Curr_Sticker_Video_Item";

    /**
     * Overwrites the current slot with the Gson JSON of the preset; getCurrentBeautyParams turns
     * it back into a FullBeautyItem.
     */
    public static void saveCurrentBeautyParams(FullBeautyItem beautyItem) {
        PreferenceUtils.putString(CURR_BEAUTY_PARAMS, GsonUtils.toJson(beautyItem));
    }

    public static FullBeautyItem getCurrentBeautyParams(Context context) {
        String beauties = PreferenceUtils.getString(context, CURR_BEAUTY_PARAMS, "");
        // Both a never-written key (default "") and a cleared one end here, so callers must handle
        // a null result.
        if (!TextUtils.isEmpty(beauties)) {
            FullBeautyItem fullBeautyItem = GsonUtils.fromJson(beauties, new BeautyItemTypeToken().getType());
            return fullBeautyItem;
        }
        return null;
    }

    public static void saveTempBeautyParams(FullBeautyItem beautyItem) {
        PreferenceUtils.putString(CURR_TEMP_BEAUTY_PARAMS, GsonUtils.toJson(beautyItem));
    }

    public static FullBeautyItem getTempBeautyParams(Context context) {
        String beauties = PreferenceUtils.getString(context, CURR_TEMP_BEAUTY_PARAMS, "");
        if (!TextUtils.isEmpty(beauties)) {
            // A separate token class is used here, but it resolves to the same FullBeautyItem type
            // as the current slot.
            FullBeautyItem fullBeautyItem = GsonUtils.fromJson(beauties, new TempBeautyItemTypeToken().getType());
            return fullBeautyItem;
        }
        return null;
    }

    /**
     * Writes "" instead of deleting the key, and getTempBeautyParams reads that as absent and
     * returns null.
     */
    public static void clearTempBeautyParams() {
        PreferenceUtils.putString(CURR_TEMP_BEAUTY_PARAMS, "");
    }

    /**
     * isLive true reads the live key and false reads the video key; the result is "" if nothing
     * was set.
     */
    public static String getCurrentBeautyItemName(boolean isLive) {
        String path = PreferenceUtils.getString(ServiceLocator.getApplication(),
                isLive ? CURR_BEAUTY_ITEM_NAME : CURR_VIDEO_BEAUTY_ITEM_NAME, "");
        return path;
    }

    public static void setCurrentBeautyItemName(boolean isLive, String name) {
        PreferenceUtils.putString(isLive ? CURR_BEAUTY_ITEM_NAME : CURR_VIDEO_BEAUTY_ITEM_NAME, name);
    }

    public static void setCurrentStickerItem(String path, boolean isLive) {
        PreferenceUtils.putString(isLive ? CURR_STICKER_ITEM : CURR_VIDEO_STICKER_ITEM, path);
    }

    /**
     * Each read is logged at warn level, along with the path and the live flag.
     */
    public static String getCurrentStickerItem(boolean isLive) {
        String path = PreferenceUtils.getString(ServiceLocator.getApplication(),
                isLive ? CURR_STICKER_ITEM : CURR_VIDEO_STICKER_ITEM, "");
        Logger.logWarnTagged("BeautyMaterialManager", " mInstance getCurrentSticker: "+path+" "+"isLive："+isLive);
        return path;
    }

    /**
     * Clears only the slot for the given mode, so the other mode's sticker stays as it was.
     */
    public static void clearCurrentStickerItem(boolean isLive) {
        PreferenceUtils.putString(isLive ? CURR_STICKER_ITEM : CURR_VIDEO_STICKER_ITEM, "");
    }
}
