package com.evteria.live.goldcoin.adapter;

/**
 * Description : 通用抽象接口
 */
public abstract class ListItem {
    /**
     * Holds the payload; its actual type depends on the subclass that created the item.
     */
    public Object data;

    public ListItem(Object item) {
        data = item;
    }

    /**
     * 定义返回用于determine the view type
     *
     * @return viewtype to use
     */
    public abstract int getViewType();
}
