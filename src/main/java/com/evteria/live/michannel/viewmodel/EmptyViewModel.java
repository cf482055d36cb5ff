/*
 * Adds an icon id to a text-only view model; the one-argument constructor leaves the icon id at
 * zero.
 */
package com.evteria.live.michannel.viewmodel;

/**
 * adapter中的空布局显示
 */
public class EmptyViewModel extends SimpleTextViewModel {
    protected int mIconId;

    public EmptyViewModel(String text) {
        super(text);
    }

    public EmptyViewModel(String text, int iconId) {
        super(text);
        mIconId = iconId;
    }

    public int getIconId() {
        return mIconId;
    }

    public void setIconId(int mIconId) {
        this.mIconId = mIconId;
    }
}
