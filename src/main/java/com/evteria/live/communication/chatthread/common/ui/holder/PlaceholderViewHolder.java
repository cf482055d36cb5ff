package com.evteria.live.communication.chatthread.common.ui.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 异常会话的空行。
 */
public class PlaceholderViewHolder extends RecyclerView.ViewHolder {

    public PlaceholderViewHolder(View itemView) {
        super(itemView);
    }
}
