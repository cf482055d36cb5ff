/*
 * Shows wallpapers as square thumbnails in a RecyclerView and reports taps, with the tapped
 * position, to an ItemClickListener. setItems swaps in the caller's list and refreshes every row
 * through notifyDataSetChanged. onCreateViewHolder inflates the item layout and the holder sizes
 * it, and onBindViewHolder loads the thumbnail and attaches the tap handler.
 */
package com.evteria.live.adapter.picker;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.common.utils.ServiceLocator;
import com.facebook.drawee.view.SimpleDraweeView;
import com.mi.live.data.level.AccountInfo;
import com.evteria.live.common.listener.ItemClickListener;
import com.evteria.live.main.R;
import com.evteria.live.utils.AvatarLoader;
import com.evteria.live.utils.UserLevelUtils;

import java.util.ArrayList;
import java.util.List;

public class WallPaperRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final static String TAG = "m";
    private List<AccountInfo.WallPaper> items = new ArrayList<>();
    private ItemClickListener listener;

    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    public void setItems(List<AccountInfo.WallPaper> items) {
        // A null list is ignored, so the previous items stay shown; any other list replaces them
        // directly, without a copy.
        if (items == null) {
            return;
        }
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public AccountInfo.WallPaper getItem(int position) {
        // Returns null for a position outside the list, e.g. -1 or items.size(), instead of
        // throwing.
        if (position < 0 || position >= items.size()) {
            return null;
        }
        return items.get(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.wall_paper_item_layout, parent, false);
        return new WallPaperViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // A position at or beyond the current list size returns without binding anything.
        if (items == null || items.size() <= position) {
            return;
        }
        AccountInfo.WallPaper n = items.get(position);

        if (holder instanceof WallPaperViewHolder) {
            WallPaperViewHolder vh = (WallPaperViewHolder) holder;
            // An item that is null or has an empty url leaves the holder's previous image and
            // click handler as they were.
            if (n == null || TextUtils.isEmpty(n.url)) {
                return;
            }
            // Uses loadThumbnail with 160 passed to getResizedImageUrl, a smaller request than the
            // 480 the pager adapter passes for full pages.
            AvatarLoader.loadThumbnail(vh.image, UserLevelUtils.getResizedImageUrl(n.url, 160), false);

            // The position is captured at bind time, so a tap reports the index the item had when
            // it was last bound.
            vh.itemView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onItemClick(v, position);
                }
            });
        }
    }

    public static class WallPaperViewHolder extends RecyclerView.ViewHolder {
        public SimpleDraweeView image;

        public WallPaperViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.wall_paper);
            ViewGroup.LayoutParams smallLayoutParams = itemView.getLayoutParams();
            // Each cell takes a third of the screen width on both sides; e.g. a 1080 px wide
            // screen gives 360 x 360 cells, with integer division dropping any remainder.
            smallLayoutParams.height = ServiceLocator.getDisplayInfo().getScreenWidth() / 3;
            smallLayoutParams.width = ServiceLocator.getDisplayInfo().getScreenWidth() / 3;
            itemView.setLayoutParams(smallLayoutParams);

        }
    }

}
