/*
 * Shows sticker expressions in square 56dp cells, loading each icon from its bitmap URL through
 * Fresco. The cell at selectedPosition gets a translucent yellow background. A tap does not change
 * selectedPosition; callers set it with setSelectedPosition and notify the adapter themselves. A
 * tap goes to the view click listener when one is set, which receives the cell whose tag is its
 * position as a String. Otherwise the tap goes to the item click listener with the expression.
 */
package com.evteria.live.video.view.bottom.beauty.menu.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.common.image.fresco.FrescoImageLoader;
import com.common.image.request.UriRequest;
import com.evteria.live.expression.model.ExpressionEx;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

/**
 * 美颜面板中的表情(贴纸)格子: 显示表情图标, 选中项加边框; view的tag是条目位置
 */
public class ExpressionAdapter extends RecyclerView.Adapter<ExpressionAdapter.ExpressionHolder> {
    private final List<ExpressionEx> items;
    private final Context context;
    private OnItemClickListener onItemClickListener;
    /** Takes the tapped cell (its tag is the position) to select, download or apply the sticker. */
    private View.OnClickListener onItemViewClickListener;
    /**
     * Defaults to 0, so the first cell is highlighted until it is changed. A negative or
     * out-of-range value highlights no cell.
     */
    private int selectedPosition = 0;

    public interface OnItemClickListener {
        void onItemClick(ExpressionEx expression);
    }

    public ExpressionAdapter(List<ExpressionEx> items, Context context) {
        this.items = items;
        this.context = context;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemViewClickListener(View.OnClickListener onItemViewClickListener) {
        this.onItemViewClickListener = onItemViewClickListener;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @Override
    public ExpressionHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 56, context.getResources().getDisplayMetrics());
        FrameLayout itemView = new FrameLayout(context);
        itemView.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        SimpleDraweeView icon = new SimpleDraweeView(context);
        // The padding is an eighth of the cell on each side. For example, a 168px cell at density
        // 3 gets 21px per side, leaving a 126px icon.
        int padding = size / 8;
        itemView.setPadding(padding, padding, padding, padding);
        itemView.addView(icon, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new ExpressionHolder(itemView, icon);
    }

    @Override
    public void onBindViewHolder(ExpressionHolder holder, int position) {
        ExpressionEx item = items.get(position);
        // The tag is stored as a String, so a listener reads the position with
        // Integer.parseInt((String) v.getTag()).
        holder.itemView.setTag(String.valueOf(position));
        holder.itemView.setSelected(position == selectedPosition);
        // The 0x66 alpha makes the yellow about 40% opaque. Setting 0 clears the highlight on
        // recycled cells that are no longer selected.
        holder.itemView.setBackgroundColor(position == selectedPosition ? 0x66FFD21E : 0);
        // A null item or expression is handled like a missing URL.
        String url = item != null && item.getExpression() != null ? item.getExpression().getBitmapUrl() : null;
        if (!TextUtils.isEmpty(url)) {
            FrescoImageLoader.loadImage(holder.icon, new UriRequest(url));
        } else {
            // Clearing the image keeps a recycled cell from showing the previous sticker.
            holder.icon.setImageURI((String) null);
        }
        holder.itemView.setOnClickListener(v -> {
            if (onItemViewClickListener != null) {
                // The two listeners are exclusive: once a view listener is set, the item listener
                // is never called. A null item also skips the item listener.
                onItemViewClickListener.onClick(v);
            } else if (onItemClickListener != null && item != null) {
                onItemClickListener.onItemClick(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows no cells.
        return items == null ? 0 : items.size();
    }

    static class ExpressionHolder extends RecyclerView.ViewHolder {
        final SimpleDraweeView icon;

        ExpressionHolder(View itemView, SimpleDraweeView icon) {
            super(itemView);
            this.icon = icon;
        }
    }
}
