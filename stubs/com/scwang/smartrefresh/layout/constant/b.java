/*
 * Stand-in for SmartRefreshLayout 1.x (not served by any registry): SpinnerStyle under the
 * obfuscated name the code uses (constant.b): how a header moves with the pull (a Translate: it
 * slides down with the content; c Scale: it stays at the top and is revealed).
 */
package com.scwang.smartrefresh.layout.constant;

public final class b {
    public static final b a = new b(true);
    public static final b c = new b(false);

    final boolean translate;

    private b(boolean translate) {
        this.translate = translate;
    }

    public boolean isTranslate() {
        return translate;
    }
}
