/*
 * Shared base for beauty panel entries: a name, an adjustable value with its starting default, a
 * checked flag and two icon resource ids. Identity goes by name alone; equals and hashCode compare
 * only name and exact class. hashCodePlus also takes in value, so it can tell apart two entries
 * that are equal by name but set to different strengths. toPiYin turns the name into a search key.
 */
package com.evteria.live.video.view.bottom.beauty.bean;

import android.text.TextUtils;

import com.common.utils.BuildConfigUtils;
import com.common.utils.ServiceLocator;
import com.evteria.live.search.SearchKeyUtils;
import com.evteria.live.utils.AppCommonUtils;

import java.io.Serializable;
import java.util.Objects;

public class BaseItemEntity implements Serializable {
    /**
     * 名字
     */
    public String name;
    public float value;
    /**
     * 业务逻辑上的常用数据
     */

    public float defaultValue;
    public boolean check;
    /**
     * 资源图片
     */
    public int iconNormal;
    public int iconChecked;

    /**
     * This icon-based constructor leaves value and defaultValue at 0.
     */
    public BaseItemEntity(String name, int iconNormal, int iconChecked) {
        this.name = name;
        this.iconNormal = iconNormal;
        this.iconChecked = iconChecked;
    }

    /**
     * defaultValue keeps the starting value even after value is later changed.
     */
    public BaseItemEntity(String name, float value) {
        this.name = name;
        this.value = value;
        this.defaultValue = value;
    }

    /**
     * A null or empty name becomes "", and a Chinese name is turned into pinyin first. Any other
     * name is used as is, and in every case the result goes through SearchKeyUtils.toSearchKey.
     */
    public String toPiYin() {
        String tempString = "";
        if (TextUtils.isEmpty(name)) {
            tempString = "";
        } else {
            // Runs before BuildConfigUtils.isChinese, which is called right after it.
            ServiceLocator.ensureInitialized();
            if (BuildConfigUtils.isChinese(name)) {
                tempString = AppCommonUtils.toPinyinString(name);
            } else {
                tempString = name;
            }
        }
        return SearchKeyUtils.toSearchKey(tempString);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass comparison means an instance of a subclass never equals a base instance, even
        // when their names match.
        if (o == null || getClass() != o.getClass()) return false;
        BaseItemEntity that = (BaseItemEntity) o;
        return Objects.equals(name, that.name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name);
    }

    public int hashCodePlus() {
        return Objects.hash(name, value);
    }
}
