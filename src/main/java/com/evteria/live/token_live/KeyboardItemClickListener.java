/*
 * Turns keypad taps into edits of the six password boxes, using tokenView.inputIndex as the index
 * of the last filled box, or -1 when none is filled.
 */
package com.evteria.live.token_live;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.evteria.live.main.R;

class KeyboardItemClickListener implements AdapterView.OnItemClickListener {
    final TokenView tokenView;

    KeyboardItemClickListener(TokenView tokenView) {
        this.tokenView = tokenView;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Positions 0 to 8 and 10 are digits. From inputIndex -1, the first digit fills box 0 and
        // sets inputIndex to 0; at 5 all six boxes are full and further digits are ignored.
        if (position < 11 && position != 9) {
            if (tokenView.inputIndex >= -1 && tokenView.inputIndex < 5) {
                TextView textView = tokenView.passwordBoxes[++tokenView.inputIndex];
                textView.setText(tokenView.keyLabels.get(position));
            }
        } else if (position == 11 && tokenView.inputIndex - 1 >= -1) {
            tokenView.okText.setTextColor(tokenView.getResources().getColor(R.color.color_black_trans_30));
            tokenView.okButton.setEnabled(false);
            TextView textView2 = tokenView.passwordBoxes[tokenView.inputIndex--];
            textView2.setText("");
        }
    }
}
