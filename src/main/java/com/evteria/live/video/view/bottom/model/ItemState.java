package com.evteria.live.video.view.bottom.model;

/**
 * One entry of the plus panel: its title and icon resources, whether it can be chosen, and its
 * selected, visible and "new" marks.
 */
public class ItemState {
    private final int id;
    private int titleId;
    private final int iconId;
    private final boolean enabled;
    private boolean selected = false;
    private boolean visible = true;
    private boolean isNew = false;

    public ItemState(int titleId, int iconId, boolean enabled, int id) {
        this.titleId = titleId;
        this.iconId = iconId;
        this.enabled = enabled;
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public int getTitleId() {
        return titleId;
    }

    public void setTitleId(int titleId) {
        this.titleId = titleId;
    }

    public int getIconId() {
        return iconId;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean isNew() {
        return isNew;
    }

    public void setNew(boolean isNew) {
        this.isNew = isNew;
    }
}
