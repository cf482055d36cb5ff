/*
 * Supplies an array as the item source for a WheelView, turning each element into its display text
 * with toString and reporting a fixed default index.
 */
package com.evteria.live.view;

public class ArrayWheelAdapter<T> implements WheelView.WheelAdapter {
    // items
    private T[] items;
    // default index
    private int defaultIndex;

    /**
     * 构造
     *
     * @param items        items
     * @param defaultIndex default index
     */
    public ArrayWheelAdapter(T[] items, int defaultIndex) {
        this.items = items;
        this.defaultIndex = defaultIndex;
    }

    /**
     * 构造
     *
     * @param items items
     */
    public ArrayWheelAdapter(T[] items) {
        // Without an explicit default index, -1 is stored.
        this(items, -1);
    }

    public void setItems(T[] items) {
        this.items = items;
    }

    @Override
    public String getItem(int index) {
        // Indexes that are negative or past the end return null rather than throwing.
        if (index >= 0 && index < items.length)
            return items[index].toString();
        return null;
    }

    @Override
    public int getItemsCount() {
        return items.length;
    }

    @Override
    public int getDefaultIndex() {
        return defaultIndex;
    }
}
