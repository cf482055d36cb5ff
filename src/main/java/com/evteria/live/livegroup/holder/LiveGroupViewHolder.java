/*
 * Holds the cover image and selection border views of one live group row, looked up once when the
 * row layout is inflated.
 */
package com.evteria.live.livegroup.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.common.image.fresco.BaseImageView;
import com.evteria.live.main.R;

public class LiveGroupViewHolder extends RecyclerView.ViewHolder {
    public BaseImageView coverImage;
    public ImageView borderImage;
    public LiveGroupViewHolder(View itemView) {
        super(itemView);
        coverImage = (BaseImageView) itemView.findViewById(R.id.live_group_item_cover);
        borderImage = (ImageView)itemView.findViewById(R.id.live_group_item_broder);
    }
}
