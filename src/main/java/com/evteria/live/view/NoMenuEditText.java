/*
 * Keeps an edit field from showing the text-selection action menu, reacting to long presses and
 * offering spelling suggestions. Every constructor ends in disableMenu, so these rules hold
 * whether the view is built in code or from a layout.
 */
package com.evteria.live.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import com.common.view.widget.NoLeakEditText;

/**
 * 禁用文本选择菜单和长按
 */
public class NoMenuEditText extends NoLeakEditText {
    private final Context context;

    public NoMenuEditText(Context context) {
        super(context);
        this.context = context;
        disableMenu();
    }

    public NoMenuEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        disableMenu();
    }

    public NoMenuEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        disableMenu();
    }

    private void disableMenu() {
        this.setCustomSelectionActionModeCallback(new NoMenuActionCallback());
        this.setLongClickable(false);
    }

    private class NoMenuActionCallback implements ActionMode.Callback {
        private final String tag = NoMenuEditText.class.getSimpleName();

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            return false;
        }

        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            // Returning false makes Android cancel the action mode, so no selection menu ever
            // appears.
            return false;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            return false;
        }
    }

    @Override
    public boolean isSuggestionsEnabled() {
        // Returning false overrides whatever the input type allows, so the field never offers text
        // suggestions.
        return false;
    }
}
