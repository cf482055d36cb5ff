/*
 * Coordinates beauty, makeup, filter and sticker effects between a shared model and the renderer.
 * The model lives in the BeautyMaterialManager singleton's maps and lists, DeviceBeautifyManager
 * receives the rendering calls, BeautyPrefs persists choices, and an optional BeautyCallback is
 * told when the model changes. applyFullBeauty pushes a whole style in a fixed order: face values,
 * then makeup, then filter, then an expression refresh. The current style is taken from saved
 * temporary params first, then the listener, then the saved style name, then the first style in
 * the list. The handler is a lazily built singleton that release() discards.
 */
package com.evteria.live.video.view.bottom.beauty;

import android.text.TextUtils;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.mi.live.data.account.AccountManager2;
import com.evteria.live.expression.model.ExpressionEx;
import com.evteria.live.statistics.event.params.TrackParams;
import com.evteria.live.tianteam.utils.CollectionUtils;
import com.evteria.live.video.view.bottom.beauty.constants.StatEvents;
import com.evteria.live.video.view.bottom.beauty.listener.BeautyCallback;
import com.evteria.live.video.view.bottom.beauty.bean.BeautyItem;
import com.evteria.live.video.view.bottom.beauty.bean.FilterItem;
import com.evteria.live.video.view.bottom.beauty.bean.FullBeautyItem;
import com.evteria.live.video.view.bottom.beauty.bean.MakeupInfo;
import com.evteria.live.video.view.bottom.beauty.bean.MakeupItem;
import com.xiaomi.businesslib.statistic.TrackController;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class BeautyEffectHandler {
    public static final String TAG = "BeautyEffectHandler";

    /**
     * Volatile so that the double-checked read in getInstance never sees a partly built handler.
     */
    private static volatile BeautyEffectHandler instance;
    private BeautyCallback listener;
    private BeautyMaterialManager dataManager;
    private DeviceBeautifyManager beautyRenderer;

    /**
     * The unlocked check skips locking once an instance exists; the check inside the lock stops
     * two threads from both constructing one. After release() clears the field, the next call
     * builds a fresh handler.
     */
    public static BeautyEffectHandler getInstance() {
        if (BeautyEffectHandler.instance == null) {
            synchronized (BeautyEffectHandler.class) {
                if (BeautyEffectHandler.instance == null) {
                    BeautyEffectHandler.instance = new BeautyEffectHandler();
                }
            }
        }
        return BeautyEffectHandler.instance;
    }

    /**
     * Both managers are captured once here and kept until release.
     */
    private BeautyEffectHandler() {
        Logger.logWarnTagged(TAG, " mInstance init: " + this);
        this.dataManager = BeautyMaterialManager.getInstance();
        this.beautyRenderer = DeviceBeautifyManager.getInstance();
    }

    /**
     * Only one listener is held, so setting a new one replaces the old; every callback below
     * checks it for null.
     */
    public void setListener(BeautyCallback listener) {
        this.listener = listener;
    }

    /**
     * The value is written into the model item held in the manager's type map before rendering, so
     * getBeautyItem sees it too. An unknown type returns at once and touches neither renderer nor
     * listener. Beautify is switched on before the parameter is set.
     */
    public void setBeautyValue(int beautyType, float value) {
        BeautyItem item = this.dataManager.getSkinItemsByType().get(beautyType);
        if (item == null) {
            return;
        }
        item.value = value;

        this.beautyRenderer.enableBeautify(true);
        this.beautyRenderer.setBeautifyParam(beautyType, value);
        if (this.listener != null) {
            this.listener.notifyChanged();
        }
    }

    public BeautyItem getBeautyItem(int beautyType) {
        return this.dataManager.getSkinItemsByType().get(beautyType);
    }

    public void setCurrentStyle(boolean portrait, String styleKey) {
        BeautyPrefs.setCurrentBeautyItemName(portrait, styleKey);
    }

    public void saveItem(FullBeautyItem item) {
        BeautyPrefs.saveCurrentBeautyParams(item);
    }

    public void saveTempItem(FullBeautyItem item) {
        BeautyPrefs.saveTempBeautyParams(item);
    }

    /**
     * Face values go first because applyBeautyParams zeroes unused types; makeup and filter
     * follow, then the expression refresh.
     */
    public void applyFullBeauty(FullBeautyItem item, boolean isReset, boolean fromTemp) {
        applyBeautyItems(item.getBeautyItems(), isReset);
        applyMakeupList(item.getMakeupList(), isReset);
        applyFilter(item.getFilter());
        MagicExpressionManager.getInstance().refreshExpress();
    }

    /**
     * A null or empty set only logs, leaving the renderer as it was. Without reset, values are
     * only rendered; with reset, they are also written into the manager's model, and onReset fires
     * after the renderer is updated.
     */
    public void applyBeautyItems(Set<BeautyItem> beautyParams, boolean isReset) {
        if (CollectionUtils.isNullOrEmpty(beautyParams)) {
            Logger.logWarnTagged(TAG, "setBeautyFaceForFullBeauty beautifyParams is null ");
            return;
        }
        if (!isReset) {
            applyBeautyParams(beautyParams);
            return;
        }
        this.dataManager.applyBeautyValues(beautyParams);
        applyBeautyParams(beautyParams);
        if (listener != null) {
            this.listener.onReset();
        }
    }

    /**
     * Zeroing first means any base or exquisite type missing from the set ends at 0, while types
     * in the set get their values. Special types not in the set keep whatever the renderer last
     * had.
     */
    private void applyBeautyParams(Set<BeautyItem> beautyParams) {
        this.beautyRenderer.enableBeautify(true);
        resetUnusedBeauty();
        for (BeautyItem item : beautyParams) {
            this.beautyRenderer.setBeautifyParam(item.type, item.value);
        }
    }

    //这里只是设置妆容不保存
    public void applyMakeupList(List<MakeupInfo> makeupParams, boolean isReset) {
        // On reset all renderer packages and model check states are cleared first, so the list
        // replaces earlier makeup instead of adding to it. Each MakeupInfo's type is matched
        // against category names and its name against that category's items; entries with no match
        // are skipped. For example, type "makeup_lip" with strength 0.6 renders the matching lip
        // item at 0.6.
        if (isReset) resetMakeup();
        if (makeupParams == null) {
            return;
        }
        for (MakeupInfo makeupInfo : makeupParams) {
            String itemKey = makeupInfo.getType();
            String styleKey = makeupInfo.getName();
            float styleValue = makeupInfo.getStrength();
            BeautyItem targetBeautyItem = null;
            // The map is keyed by BeautyItem objects, so the category is found by a linear search
            // on its name.
            for (BeautyItem beautyItem : this.dataManager.getMakeupItemsMap().keySet()) {
                if (beautyItem.name.equals(itemKey)) {
                    targetBeautyItem = beautyItem;
                    break;
                }
            }
            if (targetBeautyItem != null) {
                ArrayList<MakeupItem> items = this.dataManager.getMakeupItemsMap().get(targetBeautyItem);
                for (MakeupItem item : items) {
                    if (item.name.equals(styleKey)) {
                        // Only the reset path updates the model: the listener is told, the item is
                        // checked and given the strength, and the category's first entry is
                        // unchecked. The other path only renders.
                        if (isReset) {
                            if (this.listener != null) {
                                this.listener.onItemChanged(targetBeautyItem, item);
                            }
                            item.check = true;
                            item.value = styleValue;
                            applyMakeupItem(targetBeautyItem.name, item, styleValue);
                            //取消全关
                            items.get(0).check = false;
                            break;
                        }
                        applyMakeupItem(targetBeautyItem.name, item, styleValue);
                        break;
                    }
                }
            }
        }
        // This follows the onEnabledChanged(true) sent by resetMakeup, so after a reset the
        // listener's last state is false.
        if (this.listener != null && isReset) this.listener.onEnabledChanged(false);
    }

    /**
     * 先把界面记录的美颜值清零,再重新应用该套美颜
     */
    public void replaceBeautyItems(FullBeautyItem item) {
        // Every type the listener reports is zeroed in the renderer, and the returned set is then
        // cleared. Without a listener this step is skipped and only the reset apply runs; a null
        // item only clears.
        if (listener != null) {
            Set<BeautyItem> beautyItems = this.listener.getBeautyItems();
            for (BeautyItem beautyItem : beautyItems) {
                this.beautyRenderer.setBeautifyParam(beautyItem.type, 0);
            }
            beautyItems.clear();
        }
        if (item != null) {
            applyBeautyItems(item.getBeautyItems(), true);
        }
    }

    /**
     * The current filter is removed first, so a null item leaves no filter. The list is found by
     * the item's type and searched by name. Only a match at index 1 or later is applied, so a
     * match at index 0 or no match leaves the filter removed and the manager's current filter
     * unchanged. The strength is stored on the manager's own item and sent with parameter index 0.
     */
    private void applyFilter(FilterItem item) {
        resetFilter();
        if (item == null) return;
        String styleKey = item.name;
        float styleValue = item.strength;
        ArrayList<FilterItem> filterItems = this.dataManager.getFilterItemsMap().get(item.type);

        if (filterItems.size() > 0) {
            int curIndex = -1;
            for (int j = 0; j < filterItems.size(); j++) {
                if (filterItems.get(j).name.equals(styleKey)) {
                    curIndex = j;
                    break;
                }
            }
            if (curIndex > 0) {
                FilterItem filter = filterItems.get(curIndex);
                filter.strength = styleValue;
                this.dataManager.setCurrentFilter(filter);
                this.beautyRenderer.addFilterStyle(filter.model);
                this.beautyRenderer.setFilterStyleParam(0, styleValue);
            }
        }
    }

    private void resetFilter() {
        this.beautyRenderer.removeFilterStyle();
    }

    //把基础和精致分组中非特殊项的美颜值都设置成0
    private void resetUnusedBeauty() {
        // The group keys "base" and "exquisite" must exist in the manager's group map for this
        // loop to run.
        for (BeautyItem beautyItem : this.dataManager.getBeautyItemGroups().get("base")) {
            if (!isSpecialBeauty(beautyItem.type)) {
                this.beautyRenderer.setBeautifyParam(beautyItem.type, 0);
            }
        }
        for (BeautyItem beautyItem : this.dataManager.getBeautyItemGroups().get("exquisite")) {
            if (!isSpecialBeauty(beautyItem.type)) {
                this.beautyRenderer.setBeautifyParam(beautyItem.type, 0);
            }
        }
    }

    /**
     * Each makeup key maps to a fixed renderer type id, and a key not listed here renders nothing.
     * Because applyMakeupList passes the category name, it must be one of these strings.
     */
    private void applyMakeupItem(String styleKey, MakeupItem item, float styleValue) {
        if (styleKey.equals("makeup_lip")) {
            applyMakeupResource(3, item.path, styleValue);
        } else if (styleKey.equals("makeup_highlight")) {
            applyMakeupResource(4, item.path, styleValue);
        } else if (styleKey.equals("makeup_blush")) {
            applyMakeupResource(2, item.path, styleValue);
        } else if (styleKey.equals("makeup_brow")) {
            applyMakeupResource(5, item.path, styleValue);
        } else if (styleKey.equals("makeup_eyeshadow")) {
            applyMakeupResource(1, item.path, styleValue);
        } else if (styleKey.equals("makeup_eyeliner")) {
            applyMakeupResource(6, item.path, styleValue);
        } else if (styleKey.equals("makeup_eyelash")) {
            applyMakeupResource(7, item.path, styleValue);
        } else if (styleKey.equals("makeup_eyeball")) {
            applyMakeupResource(8, item.path, styleValue);
        }
    }

    /**
     * Removing before adding keeps at most one package per type, so reapplying swaps the package
     * instead of stacking it.
     */
    private void applyMakeupResource(int beautyItemId, String path, float styleValue) {
        this.beautyRenderer.removeMakeUpTypePackage(beautyItemId);
        this.beautyRenderer.addMakeUpTypePackage(beautyItemId, path);
        this.beautyRenderer.setMakeUpStrengthForType(beautyItemId, styleValue);
    }

    private void resetMakeup() {
        // Clears every renderer makeup package, then unchecks each category, checks only items
        // whose type is -1, and zeroes every item's value. The listener then gets
        // onEnabledChanged(true).
        this.beautyRenderer.clearMakeUpTypePackages();
        for (Map.Entry<BeautyItem, ArrayList<MakeupItem>> entry : this.dataManager.getMakeupItemsMap().entrySet()) {
            entry.getKey().check = false;
            for (MakeupItem item : entry.getValue()) {
                if (item.type == -1) {
                    item.check = true;
                } else {
                    item.check = false;
                }
                item.value = 0;
            }
        }
        if (this.listener != null) {
            this.listener.onEnabledChanged(true);
        }
    }

    //这些类型在重置时不清零
    private boolean isSpecialBeauty(int type) {
        // Only these four ids count; resetUnusedBeauty is the caller that relies on them.
        switch (type) {
            case 5:
            case 6:
            case 20:
            case 34:
                return true;
            default:
                return false;
        }
    }

    /**
     * Unlike applyMakeupResource, nothing is removed before the package is added.
     */
    public void setEffectParam(int type, float styleValue, String modelPath) {
        this.beautyRenderer.addMakeUpTypePackage(type, modelPath);
        this.beautyRenderer.setMakeUpStrengthForType(type, styleValue);
    }

    public void disableEffect(int type) {
        this.beautyRenderer.removeMakeUpTypePackage(type);
    }

    /**
     * Passing a listener here starts resource loading in the manager, and the listener gets the
     * load result.
     */
    public void setDataListener(BeautyMaterialManager.LoadListener listener) {
        this.dataManager.loadResources(listener);
    }

    public void setEffectEnabled(boolean enable) {
        this.beautyRenderer.enableBeautify(enable);
    }

    public void setEffectValue(int beautyParam, float value) {
        this.beautyRenderer.setBeautifyParam(beautyParam, value);
    }

    public void setEffectStrength(int type, float value) {
        this.beautyRenderer.setMakeUpStrengthForType(type, value);
    }

    /**
     * A null expression does nothing. The sticker name is stored for the given orientation before
     * the expression is added.
     */
    public void applySticker(ExpressionEx expressionEx, boolean portrait) {
        if (expressionEx == null) {
            return;
        }

        BeautyPrefs.setCurrentStickerItem(expressionEx.getExpression().getName(), portrait);
        MagicExpressionManager.getInstance().addNormalExpress(expressionEx.getExpression());
    }

    /**
     * The stored sticker for the orientation is cleared before the expression is removed.
     */
    public void removeSticker(ExpressionEx expressionEx, boolean portrait) {
        BeautyPrefs.clearCurrentStickerItem(portrait);
        MagicExpressionManager.getInstance().removeNormalExpress(expressionEx.getExpression());
    }

    public List<FullBeautyItem> getFullBeautyItems() {
        return this.dataManager.getFullBeautyItems();
    }

    public HashMap<Integer, BeautyItem> getBeautyItemMap() {
        return this.dataManager.getSkinItemsByType();
    }

    public FilterItem getCurrentFilter() {
        return this.dataManager.getCurrentFilter();
    }

    public HashMap<BeautyItem, ArrayList<MakeupItem>> getMakeupMap() {
        return this.dataManager.getMakeupItemsMap();
    }

    public HashMap<String, List<BeautyItem>> getBeautyGroupMap() {
        return this.dataManager.getBeautyItemGroups();
    }

    public String getStyleKey(boolean isLive) {
        return BeautyPrefs.getCurrentStickerItem(isLive);
    }

    public boolean isDataReady() {
        return this.dataManager.isLoaded();
    }

    public FullBeautyItem getCurrentItem(boolean isPortrait) {
        return resolveCurrentItem(isPortrait, getFullBeautyItems());
    }

    /**
     * Order of precedence is saved temporary params, then the listener's style, then the style
     * whose name was saved for the orientation, then the first style. For example, with no temp
     * params, no listener and a saved name matching no style, the first style is returned. Returns
     * null only when the list is null or empty.
     */
    private FullBeautyItem resolveCurrentItem(boolean isPortrait, List<FullBeautyItem> fullBeautyItems) {
        if (CollectionUtils.isNullOrEmpty(fullBeautyItems)) {
            return null;
        }
        // Temporary params outrank everything else until resetStyle clears them.
        FullBeautyItem tempBeautyParams = BeautyPrefs.getTempBeautyParams(ServiceLocator.getApplication());
        if (tempBeautyParams != null) {
            Logger.logVerboseTagged(TAG, " mInstance mCurrentItem Temp-No-UI: " + tempBeautyParams.name + " lastName: " + tempBeautyParams);
            return tempBeautyParams;
        }
        if (this.listener != null) {
            tempBeautyParams = this.listener.getFullBeautyItem();
            if (tempBeautyParams != null) {
                Logger.logVerboseTagged(TAG, " mInstance mCurrentItem UI: " + tempBeautyParams.name + " lastName: " + tempBeautyParams);
                return tempBeautyParams;
            }
        }
        FullBeautyItem item = null;
        String lastName = BeautyPrefs.getCurrentBeautyItemName(isPortrait);
        if (!TextUtils.isEmpty(lastName)) {
            for (FullBeautyItem fullBeautyItem : getFullBeautyItems()) {
                if (lastName.equals(fullBeautyItem.name)) {
                    item = fullBeautyItem;
                    // The check flag is set on the shared list object, so later readers of
                    // getFullBeautyItems see it selected.
                    item.check = true;
                    break;
                }
            }
        }
        if (item == null) {
            item = fullBeautyItems.get(0);
            item.check = true;
        }
        Logger.logVerboseTagged(TAG, " mInstance mCurrentItem NO-UI: " + item.name + " lastName: " + lastName);
        return item;
    }

    public void resetStyle() {
        BeautyPrefs.clearTempBeautyParams();
    }

    /**
     * A null item falls back to the portrait current style whatever the argument. The string takes
     * the form "style=&key=value&...&filter=strength". For example, style "a", one face item "b"
     * at 0.5 and filter "c" at 0.8 give "a=&b=0.5&c=0.8". With no filter the string ends in "&".
     */
    public void trackStyle(boolean portrait, FullBeautyItem item) {
        if (item == null) {
            item = getCurrentItem(true);
        }
        if (item == null) {
            return;
        }
        StringBuilder styleBuilder = new StringBuilder();
        styleBuilder.append(item.toPiYin()).append("=").append("&");

        Set<BeautyItem> beautyItems = item.getBeautyItems();
        List<MakeupInfo> makeupList = item.getMakeupList();
        FilterItem filter = item.getFilter();
        if (!CollectionUtils.isNullOrEmpty(beautyItems)) {
            for (BeautyItem beautyItem : beautyItems) {
                styleBuilder.append(beautyItem.toPiYin())
                        .append("=").append(beautyItem.value).append("&");
            }
        }
        if (!CollectionUtils.isNullOrEmpty(makeupList)) {
            for (MakeupInfo makeupInfo : makeupList) {
                styleBuilder.append(makeupInfo.toPiYin())
                        .append("=").append(makeupInfo.getStrength()).append("&");
            }
        }
        if (filter != null) {
            styleBuilder.append(filter.name).append("=").append(filter.strength);
        }
        // The portrait flag picks the event name, and the anchor id is sent with the style string.
        TrackController.INSTANCE.trackCustom(portrait ? StatEvents.startLiveBeautyStyle : StatEvents.videoRecordingBeautyStyle,
                new TrackParams().put("anchor_id", AccountManager2.getInstance().getUuid())
                        .putString("styles_value", styleBuilder.toString()));
    }

    /**
     * Destroys the data manager, drops both references and clears the singleton, so this object
     * must not be used afterwards. Callers get a new handler from getInstance.
     */
    public void release(boolean portrait) {
        if (this.dataManager != null) {
            this.dataManager.destroy();
            this.dataManager = null;
        }
        this.beautyRenderer = null;
        instance = null;
        Logger.logWarnTagged(TAG, " mInstance destroy: " + this);
    }
}
