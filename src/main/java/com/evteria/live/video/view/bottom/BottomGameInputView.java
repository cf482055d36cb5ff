/*
 * Builds, in code, a bottom-aligned input strip for game rooms: a barrage toggle, a lock toggle, a
 * single-line text field, and send and hide buttons. onViewClicked dispatches on the clicked view,
 * flipping the barrage or lock flag, entering or leaving input mode, or sending. Entering input
 * mode shows the keyboard and, after a short delay, passes the strip's layout params to a
 * consumer; leaving it hides the keyboard and restores the base bottom margin. Locking forces
 * input mode off and disables the field and the send button. The host supplies the barrage group
 * and the listener through setters, and each is null-checked before use.
 */
package com.evteria.live.video.view.bottom;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.base.BaseActivity;
import com.common.log.Logger;
import com.common.mvp.LifecycleListener;
import com.evteria.live.video.view.GameBarrageViewGroup;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * 游戏直播间底部的弹幕输入条: 弹幕开关、锁定、输入框、发送和收起
 */
public class BottomGameInputView extends RelativeLayout implements LifecycleListener {
    public static final String TAG = "BottomGameInputView";
    /**
     * 发送类型: 普通弹幕
     */
    public static final int SEND_TYPE_BARRAGE = 0;
    /**
     * Delay, in milliseconds, between requesting the soft keyboard and running the margin
     * consumer.
     */
    private static final long KEYBOARD_DELAY_MS = 300;

    BaseActivity activity;
    EditText editText;
    LinearLayout inputContainer;

    private TextView barrageButton;
    private TextView lockButton;
    private TextView sendButton;
    private TextView hideButton;

    private GameBarrageViewGroup barrageGroup;
    private InputListener listener;
    private boolean barrageShown = true;
    private boolean locked;
    private boolean inputMode;
    /**
     * The bottom margin the strip had when it was added; leaving input mode restores it.
     */
    private int baseBottomMargin;
    /**
     * The pending keyboard-margin timer; there is at most one, because each mode change disposes
     * the previous one.
     */
    private Disposable marginTask;

    public interface InputListener {
        void onSend(String content, int type);

        boolean isInputActive(EditText barrageContent);

        void onHide();
    }

    public BottomGameInputView(Context context) {
        this(context, null);
    }

