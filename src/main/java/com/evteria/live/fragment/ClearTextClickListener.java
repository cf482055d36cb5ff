/*
 * Click handler that clears the text of the EditText passed in at construction, leaving an empty
 * string in the field.
 */
package com.evteria.live.fragment;

import android.view.View;
import android.widget.EditText;

class ClearTextClickListener implements View.OnClickListener {
    final ConfigFragment fragment;
    final EditText editText;

    ClearTextClickListener(ConfigFragment fragment, EditText editText) {
        this.fragment = fragment;
        this.editText = editText;
    }

    @Override
    public void onClick(View view) {
        this.editText.setText("");
    }
}
