/*
 * Orders the pager's item records by their page position, lowest first.
 */
package com.evteria.live.video.view;

import java.util.Comparator;

final class ItemPositionComparator implements Comparator {
    @Override
    public int compare(final Object o, final Object o2) {
        return this.compareItems((VerticalViewPager.ItemInfo) o, (VerticalViewPager.ItemInfo) o2);
    }

    public int compareItems(final VerticalViewPager.ItemInfo itemInfo, final VerticalViewPager.ItemInfo itemInfo2) {
        // Subtraction gives ascending order: positions 3 and 1 yield 2, so the item at position 3
        // sorts after the one at 1.
        return itemInfo.position - itemInfo2.position;
    }
}
