/*
 * Shows a feed's comments in a sheet over the host screen and lets the user post or reply.
 * newInstance stores feed id, owner id, recommend tag and trace id as arguments. initFragment
 * wires the views and registers on EventBus, then initCommentData builds four presenters, restores
 * a matching draft and uses a preset FeedsInfo or fetches one. onDetailLoaded fills the header and
 * requests the first page, showComments appends or reloads by mPullMode and cursor, and a
 * successful send switches to reload mode. KeyboardEvent posts resize a placeholder under the
 * input, and onDestroy writes editor state back into the shared CommentDraft.
 */
package com.evteria.live.video.smallvideo;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.base.BaseActivity;
import com.common.log.Logger;
import com.common.utils.KeyboardEvent;
import com.common.utils.ServiceLocator;
import com.common.view.widget.MLTextView;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.settings.LiveSettings;
import com.mi.live.data.user.User;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.common.keyboard.KeyboardUtils;
import com.evteria.live.common.smiley.LengthLimitWatcher;
import com.evteria.live.common.smiley.SmileyLengthFilter;
import com.evteria.live.common.smiley.SmileyManager;
import com.evteria.live.common.smiley.SmileyPicker;
import com.evteria.live.data.HistoryLive;
import com.evteria.live.dialog.BindPhoneNumberDialog;
import com.evteria.live.feeds.adapter.ReplayZoneAdapter;
import com.evteria.live.feeds.model.FeedsCommentModel;
import com.evteria.live.feeds.model.FeedsInfo;
import com.evteria.live.feeds.presenter.FeedsCommentDeletePresenter;
import com.evteria.live.feeds.presenter.FeedsCommentPresenter;
import com.evteria.live.feeds.presenter.FeedsCommentSendPresenter;
import com.evteria.live.feeds.presenter.FeedsInfoDetailPresenter;
import com.evteria.live.feeds.presenter.FeedsLikePresenter;
import com.evteria.live.feeds.presenter.FeedsListPresenter;
import com.evteria.live.feeds.repository.FeedsCommentDeleteRepository;
import com.evteria.live.feeds.repository.FeedsCommentSendRepository;
import com.evteria.live.feeds.repository.FeedsInfoGetDetailRepository;
import com.evteria.live.feeds.repository.FeedsPublishRepository;
import com.evteria.live.feeds.smallvideo.FeedsNotifyMsgBiz;
import com.evteria.live.feeds.utils.FeedsCommentUtils;
import com.evteria.live.fragment.BaseFragment;
import com.evteria.live.main.LiveMainActivity;
import com.evteria.live.main.R;
import com.evteria.live.proto.User.BindPhoneInfo;
import com.evteria.live.statistics.cloudstatistics.CloudTracker;
import com.evteria.live.statistics.event.params.TrackParams;
import com.evteria.live.statistics.LiveStatistics;
import com.evteria.live.tianteam.utils.TextLengthWatcher;
import com.evteria.live.utils.AppCommonUtils;
import com.evteria.live.utils.FragmentUtils;
import com.evteria.live.utils.StringStore;
import com.evteria.live.utils.TimeUtils;
import com.evteria.live.video.smallvideo.utils.PlayerStatistics;
import com.evteria.live.view.layoutmanager.SpecialLinearLayoutManager;
import com.xiaomi.businesslib.statistic.TrackController;