    public BottomGameInputView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomGameInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    private void initViews(Context context) {
        int padding = dp(6);
        inputContainer = new LinearLayout(context);
        inputContainer.setOrientation(LinearLayout.HORIZONTAL);
        inputContainer.setGravity(Gravity.CENTER_VERTICAL);
        inputContainer.setPadding(padding, padding, padding, padding);
        inputContainer.setBackgroundColor(0x99000000);

        barrageButton = createButton(context);
        barrageButton.setOnClickListener(new GameInputFirstClickListener(this));
        lockButton = createButton(context);
        lockButton.setOnClickListener(new GameInputSecondClickListener(this));

        editText = new EditText(context);
        editText.setSingleLine(true);
        editText.setTextColor(Color.WHITE);
        editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        editText.setBackgroundColor(Color.TRANSPARENT);
        editText.addTextChangedListener(new GameInputTextWatcher(this));
        editText.setOnClickListener(new GameInputThirdClickListener(this));

        sendButton = createButton(context);
        sendButton.setText(android.R.string.ok);
        sendButton.setOnClickListener(new GameInputFourthClickListener(this));
        hideButton = createButton(context);
        hideButton.setText("×");
        hideButton.setOnClickListener(new GameInputFifthClickListener(this));

        inputContainer.addView(barrageButton);
        inputContainer.addView(lockButton);
        // Zero width with weight 1 lets the text field take all the width the four buttons leave.
        inputContainer.addView(editText, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        inputContainer.addView(sendButton);
        inputContainer.addView(hideButton);

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        addView(inputContainer, params);
        // Read right after the params are built, so it holds the default margin of fresh params,
        // which is zero.
        baseBottomMargin = params.bottomMargin;
        // Sets the first labels and enabled states from the default flags.
        updateButtons();
    }

    private TextView createButton(Context context) {
        TextView button = new TextView(context);
        button.setTextColor(Color.WHITE);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        int padding = dp(8);
        button.setPadding(padding, padding, padding, padding);
        return button;
    }

    private void updateButtons() {
        barrageButton.setText(barrageShown ? "弹" : "关");
        barrageButton.setSelected(barrageShown);
        lockButton.setText(locked ? "锁" : "开");
        lockButton.setSelected(locked);
        // Locking disables typing and sending together; the lock and barrage buttons stay active,
        // so the lock can be lifted again.
        editText.setEnabled(!locked);
        sendButton.setEnabled(!locked);
    }

    private int dp(float value) {
        // Converts dp to pixels with the screen density and truncates; for example, 6 dp at
        // density 2.0 gives 12 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public void setGameBarrageViewGroup(GameBarrageViewGroup barrageGroup) {
        this.barrageGroup = barrageGroup;
    }

    public void setBaseActivity(BaseActivity activity) {
        this.activity = activity;
    }

    public void setListener(InputListener listener) {
        this.listener = listener;
    }

    public boolean isBarrageShown() {
        return barrageShown;
    }

    public void setLock(boolean locked) {
        this.locked = locked;
        // Only locking leaves input mode; unlocking does not enter it again.
        if (locked) {
            setIsInputMode(false);
        }
        updateButtons();
    }

    public boolean isInputMode() {
        return inputMode;
    }

    /**
     * 输入模式下弹出键盘, 输入条随键盘上移; 退出时收起键盘并恢复位置
     */
    public void setIsInputMode(boolean isInputMode) {
        this.inputMode = isInputMode;
        // The service may be null, so the keyboard calls are guarded, but the margin handling runs
        // either way.
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) inputContainer.getLayoutParams();
        // Cancels any earlier pending margin change, so a quick exit after entering cannot move
        // the strip after its margin was restored.
        disposeMarginTask();
        if (isInputMode) {
            editText.requestFocus();
            if (imm != null) {
                imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
            }
            // After the delay, on the main thread, the consumer gets the live layout params and
            // the base margin; errors go to the error consumer.
            marginTask = Observable.timer(KEYBOARD_DELAY_MS, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new KeyboardMarginConsumer(this, params, baseBottomMargin), new ErrorLogConsumer(this));
        } else {
            editText.clearFocus();
            if (imm != null) {
                imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
            }
            // Writing the params back with setLayoutParams is what makes the restored margin take
            // effect.
            params.bottomMargin = baseBottomMargin;
            inputContainer.setLayoutParams(params);
        }
    }

    private void disposeMarginTask() {
        if (marginTask != null && !marginTask.isDisposed()) {
            marginTask.dispose();
        }
        // Cleared even when the task is already disposed, so the field never keeps a finished
        // task.
        marginTask = null;
    }

    void onViewClicked(View view) {
        Logger.logVerboseTagged(TAG, "onViewClicked " + view);
        if (view == barrageButton) {
            // Hides the barrage group with GONE, not INVISIBLE, so it takes no layout space; with
            // no group set, only the flag and the labels change.
            barrageShown = !barrageShown;
            if (barrageGroup != null) {
                barrageGroup.setVisibility(barrageShown ? View.VISIBLE : View.GONE);
            }
            updateButtons();
        } else if (view == lockButton) {
            setLock(!locked);
        } else if (view == editText) {
            // Tapping the field enters input mode only when the strip is unlocked and the
            // listener, if set, does not already report input as active for this field.
            if (!locked && (listener == null || !listener.isInputActive(editText))) {
                setIsInputMode(true);
            }
        } else if (view == sendButton) {
            sendContent();
        } else if (view == hideButton) {
            // Leaves input mode before notifying the listener, so onHide runs after the keyboard
            // has been asked to close.
            setIsInputMode(false);
            if (listener != null) {
                listener.onHide();
            }
        }
    }

    private void sendContent() {
        // The text is trimmed, so whitespace-only input counts as empty and nothing is sent.
        String content = editText.getText().toString().trim();
        if (TextUtils.isEmpty(content) || locked) {
            return;
        }
        if (listener != null) {
            listener.onSend(content, SEND_TYPE_BARRAGE);
        }
        // The field is cleared after every accepted send, whether or not a listener is set.
        editText.setText("");
    }

    /**
     * 由BaseActivity.addBindActivityLifeCycle在绑定时调用
     */
    @Override
    public void onDetach() {
    }

    /**
     * Activity销毁时调用
     */
    @Override
    public void onAttach() {
        // Drops the pending timer and both references, so no later margin change or send reaches
        // the host.
        disposeMarginTask();
        listener = null;
        activity = null;
    }
}
