/*
 * Shows one journal-style feed item in a fixed landscape screen, with its comment list and a
 * comment box that hands typing off to CommentInputActivity. onCreate wires an adapter, a click
 * handler and several presenters, then loads the feed detail. onDetailLoaded removes the title
 * element from the content and fills the adapter, then pulls hot comments; their listener in turn
 * pulls the normal comments. Sending, liking and deleting report success by posting EventBus
 * events, and the @Subscribe methods here apply them to the model, the comment list and the
 * visible rows. Refreshes and scrolls are queued as numbered messages on a weakly-referencing
 * Handler.
 */
package com.evteria.live.feeds.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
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
import android.widget.EditText;
import android.widget.ImageView;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.common.utils.network.NetworkUtils2;
import com.common.view.widget.MLTextView;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.milink.PacketSender;
import com.mi.live.data.user.User;
import com.evteria.live.dialog.BindPhoneNumberDialog;
import com.evteria.live.feeds.adapter.FeedsJournalAdapter;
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
import com.evteria.live.feeds.repository.FeedsPublishRepository;
import com.evteria.live.feeds.repository.FeedsCommentSendRepository;
import com.evteria.live.feeds.repository.FeedsInfoGetDetailRepository;
import com.evteria.live.feeds.repository.FeedsLikeRepository;
import com.evteria.live.feeds.smallvideo.FeedsNotifyMsgBiz;
import com.evteria.live.feeds.ui.DefaultFeedsInfoClickListener;
import com.evteria.live.feeds.ui.holder.LikeCountViewHolder;
import com.evteria.live.feeds.ui.holder.LikeShareViewHolder;
import com.evteria.live.feeds.utils.FeedsCommentUtils;
import com.evteria.live.main.R;
import com.evteria.live.proto.User.BindPhoneInfo;
import com.evteria.live.scheme.SchemeActivity;
import com.evteria.live.statistics.CallFactorLogger;
import com.evteria.live.statistics.EventFormatter;
import com.evteria.live.statistics.StatisticsManager2;
import com.evteria.live.video.BaseRotateActivity;
import com.evteria.live.view.MainTopBar;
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
 * 期刊页面
 */
