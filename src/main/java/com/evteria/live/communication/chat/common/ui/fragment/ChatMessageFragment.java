/*
 * Runs one chat conversation screen, single or group, as a fragment. onCreate reads a DataHolder
 * from the arguments, registers for EventBus events and creates the send manager and the logic
 * presenter; bindView then builds the RecyclerView and adapter and loads the first page. Database
 * insert and update events and push events flow through isMessageForThisChat and
 * handleInsertOrUpdate into the adapter. Scrolling to the newest message goes through mHandler
 * message 104, and paging goes through loadCallback into handlePullOlderMessages. Shared state
 * such as canMoveToLast, newMsgCount and unreadStartSeq decides whether new messages auto-scroll
 * or only raise a counter.
 */
package com.evteria.live.communication.chat.common.ui.fragment;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.common.base.BaseActivity;
import com.common.image.fresco.BaseImageView;
import com.common.log.Logger;
import com.common.permission.PermissionUtils;
import com.common.thread.MainThreadHandler;
import com.common.utils.PreferenceUtils;
import com.common.utils.ServiceLocator;
import com.common.utils.network.NetworkUtils2;
import com.common.view.dialog.CommonAlertDialog;
import com.common.view.widget.BackTitleBar;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.assist.Attachment;
import com.mi.live.data.cache.BuddyCache;
import com.mi.milink.sdk.base.CustomHandlerThread;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evteria.live.activity.ShowPicToSubmitOrCancelActivity;
import com.evteria.live.common.cleanup.CleanupHelper;
import com.evteria.live.common.largePicView.LargePicViewActivity;
import com.evteria.live.common.a.AudioPlayer;
import com.evteria.live.common.a.HandlerObserver;
import com.evteria.live.communication.chat.common.api.ChatMessageSendPresenter;
import com.evteria.live.communication.chat.common.bean.AbsChatMessageItem;
import com.evteria.live.communication.chat.common.bean.AudioChatMessageItem;
import com.evteria.live.communication.chat.common.bean.GroupSysMessageItem;
import com.evteria.live.communication.chat.common.bean.ImageChatMessageItem;
import com.evteria.live.communication.chat.common.bean.ShareChatMessageItem;
import com.evteria.live.communication.chat.common.bean.TextChatMessageItem;
import com.evteria.live.communication.chat.common.payload.ChatMessageHolders;
import com.evteria.live.communication.chat.common.presenter.AbsChatMessageLogicPresenter;
import com.evteria.live.communication.chat.common.presenter.ChatMessageSendManager;
import com.evteria.live.communication.chat.common.presenter.SingleChatMessageLogicPresenter;
import com.evteria.live.communication.chat.common.ui.activity.ChatMessageActivity;
import com.evteria.live.communication.chat.common.ui.adapter.ChatMessageAdapter;
import com.evteria.live.communication.chat.common.ui.animator.ChatItemAnimator;
import com.evteria.live.communication.chat.common.ui.view.ChatInputBar;
import com.evteria.live.communication.chat.common.ui.view.SoundPlayLayout;
import com.evteria.live.communication.chat.common.ui.viewholder.BaseChatViewHolder;
import com.evteria.live.communication.chat.common.ui.viewholder.PayChatMessageHelper;
import com.evteria.live.communication.chat.common.ui.viewholder.SendImageChatMessageViewHolder;
import com.evteria.live.communication.chat.common.utils.GameCountDownUtils;
import com.evteria.live.communication.chatmessage.ChatMessageProcessor;
import com.evteria.live.communication.chatthread.common.cache.ChatThreadItemCache;
import com.evteria.live.communication.chatthread.common.event.ChatThreadEvents;
import com.evteria.live.communication.chatthread.common.model.ChatThreadItem;
import com.evteria.live.communication.image.loader.ComposePicLoader;
import com.evteria.live.data.PhotoItem;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.fragment.MyRxFragment;
import com.evteria.live.infomation.activity.PersonInfoActivity;
import com.evteria.live.listener.ResultCallback;
import com.evteria.live.main.R;
import com.evteria.live.video.LiveActivity;
import com.evteria.live.videochat.fragment.VideoChatOrderEvaluationFragment;
import com.evteria.live.view.layoutmanager.SpecialLinearLayoutManager;
import com.evteria.live.view.talkpickbox.TalkItem;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 聊天界面的会话列表框
 * 支持群聊和单聊，它们的差异由子类承担
 */
