/*
 * Binds one horizontal strip of cards inside a channel feed and reports clicks and exposures.
 * feedType decides the behaviour. Type 77 takes its items from a sticky SmallVideoListEvent and,
 * on click, drives the short-video page. Other types take live items from the bound
 * ChannelLiveViewModel and open them through jumpTo. FeedScrollListener (on drag after rest) and
 * checkExposure both end in trackExposure, which reports visible, not yet exposed items using
 * positions from VisibleItemFinder.
 */
package com.evteria.live.channel.holder;

import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.common.log.Logger;
import com.evteria.live.channel.adapter.ScrollableLiveAdapter;
import com.evteria.live.feeds.utils.VisibleItemFinder;
import com.evteria.live.infomation.module.smallvideo.SmallVideoListEvent;
import com.evteria.live.infomation.module.smallvideo.SmallVideoEvent;
import com.evteria.live.infomation.module.smallvideo.SmallVideoShowEvent;
import com.evteria.live.main.R;
import com.evteria.live.michannel.exposure.DeepLinkParser;
import com.evteria.live.michannel.holder.BaseChannelHolder;
import com.evteria.live.michannel.viewmodel.ChannelLiveViewModel;
import com.evteria.live.shortvideo.model.ShortVideoListVM;
import com.evteria.live.shortvideo.model.ShortVideoPageEvent;
import com.evteria.live.shortvideo.model.ShortVideoRefreshEvent;
import com.evteria.live.statistics.LiveStatistics;
import com.evteria.live.statistics.StatisticsManager;
import com.evteria.live.statistics.event.params.TrackParams;
import com.evteria.live.utils.StringStore;
import com.evteria.live.view.layoutmanager.SpecialLinearLayoutManager;
import com.xiaomi.businesslib.statistic.TrackController;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.Nullable;
import org.json.JSONException;
import org.json.JSONObject;

public class LiveChannelHolder extends BaseChannelHolder implements ScrollableLiveAdapter.ClickItemListener {
    private RecyclerView recyclerView;
    private ScrollableLiveAdapter adapter;
    private int feedType;
    private LinearLayoutManager layoutManager;
    /**
     * Last list delivered by SmallVideoListEvent; bindLive reapplies it for type 77 when it is
     * non-empty.
     */
    List<ChannelLiveViewModel.BaseLiveItem> liveItems;
    protected VisibleItemFinder preloader;

