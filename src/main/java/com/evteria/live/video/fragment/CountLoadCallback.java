package com.evteria.live.video.fragment;

import android.view.View;

import com.common.utils.rx.RxUtils;
import com.evteria.live.communication.chatthread.common.event.ChatThreadEvents;
import com.evteria.live.incentive.data.GetTaskHelper;
import com.evteria.live.main.LiveMainActivity;

import org.greenrobot.eventbus.EventBus;

final class CountLoadCallback implements RxUtils.ErrorIgnoringCallback {
    final PersonInfoFragment fragment;

    CountLoadCallback(PersonInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object doInBackground() {
        return loadCount();
    }

    @Override
    public void onResult(Object obj) {
        onCountLoaded((Integer) obj);
    }

    public Integer loadCount() {
        return GetTaskHelper.queryProfit();
    }

    /**
     * Only a zero profit count clears the red point. The current unread count is then re-posted
     * and the view is hidden; non-zero leaves everything unchanged.
     */
    public void onCountLoaded(Integer count) {
        if (count.intValue() == 0) {
            LiveMainActivity.sInstance.showRedPoint = false;
            EventBus.getDefault().post(new ChatThreadEvents.TopValueEvent(fragment.mUnreadCount));
            fragment.mNewMessageView.setVisibility(View.GONE);
        }
    }
}
