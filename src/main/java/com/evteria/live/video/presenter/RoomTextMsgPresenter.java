/*
 * Filters incoming chat barrages of types 303, 344, 325 and 308 and adds the accepted ones to a
 * BarrageDisplay, then hands each one, on the main thread, to an optional lottery view. Nothing is
 * added while the display reports that chat is hidden. A type 303 message can also be dropped when
 * its sender's recorded time is within five seconds of now. That time comes from a local cache or
 * from the kick permission manager, depending on a constructor flag.
 */
package com.evteria.live.video.presenter;

import android.support.annotation.WorkerThread;

import com.mi.live.data.push.BarrageHandler;
import com.mi.live.data.push.model.BarrageMsg;
import com.mi.live.data.room.model.RoomBaseDataModel;
import com.evteria.live.init.KickManager;
import com.evteria.live.init.KickPermissionManager;
import com.evteria.live.lottery.view.LotteryViewGroup;
import com.evteria.live.video.streamer.BarrageDisplay;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Date;

import com.common.log.Logger;

/**
 * 接受到弹幕后如何处理
 */
public class RoomTextMsgPresenter implements BarrageHandler {
    private String TAG = "RoomTextMsgPresenter";

    /**
     * When true, the duplicate check reads KickManager user times; when false, it reads
     * KickPermissionManager kick times.
     */
    boolean mUseLocalCache = false;

    /**
     * Turns on the recent-sender time check for type 303 messages.
     */
    boolean mCheckDuplicate = false;

    BarrageDisplay chatMsgManager;

    LotteryViewGroup lotteryView;

    public RoomTextMsgPresenter(BarrageDisplay chatMsgManager, boolean useLocalCache, boolean checkDuplicate) {
        this.chatMsgManager = chatMsgManager;
        this.mUseLocalCache = useLocalCache;
        this.mCheckDuplicate = checkDuplicate;
    }

    public void setLotteryView(LotteryViewGroup lotteryView) {
        this.lotteryView = lotteryView;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onPause4() {

    }

    @Override
    public void onStop4() {

    }

    @Override
    public void onDestroy3() {

    }

    @Override
    public void onResume() {

    }

    @WorkerThread
    @Override
    public void onBarrageMessage(BarrageMsg barrageMsg, RoomBaseDataModel roomBaseDataModel) {
        if (chatMsgManager.isChatHidden()) {
            Logger.logVerboseTagged(TAG, "hideChatMsg true return msg=" + (barrageMsg == null ? "" : barrageMsg.toString()));
        } else {
            if (barrageMsg.getMsgType() == 303
                    || barrageMsg.getMsgType() == 344
                    || barrageMsg.getMsgType() == 325
                    || barrageMsg.getMsgType() == 308) {
                if (canAddToChatMsgManager(barrageMsg, roomBaseDataModel)) {
                    chatMsgManager.addMessage(barrageMsg, true);
                    // Observable.just(0) only moves the lottery hand-off onto the main thread, and
                    // LotteryMsgConsumer ignores the 0.
                    Observable.just(0)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new LotteryMsgConsumer(this, barrageMsg));
                }
            }
        }
    }

    @WorkerThread
    private boolean canAddToChatMsgManager(BarrageMsg msg, RoomBaseDataModel roomBaseDataModel) {
        try {
            if (msg.getMsgType() == 303 && mCheckDuplicate && roomBaseDataModel != null) {
                Long dst;
                if (mUseLocalCache) {
                    dst = KickManager.getInstance().getUserTime(msg.getSender());
                } else {
                    dst = KickPermissionManager.getInstance().getKickTime(msg.getSender());
                }
                // Elapsed seconds use integer division, so a time 5999 ms old gives 5 and is
                // rejected, while 6000 ms gives 6 and is accepted. A time in the future gives a
                // negative value and is also rejected.
                if (dst != null && ((new Date().getTime()
                        - dst.longValue()) / 1000) <= 5) {
                    return false;
                }
            }
        } catch (Exception e) {
            // Any exception during the lookup is logged, and the message is then accepted.
            Logger.logVerboseThrowable("TAG:RoomTextMsgPresenter,METHOD:canAddToChatMsgManager", e);
        }
        return true;
    }

    @Override
    public int[] getMessageTypes() {
        return new int[]{303,
                344,
                308,
                325};
    }
}
