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
        // Compares the long timestamps directly rather than casting their difference to int,
        // so the sign stays correct however far apart they are.
        return Long.compare(msg1.getTimestamp(), msg2.getTimestamp());
    }
}
