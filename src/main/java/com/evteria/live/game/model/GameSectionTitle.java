/*
 * Reads a block title from JSON: the title text, a link, an optional "all" label and flag, and a
 * pre-icon with a tag color. Missing keys become empty strings or 0, so the string getters do not
 * return null after construction.
 */
package com.evteria.live.game.model;

import android.text.TextUtils;

import com.evteria.live.tpl.model.TplItem;

import org.json.JSONObject;

/**
 * 解析表示block标题的信息
 */
public class GameSectionTitle extends TplItem {
    private String title;
    private String actionUrl;

    private String allText;
    private boolean showAll;

    private int titleType; // 1 只显示前置图片
    private String titlePreIcon;
    private String titleTagColor;

    public GameSectionTitle(JSONObject data) {
        super(data.optInt("id"));
        title = data.optString("title");
        actionUrl = data.optString("actionUrl");
        allText = data.optString("allText");
        // Only the value 1 turns showAll on; a missing key or any other number leaves it off.
        showAll = data.optInt("showAll", 0) == 1;
        titleType = data.optInt("titleType");
        titlePreIcon = data.optString("titlePreIcon");
        titleTagColor = data.optString("titleTagColor");
    }

    public String getTitle() {
        return title;
    }

    public String getActionUrl() {
        return actionUrl;
    }

    public String getAllText() {
        return allText;
    }

    public String getPreIcon() {
        return titlePreIcon;
    }

    public boolean isShowAll() {
        return showAll;
    }

    public String getTagColor() {
        return titleTagColor;
    }

    public boolean shouldHideTitle() {
        // The title is hidden when titleType is 1 or when the text is empty, which includes a
        // missing key.
        return 1 == titleType || TextUtils.isEmpty(title);
    }
}