    public LiveChannelHolder(View itemView, int codeType) {
        super(itemView);
        feedType = codeType;
        // The check avoids a second registration, which EventBus rejects with an exception for a
        // subscriber already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void bindContent() {
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        adapter = new ScrollableLiveAdapter(this);
        layoutManager = new SpecialLinearLayoutManager(itemView.getContext(), RecyclerView.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // Created before the scroll listener is added, since the listener reaches trackExposure,
        // which reads first and last visible positions from it.
        preloader = new VisibleItemFinder(recyclerView, layoutManager);
        preloader.setThreshold(50);
        recyclerView.addOnScrollListener(new FeedScrollListener(this));
        recyclerView.setAdapter(adapter);
        recyclerView.setNestedScrollingEnabled(false);
    }

    @Override
    protected void bindLive(ChannelLiveViewModel channelLiveVM) {
        super.bindLive(channelLiveVM);
        adapter.setViewType(feedType);
        Logger.logInfoTagged(tag, "bindLiveModel listData = " + liveItems);
        // For type 77 the adapter is filled only from the cached event list; a null or empty list
        // leaves the adapter as it was.
        if (feedType == 77) {
            if (liveItems != null && !liveItems.isEmpty()) {
                adapter.setList(liveItems);
            }
        } else {
            // Other types keep, in order, only the BaseLiveItem entries of the model and drop
            // every other BaseItem kind.
            ArrayList<ChannelLiveViewModel.BaseLiveItem> result = new ArrayList<>();
            List<ChannelLiveViewModel.BaseItem> baseItemList = channelLiveVM.getItemDatas();
            for (ChannelLiveViewModel.BaseItem item : baseItemList) {
                if (item instanceof ChannelLiveViewModel.BaseLiveItem) {
                    result.add((ChannelLiveViewModel.BaseLiveItem) item);
                }
            }
            adapter.setList(result);
        }
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(SmallVideoEvent event) {
        if (event != null) {
            // Forwards a video's new view count to the adapter on the posting thread.
            adapter.incVideoViewCount(event.getVideoId(), event.getViewCount());
        }
    }

    /**
     * Being sticky, the last posted list is delivered at registration as well as on each later
     * post. Non-77 holders ignore it.
     */
    @Subscribe(threadMode = ThreadMode.POSTING, sticky = true)
    public void onEvent(SmallVideoListEvent event) {
        if (feedType != 77) {
            return;
        }
        liveItems = event.getItems();
        Logger.logInfoTagged(tag, "onEvent SmallVideoListUpdateEvent  " + liveItems);
        if (liveItems == null) {
            return;
        }
        // A list of fewer than 3 items is not shown here; a SmallVideoShowEvent(true) is posted
        // instead. Example: 2 items post the event and leave the adapter unchanged, but liveItems
        // keeps them, and bindLive shows any non-empty list.
        if (liveItems.size() >= 3) {
            adapter.setList(liveItems);
        } else {
            EventBus.getDefault().post(new SmallVideoShowEvent(true));
        }
    }

    @Override
    public void onClickItem(@Nullable ChannelLiveViewModel.BaseLiveItem item) {
        // Type 77 clicks set the shared feedsId, post refresh and page events with 1, track a card
        // event and return before jumpTo and the tab reports.
        if (feedType == 77) {
            ShortVideoListVM.feedsId = item.getId();
            EventBus.getDefault().post(new ShortVideoRefreshEvent(1));
            EventBus.getDefault().post(new ShortVideoPageEvent(1));
            TrackController.INSTANCE.trackCustom("shortvideo_om_card_expose", TrackParams.create());
            return;
        }
        jumpTo(item);
        if (model instanceof ChannelLiveViewModel) {
            // sid and token come from the query of the item's scheme URI and are passed to the
            // reports below.
            Uri uri = Uri.parse(item.getSchemeUri());
            String sid = uri.getQueryParameter("sid");
            String source = "";
            String extra = "";

            // appId 0 reports source mibo, with the live id as extra only for a LiveItem; appId 1
            // reports yy, with the room key parsed from the scheme URI. Any other appId leaves
            // both strings empty.
            if (item.getAppId() == 0) {
                source = "mibo";
                if (item instanceof ChannelLiveViewModel.LiveItem) {
                    extra = ((ChannelLiveViewModel.LiveItem) item).toLiveShow().getLiveId();
                }
            } else if (item.getAppId() == 1) {
                source = "yy";
                extra = DeepLinkParser.parseRoomKey(item.getSchemeUri());
            }

            // Type 76 sends a watched_anchor report first; every type then sends the room report
            // with the same arguments.
            if (feedType == 76) {
                StatisticsManager.reportTabSwitch(source, "watched_anchor", String.valueOf(model.getSectionId()),
                        String.valueOf(item.getUser().getUid()), item.getUser().getOpenId(), extra, sid, item.getPosition(), uri.getQueryParameter("token"), detailListener.getSectionId(),0);
            }
            StatisticsManager.reportTabSwitch(source, "room", String.valueOf(model.getSectionId()),
                    String.valueOf(item.getUser().getUid()), item.getUser().getOpenId(), extra, sid, item.getPosition(), uri.getQueryParameter("token"), detailListener.getSectionId(),0);
        }
    }

    /**
     * Read and written by FeedScrollListener: the time scrolling last went idle, and the last
     * state seen, starting as idle.
     */
    long lastScrollTime = System.currentTimeMillis();
    int scrollState = RecyclerView.SCROLL_STATE_IDLE;

    /**
     * Uses the same 300 ms minimum as the drag path, so live rooms are reported but the 1000 ms
     * log below is not.
     */
    public void checkExposure() {
        trackExposure(300L);
    }

    /**
     * miniTime gates what is sent. At least 300 reports live rooms through reportTabClick; at
     * least 1000 also records a delayed common log with anchor and channel ids. The type 77 video
     * tracking runs whatever miniTime is.
     */
    void trackExposure(long miniTime) {
        // 查找所有直播栏目项的位置,用于上报直播曝光
        ChannelLiveViewModel channelLiveVM;
        int first = preloader.findFirstVisibleHorizontal();
        int last = preloader.findLastVisibleHorizontal();
        // A negative position means no visible range was found, so nothing is reported.
        if (first < 0 || last < 0) {
            return;
        }

        if (model instanceof ChannelLiveViewModel) {
            channelLiveVM = (ChannelLiveViewModel) model;
        } else {
            return;
        }

        int sectionId = channelLiveVM.getSectionId();
        List<ChannelLiveViewModel.BaseItem> list = channelLiveVM.getItemDatas();

        if (list == null || list.size() == 0) {
            return;
        }

        // Visible positions are used as indices into the model's item list, and any position
        // outside it is skipped. Example: first 2, last 5 with 4 items checks only 2 and 3.
        for (int i = first; i <= last; ++i) {
            if (i < 0 || i >= list.size()) {
                continue;
            }
            ChannelLiveViewModel.BaseItem item = list.get(i);
            // Only live or video items with a user and no exposed mark qualify; the mark is what
            // keeps an item from being reported on every pass.
            if ((item instanceof ChannelLiveViewModel.LiveItem || item instanceof ChannelLiveViewModel.VideoItem) && item.getUser() != null && !item.isV5IsExposured()) {
                // Only a VideoItem is marked exposed after the video track. A LiveItem here can be
                // tracked again on later passes until the room report below marks it.
                if (feedType == 77) {
                    String videoId = "";
                    if (item instanceof ChannelLiveViewModel.LiveItem) {
                        videoId = ((ChannelLiveViewModel.LiveItem) item).getId();
                    } else if (item instanceof ChannelLiveViewModel.VideoItem) {
                        videoId = ((ChannelLiveViewModel.VideoItem) item).getId();
                    }
                    TrackController.INSTANCE.trackCustom("shortvideo_om_card_video_expose", TrackParams.create().putString("video_id", videoId).putNumber("position", i));
                    if (item instanceof ChannelLiveViewModel.VideoItem) {
                        item.setV5IsExposured(true);
                    }
                }

                if (miniTime >= 300L && item instanceof ChannelLiveViewModel.LiveItem) {
                    String source = "";
                    String contentId = "";
                    String openId = item.getUser().getOpenId();
                    int appId = item.getAppId();
                    if (appId == 0) {
                        source = "mibo";
                        contentId = ((ChannelLiveViewModel.LiveItem) item).getId();
                    } else if (appId == 1) {
                        source = "yy";
                        contentId = DeepLinkParser.parseRoomKey(item.getSchemeUri());
                    }
                    // The exposed mark takes reportTabClick's return value, so an item whose
                    // report returns false stays eligible on the next pass.
                    item.setV5IsExposured(StatisticsManager.reportTabClick(source, "room", String.valueOf(sectionId), String.valueOf(item.getUser().getUid()), openId == null ? "" : openId, contentId, item.getPosition(), Uri.parse(item.getSchemeUri()).getQueryParameter("token"), this.detailListener.getSectionId(), 0));
                    // 频道一级页直播item曝光1秒以上时上报
                    if(miniTime >= 1000L) {
                        // The JSON holds the anchor uid and the stored channel id as a string; a
                        // JSONException is only logged and the log is skipped.
                        JSONObject jsonObject = new JSONObject();
                        try {
                            jsonObject.put("anchor_id", item.getUser().getUid());
                            jsonObject.put("channel_id", String.valueOf(StringStore.get("key_channel_id")));
                            LiveStatistics.getInstance().recordCommonLogDelayed(630, 0, jsonObject.toString());
                        } catch (JSONException e) {
                            Logger.logVerboseThrowable(tag, e);
                        }
                    }

                }
            }
        }
    }
}
