/*
 * Shows local photos in a grid of three columns and allows several selections, up to maxSelect.
 * The set of selected items lives outside the adapter, behind PhotoSelectCallback. bindItem reads
 * that set to show each item's state, and toggleSelection, reached through PhotoCheckClickListener
 * or PhotoItemClickListener, checks the count against the limit and reports each change back. In
 * selectMode 1 the whole cell is tapped to select and the check mark is hidden; in other modes the
 * check mark is used. setSelectCallback must be called before items are bound or toggled, since
 * both use the callback directly.
 */
package com.evteria.live.adapter.picker;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.common.image.fresco.FrescoImageLoader;
import com.common.utils.ServiceLocator;
import com.common.log.Logger;
import com.common.image.request.RequestFactory;
import com.facebook.drawee.view.SimpleDraweeView;
import com.evteria.live.common.listener.ItemClickListener;
import com.evteria.live.data.PhotoItem;
import com.evteria.live.main.R;

import java.util.HashMap;
import java.util.List;

public class PhotoPickerAdapter extends RecyclerView.Adapter {

    private static final String TAG = "f";
    /**
     * The no-argument constructor keeps this default limit of 6.
     */
    private int maxSelect = 6;
    private List<PhotoItem> items;
    ItemClickListener listener;
    private PhotoSelectCallback selectCallback;
    /**
     * Package-private so PhotoItemClickListener can read it; the default of 0 shows the check
     * mark.
     */
    int selectMode;

    public PhotoPickerAdapter() {
    }

    public PhotoPickerAdapter(int size) {
        maxSelect = size;
    }

    public PhotoPickerAdapter(int size, int selectMode) {
        maxSelect = size;
        this.selectMode = selectMode;
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }

    public void setSelectCallback(PhotoSelectCallback callback) {
        this.selectCallback = callback;
    }

    /**
     * Keeps the caller's list by reference; clear() later empties that same list.
     */
    public void setItems(List<PhotoItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Empties the caller's list in place; if no list has been set, it does nothing.
     */
    public void clear() {
        if (items != null) {
            items.clear();
            notifyDataSetChanged();
        }
    }

    // 从外部取消选中某个 item
    public void deselectItem(int index) {
        // Outside mode 1, the rebind started by notifyItemChanged sets the flag again from the
        // callback's selected map. The item must also be removed from that map for the deselection
        // to stay.
        if (items != null && index < items.size()) {
            PhotoItem item = items.get(index);
            item.setSelected(false);
            notifyItemChanged(index);
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    public PhotoViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View layout = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.photo_picker_item, parent,
                        false);

        PhotoViewHolder holder = new PhotoViewHolder(layout);

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        PhotoViewHolder holder = (PhotoViewHolder) viewHolder;
        bindItem(holder, position);
    }

    public void bindItem(final PhotoViewHolder holder, int position) {
        PhotoItem item = items.get(position);
        // A new 128x128 request is built from the local file path on every bind.
        FrescoImageLoader.loadImage(holder.image,
                RequestFactory.fromFile(item.getLocalPath())
                        .withWidth(128)
                        .withHeight(128)
                        .build());

        // Items without a positive source width and height are logged and get no check mark or
        // overlay, but they still get the cell click listener.
        if (item.getSrcWidth() > 0 && item.getSrcHeight() > 0) {
            // Selection is keyed by local path, so the callback's map decides what is shown, not
            // the item's own flag.
            boolean isChoice = selectCallback.getSelectedItems().containsKey(item.getLocalPath());
            // mode 1 selects by tapping the whole item, so the check box is hidden
            if (selectMode == 1) {
                holder.check.setVisibility(View.GONE);
            } else {
                holder.check.setVisibility(View.VISIBLE);
                if (isChoice) {
                    holder.check.setImageDrawable(ServiceLocator.getApplication().getResources()
                            .getDrawable(R.drawable.image_photo_choice_press));
                    // Matches the item's flag to the map, so toggleSelection flips from the
                    // correct state.
                    item.setSelected(true);
                } else {
                    holder.check.setImageDrawable(ServiceLocator.getApplication().getResources()
                            .getDrawable(R.drawable.all_checkbox_round_normal_night));
                    item.setSelected(false);
                }
            }
            // In every mode, the overlay shows whether the callback's map contains this item.
            holder.foreground.setVisibility(isChoice ? View.VISIBLE : View.GONE);
            holder.check.setOnClickListener(new PhotoCheckClickListener(this, item, holder));
        } else {
            Logger.logWarnTagged(TAG, " item.getLocalPath = " + item.getLocalPath());
            holder.check.setVisibility(View.GONE);
            holder.foreground.setVisibility(View.GONE);
        }

        // Both listeners are created again on each bind and capture this item, holder and
        // position.
        holder.itemView.setOnClickListener(new PhotoItemClickListener(this, item, holder, position));
    }

    public static class PhotoViewHolder extends RecyclerView.ViewHolder {
        public SimpleDraweeView image;
        public ImageView foreground;
        public ImageView check;

        public PhotoViewHolder(View itemView) {
            super(itemView);
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) itemView.getLayoutParams();
            // Square cells: the screen width minus 12, divided by three, for example (1080 - 12) /
            // 3 = 356px; the 3 margins are raw pixels, not converted from dp.
            params.width = params.height = (ServiceLocator.getDisplayInfo().getScreenWidth() - 12) / 3;
            params.setMargins(3, 3, 3, 3);
            itemView.setLayoutParams(params);

            image = (SimpleDraweeView) itemView.findViewById(R.id.photo_dv);
            foreground = (ImageView) itemView.findViewById(R.id.foreground_iv);
            check = (ImageView) itemView.findViewById(R.id.check_iv);
        }
    }

    /**
     * Refuses to select another item once the callback reports maxSelect or more selected, and
     * shows a toast naming the limit; deselecting is always allowed. Example: with maxSelect 6 and
     * 6 selected, tapping an unselected item shows the toast, and tapping a selected one deselects
     * it. After a flip, the callback is told so its count and map are current for the next limit
     * check and bind.
     */
    final void toggleSelection(PhotoItem item, ImageView foreground, ImageView check) {
        int selected = selectCallback.getSelectedCount();
        if (!item.isSelected() && selected >= maxSelect) {
            ServiceLocator.getToastUtil().showContextToast(ServiceLocator.getApplication(), ServiceLocator.getApplication().getString(R
                            .string.photo_select_over_limit,
                    maxSelect));
            return;
        }

        item.setSelected(!item.isSelected());
        if (item.isSelected()) {
            foreground.setVisibility(View.VISIBLE);
            check.setImageDrawable(ServiceLocator.getApplication().getResources()
                    .getDrawable(R.drawable.image_photo_choice_press));
            selectCallback.onItemSelected(item);
        } else {
            foreground.setVisibility(View.GONE);
            check.setImageDrawable(ServiceLocator.getApplication().getResources()
                    .getDrawable(R.drawable.all_checkbox_round_normal_night));
            selectCallback.onItemDeselected(item);
        }
    }

    /**
     * Implemented by the caller and holds the selected photos keyed by local path;
     * getSelectedCount drives the limit and getSelectedItems drives bindItem.
     */
    public interface PhotoSelectCallback {
        void onItemSelected(PhotoItem photoItem);

        void onItemDeselected(PhotoItem photoItem);

        int getSelectedCount();

        HashMap<String, PhotoItem> getSelectedItems();
    }
}
