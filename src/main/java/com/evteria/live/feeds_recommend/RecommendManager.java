/*
 * Holds the app-wide recommended-user cache and fetches it. syncRecomDataCache requests users for
 * the current account on an IO thread and turns the response into RecommendUser objects. It hands
 * them to RecommendDataConsumer, RecommendErrorConsumer and RecommendDisposer, which write back
 * into this instance's package-private fields. mEnable gates both starting a request and accepting
 * its result, and mSubscription stops a second request while one is running. Views read the result
 * through getUsers after the sync event, and tag chips take their backgrounds from colors.
 */
package com.evteria.live.feeds_recommend;

import com.common.log.Logger;
import com.common.utils.PreferenceUtils;
import com.common.utils.ServiceLocator;
import com.mi.live.data.account.AccountManager2;
import com.evteria.live.feeds_recommend.api.RecomApi;
import com.evteria.live.main.R;
import com.evteria.live.proto.Feeds.GetRecommedUsersResponse;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class RecommendManager {

    final static String TAG = "";

    private static RecommendManager instance = null;

    boolean mEnable = true;

    Disposable mSubscription;

    List<RecommendUser> mUsers = new ArrayList<RecommendUser>();

    /**
     * Resolved once, when the singleton is built, so the ServiceLocator application must already
     * be available on the first getInstance call; tag chips pick entry index % 4.
     */
    public final int[] colors = new int[]{
            ServiceLocator.getApplication().getResources().getColor(R.color.color_e8f6f6),
            ServiceLocator.getApplication().getResources().getColor(R.color.color_f9f2ec),
            ServiceLocator.getApplication().getResources().getColor(R.color.color_f2f6e8),
            ServiceLocator.getApplication().getResources().getColor(R.color.color_f9ebeb)};

    private int toastState = 0;// 1 = false  2 = true

    private boolean refreshing = false;
    private boolean loaded = false;
    private boolean forceRefresh = false;

    /**
     * Starts a sync only when no users are cached; a non-empty cache is kept until
     * syncRecomDataCache is called directly.
     */
    public void loadIfEmpty(){
        if(mUsers == null || mUsers.size() == 0){
            syncRecomDataCache();
        }
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }

    public static synchronized RecommendManager getInstance() {
        if (instance == null) {
            instance = new RecommendManager();
        }
        return instance;
    }

    private RecommendManager() {

    }

    /**
     * Returns the cached list itself, not a copy, and replaces a null cache with an empty list so
     * callers never get null.
     */
    public List<RecommendUser> getUsers() {
        if (mUsers == null) {
            mUsers = new ArrayList<RecommendUser>();
        }
        return mUsers;
    }

    /**
     * Reads the preference only on the first call, while toastState is still 0, and answers from
     * the cached state after that.
     */
    public boolean isToastShown() {
        if (toastState == 0) {
            boolean isHasShown = PreferenceUtils.getSettingBoolean(
                    ServiceLocator.getApplication(), "pre_key_feeds_recom_has_toast", false);
            toastState = isHasShown ? 2 : 1;
        }

        return toastState != 1;
    }

    public void setToastShown(boolean isSHown) {
        PreferenceUtils.setSettingBoolean(ServiceLocator.getApplication(), "pre_key_feeds_recom_has_toast", isSHown);
        toastState = isSHown ? 2 : 1;
    }

    public void setForceRefresh(boolean forceRefresh)
    {
        this.forceRefresh = forceRefresh;
    }

    public void syncRecomDataCache() {
        Logger.logVerboseTagged(TAG, "syncRecomDataCache mEnable= " + mEnable);
        if (!mEnable) {
            return;
        }

        // A subscription that has not been disposed means a request is still running, so this call
        // is ignored. After completion or an error, RxJava reports the subscription as disposed
        // and a new request may start.
        if ((mSubscription != null) && (!mSubscription.isDisposed())) {
            return;
        }

        mSubscription = RecomApi.getRecommendUsers(AccountManager2.getInstance()
                .getUuidAsLong(), 4)
                .flatMap(new Function<GetRecommedUsersResponse, Observable<List<RecommendUser>>>() {
                    @Override
                    public Observable<List<RecommendUser>> apply(GetRecommedUsersResponse rsp) {
                        // A null response or a nonzero ret becomes an error, so only successful
                        // responses reach RecommendDataConsumer.
                        if (rsp == null) {
                            return Observable.error(new Exception("response == null"));
                        } else if (rsp.getRet() != 0) {
                            return Observable.error(new Exception("err code:" + rsp.getRet()));
                        } else {
                            return Observable.just(RecommendUser.parseList(rsp));
                        }
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RecommendDataConsumer(this), new RecommendErrorConsumer(this), new RecommendDisposer(this));

    }
}
