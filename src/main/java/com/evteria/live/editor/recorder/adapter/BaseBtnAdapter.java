/*
 * Turns a list of BtnItem into a row of icon-and-name buttons. A subclass builds each holder in
 * createButtonViewHolder. onCreateViewHolder calls it after making sure the shared inflater exists
 * and before applying the optional fixed width. bind then fills the holder according to the item's
 * subtype and sets the view id to the item's key. Each holder receives the click and select
 * listeners when it is created, so setListener must run before the list creates its holders for
 * taps to reach the listener.
 */
package com.evteria.live.editor.recorder.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.common.utils.ServiceLocator;
import com.evteria.live.editor.component.adapter.BaseSelectableListAdapter;
import com.evteria.live.editor.recorder.adapter.bean.RecordEffectItem;
import com.evteria.live.editor.recorder.panel.model.EditorBtnItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The row of buttons of an editor panel. Each button carries the id of its item, so the panel's
 * click listener tells the buttons apart by view id.
 */
public abstract class BaseBtnAdapter extends RecyclerView.Adapter<BaseBtnAdapter.BtnViewHolder> {

    /**
     * A button: its key (the view id) and a value shown with it when set.
     */
    public static class BtnItem {
        public final int key;
        /**
         * -1 means no value; bind shows any value of 0 or more after the name, or on its own for a
         * plain BtnItem.
         */
        public int value = -1;

        public BtnItem(int key) {
            this.key = key;
        }
    }

    protected final List<BtnItem> items = new ArrayList<>();
    protected LayoutInflater inflater;
    @Nullable
    protected View.OnClickListener clickListener;
    @Nullable
    protected BaseSelectableListAdapter.SelectCallback<BtnItem> selectListener;
    /**
     * Width of a button in px; 0 lets the button wrap its content.
     */
    protected int itemWidth;

    public BaseBtnAdapter(int itemWidth) {
        this.itemWidth = itemWidth;
    }

    public BaseBtnAdapter() {
    }

    public void setListener(@Nullable View.OnClickListener listener) {
        this.clickListener = listener;
    }

    /**
     * Copies the given items into the adapter's own list, so later changes to the caller's list
     * are not seen; null just empties the row. The full refresh rebinds every button.
     */
    public void setItems(@Nullable List<? extends BtnItem> newItems) {
        items.clear();
        if (newItems != null) {
            items.addAll(newItems);
        }
        notifyDataSetChanged();
    }

    public abstract BtnViewHolder createButtonViewHolder(int viewType);

    @NonNull
    @Override
    public BtnViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Created on the first call and then kept, so createButtonViewHolder can use inflater from
        // that point on.
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        BtnViewHolder holder = createButtonViewHolder(viewType);
        // With itemWidth 0 or less, the layout params set by the subclass stay as they are; for
        // example, itemWidth 200 gives each button a width of 200 px and a height that wraps its
        // content.
        if (itemWidth > 0) {
            holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull BtnViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class BtnViewHolder extends RecyclerView.ViewHolder {
        @Nullable
        private final View.OnClickListener clickListener;
        @Nullable
        private final BaseSelectableListAdapter.SelectCallback<BtnItem> selectListener;
        private final ImageView iconView;
        private final TextView textView;

        /**
         * itemView is a LinearLayout; the icon and the name are put into it.
         */
        public BtnViewHolder(View itemView, @Nullable View.OnClickListener clickListener,
                             @Nullable BaseSelectableListAdapter.SelectCallback<BtnItem> selectListener) {
            super(itemView);
            this.clickListener = clickListener;
            this.selectListener = selectListener;
            // The cast needs createButtonViewHolder to supply a LinearLayout; any other view fails
            // here with a ClassCastException.
            LinearLayout layout = (LinearLayout) itemView;
            layout.setOrientation(LinearLayout.VERTICAL);
            layout.setGravity(Gravity.CENTER_HORIZONTAL);
            int iconSize = ServiceLocator.getDisplayInfo().dpToPx(36f);
            iconView = new ImageView(itemView.getContext());
            layout.addView(iconView, new LinearLayout.LayoutParams(iconSize, iconSize));
            textView = new TextView(itemView.getContext());
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            textView.setTextColor(0xFFFFFFFF);
            textView.setGravity(Gravity.CENTER);
            layout.addView(textView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        void bind(BtnItem item) {
            // Holders are reused, so the id is rewritten on every bind; the click listener then
            // sees the current item's key as the view id.
            itemView.setId(item.key);
            if (item instanceof RecordEffectItem) {
                RecordEffectItem effect = (RecordEffectItem) item;
                iconView.setImageResource(effect.iconRes);
                textView.setText(effect.textRes);
            } else if (item instanceof EditorBtnItem) {
                EditorBtnItem btn = (EditorBtnItem) item;
                // 0 leaves the icon or the name out.
                iconView.setImageResource(btn.iconRes);
                String text = btn.textRes == 0 ? "" : itemView.getContext().getString(btn.textRes);
                // Example: the name "Frame" with value 3 shows "Frame 3"; with value -1 it shows
                // just "Frame".
                textView.setText(item.value >= 0 ? text + " " + item.value : text);
            } else {
                textView.setText(item.value >= 0 ? String.valueOf(item.value) : "");
            }
            // Set again on each bind so the lambda captures the item now shown; the click listener
            // gets the view, and with it the id, first, then the select callback gets the item.
            itemView.setOnClickListener(v -> {
                if (clickListener != null) {
                    clickListener.onClick(v);
                }
                if (selectListener != null) {
                    selectListener.onItemSelected(item);
                }
            });
        }
    }
}
