/*
 * Screen showing the small-video list of one sub-channel, with the channel id and title read from
 * the launching intent. onCreate passes the channel id to the embedded small-video view before
 * calling its onRefreshComplete, and destroy calls its onRefreshStart. Event-bus registration is
 * turned on for this activity.
 */
package com.evteria.live.michannel.smallvideo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.common.log.Logger;
import com.common.view.widget.BackTitleBar;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.main.R;
import com.evteria.live.michannel.smallvideo.view.SubChannelSmallVideoView;

/**
 * 子频道的小视频
 */
public class SubVideoActivity extends BaseAppActivity implements View.OnClickListener{
    public final static String TAG = "SubVideoActivity";
    private BackTitleBar titleBar;
    private SubChannelSmallVideoView smallVideoView;
    private int channelId;
    private String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger.logVerboseTagged(TAG, " onCreate");
        setContentView(R.layout.activity_sub_video_layout);
        smallVideoView = findViewById(R.id.sub_small_video_view);
        titleBar = findViewById(R.id.title_bar);
        Intent intent = getIntent();
        if (intent != null) {
            // A missing extra yields 0, the same value open refuses to launch with.
            channelId = intent.getIntExtra("channelId", 0);
            title = intent.getStringExtra("title");
        }
        if(!TextUtils.isEmpty(title)){
            titleBar.getTitleTv().setText(title);
        }
        titleBar.getBackBtn().setOnClickListener(this);
        // The channel id has to be set before onRefreshComplete is called on the view.
        smallVideoView.setChannelId(channelId);
        smallVideoView.onRefreshComplete();
    }


    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void destroy() {
        super.destroy();
        smallVideoView.onRefreshStart();
    }

    /**
     * 打开子频道对应小视频
     */
    public static void open(Activity activity, int channelId, String channelTitle) {
        // Channel id 0 or a null activity returns without starting anything.
        if (channelId == 0 || activity == null) {
            return;
        }
        Intent intent = new Intent(activity, SubVideoActivity.class);
        intent.putExtra("channelId", channelId);
        intent.putExtra("title", channelTitle);
        activity.startActivity(intent);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.back_iv) {
            finish();
        }
    }

}
