package com.evteria.live.goldcoin.task;

import com.evteria.live.proto.GoldRecord.GoldCoinCosumeItem;

/**
 * One line of the gold bill: what the coins or cash went to or came from, and how much (coins for
 * the gold list, yuan for the cash list). The time is 0 for entries that carry none.
 */
public class GoldBillItem {
    private final String desc;
    private final float value;
    private final long time;

    public GoldBillItem(GoldCoinCosumeItem item) {
        this.desc = item.getConsumeDesc();
        this.value = item.getChangeNum();
        this.time = item.getTimestamp();
    }

    public GoldBillItem(String desc, float value) {
        this.desc = desc;
        this.value = value;
        this.time = 0;
    }

    public String getDesc() {
        return desc;
    }

    public float getValue() {
        return value;
    }

    public long getTime() {
        return time;
    }
}
