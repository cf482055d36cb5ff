/*
 * A single beauty adjustment, identified by an integer type together with the inherited name and
 * value. Two items are equal only if both name and type match.
 */
package com.evteria.live.video.view.bottom.beauty.bean;

import android.support.annotation.NonNull;

import java.util.Objects;

public class BeautyItem extends BaseItemEntity implements Cloneable {
    // 磨皮,美白等类型
    public int type;

    public boolean convert;

    /**
     * Value-based item, where the inherited defaultValue also starts at value.
     */
    public BeautyItem(int type, String name, float value) {
        super(name, value);
        this.type = type;
    }

    public BeautyItem(int type, String name, int iconNormal, int iconChecked) {
        super(name, iconNormal, iconChecked);
        this.type = type;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // instanceof lets this check pass, but super.equals still demands the exact same class.
        if (!(o instanceof BeautyItem)) return false;
        if (!super.equals(o)) return false;
        BeautyItem beautyItem = (BeautyItem) o;
        return type == beautyItem.type;
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), type);
    }

    @Override
    public int hashCodePlus() {
        // Combines name, value and type, so the same item at a different strength gives a
        // different hash.
        return Objects.hash(super.hashCodePlus(), type);
    }

    @Override
    public String toString() {
        return "BeautyItem{" +
                "type=" + type +
                ", value=" + value +
                '}';
    }

    @NonNull
    @Override
    protected Object clone() throws CloneNotSupportedException {
        // A shallow Object.clone is enough here because every field is a primitive or a String.
        return super.clone();
    }
}
