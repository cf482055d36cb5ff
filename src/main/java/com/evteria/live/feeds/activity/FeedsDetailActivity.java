/*
 * Shows one feed post above its comment list and lets the user like it, follow its owner, report
 * or delete it, and reply to comments. onCreate reads the feed id from the intent and asks the
 * detail presenter for the feed. onDetailLoaded then either hands video and replay feeds to
 * FeedsDetailForVideoActivity or pulls the first page of comments, and showComments stores those
 * rows in the shared comments list. UI work is queued as numbered messages on DetailHandler, and
 * CommentAdapter reads feeds, comments and commentCount straight from the activity through a weak
 * reference. Sent, deleted and liked comments come back as EventBus events, which rebuild a copy
 * of the list, swap it in and post a redraw.
 */
package com.evteria.live.feeds.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.image.fresco.BaseImageView;
import com.common.log.MyLog;
import com.common.utils.KeyboardEvent;
import com.common.utils.ServiceLocator;
import com.common.utils.network.NetworkUtils2;
import com.common.utils.rx.RxUtils;
import com.common.view.dialog.CommonAlertDialog;
import com.common.view.widget.BackTitleBar;
import com.common.view.widget.MLTextView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.account.UserRepository;
import com.mi.live.data.level.AccountInfo;
import com.mi.live.data.event2.NotifyInfo;
import com.mi.live.data.message.SignalMessages;
import com.mi.live.data.milink.PacketSender;
import com.mi.live.data.roomthrottle.CurrentLiveManager;
import com.mi.live.data.settings.LiveSettings;
import com.mi.live.data.user.User;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.common.keyboard.KeyboardUtils;
import com.evteria.live.common.listener.LoadMoreListener;
import com.evteria.live.common.smiley.SmileyLengthFilter;
import com.evteria.live.common.smiley.SmileyManager;
import com.evteria.live.common.smiley.SmileyPicker;
import com.evteria.live.common.stat.StatisticsManager;
import com.evteria.live.dialog.BindPhoneNumberDialog;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.feeds.broadcast.FeedVideoPlayer;
import com.evteria.live.feeds.model.FeedsInfo;
import com.evteria.live.feeds.presenter.FeedsCommentDeletePresenter;
import com.evteria.live.feeds.presenter.FeedsCommentLikePresenter;
import com.evteria.live.feeds.presenter.FeedsCommentPresenter;
import com.evteria.live.feeds.presenter.FeedsCommentSendPresenter;
import com.evteria.live.feeds.presenter.FeedsInfoDeletePresenter;
import com.evteria.live.feeds.presenter.FeedsInfoDetailPresenter;
import com.evteria.live.feeds.presenter.FeedsLikePresenter;
import com.evteria.live.feeds.repository.FeedsCommentDeleteRepository;
import com.evteria.live.feeds.repository.FeedsCommentSendRepository;
import com.evteria.live.feeds.repository.FeedsInfoDeleteRepository;
import com.evteria.live.feeds.repository.FeedsInfoGetDetailRepository;
import com.evteria.live.feeds.repository.FeedsLikeRepository;
import com.evteria.live.feeds.repository.FeedsPublishRepository;
import com.evteria.live.feeds.fragment.FeedReplyDetailFragment;
import com.evteria.live.feeds.model.BaseFeedsInfoModel;
import com.evteria.live.feeds.model.FeedsCommentModel;
import com.evteria.live.feeds.smallvideo.FeedsNotifyMsgBiz;
import com.evteria.live.feeds.ui.ClickPreventableTextView;
import com.evteria.live.feeds.ui.DefaultFeedsInfoClickListener;
import com.evteria.live.feeds.ui.feedslist.viewholder.FeedsReplayViewHolder;
import com.evteria.live.feeds.ui.feedslist.viewholder.FeedsViewHolder;
import com.evteria.live.feeds.ui.feedslist.viewholder.PicFeedsListViewHolder;
import com.evteria.live.feeds.ui.feedslist.viewholder.ReplayFeedsListViewHolder;
import com.evteria.live.feeds.ui.feedslist.viewholder.VideoFeedsViewHolder;
import com.evteria.live.feeds.utils.FeedsCommentUtils;
import com.evteria.live.feeds.utils.VisibleItemFinder;
import com.evteria.live.fragment.NewReportFragment;
import com.evteria.live.fragment.PicViewFragment;
import com.evteria.live.infomation.activity.PersonInfoActivity;
import com.evteria.live.level.widget.LevelIconsLayout;
import com.evteria.live.main.R;
import com.evteria.live.michannel.ChannelParam;
import com.evteria.live.proto.User.BindPhoneInfo;
import com.evteria.live.relation.RelationManager;
import com.evteria.live.statistics.CallFactorLogger;
import com.evteria.live.statistics.EventFormatter;
import com.evteria.live.statistics.StatisticsManager2;
import com.evteria.live.utils.AppCommonUtils;
import com.evteria.live.utils.AvatarLoader;
import com.evteria.live.utils.FragmentUtils;
import com.evteria.live.utils.TimeUtils;
import com.evteria.live.utils.UserLevelUtils;
import com.evteria.live.video.widget.PlayerEventListener;
import com.evteria.live.view.EmptyView;
import com.evteria.live.view.layoutmanager.SpecialLinearLayoutManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the view side of each presenter built in onCreate, so request results come back
 * through the callbacks further down.
 */
