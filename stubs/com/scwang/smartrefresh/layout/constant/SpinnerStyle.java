/*
 * Stand-in for SmartRefreshLayout 1.x (not served by any registry): SpinnerStyle, how a header
 * moves with the pull (Translate: it slides down with the content; Scale: it stays at the top and
 * is revealed).
 */
package com.scwang.smartrefresh.layout.constant;

public final class SpinnerStyle {
    public static final SpinnerStyle Translate = new SpinnerStyle(true);
    public static final SpinnerStyle Scale = new SpinnerStyle(false);

    final boolean translate;

    private SpinnerStyle(boolean translate) {
        this.translate = translate;
    }

    public boolean isTranslate() {
        return translate;
    }
}
