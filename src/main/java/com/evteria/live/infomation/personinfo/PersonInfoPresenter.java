/*
 * Loads and shows the video, works and fan counts for one user's profile. bindView supplies the
 * view and the user id that each load uses. Each load runs on an io thread and passes the count,
 * on the main thread, to VideoCountConsumer, WorksCountConsumer or showFanCount, which store the
 * count where needed and render it when a view is bound. EventBus delete events lower the cached
 * counts at once on the signed-in user's own page and then reload from the repository. An account
 * RefreshEvent switches the user id before reloading the video count.
 */
package com.evteria.live.infomation.personinfo;

import android.support.annotation.NonNull;

import com.common.log.Logger;
import com.common.mvp.PresenterLifecycle;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.event.RefreshEvent;
import com.mi.live.data.repository.PersonInfoRepository;
import com.mi.live.presentation.view.PersonInfoView;
import com.evteria.live.feeds.smallvideo.FeedsNotifyMsgBiz.StringPair;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PersonInfoPresenter implements PresenterLifecycle {
    PersonInfoView view;
    /**
     * Stays 0 until bindView or a RefreshEvent sets it; compared with the signed-in uid to decide
     * whether local decrements apply.
     */
    long userId = 0L;
    /**
     * Last count from the repository, lowered locally by delete events so the page updates before
     * the reload returns.
     */
    int videoCount = 0;
    int worksCount = 0;
    PersonInfoRepository repository;

    /**
     * Registers on the default EventBus here; onDestroy is the only place that unregisters.
     */
    public PersonInfoPresenter(PersonInfoRepository repository) {
        this.repository = repository;

        //消息处理
        EventBus.getDefault().register(this);
    }

    public void bindView(@NonNull PersonInfoView view,long userId) {
        this.view = view;
        this.userId = userId;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onDestroy() {
        // Pairs with the constructor's registration; once this runs, no further delete or refresh
        // events reach this presenter.
        EventBus.getDefault().unregister(this);
    }

    final void showVideoCount(Integer count) {
        if (view != null) {
            view.renderFeedsNum(count);
        }
    }
    final void showWorksCount(Integer count) {
        if (view != null) {
            view.renderWorksNum(count);
        }
    }

    private void showFanCount(Integer count) {
        if (view != null) {
            view.renderTabNum(count);
        }
    }

    /**
     * bindView must have been called first, because the view's lifecycle transformer is applied
     * with no null check.
     */
    public void loadVideoCount() {
        repository.getVideoCount(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(view.bindUntilEvent())
                .subscribe(new VideoCountConsumer(this));
    }

    public void loadWorksCount() {
        // With no bound view the identity transformer is used, so the request still runs, only
        // without lifecycle binding.
        repository.getWorksCount(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(view == null ? upstream -> upstream : view.bindUntilEvent())
                .subscribe(new WorksCountConsumer(this));
    }

    public void loadFanCount() {
        // Errors are logged with the full stack trace; a successful count goes to renderTabNum.
        repository.getFanCount(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(view.bindUntilEvent())
                .subscribe(count -> showFanCount(count),
                        throwable -> Logger.logErrorTagged("PersonInfoPresenter", com.ksyun.ks3.util.ThrowableUtils.getStackTraceString(throwable)));
    }

    /**
     * EventBus calls every subscriber method for the posted type, so each StringPair runs both
     * this method and onSmallVideoDelete, which lowers the video and works counts together.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(StringPair e) {
        if (e == null) {
            return;
        }
        if (userId == MyUserInfoManager.getInstance().getUid()) {
            videoCount--;
            // Clamps at 0, so a delete that arrives while the count is still 0 shows 0, not -1.
            if (videoCount < 0) {
                videoCount = 0;
            }
            refreshVideoCount();
        }
        //获取视频数量
        loadVideoCount();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSmallVideoDelete(StringPair mb) {
        if (mb == null) {
            return;
        }
        // Only the signed-in user's own page is adjusted locally; any other page just waits for
        // the reload that follows.
        if (userId == MyUserInfoManager.getInstance().getUid()) {
            worksCount--;
            if (worksCount < 0) {
                worksCount = 0;
            }
            refreshWorksCount();
        }
        //获取作品数量
        loadWorksCount();
    }

    /**
     * 帐号设置后刷新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RefreshEvent event) {
        // After the account changes, this presenter takes the signed-in account's id and reloads
        // only the video count; the works and fan counts keep their old values until loaded again.
        Logger.logVerbose("onEventMainThread SetUserAccountEvent");
        //更新user id
        userId = AccountManager2.getInstance().getUuidAsLong();
        //获取视频作品数量
        loadVideoCount();
    }

    public void refreshVideoCount() {
        showVideoCount(videoCount);
    }

    public void refreshWorksCount() {
        showWorksCount(worksCount);
    }
}
