/*
 * Watches the sixth password box. When that box gains its single character, the six boxes are
 * joined into tokenView.password, OK is enabled and the finished callback receives the password.
 */
package com.evteria.live.token_live;

import android.text.Editable;
import android.text.TextWatcher;

import com.evteria.live.main.R;

class PasswordTextWatcher implements TextWatcher {
    final TokenView tokenView;

    PasswordTextWatcher(TokenView tokenView) {
        this.tokenView = tokenView;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Clearing the box on delete gives length 0 and is skipped, so only a completed entry gets
        // through.
        if (s.toString().length() == 1) {
            tokenView.password = "";
            for (int i = 0; i < 6; i++) {
                tokenView.password += tokenView.passwordBoxes[i].getText().toString().trim();
            }
            tokenView.okButton.setEnabled(true);
            tokenView.okText.setTextColor(tokenView.getResources().getColor(R.color.color_black_trans_80));
            // accept is declared to throw Exception; anything it throws is printed and swallowed,
            // and OK stays enabled.
            try {
                tokenView.inputFinishedCallback.accept(tokenView.password);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
