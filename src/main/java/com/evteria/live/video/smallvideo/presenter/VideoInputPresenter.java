/*
 * Manages the comment input bar below a small video: it shows and hides the editor with the
 * keyboard or emoji picker, keeps a placeholder sized to the keyboard, sends comments through
 * FeedsCommentSendPresenter and posts a reply event on success. A DataProvider supplies the
 * current video, the refresh layout whose nested scrolling is turned off while typing, and the
 * feeds model built for sending. EventBus delivers keyboard events that resize or close the bar
 * and share results that trigger a share count request. onDestroy unregisters the bus and detaches
 * the editor listeners.
 */
package com.evteria.live.video.smallvideo.presenter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.common.log.Logger;
import com.common.mvp.PresenterLifecycle;
import com.common.utils.KeyboardEvent;
import com.common.utils.ServiceLocator;
import com.common.view.widget.MLTextView;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.milink.PacketSender;
import com.mi.live.data.settings.LiveSettings;
import com.mi.milink.sdk.aidl.PacketData;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.common.keyboard.KeyboardUtils;
import com.evteria.live.common.smiley.MaxLengthInputFilter;
import com.evteria.live.common.smiley.SmileyLengthFilter;
import com.evteria.live.common.smiley.SmileyPicker;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.feeds.smallvideo.FeedsNotifyMsgBiz.FeedCommentReply;
import com.evteria.live.feeds.model.FeedsCommentModel;
import com.evteria.live.feeds.model.FeedsInfo;
import com.evteria.live.feeds.presenter.FeedsCommentSendPresenter;
import com.evteria.live.feeds.repository.FeedsCommentSendRepository;
import com.evteria.live.feeds.utils.FeedsCommentUtils;
import com.evteria.live.main.R;
import com.evteria.live.proto.Feeds.SetShareCountRequest;
import com.evteria.live.statistics.LiveStatistics;
import com.evteria.live.statistics.cloudstatistics.CloudTracker;
import com.evteria.live.utils.AppCommonUtils;
import com.evteria.live.utils.StringStore;
import com.evteria.live.video.smallvideo.CommentInputWatcher;
import com.evteria.live.video.smallvideo.data.SmallVideoRoomData;
import com.evteria.live.video.smallvideo.utils.PlayerStatistics;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VideoInputPresenter implements PresenterLifecycle,
        FeedsCommentSendPresenter.FeedsCommentSendView {
    private FeedsCommentSendPresenter commentPresenter = null;
    /**
     * Starts from the saved keyboard height and is updated by adjustPlaceHolder from keyboard
     * events.
     */
    private int keyboardHeight = 0;
    private boolean isInputShown = false;
    /**
     * Set when switching to the emoji picker, so the keyboard-hidden event it causes does not
     * close the input.
     */
    boolean isEmojiShown = false;
    /**
     * Set after a share by a non-tourist; while true, comment send errors are not shown as toasts.
     */
    boolean suppressToast = false;
    ImageView showEmojiButton;
    private View placeHolderView;
    EditText editText;
    SmileyPicker smileyPicker;
    private MLTextView sendButton;
    private CommentInputWatcher textWatcher;
    private RelativeLayout rootLayout;
    private DataProvider dataProvider;
    Context context;


    /**
     * Views are bound and EventBus registration done before the comment presenter exists;
     * rootLayout's context must be a BaseAppActivity for hideInput and bindUntilEvent.
     */
    public VideoInputPresenter(RelativeLayout rootLayout, DataProvider dataProvider) {
        this.rootLayout = rootLayout;
        context = rootLayout.getContext();
        this.dataProvider = dataProvider;
        initViews();
        initCommentPresenter();
    }

    private void initCommentPresenter() {
        commentPresenter = new FeedsCommentSendPresenter(this, new FeedsCommentSendRepository());
    }

    /**
     * Every view id must exist in rootLayout, since the listeners and filters below are attached
     * without null checks.
     */
    private void initViews() {
        EventBus.getDefault().register(this);
        showEmojiButton = (ImageView) rootLayout.findViewById(R.id.show_smiley_btn);
        showEmojiButton.setOnClickListener(new ReplyClickListener(this));
        smileyPicker = (SmileyPicker) rootLayout.findViewById(R.id.smiley_picker);
        keyboardHeight = LiveSettings.getKeyboardHeight(true);
        editText = (EditText) rootLayout.findViewById(R.id.text_editor);
        placeHolderView = rootLayout.findViewById(R.id.place_holder_view);
        sendButton = (MLTextView) rootLayout.findViewById(R.id.send_btn);
        sendButton.setOnClickListener(new CommentSendClickListener(this));
        // Input passes the smiley length filter, scaled by text size, and a 40-character limit.
        editText.setFilters(new InputFilter[]{new SmileyLengthFilter(editText.getTextSize()), new MaxLengthInputFilter(editText, 40)});
        textWatcher = new CommentInputWatcher(editText, sendButton, rootLayout.getContext().getResources().getString(R.string.smallvideo_input_hint));
        editText.addTextChangedListener(textWatcher);
        smileyPicker.init();
        smileyPicker.setEditText(editText);

        editText.setOnTouchListener(new CommentInputTouchListener(this));
        rootLayout.setOnClickListener(new ToggleClickListener(this));
    }

    /**
     * Nested scrolling is turned off so the refresh layout does not take gestures while the user
     * types.
     */
    public void showInput() {
        rootLayout.setVisibility(View.VISIBLE);
        showEmojiButton.setImageResource(R.drawable.chat_bottom_enter_expression_btn_2);
        editText.requestFocus();
        isInputShown = true;
        dataProvider.getRefreshLayout().setNestedScrollingEnabled(false);
        KeyboardUtils.showKeyboard(context, editText);
    }


    public void hideInput() {
        // Returns early when nothing is shown, so repeated calls from keyboard events and
        // clearInput do nothing.
        if (!isInputShown) {
            return;
        }
        dataProvider.getRefreshLayout().setNestedScrollingEnabled(true);
        rootLayout.setVisibility(View.GONE);
        resetEmojiButton();
        KeyboardUtils.hideKeyboard((BaseAppActivity) context);
        isInputShown = false;
    }


    public boolean isInputShowing() {
        return isInputShown;
    }



    /**
     * A null video ends the call; a quick comment sends no request but still reports statistics,
     * and the extra recommendation statistics need a non-empty recommend value.
     */
    void sendComment(String content, int pos, boolean isQuickComment) {
        SmallVideoRoomData model = dataProvider.getVideoData();
        if (model == null) {
            Logger.logInfo(" sendComment videoData is null");
            return;
        }
        FeedsInfo feedsModel = dataProvider.buildFeedsModel(model);
        if (commentPresenter != null && feedsModel != null) {
            if (!isQuickComment) {
                FeedsCommentUtils.FeedsComment commentRequest = commentPresenter.buildCommentRequest(content, model.getFeedsId(), model.getFeedsOwnerId(), 0, "", 1, pos);
                commentPresenter.sendComment(feedsModel, commentRequest);
            }
            PlayerStatistics.reportComment(model.getFeedsId());
            if (!TextUtils.isEmpty(model.getRecommend())) {
                LiveStatistics.getInstance().recordVideoComment(System.currentTimeMillis(), content, model.getRecommend());
                CloudTracker.getInstance().record(StringStore.get("key_channel_name"), model.getFeedsId() , 21, 0, model.getTraceid());
            }
        }
    }

    /**
     * Hides the picker and puts the emoji icon back; used when closing the input and when the
     * keyboard replaces the picker.
     */
    final void resetEmojiButton() {
        smileyPicker.hide(null);
        showEmojiButton.setImageDrawable(context.getResources().getDrawable(R.drawable.chat_bottom_enter_expression_btn_2));
    }

    /**
     * Clears the hint along with the text, then closes the input bar.
     */
    public void clearInput() {
        editText.setHint("");
        editText.setText("");
        editText.clearFocus();
        hideInput();
    }

    /**
     * If the picker is open it closes and the keyboard returns; otherwise the keyboard is hidden
     * and KeyboardRestoreRunnable is posted after 50 ms, once the hide has been requested.
     */
    final void toggleEmoji() {
        if (smileyPicker != null) {
            if (smileyPicker.isShowing()) {
                resetEmojiButton();
                KeyboardUtils.showKeyboard(context, editText);
            } else {
                isEmojiShown = true;
                KeyboardUtils.hideKeyboard(context, editText);
                showEmojiButton.postDelayed(new KeyboardRestoreRunnable(this), 50);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(KeyboardEvent event) {
        // Type 0 resizes the placeholder to the keyboard; type 1 closes the input unless the emoji
        // picker is opening or shown.
        switch (event.eventType) {
            case 0:
                adjustPlaceHolder(event);
                break;
            case 1:
                if (!isEmojiShown && !smileyPicker.isShowing()) {
                    hideInput();
                }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.ShareResultEvent event) {
        if (event == null) {
            return;
        }
        // Only value 1 triggers work. The share count request is built and sent on the io
        // scheduler, with results going to NoOpConsumer and errors to ErrorConsumer.
        if (event.getValue() == 1) {
            if (!AppCommonUtils.isTourist()) {
                suppressToast = true;
            }
            io.reactivex.Observable.just(0).map(integer -> {
                        SmallVideoRoomData videoData = dataProvider.getVideoData();
                        // Without current video data nothing is sent.
                        if (videoData != null) {
                            SetShareCountRequest request = new SetShareCountRequest.Builder()
                                    .setId(AccountManager2.getInstance().getUuidAsLong())
                                    .setFeedOwnerId(String.valueOf(videoData.getFeedsOwnerId()))
                                    .setFeedId(videoData.getFeedsId()).build();
                            PacketData packet = new PacketData();
                            packet.setCommand("zhibo.feeds.set_share_count");
                            // The request travels as protobuf bytes inside a PacketData with the
                            // share count command.
                            packet.setData(request.toByteArray());

                            PacketSender.getInstance().sendAsync(packet, 10000);
                        }
                        return null;
                    }
            ).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .subscribe(new NoOpConsumer(this), new ErrorConsumer(this));

        }
    }

    public void adjustPlaceHolder(KeyboardEvent event) {
        try {
            // The payload is read as an int through its string form; a non-numeric payload is
            // logged and the resize is skipped.
            int e = Integer.parseInt(String.valueOf(event.payload));
            // Example: payload 720 with the placeholder visible at 600 sets keyboardHeight to 720;
            // while input is shown the placeholder becomes 720 high and 720 is saved.
            if (placeHolderView.getVisibility() == View.VISIBLE && placeHolderView.getHeight() != e) {
                keyboardHeight = e;
                if (isInputShown) {
                    Logger.logInfo(" keyboardHeight=" + keyboardHeight + ", mPlaceHolderView.getHeight()=" + placeHolderView.getHeight());
                    // The cast requires the placeholder's parent to be a FrameLayout.
                    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) placeHolderView.getLayoutParams();
                    params.height = keyboardHeight;
                    placeHolderView.setLayoutParams(params);
                    LiveSettings.saveKeyboardHeightFor(keyboardHeight, true);
                }
            }
        } catch (NumberFormatException e2) {
            Logger.logMiLiveThrowable(e2);
        }
        // Runs even when parsing failed, so a keyboard event always closes an open emoji picker.
        if (smileyPicker.isShowing()) {
            resetEmojiButton();
        }
    }



    @Override
    public void showSendResult(FeedsInfo feedsModel, int pos, FeedsCommentModel.CommentInfo commentInfo) {
        // The input is cleared before the reply event is posted, so listeners see the bar already
        // closed.
        clearInput();
        FeedCommentReply event = new FeedCommentReply(feedsModel, commentInfo, true, "VideoInputPresenter");
        EventBus.getDefault().post(event);
    }

    @Override
    public void showSendError(int errCode, String msg, Throwable throwable, final FeedsInfo feedsModel) {
        // Errors are shown unless a share set suppressToast.
        if (!suppressToast) {
            ServiceLocator.getToastUtil().showContextToast(context, msg);
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @NonNull
    @Override
    public <T> io.reactivex.ObservableTransformer<T, T> bindUntilEvent() {
        // Ties comment requests to the hosting activity's lifecycle; context must be a
        // BaseAppActivity.
        return ((BaseAppActivity) context).bindUntilEvent();
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onResume() {

    }



    @Override
    public void onPause() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestroy() {
        // Unregisters from EventBus and detaches the watcher and listeners added in initViews.
        EventBus.getDefault().unregister(this);
        if (editText != null && textWatcher != null) {
            editText.removeTextChangedListener(textWatcher);
        }
        if (editText != null) {
            editText.setOnTouchListener(null);
            editText.setOnClickListener(null);
        }
    }

    /**
     * Supplied by the host page; getVideoData may return null, which makes sendComment and the
     * share handler do nothing.
     */
    public interface DataProvider {
        public SmallVideoRoomData getVideoData();
        public SmartRefreshLayout getRefreshLayout();
        public FeedsInfo buildFeedsModel(SmallVideoRoomData videoData);
    }
}
