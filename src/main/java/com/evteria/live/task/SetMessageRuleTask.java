/*
 * Applies a message rule to a room synchronously on whatever thread runs it, then announces the
 * outcome on the default EventBus.
 */
package com.evteria.live.task;

import com.mi.live.data.query.model.MessageRule;
import com.evteria.live.api.LiveRoomApi;
import com.evteria.live.eventbus.EventClass;

import org.greenrobot.eventbus.EventBus;

final class SetMessageRuleTask implements Runnable {

    final long roomId;
    final String uuid;
    final MessageRule rule;

    SetMessageRuleTask(final long roomId, final String uuid, final MessageRule rule) {
        this.roomId = roomId;
        this.uuid = uuid;
        this.rule = rule;
    }

    @Override
    public void run() {
        boolean result = LiveRoomApi.setMessageRule(roomId, uuid, rule);
        // Posted whether or not the call succeeded. Subscribers read result from the event along
        // with roomId, uuid and rule.
        EventBus.getDefault().post(new EventClass.MessageRuleEvent(result, roomId, uuid, rule));
    }
}
