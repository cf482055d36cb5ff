/*
 * The editor's input area is built in code and starts hidden: a white row with an edit box that
 * takes the spare width and a send button that starts disabled. Its presenter works through the
 * proxy from getViewProxy, which passes keyboard events to an InputAreaDelegate built on this view
 * and shows or hides the input. showInput makes the area visible, lifts it by the keyboard height
 * while the keyboard is up, focuses the box and asks for the keyboard. hideInput slides it down,
 * then hides it and tells the listener.
 */
package com.evteria.live.editor.component.view;

import android.content.Context;
import android.content.res.Configuration;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.common.utils.ServiceLocator;
import com.evteria.live.common.keyboard.KeyboardUtils;
import com.mi.live.data.settings.LiveSettings;

/**
 * The text input of the editor: a box and a send button that sit just above the soft keyboard
 * while the user types, and slide away when the keyboard goes or the input is dismissed.
 */
public class InputAreaView extends LinearLayout
        implements PresenterView<InputAreaView.InputListener, InputAreaView.InputView> {
    /**
     * Length in milliseconds of the slide-down run by hideInput.
     */
    private static final long HIDE_DURATION = 200;

    /**
     * Keyboard state as the input area follows it.
     */
    public interface Callback extends KeyboardStateListener, ViewFinder {
        void setHint(String hint);

        EditText getEditText();

        boolean isKeyboardShown();

        boolean isShowingInput();

        void onKeyboardShowed(int keyboardHeight);

        void onKeyboardHidden();

        boolean isKeyboardHeightSame();

        boolean isInputShowing();
    }

    /**
     * What the presenter can do with the input area.
     */
    public interface InputView extends ViewFinder {
        EditText getEditText();

        void onKeyboardShown(int keyboardHeight);

        void onKeyboardHidden();

        boolean onBackPressed();

        boolean showInputArea();

        boolean hideInputArea();
    }

    /**
     * The input area as a presenter that lays it out again sees it.
     */
    public interface IInputView extends InputView {
        void refreshInputArea();
    }

    /**
     * Told when text was sent and when the input area shows or hides.
     */
    public interface InputListener {
        void onInputFinished(String text, boolean isSticker);

        void onShow();

        void onHide();
    }

    public EditText editText;
    public TextView sendButton;
    protected View contentView;
    boolean keyboardShown;
    boolean isHiding;
    int keyboardHeight;
    boolean isLandscape;
    @Nullable
    public InputListener sendCallback;
    /**
     * The proxy's keyboard calls go through this delegate, always onStateChanged first and then
     * the shown or hidden call.
     */
    private final Callback callback = new InputAreaDelegate(this);

    public InputAreaView(Context context) {
        super(context);
        initViews(context, null, 0);
    }

    public InputAreaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context, attrs, 0);
    }

    public InputAreaView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context, attrs, defStyleAttr);
    }

    /**
     * Builds the box and the send button; subclasses restyle them after calling this.
     */
    protected void initViews(Context context, AttributeSet attrs, int defStyleAttr) {
        setOrientation(VERTICAL);
        setVisibility(GONE);
        // The saved keyboard height is kept per orientation, and portrait passes true, so the area
        // can be placed before any new height is reported.
        isLandscape = getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        keyboardHeight = LiveSettings.getKeyboardHeight(!isLandscape);
        // Eight dp in pixels, used for the row padding and the button margin, and doubled for the
        // button's side padding.
        int padding = ServiceLocator.getDisplayInfo().dpToPx(8f);

        LinearLayout row = new LinearLayout(context);
        row.setOrientation(HORIZONTAL);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setPadding(padding, padding, padding, padding);
        row.setBackgroundColor(0xFFFFFFFF);
        contentView = row;

        editText = new EditText(context);
        editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        // Width 0 with weight 1 lets the box take all the width the send button leaves.
        row.addView(editText, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        sendButton = new TextView(context);
        sendButton.setGravity(Gravity.CENTER);
        sendButton.setPadding(padding * 2, padding, padding * 2, padding);
        sendButton.setEnabled(false);
        LayoutParams sendParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        sendParams.leftMargin = padding;
        row.addView(sendButton, sendParams);
        addView(row, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        editText.addTextChangedListener(new InputTextWatcher(this));
    }

    @Override
    public InputView getViewProxy() {
        // Each call builds a new proxy, but every proxy works on this same view and its fields.
        return new IInputView() {
            @Override
            public EditText getEditText() {
                return editText;
            }

            @Override
            public void refreshInputArea() {
                updateInputPosition();
            }

            @Override
            public void onKeyboardShown(int height) {
                callback.onStateChanged(true);
                callback.onKeyboardShowed(height);
            }

            @Override
            public void onKeyboardHidden() {
                callback.onStateChanged(false);
                callback.onKeyboardHidden();
            }

            @Override
            public boolean onBackPressed() {
                // False when the input is not showing, so the back press can be handled elsewhere.
                if (!isInputShowing()) {
                    return false;
                }
                hideInput();
                return true;
            }

            @Override
            public boolean showInputArea() {
                // Returns true even when the input already shows; showInput then runs again and
                // asks for the keyboard again.
                showInput();
                return true;
            }

            @Override
            public boolean hideInputArea() {
                if (!isInputShowing()) {
                    return false;
                }
                hideInput();
                return true;
            }

            @Nullable
            @Override
            @SuppressWarnings("unchecked")
            public <T extends View> T findView() {
                // Whatever T is asked for, the input area itself is returned through an unchecked
                // cast, so a wrong T fails with a ClassCastException in the caller.
                return (T) InputAreaView.this;
            }
        };
    }

    @Override
    public void setPresenter(@Nullable InputListener presenter) {
        this.sendCallback = presenter;
    }

    void updateKeyboardState(boolean show) {
        keyboardShown = show;
    }

    boolean isInputShowing() {
        // The area counts as gone from the start of the slide-down, so during those 200 ms a back
        // press is not taken and hideInputArea returns false.
        return getVisibility() == VISIBLE && !isHiding;
    }

    boolean hasKeyboardHeight(int height) {
        // Only a positive height equal to the one saved for the current orientation matches; 0
        // never does.
        return height > 0 && height == LiveSettings.getKeyboardHeight(!isLandscape);
    }

    /**
     * Makes room for a keyboard of this height once the window has been laid out again.
     */
    void adjustForKeyboard(int height) {
        // Posting runs the adjuster after the current message, once the window has been laid out
        // again.
        post(new KeyboardOffsetAdjuster(this, height));
    }

    /**
     * Puts the input right above the keyboard.
     */
    void updateInputPosition() {
        // With an 800 px keyboard up the area sits at translationY -800; with the keyboard down it
        // goes back to 0.
        setTranslationY(keyboardShown ? -keyboardHeight : 0);
    }

    void showInput() {
        isHiding = false;
        setVisibility(VISIBLE);
        updateInputPosition();
        editText.requestFocus();
        KeyboardUtils.showKeyboard(getContext(), editText);
        if (sendCallback != null) {
            sendCallback.onShow();
        }
    }

    /**
     * Slides the input down out of sight, then hides it; the keyboard goes with it.
     */
    void hideInput() {
        // A second call during the slide is ignored, so onHide is told once for each hide.
        if (isHiding) {
            return;
        }
        isHiding = true;
        // The animation starts from the current offset: with a 120 px tall area raised by 800 px,
        // it moves down 920 px and ends 120 px below its resting place, out of sight.
        TranslateAnimation animation = new TranslateAnimation(0, 0, 0, getHeight() + keyboardHeight);
        animation.setDuration(HIDE_DURATION);
        animation.setAnimationListener(new InputAreaAnimationListener(this) {
            @Override
            public void onAnimationEnd(Animation anim) {
                // The base listener's end handling runs before the area is put away.
                super.onAnimationEnd(anim);
                finishHiding();
            }
        });
        startAnimation(animation);
    }

    private void finishHiding() {
        // Resetting the offset lets the next showInput start from the resting place, and clearing
        // isHiding makes isInputShowing follow visibility again.
        setVisibility(GONE);
        setTranslationY(0);
        isHiding = false;
        if (sendCallback != null) {
            sendCallback.onHide();
        }
    }
}
