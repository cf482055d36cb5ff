/*
 * Custom layout that shows a two-column grid of anchors, with pull-to-refresh and
 * scroll-to-load-more, backed by ChannelVideoChatPresenter. It holds the paging state that the
 * presenter's callbacks update through ChannelViewCallback. refresh resets nextStart and requests
 * the first page. bindListeners either replaces or appends adapter data depending on nextStart.
 * onLoadComplete clears loading and closes the refresh header or footer.
 */
package com.evteria.live.videochat.channel;

import android.content.Context;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.common.base.BaseActivity;
import com.common.log.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evteria.live.main.R;

public class ChannelVideoChatView extends RelativeLayout implements ChannelViewCallback {
    protected SmartRefreshLayout refreshLayout;
    protected RecyclerView recyclerView;
    protected GridLayoutManager layoutManager;
    ChannelVideoChatAdapter adapter;
    ChannelVideoChatPresenter presenter;
    /**
     * Offset of the next recommend page; while it is 0, the next bound result is treated as a
     * first page.
     */
    int nextStart;
    boolean hasMore = true;
    /**
     * True from refresh until onLoadComplete runs.
     */
    boolean loading;
    int gender;

    public ChannelVideoChatView(Context context) {
        super(context);
        setup(context, null, 0);
    }

    public ChannelVideoChatView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup(context, attrs, 0);
    }

    public ChannelVideoChatView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setup(context, attrs, defStyleAttr);
    }

    private void setup(Context context, AttributeSet attrs, int defStyleAttr) {
        inflate(context, R.layout.video_chat_home_page_view, this);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.swipe_refresh_layout);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);

        refreshLayout.setOnRefreshListener(new ChannelRefreshListener(this));

        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setHasFixedSize(true);
        // Two spans; ChannelSpanSizeLookup decides how many spans each item takes.
        layoutManager = new GridLayoutManager(getContext(), 2);
        layoutManager.setSpanSizeLookup(new ChannelSpanSizeLookup(this));
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new ItemSpaceDecoration(5));

        adapter = new ChannelVideoChatAdapter();
        recyclerView.setAdapter(adapter);

        presenter = new ChannelVideoChatPresenter(this);
        // The presenter is registered with the host only when the context is a BaseActivity.
        if (getContext() instanceof BaseActivity) {
            ((BaseActivity) getContext()).addPresent(presenter);
        }

        recyclerView.addOnScrollListener(new ChannelLoadMoreListener(this));

        adapter.setClickListener(new ChannelItemClickListener(this));
        // The first page is requested as soon as the view is built, with gender still 0.
        refresh();
    }

    /**
     * 更新选择的性别
     */
    public void setSelectGender(int gender) {
        // Choosing the gender already selected does not reload.
        if (this.gender != gender) {
            this.gender = gender;
            refresh();
        }
    }

    /**
     * 加载第一页
     */
    public void refresh() {
        Logger.logVerboseTagged("ChannelVideoChatView", "doRefresh  gender: " + gender);
        // Resetting before the request makes the coming bindListeners call replace the data
        // instead of appending it.
        nextStart = 0;
        presenter.loadAnchors(gender);
        loading = true;
    }

    @Override
    public void bindListeners(AnchorListResult followResult, AnchorListResult anchorsResult) {
        Logger.logVerboseTagged("ChannelVideoChatView", "onGetAnchorListSuccess rsp1: " + (followResult != null) + " rsp2: " + (anchorsResult != null));
        // Example: a refresh binds the pair with setDatas, taking the online count from the anchor
        // list result. If the recommend result carried nextStart 20, the next load-more result is
        // appended.
        if (nextStart == 0) {
            adapter.setDatas(followResult != null ? followResult.getAnchors() : null, anchorsResult != null ? anchorsResult.getAnchors() : null,
                    followResult != null ? followResult.getOnlineAnchorNum() : 0);
        } else {
            adapter.appendDatas(anchorsResult != null ? anchorsResult.getAnchors() : null);
        }
        // Without a recommend result, paging stops by setting hasMore false, and nextStart keeps
        // its earlier value.
        if (anchorsResult != null) {
            nextStart = anchorsResult.getNextStart();
            hasMore = anchorsResult.getHasMore();
            Logger.logVerboseTagged("ChannelVideoChatView", "onGetAnchorListSuccess nextStart: " + nextStart + " hasMore: " + hasMore);
        } else {
            hasMore = false;
        }
    }

    @Override
    public void onRefreshComplete() {
        Logger.logVerboseTagged("ChannelVideoChatView", "onGetAnchorListFail ");
    }

    @Override
    public void onLoadComplete() {
        loading = false;
        refreshLayout.closeHeaderOrFooter();
    }
}
