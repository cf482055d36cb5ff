package com.mi.live.data.push.render;

import com.mi.live.data.push.model.BarrageMsg;

import java.util.Comparator;

/**
 * Sorts messages in ascending timestamp order.
 */
class MessageTimeComparator implements Comparator {
    final RoomMessagePresenter presenter;

    MessageTimeComparator(RoomMessagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public int compare(Object obj1, Object obj2) {
        return compareByTime((BarrageMsg) obj1, (BarrageMsg) obj2);
    }

    public int compareByTime(BarrageMsg msg1, BarrageMsg msg2) {
        // Casting the long difference to int can overflow when timestamps are more than about 2^31
        // apart, which can flip the sign.
        return (int) (msg1.getTimestamp() - msg2.getTimestamp());
    }
}
