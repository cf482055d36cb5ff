/*
 * Makeup entry with a type, a name and a strength. All three are set once in the constructor and
 * only read after that.
 */
package com.evteria.live.video.view.bottom.beauty.bean;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.common.utils.BuildConfigUtils;
import com.common.utils.ServiceLocator;
import com.evteria.live.search.SearchKeyUtils;
import com.evteria.live.utils.AppCommonUtils;

import java.io.Serializable;

/**
 * 美妆itemInfo
 */
public class MakeupInfo implements Serializable, Cloneable {
    private String type;
    /**
     * 美妆名
     */
    private String name;
    /**
     * 美妆效果强度
     */
    private float strength;

    public MakeupInfo(String type, String name, float strength) {
        this.type = type;
        this.name = name;
        this.strength = strength;
    }


    public String getName() {
        return name;
    }

    /**
     * Same rule as BaseItemEntity.toPiYin: empty becomes "", Chinese is turned into pinyin, and
     * other names pass through before SearchKeyUtils.toSearchKey.
     */
    public String toPiYin() {
        String tempString = "";
        if (TextUtils.isEmpty(name)) {
            tempString = "";
        } else {
            ServiceLocator.ensureInitialized();
            if (BuildConfigUtils.isChinese(name)) {
                tempString = AppCommonUtils.toPinyinString(name);
            } else {
                tempString = name;
            }
        }
        return SearchKeyUtils.toSearchKey(tempString);
    }

    public float getStrength() {
        return strength;
    }

    public String getType() {
        return type;
    }

    @NonNull
    @Override
    protected Object clone() throws CloneNotSupportedException {
        // Shallow clone, which is enough because the fields are Strings and a float.
        return super.clone();
    }
}
