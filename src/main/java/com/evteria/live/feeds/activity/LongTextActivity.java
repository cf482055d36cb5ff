/*
 * Shows one long-text feed post in a RecyclerView, with its comments, a like button and a comment
 * entry box. onCreate binds the views and builds six presenters, then asks for the post detail. A
 * loaded detail triggers a hot-comment pull, and that pull's result triggers a normal-comment
 * pull. The results merge into the shared comments list, which is pushed to JournalAdapter and
 * refreshed through WeakHandler messages. Like, send and delete successes are posted on EventBus
 * and handled back here on the main thread. That round trip is what updates the local model,
 * counts and icons.
 */
package com.evteria.live.feeds.activity;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.image.fresco.BaseImageView;
import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.common.utils.network.NetworkUtils2;
import com.common.view.widget.BackTitleBar;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.milink.PacketSender;
import com.mi.live.data.user.User;
import com.evteria.live.db.adapter.RelationAdapter;
import com.evteria.live.dialog.BindPhoneNumberDialog;
import com.evteria.live.feeds.adapter.JournalAdapter;
import com.evteria.live.feeds.smallvideo.FeedsNotifyMsgBiz.FeedCommentPair;
import com.evteria.live.feeds.smallvideo.FeedsNotifyMsgBiz.FeedCommentReply;
import com.evteria.live.feeds.smallvideo.FeedsNotifyMsgBiz.UnreadStateEvent;
import com.evteria.live.feeds.data.journal.FeedsElement;
import com.evteria.live.feeds.data.journal.HyperlinkElement;
import com.evteria.live.feeds.data.journal.TextElement2;
import com.evteria.live.feeds.model.BaseFeedsInfoModel;
import com.evteria.live.feeds.model.FeedsCommentModel;
import com.evteria.live.feeds.model.FeedsInfo;
import com.evteria.live.feeds.presenter.FeedsCommentDeletePresenter;
import com.evteria.live.feeds.presenter.FeedsCommentPresenter;
import com.evteria.live.feeds.presenter.FeedsCommentSendPresenter;
import com.evteria.live.feeds.presenter.FeedsInfoDetailPresenter;
import com.evteria.live.feeds.presenter.FeedsLikePresenter;
import com.evteria.live.feeds.repository.FeedsCommentDeleteRepository;
import com.evteria.live.feeds.repository.FeedsCommentSendRepository;
import com.evteria.live.feeds.repository.FeedsInfoGetDetailRepository;
import com.evteria.live.feeds.repository.FeedsLikeRepository;
import com.evteria.live.feeds.repository.FeedsPublishRepository;
import com.evteria.live.feeds.ui.DefaultFeedsInfoClickListener;
import com.evteria.live.feeds.utils.FeedsCommentUtils;
import com.evteria.live.main.R;
import com.evteria.live.proto.User.BindPhoneInfo;
import com.evteria.live.scheme.SchemeActivity;
import com.evteria.live.statistics.CallFactorLogger;
import com.evteria.live.statistics.EventFormatter;
import com.evteria.live.statistics.StatisticsManager2;
import com.evteria.live.video.BaseRotateActivity;
import com.evteria.live.view.layoutmanager.SpecialLinearLayoutManager;

import io.reactivex.ObservableTransformer;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the view for the detail, like, send and delete presenters. The two comment-pull
 * presenters report to the static nested listeners instead.
 */
