/*
 * Hosts a feed list fragment in a frame layout, picking the fragment class and its channel
 * argument from the channel URL. The two-argument constructor gives the view a generated id and at
 * once adds the fragment to that id through the hosting activity's fragment manager. Scroll-to-top
 * and done signals go on to the fragment. Several list and refresh callbacks are left empty here.
 */
package com.evteria.live.michannel.view;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.FrameLayout;

import com.common.base.BaseActivity;
import com.common.utils.ServiceLocator;
import com.evteria.live.data.ChannelShow;
import com.evteria.live.feeds.fragment.FeedsListFragment;
import com.evteria.live.feeds.fragment.NewFeedsListFragment;
import com.evteria.live.michannel.presenter.ChannelListView;
import com.evteria.live.michannel.presenter.ChannelViewUtils;
import com.evteria.live.michannel.viewmodel.BaseViewModel;

import java.util.List;

public class FeedsView extends FrameLayout implements ChannelListView, PlaybackCallback, RefreshListener {

    /**
     * Only the two-argument constructor sets this, and getChannelId reads it without a null check.
     */
    private ChannelShow channelShow;

    /**
     * Stays null for the one-argument constructor or a URL that matches no case.
     * scrollToTopAndRefresh checks for that, but onDone does not.
     */
    private FeedsListFragment listFragment;

    /**
     * Set by the first onRefresh so that later calls return early. No other shown code reads it.
     */
    private boolean hasLoaded;
    private boolean needPlaceHolder;

    public FeedsView(@NonNull Context context) {
        super(context);
        needPlaceHolder = false;
    }

    public FeedsView(@NonNull Context context, ChannelShow channelShow) {
        this(context);
        this.channelShow = channelShow;
        // The fragment transaction adds into the container by getId(), so the id must be assigned
        // before loadFragment runs.
        setId(generateViewId());
        // Runs inside the constructor, so needPlaceHolder is still false here; a later
        // setNeedPlaceHolder call updates the fragment arguments.
        loadFragment();
    }

    private void loadFragment() {
        Bundle bundle = new Bundle();
        // A string switch throws NullPointerException on a null URL. An unknown URL falls through
        // with no fragment created.
        switch (channelShow.getChannelUrl()) {
            case "zhibo.feed.hotrank": // 热门动态
                bundle.putInt("extra_channel", 1);
                // Only the hotrank case passes the placeholder flag, which matches the URL check
                // in setNeedPlaceHolder.
                bundle.putBoolean("extra_need_placeholder", needPlaceHolder);
                listFragment = new NewFeedsListFragment();
                // Arguments are set before the fragment is added. commitAllowingStateLoss lets the
                // commit go through even after the activity has saved its state.
                listFragment.setArguments(bundle);
                ((BaseActivity) ServiceLocator.getIntentUtils().getActivity(this))
                        .getSupportFragmentManager()
                        .beginTransaction()
                        .add(getId(), listFragment)
                        .commitAllowingStateLoss();
                break;
            // Each URL maps to its own extra_channel value: 1 for hotrank, 2 here and 0 for
            // getFeedList.
            case "zhibo.feed.tongcheng": // 同城动态
                bundle.putInt("extra_channel", 2);
                listFragment = new NewFeedsListFragment();
                listFragment.setArguments(bundle);
                ((BaseActivity) ServiceLocator.getIntentUtils().getActivity(this))
                        .getSupportFragmentManager()
                        .beginTransaction()
                        .add(getId(), listFragment)
                        .commitAllowingStateLoss();
                break;
            case "zhibo.feed.getFeedList":
                bundle.putInt("extra_channel", 0);
                // The getFeedList channel uses FeedsListFragment, while the other two use
                // NewFeedsListFragment.
                listFragment = new FeedsListFragment();
                listFragment.setArguments(bundle);
                ((BaseActivity) ServiceLocator.getIntentUtils().getActivity(this))
                        .getSupportFragmentManager()
                        .beginTransaction()
                        .add(getId(), listFragment)
                        .commitAllowingStateLoss();
                break;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    /**
     * 获取该view对应的频道id
     */
    public long getChannelId() {
        return channelShow.getChannelId();
    }

    @Override
    public void onLoadStart() {

    }

    @Override
    public void onRefresh() {
        if (hasLoaded) {
            return;
        }
        hasLoaded = true;
    }

    public void scrollToTopAndRefresh() {
        if (listFragment != null) {
            listFragment.scrollToTopAndRefresh();
        }
    }

    @Override
    public void onRefreshStart() { }

    @Override
    public void onRefreshComplete() { }

    @Override
    public void onDone() {
        listFragment.onDone();
    }

    @Override
    public void showData(List<BaseViewModel>... data) {
    }

    @Override
    public void appendData(List<BaseViewModel>... data) {
    }

    @Override
    public void showLoadingMore() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public boolean isVisible() {
        // Always reports false.
        return false;
    }

    @Override
    public boolean isNetworkAvailable() {
        // The answer comes entirely from ChannelViewUtils.isViewAvailable applied to this view.
        return ChannelViewUtils.isViewAvailable(this);
    }

    @Override
    public boolean isEmpty2() {
        return false;
    }

    public void setNeedPlaceHolder(boolean needPlaceHolder) {
        this.needPlaceHolder = needPlaceHolder;
        // Only updates an existing fragment's bundle, and only for the hotrank channel. Otherwise
        // the flag is kept in the field, which loadFragment reads for hotrank.
        if (listFragment != null && listFragment.getArguments() != null
                && "zhibo.feed.hotrank".equals(channelShow.getChannelUrl())) {
            listFragment.getArguments().putBoolean("extra_need_placeholder", needPlaceHolder);
        }
    }
}
