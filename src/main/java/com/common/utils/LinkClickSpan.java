/*
 * Clickable text span that forwards each click, with the clicked view, to the listener passed to
 * its constructor.
 */
package com.common.utils;

import android.text.style.ClickableSpan;
import android.view.View;

class LinkClickSpan extends ClickableSpan {

    final BuildConfigUtils owner;
    final android.view.View.OnClickListener listener;

    LinkClickSpan(BuildConfigUtils owner, android.view.View.OnClickListener onClickListener) {
        this.owner = owner;
        listener = onClickListener;
    }

    @Override
    public void onClick(View view) {
        listener.onClick(view);
    }
}
