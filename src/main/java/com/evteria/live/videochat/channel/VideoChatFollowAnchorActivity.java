/*
 * Lists the anchors the current account follows, reusing OnlineAnchorAdapter, with pull-to-refresh
 * and load-more. reload resets nextStart and calls loadAnchors. loadAnchors sets loading and
 * requests a 30-item following-list page from VideoChatChannelRepository. Results go to
 * FollowListObserver on the main thread until DESTROY. Unlike the online anchor page, no gender
 * filter is passed.
 */
package com.evteria.live.videochat.channel;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.common.view.widget.BackTitleBar;
import com.mi.live.data.account.AccountManager2;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.main.R;
import com.evteria.live.view.layoutmanager.SpecialLinearLayoutManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class VideoChatFollowAnchorActivity extends BaseAppActivity {

    BackTitleBar titleBar;
    RecyclerView recyclerView;
    SmartRefreshLayout refreshLayout;

    OnlineAnchorAdapter adapter;
    private VideoChatChannelRepository fetcher;

    /**
     * Offset of the next following-list page; 0 requests the first page.
     */
    int nextStart;
    /**
     * Starts true before any page has loaded.
     */
    boolean hasMore = true;
    boolean loading;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        setContentView(R.layout.activity_video_chat_follow_anchor);

        titleBar = findViewById(R.id.title_bar);
        recyclerView = findViewById(R.id.recycler_view);
        refreshLayout = findViewById(R.id.refresh_layout);

        adapter = new OnlineAnchorAdapter();
        adapter.setListener(new FollowAnchorClickListener(this));
        recyclerView.setLayoutManager(new SpecialLinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        titleBar.setTitle(ServiceLocator.getApplication().getResources().getString(R.string.video_chat_followed_anchor));
        titleBar.getBackBtn().setOnClickListener(new FinishClickListener(this));

        fetcher = new VideoChatChannelRepository();

        refreshLayout.setOnRefreshListener(new FollowAnchorRefreshListener(this));
        recyclerView.addOnScrollListener(new FollowAnchorScrollListener(this));

        // The first page is requested once the views and listeners are set up.
        reload();
    }

    final void reload() {
        // Resetting before loading makes this a first-page request; loadAnchors alone reuses the
        // current offset.
        nextStart = 0;
        loadAnchors();
    }

    final void loadAnchors() {
        Logger.logVerboseTagged("VideoChatFollowAnchorAc", " getAnchorList nestStart: " + nextStart);

        // Set before subscribing, so it is already true while the request is in flight.
        loading = true;
        // The page size is 30 and the offset is the current nextStart.
        fetcher.getFollowList(
                AccountManager2.getInstance().getUuidAsLong(),
                nextStart,
                30)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<AnchorListResult>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new FollowListObserver(this));
    }

    /**
     * 启动该Activity
     */
    public static void start(Activity activity) {
        // Starts the page with no extras, since the list depends only on the current account.
        Intent intent = new Intent(activity, VideoChatFollowAnchorActivity.class);
        activity.startActivity(intent);
    }
}
