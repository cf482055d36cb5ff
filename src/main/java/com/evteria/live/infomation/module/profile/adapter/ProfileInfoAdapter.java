/*
 * Shows profile preview rows in a RecyclerView, with an optional header at position 0 and a footer
 * after the data items. getItemViewType labels each position 100 (header), 102 (item) or 101
 * (footer), and createInfoHolder turns that label into a holder. The footer view is inflated once
 * with its loading indicator hidden, then reused. Binding and item count come from
 * BaseUserListAdapter. The fragment is held weakly and handed to every PersonInfoHolder, and each
 * holder is wired to the primary and secondary callbacks.
 */
package com.evteria.live.infomation.module.profile.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.common.utils.ServiceLocator;
import com.evteria.live.fragment.MyRxFragment;
import com.evteria.live.infomation.adapter.BaseUserListAdapter;
import com.evteria.live.infomation.holder.EmptyInfoHolder;
import com.evteria.live.infomation.holder.InfoHolder;
import com.evteria.live.infomation.holder.PersonInfoHolder;
import com.evteria.live.main.R;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * 个人主页界面的预览信息adapter
 */
public class ProfileInfoAdapter extends BaseUserListAdapter {

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createInfoHolder only returns InfoHolder subclasses.
        bindHolder((InfoHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createInfoHolder(parent, viewType);
    }

    /**
     * Held weakly, so the adapter alone does not keep the fragment from being collected.
     */
    WeakReference<MyRxFragment> fragmentRef;

    public ProfileInfoAdapter(MyRxFragment fragment) {
        super();
        fragmentRef = new WeakReference<>(fragment);
    }


    @Override
    public int getItemViewType(int position) {
        // With a header and 3 items, position 0 gives 100, positions 1 to 3 give 102 and position
        // 4 gives 101. Without a header, position 3 already gives 101.
        int headerPosition = 0;
        if (headerView != null) {
            ++headerPosition;
            if (position == 0) {
                return 100;
            }
        }
        if (position - headerPosition < items.size()) {
            return 102;
        } else {
            return 101;
        }
    }

    public InfoHolder createInfoHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 100:
                // With no header, type 100 breaks out of the switch and gets a normal item holder.
                if (headerView != null) {
                    return new EmptyInfoHolder(headerView);
                }
                break;
            case 101:
                // The footer is stored in footerView, so later footer holders share the same view.
                if (footerView == null) {
                    footerView = LayoutInflater.from(ServiceLocator.getApplication())
                            .inflate(R.layout.user_list_footer, parent, false);
                    footerView.findViewById(R.id.loading).setVisibility(View.GONE);

                }
                return new EmptyInfoHolder(footerView);
            case 102:
            default:
                break;
        }
        // Reached for type 102, for unknown types, and for type 100 when there is no header.
        View rootView = LayoutInflater.from(ServiceLocator.getApplication())
                .inflate(R.layout.personal_info_my_info_item, parent, false);
        PersonInfoHolder holder = new PersonInfoHolder(rootView, fragmentRef);
        holder.setItemClickListener(primaryCallback);
        holder.setActionClickListener(secondaryCallback);
        return holder;
    }

    @Override
    public void bindHolder(InfoHolder holder, int position) {
        super.bindHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }


    /**
     * A null list is ignored and keeps the current items. Otherwise the given list replaces items
     * by reference and every row is redrawn.
     */
    public void setData(List<Object> data) {
        if (data != null) {
            items = data;
            notifyDataSetChanged();
        }
    }

}