public class FeedsJournalActivity extends BaseRotateActivity implements
        View.OnClickListener,
        FeedsCommentDeletePresenter.DeleteCommentView,
        FeedsLikePresenter.LikeView,
        FeedsCommentSendPresenter.FeedsCommentSendView,
        FeedsInfoDetailPresenter.FeedsInfoDetailView {
    //views
    private MainTopBar topBar;
    private ImageView leftButton;
    private RecyclerView recyclerView;
    /**
     * The soft keyboard is kept off this field in initViews, so the visible text is only what
     * handleCommentResult writes back from the input screen.
     */
    EditText commentInput;
    /**
     * handleCommentResult switches its background and text colour between an active look (draft
     * present) and an inactive look (no draft).
     */
    private MLTextView sendButton;
    private ImageView expressionButton;

    //utils
    LinearLayoutManager layoutManager;

    //feeds data
    private String channelId = null;
    /**
     * Set to "0" in onCreate when the extra is missing or empty, and the same rule applies to
     * sectionId below; both stay null if there is no intent at all.
     */
    private String sublistId = null;
    private String sectionId = null;
    /**
     * Passed to the detail load and to every comment page request; it stays "" when no intent was
     * delivered.
     */
    String feedsId = "";
    /**
     * getLongExtra falls back to 0 when the extra is absent.
     */
    private long feedsOwnerId;
    /**
     * Goes into the statistics keys built in onPause and onDetailLoaded; when empty,
     * onDetailLoaded skips its click record.
     */
    private String openFrom = "";
    /**
     * Set in onCreate and again in each onResume, so onPause measures only the latest visible
     * period.
     */
    private long resumeTime;
    private FeedsJournalAdapter adapter = null;
    /**
     * Stays null until onDetailLoaded, and sending a comment, the like event handler, the reply
     * event handler and the page-time statistic all check it first.
     */
    private FeedsInfo feedsInfo = null;

    //handler
    private ActivityHandler handler = new ActivityHandler(this);
    /**
     * onClickSendCommentButton sends this value, not the EditText contents. handleCommentResult
     * fills it from the input screen, and a successful send clears it.
     */
    private String commentText = "";//输入框的文字
    /**
     * In NormalCommentsListener, mode 1 appends the pulled page in server order. Mode 2 puts each
     * item at the front, which reverses the page ahead of the older entries, and then scrolls. A
     * send from this screen switches to mode 2 when no edit is pending, and showSendError switches
     * back to 1.
     */
    int browseMode = 1;//1: 正常模式 2: 发布评论模式
    /**
     * Each change builds a new list, copies the old entries in, edits the copy, and then assigns
     * it here and hands it to the adapter, rather than editing this list in place.
     */
    private List<FeedsCommentModel.CommentInfo> comments = new ArrayList<>();
    /**
     * Read from the intent, acted on at most once after the first normal comment page arrives, and
     * then set to null.
     */
    private String jumpToSection = "";
    /**
     * Set only from outside through setCommentPending. handleEventFeedsCommentSend reads it to
     * decide between a local insert and a full reload.
     */
    private boolean commentPending = false;//是否处于评论编辑过程中
    /**
     * The newestTimestamp from the latest normal comment page.
     */
    long commentTimestamp = 0;
    boolean hasMoreComments = false;
    /**
     * Taken from the server total on each normal page, lowered by one per local delete, and never
     * allowed below 0.
     */
    private int commentTotal = 0;

    //presenter
    private HyperlinkHandler hyperlinkHandler = null;
    private FeedsInfoDetailPresenter feedsPresenter = null;
    /**
     * Both loaders use the same presenter and repository types. They differ in the listener and in
     * the arguments each caller passes: page size 12 with a final 1 for hot comments, and page
     * size 50 with a final 2 for normal comments.
     */
    FeedsCommentPresenter hotCommentsLoader = null, normalCommentsLoader = null;
    private FeedsCommentSendPresenter feedsActionPresenter = null;
    private FeedsLikePresenter likePresenter = null;
    private FeedsCommentDeletePresenter commentDeletePresenter = null;

    /**
     * Order matters here. Intent fields are read before anything uses feedsId. initViews must run
     * before recyclerView is touched. Every presenter exists and is wired into the click handler
     * before loadFeedsDetail starts the chain of callbacks.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_feeds_journal);

        // Gives onPause a baseline even before the first onResume has run.
        resumeTime = System.currentTimeMillis();

        //解析传参
        final Intent I = getIntent();
        // Without an intent, every field keeps its default, so the detail is requested with an
        // empty id and owner 0.
        if (I != null) {
            feedsId = I.getStringExtra("feeds_id");
            feedsOwnerId = I.getLongExtra("feeds_owner_id", 0);
            jumpToSection = I.getStringExtra("feeds_jump_to_section");
            openFrom = I.getStringExtra("feeds_open_from");
            channelId = I.getStringExtra("channel_id");
            sublistId = I.getStringExtra("sublist_id");
            if (TextUtils.isEmpty(sublistId)) {
                sublistId = "0";
            }
            sectionId = I.getStringExtra("section_id");
            if (TextUtils.isEmpty(sectionId)) {
                sectionId = "0";
            }
        }

        //初始化Views
        initViews();

        //初始化RecyclerView
        recyclerView.addOnScrollListener(new FeedsJournalScrollListener(this));
        // The adapter receives the RecyclerView itself as well as being set on it below.
        adapter = new FeedsJournalAdapter(recyclerView);
        adapter.setActivity(this);
        // Kept in a field because message 196 in ActivityHandler calls scrollToPositionWithOffset
        // on it directly.
        layoutManager = new SpecialLinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        //初始化HyperlinkHandler
        hyperlinkHandler = new HyperlinkHandler();
        // HyperlinkHandler reads this context back through contextReference when it starts
        // SchemeActivity for a link.
        hyperlinkHandler.setContext(this);
        adapter.setListener(hyperlinkHandler);//将FeedsJournalAdapter的回调托管给HyperlinkHandler

        //初始化各Presenter
        feedsPresenter = new FeedsInfoDetailPresenter(this, new FeedsInfoGetDetailRepository());
        // Hot comments are requested first, from onDetailLoaded. Only a successful hot pull starts
        // the normal pull, through HotCommentsListener.
        hotCommentsLoader = new FeedsCommentPresenter(
                new HotCommentsListener(this),
                new FeedsPublishRepository()
        );
        normalCommentsLoader = new FeedsCommentPresenter(
                new NormalCommentsListener(this),
                new FeedsPublishRepository()
        );
        feedsActionPresenter = new FeedsCommentSendPresenter(this, new FeedsCommentSendRepository());
        likePresenter = new FeedsLikePresenter(this, new FeedsLikeRepository());
        commentDeletePresenter = new FeedsCommentDeletePresenter(this, new FeedsCommentDeleteRepository());

        //HyperlinkHandler与各Presenter之间的回调
        hyperlinkHandler.likeHelper = likePresenter;
        // The handler gets the same presenter instances created above, so any request it makes
        // through them reports back to this activity's view callbacks.
        hyperlinkHandler.commentSender = feedsActionPresenter;
        hyperlinkHandler.actionHelper = commentDeletePresenter;

        //加载详情
        feedsPresenter.loadFeedsDetail(AccountManager2.getInstance().getUuidAsLong(), feedsId, false, feedsOwnerId);
    }

    /**
     * Resets the start time so a second visit after a pause is not counted twice.
     */
    @Override
    protected void onResume() {
        super.onResume();
        resumeTime = System.currentTimeMillis();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // For example, a resume at 10,000 ms and a pause at 17,500 ms give 7,500. The first record
        // stores 7, because integer division drops the remainder, and the second stores the raw
        // 7,500. A zero or negative difference records nothing.
        long elapsedTime = System.currentTimeMillis() - resumeTime;
        if (elapsedTime > 0) {
            StatisticsManager2.getInstance().record("ml_app",
                    "feeds_page_stay_seconds", elapsedTime / 1000);
            // The per-feed key combines openFrom, the type name from EventFormatter and the feed
            // id, so it is written only once the detail has loaded.
            if (feedsInfo != null) {
                StatisticsManager2.getInstance().record("ml_app",
                        String.format("feeds-%s-%s-times-%s", openFrom, EventFormatter.getFeedsTypeName(feedsInfo), feedsInfo.getFeedsInfoId()), elapsedTime);
            }
        }
    }

    /**
     * Each presenter is destroyed and its field nulled, and HyperlinkHandler is released. The null
     * checks let this run even if some of them were never created or were already cleared.
     */
    @Override
    public void destroy() {
        super.destroy();
        adapter.release();
        if (feedsPresenter != null) {
            feedsPresenter.destroy();
            feedsPresenter = null;
        }
        if (hotCommentsLoader != null) {
            hotCommentsLoader.destroy();
            hotCommentsLoader = null;
        }
        if (normalCommentsLoader != null) {
            normalCommentsLoader.destroy();
            normalCommentsLoader = null;
        }
        if (feedsActionPresenter != null) {
            feedsActionPresenter.destroy();
            feedsActionPresenter = null;
        }
        if (likePresenter != null) {
            likePresenter.destroy();
            likePresenter = null;
        }
        if (commentDeletePresenter != null) {
            commentDeletePresenter.destroy();
            commentDeletePresenter = null;
        }
        if (hyperlinkHandler != null) {
            hyperlinkHandler.release();
            hyperlinkHandler = null;
        }
    }

    /**
     * Must run before onCreate touches recyclerView, because that field is assigned here.
     */
    private void initViews() {
        topBar = (MainTopBar) findViewById(R.id.title_bar);
        // Both the icon and the text button of the top bar go to onClick, where either one
        // finishes the screen.
        leftButton = topBar.getLeftBtn();
        leftButton.setOnClickListener(this);
        topBar.getLeftTvBtn().setText(R.string.back);
        topBar.getLeftTvBtn().setOnClickListener(this);

        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);

        commentInput = (EditText) findViewById(R.id.input_comment);
        // On API 10 and below, removing the input type keeps the keyboard away. On newer systems,
        // the window hides the soft input, and setShowSoftInputOnFocus(false) is looked up and
        // invoked by reflection. If that lookup or call throws, the exception is only printed, and
        // the field keeps its default focus behaviour.
        if (Build.VERSION.SDK_INT <= 10) {
            commentInput.setInputType(InputType.TYPE_NULL);
        } else {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            try {
                Class<EditText> cls = EditText.class;
                Method setShowSoftInputOnFocus;
                setShowSoftInputOnFocus = cls.getMethod("setShowSoftInputOnFocus", boolean.class);
                setShowSoftInputOnFocus.setAccessible(true);
                setShowSoftInputOnFocus.invoke(commentInput, false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Touches on the box go to FeedsJournalInputTouchListener with this activity as its
        // argument.
        commentInput.setOnTouchListener(new FeedsJournalInputTouchListener(this));

        expressionButton = (ImageView) findViewById(R.id.expression_btn);
        expressionButton.setOnClickListener(this);

        sendButton = (MLTextView) findViewById(R.id.send_button);
        sendButton.setOnClickListener(this);
    }

    /**
     * Only request code 107, the one started in onClickExpressionButton, is handled here; other
     * results are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case 107: //评论
                handleCommentResult(resultCode, data);
                break;
            default:
                break;
        }
    }

    /**
     * 设置是否正在发表评论
     *
     * @param commentInputPending 当前的发布状态，true表示正在发表评论，false表示闲置
     */
    public void setCommentPending(boolean commentInputPending) {
        this.commentPending = commentInputPending;
    }


    /**
     * Receives the event posted by onLikeSuccess. It acts only when event.text equals the loaded
     * feed id and the feed is a BaseFeedsInfoModel. It first updates the like state on the model
     * and then rebinds up to two rows, but only if their views are currently laid out.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEventLikeOrUnLike(FeedsNotifyMsgBiz.UnreadStateEvent event) {
        if (event == null) {
            Logger.logDebug("FeedsJournalActivity handleEventLikeOrUnLike event == null");
            return;
        }

        if (event.text == null
                || feedsInfo == null
                || !event.text.equals(feedsInfo.getFeedsInfoId())
                || !(feedsInfo instanceof BaseFeedsInfoModel)) {
            return;
        }

        BaseFeedsInfoModel model = (BaseFeedsInfoModel) feedsInfo;
        // A true flag adds the current user as a liker with the current time, and a false flag
        // removes the like by the user's uid.
        if (event.flag) {
            model.confirmSelfLike(MyUserInfoManager.getInstance().getUser(), System.currentTimeMillis());
        } else {
            model.cancelSelfLike(MyUserInfoManager.getInstance().getUid());
        }

        if (event != null
                && feedsInfo != null
                && recyclerView != null) {
            // findViewByPosition returns null for a row that is not laid out, so an off-screen row
            // is skipped here. The instanceof test skips the rebind when a different holder type
            // sits at that index.
            int position = adapter.getCountBeforeSubComments();
            if (position >= 0) {
                View V = recyclerView.getLayoutManager().findViewByPosition(position);
                if (V != null) {
                    RecyclerView.ViewHolder viewHolder = recyclerView.getChildViewHolder(V);
                    if (viewHolder != null && viewHolder instanceof LikeShareViewHolder) {
                        LikeShareViewHolder holder = (LikeShareViewHolder) viewHolder;
                        holder.bindActions(feedsInfo);
                    }
                }
            } else {
                Logger.logDebug("FeedsJournalActivity handleEventLikeOrUnLike position < 0, == " + position);
            }

            // The same variable is reused for the index of the like-count row, which is checked
            // against a different holder type.
            position = adapter.getVisibleItemCount();
            if (position >= 0) {
                View V = recyclerView.getLayoutManager().findViewByPosition(position);
                if (V != null) {
                    RecyclerView.ViewHolder viewHolder = recyclerView.getChildViewHolder(V);
                    if (viewHolder != null && viewHolder instanceof LikeCountViewHolder) {
                        LikeCountViewHolder holder = (LikeCountViewHolder) viewHolder;
                        holder.bindLikeCount(feedsInfo);
                    }
                }
            } else {
                Logger.logDebug("FeedsJournalActivity handleEventLikeOrUnLike 2 position < 0, == " + position);
            }
        }
    }

    /**
     * Receives the pair posted by onDeleteSuccess. The comment is removed from a copy of the list,
     * and if no entry matched, nothing else changes. Otherwise the total drops by one (never below
     * 0), the count-change message is queued, the new list goes to the adapter, and a refresh is
     * queued last.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEventFeedsCommentDelete(FeedsNotifyMsgBiz.FeedCommentPair event) {
        if (event == null) {
            Logger.logDebug("FeedsJournalActivity onEventMainThread FeedsCommentDeletetEvent event == null");
            return;
        }

        if ((event.feed == null) || (event.commentInfo == null)) {
            Logger.logDebug("FeedsJournalActivity onEventMainThread FeedsCommentDeletetEvent event.feedsInfo == null || event.mCommentToDelete == null");
            return;
        }

        try {
            List<FeedsCommentModel.CommentInfo> commentsArray = new ArrayList<FeedsCommentModel.CommentInfo>();
            if (comments != null) {
                commentsArray.addAll(comments);
            }

            // The returned count decides everything below. For example, removing an id that
            // matches one of three entries returns 1 and leaves two entries, while an unknown id
            // returns 0 and exits here.
            int commentRemoved = FeedsCommentUtils.removeCommentsById(commentsArray, event.commentInfo.id);
            if (commentRemoved <= 0) {//没有内容发生变化
                return;
            }

            commentTotal--;
            if (commentTotal < 0) {
                commentTotal = 0;
            }

            if (handler != null) {
                // Messages 192 and 191 are not handled now; they run later, in order, on the
                // looper the Handler was created with.
                handler.sendEmptyMessage(192);
            }

            comments = commentsArray;
            if (adapter != null) {
                adapter.setSubComments(comments);
            }

            handler.sendEmptyMessage(191);
        } catch (Exception e) {
            Logger.logMiLiveThrowable(e);
        }
    }

    /**
     * Receives the reply posted by showSendResult, and only for the feed currently shown (compared
     * with equals). A reply tagged "FeedsJournalActivity" while no edit is pending is not
     * inserted. Instead the mode switches to 2 and the first 50 normal comments are reloaded,
     * which NormalCommentsListener then shows with a scroll to the end. Any other reply is
     * inserted into a copy of the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEventFeedsCommentSend(FeedsNotifyMsgBiz.FeedCommentReply event) {
        if ((event == null) || !event.flag) {
            return;
        }

        try {
            if (feedsInfo == null || (event.feed == null) || !event.feed.equals(feedsInfo)) {
                return;
            }

            FeedsCommentModel.CommentInfo commentInfo = event.commentInfo;
            if (commentInfo == null) {
                return;
            }

            boolean shouldAdd = true;

            // The tag checked here is the fourth argument that showSendResult passes when it
            // builds the event.
            if (!TextUtils.isEmpty(event.text) && (event.text.equals("FeedsJournalActivity"))) {
                if (!commentPending) {
                    shouldAdd = false;
                    browseMode = 2;
                    if (normalCommentsLoader != null) {
                        normalCommentsLoader.pullCommentsPage(feedsId, 0, 50, false, true, 2);
                    }
                } else {
                    shouldAdd = true;
                }
            }

            if (shouldAdd) {
                List<FeedsCommentModel.CommentInfo> commentList = new ArrayList<FeedsCommentModel.CommentInfo>();
                if (comments != null) {
                    commentList.addAll(comments);
                }

                // A return below 1 means nothing was inserted, so the counts and the list are left
                // as they are.
                int commentsAdded = FeedsCommentUtils.insertComment(commentList, event.commentInfo, true);
                if (commentsAdded < 1) {
                    return;
                }

                // The count here lives on the model's comment section rather than in commentTotal.
                // It grows by the number inserted and is kept at 0 or above.
                if (feedsInfo != null && feedsInfo instanceof BaseFeedsInfoModel) {
                    ((BaseFeedsInfoModel) feedsInfo).getFeedsComment().reviewCount += commentsAdded;
                    if (((BaseFeedsInfoModel) feedsInfo).getFeedsComment().reviewCount < 0) {
                        ((BaseFeedsInfoModel) feedsInfo).getFeedsComment().reviewCount = 0;
                    }
                }

                if (handler != null) {
                    handler.sendEmptyMessage(192);
                }

                comments = commentList;
                if (adapter != null) {
                    adapter.setSubComments(comments);
                }

                handler.sendEmptyMessage(191);
            }
        } catch (Exception e) {
            Logger.logMiLiveThrowable(e);
        }
    }

    /**
     * Handles the result of CommentInputActivity through "extra_finish_mode_out". Cancel and
     * hide-keyboard keep the draft in the box and style the send button from whether the trimmed
     * text is empty. Send clears the box and then sends commentText. An empty mode leaves the
     * draft as it was.
     */
    private void handleCommentResult(int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            Logger.logDebug("FeedsJournalActivity handleRequesetCodeComment resultCode == RESULT_OK");
            if (data == null) {
                Logger.logDebug("FeedsJournalActivity handleRequesetCodeComment data == null");
            } else {
                // Trimming here means a draft of only spaces takes the empty branch below and
                // clears the box.
                String text = data.getStringExtra("result_text").trim();

                String finishMode = data.getStringExtra("extra_finish_mode_out");
                if (TextUtils.isEmpty(finishMode)) {
                    Logger.logDebug("FeedsJournalActivity handleRequesetCodeComment finishMode is empty");
                    return;
                } else if (finishMode.equals("finish_mode_cancel")
                        || finishMode.equals("finish_mode_unshow_keyboard")) {
                    if (TextUtils.isEmpty(text)) {
                        commentText = "";

                        commentInput.setText(null);

                        sendButton.setBackground(getResources().getDrawable(R.drawable.live_barrage_send_button_bg_null));
                        sendButton.setTextColor(getResources().getColor(R.color.color_black_trans_18));
                    } else {
                        commentText = text;

                        commentInput.setText(text);

                        sendButton.setBackground(getResources().getDrawable(R.drawable.live_send_btn_bg));
                        sendButton.setTextColor(getResources().getColor(R.color.color_black_trans_80));
                    }
                } else if (finishMode.equals("finish_mode_send")) {
                    // commentText must be set before the call below, because
                    // onClickSendCommentButton sends that field and not the box, which is cleared
                    // first.
                    commentText = text;

                    commentInput.setText(null);

                    sendButton.setBackground(getResources().getDrawable(R.drawable.live_barrage_send_button_bg_null));
                    sendButton.setTextColor(getResources().getColor(R.color.color_black_trans_18));

                    onClickSendCommentButton();
                } else {
                    Logger.logDebug("FeedsJournalActivity handleRequesetCodeComment unknown finishMode == " + finishMode);
                }
            }
        } else if (resultCode == RESULT_CANCELED) {
            Logger.logDebug("FeedsJournalActivity handleRequesetCodeComment resultCode == RESULT_CANCELED");
        } else {
            Logger.logDebug("FeedsJournalActivity handleRequesetCodeComment resultCode == RESULT_CANCELED");
        }
    }

    /**
     * The left button, the left text button and any view with id back_iv all close the screen,
     * while the send and expression ids have their own paths.
     */
    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.left_btn
                || i == R.id.left_tv_btn
                || i == R.id.back_iv) {
            exit(false);
        } else if (i == R.id.send_button) {
            onClickSendCommentButton();
        } else if (i == R.id.expression_btn) {
            onClickExpressionButton();
        }
    }

    private void exit(boolean onBackPressed) {
        finish();
    }

    /**
     * Returns early on a fast double click, before the detail has loaded, or when the draft is
     * empty or only whitespace (for example "   " trims to empty and shows the toast). It builds a
     * new comment from the current user unless the click handler holds a prepared commentToServer,
     * which is used once and then cleared. The trimmed text becomes the content, and the
     * presenter's answer arrives in showSendResult or showSendError.
     */
    private void onClickSendCommentButton() {
        if (ServiceLocator.getIntentUtils().isFastDoubleClick()) {
            return;
        }

        if (feedsInfo == null) {
            return;
        }

        if (TextUtils.isEmpty(commentText)) {
            ServiceLocator.getToastUtil().showResourceToast(this, R.string.feeds_comment_can_not_empty);
            return;
        }

        String comment = commentText.trim();
        if (TextUtils.isEmpty(comment)) {
            ServiceLocator.getToastUtil().showResourceToast(this, R.string.feeds_comment_can_not_empty);
            return;
        }

        FeedsCommentUtils.FeedsComment feedsComment = null;
        if (hyperlinkHandler != null && hyperlinkHandler.commentToServer == null) {
            feedsComment = new FeedsCommentUtils.FeedsComment();
            feedsComment.fromUid = MyUserInfoManager.getInstance().getUid();
            feedsComment.fromNickname = MyUserInfoManager.getInstance().getNickname();
            feedsComment.feedId = feedsInfo.getFeedsInfoId();
            feedsComment.feedOwnerId = feedsInfo.getOwnerUserId();
        } else {
            feedsComment = hyperlinkHandler.commentToServer;
            // Clearing it here means the next send starts from a new comment object unless the
            // handler prepares another one.
            hyperlinkHandler.commentToServer = null;
        }

        if (feedsComment == null) {
            Logger.logDebug("FeedsJournalActivity onClickSendButton mLastFeedsCommentSended == null");
            return;
        }
        // The content is the trimmed text, so leading and trailing spaces are never sent.
        feedsComment.content = comment;
        Logger.logInfo("FeedsJournalActivity onClickSendCommentButton feedComment.toString() : " + feedsComment.toString());

        if (feedsActionPresenter == null) {
            return;
        }
        feedsActionPresenter.sendComment(feedsInfo, feedsComment);
    }

    /**
     * The phone-binding state can block input. An isBind of 0 opens the bind dialog, and 2 shows a
     * blocked toast. Any other value, a missing isBind, or null phone info opens the input screen
     * with the current box text and the smiley flag. Passing 0 to overridePendingTransition
     * removes the switch animation.
     */
    private void onClickExpressionButton() {
        BindPhoneInfo bindPhoneInfo = MyUserInfoManager.getInstance().getUser().getPhoneInfo();
        if (bindPhoneInfo != null) {
            if (bindPhoneInfo.hasIsBind() && (bindPhoneInfo.isBind == 0)) {
                BindPhoneNumberDialog.showDialog(getSupportFragmentManager());
                return;
            } else if (bindPhoneInfo.hasIsBind() && (bindPhoneInfo.isBind == 2)) {
                ServiceLocator.getToastUtil().showToast(R.string.real_name_block_phone);
                return;
            }
        }

        Intent intent = new Intent(FeedsJournalActivity.this, CommentInputActivity.class);
        intent.putExtra("extra_show_text", commentInput.getText().toString());
        intent.putExtra("extra_show_smily_in", true);
        startActivityForResult(intent, 107);
        overridePendingTransition(0, 0);
    }

    /**
     * Stores the model and gives it to the adapter. For a BaseFeedsInfoModel with content, text
     * elements whose textType is 1 are removed from the list that getJournalItems returned. The
     * title and the remaining elements are then set separately, a refresh is queued, and the hot
     * comment pull begins.
     */
    @Override
    public void onDetailLoaded(FeedsInfo data) {
        feedsInfo = data;

        adapter.setFeedsModel(feedsInfo);

        if (data instanceof BaseFeedsInfoModel) {
            if (((BaseFeedsInfoModel) data).getFeedsContent() != null) {
                List<FeedsElement> elements = ((BaseFeedsInfoModel) data).getFeedsContent().getJournalItems();
                FeedsElement titleElement = null;
                if (elements != null) {
                    FeedsElement element;
                    int i = 0;
                    // Example: for [title A, text, title B], index 0 is removed and the text
                    // slides into index 0. The text is kept and i becomes 1, then title B is
                    // removed. The result is [text] with titleElement set to title B, so the last
                    // matching element wins.
                    while (i < elements.size()) {
                        element = elements.get(i);
                        Logger.logInfo("FeedsJournalActivity onFeedsInfoGetDetailSuccess the " + i + " element : " + element.toString());

                        if (element != null && element instanceof TextElement2
                                && ((TextElement2) element).textType == 1) {
                            //移除后下一个元素落在同一位置，不递增下标
                            elements.remove(i);
                            titleElement = element;
                            continue;
                        }
                        i += 1;
                    }
                }

                // titleElement stays null when no element has textType 1.
                adapter.setTitleElement(titleElement);
                adapter.setElements(elements);
            }
        }

        if (handler != null) {
            handler.sendEmptyMessage(191);
        }

        if (hotCommentsLoader != null) {
            // The hot listener's showError only logs, so after a failed hot pull this path does
            // not request the normal comments.
            hotCommentsLoader.pullCommentsPage(feedsId, 0, 12, false, true, 1);
        }

        if (!TextUtils.isEmpty(openFrom) && feedsInfo != null) {
            StatisticsManager2.getInstance().record("ml_app",
                    String.format("feeds-%s-%s-click-%s", openFrom, EventFormatter.getFeedsTypeName(feedsInfo), feedsInfo.getFeedsInfoId()), 1L);
        }
    }

    /**
     * The throwable's message is treated as an error code. With no message, the generic toast
     * appears only when PacketSender reports a connection or the network is unavailable. "17601"
     * gets the not-found toast, and any other code gets the generic failure toast.
     */
    @Override
    public void onDetailError(int errCode, String msg, final Throwable e) {
        Logger.logDebug("FeedsJournalActivity onFeedsInfoGetDetailFailed");
        Logger.logDebugThrowable("FeedsJournalActivity", e);

        String code = e.getMessage();
        if (TextUtils.isEmpty(code)) {
            if (PacketSender.getInstance().isConnected() || !NetworkUtils2.isNetworkAvailable(ServiceLocator.getApplication())) {
                ServiceLocator.getToastUtil().showResourceToast(this, R.string.feeds_getinfo_failed);
            }
        } else if (code.equals("17601")) {
            ServiceLocator.getToastUtil().showResourceToast(this, R.string.feeds_not_exist);
        } else {
            ServiceLocator.getToastUtil().showResourceToast(this, R.string.feeds_getinfo_failed);
        }
    }

    /**
     * A like failure records a trace with result 1 and shows nothing to the user.
     */
    @Override
    public void showLikeError(int errCode, String msg, final Throwable e,
                              FeedsInfo feedsInfo, boolean like) {
        CallFactorLogger.traceCall("feeds_like", 1);
    }

    /**
     * The posted UnreadStateEvent carries the feed id and the new state. handleEventLikeOrUnLike
     * subscribes to that event type and applies it to the model and the visible rows. A praise
     * statistic is written only for a like, not for an unlike.
     */
    @Override
    public void onLikeSuccess(FeedsInfo feed, boolean like) {
        if (feed == null) {
            Logger.logDebug("FeedsJournalActivity onFeedsLikeOrUnLikeSuccess feedsInfo == null");
            return;
        }

        EventBus.getDefault().post(new FeedsNotifyMsgBiz.UnreadStateEvent(feed.getFeedsInfoId(), like));

        CallFactorLogger.traceCall("feeds_like", 0);

        if (like) {
            StatisticsManager2.getInstance().record("ml_app",
                    String.format("feeds-%s-praise-%s", EventFormatter.getFeedsTypeName(feed), feed.getFeedsInfoId()), 1L);
        }
    }

    /**
     * The posted pair is the event that handleEventFeedsCommentDelete subscribes to, so the list
     * changes there rather than here.
     */
    @Override
    public void onDeleteSuccess(FeedsInfo feedsInfo, FeedsCommentModel.CommentInfo commentInfo) {
        if (feedsInfo == null || commentInfo == null) {
            Logger.logDebug("FeedsJournalActivity onFeedsCommentDeleteSuccess feedsInfo == null || commentInfo == null");
            return;
        }

        EventBus.getDefault().post(new FeedsNotifyMsgBiz.FeedCommentPair(feedsInfo, commentInfo));

        CallFactorLogger.traceCall("feeds_comment_delete", 0);
    }

    @Override
    public void showDeleteError(int errCode, String msg, FeedsInfo feedsInfo, FeedsCommentModel.CommentInfo commentInfo) {
        ServiceLocator.getToastUtil().showResourceToast(ServiceLocator.getApplication(), R.string.feeds_comment_delete_failed);

        CallFactorLogger.traceCall("feeds_comment_delete", 1);
    }

    /**
     * Result 0 means success: it shows a toast, posts the reply tagged "FeedsJournalActivity" for
     * handleEventFeedsCommentSend, records a trace and a statistic, and clears the draft. 17506
     * shows the blocked-user toast and traces that code. Any other result is only logged.
     */
    @Override
    public void showSendResult(FeedsInfo feedsInfo, int result, FeedsCommentModel.CommentInfo commentInfo) {
        if (feedsInfo == null) {
            Logger.logDebug("FeedsJournalActivity onFeedsCommentSendSuccess feedsInfo == null");
            return;
        }

        if (result == 0) {
            if (commentInfo == null) {
                Logger.logDebug("FeedsJournalActivity onFeedsCommentSendSuccess commentInfo == null");
                return;
            }

            ServiceLocator.getToastUtil().showResourceToast(this,
                    R.string.feeds_comment_success);

            EventBus.getDefault().post(new FeedsNotifyMsgBiz.FeedCommentReply(feedsInfo, commentInfo,
                    true, "FeedsJournalActivity"));

            CallFactorLogger.traceCall("feeds_comment_send", 0);

            StatisticsManager2.getInstance().record("ml_app",
                    String.format("feeds-%s-comment-%s", EventFormatter.getFeedsTypeName(feedsInfo), feedsInfo.getFeedsInfoId()), 1L);

            commentText = "";
            if (commentInput != null) {
                commentInput.setText(null);
            }
        } else if (result == 17506) {
            ServiceLocator.getToastUtil().showResourceToast(this, R.string.comment_send_failed_black_user);
            CallFactorLogger.traceCall("feeds_comment_send", 17506);
        } else {
            Logger.logDebug("FeedsJournalActivity onFeedsCommentSendSuccess unknown returnCode : " + result);
        }
    }

    /**
     * Resetting browseMode to 1 means a later normal page is appended in server order again. The
     * server message is shown as it is.
     */
    @Override
    public void showSendError(int errCode, String msg, final Throwable e, FeedsInfo feedsInfo) {
        Logger.logWarnThrowable("FeedsJournalActivity", e);

        browseMode = 1;

        ServiceLocator.getToastUtil().showContextToast(this, msg);

        CallFactorLogger.traceCall("feeds_comment_send", 1);
    }

    private void onCommentsChanged() {
    }

    @Override
    public void onUserLoaded(User user) {
    }

    /**
     * Declares a fixed landscape orientation to BaseRotateActivity, and the override below turns
     * off automatic rotation.
     */
    @Override
    protected boolean isFixedLandscape() {
        return true;
    }

    @Override
    public boolean isAutoRotateAllowed() {
        return false;
    }

    /**
     * A static Handler holding only a WeakReference, so queued messages do not keep a destroyed
     * activity reachable. It binds to the looper of the thread that constructs it, here the thread
     * creating the activity.
     */
    private static final class ActivityHandler extends Handler {
        private WeakReference<FeedsJournalActivity> activityRef = null;

        public ActivityHandler(FeedsJournalActivity A) {
            super(Looper.myLooper());

            if (A != null) {
                activityRef = new WeakReference<FeedsJournalActivity>(A);
            }
        }

        @Override
        public void handleMessage(Message msg) {
            // Messages that arrive after the activity is gone or finishing are dropped without
            // effect.
            if (activityRef == null || activityRef.get() == null) {
                return;
            }
            FeedsJournalActivity activity = activityRef.get();
            if (activity == null || activity.isFinishing()) {
                return;
            }

            // 191 refreshes the whole list, 192 runs onCommentsChanged, 193 scrolls to the last
            // item, and 196 scrolls to the position in arg1 after clamping it.
            switch (msg.what) {
                case 191://刷新列表
                    if (activity.adapter != null) {
                        activity.adapter.notifyDataSetChanged();
                    }
                    break;
                case 192://评论数变化
                    activity.onCommentsChanged();
                    break;
                case 193://滚动到底部
                    try {
                        if (activity.recyclerView != null) {
                            if (activity.adapter != null) {
                                activity.recyclerView.scrollToPosition(activity.adapter.getItemCount() - 1);
                            }
                        }
                    } catch (Exception e) {
                        Logger.logMiLiveThrowable(e);
                    }
                    break;
                case 196://滚动到arg1指定的位置
                    try {
                        // For example, arg1 = 80 with 60 items clamps to 59, and arg1 = -3 clamps
                        // to 0.
                        int position = msg.arg1;
                        if (position < 0) {
                            position = 0;
                        }

                        if (position >= activity.adapter.getItemCount()) {
                            position = activity.adapter.getItemCount() - 1;
                        }

                        if (activity.layoutManager != null) {
                            // An offset of 0 aligns the chosen row with the top edge of the list.
                            activity.layoutManager.scrollToPositionWithOffset(position, 0);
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
     * Shared base for both comment listeners. It holds the activity weakly, ignores the loading
     * callbacks, and returns the activity's lifecycle transformer from bindUntilEvent, or null
     * once the activity has been collected.
     */
    private abstract static class BaseCommentsListener implements FeedsCommentPresenter.FeedsCommentView {
        protected WeakReference<FeedsJournalActivity> activityRef = null;

        public BaseCommentsListener(FeedsJournalActivity A) {
            if (A != null) {
                activityRef = new WeakReference<FeedsJournalActivity>(A);
            }
        }

        @Override
        public void showLoading() {
        }

        @Override
        public void hideLoading() {
        }

        @Override
        @NonNull
        public <T> ObservableTransformer<T, T> bindUntilEvent() {
            if (activityRef == null || activityRef.get() == null) {
                return null;
            }

            return activityRef.get().bindUntilEvent();
        }
    }

    //加载热门评论
    private static final class HotCommentsListener extends BaseCommentsListener {
        public HotCommentsListener(FeedsJournalActivity A) {
            super(A);
        }

        /**
         * Passes the hot list to the adapter and then starts the first normal page (offset 0, size
         * 50, final argument 2). The timestamps, total and hasMore of the hot page are not used.
         */
        @Override
        public void showComments(List<FeedsCommentModel.CommentInfo> data,
                                 long timestamp, long newestTimestamp, int total, boolean hasMore) {
            Logger.logInfo("FeedsJournalActivity HotCommentsPullViewListener onFeedsCommentPullSuccess");

            if (activityRef == null || activityRef.get() == null) {
                return;
            }

            FeedsJournalActivity activity = activityRef.get();
            if (activity.adapter != null) {
                activity.adapter.setHotComments(data);
            }

            if (activity.normalCommentsLoader != null) {
                activity.normalCommentsLoader.pullCommentsPage(activity.feedsId, 0, 50, false, true, 2);
            }
        }

        @Override
        public void showError(int err, String msg, Throwable e) {
            Logger.logWarnThrowable("FeedsJournalActivity", e);
        }
    }

    //加载普通评论
    private static final class NormalCommentsListener extends BaseCommentsListener {
        public NormalCommentsListener(FeedsJournalActivity A) {
            super(A);
        }

        /**
         * A positive oldTimestamp keeps the current list and adds the new page, while 0 starts
         * fresh. For example, [a, b] plus a page [c, d] gives [a, b, c, d] in mode 1 and [d, c, a,
         * b] in mode 2. The timestamp, hasMore and total are stored. Mode 2 then scrolls to the
         * end on a first page, or to index page-size on a later one. A pending comment jump is
         * applied at most once.
         */
        @Override
        public void showComments(List<FeedsCommentModel.CommentInfo> comments, long oldTimestamp, long newestTimestamp,
                                 int total, boolean hasMore) {
            Logger.logInfo("FeedsJournalActivity NormalCommentsPullViewListener onFeedsCommentPullSuccess");

            try {
                if (activityRef == null || activityRef.get() == null || activityRef.get().isFinishing()) {
                    Logger.logDebug("FeedsJournalActivity onFeedsCommentPullSuccess mSoftReference == null || mSoftReference.get() == null || mSoftReference.get().isFinishing()");
                    return;
                }

                FeedsJournalActivity activity = activityRef.get();

                // A null page shows the failure toast and returns; the finally block still clears
                // jumpToSection.
                if (comments == null) {//响应包没有解析出内容，则显示失败
                    Logger.logDebug("FeedsJournalActivity onFeedsCommentPullSuccess comments == null");
                    ServiceLocator.getToastUtil().showResourceToast(activity, R.string.feeds_comment_pull_failed);
                    return;
                }

                // A LinkedList keeps the repeated insertions at index 0 in mode 2 cheap.
                List<FeedsCommentModel.CommentInfo> commentList = new LinkedList<FeedsCommentModel.CommentInfo>();
                if (oldTimestamp > 0 && activity.comments != null) {
                    commentList.addAll(activity.comments);
                }

                if (activity.browseMode == 1) {
                    commentList.addAll(comments);
                } else if (activity.browseMode == 2) {
                    FeedsCommentModel.CommentInfo info = null;
                    for (int i = 0; i < comments.size(); i += 1) {
                        info = comments.get(i);
                        if (info != null) {
                            commentList.add(0, info);
                        }
                    }
                } else {
                    Logger.logDebug("FeedsJournalActivity onFeedsCommentPullSuccess unknown browseMode, mBrowseMode == " + activity.browseMode);
                }

                Logger.logInfo("FeedsJournalActivity onFeedsCommentPullSuccess timestamp == " + newestTimestamp + " hasMore == " + hasMore);

                activity.commentTimestamp = newestTimestamp;
                activity.hasMoreComments = hasMore;
                activity.commentTotal = total;

                if (activity.browseMode == 1) {
                    if (activity.adapter != null) {
                        activity.adapter.setBrowseMode(activity.browseMode, hasMore);
                    }

                    activity.comments = commentList;
                    if (activity.adapter != null) {
                        activity.adapter.setSubComments(activity.comments);
                    }

                    if (activity.handler != null) {
                        activity.handler.sendEmptyMessage(191);
                    }
                } else if (activity.browseMode == 2) {
                    if (activity.adapter != null) {
                        activity.adapter.setBrowseMode(activity.browseMode, hasMore);
                    }

                    activity.comments = commentList;
                    if (activity.adapter != null) {
                        activity.adapter.setSubComments(activity.comments);
                    }

                    if (activity.handler != null) {
                        activity.handler.sendEmptyMessage(191);
                    }

                    if (oldTimestamp <= 0) {
                        if (activity.handler != null) {
                            // The 50 ms delay places the scroll after the 191 refresh queued just
                            // above.
                            activity.handler.sendEmptyMessageDelayed(193, 50);
                        }
                    } else {
                        if (activity.handler != null) {
                            Message m = Message.obtain();
                            m.what = 196;
                            m.arg1 = comments.size();
                            activity.handler.sendMessageDelayed(m, 50);
                        }
                    }
                } else {
                    Logger.logDebug("FeedsJournalActivity onFeedsCommentPullSuccess unknown mBrowseMode == " + activity.browseMode);
                }

                if (!TextUtils.isEmpty(activity.jumpToSection)) {//特定位置跳转
                    if (activity.jumpToSection.equals("feeds_jump_to_section_comment")) {//评论
                        // The adapter supplies the index of the first comment row, and a negative
                        // result skips the jump.
                        int position = activity.adapter.getCountUntil(false, false);
                        Logger.logInfo("FeedsJournalActivity onFeedsCommentPullSuccess getFirstCommentPosition position == " + position);
                        if (position >= 0) {
                            if (activity.handler != null) {
                                Message msg = Message.obtain();
                                msg.what = 196;
                                msg.arg1 = position;
                                activity.handler.sendMessageDelayed(msg, 50);
                            }
                        }
                    }
                }
            } catch (Exception e) {
                Logger.logMiLiveThrowable(e);
            } finally {
                // The finally block also runs after the early returns and after a caught
                // exception.
                if (activityRef != null && activityRef.get() != null) {
                    activityRef.get().jumpToSection = null;//跳转只执行一次
                }
            }
        }

        @Override
        public void showError(int err, String msg, Throwable e) {
            Logger.logWarnThrowable("FeedsJournalActivity", e);
        }
    }

    /**
     * Receives the adapter's callbacks. The refresh, body and avatar clicks do nothing here, and a
     * hyperlink click opens SchemeActivity with the link. contextReference is the reference filled
     * by setContext in onCreate.
     */
    public static final class HyperlinkHandler extends DefaultFeedsInfoClickListener {
        @Override
        public void onRefresh() {

        }

        @Override
        public void onFeedsClick(FeedsInfo model) {//点击正文
        }

        public void onHyperlinkClick(FeedsElement element) {
            if (element == null) {
                Logger.logDebug("FeedsJournalActivity onClickHyperLinkElement element == null");
                return;
            }

            if (!(element instanceof HyperlinkElement)) {
                Logger.logDebug("FeedsJournalActivity onClickHyperLinkElement element not instanceof HyperlinkFeedsJournalElement");
                return;
            }

            if (contextReference == null || contextReference.get() == null) {
                return;
            }

            Context context = contextReference.get();

            HyperlinkElement hyperlinkFeedsJournalElement = (HyperlinkElement) element;
            if (TextUtils.isEmpty(hyperlinkFeedsJournalElement.linkUrl)) {
                Logger.logDebug("FeedsJournalActivity onClickHyperLinkElement hyperlinkFeedsJournalElement.linkUrl is empty");
                return;
            }
            Intent intent = new Intent(context, SchemeActivity.class);
            String dataUrl = hyperlinkFeedsJournalElement.linkUrl;
            if (!dataUrl.startsWith("http://") && !dataUrl.startsWith("https://")) {
                dataUrl = "http://" + dataUrl;
            }
            intent.setData(Uri.parse(dataUrl));
            context.startActivity(intent);
        }

        @Override
        public void onFeedsAvatarClick(FeedsInfo model) {//点击头像
        }
    }
}
