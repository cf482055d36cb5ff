/*
 * Click handler for a smiley cell. It inserts the smiley's text at the picker EditText's selection
 * start, after SmileyManager turns it into spanned text sized to the field's text size.
 */
package com.evteria.live.common.smiley;

import android.text.Editable;
import android.view.View;

class SmileyClickListener implements View.OnClickListener {
    final SmileyPage page;
    final String smileyText;

    SmileyClickListener(SmileyPage page,String smileyText) {
        this.page = page;
        this.smileyText = smileyText;
    }

    @Override
    public void onClick(View v) {
        int start = this.page.picker.getEditText().getSelectionStart();
        Editable editable = this.page.picker.getEditText().getText();
        editable.insert(start, SmileyManager.getInstance().addSmileySpans(this.page.getContext(), smileyText, this.page.picker.getEditText().getTextSize(), true));
    }
}
