/*
 * A title-editing bar that sits above the soft keyboard. showInput shows the input container and a
 * placeholder view sized to the keyboard, focuses the EditText and asks for the keyboard. The send
 * button passes the text to a SubmitListener. bindActivity must run first: it supplies the
 * activity used to show and hide the keyboard, reads a saved keyboard height and registers for
 * EventBus keyboard events. Those events keep mSoftKeyboardHeight current and resize the
 * placeholder while input is shown. When the keyboard closes, they finish hiding the bar;
 * unregister drops the subscription.
 */
package com.evteria.live.video.view;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.common.base.BaseActivity;
import com.common.log.Logger;
import com.common.utils.KeyboardEvent;
import com.common.utils.ServiceLocator;
import com.mi.live.data.settings.LiveSettings;
import com.evteria.live.common.keyboard.KeyboardUtils;
import com.evteria.live.listener.BarrageTextWatcher;
import com.evteria.live.main.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EditTitleInputArea extends LinearLayout implements View.OnClickListener {
    private static final String TAG = "EditTitleInputArea";
    /**
     * Converted from dp once, when the class loads, using the display info that ServiceLocator
     * gives at that time.
     */
    private static final int MIN_HEIGHT_PX = ServiceLocator.getDisplayInfo().dpToPx(44.67f);
    private static final int SPACING_PX = ServiceLocator.getDisplayInfo().dpToPx(6.67f);

    private SubmitListener mSubmitListener;
    private Activity mActivity;
    /**
     * True from showInput until hideInputDirectly. showInput and hideInput return early when the
     * flag is already in the wanted state, so repeated calls do nothing.
     */
    private boolean mIsInputMode = false;
    /**
     * When false, hideInput only closes the keyboard and the keyboard-closed event completes the
     * hide. When true, hideInput hides the views at once and that event is ignored.
     */
    private boolean mHideImmediately = false;
    /**
     * Selects which saved keyboard height is read and written (its negation is the flag passed to
     * LiveSettings). It also decides whether the keyboard is requested with a 50 ms delay.
     */
    private boolean mIsFullScreen = false;
    /**
     * Last known keyboard height in pixels. It is seeded in bindActivity, updated by keyboard-open
     * events and used to size the placeholder.
     */
    private int mSoftKeyboardHeight = 0;
    View mInputContainer;
    View mPlaceHolderView;
    EditText et_input;
    TextView mTvSendBtn;

    public EditTitleInputArea(Context context) {
        this(context, null);
    }

    public EditTitleInputArea(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EditTitleInputArea(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
    }

    private void initView(Context context, AttributeSet attrs, int defStyleAttr) {
        inflate(context, R.layout.radio_edit_title_input_area, this);

        mInputContainer = findViewById(R.id.input_container);
        mPlaceHolderView = findViewById(R.id.place_holder_view_container);
        et_input = (EditText) findViewById(R.id.input_et);
        mTvSendBtn = (TextView) findViewById(R.id.send_btn);
        findViewById(R.id.send_btn).setOnClickListener(new EditTitleClickListener(this));

        setMinimumHeight(MIN_HEIGHT_PX);
        // The whole area takes clicks so taps on it are consumed. onClick acts only on the send
        // button id, and sound effects are off so these taps make no click sound.
        setOnClickListener(this);
        setSoundEffectsEnabled(false);

        // The watcher gets the input, the send button and a toast text resolved here once; the
        // last argument is null.
        BarrageTextWatcher mInputTextWatcher = new BarrageTextWatcher(
                context, et_input, mTvSendBtn,
                getResources().getString(R.string.toast_edit_title), null);
        et_input.addTextChangedListener(mInputTextWatcher);
    }

    @Override
    public void onClick(View v) {
        // Only the send button id submits; a click on the area itself does nothing.
        final int id = v.getId();
        if (id == R.id.send_btn) {
            submitInput();
        }
    }

    public void unregister() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    public void bindActivity(@NonNull Activity activity, SubmitListener listener) {
        // The flag is the inverse of mIsFullScreen, the same flag the event handler passes to
        // saveKeyboardHeightFor, so the read and the write use the same slot.
        mSoftKeyboardHeight = LiveSettings.getKeyboardHeight(!mIsFullScreen);
        this.mActivity = activity;
        this.mSubmitListener = listener;

        // Guarded so a second bindActivity does not register again, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    private void submitInput() {
        // Sends the raw text, which may be empty; no trimming or length check happens here.
        String title = et_input.getText().toString();
        if (mSubmitListener != null) {
            mSubmitListener.onSubmit(title);
        }
    }

    /**
     * Sizes the placeholder under the input so the input stays above the keyboard. Inside a
     * BaseActivity the decor view's screen y offset is added: a decor at y=72 with a 600 px
     * keyboard gives 672 px. A runnable with the same height is then posted 100 ms later. Other
     * contexts use the keyboard height alone.
     */
    private void adjustPlaceHolder(final int keyboardHeight) {
        Logger.logWarnTagged(TAG, "adjustPlaceHolderContainer softKeyboardHeight=" + keyboardHeight);
        if (getContext() instanceof BaseActivity) {
            View decorView = ((BaseActivity) getContext()).getWindow().getDecorView();
            int[] location = new int[2];
            decorView.getLocationOnScreen(location);
            int yOnScreen = location[1];

            ViewGroup.LayoutParams params = mPlaceHolderView.getLayoutParams();
            params.height = yOnScreen + keyboardHeight;
            mPlaceHolderView.setLayoutParams(params);

            postDelayed(new EditTitleLayoutRunnable(this, keyboardHeight), 100);
        } else {
            ViewGroup.LayoutParams params = mPlaceHolderView.getLayoutParams();
            params.height = keyboardHeight;
            mPlaceHolderView.setLayoutParams(params);
        }
    }

    public void showInput() {
        if (mIsInputMode) {
            Logger.logVerboseTagged(TAG, "showInputView, but mIsInputMode is true");
            return;
        }
        Logger.logVerboseTagged(TAG, "showInputView mSoftKeyboardHeight=" + mSoftKeyboardHeight);
        // The flag is set before any view work so a nested or repeated showInput returns early.
        mIsInputMode = true;
        mInputContainer.setVisibility(View.VISIBLE);
        mPlaceHolderView.setVisibility(View.VISIBLE);
        adjustPlaceHolder(mSoftKeyboardHeight);

        // Focus is requested before the keyboard so the keyboard attaches to et_input. In full
        // screen the keyboard request is delayed by 50 ms.
        et_input.requestFocus();
        if (mIsFullScreen) {
            KeyboardUtils.showKeyboardDelayed(mActivity, et_input, 50L);
        } else {
            KeyboardUtils.showKeyboard(getContext());
        }
    }

    public void hideInput() {
        if (!mIsInputMode) {
            Logger.logVerboseTagged(TAG, "hideInputView, but mIsInputMode is false");
            return;
        }

        Logger.logVerboseTagged(TAG, "hideInputView");
        // By default only the keyboard is closed here. mIsInputMode stays true and the views stay
        // visible until the keyboard-closed event (type 1) calls hideInputDirectly.
        if (mHideImmediately) {
            hideInputDirectly();
        } else {
            KeyboardUtils.hideKeyboard(mActivity);
        }
    }

    /**
     * 直接隐藏输入框（隐藏键盘，不等KeyboardEvent）
     */
    private void hideInputDirectly() {
        // The flag is checked again because both hideInput and the keyboard-closed event lead
        // here.
        if (mIsInputMode) {
            Logger.logVerboseTagged(TAG, "hideInputViewDirectly");
            mIsInputMode = false;
            KeyboardUtils.hideKeyboard(mActivity);
            mInputContainer.setVisibility(View.GONE);
            mPlaceHolderView.setVisibility(View.GONE);
        }
    }

    public EditText getInputView() {
        return et_input;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(KeyboardEvent event) {
        Logger.logVerboseTagged(TAG, "KeyboardEvent eventType=" + event.eventType);
        switch (event.eventType) {
            // 键盘弹出，携带键盘高度
            case 0:
                int softKeyboardHeight;
                try {
                    // The payload is turned into text and parsed, so a null or non-numeric payload
                    // throws and the event is dropped after logging.
                    softKeyboardHeight = Integer.parseInt(String.valueOf(event.payload));
                } catch (NumberFormatException e) {
                    Logger.logVerboseThrowable(TAG, e);
                    return;
                }

                // 全屏且软键盘高度大于屏幕高度时忽略此事件
                if (mIsFullScreen
                        && softKeyboardHeight > ServiceLocator.getDisplayInfo().getScreenHeight()) {
                    return;
                }

                // Only a changed height is stored. It is saved and applied to the placeholder only
                // while input is shown. A height seen while hidden stays in memory and is used by
                // the next showInput.
                if (mSoftKeyboardHeight != softKeyboardHeight) {
                    mSoftKeyboardHeight = softKeyboardHeight;
                    Logger.logWarnTagged(TAG, "onEventMainThread mSoftKeyboardHeight=" + mSoftKeyboardHeight);
                    if (mIsInputMode) {
                        LiveSettings.saveKeyboardHeightFor(mSoftKeyboardHeight, !mIsFullScreen);
                        adjustPlaceHolder(mSoftKeyboardHeight);
                    }
                }
                break;
            // 键盘收起
            case 1:
                // When mHideImmediately is true, hideInput has already hidden the views, so this
                // event does nothing.
                if (!mHideImmediately) {
                    hideInputDirectly();
                }
            default:
                break;
        }
    }

    /**
     * Called with the current input text when the send action submits.
     */
    public interface SubmitListener {
        void onSubmit(String title);
    }
}
