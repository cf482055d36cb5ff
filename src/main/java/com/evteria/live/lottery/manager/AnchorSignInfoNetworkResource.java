package com.evteria.live.lottery.manager;

import com.common.log.Logger;
import com.evteria.live.proto.Lottery.GetIsInWhiteListResponse;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * End of the white-list sync: the stream itself stores the flag, so this only logs how it ended
 * (an error arrives once the retries are used up).
 */
class AnchorSignInfoNetworkResource implements Observer<GetIsInWhiteListResponse> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(GetIsInWhiteListResponse response) {
    }

    @Override
    public void onError(Throwable e) {
        Logger.logWarnTagged("LotteryManager", "syncLotteryWhiteList failed: " + e.getMessage());
    }

    @Override
    public void onComplete() {
        Logger.logVerboseTagged("LotteryManager", "syncLotteryWhiteList done");
    }
}