public class FeedsDetailActivity extends BaseAppActivity
        implements View.OnClickListener
        , FeedsCommentDeletePresenter.DeleteCommentView
        , FeedsLikePresenter.LikeView
        , FeedsCommentPresenter.FeedsCommentView
        , FeedsCommentSendPresenter.FeedsCommentSendView
        , FeedsInfoDeletePresenter.FeedsInfoDeleteView
        , FeedsInfoDetailPresenter.FeedsInfoDetailView
        , PlayerEventListener {

    /**
     * Page size for every comment pull; each pull in this class asks from offset 0 with this
     * count.
     */
    private static final int ONE_PAGE_COUNT = 30;

    /**
     * Channel the screen was opened from; only when it is non-null with a non-zero channel id are
     * the channel click and viewing-time reports sent.
     */
    private ChannelParam channelParam = null;

    /**
     * Set when the inline player is started from the feed row and cleared by pausePlayback, which
     * also restarts the viewing timer at that moment.
     */
    private boolean isPlaying = false;

    public int selectedPosition = -1;

    /**
     * Id of the shown feed from the feeds_id extra; it is passed unchanged to every detail and
     * comment request.
     */
    String feedsId = "";

    private String from;

    /**
     * feedsOwnerId comes from the intent and decides the own-feed menu, the avatar target and the
     * follow query; lookStartTime is an elapsedRealtime mark that is moved forward after each
     * viewing-time report.
     */
    private long feedsOwnerId = 0, lookStartTime = 0;

    /**
     * Loaded feed; it is null until onDetailLoaded runs, and while it is null the adapter shows a
     * single empty row and most actions return early.
     */
    FeedsInfo feeds = null;

    /**
     * Carries all queued UI work; the codes 190 to 200 are dispatched in
     * DetailHandler.handleMessage.
     */
    DetailHandler handler = new DetailHandler(this);

    private boolean isPullingComments = false;

    CommentAdapter adapter = null;

    /**
     * Reply target set by onClickComment and reset to zero by clearCommentInput; a replyToUserId
     * of zero means the next send is a top-level comment. enterTime marks onCreate for the
     * stay-time report in destroy.
     */
    private long replyToUserId = 0, replyCommentId = 0, enterTime = 0;

    private String replyToNickName = "";

    private FeedsInfoDeletePresenter infoDeletePresenter = null;
    /**
     * Package-visible so helper listener classes outside this file can reach it, unlike the
     * private presenters around it.
     */
    FeedsCommentDeletePresenter commentDeletePresenter = null;
    private FeedsCommentSendPresenter commentSendPresenter = null;
    private FeedsInfoDetailPresenter infoDetailPresenter = null;
    FeedsCommentPresenter commentPresenter = null;
    private FeedsCommentLikePresenter commentLikePresenter = null;

    private int backsetCount = 0;

    /**
     * videoArea, along with playBtn and soundBtn below, is filled in by CommentAdapter when it
     * creates the video holder, so these stay null for any other feed type.
     */
    private ViewGroup videoArea, rootView;

    private BackTitleBar titleBar;
    private TextView backBtn;

    private RelativeLayout topInfoLayout;

    private RecyclerView recyclerView;

    ImageView showSmileyBtn;

    protected SmileyPicker smileyPicker;

    public EditText inputEdit;

    private View placeHolderView, soundBtn;

    MLTextView sendBtn;

    private ImageButton playBtn;

    private SimpleDraweeView topAvatar;
    private TextView topName;
    private ImageView topGender;

    private TextView topFollowTv;

    public TextView praiseTv;

    private View loadingZone;

    private LevelIconsLayout topLevelLayout;

    private ImageView loadingIv;

    private Animation loadingAnimation;

    /**
     * Click handler shared by the feed-row holders; it also carries the feed delete and like
     * presenters that onCreate assigns to its fields.
     */
    private FeedsItemListener itemListener = null;

    private FeedVideoPlayer videoPlayer;

    /**
     * Comment rows under the header. showComments and the event handlers build a new list, assign
     * it here and then post message 191 to redraw.
     */
    List<FeedsCommentModel.CommentInfo> comments = new ArrayList<>();

    /**
     * 1 is the normal view and is restored after a send fails; 2 is set after this screen's own
     * comment is sent, which makes showComments hide the feed row while more pages remain.
     */
    int browseMode = 1;

    /**
     * Timestamp cursor returned by the last pull; it is reset to 0 before the first page is
     * requested.
     */
    long lastTimestamp = 0;

    /**
     * Copied from the last pull; in browse mode 2 its inverse decides whether the feed row is
     * shown.
     */
    boolean hasMoreComments = false;

    private FeedsCommentUtils.FeedsComment feedComment;

    /**
     * Total from the last pull, shown as "(n)" in the comment mode row; each deleted comment
     * lowers it by one, never below 0.
     */
    private int commentCount = 0;

    /**
     * Raised by message 199 and lowered by message 200 around each detail or comment request.
     */
    boolean isLoading = false;

    // 输入框的touch事件是否直接吃掉（EditTextTouchListener 读取）
    boolean consumeTouch = false;

    /**
     * 是否被删除
     */
    private boolean isDeleted = false;

    private int typeFlag = 0;

    /**
     * 0 lists all comments and 1 the followed ones; the value is sent with every comment pull and
     * chooses which tab bindCommentMode highlights.
     */
    int sortCommentType = 0;

    /**
     * Last known visibility of the avatar row, so updateTitleOnScroll only touches the title bar
     * when it changes.
     */
    private boolean isAvatarVisible = true;

    /**
     * One-shot flag from the intent; refreshComments consumes it to jump to the comment area a
     * single time.
     */
    private boolean scrollToComment = false;

    /**
     * 是否已关注
     */
    private boolean isFollowing = true;

    LinearLayoutManager layoutManager;

    /**
     * Reports the first and last sufficiently visible rows for autoPlayVisibleVideo; its threshold
     * of 60 is set at the end of onCreate.
     */
    private VisibleItemFinder visibleItemFinder;
    /**
     * Adapter position of the row last asked to play; pauseCurrentVideo hides the holder found at
     * this position.
     */
    private int playingPosition = 0;
    private int lastPlayPosition = 0;


    /**
     * Order matters here: initViews must run before the filters and listeners that use its views,
     * and the adapter and presenters must exist before the detail request is sent. The adapter is
     * created here but only attached to the RecyclerView by the first refreshComments.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_feeds_detail);
        enterTime = System.currentTimeMillis();

        Intent intent = getIntent();
        if (intent != null) {
            feedsId = intent.getStringExtra("feeds_id");
            sortCommentType = intent.getIntExtra("sort_comment_type", 0);
            feedsOwnerId = intent.getLongExtra("feeds_owner_id", 0);

            backsetCount = intent.getIntExtra("backset_count", 0);

            from = intent.getStringExtra("extra_from");
            // typeFlag falls back to 1 when the extra is missing; the other extras fall back to 0,
            // false or null.
            typeFlag = intent.getIntExtra("extra_type_flag", 1);
            scrollToComment = intent.getBooleanExtra("scroll_to_comment", false);

            channelParam = (ChannelParam) intent.getSerializableExtra("extra_channel_param");
        }


        MyLog.d("FeedsDetailActivity onCreate mFeedsInFromIntent == " + feedsId);
        MyLog.d("FeedsDetailActivity mFeedsOwnerIdFromIntent == " + feedsOwnerId);

        initViews();

        // Input is capped both by SmileyLengthFilter, which is given the current text size, and by
        // a plain 200-character limit.
        inputEdit.setFilters(new InputFilter[]{new SmileyLengthFilter(inputEdit.getTextSize()), new InputFilter.LengthFilter(200)});

        // emoji
        smileyPicker.init();
        smileyPicker.setEditText(inputEdit);

        recyclerView.addOnScrollListener(new FeedsDetailScrollListener(FeedsDetailActivity.this));
        recyclerView.setOnTouchListener(new ScrollStopTouchListener(FeedsDetailActivity.this));
        inputEdit.setOnTouchListener(new EditTextTouchListener(FeedsDetailActivity.this));

        /*底部的小表情面板占位*/
        final View view = findViewById(R.id.main_act_container);
        // Runs on every layout pass and infers keyboard state from how far the visible frame falls
        // short of the root height. A gap of at most 100 px with the smiley panel closed shows the
        // like count with a 63.33 dp right margin; otherwise the smiley and send buttons appear
        // with 72.33 dp. Example: a 2000 px root and a 1950 px frame give a gap of 50, so the
        // keyboard counts as closed.
        view.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect r = new Rect();
            view.getWindowVisibleDisplayFrame(r);
            //进入页面时软键盘肯定没弹出来，两者高差在100左右
            if (view.getRootView().getHeight() - (r.bottom - r.top) <= 100 && !smileyPicker.isShowing()) {
                //高差在100以下代表键盘没有弹出
                showSmileyBtn.setVisibility(View.GONE);
                sendBtn.setVisibility(View.GONE);
                praiseTv.setVisibility(View.VISIBLE);
                ((ViewGroup.MarginLayoutParams) inputEdit.getLayoutParams()).rightMargin = ServiceLocator.getDisplayInfo().dpToPx(63.33f);
            } else {
                showSmileyBtn.setVisibility(View.VISIBLE);
                sendBtn.setVisibility(View.VISIBLE);
                praiseTv.setVisibility(View.GONE);
                ((ViewGroup.MarginLayoutParams) inputEdit.getLayoutParams()).rightMargin = ServiceLocator.getDisplayInfo().dpToPx(72.33f);
            }
        });

        // init adapter
        adapter = new FeedsDetailActivity.CommentAdapter(this);
        layoutManager = new SpecialLinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

        //delete comment
        commentDeletePresenter = new FeedsCommentDeletePresenter(this, new FeedsCommentDeleteRepository());
        // FeedsItemListener receives the feed delete and like presenters through its fields rather
        // than creating its own.
        itemListener = new FeedsItemListener(this, this);
        infoDeletePresenter = new FeedsInfoDeletePresenter(this, new FeedsInfoDeleteRepository());
        itemListener.deleteHelper = infoDeletePresenter;
        itemListener.likeHelper = new FeedsLikePresenter(this, new FeedsLikeRepository());

        // send comment
        commentSendPresenter = new FeedsCommentSendPresenter(this, new FeedsCommentSendRepository());

        // info detail
        infoDetailPresenter = new FeedsInfoDetailPresenter(this, new FeedsInfoGetDetailRepository());

        // comment list
        commentPresenter = new FeedsCommentPresenter(this, new FeedsPublishRepository());

        commentLikePresenter = new FeedsCommentLikePresenter(new FeedsLikeCallback(this));
        // This presenter is handed to addPresent, while the other presenters are destroyed by hand
        // in destroy().
        addPresent(commentLikePresenter);
        // Message 190 sets the title text once the handler runs.
        handler.sendEmptyMessage(190);

        videoPlayer = new FeedVideoPlayer();
        videoPlayer.createVideoView();

        loadingAnimation = AnimationUtils.loadAnimation(this, R.anim.ml_loading_animation);

        if (infoDetailPresenter != null) {
            if (handler != null) {
                // 199 marks a request as in flight and 194 shows the spinner; the result and
                // failure paths send 200 and a delayed 195 to undo both.
                handler.sendEmptyMessage(199);
                handler.sendEmptyMessage(194);
            }

            infoDetailPresenter.loadFeedsDetail(AccountManager2.getInstance().getUuidAsLong(), feedsId, false, feedsOwnerId);
        }

        // The click report is keyed by channel, sub-list, section and feed id, and is only sent
        // when a non-zero channel id came in.
        if (channelParam != null && channelParam.getChannelId() != 0) {
            StatisticsManager.getInstance().reportEvent("ml_app"
                    , "key"
                    , String.format("channel_feeds_detail_click_%s-%s-%s-%s"
                            , channelParam.getChannelId()
                            , channelParam.getSubListId()
                            , channelParam.getSectionId()
                            , feedsId)
                    , "times", "1");
        }

        // The follow state is fetched alongside the detail; queryFollowStatus and onDetailLoaded
        // together make the feed end up with the right flag whichever returns first.
        queryFollowStatus();

        visibleItemFinder = new VisibleItemFinder(recyclerView, layoutManager);
        // Rows must pass this threshold before the finder counts them as visible for autoplay.
        visibleItemFinder.setThreshold(60);
    }

    /**
     * Plays the first playable feed row in the visible range. It gives up if either edge lies
     * outside the adapter, pauses the old row once it has left the range, and stops at the first
     * holder whose isPlayable is true. Example: with rows 0 to 3 visible and row 0 a playable
     * feed, that holder gets onShow and playingPosition becomes 0.
     */
    public void autoPlayVisibleVideo() {
        int min = visibleItemFinder.findFirstVisibleVertical();
        int max = visibleItemFinder.findLastVisibleVertical();
        if (min >= adapter.getItemCount() || min < 0) {
            return;
        }
        if (max >= adapter.getItemCount() || max < 0) {
            return;
        }
        if (playingPosition > max || playingPosition < min) {
            pauseCurrentVideo();
        }
        for (int i = min; i <= max; i++) {
            if (recyclerView.findViewHolderForAdapterPosition(i) instanceof FeedsViewHolder) {
                FeedsViewHolder holder = (FeedsViewHolder) recyclerView.findViewHolderForAdapterPosition(i);
                if (holder != null && holder.isPlayable()) {
                    // Switching to a different row hides the one that was playing before it.
                    if (playingPosition != i) {
                        pauseCurrentVideo();
                    }
                    holder.onShow();
                    playingPosition = i;
                    break;
                }

            }
        }
    }

    /**
     * Does nothing when the row at playingPosition is off screen or is not a feed holder, because
     * no FeedsViewHolder is found there.
     */
    public void pauseCurrentVideo() {
        if (recyclerView.findViewHolderForAdapterPosition(playingPosition) instanceof FeedsViewHolder) {
            FeedsViewHolder holderTmp = (FeedsViewHolder) recyclerView.findViewHolderForAdapterPosition(playingPosition);
            if (holderTmp != null) {
                holderTmp.onHide();
            }
        }
    }

    /**
     * Restarts the first playable visible row when the screen returns; onPause below hides the row
     * at playingPosition.
     */
    @Override
    protected void onResume() {
        super.onResume();
        autoPlayVisibleVideo();
    }

    @Override
    public void onPause() {
        super.onPause();
        pauseCurrentVideo();
    }

    /**
     * Loads the owner's profile on an IO thread and applies the follow flag on the main thread;
     * bindToLifecycle drops the result if the screen has ended. The owner viewing their own feed
     * never counts as following. Errors are only logged, which leaves isFollowing at its starting
     * value of true and keeps the follow button hidden.
     */
    private void queryFollowStatus() {
        MyLog.w("FeedsDetailActivity", "queryFollowStatus userId=" + feedsOwnerId);
        io.reactivex.Observable.fromCallable(() -> UserRepository.getUserInfo(feedsOwnerId))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(user -> {
                    isFollowing = feedsOwnerId != AccountManager2.getInstance().getUuidAsLong() && user.isFocused();
                    // The detail may arrive before or after this query. Writing to feeds here, and
                    // copying isFollowing into the new feed in onDetailLoaded, makes the feed
                    // agree with whichever result comes last.
                    if (feeds != null) {
                        feeds.setIsFollow(isFollowing);
                    }
                    updateFollowStatus();
                }, throwable -> MyLog.v("FeedsDetailActivity", throwable));
    }

    /**
     * Both the top-bar button and the in-list view tagged view_tag_follow are shown only while not
     * following, and the owner never sees them.
     */
    private void updateFollowStatus() {
        if (feeds != null) {
            if (feeds.getOwnerUserId() == MyUserInfoManager.getInstance().getUid()) {
                topFollowTv.setVisibility(View.GONE);
                return;
            }
        }
        MyLog.w("FeedsDetailActivity", "updateFollowStatus following=" + isFollowing);
        topFollowTv.setVisibility(isFollowing ? View.GONE : View.VISIBLE);
        View holder = recyclerView.findViewWithTag("view_tag_follow");
        if (holder != null) {
            holder.setVisibility(isFollowing ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * 判断滚动到某个界面的时候 显示还是隐藏顶部悬浮头像信息
     */
    final void updateTitleOnScroll() {
        // When the avatar row has been recycled away, findViewWithTag returns null and the title
        // bar is left unchanged.
        final View holder = recyclerView.findViewWithTag("view_tag_user_avatar");
        if (holder != null) {
            // 获取一个holder可见区域的rect，如果>0说明在可见区域内，否则说明不可见
            Rect rect = new Rect();
            // getLocalVisibleRect returns true while any part of the avatar row is on screen; the
            // floating top info replaces the title only once the row is fully gone.
            boolean isShow = holder.getLocalVisibleRect(rect);
            if (isShow != isAvatarVisible) {
                isAvatarVisible = isShow;
                if (isAvatarVisible) {
                    topInfoLayout.setVisibility(View.GONE);
                    titleBar.getTitleTv().setText(R.string.detail_text);
                } else {
                    topInfoLayout.setVisibility(View.VISIBLE);
                    titleBar.getTitleTv().setText("");
                }
            }
        }
    }

    /**
     * Requires feeds to be set; bindFeedsInfo calls it after each successful load to sync the
     * bottom like count and its selected state.
     */
    public void showEmpty() {
        praiseTv.setText(String.valueOf(feeds.getLikeCount()));
        praiseTv.setSelected(feeds.isSelfLike());

    }

    @Override
    public void onStart() {
        super.onStart();
        // Starts the viewing timer each time the screen becomes visible; onStop reports the
        // interval since this mark.
        lookStartTime = SystemClock.elapsedRealtime();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Leaving the screen stops the inline player and closes the smiley panel before the
        // viewing time is reported.
        pausePlayback();
        if (smileyPicker != null) {
            hideSmiley();
        }
        if (channelParam != null && channelParam.getChannelId() != 0) {
            StatisticsManager.getInstance().reportEvent("ml_app"
                    , "key"
                    , String.format("channel_feeds_detail_looking_%s-%s-%s-%s"
                            , channelParam.getChannelId()
                            , channelParam.getSubListId()
                            , channelParam.getSectionId()
                            , feedsId)
                    , "times", String.valueOf(SystemClock.elapsedRealtime() - lookStartTime));
            // Moving the mark forward makes each report cover only the time since the previous
            // one.
            lookStartTime = SystemClock.elapsedRealtime();
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        pausePlayback();
        // Stay time goes to one counter in whole seconds, and to a per-feed counter in
        // milliseconds when a feed was loaded; a zero or negative span reports nothing.
        long stayTime = System.currentTimeMillis() - enterTime;
        if (stayTime > 0) {
            StatisticsManager2.getInstance().record("ml_app", "feeds_page_stay_seconds", stayTime / 1000);
            if (feeds != null) {
                StatisticsManager2.getInstance().record("ml_app", String.format("feeds-%s-%s-times-%s", from, EventFormatter.getFeedsTypeName(feeds), feeds.getFeedsInfoId()), stayTime);
            }
        }
        // Each presenter is destroyed and nulled, so later code that checks for null skips it;
        // itemListener.release drops its weak activity link.
        if (infoDeletePresenter != null) {
            infoDeletePresenter.destroy();
            infoDeletePresenter = null;
        }
        if (commentDeletePresenter != null) {
            commentDeletePresenter.destroy();
            commentDeletePresenter = null;
        }
        if (commentSendPresenter != null) {
            commentSendPresenter.destroy();
            commentSendPresenter = null;
        }

        if (infoDetailPresenter != null) {
            infoDetailPresenter.destroy();
            infoDetailPresenter = null;
        }

        if (commentPresenter != null) {
            commentPresenter.destroy();
            commentPresenter = null;
        }

        if (itemListener != null) {
            itemListener.release();
            itemListener = null;
        }

        // The edit text's listeners are detached because EditTextTouchListener was created with
        // this activity.
        if (inputEdit != null) {
            inputEdit.setOnClickListener(null);
            inputEdit.setOnTouchListener(null);
        }
    }


    /**
     * Binds the views and click handlers. The follow, like and avatar taps go through
     * RxUtils.clicks with throttleFirst, so a second tap within 300 ms is dropped.
     */
    private void initViews() {
        rootView = (ViewGroup) findViewById(R.id.root_view);

        titleBar = (BackTitleBar) findViewById(R.id.title_bar);
        backBtn = titleBar.getBackBtn();
        backBtn.setOnClickListener(this);
        titleBar.getRightImageBtn().setImageResource(R.drawable.feeds_detail_icon_more);
        titleBar.getRightImageBtn().setOnClickListener(this);

        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);

        showSmileyBtn = (ImageView) findViewById(R.id.show_smiley_btn);
        showSmileyBtn.setOnClickListener(this);
        smileyPicker = (SmileyPicker) findViewById(R.id.smiley_picker);

        inputEdit = (EditText) findViewById(R.id.text_editor);
        placeHolderView = findViewById(R.id.place_holder_view);

        sendBtn = (MLTextView) findViewById(R.id.send_btn);
        sendBtn.setOnClickListener(this);

        inputEdit.addTextChangedListener(new CommentTextWatcher(this));

        loadingZone = findViewById(R.id.loading_zone);
        loadingIv = (ImageView) findViewById(R.id.loading_iv);

        topInfoLayout = (RelativeLayout) findViewById(R.id.top_info_rl);
        topLevelLayout = (LevelIconsLayout) findViewById(R.id.top_level_l);
        topAvatar = (SimpleDraweeView) findViewById(R.id.top_avatar_iv);
        topName = (TextView) findViewById(R.id.top_name_tv);
        topGender = (ImageView) findViewById(R.id.top_gender_iv);
        topFollowTv = (TextView) findViewById(R.id.top_follow_tv);
        praiseTv = (TextView) findViewById(R.id.praise_tv);

        RxUtils.clicks(topFollowTv)
                .throttleFirst(300, TimeUnit.MILLISECONDS)
                .subscribe(o -> {
                    // Tourists are sent to login instead. The follow itself runs on an IO thread
                    // and its result is not read, so the button changes only through
                    // queryFollowStatus or onEvent(NotifyInfo).
                    if (AppCommonUtils.startLoginIfTourist(FeedsDetailActivity.this, 1)) {
                        return;
                    }
                    if (feeds == null) {
                        return;
                    }
                    if (isFollowing) {
                        return;
                    }
                    // 当前没有关注啊
                    io.reactivex.Observable.fromCallable(() -> RelationManager.follow(AccountManager2.getInstance().getUuidAsLong()
                            , feeds.getOwnerUserId()))
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                            .subscribe();
                });

        RxUtils.clicks(praiseTv)
                .throttleFirst(300, TimeUnit.MILLISECONDS)
                .subscribe(o -> {
                    if (AppCommonUtils.startLoginIfTourist(FeedsDetailActivity.this, 3)) {
                        return;
                    }
                    // With a reply detail fragment on the back stack, the bottom like button acts
                    // on that fragment's master comment and toggles by praiseTv's selected state;
                    // otherwise it likes the feed itself.
                    FeedReplyDetailFragment f = getReplyDetailFragment();
                    if (f == null) {
                        commentLikePresenter.likeFeed(feeds);
                    } else {
                        if (praiseTv.isSelected()) {
                            commentLikePresenter.unlikeComment(feeds, f.getMasterComment().id);
                        } else {
                            commentLikePresenter.likeComment(feeds, f.getMasterComment().id);
                        }
                    }
                });

        RxUtils.clicks(topAvatar)
                .throttleFirst(300, TimeUnit.MILLISECONDS)
                .subscribe(o -> {
                    KeyboardUtils.hideKeyboard(FeedsDetailActivity.this);
                    PersonInfoActivity.openUserPage(FeedsDetailActivity.this, feedsOwnerId);
                });
    }

    /**
     * Stops the inline player, shows the play button and hides the sound button; when playback was
     * marked as running it also restarts the viewing timer.
     */
    public void pausePlayback() {
        if (isPlaying) {
            isPlaying = false;
            lookStartTime = SystemClock.elapsedRealtime();
        }
        if (videoPlayer != null && handler != null) {
            videoPlayer.release();

            if (playBtn != null) {
                playBtn.setVisibility(View.VISIBLE);
            }
            if (soundBtn != null) {
                soundBtn.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Drops the reply target so the next send is a top-level comment; the typed text stays, and
     * clearInput empties it.
     */
    public void clearCommentInput() {
        if (inputEdit != null) {
            inputEdit.setHint(getResources().getString(R.string.feeds_input_hint));
        }
        replyToUserId = 0;
        replyToNickName = "";
        replyCommentId = 0;
    }

    private void setTitleText() {
        this.titleBar.getTitleTv().setText(getString(R.string.detail_text));
    }

    /**
     * Attaches the adapter on first use. Clearing the recycled pool before notifyDataSetChanged
     * gives every row a fresh holder, since a position can change type when showHeader or feeds
     * changes.
     */
    private void refreshComments() {
        try {
            if (this.recyclerView.getAdapter() == null) {
                if (adapter != null) {
                    this.recyclerView.setAdapter(adapter);
                    this.recyclerView.getRecycledViewPool().clear();
                    adapter.notifyDataSetChanged();
                }
            } else {
                if (adapter != null) {
                    this.recyclerView.getRecycledViewPool().clear();
                    adapter.notifyDataSetChanged();
                }
            }
            // 跳转到评论
            if (scrollToComment) {
                scrollToComment = false;
                // Targets the row just above the first comment. With the feed row, the mode row
                // and 10 comments the count is 12, and 12 - 10 - 1 = 1 is the mode row.
                recyclerView.scrollToPosition(adapter.getItemCount() - comments.size() - 1);
            }
        } catch (Exception e) {
            MyLog.logMiLiveThrowable(e);
        }
    }

    private void scrollToBottom() {
        try {
            if (adapter != null) {
                // Scrolls to the last row, which is the last comment whenever comments exist;
                // message 193 calls this.
                layoutManager.scrollToPosition(adapter.getItemCount() - 1);
            }
        } catch (Exception e) {
            MyLog.logMiLiveThrowable(e);
        }
    }

    public void showLoading() {
        if (loadingZone != null) {
            loadingZone.setVisibility(View.VISIBLE);
        }
        if (loadingIv != null) {
            loadingIv.startAnimation(loadingAnimation);
        }
    }

    public void hideLoading() {
        if (loadingZone != null) {
            loadingZone.setVisibility(View.GONE);
        }
        if (loadingIv != null) {
            loadingIv.clearAnimation();
        }
    }

    /**
     * Clamps pos into 0..getItemCount(); message 196 uses it after an appended page.
     */
    private void scrollToPosition(int pos) {
        if (pos < 0) {
            pos = 0;
        }

        try {
            if (pos > adapter.getItemCount()) {
                pos = adapter.getItemCount();
            }

            if (layoutManager != null) {
                layoutManager.scrollToPosition(pos);
            }

        } catch (Exception e) {
            MyLog.logMiLiveThrowable(e);
        }
    }

    /**
     * 更新评论数量
     */
    private void refreshCommentCount() {
        // Rebinds only the comment mode row: index 1 behind the feed row, or 0 without it, and
        // only while that row is laid out on screen. A row off screen picks up the new count at
        // its next bind.
        try {
            if (adapter == null) {
                return;
            }
            if (!adapter.showCommentMode) {
                MyLog.v("FeedsDetailActivity handleMsgFreshCommentCount mAdapter.mNeedShowCommentMode is false");
                return;
            }
            int index = 0;
            if (adapter.showHeader) {
                index = 1;
            }
            if (layoutManager == null) {
                return;
            }
            if (index < layoutManager.findFirstVisibleItemPosition() || index > layoutManager.findLastVisibleItemPosition()) {
                return;
            }
            View v = recyclerView.getLayoutManager().findViewByPosition(index);
            if (v != null) {
                RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(v);
                if (holder != null && holder instanceof CommentModeViewHolder) {
                    adapter.bindCommentMode((CommentModeViewHolder) holder);
                }
            }
        } catch (Exception e) {
            MyLog.logMiLiveThrowable(e);
        }
    }


    /**
     * Message 198 lands here and hides the keyboard after a short delay through handleExit(true).
     */
    private void hideInputPanel() {
        handleExit(true);
    }

    private void setLoadingFlagOn() {
        isLoading = true;
    }

    private void setLoadingFlagOff() {
        isLoading = false;
    }

    @Override
    public void onClick(View v) {

        // The back button ids, the title bar's more button, the smiley toggle and send are the
        // only views routed here; any other id is ignored.
        int id = v.getId();
        if (id == R.id.left_btn || id == R.id.left_tv_btn || id == R.id.back_iv) {
            this.handleExit(false);
        } else if (id == R.id.right_image_btn) {
            this.showMoreMenu();
        } else if (id == R.id.show_smiley_btn) {
            this.toggleSmiley();
        } else if (id == R.id.send_btn) {
            if (AppCommonUtils.startLoginIfTourist(this, 4)) {
                return;
            }
            // 判断是否绑定手机号。
            User user = MyUserInfoManager.getInstance().getUser();
            BindPhoneInfo bindPhoneInfo = user.getPhoneInfo();
            if (bindPhoneInfo != null) {
                // An isBind of 0 opens the bind-phone dialog and 2 shows a toast; any other value,
                // or no phone info at all, lets the comment be sent.
                if (bindPhoneInfo.hasIsBind() && bindPhoneInfo.isBind.intValue() == 0) {
                    BindPhoneNumberDialog.showDialog(getSupportFragmentManager());
                    return;
                }
                if (bindPhoneInfo.hasIsBind() && bindPhoneInfo.isBind.intValue() == 2) {
                    ServiceLocator.getToastUtil().showToast(R.string.real_name_block_phone);
                    return;
                }
            }
            this.sendComment();
        }
    }

    /**
     * Own feeds get the self menu, where row 0 deletes; other feeds get the other menu, where row
     * 0 reports the owner. Row 1 goes to itemListener.onClickMoreButton in both menus, and the
     * dialog is dismissed after any choice.
     */
    public void showMoreMenu() {
        if (feeds == null) {
            return;
        }
        if (AppCommonUtils.startLoginIfTourist(this, 6)) {
            return;
        }
        boolean isSelf = false;
        if (feedsOwnerId == AccountManager2.getInstance().getUuidAsLong()) {
            isSelf = true;
        }
        CommonAlertDialog.Builder builder = new CommonAlertDialog.Builder(this);
        final boolean finalIsSelf = isSelf;
        builder.setItems(isSelf ? this.getResources().getStringArray(R.array.feeds_detail_other_more_self) : this.getResources().getStringArray(R.array.feeds_detail_other_more), (dialog, which) -> {
            switch (which) {
                case 0: {
                    if (finalIsSelf) {
                        this.deleteFeeds();
                    } else {
                        NewReportFragment.openReport(FeedsDetailActivity.this, feeds.getOwnerUserId(), feeds.getFeedsInfoId(), "", "feeds", "");
                    }

                    break;
                }
                case 1: {
                    this.itemListener.onClickMoreButton(feeds);
                    break;
                }
                case 2: {
                    break;
                }
                default: {
                    MyLog.e("FeedsDetailActivity", "unknown gender!");
                    break;
                }
            }
            dialog.dismiss();
        });
        builder.setCancelable(true);
        builder.create().show();
    }

    /**
     * Clears the reply target, closes the smiley panel and posts ResetEmojiButtonRunnable after
     * 100 ms; FeedsItemListener.onFeedsShare calls it.
     */
    private void resetAfterDelete() {
        this.clearCommentInput();

        if (this.smileyPicker != null) {
            this.hideSmiley();
        }
        this.handler.postDelayed(new ResetEmojiButtonRunnable(this), 100);
    }

    /**
     * Checks run in order: double tap, tourist login, missing feed, deleted feed, then empty text
     * both before and after trimming, so input of only spaces is refused.
     */
    private void sendComment() {
        if (ServiceLocator.getIntentUtils().isFastDoubleClick()) {
            return;
        }
        if (AppCommonUtils.startLoginIfTourist(this, 4)) {
            return;
        }
        if (feeds == null) {
            return;
        }
        if (isDeleted) {
            ServiceLocator.getToastUtil().showToast(R.string.feeds_deleted_forbidden_comment);
            return;
        }
        String content = "";
        if (inputEdit != null) {
            content = inputEdit.getText().toString();
        }
        if (TextUtils.isEmpty(content)) {
            ServiceLocator.getToastUtil().showResourceToast(this, R.string.feeds_comment_can_not_empty);
            return;
        }

        content = content.trim();

        if (TextUtils.isEmpty(content)) {
            ServiceLocator.getToastUtil().showResourceToast(this, R.string.feeds_comment_can_not_empty);
            return;
        }
        // A new FeedsComment is built for every send and kept in feedComment; the sender's uid and
        // nickname come from the current user.
        feedComment = new FeedsCommentUtils.FeedsComment();
        feedComment.fromUid = MyUserInfoManager.getInstance().getUid();
        feedComment.fromNickname = MyUserInfoManager.getInstance().getNickname();
        // 回复评论
        if (replyToUserId > 0) {
            feedComment.toUid = replyToUserId;
            feedComment.commentId = replyCommentId;
        }
        // 回复二级评论
        FeedReplyDetailFragment f = getReplyDetailFragment();
        if (f != null) {
            FeedsCommentModel.CommentInfo info = f.getMasterComment();
            // Inside the reply detail, commentId always becomes the master comment's id; toUid
            // keeps a reply target chosen by tapping, and otherwise falls back to the master
            // comment's author.
            feedComment.commentId = info.id;
            if (feedComment.toUid == 0) {
                feedComment.toUid = info.getFromId();
            }
        }
        if (!TextUtils.isEmpty(replyToNickName)) {
            feedComment.toNickname = replyToNickName;
        }
        feedComment.feedId = feeds.getFeedsInfoId();
        feedComment.feedOwnerId = feeds.getOwnerUserId();
        feedComment.content = content;
        MyLog.d("FeedsDetailActivity onClickSendCommentButton feedComment.toString() : " + feedComment.toString());

        // The reply target is reset right after the hand-off, while the text itself is cleared in
        // showSendResult.
        if (commentSendPresenter != null) {
            commentSendPresenter.sendComment(feeds, feedComment);
            clearCommentInput();
        }

    }

    /**
     * 获取二级Fragment
     */
    final FeedReplyDetailFragment getReplyDetailFragment() {
        FeedReplyDetailFragment result = null;
        // Walks the back stack from the bottom and returns the first entry whose tag finds a
        // FeedReplyDetailFragment, or null when none is stacked; callers treat null as "act on the
        // feed".
        for (int i = 0; i < getSupportFragmentManager().getBackStackEntryCount(); i++) {
            FragmentManager.BackStackEntry entry = getSupportFragmentManager().getBackStackEntryAt(i);
            Fragment f = getSupportFragmentManager().findFragmentByTag(entry.getName());
            if (f instanceof FeedReplyDetailFragment) {
                result = (FeedReplyDetailFragment) f;
                break;
            }
        }
        return result;
    }

    /**
     * true posts HideKeyboardRunnable after 100 ms. false closes both the smiley panel and the
     * keyboard when the panel is open; otherwise it hides the keyboard and posts
     * ShowKeyboardRunnable after 100 ms.
     */
    private void handleExit(boolean b) {
        if (b) {
            this.handler.postDelayed(new HideKeyboardRunnable(this), 100);
        } else if (this.smileyPicker != null && this.smileyPicker.isShowing()) {
            this.hideSmiley();

            KeyboardUtils.hideKeyboard(this, inputEdit);
        } else {
            KeyboardUtils.hideKeyboard(this, inputEdit);
            this.handler.postDelayed(new ShowKeyboardRunnable(this), 100);
        }
    }

    final void finishWithResult() {
        if (handler != null) {
            // Pending messages and runnables are removed so none of them run after finish.
            handler.removeCallbacksAndMessages(null);
        }
        Intent data = new Intent();
        setResult(Activity.RESULT_OK, data);
        this.finish();
    }

    private void deleteFeeds() {
        if (feeds == null) {
            return;
        }
        if (infoDeletePresenter != null) {
            infoDeletePresenter.deleteFeedsInfo(feeds);
        }
    }

    /**
     * Switches between the panel and the keyboard. Closing the panel posts ShowKeyboardRunnable
     * after 100 ms; opening it hides the keyboard first and posts FeedsDetailCommentLikeRunnable
     * on showSmileyBtn after 100 ms.
     */
    private void toggleSmiley() {
        if (smileyPicker == null) {
            return;
        }

        if (smileyPicker.isShowing()) {
            this.hideSmiley();

            handler.postDelayed(new ShowKeyboardRunnable(this), 100);
        } else {
            KeyboardUtils.hideKeyboard(this, inputEdit);

            showSmileyBtn.postDelayed(new FeedsDetailCommentLikeRunnable(this), 100);
        }
    }


    final void onClickLoadMoreComment() {
        MyLog.d("FeedsDetailActivity onClickLoadMoreComment");
        boolean pulling = isPullingComments;
    }

    /**
     * Tapping one's own comment only clears the reply target. Otherwise the author becomes the
     * reply target, and a positive rcid is used as the comment id; bindReplyList passes the master
     * id here. Example: tapping a reply under comment 42 gives replyCommentId 42, whatever the
     * reply's own id.
     */
    public void onClickComment(FeedsCommentModel.CommentInfo commentInfo, long rcid) {
        MyLog.d("FeedsDetailActivity onClickComment");
        if (commentInfo == null) {
            return;
        }
        // 如果是点击了自己的评论
        if (commentInfo.getFromId() == MyUserInfoManager.getInstance().getUid()) {
            clearCommentInput();

            return;
        }

        replyToUserId = commentInfo.getFromId();
        replyToNickName = commentInfo.fromNickName;
        if (rcid > 0) {
            replyCommentId = rcid;
        } else {
            replyCommentId = commentInfo.id;
        }
        // The hint reads the reply prefix followed by the nickname and a colon, so the user can
        // see whom they answer.
        String hint = getString(R.string.recomment_text) + replyToNickName + ":";
        inputEdit.setHint(hint);
        hideSmiley();
        handler.postDelayed(new ShowKeyboardRunnable(this), 100);
    }

    /**
     * Authors of the comment and owners of the feed get the my-comment menu, everyone else the
     * other-comment menu. indexMenuMap pairs each row of the shown menu with the value passed for
     * it to CommentMenuClickListener, so both menus share one set of values: the other menu maps
     * its rows 0, 1 and 2 to 3, 0 and 2.
     */
    public void onLongClickComment(FeedsCommentModel.CommentInfo commentInfo) {
        if (commentInfo == null) {
            MyLog.v("FeedsDetailActivity onLongClickComment commentInfo == null");
            return;
        }
        String[] menuStrings = this.getResources().getStringArray(R.array.feeds_long_click_onther_comment);
        SparseArray<Integer> indexMenuMap = new SparseArray<>();
        if (commentInfo.getFromId() == MyUserInfoManager.getInstance().getUid() || (feeds != null && feeds.getOwnerUserId() == MyUserInfoManager.getInstance().getUid())) {
            menuStrings = this.getResources().getStringArray(R.array.feeds_long_click_my_comment);
            indexMenuMap.put(0, 0);
            indexMenuMap.put(1, 1);
            indexMenuMap.put(2, 2);
        } else {
            indexMenuMap.put(0, 3);
            indexMenuMap.put(1, 0);
            indexMenuMap.put(2, 2);
        }

        CommonAlertDialog.Builder builder = new CommonAlertDialog.Builder(this);
        builder.setItems(menuStrings, new CommentMenuClickListener(this, indexMenuMap, commentInfo));
        builder.create().show();
    }

    /**
     * Also resets the toggle icon, so callers need not restore it after closing the panel.
     */
    final void hideSmiley() {
        smileyPicker.hide(null);
        showSmileyBtn.setImageDrawable(getResources().getDrawable(R.drawable.chat_bottom_enter_expression_btn_2));
    }

    /**
     * setDismissOnClick(false) leaves closing to the two listeners, while tapping outside still
     * cancels the dialog.
     */
    final void showDeleteCommentDialog(FeedsInfo feedsInfo, FeedsCommentModel.CommentInfo commentInfo) {
        CommonAlertDialog.Builder builder = new CommonAlertDialog.Builder(this);
        builder.setTitle2(R.string.feeds_comment_delete_dialog_title);
        builder.setPositiveButton(R.string.ok, new CommentActionClickListener(this, feedsInfo, commentInfo));
        builder.setNegativeButton(R.string.cancel, new DismissDialogClickListener(this));
        builder.setDismissOnClick(false)
                .setCanceledOnTouchOutside(true)
                .create().show();
    }

    /**
     * isLike chooses like or unlike of the given comment on the current feed.
     */
    public void likeComment(FeedsCommentModel.CommentInfo info, boolean isLike) {
        if (isLike) {
            commentLikePresenter.likeComment(feeds, info.id);
        } else {
            commentLikePresenter.unlikeComment(feeds, info.id);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventClass.SortCommentTypeEvent event) {
        if (event != null) {
            if (sortCommentType == event.type) {
                return;
            }
            MyLog.w("FeedsDetailActivity", "changeSortCommentType mSortCommentType=" + sortCommentType + "  type=" + event.type);
            sortCommentType = event.type;
            if (commentPresenter != null) {
                if (handler != null) {
                    handler.sendEmptyMessage(199);
                    handler.sendEmptyMessage(194);
                }
                commentPresenter.pullCommentsOfFeed(feedsId, 0, ONE_PAGE_COUNT, false, false, true, sortCommentType);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FeedsNotifyMsgBiz.FeedCommentReply event) {
        if (event == null) {
            return;
        }
        if (!event.flag) {
            return;
        }

        try {
            if (feeds == null
                    || event.feed == null
                    || !event.feed.equals(feeds)) {
                return;
            }

            if (event.commentInfo == null) {
                return;
            }

            FeedReplyDetailFragment f = getReplyDetailFragment();
            if (f != null) {
                f.onEvent(event);
            }

            // Text equal to "FeedsDetailActivity" is what showSendResult posts after a send from
            // this screen; the whole detail is reloaded in browse mode 2 instead of inserting the
            // comment locally.
            if (!TextUtils.isEmpty(event.text) && event.text.equals("FeedsDetailActivity")) {
                browseMode = 2;
                if (infoDetailPresenter != null) {
                    if (handler != null) {
                        handler.sendEmptyMessage(199);
                        handler.sendEmptyMessage(194);
                    }
                    infoDetailPresenter.loadFeedsDetail(MyUserInfoManager.getInstance().getUid(), feedsId, false, feedsOwnerId);
                }
            } else {
                // Other sends are inserted into a copy of the list. The feed's review count grows
                // by the number insertComment reports, clamped at 0, and then the count row and
                // the list are redrawn.
                List<FeedsCommentModel.CommentInfo> update = new ArrayList<>();
                if (comments != null) {
                    update.addAll(comments);
                }
                int sum = FeedsCommentUtils.insertComment(update, event.commentInfo, true);
                if (sum >= 1) {
                    if (feeds != null) {
                        if (feeds instanceof BaseFeedsInfoModel) {
                            FeedsCommentModel feedsCommentModel = ((BaseFeedsInfoModel) feeds).getFeedsComment();
                            feedsCommentModel.reviewCount += sum;
                            if (feedsCommentModel.reviewCount < 0) {
                                feedsCommentModel.reviewCount = 0;
                            }
                        }
                    }

                    if (handler != null) {
                        handler.sendEmptyMessage(197);
                    }

                    comments = update;
                    handler.sendEmptyMessage(191);
                }
            }
        } catch (Exception e) {
            MyLog.logMiLiveThrowable(e);

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FeedsNotifyMsgBiz.FeedCommentPair event) {
        if (event == null) {
            MyLog.v("FeedsDetailActivity onEventMainThread FeedsCommentDeletetEvent event == null");
            return;
        }
        if (event.feed == null || event.commentInfo == null) {
            MyLog.v("FeedsDetailActivity onEventMainThread FeedsCommentDeletetEvent event.feedsInfo == null || event.mCommentToDelete == null");
            return;
        }

        FeedReplyDetailFragment f = getReplyDetailFragment();
        if (f != null) {
            f.onEvent(event);
        }

        try {
            List<FeedsCommentModel.CommentInfo> update = new ArrayList<>();
            if (comments != null) {
                update.addAll(comments);
            }
            int sum = FeedsCommentUtils.removeCommentsById(update, event.commentInfo.id);
            if (sum > 0) {
                commentCount--;
                if (commentCount < 0) {
                    commentCount = 0;
                }

                if (handler != null) {
                    handler.sendEmptyMessage(197);
                }

                comments = update;
                handler.sendEmptyMessage(191);
            }

        } catch (Exception e) {
            MyLog.logMiLiveThrowable(e);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(KeyboardEvent event) {

        switch (event.eventType) {
            case 0:
                try {
                    int keyboardHeight = Integer.parseInt(String.valueOf(event.payload));
                    // 占位高度等于保存的键盘高度但与当前值不一致，或小于当前值时，记录下来
                    if (placeHolderView.getVisibility() == View.VISIBLE && (placeHolderView.getHeight() == LiveSettings.getCurrentKeyboardHeight() && placeHolderView.getHeight() != keyboardHeight || placeHolderView.getHeight() < keyboardHeight)) {
                        MyLog.d("FeedsDetailActivity keyboardHeight=" + keyboardHeight + ", mPlaceHolderView.getHeight()=" + placeHolderView.getHeight());
                        LiveSettings.saveKeyboardHeight(keyboardHeight);
                    }
                } catch (NumberFormatException e) {
                    MyLog.v("FeedsDetailActivity", e);
                }
                break;
            case 1:
                FrameLayout.LayoutParams p = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        0);
                placeHolderView.setLayoutParams(p);
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.FeedsPlayEvent event) {
        // Only events whose first field is 3 with flag false stop the inline player.
        if (event != null && event.first == 3 && !event.flag) {
            pausePlayback();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NotifyInfo notifyInfo) {
        if (notifyInfo == null || feeds == null) {
            return;
        }
        if (notifyInfo.timestamp != feeds.getOwnerUserId()) {
            return;
        }
        long uid = notifyInfo.timestamp;
        long me = AccountManager2.getInstance().getUuidAsLong();
        boolean following = uid != me && notifyInfo.kind == 1;
        isFollowing = following;
        // The feed row (position 0) reads the follow from the feed: it binds again, also when it
        // comes back from the list's cache once scrolled back.
        feeds.setIsFollow(following);
        if (adapter != null) {
            adapter.notifyItemChanged(0);
        }
        updateFollowStatus();
    }

    public void clearInput() {
        inputEdit.setText("");
        // 为了保证下次进来不显示键盘
        inputEdit.clearFocus();
        this.hideSmiley();
        KeyboardUtils.hideKeyboard(this, inputEdit);
    }

    @Override
    public void onPrepared() {
        MyLog.d("FeedsDetailActivity onLoad ");
    }

    @Override
    public void onError() {
        MyLog.d("FeedsDetailActivity onPrepared ");
    }

    public void onStart3() {
        MyLog.d("FeedsDetailActivity onCompletion ");
    }

    @Override
    public void onPlayerState(int playerState) {
        MyLog.d("FeedsDetailActivity onError ");
    }

    /**
     * The list is not edited here: a FeedCommentPair is posted, and removal happens in the
     * FeedCommentPair handler above.
     */
    @Override
    public void onDeleteSuccess(FeedsInfo feedsInfo, FeedsCommentModel.CommentInfo commentInfo) {
        if (feedsInfo == null || commentInfo == null) {
            MyLog.v("FeedsDetailActivity onFeedsCommentDeleteSuccess feedsInfo == null || commentInfo == null");
            return;
        }

        EventBus.getDefault().post(new FeedsNotifyMsgBiz.FeedCommentPair(feedsInfo, commentInfo));
        CallFactorLogger.traceCall("feeds_comment_delete", 0);
    }

    @Override
    public void showDeleteError(int code, String message, FeedsInfo feedsInfo, FeedsCommentModel.CommentInfo commentInfo) {
        // Failure only shows an application toast and traces code 1; the comment stays in the
        // list.
        ServiceLocator.getToastUtil().showResourceToast(ServiceLocator.getApplication(), R.string.feeds_comment_delete_failed);

        CallFactorLogger.traceCall("feeds_comment_delete", 1);
    }


    @Override
    public void onDeleteSuccess(FeedsInfo feedsInfo) {
        if (feedsInfo == null) {
            MyLog.v("FeedsDetailActivity onFeedsInfoDeleteSuccess feedsInfo == null");
            return;
        }

        EventBus.getDefault().post(new FeedsNotifyMsgBiz.StringPair(feeds.getFeedsInfoId(), feeds.getFeedsClientId()));
        CallFactorLogger.traceCall("feeds_delete", 0);
        handleExit(true);
    }

    @Override
    public void onDeleteError(int code, String message, FeedsInfo feedsInfo) {
        MyLog.v("FeedsDetailActivity onFeedsInfoDeleteFailed code == " + code + " msg : " + message);
        ServiceLocator.getToastUtil().showContextToast(this, this.getString(R.string.feeds_delete_failed));

        CallFactorLogger.traceCall("feeds_delete", 1);
    }


    @Override
    public void showLikeError(int errorCode, String msg, Throwable e, FeedsInfo feedsInfo, boolean isLike) {
        CallFactorLogger.traceCall("feeds_like", 1);
    }

    @Override
    public void onLikeSuccess(FeedsInfo detail, boolean isLike) {
        if (detail == null) {
            MyLog.v("FeedsDetailActivity onFeedsLikeOrUnLikeSuccess feedsInfo == null");
            return;
        }

        EventBus.getDefault().post(new FeedsNotifyMsgBiz.UnreadStateEvent(feeds.getFeedsInfoId(), isLike));
        CallFactorLogger.traceCall("feeds_like", 0);
        if (isLike) {
            StatisticsManager2.getInstance().record("ml_app", String.format("feeds-%s-praise-%s", EventFormatter.getFeedsTypeName(feeds), feeds.getFeedsInfoId()), 1L);
        }
    }

    @Override
    public void showSendError(int errorCode, String msg, Throwable e, FeedsInfo feedsInfo) {
        MyLog.w("FeedsDetailActivity", e);
        this.browseMode = 1;
        ServiceLocator.getToastUtil().showContextToast(this, msg);
        CallFactorLogger.traceCall("feeds_comment_send", 1);
    }

    @Override
    public void showSendResult(FeedsInfo feedsInfo, int returnCode, FeedsCommentModel.CommentInfo commentInfo) {
        if (feeds == null) {
            MyLog.v("FeedsDetailActivity onFeedsCommentSendSuccess feedsInfo == null");
            return;
        }

        clearInput();

        if (returnCode == 0) {
            if (commentInfo == null) {
                MyLog.v("FeedsDetailActivity onFeedsCommentSendSuccess commentInfo == null");
                return;
            }

            // A non-zero replyReviewId marks the new comment as a sub comment before it is
            // broadcast.
            if (commentInfo.replyReviewId != 0) {
                commentInfo.isSubComment = true;
            }
            EventBus.getDefault().post(new FeedsNotifyMsgBiz.FeedCommentReply(feeds, commentInfo, true, "FeedsDetailActivity"));
            CallFactorLogger.traceCall("feeds_comment_send", 0);
            StatisticsManager2.getInstance().record("ml_app", String.format("feeds-%s-comment-%s", EventFormatter.getFeedsTypeName(feeds), feeds.getFeedsInfoId()), 1L);
        } else if (returnCode == 17506) {
            ServiceLocator.getToastUtil().showResourceToast(this, R.string.comment_send_failed_black_user);
            CallFactorLogger.traceCall("feeds_comment_send", 17506);
        } else {
            MyLog.v("FeedsDetailActivity onFeedsCommentSendSuccess unknown returnCode : " + returnCode);
        }
    }

    @Override
    public void onDetailLoaded(FeedsInfo feedsInfo) {
        if (feedsInfo == null) {
            MyLog.v("FeedsDetailActivity onFeedsInfoGetDetailSuccess but feedsInfo is null");
            ServiceLocator.getToastUtil().showResourceToast(this, R.string.feeds_getinfo_failed);
            if (handler != null) {
                handler.sendEmptyMessage(200);
                handler.sendEmptyMessageDelayed(195, 50);
            }
            return;
        }
        feeds = feedsInfo;
        feeds.setIsFollow(isFollowing);
        EventBus.getDefault().post(new EventClass.FeedsViewCountEvent(feeds.getViewCount(), feeds.getFeedsInfoId()));

        bindFeedsInfo();
        //下面这里处理下，如果feed是视频和回放类型，跳转到单独的页面，然后finish当前页面
        if (feeds.getFeedsContentType() == 3 || feeds.getFeedsContentType() == 2) {
            // launch receives the intent's owner id, channel and feed id with the loaded content
            // type, and this screen finishes right after.
            FeedsDetailForVideoActivity.launch(this, feedsOwnerId, channelParam, feedsId, feeds.getFeedsContentType(), from);
            finish();
        } else {
            if (commentPresenter != null) {
                if (handler != null) {
                    // Old rows are cleared and redrawn before the first page is pulled with the
                    // cursor reset to 0.
                    comments.clear();
                    handler.sendEmptyMessage(191);
                }
                lastTimestamp = 0;
                commentPresenter.pullCommentsOfFeed(feedsId, 0, ONE_PAGE_COUNT, false, false, true, sortCommentType);
            }

            // The click statistic is recorded only when the opener supplied a from value.
            if (!TextUtils.isEmpty(from)) {
                StatisticsManager2.getInstance().record("ml_app", String.format("feeds-%s-%s-click-%s", from, EventFormatter.getFeedsTypeName(feeds), feeds.getFeedsInfoId()), 1L);
            }
        }
    }

    private void bindFeedsInfo() {
        // Passing the current time to the avatar loader gives each load a fresh value; a gender of
        // 1 selects the male icon and any other value the female icon.
        AvatarLoader.loadAvatar(topAvatar, feeds.getOwnerUserId(), System.currentTimeMillis(), 1, true);

        topName.setText(feeds.getOwnerUserNickName());

        topGender.setImageResource(feeds.getOwnerUserGender() == 1 ? R.drawable.all_man : R.drawable.all_women);

        if (feeds.getOwnerUserId() == MyUserInfoManager.getInstance().getUid()) {
            topFollowTv.setVisibility(View.GONE);
        } else {
            topFollowTv.setVisibility(feeds.isFollow() ? View.GONE : View.VISIBLE);
        }

        // The level row always holds one icon view, showing the owner's level number over that
        // level's drawable.
        List infos = new ArrayList<>();
        AccountInfo.LevelInfo l = UserLevelUtils.getLevelInfo(feeds.getOwnerUserLevel());
        TextView textView = LevelIconsLayout.createIconView(FeedsDetailActivity.this);
        textView.setText(String.valueOf(feeds.getOwnerUserLevel()));
        textView.setBackgroundDrawable(l.levelDrawable);
        infos.add(textView);
        topLevelLayout.setIconViews(infos);

        showEmpty();
    }

    @Override
    public void onDetailError(int errorCode, String msg, Throwable e) {
        MyLog.v("FeedsDetailActivity onFeedsInfoGetDetailFailed");
        MyLog.v("FeedsDetailActivity", e);
        String message = e.getMessage();
        if (TextUtils.isEmpty(message)) {
            if (PacketSender.getInstance().isConnected() || !NetworkUtils2.isNetworkConnected(ServiceLocator.getApplication())) {
                ServiceLocator.getToastUtil().showResourceToast(this, R.string.feeds_getinfo_failed);
            }
            if (handler != null) {
                handler.sendEmptyMessage(200);
                handler.sendEmptyMessageDelayed(195, 50);
            }
            return;
        }
        //服务器返回17601表示这条feeds已经被移除
        if (message.equals("17601")) {
            isDeleted = true;
            ServiceLocator.getToastUtil().showResourceToast(this, R.string.feeds_not_exist);
            if (handler != null) {
                handler.sendEmptyMessage(200);
                handler.sendEmptyMessageDelayed(195, 50);
            }
        } else {
            ServiceLocator.getToastUtil().showResourceToast(this, R.string.feeds_getinfo_failed);
            if (handler != null) {
                handler.sendEmptyMessage(200);
                handler.sendEmptyMessageDelayed(195, 50);
            }
        }
    }

    @Override
    public void showComments(List<FeedsCommentModel.CommentInfo> list, long start, long timestamp, int result, boolean hasMore) {
        try {
            if (list == null) {
                MyLog.v("FeedsDetailActivity comments == null");
                ServiceLocator.getToastUtil().showResourceToast(this, R.string.feeds_comment_pull_failed);
                if (handler != null) {
                    handler.sendEmptyMessage(200);
                    handler.sendEmptyMessageDelayed(195, 50);
                }
                return;
            }

            List<FeedsCommentModel.CommentInfo> update = new ArrayList<>();
            // start above 0 appends the page to the current rows; start 0 replaces them.
            if (start > 0 && comments != null) {
                update.addAll(comments);
            }

            update.addAll(list);

            MyLog.d("FeedsDetailActivity onFeedsCommentPullSuccess timestamp == " + timestamp + " hasMore == " + hasMore);
            lastTimestamp = timestamp;
            hasMoreComments = hasMore;
            commentCount = result;
            // Mode 1 always shows the feed row; mode 2 shows it only once no more pages remain.
            if (browseMode == 1) {
                adapter.showHeader = true;
                if (handler != null) {
                    comments = update;
                    handler.sendEmptyMessage(191);
                    handler.sendEmptyMessage(200);
                    handler.sendEmptyMessageDelayed(195, 50);
                }
            } else if (browseMode == 2) {
                adapter.showHeader = !hasMore;
                if (handler != null) {
                    comments = update;
                    handler.sendEmptyMessage(191);
                    handler.sendEmptyMessage(200);
                    handler.sendEmptyMessageDelayed(195, 50);
                }

                if (start <= 0) {
                    DetailHandler current = handler;
                } else if (handler != null) {
                    Message msg = Message.obtain();
                    msg.what = 196;
                    msg.arg1 = list.size();
                    handler.sendMessageDelayed(msg, 60);
                }
            } else {
                MyLog.v("FeedsDetailActivity onFeedsCommentPullSuccess unknown mBrowseMode == " + browseMode);
                handler.sendEmptyMessage(200);
            }

        } catch (Exception e) {
            MyLog.logMiLiveThrowable(e);
        }
    }

    @Override
    public void showError(int errorCode, String msg, Throwable e) {
        MyLog.v("FeedsDetailActivity onFeedsCommentPullFailed : " + msg);
        ServiceLocator.getToastUtil().showResourceToast(this, R.string.feeds_comment_pull_failed);
        if (handler != null) {
            handler.sendEmptyMessage(200);
            handler.sendEmptyMessageDelayed(195, 50);
        }
    }

    @Override
    public void onBackPressed() {
        if (smileyPicker.isShowing()) {
            this.hideSmiley();
        } else {
            FragmentManager fm = getSupportFragmentManager();
            if (fm.getBackStackEntryCount() > 0) {
                String name = fm.getBackStackEntryAt(fm.getBackStackEntryCount() - 1).getName();
                if (!TextUtils.isEmpty(name)) {
                    Fragment f = fm.findFragmentByTag(name);
                    if (f != null && f instanceof LoadMoreListener) {
                        if (((LoadMoreListener) f).canLoadMore()) {
                            return;
                        }
                    }
                    try {
                        FragmentUtils.popBackStack2(this);
                    } catch (Exception e) {
                        MyLog.logMiLiveThrowable(e);
                    }
                }
            } else {
                super.onBackPressed();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.FinishFeedsDetailEvent event) {
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SignalMessages.ActionTag event) {
        if (event == null) {
            return;
        }
        if (PacketSender.getInstance().isConnected() && !isFinishing()) {
            if (feeds == null) {
                if (infoDetailPresenter != null) {
                    if (handler != null) {
                        handler.sendEmptyMessage(199);
                        handler.sendEmptyMessage(194);
                    }

                    infoDetailPresenter.loadFeedsDetail(AccountManager2.getInstance().getUuidAsLong(), feedsId, false, feedsOwnerId);
                }
            }
        }
    }

    /**
     * Does nothing without both an activity and a channel param. The extra keys match those read
     * in onCreate; sort_comment_type and backset_count are not set, so they read as 0.
     */
    public static void open(Activity activity, long ownerId, ChannelParam param, String feedId, String from, int typeFlag, boolean scrollToComment) {
        if (activity == null || param == null) {
            return;
        }
        Intent intent = new Intent(activity, FeedsDetailActivity.class);
        intent.putExtra("feeds_id", feedId);
        intent.putExtra("feeds_owner_id", ownerId);
        intent.putExtra("extra_channel_param", param);
        intent.putExtra("extra_from", from);
        intent.putExtra("extra_type_flag", typeFlag);
        intent.putExtra("scroll_to_comment", scrollToComment);
        activity.startActivity(intent);

    }

    @Override
    public void onPlayerMessage(Message msg) {

    }

    @Override
    public void onUserLoaded(User user) {

    }

    @Override
    public void onPlayerProgress(int progress) {

    }

    public void onStop2() {

    }

    public void onPause2() {

    }

    /**
     * Holds the activity weakly so queued messages do not keep a closed screen alive; messages
     * that arrive after it is collected, or while it is finishing, are dropped.
     */
    static final class DetailHandler extends Handler {

        private WeakReference<FeedsDetailActivity> reference = null;

        public DetailHandler(FeedsDetailActivity activity) {
            if (activity != null) {
                reference = new WeakReference<FeedsDetailActivity>(activity);
            }
        }

        @Override
        public void handleMessage(Message msg) {
            if (reference == null || reference.get() == null) {
                return;
            }

            FeedsDetailActivity activity = reference.get();
            if (activity == null) {
                return;
            }
            if (activity.isFinishing()) {
                return;
            }

            // 190 sets the title, 191 redraws the list, 193 scrolls to the end, 194 and 195 show
            // and hide the spinner, 196 scrolls to arg1, 197 rebinds the count row, 198 hides the
            // input, and 199 and 200 set and clear isLoading.
            switch (msg.what) {
                case 190:
                    activity.setTitleText();
                    break;
                case 191:
                    activity.refreshComments();
                    break;
                case 193:
                    activity.scrollToBottom();
                    break;
                case 194:
                    activity.showLoading();
                    break;
                case 195:
                    activity.hideLoading();
                    break;
                case 196:
                    activity.scrollToPosition(msg.arg1);
                    break;
                case 197:
                    activity.refreshCommentCount();
                    break;
                case 198:
                    activity.hideInputPanel();
                    break;
                case 199:
                    activity.setLoadingFlagOn();
                    break;
                case 200:
                    activity.setLoadingFlagOff();
                    break;
                default:
                    break;
            }
        }
    }


    /**
     * Row layout: an optional feed row at position 0 when showHeader is set, then the comment mode
     * row when showCommentMode is set, then one row per comment. Every call reads feeds, comments,
     * commentCount and sortCommentType from the activity, so the activity must post message 191
     * after changing them.
     */
    public static final class CommentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        WeakReference<FeedsDetailActivity> activityRef = null;
        public boolean showHeader = false;

        public boolean showCommentMode = true;

        public CommentAdapter(FeedsDetailActivity activity) {
            if (activity != null) {
                activityRef = new WeakReference<FeedsDetailActivity>(activity);
            }
        }

        @Override
        public int getItemCount() {

            if (activityRef == null || activityRef.get() == null) {
                return 1;
            }

            FeedsDetailActivity activity = activityRef.get();
            if (activity != null && activity.isFinishing()) {
                return 1;
            }

            if (activity != null && activity.feeds == null) {
                return 1;
            }

            int count = 0;
            if (showHeader) {
                count += 1;
            }

            if (showCommentMode) {
                count += 1;
            }

            if (activity.comments != null) {
                count += activity.comments.size();
            }

            MyLog.d("FeedsDetailActivity getItemCount count == " + count);
            return count;
        }

        @Override
        public int getItemViewType(int position) {
            if (activityRef == null || activityRef.get() == null) {
                return Type.ITEM_TYPE_EMPTY;
            }

            FeedsDetailActivity activity = activityRef.get();
            if (activity != null && activity.isFinishing()) {
                return Type.ITEM_TYPE_EMPTY;
            }

            if (activity != null && activity.feeds == null) {
                return Type.ITEM_TYPE_EMPTY;
            }

            // Counts the rows placed before the comments; the position minus this offset indexes
            // comments. Example: with the feed and mode rows shown, position 4 gives comment index
            // 2.
            int ohThePizzaWhereIsTheCoast = 0;
            if (showHeader) {
                if (position == 0) {
                    // Content types 1, 2, 3 and 5 pick the image, video, replay and backset
                    // holders; any other type shows an empty row.
                    int feedsType = activity.feeds.getFeedsContentType();
                    if (feedsType == 1) {
                        return Type.ITEM_TYPE_FEEDS_IMAGE;
                    } else if (feedsType == 2) {
                        return Type.ITEM_TYPE_FEEDS_VIDEO;
                    } else if (feedsType == 3) {
                        return Type.ITEM_TYPE_FEEDS_REPLAY;
                    } else if (feedsType == 5) {
                        return Type.ITEM_TYPE_FEEDS_BACKSET;
                    }
                    return Type.ITEM_TYPE_EMPTY;
                }
                ohThePizzaWhereIsTheCoast += 1;
            }

            if (showCommentMode) {
                if (position == ohThePizzaWhereIsTheCoast) {
                    return Type.ITEM_TYPE_COMMENT_MODE;
                }
                ohThePizzaWhereIsTheCoast += 1;
            }

            int id = position - ohThePizzaWhereIsTheCoast;
            if (activity != null
                    && activity.comments != null
                    && id >= 0
                    && id < activity.comments.size()) {
                return Type.ITEM_TYPE_COMMENT;
            }
            // 超出评论范围的位置
            return 109;
        }

        @SuppressWarnings("ConstantConditions")
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            switch (viewType) {
                case Type.ITEM_TYPE_EMPTY: {
                    View v = LayoutInflater.from(ServiceLocator.getApplication()).inflate(R.layout.empty_view, parent, false);
                    ((EmptyView) v).setEmptyDrawable(R.drawable.feeds_empty_icon);
                    return new EmptyViewHolder(v);
                }
                case Type.ITEM_TYPE_FEEDS_IMAGE: {
                    if (activityRef == null || activityRef.get() == null) {
                        return null;
                    }
                    View v = LayoutInflater.from(activityRef.get()).inflate(R.layout.feeds_list_pic, parent, false);
                    FeedsViewHolder holder = new PicFeedsListViewHolder(v);
                    holder.setListener(activityRef.get().itemListener);
                    holder.setActivity(activityRef.get());
                    return holder;
                }
                case Type.ITEM_TYPE_FEEDS_VIDEO: {
                    if (activityRef == null || activityRef.get() == null) {
                        return null;
                    }
                    FeedsDetailActivity activity = activityRef.get();
                    View v = LayoutInflater.from(activityRef.get()).inflate(R.layout.feeds_list_video, parent, false);
                    VideoFeedsViewHolder holder = new VideoFeedsViewHolder(v);
                    holder.setListener(activity.itemListener);
                    holder.setActivity(activity);

                    // These references are what FeedsItemListener and pausePlayback use to start
                    // and stop inline playback.
                    activity.videoArea = holder.videoArea;
                    activity.playBtn = holder.playButton;
                    activity.soundBtn = holder.soundsButton;
                    return holder;
                }
                case Type.ITEM_TYPE_FEEDS_REPLAY: {
                    if (activityRef == null || activityRef.get() == null) {
                        return null;
                    }
                    View v = LayoutInflater.from(activityRef.get()).inflate(R.layout.feeds_list_replay, parent, false);
                    FeedsViewHolder holder = new FeedsReplayViewHolder(v);
                    holder.setListener(activityRef.get().itemListener);
                    holder.setActivity(activityRef.get());
                    return holder;
                }
                case Type.ITEM_TYPE_FEEDS_BACKSET: {
                    if (activityRef == null || activityRef.get() == null) {
                        return null;
                    }
                    View v = LayoutInflater.from(activityRef.get()).inflate(R.layout.feeds_list_backset, parent, false);
                    FeedsViewHolder holder = new ReplayFeedsListViewHolder(v);
                    holder.setListener(activityRef.get().itemListener);
                    holder.setActivity(activityRef.get());
                    return holder;
                }
                case Type.ITEM_TYPE_COMMENT_MODE: {
                    if (activityRef == null || activityRef.get() == null) {
                        return null;
                    }
                    View v = LayoutInflater.from(activityRef.get()).inflate(R.layout.feeds_detail_comment_mode, parent, false);
                    return new CommentModeViewHolder(v);
                }
                case Type.ITEM_TYPE_COMMENT: {
                    MyLog.d("FeedsDetailActivity onCreateViewHolder ITEM_TYPE_COMMENT");
                    View v = LayoutInflater.from(ServiceLocator.getApplication()).inflate(R.layout.feeds_detail_comment, parent, false);
                    return new CommentViewHolder(v);
                }
                case Type.ITEM_TYPE_LOAD_MORE: {
                    MyLog.d("FeedsDetailActivity onCreateViewHolder ");
                    View v = LayoutInflater.from(ServiceLocator.getApplication()).inflate(R.layout.feeds_detail_load_more, parent, false);
                    return new LoadMoreViewHolder(v);
                }
            }

            MyLog.d("FeedsDetailActivity onCreateViewHolder viewType : " + viewType);
            return null;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (holder == null) {
                return;
            }

            if (holder instanceof EmptyViewHolder) {
                bindEmpty((EmptyViewHolder) holder);
            } else if (holder instanceof FeedsViewHolder) {
                if (activityRef != null && activityRef.get() != null) {
                    FeedsDetailActivity activity = activityRef.get();
                    FeedsViewHolder feedsViewHolder = (FeedsViewHolder) holder;
                    feedsViewHolder.setFollowVisible(true);
                    feedsViewHolder.bindFeed(activity.feeds);
                } else {
                    MyLog.v("FeedsDetailActivity onBindViewHolder reference == null || reference.get() == null");
                }
            } else if (holder instanceof CommentViewHolder) {
                if (activityRef != null && activityRef.get() != null) {
                    FeedsDetailActivity activity = activityRef.get();

                    // Uses the same offset as getItemViewType, so a comment row and its type
                    // always agree on the index; an index out of range binds nothing.
                    int index = 0;
                    if (showHeader) {
                        index += 1;
                    }
                    if (showCommentMode) {
                        index += 1;
                    }

                    FeedsCommentModel.CommentInfo info = null;
                    int id = position - index;
                    if (activity.comments != null && id >= 0 && id < activity.comments.size()) {
                        info = activity.comments.get(id);
                    }
                    bindComment((CommentViewHolder) holder, info, position);
                }
            } else if (holder instanceof LoadMoreViewHolder) {
                bindLoadMore((LoadMoreViewHolder) holder);
            } else if (holder instanceof CommentModeViewHolder) {
                bindCommentMode((CommentModeViewHolder) holder);
            } else {
                MyLog.v("FeedsDetailActivity FeedsDetailCommentAdapter onBindViewHolder unknown holder");
            }
            // After binding, feed rows are restyled for the detail page: the like and comment
            // strip is hidden, bottom padding is 20 dp, the row click is removed and the more
            // button is hidden.
            if (holder instanceof FeedsViewHolder) {
                FeedsViewHolder holder1 = (FeedsViewHolder) holder;
                if (holder1.likeCommentZone != null) {
                    holder1.likeCommentZone.setVisibility(View.GONE);
                }
                holder1.itemView.setPadding(holder1.itemView.getPaddingLeft(),
                        holder1.itemView.getPaddingTop(),
                        holder1.itemView.getPaddingRight(),
                        ServiceLocator.getDisplayInfo().dpToPx(20.0f));
                holder1.itemView.setOnClickListener(null);
                if (holder1.moreButton != null) {
                    holder1.moreButton.setVisibility(View.GONE);
                }
            }
        }

        private final void bindEmpty(EmptyViewHolder holder) {
            if (holder == null) {
                return;
            }
            holder.emptyText.setText(R.string.empty_feeds_list_tip);
        }

        private final void bindLoadMore(LoadMoreViewHolder holder) {
            if (holder == null) {
                return;
            }
            // Holds the adapter, not the activity, in the click listener; the adapter itself only
            // keeps a weak reference.
            holder.loadMoreText.setOnClickListener(new FeedsDetailRetryClickListener(CommentAdapter.this));
        }

        /**
         * A count of 0 still shows "(0)"; only a negative count hides it. Sort type 0 colors the
         * all tab as active and 1 the follow tab; any other value keeps the colors from the last
         * bind.
         */
        public final void bindCommentMode(CommentModeViewHolder holder) {
            if (holder == null) {
                return;
            }
            if (activityRef == null || activityRef.get() == null) {
                return;
            }
            FeedsDetailActivity activity = activityRef.get();
            if (activity != null && activity.isFinishing()) {
                return;
            }

            if (activity != null && activity.commentCount >= 0) {
                holder.commentCountText.setVisibility(View.VISIBLE);
                holder.commentCountText.setText("(" + String.valueOf(activity.commentCount) + ")");
            } else {
                holder.commentCountText.setVisibility(View.GONE);
            }
            if (activity.sortCommentType == 0) {
                holder.allButtonHint.setTextColor(activityRef.get().getResources().getColor(R.color.color_zhibo_btn_bg_normal));
                holder.followTextHint.setTextColor(activityRef.get().getResources().getColor(R.color.color_black_trans_80));
            } else if (activity.sortCommentType == 1) {
                holder.allButtonHint.setTextColor(activityRef.get().getResources().getColor(R.color.color_black_trans_80));
                holder.followTextHint.setTextColor(activityRef.get().getResources().getColor(R.color.color_zhibo_btn_bg_normal));
            }
        }

        /**
         * Binds one comment row; a missing comment or a gone or finishing activity leaves the
         * holder as it was.
         */
        private final void bindComment(CommentViewHolder holder, FeedsCommentModel.CommentInfo info, int position) {
            if (holder == null) {
                return;
            }

            if (info == null) {
                return;
            }

            if (activityRef == null || activityRef.get() == null) {
                return;
            }
            FeedsDetailActivity activity = activityRef.get();
            if (activity == null || activity.isFinishing()) {
                return;
            }

            if (holder.container != null) {
                // The row and its content text get tap-to-reply and long-press-menu handlers, each
                // carrying this comment and its position.
                holder.container.setOnClickListener(new FeedsDetailCommentClickListener(CommentAdapter.this, info));

                holder.container.setOnLongClickListener(new FeedsDetailCommentLongClickListener(CommentAdapter.this, position, info));
            }

            // Authors with an id of 0 or less get the default avatar and no avatar tap handler.
            if (info.getFromId() <= 0) {
                holder.avatar.setImageResource(R.drawable.avatar_default_a);
            } else {
                AvatarLoader.loadAvatarWithUrl(holder.avatar, info.getFromId(), info.fromAvatar, 1, true, false);
                holder.avatar.setOnClickListener(new FeedsDetailCommentUserClickListener(CommentAdapter.this, info));
            }

            if (TextUtils.isEmpty(info.fromNickName)) {
                holder.nickname.setText("");
            } else {
                holder.nickname.setText(info.fromNickName);
                holder.nickname.setOnClickListener(new FeedsDetailUserClickListener(CommentAdapter.this, info));
            }

            // The time is hidden both when reviewTime is not positive and when the relative-time
            // formatter returns an empty string.
            if (info.reviewTime <= 0) {
                holder.time.setVisibility(View.GONE);
            } else {
                holder.time.setVisibility(View.VISIBLE);
                String timeTmp = TimeUtils.formatRelativeTime(info.reviewTime, System.currentTimeMillis());
                if (TextUtils.isEmpty(timeTmp)) {
                    holder.time.setVisibility(View.GONE);
                } else {
                    holder.time.setVisibility(View.VISIBLE);
                    holder.time.setText(timeTmp);
                }
            }

            if (TextUtils.isEmpty(info.reviewText)) {
                holder.content.setVisibility(View.GONE);
            } else {
                holder.content.setVisibility(View.VISIBLE);

                // buildCommentText receives the feed owner's id along with the comment;
                // LinkMovementMethod lets the clickable spans in the result respond to taps.
                SpannableStringBuilder sp = UserLevelUtils.buildCommentText(activity, activity.feeds.getOwnerUserId(), info, false, holder.content.getTextSize());
                holder.content.setMovementMethod(new LinkMovementMethod());
                holder.content.setText(sp);
                holder.content.setOnClickListener(new FeedsDetailReplyClickListener(CommentAdapter.this, info));
                holder.content.setOnLongClickListener(new FeedsDetailReplyLongClickListener(CommentAdapter.this, position, info));
            }

            // Only the row at adapter position 1 drops its divider.
            if (position == 1) {
                holder.splitLine.setVisibility(View.GONE);
            } else {
                holder.splitLine.setVisibility(View.VISIBLE);
            }

            // Both the like count and the icon toggle the like: the next state is the inverse of
            // the icon's selected flag, and tourists are sent to login instead.
            RxUtils.clicks(holder.praiseText).throttleFirst(300, TimeUnit.MILLISECONDS).subscribe(o -> {
                if (activityRef == null || activityRef.get() == null) {
                    return;
                }

                if (AppCommonUtils.startLoginIfTourist(activityRef.get(), 3)) {
                    return;
                }
                activityRef.get().likeComment(info, !holder.praiseIcon.isSelected());

            }, throwable -> MyLog.v("FeedsDetailActivity", throwable));

            RxUtils.clicks(holder.praiseIcon).throttleFirst(300, TimeUnit.MILLISECONDS).subscribe(o -> {
                if (activityRef == null || activityRef.get() == null) {
                    return;
                }

                if (AppCommonUtils.startLoginIfTourist(activityRef.get(), 3)) {
                    return;
                }
                activityRef.get().likeComment(info, !holder.praiseIcon.isSelected());

            }, throwable -> MyLog.v("FeedsDetailActivity", throwable));
            // Count and selected state come from the comment itself, so they change only after the
            // comment data is updated and rebound.
            holder.praiseText.setText(String.valueOf(info.likeNum));
            holder.praiseIcon.setSelected(info.isLike);
            // 二级回复的列表
            bindReplies(holder, info, position);
        }

        /**
         * reset first hides every reply view, so a recycled holder never shows replies from its
         * previous comment.
         */
        private void bindReplies(CommentViewHolder holder, FeedsCommentModel.CommentInfo info, int position) {
            holder.reset();
            if (info.replyVideoReviewItem.size() > 0) {
                holder.replyContainer.setVisibility(View.VISIBLE);

            }
            // The "see all" link appears when the comment has more than 2 sub comments and they
            // are not yet expanded.
            if (!info.isSubCommentShown && info.subCommentsCnt > 2) {
                holder.moreReplyText.setVisibility(View.VISIBLE);
                holder.moreReplyText.setText(holder.itemView.getContext().getResources().getString(R.string.feeds_see_all_reply, String.valueOf(info.subCommentsCnt)));
                RxUtils.clicks(holder.moreReplyText).throttleFirst(300, TimeUnit.MILLISECONDS).subscribe(o -> {
                    if (activityRef == null || activityRef.get() == null) {
                        return;
                    }
                    /**只有二级评论数不超过7，可以在列表显示完相关的二级评论*/
                    if (info.subCommentsCnt <= 7) {
                        info.isSubCommentShown = true;
                        holder.moreReplyText.setVisibility(View.GONE);
                        bindReplyList(holder, info, 7);
                        return;
                    }
                    // Above 7 sub comments, the master comment opens in a FeedReplyDetailFragment
                    // built from its JSON and the feed id. The bottom like button first takes that
                    // comment's count and state, because its click handler then acts on the
                    // fragment's master comment.
                    FeedsDetailActivity activity = activityRef.get();
                    Bundle bundle = new Bundle();
                    bundle.putString("comment", info.serialToJSON().toString());
                    bundle.putString("feed_id", activity.feedsId);
                    activity.praiseTv.setText(String.valueOf(info.likeNum));
                    activity.praiseTv.setSelected(info.isLike);

                    FragmentUtils.addFragment(activity, R.id.list_content, FeedReplyDetailFragment.class, bundle, true, true, true);
                }, throwable -> MyLog.v("FeedsDetailActivity", throwable));
            }
            // Expanded comments with at most 7 sub comments show up to 7 replies; all others show
            // up to 2.
            bindReplyList(holder, info, info.isSubCommentShown && info.subCommentsCnt <= 7 ? 7 : 2);
        }

        /**
         * The loop stops at the smallest of three limits: the 7 reply views, the replies present
         * and max.
         */
        private void bindReplyList(CommentViewHolder holder, FeedsCommentModel.CommentInfo info, int max) {
            for (int j = 0; j < holder.replyTexts.size() && j < info.replyVideoReviewItem.size() && j < max; j++) {
                holder.replyTexts.get(j).setVisibility(View.VISIBLE);
                FeedsCommentModel.CommentInfo comment = info.replyVideoReviewItem.get(j);
                SpannableString re = new SpannableString(comment.reviewText);

                SpannableString sp;
                if (comment.replyReviewId > 0 && comment.replyReviewId != info.getFromId()) {// 说明是二级评论的回复
                    // Names are bolded and colored by offset. Example: fromNickName "Ann" makes
                    // replyName "Ann 回复 " with length 7, so a toNickName "Bo" is styled from 7 to
                    // 9.
                    String replyName = comment.fromNickName + " 回复 ";
                    sp = new SpannableString(replyName + comment.toNickName + " : " + re);
                    sp.setSpan(new ForegroundColorSpan(holder.itemView.getResources().getColor(R.color.color_black_trans_70)), 0, comment.fromNickName.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    sp.setSpan(new StyleSpan(Typeface.BOLD), 0, comment.fromNickName.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    sp.setSpan(new ForegroundColorSpan(holder.itemView.getResources().getColor(R.color.color_black_trans_70)), replyName.length(), replyName.length() + comment.toNickName.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    sp.setSpan(new StyleSpan(Typeface.BOLD), replyName.length(), replyName.length() + comment.toNickName.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                } else {
                    // A direct reply shows only the author and text, with the author's name styled
                    // from offset 0.
                    sp = new SpannableString(comment.fromNickName + " : " + re);
                    sp.setSpan(new ForegroundColorSpan(holder.itemView.getResources().getColor(R.color.color_black_trans_70)), 0, comment.fromNickName.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    sp.setSpan(new StyleSpan(Typeface.BOLD), 0, comment.fromNickName.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                }
                holder.replyTexts.get(j).setText(SmileyManager.getInstance().addSmileySpans(holder.itemView.getContext(), sp, holder.replyTexts.get(j).getTextSize()));
                // Tapping a reply passes the master comment's id as rcid, so the answer is
                // attached to the master comment while being addressed to the reply's author.
                RxUtils.clicks(holder.replyTexts.get(j)).throttleFirst(300, TimeUnit.MILLISECONDS).subscribe(o -> {
                    if (activityRef == null || activityRef.get() == null) {
                        return;
                    }
                    activityRef.get().onClickComment(comment, info.id);
                });
            }
        }

    }

    /**
     * View type codes for CommentAdapter: getItemViewType returns them and onCreateViewHolder
     * switches on them.
     */
    private static final class Type {
        public static final int ITEM_TYPE_EMPTY = 110;
        public static final int ITEM_TYPE_FEEDS_IMAGE = 111;
        public static final int ITEM_TYPE_FEEDS_VIDEO = 112;
        public static final int ITEM_TYPE_FEEDS_REPLAY = 113;
        public static final int ITEM_TYPE_FEEDS_BACKSET = 114;
        public static final int ITEM_TYPE_COMMENT = 115;

        public static final int ITEM_TYPE_LOAD_MORE = 117;

        public static final int ITEM_TYPE_COMMENT_MODE = 118;
    }

    private static final class EmptyViewHolder extends RecyclerView.ViewHolder {

        public TextView emptyText = null;

        public EmptyViewHolder(View v) {
            super(v);
            emptyText = (TextView) v.findViewById(R.id.empty_tv);
        }
    }

    /**
     * Holds the comment views plus seven fixed reply text views that bindReplyList fills, which is
     * why expansion in the list stops at 7.
     */
    private static final class CommentViewHolder extends RecyclerView.ViewHolder {

        public View container = null;
        public BaseImageView avatar = null;
        public TextView time = null;
        public TextView nickname = null;
        public ClickPreventableTextView content = null;
        public View splitLine = null;

        public TextView praiseText = null;
        public ImageView praiseIcon = null;
        // 二级评论区
        public LinearLayout replyContainer;
        public TextView moreReplyText;

        public List<TextView> replyTexts;

        public CommentViewHolder(View v) {
            super(v);

            container = v.findViewById(R.id.view_container);
            avatar = (BaseImageView) v.findViewById(R.id.avatar);
            time = (TextView) v.findViewById(R.id.time);
            nickname = (TextView) v.findViewById(R.id.nickname);
            content = (ClickPreventableTextView) v.findViewById(R.id.comment_content);

            splitLine = v.findViewById(R.id.splite_line);
            praiseText = (TextView) v.findViewById(R.id.praise_tv);
            praiseIcon = (ImageView) v.findViewById(R.id.praise_iv);
            // 二级回复
            replyContainer = (LinearLayout) v.findViewById(R.id.reply_container);
            moreReplyText = (TextView) v.findViewById(R.id.more_reply_tv);
            replyTexts = new ArrayList<TextView>(Arrays.asList(
                    (TextView) v.findViewById(R.id.reply_1_tv),
                    (TextView) v.findViewById(R.id.reply_2_tv),
                    (TextView) v.findViewById(R.id.reply_3_tv),
                    (TextView) v.findViewById(R.id.reply_4_tv),
                    (TextView) v.findViewById(R.id.reply_5_tv),
                    (TextView) v.findViewById(R.id.reply_6_tv),
                    (TextView) v.findViewById(R.id.reply_7_tv)
            ));
            // Calling reset here makes a newly created holder start with its replies collapsed.
            reset();
        }

        /**
         * Hides the reply container, all seven reply views and the "see all" link; bindReplies
         * reopens what the current comment needs.
         */
        public void reset() {
            replyContainer.setVisibility(View.GONE);
            for (TextView replyText : replyTexts) {
                replyText.setVisibility(View.GONE);
            }
            moreReplyText.setVisibility(View.GONE);
        }
    }

    /**
     * 评论有关的选择
     */
    private static final class CommentModeViewHolder extends RecyclerView.ViewHolder {

        public TextView commentCountText, allButtonHint, followTextHint;

        public CommentModeViewHolder(View v) {
            super(v);

            commentCountText = (TextView) itemView.findViewById(R.id.comment_count);
            allButtonHint = (TextView) itemView.findViewById(R.id.all_button_hint);
            followTextHint = (TextView) itemView.findViewById(R.id.follow_text_hint);

            // The two tabs post SortCommentTypeEvent 0 or 1; the activity's onEvent re-pulls
            // comments when the type changes, and bindCommentMode recolors the tabs.
            RxUtils.clicks(allButtonHint).throttleFirst(300, TimeUnit.MILLISECONDS).subscribe(o -> EventBus.getDefault().post(new EventClass.SortCommentTypeEvent(0)), throwable -> MyLog.v("FeedsDetailActivity", throwable));
            RxUtils.clicks(followTextHint).throttleFirst(300, TimeUnit.MILLISECONDS).subscribe(o -> EventBus.getDefault().post(new EventClass.SortCommentTypeEvent(1)), throwable -> MyLog.v("FeedsDetailActivity", throwable));

        }

    }

    /**
     * Its text view gets a FeedsDetailRetryClickListener in bindLoadMore.
     */
    private static final class LoadMoreViewHolder extends RecyclerView.ViewHolder {

        public TextView loadMoreText = null;

        public LoadMoreViewHolder(View v) {
            super(v);
            loadMoreText = (TextView) v.findViewById(R.id.load_more);
        }
    }


    /**
     * Click handler for the feed row, holding the activity weakly; release clears that link when
     * the activity is destroyed.
     */
    public static final class FeedsItemListener extends DefaultFeedsInfoClickListener {

        private WeakReference<FeedsDetailActivity> activityRef = null;

        public FeedsItemListener(Context activity, FeedsDetailActivity reference) {
            super(activity);
            if (reference != null) {
                activityRef = new WeakReference<>(reference);
            }
        }

        @Override
        public void release() {
            super.release();
            activityRef = null;
        }

        @Override
        public void onFeedsClick(FeedsInfo feedsInfo) {
            if (feedsInfo == null) {
                MyLog.v("FeedsDetailActivity onClickPic feedsInfo == null");
                return;
            }

            if (contextReference == null || contextReference.get() == null) {
                return;
            }
            Context activity = contextReference.get();
            String picUrl = feedsInfo.getCoverUrl();
            if (activity instanceof BaseAppActivity) {
                PicViewFragment.openBySinglePic((BaseAppActivity) contextReference.get(), picUrl);
            }
        }

        @Override
        public void onFeedsAvatarClick(FeedsInfo feedsInfo) {
            if (activityRef == null || activityRef.get() == null) {
                return;
            }

            FeedsDetailActivity activity = activityRef.get();
            if (activity != null && activity.isFinishing()) {
                return;
            }

            String roomId = CurrentLiveManager.getInstance().getCurrentLiveId();
            if (!TextUtils.isEmpty(roomId)) {
                ServiceLocator.getToastUtil().showResourceToast(activity, R.string.no_limit_to_watch_feeds);
                return;
            }
            EventBus.getDefault().post(new EventClass.FeedsVideoPlayEvent(feedsInfo.getFeedsInfoId(), feedsInfo.getOwnerUserId(), 2));

            if (activity != null && activity.smileyPicker != null) {
                activity.hideSmiley();
            }

            if (activity != null && activity.inputEdit != null) {
                KeyboardUtils.hideKeyboard(activity, activity.inputEdit);
            }

            // 如果当前未在播放
            if (activity != null && !activity.videoPlayer.isPlaying()) {
                if (activity.feeds != null && activity.videoPlayer != null && activity.videoArea != null) {
                    activity.videoPlayer.play(activity.feeds, activity.videoArea, false);
                    // 设置播放按钮不可见
                    if (activity.playBtn != null) {
                        activity.playBtn.setVisibility(View.GONE);
                        // A selected sound button stands for muted: it is selected and the player
                        // muted together.
                        activity.soundBtn.setVisibility(View.VISIBLE);
                        activity.soundBtn.setSelected(true);
                        activity.videoPlayer.setMute(activity.soundBtn.isSelected());
                    }
                    activity.isPlaying = true;

                    ChannelParam param = activity.channelParam;
                    if (param != null && param.getChannelId() != 0) {
                        StatisticsManager.getInstance().reportEvent("ml_app"
                                , "key"
                                , String.format("channel_feeds_detail_looking_%s-%s-%s-%s"
                                        , param.getChannelId()
                                        , param.getSubListId()
                                        , param.getSectionId()
                                        , activity.feedsId)
                                , "times", String.valueOf(SystemClock.elapsedRealtime() - activity.lookStartTime));
                        activity.lookStartTime = SystemClock.elapsedRealtime();
                    }
                }
            } else {
                long currentPosition = activity.videoPlayer.getCurrentPosition();
                activity.pausePlayback();

                FeedsPlayActivity.startFeedsPlayWithChannel(activity, activity.feeds, currentPosition, -1f, activity.channelParam, activity.feedsId);
            }
        }

        @Override
        public void onRefresh() {
            if (activityRef == null || activityRef.get() == null) {
                return;
            }
            FeedsDetailActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            if (activity.isFinishing()) {
                return;
            }
            // 开之前 是selected的状态
            activity.videoPlayer.setMute(!activity.soundBtn.isSelected());
            activity.soundBtn.setSelected(!activity.soundBtn.isSelected());
        }

        @Override
        public void onFeedsShare(FeedsInfo feedsInfo) {
            if (activityRef == null || activityRef.get() == null) {
                return;
            }

            FeedsDetailActivity activity = activityRef.get();
            if (activity != null && activity.isFinishing()) {
                return;
            }

            if (activity != null) {
                activity.resetAfterDelete();
            }
        }

        @Override
        public void onFeedsMoreClick(FeedsInfo feedsInfo, View v) {
            if (activityRef == null || activityRef.get() == null) {
                return;
            }
            FeedsDetailActivity activity = activityRef.get();
            if (activity != null && activity.isFinishing()) {
                return;
            }
            if (feedsInfo.getReplayType() == 2) {
                long masterID = AccountManager2.getInstance().getUuidAsLong();
                long ownerID = feedsInfo.getOwnerUserId();
            }
            super.onFeedsMoreClick(feedsInfo, v);
        }

        @Override
        public boolean hasNextPage() {
            return false;
        }

        @Override
        public ChannelParam getChannelParam() {
            FeedsDetailActivity activity = activityRef.get();
            return activity != null ? activity.channelParam : null;
        }
    }

}
