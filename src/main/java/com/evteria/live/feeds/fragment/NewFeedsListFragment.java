/*
 * Feeds list page that loads through FeedRankPresenter, taking hot feeds when channel is 1 and
 * Tongcheng feeds otherwise, paged by nextStart. The first load runs in onBindViewsDelayed.
 * refreshFeeds restarts from 0, and showLoading asks for the next page while hasMore holds.
 * showFeeds creates the adapter on the first result, then replaces or appends the feeds and stores
 * the paging state the presenter returns. showLoadError closes the indicators. The database hooks
 * are overridden with empty bodies.
 */
package com.evteria.live.feeds.fragment;

import android.view.View;

import com.common.log.Logger;
import com.mi.live.data.message.SignalMessages;
import com.mi.live.data.milink.event.MiLinkEvent;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.feeds.adapter.FeedsListRecyclerAdapter;
import com.evteria.live.feeds.model.FeedsInfo;
import com.evteria.live.feeds.presenter.FeedRankPresenter;
import com.evteria.live.statistics.CallFactorLogger;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewFeedsListFragment extends FeedsListFragment implements FeedRankPresenter.FeedRankView {
    /**
     * Adding hashCode keeps the log lines of separate instances apart.
     */
    public String logTag = "NewFeedsListFragment" + hashCode();

    private int nextStart = 0;
    private boolean hasMore = true;

    private FeedRankPresenter presenter;

    @Override
    public void onBindViewsDelayed() {
        super.onBindViewsDelayed();
        // first load
        refreshFeeds();
    }

    @Override
    public void refreshFeeds() {
        Logger.logWarnTagged(logTag, "pull refreshlist");

        // Before initPresenters has run, a refresh does nothing.
        if (presenter != null) {
            // A refresh always restarts at the first page; hasMore is updated later, in showFeeds.
            nextStart = 0;
            // Channel 1 selects hot feeds, and any other value selects Tongcheng feeds.
            if (channel == 1) {
                presenter.loadHotFeeds(nextStart);
            } else {
                presenter.loadTongchengFeeds(nextStart);
            }
        }
    }

    @Override
    protected void initPresenters() {
        Logger.logWarnTagged(logTag, "init presenter");

        presenter = new FeedRankPresenter(this);
        addPresenter(presenter);
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMilinkStatusConnected(MiLinkEvent.StatusConnected event) {
        if (event == null) {
            return;
        }

        // refresh feeds only when new feeds list is empty
        if ((adapter.otherFeeds == null || adapter.otherFeeds.size() == 0) && (channel
                == 1 || channel == 2)) {
            refreshFeeds();
        }
    }

    @Override
    public void showLoading() {
        Logger.logWarnTagged(logTag, "load more data");
        // hasMore comes from the last showFeeds call, and false stops further page requests.
        if (!hasMore) {
            Logger.logVerboseTagged(logTag, "hasmore == false");
            return;
        }
        if (presenter != null) {
            // The footer indicator shown here is hidden again by the append path of showFeeds or
            // by showLoadError.
            loadingLayout.setVisibility(View.VISIBLE);
            loadingImage.startAnimation(loadingAnimation);

            if (channel == 1) {
                presenter.loadHotFeeds(nextStart);
            } else {
                presenter.loadTongchengFeeds(nextStart);
            }
        }
    }

    @Override
    public void showFeeds(List<FeedsInfo> feeds, boolean isClear, int nextStart, boolean hasMore) {
        // The logged has-more value is the earlier this.hasMore, read before the new one is
        // stored.
        Logger.logWarnTagged(logTag, "on feeds list load success: clear cache: " + isClear + " nextStart " + nextStart + " has more: " + this.hasMore);

        // The adapter is built on the first result, with its login, follow, unread and notice
        // banners turned off.
        if (adapter == null) {
            adapter = new FeedsListRecyclerAdapter(this, recyclerView);
            adapter.setHasHeaderItem(needPlaceholder);
            adapter.setShowLoginBanner(false);
            adapter.setShowEmptyFollowText(false);
            adapter.setNeedShowUnread(false);
            adapter.setShowFornoticeBanner(false);
            recyclerView.setAdapter(adapter);
            adapter.setViewHolderListener(itemListener);
        }

        this.hasMore = hasMore;
        if (isClear) {
            // The header closes only while a pull refresh is running, and then two
            // IntBooleanEvents for this channel are posted, first false and then true.
            if (refreshLayout != null && refreshLayout.getState() == RefreshState.Refreshing) {
                refreshLayout.closeHeaderOrFooter();
                EventBus.getDefault().post(new EventClass.IntBooleanEvent(channel, false));
                EventBus.getDefault().post(new EventClass.IntBooleanEvent(channel, true));
            }
            // A clearing result replaces the shown feeds instead of adding to them.
            adapter.setOtherFeeds(feeds);
            adapter.refreshItems();
        } else {
            loadingLayout.setVisibility(View.GONE);
            loadingImage.clearAnimation();

            // Appending redraws only when addFeeds reports that items were added.
            int count = adapter.addFeeds(feeds);
            if (count > 0) {
                adapter.refreshItems();
            }
        }

        // The next showLoading asks for this start value.
        this.nextStart = nextStart;
        // The trace value is 0 on success and 1 in showLoadError.
        CallFactorLogger.traceCall("feeds_list_pull_older", 0);
    }

    @Override
    public void showLoadError() {
        Logger.logWarnTagged(logTag, "feeds info load fail");

        if (refreshLayout != null) {
            refreshLayout.closeHeaderOrFooter();
        }

        // loadingLayout is not null-checked, so this needs the base class's views to be bound.
        if (loadingLayout.getVisibility() == View.VISIBLE) {
            loadingLayout.setVisibility(View.GONE);
            loadingImage.clearAnimation();
        }

        if (adapter != null) {
            adapter.tryFetchRecommend(false);
        }

        CallFactorLogger.traceCall("feeds_list_pull_older", 1);
    }

    @Override
    protected void refreshView() {
        super.refreshView();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Like the two hooks after it, this is left empty.
     */
    @Override
    public void saveFeedsToDbSync(boolean isHotList, boolean isTongchengList) {
        //do nothing
    }

    @Override
    public void saveFeedsToDbAsync(boolean isHotList, boolean isTongchengList) {
        //do nothing
    }

    @Override
    public void cleanFeedsDb() {
        //do nothing
    }
}
