/*
 * Orders GiftInfo entries by ascending getPosition() for SortGiftsObserver; the result is the int
 * difference, e.g. positions 4 and 7 compare as -3, so 4 sorts first.
 */
package com.evteria.live.gift.operation;

import com.evteria.live.gift.model.entity.GiftInfo;

import java.util.Comparator;

class GiftPositionComparator implements Comparator<GiftInfo> {
    final SortGiftsObserver owner;

    GiftPositionComparator(SortGiftsObserver owner) {
        this.owner = owner;
    }

    @Override
    public int compare(GiftInfo o1, GiftInfo o2) {
        return comparePosition(o1, o2);
    }

    private int comparePosition(GiftInfo o1, GiftInfo o2) {
        return o1.getPosition() - o2.getPosition();
    }
}
