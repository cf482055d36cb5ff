/*
 * Shows a long video with its article details, recommendations and comments, and switches between
 * a portrait layout and a fullscreen landscape layout. onCreate reads the feed id from the intent,
 * looks up views, builds the danmaku, player and comment presenters and wires clicks. It then
 * either loads the article or first warns about mobile data use. A loaded article is handed to the
 * presenters and pager adapter, then the play count is reported, recommendations are fetched and
 * playback may resume after a short delay. Orientation changes, the back key and EventBus events
 * drive the fullscreen state, the collapsing toolbar and the comment count.
 */
package com.evteria.live.longvideo;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.ButtonBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.image.fresco.BaseImageView;
import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.common.utils.rx.RxUtils;
import com.common.view.dialog.CommonAlertDialog;
import com.mi.live.data.account.AccountManager2;
import com.evteria.live.common.keyboard.KeyboardUtils;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.fragment.NewReportFragment;
import com.evteria.live.longvideo.adapter.VideoPagerAdapter;
import com.evteria.live.longvideo.model.ArticleInfoModel;
import com.evteria.live.longvideo.presenter.DanmakuPresenter;
import com.evteria.live.longvideo.presenter.LongVideoCommentPresenter;
import com.evteria.live.longvideo.presenter.LongVideoPlayerPresenter;
import com.evteria.live.longvideo.view.BriefInfoView;
import com.evteria.live.longvideo.view.LongVideoPlayerView;
import com.evteria.live.longvideo.view.ReloadView;
import com.evteria.live.main.R;
import com.evteria.live.receiver.NetworkReceiver;
import com.evteria.live.utils.AppCommonUtils;
import com.evteria.live.video.BaseRotateActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LongVideoDetailActivity extends BaseRotateActivity {
    private static final String TAG = "LongVideoDetailActivity";
    /**
     * These measurements are read once when the class loads. They size the player and collapsing
     * toolbar when leaving fullscreen or filling the screen.
     */
    public static final float PLAYER_HEIGHT = ServiceLocator.getDisplayInfo().dpToPx(202.67f);
    public static final float TITLE_BAR_HEIGHT = ServiceLocator.getDisplayInfo().dpToPx(40f);
    public static final int FULL_SCREEN_HEIGHT = ServiceLocator.getDisplayInfo().getFullScreenHeight();
    View inputAreaView;
    CoordinatorLayout mainContainer;
    LongVideoPlayerPresenter videoPresenter;
    /**
     * Stores played positions, and a new instance is created each time getInviteeIds runs.
     */
    PlayedHistoryStore feedTracker;
    String feedId;
    ArticleInfoModel articleInfo;
    ButtonBarLayout playButton;
    TextView backButton;
    private VideoPagerAdapter pagerAdapter;
    private LongVideoCommentPresenter commentPresenter;
    private EditText barrageEditText;
    private DanmakuPresenter briefInfoPresenter;
    private LongVideoPlayerView playerView;
    private ReloadView reloadView;
    private LinearLayout sendCommentRoot;
    /**
     * Stays true while the landscape layout is applied; showEmpty and onSwitchCamera leave the
     * toolbar alone while it is set.
     */
    private boolean isFullscreen = false;
    /**
     * Set by the first showEmpty call and never cleared here; it decides whether the play button
     * restarts playback or resumes it.
     */
    private boolean isPlayerStarted = false;
    private String recommendFlag;
    private Toolbar toolbar;
    private AppBarLayout appBarLayout;
    private CollapsingToolbarLayout collapsingToolbar;
    private BaseImageView coverImage;
    private RelativeLayout playerRootView;
    private ViewPager viewPager;
    private TabLayout tabLayout;
    private View moreButton;
    private View shareButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View contentView = LayoutInflater.from(this).inflate(R.layout.activity_long_video_detail, null);
        contentView.setFocusable(true);
        contentView.setFocusableInTouchMode(true);
        setContentView(contentView);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setPortrait();
        // The view lookups here and the tracker created in getInviteeIds must come before
        // initPresenters, which passes the toolbar, comment root, collapsing toolbar and tracker
        // to the presenter constructors. setSupportActionBar likewise needs the toolbar already
        // found.
        disableOrientationListener();
        getInviteeIds();
        initPresenters();
        setSupportActionBar(toolbar);
        bindListeners();

        // 提示流量消耗
        NetworkReceiver.NetState state = NetworkReceiver.getNetState(this);
        // On 2G, 3G or 4G a dialog warns about data use and the detail is not loaded here. In any
        // other state, including no network, loadArticleDetail runs at once with autoplay.
        if (state == NetworkReceiver.NetState.NET_2G
                || state == NetworkReceiver.NetState.NET_3G
                || state == NetworkReceiver.NetState.NET_4G) {
            CommonAlertDialog.Builder builder = new CommonAlertDialog.Builder(this);
            builder.setTitle2(R.string.live_traffic_tip)
                    .setPositiveButton(R.string.live_traffic_positive, new RetryClickListener(this))
                    .setNegativeButton(R.string.live_traffic_negative, new FinishClickListener(this));
            // Outside touches cannot dismiss the dialog, so one of its two buttons must be chosen.
            builder.setCanceledOnTouchOutside(false);
            builder.create().show();
        } else {
            loadArticleDetail(feedId, true);
        }
    }

    public void loadArticleDetail(String feedId, final boolean autoPlay) {
        // With no network the reload view and a toast are shown, but the request below is still
        // issued.
        if (NetworkReceiver.getNetState(this) == NetworkReceiver.NetState.NET_NO) {
            reloadView.setVisibility(View.VISIBLE);
            ServiceLocator.getToastUtil().showToast(R.string.video_net_lost);
        } else {
            reloadView.setVisibility(View.GONE);
        }

        // The request runs on the io scheduler with the current account's uuid, is tied to the
        // activity lifecycle, and its result is handled on the main thread.
        Observable.fromCallable(() -> ArticleInfoStore.getArticleDetail(AccountManager2.getInstance().getUuidAsLong(), feedId))
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // A null response is only logged, and nothing on screen changes.
                    if (response == null) {
                        Logger.logDebugTagged(TAG, "getArticleDetail return null");
                        return;
                    }

                    if (response.getRet() == 0) {
                        // A fresh model is built from the feed info on each successful load, so
                        // the back button title, dislike and report all use the latest article.
                        articleInfo = new ArticleInfoModel();
                        articleInfo.serialFromFeedInfoPb(response.getFeedInfo());
                        backButton.setText(articleInfo.getFeedsTitle());

                        videoPresenter.bindArticleInfo(response);
                        briefInfoPresenter.onArticleInfoLoaded(response);
                        pagerAdapter.bindFeedInfo(response.getFeedInfo());

                        commentPresenter.resetReply();

                        // Reports a play for this article, which needs articleInfo assigned just
                        // above.
                        getTalker();

                        //推荐内容
                        loadRecommendVideos(articleInfo.getFeedsInfoId(), articleInfo.getOwnerUserId(), articleInfo.getFeedsTitle());

                        // resetPlayback runs first, then ResumePositionTask is posted 200 ms later
                        // on the main handler. destroy removes pending callbacks, so the task
                        // cannot run after the screen is torn down.
                        if (autoPlay) {
                            videoPresenter.resetPlayback();
                            mainHandler.postDelayed(new ResumePositionTask(this, feedId, response), 200);
                        }
                        EventBus.getDefault().post(new EventClass.ArticleDetailLoadedEvent());

                    } else if (response.getRet() == 17601) {
                        ServiceLocator.getToastUtil().showToast(R.string.video_player_feed_deleted);
                        finish();
                    } else {
                        Logger.logDebugTagged(TAG, "getArticleDetail response err, code=" + response.getRet());
                    }
                }, throwable -> {
                    Logger.logErrorTagged(TAG, com.ksyun.ks3.util.ThrowableUtils.getStackTraceString(throwable));
                });
    }


    private void getTalker() {
        // There is no observeOn here because the boolean result is only logged, so handling it off
        // the main thread is fine.
        Observable.fromCallable(() -> ArticleInfoStore.setArticlePlayNum(articleInfo.getFeedsInfoId(), articleInfo.getOwnerUserId()))
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .subscribe(response -> {
                    if (!response) {
                        Logger.logDebugTagged(TAG, "addPlaynum failed");
                    }

                }, throwable -> {
                    Logger.logErrorTagged(TAG, com.ksyun.ks3.util.ThrowableUtils.getStackTraceString(throwable));
                });
    }

    private void loadRecommendVideos(String fid, long uid, String feedTitle) {
        Observable.fromCallable(() -> ArticleInfoStore.queryRecommendVideoList(fid, uid, feedTitle))
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response == null) {
                        Logger.logDebugTagged(TAG, "queryRecommendVideo return null");
                        return;
                    }

                    // The same list goes to both the player presenter and the pager adapter.
                    videoPresenter.setRecommendList(response);
                    pagerAdapter.bindVideos(response);

                }, throwable -> {
                    Logger.logErrorTagged(TAG, com.ksyun.ks3.util.ThrowableUtils.getStackTraceString(throwable));
                });
    }

    private void getInviteeIds() {
        // Expects the bundle extra written by start(), holding feed_id and recommend.
        Intent intent = getIntent();
        Bundle bundle = intent.getBundleExtra("bundle");
        this.feedId = bundle.getString("feed_id");
        recommendFlag = bundle.getString("recommend");
        feedTracker = new PlayedHistoryStore(this);

        // Statistics receive the current time through setPosition and the recommend flag through
        // setVideoId.
        LongVideoStatistics.instance.setPosition(System.currentTimeMillis());
        LongVideoStatistics.instance.setVideoId(this.recommendFlag);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        // The played position is saved under the old feedId before getInviteeIds overwrites it
        // with the new intent's id. The new article then loads with autoplay.
        feedTracker.savePlayedPosition(feedId, videoPresenter.getCurrentPosition());
        getInviteeIds();
        loadArticleDetail(feedId, true);
    }

    /**
     * Packs the feed id and recommend flag into a nested Bundle under the key "bundle", which
     * getInviteeIds reads back.
     */
    public static void start(Activity activity, String feedId, String recommendFlag) {
        Bundle bundle = new Bundle();
        bundle.putString("feed_id", feedId);
        bundle.putString("recommend", recommendFlag);
        Intent intent = new Intent(activity, LongVideoDetailActivity.class);
        intent.putExtra("bundle", bundle);
        activity.startActivity(intent);
    }

    /**
     * Despite its name, this only looks up views and sets up the pager; the tab layout takes its
     * tabs from the view pager's adapter.
     */
    private void disableOrientationListener() {
        toolbar = (Toolbar) findViewById(R.id.tool_bar);
        toolbar.setTitle("");
        appBarLayout = (AppBarLayout) findViewById(R.id.appbar_layout);
        collapsingToolbar = (CollapsingToolbarLayout) findViewById(R.id.toolbar_layout);
        coverImage = (BaseImageView) findViewById(R.id.iv_video_cover);
        playerRootView = (RelativeLayout) findViewById(R.id.player_rootView);
        viewPager = (ViewPager) findViewById(R.id.view_pager);
        pagerAdapter = new VideoPagerAdapter();
        viewPager.setAdapter(pagerAdapter);

        tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        tabLayout.setupWithViewPager(viewPager);
        backButton = (TextView) findViewById(R.id.iv_back);
        moreButton = findViewById(R.id.iv_more);
        shareButton = findViewById(R.id.iv_share);

        inputAreaView = findViewById(R.id.input_area_view);
        playButton = (ButtonBarLayout) findViewById(R.id.playButton);
        playerView = (LongVideoPlayerView) findViewById(R.id.player);
        sendCommentRoot = (LinearLayout) findViewById(R.id.rl_send_comment_root);
        reloadView = (ReloadView) findViewById(R.id.reload_view);
        mainContainer = (CoordinatorLayout) findViewById(R.id.main_act_container);
        barrageEditText = (EditText) findViewById(R.id.et_barrage);
    }

    private void initPresenters() {
        briefInfoPresenter = new DanmakuPresenter(this);
        addPresent(briefInfoPresenter);

        // The player presenter shares the danmaku presenter and the played-position tracker, so
        // both must exist first.
        videoPresenter = new LongVideoPlayerPresenter(this, collapsingToolbar, briefInfoPresenter, feedTracker);
        addPresent(videoPresenter);
        commentPresenter = new LongVideoCommentPresenter(sendCommentRoot, this, toolbar);
        addPresent(commentPresenter);
    }

    private void bindListeners() {
        appBarLayout.addOnOffsetChangedListener(new AppBarOffsetListener(this));

        // throttleFirst passes the first click and drops further clicks within 300 ms, here and
        // for the other buttons. Before playback has started the play button restarts playback;
        // afterwards it resumes the player.
        RxUtils.clicks(playButton).throttleFirst(300, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    if (!isPlayerStarted) {
                        videoPresenter.resetPlayback();
                    } else {
                        videoPresenter.resumePlayer();
                    }
                }, throwable -> {
                    Logger.logErrorTagged(TAG, com.ksyun.ks3.util.ThrowableUtils.getStackTraceString(throwable));
                });

        RxUtils.clicks(backButton).throttleFirst(300, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    onBackPressed();
                }, throwable -> {
                    Logger.logErrorTagged(TAG, com.ksyun.ks3.util.ThrowableUtils.getStackTraceString(throwable));
                });


        RxUtils.clicks(moreButton).throttleFirst(300, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    showMoreDialog();
                }, throwable -> {
                    Logger.logErrorTagged(TAG, com.ksyun.ks3.util.ThrowableUtils.getStackTraceString(throwable));
                });


        RxUtils.clicks(shareButton).throttleFirst(300, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    videoPresenter.showShareView();
                }, throwable -> {
                    Logger.logErrorTagged(TAG, com.ksyun.ks3.util.ThrowableUtils.getStackTraceString(throwable));
                });

        viewPager.addOnPageChangeListener(new VideoPageListener(this));

        reloadView.setOnReloadListener(new ReloadListener(this));

        getSupportFragmentManager().addOnBackStackChangedListener(new BackStackListener(this));
        barrageEditText.setOnFocusChangeListener(new LongVideoFocusListener(this));
    }

    @Override
    public boolean isKeyboardResize() {
        return false;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        return super.dispatchKeyEvent(event);
    }

    private void showMoreDialog() {
        // 游客登录
        if (AppCommonUtils.isTourist()) {
            // Tourists are sent into the login flow instead of seeing the menu.
            AppCommonUtils.startLoginIfTourist(this, 6);
        } else {
            CommonAlertDialog.Builder builder = new CommonAlertDialog.Builder(this);
            String report = ServiceLocator.getApplication().getResources().getString(R.string.report);

            builder.setItems(new String[]{ServiceLocator.getApplication().getResources().getString(R.string.small_video_no_interesting), report,
                            ServiceLocator.getApplication().getResources().getString(R.string.cancel)},
                    (dialog, which) -> {
                        // Item 0 is the not-interested option and item 1 is report. The cancel
                        // item at index 2 falls to the default branch and does nothing.
                        switch (which) {
                            case 0:
                                onDislikeClicked();
                                break;
                            case 1:
                                onBlockClicked();
                                break;
                            default:
                                break;
                        }
                    });
            builder.create().show();
        }
    }

    private void onDislikeClicked() {
        if (articleInfo != null) {
            // The dislike is sent through LongVideoStatistics.reportSeek with the owner and feed
            // ids. Before any article has loaded, only a debug log is written.
            LongVideoStatistics.instance.reportSeek(articleInfo.getOwnerUserId(), articleInfo.getFeedsInfoId());
            ServiceLocator.getToastUtil().showToast(R.string.dislike_feedback_success);
        } else {
            Logger.logDebugTagged(TAG, "onClickDislikeButton infoModel is null");
        }
    }

    private void onBlockClicked() {
        if (articleInfo != null) {
            NewReportFragment.openReport(this, articleInfo.getOwnerUserId(), articleInfo.getFeedsInfoId(), articleInfo.getUrl(), "smallVideo", "anchor");
        } else {
            Logger.logDebugTagged(TAG, "onClickBlockButton infoModel is null");
        }
    }


    /**
     * Reached through event type 1. It marks playback started and, outside fullscreen, hides the
     * cover and play button and pins the collapsing toolbar.
     */
    public void showEmpty() {
        //比较播放状态(播放按钮/事件）
        if (!isPlayerStarted) {
            isPlayerStarted = true;
        }
        if (isFullscreen) {
            return;
        }
        coverImage.setVisibility(View.GONE);
        playButton.setVisibility(View.GONE);
        setCollapseScrollEnabled(true);
    }

    /**
     * Outside fullscreen this lets the collapsing toolbar scroll away again. It is reached through
     * event type 2, and from exitFullscreen when nothing is playing.
     */
    public void onSwitchCamera() {
        if (isFullscreen) {
            return;
        }
        setCollapseScrollEnabled(false);
    }


    public void setCollapseScrollEnabled(boolean enabled) {
        // true clears all scroll flags, so the collapsing toolbar does not move with the content.
        // false sets scroll with exit-until-collapsed, so it scrolls up to its collapsed height.
        if (enabled) {
            ((AppBarLayout.LayoutParams) collapsingToolbar.getLayoutParams()).setScrollFlags(0);
        } else {
            ((AppBarLayout.LayoutParams) collapsingToolbar.getLayoutParams()).setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED
                    | AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL);
        }
        // A layout pass is requested so the changed flags take effect.
        collapsingToolbar.requestLayout();
    }

    /**
     * Expands the app bar, stretches the toolbar and player to full screen height, swaps in
     * ScrollingViewBehavior, hides the input area, shows the share button and finally pins the
     * toolbar.
     */
    private void enterFullscreen() {
        isFullscreen = true;
        appBarLayout.setExpanded(true);
        inputAreaView.setVisibility(View.GONE);
        collapsingToolbar.getLayoutParams().height = FULL_SCREEN_HEIGHT;
        ((CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams()).setBehavior(new AppBarLayout.ScrollingViewBehavior());
        playerView.getLayoutParams().height = FULL_SCREEN_HEIGHT;
        collapsingToolbar.requestLayout();
        videoPresenter.onOrientationChanged(true);
        shareButton.setVisibility(View.VISIBLE);
        setCollapseScrollEnabled(true);
    }

    private void exitFullscreen() {
        isFullscreen = false;
        inputAreaView.setVisibility(View.VISIBLE);
        // Restores the toolbar to player height plus title bar height and the player to player
        // height, then puts back the default AppBarLayout behavior.
        collapsingToolbar.getLayoutParams().height = (int) (PLAYER_HEIGHT + TITLE_BAR_HEIGHT);
        ((CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams()).setBehavior(new AppBarLayout.Behavior());
        playerView.getLayoutParams().height = (int) PLAYER_HEIGHT;
        collapsingToolbar.requestLayout();
        // isFullscreen is already false at this point, so onSwitchCamera does not return early and
        // collapsing is re-enabled when nothing plays.
        if (!videoPresenter.isPlaying()) {
            onSwitchCamera();
        }
        shareButton.setVisibility(View.GONE);
        videoPresenter.onOrientationChanged(false);
    }

    public void setImmersiveMode(boolean isImmersive) {
        if (isImmersive) {
            // Lays content out under the status bar and hides it; false clears every system UI
            // flag.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                    View.SYSTEM_UI_FLAG_FULLSCREEN);
        } else {
            getWindow().getDecorView().setSystemUiVisibility(0);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for request code 10103 are forwarded, to the share helper of the
        // BriefInfoView on pager page 0.
        if (requestCode == 10103) {
            ((BriefInfoView) pagerAdapter.getPageView(0)).getShareAdapter().getShareHelper().onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        // Back closes things in this order: an open player panel, then fullscreen, then the smiley
        // picker, and only then the activity.
        if (videoPresenter.hideAnyPanel()) {
            return;
        }
        if (isFullscreen) {
            // In fullscreen, back only requests portrait orientation and does not leave the
            // screen.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            return;
        }

        if (commentPresenter.closeSmileyPicker()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void destroy() {
        super.destroy();
        LongVideoStatistics.instance.reportPlayEnd();
        // Removes every pending callback and message on mainHandler, including a delayed
        // ResumePositionTask.
        mainHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Any orientation other than landscape, including undefined, restores the portrait layout.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            enterFullscreen();
        } else {
            exitFullscreen();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is checked, and the event is always passed on, so the touch still
        // reaches its target.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isTouchOutsideEditText(v, ev)) {
                KeyboardUtils.hideKeyboard(this);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    private boolean isTouchOutsideEditText(View v, MotionEvent event) {
        // A null or non-EditText focus never hides the keyboard.
        if (v != null && (v instanceof EditText)) {
            int[] location = {0, 0};
            v.getLocationInWindow(location);
            int left = location[0], top = location[1], bottom = top + v.getHeight(), right = left + v.getWidth();
            // Take an EditText at window position (0, 1500) sized 1080x120: a touch at y 1400 is
            // outside and hides the keyboard, while y 1550 is inside. The comparisons are strict,
            // so a touch exactly on an edge counts as outside.
            if (event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom) {
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    //评论加1
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventClass.CommentAddedEvent event) {
        if (event != null && pagerAdapter != null) {
            pagerAdapter.setCommentCount(pagerAdapter.getCommentCount() + 1);
        }
    }

    //评论减1
    @Subscribe
    public void onEvent(EventClass.CommentRemovedEvent event) {
        // With no thread mode given, this handler runs on the thread that posts the event.
        if (event != null && pagerAdapter != null) {
            pagerAdapter.setCommentCount(pagerAdapter.getCommentCount() - 1);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventClass.MultiValueEvent event) {
        if (event == null) {
            return;
        }
        // Type 1 marks playback started and hides the reload view, type 2 lets the toolbar
        // collapse, and type 4 forces landscape. All other types are ignored.
        switch (event.type) {
            case 1:
                showEmpty();
                reloadView.setVisibility(View.GONE);
                break;
            case 2:
                onSwitchCamera();
                break;
            case 4:
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                break;
            default:
                break;
        }

    }
}