import io.reactivex.ObservableTransformer;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PopCommentFragment extends BaseFragment implements
        View.OnClickListener,
        ReplayZoneAdapter.OnItemClickListener,
        FeedsCommentDeletePresenter.DeleteCommentView,
        FeedsLikePresenter.LikeView,
        FeedsCommentPresenter.FeedsCommentView,
        FeedsCommentSendPresenter.FeedsCommentSendView,
        FeedsListPresenter.FeedsListView,
        FeedsInfoDetailPresenter.FeedsInfoDetailView,
        FeedsCommentAdapter.CommentActionListener {
    /**
     * Last keyboard height in pixels from a KeyboardEvent; 0 until one arrives, which makes
     * updatePlaceHolderHeight fall back to its default.
     */
    private int mPlaceHolderHeight = 0;

    private View mBkgView;
    EditText mCommentEditor;
    MLTextView mSendBtn;
    private RelativeLayout mInputArea;
    ImageView mShowSmileyBtn;
    SmileyPicker mSmileyPicker;
    private RecyclerView mRecyclerView;
    LinearLayoutManager mLayoutManager;
    private View mPlaceHolderView;
    private TextView mCommentNumTv;
    private TextView mPlayTimesTv;
    private TextView mTimeTv;
    private View mLoadingZone;
    private ImageView mLoadingIv;
    private Animation mLoadingAnimation;

    // 0: append the next page, 1: reload from the top
    int mPullMode = 0;
    /**
     * When true, neither loadComments nor showComments passes the more-pages flag to the adapter.
     */
    boolean noMoreData = false;
    /**
     * Whether the server reported another page; starts false, so loadComments requests nothing
     * until a page has arrived through showComments.
     */
    private boolean mHasMore = false;
    /**
     * Set by loadComments and cleared when a page or a delete error comes back.
     */
    private boolean mIsPulling = false;
    private FeedsCommentAdapter mAdapter = null;

    FeedsInfo mFeedsInfo = null;
    private String mFeedsId = "";
    private String mReplyName = "";
    private long mFeedsOwnerId = 0L;
    /**
     * Cursor sent with the next page request; taken from newCursor of each page and reset to 0
     * before a reload.
     */
    private long mPullCursor = 0;

    FeedsCommentDeletePresenter mCommentPresenter = null;
    private FeedsCommentSendPresenter mSendPresenter = null;
    private FeedsInfoDetailPresenter mFeedsInfoPresenter = null;
    private FeedsCommentPresenter mListPresenter = null;

    private String mRecommend;

    /**
     * Reply target sent with the next comment; set by a comment tap, replyTo or a restored draft,
     * and reset to 0 after a successful send.
     */
    private long mReplyUserId = 0;
    /**
     * Id of the tapped comment being answered; copied into the request's commentId and set only by
     * onCommentClick.
     */
    private long mReplyCommentId = 0;

    private TextLengthWatcher pageParams = new TextLengthWatcher(20, false, false, false);

    private FeedsCommentUtils.FeedsComment mFeedsCommentInProcess;

    /**
     * Kept in a field so onDestroy can detach the same watcher from the editor.
     */
    private TextWatcher mTextWatcher;

    /**
     * Caller-owned holder read once in initCommentData and written back in onDestroy, so unsent
     * text survives closing and reopening the sheet on the same feed.
     */
    private CommentDraft mCommentDraft;

    private String traceId;

    /**
     * Opens the sheet in the main activity container.
     */
    public static BaseFragment newInstance(
            BaseActivity activity, String feedsId, long feedsOwnerId,
            String recommend, String traceId) {
        return newInstance(activity, feedsId, feedsOwnerId,
                recommend, traceId, R.id.main_act_container);
    }

    /**
     * These argument keys must match the ones read in initViews and initCommentData; the fragment
     * is added with the slide_bottom animations.
     */
    public static BaseFragment newInstance(BaseActivity activity, String feedsId, long feedsOwnerId,
                                           String recommend, String traceId, int containerId) {
        Bundle bundle = new Bundle();
        bundle.putString("feeds_id", feedsId);
        bundle.putLong("feeds_owner_id", feedsOwnerId);
        bundle.putString("room_recommend", recommend);
        bundle.putString("traceid", traceId);

        return FragmentUtils.addFragmentWithAnimations(activity, containerId,
                PopCommentFragment.class, bundle, true, true, new int[]{
                        R.anim.slide_bottom_in, R.anim.slide_bottom_out, R.anim.slide_bottom_in, R.anim.slide_bottom_out
                }, true);
    }


    /**
     * Only takes effect if called before initFragment: initCommentData then skips the detail
     * request and calls onDetailLoaded with this object.
     */
    public void setFeedsInfo(FeedsInfo feedsInfo) {
        mFeedsInfo = feedsInfo;
    }

    /**
     * Must also be set before initFragment for the draft to be restored; onDestroy writes into
     * this same object.
     */
    public void setCommentDraft(CommentDraft commentDraft) {
        mCommentDraft = commentDraft;
    }

    @Override
    protected int getLayoutType() {
        return 0;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.fragment_pop_comment_layout, parent, false);
    }

    @Override
    protected void initFragment() {
        // initViews must run first because the draft restore and onDetailLoaded write into the
        // views it looks up.
        initViews();
        initCommentData();
    }

    private void initViews() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            traceId = bundle.getString("traceid", null);
        }
        // Pairs with the unregister in onDestroy; from here on KeyboardEvent posts reach
        // onEventMainThread.
        EventBus.getDefault().register(this);

        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);
        mLayoutManager = new SpecialLinearLayoutManager(getContext());
        // The adapter gets this fragment as its CommentActionListener, so row taps, long presses
        // and highlight requests come back here; the host must be a BaseAppActivity for the cast.
        mAdapter = new FeedsCommentAdapter((BaseAppActivity) getActivity(), this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mAdapter);

        mPlaceHolderView = rootView.findViewById(R.id.place_holder_view);

        mSendBtn = (MLTextView) rootView.findViewById(R.id.send_btn);
        mSendBtn.setOnClickListener(this);

        mInputArea = (RelativeLayout) rootView.findViewById(R.id.input_area);
        mCommentEditor = (EditText) rootView.findViewById(R.id.text_editor);
        // Input passes a smiley-aware length filter sized by the editor's text size and a
        // 40-length watcher before PopCommentInputWatcher sees it.
        mCommentEditor.setFilters(new InputFilter[]{new SmileyLengthFilter(mCommentEditor.getTextSize())});
        mCommentEditor.addTextChangedListener(new LengthLimitWatcher(40, mCommentEditor));
        mTextWatcher = new PopCommentInputWatcher(this, mCommentEditor, mSendBtn,
                mInputArea.getContext().getResources().getString(R.string.smallvideo_input_hint));
        mCommentEditor.addTextChangedListener(mTextWatcher);
        mCommentEditor.setOnTouchListener(new InputTouchListener(this));
        mCommentEditor.setOnFocusChangeListener(new InputFocusListener(this));

        mSmileyPicker = (SmileyPicker) rootView.findViewById(R.id.smiley_picker);
        mSmileyPicker.setEditText(mCommentEditor);
        mShowSmileyBtn = (ImageView) rootView.findViewById(R.id.show_smiley_btn);
        mShowSmileyBtn.setOnClickListener(this);

        mRecyclerView.setOnTouchListener(new KeyboardHideTouchListener(this));
        mRecyclerView.addOnScrollListener(new CommentScrollListener(this));

        mBkgView = rootView.findViewById(R.id.bkg_imageview);
        mBkgView.setOnClickListener(this);

        mCommentNumTv = (TextView) rootView.findViewById(R.id.comment_num_tv);
        mPlayTimesTv = (TextView) rootView.findViewById(R.id.play_times_tv);
        mTimeTv = (TextView) rootView.findViewById(R.id.time_tv);

        mLoadingZone = rootView.findViewById(R.id.loading_zone);
        mLoadingIv = (ImageView) rootView.findViewById(R.id.loading_iv);

        mLoadingAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.ml_loading_animation);
    }

    private void initCommentData() {
        Bundle args = getArguments();
        if (args != null) {
            mFeedsId = args.getString("feeds_id");
            mFeedsOwnerId = args.getLong("feeds_owner_id", 0);
            mRecommend = args.getString("room_recommend", null);
            traceId = args.getString("traceid", null);
        }

        mFeedsInfoPresenter = new FeedsInfoDetailPresenter(this, new FeedsInfoGetDetailRepository());
        mListPresenter = new FeedsCommentPresenter(this, new FeedsPublishRepository());
        mSendPresenter = new FeedsCommentSendPresenter(this, new FeedsCommentSendRepository());
        mCommentPresenter = new FeedsCommentDeletePresenter(this, new FeedsCommentDeleteRepository());

        // A draft is restored only when its feedsId equals this feed's id; the send button is made
        // visible since the editor now has text.
        if (mCommentDraft != null && mFeedsId.equals(mCommentDraft.feedsId)) {
            mCommentEditor.setText(mCommentDraft.text);
            mReplyUserId = mCommentDraft.replyUserId;
            mReplyName = mCommentDraft.replyName;
            mSendBtn.setVisibility(View.VISIBLE);
        }

        // A FeedsInfo given through setFeedsInfo is used directly; otherwise the detail presenter
        // is asked to load it for this feed and owner.
        if (mFeedsInfo != null) {
            onDetailLoaded(mFeedsInfo);
        } else if (mFeedsInfoPresenter != null) {
            mFeedsInfoPresenter.loadFeedsDetailByMode(AccountManager2.getInstance().getUuidAsLong(), mFeedsId,
                    false, mFeedsOwnerId, 1, null);
        }
    }

    /**
     * Requests the next page of 30 from mPullCursor only while mHasMore is true; with no more
     * pages in append mode it just hands false to the adapter. Example: after a send,
     * showSendResult sets cursor 0 and mHasMore true, so this asks for the first page again and
     * showComments handles it in reload mode.
     */
    void loadComments(boolean initiative) {
        if (mHasMore) {
            if (mListPresenter != null) {
                mListPresenter.observeCommentsOfFeed(
                        mFeedsId, mPullCursor, 30, false, initiative,
                        true, 1,
                        0, 1, getActivity());
            }
        } else {
            if (mPullMode == 0 && !noMoreData) {
                mAdapter.setHasMore(mHasMore);
            }
        }
        mIsPulling = true;
    }

    final void resetHint() {
        if(mCommentEditor != null) {
            mCommentEditor.setHint(getResources().getString(R.string.smallvideo_input_hint));
        }
    }

    /**
     * Sizes the placeholder to the last keyboard height, or before any KeyboardEvent to 300dp (0
     * for the short_video trace id) in pixels, then posts ShowKeyboardRunnable after 100 ms. The
     * placeholder's parent must give it FrameLayout.LayoutParams.
     */
    final void updatePlaceHolderHeight() {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mPlaceHolderView.getLayoutParams();
        if (0 == mPlaceHolderHeight) {
            layoutParams.height = ServiceLocator.getDisplayInfo().dpToPx("short_video".equals(traceId) ? 0.0F : 300.0F);
        } else {
            layoutParams.height = mPlaceHolderHeight;
        }
        mPlaceHolderView.setLayoutParams(layoutParams);

        rootView.postDelayed(new ShowKeyboardRunnable(this), 100);
    }


    /**
     * Also resets the smiley button icon, so callers need not touch it.
     */
    final void hideSmileyPicker() {
        mSmileyPicker.hide(null);
        mShowSmileyBtn.setImageDrawable(getResources().getDrawable(R.drawable.chat_bottom_enter_expression_btn_2));
    }

    /**
     * Hiding the picker posts PopCommentShowRunnable after 100 ms; showing it first calls the
     * keyboard utility and posts PopCommentKeyboardRunnable after 100 ms.
     */
    private void toggleSmileyPicker() {
        if (mSmileyPicker != null) {
            if (mSmileyPicker.isShowing()) {
                hideSmileyPicker();
                rootView.postDelayed(new PopCommentShowRunnable(this), 100);
            } else {
                KeyboardUtils.showKeyboard(getContext(), mCommentEditor);
                mShowSmileyBtn.postDelayed(new PopCommentKeyboardRunnable(this), 100);
            }
        }
    }

    /**
     * Sends the editor text as a new comment or as a reply to the current reply target; the
     * loading zone shown here is hidden again by showComments, showSendResult or showSendError.
     */
    private void sendComment() {
        if (ServiceLocator.getIntentUtils().isLoginRequired()) {
            return;
        }
        // Nothing is sent until the feed detail is known, because the request and the statistics
        // read mFeedsInfo.
        if (mFeedsInfo == null) {
            return;
        }
        String oriText = "";
        if (mCommentEditor != null) {
            oriText = mCommentEditor.getText().toString();
        }
        // Smileys are converted before the emptiness check; text that converts to whitespace only
        // is caught by the trim check below with the same toast.
        String smileyText = SmileyManager.getInstance().convertSmileys(oriText, 1).toString();

        if (TextUtils.isEmpty(smileyText)) {
            ServiceLocator.getToastUtil().showResourceToast(getContext(), R.string.feeds_comment_can_not_empty);
            return;
        }

        String text = smileyText.trim();
        if (!TextUtils.isEmpty(text)) {
            if (mSendPresenter != null) {
                showLoadingZone();
                mFeedsCommentInProcess = mSendPresenter.buildCommentRequest(text, mFeedsId,
                        mFeedsOwnerId, mReplyUserId, mReplyName, 1, 0);
                // The answered comment id is set after building, since buildCommentRequest takes
                // only the reply user and name.
                mFeedsCommentInProcess.commentId = mReplyCommentId;
                mSendPresenter.sendComment(mFeedsInfo, mFeedsCommentInProcess);
                Logger.logInfo(TAG + " onClickSendCommentButton feedComment.toString() : " + mFeedsCommentInProcess.toString());
                PlayerStatistics.reportComment(mFeedsInfo.getFeedsInfoId());

                // Recommendation statistics are recorded only when a recommend tag was passed in,
                // and they log the editor's raw text rather than the converted one.
                if (!TextUtils.isEmpty(mRecommend)) {
                    LiveStatistics.getInstance().recordVideoComment(System.currentTimeMillis(), mCommentEditor.getText().toString(), mRecommend);
                    CloudTracker.getInstance().record(StringStore.get(
                            "key_channel_name"), mFeedsInfo.getFeedsInfoId(),
                            13, 0, traceId);
                }
            }
        } else {
            ServiceLocator.getToastUtil().showResourceToast(getContext(), R.string.feeds_comment_can_not_empty);
        }
    }

    /**
     * Leaves the hint empty rather than restoring the default; resetHint puts the default back.
     */
    public void clearInput() {
        mCommentEditor.setHint("");
        mCommentEditor.setText("");
        mCommentEditor.clearFocus();
        hideSmileyPicker();
        KeyboardUtils.showKeyboard(mInputArea.getContext(), mCommentEditor);
    }

    /**
     * Event type 0 carries the keyboard height as payload and type 1 collapses the placeholder;
     * other types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(KeyboardEvent event) {
        switch (event.eventType) {
            case 0:
                try {
                    // The payload is turned into a string and parsed, so a non-numeric payload
                    // ends in the NumberFormatException catch, which only logs it.
                    int keyboardHeight = Integer.parseInt(String.valueOf(event.payload));
                    // Stored before the checks below so a later updatePlaceHolderHeight uses it
                    // even when this event stops early.
                    mPlaceHolderHeight = keyboardHeight;

                    // Saves to LiveSettings only while the placeholder is visible and its height
                    // either equals the stored height but not the new one, or is below the new
                    // one. Example: stored 600, placeholder 600, event 650 saves 650; stored 600,
                    // placeholder 700, event 650 saves nothing.
                    if (mPlaceHolderView.getVisibility() == View.VISIBLE
                            && ((mPlaceHolderView.getHeight() == LiveSettings.getCurrentKeyboardHeight() && mPlaceHolderView.getHeight() != keyboardHeight)
                                || mPlaceHolderView.getHeight() < keyboardHeight)) {
                        Logger.logInfo(TAG + " keyboardHeight=" + keyboardHeight + ", mPlaceHolderView.getHeight()=" + mPlaceHolderView.getHeight());
                        LiveSettings.saveKeyboardHeight(keyboardHeight);
                    }

                    // Bind state 0 opens the bind dialog and state 2 shows a toast, and either way
                    // the placeholder is not resized; missing info or other states fall through.
                    BindPhoneInfo info = MyUserInfoManager.getInstance().getUser().getPhoneInfo();
                    if (info != null) {
                        if (info.hasIsBind() && info.isBind.intValue() == 0 && getContext() != null) {
                            BindPhoneNumberDialog.showDialog(((FragmentActivity) getContext()).getSupportFragmentManager());
                            return;
                        } else if (info.hasIsBind() && info.isBind.intValue() == 2) {
                            ServiceLocator.getToastUtil().showToast(R.string.real_name_block_phone);
                            return;
                        }
                    }

                    updatePlaceHolderHeight();
                } catch (NumberFormatException e) {
                    Logger.logVerboseThrowable(TAG, e);
                }
                break;
            case 1:
                // -1 is MATCH_PARENT, so the placeholder keeps full width at zero height.
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, 0);
                mPlaceHolderView.setLayoutParams(layoutParams);
                break;
            default:
                break;
        }
    }

    /**
     * Null arguments are ignored; otherwise the feed and comment pair is posted on EventBus before
     * the row is removed from the adapter.
     */
    @Override
    public void onDeleteSuccess(FeedsInfo feedsInfo, FeedsCommentModel.CommentInfo commentInfo) {
        if (feedsInfo == null || commentInfo == null) {
            Logger.logVerbose(TAG + " onFeedsCommentDeleteSuccess feedsInfo == null || commentInfo == null");
            return;
        }
        EventBus.getDefault().post(new FeedsNotifyMsgBiz.FeedCommentPair(feedsInfo, commentInfo));
        mAdapter.removeComment(commentInfo);
    }

    /**
     * Only ends the pulling state; no message is shown.
     */
    @Override
    public void showDeleteError(int errCode, String errMsg, FeedsInfo feedsInfo, FeedsCommentModel.CommentInfo commentInfo) {
        mIsPulling = false;
    }

    /**
     * Mode 0 appends and updates the adapter's more flag. Mode 1 clears the list when nextCursor
     * is 0, then appends, scrolls to the top and returns to mode 0. Both modes take cursor,
     * mHasMore and header count from the response. A null list only shows a failure toast and
     * leaves the cursor as it was.
     */
    @Override
    public void showComments(List<FeedsCommentModel.CommentInfo> commentInfoList, long nextCursor, long newCursor, int commentCount, boolean hasMore) {
        Logger.logVerboseTagged(TAG, " onFeedsCommentPullSuccess comments：" + commentInfoList);
        hideLoadingZone();

        if (commentInfoList == null) {
            Logger.logVerboseTagged(TAG, " onFeedsCommentPullSuccess comment null ");
            ServiceLocator.getToastUtil().showResourceToast(getContext(), R.string.feeds_comment_pull_failed);
            return;
        }

        if (mPullMode == 0 && !noMoreData) {
            mAdapter.setHasMore(hasMore);
        }

        if (mPullMode == 0) {
            mAdapter.appendComments(commentInfoList);
        }

        if (mPullMode == 1) {
            if (nextCursor == 0) {
                mAdapter.clearComments();
            }
            mAdapter.appendComments(commentInfoList);
            mRecyclerView.scrollToPosition(0);
            mPullMode = 0;
        }
        mPullCursor = newCursor;
        mHasMore = hasMore;
        mIsPulling = false;
        mCommentNumTv.setText(getResources().getString(R.string.smallvideo_comment_num_str, String.valueOf(commentCount)));
    }

    @Override
    public void showError(int errCode, String errMsg, Throwable throwable) {
        hideLoadingZone();
    }

    /**
     * Only ret 0 with a returned comment triggers a reload, and the loading zone then stays up
     * until that page reaches showComments. 17506 and other codes hide it at once and record a
     * failed send, with 17506 getting its own toast.
     */
    @Override
    public void showSendResult(FeedsInfo feedsInfo, int ret, FeedsCommentModel.CommentInfo commentInfo) {
        if (mFeedsInfo == null) {
            Logger.logVerbose(TAG + " onFeedsCommentSendSuccess feedsInfo == null");
            return;
        }

        if (ret == 0) {
            if (commentInfo != null) {
                Logger.logVerboseTagged(TAG, " onFeedsCommentSendSuccess commentInfo：" + commentInfo);
                // Switches to reload mode from cursor 0 so the new comment shows at the top.
                // mPullMode goes back to 0 once the reloaded page arrives.
                mPullMode = 1;
                // Cursor and presenter page index are reset together, and mHasMore is forced true
                // so loadComments actually sends the request.
                mPullCursor = 0;
                mHasMore = true;
                if (mListPresenter != null) {
                    mListPresenter.resetPageIndex();
                }
                loadComments(false);
                clearInput();
                EventBus.getDefault().post(new FeedsNotifyMsgBiz.FeedCommentReply(
                        mFeedsInfo, commentInfo, true, "PopCommentFragment"));
                mReplyUserId = 0;

                trackCommentSent(true);
            } else {
                Logger.logVerbose(TAG + " onFeedsCommentSendSuccess commentInfo == null");
                hideLoadingZone();
            }
        } else if (ret == 17506) {
            hideLoadingZone();
            ServiceLocator.getToastUtil().showResourceToast(getActivity(), R.string.comment_send_failed_black_user);
            trackCommentSent(false);
        } else {
            Logger.logVerbose(TAG + " onFeedsCommentSendSuccess unknown returnCode : " + ret);
            hideLoadingZone();
            trackCommentSent(false);
        }
    }

    /**
     * Only the short_video trace id is tracked, with status 1 for a successful send and 0
     * otherwise.
     */
    private void trackCommentSent(boolean success) {
        if (mFeedsInfo == null) {
            return;
        }

        if (!TextUtils.isEmpty(traceId) && "short_video".equals(traceId)) {
            TrackController.INSTANCE.trackCustom("shortvideo_comment", new TrackParams()
                    .putString("video_id", mFeedsInfo.getFeedsInfoId())
                    .putString("anchor_id", "" + mFeedsInfo.getOwnerUserId())
                    .putString("status", success ? "1" : "0"));
        }
    }

    @Override
    public void showSendError(int errCode, String errMsg, Throwable throwable, FeedsInfo feedsInfo) {
        hideLoadingZone();
        ServiceLocator.getToastUtil().showContextToast(mInputArea.getContext(), errMsg);
    }

    @Override
    public void onDetailError(int errCode, String errMsg, Throwable throwable) {
    }

    @Override
    public void onUserLoaded(User user) {
    }

    @Override
    public void onItemClick(HistoryLive live) {
    }

    @Override
    public void onLikeSuccess(FeedsInfo feedsInfo, boolean isLike) {
    }

    @Override
    public void showLikeError(int errCode, String errMsg, Throwable throwable, FeedsInfo feedsInfo, boolean isFold) {
    }

    @Override
    public void onFeedsListLoaded(List<Object> commentInfoList){
    }

    /**
     * Besides filling the header, this requests the first page from cursor 0 while mPullMode is
     * still 0, so that page is appended to the empty adapter.
     */
    @Override
    public void onDetailLoaded(FeedsInfo feedsInfo) {
        Logger.logWarnTagged(TAG, "onFeedsInfoGetDetailSuccess feedsInfo:" + feedsInfo);
        mFeedsInfo = feedsInfo;

        long ts = mFeedsInfo.getCreateTimestamp();
        // A zero timestamp leaves the time blank instead of formatting it.
        if (ts == 0) {
            mTimeTv.setText("");
        } else {
            String timeStr = TimeUtils.formatRelativeTime(ts, System.currentTimeMillis());
            mTimeTv.setText(timeStr);
        }

        int playCount = feedsInfo.getViewCount();
        // Counts of 0 or less leave the view blank; otherwise the plural form is chosen by the
        // count.
        if (playCount > 0) {
            mPlayTimesTv.setText(getResources().getQuantityString(
                    R.plurals.video_play_times, playCount, playCount));
        } else {
            mPlayTimesTv.setText("");
        }

        if (mListPresenter != null) {
            mListPresenter.observeCommentsOfFeed(
                    mFeedsId, 0, 30, false, false,
                    true, 1,
                    mFeedsOwnerId, 1, this
            );
        }
    }

    @Override
    public void onLoadError(int errCode, String errMsg, Throwable throwable) {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void onLoadMoreClick() {

    }

    /**
     * Delegates to the host activity's lifecycle transformer; the host must be a BaseAppActivity.
     */
    @Override
    @NonNull
    public <T> ObservableTransformer<T, T> bindUntilEvent() {
        return ((BaseAppActivity) getActivity()).bindUntilEvent();
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.show_smiley_btn) {
            toggleSmileyPicker();
        } else if (i == R.id.send_btn) {
            // When startLoginIfTourist returns true the send is skipped and only the keyboard
            // utility is called; otherwise the bind-state gate runs before sendComment.
            if (!AppCommonUtils.startLoginIfTourist(getActivity(), 4)) {
                // Same gate as in onEventMainThread: state 0 opens the bind dialog, state 2 shows
                // a toast, and neither sends.
                BindPhoneInfo info = MyUserInfoManager.getInstance().getUser().getPhoneInfo();
                if (info != null) {
                    if (info.hasIsBind() && info.isBind.intValue() == 0 && getContext() != null) {
                        BindPhoneNumberDialog.showDialog(((FragmentActivity) getContext()).getSupportFragmentManager());
                        return;
                    } else if (info.hasIsBind() && info.isBind.intValue() == 2) {
                        ServiceLocator.getToastUtil().showToast(R.string.real_name_block_phone);
                        return;
                    }
                }
                sendComment();
            } else {
                KeyboardUtils.showKeyboard(getContext(), mCommentEditor);
            }
        } else if (i == R.id.bkg_imageview) {
            closeOnBackgroundClick();
        }
    }

    /**
     * Tapping another user's comment makes it the reply target, taking id and name from
     * currReviewVideoUserInfo when present and otherwise from the sender. Tapping one's own
     * comment only resets the hint and leaves any earlier reply target in place.
     */
    @Override
    public void onCommentClick(FeedsCommentModel.CommentInfo comment) {
        Logger.logInfo(TAG + " onClickComment");
        if (comment == null) {
            return;
        }

        if (comment.getFromId() == MyUserInfoManager.getInstance().getUid()) {
            resetHint();
        } else {
            mReplyUserId = comment.currReviewVideoUserInfo != null ? comment.currReviewVideoUserInfo.getZuid() : comment.getFromId();
            mReplyCommentId = comment.id;
            mReplyName = comment.currReviewVideoUserInfo != null ? comment.currReviewVideoUserInfo.getNickName() : comment.fromNickName;
            String str = getString(R.string.recomment_text) + mReplyName + ":";
            mCommentEditor.setHint(str);

            hideSmileyPicker();
            updatePlaceHolderHeight();
        }
    }

    /**
     * Sets a reply target by name and id; unlike onCommentClick it leaves mReplyCommentId
     * untouched and does not resize the placeholder.
     */
    public void replyTo(String ownerName, long ownerId) {
        if (ownerId == MyUserInfoManager.getInstance().getUid()) {
            resetHint();
        } else {
            mReplyUserId = ownerId;
            mReplyName = ownerName;
            String str = getString(R.string.recomment_text) + mReplyName + ":";
            mCommentEditor.setHint(str);

            hideSmileyPicker();
        }
    }

    /**
     * The CommentDeleteClickListener bound to this comment travels through CommentDialogs and
     * CommentMenuListener to the delete confirmation's OK button.
     */
    @Override
    public void onCommentLongClick(FeedsCommentModel.CommentInfo comment, int position) {
        KeyboardUtils.showKeyboard(getActivity(), mCommentEditor);
        CommentDialogs.showCommentMenu((BaseAppActivity) getActivity(),
                comment, mFeedsInfo, new CommentDeleteClickListener(this, comment));
    }

    @Override
    public void highlightView(View targetView, int lightBkDuration) {
        if (null == targetView) {
            Logger.logVerbose(TAG + " changeBackground view == null");
            return;
        }
        targetView.post(new ShowMaskRunnable(this, targetView));
        // A negative duration is clamped to 0; example: -5 gives 0, so the clear is queued right
        // behind the show on the same view.
        int delayMillis = lightBkDuration < 0 ? 0 : lightBkDuration;
        targetView.postDelayed(new ClearMaskRunnable(this, targetView), delayMillis);
    }

    private void showLoadingZone() {
        if (mLoadingZone != null) {
            mLoadingZone.setVisibility(View.VISIBLE);
        }
        if (mLoadingIv != null) {
            mLoadingIv.startAnimation(mLoadingAnimation);
        }
    }

    private void hideLoadingZone() {
        if (mLoadingZone != null) {
            mLoadingZone.setVisibility(View.GONE);
        }
        if (mLoadingIv != null) {
            mLoadingIv.clearAnimation();
        }
    }

    @Override
    public FeedsInfo getFeedsInfo() {
        return mFeedsInfo;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches the watcher added in initViews and stops EventBus delivery to this fragment.
        if (mCommentEditor != null && mTextWatcher != null) {
            mCommentEditor.removeTextChangedListener(mTextWatcher);
        }
        EventBus.getDefault().unregister(this);
        hideLoadingZone();
        // Writes the editor state into the caller's draft; feedsId keeps its earlier value if the
        // detail never loaded.
        if (mCommentDraft != null) {
            if (mFeedsInfo != null) {
                mCommentDraft.feedsId = mFeedsInfo.getFeedsInfoId();
            }
            mCommentDraft.text = mCommentEditor.getText().toString();
            mCommentDraft.replyUserId = mReplyUserId;
            mCommentDraft.replyName = mReplyName;
        }
    }

    /**
     * Pops the back stack through FragmentUtils, then calls the keyboard utility and sets the main
     * activity's soft input mode when that instance exists.
     */
    private void closeOnBackgroundClick() {
        FragmentUtils.popBackStackSafe(getActivity());
        KeyboardUtils.showKeyboard(getContext(), mCommentEditor);
        if (LiveMainActivity.sInstance != null) {
            LiveMainActivity.sInstance.getWindow().setSoftInputMode(50);
        }
    }

    /**
     * Passed in through setCommentDraft and updated in place by onDestroy; text and feedsId start
     * empty.
     */
    public static final class CommentDraft {
        public String text = "";
        public String feedsId = "";
        public long replyUserId;
        public String replyName;
    }


}
