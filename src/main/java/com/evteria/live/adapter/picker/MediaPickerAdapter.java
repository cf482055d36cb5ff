/*
 * Shows a grid of media thumbnails that can be filtered by type and allows one selected item.
 * setItems replaces the items and appendItems adds to them; both filter by the videos-only or
 * photos-only flag, so those flags must be set before the items arrive. bindItem loads each
 * thumbnail from a file path through a request kept on the holder, then shows the selection
 * overlay and the video tag. Tapping a MediaViewHolder clears mIsSelected on the old item, sets it
 * on the tapped one, updates selectedIndex and then notifies the listener. The constructor also
 * registers a MediaScrollListener, which keeps the scrolling flag up to date.
 */
package com.evteria.live.adapter.picker;

import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.common.image.fresco.FrescoImageLoader;
import com.common.utils.ServiceLocator;
import com.common.image.request.FileRequest;
import com.common.image.request.RequestFactory;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.mi.live.data.repository.datatype.MediaItem;
import com.evteria.live.common.listener.ItemClickListener;
import com.evteria.live.main.R;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class MediaPickerAdapter extends RecyclerView.Adapter {


    private static final String TAG = "d";

    /**
     * Width and height in pixels requested for thumbnails; the field is public and mutable, so a
     * change only affects requests built after it.
     */
    public static int THUMB_SIZE = 128;

    private ItemClickListener listener;
    /**
     * Index into items of the current selection; starts at 0, and getSelectedItem falls back to
     * the first item when it is out of range.
     */
    private int selectedIndex = 0;
    /**
     * A copy-on-write list: each add copies the backing array, and iterators work on a snapshot,
     * so they never throw ConcurrentModificationException.
     */
    private List<MediaItem> items = new CopyOnWriteArrayList<>();
    private int spanCount = 6;
    /**
     * Written by MediaScrollListener: true while the grid is being dragged or is settling, false
     * once it is idle.
     */
    boolean scrolling = false;
    RecyclerView recyclerView;

    /**
     * Maps each distinct image path seen in bindItem to its file Uri, so later binds of the same
     * path reuse the Uri.
     */
    private Map<String, Uri> uriCache = new HashMap<>();
    /**
     * If both flags are set, videos-only wins, because setItems and appendItems test it first.
     */
    private boolean showVideosOnly = false;
    private boolean showPhotosOnly = false;

    public MediaPickerAdapter(int spanCount, RecyclerView recyclerView) {
        this.spanCount = spanCount;
        this.recyclerView = recyclerView;
        this.recyclerView.addOnScrollListener(new MediaScrollListener(this));
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }

    public void setShowVideosOnly(boolean videoOnly) {
        this.showVideosOnly = videoOnly;
    }

    public void setShowPhotosOnly(boolean photoOnly) {
        this.showPhotosOnly = photoOnly;
    }

    /**
     * A null list is ignored and the current items stay; an empty list clears the grid.
     */
    public void setItems(List<MediaItem> items) {
        if (items == null) {
            return;
        }
        this.items.clear();
        if (showVideosOnly) {
            for (MediaItem item : items) {
                // Keeps only items of type 2, the same type that bindItem marks with the video
                // tag.
                if (item.mType == 2){
                    this.items.add(item);
                }
            }
        } else if (showPhotosOnly) {
            for (MediaItem item : items) {
                if (item.mType == 1){
                    this.items.add(item);
                }
            }
        } else {
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }

    public void appendItems(List<MediaItem> items) {
        if (items == null || items.size() == 0){
            return;
        }
        // The old size is recorded so the inserted range can be reported after filtering. Example:
        // with 10 items, appending 5 of which 2 pass the videos-only filter gives
        // notifyItemRangeInserted(10, 2); if none pass, the count is 0.
        int pos = this.items.size();
        if (showVideosOnly) {
            for (MediaItem item : items) {
                if (item.mType == 2){
                    this.items.add(item);
                }
            }
        } else if (showPhotosOnly) {
            for (MediaItem item : items) {
                if (item.mType == 1){
                    this.items.add(item);
                }
            }
        } else {
            this.items.addAll(items);
        }
        notifyItemRangeInserted(pos, this.items.size() - pos);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }


    @Override
    public int getItemViewType(int position) {
        // The view type is the item's mType, but createItemViewHolder inflates the same layout for
        // every type.
        return items.get(position).mType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    public MediaViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View layout = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.release_photo_picker_item, parent,
                        false);
        MediaViewHolder holder = new MediaViewHolder(layout);

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        MediaViewHolder holder = (MediaViewHolder) viewHolder;
        bindItem(holder, position);
    }

    /**
     * Example: with 3 items and selectedIndex 5, returns item 0; with no items, returns null.
     */
    public MediaItem getSelectedItem() {
        if (this.selectedIndex >= 0 && selectedIndex < items.size()) {
            return items.get(selectedIndex);
        } else if (items.size() > 0){
            return items.get(0);
        } else {
            return null;
        }
    }

    public void bindItem(final MediaViewHolder holder, int position) {
        // Returns early, leaving the holder's earlier content in place, when the position is past
        // the end of the list, the item is null, or neither a thumbnail path nor a photo path is
        // set.
        if (items != null && items.size() > position){

        } else {
            return;
        }
        final MediaItem mediaItem = items.get(position);
        if (mediaItem == null) {
            return;
        }

        Uri uri = null;

        // Uses the thumbnail path first and falls back to the full photo path.
        String imagePath = mediaItem.mThumbPath;
        if (TextUtils.isEmpty(imagePath)) {
            imagePath = mediaItem.mPhotoPath;
        }

        if (TextUtils.isEmpty(imagePath)) {
            return;
        }
        if (uriCache.containsKey(imagePath)) {
            uri = uriCache.get(imagePath);
        } else {
            uri = Uri.fromFile(new File(imagePath));
            uriCache.put(imagePath, uri);
        }

        // The holder constructor already creates a request, so a new one is built here only if the
        // field has been set to null.
        if (holder.imageController == null){
            holder.imageController = (FileRequest) RequestFactory.fromFile(imagePath)
                    .withWidth(THUMB_SIZE)
                    .withHeight(THUMB_SIZE)
                    .build();
        }
        // Only the URI changes on each bind; the size and crop settings on the request carry over
        // when the holder is recycled.
        holder.imageController.setUri(uri);
        FrescoImageLoader.loadImageWithOption(holder.image, holder.imageController, true);

        // The overlay follows the item's mIsSelected flag, which the click handler keeps in line
        // with selectedIndex.
        holder.foreground.setVisibility(mediaItem.mIsSelected ? View.VISIBLE : View.GONE);

        if(mediaItem.mType == 2){
            holder.videoTag.setVisibility(View.VISIBLE);
        } else {
            holder.videoTag.setVisibility(View.GONE);
        }

        // Stored so the click handler knows which item was tapped; it stays as bound until the
        // next bind.
        holder.position = position;
    }

    /**
     * A non-static inner class so its click handler can read and change the adapter's
     * selectedIndex, items and listener.
     */
    public class MediaViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public FileRequest imageController;

        public SimpleDraweeView image;
        public View videoTag;
        public ImageView foreground;
        public int position;

        public MediaViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);

            ViewGroup.LayoutParams params = itemView.getLayoutParams();
            // Cell height is a quarter of the screen width, for example 270px on a 1080px wide
            // screen; the width is left to the layout.
            params.height = ServiceLocator.getDisplayInfo().getScreenWidth() / 4;

            // Creates the request with a fixed thumbnail size and center crop, so bindItem only
            // has to set its URI.
            imageController = new FileRequest();
            imageController.setWidth(THUMB_SIZE);
            imageController.setHeight(THUMB_SIZE);
            imageController.setActualScaleType(ScalingUtils.ScaleType.CENTER_CROP);

            videoTag = itemView.findViewById(R.id.video_tag);
            image = (SimpleDraweeView) itemView.findViewById(R.id.photo_dv);
            foreground = (ImageView) itemView.findViewById(R.id.foreground_iv);
        }

        @Override
        public void onClick(View v) {
            // Tapping the cell that is already selected leaves the selection unchanged but still
            // notifies the listener.
            if (this.position != selectedIndex) {
                this.foreground.setVisibility(View.VISIBLE);
                // Clears the flag on the old item and refreshes its row, so its overlay hides on
                // rebind.
                if (selectedIndex >= 0 && selectedIndex < items.size()) {
                    MediaItem selectedItem = items.get(selectedIndex);
                    if (selectedItem != null) {
                        selectedItem.mIsSelected = false;
                        notifyItemChanged(selectedIndex);
                    }
                }
                // The tapped cell's overlay has already been shown above; flagging its item keeps
                // the overlay visible when the cell is bound again.
                if (this.position >= 0 && this.position < items.size()) {
                    MediaItem selectedItem = items.get(this.position);
                    if (selectedItem != null) {
                        selectedItem.mIsSelected = true;
                        notifyItemChanged(selectedIndex);
                    }
                }
                selectedIndex = this.position;
            }
            if (listener != null) {
                listener.onItemClick(v, this.position);
            }
        }
    }
}
