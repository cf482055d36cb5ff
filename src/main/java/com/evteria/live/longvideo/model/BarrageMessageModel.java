/*
 * Copies a protobuf FeedMessage's user id, offset time and message text into package-visible
 * fields.
 */
package com.evteria.live.longvideo.model;

import com.evteria.live.proto.Barrage.FeedMessage;

public class BarrageMessageModel {
    long uid;
    long offsetTime;
    String msg;

    public BarrageMessageModel() {

    }

    public BarrageMessageModel(FeedMessage model) {
        uid = model.getUid();
        offsetTime = model.getOffsetTime();
        msg = model.getMsg();
    }
}
