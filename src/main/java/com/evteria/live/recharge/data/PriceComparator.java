/*
 * Orders Diamond packages by ascending price for sorting the gem list; compare just delegates to
 * comparePrice.
 */
package com.evteria.live.recharge.data;

import com.evteria.live.pay.model.Diamond;

import java.util.Comparator;

final class PriceComparator implements Comparator<Diamond> {

    @Override
    public int compare(Diamond o1, Diamond o2) {
        return comparePrice(o1, o2);
    }

    /**
     * Returns -1, 0 or 1: prices 6 and 30 give -1 and equal prices give 0, so ties keep their
     * order under a stable sort.
     */
    public int comparePrice(Diamond o1, Diamond o2) {
        if (o1.getPrice() < o2.getPrice()) {
            return -1;
        } else if (o1.getPrice() == o2.getPrice()) {
            return 0;
        }

        return 1;
    }
}
