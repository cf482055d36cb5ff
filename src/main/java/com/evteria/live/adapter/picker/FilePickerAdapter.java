/*
 * Shows a list of text items as rows. Each row has an image loaded from the item's primary text,
 * used as a file path, and a title built from its secondary text and count. setItems replaces the
 * whole list, and RecyclerView then calls onCreateViewHolder and onBindViewHolder, which hand off
 * to createItemViewHolder and bindItem. The releaseMode flag is fixed at construction and chooses
 * both the row layout and the title styling. Each bound row gets a new FilePickerClickListener
 * that passes taps, with the row position, to the listener set by setOnItemClickListener.
 */
package com.evteria.live.adapter.picker;

import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.common.image.fresco.FrescoImageLoader;
import com.common.utils.ServiceLocator;
import com.common.image.request.FileRequest;
import com.common.image.request.RequestFactory;
import com.facebook.drawee.view.SimpleDraweeView;
import com.mi.live.data.repository.datatype.TextItem;
import com.evteria.live.common.listener.ItemClickListener;
import com.evteria.live.main.R;

import java.util.ArrayList;
import java.util.List;

public class FilePickerAdapter extends RecyclerView.Adapter {

    private static final String TAG = "a";
    /**
     * Starts empty, so getItemCount is zero before setItems; if setItems later sets it to null,
     * getItemCount and getItem treat it as empty.
     */
    private List<TextItem> items = new ArrayList<>();
    /**
     * Package-private so FilePickerClickListener can read it at tap time; while it is null, taps
     * do nothing.
     */
    ItemClickListener itemClickListener;

    private boolean releaseMode = false;
    /**
     * Corner radius for images outside release mode, converted once from 3dp to pixels when the
     * class loads.
     */
    private static final int spacingPx = ServiceLocator.getDisplayInfo().dpToPx(3.0F);

    public FilePickerAdapter() { }

    public FilePickerAdapter(boolean releaseMode) {
        this.releaseMode = releaseMode;
    }

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Keeps the caller's list by reference, so later changes to that list only appear after
     * another notify call.
     */
    public void setItems(List<TextItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Returns null instead of throwing when the list is null or the index is out of range, for
     * example -1 or size().
     */
    public TextItem getItem(int index) {
        if (items != null && index >= 0 && index < items.size()) {
            return items.get(index);
        }
        return null;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    public FilePickerViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View layout = LayoutInflater.from(parent.getContext())
                .inflate(releaseMode ? R.layout.release_file_picker_item : R.layout.file_picker_item, parent,
                        false);

        FilePickerViewHolder holder = new FilePickerViewHolder(layout);

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        FilePickerViewHolder holder = (FilePickerViewHolder) viewHolder;
        bindItem(holder, position);
    }

    public void bindItem(FilePickerViewHolder holder, int position) {
        TextItem textItem = items.get(position);
        if (textItem == null) {
            return;
        }
        // Each holder builds its request once and reuses it; when a recycled holder is bound
        // again, only the path changes.
        if (holder.imageController == null) {
            holder.imageController = (FileRequest) RequestFactory
                    .fromFile(textItem.getPrimaryText())
                    .build();
        }
        holder.imageController.setPath(textItem.getPrimaryText());

        // In release mode the name and the count get separate 15dp spans, with the count in a
        // lighter color. Example: name "Camera" and count 12 give "Camera (12)"; the name span
        // covers 0 to 6, and the count span covers 6 to 11, including the space and brackets.
        if (releaseMode) {
            ColorStateList titleColor = ColorStateList.valueOf(ServiceLocator.getApplication().getResources()
                    .getColor(R.color.color_black_trans_80));
            ColorStateList countColor = ColorStateList.valueOf(ServiceLocator.getApplication().getResources()
                    .getColor(R.color.color_black_tran_30));

            String name = textItem.getSecondaryText();
            String countString = String.valueOf(textItem.getCount());
            String title = String.format("%s (%s)", name, countString);

            SpannableStringBuilder sb = new SpannableStringBuilder(title);
            TextAppearanceSpan nameSpan = new TextAppearanceSpan(null, Typeface.NORMAL, ServiceLocator.getDisplayInfo()
                    .dpToPx(15.0F), titleColor, null);
            sb.setSpan(nameSpan, 0, name.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            TextAppearanceSpan countSpan = new TextAppearanceSpan(null, Typeface.NORMAL, ServiceLocator.getDisplayInfo()
                    .dpToPx(15.0F), countColor, null);
            sb.setSpan(countSpan, name.length(), sb.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

            holder.title.setText(sb);
        }else{
            // Outside release mode the title is plain text with no space, for example
            // "Camera(12)", and the image gets rounded corners.
            holder.title.setText(textItem.getSecondaryText() + "(" + textItem.getCount() + ")");
            holder.imageController.setCornerRadius(spacingPx);
        }
        FrescoImageLoader.loadImage(holder.image, holder.imageController);
        // The listener captures the position at bind time, and each bind replaces the previous
        // listener.
        holder.itemView.setOnClickListener(new FilePickerClickListener(this, position));
    }

    /**
     * Holds the row's image and title views and the request that is reused across binds; the
     * request starts as null and bindItem builds it on first use.
     */
    public static class FilePickerViewHolder extends RecyclerView.ViewHolder {
        public FileRequest imageController;

        public SimpleDraweeView image;
        public TextView title;

        public FilePickerViewHolder(View itemView) {
            super(itemView);
            image = (SimpleDraweeView)itemView.findViewById(R.id.image_iv);
            title = (TextView)itemView.findViewById(R.id.title_tv);
        }
    }
}
