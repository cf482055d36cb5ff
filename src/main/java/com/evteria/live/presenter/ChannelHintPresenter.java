/*
 * Fetches the popup list for a channel and reduces the response to one true/false result. The
 * request runs on an io thread and the result is delivered on the Android main thread to a
 * PopupResultObserver. When the response is successful and has items, the first item is stored in
 * the static ChannelHintView.currentModel before true is emitted. A null response or an unknown
 * return code emits false and then an error. Return code 18008, or a successful response with no
 * items, emits false and then completes.
 */
package com.evteria.live.presenter;

import com.common.log.Logger;
import com.evteria.live.main.view.ChannelHintView;
import com.evteria.live.proto.LiveShow.GetPopupListRsp;
import com.evteria.live.proto.LiveShow.SimpleLiveItem;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ChannelHintPresenter {
  
    public void loadPopupList(int channelId) {

        Logger.logVerboseTagged("ChannelHintPresenter", "GetPopupListRsp channelId=" + channelId);
        Observable.create(emitter -> {
            // syncRsp waits for the reply on the calling thread, which
            // subscribeOn(Schedulers.io()) makes an io thread.
            GetPopupListRsp rsp = new PopupListRequest(channelId).syncRsp();
            if (rsp != null) {
                Logger.logVerboseTagged("ChannelHintPresenter", "GetPopupListRsp rsp code=" + rsp.getRetCode());
            }
            if (rsp == null) {
                // False goes out before the error, so the observer still gets a result even though
                // its onError ignores the failure.
                emitter.onNext(false);
                emitter.onError(new Throwable("GetPopupListRsp rsp is null"));
            } else if (rsp.getRetCode() == 18008) {
                emitter.onNext(false);
                emitter.onComplete();
            } else if (rsp.getRetCode() == 0) {
                if (rsp.hasItemsList()) {
                    SimpleLiveItem item = rsp.getItemsList().get(0);
                    Logger.logWarnTagged("ChannelHintPresenter", "getPopupListReq has channel=" + item.toString());
                    // The model is written before onNext(true), so code woken by the listener can
                    // already read it.
                    ChannelHintView.currentModel = new SimpleLiveItemViewModel(item);
                    emitter.onNext(true);
                } else {
                    Logger.logWarnTagged("ChannelHintPresenter", "getPopupListReq return 0 channel");
                    emitter.onNext(false);
                }
                emitter.onComplete();
            } else {
                emitter.onNext(false);
                emitter.onError(new Throwable("GetPopupListRsp unknow rsp code=" + rsp.getRetCode()));
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PopupResultObserver(this));
    }
}
