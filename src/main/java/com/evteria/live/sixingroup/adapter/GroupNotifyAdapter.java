/*
 * Shows group notifications in a RecyclerView, binding each one through GroupNotifyViewHolder with
 * a shared click listener. The adapter keeps its own copy of the list, which setNotifications
 * replaces as a whole. Each item's notification type serves as its view type, although every type
 * inflates the same layout.
 */
package com.evteria.live.sixingroup.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.common.utils.ServiceLocator;
import com.mi.live.data.sixingroup.model.notification.GroupNotifyBaseModel;
import com.evteria.live.main.R;
import com.evteria.live.sixingroup.fansgroup.GroupNotifyViewHolder;

import java.util.ArrayList;
import java.util.List;

public class GroupNotifyAdapter extends RecyclerView.Adapter {
    private static final String TAG = "f";

    private List<GroupNotifyBaseModel> notifications = new ArrayList<>();
    private NotifyClickListener listener;
    private Context context;

    public GroupNotifyAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemViewType(int position) {
        // The type value reaches createItemViewHolder but does not change which layout is
        // inflated.
        return notifications.get(position).getNotificationType();
    }

    public GroupNotifyViewHolder createItemViewHolder(ViewGroup group, int type) {
        // Inflated with the application context and with the parent but not attached to it, so the
        // parent's layout params apply.
        View view = LayoutInflater.from(ServiceLocator.getApplication()).inflate(R.layout.layout_group_notify_item, group, false);
        return new GroupNotifyViewHolder(view);
    }

    public void bindItemViewHolder(GroupNotifyViewHolder viewHolder, int position) {
        GroupNotifyBaseModel model = notifications.get(position);
        // The listener is set on every bind, so one passed later through setListener reaches rows
        // as they are rebound.
        viewHolder.setListener(listener);
        viewHolder.bind(model);
        // The holder itself handles clicks on the whole row.
        viewHolder.itemView.setOnClickListener(viewHolder);
    }

    @Override
    public int getItemCount() {
        return (null == notifications) ? 0 : notifications.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createItemViewHolder(viewGroup, i);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        bindItemViewHolder((GroupNotifyViewHolder) viewHolder, position);
    }

    public void setNotifications(List<GroupNotifyBaseModel> list) {
        // A null list is ignored and the current items stay. Otherwise the items are copied, so
        // later changes to the caller's list do not show, and the whole list is redrawn.
        if (null != list) {
            notifications.clear();
            notifications.addAll(list);
            notifyDataSetChanged();
        }
    }

    public void setListener(NotifyClickListener listener) {
        this.listener = listener;
    }

    public interface NotifyClickListener {
        void onNotifyItemClick(GroupNotifyBaseModel model);
    }

}
