/*
 * Lists live streams for one topic. The topic key comes from the intent and is handed to
 * TopicLiveShowPresenter, which is bound to the recycler and refresh views. The title bar shows
 * the topic between '#' marks. A TopicClickEvent switches the topic in place, but only while this
 * screen is resumed.
 */
package com.evteria.live.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import com.common.log.Logger;
import com.common.view.widget.BackTitleBar;
import com.mi.live.data.repository.TopicLiveRepository;
import com.mi.live.data.repository.datasource.TopicLiveDataSource;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.main.R;
import com.evteria.live.presenter.TopicLiveShowPresenter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 话题直播列表界面
 **/
public class TopicLiveShowActivity extends BaseAppActivity {

    private static final String TAG = "TopicLiveShowActivity";

    SmartRefreshLayout refreshLayout;

    BackTitleBar titleBar;

    RecyclerView recyclerView;

    TopicLiveShowPresenter presenter;

    /**
     * Tracks the onResume/onPause window so that only the visible instance reacts to topic clicks.
     */
    private boolean resumed = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.topic_live_activity);

        refreshLayout = (SmartRefreshLayout) findViewById(R.id.swipe_refresh_layout);
        titleBar = (BackTitleBar) findViewById(R.id.title_bar);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);

        String topicKey = getIntent().getStringExtra("topic_key");
        titleBar.getBackBtn().setOnClickListener(e -> finish());
        titleBar.getTitleTv().setEllipsize(TextUtils.TruncateAt.END);

        presenter = new TopicLiveShowPresenter(new TopicLiveRepository(new TopicLiveDataSource()), this);
        presenter.bindViews(recyclerView, refreshLayout);
        // Views are bound before the topic is set, so the presenter has its targets when loading
        // starts.
        presenter.setTopic(topicKey);
        setTopicTitle(topicKey);
    }

    private void setTopicTitle(String title) {
        // E.g. "music" becomes "#music#".
        String topicTitle = "#" + title + "#";
        titleBar.setTitle(topicTitle);
    }
    @Override
    protected void onResume() {
        super.onResume();
        resumed = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        resumed = false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.TopicClickEvent event) {
        Logger.logWarnTagged(TAG, "TopicClickEvent " + event.first);
        // The event's first field must match this class's simple name, so topic clicks meant for
        // other screens are ignored.
        if (resumed && event.first.equals(TopicLiveShowActivity.class.getSimpleName())) {
            String topicKey = event.second;
            setTopicTitle(topicKey);
            if (presenter != null) {
                presenter.setTopic(topicKey);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Closes directly instead of calling the superclass handler.
        finish();
    }

    public static void start(Activity activity, String topicKey) {
        Intent intent = new Intent(activity, TopicLiveShowActivity.class);
        intent.putExtra("topic_key", topicKey);
        activity.startActivity(intent);

        // Opening a topic from this screen replaces it rather than stacking another copy.
        if (activity instanceof TopicLiveShowActivity) {
            activity.finish();
        }
    }

}
