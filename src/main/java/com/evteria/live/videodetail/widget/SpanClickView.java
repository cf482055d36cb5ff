/*
 * A text view that lets a press either select text or act as a click, but not both. While pressed,
 * it shades any selected range with a background span, or shades the parent view when nothing is
 * selected. It swallows the following click when a selection existed, or when a context menu
 * opened during that press.
 */
package com.evteria.live.videodetail.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.text.Spannable;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.util.AttributeSet;
import android.view.ContextMenu;
import android.view.View;

public class SpanClickView extends AppCompatTextView {
    /**
     * Both flags are reset at the start of each press and read by performClick when the press
     * ends.
     */
    private boolean hasSelection = false;
    private boolean contextMenuOpened = false;
    private final BackgroundColorSpan selectionSpan = new BackgroundColorSpan(0x19000000);

    public SpanClickView(Context context) {
        super(context);
    }

    public SpanClickView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SpanClickView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
        int start, end;
        if (pressed) {
            hasSelection = false;
            contextMenuOpened = false;
            start = getSelectionStart();
            end = getSelectionEnd();
            // getSelectionStart returns -1 when there is no selection, and start equal to end is a
            // bare cursor. For example, a selection from 3 to 7 shades characters 3 through 6 and
            // suppresses the parent shading.
            if (start != -1 && end > start) {
                hasSelection = true;
                // The cast requires the view's text to be Spannable.
                Spannable spannableText = (Spannable) getText();
                spannableText.setSpan(selectionSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        } else {
            Spannable spannableText = (Spannable) getText();
            // Removing on release clears the shading whether or not a span was added during the
            // press.
            spannableText.removeSpan(selectionSpan);
        }
        ((View) getParent()).setBackgroundColor(pressed && !hasSelection ? 0x19000000 : 0x00000000);
    }

    @Override
    protected void onCreateContextMenu(ContextMenu menu) {
        super.onCreateContextMenu(menu);
        // A long press that opens the menu marks this press, so its click is not delivered.
        contextMenuOpened = true;
    }

    @Override
    public boolean performClick() {
        if (hasSelection || contextMenuOpened) {
            // Returning true reports the click as handled without calling any click listener.
            return true;
        }

        return super.performClick();
    }
}
