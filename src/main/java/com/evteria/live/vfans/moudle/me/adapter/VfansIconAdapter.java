/*
 * Shows a list of image URLs in a RecyclerView, loading each through the Fresco loader at a fixed
 * square size with rounded corners. When the list is empty, the adapter reports a single item of
 * the empty type, so the empty layout shows in place of the icons. setData replaces the whole list
 * and refreshes all rows.
 */
package com.evteria.live.vfans.moudle.me.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.common.image.fresco.BaseImageView;
import com.common.image.fresco.FrescoImageLoader;
import com.common.image.request.UriRequest;
import com.common.utils.ServiceLocator;
import com.evteria.live.main.R;

import java.util.ArrayList;
import java.util.List;

public class VfansIconAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Width and height in pixels requested for every icon, computed once from 53.33dp when the
     * class loads.
     */
    public static final int iconSize = ServiceLocator.getDisplayInfo().dpToPx(53.33F);

    private List<String> urls = new ArrayList<>();

    /**
     * Type 0 matches the value that super.getItemViewType returns, so a non-empty list gets icon
     * rows without a custom type per position.
     */
    private int iconViewType = 0;
    private int emptyViewType = 1;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        if (viewType == iconViewType) {
            View itemView = LayoutInflater.from(ServiceLocator.getApplication()).inflate(R.layout.vfans_feeds_icon_item, parent, false);
            holder = new IconViewHolder(itemView);
        } else {
            View itemView = LayoutInflater.from(ServiceLocator.getApplication()).inflate(R.layout.vfans_feeds_empty_item, parent, false);
            holder = new EmptyViewHolder(itemView);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Empty holders need no binding, and this check also keeps urls.get from running on the
        // placeholder position when the list is empty.
        if (holder instanceof IconViewHolder) {
            IconViewHolder iconViewHolder = (IconViewHolder) holder;
            String url = urls.get(position);
            UriRequest uriRequest = new UriRequest(url);
            uriRequest.setWidth(iconSize);
            uriRequest.setHeight(iconSize);
            uriRequest.setCircle(false);
            uriRequest.setCornerRadius(ServiceLocator.getDisplayInfo().dpToPx(4.0F));
            FrescoImageLoader.loadImage(iconViewHolder.iconView, uriRequest);
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (urls.size() == 0) {
            return emptyViewType;
        } else {
            return super.getItemViewType(position);
        }
    }

    @Override
    public int getItemCount() {
        if (urls.size() == 0) {
            return 1;
        }
        return urls.size();
    }

    public void setData(List<String> data) {
        // A null list is ignored and leaves the current icons in place, while an empty list clears
        // them and brings back the placeholder row.
        if (data != null) {
            this.urls.clear();
            this.urls.addAll(data);
            notifyDataSetChanged();
        }
    }

    class IconViewHolder extends RecyclerView.ViewHolder {

        public BaseImageView iconView;

        public IconViewHolder(View itemView) {
            super(itemView);
            iconView = (BaseImageView) itemView.findViewById(R.id.feeds_icon);

        }
    }

    class EmptyViewHolder extends RecyclerView.ViewHolder {

        public EmptyViewHolder(View itemView) {
            super(itemView);
        }
    }
}
