/*
 * A menu icon with an unread dot whose look depends on whether it sits in a LiveActivity. The host
 * context is checked once in the constructor. In a LiveActivity a different icon is used and
 * setMsgUnreadCnt always hides the dot; elsewhere a positive count shows it. setTaskDone shows or
 * hides the dot directly in either host. While attached to a window the view is subscribed to the
 * default EventBus, and a GiftSentEvent clears the dot through setMsgUnreadCnt(0).
 */
package com.evteria.live.video.view;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.common.log.Logger;
import com.facebook.drawee.view.SimpleDraweeView;
import com.evteria.live.main.R;
import com.evteria.live.video.LiveActivity;
import com.evteria.live.video.presenter.InputStateEvents;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WatchMenuIconView extends ConstraintLayout {

    private static final String TAG = "MoreControlBtnView";
    SimpleDraweeView iconView;
    ImageView unreadIcon;
    private int msgUnreadCnt = 0;
    boolean fromLiveActivity = false;

    public WatchMenuIconView(Context context) {
        this(context, null);
    }

    public WatchMenuIconView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WatchMenuIconView(Context context, AttributeSet attrs, int defaultStyleAttr) {
        super(context, attrs, defaultStyleAttr);
        // This is decided once here, and initView reads it, so it must be set before that call.
        fromLiveActivity = context instanceof LiveActivity;
        initView(context, attrs, defaultStyleAttr);
    }

    private void initView(Context context, AttributeSet attrs, int defaultStyleAttr) {
        inflate(context, R.layout.watch_menu_icon_view, this);
        this.setTag(TAG);
        iconView = (SimpleDraweeView) findViewById(R.id.more_iv);
        if (fromLiveActivity) {
            iconView.setImageDrawable(getResources().getDrawable(R.drawable.operation_btn_icon));
        } else {
            iconView.setImageResource(R.mipmap.icon_watch_bottom_menu);
        }
        unreadIcon = (ImageView) findViewById(R.id.message_unread_num_icon);
    }

    public void setMsgUnreadCnt(int cnt) {
        Logger.logWarnTagged(TAG, "setMsgUnreadCnt msgUnreadCnt=" + cnt);
        if (fromLiveActivity) {
            // The count is not stored in this branch, so msgUnreadCnt keeps its last value.
            unreadIcon.setVisibility(View.GONE);
        } else {
            msgUnreadCnt = cnt;
            if (msgUnreadCnt > 0) {
                unreadIcon.setVisibility(View.VISIBLE);
            } else {
                unreadIcon.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The isRegistered check avoids the exception EventBus throws when the same object
        // registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    public void setTaskDone(boolean done) {
        Logger.logWarnTagged(TAG, "setMsgTaskDone =" + done);
        if (done) {
            unreadIcon.setVisibility(View.VISIBLE);
        } else {
            unreadIcon.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(InputStateEvents.GiftSentEvent event) {
        setMsgUnreadCnt(0);
    }
}
