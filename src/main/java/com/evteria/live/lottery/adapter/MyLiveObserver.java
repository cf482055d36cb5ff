/*
 * Applies a lottery list reply to MyLiveAdapter by replacing its list and refreshing the view.
 * When the request completes, it notifies the adapter's DataReadyListener if any rows are present.
 */
package com.evteria.live.lottery.adapter;

import com.evteria.live.lottery.model.LotteryResponse;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class MyLiveObserver implements Observer<LotteryResponse> {
    final MyLiveAdapter adapter;

    MyLiveObserver(MyLiveAdapter adapter){
        this.adapter = adapter;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(LotteryResponse response) {
        applyResult(response);
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {
        // Checked on completion rather than in onNext. An empty or missing list skips the
        // notification, and the adapter's loading flag is cleared by its own doFinally, not here.
        if (adapter.getItemCount() != 0) {
            adapter.detailAdapter.onDataReady();
        }
    }

    public void applyResult(LotteryResponse response){
        // A null response leaves the previous list and view unchanged.
        if(response != null){
            adapter.liveList = response.getLotteryItems();
            adapter.notifyDataSetChanged();
        }
    }
}
