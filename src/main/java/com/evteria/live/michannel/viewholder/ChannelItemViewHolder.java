/*
 * Row holder that looks up the icon, title and alert-count views once at creation and exposes them
 * as public fields for whatever binds the row.
 */
package com.evteria.live.michannel.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.common.image.fresco.BaseImageView;
import com.evteria.live.main.R;

public class ChannelItemViewHolder extends RecyclerView.ViewHolder {
    public BaseImageView icon;
    public TextView title;
    public TextView alertNum;

    public ChannelItemViewHolder(View itemView) {
        super(itemView);
        icon = itemView.findViewById(R.id.icon_iv);
        title = itemView.findViewById(R.id.title_tv);
        alertNum = itemView.findViewById(R.id.alert_num_tv);
    }
}
