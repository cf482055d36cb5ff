/*
 * Resolves one user's medal image on an io thread and reports it on the main thread through
 * Callback. loadMedals allocates fresh holder arrays that MedalImageSource writes into and
 * ImageObserver reads from once the stream completes. setCallback must have been called before
 * completion, because ImageObserver calls the callback directly.
 */
package com.evteria.live.infomation.module.header.topfans;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.common.utils.rx.RetryWithDelay;
import com.mi.live.data.level.AccountInfo;
import com.trello.rxlifecycle3.android.FragmentEvent;
import com.evteria.live.fragment.MyRxFragment;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MedalImageLoader {
    static final String TAG;
    Callback callback;

    protected MyRxFragment fragment;

    static {
        TAG = "d";
    }

    public MedalImageLoader(MyRxFragment fragment) {
        this.fragment = fragment;
    }

    public void loadMedals(long uid) {
        // These arrays are result holders passed by reference to both the source and the observer,
        // so writes made on the io thread are visible to the completion handler.
        final Drawable[] currentMedal = new Drawable[1];
        final Drawable[] medalList = new Drawable[2];
        final Drawable[] otherMedals = new Drawable[2];
        final String[] medalUrl = new String[1];
        ObservableOnSubscribe<Long> medalImageSource = new MedalImageSource(this, uid, medalUrl, currentMedal, medalList, otherMedals);

        // The chain is bound to the fragment's DESTROY event. retryWhen resubscribes on error,
        // which reruns the whole lookup and writes into these same arrays.
        Observable.create(medalImageSource)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(this.fragment.bindToEvent(FragmentEvent.DESTROY))
                .retryWhen(new RetryWithDelay(3, 5, true))
                .subscribe(new ImageObserver(this, currentMedal));
    }

    /**
     * Returns null for a null or empty URL. Otherwise it checks the AccountInfo cache under the
     * key derived from the URL, and fetches only on a miss. A fetch exception is printed and
     * yields null. Only non-null results are stored in the cache.
     */
    Drawable loadDrawable(String url) {
        Drawable drawable = null;
        if (!TextUtils.isEmpty(url)) {
            drawable = AccountInfo.getInstance().getCachedDrawable(AccountInfo.getInstance().toCacheKey(url));
            if (drawable == null) {
                try {
                    drawable = AccountInfo.fetchDrawable(url, false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (drawable != null) {
                    AccountInfo.getInstance().putDrawable(AccountInfo.getInstance().toCacheKey(url), drawable);
                }
            }
        }
        return drawable;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public interface Callback {
        void onLoaded(Drawable drawable);
    }
}
