/*
 * User list built on BaseUserListAdapter: creates header, footer and user-cell holders, wires both
 * click callbacks into each cell, and sets each cell's selectable state from showFollowButton on
 * bind. Lists can be replaced, appended to, or have one user removed by identity.
 */
package com.evteria.live.infomation.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.common.utils.ServiceLocator;
import com.evteria.live.data.UserListData;
import com.evteria.live.infomation.holder.EmptyInfoHolder;
import com.evteria.live.infomation.holder.InfoHolder;
import com.evteria.live.infomation.holder.UserListHolder;
import com.evteria.live.main.R;

import java.util.ArrayList;
import java.util.List;

public class UserListAdapter extends BaseUserListAdapter {
   
    /**
     * Read at bind time, so a change shows only on rows bound afterwards.
     */
    private boolean showFollowButton;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((InfoHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public void setShowFollowButton(boolean show) {
        showFollowButton = show;
    }

    public InfoHolder createHolder(ViewGroup container, int viewType) {
        switch (viewType) {
            case 100:
                // Without a header view the break leads on to a plain user cell.
                if (headerView != null) {
                    return new EmptyInfoHolder(headerView);
                }
                break;
            case 101:
                // The footer is inflated once and every footer holder wraps that same view, with
                // its loading indicator hidden at first.
                if (footerView == null) {
                    footerView = LayoutInflater.from(ServiceLocator.getApplication()).inflate(R.layout.user_list_footer, container, false);
                    View loading = footerView.findViewById(R.id.loading);
                    loading.setVisibility(View.GONE);
                }
                return new EmptyInfoHolder(footerView);
            case 102:
                View cell = LayoutInflater.from(ServiceLocator.getApplication()).inflate(R.layout.user_list_cell, container, false);
                UserListHolder itemHolder = new UserListHolder(cell);
                // Callbacks are copied at creation, so calling setPrimaryCallback or
                // setSecondaryCallback after a cell exists does not reach that cell.
                itemHolder.setItemClickListener(primaryCallback);
                itemHolder.setActionClickListener(secondaryCallback);
                return itemHolder;
        }

        View cell = LayoutInflater.from(ServiceLocator.getApplication()).inflate(R.layout.user_list_cell, container, false);
        UserListHolder itemHolder = new UserListHolder(cell);
        itemHolder.setItemClickListener(primaryCallback);
        itemHolder.setActionClickListener(secondaryCallback);
        return itemHolder;
    }

    @Override
    public void bindHolder(InfoHolder holder, int position) {
        super.bindHolder(holder, position);
        if (holder instanceof UserListHolder) {
            UserListHolder userHolder = (UserListHolder) holder;
            userHolder.setSelectable(showFollowButton);
        }
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    public void replaceItems(List<Object> data) {
        if (data != null) {
            // Takes the caller's list itself; null is ignored and keeps the current items.
            items = data;
            notifyDataSetChanged();
        }
    }

    public void appendItems(List<Object> data) {
        if (data != null) {
            // Copies into a new list so the list passed to replaceItems is never grown here.
            List<Object> newItems = new ArrayList<>(items);
            newItems.addAll(data);
            items = newItems;
            notifyDataSetChanged();
        }
    }

    public void removeUser(Object user) {
        if (user instanceof UserListData) {
            UserListData item = (UserListData) user;

            // Size is read once, which holds because the loop returns right after the first
            // removal.
            int size = items.size();
            for (int i = 0; i < size; i++) {
                Object obj = items.get(i);
                if (obj instanceof UserListData) {
                    UserListData data = (UserListData) obj;
                    // A user matches on equal accountType and openId; an argument with a null
                    // openId matches nothing.
                    if (item.openId != null && item.accountType == data.accountType && item.openId.equals(data.openId)) {
                        items.remove(i);
                        notifyItemRemoved(i);
                        return;
                    }
                }
            }
        }
    }
}