public abstract class ChatMessageFragment extends MyRxFragment implements ChatMessageSendPresenter.SendCallback,
        BaseChatViewHolder.ChatItemListener, ResultCallback {

    /**
     * Static, so it is shared by every instance: onResume sets it true and onPause sets it false.
     */
    public static boolean isForeground = false;
    /**
     * Loaded in setupRecyclerView from the "burn_switch" preference, defaulting to false; it is
     * static and so reflects the last fragment that set up its list.
     */
    public static boolean isBurnEnabled;

    protected TextWatcher textWatcher;
    /**
     * scrollToPositionWhenReady checks this flag and re-posts itself every 100 ms until it becomes
     * true; it is volatile so a write from another thread is seen.
     */
    volatile boolean mIsViewReady = false;

    protected RecyclerView mMessagesRecyclerView;
    protected ChatMessageAdapter mChatMessageAdapter;
    protected LinearLayoutManager mLinearLayoutManager;
    protected SmartRefreshLayout mPullRefreshLayout;

    protected AudioPlayer mediaManager;

    /**
     * Starts true and is cleared on the first non-empty page in handlePullOlderMessages, so
     * startDelayedRefresh runs at most once per fragment instance.
     */
    private boolean shouldScheduleTimer = true;
    protected String selfId;

    protected ChatInputBar chatInputBar;
    protected ViewGroup listContainer;


    protected LinearLayout atOrNewMessageLayout;
    ImageView defaultNewIcon;
    BaseImageView atManAvatar;
    TextView atTipsView;
    protected ViewGroup newMsgNumContainer;
    protected BackTitleBar titleBar;
    protected TextView newMsgNumText;

    /**
     * Describes the chat target (uuid, targetType, name, unread count, at-message seq, message
     * key). onCreate finishes the activity when it is missing, and most methods here read it
     * without a null check.
     */
    protected ChatMessageActivity.DataHolder dataHolder;

    protected ChatMessageSendManager chatController = null;
    protected AbsChatMessageLogicPresenter logicPresenter = null;
    /**
     * The seq of the first unread message, or -1 when there is none; computeUnreadStartSeq sets
     * it, and locate and tip logic compare against it.
     */
    protected long unreadStartSeq = -1;
    private boolean isInitDone = false;

    /**
     * The camera output path. onActivityResult for request 2015 continues only when this is
     * non-empty and the file exists.
     */
    protected String mediaPath = "";
    /**
     * When true, inserts and sends trigger a debounced scroll to the bottom; when false, pushes
     * only raise the new-message counter. scrollToLatest resets it to true.
     */
    protected boolean canMoveToLast = true;
    /**
     * Counts pushes received while auto-scroll is off; it is shown as "99+" above 99 and reset to
     * 0 by hideNewMsgAndScroll.
     */
    protected int newMsgCount = 0;
    /**
     * A background thread that runs mSyncRunnable and mDelaySyncRunnable, posted from onResume;
     * onDestroy destroys it.
     */
    CustomHandlerThread mHandlerThread = new MessageHandlerThread(this, "ChatMessageHandlerThread");
    /**
     * Carries message 104 (scroll to latest) and delayed runnables; onDestroy removes all of its
     * callbacks and messages so nothing runs against a dead view.
     */
    Handler mHandler = new ChatMessageHandler(this);
    GestureDetector gestureDetector;

    /**
     * Built once at class load from the external storage root plus a fixed sub-path.
     */
    private static final String saveDirectory = Environment.getExternalStorageDirectory()
            + "/SampleVendor/STREAM_APP/";
    long createTime = 0;
    int mOnCreateLogId = 0;
    /**
     * Posted to mHandlerThread on every onResume; any pending copy is removed first so resumes do
     * not queue duplicates.
     */
    final Runnable mSyncRunnable = new LoadOlderRunnable(this);
    /**
     * Posted 1000 ms after each onResume on mHandlerThread, with the same remove-before-post guard
     * as mSyncRunnable.
     */
    final Runnable mDelaySyncRunnable = new MarkReadRunnable(this);

    /**
     * Called once from onCreate, after the DataHolder check. It passes this fragment to the
     * manager, and bindView later sets the target on the result.
     */
    public ChatMessageSendManager createChatController() {
        return new ChatMessageSendManager(this);
    }

    protected abstract void setupUi();

    final void onItemBound(AbsChatMessageItem bindItem) {
    }

    @Override
    public int getRequestCode() {
        // Fetches a new id from ServiceLocator on every call; the value is not stored here, so
        // callers must keep the one they receive.
        return ServiceLocator.nextRequestId();
    }

    /**
     * Whether the chat fills the whole page; the half-screen chat in a live room returns false.
     */
    protected boolean isFullPage() {
        return true;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        Logger.logWarnTagged("ChatMessageFragment", "createView ");
        View view = inflater.inflate(R.layout.fragment_chat, container, false);
        Logger.logWarnTagged("ChatMessageFragment", "createView over");
        return view;
    }

    /**
     * Reads the chat target from the fragment arguments; subclasses read their extras after
     * calling super.
     */
    protected void parseArguments(Bundle params) {
        // A Bundle returns null for a missing key, and onCreate treats a null DataHolder by
        // finishing the activity.
        dataHolder = (ChatMessageActivity.DataHolder) params.getSerializable("key_data_holder");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment cannot run without a DataHolder; the activity is finished and setup stops
        // before EventBus registration and presenter creation. onDestroy checks dataHolder for
        // null afterwards.
        parseArguments(getArguments());
        if (dataHolder == null) {
            getActivity().finish();
            return;
        }
        // Must run after the null check because it dereferences dataHolder.
        computeUnreadStartSeq();
        // The timer id is stopped and zeroed on the first onResume, so it measures from create to
        // first resume.
        mOnCreateLogId = Logger.startTimer("ChatMessageFragment onCreate ");
        EventBus.getDefault().register(this);
        initHook();
        // Only targets whose type is not 2 get a SingleChatMessageLogicPresenter here; for type 2,
        // logicPresenter stays null unless other code assigns it, and bindView, onDestroy, pushes
        // and paging all call it.
        if (dataHolder.targetType != 2) {
            logicPresenter = new SingleChatMessageLogicPresenter();
        }

        chatController = createChatController();

        // Obtained through getInstance, so playback state is not owned by this fragment.
        mediaManager = AudioPlayer.getInstance(getContext());

        createTime = System.currentTimeMillis();

        // preloadChatData subscribes without a scheduler, so its work runs synchronously inside
        // onCreate.
        preloadChatData();

        Logger.logWarnTagged("ChatMessageFragment", "onCreate over");
    }

    /**
     * Inflates the ViewStub lazily the first time it is called. A ViewStub can inflate only once,
     * so the null check on the field makes later calls no-ops.
     */
    void showAtTipLayout() {
        if (atOrNewMessageLayout == null) {
            ViewStub viewStub = (ViewStub) rootView.findViewById(R.id.view_stub_someone_at_or_new_message_layout);
            atOrNewMessageLayout = (LinearLayout) viewStub.inflate();
            atManAvatar = (BaseImageView) atOrNewMessageLayout.findViewById(R.id.at_man);
            defaultNewIcon = (ImageView) atOrNewMessageLayout.findViewById(R.id.default_new);
            atTipsView = (TextView) atOrNewMessageLayout.findViewById(R.id.at_tips);
            atOrNewMessageLayout.setOnClickListener(new AtTipClickListener(this));
        }
    }

    /**
     * Same lazy, one-time ViewStub inflation as showAtTipLayout, for the new-message counter
     * bubble; its click listener handles hiding and scrolling.
     */
    void showNewMsgContainer() {
        if (newMsgNumContainer == null) {
            ViewStub viewStub = (ViewStub) rootView.findViewById(R.id.view_stub_new_msg_num_container);
            newMsgNumContainer = (ViewGroup) viewStub.inflate();
            newMsgNumText = (TextView) newMsgNumContainer.findViewById(R.id.new_msg_num_tv);
            newMsgNumContainer.setOnClickListener(new HideNewMsgClickListener(this));
        }
    }

    /**
     * Idempotent: the bar is inflated only once. A saved draft is restored with the cursor at its
     * end and the keyboard focused after 500 ms.
     */
    protected void showChatInputBar() {
        if (chatInputBar != null) {
            return;
        }
        ViewStub viewStub = (ViewStub) rootView.findViewById(R.id.view_stub_chat_input_bar);
        chatInputBar = (ChatInputBar) viewStub.inflate();
        ChatThreadItem chatThreadItem = ChatThreadItemCache.getInstance().getItemByTarget(dataHolder.uuid, dataHolder.targetType);
        if ((chatThreadItem != null) && !TextUtils.isEmpty(chatThreadItem.getDraftText())) {
            chatInputBar.setTextAndSelection(chatThreadItem.getDraftText(), chatThreadItem.getDraftText().length());
            chatInputBar.focusInputDelayed(getActivity(), 500);
        }
        chatInputBar.setListener(new ChatInputListener(this));
        chatInputBar.setTalkPickItems(createTalkPickItems());
        // Message 104 scrolls to the newest message once the bar has changed the list height.
        mHandler.sendEmptyMessage(104);
        // Set after the draft, so a non-null expandStr replaces any restored draft text.
        if (dataHolder.expandStr != null) {
            chatInputBar.setTextAndSelection(dataHolder.expandStr, dataHolder.expandStr.length());
        }
    }

    @Override
    public void bindView() {
        Logger.logWarnTagged("ChatMessageFragment", "bindView begin");
        mMessagesRecyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);
        mPullRefreshLayout = (SmartRefreshLayout) rootView.findViewById(R.id.swipe_refresh_layout);
        mPullRefreshLayout.setOnRefreshListener(new LoadMoreListener(this));
        titleBar = (BackTitleBar) rootView.findViewById(R.id.title_bar);
        titleBar.getRightTextBtn().setOnClickListener(new SetupUiClickListener(this));
        // The cached thread item is the source of the do-not-disturb flag; without a cached item
        // the flag keeps its DataHolder value.
        ChatThreadItem chatThreadItem = ChatThreadItemCache.getInstance().getItemByTarget(dataHolder.uuid, dataHolder.targetType);
        if (chatThreadItem != null && chatThreadItem.isNotDisturb()) {
            dataHolder.noDisturb = true;
            refreshNoDisturbIcon();
        }
        // Must run before any loading below, because loadCallback and the paging call use
        // mChatMessageAdapter created there.
        setupRecyclerView();
        chatController.setTarget(dataHolder.uuid, dataHolder.targetType, dataHolder.toUserName);
        // When the preloaded history belongs to this uuid it is shown directly with loadType 1
        // (scroll to latest). Otherwise 30 messages are paged from the database below the
        // adapter's smallest seq. When there is no preload, nothing loads here, and
        // onEventChatMessagePreLoad may deliver the data later.
        ChatMessageHolders.MessageListHolder preData = ChatMessageActivity.currentHistory;
        if (preData != null) {
            if (preData.seq == dataHolder.uuid) {
                Logger.logWarnTagged("ChatMessageFragment", "bindView EventChatMessagePreLoad != null , event.uuid == mDataHolder.uuid");
                loadCallback.onLoadSuccess(preData.items, 1);
            } else {
                Logger.logWarnTagged("ChatMessageFragment", "bindView EventChatMessagePreLoad != null , event.uuid != mDataHolder.uuid");
                logicPresenter.loadMessageFromDBByPaging(dataHolder.uuid, dataHolder.targetType,
                        mChatMessageAdapter.getMinMsgSeq(), 30, 1, loadCallback);
            }
        }
        // Registers this chat as current in the processor; onDestroy resets it with (0, 0).
        ChatMessageProcessor.getInstance().setCurrentTarget(dataHolder.uuid, dataHolder.targetType);
        listContainer = (ViewGroup) rootView.findViewById(R.id.list_container);
        // The input bar is inflated 100 ms later rather than during bindView.
        mHandler.postDelayed(new ShowInputBarRunnable(this), 100);
        Logger.logWarnTagged("ChatMessageFragment", "bindView over");
    }

    /**
     * Keeps the back button's left drawable (index 0) and only sets or clears the right one, a 22
     * dp square icon.
     */
    protected void refreshNoDisturbIcon() {
        if (dataHolder.noDisturb) {
            Drawable drawable = ServiceLocator.getApplication().getResources().getDrawable(R.drawable.message_chat_no_disturbing_icon);
            drawable.setBounds(0, 0, ServiceLocator.getDisplayInfo().dpToPx(22.0f), ServiceLocator.getDisplayInfo().dpToPx(22.0f));
            titleBar.getBackBtn().setCompoundDrawables(titleBar.getBackBtn().getCompoundDrawables()[0], null, drawable, null);
        } else {
            titleBar.getBackBtn().setCompoundDrawables(titleBar.getBackBtn().getCompoundDrawables()[0], null, null, null);
        }
    }

    @Override
    public void onDestroy() {
        // Teardown releases the adapter and reports the read position before stopping the handler
        // thread and presenters; the presenters are still alive when sendRead is called.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        Logger.logInfo("ChatMessageFragment destroy");
        if (mPullRefreshLayout != null) {
            mPullRefreshLayout.closeHeaderOrFooter();
        }

        if (mChatMessageAdapter != null) {
            mChatMessageAdapter.release();
        }
        ChatThreadItem chatThreadItem;
        // dataHolder can be null here when onCreate finished the activity early, so the lookup is
        // guarded.
        chatThreadItem = dataHolder == null ? null : ChatThreadItemCache.getInstance().getItemByTarget(dataHolder.uuid,
                dataHolder.targetType);
        if (chatThreadItem == null) {
            Logger.logVerbose("ChatMessageFragment destroy ChatThreadItem item == null");
        } else {
            Logger.logInfo("ChatMessageFragment destroy ChatThreadItem item != null");
            ChatMessageProcessor.getInstance().postMarkThreadAsRead(chatThreadItem);
            // The read position is the larger of the cached thread's last seq and the adapter's
            // max seq; for example thread 120 and adapter 125 sends 125.
            long localMax = chatThreadItem.getLastMsgSeq();
            if (mChatMessageAdapter.getMaxMsgSeq() > localMax) {
                localMax = mChatMessageAdapter.getMaxMsgSeq();
            }
            logicPresenter.sendRead(MyUserInfoManager.getInstance().getUserId(), dataHolder.uuid, localMax);
        }

        if (chatInputBar != null) {
            chatInputBar.hideSmileyPicker();
        }
        if (mHandlerThread != null) {
            mHandlerThread.destroy();
        }

        textWatcher = null;
        // Clears the current target so the processor no longer treats this chat as open.
        ChatMessageProcessor.getInstance().setCurrentTarget(0, 0);
        if (chatController != null) {
            chatController.onDestroy3();
            chatController = null;
        }
        if (logicPresenter != null) {
            logicPresenter.onDestroy3();
        }
        if (mHandler != null) {
            // Passing null removes every pending callback and message, including
            // scrollToPositionWhenReady retries and pending 104 scrolls.
            mHandler.removeCallbacksAndMessages(null);
        }
        CleanupHelper.cleanUp();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Remove-then-post keeps at most one pending copy of each runnable however often the
        // fragment resumes.
        mHandlerThread.getHandler().removeCallbacks(mSyncRunnable);
        mHandlerThread.post(mSyncRunnable);
        mHandlerThread.getHandler().removeCallbacks(mDelaySyncRunnable);
        mHandlerThread.postDelayed(mDelaySyncRunnable, 1000);

        isForeground = true;

        if (mOnCreateLogId > 0) {
            Logger.stopTimer(mOnCreateLogId);
            mOnCreateLogId = 0;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Computes the first unread seq from the cached thread's local max seq: with localMaxSeq 50
     * and unreadCount 5 it gives 46, so seqs 46 to 50 are unread. It stays -1 when unreadCount is
     * 0 or the thread is not cached.
     */
    public void computeUnreadStartSeq() {
        if (dataHolder.unreadCount != 0) {
            ChatThreadItem chatThreadItem = ChatThreadItemCache.getInstance().getItemByTarget(dataHolder.uuid, dataHolder.targetType);
            if (chatThreadItem != null) {
                unreadStartSeq = chatThreadItem.getLocalMaxSeq() - dataHolder.unreadCount + 1;
            }
        }
    }

    @Override
    public void onResult(int requestCode, int resultCode, Bundle data) {
        Logger.logWarnTagged("ChatMessageFragment", "onFragmentResult requestCode=" + requestCode + " resultCode=" + resultCode + " bundle=" + data);
        // resultCode -1 is Activity.RESULT_OK. Each selected photo is sent separately through
        // chatController.sendImage with its own origin flag.
        if (requestCode == 100 && resultCode == -1) {
            Logger.logInfo("ChatMessageFragment onFragmentResult requestCode == PhotoPickerFragment.REQUEST_SELECT_PHOTO");
            HashMap<String, PhotoItem> photoSelectedSet = data != null ? (HashMap<String, PhotoItem>) data.getSerializable("extra_select_set") : null;
            if (photoSelectedSet != null) {
                // The selection is a HashMap, so photos are sent in the map's iteration order, not
                // necessarily the order they were picked.
                for (String key : photoSelectedSet.keySet()) {
                    PhotoItem item = photoSelectedSet.get(key);
                    chatController.sendImage(item.getLocalPath(), item.getSrcWidth(), item.getSrcHeight(), item.isOrigin());

                }
            }
        }
    }

    protected void setupRecyclerView() {
        // The title falls back to the numeric uuid when no user name is known.
        selfId = MyUserInfoManager.getInstance().getUserIdString();
        titleBar.getBackBtn().setText(TextUtils.isEmpty(dataHolder.toUserName) ? String.valueOf(dataHolder.uuid) : dataHolder.toUserName);
        titleBar.getBackBtn().setOnClickListener(new CloseClickListener(this));
        // Debug info starts hidden for every chat; the long-click listener on the back button can
        // turn it on.
        BaseChatViewHolder.showDebugInfo = false;
        titleBar.getBackBtn().setOnLongClickListener(new ChatMessageDebugClickListener(this));

        mLinearLayoutManager = new SpecialLinearLayoutManager(getContext());

        mMessagesRecyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ChatMessageLayoutListener(this));
        mMessagesRecyclerView.setLayoutManager(mLinearLayoutManager);
        // Change animations are disabled and move duration is set to 0, so updates and position
        // shifts are not animated.
        mMessagesRecyclerView.setItemAnimator(new ChatItemAnimator());
        ((SimpleItemAnimator) mMessagesRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        ((ChatItemAnimator) mMessagesRecyclerView.getItemAnimator()).setMoveDuration(0);
        mChatMessageAdapter = new ChatMessageAdapter();

        mChatMessageAdapter.setListener(this);
        // The adapter sizes items from the target's certification type and level, so the
        // DataHolder must already be parsed.
        mChatMessageAdapter.setItemSize(dataHolder.certificationType, dataHolder.mLevel);
        mMessagesRecyclerView.setAdapter(mChatMessageAdapter);
        mMessagesRecyclerView.addOnScrollListener(new ChatMessageScrollListener(this));
        isBurnEnabled = PreferenceUtils.getSettingBoolean(ServiceLocator.getApplication(),
                "burn_switch", false);

        // mHandler is passed so gesture callbacks are delivered on its thread.
        gestureDetector = new GestureDetector(getActivity(), new ChatMessageGestureListener(this), mHandler);
        mMessagesRecyclerView.setOnTouchListener(new ChatMessageTouchListener(this));
        // When a message key is given, the message for that key is loaded and located as soon as
        // the list exists.
        if (!TextUtils.isEmpty(dataHolder.msgKey)) {
            loadMsgByKey(dataHolder.msgKey);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChatThreadCleanMessages(ChatThreadEvents.TargetEvent event) {
        // Clears the list only when both the thread id and the target type match this chat; any
        // other thread's clean event is ignored.
        if (dataHolder.uuid != event.threadId || dataHolder.targetType != event.targetType) {
            Logger.logVerbose("ChatMessageFragment onEventChatThreadCleanMessages event.targetId " + event.threadId + " event.targetType == " + event.targetType);
            Logger.logVerbose("ChatMessageFragment onEventChatThreadCleanMessages uuid " + dataHolder.uuid + " mTargetType " + dataHolder.targetType);
            return;
        } else {
            mChatMessageAdapter.clearMessages();
        }
    }

    protected boolean canWithdrawAsAdmin() {
        return false;
    }

    protected boolean canWithdrawAsOwner() {
        return false;
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBuddyCacheUpdate(BuddyCache.BuddyUpdateEvent event) {
        Logger.logWarnTagged("ChatMessageFragment", "onEventBuddyCacheUpdate event=" + event);
        // For single chats only updates about this peer pass, and they fill in the title when no
        // name was known. Group chats return without refreshing. Other target types refresh
        // visible items for any uid.
        if (dataHolder.targetType == 1) {
            if (event.uid != dataHolder.uuid) {
                return;
            }
            if (TextUtils.isEmpty(dataHolder.toUserName)) {
                BuddyCache.BuddyCacheEntry entry = BuddyCache.getInstance().loadEntry(event.uid);
                if (entry != null) {
                    if (!TextUtils.isEmpty(entry.getNickname())) {
                        dataHolder.toUserName = entry.getNickname();
                        titleBar.setTitle(dataHolder.toUserName);
                    }
                }
            }
        } else if (dataHolder.targetType == 2) {
            return;
        }
        refreshVisibleBuddyItems(event.uid);
    }

    /**
     * Rebinds the visible messages sent by uid so new avatars and names show. It scans from 3
     * positions above the first visible one; positions with no attached view, including negative
     * ones, return null and are skipped.
     */
    void refreshVisibleBuddyItems(long uid) {
        RecyclerView.LayoutManager layoutManager = mMessagesRecyclerView.getLayoutManager();
        if (layoutManager == null || !(layoutManager instanceof LinearLayoutManager)) {
            Logger.logVerbose("ChatMessageFragment onEventBuddyCacheUpdate layoutManager == null or layoutManager not instanceof LinearLayoutManager");
            return;
        }
        LinearLayoutManager linearLayoutManager = ((LinearLayoutManager) layoutManager);
        int start = linearLayoutManager.findFirstVisibleItemPosition();
        int end = linearLayoutManager.findLastVisibleItemPosition();
        start = start - 3;

        for (int i = start; i <= end; i++) {
            View view = linearLayoutManager.findViewByPosition(i);
            if (view == null) {
                continue;
            }
            RecyclerView.ViewHolder viewHolder = mMessagesRecyclerView.getChildViewHolder(view);
            if (viewHolder == null) {
                Logger.logVerbose("ChatMessageFragment onEventBuddyCacheUpdate viewHolder == null");
                continue;
            }
            if (!(viewHolder instanceof BaseChatViewHolder)) {
                continue;
            }
            BaseChatViewHolder holder = (BaseChatViewHolder) viewHolder;
            AbsChatMessageItem item = holder.getItem();
            if (item == null) {
                continue;
            }
            if (item.getFromUserId() == uid) {
                holder.bind(item);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventUploadProgress(ChatMessageHolders.ScoredItem event) {
        // Progress is applied only when the message is on screen, its holder is a sending-image
        // holder, and the item is an image message; otherwise the event is dropped.
        if (event == null) {
            Logger.logVerbose("ChatMessageFragment onEventUploadProgress event == null");
            return;
        }
        if (event.item == null) {
            Logger.logVerbose("ChatMessageFragment onEventUploadProgress event.item == null");
            return;
        }
        int position = mChatMessageAdapter.indexOfMessage(event.item);
        RecyclerView.ViewHolder viewHolder = findViewHolderAt(position);
        if (!(viewHolder instanceof SendImageChatMessageViewHolder)) {
            return;
        }
        if (!(event.item instanceof ImageChatMessageItem)) {
            Logger.logVerbose("ChatMessageFragment onEventUploadProgress event.item not instanceof ImageChatMessageItem, is : " + event.item);
            return;
        }
        SendImageChatMessageViewHolder holder = (SendImageChatMessageViewHolder) viewHolder;
        holder.updateProgress((ImageChatMessageItem) event.item);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventTimeFly(ChatMessageHolders.Marker marker) {
        // Each visible pay-message helper updates its countdown; the shared countdown is stopped
        // only when none of them reports that it still needs ticks.
        LinearLayoutManager layoutManager = (LinearLayoutManager) mMessagesRecyclerView.getLayoutManager();
        int first = layoutManager.findFirstVisibleItemPosition();
        int last = layoutManager.findLastVisibleItemPosition();
        boolean needContinue = false;
        for (int i = first; i <= last; i++) {
            RecyclerView.ViewHolder holder = mMessagesRecyclerView.findViewHolderForLayoutPosition(i);
            if (holder instanceof PayChatMessageHelper.HelperProvider) {
                PayChatMessageHelper helper = ((PayChatMessageHelper.HelperProvider) holder).getHelper();
                if (helper.updateCountDown()) {
                    needContinue = true;
                }
            }
        }
        if (!needContinue) {
            GameCountDownUtils.stopCountDown();
        }
        Logger.logWarnTagged("ChatMessageFragment", "onEventTimeFly begin:" + first + " end:" + last + " needContinue:" + needContinue);
    }

    /**
     * Returns null for a negative position, which is what indexOfMessage gives for an unknown
     * item, and for positions outside the visible range, so callers only touch on-screen holders.
     */
    RecyclerView.ViewHolder findViewHolderAt(int position) {
        if (position < 0) {
            return null;
        }
        RecyclerView.LayoutManager layoutManager = mMessagesRecyclerView.getLayoutManager();
        if (layoutManager == null || !(layoutManager instanceof LinearLayoutManager)) {
            Logger.logVerbose("ChatMessageFragment onEventUploadProgress layoutManager == null or layoutManager not instanceof LinearLayoutManager");
            return null;
        }
        LinearLayoutManager linearLayoutManager = ((LinearLayoutManager) layoutManager);
        int start = linearLayoutManager.findFirstVisibleItemPosition();
        int end = linearLayoutManager.findLastVisibleItemPosition();
        if (position < start || position > end) {
            return null;
        }
        View view = linearLayoutManager.findViewByPosition(position);
        if (view == null) {
            return null;
        }
        return mMessagesRecyclerView.getChildViewHolder(view);
    }

    /**
     * Type 1 accepts messages in either direction between the signed-in user and the peer uuid.
     * Type 2 accepts anything addressed to the group uuid. Any other type always returns false.
     */
    boolean isMessageForThisChat(AbsChatMessageItem item) {
        if (dataHolder.targetType == 1) {
            if (item.getToUserId() == AccountManager2.getInstance().getUuidAsLong() && item.getFromUserId() == dataHolder.uuid) {
                return true;
            }
            if (item.getFromUserId() == AccountManager2.getInstance().getUuidAsLong() && item.getToUserId() == dataHolder.uuid) {
                return true;
            }
        } else if (dataHolder.targetType == 2) {
            if (item.getToUserId() == dataHolder.uuid) {
                return true;
            }
        }
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChatMessagePreLoad(ChatMessageHolders.MessageListHolder event) {
        // Uses loadType 1, so a matching preload is added and then scrolled to the latest message.
        if (event.seq == dataHolder.uuid) {
            loadCallback.onLoadSuccess(event.items, 1);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChatMessageDBInsert(ChatMessageHolders.FlaggedItem event) {
        if (!isMessageForThisChat(event.item)) {
            return;
        }
        // Deleted and recalled items coming from the insert path are not shown.
        if (event.item != null && event.item.isDeleted()) {
            Logger.logVerbose("ChatMessageFragment onEventChatMessageDBInsert item isDeleted");
            return;
        }
        if (event.item != null && event.item.isRecalled()) {
            Logger.logVerbose("ChatMessageFragment onEventChatMessageDBInsert item isRecall");
            return;
        }
        if (event.item instanceof GroupSysMessageItem) {
            int category = ((GroupSysMessageItem) event.item).getCategory();
            // A group system message of category 4 calls onGroupRemoved, which does nothing here,
            // and the message is still inserted afterwards.
            if (category == 4) {
                onGroupRemoved();
            }
        }
        handleInsertOrUpdate(event.item);
        Logger.logWarnTagged("ChatMessageFragment", "onEventChatMessageDBInsert mCanMoveToLast:" +
                canMoveToLast + " count=" + mChatMessageAdapter.getItemCount());
        // Debounced: the pending 104 is removed and re-sent 200 ms later, so a burst of inserts
        // gives a single scroll. It only happens when auto-scroll is on and the event's flag is
        // set.
        if (canMoveToLast && event.flag) {
            mHandler.removeMessages(104);
            mHandler.sendEmptyMessageDelayed(104, 200);
        }
    }

    protected void onGroupRemoved() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChatMessageDBUpdate(ChatMessageHolders.FlaggedItemHolder event) {
        if (!isMessageForThisChat(event.item)) {
            return;
        }
        // Unlike the insert handler, updates are passed on even for deleted or recalled items, so
        // handleInsertOrUpdate can apply a recall.
        handleInsertOrUpdate(event.item);
        Logger.logWarnTagged("ChatMessageFragment", "onEventChatMessageDBUpdate mCanMoveToLast:" +
                canMoveToLast + " count=" + mChatMessageAdapter.getItemCount());
        if (canMoveToLast && event.flag) {
            mHandler.removeMessages(104);
            mHandler.sendEmptyMessageDelayed(104, 200);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChatMessagePush(ChatMessageHolders.ItemWrapper push) {
        Logger.logWarnTagged("ChatMessageFragment", "onEventChatMessagePush event=" + push);
        ChatThreadItem item = ChatThreadItemCache.getInstance().getItem(push.item);
        if (item == null) {
            Logger.logVerbose("ChatMessageFragment onEventChatMessagePush chatThreadItem == null");
            return;
        }
        // Every push reports the thread's last seq as read, because the chat is open.
        logicPresenter.sendRead(MyUserInfoManager.getInstance().getUserId(), dataHolder.uuid, item.getLastMsgSeq());
        // When the user has scrolled away from the bottom, the push raises the counter instead of
        // scrolling; the 100th push shows "99+".
        if (!canMoveToLast) {
            showNewMsgContainer();
            newMsgNumContainer.setVisibility(View.VISIBLE);
            newMsgCount++;
            if (newMsgCount > 99) {
                newMsgNumText.setText("99+");
            } else {
                newMsgNumText.setText(newMsgCount + "");
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventUndisturb(ChatMessageHolders.FlagHolder holder) {
        if (holder != null) {
            // The new flag replaces the DataHolder value so later redraws of the icon stay
            // consistent.
            dataHolder.noDisturb = holder.getFlag();
            refreshNoDisturbIcon();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ChatMessageHolders.Sentinel event) {
        scrollToLatest();
    }

    /**
     * Builds the two entries of the add panel, album and camera, in that display order.
     */
    protected List<TalkItem> createTalkPickItems() {
        List<TalkItem> items = new ArrayList<>();
        String gallery = getString(R.string.chat_talk_box_album);
        TalkItem item = new TalkItem();
        item.title = gallery;
        item.iconResId = R.drawable.chat_message_icon_chat_sendpic;
        item.clickListener = new ChatMessageEmptyClickListener(this);
        items.add(item);

        TalkItem sendPepItem = new TalkItem();
        sendPepItem.title = getString(R.string.chat_talk_box__shot);
        sendPepItem.iconResId = R.drawable.chat_message_bottom_add_video_btn_bg;
        sendPepItem.clickListener = new ChatMessageStorageClickListener(this);
        items.add(sendPepItem);

        return items;

    }

    /**
     * Scrolls the list to the newest message; used by the input listener when the add panel
     * closes and by the handler for message 104.
     */
    static void handleAddClick(ChatMessageFragment fragment) {
        fragment.scrollToLatest();
    }

    /**
     * Sets canMoveToLast to true even when the list is empty or not yet created, so later inserts
     * auto-scroll.
     */
    private void scrollToLatest() {
        if (mChatMessageAdapter != null && mMessagesRecyclerView != null
                && mChatMessageAdapter.getItemCount() > 0) {
            mMessagesRecyclerView.scrollToPosition(mChatMessageAdapter.getItemCount() - 1);
        }
        canMoveToLast = true;
    }

    final void takePhoto() {
        // The checks run in order: refused inside a live activity, then camera permission, storage
        // mounted and writable, free space, storage permission. Only when all pass is the editor
        // event posted and the camera permission callback used.
        if (getActivity() != null && getActivity() instanceof LiveActivity) {
            ServiceLocator.getToastUtil().showResourceToast(ServiceLocator.getApplication(), R.string.zhibo_not_allow_take_photo);
            return;
        }
        if (!PermissionUtils.checkCamera(ServiceLocator.getApplication())) {
            PermissionUtils.requestPermissionDialog(getActivity(), PermissionUtils.PermissionType.CAMERA, null);
        } else if (ServiceLocator.getFileCache().isNotMounted() || ServiceLocator.getFileCache().isSdcardReadOnly()) {
            ServiceLocator.getToastUtil().showContextToast(getActivity(), getString(R.string.SDcard_tip_when_send_photo));
            return;
        } else if (ServiceLocator.getFileCache().isLowSpace()) {
            ServiceLocator.getToastUtil().showContextToast(getActivity(), getString(R.string.SDcard_tip_is_full_when_take_photo));
            return;
        } else {
            if (!PermissionUtils.checkSdcardAlertWindow(getActivity())) {
                PermissionUtils.requestPermissionDialog(getActivity(),
                        PermissionUtils.PermissionType.WRITE_EXTERNAL_STORAGE, null);
                return;
            }

            EventBus.getDefault().post(new EventClass.EditorStartedEvent());
            PermissionUtils.checkPermissionByType((BaseActivity) getActivity(), PermissionUtils.PermissionType.CAMERA,
                    new ChatMessageCameraPermissionCallback(this));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // The camera result does not check resultCode; it proceeds only if a file exists at
            // mediaPath, then opens the confirm screen as request 2016.
            case 2015:
                Logger.logWarnTagged("ChatMessageFragment", "mMediaPath:" + mediaPath);
                if (TextUtils.isEmpty(mediaPath) || !new File(mediaPath).exists()) {
                    return;
                }
                Intent intent = new Intent(getActivity(), ShowPicToSubmitOrCancelActivity.class);
                intent.putExtra("from_pick", false);
                intent.putExtra("take_pic", mediaPath);
                startActivityForResult(intent, 2016);
                break;
            case 2016:
                // On OK, the returned PhotoItem supplies the dimensions but its path is replaced
                // with mediaPath, and "pic_high_quality" picks original versus compressed.
                if (resultCode == -1) {
                    String path = mediaPath;
                    boolean isOrigin = data.getBooleanExtra("pic_high_quality", false);
                    PhotoItem item = (PhotoItem) data.getSerializableExtra("extra_result_data");
                    item.setLocalPath(path);
                    chatController.sendImage(item.getLocalPath(), item.getSrcWidth(), item.getSrcHeight(), isOrigin);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onResendClick(AbsChatMessageItem item) {
        // Despite its name, this opens the sender's profile page; PageJumpEvent is posted first.
        EventBus.getDefault().post(new EventClass.PageJumpEvent(true));
        PersonInfoActivity.openUserPage(getActivity(), item.getFromUserId());
    }

    @Override
    public void onItemLongClick(AbsChatMessageItem item) {
        // Builds the menu: copy for text messages only. Withdraw appears when the send status is 3
        // and either the chat is single, the message is the user's own and under 2 minutes (120000
        // ms) old, or the chat is not single and the user is the sender, an admin or the owner,
        // with no time limit. Delete and cancel are always added.
        Logger.logWarnTagged("ChatMessageFragment", "onItemLongClick");
        CommonAlertDialog.Builder builder = new CommonAlertDialog.Builder(getActivity());
        List<String> menuList = new ArrayList<>();
        boolean isTxtItem = (item instanceof TextChatMessageItem);

        if (isTxtItem) {
            menuList.add(ServiceLocator.getApplication().getString(R.string.chat_message_item_copy));
        }

        if (!isTxtItem && !(item instanceof ImageChatMessageItem)) {
            boolean isShareItem = (item instanceof ShareChatMessageItem);
        }

        if (dataHolder.targetType == 1) {
            long currentTime = System.currentTimeMillis();
            // For example, the user's own text message sent 90 seconds ago with status 3 in a
            // single chat gives copy, withdraw, delete and cancel.
            if (item.getFromUserId() == AccountManager2.getInstance().getUuidAsLong() && currentTime - item.getSendTime() < 2 * 60 * 1000
                    && item.getMsgSendStatus() == 3) {
                menuList.add(ServiceLocator.getApplication().getString(R.string.chat_message_item_withdraw));
            }
        } else if ((item.getFromUserId() == AccountManager2.getInstance().getUuidAsLong() || canWithdrawAsAdmin() || canWithdrawAsOwner())
                && item.getMsgSendStatus() == 3) {
            menuList.add(ServiceLocator.getApplication().getString(R.string.chat_message_item_withdraw));
        }

        menuList.add(ServiceLocator.getApplication().getString(R.string.chat_message_item_delete));

        menuList.add(ServiceLocator.getApplication().getString(R.string.chat_message_item_cancel));
        String[] menuKeys = new String[menuList.size()];
        for (int i = 0; i < menuList.size(); i++) {
            menuKeys[i] = menuList.get(i);
        }

        // The menu strings themselves are passed to the click listener together with the item.
        builder.setItems(menuKeys, new ChatMessageMenuClickListener(this, menuKeys, item)).create().show();
    }

    /**
     * Asks for confirmation; only the positive button runs the listener, with the given item.
     */
    final void showDeleteConfirm(AbsChatMessageItem item) {
        new CommonAlertDialog.Builder(getActivity())
                .setMessage(R.string.message_delete_tip)
                .setShowTitle(true)
                .setPositiveButton(R.string.ok, new ChatMessageWithdrawClickListener(this, item))
                .setCancelable(true)
                .setNegativeButton(R.string.cancel, null)
                .show2();
    }

    @Override
    public void onRevokeClick(AbsChatMessageItem item) {
        // Without a network it only shows a toast and still goes on to resend.
        if (!NetworkUtils2.isNetworkConnected(getContext())) {
            ServiceLocator.getToastUtil().showResourceToast(getActivity(), R.string.net_error_tip);
        }
        if (item == null) {
            Logger.logVerbose("ChatMessageFragment onClickSendFailedMessage item == null");
            return;
        }
        // The item is flagged as a resend before being handed back to the send manager.
        item.setResend(true);
        chatController.sendMessage(item);
    }

    @Override
    public void onSendFailed(AbsChatMessageItem item) {

    }

    @Override
    public void onCancelClick(AbsChatMessageItem item) {

    }

    @Override
    public void onItemViewClick(AbsChatMessageItem item, View view) {
        if (item instanceof ImageChatMessageItem) {
            ImageChatMessageItem imageItem = (ImageChatMessageItem) item;
            final Attachment att = new Attachment();
            // The attachment is built by round-tripping the item's packet JSON; the input panel is
            // hidden before the large-picture screen opens.
            att.parseJSONString(item.packetToJson().toString());
            if (chatInputBar != null) {
                chatInputBar.hidePanel();
            }
            EventBus.getDefault().post(new EventClass.PageJumpEvent(true));
            LargePicViewActivity.start((BaseActivity) getActivity(), view, att, new ComposePicLoader(imageItem, att), true, false, false, false, false, false);
        }
    }

    @Override
    public void onDeleteClick(AbsChatMessageItem item) {
        // Only share messages react: a view intent for the share URL, limited to this app's
        // package, is started if something resolves it, so no activity-not-found error is raised.
        if (item instanceof ShareChatMessageItem) {
            Logger.logWarnTagged("ChatMessageFragment", "onClickShareMsg item=" + item);
            Intent intent = new Intent("mitalk.view");
            intent.setPackage(ServiceLocator.getApplication().getPackageName());
            intent.setData(Uri.parse(((ShareChatMessageItem) item).getShareUrl()));
            if (intent.resolveActivity(ServiceLocator.getApplication().getPackageManager()) != null) {
                getActivity().startActivity(intent);
            }
        }
    }

    @Override
    public void onSendSuccess(AbsChatMessageItem item) {
        Logger.logInfo("ChatMessageFragment onChatMessageSendSuccess");
        // Same 200 ms debounced scroll to the latest message as the insert handler.
        mHandler.removeMessages(104);
        mHandler.sendEmptyMessageDelayed(104, 200);
    }

    @Override
    public void onSendCanceled(AbsChatMessageItem item) {
        // Runs the insert handler on the main thread, posting there when called from another
        // thread. Its flag is the negation of isResend, so a resent item does not trigger the
        // auto-scroll.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            onEventChatMessageDBInsert(new ChatMessageHolders.FlaggedItem(!item.isResend(), item));
        } else {
            mHandler.post(new ChatMessageDbInsertTask(this, item));
        }
    }

    @Override
    public void onSendFileInfo(String startTime, long currentTime, String callType, long roomId, String countdownTime, int orderStatus, String userIconUrl, String userName, String roomIcon, int vipLevel) {
        // Forwards every value unchanged to the evaluation fragment.
        VideoChatOrderEvaluationFragment.start((BaseActivity) getActivity(), startTime, currentTime, callType, roomId, countdownTime, orderStatus, userIconUrl, userName, roomIcon, vipLevel);
    }

    @Override
    public void onSoundPlay(AbsChatMessageItem item, SoundPlayLayout soundPlayLayout) {
        // Non-audio and null items are ignored.
        if (item == null) {
            Logger.logVerbose("ChatMessageFragment onClickAudio item == null");
            return;
        }
        if (!(item instanceof AudioChatMessageItem)) {
            Logger.logVerbose("ChatMessageFragment onClickAudio item not AudioChatMessageItem");
            return;
        }
        // During a live broadcast inside LiveActivity, playback is refused unless a headset is
        // plugged in.
        if (LiveActivity.isLiving) {
            FragmentActivity activity = getActivity();
            if (activity instanceof LiveActivity) {
                boolean isPlugged = ((LiveActivity) activity).isHeadsetPlugged();
                if (!isPlugged) {
                    ServiceLocator.getToastUtil().showToast("请在耳机模式下收听");
                    return;
                }
            }
        }

        soundPlayLayout.playAudio(new HandlerObserver(MainThreadHandler.getInstance()), "", false);
    }

    @Override
    public void onItemClick(AbsChatMessageItem item) {
        Logger.logWarnTagged("ChatMessageFragment", "onClickVoipMessage item is " + item);
    }

    @Override
    public void onFastChatClick(AbsChatMessageItem item) {
        Logger.logWarnTagged("ChatMessageFragment", "onFastChatClick item is " + item);
    }

    @Override
    public void onPause() {
        super.onPause();
        isForeground = false;
        // Resets recording and playback state in the input bar when the screen leaves the
        // foreground.
        if (chatInputBar != null) {
            chatInputBar.resetAudioState();
        }
    }

    @Override
    public boolean onBackPressed() {
        // The first back press only closes an open panel; when no panel was open, the activity is
        // finished. It always returns true, so the press counts as handled even when the input bar
        // was never inflated.
        if (chatInputBar != null && !chatInputBar.hidePanel()) {
            getActivity().finish();
        }
        return true;
    }

    private void initHook() {
    }

    /**
     * Stores the current input as the thread's draft, where an empty string clears it. It does
     * nothing without an input bar or DataHolder, and it does not finish the activity itself.
     */
    public void saveDraftAndFinish() {
        if (chatInputBar == null
                || dataHolder == null) {
            return;
        }
        String draft = chatInputBar.getText().toString();
        if (TextUtils.isEmpty(draft)) {
            draft = "";
        }
        ChatThreadItem chatThreadItem = ChatThreadItemCache.getInstance().getItemByTarget(dataHolder.uuid, dataHolder.targetType);
        if (chatThreadItem != null) {
            ChatMessageProcessor.getInstance().updateThreadAlias(chatThreadItem, draft);
        } else {
            Logger.logVerbose("ChatMessageFragment finishSelf chatThreadItem == null");
        }
    }

    public void smoothScrollToStart() {
        if (mChatMessageAdapter.getItemCount() > 0) {
            mMessagesRecyclerView.smoothScrollToPosition(0);
        }
    }

    /**
     * Every page load, whether preload, pull to refresh or locate, reports here, and the results
     * reach handlePullOlderMessages with their loadType.
     */
    AbsChatMessageLogicPresenter.ChatLoadCallback loadCallback = new PagingLoadCallback(this);

    void handlePullOlderMessages(final List<AbsChatMessageItem> subList, int loadType) {
        // The refresh header is closed first, so the spinner stops even when the page is empty.
        if (mPullRefreshLayout != null) {
            mPullRefreshLayout.closeHeaderOrFooter();
        }
        // An empty or null page returns here, which also ends a locateMessageBySeq paging chain
        // when no older messages exist.
        if (subList == null || subList.isEmpty()) {
            return;
        }
        if (subList.isEmpty()) {
            return;
        }
        Logger.logWarnTagged("ChatMessageFragment", " handleMsgPullOlder size:" + subList.size());
        mChatMessageAdapter.addOlderMessages(subList);
        // loadType 2 posts a scroll to the bottom, 1 sends message 104, and 3 is the locate loop
        // handled below.
        if (loadType == 2) {
            mHandler.post(new ScrollToBottomRunnable(this));
        } else if (loadType == 1) {
            mHandler.sendEmptyMessage(104);
        }
        if (shouldScheduleTimer) {
            shouldScheduleTimer = false;
            startDelayedRefresh();
        }
        if (loadType == 3) {
            // For loadType 3 the at-mention seq wins over the unread start. locateMessageBySeq
            // pages again until the seq is in range: with min seq 200 and target 150, contiguous
            // 30-message pages arrive as 170 to 199, then 140 to 169, and the second page is
            // scrolled to.
            if (dataHolder.atMsgSeq != -1) {
                locateMessageBySeq(dataHolder.atMsgSeq);
            } else if (unreadStartSeq != -1) {
                locateMessageBySeq(unreadStartSeq);
            }
            if (!TextUtils.isEmpty(dataHolder.msgKey)) {
                loadMsgByKey(dataHolder.msgKey);
            }
        }
    }

    /**
     * Runs UnreadHintConsumer on the main thread 1.5 s after the first page; bindUntilEvent
     * disposes it with the fragment's lifecycle.
     */
    private void startDelayedRefresh() {
        Observable.timer(1500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent())
                .subscribe(new UnreadHintConsumer(this), new ChatErrorConsumer(this));
    }

    /**
     * Subscribes without a scheduler, so SeekToLatestObservable runs on the calling thread.
     */
    private void preloadChatData() {
        Observable.create(new SeekToLatestObservable(this)).subscribe();
    }

    /**
     * Assumes the tip layout has been inflated. The at-mention seq takes precedence over the
     * unread start, as in handlePullOlderMessages.
     */
    final void hideAtTipAndLocate() {
        atOrNewMessageLayout.setVisibility(View.GONE);
        if (dataHolder.atMsgSeq != -1) {
            locateMessageBySeq(dataHolder.atMsgSeq);
        } else if (unreadStartSeq != -1) {
            locateMessageBySeq(unreadStartSeq);
        }
    }

    /**
     * While the tip is visible, it hides the tip once the first visible message's seq is below the
     * at-mention seq or the unread start.
     */
    private void updateAtTipVisibility() {
        RecyclerView.LayoutManager layoutManager = mMessagesRecyclerView.getLayoutManager();
        if (atOrNewMessageLayout != null &&
                atOrNewMessageLayout.getVisibility() == View.VISIBLE &&
                layoutManager != null && (layoutManager instanceof LinearLayoutManager)) {
            LinearLayoutManager linearLayoutManager = ((LinearLayoutManager) layoutManager);
            int start = linearLayoutManager.findFirstVisibleItemPosition();
            View view = linearLayoutManager.findViewByPosition(start);
            if (view != null) {
                RecyclerView.ViewHolder viewHolder = mMessagesRecyclerView
                        .getChildViewHolder(view);
                if (viewHolder == null) {
                    return;
                }
                if (!(viewHolder instanceof BaseChatViewHolder)) {
                    return;
                }
                BaseChatViewHolder viewHolder1 = (BaseChatViewHolder) viewHolder;
                AbsChatMessageItem firstVisible = viewHolder1.getItem();
                if (firstVisible == null) {
                    return;
                }
                if (firstVisible.getMsgSeq() < dataHolder.atMsgSeq || firstVisible.getMsgSeq() < unreadStartSeq) {
                    showAtTipLayout();
                    if (atOrNewMessageLayout.getVisibility() == View.VISIBLE) {
                        atOrNewMessageLayout.setVisibility(View.GONE);
                    }
                    return;
                }
            }
        }
    }

    /**
     * Assumes the counter bubble exists. It resets the counter and schedules one scroll to the
     * latest 200 ms later.
     */
    final void hideNewMsgAndScroll() {
        newMsgNumContainer.setVisibility(View.GONE);
        mHandler.removeMessages(104);
        newMsgCount = 0;
        mHandler.sendEmptyMessageDelayed(104, 200);
    }

    /**
     * The lookup runs on an IO thread and the result is delivered on the main thread;
     * bindUntilEvent ties it to the lifecycle.
     */
    private void loadMsgByKey(String msgKey) {
        Observable.create(new MessageByKeyOnSubscribe(this, msgKey))
                .subscribeOn(Schedulers.io())
                .compose(bindUntilEvent())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SeekToKeywordConsumer(this), new ChatErrorMessageConsumer(this));
    }

    protected void onMsgKeyLoaded(String msgKey) {
    }

    /**
     * Brings the message with this seq into view, paging older messages in when needed.
     */
    final void scrollToSeq(long seq) {
        locateMessageBySeq(seq);
    }

    /**
     * When the target seq is older than anything loaded, it jumps to the top and pages 30 more
     * with loadType 3, which calls back here. Otherwise it scrolls to the seq's index, and does
     * nothing if the seq is not in the list.
     */
    private void locateMessageBySeq(long seq) {
        long firstSeq = mChatMessageAdapter.getMinMsgSeq();
        if (firstSeq > seq) {
            smoothScrollToStart();
            logicPresenter.loadMessageFromDBByPaging(dataHolder.uuid, dataHolder.targetType,
                    mChatMessageAdapter.getMinMsgSeq(), 30, 3, loadCallback);
        } else {
            int pos = mChatMessageAdapter.indexOfMsgSeq(seq);
            if (pos != -1) {
                scrollToPositionWhenReady(pos);
            }
        }
    }

    /**
     * It retries every 100 ms until mIsViewReady is set; onDestroy's handler cleanup stops the
     * retries.
     */
    private void scrollToPositionWhenReady(final int pos) {
        if (!mIsViewReady) {
            mHandler.postDelayed(() -> {
                Logger.logWarnTagged("ChatMessageFragment", "mMessagesRecyclerView not Prepare");
                scrollToPositionWhenReady(pos);
            }, 100);
            return;
        }
        LinearLayoutManager layoutManager = (LinearLayoutManager) mMessagesRecyclerView.getLayoutManager();
        int firstPos = layoutManager.findFirstVisibleItemPosition();
        int lastPos = layoutManager.findLastVisibleItemPosition();
        // A target at or above the first visible row uses scrollToPosition. A visible row is
        // scrolled by its top so it sits at the top: with firstPos 10 and pos 13, child 3's top is
        // used. A row below the screen is placed at offset 0.
        if (pos <= firstPos) {
            mMessagesRecyclerView.scrollToPosition(pos);
        } else if (pos <= lastPos) {
            int top = mMessagesRecyclerView.getChildAt(pos - firstPos).getTop();
            mMessagesRecyclerView.scrollBy(0, top);
        } else {
            layoutManager.scrollToPositionWithOffset(pos, 0);
        }
    }

    /**
     * 插入或更新某条消息
     */
    private void handleInsertOrUpdate(AbsChatMessageItem item) {
        // Inserts or updates one message and notifies the adapter according to the operation type
        // returned by insertOrUpdateMessage.
        if (item == null) {
            Logger.logVerbose("ChatMessageFragment handleMsgInsertOrUpdateChatMessage item == null");
            return;
        }
        Logger.logInfo("ChatMessageFragment handleMsgInsertOrUpdateChatMessage item.toString() : " + item.toString());
        // For recalled items only an update (type 2) redraws, and it redraws the whole list rather
        // than one row.
        if (item.isRecalled()) {
            ChatMessageAdapter.DataOperatorResult dataOperatorResult = mChatMessageAdapter.insertOrUpdateMessage(item);
            if (dataOperatorResult == null) {
                Logger.logVerbose("ChatMessageFragment handleMsgInsertOrUpdateChatMessage result == null");
                return;
            }
            if (dataOperatorResult.operatorType == 2) {
                mChatMessageAdapter.notifyDataSetChanged();
            } else {
                Logger.logVerbose("ChatMessageFragment handleMsgInsertOrUpdateChatMessage result.mOperatorType" + dataOperatorResult.operatorType);
            }
        } else {
            ChatMessageAdapter.DataOperatorResult result = mChatMessageAdapter.insertOrUpdateMessage(item);
            // Both branches check for a null result before reading operatorType.
            if (result == null) {
                Logger.logVerbose("ChatMessageFragment handleMsgInsertOrUpdateChatMessage result == null");
                return;
            }
            Logger.logWarnTagged("ChatMessageFragment", " handleMsgInsertOrUpdateChatMessage result=" + result);
            // Type 1 is an insert, 2 a change and 3 a removal, each notified only when the
            // position is valid. Type 4 removes the old row and then re-inserts result.item
            // through a recursive call.
            if (result.operatorType == 1) {
                if (result.position >= 0) {
                    mChatMessageAdapter.notifyItemInserted(result.position);
                }
            } else if (result.operatorType == 2) {
                if (result.position >= 0) {
                    mChatMessageAdapter.notifyItemChanged(result.position);
                }
            } else if (result.operatorType == 3) {
                if (result.position >= 0) {
                    mChatMessageAdapter.notifyItemRemoved(result.position);
                }
            } else if (result.operatorType == 4) {
                mChatMessageAdapter.notifyItemRemoved(result.position);
                handleInsertOrUpdate(result.item);
            }
        }
    }

}
