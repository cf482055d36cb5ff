/*
 * Shows operation entries as a RecyclerView list of tiles. The adapter keeps its own list, filled
 * by setItems, and creates holders from the operation_display_item layout. It hands each
 * position's model to the holder's bind, which loads the icon and corner mark images and sets the
 * name. Each holder installs an ItemClickListener that reads the holder's model, so clicks leave
 * through the event bus rather than through the adapter.
 */
package com.evteria.live.incentive.operation.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.common.image.fresco.BaseImageView;
import com.common.image.fresco.FrescoImageLoader;
import com.common.image.request.ImageRequest2;
import com.common.image.request.UriRequest;
import com.common.utils.ServiceLocator;
import com.evteria.live.incentive.operation.model.OperationModel;
import com.evteria.live.main.R;

import java.util.ArrayList;
import java.util.List;

public class OperationItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<OperationModel> items = new ArrayList<>();

    /**
     * Copies the given entries into the adapter's own list, replacing the old ones; items must not
     * be null because addAll reads it. With needNotify false, the caller must notify the adapter
     * itself before the new entries appear.
     */
    public void setItems(List<OperationModel> items, boolean needNotify) {
        if (!this.items.isEmpty()) {
            this.items.clear();
        }

        this.items.addAll(items);
        if (needNotify) {
            notifyDataSetChanged();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ItemViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.operation_display_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        if (viewHolder instanceof ItemViewHolder) {
            ((ItemViewHolder) viewHolder).bind(items.get(i));
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        private BaseImageView iconView;
        private TextView nameView;
        private BaseImageView cornerMarkView;
        OperationModel model;

        public ItemViewHolder(View itemView) {
            super(itemView);
            iconView = (BaseImageView) itemView.findViewById(R.id.icon);
            nameView = (TextView) itemView.findViewById(R.id.name);
            cornerMarkView = (BaseImageView) itemView.findViewById(R.id.cornor_mark);
            // The params exist because the view was inflated with the parent and attachToRoot
            // false. A width of a quarter of the screen fits four tiles per row, e.g. a 1080 px
            // screen gives 270 px tiles.
            ViewGroup.LayoutParams params = itemView.getLayoutParams();
            params.width = ServiceLocator.getDisplayInfo().getScreenWidth() / 4;
            itemView.setLayoutParams(params);

            itemView.setOnClickListener(new ItemClickListener(this));
        }

        public void bind(final OperationModel model) {
            this.model = model;
            if (!TextUtils.isEmpty(model.getIcon())) {
                ImageRequest2 request = new UriRequest(model.getIcon());
                request.setWidth(0);
                request.setHeight(0);
                FrescoImageLoader.loadImage(iconView, request);
            }

            if (!TextUtils.isEmpty(model.getName())) {
                nameView.setText(model.getName());
            }

            if (!TextUtils.isEmpty(model.getCornerMark())) {
                ImageRequest2 request = new UriRequest(model.getCornerMark());
                // The corner mark is requested as a square whose side is the view_dimen_110
                // dimension in pixels.
                request.setWidth(ServiceLocator.getApplication().getResources().getDimensionPixelSize(R.dimen.view_dimen_110));
                request.setHeight(request.getWidth());
                FrescoImageLoader.loadImage(cornerMarkView, request);
                cornerMarkView.setVisibility(View.VISIBLE);
            } else {
                cornerMarkView.setVisibility(View.GONE);
            }
        }
    }
}
