/*
 * Shows a banner in the given root view while the signalling connection is down, choosing between
 * disconnected, no-network and connecting messages. registerEventBus subscribes to connection
 * events, and each event calls refreshState. refreshState hides the bar at once when connected and
 * otherwise schedules a delayed state change through OfflineNotificationHandler. setState updates
 * the views, and OfflineNotificationClickListener reads mState to reconnect or open settings.
 * destroy cancels pending messages and unsubscribes.
 */
package com.evteria.live.utils;

import android.app.Activity;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.common.utils.network.NetworkUtils2;
import com.mi.live.data.milink.PacketSender;
import com.mi.live.data.message.SignalMessages;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.main.R;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 提醒用户网络连接问题的工具类
 */
public class OfflineNotificationBar {
    private static final int ERROR_ICON = R.drawable.all_button_icon_error;
    WeakReference<Activity> mActivityRef;
    /*package*/
    int mState = 0;
    private View mRootView;
    private View mContainer;
    private ImageView mIcon;
    private TextView mText;
    private ImageView mIndicator;
    /**
     * Built with Handler's default constructor, so it uses the Looper of the thread that creates
     * the bar.
     */
    private Handler mHandler = new OfflineNotificationHandler(this);
    private View.OnClickListener mClickListener = new OfflineNotificationClickListener(this);

    public OfflineNotificationBar(Activity activity, View rootView) {
        if (activity != null) {
            mActivityRef = new WeakReference<>(activity);
        }
        mRootView = rootView;
        mContainer = mRootView.findViewById(R.id.offline_notification_area);
        mIcon = (ImageView) mContainer.findViewById(R.id.conv_notif_icon);
        mText = (TextView) mContainer.findViewById(R.id.conv_notif_content);
        mIndicator = (ImageView) mContainer.findViewById(R.id.conv_notif_indicator);
        mContainer.setOnClickListener(mClickListener);
    }

    public void registerEventBus() {
        EventBus.getDefault().register(this);
        // Refreshing right after subscribing sets the initial state instead of waiting for the
        // next connection event.
        refreshState("registerEventBus");
    }

    private void refreshState(String from) {
        boolean isConnected = PacketSender.getInstance().isConnected();
        Logger.logWarnTagged("OfflineNotificationBarHelper", "isConnected:" + isConnected + ",from=" + from);
        if (isConnected) {
            // 已连接
            mHandler.removeMessages(1); // 连接断开提示
            mHandler.removeMessages(2); // 无网络提示
            setState(0);
        } else {
            // 未连接
            boolean hasNetwork = NetworkUtils2.hasNetwork(ServiceLocator.getApplication());
            if (hasNetwork) {
                mHandler.removeMessages(1); // 连接断开提示
                mHandler.removeMessages(2); // 无网络提示
                // The delays keep short drops from showing the bar: 10 s for a lost connection
                // with network, 5 s with no network. Clearing both messages first leaves at most
                // one pending.
                mHandler.sendEmptyMessageDelayed(1, 10000);
            } else {
                mHandler.removeMessages(1); // 连接断开提示
                mHandler.removeMessages(2); // 无网络提示
                mHandler.sendEmptyMessageDelayed(2, 5000);
            }
        }
    }

    void setState(int state) {
        if (state == mState) {
            return;
        }

        // 已处于无网络状态时，不切换到连接断开状态
        if (mState == 2 && state == 1) {
            return;
        }

        mState = state;
        switch (mState) {
            case 0:
                mRootView.setVisibility(View.GONE);
                break;

            case 1:
                // The message fires 10 s after it was scheduled, so the connection is checked
                // again before the disconnected banner is shown.
                if (PacketSender.getInstance().isConnected()) {
                    break;
                }
                mRootView.setVisibility(View.VISIBLE);
                mContainer.setOnClickListener(mClickListener);
                mIcon.setImageResource(ERROR_ICON);
                mText.setText(R.string.offline_notification_content_xmpp_disconnect);
                mIndicator.setVisibility(View.GONE);
                break;

            case 2:
                mRootView.setVisibility(View.VISIBLE);
                mIcon.setImageResource(ERROR_ICON);
                mText.setText(R.string.offline_notification_content_no_network);
                // Only the no-network state shows the indicator, and entering it also posts
                // NoNetworkEvent.
                mIndicator.setVisibility(View.VISIBLE);
                EventBus.getDefault().post(new EventClass.NoNetworkEvent());
                break;

            case 3:
                mRootView.setVisibility(View.VISIBLE);
                mIcon.setImageResource(ERROR_ICON);
                mText.setText(R.string.offline_notification_content_connecting);
                mIndicator.setVisibility(View.GONE);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SignalMessages.ActionTag event) {
        if (event != null) {
            refreshState("StatusConnected");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SignalMessages.CancelTag event) {
        if (event != null) {
            refreshState("StatusDisConnected");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SignalMessages.NotifyTag event) {
        if (event != null) {
            refreshState("StatusLogined");
        }
    }


    public void destroy() {
        mRootView.setVisibility(View.GONE);
        mActivityRef = null;
        // Clearing all pending messages keeps a delayed setState from touching the views after
        // destroy.
        mHandler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);
    }
}
