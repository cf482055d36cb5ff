/*
 * An edit text whose paste action runs the clipboard text through the smiley manager, so the text
 * goes in with smiley spans sized to the current text size. Other context menu actions fall
 * through to the base class, and menu item clicks go to the same handler by item id.
 */
package com.evteria.live.view;

import android.content.ClipboardManager;
import android.content.Context;
import android.text.Selection;
import android.util.AttributeSet;
import android.view.ContextMenu;
import android.view.MenuItem;

import com.common.log.Logger;
import com.common.view.widget.NoLeakEditText;
import com.evteria.live.common.smiley.SmileyManager;

/**
 * 我们自己的edit text
 */
public class MLEditText extends NoLeakEditText implements MenuItem.OnMenuItemClickListener {
    public MLEditText(Context context) {
        super(context);

    }


    public MLEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    public MLEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    @Override
    protected void onCreateContextMenu(ContextMenu menu) {
        super.onCreateContextMenu(menu);
    }


    @Override
    public boolean onTextContextMenuItem(int id) {
        int selStart = getSelectionStart();
        int selEnd = getSelectionEnd();

        // When the field is not focused, the whole text counts as selected, so a paste replaces
        // all of it; unfocused text of length 10 gives the range 0..10.
        if (!isFocused()) {
            selStart = 0;
            selEnd = getText().length();
        }
        // Selection ends may be reversed, or -1 when there is no selection, so ordering them and
        // clamping at zero gives a valid range for replace.
        int min = Math.min(selStart, selEnd);
        int max = Math.max(selStart, selEnd);
        if (min < 0) {
            min = 0;
        }
        if (max < 0) {
            max = 0;
        }

        if (id == android.R.id.paste) {
            ClipboardManager clipboard = (ClipboardManager) this.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            CharSequence paste = clipboard.getText();
            if (paste != null) {
                CharSequence newPaste = SmileyManager.getInstance().addSmileySpans(this.getContext(), paste, this.getTextSize());
                Logger.logInfo("MLEditText paste=" + newPaste);
                Selection.setSelection(getText(), max);
                // With an empty selection (min equal to max) this inserts at the caret instead of
                // replacing.
                getText().replace(min, max, newPaste);

            }
            // Returns true even when the clipboard holds no text, so the base paste never runs.
            return true;
        }

        return super.onTextContextMenuItem(id);
    }


    @Override
    public boolean onMenuItemClick(MenuItem item) {

        return onTextContextMenuItem(item.getItemId());
    }
}
