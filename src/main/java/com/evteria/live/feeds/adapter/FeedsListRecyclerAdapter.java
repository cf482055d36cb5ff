/*
 * Feeds a RecyclerView with one scrolling list. The list is built from fixed prefix rows (optional
 * header, login entry and unread-message row), live feeds, an optional notice banner, release
 * feeds, mixed other feeds and an optional load-finished row; when every feed list is empty, a
 * single recommend row takes the place of the feeds. getItemCount, getItemViewType, getFeedsAt and
 * getPositionOf each walk the same row order with a running offset, so a change to that order must
 * be made in all four. Inline video uses one shared FeedVideoPlayer, which plays inside a visible
 * holder; playingPosition records its row and resetVideoState restores the controls. Main-thread
 * EventBus events update likes, view counts, comment likes and deletions in the lists and redraw
 * only the visible holder, and a main-looper handler repeats the scrolling-comment step every two
 * seconds until release drops it.
 */
package com.evteria.live.feeds.adapter;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.common.utils.network.NetworkUtils2;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.roomthrottle.CurrentLiveManager;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.feeds.activity.FeedsDetailForVideoActivity;
import com.evteria.live.feeds.broadcast.FeedVideoPlayer;
import com.evteria.live.feeds.broadcast.FeedsReleaseManager;
import com.evteria.live.feeds.model.BaseFeedsInfoModel;
import com.evteria.live.feeds.model.FeedsCommentModel;
import com.evteria.live.feeds.model.FeedsInfo;
import com.evteria.live.feeds.model.ReleaseFeedsInfoModel;
import com.evteria.live.feeds.model.ReleaseObject;
import com.evteria.live.feeds.smallvideo.FeedsNotifyMsgBiz;
import com.evteria.live.feeds.ui.FeedsActionCallback;
import com.evteria.live.feeds.ui.feedslist.viewholder.EmptyFeedsListViewHolder;
import com.evteria.live.feeds.ui.feedslist.viewholder.FeedsEmptyViewHolder;
import com.evteria.live.feeds.ui.feedslist.viewholder.FeedsReplayViewHolder;
import com.evteria.live.feeds.ui.feedslist.viewholder.FeedsViewHolder;
import com.evteria.live.feeds.ui.feedslist.viewholder.FornoticeBannerViewHolder;
import com.evteria.live.feeds.ui.feedslist.viewholder.JournalFeedsListViewHolder;
import com.evteria.live.feeds.ui.feedslist.viewholder.LiveShowFeedsListViewHolder;
import com.evteria.live.feeds.ui.feedslist.viewholder.PicFeedsListViewHolder;
import com.evteria.live.feeds.ui.feedslist.viewholder.PlaceholderFeedsListViewHolder;
import com.evteria.live.feeds.ui.feedslist.viewholder.PlaceholderViewHolder;
import com.evteria.live.feeds.ui.feedslist.viewholder.RecommendViewHolder;
import com.evteria.live.feeds.ui.feedslist.viewholder.ReleaseFeedsViewHolder;
import com.evteria.live.feeds.ui.feedslist.viewholder.ReplayFeedsListViewHolder;
import com.evteria.live.feeds.ui.feedslist.viewholder.SubFeedsTabViewHolder;
import com.evteria.live.feeds.ui.feedslist.viewholder.UnreadMessageViewHolder;
import com.evteria.live.feeds.ui.feedslist.viewholder.VideoFeedsViewHolder;
import com.evteria.live.feeds.utils.FeedsInfoUtils;
import com.evteria.live.feeds.utils.FeedsScrollCommentManager;
import com.evteria.live.feeds.utils.VisibleItemFinder;
import com.evteria.live.feeds_recommend.RecommendManager;
import com.evteria.live.fornotice.model.FornoticeItem;
import com.evteria.live.fragment.BaseFragment;
import com.evteria.live.main.R;
import com.evteria.live.proto.RoomRecommend.RecommendRoom;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FeedsListRecyclerAdapter extends RecyclerView.Adapter<FeedsViewHolder> {
    /**
     * Pixel sizes converted once, when the class loads, from 43.33 dp and 100 dp through the
     * shared display info; at a density of 3 these come to about 130 px and 300 px.
     * getHeaderHeight and getFooterHeight below return their own values and do not read these.
     */
    public static final int headerHeight = ServiceLocator.getDisplayInfo().dpToPx(43.33f);
    public static final int footerHeight = ServiceLocator.getDisplayInfo().dpToPx(100f);

    private static final List<Object> EMPTY_LIST = new ArrayList<>(10);

    /**
     * Read once from the account manager when the adapter is built; no code in this class
     * refreshes it afterwards.
     */
    protected long userId = AccountManager2.getInstance().getUuidAsLong();

    /**
     * Mixed feeds of several content types, shown after the live and release feeds;
     * getItemViewType picks each row's layout from the feed's content type and extra type.
     */
    public List<FeedsInfo> otherFeeds = new ArrayList<>();
    /**
     * Live feeds, content type 0, shown right after the prefix rows and before the notice banner.
     */
    public List<FeedsInfo> liveFeeds = new ArrayList<>();
    /**
     * Release feeds, drawn with the release layout (type 18) between the notice banner and
     * otherFeeds. clearFeeds passes every ReleaseFeedsInfoModel found here to FeedsReleaseManager
     * before clearing.
     */
    public List<FeedsInfo> feedsList = new ArrayList<>();
    /**
     * Notice items shown together in one banner row, which exists only while showFornoticeBanner
     * is set and this list is non-empty. setFornoticeBanners copies into this list instead of
     * replacing it.
     */
    public List<FornoticeItem> fornoticeBanners = new ArrayList<>();
    /**
     * Rooms for the recommend row of an empty list; they reach a RecommendViewHolder only when
     * that holder is created.
     */
    public List<RecommendRoom> recommendRooms = new ArrayList<>();

    /**
     * Built lazily on the first scrolling comment and then reused, so it keeps the heights
     * measured at that moment.
     */
    private AnimationSet commentAnimationSet;
    String barrageText;

    /**
     * Slides the next comment in from below; it is built together with commentAnimationSet but
     * runs on the barrage view, outside the set.
     */
    TranslateAnimation barrageInAnimation;
    private int scrollOffset = 0;

    /**
     * Controls the unread-message row that comes right after the header and login rows. It
     * defaults to true, so that row is counted until setNeedShowUnread(false) is called.
     */
    private boolean needShowUnread = true;
    private boolean showFornoticeBanner = false;
    private boolean showLoginBanner = false;

    /**
     * Main-looper handler that holds this adapter weakly; it carries the scrolling-comment loop
     * and the pending-scroll message.
     */
    private UiHandler handler = new UiHandler(this);
    /**
     * Feed whose comments scroll. handleNextScrollComment does nothing while this feed, or any of
     * the comment, barrage and container views, is null.
     */
    private FeedsInfo commentFeed = null;
    /**
     * Set false by stopScrollComments, which also drops the queued step. startScrollComments sets
     * it back to true but queues nothing; the next CommentEvent restarts the loop.
     */
    private boolean commentScrollEnable = true;
    protected FeedsActionCallback viewHolderListener = null;
    private boolean commentRunning = false;
    private ViewGroup commentContainer = null;
    TextView commentTextView = null;
    private TextView barrageTextView = null;
    private long lastCommentTime = 0;
    private boolean commentShowing = false;
    private int containerHeight = 0;
    private int commentHeight = 0;
    public int extraItemCount = 0;
    /**
     * Identity hash of this adapter, passed to each LiveShowFeedsListViewHolder when it is
     * created.
     */
    public int adapterId = hashCode();
    /**
     * Adds a leading placeholder row (type 23) at position 0 and shifts every other row down by
     * one.
     */
    private boolean hasHeaderItem = false;

    // video play related
    private int playingPosition = -1;
    /**
     * Row that updateVisibleItems last called onShow on; it starts at 0. playingPosition, by
     * contrast, is -1 while the shared player is idle. stopPlayingItem calls onHide on whatever
     * holder is bound at this row.
     */
    private int lastPlayedPosition = 0;
    protected RecyclerView recyclerView;
    /**
     * One player shared by all rows. Its video view is created once in the constructor, and
     * playVideo plays into whichever holder's video area it passes.
     */
    protected FeedVideoPlayer videoPlayer;

    /**
     * Chooses the recommend row's title: the no-follow text when true, a fixed network-error text
     * when false.
     */
    private boolean showEmptyFollowText = true;
    private LinearLayoutManager layoutManager;
    /**
     * Finds the visible rows for updateVisibleItems, using the threshold set in the constructor.
     */
    private VisibleItemFinder scrollHelper;

    /**
     * Attached to the outgoing half of the scrolling-comment animation.
     */
    Animation.AnimationListener barrageAnimationListener = new FooterAnimationListener(this);

    /**
     * Message codes for UiHandler: the first runs the next scrolling-comment step, the second
     * scrolls the list to msg.arg1.
     */
    private static final int MSG_START_NEXT_SCROLL_COMMENT = 198;
    private static final int MSG_SCROLL_TO_PENDING_POS     = 199;

    public BaseFragment fragment;

    private boolean refreshing;
    private int lastPosition;

    /**
     * When true, a load-finished row (type 25) follows the last feed, but only while at least one
     * feed list is non-empty.
     */
    protected boolean loadFinished = false;

    /**
     * The RecyclerView must already have a LinearLayoutManager, because it is cast here and reused
     * by the position lookups; any other manager type throws ClassCastException at construction.
     * Registration is guarded because EventBus throws when the same object registers twice.
     */
    public FeedsListRecyclerAdapter(BaseFragment fragment, RecyclerView recyclerView) {
        super();
        this.fragment = fragment;
        videoPlayer = new FeedVideoPlayer();
        videoPlayer.createVideoView();
        this.recyclerView = recyclerView;
        this.layoutManager = (LinearLayoutManager) this.recyclerView.getLayoutManager();
        this.recyclerView.addOnScrollListener(new PlayerScrollListener(this, this));
        this.scrollHelper = new VisibleItemFinder(this.recyclerView, layoutManager);
        this.scrollHelper.setThreshold(60);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Only stores the flag; the caller must notify the adapter afterwards for the row count and
     * positions to change.
     */
    public void setHasHeaderItem(boolean hadHeaderItem) {
        this.hasHeaderItem = hadHeaderItem;
    }

    public void setShowLoginBanner(boolean showLoginBanner) {
        this.showLoginBanner = showLoginBanner;
    }

    /**
     * Only stores the flag; the banner row also needs a non-empty fornoticeBanners list, and the
     * caller must notify the adapter.
     */
    public void setShowFornoticeBanner(boolean showFornoticeBanner) {
        this.showFornoticeBanner = showFornoticeBanner;
    }

    /**
     * Callback method to be invoked when RecyclerView's scroll state changes.
     *
     * @param recyclerView The RecyclerView whose scroll state has changed.
     * @param newState     The update to the state of the scroll.
     */
    public void onRecyclerScrollStateChanged(RecyclerView recyclerView, int newState) {
        // Only logs the new state; playback tracking happens in onRecyclerScrolled.
        Logger.logInfo("FeedsListRecyclerAdapter onScrollStateChanged " + newState);
    }

    /**
     * Gives onShow to the first playable holder in the visible range. The whole pass is skipped
     * without a network connection, or when either end of the range falls outside 0 to
     * getItemCount()-1.
     */
    public void updateVisibleItems() {
        if (!NetworkUtils2.isNetworkConnected(ServiceLocator.getApplication())) {
            return;
        }

        // The checks below end the pass when either end is negative or past the last row.
        int firstVisibleItemPosition = scrollHelper.findFirstVisibleVertical();
        int lastVisibleItemPosition = scrollHelper.findLastVisibleVertical();
        Logger.logWarnTagged("FeedsListRecyclerAdapter", "first pos " + firstVisibleItemPosition + " end pos " + lastVisibleItemPosition + " lastpos " + lastPlayedPosition);
        if (0 > firstVisibleItemPosition || firstVisibleItemPosition >= getItemCount()) {
            return;
        }
        if (0 > lastVisibleItemPosition || lastVisibleItemPosition >= getItemCount()) {
            return;
        }
        // Hides the last shown row once it leaves the range. For example, with rows 4 to 7 visible
        // and lastPlayedPosition 2, row 2 gets onHide even if no visible row is playable.
        if (lastPlayedPosition > lastVisibleItemPosition || lastPlayedPosition < firstVisibleItemPosition){
            stopPlayingItem();
        }
        // Only the first playable holder is used: a different previous row is hidden first, and
        // the loop breaks, so one pass calls onShow at most once. Rows without a bound holder come
        // back null and are skipped.
        for (int i = firstVisibleItemPosition; i <= lastVisibleItemPosition; i++) {
            FeedsViewHolder holder = (FeedsViewHolder) recyclerView.findViewHolderForAdapterPosition(i);
            if (holder != null && holder.isPlayable()) {
                if(lastPlayedPosition != i) stopPlayingItem();
                holder.onShow();
                lastPlayedPosition = i;
                break;
            }
        }
    }

    /**
     * Calls onHide on the holder at lastPlayedPosition if that row still has one;
     * lastPlayedPosition itself is not changed.
     */
    public void stopPlayingItem(){
        FeedsViewHolder holder = (FeedsViewHolder) recyclerView.findViewHolderForAdapterPosition(lastPlayedPosition);
        if(holder != null){
            holder.onHide();
        }
    }
    /**
     * Callback method to be invoked when the RecyclerView has been scrolled.
     * Stops the playing video once its cover is no longer visible enough.
     *
     * @param recyclerView The RecyclerView which scrolled.
     * @param dx           The amount of horizontal scroll.
     * @param dy           The amount of vertical scroll.
     */
    public void onRecyclerScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Only the row holding the shared player is checked. When that row no longer has a view,
        // because it has been scrolled off and detached, playback is reset at once.
        if (playingPosition != -1) {
            View view = recyclerView.getLayoutManager().findViewByPosition(playingPosition);
            if (view != null) {
                RecyclerView.ViewHolder viewHolder = recyclerView.getChildViewHolder(view);
                if (viewHolder != null) {
                    boolean flag = true;
                    int offsetY = 0, coverHeight = 0;
                    // Video rows are measured by their cover and release rows by their avatar
                    // area; any other holder type leaves flag false and is not checked.
                    if(viewHolder instanceof VideoFeedsViewHolder) {
                        VideoFeedsViewHolder videoHolder = (VideoFeedsViewHolder)viewHolder;
                        offsetY = videoHolder.getCoverTop();
                        coverHeight = videoHolder.getCoverHeight();
                    }else if(viewHolder instanceof ReleaseFeedsViewHolder) {
                        ReleaseFeedsViewHolder releaseHolder = (ReleaseFeedsViewHolder)viewHolder;
                        offsetY = releaseHolder.getAvatarTop();
                        coverHeight = releaseHolder.getAvatarHeight();
                    }else{
                        flag = false;
                    }
                    if(flag) {
                        // Cover top in list coordinates: the row's decorated top plus the cover's
                        // offset inside the row.
                        int top = layoutManager.getDecoratedTop(view) + offsetY;
                        int halfHeight = coverHeight / 2;
                        // keep playing only while the middle of the cover is inside the visible area
                        boolean belowHeader = top + halfHeight > getHeaderHeight();
                        // Example with coverHeight 400 (halfHeight 200), a header height of 0 and
                        // a 1000 px list. Top -150 keeps playing, since -150+200 = 50 > 0. Top
                        // -250 stops it, since -50 is not above 0. Top 850 stops it, since 850+200
                        // = 1050 exceeds 1000. For an odd height of 401, the lower part counted is
                        // 201.
                        boolean aboveFooter = top + coverHeight - halfHeight <= recyclerView.getHeight() - getFooterHeight();
                        if (!belowHeader || !aboveFooter) {
                            // Video rows get their play button and duration back here;
                            // resetVideoState then restores the controls for both holder kinds.
                            if(viewHolder instanceof VideoFeedsViewHolder) {
                                ((VideoFeedsViewHolder) viewHolder).playButton.setVisibility(View.VISIBLE);
                                ((VideoFeedsViewHolder) viewHolder).durationText.setVisibility(View.VISIBLE);
                                ((VideoFeedsViewHolder) viewHolder).soundsButton.setVisibility(View.GONE);
                            }
                            resetVideoState();
                        }
                    }
                }
            } else {
                resetVideoState();
            }
        }
        // Runs on every scroll callback, so onShow and onHide follow the list continuously, not
        // only when scrolling stops.
        updateVisibleItems();
    }

    /**
     * Empties all three feed lists and redraws. Each release feed is first passed to
     * FeedsReleaseManager.addDeleteItem with its release info. Banner items, recommend rooms and
     * the row flags are kept.
     */
    public void clearFeeds() {
        if (otherFeeds != null) {
            otherFeeds.clear();
        }

        if (liveFeeds != null) {
            liveFeeds.clear();
        }

        if (feedsList != null) {
            for (FeedsInfo feed : feedsList) {
                if (feed instanceof ReleaseFeedsInfoModel) {
                    FeedsReleaseManager.getInstance().addDeleteItem(((ReleaseFeedsInfoModel)feed).getReleaseInfo());
                }
            }
            feedsList.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * Handles a tap on a feed's video. Inside a live room it only shows a toast. Otherwise there
     * are three cases. If the player is idle, playback starts in the tapped row. If the player is
     * already playing this feed, playback stops and the detail screen opens. If another feed is
     * playing, that one is reset and this method runs again with forceAll false.
     */
    public void playVideo(FeedsInfo feedsInfo, boolean forceAll){
        // In restricted mode a forceAll request ends here; the retry below passes false, so this
        // check does not block it.
        if(ServiceLocator.getDataUtils().isRestrictedMode() && forceAll) return;
        if (!TextUtils.isEmpty(CurrentLiveManager.getInstance().getCurrentLiveId())) {
            ServiceLocator.getToastUtil().showResourceToast(ServiceLocator.getApplication(), R.string.no_limit_to_watch_feeds);
        }else{
            // Row of the feed, found with the same offsets that getFeedsAt uses.
            int position = getPositionOf(feedsInfo);
            if(!videoPlayer.isPlaying()) {
                View view = recyclerView.getLayoutManager().findViewByPosition(position);
                if (view != null) {
                    RecyclerView.ViewHolder viewHolder = recyclerView.getChildViewHolder(view);
                    if (viewHolder != null &&
                            (viewHolder instanceof VideoFeedsViewHolder ||
                                    viewHolder instanceof ReleaseFeedsViewHolder)) {
                        ViewGroup videoContainer = null;
                        if (viewHolder instanceof VideoFeedsViewHolder) {
                            videoContainer = ((VideoFeedsViewHolder) viewHolder).videoArea;
                        } else if (viewHolder instanceof ReleaseFeedsViewHolder) {
                            videoContainer = ((ReleaseFeedsViewHolder) viewHolder).getVideoArea();
                        }
                        // Starts playback in the row's video area and records the row in
                        // playingPosition, which onRecyclerScrolled and resetVideoState rely on.
                        if (feedsInfo != null && videoPlayer != null && videoContainer != null) {
                            videoPlayer.play(feedsInfo, videoContainer, false);
                            videoPlayer.setVideoTransMode(1);
                            playingPosition = position;
                            if (viewHolder instanceof VideoFeedsViewHolder) {
                                ((VideoFeedsViewHolder) viewHolder).playButton.setVisibility(View.GONE);
                                ((VideoFeedsViewHolder) viewHolder).durationText.setVisibility(View.GONE);
                                ((VideoFeedsViewHolder) viewHolder).soundsButton.setVisibility(View.VISIBLE);
                                ((VideoFeedsViewHolder) viewHolder).soundsButton.setSelected(true);
                                // The sound button is selected just above and the mute flag is
                                // read back from it, so playback started here begins muted;
                                // toggleVideoPlay keeps the two in step after that.
                                videoPlayer.setMute(((VideoFeedsViewHolder) viewHolder).soundsButton.isSelected());
                            } else if (viewHolder instanceof ReleaseFeedsViewHolder) {
                                ((ReleaseFeedsViewHolder) viewHolder).getPlayButton().setVisibility(View.GONE);
                                ((ReleaseFeedsViewHolder) viewHolder).getSoundsButton().setVisibility(View.VISIBLE);
                                ((ReleaseFeedsViewHolder) viewHolder).getSoundsButton().setSelected(true);
                                videoPlayer.setMute(((ReleaseFeedsViewHolder) viewHolder).getSoundsButton().isSelected());
                            }
                        }
                    }
                }
            }else if(videoPlayer.getVideoItem() != null && videoPlayer.getVideoItem().equals(feedsInfo)){
                View view = recyclerView.getLayoutManager().findViewByPosition(position);
                if (view != null) {
                    RecyclerView.ViewHolder viewHolder = recyclerView.getChildViewHolder(view);
                    if (viewHolder != null && (viewHolder instanceof VideoFeedsViewHolder || viewHolder instanceof ReleaseFeedsViewHolder)) {
                        int videoOffsetY = 0;
                        if (viewHolder instanceof VideoFeedsViewHolder) {
                            ((VideoFeedsViewHolder) viewHolder).playButton.setVisibility(View.VISIBLE);
                            ((VideoFeedsViewHolder) viewHolder).durationText.setVisibility(View.VISIBLE);
                            ((VideoFeedsViewHolder) viewHolder).soundsButton.setVisibility(View.GONE);
                            // Cover offset inside the row; it is used only for the log line below.
                            videoOffsetY = ((VideoFeedsViewHolder) viewHolder).coverZone.getTop() + ((VideoFeedsViewHolder) viewHolder).avatarZone.getTop();
                        } else if (viewHolder instanceof ReleaseFeedsViewHolder) {
                            ((ReleaseFeedsViewHolder) viewHolder).getPlayButton().setVisibility(View.VISIBLE);
                            ((ReleaseFeedsViewHolder) viewHolder).getSoundsButton().setVisibility(View.GONE);
                            videoOffsetY = ((ReleaseFeedsViewHolder) viewHolder).getContentCoverZone().getTop() + ((ReleaseFeedsViewHolder) viewHolder).topAvatarZone.getTop();
                        }
                        Logger.logInfo("Meg1234 videoOffsetY=" + (recyclerView.getLayoutManager().getDecoratedTop(view) + videoOffsetY));
                        Logger.logInfo("FeedsListRecyclerAdapter onClickVideo playedTime == " + videoPlayer.getCurrentPosition());
                        // Released and playingPosition cleared before the launch, so scroll checks
                        // stop tracking this row.
                        videoPlayer.release();
                        playingPosition = -1;
                        if (fragment != null) {
                            FeedsDetailForVideoActivity.launch(fragment.getActivity(), feedsInfo.getOwnerUserId(),
                                    null, feedsInfo.getFeedsInfoId(), feedsInfo.getFeedsContentType(), "f2");
                        }
                    }
                }
            }else{
                // A different feed is playing: stop it, then start the tapped feed through the
                // idle branch, passing forceAll false so that restricted mode does not end the
                // retry.
                resetVideoState();
                if(feedsInfo != null){
                    playVideo(feedsInfo, false);
                }
            }
        }
    }


    public void setShowEmptyFollowText(boolean showEmptyFollowText) {
        this.showEmptyFollowText = showEmptyFollowText;
    }
    
    /**
     * Flips mute on the playing row. The mute flag is set to the opposite of the sound button's
     * selection and then the selection is flipped, so "selected" keeps meaning "muted". Example:
     * selected and muted becomes unselected with setMute(false). Nothing happens while the player
     * is idle or when the row has no view.
     */
    public void toggleVideoPlay(){
        if(videoPlayer.isPlaying()){
            int position = getPositionOf(videoPlayer.getVideoItem());
            View view = recyclerView.getLayoutManager().findViewByPosition(position);
            if (view != null) {
                RecyclerView.ViewHolder viewHolder = recyclerView.getChildViewHolder(view);
                if (viewHolder != null && (viewHolder instanceof VideoFeedsViewHolder || viewHolder instanceof ReleaseFeedsViewHolder)) {
                    if (viewHolder instanceof VideoFeedsViewHolder) {
                        videoPlayer.setMute(!((VideoFeedsViewHolder) viewHolder).soundsButton.isSelected());
                        ((VideoFeedsViewHolder) viewHolder).soundsButton.setSelected(!((VideoFeedsViewHolder) viewHolder).soundsButton.isSelected());
                    } else if (viewHolder instanceof ReleaseFeedsViewHolder) {
                        videoPlayer.setMute(!((ReleaseFeedsViewHolder) viewHolder).getSoundsButton().isSelected());
                        ((ReleaseFeedsViewHolder) viewHolder).getSoundsButton().setSelected(!((ReleaseFeedsViewHolder) viewHolder).getSoundsButton().isSelected());
                    }
                }
            }
        }
    }

    /**
     * Releases the shared player and, if a row was playing and still has a view, shows its play
     * controls again. playingPosition becomes -1 whether or not that row was found. Called on
     * scroll-out, on deletion, on the stop events and before switching videos.
     */
    public void resetVideoState() {
        if (videoPlayer != null) {
            //reset state when item state changed
            videoPlayer.release();
            if(playingPosition != -1){
                // Only a LinearLayoutManager is used to look up the row here; with any other
                // manager the controls are left as they are.
                if(recyclerView.getLayoutManager() != null && recyclerView.getLayoutManager() instanceof LinearLayoutManager){
                    LinearLayoutManager manager = (LinearLayoutManager)recyclerView.getLayoutManager();
                    if(manager != null) {
                        View view = manager.findViewByPosition(playingPosition);
                        if (view != null) {
                            RecyclerView.ViewHolder viewHolder = recyclerView.getChildViewHolder(view);
                            if (viewHolder != null && viewHolder instanceof VideoFeedsViewHolder) {
                                ((VideoFeedsViewHolder) viewHolder).playButton.setVisibility(View.VISIBLE);
                                ((VideoFeedsViewHolder) viewHolder).durationText.setVisibility(View.VISIBLE);
                                ((VideoFeedsViewHolder) viewHolder).soundsButton.setVisibility(View.GONE);
                            }else if(viewHolder != null && viewHolder instanceof ReleaseFeedsViewHolder) {
                                ((ReleaseFeedsViewHolder) viewHolder).getPlayButton().setVisibility(View.VISIBLE);
                                ((ReleaseFeedsViewHolder) viewHolder).getSoundsButton().setVisibility(View.GONE);
                            }
                        }
                    }
                }
            }
            playingPosition =-1;
        }
    }

    /**
     * A VideoStopEvent posted anywhere stops inline playback in this list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.VideoStopEvent event) {
        resetVideoState();
    }

    /**
     * Drops any queued comment step and blocks later steps until startScrollComments is called; an
     * animation that is already running is not interrupted.
     */
    public void stopScrollComments() {
        Logger.logInfo("FeedsListRecyclerAdapter stopScrollComments");

        if (handler != null) {
            handler.removeMessages(MSG_START_NEXT_SCROLL_COMMENT);
        }

        commentScrollEnable = false;
    }

    /**
     * Only reopens the gate; the loop restarts when the next CommentEvent finds no step queued.
     */
    public void startScrollComments() {
        commentScrollEnable = true;
    }


    public void setNeedShowUnread(boolean needShowUnread) {
        this.needShowUnread = needShowUnread;
    }

    /**
     * Rebinds every row; removeFeedsItem uses it because the removed rows' positions are not
     * tracked.
     */
    public void refreshItems() {
        notifyDataSetChanged();
    }

    /**
     * One step of the scrolling-comment loop. The current comment line slides up and out while the
     * next comment from FeedsScrollCommentManager slides into the barrage view, and the next step
     * is queued 2000 ms later. The loop stops by itself when no comment is left, when scrolling is
     * disabled, or when the feed is not live.
     */
    private void handleNextScrollComment() {
        if (commentTextView == null || barrageTextView == null || commentContainer == null || commentFeed == null) {
            return;
        }

        Logger.logInfo("FeedsListRecyclerAdapter handleMsgStartNextScollComment mCommentScrollEnable == " + commentScrollEnable);
        if (!commentScrollEnable) {
            return;
        }

        // scrolling comments are only shown for live feeds
        if (commentFeed.getFeedsContentType() != 0) {
            return;
        }

        // Heights are read lazily because views report 0 before layout; a stored 0 is read again
        // on each step until a real value arrives.
        if (containerHeight == 0) {
            containerHeight = commentContainer.getHeight();
        }

        if(commentHeight == 0){
            commentHeight = commentTextView.getHeight();
        }

        // An empty result ends the loop without rescheduling; the next CommentEvent starts it
        // again.
        String barrage = FeedsScrollCommentManager.getInstance().getNextComment(commentFeed.getLiveShowId());
        if (TextUtils.isEmpty(barrage)) {
            Logger.logInfo("FeedsListRecyclerAdapter handleMsgStartNextScollComment barrage is null");
            return;
        } else {
            Logger.logInfo("FeedsListRecyclerAdapter handleMsgStartNextScollComment barrage == " + barrage);
        }

        commentTextView.setVisibility(View.GONE);
        barrageText = barrage;

        // Example with containerHeight 60 and commentHeight 20: the old line moves from y -20 to
        // -60 and the new one from 60 to 0, each over 400 ms. Only the out-animation goes into the
        // set.
        if (commentAnimationSet == null) {
            int fromY = 0 - commentHeight;
            int toY = 0 - containerHeight;
            TranslateAnimation headerOutAnimation = new TranslateAnimation(0, 0, fromY, toY);
            headerOutAnimation.setDuration(400);
            headerOutAnimation.setAnimationListener(barrageAnimationListener);

            fromY = containerHeight;
            toY = 0;
            barrageInAnimation = new TranslateAnimation(0, 0, fromY, toY);
            barrageInAnimation.setDuration(400);

            commentAnimationSet = new AnimationSet(true);
            commentAnimationSet.addAnimation(headerOutAnimation);
        }

        commentTextView.startAnimation(commentAnimationSet);

        barrageTextView.setText(barrageText);
        barrageTextView.startAnimation(barrageInAnimation);
        // Removing before sending keeps at most one step queued, even if a CommentEvent queued one
        // as well.
        handler.removeMessages(MSG_START_NEXT_SCROLL_COMMENT);
        handler.sendEmptyMessageDelayed(MSG_START_NEXT_SCROLL_COMMENT, 2000L);
    }

    public void setScrollOffset(int scrollOffset) {
        this.scrollOffset = scrollOffset;
    }

    /*
     * Finds the release feed matching the given release info and attaches the info to it.
     */
    public FeedsInfo findFeedsByInfo(ReleaseObject info) {
        // Only feedsList is searched, matching feed id and client id through getOneFeedsInfoLocal;
        // a match that is not a ReleaseFeedsInfoModel gives null. The model is updated in place
        // and no row is redrawn.
        if (info == null) {
            return null;
        }
        // find feeds info
        FeedsInfo feeds = FeedsInfoUtils.getOneFeedsInfoLocal(feedsList, info.feedId, info.clientId);
        if (feeds == null) {
            return null;
        }
        if (!(feeds instanceof ReleaseFeedsInfoModel)) {
            return null;
        }
        ReleaseFeedsInfoModel model = (ReleaseFeedsInfoModel) feeds;
        if (model != null) {
            model.setReleaseInfo(info);
            return model;
        }
        return null;
    }

    /**
     * Searches liveFeeds, then otherFeeds, then feedsList, and returns the first match from
     * findSameFeedsInfo, or null; a feed held in two lists is found in the earlier one.
     */
    public FeedsInfo findFeeds(FeedsInfo info) {
        FeedsInfo targetFeeds = null;
        // find feeds info
        targetFeeds = FeedsInfoUtils.findSameFeedsInfo(liveFeeds, info);
        if (targetFeeds != null) {
            return targetFeeds;
        }
        targetFeeds = FeedsInfoUtils.findSameFeedsInfo(otherFeeds, info);
        if (targetFeeds != null) {
            return targetFeeds;
        }
        targetFeeds = FeedsInfoUtils.findSameFeedsInfo(feedsList, info);
        if (targetFeeds != null) {
            return targetFeeds;
        }
        return targetFeeds;
    }

    /**
     * Same search order as findFeeds, matching on feed id and client id.
     */
    public FeedsInfo findFeedsByIds(String feedsId, String clientId) {
        FeedsInfo targetFeeds = null;
        // find feeds info
        targetFeeds = FeedsInfoUtils.getOneFeedsInfoLocal(liveFeeds, feedsId, clientId);
        if (targetFeeds != null) {
            return targetFeeds;
        }
        targetFeeds = FeedsInfoUtils.getOneFeedsInfoLocal(otherFeeds, feedsId, clientId);
        if (targetFeeds != null) {
            return targetFeeds;
        }
        targetFeeds = FeedsInfoUtils.getOneFeedsInfoLocal(feedsList, feedsId, clientId);
        if (targetFeeds != null) {
            return targetFeeds;
        }
        return targetFeeds;
    }

    /**
     * Same search order, matching on the feed id alone; the event handlers below use it to find
     * the feed an event names by id.
     */
    public FeedsInfo findFeedsById(String feedsId) {
        FeedsInfo targetFeeds = null;
        // find feeds info
        targetFeeds = FeedsInfoUtils.findFeedsInfoById(liveFeeds, feedsId);
        if (targetFeeds != null) {
            return targetFeeds;
        }
        targetFeeds = FeedsInfoUtils.findFeedsInfoById(otherFeeds, feedsId);
        if (targetFeeds != null) {
            return targetFeeds;
        }
        targetFeeds = FeedsInfoUtils.findFeedsInfoById(feedsList, feedsId);
        if (targetFeeds != null) {
            return targetFeeds;
        }
        return targetFeeds;
    }

    /**
     * Keeps the caller's list itself rather than a copy, so the caller's later changes to it
     * change the rows; null becomes a new empty list. Nothing is redrawn here.
     */
    public void setLiveFeeds(List<FeedsInfo> liveFeeds) {
        if (liveFeeds == null) {
            this.liveFeeds = new ArrayList<>();
        } else {
            this.liveFeeds = liveFeeds;
        }
    }

    /**
     * Copies the items into the existing banner list; a null argument leaves the banner unchanged.
     * RecyclerView rejects notifyDataSetChanged while it is computing a layout, so while the list
     * is scrolling or laying out, a DelayedNotifyRunnable is posted 100 ms later instead.
     */
    public void setFornoticeBanners(List<FornoticeItem> fornoticeBanners) {
        if (fornoticeBanners != null) {
            this.fornoticeBanners.clear();
            this.fornoticeBanners.addAll(fornoticeBanners);
            if(this.recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE && !this.recyclerView.isComputingLayout()) {
                notifyDataSetChanged();
            }else{
                handler.postDelayed(new DelayedNotifyRunnable(this), 100);
            }
        }
    }

    /**
     * Takes over the new list after removing from feedsList every feed the new list contains by
     * equals, so the same feed is not shown in both sections. The index advances only when nothing
     * was removed, so adjacent matches are all caught. Nothing is redrawn here.
     */
    public void setOtherFeeds(List<FeedsInfo> otherFeeds) {
        if (otherFeeds == null) {
            this.otherFeeds = new ArrayList<>();
        } else {
            if (feedsList != null && feedsList.size() > 0) {
                int i = 0;
                while (i < feedsList.size()) {
                    if (otherFeeds.contains(feedsList.get(i))) {
                        feedsList.remove(i);
                    } else {
                        i++;
                    }
                }
            }
            this.otherFeeds = otherFeeds;
        }
    }


    /**
     * Appends a page of feeds. Any of them already in feedsList is removed from there, then each
     * goes to liveFeeds when its content type is 0 and to otherFeeds otherwise. Example: three
     * feeds of types 0, 1 and 5 add one live row and two other rows and return 3. Null or empty
     * input returns 0. Entries already in liveFeeds or otherFeeds are not checked, and the caller
     * must notify the adapter.
     */
    public int addFeeds(List<FeedsInfo> feeds) {
        int len = 0;
        if (feeds != null && feeds.size() > 0) {
            if (feedsList != null && feedsList.size() > 0) {
                int i = 0;
                while (i < feedsList.size()) {
                    if (feeds.contains(feedsList.get(i))) {
                        feedsList.remove(i);
                    } else {
                        i++;
                    }
                }
            }
            for (int i = 0; i < feeds.size(); i++) {
                FeedsInfo info = feeds.get(i);
                if (info.getFeedsContentType() == 0) {
                    liveFeeds.add(info);
                } else {
                    otherFeeds.add(info);
                }
            }
            len = feeds.size();
        }
        return len;
    }

    /**
     * Removes feeds matching the feed id and client id from all three lists, and redraws only if
     * at least one feed was removed.
     */
    public void removeFeedsItem(String feedsId, String testId) {
        Logger.logInfo("FeedsListRecyclerAdapter removeFeedsItem feedsIdIn == " + feedsId);
        Logger.logInfo("FeedsListRecyclerAdapter removeFeedsItem clientIdIn == " + testId);
        int count = 0;
        count +=FeedsInfoUtils.removeFeedsInfos(liveFeeds, feedsId, testId);
        count +=FeedsInfoUtils.removeFeedsInfos(feedsList, feedsId, testId);
        count +=FeedsInfoUtils.removeFeedsInfos(otherFeeds, feedsId, testId);

        if (count > 0) {
            refreshItems();
        }
    }

    /**
     * Whether the single recommend/empty row stands in place of the feeds, which is the case
     * while every feed list is empty.
     */
    public boolean isShownRecom() {
        return isFeedsEmpty();
    }

    /**
     * True only when each of the three feed lists is null or empty. The row count, the view types,
     * the recommend fetch and the empty-row lookups all branch on it.
     */
    protected boolean isFeedsEmpty() {
        if (liveFeeds != null && liveFeeds.size() > 0) {
            return false;
        }
        if (feedsList != null && feedsList.size() > 0) {
            return false;
        }
        if (otherFeeds != null && otherFeeds.size() > 0) {
            return false;
        }
        return true;
    }

    /**
     * Counts the prefix rows (header, login, unread, then the banner when it is enabled and
     * non-empty). If every feed list is empty it adds one recommend row and returns early, so no
     * load-finished row is counted; otherwise it adds every feed plus the load-finished row.
     * Example: header and unread on, 2 live and 3 other feeds, loadFinished true gives 1+1+2+3+1 =
     * 8.
     */
    @Override
    public int getItemCount() {
        int liveCount = 0;
        if(this.hasHeaderItem){
            liveCount++;
        }
        if (showLoginBanner) {
            liveCount++;
        }
        if (needShowUnread) {
            Logger.logInfo("FeedsListRecyclerAdapter getItemCount mNeedShowUnreadMsgItem");
            liveCount++;
        }
        if (showFornoticeBanner && this.fornoticeBanners.size() > 0) {
            liveCount++;
        }
        if (isFeedsEmpty()) {
            liveCount++;
            return liveCount;
        }
        if (liveFeeds != null && liveFeeds.size() > 0) {
            liveCount += liveFeeds.size();
        }

        if (feedsList != null && feedsList.size() > 0) {
            liveCount += feedsList.size();
        }
        if (otherFeeds != null && otherFeeds.size() > 0) {
            liveCount += otherFeeds.size();
        }

        if(loadFinished) {
            liveCount++;
        }
        return liveCount;
    }

    @Override
    public void onBindViewHolder(FeedsViewHolder holder, int position) {
        bindFeedsHolder(holder, position);
    }

    /**
     * Walks the rows in the same order as getFeedsAt, with skipIndex holding the position of the
     * first row not yet passed. Example with unread on, 2 live feeds, the banner shown and 3 other
     * feeds: position 0 is 17, 1 and 2 are 11, 3 is 20, 4 to 6 follow each feed's type, and 7 is
     * the load-finished row 25.
     */
    @Override
    public int getItemViewType(int position) {
        int skipIndex = 0;

        if(this.hasHeaderItem){
            if (position == 0) {
                return 23;
            } else {
                skipIndex ++;
            }
        }

        if (showLoginBanner) {
            if (position == skipIndex) {
                return 24;
            } else {
                skipIndex ++;
            }
        }

        if (needShowUnread) {
            if (position == skipIndex) {
                return 17;
            } else {
                skipIndex++;
            }
        }

        if (liveFeeds != null && liveFeeds.size() > 0) {
            if (position < liveFeeds.size() + skipIndex) {
                return 11;
            }
            skipIndex += liveFeeds.size();
        }

        if (showFornoticeBanner && this.fornoticeBanners.size() > 0) {
            if (position == skipIndex) {
                return 20;
            } else {
                skipIndex ++;
            }
        }

        // With no feeds, every remaining position is the recommend row; getItemCount makes that
        // exactly one row.
        if (isFeedsEmpty()) {
            return 10;
        }

        if (feedsList != null && feedsList.size() > 0) {
            if (position < feedsList.size() + skipIndex) {
                return 18;
            }
            skipIndex += feedsList.size();
        }

        // For mixed feeds the type follows the content type. 0 gives 11, 3 gives 12 and 5 gives
        // 19. 1 and 2 give 13 and 14, unless the extra type is 1 or 3, which gives 21. A null feed
        // or any other content type falls back to the placeholder 99.
        if (otherFeeds != null && otherFeeds.size() > 0) {
            if (position < otherFeeds.size() + skipIndex) {
                int pos = position - skipIndex;
                if (pos >= 0 && pos < otherFeeds.size()) {
                    FeedsInfo feedsInfo = otherFeeds.get(pos);
                    if (feedsInfo == null) {
                        return 99;
                    }
                    Logger.logInfo("FeedsListRecyclerAdapter getItemViewType feedsInfo : " + feedsInfo.toString());
                    int feedsContentType = feedsInfo.getFeedsContentType();
                    if (feedsContentType == 0) {
                        return 11;
                    } else if (feedsContentType == 3) {
                        return 12;
                    } else if (feedsContentType == 1) {
                        int ugcExtrType = feedsInfo.getUGCExtraType();
                        if (ugcExtrType == 1
                                || ugcExtrType == 3) {
                            return 21;
                        }
                        return 13;
                    } else if (feedsContentType == 2) {
                        int ugcExtrType = feedsInfo.getUGCExtraType();
                        if (ugcExtrType == 1
                                || ugcExtrType == 3) {
                            return 21;
                        }
                        return 14;
                    } else if (feedsContentType == 5) {
                        return 19;
                    } else {
                        Logger.logVerbose("FeedsListRecyclerAdapter getItemViewType unknown feedContentType == " + feedsContentType);
                        return 99;
                    }
                }
            }
            skipIndex += otherFeeds.size();
        }

        Logger.logInfoTagged("FeedsListRecyclerAdapter", "skipIndex = " + skipIndex + ", position = " + position);
        // Only the position right after the last feed is the load-finished row, and anything
        // beyond it is 99; getItemCount counts that row only when loadFinished is set.
        if(skipIndex == position){
            return 25;
        }else{
            return 99;
        }
    }

    /**
     * Maps an adapter position to its feed, or null for non-feed rows. It skips the header and
     * login rows, so it lines up with getItemViewType.
     */
    public FeedsInfo getFeedsAt(int position) {
        // Prefix and banner positions return null at once, and positions past the last feed fall
        // through to null; bindFeedsHolder leaves such rows unbound.
        int skipIndex = 0;

        if (this.hasHeaderItem) {
            if (position == skipIndex) {
                return null;
            } else {
                skipIndex++;
            }
        }

        if (showLoginBanner) {
            if (position == skipIndex) {
                return null;
            } else {
                skipIndex++;
            }
        }

        if (needShowUnread) {
            if (position == skipIndex) {
                return null;
            } else {
                skipIndex++;
            }
        }

        if (liveFeeds != null && liveFeeds.size() > 0) {
            if (position < liveFeeds.size() + skipIndex) {
                int pos = position - skipIndex;
                if (pos >= 0 && pos < liveFeeds.size()) {
                    return liveFeeds.get(pos);
                }
            }
            skipIndex += liveFeeds.size();
        }

        if (showFornoticeBanner && this.fornoticeBanners.size() > 0) {
            if (position == skipIndex) {
                return null;
            } else {
                skipIndex ++;
            }
        }

        if (feedsList != null && feedsList.size() > 0) {
            if (position < feedsList.size() + skipIndex) {
                int pos = position - skipIndex;
                if (pos >= 0 && pos < feedsList.size()) {
                    return feedsList.get(pos);
                }
            }
            skipIndex += feedsList.size();
        }

        if (otherFeeds != null && otherFeeds.size() > 0) {
            if (position < otherFeeds.size() + skipIndex) {
                int pos = position - skipIndex;
                if (pos >= 0 && pos < otherFeeds.size()) {
                    return otherFeeds.get(pos);
                }
            }
            skipIndex += otherFeeds.size();
        }

        return null;
    }

    /**
     * Inverse of getFeedsAt, matched with equals(). Returns -1 for null or no match. It shares
     * getFeedsAt's offsets.
     */
    public int getPositionOf(FeedsInfo feedsInfo) {
        // The first match wins, so a feed equal to entries in two lists gets the earlier position.
        if (feedsInfo == null){
            return -1;
        }
        int skipIndex = 0;

        if (this.hasHeaderItem) {
            skipIndex++;
        }

        if (showLoginBanner) {
            skipIndex++;
        }

        if (needShowUnread) {
            skipIndex++;
        }

        if (liveFeeds != null && liveFeeds.size() > 0) {
            for (int i = 0; i < liveFeeds.size(); i++) {
                FeedsInfo feeds = liveFeeds.get(i);
                if (feeds != null && feeds.equals(feedsInfo)) {
                    return skipIndex + i;
                }
            }
            skipIndex += liveFeeds.size();
        }

        if (showFornoticeBanner && this.fornoticeBanners.size() > 0) {
            skipIndex ++;
        }

        if (feedsList != null && feedsList.size() > 0) {
            for (int i = 0; i < feedsList.size(); i++) {
                FeedsInfo feeds = feedsList.get(i);
                if (feeds != null && feeds.equals(feedsInfo)) {
                    return skipIndex + i;
                }
            }
            skipIndex += feedsList.size();
        }

        if (otherFeeds != null && otherFeeds.size() > 0) {
            for (int i = 0; i < otherFeeds.size(); i++) {
                FeedsInfo feeds = otherFeeds.get(i);
                if (feeds != null && feeds.equals(feedsInfo)) {
                    return skipIndex + i;
                }
            }
            skipIndex += otherFeeds.size();
        }
        return -1;
    }

    @Override
    public FeedsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewHolderByType(parent, viewType);
    }

    @Override
    public void onViewRecycled(FeedsViewHolder holder) {
        onHolderRecycled(holder);
    }

    /**
     * Calls the base recycling step, then lets the holder release its own state.
     */
    public void onHolderRecycled(FeedsViewHolder holder){
        super.onViewRecycled(holder);
        holder.onRecycled();
    }

    /**
     * Builds the holder for a type from getItemViewType. Most types need the Application from
     * ServiceLocator and return null without it; types 24 and 23 inflate with the parent's context
     * instead. Feed holders get the shared action listener and, when the fragment is attached, its
     * activity; the banner, placeholder and load-finished holders get neither. An unknown type
     * also returns null.
     */
    public FeedsViewHolder createViewHolderByType(ViewGroup parent, int viewType) {
        View itemView = null;
        FeedsViewHolder viewHolder;
        if (viewType == 99) {
            Logger.logVerbose("FeedsListRecyclerAdapter onCreateViewHolder TYPE_NULL");
            itemView = LayoutInflater.from(ServiceLocator.getApplication()).inflate(R.layout.feeds_journal_empty, parent, false);
            return new PlaceholderFeedsListViewHolder(itemView);
        } else if (viewType == 10) {
            if (ServiceLocator.getApplication() == null) {
                return null;
            }
            itemView = LayoutInflater.from(ServiceLocator.getApplication()).inflate(R.layout.feeds_empty_recom_layout, parent, false);
            viewHolder = new RecommendViewHolder(itemView);
            RecommendViewHolder reVH = (RecommendViewHolder) viewHolder;
            // Rooms are passed only here, at creation; binding does not pass them again.
            reVH.updateRooms(recommendRooms);
            reVH.setListener(viewHolderListener);
            if (fragment != null && fragment.getActivity() != null) {
                reVH.setActivity(fragment.getActivity());
            }
            return viewHolder;
        } else if (viewType == 17) {
            if (ServiceLocator.getApplication() == null) {
                return null;
            }
            itemView = LayoutInflater.from(ServiceLocator.getApplication()).inflate(R.layout.feeds_list_unread_notify, parent, false);
            viewHolder = new UnreadMessageViewHolder(itemView);
            viewHolder.setListener(viewHolderListener);
            if (fragment != null && fragment.getActivity() != null) {
                viewHolder.setActivity(fragment.getActivity());
            }
            return viewHolder;
        } else if (viewType == 11) {
            if (ServiceLocator.getApplication() == null) {
                return null;
            }
            itemView = LayoutInflater.from(ServiceLocator.getApplication()).inflate(R.layout.feeds_list_live, parent, false);
            viewHolder = new LiveShowFeedsListViewHolder(itemView, adapterId);
            viewHolder.setListener(viewHolderListener);
            if (fragment != null && fragment.getActivity() != null) {
                viewHolder.setActivity(fragment.getActivity());
            }
            return viewHolder;
        } else if (viewType == 19) {
            if (ServiceLocator.getApplication() == null) {
                return null;
            }
            itemView = LayoutInflater.from(ServiceLocator.getApplication()).inflate(R.layout.feeds_list_backset, parent, false);
            viewHolder = new ReplayFeedsListViewHolder(itemView);
            viewHolder.setListener(viewHolderListener);
            if (fragment != null && fragment.getActivity() != null) {
                viewHolder.setActivity(fragment.getActivity());
            }
            return viewHolder;
        } else if (viewType == 13) {
            if (ServiceLocator.getApplication() == null) {
                return null;
            }
            itemView = LayoutInflater.from(ServiceLocator.getApplication()).inflate(R.layout.feeds_list_pic, parent, false);
            viewHolder = new PicFeedsListViewHolder(itemView) ;
            viewHolder.setListener(viewHolderListener);
            if (fragment != null && fragment.getActivity() != null) {
                viewHolder.setActivity(fragment.getActivity());
            }
            return viewHolder;
        } else if (viewType == 14) {
            if (ServiceLocator.getApplication() == null) {
                return null;
            }
            itemView = LayoutInflater.from(ServiceLocator.getApplication()).inflate(R.layout.feeds_list_video, parent, false);
            viewHolder = new VideoFeedsViewHolder(itemView);
            viewHolder.setListener(viewHolderListener);
            if (fragment != null && fragment.getActivity() != null) {
                viewHolder.setActivity(fragment.getActivity());
            }
            return viewHolder;
        } else if (viewType == 18) {
            if (ServiceLocator.getApplication() == null) {
                return null;
            }
            itemView = LayoutInflater.from(ServiceLocator.getApplication()).inflate(R.layout.feeds_list_release, parent, false);
            viewHolder = new ReleaseFeedsViewHolder(itemView);
            viewHolder.setListener(viewHolderListener);
            if (fragment != null && fragment.getActivity() != null) {
                viewHolder.setActivity(fragment.getActivity());
            }
            return viewHolder;
        } else if (viewType == 12) {
            if (ServiceLocator.getApplication() == null) {
                return null;
            }
            itemView = LayoutInflater.from(ServiceLocator.getApplication()).inflate(R.layout.feeds_list_replay, parent, false);
            viewHolder = new FeedsReplayViewHolder(itemView);
            viewHolder.setListener(viewHolderListener);
            if (fragment != null && fragment.getActivity() != null) {
                viewHolder.setActivity(fragment.getActivity());
            }
            return viewHolder;
        } else if (viewType == 20) {
            if (ServiceLocator.getApplication() == null) {
                return null;
            }
            itemView = LayoutInflater.from(ServiceLocator.getApplication()).inflate(R.layout.feeds_list_fornotice_banner_item, parent, false);
            return new FornoticeBannerViewHolder(itemView);
        } else if (viewType == 21) {
            if (ServiceLocator.getApplication() == null) {
                return null;
            }
            itemView = LayoutInflater.from(ServiceLocator.getApplication()).inflate(R.layout.feeds_list_journal, parent, false);
            viewHolder = new JournalFeedsListViewHolder(itemView);
            viewHolder.setListener(viewHolderListener);
            if (fragment != null && fragment.getActivity() != null) {
                viewHolder.setActivity(fragment.getActivity());
            }
            return viewHolder;
        } else if (viewType == 16) {
            if (ServiceLocator.getApplication() == null) {
                return null;
            }
            itemView = LayoutInflater.from(ServiceLocator.getApplication()).inflate(R.layout.null_layout, parent, false);
            viewHolder = new PlaceholderViewHolder(itemView) ;
            viewHolder.setListener(viewHolderListener);
            if (fragment != null && fragment.getActivity() != null) {
                viewHolder.setActivity(fragment.getActivity());
            }
            return viewHolder;
        }else if(viewType == 24){
            itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.feeds_enterance, parent, false);
            return new SubFeedsTabViewHolder(itemView);
        }else if (viewType == 23){
            itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.live_show_placeholder_item, parent, false);
            return new EmptyFeedsListViewHolder(itemView);
        } else if (viewType == 25){
            itemView = LayoutInflater.from(ServiceLocator.getApplication()).inflate(R.layout.layout_feeds_load_finish, parent, false);
            return new LoadFinishViewHolder(itemView);
        } else {
            Logger.logInfo("FeedsListRecyclerAdapter onCreateViewHolder unknow viewType, is " + viewType);
            return null;
        }
    }

    /**
     * Non-feed holders are bound with null and return early. The recommend row also gets its title
     * from showEmptyFollowText, and the banner row gets the current notice list. Feed rows look up
     * their feed through getFeedsAt and stay unbound when it returns null.
     */
    public void bindFeedsHolder(FeedsViewHolder holder, int position) {
        if(holder == null) return;
        if(holder instanceof EmptyFeedsListViewHolder) {
            holder.bindFeed(null);
            return;
        }
        if(holder instanceof RecommendViewHolder){
            holder.bindFeed(null);
            RecommendViewHolder viewHolder = (RecommendViewHolder)holder;
            if(showEmptyFollowText) {
                viewHolder.titleView.setText(R.string.you_no_people_follow);
                viewHolder.subtitleView.setText("");
            }else{
                viewHolder.titleView.setText("您的网络不通哦～");
                viewHolder.subtitleView.setText("");
            }
            return;
        }
        if(holder instanceof UnreadMessageViewHolder){
            holder.bindFeed(null);
            return;
        }
        if (holder instanceof FornoticeBannerViewHolder) {
            holder.bindFeed(null);
            ((FornoticeBannerViewHolder)holder).setNotices(fornoticeBanners);
            ((FornoticeBannerViewHolder)holder).setOwnerClickable(true);
            return;
        }
        FeedsInfo feedsInfo = getFeedsAt(position);
        if (feedsInfo == null) {
            return;
        }
        holder.bindFeed(feedsInfo);
        // A feed with no recorded height gets a FooterHeightListener on the next pre-draw pass,
        // carrying the holder, the feed and the position.
        if (feedsInfo.getViewHeight() == 0) {
            holder.itemView.getViewTreeObserver().addOnPreDrawListener(new FooterHeightListener(this, holder, feedsInfo, position));
        }
    }

    /**
     * Replaces the room list and redraws; an existing recommend holder receives the new rooms only
     * if it is created again.
     */
    public void setRecommendRooms(List<RecommendRoom> rooms) {
        recommendRooms.clear();
        recommendRooms.addAll(rooms);
        notifyDataSetChanged();
    }

    /**
     * Setting true redraws so the trailing row appears; setting false only stores the flag, and
     * the row stays until the next redraw.
     */
    public void setLoadFinished(boolean isFinished){
        this.loadFinished = isFinished;
        if(isFinished){
            notifyDataSetChanged();
        }
    }

    /**
     * Call when the list goes away. It drops every queued message and callback, stops the player's
     * handler, clears the listener for holders created later, and unregisters from EventBus.
     */
    public void release(){
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (videoPlayer != null) {
            videoPlayer.releaseHandler();
        }
        viewHolderListener = null;
        EventBus.getDefault().unregister(this);
    }

    /**
     * Returns the holder for a feed only if its row lies within the LinearLayoutManager's visible
     * range, has a view, and still maps to an equal feed; otherwise it returns null. Any exception
     * along the way is logged and also gives null.
     */
    private FeedsViewHolder findVisibleHolder(FeedsInfo feedsInfo) {
        RecyclerView.ViewHolder viewHolder = null;
        try {
            if (feedsInfo == null) {
                Logger.logVerbose("FeedsListRecyclerAdapter freshFeedsListItem feeds == null");
                return null;
            }

            if (recyclerView == null) {
                Logger.logVerbose("FeedsListRecyclerAdapter freshFeedsListItem mRecyclerView == null");
                return null;
            }

            int pos = getPositionOf(feedsInfo);
            Logger.logInfo("FeedsListRecyclerAdapter onEventMainThread　pos == " + pos);

            if (pos >= 0) {

                LinearLayoutManager locationManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (pos >= locationManager.findFirstVisibleItemPosition() && pos <= locationManager.findLastVisibleItemPosition()) {
                    View view = recyclerView.getLayoutManager().findViewByPosition(pos);
                    if (view != null) {
                        viewHolder = recyclerView.getChildViewHolder(view);
                        if (viewHolder != null && viewHolder instanceof FeedsViewHolder && getFeedsAt(pos).equals(feedsInfo)) {
                            return (FeedsViewHolder) viewHolder;
                        }
                    }
                }
            }
        } catch (Throwable t) {
            Logger.logMiLiveThrowable(t);
        }
        return null;
    }

    /**
     * Redraws only the comment part of the visible holder; the feed object must already hold the
     * new comments.
     */
    public void updateHolderComments(FeedsInfo info) {
        FeedsViewHolder holder = findVisibleHolder(info);

        if (holder != null) {
            holder.bindComments(info, true);
        }
    }

    /**
     * Redraws only the like part of the visible holder, from the model's current state.
     */
    public void updateHolderLike(FeedsInfo info) {
        FeedsViewHolder holder = findVisibleHolder(info);

        if (holder != null) {
            holder.bindLikes(info, true);
        }
    }

    /**
     * Redraws only the view count of the visible holder.
     */
    public void updateHolderSimple(FeedsInfo info) {
        FeedsViewHolder holder = findVisibleHolder(info);

        if (holder != null) {
            holder.bindViewCount(info);
        }
    }

    /**
     * Rebinds the whole visible row for event.feed, but only for events whose text equals this
     * class's own tag; pairs with any other text are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FeedsNotifyMsgBiz.FeedTextPair event) {
        Logger.logInfo("FeedsListRecyclerAdapter onEventMainThread FeedsListDataUIEvent");

        try {

            if (event == null || TextUtils.isEmpty(event.text) || !event.text.equals("FeedsListRecyclerAdapter") || event.feed == null
                    || recyclerView == null) {
                return;
            }

            int pos = getPositionOf(event.feed);
            Logger.logInfo("FeedsListRecyclerAdapter onEventMainThread　pos == " + pos);

            if (pos >= 0) {

                LinearLayoutManager locationManager = (LinearLayoutManager) recyclerView.getLayoutManager();

                if (pos >= locationManager.findFirstVisibleItemPosition() && pos <= locationManager.findLastVisibleItemPosition()) {
                    View view = recyclerView.getLayoutManager().findViewByPosition(pos);
                    if (view != null) {

                        RecyclerView.ViewHolder viewHolder = recyclerView.getChildViewHolder(view);
                        if (viewHolder != null && viewHolder instanceof FeedsViewHolder && getFeedsAt(pos).equals(event.feed)) {
                            ((FeedsViewHolder) viewHolder).bindFeed(event.feed);
                        }
                    }
                }
            }
        } catch (Throwable t) {
            Logger.logMiLiveThrowable(t);
        }

    }

    /**
     * event.text is the feed id and event.flag tells a like from a cancel. The current user's like
     * is applied to the model in memory with the current time, then only the visible holder's
     * likes are redrawn. Feeds that are not BaseFeedsInfoModel are left alone.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FeedsNotifyMsgBiz.UnreadStateEvent event) {
        Logger.logInfo("FeedsListRecyclerAdapter onEventMainThread FeedsNotifyMsgBiz.FeedsLikeOrCancelEvent");
        if (event == null || TextUtils.isEmpty(event.text)) {
            return;
        }

        FeedsInfo info = findFeedsById(event.text);
        if (info == null) {
            return;
        }
        Logger.logInfo("FeedsListRecyclerAdapter onEventMainThread feedsInfo.toString() : " + info.toString());
        if (info instanceof BaseFeedsInfoModel) {
            BaseFeedsInfoModel model = (BaseFeedsInfoModel) info;
            if (event.flag) {
                // like result
                long likeTs = System.currentTimeMillis();
                model.confirmSelfLike(MyUserInfoManager.getInstance().getUser(), likeTs);
            } else {
                // cancel result
                model.cancelSelfLike(MyUserInfoManager.getInstance().getUid());
            }
            updateHolderLike(info);
        }
    }

    /**
     * Sets the view count to event.value for the feed whose id is event.text, and redraws only
     * that visible holder's count.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.IntStringEvent event) {
        Logger.logWarnTagged("FeedsListRecyclerAdapter", "receive feed view count update event");
        if (event == null) {
            return;
        }

        if (TextUtils.isEmpty(event.text)) {
            return;
        }

        FeedsInfo info = findFeedsById(event.text);
        if (info == null) {
            return;
        }

        info.setViewCount(event.value);

        updateHolderSimple(info);
    }

    /**
     * Applies a like or unlike to the feed's first comment only, and only when that comment's id
     * equals event.time. flag true adds one; false subtracts one with a floor of 0, so 0 stays 0.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.StringBooleanLongEvent event) {
        Logger.logVerboseTagged("FeedsListRecyclerAdapter", "receive feedCommentPraiseEvent");
        if (event == null) {
            return;
        }

        if (TextUtils.isEmpty(event.text)) {
            Logger.logVerboseTagged("FeedsListRecyclerAdapter", "receive feedcommentpraiseevent feedsid is empty");
            return;
        }

        FeedsInfo info = findFeedsById(event.text);
        if (info == null) {
            return;
        }

        if (info instanceof BaseFeedsInfoModel) {
            if (info.getAllComments() != null && info.getAllComments().size() > 0) {
                FeedsCommentModel.CommentInfo comment = info.getAllComments().get(0);
                if (comment.id == event.time) {
                    if (event.flag) {
                        comment.likeNum++;
                    } else {
                        comment.likeNum--;
                        if (comment.likeNum < 0) {
                            comment.likeNum = 0;
                        }
                    }
                    updateHolderComments(info);
                }
            }
        }
    }

    /**
     * item.first is the feed id and item.second the client id. Playback is reset first because
     * removing rows shifts positions, and playingPosition would then point at another row.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventFeedsInfoDeleted(FeedsNotifyMsgBiz.StringPair item) {
        Logger.logInfo("FeedsListRecyclerAdapter onEventFeedsInfoDeleted ");
        if (item == null) {
            Logger.logError("FeedsListRecyclerAdapter onEventMainThread event not right");
            return;
        }
        resetVideoState();
        removeFeedsItem(item.first, item.second);
    }

    /**
     * Finds the visible row of event.feed and reads its decorated top; exceptions such as a failed
     * cast are caught and logged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.FeedHolderEvent event) {
        Logger.logInfo("FeedsListRecyclerAdapter onEventMainThread OnClickFeedsCommentBtnEvent ");
        if (event == null) {
            return;
        }

        try {
            LinearLayoutManager locationManager = (LinearLayoutManager) recyclerView.getLayoutManager();

            int pos = getPositionOf(event.feed);
            Logger.logInfo("Meg1234 " + pos + " " + locationManager.findFirstVisibleItemPosition() + " " + locationManager.findLastVisibleItemPosition());

            if (pos < 0) {
                return;
            }

            if (locationManager.findFirstVisibleItemPosition() <= pos && locationManager.findLastVisibleItemPosition() >= pos) {
                View view = recyclerView.getLayoutManager().findViewByPosition(pos);
                if (view != null) {
                    FeedsViewHolder viewHolder = (FeedsViewHolder) recyclerView.getChildViewHolder(view);
                    if (viewHolder != null) {
                        locationManager.getDecoratedTop(view);
                    }
                }
            }
        } catch (Throwable t) {
            Logger.logMiLiveThrowable(t);
        }
    }

    // start the comment scroll once comments have been pulled
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FeedsScrollCommentManager.CommentEvent event) {
        // A step is sent only if none is queued, so repeated events do not start a second,
        // overlapping loop.
        Logger.logInfo("FeedsListRecyclerAdapter onEventMainThread FeedsScrollCommentManager.PullScrollCommentSuccessEvent ");
        if (event != null) {
            if (!handler.hasMessages(MSG_START_NEXT_SCROLL_COMMENT)) {
                handler.sendEmptyMessage(MSG_START_NEXT_SCROLL_COMMENT);
            }
        }
    }

    /**
     * A MultiValueEvent of type 3 with flag false stops inline playback; all other events are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.MultiValueEvent event) {
        if(event != null){
            if(event.type == 3){
                if(!event.flag){
                    resetVideoState();
                    return;
                }
            }
        }
    }

    /**
     * Stored for holders created afterwards; holders that already exist keep the listener they
     * were given.
     */
    public void setViewHolderListener(FeedsActionCallback viewStateListener) {
        this.viewHolderListener = viewStateListener;
    }

    public void clearListeners() {

    }

    /**
     * Static, with a weak reference, so queued messages do not keep the adapter alive; once the
     * adapter is gone, messages are dropped.
     */
    private static final class UiHandler extends Handler {

        private WeakReference<FeedsListRecyclerAdapter> adapterRef = null;

        public UiHandler(FeedsListRecyclerAdapter refer) {
            // Bound to the main looper, so steps run on the UI thread whichever thread sends them.
            super(Looper.getMainLooper());
            if (refer != null) {
                adapterRef = new WeakReference<FeedsListRecyclerAdapter>(refer);
            }
        }

        @Override
        public void handleMessage(Message msg) {
            if (adapterRef == null || adapterRef.get() == null) {
                return;
            }
            FeedsListRecyclerAdapter adapter = adapterRef.get();

            switch (msg.what) {
                case MSG_START_NEXT_SCROLL_COMMENT:
                    if (adapter != null) {
                        adapter.handleNextScrollComment();
                    }
                    break;
                // msg.arg1 carries the target position.
                case MSG_SCROLL_TO_PENDING_POS:
                    if(adapter.recyclerView != null){
                        adapter.recyclerView.scrollToPosition(msg.arg1);
                    }
                    break;

                default:
                    break;
            }
        }
    }

    public List<FornoticeItem> getFornoticeBanners() {
        return fornoticeBanners;
    }

    /**
     * Acts only while the list is empty. It posts a RecommendToastEvent unless RecommendManager
     * reports the toast as already shown, and refreshes the recommend cache when fetchData is
     * true.
     */
    public void tryFetchRecommend(boolean fetchData) {
        if (this.isFeedsEmpty()) {
            if (!RecommendManager.getInstance().isToastShown()) {
                EventBus.getDefault().post(new EventClass.RecommendToastEvent());
            }
            if (fetchData) {
                RecommendManager.getInstance().syncRecomDataCache();
            }
        }
    }

    /**
     * Looks at one row, and only while the feed lists are empty: index 1 when the unread row is
     * shown, 0 otherwise. If that row is visible and holds a FeedsEmptyViewHolder, its emptyShown
     * flag is returned; in every other case the result is false.
     */
    public boolean hasPendingComment() {
        int pos = -1;
        if (needShowUnread) {
            pos = 0;
        }
        if (this.isFeedsEmpty()) {
            pos++;
            LinearLayoutManager locationManager = (LinearLayoutManager) recyclerView.getLayoutManager();

            if (pos < 0) {
                return false;
            }

            if (locationManager.findFirstVisibleItemPosition() <= pos && locationManager.findLastVisibleItemPosition() >= pos) {
                View view = recyclerView.getLayoutManager().findViewByPosition(pos);
                if (view != null) {
                    FeedsViewHolder viewHolder = (FeedsViewHolder) recyclerView.getChildViewHolder(view);
                    if (viewHolder != null) {
                        if (viewHolder instanceof FeedsEmptyViewHolder) {
                            return ((FeedsEmptyViewHolder) viewHolder).emptyShown;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Uses the same row as hasPendingComment and rebinds a visible FeedsEmptyViewHolder there with
     * null.
     */
    public void clearCommentHolder() {
        int pos = -1;
        if (needShowUnread) {
            pos = 0;
        }
        if (this.isFeedsEmpty()) {
            pos++;
            LinearLayoutManager locationManager = (LinearLayoutManager) recyclerView.getLayoutManager();

            if (pos < 0) {
                return;
            }

            if (locationManager.findFirstVisibleItemPosition() <= pos && locationManager.findLastVisibleItemPosition() >= pos) {
                View view = recyclerView.getLayoutManager().findViewByPosition(pos);
                if (view != null) {
                    FeedsViewHolder viewHolder = (FeedsViewHolder) recyclerView.getChildViewHolder(view);
                    if (viewHolder != null && viewHolder instanceof FeedsEmptyViewHolder) {
                        viewHolder.bindFeed(null);
                    }
                }
            }
        }
    }

    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
    }

    public void setLastPosition(int lastPosition) {
        this.lastPosition = lastPosition;
    }

    /**
     * Height covered above the list, used when checking whether the playing video is still visible.
     * @return 0 always
     */
    public int getHeaderHeight(){
        return 0;
    }

    /**
     * Height covered below the list; onRecyclerScrolled subtracts it from the list height. It
     * returns 0 here, and a subclass may override it along with getHeaderHeight.
     */
    public int getFooterHeight(){
        return 0;
    }

    //view holder for feeds load finish
    class LoadFinishViewHolder extends FeedsViewHolder{

        /**
         * Holder for the load-finished row (type 25); it adds nothing to FeedsViewHolder.
         */
        public LoadFinishViewHolder(View view) {
            super(view);
        }
    }
}
