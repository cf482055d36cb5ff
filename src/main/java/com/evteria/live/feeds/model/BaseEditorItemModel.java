/*
 * Base model for rows of a feed editor: the UI_TYPE constants name the row kinds and mUiType
 * records which one an instance is, so subclasses add only their own data.
 */
package com.evteria.live.feeds.model;

import java.io.Serializable;

public class BaseEditorItemModel implements Serializable {
    public static final int UI_TYPE_ADD_COVER = 0;
    public static final int UI_TYPE_SHOW_COVER = 1;
    public static final int UI_TYPE_EDIT_TITLE = 2;
    public static final int UI_TYPE_EDIT_TEXT = 3;
    public static final int UI_TYPE_PHOTO = 4;
    public static final int UI_TYPE_VIDEO = 5;
    public static final int UI_TYPE_REFERED_USER = 6;
    public static final int UI_TYPE_SHOW_AUTHOR = 7;

    protected int mUiType;

    public BaseEditorItemModel(int type) {
        mUiType = type;
    }

    /**
     * Leaves mUiType at 0, which is UI_TYPE_ADD_COVER, until setUiType is called.
     */
    public BaseEditorItemModel() {
    }

    public int getUiType() {
        return mUiType;
    }

    public void setUiType(int mUiType) {
        this.mUiType = mUiType;
    }
}
