/*
 * Concrete BaseVideoItemViewHolder that adds nothing. Its view fields must be assigned before
 * binding.
 */
package com.evteria.live.feeds.ui.releasing2;

import android.view.View;

public class VideoItemViewHolder extends BaseVideoItemViewHolder {

    public VideoItemViewHolder(View itemView) {
        super(itemView);
    }
}
