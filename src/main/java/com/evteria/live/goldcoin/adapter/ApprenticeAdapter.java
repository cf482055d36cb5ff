/*
 * Shows a list of apprentices in a RecyclerView with one header row on top. Position 0 uses view
 * type 1 and inflates the header layout. Every later position p uses view type 0 and binds the
 * apprentice at index p - 1 to an ApprenticeView. The list passed to the constructor is the one
 * read on every bind.
 */
package com.evteria.live.goldcoin.adapter;

import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evteria.live.goldcoin.view.ApprenticeView;
import com.evteria.live.main.R;
import com.evteria.live.proto.Apprentice.AInfo;

import java.util.List;

/**
 * Description : 徒弟列表Adapter
 */
public class ApprenticeAdapter extends RecyclerView.Adapter {

    private List<AInfo> apprentices;

    private Handler mainHandler = new Handler(Looper.getMainLooper());

    public ApprenticeAdapter(List<AInfo> apprentices) {
        this.apprentices = apprentices;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;

        if (viewType == 0) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.apprentice_info_item_layout, parent, false);
            holder = new ApprenticeViewHolder(itemView);
        } else {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.apprentice_info_head_layout, parent, false);
            holder = new ApprenticeHeaderViewHolder(itemView);
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The offset of one skips the header: position 3 binds apprentices.get(2). The header
        // holder receives no data.
        if (holder instanceof ApprenticeViewHolder) {
            ((ApprenticeViewHolder) holder).bind(apprentices.get(position - 1));
        } else if (holder instanceof ApprenticeHeaderViewHolder) {

        }
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, with no header either. An empty list yields only the
        // header (0 + 1 = 1).
        if (apprentices != null) {
            return apprentices.size() + 1; // 带头部
        }
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Must stay in step with onCreateViewHolder, which inflates the item layout only for type
        // 0 and the header layout for any other type.
        if (position == 0) {
            return 1;
        }
        return 0;
    }

    class ApprenticeViewHolder extends RecyclerView.ViewHolder {

        ApprenticeView apprenticeView;

        public ApprenticeViewHolder(View itemView) {
            super(itemView);

            // Relies on the item layout holding an ApprenticeView with id ainfo_view.
            apprenticeView = (ApprenticeView) itemView.findViewById(R.id.ainfo_view);
        }

        public void bind(AInfo item) {
            apprenticeView.bindInfo(item);
        }
    }

    class ApprenticeHeaderViewHolder extends RecyclerView.ViewHolder {

        public ApprenticeHeaderViewHolder(View itemView) {
            super(itemView);
        }
    }
}
