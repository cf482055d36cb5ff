/*
 * Restores the comment entry when a keyboard event of type 1 arrives on the main thread: the
 * comment view is shown, its container made invisible and the keyboard hidden.
 */
package com.evteria.live.longvideo.presenter;

import android.view.View;
import android.widget.RelativeLayout;

import com.common.base.BaseActivity;
import com.common.log.Logger;
import com.common.mvp.BasePresenter;
import com.common.utils.KeyboardEvent;
import com.evteria.live.common.keyboard.KeyboardUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 发送/取消点击事件的处理
 */

public class VideoCommentSendPresenter extends BasePresenter {
    BaseActivity activity;

    RelativeLayout commentContainer;
    View commentView;

    private void resetCommentView() {
        commentView.setVisibility(View.VISIBLE);
        // INVISIBLE rather than GONE keeps the container's layout space.
        commentContainer.setVisibility(View.INVISIBLE);
        KeyboardUtils.hideKeyboard(activity);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(KeyboardEvent event) {
        if (event.eventType == 1) {
            resetCommentView();
        }
    }

    @Override
    public void onDestroy3() {
        super.onDestroy3();
        Logger.logWarnTagged("VideoCommentSendPresenter", "destroy");
        // Unregistering after the base destroy stops further keyboard events from the bus.
        EventBus.getDefault().unregister(this);
    }
}
