package com.evteria.live.video.view;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Limits the field to 40 units, where a char below 128 counts 1 and any other char counts 2.
 */
final class ByteLengthInputFilter implements InputFilter {
    ByteLengthInputFilter() {
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        int dn = 0;

        int i = 0;
        // Counts what stays in the field outside the replaced range; the loop stops at the first char that goes past 40.
        while (dn <= 40 && i < dest.length()) {
            if (i >= dstart && i < dend) {
                // Chars being replaced do not count.
            } else if (dest.charAt(i) < 128) {
                dn = dn + 1;
            } else {
                dn = dn + 2;
            }
            i = i + 1;
        }
        if (dn > 40) {
            // The field is already over the limit, so the insert is replaced by the field's text
            // up to the overflowing char.
            return dest.subSequence(0, i - 1);
        }
        int sn = 0;
        int j = 0;
        while (dn <= 40 && j < source.length()) {
            if (source.charAt(j) < 128) {
                dn = dn + 1;
            } else {
                dn = dn + 2;
            }
            sn = sn + 1;
            j = j + 1;
        }
        if (dn > 40) {
            // The last char counted pushed the total past 40, so it is dropped; e.g. 39 used plus
            // one 2-unit char keeps none.
            sn = sn - 1;
        }
        return source.subSequence(0, sn);
    }
}
