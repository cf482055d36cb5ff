/*
 * Backs a three-column photo grid whose first cell is a camera tile and whose other cells show
 * media items the user can tick, up to a fixed number. Adapter position p maps to mItems index p -
 * 1. Each selection lives both in the item's mIsSelected flag and in mSelectedItems; the tick
 * handler and setSelectedPaths update both together. Each photo cell loads its thumbnail through a
 * FileRequest owned by its holder, and only the Uri changes on each bind. Clicks and selection
 * counts go out through two optional listeners, and a ScrollStateTracker on the RecyclerView
 * records whether the list is moving.
 */
package com.evteria.live.feeds.adapter;

import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.common.image.fresco.FrescoImageLoader;
import com.common.image.request.FileRequest;
import com.common.image.request.RequestFactory;
import com.common.utils.ServiceLocator;
import com.facebook.drawee.view.SimpleDraweeView;
import com.mi.live.data.repository.datatype.MediaItem;
import com.evteria.live.common.listener.ItemClickListener;
import com.evteria.live.main.R;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class PhotoPickerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Edge size passed to every thumbnail request, both the holder's default request and the one
     * built from a file path.
     */
    public static int THUMB_SIZE = 128;
    private final static String TAG = "ax";

    /**
     * Media items in display order; adapter position p shows mItems.get(p - 1) because position 0
     * is the camera tile.
     */
    private List<MediaItem> mItems = new CopyOnWriteArrayList<>();

    private int mUnusedCount = 0;

    /**
     * Upper bound on mSelectedItems; the tick handler will not add past it and shows a toast
     * naming the limit instead.
     */
    private int mMaxSelectCount;
    /**
     * Selected items in the order they were ticked; getSelectedItems hands out this same list, not
     * a copy.
     */
    private List<MediaItem> mSelectedItems = new ArrayList<>();

    private ItemClickListener mPhotoClickListener;
    private PhotoSelectListener mSelectListener;

    /**
     * True while the RecyclerView is dragging or settling; written by ScrollStateTracker.
     */
    boolean mScrolling = false;

    RecyclerView mRecyclerView;

    /**
     * One Uri per file path, so Uri.fromFile runs once per path however often a cell is rebound.
     */
    private Map<String, Uri> mUriCache = new HashMap<>();

    public interface PhotoSelectListener {
        void onSelectCountChanged(int selectCount);
    }

    /**
     * Registers the scroll tracker on the given RecyclerView straight away, so mScrolling follows
     * that view's state from the start.
     */
    public PhotoPickerAdapter(int maxCount, RecyclerView recyclerView) {
        mMaxSelectCount = maxCount;
        mRecyclerView = recyclerView;
        mRecyclerView.addOnScrollListener(new ScrollStateTracker(this));
    }

    public void setPhotoClickListener(ItemClickListener listener) {
        mPhotoClickListener = listener;
    }

    public void setSelectListener(PhotoSelectListener listener) {
        mSelectListener = listener;
    }

    /**
     * Copies the caller's list, so later changes to it do not reach the grid; a null list leaves
     * the current items in place.
     */
    public void setPhotos(List<MediaItem> datas) {
        if (datas == null) {
            return;
        }
        List<MediaItem> list = new ArrayList<>();
        list.addAll(datas);
        mItems = list;
        notifyDataSetChanged();
    }

    public void appendPhotos(List<MediaItem> items) {
        if (items == null || items.size() == 0) {
            return;
        }
        int index = mItems.size();
        mItems.addAll(items);
        // The index is the old item count, and the new rows start one past it because of the
        // camera tile: with 10 items, appending 3 inserts adapter positions 11 to 13.
        notifyItemRangeInserted(index + 1, items.size());
    }

    @Override
    public int getItemCount() {
        // One extra row for the camera tile, so an empty list still shows it.
        return mItems != null ? 1 + mItems.size() : 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 gets view type -1, the camera tile. Every other position uses the item's own
        // mType, and onCreateViewHolder gives all of those a photo cell.
        if (position == 0) {
            return -1;
        }
        MediaItem item = mItems.get(position - 1);
        return item.mType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == -1) {
            View camera = LayoutInflater.from(parent.getContext()).inflate(R.layout.release_take_photo_item, parent, false);
            return new CameraViewHolder(camera);
        } else {
            View photo = LayoutInflater.from(parent.getContext()).inflate(R.layout.multi_release_photo_picker_item, parent, false);
            return new PhotoViewHolder(photo);
        }
    }

    public List<MediaItem> getSelectedItems() {
        return mSelectedItems;
    }

    /**
     * Rebuilds the selection from file paths. A HashSet drops duplicate paths, and items are
     * walked in grid order, so mSelectedItems ends up in grid order. Any item whose path is absent
     * is unticked, so an empty list clears every tick, while null changes nothing.
     */
    public void setSelectedPaths(List<String> selectPaths) {
        if (selectPaths == null) {
            return;
        }
        mSelectedItems.clear();
        Set<String> selectPathSet = new HashSet<>();
        for (String path : selectPaths) {
            selectPathSet.add(path);
        }
        for (int i = 0; i < mItems.size(); i++) {
            MediaItem item = mItems.get(i);
            if (selectPathSet.contains(item.mPhotoPath)) {
                item.mIsSelected = true;
                mSelectedItems.add(item);
            } else {
                item.mIsSelected = false;
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Returns an index into mSelectedItems, not into the grid. It picks the item with the smallest
     * extraFlag, which onBindViewHolder sets to the item's grid index: for selected items stamped
     * 7, 2 and 5 it returns 1. Ties keep the first, and an empty selection gives -1.
     */
    public int findEarliestSelectedIndex() {
        int time = Integer.MAX_VALUE;
        int index = -1;
        for (int i = 0; i < mSelectedItems.size(); i++) {
            MediaItem item = mSelectedItems.get(i);
            if (item.extraFlag < time) {
                time = item.extraFlag;
                index = i;
            }
        }
        return index;
    }

    /**
     * Only empties the list; items keep their mIsSelected flag and no redraw is requested.
     */
    public void clearSelected() {
        mSelectedItems.clear();
    }

    /**
     * Removes only the first equal entry and leaves the item's flag to the caller.
     */
    public void removeSelected(MediaItem item) {
        for (int i = 0; i < mSelectedItems.size(); i++) {
            if (mSelectedItems.get(i).equals(item)) {
                mSelectedItems.remove(i);
                break;
            }
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Row height is a third of the screen width less 4dp. A 1080 px screen at 3x density gives
        // (1080 - 12) / 3 = 356 px, which replaces the height the photo holder set when it was
        // created.
        holder.itemView.getLayoutParams().height = (ServiceLocator.getDisplayInfo().getScreenWidth() - ServiceLocator.getDisplayInfo().dpToPx(4.0F)) / 3;
        if (holder instanceof CameraViewHolder) {
            // The camera tile reports its own adapter position, which is 0.
            holder.itemView.setOnClickListener(view -> {
                if (mPhotoClickListener != null) {
                    mPhotoClickListener.onItemClick(view, position);
                }
            });
        } else {
            final int selfPosition = position - 1;
            if (selfPosition < 0) {
                return;
            }
            final PhotoViewHolder viewHolder = (PhotoViewHolder) holder;
            if (mItems == null || mItems.size() < selfPosition) {
                return;
            }
            MediaItem mediaItem = mItems.get(selfPosition);
            if (mediaItem == null) {
                return;
            }
            String photoPath = mediaItem.mPhotoPath;
            if (TextUtils.isEmpty(photoPath)) {
                return;
            }
            // Reuses the cached Uri for this path, or builds one and stores it.
            Uri uri;
            if (mUriCache.containsKey(photoPath)) {
                uri = mUriCache.get(photoPath);
            } else {
                uri = Uri.fromFile(new File(photoPath));
                mUriCache.put(photoPath, uri);
            }
            // The request object belongs to the holder and is reused across binds; only its Uri is
            // replaced before loading.
            if(viewHolder.mImageRequest == null){
                viewHolder.mImageRequest = (FileRequest) RequestFactory.fromFile(photoPath)
                        .withHeight(THUMB_SIZE)
                        .withMaxDimension(THUMB_SIZE)
                        .build();
            }
            viewHolder.mImageRequest.setUri(uri);
            FrescoImageLoader.loadImage(viewHolder.mPhotoView, viewHolder.mImageRequest, true);
            viewHolder.mSelectStatusView.setSelected(mediaItem.mIsSelected);
            viewHolder.mMaskView.setVisibility(mediaItem.mIsSelected ? View.VISIBLE : View.GONE);
            // Type 3 items get a "GIF" badge in the duration view; any other type hides it.
            if (mediaItem.mType == 3) {
                viewHolder.mDurationView.setVisibility(View.VISIBLE);
                viewHolder.mDurationView.setText("GIF");
            } else {
                viewHolder.mDurationView.setVisibility(View.GONE);
            }
            viewHolder.mPosition = selfPosition;
            // Stamps the grid index onto the item; findEarliestSelectedIndex compares these
            // stamps.
            mediaItem.extraFlag = selfPosition;
            // Reports the adapter position, grid index + 1, the same numbering the camera tile
            // uses.
            viewHolder.itemView.setOnClickListener(view -> {
                if (mPhotoClickListener != null) {
                    mPhotoClickListener.onItemClick(view, selfPosition + 1);
                }
            });
            viewHolder.setSelectedState(mediaItem.mIsSelected);
            // The listener captures this bind's item, so a recycled holder gets a new one on
            // rebind. Unticking removes the item from mSelectedItems. Ticking is refused with a
            // toast once the list holds mMaxSelectCount items. The count listener fires after
            // every tap, including a refused one.
            viewHolder.mSelectStatusView.setOnClickListener(view -> {
                if (mediaItem.mIsSelected) {
                    viewHolder.setSelectedState(false);
                    removeSelected(mediaItem);
                    mediaItem.mIsSelected = false;
                } else {
                    if (mSelectedItems.size() >= mMaxSelectCount) {
                        ServiceLocator.getToastUtil().showToast(String.format(ServiceLocator.getApplication().getString(R.string.feeds_select_max_pic_most), mMaxSelectCount));
                    } else {
                        viewHolder.setSelectedState(true);
                        mSelectedItems.add(mediaItem);
                        mediaItem.mIsSelected = true;
                    }
                }
                if (mSelectListener != null) {
                    mSelectListener.onSelectCountChanged(mSelectedItems.size());
                }
            });
        }
    }

    public class CameraViewHolder extends RecyclerView.ViewHolder {

        public CameraViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Holds one photo cell's views and a reusable thumbnail request, preset to a THUMB_SIZE square
     * and centre-cropped.
     */
    public class PhotoViewHolder extends RecyclerView.ViewHolder {

        public int mPosition;
        public SimpleDraweeView mPhotoView;
        public View mMaskView;
        public TextView mDurationView;
        public ImageView mSelectStatusView;
        public FileRequest mImageRequest;

        public PhotoViewHolder(View itemView) {
            super(itemView);
            itemView.getLayoutParams().height = (ServiceLocator.getDisplayInfo().getScreenWidth() / 3);
            mImageRequest = new FileRequest();
            mImageRequest.setWidth(THUMB_SIZE);
            mImageRequest.setHeight(THUMB_SIZE);
            mImageRequest.setActualScaleType(com.facebook.drawee.drawable.ScalingUtils.ScaleType.CENTER_CROP);
            mPhotoView = (SimpleDraweeView) itemView.findViewById(R.id.photo_dv);
            mMaskView = itemView.findViewById(R.id.view_mask);
            mDurationView = (TextView) itemView.findViewById(R.id.tv_duration);
            mSelectStatusView = (ImageView) itemView.findViewById(R.id.iv_select_status);
        }

        /**
         * Updates the tick icon and the mask together; setting the item's mIsSelected flag is left
         * to the caller.
         */
        public void setSelectedState(boolean select) {
            mSelectStatusView.setSelected(select);
            mMaskView.setVisibility(select ? View.VISIBLE : View.GONE);
        }
    }

}
