/*
 * Click listener tied to the posting fragment whose onClick does nothing.
 */
package com.evteria.live.editor.poster;

import android.view.View;

class EmptyClickListener implements View.OnClickListener {
    final PostVideoFragment postFragment;

    EmptyClickListener(PostVideoFragment postFragment) {
        this.postFragment = postFragment;
    }

    @Override
    public void onClick(View v) {

    }
}
