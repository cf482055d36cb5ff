/*
 * Receives a timer value carrying the other party's id. If the call is still live and the ordered
 * duration is used up, it closes the order as timed out and then leaves the call. The activity's
 * static order model and its count-down view must be set before this fires.
 */
package com.evteria.live.videochat.activity;

import com.common.log.Logger;
import com.mi.live.engine.talker.CallStateManager;
import com.evteria.live.call.CallManager;
import com.evteria.live.proto.VideoChat.CloseType;

import io.reactivex.functions.Consumer;

/**
 * 约聊时间到提示
 */
class AnchorChatTimeoutConsumer implements Consumer
{
    final AnchorChatActivity activity;

    AnchorChatTimeoutConsumer(AnchorChatActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void accept(Object value) throws Exception
    {
        Long anotherId = (Long) value;
        onChatTimeEnd(anotherId);
    }

    public void onChatTimeEnd(Long anotherId)
    {
        Logger.logVerboseTagged("AnchorChatActivity", "onEventMainThread DatingChatTimeEndEvent timer delay 5s, guest id is "
                + activity.guestUser.getUid());
        // 通话中且已达到订单时长时关闭订单
        if (CallStateManager.getInstance().isSpeaking() && AnchorChatActivity.fastChatOrderModel.getDuration2()
                <= activity.countDownView.getSpeakTime())
        {
            // Example: an order lasting 600 with a speak time of 600 or more is closed here; at
            // 590 nothing happens and the call goes on.
            Logger.logVerboseTagged("AnchorChatActivity", "onEventMainThread DatingChatTimeEndEvent close order, guest id is "
                    + activity.guestUser.getUid());
            activity.chatPresenter
                    .closeOrder(CloseType.TIMEOUT.getValue(), activity.getElapsedSeconds(), true);
            CallManager.leaveCall(true);
        }
    }
}
