/*
 * Observer of an anchor-config response that decides whether to store a timestamp in KickManager
 * for the room's anchor uid. It stores the first element of the timestamps list on error, on a
 * null response, or on a response whose source is not 40. A response with source 40 stores
 * nothing.
 */
package com.evteria.live.video.presenter;

import com.evteria.live.init.KickManager;
import com.evteria.live.proto.Live2.GetAnchorConfigRsp;

import java.util.List;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class RankUserConsumer implements Observer< GetAnchorConfigRsp > {

    /**
     * Raw list whose first element must be a Long, since each store casts it; a null or empty list
     * means nothing is stored on any path.
     */
    final List timestamps;
    final WatchPresenter this_;

    RankUserConsumer(WatchPresenter this_, List timestamps) {
        this.this_ = this_ ;
        this.timestamps = timestamps ;
    }


    public void onNext(GetAnchorConfigRsp getAnchorConfigRsp) {
        handleConfig(getAnchorConfigRsp) ;
    }

    public void onError(Throwable e) {
        if (timestamps != null && timestamps.size() > 0) {
            KickManager.getInstance().putTimestamp(this_.roomData.getUid(), ((Long) timestamps.get(0)).longValue());
        }
    }

    public void onComplete() {
    }

    public void onSubscribe(Disposable disposable) {
    }


    public void handleConfig( GetAnchorConfigRsp getAnchorConfigRsp ){
        if (getAnchorConfigRsp != null) {
            // Example: source 40 returns without storing, while source 3 with the list [500L]
            // stores 500 for the room uid.
            if (getAnchorConfigRsp.getSource().intValue() != 40) {
                if (timestamps != null && timestamps.size() > 0) {
                    KickManager.getInstance().putTimestamp(this_.roomData.getUid(), ((Long) timestamps.get(0)).longValue());
                    return;
                }
                return;
            }
            return;
        }
        if (timestamps != null && timestamps.size() > 0) {
            KickManager.getInstance().putTimestamp(this_.roomData.getUid(), ((Long) timestamps.get(0)).longValue());
        }
    }

}
