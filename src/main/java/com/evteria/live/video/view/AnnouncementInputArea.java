/*
 * A LinearLayout that shows an announcement text box above the soft keyboard and passes the
 * trimmed text to a listener. bindArea must run first: it loads the saved keyboard height, stores
 * the data provider and listener, and subscribes to KeyboardEvent on EventBus. showInputView
 * reveals the input row and a placeholder sized to the keyboard, then opens the keyboard.
 * hideInputView, the back key or a keyboard-closed event collapses both. A keyboard-height event
 * updates the remembered height and, during input, saves it and resizes the placeholder.
 * unregister undoes the EventBus subscription.
 */
package com.evteria.live.video.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.common.base.BaseActivity;
import com.common.log.Logger;
import com.common.utils.KeyboardEvent;
import com.common.utils.ServiceLocator;
import com.common.view.widget.MLTextView;
import com.mi.live.data.settings.LiveSettings;
import com.evteria.live.common.keyboard.KeyboardUtils;
import com.evteria.live.main.R;
import com.evteria.live.video.view.bottom.BottomArea;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AnnouncementInputArea extends LinearLayout {
    private static final String TAG = "AnnouncementInputArea";

    private static final int inputAreaMinHeight = ServiceLocator.getDisplayInfo().dpToPx(44.67f);
    private static final int inputAreaPadding = ServiceLocator.getDisplayInfo().dpToPx(6.67F);
    /**
     * One filter instance is shared by every AnnouncementInputArea. setFilters in initView
     * replaces any filters the layout declared on the EditText with this single one.
     */
    static InputFilter inputFilter = new ByteLengthInputFilter();
    View placeHolderView;
    EditText inputEditText;
    View inputContainer;
    MLTextView sendButton;
    private BottomArea.BottomAreaDataProvider bottomArea;
    private BaseInputArea.InputAreaListener2 inputListener;
    /**
     * The last known keyboard height, used to size the placeholder. It is 0 until bindArea loads
     * the saved value, and keyboard events replace it later.
     */
    private int softKeyboardHeight = 0;
    private boolean isLandscape = false;
    /**
     * The guard that makes showInputView and hideInputView act only on a real change between shown
     * and hidden.
     */
    private boolean isInputMode = false;

    public AnnouncementInputArea(Context context) {
        this(context, null);
    }

    public AnnouncementInputArea(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AnnouncementInputArea(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Passing this as the root attaches the layout's views under this LinearLayout, so the
     * findViewById lookups below search them.
     */
    private void initView(Context context) {
        inflate(context, R.layout.announcement_edit_layout, this);

        this.placeHolderView = findViewById(R.id.place_holder_view_container);
        this.inputEditText = (EditText) findViewById(R.id.input_et);
        this.sendButton = (MLTextView) findViewById(R.id.send_btn);
        this.inputContainer = findViewById(R.id.input_container);
        this.sendButton.setOnClickListener(new AnnouncementClickListener(this));
        this.inputEditText.setOnEditorActionListener(new AnnouncementEditorActionListener(this));
        inputEditText.setFilters(new InputFilter[]{inputFilter});
    }

    /**
     * showInputView (landscape path) and hideInputView both dereference bottomArea, so this must
     * be called before either. The isRegistered check matters because greenrobot EventBus throws
     * if the same subscriber registers twice.
     */
    public void bindArea(@NonNull BottomArea.BottomAreaDataProvider area, BaseInputArea.InputAreaListener2 listener) {
        this.softKeyboardHeight = LiveSettings.getKeyboardHeight(!isLandscape);
        this.bottomArea = area;
        this.inputListener = listener;
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * The announcement has no selector, so state 0 is always reported. Whitespace-only input
     * reaches the listener as an empty string.
     */
    final void sendText() {
        String text = this.inputEditText.getText().toString().trim();
        if (this.inputListener != null) {
            inputListener.onSendText(text, 0);
        }
    }

    public void clear() {
        this.inputEditText.setText("");
    }

    /**
     * The placeholder is sized before focus and the keyboard are requested, so the row sits at the
     * expected keyboard top as soon as it appears. Landscape opens the keyboard through the live
     * activity with a 50 ms delay.
     */
    public void showInputView() {
        if (this.isInputMode) {
            Logger.logVerboseTagged(TAG, "showInputView, but mIsInputMode is true");
            return;
        }

        Logger.logVerboseTagged(TAG, "showInputView mSoftKeyboardHeight=" + this.softKeyboardHeight);
        this.isInputMode = true;
        this.inputContainer.setVisibility(VISIBLE);
        this.placeHolderView.setVisibility(VISIBLE);
        adjustPlaceHolderContainer(this.softKeyboardHeight);
        this.inputEditText.requestFocus();
        if (this.isLandscape) {
            KeyboardUtils.showSoftInput(this.bottomArea.getLiveActivity(), this.inputEditText, 50L);
        } else {
            KeyboardUtils.showSoftInput(getContext());
        }

        if (this.inputListener != null) {
            this.inputListener.onInputShown(this.softKeyboardHeight);
        }
    }

    /**
     * Returning early when not in input mode makes a stray call, such as from processBack, do
     * nothing.
     */
    public void hideInputView() {
        if (!this.isInputMode) {
            Logger.logVerboseTagged(TAG, "hideInputView, but mIsInputMode is false");
            return;
        }

        hideInputViewDirectly();
        Logger.logVerboseTagged(TAG, "hideInputView");
        KeyboardUtils.hideSoftInput(this.bottomArea.getLiveActivity());
    }

    /**
     * The flag is cleared before the keyboard is hidden. A keyboard-closed event that arrives
     * afterwards then stops at the guard instead of notifying the listener twice.
     */
    private void hideInputViewDirectly() {
        if (!this.isInputMode) {
            return;
        }
        Logger.logVerboseTagged(TAG, "hideInputViewDirectly");
        this.isInputMode = false;
        KeyboardUtils.hideSoftInput(this.bottomArea.getLiveActivity());

        this.inputContainer.setVisibility(GONE);
        this.placeHolderView.setVisibility(GONE);

        if (this.inputListener != null) {
            this.inputListener.onInputHidden();
        }
    }

    /**
     * Inside a BaseActivity, the placeholder height is the decor view's top on screen plus the
     * keyboard height. For example, a decor top of 72 and a keyboard of 800 give 872.
     * AnnouncementInputAreaResizer then runs 100 ms later with the keyboard height. In any other
     * context, the height is just the keyboard height.
     */
    private void adjustPlaceHolderContainer(int softKeyboardHeight) {
        Logger.logWarnTagged(TAG, "adjustPlaceHolderContainer softKeyboardHeight=" + softKeyboardHeight);

        if (getContext() instanceof BaseActivity) {
            View decorView = ((BaseActivity) getContext()).getWindow().getDecorView();
            int[] location = new int[2];
            decorView.getLocationOnScreen(location);

            ViewGroup.LayoutParams layoutParams = this.placeHolderView.getLayoutParams();
            layoutParams.height = location[1] + softKeyboardHeight;
            this.placeHolderView.setLayoutParams(layoutParams);
            postDelayed(new AnnouncementInputAreaResizer(this, softKeyboardHeight), 100L);
        } else {
            ViewGroup.LayoutParams layoutParams = this.placeHolderView.getLayoutParams();
            layoutParams.height = softKeyboardHeight;
            this.placeHolderView.setLayoutParams(layoutParams);
        }
    }


    /**
     * Delivered on the main thread, so the view changes below are allowed. Event type 0 carries a
     * keyboard height and type 1 means the keyboard closed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(KeyboardEvent event) {
        Logger.logVerboseTagged(TAG, "KeyboardEvent eventType=" + event.eventType);
        switch (event.eventType) {
            case 0:
                int keyboardHeight = 0;
                try {
                    // The payload is parsed from its String form. A value that cannot be parsed is
                    // logged and the event is dropped.
                    keyboardHeight = Integer.parseInt(String.valueOf(event.payload));
                } catch (NumberFormatException e) {
                    Logger.logVerboseThrowable(TAG, e);
                    return;
                }

                // In landscape, a height larger than the screen height is ignored.
                if (this.isLandscape && keyboardHeight > ServiceLocator.getDisplayInfo().getScreenHeight()) {
                    return;
                }

                // Only a changed height is acted on. For example, a stored 800 and a payload "760"
                // set 760. Outside input mode the new value stays in memory for the next
                // showInputView. During input it is also saved, the placeholder is resized and the
                // listener is told.
                if (this.softKeyboardHeight != keyboardHeight) {
                    softKeyboardHeight = keyboardHeight;
                    Logger.logWarnTagged(TAG, "onEventMainThread mSoftKeyboardHeight=" + softKeyboardHeight);
                    if (this.isInputMode) {
                        LiveSettings.saveKeyboardHeightFor(this.softKeyboardHeight, !this.isLandscape);
                        adjustPlaceHolderContainer(this.softKeyboardHeight);
                        if (this.inputListener != null) {
                            inputListener.onHeightChanged();
                        }
                    }
                }
                break;
            case 1:
                hideInputViewDirectly();
                break;
            default:
                break;
        }
    }

    /**
     * Returns true when the back press was used to close the input, so the caller should not
     * handle it further.
     */
    public boolean processBack() {
        Logger.logVerboseTagged(TAG, "onProcessBack mIsInputMode=" + this.isInputMode);
        if (this.isInputMode) {
            hideInputView();
            return true;
        } else {
            return false;
        }
    }

    /**
     * Pairs with bindArea. Without it, EventBus keeps a reference to this view and keeps
     * delivering keyboard events to it.
     */
    public void unregister() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
