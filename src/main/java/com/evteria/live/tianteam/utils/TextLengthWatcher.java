package com.evteria.live.tianteam.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Input filter that keeps a text within maxLength and reports the length after each edit.
 * With useblen a character outside ASCII counts two units (a byte length); with isChinese the
 * length is told in Chinese characters (two units each, rounded up). With isCorrectSelection a
 * cut never splits a surrogate pair.
 */
public class TextLengthWatcher implements InputFilter {

    private final int maxLength;
    private final boolean isCorrectSelection;
    private final boolean useblen;
    private final boolean isChinese;

    public TextLengthWatcher(int maxLength, boolean isCorrectSelection, boolean useblen, boolean isChinese) {
        this.maxLength = maxLength;
        this.isCorrectSelection = isCorrectSelection;
        this.useblen = useblen;
        this.isChinese = isChinese;
    }

    private int unitOf(char c) {
        return (useblen || isChinese) && c > 0x7F ? 2 : 1;
    }

    private int measure(CharSequence text, int start, int end) {
        int units = 0;
        for (int i = start; i < end; i++) {
            units += unitOf(text.charAt(i));
        }
        return units;
    }

    private int lengthOf(int units) {
        return isChinese ? (units + 1) / 2 : units;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        int kept = measure(dest, 0, dstart) + measure(dest, dend, dest.length());
        int limit = isChinese ? maxLength * 2 : maxLength;
        int room = limit - kept;
        int units = 0;
        int cut = start;
        while (cut < end && units + unitOf(source.charAt(cut)) <= room) {
            units += unitOf(source.charAt(cut));
            cut++;
        }
        if (isCorrectSelection && cut > start && cut < end && Character.isHighSurrogate(source.charAt(cut - 1))) {
            units -= unitOf(source.charAt(cut - 1));
            cut--;
        }
        onLengthChanged(lengthOf(kept + units));
        if (cut == end) {
            return null;
        }
        return source.subSequence(start, cut);
    }

    public void onLengthChanged(int currentLength) {
    }
}
