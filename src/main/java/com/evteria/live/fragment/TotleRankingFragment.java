/*
 * The total-ranking variant of BaseRankingFragment. The three-argument constructor marks it as the
 * total board, and each load fetches the total ranking for a watch id on an io thread, delivering
 * the result on the main thread to a TotleRankingSubscriber bound to this fragment.
 */
package com.evteria.live.fragment;

import com.evteria.live.relation.RelationManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 总榜
 */

public class TotleRankingFragment extends BaseRankingFragment {

    static final String TAG = TotleRankingFragment.class.getSimpleName();



    public TotleRankingFragment(int userLevel, long zuid, String watchName) {
        super(userLevel, zuid, watchName);

        // Set after super() so the base constructor cannot overwrite it.
        mIsTotalRanking = true;
    }

    /**
     * Leaves mIsTotalRanking and the base fields at whatever the base class initializes them to.
     */
    public  TotleRankingFragment(){


    }

    @Override
    protected void loadRanking(long watchId,String avatar,int offset, int cnt) {

        // Skips the request while isLoading is true. The flag is only set to true inside the
        // emitter block, which runs on the io thread after subscription.
        if(isLoading){

            return;
        }

        showLoading();
        Observable.create(emitter -> {

            isLoading = true;
            // Only watchId, offset and cnt are forwarded; the fetch is synchronous inside the
            // emitter and emits a single value before completing.
            emitter.onNext(RelationManager.getTotalRanking(watchId, offset, cnt));

            emitter.onComplete();

        }).subscribeOn(Schedulers.io())
                .compose(bindUntilEvent())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TotleRankingSubscriber(TotleRankingFragment.this));
    }
}
