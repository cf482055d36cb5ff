/*
 * Click observer for LotteryResultView's lottery button. Each click logs the comment count, asks
 * the view to draw a lucky user, then records statistics about the draw. Subscription, error and
 * completion events are ignored, so it keeps no handle to the click stream and any error is
 * dropped.
 */
package com.evteria.live.lottery.view;

import com.common.log.Logger;
import com.evteria.live.common.stat.StatisticsManager;
import com.evteria.live.statistics.StatisticsManager2;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class LuckyBtnObserver implements Observer<String> {

    final LotteryResultView resultView;

    LuckyBtnObserver(LotteryResultView resultView) {
        this.resultView = resultView;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(String o) {
        onLotteryClick(o);
    }

    public void onLotteryClick(String o) {
        Logger.logWarnTagged(LotteryResultView.TAG, "lottery_btn" + resultView.commentNum);
        resultView.getLuckyUser();
        //统计信息
        StatisticsManager.getInstance().recordKeyValues("ml_app", "key", "20160817_barrage_chance-" + resultView.commentNum,
                "times", String.valueOf(System.currentTimeMillis()));
        // Only ranks 0 to 2, shown as TOP 1 to TOP 3, get a per-rank count. Lower-ranked comments
        // record only the key-value entry above.
        if (resultView.rankingIndex == 0) {
            StatisticsManager2.getInstance().recordCount("ml_app", "20160817_take_barrage1", 1L);
        } else if (resultView.rankingIndex == 1) {
            StatisticsManager2.getInstance().recordCount("ml_app", "20160817_take_barrage2", 1L);
        } else if (resultView.rankingIndex == 2) {
            StatisticsManager2.getInstance().recordCount("ml_app", "20160817_take_barrage3", 1L);
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
