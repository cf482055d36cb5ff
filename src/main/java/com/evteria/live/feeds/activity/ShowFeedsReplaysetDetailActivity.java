/*
 * Shows a user's replay feeds in a RecyclerView, sorted by creation time, with a top-bar button
 * that flips the order. The list is fetched from the server using the user id and feed id passed
 * in the launching intent. Background work runs in AsyncTask subclasses queued through
 * AsyncTaskUtils.executeSerial: loading the list, sending a reply comment, toggling a like and
 * deleting a feed. Each task holds the activity weakly and drops its result once the activity is
 * gone or finishing. Like and comment results come back as EventBus events, whose handlers update
 * the matching item in the adapter's list and refresh it.
 */
package com.evteria.live.feeds.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.common.log.Logger;
import com.common.utils.GlobalData;
import com.common.view.dialog.CommonAlertDialog;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.roomthrottle.CurrentLiveManager;
import com.mi.live.data.user.User;
import com.mi.live.engine.talker.CallStateManager;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.data.LiveShow;
import com.evteria.live.feeds.model.BaseFeedsInfoModel;
import com.evteria.live.feeds.model.FeedsCommentModel;
import com.evteria.live.feeds.model.FeedsInfo;
import com.evteria.live.feeds.model.ReleasedFeedsInfoModel;
import com.evteria.live.feeds.smallvideo.FeedsNotifyMsgBiz;
import com.evteria.live.feeds.ui.DefaultFeedsInfoClickListener;
import com.evteria.live.feeds.ui.FeedsActionCallback;
import com.evteria.live.feeds.ui.feedslist.viewholder.EmptyFeedsViewHolder;
import com.evteria.live.feeds.ui.feedslist.viewholder.FeedsReplayViewHolder;
import com.evteria.live.feeds.utils.FeedsCommentUtils;
import com.evteria.live.feeds.utils.FeedsInfoUtils;
import com.evteria.live.feeds.utils.FeedsLikeUtils;
import com.evteria.live.infomation.activity.PersonInfoActivity;
import com.evteria.live.line.util.LineDataUtil;
import com.evteria.live.main.R;
import com.evteria.live.michannel.ChannelParam;
import com.evteria.live.utils.AsyncTaskUtils;
import com.evteria.live.utils.PasswordVerifier;
import com.evteria.live.video.WatchActivity;
import com.evteria.live.videodetail.activity.VideoDetailActivity;
import com.evteria.live.view.MainTopBar;
import com.evteria.live.view.layoutmanager.SpecialLinearLayoutManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShowFeedsReplaysetDetailActivity extends BaseAppActivity implements View.OnClickListener, FeedsActionCallback {
    private MainTopBar topBar;
    private View leftButton;
    private TextView rightButton;
    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    private ReplaySetAdapter replayAdapter;

    private int fromType;
    /**
     * False sorts newest first and shows the "newer" label; true sorts oldest first.
     * CreateTimeComparator reads this flag at sort time.
     */
    private boolean sortReversed = false;
    /**
     * Read from the intent extra "userIdIn". LoadListTask skips the server fetch when it is zero
     * or negative, which leaves the list empty.
     */
    private long userId = 0;
    private String feedsId = null;
    /**
     * Expected number of replays, passed in by the caller. After a load, a smaller non-empty
     * result triggers the "deleted" hint toast.
     */
    private int backShowCount = 0;

    /**
     * Set by LoadListTask on its worker thread and cleared in onPostExecute. It is only checked
     * before starting a load in onCreate.
     */
    private boolean loading = false;
    /**
     * True while a SendCommentTask is between doInBackground and onPostExecute. While it is set,
     * sendReplyComment stores the text but starts no new task.
     */
    private boolean sending = false;
    boolean deleting = false;

    /**
     * The pending reply target and comment, filled in by onFeedsShare. handleReplyResult and
     * sendReplyComment read them, and SendCommentTask reads replyFeedsInfo again when it posts its
     * result event.
     */
    public FeedsInfo replyFeedsInfo = null;
    public FeedsCommentUtils.FeedsComment replyComment = null;

    private ReplayFeedsInfoClickListener feedsClickListener = null;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_show_feeds_replayset_detail);
        topBar = findViewById(R.id.top_bar);
        leftButton = topBar.getLeftTvBtn();
        topBar.getLeftTvBtn().setText(R.string.back);
        leftButton.setOnClickListener(this);
        topBar.setTitle(getString(R.string.replay_set_text));
        rightButton = topBar.getmRightTvBtn();
        rightButton.setText(R.string.replay_set_the_newer);
        rightButton.setOnClickListener(this);

        // Every extra falls back to 0 or null when absent, so a bare launch still builds the
        // screen but loads nothing.
        Intent intent = getIntent();
        if (intent != null) {
            userId = intent.getLongExtra("userIdIn", 0);
            feedsId = intent.getStringExtra("feedsIdIn");
            backShowCount = intent.getIntExtra("back_show_count", 0);
            fromType = intent.getIntExtra("extra_from", 0);
        }
        Logger.logInfo("ShowFeedsReplaysetDetailActivity onCreate mUserIdFromIntent == " + userId);
        Logger.logInfo("ShowFeedsReplaysetDetailActivity onCreate mFeedsIdFromIntent == " + feedsId);

        // Keeps one listener for the activity's lifetime. onFeedsReport uses it for sharing, and
        // destroy releases it.
        feedsClickListener = new ReplayFeedsInfoClickListener(this);

        recyclerView = findViewById(R.id.recycler_view);
        layoutManager = new SpecialLinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        replayAdapter = new ReplaySetAdapter(this);
        recyclerView.setAdapter(replayAdapter);

        // Starts the first load right away, so the list arrives without any user action. Until it
        // returns, the adapter's empty list shows the placeholder row.
        if (!loading) {
            AsyncTaskUtils.executeSerial(new LoadListTask(this), new Void[0]);
        }
    }

    @Override
    public void destroy() {
        super.destroy();

        // Releases the listener and drops the reference, so a late onFeedsReport after destroy
        // would hit a null field.
        if (feedsClickListener != null) {
            feedsClickListener.release();
            feedsClickListener = null;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Logger.logInfo("ShowFeedsReplaysetDetailActivity onActivityResult requestCode == " + requestCode);
        // 107 is the request code onFeedsShare uses to open CommentInputActivity. Results for any
        // other request code are ignored.
        if (requestCode == 107) {
            handleReplyResult(resultCode, data);
        }
    }

    private void handleReplyResult(int resultCode, Intent data) {
        Logger.logError("ShowFeedsReplaysetDetailActivity handleRequetCodeReply resultCode == " + resultCode);
        // A cancelled input, a missing result intent and empty text all go the same way: the
        // pending reply state is cleared and nothing is sent.
        if (resultCode != Activity.RESULT_OK) {
            clearReplyState();
        } else {
            if (data != null) {
                String inputResult = data.getStringExtra("result_text");
                Logger.logInfo("ShowFeedsReplaysetDetailActivity handleRequetCodeReply inputResult : " + inputResult);
                if (!TextUtils.isEmpty(inputResult)) {
                    sendReplyComment(inputResult);
                } else {
                    clearReplyState();
                }
            } else {
                clearReplyState();
            }
        }
    }

    /**
     * Precondition: onFeedsShare must have set replyFeedsInfo and replyComment, otherwise the text
     * is dropped. The text is written into the pending comment object before the sending check, so
     * the comment a running task holds may also change.
     */
    public void sendReplyComment(String commentString) {
        if (TextUtils.isEmpty(commentString)) {
            return;
        }
        if (replyFeedsInfo == null) {
            return;
        }
        if (replyComment == null) {
            return;
        }

        replyComment.content = commentString;
        if (!sending) {
            SendCommentTask task = new SendCommentTask(this);
            task.setComment(replyComment);
            AsyncTaskUtils.executeSerial(task, new Void[0]);
        }
    }

    public void clearReplyState() {
        replyFeedsInfo = null;
        replyComment = null;
    }

    @Override
    public void onClick(View v) {
        // The id values come from the main module's R class, covering both the top bar's text
        // button and a back icon.
        final int id = v.getId();
        if (id == com.evteria.live.main.R.id.left_tv_btn
                || id == com.evteria.live.main.R.id.back_iv) {
            finishWithResult();
        } else if (id == com.evteria.live.main.R.id.right_tv_btn) {
            toggleSortOrder();
        }
    }

    private void finishWithResult() {
        // Always returns RESULT_OK with an empty intent, so the caller can only tell that this
        // screen closed, not what changed.
        setResult(RESULT_OK, new Intent());
        finish();
    }

    /**
     * Flips the order, swaps the button label and arrow icon to match, then fetches the list again
     * from the server instead of re-sorting the current list.
     */
    private void toggleSortOrder() {
        sortReversed = !sortReversed;
        rightButton.setText(sortReversed ? R.string.replay_set_the_earlier : R.string.replay_set_the_newer);
        Drawable drawable =  getResources().getDrawable(sortReversed ? R.drawable.action_feeds_down : R.drawable.action_feeds_up);
        // setCompoundDrawables uses the drawable's bounds as set, so they are set to the intrinsic
        // minimum size here. Without this the icon would not get a size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        rightButton.setCompoundDrawables(drawable, null, null, null);

        AsyncTaskUtils.executeSerial(new LoadListTask(this), new Void[0]);
    }

    /**
     * Elements must be ReleasedFeedsInfoModel or the casts throw ClassCastException. Example with
     * timestamps 100 and 200: when not reversed, compare(100, 200) = signum(200 - 100) = 1, so 200
     * sorts first (newest first). When reversed it gives -1, so 100 sorts first.
     */
    public class CreateTimeComparator implements Comparator {
        @Override
        public int compare(Object obj1, Object obj2) {
            return sortReversed ? Long.signum(((ReleasedFeedsInfoModel) obj1).getCreateTimestamp() - ((ReleasedFeedsInfoModel) obj2).getCreateTimestamp()) :
                    Long.signum(((ReleasedFeedsInfoModel) obj2).getCreateTimestamp() - ((ReleasedFeedsInfoModel) obj1).getCreateTimestamp());
        }
    }

    /**
     * Shows either every item in feedsList or a single empty-placeholder row. The list reference
     * is replaced by setFeedsList and changed in place by the delete task and event handlers, each
     * followed by notifyDataSetChanged.
     */
    private final class ReplaySetAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private WeakReference<ShowFeedsReplaysetDetailActivity> activityRef = null;
        private List<FeedsInfo> feedsList = new ArrayList<>();

        public ReplaySetAdapter(ShowFeedsReplaysetDetailActivity activity) {
            if (activity != null) {
                activityRef = new WeakReference<>(activity);
            }
        }

        public void setFeedsList(List<FeedsInfo> feedsList) {
            this.feedsList = feedsList;
        }

        @Override
        public int getItemCount() {
            // A null or empty list still reports one item, the placeholder row. That is why
            // getItemViewType switches the whole adapter between the two view types.
            if (feedsList != null && feedsList.size() > 0) {
                return feedsList.size();
            }
            return 1;
        }

        // 181 is a replay item, 180 the empty placeholder shown when there is nothing to list
        @Override
        public int getItemViewType(int position) {
            if (feedsList != null && feedsList.size() > 0) {
                return 181;
            }
            return 180;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (holder == null) {
                return;
            }

            if (holder instanceof EmptyFeedsViewHolder) {
                // The placeholder holder is bound with a null feed first, then given this screen's
                // own empty hint text.
                EmptyFeedsViewHolder emptyFeedsViewHolder = (EmptyFeedsViewHolder) holder;
                emptyFeedsViewHolder.bindFeed(null);
                emptyFeedsViewHolder.emptyTextView.setText(R.string.replay_set_empty_hint);
            } else if (holder instanceof FeedsReplayViewHolder) {
                // The bounds check guards against a position that is outside the current list
                // after it has been replaced or shrunk.
                if (position >= 0 && position < feedsList.size()) {
                    FeedsInfo feedsInfo = feedsList.get(position);
                    ((FeedsReplayViewHolder) holder).bindFeed(feedsInfo);
                }
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView;
            switch (viewType) {
                case 180:
                    // Inflates with the application context from GlobalData and returns no holder
                    // when it is null. The holders get this activity as their FeedsActionCallback
                    // listener, so their clicks land in the on* methods below.
                    if (GlobalData.app() == null) {
                        return null;
                    }
                    itemView = LayoutInflater.from(GlobalData.app()).inflate(com.evteria.live.main.R.layout.empty_view, parent, false);
                    EmptyFeedsViewHolder emptyFeedsViewHolder = new EmptyFeedsViewHolder(itemView);
                    emptyFeedsViewHolder.setListener(ShowFeedsReplaysetDetailActivity.this);
                    emptyFeedsViewHolder.setActivity(ShowFeedsReplaysetDetailActivity.this);
                    return emptyFeedsViewHolder;
                case 181:
                    if (GlobalData.app() == null) {
                        return null;
                    }
                    itemView = LayoutInflater.from(GlobalData.app()).inflate(com.evteria.live.main.R.layout.feeds_list_replay, parent, false);
                    FeedsReplayViewHolder commonViewHolder = new FeedsReplayViewHolder(itemView);
                    commonViewHolder.setListener(ShowFeedsReplaysetDetailActivity.this);
                    commonViewHolder.setActivity(ShowFeedsReplaysetDetailActivity.this);
                    return commonViewHolder;
            }
            return null;
        }
    }

    /**
     * Being a non-static inner class, it builds CreateTimeComparator against the activity that
     * created it, so the sort uses that activity's sortReversed flag.
     */
    private final class LoadListTask extends AsyncTask<Void, Void, Void> {
        private WeakReference<ShowFeedsReplaysetDetailActivity> activityRef = null;
        /**
         * Starts as an empty list, so an early return in doInBackground still delivers an empty
         * result and the placeholder appears.
         */
        private List<FeedsInfo> feedsList = new ArrayList<>();
        public LoadListTask(ShowFeedsReplaysetDetailActivity activity) {
            if (activity != null) {
                activityRef = new WeakReference<>(activity);
            }
        }

        @Override
        protected Void doInBackground(Void... voids) {
            if (activityRef == null || activityRef.get() == null) {
                return null;
            }

            ShowFeedsReplaysetDetailActivity activity = activityRef.get();
            if (activity == null || activity.isFinishing()) {
                return null;

            }
            // Marked as loading only after the activity checks. The flag is cleared in
            // onPostExecute even when the fetch was skipped for a missing user id or feed id.
            activity.loading = true;

            if (activity.userId <= 0 || TextUtils.isEmpty(activity.feedsId)) {
                return null;
            }

            // The 0L second argument is passed unchanged to the fetch.
            feedsList = FeedsInfoUtils.fetchUserFeedsListFromServer(activity.userId, 0L, activity.feedsId);
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            if (activityRef == null || activityRef.get() == null) {
                return;
            }

            ShowFeedsReplaysetDetailActivity activity = activityRef.get();
            if (activity == null || activity.isFinishing()) {
                return;
            }

            activity.loading = false;
            // A null result from the fetch leaves the previous list on screen but still clears the
            // loading flag.
            if (activity.replayAdapter != null && feedsList != null) {
                // The adapter gets the same list object before it is sorted, so the in-place sort
                // is what the adapter shows after notifyDataSetChanged.
                activity.replayAdapter.setFeedsList(feedsList);
                Collections.sort(feedsList, new CreateTimeComparator());
                activity.replayAdapter.notifyDataSetChanged();

                // Example: if the intent said back_show_count 5 and the server returned 3, the
                // deleted hint toast is shown. Zero results show the placeholder without a toast.
                if (feedsList.size() > 0 && feedsList.size() < activity.backShowCount) {
                    GlobalData.toastUtils().showToast(R.string.replay_set_deleted_hint);
                }
            }
        }
    }

    /**
     * Static with a weak activity reference, so a pending send does not keep the activity alive.
     * The comment must be set through setComment before execution.
     */
    private static final class SendCommentTask extends AsyncTask<Void, Void, FeedsCommentUtils.CreateFeedCommentResult> {
        private WeakReference<ShowFeedsReplaysetDetailActivity> activityRef = null;
        public FeedsCommentUtils.FeedsComment comment = null;

        public SendCommentTask(ShowFeedsReplaysetDetailActivity activity) {
            if (activity != null) {
                activityRef = new WeakReference<>(activity);
            }
        }

        public void setComment(FeedsCommentUtils.FeedsComment comment) {
            this.comment = comment;
        }

        @Override
        protected FeedsCommentUtils.CreateFeedCommentResult doInBackground(Void... voids) {
            if (activityRef == null || activityRef.get() == null) {
                return null;
            }

            ShowFeedsReplaysetDetailActivity activity = activityRef.get();
            if (activity == null || activity.isFinishing()) {
                return null;
            }

            // Set on the worker thread just before the network call. It is cleared in
            // onPostExecute only while the activity is still alive.
            activity.sending = true;
            return FeedsCommentUtils.sendComment(comment);
        }

        @Override
        protected void onPostExecute(FeedsCommentUtils.CreateFeedCommentResult createFeedCommentServerReturn) {
            if (activityRef == null || activityRef.get() == null) {
                return;
            }
            ShowFeedsReplaysetDetailActivity activity = activityRef.get();
            if (activity == null || activity.isFinishing()) {
                return;
            }

            activity.sending = false;
            // A null result and a nonzero errCode both show a failure toast. The 17508 code gets
            // its own "illegal content" message.
            if (createFeedCommentServerReturn == null) {
                Logger.logInfo("ShowFeedsReplaysetDetailActivity FeedsSendCommentTask onPostExecute createFeedCommentServerReturn is null");
                GlobalData.toastUtils().showResourceToast(GlobalData.app(), R.string.commend_failed);
            } else if (createFeedCommentServerReturn.errCode != 0) {
                Logger.logInfo("ShowFeedsReplaysetDetailActivity FeedsSendCommentTask onPostExecute createFeedCommentServerReturn.errCode == " + createFeedCommentServerReturn.errCode);
                if (createFeedCommentServerReturn.errCode == 17508) {
                    GlobalData.toastUtils().showResourceToast(GlobalData.app(), R.string.feeds_send_comment_content_illegal);
                } else {
                    GlobalData.toastUtils().showResourceToast(GlobalData.app(), R.string.commend_failed);
                }
            } else {
                if (comment != null) {
                    // Builds the displayed comment from the values that were sent plus the
                    // server's comment id and creation time. If the pool gives back no object,
                    // nothing is posted.
                    FeedsCommentModel.CommentInfo commentInfo = FeedsCommentModel.CommentInfo.obtain();
                    if (commentInfo == null) {
                        return;
                    }
                    commentInfo.id = createFeedCommentServerReturn.commentId;
                    commentInfo.fromId = comment.fromUid;
                    commentInfo.reviewText = comment.content;
                    commentInfo.reviewTime = createFeedCommentServerReturn.createTime;
                    // A commentId of zero or below is stored as 0, meaning the comment is not a
                    // reply to another comment. toNickName is stored as an empty string instead of
                    // null.
                    if (comment.commentId > 0) {
                        commentInfo.replyReviewId = comment.commentId;
                    } else {
                        commentInfo.replyReviewId = 0;
                    }
                    commentInfo.fromNickName = comment.fromNickname;
                    if (!TextUtils.isEmpty(comment.toNickname)) {
                        commentInfo.toNickName = comment.toNickname;
                    } else {
                        commentInfo.toNickName = "";
                    }
                    // Posted with flag true. The FeedCommentReply handler in this activity
                    // requires that flag, finds the feed by id in the adapter list and inserts the
                    // comment there.
                    EventBus.getDefault().post(new FeedsNotifyMsgBiz.FeedCommentReply(activity.replyFeedsInfo, commentInfo, true, "ShowFeedsReplaysetDetailActivity"));
                }
            }
        }
    }

    /**
     * Calls either like or cancelLike for the current user depending on cancelLike. Its result
     * reaches the list only through the UnreadStateEvent it posts.
     */
    private static final class LikeTask extends AsyncTask<Void, Void, Boolean> {
        private boolean cancelLike = false;
        private FeedsInfo feedsInfo = null;

        private WeakReference<ShowFeedsReplaysetDetailActivity> activityRef = null;
        public LikeTask(ShowFeedsReplaysetDetailActivity activity) {
            if (activity != null) {
                activityRef = new WeakReference<>(activity);
            }
        }

        public void setCancelLike(boolean cancelLike) {
            this.cancelLike = cancelLike;
        }

        public void setFeedsInfo(FeedsInfo feedsInfo) {
            // A null argument keeps the previous value, and with no feed set doInBackground
            // returns false without a network call.
            if (feedsInfo != null) {
                this.feedsInfo = feedsInfo;
            }
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            if (feedsInfo == null) {
                return false;
            }
            if (activityRef == null || activityRef.get() == null) {
                return false;
            }
            ShowFeedsReplaysetDetailActivity activity = activityRef.get();
            if (activity == null || activity.isFinishing()) {
                return false;
            }

            User user = MyUserInfoManager.getInstance().getUser();
            if (cancelLike) {
                return FeedsLikeUtils.cancelLike(user, feedsInfo);
            } else {
                return FeedsLikeUtils.like(user, feedsInfo);
            }
        }

        @Override
        protected void onPostExecute(Boolean success) {
            if (activityRef == null || activityRef.get() == null) {
                return;
            }
            ShowFeedsReplaysetDetailActivity activity = activityRef.get();
            if (activity == null || activity.isFinishing()) {
                return;
            }

            Logger.logInfo("ShowFeedsReplaysetDetailActivity LikeOrCancelLikeTask aBoolean == " + success);

            // The event carries the feed id and the new liked state: !cancelLike is true after a
            // like and false after a cancel. The UnreadStateEvent handler applies it to the
            // matching item.
            if (success) {
                EventBus.getDefault().post(new FeedsNotifyMsgBiz.UnreadStateEvent(feedsInfo.getFeedsInfoId(), !cancelLike));
            }
        }
    }

    /**
     * Deletes one feed on the server as the current user, then removes it from the adapter's list.
     * setFeedsId, and setFeedsType for the local removal, must be called before execution.
     */
    static final class DeleteFeedsTask extends AsyncTask<Void, Void, Boolean> {
        private WeakReference<ShowFeedsReplaysetDetailActivity> activityRef = null;
        private String feedsId;
        private String feedsType;
        public DeleteFeedsTask(ShowFeedsReplaysetDetailActivity activity) {
            if (activity != null) {
                activityRef = new WeakReference<>(activity);
            }
        }
        public void setFeedsId(String feedsId) {
            this.feedsId = feedsId;
        }
        public void setFeedsType(String feedsType) {
            this.feedsType = feedsType;
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            if (activityRef == null || activityRef.get() == null) {
                return false;
            }

            ShowFeedsReplaysetDetailActivity activity = activityRef.get();
            if (activity == null || activity.isFinishing()) {
                return false;
            }

            // Set before the id check, so an empty id still passes through onPostExecute, clears
            // the flag and shows the failure toast.
            activity.deleting = true;

            if (TextUtils.isEmpty(feedsId)) {
                return false;
            }

            return FeedsInfoUtils.deleteFeedsInfoFromServer(MyUserInfoManager.getInstance().getUid(), feedsId, 0);
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            if (activityRef == null || activityRef.get() == null) {
                return;
            }

            ShowFeedsReplaysetDetailActivity activity = activityRef.get();
            if (activity == null || activity.isFinishing()) {
                return;
            }

            activity.deleting = false;

            if (aBoolean) {
                // Removes matching entries by id and type from the list the adapter is showing. It
                // refreshes only when at least one entry was removed.
                int res = FeedsInfoUtils.removeFeedsInfos(activity.replayAdapter.feedsList, feedsId, feedsType);
                if (res > 0) {
                    activity.replayAdapter.notifyDataSetChanged();
                }
            } else {
                GlobalData.toastUtils().showResourceToast(activity, R.string.feeds_delete_failed);
            }
        }
    }

    @Override
    public void onFeedsClick(FeedsInfo feedsInfo) {
    }

    @Override
    public void onFeedsAvatarClick(FeedsInfo feedsInfo) {
    }

    @Override
    public void onCommentClick(FeedsCommentModel.CommentInfo commentInfo, FeedsInfo feedsInfo) {
    }

    @Override
    public void onCommentLongClick(FeedsCommentModel.CommentInfo commentInfo, FeedsInfo feedsInfo) {
    }

    @Override
    public void onRefresh() {
    }

    /**
     * Opens the person info screen for the given user and count.
     */
    @Override
    public void onCountChanged(long userId, int count) {
        PersonInfoActivity.start(this, userId, count);
    }

    public static class ReplayFeedsInfoClickListener extends DefaultFeedsInfoClickListener {
        public ReplayFeedsInfoClickListener(Context context) {
            super(context);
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
     * Both return a fixed true regardless of the list's state.
     */
    @Override
    public boolean hasNextPage() {
        return true;
    }

    @Override
    public boolean isRefreshing() {
        return true;
    }

    /**
     * Playback entry point. It is refused with a toast while the current live id is non-empty.
     * Content type 0 opens WatchActivity, and type 3 opens VideoDetailActivity. Any other type
     * does nothing.
     */
    @Override
    public void onFeedsMoreClick(FeedsInfo feedsInfo, View view) {
        if (feedsInfo == null) {
            return;
        }

        if (!TextUtils.isEmpty(CurrentLiveManager.getInstance().getCurrentLiveId())) {
            GlobalData.toastUtils().showResourceToast(this, R.string.no_limit_to_watch_feeds);
            return;
        }

        int feedsType = feedsInfo.getFeedsContentType();
        if (feedsType == 0) {
            // A live show of type 4 goes through password verification (Live) instead of opening
            // directly.
            if (feedsInfo.getLiveShowType() == 4) {
                openPasswordVerifier(feedsInfo, true);
                return;
            }
            LiveShow liveShow = new LiveShow();
            liveShow.parse(feedsInfo);
            WatchActivity.openActivity(this, liveShow, null, view, fromType);
        } else if (feedsType == 3) {
            // A replay of type 2 goes through password verification (Reply) instead of opening
            // directly.
            if (feedsInfo.getReplayType() == 2) {
                openPasswordVerifier(feedsInfo, false);
                return;
            }

            // While mode three is active and a call is speaking, the video is not opened and the
            // user is asked to close the chat first.
            if (LineDataUtil.isModeThree() && CallStateManager.getInstance().isSpeaking()) {
                GlobalData.toastUtils().showToast(R.string.close_dating_chat_first);
            } else {
                Intent intent = new Intent(this, VideoDetailActivity.class);
                intent.putExtra("feeds_id", feedsInfo.getFeedsInfoId());
                intent.putExtra("feeds_owner_id", feedsInfo.getOwnerUserId());
                intent.putExtra("extra_from", "f2");
                intent.putExtra("extra_type", 5);
                intent.putExtra("extra_from", buildChannelParam());
                startActivity(intent);
            }
        }
    }

    /**
     * Verifies by the feed id as room id and hands the outcome to
     * ShowFeedsReplaysetPasswordVerifier. queryCachedToken starts the check with any stored token.
     */
    private void openPasswordVerifier(FeedsInfo feedsInfo, boolean isLive) {
        PasswordVerifier.VerifierBuilder builder = PasswordVerifier.VerifierBuilder.newBuilder()
                .setActivity(this)
                .setOwnerUserId(feedsInfo.getOwnerUserId())
                .setRoomId(feedsInfo.getFeedsInfoId())
                .setVerifyType(isLive ? PasswordVerifier.VerifyType.Live : PasswordVerifier.VerifyType.Reply)
                .setTokenFragmentContainerId(R.id.main_act_container)
                .setResultListener(new ShowFeedsReplaysetPasswordVerifier(this, feedsInfo));
        builder.build().queryCachedToken();
    }

    @Override
    public void onFeedsHide(FeedsInfo feedsInfo) {
    }

    @Override
    public void onFeedsDelete(FeedsInfo feedsInfo) {
        if (feedsInfo == null) {
            return;
        }

        // Toggles the current user's like on this feed: it likes when the feed is not yet
        // self-liked and cancels otherwise. The list changes only after the task's event arrives.
        if (!feedsInfo.isSelfLike()) {
            LikeTask task = new LikeTask(this);
            task.setCancelLike(false);
            task.setFeedsInfo(feedsInfo);
            AsyncTaskUtils.executeSerial(task, new Void[0]);
        } else {
            LikeTask task = new LikeTask(this);
            task.setCancelLike(true);
            task.setFeedsInfo(feedsInfo);
            AsyncTaskUtils.executeSerial(task, new Void[0]);
        }
    }

    /**
     * Starts the reply flow. It stores the target feed and a comment from the current user
     * addressed to that feed, then opens CommentInputActivity with request code 107. The typed
     * text comes back through onActivityResult.
     */
    @Override
    public void onFeedsShare(FeedsInfo baseFeedsInfo) {
        replyFeedsInfo = baseFeedsInfo;
        replyComment = new FeedsCommentUtils.FeedsComment();
        replyComment.fromUid = MyUserInfoManager.getInstance().getUid();
        replyComment.fromNickname = MyUserInfoManager.getInstance().getNickname();
        replyComment.feedId = baseFeedsInfo.getFeedsInfoId();
        replyComment.feedOwnerId = baseFeedsInfo.getOwnerUserId();

        startActivityForResult(new Intent(this, CommentInputActivity.class), 107);
        // Passing 0, 0 turns off the transition animation for opening the input screen.
        overridePendingTransition(0, 0);
    }

    @Override
    public void onFeedsReport(FeedsInfo feedsInfo) {
        if (feedsInfo == null) {
            return;
        }

        // Shares through the listener created in onCreate, so this must not run after destroy has
        // cleared it.
        feedsClickListener.startShare(feedsInfo);
    }

    @Override
    public void onFeedsComment(final FeedsInfo feedsInfo) {
        if (feedsInfo == null) {
            return;
        }
        // Only the feed's owner gets the options dialog, built from the feeds_delete_cancel string
        // array. Other users get no response.
        if (feedsInfo.getOwnerUserId() == MyUserInfoManager.getInstance().getUid()) {
            CommonAlertDialog.Builder builder = new CommonAlertDialog.Builder(this);
            builder.setItems(getResources().getStringArray(com.evteria.live.main.R.array.feeds_delete_cancel), new ShowFeedsReplaysetOptionsDialogListener(this, feedsInfo));
            builder.create().show();
        }
    }

    @Override
    public void onFeedsFollow(FeedsInfo feedsInfo) {
        if (feedsInfo == null) {
            return;
        }
        // Asks for delete confirmation. The positive button goes to DeleteFeedsClickListener with
        // this feed. setDismissOnClick(false) leaves closing the dialog to the button listeners,
        // and a touch outside still cancels it.
        CommonAlertDialog.Builder builder = new CommonAlertDialog.Builder(this);
        builder.setMessage(com.evteria.live.main.R.string.feeds_affirm_delete);
        builder.setNegativeButton(com.evteria.live.main.R.string.cancel, new ShowFeedsReplaysetDismissDialogListener(this));
        builder.setPositiveButton(com.evteria.live.main.R.string.ok, new DeleteFeedsClickListener(this, feedsInfo));
        builder.setCanceledOnTouchOutside(true);
        builder.setDismissOnClick(false).show2();
    }

    @Override
    public void onFeedsPraiseToggle(FeedsInfo feedsInfo, boolean isPraise) {
        if (feedsInfo == null) {
            return;
        }

        if (!TextUtils.isEmpty(CurrentLiveManager.getInstance().getCurrentLiveId())) {
            GlobalData.toastUtils().showResourceToast(this, R.string.no_limit_to_watch_feeds);
        } else {
            // Password verification applies only to type 2 replays viewed by someone other than
            // the owner. Unlike openPasswordVerifier, the room id used here is the back-show id.
            if (feedsInfo.getReplayType() == 2 && AccountManager2.getInstance().getUuidAsLong() != feedsInfo.getOwnerUserId()) {
                PasswordVerifier.VerifierBuilder.newBuilder()
                        .setVerifyType(PasswordVerifier.VerifyType.Reply)
                        .setOwnerUserId(feedsInfo.getOwnerUserId())
                        .setRoomId(feedsInfo.getBackShowId())
                        .setActivity(this)
                        .setTokenFragmentContainerId(R.id.main_act_container)
                        .setResultListener(new PasswordVerifyCallback(this, feedsInfo))
                        .build().queryCachedToken();
                return;
            }
            Intent intent = new Intent(this, VideoDetailActivity.class);
            intent.putExtra("feeds_id", feedsInfo.getFeedsInfoId());
            intent.putExtra("feeds_owner_id", feedsInfo.getOwnerUserId());
            intent.putExtra("extra_from", "f2");
            intent.putExtra("extra_type", 5);
            intent.putExtra("extra_from", buildChannelParam());
            startActivity(intent);
        }
    }

    /**
     * Applies a like-state change to the item whose id matches event.text. A flag of true confirms
     * the current user's like with the current time, and false cancels it. Items that are not
     * BaseFeedsInfoModel are left unchanged and the list is not refreshed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FeedsNotifyMsgBiz.UnreadStateEvent event) {
        if (event == null || TextUtils.isEmpty(event.text)) {
            return;
        }
        FeedsInfo feedsInfo = FeedsInfoUtils.findFeedsInfoById(replayAdapter.feedsList, event.text);
        Logger.logInfo("ShowFeedsReplaysetDetailActivity onEventMainThread feedsInfo : " + feedsInfo);
        if (feedsInfo == null) {
            return;
        }

        if (feedsInfo instanceof BaseFeedsInfoModel) {
            BaseFeedsInfoModel baseFeedsInfoModel = (BaseFeedsInfoModel) feedsInfo;
            if (event.flag) {
                baseFeedsInfoModel.confirmSelfLike(MyUserInfoManager.getInstance().getUser(), System.currentTimeMillis());
            } else {
                baseFeedsInfoModel.cancelSelfLike(MyUserInfoManager.getInstance().getUid());
            }
            replayAdapter.notifyDataSetChanged();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FeedsNotifyMsgBiz.FeedCommentReply commentReply) {
        // Only events with flag true and a feed and comment present are applied. The feed is
        // matched by id in the adapter's list, so events for feeds not shown here are ignored.
        if (commentReply != null) {
            if (!commentReply.flag) {
                return;
            }

            if (commentReply.feed == null) {
                return;
            }
            if (commentReply.commentInfo == null) {
                return;
            }
            FeedsInfo target = FeedsInfoUtils.findFeedsInfoById(replayAdapter.feedsList, commentReply.feed.getFeedsInfoId());
            if (target == null) {
                return;
            }

            // Inserts into the list's own feed object, not the one carried by the event. That is
            // why the lookup by id comes first.
            FeedsCommentUtils.insertCommentToFeed(target, commentReply.commentInfo, true);
            replayAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Channel parameters for the video detail screen, with both ids set to zero and only the
     * source type taken from the launching intent.
     */
    public ChannelParam buildChannelParam() {
        ChannelParam channelParam = new ChannelParam(0L, 0L);
        channelParam.setFrom(fromType);
        return channelParam;
    }
}
