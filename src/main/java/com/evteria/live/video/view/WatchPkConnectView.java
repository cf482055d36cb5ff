/*
 * A panel that shows one room's avatar, name, viewer count and a countdown. setRoomDataSource must
 * be called before loadAvatar, before updateWatchNum and before any room event is handled, because
 * each of these reads the stored room data. While attached to a window the view is subscribed to
 * the default EventBus. When a RoomDataItem event arrives, it refreshes from its own stored data
 * and picks which fields to update by the event's position code.
 */
package com.evteria.live.video.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.image.fresco.BaseImageView;
import com.mi.live.data.room.model.RoomBaseDataModel;
import com.mi.live.data.room.model.RoomDataItem;
import com.evteria.live.main.R;
import com.evteria.live.utils.AvatarLoader;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WatchPkConnectView extends RelativeLayout {
    private RoomBaseDataModel roomData;
    private TextView nameText;
    private BaseImageView avatarView;
    private TextView watchNumText;
    private TextView countDownText;

    public WatchPkConnectView(Context context) {
        super(context);
        initView(context);
    }

    public WatchPkConnectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public WatchPkConnectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        inflate(context, R.layout.watch_pk_connect_view, this);
        avatarView = (BaseImageView) findViewById(R.id.user_avatar);
        nameText = (TextView) findViewById(R.id.name_tv);
        watchNumText = (TextView) findViewById(R.id.watch_num_tv);
        countDownText = (TextView) findViewById(R.id.count_down_tv);
        setBackgroundColor(getResources().getColor(R.color.color_connect_view_bg));
    }

    public void loadAvatar() {
        AvatarLoader.loadAvatar(avatarView, roomData.getUid(), roomData.getAvatarTs(), false);
    }

    public void setName(String name) {
        nameText.setText(name);
    }

    public void updateWatchNum() {
        // The viewer count serves both as the plural quantity and as the format argument.
        watchNumText.setText(getResources().getQuantityString(R.plurals.connect_watch_num_text, roomData.getViewerCnt(), roomData.getViewerCnt()));
    }

    public void setCountDownNum(int nm) {
        countDownText.setText(getResources().getString(R.string.connect_count_down_text, nm));
    }

    public void setRoomDataSource(RoomBaseDataModel source) {
        roomData = source;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Each attach must be paired with a detach before the next attach, because registering the
        // same object twice makes EventBus throw.
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RoomDataItem event) {
        // An event is skipped only when it carries other room data and this view is gone. A
        // visible view refreshes on any room's event, always from its own roomData.
        if (event.baseData != roomData && this.getVisibility() == View.GONE) {
            return;
        }

        // Position 2 refreshes the viewer count, 4 the avatar, and 5 both; other codes do nothing.
        switch (event.position) {
            case 2:
                updateWatchNum();
                break;
            case 4:
                loadAvatar();
                break;
            case 5:
                loadAvatar();
                updateWatchNum();
                break;
            default:
                break;
        }

    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }
}
