/*
 * Named beauty preset that groups a set of BeautyItem adjustments, a makeup list and a filter.
 * BeautyPrefs saves and restores it as JSON. clone builds a copy of all three parts, so changing
 * the copy's items leaves the original alone.
 */
package com.evteria.live.video.view.bottom.beauty.bean;

import android.support.annotation.NonNull;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class FullBeautyItem extends BaseItemEntity implements Cloneable {
    // 五官美颜
    private Set<BeautyItem> beautyItems;
    // 美妆
    private List<MakeupInfo> makeupList;
    private FilterItem filter;

    /**
     * Name-only constructor; beautyItems, makeupList and filter stay null.
     */
    public FullBeautyItem(String name) {
        super(name, 0, 0);
    }

    /**
     * Stores the given collections and filter directly, with no copy made.
     */
    public FullBeautyItem(String name, int resId, int resIdCheck, Set<BeautyItem> beautyItems,
                          List<MakeupInfo> makeupList, FilterItem filter) {
        super(name, resId, resIdCheck);
        this.beautyItems = beautyItems;
        this.makeupList = makeupList;
        this.filter = filter;
    }

    public Set<BeautyItem> getBeautyItems() {
        return beautyItems;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public boolean isCheck() {
        return check;
    }

    public List<MakeupInfo> getMakeupList() {
        return makeupList;
    }

    public FilterItem getFilter() {
        return filter;
    }

    @Override
    public String toString() {
        return "FullBeautyItem{" +
                "name='" + name + '\'' +
                ", check=" + check +
                '}';
    }

    @NonNull
    @Override
    public FullBeautyItem clone() throws CloneNotSupportedException {
        // The copy starts from the name only, so check, value, defaultValue and the icon ids take
        // the constructor's defaults (false and 0).
        FullBeautyItem dest = new FullBeautyItem(name);
        /**
         * 手动深克隆
         */
        List<MakeupInfo> makeupInfos = new ArrayList<>(makeupList.size());
        for (MakeupInfo info : makeupList) {
            makeupInfos.add((MakeupInfo) info.clone());
        }

        // The items are cloned into a new HashSet. Since BeautyItem equality uses name and type,
        // no two distinct originals collapse into one.
        Set<BeautyItem> beautyItems1 = new HashSet<>(beautyItems.size());
        for (BeautyItem item : beautyItems) {
            beautyItems1.add((BeautyItem) item.clone());
        }

        // FilterItem.clone is shallow, so the copied filter shares its icon Bitmap with the
        // original.
        FilterItem filterItem = (FilterItem) this.filter.clone();

        dest.beautyItems = beautyItems1;
        dest.makeupList = makeupInfos;
        dest.filter = filterItem;
        return dest;
    }
}
