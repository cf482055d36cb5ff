package com.evteria.live.data;

/**
 * One row of the level rights list: the right's title and description, the level that unlocks it
 * and the URI of its icon (a locked icon while the user's level is below it).
 */
public class LevelRightsItem {

    public enum ITEM_TYPE {
        LOCAL
    }

    private final String title;
    private final int level;
    private final String description;
    private final String iconUrl;
    private final ITEM_TYPE type;

    public LevelRightsItem(String title, int level, String description, String iconUrl, ITEM_TYPE type) {
        this.title = title;
        this.level = level;
        this.description = description;
        this.iconUrl = iconUrl;
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public int getLevel() {
        return level;
    }

    public String getDescription() {
        return description;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public ITEM_TYPE getType() {
        return type;
    }
}
