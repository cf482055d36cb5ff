/*
 * Shows local videos in a grid of three columns and allows several selections, up to maxSelect.
 * Unlike PhotoPickerAdapter, it keeps the selection itself: each item's flag drives its overlay,
 * and a HashSet collects the selected items for getSelectedItems. setItems and appendItems fill
 * the list. bindItem loads the thumbnail and duration and stores the item and position on the
 * holder. The holder's click handler uses them to toggle selection, report the new count to
 * VideoSelectionCountListener and notify VideoClickListener. setCountListener must be called
 * before any tap, since the handler calls it directly.
 */
package com.evteria.live.adapter.picker;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.image.fresco.FrescoImageLoader;
import com.common.utils.ServiceLocator;
import com.common.image.request.RequestFactory;
import com.facebook.drawee.view.SimpleDraweeView;
import com.mi.live.data.repository.datatype.VideoItem;
import com.evteria.live.fragment.PhotoPickerFragment;
import com.evteria.live.main.R;
import com.evteria.live.utils.TimeUtils;

import java.util.HashSet;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class VideoPickerAdapter extends RecyclerView.Adapter {

    private static final String TAG = "i";
    /**
     * A copy-on-write list: each change copies the backing array, so iterators work on a snapshot.
     */
    private List<VideoItem> items = new CopyOnWriteArrayList<>();
    /**
     * Membership depends on VideoItem's equals and hashCode; setItems does not clear the set, so
     * earlier selections stay in it until they are deselected.
     */
    private HashSet<VideoItem> selectedItems = new HashSet<>();
    private VideoClickListener selectListener;
    private VideoSelectionCountListener countListener;
    private int maxSelect;

    public VideoPickerAdapter() {
        // Without a size, the limit is Integer.MAX_VALUE.
        maxSelect = Integer.MAX_VALUE;
    }

    public VideoPickerAdapter(int maxSize) {
        maxSelect = maxSize;
    }

    public void setOnVideoClickListener(VideoClickListener selectListener) {
        this.selectListener = selectListener;
    }

    public void setCountListener(VideoSelectionCountListener countListener) {
        this.countListener = countListener;
    }

    /**
     * A null list is ignored and the current items stay; an empty list clears the grid.
     */
    public void setItems(List<VideoItem> items) {
        if (items == null) {
            return;
        }
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public void appendItems(List<VideoItem> items) {
        if (items == null || items.size() == 0){
            return;
        }
        // Example: with 20 items, appending 5 gives notifyItemRangeInserted(20, 5).
        int lastPos = this.items.size();
        this.items.addAll(items);
        notifyItemRangeInserted(lastPos, items.size());
    }

    /**
     * Returns the set itself rather than a copy, so a caller that changes it also changes the
     * limit check in the click handler.
     */
    public HashSet<VideoItem> getSelectedItems() {
        return selectedItems;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    public VideoViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View layout = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.photo_picker_item, parent,
                        false);
        VideoViewHolder holder = new VideoViewHolder(layout);

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        VideoViewHolder holder = (VideoViewHolder) viewHolder;
        bindItem(holder, position);
    }

    public void bindItem(final VideoViewHolder holder, int position) {
        // Positions outside the list are ignored instead of throwing.
        if (position < 0 || position >= items.size()) {
            return;
        }
        VideoItem item = items.get(position);
        // The thumbnail request is built from the video's local path with no size set.
        FrescoImageLoader.loadImage(holder.image, RequestFactory
                .fromFile(item.getLocalPath())
                .build());
        holder.foreground.setVisibility(item.isSelected() ? View.VISIBLE : View.GONE);
        holder.durationText.setText(TimeUtils.formatDuration(item.getDuration()));
        // Stores the item and position on the holder, so the tap handler can use them without
        // reading the list.
        holder.position = position;
        holder.item = item;
    }

    public class VideoViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public VideoItem item;
        public SimpleDraweeView image;
        public ImageView foreground;
        public ImageView check;
        public ImageView videoTag;
        public TextView durationText;
        public int position;

        public VideoViewHolder(View itemView) {
            super(itemView);

            itemView.setOnClickListener(this);
            ViewGroup.LayoutParams params = itemView.getLayoutParams();
            // Each cell is a square of side (screen width - 2 × ITEM_SPACING) / 3.
            params.width = params.height = (ServiceLocator.getDisplayInfo().getScreenWidth() -
                    PhotoPickerFragment.ITEM_SPACING * 2) / 3;

            image = (SimpleDraweeView) itemView.findViewById(R.id.photo_dv);
            RelativeLayout.LayoutParams imgParams = (RelativeLayout.LayoutParams) image.getLayoutParams();
            // The image and overlay are smaller squares, (screen width - 8 × ITEM_SPACING) / 3,
            // placed ITEM_SPACING from the cell's top and left edges.
            imgParams.width = imgParams.height = (ServiceLocator.getDisplayInfo().getScreenWidth() -
                    PhotoPickerFragment.ITEM_SPACING * 4 * 2) / 3;
            imgParams.topMargin = imgParams.leftMargin = PhotoPickerFragment.ITEM_SPACING;

            foreground = (ImageView) itemView.findViewById(R.id.foreground_iv);
            imgParams = (RelativeLayout.LayoutParams) foreground.getLayoutParams();
            imgParams.width = imgParams.height = (ServiceLocator.getDisplayInfo().getScreenWidth() -
                    PhotoPickerFragment.ITEM_SPACING * 4 * 2) / 3;
            imgParams.topMargin = imgParams.leftMargin = PhotoPickerFragment.ITEM_SPACING;

            // In the shared photo layout, the check mark is hidden and the video tag and duration
            // are shown, because selection here is made by tapping the cell.
            check = (ImageView) itemView.findViewById(R.id.check_iv);
            check.setVisibility(View.GONE);
            videoTag = (ImageView) itemView.findViewById(R.id.video_tag_iv);
            videoTag.setVisibility(View.VISIBLE);
            durationText = (TextView) itemView.findViewById(R.id.video_time_tv);
            durationText.setVisibility(View.VISIBLE);
        }

        @Override
        public void onClick(View v) {
            // The limit is checked against the adapter's own set. Example: with maxSelect 3 and
            // three selected, tapping a fourth shows the toast and changes nothing, while tapping
            // a selected one still deselects it.
            if (!this.item.isSelected() && selectedItems.size() >= maxSelect) {
                ServiceLocator.getToastUtil().showContextToast(ServiceLocator.getApplication(), ServiceLocator.getApplication()
                        .getString(R.string.video_select_over_limit, maxSelect));
                return;
            }

            // The flag, overlay and set change together, and the count listener gets the new set
            // size after each flip.
            item.setSelected(!item.isSelected());
            if (item.isSelected()) {
                foreground.setVisibility(View.VISIBLE);
                selectedItems.add(this.item);
                countListener.onSelectionCountChanged(selectedItems.size());
            } else {
                foreground.setVisibility(View.GONE);
                selectedItems.remove(item);
                countListener.onSelectionCountChanged(selectedItems.size());
            }
            // Reached only after a toggle; the limit case returns before this point.
            if (selectListener != null) {
                selectListener.onVideoClicked(this.item, this.position);
            }
        }
    }

    /**
     * Receives the size of the selected set after each toggle.
     */
    public interface VideoSelectionCountListener {
        void onSelectionCountChanged(int i);
    }

    /**
     * Receives the tapped item and its bound position after its selection has changed.
     */
    public interface VideoClickListener {
        void onVideoClicked(VideoItem item, int position);
    }
}
