/*
 * Shows or hides the welfare guide on the recommend page. The guide can be closed once per user
 * per day. The first updateGuide call reads the stored closed flag off the main thread through
 * WelfareCheckObserver, which fills the checked and closed fields. Later calls act directly.
 * onClose sets closed in memory at once and stores the flag under a key that changes daily. Both
 * background streams are bound to the presenter's DESTROY event.
 */
package com.evteria.live.guide.presenter;

import android.support.annotation.Nullable;
import android.view.ViewStub;

import com.common.log.Logger;
import com.common.mvp.BasePresenter;
import com.common.mvp.PresenterEvent;
import com.common.utils.PreferenceUtils;
import com.mi.live.data.account.MyUserInfoManager;
import com.evteria.live.data.ChannelShow;
import com.evteria.live.guide.view.WelfareGuideView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Date;

/**
 * 展示推荐页的福利引导
 */
public class WelfareGuidePresenter extends BasePresenter implements WelfareGuideView.CloseListener {

    private ViewStub viewStub;
    /**
     * Null until the stub is first inflated by setGuideVisible.
     */
    private WelfareGuideView guideView;

    /**
     * Set only when the closed-flag read completes.
     */
    boolean checked = false;
    /**
     * When true, all further guide updates are ignored.
     */
    boolean closed = false;

    public WelfareGuidePresenter(ViewStub viewStub) {
        this.viewStub = viewStub;
    }

    /**
     * Returns early when closed, when showing with a null widget, or when hiding a guide that was
     * never inflated. For example, updateGuide(false, w) before any show does nothing.
     */
    public void updateGuide(boolean visible, @Nullable ChannelShow.ChannelWidget channelWidget) {
        // 按照关闭 => 检查状态 => 状态改变 的顺序处理的

        if (closed || (visible && channelWidget == null) || (!visible && guideView == null)) {
            return;
        }

        // Every call made before the first read completes starts its own read, because checked is
        // set only on completion.
        if (!checked) {

            Observable.create(e -> {
                // Defaults to false, meaning not closed, when the key is absent.
                e.onNext(PreferenceUtils.getBoolean(buildClosedKey(), false));
                e.onComplete();
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .compose(bindUntilEvent2(PresenterEvent.DESTROY))
                    .subscribe(new WelfareCheckObserver(this, visible, channelWidget));
        } else {
            setGuideVisible(visible, channelWidget);
        }
    }

    /**
     * Inflates the stub only on the first show and registers this presenter as the close listener.
     * Hiding before inflation is a no-op.
     */
    final void setGuideVisible(boolean visible, ChannelShow.ChannelWidget channelWidget) {
        if (visible) {
            if (guideView == null) {
                guideView = (WelfareGuideView) viewStub.inflate();
                guideView.setOnCloseClickListener(this);
            }
            guideView.setChannelWidget(channelWidget);
            guideView.show();
        } else {
            if (guideView != null) {
                guideView.hide();
            }
        }
    }

    /**
     * The key combines the user id with the current day. getYear counts from 1900 and getMonth
     * from 0, so the suffix is not the printed date, but it still changes each day. A close
     * therefore applies only to the day it happened.
     */
    private String buildClosedKey() {
        Date now = new Date();
        String key = String.format("key_channel_welfare_guide_closed_key_%d_%s",
                MyUserInfoManager.getInstance().getUid(),
                now.getYear() + "_" + now.getMonth() + "_" + now.getDate());

        Logger.logWarnTagged("WelfareGuidePresenter", "key = " + key);

        return key;
    }

    @Override
    public void onClose() {
        // Set before the write finishes, so this instance stops updating the guide at once, even
        // if the write fails.
        closed = true;

        Observable.create(e -> {
            PreferenceUtils.putBoolean(buildClosedKey(), true);
            e.onComplete();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent2(PresenterEvent.DESTROY))
                .subscribe(new WelfareDismissObserver(this));
    }
}
