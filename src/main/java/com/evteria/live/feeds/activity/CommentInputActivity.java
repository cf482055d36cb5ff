/*
 * Hosts a full-screen comment editor. onCreate reads the hint, prefilled text, send-button label,
 * length limit and whether the smiley picker opens first from the launching intent, and onResume
 * then either shows the picker or queues a keyboard-show message on handle12. Send, a tap on the
 * blank area, Back, and the keyboard hiding on its own each build a result intent holding the
 * smiley-converted text and a finish mode, then call finishWithResult, which sets the finishing
 * flag so that later calls return without effect. Keyboard visibility arrives as EventBus
 * KeyboardEvents, and the flags smileyShown, paused and smileyRequested decide whether a hidden
 * keyboard ends the activity.
 */
package com.evteria.live.feeds.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Annotation;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewStub;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.common.log.Logger;
import com.common.utils.KeyboardEvent;
import com.common.utils.ServiceLocator;
import com.common.view.widget.MLTextView;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.settings.LiveSettings;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.common.keyboard.KeyboardUtils;
import com.evteria.live.common.smiley.MaxLengthInputFilter;
import com.evteria.live.common.smiley.SmileyLengthFilter;
import com.evteria.live.common.smiley.SmileyManager;
import com.evteria.live.common.smiley.SmileyPicker;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.feeds.ui.ComposeLinearLayout;
import com.evteria.live.listener.BarrageTextWatcher;
import com.evteria.live.main.R;
import com.evteria.live.proto.User.BindPhoneInfo;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

public class CommentInputActivity extends BaseAppActivity implements View.OnClickListener {

    private static final String TAG = "CommentInputActivity";
    /**
     * Set when finishWithResult starts its result pipeline for a non-null text. Any later close
     * path then returns early, so overlapping triggers such as Back plus a keyboard-hidden event
     * yield only one result.
     */
    boolean finishing = false;
    /**
     * Set to true by KeyboardEvent type 0 and false by type 1.
     */
    protected boolean keyboardVisible = false;

    /**
     * Codes for messages sent to handle12. Each schedule method removes any pending message with
     * the same code before sending, so at most one of each is queued.
     */
    private final int MESSAGE_SHOW_KEYBOARD = 111;
    private final int MESSAGE_HIDE_KEYBOARD = 112;


    private ComposeLinearLayout wholeView;
    private View aboveLayout;

    private View inputArea;

    EditText commentInput;

    private MLTextView sendButton;

    private ImageView expressionButton;

    private TextWatcher textWatcher;

    /**
     * Tracks the keyboard. Its height becomes the keyboard height plus the window's screen offset
     * while the keyboard is up, and 0 when it hides.
     */
    View placeHolderView;
    private SmileyPicker smileyPicker;
    private View blankView;

    /**
     * Read in onPause to decide whether to queue a keyboard-hide message.
     */
    private boolean keyboardOpen = false;
    private boolean smileyShown = false;
    private boolean paused = false;
    private boolean autoShowKeyboard = true;
    /**
     * True only between toggleSmileyPicker deciding to open the picker and showSmileyPicker
     * clearing it. It keeps the keyboard-hidden event caused by that switch from finishing the
     * activity.
     */
    private boolean smileyRequested = false;

    /**
     * Read from the intent once but checked on every onResume, so the picker is shown again each
     * time the activity comes back.
     */
    private boolean smileyInitiallyShown;

    private Handler handle12 = new CommentInputHandler(this);

