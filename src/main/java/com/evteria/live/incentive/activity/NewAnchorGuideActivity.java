/*
 * The anchor first-broadcast guide screen and its launcher. open queries the current user's anchor
 * live record on an IO thread and hands the result to AnchorLiveRecordObserver on the main thread;
 * the observer may start this activity and store the caller's callback in the static
 * pendingCallback. onCreate shows the guide fragment wired to that callback, a tap on the
 * container finishes the activity, and onDestroy clears the static reference.
 */
package com.evteria.live.incentive.activity;

import android.os.Bundle;

import com.mi.live.data.account.MyUserInfoManager;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.incentive.fragment.NewUserAnchorGuideFragment;
import com.evteria.live.incentive.data.IncentiveStore;
import com.evteria.live.main.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 主播新手向导
 */
public class NewAnchorGuideActivity extends BaseAppActivity {
    /**
     * Static handoff between the observer and onCreate; it holds one callback at a time and is set
     * back to null in onDestroy.
     */
    static AnchorGuideCallback pendingCallback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        overridePendingTransition(0, 0);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.empty_relativelayout);

        NewUserAnchorGuideFragment.show(this, R.id.main_act_container).setListener(pendingCallback);

        $(R.id.main_act_container).setOnClickListener(new AnchorGuideCloseListener(this));
    }

    @Override
    protected void onPause() {
        super.onPause();
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        pendingCallback = null;
    }

    public static void open(final BaseAppActivity activity, final AnchorGuideCallback callback) {
        Observable.create((e) -> {
            e.onNext(IncentiveStore.getAnchorLiveRecord(MyUserInfoManager.getInstance().getUid()));
            e.onComplete();
        }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe(new AnchorLiveRecordObserver(callback, activity));
    }

    /**
     * 主播向导activity的callback
     */
    public interface AnchorGuideCallback {
        void onSkip();
    }
}
