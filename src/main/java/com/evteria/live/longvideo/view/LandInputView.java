/*
 * Overlay for typing text in landscape that hands the trimmed text to an InputListener. It hides
 * itself in three ways: the close icon hides it and the keyboard, sending hides it and the
 * keyboard, and tapping the root layout hides only the view. Visibility changes are turned into
 * one onShown or onHidden call per transition, using wasShown to detect edges. Keys and text
 * changes in the input field are handled by separate listener classes that receive this view.
 */
package com.evteria.live.longvideo.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.log.Logger;
import com.common.utils.rx.RxUtils;
import com.ksyun.ks3.util.ThrowableUtils;
import com.evteria.live.common.keyboard.KeyboardUtils;
import com.evteria.live.main.R;

import java.util.concurrent.TimeUnit;

public class LandInputView extends RelativeLayout {
    /**
     * The value isShown() had at the last visibility change. It lets onVisibilityChanged report
     * only transitions, not every repeated call.
     */
    private boolean wasShown = false;

    private ImageView closeView;
    private EditText inputArea;
    TextView sendView;
    private RelativeLayout rootLayout;

    private InputListener viewListener;

    public interface InputListener {
        void onSend(String text);

        void onShown();

        void onHidden();
    }

    public LandInputView(Context context) {
        this(context, null);
    }

    public LandInputView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LandInputView(final Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        inflate(context, R.layout.land_input_view_layout, this);
        setFocusable(true);
        setFocusableInTouchMode(true);

        closeView = (ImageView) findViewById(R.id.close_iv);
        inputArea = (EditText) findViewById(R.id.input_et);
        sendView = (TextView) findViewById(R.id.send_tv);
        rootLayout = (RelativeLayout) findViewById(R.id.root_layout);

        // throttleFirst keeps the first tap and drops any further taps within the next 300 ms. The
        // same applies to the send and root subscriptions below.
        RxUtils.clicks(closeView).throttleFirst(300, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    setVisibility(GONE);
                    KeyboardUtils.hideKeyboard(getContext(), inputArea);
                });

        RxUtils.clicks(sendView).throttleFirst(300, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> submit(),
                        throwable -> Logger.logWarnTagged("LandInputView", ThrowableUtils.getStackTraceString(throwable)));

        // Unlike the close icon, tapping the root layout hides the view without hiding the
        // keyboard.
        RxUtils.clicks(rootLayout).throttleFirst(300, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> setVisibility(View.GONE));

        inputArea.setOnKeyListener(new LandInputKeyListener(this));

        inputArea.addTextChangedListener(new LandInputTextWatcher(this));
    }

    public EditText getInputArea() {
        return inputArea;
    }

    public void setViewListener(InputListener l) {
        this.viewListener = l;
    }

    /**
     * Whitespace-only input reaches onSend as an empty string; nothing here blocks it. The text is
     * captured before the field is cleared, so clearing first does not change what the listener
     * receives.
     */
    final void submit() {
        String text = inputArea.getText().toString().trim();

        // clear input
        inputArea.setText("");

        if (viewListener != null) {
            viewListener.onSend(text);
        }

        setVisibility(GONE);
        KeyboardUtils.hideKeyboard(getContext(), inputArea);
    }

    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // isShown() also depends on ancestor visibility, and this callback also fires for ancestor
        // changes. So hiding or showing a parent also produces onHidden or onShown.
        if (!wasShown && isShown()) {
            if (viewListener != null) {
                viewListener.onShown();
            }
        } else if (wasShown && !isShown()) {
            if (viewListener != null) {
                viewListener.onHidden();
            }
        }

        wasShown = isShown();
    }
}
