/*
 * Lists the row kinds. TplAdapter uses ordinal() as the RecyclerView view type, so reordering the
 * constants changes those numbers. toString gives lower-case names that are used as the statistics
 * viewType.
 */
package com.evteria.live.tpl.model;

public enum TplViewType {
    CHANNEL_BANNER,
    CHANNEL_LIST_BANNER,
    LIST_BANNER,
    CHART_LINE, //图表列
    LIVE_SHOW_BANNER,
    HEAD_LINE,
    FLASH_BANNER,
    RECTANGLE_DIVIDER, //空白分割
    LINE_DIVIDER, //线条分割
    TITLE, //标题栏
    CARD_BANNER, //卡片
    /**
     * TplAdapter.onCreateViewHolder has no branch for CHART, so a row of this type falls through
     * to the base adapter.
     */
    CHART, //图表
    TYPE_PLACEHOLDER; //占位布局
    
    @Override
    public String toString() {
        switch (this) {
            case CHANNEL_BANNER:
                return "channel_banner";
            case CHANNEL_LIST_BANNER:
                return "channel_list_banner";
            case LIST_BANNER:
                return "list_banner";
            case CHART_LINE:
                return "chart_line";
            case LIVE_SHOW_BANNER:
                return "live_show_banner";
            case HEAD_LINE:
                return "head_line";
            case FLASH_BANNER:
                return "flash_banner";
            case TITLE:
                return "title";
            case CARD_BANNER:
                return "card_banner";
            case CHART:
                return "chart";
        }
        // Reached for RECTANGLE_DIVIDER, LINE_DIVIDER and TYPE_PLACEHOLDER, which have no case
        // above.
        return "other";
    }
}
