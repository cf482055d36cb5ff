/*
 * Sends a BeginLiveInitReq for the current user through a synchronous packet request and reports,
 * via TicketObserver, whether ticketed live is available to a TicketCallback. The request and
 * parsing run on an io thread. The result is delivered on the main thread, and the stream ends
 * when the presenter emits its DESTROY event. When the response carries the ticket field,
 * ensureTicketInfo checks the cached ticket gifts and starts a background refresh if they look
 * incomplete.
 */
package com.mi.live.presentation.presenters;

import android.support.v4.util.Pair;

import com.common.log.Logger;
import com.common.mvp.BasePresenter;
import com.common.mvp.PresenterEvent;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.milink.PacketSender;
import com.mi.milink.sdk.aidl.PacketData;
import com.evteria.live.gift.play.GiftManager;
import com.evteria.live.proto.Live2.BeginLiveInitReq;
import com.evteria.live.proto.Live2.BeginLiveInitRsp;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class TicketLivePresenter extends BasePresenter{
    TicketCallback callback;

    public TicketLivePresenter(TicketCallback callback){
        this.callback = callback;
    }

    /**
     * 拉取是否支持门票直播
     * 如果开启票务直播刷新gift全票列表
     */
    public void pullTicketLiveEnable(){
        // The just value only starts the chain; observeOn moves the flatMap body, which blocks on
        // sendSync, onto an io thread.
        Observable.just(0)
                .observeOn(Schedulers.io())
                .flatMap(ignore -> {
                    final BeginLiveInitReq req = new BeginLiveInitReq.Builder().setUuid(MyUserInfoManager.getInstance().getUid()).build();

                    PacketData data = new PacketData();
                    data.setCommand("zhibo.live.begininit");
                    data.setData(req.toByteArray());
                    Logger.logDebugTagged(tag,"pullTicketLiveEnable request:" + req.toString());
                    PacketData response = PacketSender.getInstance().sendSync(data, 10000);
                    BeginLiveInitRsp beginLiveInitRsp;
                    // Any exception while reading or parsing the reply, a null reply included,
                    // becomes an error for TicketObserver. A null message and a non-zero retCode
                    // become errors too.
                    try {
                        beginLiveInitRsp = BeginLiveInitRsp.parseFrom(response.getData());
                        Logger.logDebugTagged(tag,"pullTicketLiveEnable response:" + beginLiveInitRsp);
                        if(null == beginLiveInitRsp){
                            return Observable.error(new Exception("beginLiveInitRsp == null"));
                        }else if(0 != beginLiveInitRsp.getRetCode()){
                            return Observable.error(new Exception("beginLiveInitRsp.getRetCode() = " + beginLiveInitRsp.getRetCode()));
                        }
                    } catch (Exception e) {
                        return Observable.error(e);
                    }

                    // ensureTicketInfo runs here on the io thread, and its boolean result is not
                    // used.
                    if(beginLiveInitRsp.hasTicketLive())
                        ensureTicketInfo();

                    return Observable.just(beginLiveInitRsp);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent2(PresenterEvent.DESTROY))
                .subscribe(new TicketObserver(this));
    }

    /**
     * 确认票务信息
     * @return 如果返回true 说明票务信息加载过 票务宝石列表也已加载
     * 如果返回false 说明票务信息未拉取过 需要异步刷新礼物列表
     */
    public boolean ensureTicketInfo(){
        List<Pair<Integer, Integer>> ticketList = GiftManager.getGiftPairsByType(13);
        // Fewer than 6 entries of gift type 13, or none at all, counts as not loaded. The refresh
        // is started on an io thread and its completion is not awaited.
        if(null == ticketList || ticketList.size() < 6){
            Logger.logErrorTagged(tag,"门票信息拉取失败");
            Observable.create(e -> GiftManager.refreshGiftList()).subscribeOn(Schedulers.io()).subscribe();
            return false;
        }
        return true;
    }

    public interface TicketCallback{
        void onTicketLiveResult(boolean isTicketLive,boolean isSuccess);
    }

}
