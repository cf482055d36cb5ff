/*
 * Forwards a click on the delete cell to its smiley page, which handles the backspace.
 */
package com.evteria.live.common.smiley;

import android.view.View;

class DeleteClickListener implements View.OnClickListener {
    final SmileyPage page;

    DeleteClickListener(SmileyPage page) {
        this.page = page;
    }

    @Override
    public void onClick(View v) {
        this.page.deleteBackward();
    }
}
