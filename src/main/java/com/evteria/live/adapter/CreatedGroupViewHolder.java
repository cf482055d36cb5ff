/*
 * Row holder for created-group notices. It inflates its own layout from the application context
 * rather than from the adapter, and when the adapter binds it through onItemClick it shows the
 * item's content and a relative time.
 */
package com.evteria.live.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.common.utils.GlobalData;
import com.evteria.live.feeds.data.FeedsNotifyMessageItem;
import com.evteria.live.main.R;
import com.evteria.live.utils.TimeUtils;

class CreatedGroupViewHolder extends RecyclerView.ViewHolder implements FeedsNotifyItemListener {

    TextView commentView;
    TextView timestampView;

    public CreatedGroupViewHolder(ViewGroup parent) {
        // attachToRoot is false so RecyclerView adds the view to the parent itself.
        super(LayoutInflater.from(GlobalData.app())
                .inflate(R.layout.feeds_new_message_list_item_created_group, parent, false));
        commentView = (TextView) itemView.findViewById(R.id.comment);
        timestampView = (TextView) itemView.findViewById(R.id.create_timestamp);
    }

    @Override
    public void onItemClick(int position, FeedsNotifyMessageItem item) {
        commentView.setText(item.getContent());

        // A create time of zero or less shows the literal "0" instead of a formatted time, as the
        // adapter's other rows do.
        if (item.getCreateTime() > 0) {
            String str = TimeUtils.formatTime(item.getCreateTime(), System.currentTimeMillis());
            timestampView.setText(str);
        } else {
            timestampView.setText(String.valueOf(0));
        }
    }
}
