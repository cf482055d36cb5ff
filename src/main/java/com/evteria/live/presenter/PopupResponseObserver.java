/*
 * Renders a successful home-popup reply from GuideWindowPresenter on the main thread. A reply
 * takes one of three paths: no popup, an H5 page loaded into the guide window, or an image popup
 * with a button. The button click either handles the fixed new-user activity or opens the button
 * url through SchemeActivity. The window is inflated through ensureGuideWindow only when something
 * is shown, and the click writes canShow and may call loadPrize.
 */
package com.evteria.live.presenter;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.common.log.Logger;
import com.common.utils.PreferenceUtils;
import com.common.utils.ServiceLocator;
import com.mi.live.data.milink.PacketSender;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.common.stat.StatisticsManager;
import com.evteria.live.fragment.LoginFloatFragment;
import com.evteria.live.proto.GuideSet.GetPopupRsp;
import com.evteria.live.scheme.SchemeActivity;
import com.evteria.live.utils.TouristStatDto;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class PopupResponseObserver implements Observer {
    final GuideWindowPresenter presenter;

    PopupResponseObserver(GuideWindowPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {}

    @Override
    public void onNext(Object o) {
        GetPopupRsp getPopupRsp = (GetPopupRsp) o;
        handlePopupResponse(getPopupRsp);
    }

    @Override
    public void onError(Throwable e) {
        // Receives the RefuseRetryExeption raised for a non-success ret, along with other stream
        // errors; only the message is logged.
        Logger.logErrorTagged(GuideWindowPresenter.TAG, e.getMessage());
    }

    @Override
    public void onComplete() {}

    public void handlePopupResponse(GetPopupRsp getPopupRsp) {
        if (!getPopupRsp.getIsPopup()) {
            // 不用弹
            Logger.logDebugTagged(GuideWindowPresenter.TAG, "不用弹");
        } else if (getPopupRsp.getIsH5Popup()) {
            // 页面
            if (TextUtils.isEmpty(getPopupRsp.getH5PopupUrl())) {
                // An H5 reply with an empty url shows nothing.
                Logger.logErrorTagged(GuideWindowPresenter.TAG, "com.evteria.live.proto.GuideSet.GetPopupRsp : 是h5, 但是url是空的");
            } else {
                presenter.ensureGuideWindow();
                presenter.guideWindow.loadWebUrl(getPopupRsp.getH5PopupUrl());
            }
        } else {
            // For the new-user activity, a stored setting_guide_window_show of true sets
            // prizeShown and skips the popup, which also makes any later loadPrize return early.
            if (getPopupRsp.getActId().equals("2017032801")) {
                presenter.prizeShown = PreferenceUtils.getSettingBoolean(ServiceLocator.getApplication(), "setting_guide_window_show", false);
                if (presenter.prizeShown) {
                    // 代表已经显示过了
                    return;
                }
            }
            presenter.ensureGuideWindow();
            presenter.guideWindow.setGuideBackground(getPopupRsp.getPopupBasePic());
            presenter.guideWindow.setClickImage(getPopupRsp.getPopupButtonUpPic(), getPopupRsp.getPopupButtonDownPic());
            // The lambda captures this reply, so a click always uses the url and activity id of
            // the popup that was displayed.
            presenter.guideWindow.setClick(view -> {
                String jump = getPopupRsp.getButtonTypeUrl();
                String actid = getPopupRsp.getActId();
                // The window and its context are checked because onDestroy can release and null
                // the window before the click arrives.
                if (TextUtils.isEmpty(actid) || TextUtils.isEmpty(jump) || presenter.guideWindow == null || presenter.guideWindow.getContext() == null) {
                    Logger.logErrorTagged(GuideWindowPresenter.TAG, "actid: " + actid + "jump: " + jump);
                    return;
                } else {
                    //是新人奖励
                    if (actid.equals("2017032801")) {
                        // Clearing canShow blocks later popup loads and lets loadPrize run for
                        // non-guests; guests get LoginFloatFragment instead.
                        presenter.canShow = false;
                        StatisticsManager.getInstance().recordCount("new_user-reward-click", 1L);
                        if (!PacketSender.getInstance().isGuestMode()) {
                            presenter.loadPrize();
                        } else {
                            TouristStatDto dto = new TouristStatDto(0L, 0L, 4000, false, 0);
                            LoginFloatFragment.openFragment((BaseAppActivity) presenter.guideWindow.getContext(), dto);
                        }
                        return;
                    } else {
                        // Any other activity opens the button url as intent data on
                        // SchemeActivity, started from the window's context.
                        Uri uri = Uri.parse(jump);
                        Intent intent = new Intent(presenter.guideWindow.getContext(), SchemeActivity.class);
                        intent.setData(uri);
                        presenter.guideWindow.getContext().startActivity(intent);
                        return;
                    }
                }
            });
        }
    }
}