    @Override
    public boolean isKeyboardResize() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Both branches start with the keyboard hidden and differ only in resize versus pan. The
        // keyboard is requested later, from onResume.
        if (isMIUIV6()) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        } else {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        }
        overridePendingTransition(R.anim.compose_in, 0);
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.comment_input_activity);

        initViews();



        // Each extra is optional; a null or empty value leaves the layout's default in place.
        String showHint = getIntent().getStringExtra("extra_show_hint");
        if (!TextUtils.isEmpty(showHint)) {
            commentInput.setHint(showHint);
        }
        String showText = getIntent().getStringExtra("extra_show_text");
        if (!TextUtils.isEmpty(showText)) {
            commentInput.setText(showText);
            // Puts the cursor after the prefilled text.
            commentInput.setSelection(showText.length());
        }
        String sendButtonText = getIntent().getStringExtra("send_btn_text");
        if (!TextUtils.isEmpty(sendButtonText)) {
            sendButton.setText(sendButtonText);
        }
        smileyInitiallyShown = getIntent().getBooleanExtra("extra_show_smily_in", false);
        inputArea.setVisibility(View.VISIBLE);
    }

    @Override
    public void destroy() {
        super.destroy();
        if (wholeView != null) {
            wholeView.clearOnSizeChangedListener();
        }
        // Drops queued keyboard messages and any delayed CommentInputLayoutRunnable so none of
        // them runs after destruction.
        handle12.removeCallbacksAndMessages(null);
        EventBus.getDefault().post(new EventClass.CommentInputDestroyedEvent());
    }

    private void initViews() {
        wholeView = (ComposeLinearLayout) findViewById(R.id.whole_view);
        commentInput = (EditText) findViewById(R.id.input_comment);
        placeHolderView = findViewById(R.id.place_holder_view);

        // A missing or non-positive extra falls back to 200. For example, an extra of 50 gives
        // MaxLengthInputFilter(commentInput, 50), while 0 or -1 gives 200.
        int maxLength = getIntent().getIntExtra("extra_limit_max", 0);
        if (maxLength > 0) {
            commentInput.setFilters(new InputFilter[]{new SmileyLengthFilter(commentInput.getTextSize()), new MaxLengthInputFilter(commentInput, maxLength)});
        } else {
            commentInput.setFilters(new InputFilter[]{new SmileyLengthFilter(commentInput.getTextSize()), new MaxLengthInputFilter(commentInput, 200)});
        }
        blankView = findViewById(R.id.blank_view);
        aboveLayout = findViewById(R.id.above_layout);
        expressionButton = (ImageView) findViewById(R.id.expression_btn);
        sendButton = (MLTextView) findViewById(R.id.send_button);
        inputArea = findViewById(R.id.input_area);
        blankView.setOnClickListener(this);
        expressionButton.setOnClickListener(this);

        textWatcher = new BarrageTextWatcher(this, commentInput, sendButton, getResources().getString(R.string.type_to_compose_text_enter_to_send), null);

        final BindPhoneInfo bindPhoneInfo = MyUserInfoManager.getInstance().getUser().getPhoneInfo();
        if (null != bindPhoneInfo && bindPhoneInfo.hasIsBind()) {
            // For isBind values 0 or 2, touch focus is disabled and taps go to
            // CommentInputBindPhoneClickListener. The BindPhoneResultEvent handler undoes this.
            // Null info or info without isBind leaves the field editable.
            if (bindPhoneInfo.isBind.intValue() == 0
                    || bindPhoneInfo.isBind.intValue() == 2) {
                commentInput.setFocusableInTouchMode(false);
                commentInput.setOnClickListener(new CommentInputBindPhoneClickListener(this, bindPhoneInfo));
            }
        }

        // initViews runs before onCreate applies extra_show_text, so this watcher also sees the
        // prefilled text.
        commentInput.addTextChangedListener(textWatcher);

        sendButton.setOnClickListener(this);
        // The status bar is treated as dark unless the intent passes false.
        setStatusColor(this, getIntent().getBooleanExtra("extra_is_statusbar_dark", true));
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish. It detaches the watcher, drops focus and closes the keyboard,
        // with no exit animation.
        commentInput.removeTextChangedListener(textWatcher);
        commentInput.clearFocus();
        KeyboardUtils.hideKeyboard(this);
        overridePendingTransition(0, 0);
    }

    @Override
    public void onClick(View v) {
        // The click is ignored whenever isFastDoubleClick(800L) reports true, before the view id
        // is looked at.
        if (ServiceLocator.getIntentUtils().isFastDoubleClick(800L))
            return;
        final int id = v.getId();
        if (id == R.id.blank_view) {
            finishWithCancel();
        } else if (id == R.id.expression_btn) {
            toggleSmileyPicker();
        }
        else if (id == R.id.send_button) {
            this.showEmpty();
        }
    }

    /**
     * Builds the send result. The text is converted with convertSmileys(text, 1) into result_text,
     * the finish mode is finish_mode_send, and finishWithResult completes it.
     */
    private void showEmpty() {
        if (commentInput != null) {
            Editable text = commentInput.getText();
            // Clearing the filters lets restoreSpanText write full annotation values into this
            // Editable without the length and smiley filters altering them.
            commentInput.setFilters(new InputFilter[]{});
            Intent data = new Intent();
            data.putExtra("result_text", SmileyManager.getInstance().convertSmileys(text.toString(), 1).toString());
            data.putExtra("extra_finish_mode_out", "finish_mode_send");
            finishWithResult(text, data);
        }
    }

    private void toggleSmileyPicker() {
        ensureSmileyPicker();
        if (smileyPicker != null) {
            if (!smileyPicker.isShown()) {
                // Queues the keyboard hide first and marks smileyRequested, so the keyboard-hidden
                // event that follows does not finish the activity.
                scheduleKeyboardHide();
                smileyRequested = true;
                showSmileyPicker();
            } else {
                hideSmileyPicker();
                scheduleKeyboardShow();
            }
        }
    }

    /**
     * Same as the send path except the finish mode is finish_mode_cancel.
     */
    private void finishWithCancel() {
        if (commentInput != null) {
            Editable text = commentInput.getText();
            commentInput.setFilters(new InputFilter[]{});
            Intent data = new Intent();
            data.putExtra("result_text", SmileyManager.getInstance().convertSmileys(text.toString(), 1).toString());
            data.putExtra("extra_finish_mode_out", "finish_mode_cancel");
            finishWithResult(text, data);
        }
    }

    @Override
    public void onBackPressed() {
        Editable text = commentInput.getText();
        commentInput.setFilters(new InputFilter[]{});
        Intent data = new Intent();
        data.putExtra("result_text", SmileyManager.getInstance().convertSmileys(text.toString(), 1).toString());
        data.putExtra("extra_finish_mode_out", "finish_mode_cancel");
        // Sets RESULT_OK here, before finishWithResult, so a result is in place even if the result
        // pipeline later drops its emission.
        setResult(RESULT_OK, data);
        finishWithResult(text, data);

    }

    @Override
    protected void onPause() {
        super.onPause();
        // While paused, a keyboard-hidden event does not finish the activity.
        paused = true;
        if (keyboardOpen) {
            scheduleKeyboardHide();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        paused = false;
        if (smileyInitiallyShown) {
            showSmileyPicker();
        } else {
            scheduleKeyboardShow();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Removing first, then sending, keeps repeated calls from stacking show messages.
     */
    private void scheduleKeyboardShow() {
        handle12.removeMessages(MESSAGE_SHOW_KEYBOARD);
        Message message = Message.obtain();
        message.what = MESSAGE_SHOW_KEYBOARD;
        handle12.sendMessage(message);
    }

    private void scheduleKeyboardHide() {
        handle12.removeMessages(MESSAGE_HIDE_KEYBOARD);
        Message message = Message.obtain();
        message.what = MESSAGE_HIDE_KEYBOARD;
        handle12.sendMessage(message);
    }

    private void showSmileyPicker() {
        ensureSmileyPicker();
        if (smileyPicker != null) {
            smileyPicker.show(0, null);
        }
        // The button shows the keyboard icon while the picker is open and the expression icon
        // after hidePickerflips it back.
        expressionButton.setImageDrawable(getResources().getDrawable(R.drawable.chat_bottom_enter_keyboard_btn));
        smileyShown = true;
        smileyRequested = false;
    }

    private void hideSmileyPicker() {
        smileyShown = false;
        if (smileyPicker != null) {
            smileyPicker.hide(null);
        }
        expressionButton.setImageDrawable(getResources().getDrawable(R.drawable.chat_bottom_enter_expression_btn_2));
    }

    private void finishWithResult(Editable editable, Intent intent) {
        // A null text skips the result pipeline and the finishing guard and finishes directly.
        if (editable == null) {
            Logger.logVerbose("CommentInputActivity convertSpannableStringAndFinishSelfInRxMode editable == null");
            finish();
        } else {
            if (finishing) {
                return;
            }
            finishing = true;
            // Span restoration runs on the main thread; the result is delivered on the main
            // thread and dropped if the activity's lifecycle binding ends first.
            Observable.just(editable)
                    .observeOn(AndroidSchedulers.mainThread())
                    .flatMap(new Function<Editable, ObservableSource<Editable>>() {
                        @Override
                        public ObservableSource<Editable> apply(Editable editable) throws Exception {
                            // The Editable is edited in place, and the same object goes on, with
                            // the intent, to CommentInputResultObserver.
                            restoreSpanText(editable);
                            return Observable.just(editable);
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(this.<Editable>bindUntilEvent())
                    .subscribe(new CommentInputResultObserver(this, intent));
        }
    }

    /**
     * 将那些smiley text恢复
     */
    private void restoreSpanText(Editable editable) {
        if (editable == null || editable.length() <= 0) {
            return;
        }
        // The span array is taken once, but each span's start and end are read live. Earlier
        // replacements that shift offsets therefore still target the right range.
        Annotation[] ans = editable.getSpans(0, editable.length(), Annotation.class);
        for (int i = 0; i < ans.length; i++) {
            int start = ans[i].getValue().lastIndexOf("<");
            int end = ans[i].getValue().lastIndexOf(">");
            // A value is used only when its last '<' comes before its last '>'. For example, "<a>"
            // gives 0 < 2 and replaces the span's text; "a>b<" gives 3 > 1 and is skipped.
            if (start > -1 && end > -1 && start < end) {
                editable.replace(editable.getSpanStart(ans[i]), editable.getSpanEnd(ans[i]), ans[i].getValue());
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.BindPhoneResultEvent event) {
        // A true flag makes the field touch-focusable again and removes the bind-phone click
        // handler installed in initViews.
        if (event != null && event.flag) {
            commentInput.setFocusableInTouchMode(true);
            commentInput.setOnClickListener(null);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(KeyboardEvent event) {
        if (event.payload != null) {
            Logger.logDebugTagged(TAG, "KeyBoardEvent eventObj:" + event.payload);
        }

        // Type 0 means the keyboard became visible and type 1 means it hid; other types only log
        // the payload.
        switch (event.eventType) {
            case 0:
                Logger.logDebugTagged(TAG, "KeyBoardEvent EVENT_TYPE_KEYBOARD_VISIBLE");
                keyboardVisible = true;
                try {
                    // The payload is parsed as the keyboard height. A non-numeric payload is
                    // logged and ignored. Height is saved and applied only when the placeholder is
                    // visible and its height differs.
                    int keyboardHeight = Integer.parseInt(String.valueOf(event.payload));
                    if (placeHolderView.getVisibility() == View.VISIBLE && placeHolderView.getHeight() != keyboardHeight) {
                        LiveSettings.saveKeyboardHeightFor(keyboardHeight, true);
                        adjustInputHeight(keyboardHeight);
                    }
                } catch (NumberFormatException e) {
                    Logger.logVerboseThrowable(TAG, e);
                }
                break;
            case 1:
                Logger.logDebugTagged(TAG, "KeyBoardEvent EVENT_TYPE_KEYBOARD_HIDDEN");
                keyboardVisible = false;

                // Collapses the placeholder to height 0 whenever the keyboard hides.
                FrameLayout.LayoutParams smileyPickerParms = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, 0);
                placeHolderView.setLayoutParams(smileyPickerParms);
                // 没弹出表情、没有暂停、也不是主动切换到表情时就 finish
                if (!smileyShown && !paused && !smileyRequested) {
                    Editable text = commentInput.getText();
                    commentInput.setFilters(new InputFilter[]{});
                    Intent data = new Intent();
                    data.putExtra("result_text", SmileyManager.getInstance().convertSmileys(text.toString(), 1).toString());
                    // A third finish mode, distinct from send and cancel, reporting that the
                    // keyboard closed on its own.
                    data.putExtra("extra_finish_mode_out", "finish_mode_unshow_keyboard");
                    setResult(RESULT_OK, data);
                    finishWithResult(text, data);
                }
                break;
        }
    }

    public void adjustInputHeight(int keyboardHeight) {
        View decorView = getWindow().getDecorView();
        int[] location = new int[2];
        decorView.getLocationOnScreen(location);

        FrameLayout.LayoutParams smileyPickerParms = (FrameLayout.LayoutParams) placeHolderView.getLayoutParams();
        // Adds the window's on-screen y so the placeholder covers the keyboard plus any window
        // offset. For example, an 800-pixel keyboard with the window at y 60 gives 860.
        smileyPickerParms.height = keyboardHeight + location[1];
        placeHolderView.setLayoutParams(smileyPickerParms);
        // Sent through handle12 so destroy can cancel it.
        handle12.postDelayed(new CommentInputLayoutRunnable(this, keyboardHeight), 100);
    }

    /**
     * Inflates the picker lazily. After the first inflate the stub leaves the hierarchy and
     * smileyPicker is set, so later calls do nothing. If the stub is missing, the picker stays
     * null and callers skip it.
     */
    public void ensureSmileyPicker() {
        if (smileyPicker == null) {
            ViewStub stub = (ViewStub) findViewById(R.id.smiley_picker);
            if (stub != null) {
                smileyPicker = (SmileyPicker) stub.inflate();
                smileyPicker.setEditText(commentInput);
                if (!smileyPicker.isInited()) {
                    smileyPicker.init();
                }
            }
        }
    }
}
