/*
 * Full-screen list of online anchors for one gender, read from the launching intent, with
 * pull-to-refresh and load-more paging. reload resets nextStart to 0 and calls loadAnchors.
 * loadAnchors sets loading and requests a 10-item anchor list page from VideoChatChannelRepository
 * on the io scheduler. Results go to AnchorListObserver2 on the main thread until the activity is
 * destroyed. The paging fields are package-private, within reach of the helper listeners and
 * observer that are built with this activity.
 */
package com.evteria.live.videochat.channel;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.common.base.BaseActivity;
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

public class OnLineChatAnchorActivity extends BaseAppActivity {
    BackTitleBar titleBar;
    RecyclerView recyclerView;
    SmartRefreshLayout refreshLayout;

    OnlineAnchorAdapter adapter;
    private VideoChatChannelRepository fetcher;

    /**
     * Offset used by the next request; 0 means the first page.
     */
    int nextStart;
    boolean hasMore = true;
    boolean loading;
    /**
     * Stays 0 when the intent carries no "gender" extra.
     */
    private int gender;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        setContentView(R.layout.activity_on_line_chat_anchor);
        if (getIntent() != null) {
            // getIntExtra returns the default 0 when the extra is absent, so a missing value means
            // gender 0.
            gender = getIntent().getIntExtra("gender", 0);
        }
        titleBar = findViewById(R.id.title_bar);
        recyclerView = findViewById(R.id.recycler_view);
        refreshLayout = findViewById(R.id.refresh_layout);

        adapter = new OnlineAnchorAdapter();
        adapter.setListener(new WatchAnchorCallback(this));
        recyclerView.setLayoutManager(new SpecialLinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        titleBar.setTitle(ServiceLocator.getApplication().getResources().getString(R.string.online_people));
        titleBar.getBackBtn().setOnClickListener(new CloseClickListener(this));

        fetcher = new VideoChatChannelRepository();

        refreshLayout.setOnRefreshListener(new RefreshListener(this));
        recyclerView.addOnScrollListener(new LoadMoreScrollListener(this));

        // The first page loads as soon as the views and listeners are set up.
        reload();
    }

    final void reload() {
        // Resetting before loading is what makes this a first-page request; loadAnchors alone
        // reuses whatever offset is current.
        nextStart = 0;
        loadAnchors();
    }

    final void loadAnchors() {
        Logger.logVerboseTagged(TAG, " getAnchorList nestStart: " + nextStart + " gender: " + gender);

        loading = true;
        // The current nextStart is the request offset and the page size is 10, so nextStart must
        // be advanced before the next load-more call.
        fetcher.getAnchorList(
                AccountManager2.getInstance().getUuidAsLong(),
                nextStart,
                10,
                gender)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<AnchorListResult>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new AnchorListObserver2(this));
    }

    /**
     * 启动该Activity
     */
    public static void start(BaseActivity activity, int gender) {
        // The gender goes in under the same "gender" key that onCreate reads back.
        Intent intent = new Intent(activity, OnLineChatAnchorActivity.class);
        intent.putExtra("gender", gender);
        activity.startActivity(intent);
    }

}