public class LongTextActivity extends BaseRotateActivity implements View.OnClickListener
        ,FeedsCommentDeletePresenter.DeleteCommentView
        ,FeedsLikePresenter.LikeView
        ,FeedsCommentSendPresenter.FeedsCommentSendView
        ,FeedsInfoDetailPresenter.FeedsInfoDetailView{
    private boolean enabled = true;
    private String channelId = null;//频道ID(从哪个频道进来)
    private String sublistId = null;
    private String sectionId = null; //卡片所在分块ID

    /**
     * Post id from the intent. It is passed to the detail request and to both comment-page pulls.
     */
    String feedsId = "";
    /**
     * Defaults to 0 when the intent has no owner id. It goes both to the detail request and to
     * RelationAdapter.removeRelationAsync.
     */
    private long feedsOwnerId = 0;
    private String openFrom = "";
    /**
     * Reset in onCreate and onResume. onPause subtracts it from the current time to measure stay
     * time.
     */
    private long lastResumeTime = 0;
    /**
     * Read from the intent and handed to JournalAdapter.setPlayState. Defaults to 0.
     */
    private int channelBannerId = 0;
    private ImageView praiseButton;
    private RecyclerView recyclerView;
    private BaseImageView coverImage;
    View  splitLine;
    TextView inputComment;
    private LinearLayout commentZone;
    private JournalAdapter feedsAdapter = null;
    LinearLayoutManager layoutManager;
    public BackTitleBar titleBar;

    private FeedsInfo feedsInfo = null;
    /**
     * Created during field initialisation, so it binds to the looper of the thread that constructs
     * the activity. Message codes: 191 refreshes the adapter, 192 calls onBeautyClicked, 193
     * scrolls to the last item, 196 scrolls to the position in arg1.
     */
    private WeakHandler handler16 = new WeakHandler(this);
    /**
     * Text returned by CommentInputActivity when the send mode is chosen. getTalker reads it, and
     * it is cleared after a successful send or an emptied cancel.
     */
    private String commentText = "";
    /**
     * 1 appends pulled comments as-is. 2 drops null entries and also scrolls the list after the
     * pull. A comment-send event switches it to 2, and a send error resets it to 1.
     */
    int browseMode = 1;
    /**
     * Replaced by a new list on every change rather than edited in place. The same list object is
     * handed to feedsAdapter.setAllComments.
     */
    private List<FeedsCommentModel.CommentInfo> comments = new ArrayList<>();
    /**
     * Read once from the intent. When it equals "feeds_jump_to_section_comment", the first
     * normal-comment pull scrolls to the first comment. The value is then cleared in that pull's
     * finally block.
     */
    private String jumpToSection  = "";
    private boolean commentsLoaded = false;//评论列表是否正在加载中
    /**
     * Paging state written by each normal-comment pull: the returned offset, the hasMore flag and
     * the count. Within the activity these fields are only assigned.
     */
    long commentTimestamp = 0L;
    boolean hasMoreComments = false;
    private int commentsPosition = 0;

    /**
     * Inner listener that holds the activity weakly. destroy clears that reference and calls
     * release.
     */
    ActivityFeedsListener feedsListener = new ActivityFeedsListener(this);
    /**
     * Receives hyperlink taps from the adapter. It also carries the like, send and delete
     * presenters assigned in onCreate. getTalker takes its pending commentToServer.
     */
    private FeedsElementListener feedsElementListener = null;

    private FeedsInfoDetailPresenter detailPresenter = null;
    private FeedsCommentPresenter hotCommentsPresenter = null;
    FeedsCommentPresenter normalCommentsPresenter = null;
    private FeedsCommentSendPresenter commentSendPresenter = null;
    private FeedsLikePresenter likePresenter = null;
    private FeedsCommentDeletePresenter feedsPresenter = null;
    /**
     * Static, so it is shared by every instance. It is loaded lazily here or in onClick, and
     * destroy sets it back to null so a later instance reloads it.
     */
    private static Animation praiseAnimation = null;
    @Override
    @TargetApi(23)
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must run before onSwitchCamera, which looks up the views that the rest of
        // onCreate uses.
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_feeds_longtext);
        lastResumeTime = System.currentTimeMillis();
        setStatusColor(this, false);
        Intent intent = getIntent();
        if (intent != null) {
            feedsId = intent.getStringExtra("feeds_id");
            feedsOwnerId = intent.getLongExtra("feeds_owner_id", 0L);
            jumpToSection = intent.getStringExtra("feeds_jump_to_section");

            openFrom = intent.getStringExtra("feeds_open_from");
            channelBannerId = intent.getIntExtra("channel_banner_id", 0);
            channelId = intent.getStringExtra("channel_id");
            sublistId = intent.getStringExtra("sublist_id");
            // An empty or missing sublist or section id falls back to the string "0", so later
            // readers never see null.
            if (TextUtils.isEmpty(sublistId)) {
                sublistId = "0";
            }
            sectionId = intent.getStringExtra("section_id");
            if (TextUtils.isEmpty(sectionId)) {
                sectionId = "0";
            }
        }

        if (praiseAnimation == null) {
            praiseAnimation = AnimationUtils.loadAnimation(ServiceLocator.getApplication().getApplicationContext(),
                    R.anim.anime_main_tab_text_view);
        }
        // Binds recyclerView, inputComment, commentZone, praiseButton and titleBar. The adapter
        // setup below would throw a NullPointerException if this ran after it.
        onSwitchCamera();
        RelationAdapter.getInstance().removeRelationAsync(feedsOwnerId);

        recyclerView.addOnScrollListener(new LongTextScrollListener(this));
        feedsAdapter = new JournalAdapter(recyclerView);
        feedsAdapter.setActivity(this);
        feedsAdapter.setPlayState(channelBannerId);

        layoutManager = new SpecialLinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(feedsAdapter);

        feedsElementListener = new FeedsElementListener();
        feedsElementListener.setContext(this);
        feedsAdapter.setTextListener(feedsElementListener);
        // Each presenter gets a fresh repository. Hot and normal comments use separate presenters
        // and listeners, so each pull reports to its own handler.
        detailPresenter = new FeedsInfoDetailPresenter(this, new FeedsInfoGetDetailRepository());
        hotCommentsPresenter = new FeedsCommentPresenter(new HotCommentsPullListener(this), new FeedsPublishRepository());
        normalCommentsPresenter = new FeedsCommentPresenter(new NormalCommentsPullListener(this), new FeedsPublishRepository());
        commentSendPresenter = new FeedsCommentSendPresenter(this, new FeedsCommentSendRepository());
        likePresenter = new FeedsLikePresenter(this, new FeedsLikeRepository());
        feedsPresenter = new FeedsCommentDeletePresenter(this, new FeedsCommentDeleteRepository());

        feedsElementListener.likeHelper = likePresenter;
        feedsElementListener.commentSender = commentSendPresenter;
        feedsElementListener.actionHelper = feedsPresenter;

        RelationAdapter.getInstance().refreshRelations();
        // Starts the load chain: onDetailLoaded, then the hot-comment pull of 12, then the
        // normal-comment pull of 50. Nothing else in onCreate waits for the result.
        detailPresenter.loadFeedsDetail(AccountManager2.getInstance().getUuidAsLong(), feedsId, false, feedsOwnerId);
    }

    /**
     * Returns true only while the first visible adapter position is 0, meaning the top item is on
     * screen. It assumes the layout manager is a LinearLayoutManager.
     */
    final boolean showEmpty() {
        return ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition() == 0;
    }

    @Override
    protected void onResume() {
        super.onResume();
        lastResumeTime = System.currentTimeMillis();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Measured from the last onResume. Two events are recorded: whole seconds by integer
        // division (12500 ms gives 12) and raw milliseconds keyed by open source, feed type and
        // post id. The second event is recorded only once the detail has loaded.
        long stayTime = System.currentTimeMillis() - lastResumeTime;
        if (stayTime > 0) {
            StatisticsManager2.getInstance().recordEvent("ml_app", "feeds_page_stay_seconds", stayTime/1000);
            if (feedsInfo != null) {
                StatisticsManager2.getInstance().recordEvent("ml_app", String.format("feeds-%s-%s-times-%s"
                        , openFrom, EventFormatter.getFeedsTypeName(feedsInfo), feedsInfo.getFeedsInfoId()), stayTime);
            }
        }
    }

    @Override
    public void destroy() {
        super.destroy();

        // Clears the weak references held by the handler and feedsListener so queued messages and
        // callbacks find no activity. Detaching the adapter and destroying each presenter, then
        // nulling it, stops late presenter callbacks from reaching fields of this activity.
        feedsAdapter.destroy();
        if (handler16 != null) {
            handler16.activityRef.clear();
        }
        if (feedsListener != null) {
            feedsListener.activityRef.clear();
            feedsListener.release();
        }
        if (recyclerView != null) {
            recyclerView.setAdapter(null);
        }
        if (detailPresenter != null) {
            detailPresenter.destroy();
            detailPresenter = null;
        }
        if (hotCommentsPresenter != null) {
            hotCommentsPresenter.destroy();
            hotCommentsPresenter = null;
        }
        if (normalCommentsPresenter != null) {
            normalCommentsPresenter.destroy();
            normalCommentsPresenter = null;
        }
        if (commentSendPresenter != null) {
            commentSendPresenter.destroy();
            commentSendPresenter = null;
        }
        if (likePresenter != null) {
            likePresenter.destroy();
            likePresenter = null;
        }
        if (feedsPresenter != null) {
            feedsPresenter.destroy();
            feedsPresenter = null;
        }

        if (feedsElementListener != null) {
            feedsElementListener.release();
            feedsElementListener = null;
        }
        // Resets the shared static animation so the next instance loads it again.
        praiseAnimation = null;
    }

    private void onSwitchCamera() {
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        inputComment = (TextView) findViewById(R.id.input_comment);
        coverImage = (BaseImageView) findViewById(R.id.imgCover);
        splitLine = findViewById(R.id.split_line);
        commentZone = (LinearLayout) findViewById(R.id.comment_zone);

        // Keeps the system keyboard from opening on the comment box, since the real input happens
        // in CommentInputActivity. On API 10 and below the input type is set to TYPE_NULL.
        if (android.os.Build.VERSION.SDK_INT <= 10) {
            inputComment.setInputType(InputType.TYPE_NULL);
        } else {
            this.getWindow().setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            // setShowSoftInputOnFocus is looked up on EditText by reflection and invoked on
            // inputComment. Any failure, such as the method not being found or the view not
            // matching, is caught and only printed.
            try {
                Class<EditText> cls = EditText.class;
                Method setShowSoftInputOnFocus;
                setShowSoftInputOnFocus = cls.getMethod(
                        "setShowSoftInputOnFocus", boolean.class);
                setShowSoftInputOnFocus.setAccessible(true);
                setShowSoftInputOnFocus.invoke(inputComment, false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        inputComment.setOnTouchListener(new LongTextTouchListener(this));

        praiseButton = (ImageView) findViewById(R.id.praise_button);
        praiseButton.setOnClickListener(this);

        titleBar = (BackTitleBar) findViewById(R.id.feeds_long_text_title_pic_imgArea);
        titleBar.initView();
        titleBar.setTitle(getResources().getString(R.string.detail_text));
        titleBar.setBackImg(R.drawable.lottery_back);
        RelativeLayout.LayoutParams titleLp = (RelativeLayout.LayoutParams) titleBar.getBackBtn().getLayoutParams();
        // Adds a 20dp top margin to the back button when the status bar is visible, so the button
        // sits below it.
        if(!ServiceLocator.getDisplayInfo().isStatusBarHidden()) {
            titleLp.topMargin = ServiceLocator.getDisplayInfo().dpToPx(20.0F);
        }
        titleBar.getBackBtn().setOnClickListener(new LongTextBackClickListener(this));

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 107 is the request code that getInviteeIds uses to launch CommentInputActivity.
        if (requestCode == 107) {
            handleCommentResult(resultCode, data);
        }
    }

    /**
     * Receives the event that onLikeSuccess posts, possibly from another page showing the same
     * post. It only acts when the event's text equals the loaded post's id and the post is a
     * BaseFeedsInfoModel.
     */
    @Subscribe(threadMode = ThreadMode.MAIN )
    public void handleEventLikeOrUnLike(UnreadStateEvent event) {
        if (event == null) {
            Logger.logVerbose("FeedsJournalActivity handleEventLikeOrUnLike event == null");
            return;
        }

        if (event.text != null && feedsInfo != null && event.text.equals(feedsInfo.getFeedsInfoId())) {
            if (feedsInfo instanceof BaseFeedsInfoModel) {
                // flag true records a self-like for the current user with the current time and
                // shows the selected icon. false cancels the user's like by uid and restores the
                // plain icon.
                if (event.flag) {
                    ((BaseFeedsInfoModel)feedsInfo).confirmSelfLike(
                            MyUserInfoManager.getInstance().getUser(), System.currentTimeMillis());
                    ((BaseFeedsInfoModel)feedsInfo).setSelfLike(true);
                    praiseButton.setImageResource(R.drawable.feeds_card_icon_praise_selected);
                } else {
                    ((BaseFeedsInfoModel)feedsInfo).cancelSelfLike(
                            MyUserInfoManager.getInstance().getUid());
                    ((BaseFeedsInfoModel)feedsInfo).setSelfLike(false);
                    praiseButton.setImageResource(R.drawable.feeds_praise);
                }
            }
        }
    }

    /**
     * Handles the delete event posted by onDeleteSuccess. The event is ignored unless both the
     * feed and the comment are present.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEventFeedsCommentDelete(FeedCommentPair event) {
        if (event == null) {
            Logger.logVerbose("FeedsJournalActivity onEventMainThread FeedsCommentDeletetEvent event == null");
            return;
        }

        if (event.feed == null || event.commentInfo == null) {
            Logger.logVerbose("FeedsJournalActivity onEventMainThread FeedsCommentDeletetEvent event.feedsInfo == null || event.mCommentToDelete == null");
            return;
        }

        try {
            // Works on a copy so that the shared comments list changes only when something was
            // actually removed.
            List<FeedsCommentModel.CommentInfo> commentInfoList = new ArrayList<>();
            if (comments != null) {
                commentInfoList.addAll(comments);
            }

            int deleteCount = FeedsCommentUtils.removeCommentsById(commentInfoList, event.commentInfo.id);
            // Lowers the review count by one per delete event, whatever deleteCount is, and never
            // lets it fall below zero. For example, 1 becomes 0, and 0 stays at 0.
            if (deleteCount > 0) {
                if (event.feed != null && event.feed instanceof BaseFeedsInfoModel) {
                    FeedsCommentModel feedsComment = ((BaseFeedsInfoModel)feedsInfo).getFeedsComment();
                    feedsComment.reviewCount -= 1;
                    if (feedsComment.reviewCount < 0) {
                        feedsComment.reviewCount = 0;
                    }
                }
                if (handler16 != null) {
                    handler16.sendEmptyMessage(192);
                }

                comments = commentInfoList;
                if (feedsAdapter != null) {
                    feedsAdapter.setAllComments(comments);
                }
                // Message 191 makes the adapter redraw from the list set just above.
                handler16.sendEmptyMessage(191);
            }
        } catch (Exception e) {
            Logger.logMiLiveThrowable(e);
        }
    }

    /**
     * Handles the reply event posted by showSendResult. The event is ignored unless its flag is
     * set and its feed equals the loaded post.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEventFeedsCommentSend(FeedCommentReply event) {
        if (event == null || !event.flag) {
            return;
        }

        try {
            // 只处理本页的事件
            if (feedsInfo == null || event.feed == null || !event.feed.equals(feedsInfo)) {
                return;
            }

            if (event.commentInfo == null) {
                return;
            }

            // Only events tagged "FeedsJournalActivity", as this activity tags its own sends,
            // switch browseMode to 2 and re-pull the first 50 normal comments. The new comment is
            // also inserted locally below, whether or not that pull happens.
            if (!TextUtils.isEmpty(event.text) && event.text.equals("FeedsJournalActivity")) {
                if (!commentsLoaded) {
                    // 重新拉取全部评论
                    browseMode = 2;
                    if (normalCommentsPresenter != null) {
                        normalCommentsPresenter.pullCommentsPage(feedsId, 0, 50, false, true, 2);
                    }
                }
            }


            List<FeedsCommentModel.CommentInfo> commentInfoList = new ArrayList<>();
            if (comments != null) {
                commentInfoList.addAll(comments);
            }

            // The returned insert count drives the review-count increase. For example, a count of
            // 12 with one insert becomes 13.
            int addCount = FeedsCommentUtils.insertComment(commentInfoList, event.commentInfo, true);
            if (addCount >= 1) {
                if (feedsInfo != null && feedsInfo instanceof BaseFeedsInfoModel) {
                    FeedsCommentModel feedsComment = ((BaseFeedsInfoModel)feedsInfo).getFeedsComment();
                    feedsComment.reviewCount += addCount;
                    if (feedsComment.reviewCount < 0) {
                        feedsComment.reviewCount = 0;
                    }
                }
                if (handler16 != null) {
                    handler16.sendEmptyMessage(192);
                }

                comments = commentInfoList;
                if (feedsAdapter != null) {
                    feedsAdapter.setAllComments(comments);
                }
                handler16.sendEmptyMessage(191);
            }
        } catch (Exception e) {
            Logger.logMiLiveThrowable(e);
        }
    }

    /**
     * Handles the result of CommentInputActivity. Only RESULT_OK is acted on, and the finish mode
     * decides whether text is kept, cleared or sent.
     */
    private void handleCommentResult(int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            Logger.logVerbose("FeedsJournalActivity handleRequesetCodeComment resultCode == RESULT_OK");
            if (data == null) {
                Logger.logVerbose("FeedsJournalActivity handleRequesetCodeComment data == null");
                return;
            }

            String resultText = data.getStringExtra("result_text").trim();
            String finishMode = data.getStringExtra("extra_finish_mode_out");
            if (TextUtils.isEmpty(finishMode)) {
                Logger.logVerbose("FeedsJournalActivity handleRequesetCodeComment finishMode is empty");
                return;
            }

            // A cancel or keyboard-dismiss result only clears the stored text when the returned
            // text is empty. Otherwise the earlier draft is kept.
            if (finishMode.equals("finish_mode_cancel") ||
                    finishMode.equals("finish_mode_unshow_keyboard")) {
                if (TextUtils.isEmpty(resultText)) {
                    commentText = "";
                    inputComment.setText(null);
                }
                return;
            }

            // The send mode stores the returned text and sends it immediately through getTalker.
            // Empty text is rejected there with a toast.
            if (finishMode.equals("finish_mode_send")) {
                //评论的文字可能为空
                commentText = resultText;
                inputComment.setText(null);
                getTalker();
                return;
            }

            Logger.logVerbose("FeedsJournalActivity handleRequesetCodeComment unknown finishMode == " + finishMode);
        } else if (resultCode == RESULT_CANCELED) {
            Logger.logVerbose("FeedsJournalActivity handleRequesetCodeComment resultCode == RESULT_CANCELED");
        } else {
            Logger.logVerbose("FeedsJournalActivity handleRequesetCodeComment resultCode == RESULT_CANCELED");
        }
    }

    @Override
    public void onClick(View v) {
        // The three back-button ids close the page. The send button sends commentText. The
        // expression button opens CommentInputActivity.
        int i = v.getId();
        if (i == R.id.left_btn || i == R.id.left_tv_btn || i == R.id.back_iv) {
            finishPage(false);

        } else if (i == R.id.send_button) {
            getTalker();
        } else if (i == R.id.expression_btn) {
            getInviteeIds();
        } else if (i == R.id.praise_button) {
            if (praiseAnimation == null) {
                praiseAnimation = AnimationUtils.loadAnimation(ServiceLocator.getApplication().getApplicationContext(),
                        R.anim.anime_main_tab_text_view);
            }
            v.startAnimation(praiseAnimation);
            // Requests the opposite of the current like state. The icon changes only later, when
            // onLikeSuccess posts an event that handleEventLikeOrUnLike receives.
            if (feedsInfo != null) {
                likePresenter.feedsLikeOrUnLike(feedsInfo, !feedsInfo.isSelfLike());
            }
        }
    }


    private void finishPage(boolean isPostPageMode) {
        finish();
    }

    /**
     * Checks the phone binding first: isBind 0 shows the bind-phone dialog and isBind 2 shows a
     * blocked toast. Either one stops the send. The checks are skipped when there is no phone info
     * or isBind is not set.
     */
    private void getTalker() {
        User user = MyUserInfoManager.getInstance().getUser();
        BindPhoneInfo phoneInfo = user.getPhoneInfo();
        if (phoneInfo != null) {
            if (phoneInfo.hasIsBind() && phoneInfo.isBind == 0) {
                BindPhoneNumberDialog.showDialog(getSupportFragmentManager());
                return;
            } else if (phoneInfo.hasIsBind() && phoneInfo.isBind == 2){
                ServiceLocator.getToastUtil().showToast(R.string.real_name_block_phone);
                return;
            }
        }

        if (feedsInfo == null) {
            return;
        }

        // Rejects both empty text and whitespace-only text with the same toast. Only the trimmed
        // text is sent.
        if (TextUtils.isEmpty(commentText)) {
            ServiceLocator.getToastUtil().showResourceToast(this, R.string.feeds_comment_can_not_empty);
            return;
        }

        String text = commentText.trim();
        if (TextUtils.isEmpty(text)) {
            ServiceLocator.getToastUtil().showResourceToast(this, R.string.feeds_comment_can_not_empty);
            return;
        }

        FeedsCommentUtils.FeedsComment feedsComment = null;
        // A pending commentToServer prepared by the element listener is used once and then
        // cleared. Otherwise a new comment addressed to the post and its owner is built from the
        // current user.
        if (feedsElementListener != null && feedsElementListener.commentToServer != null) {
            feedsComment = feedsElementListener.commentToServer;
            feedsElementListener.commentToServer = null;
        } else {
            feedsComment = new FeedsCommentUtils.FeedsComment();
            feedsComment.fromUid = MyUserInfoManager.getInstance().getUid();
            feedsComment.fromNickname = MyUserInfoManager.getInstance().getNickname();
            feedsComment.feedId = feedsInfo.getFeedsInfoId();
            feedsComment.feedOwnerId = feedsInfo.getOwnerUserId();
        }

        if (feedsComment == null) {
            Logger.logVerbose("FeedsJournalActivity onClickSendButton mLastFeedsCommentSended == null");
            return;
        }

        feedsComment.content = text;

        Logger.logInfo("FeedsJournalActivity onClickSendCommentButton feedComment.toString() : "
                + feedsComment.toString());
        if (commentSendPresenter != null) {
            commentSendPresenter.sendComment(feedsInfo, feedsComment);
        }
    }

    private void onBeautyClicked() {
    }

    /**
     * Passes the current box text and a flag to show the smiley panel.
     * overridePendingTransition(0, 0) suppresses the open animation.
     */
    private void getInviteeIds() {
        Intent intent = new Intent(this, CommentInputActivity.class);
        intent.putExtra("extra_show_text", inputComment.getText().toString());
        intent.putExtra("extra_show_smily_in", true);
        startActivityForResult(intent, 107);
        overridePendingTransition(0, 0);
    }

    @Override
    public void onUserLoaded(User user) {

    }

    @Override
    public void onDetailLoaded(FeedsInfo feedsInfo) {
        this.feedsInfo = feedsInfo;
        feedsAdapter.setFeedsModel(feedsInfo);
        if (feedsInfo == null) {
            if (handler16 != null) {
                handler16.sendEmptyMessage(191);
            }
            commentZone.setVisibility(View.INVISIBLE);
            return;
        } else {
            commentZone.setVisibility(View.VISIBLE);
        }
        if (feedsInfo instanceof BaseFeedsInfoModel) {
            BaseFeedsInfoModel baseFeedsInfo = (BaseFeedsInfoModel)feedsInfo;
            if (baseFeedsInfo.getFeedsContent() != null) {
                List<FeedsElement> elementList = baseFeedsInfo.getFeedsContent().getJournalItems();
                FeedsElement removedElement = null;

                if (elementList != null) {
                    // Moves every TextElement2 with textType 1 out of the body list. index-- keeps
                    // the element that shifts into the freed slot from being skipped. For [title,
                    // B, C], index 0 removes the title, drops to -1, then checks B at 0. If
                    // several match, the last one becomes the focus element.
                    for (int index = 0; index < elementList.size(); index++) {
                        FeedsElement element = elementList.get(index);
                        Logger.logInfo("FeedsJournalActivity onFeedsInfoGetDetailSuccess the " + index + " element : " + element);
                        // 标题元素从正文中移出，单独交给适配器
                        if (element != null && element instanceof TextElement2
                                && ((TextElement2)element).textType
                                == 1) {
                            elementList.remove(index);
                            removedElement = element;
                            index--;
                        }
                    }
                }

                // Runs even when no title was found, so the adapter then receives null as the
                // focus element.
                feedsAdapter.setFocusElement(removedElement);

                feedsAdapter.setElements(elementList);

                if (feedsInfo.isSelfLike()) {
                    praiseButton.setImageResource(R.drawable.feeds_card_icon_praise_selected);
                } else {
                    praiseButton.setImageResource(R.drawable.feeds_praise);
                }
            }
        }

        if (handler16 != null) {
            handler16.sendEmptyMessage(191);
        }

        if (hotCommentsPresenter != null) {
            // Pulls the first 12 hot comments. HotCommentsPullListener then starts the
            // normal-comment pull, so normal comments always load after hot ones.
            hotCommentsPresenter.pullCommentsPage(feedsId, 0, 12, false, true, 1);
        }

        // Records a click event only when an open source was supplied in the intent.
        if (!TextUtils.isEmpty(openFrom) && this.feedsInfo != null) {
            StatisticsManager2.getInstance().recordEvent("ml_app", String.format("feeds-%s-%s-click-%s"
                    , openFrom, EventFormatter.getFeedsTypeName(this.feedsInfo), this.feedsInfo.getFeedsInfoId()), 1);
        }
    }

    @Override
    public void onDetailError(int error, String errorMsg, Throwable tr) {
        Logger.logVerbose("FeedsJournalActivity onFeedsInfoGetDetailFailed");
        Logger.logVerboseThrowable("FeedsJournalActivity", tr);


        // An error message of "17601" shows the post-not-found toast, and any other message shows
        // a generic failure toast. With no message, the generic toast is shown only if the
        // connection is up or there is no network at all.
        String message = tr.getMessage();
        if (TextUtils.isEmpty(message)) {
            if (PacketSender.getInstance().isConnected() ||
                    !NetworkUtils2.hasNetwork(ServiceLocator.getApplication())) {
                ServiceLocator.getToastUtil().showResourceToast(this, R.string.feeds_getinfo_failed);
            }
        } else {
            if (message.equals("17601")) {
                // 帖子不存在
                ServiceLocator.getToastUtil().showResourceToast(this, R.string.feeds_not_exist);
            } else {
                ServiceLocator.getToastUtil().showResourceToast(this, R.string.feeds_getinfo_failed);
            }
        }

        // Hides the comment bar because there is no post to comment on.
        commentZone.setVisibility(View.INVISIBLE);
    }

    /**
     * Receives the hot-comment page. It passes the comments to the adapter and then requests the
     * first 50 normal comments, which links the two pulls in sequence.
     */
    private static final class HotCommentsPullListener extends BaseCommentListener {
        public HotCommentsPullListener(LongTextActivity activity) {
            super(activity);
        }

        @Override
        public void showComments(List<FeedsCommentModel.CommentInfo> comments, long timestamp, long offset, int count,
                                 boolean hasMore) {
            Logger.logInfo("FeedsJournalActivity HotCommentsPullViewListener onFeedsCommentPullSuccess");
            if (activityRef == null || activityRef.get() == null) {
                return;
            }

            LongTextActivity activity = activityRef.get();
            if (activity.feedsAdapter != null) {
                activity.feedsAdapter.setHotComments(comments);
            }

            if (activity.normalCommentsPresenter != null) {
                activity.normalCommentsPresenter.pullCommentsPage(
                        activity.feedsId
                        , 0
                        , 50
                        , false
                        , true
                        , 2);
            }
        }

        @Override
        public void showError(int error, String errorMsg, Throwable tr) {
            Logger.logWarnThrowable("FeedsJournalActivity", tr);
        }
    }

    /**
     * Receives normal-comment pages and merges them into the activity's shared comments list.
     * Depending on browseMode, it also schedules scrolling.
     */
    private static final class NormalCommentsPullListener extends BaseCommentListener {
        public NormalCommentsPullListener(LongTextActivity activity) {
            super(activity);
        }

        // 普通评论的接口回调
        @Override
        public void showComments(List<FeedsCommentModel.CommentInfo> comments, long timestamp, long offset, int count,
                                      boolean hasMore) {
            Logger.logInfo("FeedsJournalActivity NormalCommentsPullViewListener onFeedsCommentPullSuccess");
            try {
                if (activityRef == null || activityRef.get() == null
                        || activityRef.get().isFinishing()) {
                    Logger.logVerbose("FeedsJournalActivity onFeedsCommentPullSuccess mSoftReference == null || mSoftReference.get() == null || mSoftReference.get().isFinishing()");
                    return;
                }

                LongTextActivity activity = activityRef.get();
                if (comments == null) {
                    Logger.logVerbose("FeedsJournalActivity onFeedsCommentPullSuccess comments == null");
                    ServiceLocator.getToastUtil().showResourceToast(activity, R.string.feeds_comment_pull_failed);
                    return;
                }

                // A positive timestamp means a follow-up page, so the old comments are kept and
                // the new page is appended. A timestamp of 0 or less replaces the list entirely.
                List<FeedsCommentModel.CommentInfo> commentInfoList = new LinkedList<>();
                // 下拉加载更多
                if (timestamp > 0 && activity.comments != null) {
                    commentInfoList.addAll(activity.comments);
                }

                if (activity.browseMode == 1) {
                    commentInfoList.addAll(comments);
                } else if (activity.browseMode == 2) {
                    for (int index = 0; index < comments.size(); ++index) {
                        FeedsCommentModel.CommentInfo comment = comments.get(index);
                        if (comment == null) {
                            continue;
                        }
                        commentInfoList.add(comment);
                    }
                } else {
                    Logger.logVerbose("FeedsJournalActivity onFeedsCommentPullSuccess unknown browseMode, mBrowseMode == " + activity.browseMode);
                }

                Logger.logInfo("FeedsJournalActivity onFeedsCommentPullSuccess timestamp == " + offset + " hasMore == " + hasMore);
                // 需要下一页数据的标志
                activity.commentTimestamp = offset;
                activity.hasMoreComments = hasMore;
                activity.commentsPosition = count;

                // 更新评论
                if (activity.browseMode == 1) {
                    if (activity.feedsAdapter != null) {
                        activity.feedsAdapter.setBrowseMode(activity.browseMode, hasMore);
                    }
                    activity.comments = commentInfoList;
                    if (activity.feedsAdapter != null) {
                        activity.feedsAdapter.setAllComments(activity.comments);
                    }

                    if (activity.handler16 != null) {
                        activity.handler16.sendEmptyMessage(191);
                    }
                } else if (activity.browseMode == 2) {
                    if (activity.feedsAdapter != null) {
                        activity.feedsAdapter.setBrowseMode(activity.browseMode, hasMore);
                    }
                    activity.comments = commentInfoList;
                    if (activity.feedsAdapter != null) {
                        activity.feedsAdapter.setAllComments(activity.comments);
                    }

                    if (activity.handler16 != null) {
                        activity.handler16.sendEmptyMessage(191);
                    }
                    // 滚动到列表末尾
                    if (timestamp <= 0) {
                        // 添加一定延时
                        if (activity.handler16 != null) {
                            activity.handler16.sendEmptyMessageDelayed(193, 50L);
                        }
                    } else {
                        // 按本次拉取的评论数滚动
                        if (activity.handler16 != null) {
                            Message message = Message.obtain();
                            message.what = 196;
                            message.arg1 = comments.size();
                            activity.handler16.sendMessageDelayed(message, 50L);
                        }
                    }
                } else {
                    Logger.logVerbose("FeedsJournalActivity onFeedsCommentPullSuccess unknown mBrowseMode == " + activity.browseMode);
                }


                if (!TextUtils.isEmpty(activity.jumpToSection)
                        && activity.jumpToSection.equals("feeds_jump_to_section_comment")) {
                    // 需要跳转到第一条评论处
                    int position = activity.feedsAdapter.getFixedItemCount(false, false);
                    Logger.logInfo("FeedsJournalActivity onFeedsCommentPullSuccess getFirstCommentPosition position == " + position);
                    if (position >= 0 && activity.handler16 != null) {
                        //adapter添加条目需要时间，所以用50ms延时
                        Message message = Message.obtain();
                        message.what = 196;
                        message.arg1 = position;
                        activity.handler16.sendMessageDelayed(message, 50L);
                    }
                }

            } catch (Exception e) {
                Logger.logMiLiveThrowable(e);
            } finally {
                // Clears jumpToSection even when an exception occurs, so only the first pull ever
                // jumps to the comments.
                if (activityRef != null && activityRef.get() != null) {
                    activityRef.get().jumpToSection = null;
                }
            }
        }

        @Override
        public void showError(int error, String errorMsg, Throwable tr) {
            Logger.logWarnThrowable("FeedsJournalActivity", tr);
        }
    }

    @Override
    public void showLikeError(int code, String msg, Throwable throwable, FeedsInfo feedsInfo, boolean flag) {
        CallFactorLogger.traceCall("feeds_like", 1);
    }

    /**
     * Does not touch the model directly. The posted event reaches handleEventLikeOrUnLike in this
     * and any other subscribed page. Only likes, not unlikes, are counted in statistics.
     */
    @Override
    public void onLikeSuccess(FeedsInfo feedsInfo, boolean flag) {
        if (feedsInfo == null) {
            Logger.logVerbose("FeedsJournalActivity onFeedsLikeOrUnLikeSuccess feedsInfo == null");
            return;
        }

        // 更新本地
        EventBus.getDefault().post(new UnreadStateEvent(feedsInfo.getFeedsInfoId(), flag));
        CallFactorLogger.traceCall("feeds_like", 0);

        if (flag) {
            StatisticsManager2.getInstance().recordEvent("ml_app", String.format("feeds-%s-praise-%s"
                    , EventFormatter.getFeedsTypeName(feedsInfo), feedsInfo.getFeedsInfoId()), 1);
        }
    }

    @Override
    public void onDeleteSuccess(FeedsInfo feedsInfo, FeedsCommentModel.CommentInfo commentInfo) {
        if (feedsInfo == null || commentInfo == null) {
            Logger.logVerbose("FeedsJournalActivity onFeedsCommentDeleteSuccess feedsInfo == null || commentInfo == null");
            return;
        }

        EventBus.getDefault().post(new FeedCommentPair(feedsInfo, commentInfo));

        CallFactorLogger.traceCall("feeds_comment_delete", 0);
    }

    @Override
    public void showDeleteError(int code, String msg, FeedsInfo feedsInfo, FeedsCommentModel.CommentInfo commentInfo) {
        ServiceLocator.getToastUtil().showResourceToast(ServiceLocator.getApplication(), R.string.feeds_comment_delete_failed);
        CallFactorLogger.traceCall("feeds_comment_delete", 1);
    }

    @Override
    public void showSendResult(FeedsInfo feedsInfo, int code, FeedsCommentModel.CommentInfo commentInfo) {
        if (feedsInfo == null) {
            Logger.logVerbose("FeedsJournalActivity onFeedsCommentSendSuccess feedsInfo == null");
            return;
        }

        if (code == 0) {
            if (commentInfo == null) {
                Logger.logVerbose("FeedsJournalActivity onFeedsCommentSendSuccess commentInfo == null");
                return;
            }

            ServiceLocator.getToastUtil().showResourceToast(this, R.string.feeds_comment_success);

            // 更新回复列表
            EventBus.getDefault().post(new FeedCommentReply(feedsInfo, commentInfo, true, "FeedsJournalActivity"));
            CallFactorLogger.traceCall("feeds_comment_send", 0);

            StatisticsManager2.getInstance().recordEvent("ml_app", String.format("feeds-%s-comment-%s"
                    , EventFormatter.getFeedsTypeName(feedsInfo), feedsInfo.getFeedsInfoId()), 1);

            commentText = "";
            if (inputComment != null) {
                inputComment.setText(null);
            }

        } else if (code == 17506) {
            ServiceLocator.getToastUtil().showResourceToast(this, R.string.comment_send_failed_black_user);
            CallFactorLogger.traceCall("feeds_comment_send", 17506);
        } else {
            Logger.logVerbose("FeedsJournalActivity onFeedsCommentSendSuccess unknown returnCode : " + code);
        }
    }

    @Override
    public void showSendError(int code, String errorMsg, Throwable tr, FeedsInfo feedsInfo) {
        Logger.logWarnThrowable("FeedsJournalActivity", tr);
        // Resets browseMode to 1, so the next normal pull appends without filtering or scrolling.
        browseMode = 1;
        ServiceLocator.getToastUtil().showContextToast(this, errorMsg);
        CallFactorLogger.traceCall("feeds_comment_send", 1);
    }

    @Override
    public boolean isFullScreen() {
        return false;
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }


    /**
     * Shared base for both comment-pull listeners. It holds the activity weakly, so a pending pull
     * does not keep a finished page in memory.
     */
    private abstract static class BaseCommentListener implements FeedsCommentPresenter.FeedsCommentView {
        protected WeakReference<LongTextActivity> activityRef = null;

        public BaseCommentListener(LongTextActivity journalActivity) {
            if (journalActivity != null) {
                activityRef = new WeakReference<>(journalActivity);
            }
        }

        @Override
        public void showLoading() {
        }

        @Override
        public void hideLoading() {
        }

        @Override
        public @NonNull
        <T> ObservableTransformer<T, T> bindUntilEvent() {
            // Uses the activity's lifecycle binding while the activity is alive, and returns null
            // once it has been collected.
            if (activityRef != null && activityRef.get() != null) {
                return activityRef.get().bindUntilEvent();
            }
            return null;
        }
    }

    private static final class WeakHandler extends Handler {
        private WeakReference<LongTextActivity> activityRef = null;
        public WeakHandler(LongTextActivity journalActivity) {
            super(Looper.myLooper());

            if (journalActivity != null) {
                activityRef = new WeakReference<>(journalActivity);
            }
        }

        @Override
        public void handleMessage(Message msg) {
            // Drops every message once the activity is collected or finishing, so delayed scrolls
            // never touch a dead page.
            if (activityRef == null || activityRef.get() == null) {
                return;
            }

            LongTextActivity journalActivity = activityRef.get();
            if (journalActivity == null || journalActivity.isFinishing()) {
                return;
            }

            switch (msg.what) {
                case 191:
                 if (journalActivity.feedsAdapter != null) {
                     journalActivity.feedsAdapter.notifyDataSetChanged();
                 }
                 break;
                case 192:
                    journalActivity.onBeautyClicked();
                    break;
                case 193:
                    try {
                        if (journalActivity.recyclerView != null
                            && journalActivity.feedsAdapter != null) {
                            journalActivity.recyclerView.scrollToPosition(
                                    journalActivity.feedsAdapter.getItemCount()-1);
                        }
                    } catch (Exception e) {
                        Logger.logMiLiveThrowable(e);
                    }
                    break;
                case 196:
                    try {
                        int position = msg.arg1;
                        // Clamps arg1 into the adapter's range. For example, 60 with 40 items
                        // becomes 39, and -3 becomes 0. Exceptions are caught and logged.
                        if (position < 0) {
                            position = 0;
                        }

                        if (position >= journalActivity.feedsAdapter.getItemCount()) {
                            position = journalActivity.feedsAdapter.getItemCount() - 1;
                        }
                        if (null != journalActivity.layoutManager) {
                            journalActivity.layoutManager.scrollToPositionWithOffset(position, 0);
                        }

                    } catch (Exception e) {
                        Logger.logMiLiveThrowable(e);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Its click callbacks are all empty. destroy clears activityRef and calls release.
     */
    class ActivityFeedsListener extends DefaultFeedsInfoClickListener {
        private WeakReference<Activity> activityRef = null;

        ActivityFeedsListener(Activity activity) {
            super(activity);
            if (activity != null) {
                activityRef = new WeakReference<>(activity);
            }
        }

        @Override
        public void onFeedsClick(FeedsInfo feedsInfo) {

        }

        @Override
        public void onFeedsAvatarClick(FeedsInfo feedsInfo) {

        }

        @Override
        public void onRefresh() {

        }
    }

    /**
     * Static, so it holds no implicit activity reference. It reaches the activity through the
     * context set in onCreate, and destroy calls release and drops it.
     */
    public static final class FeedsElementListener extends DefaultFeedsInfoClickListener {
        @Override
        public void onFeedsAvatarClick(FeedsInfo feedsInfo) {

        }

        @Override
        public void onFeedsClick(FeedsInfo feedsInfo) {

        }

        @Override
        public void onRefresh() {

        }

        public void onHyperlinkClick(FeedsElement element) {
            if (element == null) {
                Logger.logVerbose("FeedsJournalActivity onClickHyperLinkElement element == null");
                return;
            }

            if (!(element instanceof HyperlinkElement)) {
                Logger.logVerbose("FeedsJournalActivity onClickHyperLinkElement element not instanceof HyperlinkFeedsJournalElement");
                return;
            }

            // contextReference is set by setContext. A cleared or missing reference makes the tap
            // a no-op.
            if (contextReference == null || contextReference.get() == null) {
                return;
            }

            Context context = contextReference.get();

            HyperlinkElement hyperlinkFeedsJournalElement = (HyperlinkElement) element;

            String url = hyperlinkFeedsJournalElement.linkUrl;
            if (TextUtils.isEmpty(url)) {
                Logger.logVerbose("FeedsJournalActivity onClickHyperLinkElement hyperlinkFeedsJournalElement.url is empty");
                return;
            }

            Intent intent = new Intent(context, SchemeActivity.class);
            if (!url.startsWith("http://") && !url.startsWith("https://")) {
                url = "http://" + url;
            }
            intent.setData(Uri.parse(url));
            context.startActivity(intent);
        }
    }
}
