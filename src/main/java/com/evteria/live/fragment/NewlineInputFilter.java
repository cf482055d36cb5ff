/*
 * Keeps a lone newline from being inserted into a text field.
 */
package com.evteria.live.fragment;

import android.text.InputFilter;
import android.text.Spanned;

class NewlineInputFilter implements InputFilter {
    final PrepareRadioFragment fragment;

    NewlineInputFilter(PrepareRadioFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public CharSequence filter(CharSequence charSequence, int start, int end, Spanned dest, int dstart, int dend) {
        // Under InputFilter's contract, returning "" drops the inserted text and returning null
        // accepts it unchanged. Only an insertion of exactly one newline is dropped.
        if (charSequence.toString().contentEquals("\n")) {
            return "";
        }
        return null;
    }
}
