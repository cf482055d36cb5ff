/*
 * Holds the beauty panel's catalogues in one process-wide instance: skin items, adjust items,
 * face-shape groups, makeup categories, filters and whole-style presets. loadResources starts a
 * BeautyLoadTask, which calls the package-private init methods to fill these collections.
 * BeautyLoadTask's onSuccess then sets mLoaded and notifies the LoadListener, so later calls
 * report success straight away. applyBeautyValues rewrites the skin and face-shape values from a
 * saved set, and it needs the "base" and "exquisite" groups to exist first. The getters hand out
 * the live collections, so any change a caller makes is seen by every other user of the instance.
 */
package com.evteria.live.video.view.bottom.beauty;

import android.content.Context;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.evteria.live.main.R;
import com.evteria.live.video.view.bottom.beauty.bean.BeautyItem;
import com.evteria.live.video.view.bottom.beauty.bean.FilterItem;
import com.evteria.live.video.view.bottom.beauty.bean.FullBeautyItem;
import com.evteria.live.video.view.bottom.beauty.bean.MakeupItem;
import com.evteria.live.video.view.bottom.beauty.config.BeautyResourceLoader;
import com.evteria.live.video.view.bottom.beauty.config.EffectBuilders;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class BeautyMaterialManager {
    private List<FullBeautyItem> mFullBeautyItems = new ArrayList<>();
    /**
     * Maps each makeup category item to its loaded makeup list. The LinkedHashMap keeps the
     * insertion order lip, blush, brow, eyeshadow, eyeliner when iterated, while lookups by key
     * depend on BeautyItem's own equality.
     */
    private HashMap<BeautyItem, ArrayList<MakeupItem>> mMakeupItemsMap = new LinkedHashMap<>();

    /**
     * Group name to items. resetValues and applyBeautyValues fetch "base" and "exquisite" by name,
     * so both entries must be present before either method runs.
     */
    private HashMap<String, List<BeautyItem>> mBeautyItemGroups = new LinkedHashMap<>();
    private List<BeautyItem> mAdjustItems = new ArrayList<>();
    /**
     * Each skin item is keyed by its own type, so applyBeautyValues finds it with one lookup.
     * Iteration follows the insertion order 4, 1, 3.
     */
    private HashMap<Integer, BeautyItem> mSkinItemsByType = new LinkedHashMap<>();

    /**
     * After initFilterItems this map holds the single key "filter_portrait".
     */
    private HashMap<String, ArrayList<FilterItem>> mFilterItemsMap = new HashMap<>();
    private FilterItem mCurrentFilter;

    Context mContext = ServiceLocator.getApplication();

    /**
     * Set only by BeautyLoadTask's callbacks. It gates loadResources, so the init methods, which
     * append to their collections, do not run again after a successful load.
     */
    boolean mLoaded;
    /**
     * Replaced on every loadResources call. It is read by BeautyLoadTask's callbacks and by
     * initFullBeautyItems.
     */
    LoadListener mListener;

    private static volatile BeautyMaterialManager sInstance;

    /**
     * Double-checked locking: the volatile field makes a fully built instance visible to threads
     * that skip the synchronized block.
     */
    public static BeautyMaterialManager getInstance(){
        if (sInstance == null) {
            synchronized (BeautyMaterialManager.class) {
                if(sInstance == null){
                    sInstance = new BeautyMaterialManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * Drops only the static reference. The next getInstance builds a fresh manager with empty
     * collections and mLoaded false, so loadResources loads again. Code still holding the old
     * instance keeps using it.
     */
    public void destroy(){
        Logger.logWarnTagged("BeautyMaterialManager", " mInstance destroy: " + this);
        sInstance = null;

        BeautyPrefs.clearTempBeautyParams();
    }

    private BeautyMaterialManager() {
        Logger.logWarnTagged("BeautyMaterialManager", " mInstance init: " + this);
    }

    /**
     * Runs MakeupLoadTask, which copies model files and prepares the five makeup resource keys. It
     * ignores mLoaded and sends no LoadListener callback.
     */
    public void loadMakeupResources() {
        new MakeupLoadTask(this, mContext).startLoading();
    }

    public void loadResources(LoadListener listener) {
        mListener = listener;
        // An already loaded catalogue is reported to the new listener immediately, and no task is
        // started.
        if (mLoaded) {
            if (mListener != null)
                mListener.onLoadSuccess();
            return;
        }

        // Otherwise BeautyLoadTask builds the catalogue, and its callbacks set mLoaded and notify
        // mListener.
        new BeautyLoadTask(this, mContext).startLoading();
    }

    /**
     * The saved item, when it exists and the listener reports ready, goes in first at index 0,
     * which shifts the ten presets to indices 1–10. Without it the presets sit at 0–9.
     */
    final void initFullBeautyItems() {
        FullBeautyItem lastItem = BeautyPrefs.getCurrentBeautyParams(mContext);
        if (lastItem != null && mListener.isReady())
            mFullBeautyItems.add(lastItem);

        // Each preset chains three builders: face strengths, makeup resource names with a strength
        // each, and a filter name with a strength. FullBeautyItem receives the label, the same
        // drawable twice, and the three built results. This first preset sets bigEye but no
        // smallFace or narrowFace.
        EffectBuilders.BeautyBuilder b1 = new EffectBuilders.BeautyBuilder();
        b1.smooth(0.7f).whiten(0.3f).slimFace(0.5f).bigEye(0.3f).chin(0.2f).forehead(0.15f);
        EffectBuilders.MakeupBuilder m1 = new EffectBuilders.MakeupBuilder();
        m1.lip("0豆沙", 0.4f);
        EffectBuilders.FilterBuilder f1 = new EffectBuilders.FilterBuilder();
        f1.setFilter("innate", 0.4f);
        mFullBeautyItems.add(new FullBeautyItem("自然",
                R.drawable.icon_whole_style_effect_beauty_1,
                R.drawable.icon_whole_style_effect_beauty_1, b1.build(), m1.build(), f1.getFilter()));

        // The second preset is the mirror case: it adds smallFace and narrowFace but leaves out
        // bigEye.
        EffectBuilders.BeautyBuilder b2 = new EffectBuilders.BeautyBuilder();
        b2.smooth(0.7f).whiten(0.3f).slimFace(0.5f).smallFace(0.1f).narrowFace(0.1f).chin(0.2f).forehead(0.15f);
        EffectBuilders.MakeupBuilder m2 = new EffectBuilders.MakeupBuilder();
        m2.lip("4西瓜红", 0.55f).blush("1日常", 0.3f).eyeshadow("2蜜桃粉", 0.6f).eyeliner("3眼线03", 0.8f);
        EffectBuilders.FilterBuilder f2 = new EffectBuilders.FilterBuilder();
        f2.setFilter("babywhite", 0.5f);
        mFullBeautyItems.add(new FullBeautyItem("甜美",
                R.drawable.icon_whole_style_effect_beauty_2,
                R.drawable.icon_whole_style_effect_beauty_2, b2.build(), m2.build(), f2.getFilter()));

        // Presets three to ten use identical face settings, so they differ only in makeup, filter,
        // label and icon.
        EffectBuilders.BeautyBuilder b3 = new EffectBuilders.BeautyBuilder();
        b3.smooth(0.7f).whiten(0.3f).slimFace(0.5f).bigEye(0.3f).smallFace(0.1f).narrowFace(0.1f).chin(0.2f).forehead(0.15f);
        EffectBuilders.MakeupBuilder m3 = new EffectBuilders.MakeupBuilder();
        m3.lip("6复古红", 0.45f).eyeshadow("6大地棕", 0.6f).eyeliner("3眼线03", 0.8f);
        EffectBuilders.FilterBuilder f3 = new EffectBuilders.FilterBuilder();
        f3.setFilter("ruby", 0.5f);
        mFullBeautyItems.add(new FullBeautyItem("玫瑰",
                R.drawable.icon_whole_style_effect_beauty_3,
                R.drawable.icon_whole_style_effect_beauty_3, b3.build(), m3.build(), f3.getFilter()));

        EffectBuilders.BeautyBuilder b4 = new EffectBuilders.BeautyBuilder();
        b4.smooth(0.7f).whiten(0.3f).slimFace(0.5f).bigEye(0.3f).smallFace(0.1f).narrowFace(0.1f).chin(0.2f).forehead(0.15f);
        EffectBuilders.MakeupBuilder m4 = new EffectBuilders.MakeupBuilder();
        m4.lip("7南瓜", 0.65f).blush("7晒伤", 0.8f).eyeshadow("5蜜糖棕", 0.7f).eyeliner("3眼线03", 0.8f);
        EffectBuilders.FilterBuilder f4 = new EffectBuilders.FilterBuilder();
        f4.setFilter("snow", 0.4f);
        mFullBeautyItems.add(new FullBeautyItem("元气",
                R.drawable.icon_whole_style_effect_beauty_4,
                R.drawable.icon_whole_style_effect_beauty_4, b4.build(), m4.build(), f4.getFilter()));

        EffectBuilders.BeautyBuilder b5 = new EffectBuilders.BeautyBuilder();
        b5.smooth(0.7f).whiten(0.3f).slimFace(0.5f).bigEye(0.3f).smallFace(0.1f).narrowFace(0.1f).chin(0.2f).forehead(0.15f);
        EffectBuilders.MakeupBuilder m5 = new EffectBuilders.MakeupBuilder();
        m5.lip("1蜜桃粉", 0.7f).blush("2蜜桃", 0.25f).eyeshadow("3霞光", 0.7f).eyeliner("2眼线02", 0.8f);
        EffectBuilders.FilterBuilder f5 = new EffectBuilders.FilterBuilder();
        f5.setFilter("snow", 0.5f);
        mFullBeautyItems.add(new FullBeautyItem("粉桃",
                R.drawable.icon_whole_style_effect_beauty_5,
                R.drawable.icon_whole_style_effect_beauty_5, b5.build(), m5.build(), f5.getFilter()));

        EffectBuilders.BeautyBuilder b6 = new EffectBuilders.BeautyBuilder();
        b6.smooth(0.7f).whiten(0.3f).slimFace(0.5f).bigEye(0.3f).smallFace(0.1f).narrowFace(0.1f).chin(0.2f).forehead(0.15f);
        EffectBuilders.MakeupBuilder m6 = new EffectBuilders.MakeupBuilder();
        m6.lip("0豆沙", 0.8f).eyeshadow("4元气橙", 0.7f).eyeliner("1眼线01", 0.8f);
        EffectBuilders.FilterBuilder f6 = new EffectBuilders.FilterBuilder();
        f6.setFilter("innate", 0.45f);
        mFullBeautyItems.add(new FullBeautyItem("牛奶",
                R.drawable.icon_whole_style_effect_beauty_6,
                R.drawable.icon_whole_style_effect_beauty_6, b6.build(), m6.build(), f6.getFilter()));

        EffectBuilders.BeautyBuilder b7 = new EffectBuilders.BeautyBuilder();
        b7.smooth(0.7f).whiten(0.3f).slimFace(0.5f).bigEye(0.3f).smallFace(0.1f).narrowFace(0.1f).chin(0.2f).forehead(0.15f);
        EffectBuilders.MakeupBuilder m7 = new EffectBuilders.MakeupBuilder();
        m7.lip("5丝绒红", 0.7f).eyeshadow("7深邃", 0.7f).eyeliner("1眼线01", 0.8f);
        EffectBuilders.FilterBuilder f7 = new EffectBuilders.FilterBuilder();
        f7.setFilter("cloudy", 0.5f);
        mFullBeautyItems.add(new FullBeautyItem("女神",
                R.drawable.icon_whole_style_effect_beauty_7,
                R.drawable.icon_whole_style_effect_beauty_7, b7.build(), m7.build(), f7.getFilter()));

        EffectBuilders.BeautyBuilder b8 = new EffectBuilders.BeautyBuilder();
        b8.smooth(0.7f).whiten(0.3f).slimFace(0.5f).bigEye(0.3f).smallFace(0.1f).narrowFace(0.1f).chin(0.2f).forehead(0.15f);
        EffectBuilders.MakeupBuilder m8 = new EffectBuilders.MakeupBuilder();
        m8.lip("8脏橘", 0.65f).eyeshadow("1日常", 0.7f).eyeliner("1眼线01", 0.8f);
        EffectBuilders.FilterBuilder f8 = new EffectBuilders.FilterBuilder();
        f8.setFilter("butter", 0.4f);
        mFullBeautyItems.add(new FullBeautyItem("奶油杏",
                R.drawable.icon_whole_style_effect_beauty_8,
                R.drawable.icon_whole_style_effect_beauty_8, b8.build(), m8.build(), f8.getFilter()));

        EffectBuilders.BeautyBuilder b9 = new EffectBuilders.BeautyBuilder();
        b9.smooth(0.7f).whiten(0.3f).slimFace(0.5f).bigEye(0.3f).smallFace(0.1f).narrowFace(0.1f).chin(0.2f).forehead(0.15f);
        EffectBuilders.MakeupBuilder m9 = new EffectBuilders.MakeupBuilder();
        m9.lip("5丝绒红", 0.6f).blush("4心动", 0.4f).eyeshadow("3霞光", 0.7f).eyeliner("3眼线03", 0.8f);
        EffectBuilders.FilterBuilder f9 = new EffectBuilders.FilterBuilder();
        f9.setFilter("oxygen", 0.45f);
        mFullBeautyItems.add(new FullBeautyItem("冬日",
                R.drawable.icon_whole_style_effect_beauty_9,
                R.drawable.icon_whole_style_effect_beauty_9, b9.build(), m9.build(), f9.getFilter()));

        EffectBuilders.BeautyBuilder b10 = new EffectBuilders.BeautyBuilder();
        b10.smooth(0.7f).whiten(0.3f).slimFace(0.5f).bigEye(0.3f).smallFace(0.1f).narrowFace(0.1f).chin(0.2f).forehead(0.15f);
        EffectBuilders.MakeupBuilder m10 = new EffectBuilders.MakeupBuilder();
        m10.lip("9梅子", 0.9f).eyeshadow("8梅子", 0.7f).eyeliner("5眼线05", 0.8f);
        EffectBuilders.FilterBuilder f10 = new EffectBuilders.FilterBuilder();
        f10.setFilter("sx70", 0.25f);
        mFullBeautyItems.add(new FullBeautyItem("C位",
                R.drawable.icon_whole_style_effect_beauty_10,
                R.drawable.icon_whole_style_effect_beauty_10, b10.build(), m10.build(), f10.getFilter()));
    }

    /**
     * The map key and the loader key are the same string, so callers look up the loaded filters
     * under the name they were loaded from.
     */
    final void initFilterItems() {
        mFilterItemsMap.put("filter_portrait", BeautyResourceLoader.loadFilterItems(mContext, "filter_portrait"));
    }

    /**
     * Builds five makeup categories with type ids 3, 2, 5, 1 and 6, each named by its resource
     * key. MakeupLoadTask prepares the same five keys, so renaming a category means changing both
     * places.
     */
    final void initMakeupItems() {
        BeautyItem lip = new BeautyItem(3, "makeup_lip", R.drawable.makeup_type_lip_normal,
                R.drawable.makeup_type_lip_normal);
        BeautyItem blush = new BeautyItem(2, "makeup_blush", R.drawable.makeup_type_cheeks_normal,
                R.drawable.makeup_type_cheeks_normal);
        BeautyItem eyebrow = new BeautyItem(5, "makeup_brow", R.drawable.makeup_type_eyebrow_normal,
                R.drawable.makeup_type_eyebrow_normal);
        BeautyItem eyeshadow = new BeautyItem(1, "makeup_eyeshadow", R.drawable.makeup_type_eyeshadow_normal,
                R.drawable.makeup_type_eyeshadow_normal);
        BeautyItem eyeliner = new BeautyItem(6, "makeup_eyeliner", R.drawable.makeup_type_eyeliner_normal,
                R.drawable.makeup_type_eyeliner_normal);
        mMakeupItemsMap.put(lip, BeautyResourceLoader.loadMakeupItems(mContext, "makeup_lip"));
        mMakeupItemsMap.put(blush, BeautyResourceLoader.loadMakeupItems(mContext, "makeup_blush"));
        mMakeupItemsMap.put(eyebrow, BeautyResourceLoader.loadMakeupItems(mContext, "makeup_brow"));
        mMakeupItemsMap.put(eyeshadow, BeautyResourceLoader.loadMakeupItems(mContext, "makeup_eyeshadow"));
        mMakeupItemsMap.put(eyeliner, BeautyResourceLoader.loadMakeupItems(mContext, "makeup_eyeliner"));
    }

    /**
     * Builds the "base" group with 5 items and the "exquisite" group with 9. Every type id is
     * distinct within and across both groups and from the skin keys 4, 1 and 3, so
     * applyBeautyValues updates at most one item for each incoming type.
     */
    final void initExquisiteItems() {
        List<BeautyItem> baseItems = new ArrayList<>();
        BeautyItem thinFace = new BeautyItem(6, "瘦脸", R.drawable.beauty_type_face_thin_normal,
                R.drawable.beauty_type_face_thin_normal);
        BeautyItem enlargeEye = new BeautyItem(5, "大眼", R.drawable.beauty_type_eye_enlarge_normal,
                R.drawable.beauty_type_eye_enlarge_normal);
        BeautyItem littleFace = new BeautyItem(7, "小脸", R.drawable.beauty_type_face_little_normal,
                R.drawable.beauty_type_face_little_normal);
        BeautyItem narrowFace = new BeautyItem(11, "窄脸", R.drawable.beauty_type_face_narrow_normal,
                R.drawable.beauty_type_face_narrow_normal);
        BeautyItem roundEye = new BeautyItem(12, "圆眼", R.drawable.beauty_type_eye_round_normal,
                R.drawable.beauty_type_eye_round_normal);
        baseItems.add(thinFace);
        baseItems.add(enlargeEye);
        baseItems.add(littleFace);
        baseItems.add(narrowFace);
        baseItems.add(roundEye);
        mBeautyItemGroups.put("base", baseItems);

        List<BeautyItem> exquisiteItems = new ArrayList<>();
        BeautyItem chin = new BeautyItem(22, "下巴", R.drawable.beauty_type_chin_normal,
                R.drawable.beauty_type_chin_normal);
        BeautyItem forehead = new BeautyItem(25, "额头", R.drawable.beauty_type_forehead_normal,
                R.drawable.beauty_type_forehead_normal);
        BeautyItem thinNose = new BeautyItem(20, "鼻翼", R.drawable.beauty_type_thin_nose_normal,
                R.drawable.beauty_type_thin_nose_normal);
        BeautyItem longNose = new BeautyItem(21, "长鼻", R.drawable.beauty_type_nose_increase_normal,
                R.drawable.beauty_type_nose_increase_normal);
        BeautyItem mouthShape = new BeautyItem(23, "嘴型", R.drawable.beauty_type_mouth_type_normal,
                R.drawable.beauty_type_mouth_type_normal);
        BeautyItem philtrum = new BeautyItem(24, "缩人中", R.drawable.beauty_type_philtrum_normal,
                R.drawable.beauty_type_philtrum_normal);
        BeautyItem eyeDistance = new BeautyItem(27, "眼距", R.drawable.beauty_type_eye_distance_normal,
                R.drawable.beauty_type_eye_distance_normal);
        BeautyItem whiteTeeth = new BeautyItem(34, "白牙", R.drawable.beauty_type_white_teeth_normal,
                R.drawable.beauty_type_white_teeth_normal);
        BeautyItem eyeAngle = new BeautyItem(28, "眼睛角度", R.drawable.beauty_type_eye_angle_normal,
                R.drawable.beauty_type_eye_angle_normal);
        exquisiteItems.add(chin);
        exquisiteItems.add(forehead);
        exquisiteItems.add(thinNose);
        exquisiteItems.add(longNose);
        exquisiteItems.add(mouthShape);
        exquisiteItems.add(philtrum);
        exquisiteItems.add(eyeDistance);
        exquisiteItems.add(whiteTeeth);
        exquisiteItems.add(eyeAngle);
        mBeautyItemGroups.put("exquisite", exquisiteItems);
    }

    /**
     * Skin items have no drawables (0, 0). Each map key repeats the item's type, so a lookup by an
     * incoming item's type lands on the matching skin item.
     */
    final void initSkinItems() {
        BeautyItem whiten = new BeautyItem(4, "美白", 0, 0);
        BeautyItem ruddy = new BeautyItem(1, "红润", 0, 0);
        BeautyItem smooth = new BeautyItem(3, "磨皮", 0, 0);
        mSkinItemsByType.put(4, whiten);
        mSkinItemsByType.put(1, ruddy);
        mSkinItemsByType.put(3, smooth);
    }

    /**
     * Adjust items use types 8, 9 and 14. resetValues and applyBeautyValues never touch this list,
     * so an incoming item of type 8 changes nothing.
     */
    final void initAdjustItems() {
        BeautyItem contrast = new BeautyItem(8, "对比度", 0, 0);
        BeautyItem saturation = new BeautyItem(9, "饱和度", 0, 0);
        BeautyItem sharpen = new BeautyItem(14, "锐化", 0, 0);
        mAdjustItems.add(contrast);
        mAdjustItems.add(saturation);
        mAdjustItems.add(sharpen);
    }

    /**
     * Zeros all skin and face-shape values, then copies each incoming value into both value and
     * defaultValue of the item with the same type. For example, an incoming type 5 with value v
     * misses the skin map (keys 4, 1, 3) and matches the "base" item of type 5. Any type absent
     * from the set stays at 0.
     */
    public void applyBeautyValues(Set<BeautyItem> beautyItems) {
        resetValues();
        for (BeautyItem beautyItem : beautyItems) {
            // Skin types are checked first, and only a miss falls through to the two face-shape
            // groups.
            BeautyItem item = mSkinItemsByType.get(beautyItem.type);
            if (item != null) {
                item.value = beautyItem.value;
                item.defaultValue = beautyItem.value;
            } else {
                // The loops do not stop at a match, but types are unique across both groups, so at
                // most one item changes.
                for (BeautyItem temp : mBeautyItemGroups.get("base")) {
                    if (beautyItem.type == temp.type) {
                        temp.value = beautyItem.value;
                        temp.defaultValue = beautyItem.value;
                    }
                }
                for (BeautyItem temp : mBeautyItemGroups.get("exquisite")) {
                    if (beautyItem.type == temp.type) {
                        temp.value = beautyItem.value;
                        temp.defaultValue = beautyItem.value;
                    }
                }
            }
        }
    }

    /**
     * Clears value and defaultValue on every skin, "base" and "exquisite" item. This needs
     * initExquisiteItems to have run first, because a missing group makes get return null and the
     * loop fails.
     */
    private void resetValues() {
        for (Map.Entry<Integer, BeautyItem> entry : mSkinItemsByType.entrySet()) {
            entry.getValue().value = 0;
            entry.getValue().defaultValue = 0;
        }
        for (BeautyItem temp : mBeautyItemGroups.get("base")) {
            temp.value = 0;
            temp.defaultValue = 0;
        }
        for (BeautyItem temp : mBeautyItemGroups.get("exquisite")) {
            temp.value = 0;
            temp.defaultValue = 0;
        }
    }

    /**
     * These getters return the fields themselves, not copies, so edits through them change the
     * manager's shared state.
     */
    public HashMap<Integer, BeautyItem> getSkinItemsByType() {
        return mSkinItemsByType;
    }

    public List<FullBeautyItem> getFullBeautyItems() {
        return mFullBeautyItems;
    }

    public HashMap<BeautyItem, ArrayList<MakeupItem>> getMakeupItemsMap() {
        return mMakeupItemsMap;
    }

    public HashMap<String, List<BeautyItem>> getBeautyItemGroups() {
        return mBeautyItemGroups;
    }

    public HashMap<String, ArrayList<FilterItem>> getFilterItemsMap() {
        return mFilterItemsMap;
    }

    public FilterItem getCurrentFilter() {
        return mCurrentFilter;
    }

    /**
     * This class only stores the current filter and never reads it itself.
     */
    public void setCurrentFilter(FilterItem currentFilter) {
        mCurrentFilter = currentFilter;
    }

    public boolean isLoaded() {
        return mLoaded;
    }

    /**
     * onLoadSuccess is called by loadResources when already loaded, or by
     * BeautyLoadTask.onSuccess. onLoadFailure comes only from BeautyLoadTask.onFailure. isReady is
     * consulted only in initFullBeautyItems, to decide whether the saved item is listed.
     */
    public interface LoadListener {
        void onLoadSuccess();

        void onLoadFailure();

        boolean isReady();
    }
}
