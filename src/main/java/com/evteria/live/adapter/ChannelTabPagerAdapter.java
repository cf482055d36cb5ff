/*
 * Supplies one page per channel to a ViewPager, choosing the view class from the channel's UI type
 * and, for type 8, from its exact channel URL. instantiateItem first looks in cachedViews under
 * the channel id and reuses a view of the right class; otherwise it builds a new one. destroyItem
 * detaches the page and puts most view kinds back into that cache, so a page swiped away and back
 * keeps its loaded state. setChannels replaces the list, and because getItemPosition answers
 * POSITION_NONE, the pager then rebuilds every page. The activity is held weakly, and no page is
 * built once it is gone.
 */
package com.evteria.live.adapter;

import android.app.Activity;
import android.support.v4.util.LongSparseArray;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager.LayoutParams;
import android.view.View;
import android.view.ViewGroup;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.evteria.live.data.ChannelShow;
import com.evteria.live.focuschannel.view.FocusLiveShowView;
import com.evteria.live.homechannel.loader.LiveShowLoader;
import com.evteria.live.homechannel.loader.TplDataLoader;
import com.evteria.live.homechannel.view.LiveShowChannelWebView;
import com.evteria.live.homechannel.view.LiveShowView;
import com.evteria.live.homechannel.view.LiveShowWebView;
import com.evteria.live.homechannel.view.TplLiveShowView;
import com.evteria.live.michannel.presenter.ChannelListView;
import com.evteria.live.michannel.smallvideo.view.ChannelSmallVideoView;
import com.evteria.live.michannel.smallvideo.view.ChannelVideoListView;
import com.evteria.live.michannel.view.FeedsView;
import com.evteria.live.michannel.view.FollowLiveFeedView;
import com.evteria.live.michannel.view.HotChannelView;
import com.evteria.live.michannel.view.NewNearbyChannelView;
import com.evteria.live.utils.BannerManger;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class ChannelTabPagerAdapter extends PagerAdapter {
    // 当前的ChannelList所位于的TabIndex
    private int tabIndex = 0;
    /**
     * Adapter-owned list. setChannels copies the caller's items into it, so later edits to the
     * caller's list do not change the pages until setChannels is called again.
     */
    private List<ChannelShow> channels;
    /**
     * Views kept after destroyItem, keyed by channel id. A key holds one view, so a later destroy
     * for the same channel replaces the earlier entry. Lookups use get and do not remove, so a
     * reused, reattached view stays in here too.
     */
    private LongSparseArray<View> cachedViews;
    /**
     * Position of the page the user sees, -1 until set. instantiateItem reads it only to decide
     * whether a newly built HotChannelView refreshes at once.
     */
    private int selectedPosition;
    /**
     * Written into each channel's statisticTabName whenever that channel's page is built.
     */
    private String tabName;

    /**
     * Passed to hot, feeds and waterfall video pages on every instantiation, whether the view is
     * new or reused.
     */
    private boolean needPlaceHolder;

    /**
     * Weak so the adapter does not keep the activity alive. Once it is collected, instantiateItem
     * returns null.
     */
    private WeakReference<Activity> activityRef;

    public ChannelTabPagerAdapter(Activity activity, String tabName) {
        channels = new ArrayList<>();
        selectedPosition = -1;
        cachedViews = new LongSparseArray<>();

        this.activityRef = new WeakReference<>(activity);
        this.tabName = tabName;
    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
    }

    /**
     * Clears before copying, so passing null leaves an empty pager. notifyDataSetChanged then
     * makes the pager rebuild all pages through getItemPosition.
     */
    public void setChannels(List<ChannelShow> channels) {
        this.channels.clear();
        if (channels != null) {
            this.channels.addAll(channels);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return channels == null ? 0 : channels.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Position must lie within the current channel list. There is no bounds check here.
        return channels.get(position).getChannelName();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The guard keeps logging from throwing when the list has shrunk (for example after
        // setChannels) before the pager destroyed its old pages.
        if (position < channels.size()) {
            Logger.logDebugTagged("ChannelTabPagerAdapter", "destroyItem position=" + position + ",channelName=" + channels.get(position).getChannelName());
        }
        View view = (View) object;
        int index = container.indexOfChild(view);
        int count = container.getChildCount();
        // Only a view that is still a child of the container is removed and cached. Otherwise the
        // error is logged, and the view is neither removed nor cached.
        if (index < 0 || index >= count) {
            Logger.logErrorTagged("ChannelTabPagerAdapter", "destroyItem but index is error! index=" + index + ",count=" + count);
        } else {
            container.removeView(view);

            // The order of these instanceof checks decides the branch. TplLiveShowView is a
            // LiveShowView (instantiateItem assigns it to one), so it is cached by this first
            // branch under its channel id.
            if (view instanceof LiveShowView) {
                LiveShowView liveShowView = (LiveShowView) view;
                cacheView(liveShowView.getChannelId(), liveShowView);
            } else if (view instanceof LiveShowChannelWebView) {
                LiveShowChannelWebView liveShowChannelWebView = (LiveShowChannelWebView) view;
            } else if (view instanceof HotChannelView) {
                HotChannelView hotChannelView = (HotChannelView) view;
                // Marked destroyed before caching. When instantiateItem reuses this view it calls
                // onShow on it.
                hotChannelView.markDestroyed();
                cacheView(hotChannelView.getChannelId(), hotChannelView);
            } else if (view instanceof FocusLiveShowView) {
                FocusLiveShowView focusLiveShowView = (FocusLiveShowView) view;
                cacheView(focusLiveShowView.getChannelId(), focusLiveShowView);
            } else if(view instanceof ChannelSmallVideoView){
                ChannelSmallVideoView videoListView = (ChannelSmallVideoView) view;
                cacheView(videoListView.getChannelId(), videoListView);
            } else if (view instanceof ChannelVideoListView) {
                // 不缓存该类型的View
            } else if (view instanceof FeedsView) {
                FeedsView feedsView = (FeedsView) view;
                cacheView(feedsView.getChannelId(), feedsView);
            } else if(view instanceof FollowLiveFeedView){
                FollowLiveFeedView followLiveFeedView = (FollowLiveFeedView) view;
                // Same pattern as the hot view: marked destroyed here, then resumed with onShow
                // when reused.
                followLiveFeedView.markDestroyed();
                cacheView(followLiveFeedView.getChannelId(), followLiveFeedView);
            }
        }
    }

    /**
     * Acts on every view in the cache, which can include pages that were reused and are attached
     * again. LiveShowView and its subclasses drop their event bus, ChannelListView is told a
     * refresh starts, and FocusLiveShowView is released.
     */
    public void pauseVisibleViews(){
        for(int i=0;i<cachedViews.size();i++){
            long keyId = cachedViews.keyAt(i);
            View view = cachedViews.get(keyId);
            if(view != null) {
                if (view instanceof LiveShowView) {
                    LiveShowView liveShowView = (LiveShowView) view;
                    liveShowView.unregisterEventBus();
                } else if (view instanceof ChannelListView) {
                    ChannelListView channelListView = (ChannelListView) view;
                    channelListView.onRefreshStart();
                } else if (view instanceof FocusLiveShowView) {
                    ((FocusLiveShowView) view).release();
                }
            }
        }
    }

    /**
     * Skips silently if the cache is null. getCachedView below returns null in that case.
     */
    private void cacheView(long channelId, View view){
        if(cachedViews != null){
            cachedViews.put(channelId, view);
        }
    }

    private View getCachedView(long channelId){
        if(cachedViews != null){
            return cachedViews.get(channelId);
        }
        return null;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Position must be valid for the current list. The view is picked from this channel's UI
        // type and URL.
        ChannelShow channel = channels.get(position);
        Logger.logInfoTagged("ChannelTabPagerAdapter", "instantiateItem " + position
                + ", channelName=" + channel.getChannelName()
                + ", type=" + channel.getUiType()
                + "，channelUrl=" + channel.getChannelUrl());
        // Set on the ChannelShow object each time its page is built, before any view is created or
        // reused.
        channel.statisticTabName = tabName;
        Activity activity = activityRef.get();
        if (activity != null){
            // Type 6 always builds a new web view and never looks in the cache.
            if (channel.getUiType() == 6) {
                LiveShowWebView liveShowWebView = new LiveShowWebView(activity, channel);
                LayoutParams liveShowWebParams = new LayoutParams();
                liveShowWebParams.width = LayoutParams.MATCH_PARENT;
                liveShowWebParams.height = LayoutParams.MATCH_PARENT;
                container.addView(liveShowWebView, liveShowWebParams);
                // Each page is tagged with the adapter position it was instantiated at.
                liveShowWebView.setTag(position);
                return liveShowWebView;
            } else if (channel.getUiType() == 8) {
                if (channel.getChannelUrl().equals("zhibo.recommend.list")) {
                    // 精彩直播
                    View cachedView = getCachedView(channel.getChannelId());
                    HotChannelView hotChannelView;
                    // A cached view of another class under the same channel id is ignored, and a
                    // new view replaces it.
                    if(!(cachedView instanceof HotChannelView)){
                        hotChannelView = new HotChannelView(activity);
                        hotChannelView.setChannelShow(channel);
                        // A new hot view loads at once only when it is the selected page, e.g.
                        // with selectedPosition 2, only the page built at position 2 calls
                        // onRefresh. A reused view calls onShow instead.
                        if (selectedPosition == position) {
                            hotChannelView.onRefresh();
                        }
                    } else {
                        hotChannelView = (HotChannelView)cachedView;
                        hotChannelView.onShow();
                    }
                    LayoutParams params = new LayoutParams();
                    params.width = LayoutParams.MATCH_PARENT;
                    params.height = LayoutParams.MATCH_PARENT;
                    hotChannelView.setTag(position);
                    hotChannelView.setNeedPlaceHolder(needPlaceHolder);
                    container.addView(hotChannelView, params);
                    return hotChannelView;
                } else if (channel.getChannelUrl().equals("zhibo.feed.hotrank") ||
                        channel.getChannelUrl().equals("zhibo.feed.getFeedList") ||
                        channel.getChannelUrl().equals("zhibo.feed.tongcheng")) {
                    View cachedView = getCachedView(channel.getChannelId());
                    // 精彩视频
                    FeedsView feedsView;
                    // A reused feeds view keeps the ChannelShow it was built with. Only a new view
                    // is given the current channel.
                    if(cachedView instanceof  FeedsView){
                        feedsView = (FeedsView)cachedView;
                    } else {
                        feedsView = new FeedsView(activity, channel);
                    }
                    LayoutParams params = new LayoutParams();
                    params.width = LayoutParams.MATCH_PARENT;
                    params.height = LayoutParams.MATCH_PARENT;
                    feedsView.setTag(position);
                    feedsView.setNeedPlaceHolder(needPlaceHolder);
                    container.addView(feedsView, params);
                    return feedsView;
                } else if (channel.getChannelUrl().equals("zhibo.feed.getHomePageFeedList")) {
                    // 关注直播
                    View cachedView = getCachedView(channel.getChannelId());
                    FocusLiveShowView focusLiveShowView;
                    if(!(cachedView instanceof FocusLiveShowView)){
                        focusLiveShowView = new FocusLiveShowView(activity);
                        focusLiveShowView.setChannelShow(channel);
                    } else {
                        focusLiveShowView = (FocusLiveShowView)cachedView;
                    }
                    LayoutParams params = new LayoutParams();
                    params.width = LayoutParams.MATCH_PARENT;
                    params.height = LayoutParams.MATCH_PARENT;
                    focusLiveShowView.setTag(position);
                    container.addView(focusLiveShowView, params);
                    return focusLiveShowView;

                } else if (channel.getChannelUrl().equals("zhibo.recommend.videolist")) {
                    // 短视频
                    Logger.logWarnTagged("ChannelTabPagerAdapter", "isVideoWaterFall=" + channel.isVideoWaterFall());
                    // The waterfall flag chooses between two video view classes. In both cases
                    // setChannelShow is called again with the current channel, even on reuse.
                    if (channel.isVideoWaterFall()) {
                        // 走瀑布流
                        View cachedView = getCachedView(channel.getChannelId());
                        ChannelSmallVideoView videoListView;
                        if (!(cachedView instanceof ChannelSmallVideoView)) {
                            videoListView = new ChannelSmallVideoView(activity);
                        } else {
                            videoListView = (ChannelSmallVideoView) cachedView;
                        }

                        LayoutParams params = new LayoutParams();
                        params.width = LayoutParams.MATCH_PARENT;
                        params.height = LayoutParams.MATCH_PARENT;
                        videoListView.setTag(position);
                        videoListView.setChannelShow(channel);
                        videoListView.setNeedPlaceHolder(needPlaceHolder);
                        container.addView(videoListView, params);
                        return videoListView;
                    } else {
                        View cachedView = getCachedView(channel.getChannelId());
                        ChannelVideoListView videoListView;
                        if (!(cachedView instanceof ChannelVideoListView)) {
                            videoListView = new ChannelVideoListView(activity);
                        } else {
                            videoListView = (ChannelVideoListView) cachedView;
                        }

                        LayoutParams params = new LayoutParams();
                        params.width = LayoutParams.MATCH_PARENT;
                        params.height = LayoutParams.MATCH_PARENT;
                        videoListView.setTag(position);
                        videoListView.setChannelShow(channel);
                        container.addView(videoListView, params);
                        return videoListView;
                    }
                } else if (channel.getChannelUrl().equals("zhibo.recommend.sitelist")) {
                    // 附近
                    View cachedView = getCachedView(channel.getChannelId());
                    NewNearbyChannelView newNearbyChannelView;
                    if(!(cachedView instanceof NewNearbyChannelView)){
                        newNearbyChannelView = new NewNearbyChannelView(activity);
                    } else {
                        newNearbyChannelView = (NewNearbyChannelView)cachedView;
                    }
                    LayoutParams params = new LayoutParams();
                    params.width = LayoutParams.MATCH_PARENT;
                    params.height = LayoutParams.MATCH_PARENT;
                    newNearbyChannelView.setTag(position);
                    container.addView(newNearbyChannelView, params);
                    return newNearbyChannelView;
                } else if(channel.getChannelUrl().equals("zhibo.recommend.followed_live_list")){
                    View cachedView = getCachedView(channel.getChannelId());
                    FollowLiveFeedView followLiveFeedView;
                    if(!(cachedView instanceof FollowLiveFeedView)){
                        followLiveFeedView = new FollowLiveFeedView(activity);
                        followLiveFeedView.setChannelShow(channel);
                        // attachPresenter runs only when the view is created. A reused view is
                        // resumed with onShow instead.
                        followLiveFeedView.attachPresenter();
                    } else {
                        followLiveFeedView = (FollowLiveFeedView)cachedView;
                        followLiveFeedView.onShow();
                    }
                    LayoutParams params = new LayoutParams();
                    params.width = LayoutParams.MATCH_PARENT;
                    params.height = LayoutParams.MATCH_PARENT;
                    followLiveFeedView.setTag(position);
                    container.addView(followLiveFeedView, params);
                    return followLiveFeedView;
                }
            } else if (channel.getUiType() == 7) {
                LiveShowView liveShowView;
                View cachedView = getCachedView(channel.getChannelId());
                // Reuse needs both the class and a matching UI type, so a channel whose type
                // changed gets a new view and loader.
                if (cachedView instanceof TplLiveShowView
                        && ((TplLiveShowView) cachedView).getUiType() == channel.getUiType()) {
                    liveShowView = (TplLiveShowView) cachedView;
                } else {
                    liveShowView = new TplLiveShowView(activity);
                    liveShowView.setChannel(channel);
                    TplDataLoader tplDataLoader = new TplDataLoader(channel.getChannelId(), channel.getChannelName());
                    ((TplLiveShowView) liveShowView).setTplDataLoader(tplDataLoader);
                }
                // The banner head is set on every instantiation, including reuse, so the current
                // shouldHideBanner result applies whenever the page returns. The banner is looked
                // up by the channel id cast to int.
                if (!ServiceLocator.getIntentUtils().shouldHideBanner()) {
                    liveShowView.setHeadView(BannerManger.getBanner((int) channel.getChannelId()));
                } else {
                    liveShowView.setHeadView(null);
                }
                LayoutParams params = new LayoutParams();
                params.width = LayoutParams.MATCH_PARENT;
                params.height = LayoutParams.MATCH_PARENT;
                liveShowView.setTag(position);
                container.addView(liveShowView, params);
                return liveShowView;
            } else {
                // 普通的模板直播
                LiveShowView liveShowView;
                View cachedView = getCachedView(channel.getChannelId());
                // Covers every UI type other than 6, 7 and 8. A cached view is reused only when
                // its UI type equals the channel's, so a cached type-7 template view is not reused
                // for another type.
                if (cachedView instanceof LiveShowView &&
                        ((LiveShowView) cachedView).getUiType() == channel.getUiType()) {
                    liveShowView = (LiveShowView) cachedView;
                } else {
                    liveShowView = new LiveShowView(activity);
                    liveShowView.setChannel(channel);
                    liveShowView.setLiveShowLoader(new LiveShowLoader(channel.getChannelId(), channel.getChannelName()));
                }
                if (!ServiceLocator.getIntentUtils().shouldHideBanner()) {
                    liveShowView.setHeadView(BannerManger.getBanner((int) channel.getChannelId()));
                } else {
                    liveShowView.setHeadView(null);
                }
                LayoutParams params = new LayoutParams();
                params.width = LayoutParams.MATCH_PARENT;
                params.height = LayoutParams.MATCH_PARENT;
                liveShowView.setTag(position);
                container.addView(liveShowView, params);
                return liveShowView;
            }
        }
        // Reached when the activity has been collected, or when a type-8 channel URL matches none
        // of the branches above.
        return null;
    }


    @Override
    public int getItemPosition(Object object) {
        // Makes every notifyDataSetChanged destroy and re-create all pages, even ones whose
        // position is unchanged. The view cache is what lets the rebuilt pages keep their state.
        return POSITION_NONE;
    }

}
