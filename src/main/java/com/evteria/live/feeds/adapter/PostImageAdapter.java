/*
 * Grid adapter for picking up to 9 images for a post, each given as a file path string. Image
 * tiles come first. While fewer than 9 images are held, one extra add tile sits at the end, and
 * its click goes to the ItemClickListener. Image tiles report clicks to the same listener, can
 * delete themselves, and can be dragged to reorder through the DragCallback methods, which swap
 * entries in the images list.
 */
package com.evteria.live.feeds.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.common.image.fresco.BaseImageView;
import com.common.image.fresco.FrescoImageLoader;
import com.common.image.request.ImageRequest2;
import com.common.image.request.RequestFactory;
import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.evteria.live.common.listener.ItemClickListener;
import com.evteria.live.main.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PostImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements DragCallback {

    private ItemClickListener listener;
    /**
     * Image paths in display order; an index in this list equals the adapter position of that
     * image tile.
     */
    private List<String> images = new ArrayList<>();

    /**
     * Null lists, or lists longer than 9, are ignored without any signal. Otherwise the contents
     * are copied in, replacing the old ones.
     */
    public void setImages(List<String> images) {
        if (images == null || images.size() > 9) {
            return;
        } else {
            this.images.clear();
            this.images.addAll(images);
            notifyDataSetChanged();
        }
    }

    /**
     * Positions at or past the end are logged and ignored. Removal shifts later images down one
     * place, and the full redraw keeps the add tile and positions in step.
     */
    public void removeImage(int pos) {
        if (pos >= images.size()) {
            Logger.logVerboseTagged("FeedsReleasePostImgAdapter", "remove pos is out of list");
            return;
        }
        this.images.remove(pos);
        notifyDataSetChanged();
    }

    /**
     * Does nothing once 9 images are held or when given null; otherwise appends all the given
     * paths in order.
     */
    public void addImages(List<String> images) {
        if (this.images.size() >= 9) {
            return;
        }

        if (images == null) {
            return;
        }

        this.images.size();
        this.images.addAll(images);

        notifyDataSetChanged();
    }

    public List<String> getImages() {
        return images;
    }

    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Type 1 is the add tile at index images.size() and type 0 is an image; both
     * onCreateViewHolder and onBindViewHolder branch on this.
     */
    @Override
    public int getItemViewType(int position) {
        return (position >= images.size()) ? 1 : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_feeds_display_img, parent, false);
            return new DisplayImgViewHolder(itemView);
        } else {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_feeds_add_img, parent, false);
            return new AddImgViewHolder(itemView);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        if (viewHolder instanceof DisplayImgViewHolder) {
            DisplayImgViewHolder displayImgViewHolder = (DisplayImgViewHolder) viewHolder;
            // Square tile: the width is the screen width minus 46.6dp, split three ways. For
            // example, a 1080px screen where 46.6dp is 140px gives (1080 - 140) / 3 = 313px.
            ViewGroup.LayoutParams layoutParams = displayImgViewHolder.itemView.getLayoutParams();
            //设置图片的相对于屏幕的宽高比
            layoutParams.width
                    = (ServiceLocator.getDisplayInfo().getScreenWidth() - ServiceLocator.getDisplayInfo().dpToPx(46.6f))/3;
            layoutParams.height = layoutParams.width;

            // The decode request is sized from a third of the screen, not from the tile, and is
            // rebuilt on each bind.
            ImageRequest2 request = RequestFactory.fromFile(images.get(position))
                    .withHeight(ServiceLocator.getDisplayInfo().getScreenWidth() / 3)
                    .withMaxDimension(ServiceLocator.getDisplayInfo().getScreenHeight() / 3)
                    .build();
            FrescoImageLoader.load(displayImgViewHolder.imageView, request);
            // The position is read from the holder at click time, so it follows moves without rebind.
            displayImgViewHolder.imageView.setOnClickListener(view -> {
                int pos = displayImgViewHolder.getAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) {
                    return;
                }
                if (listener != null)
                    listener.onItemClick(view, pos);
            });
            // Deletes are dropped on fast double taps and for holders no longer in the adapter.
            displayImgViewHolder.deleteButton.setOnClickListener(view -> {
                if (ServiceLocator.getIntentUtils().isFastDoubleClick()) {
                    return;
                }
                int pos = displayImgViewHolder.getAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) {
                    return;
                }
                removeImage(pos);
            });
        } else {
            // The add tile's position is captured at bind time; it is always the last item, at
            // images.size().
            viewHolder.itemView.setOnClickListener(view -> {
                if (ServiceLocator.getIntentUtils().isFastDoubleClick()) {
                    return;
                }
                if (listener != null)
                    listener.onItemClick(view, position);
            });
        }
    }

    /**
     * Below 9 images an extra add tile is counted, so 4 images give 5 items and 9 images give 9.
     */
    @Override
    public int getItemCount() {
        if (images.size() < 9) {
            return images.size() + 1;
        } else {
            return images.size();
        }
    }

    /**
     * At 9 images there is no add tile, so any two tiles may swap. Otherwise a target at
     * images.size(), which is the add tile, is refused so that the tile stays last.
     */
    @Override
    public void onItemMove(RecyclerView.ViewHolder src, RecyclerView.ViewHolder desc) {
        int from = src.getAdapterPosition();
        int to = desc.getAdapterPosition();
        if (images.size() == 9) {
            Collections.swap(images, from, to);
            notifyItemMoved(from, to);
        } else {
            // 不可拖动“添加图片”按钮所在位置上的图片
            if (to == images.size()) {
                return;
            }
            Collections.swap(images, from, to);
            notifyItemMoved(from, to);
        }
    }

    /**
     * Enlarges the picked tile by 20 percent; onItemClear restores it to full size.
     */
    @Override
    public void onItemSelected(RecyclerView.ViewHolder viewHolder) {
        viewHolder.itemView.setScaleX(1.2f);
        viewHolder.itemView.setScaleY(1.2f);
    }

    @Override
    public void onItemClear(RecyclerView.ViewHolder viewHolder) {
    viewHolder.itemView.setScaleX(1f);
    viewHolder.itemView.setScaleY(1f);
    }

    public class DisplayImgViewHolder extends RecyclerView.ViewHolder {
        public BaseImageView imageView;
        public ImageView deleteButton;

        public DisplayImgViewHolder(View view) {
            super(view);
            imageView = (BaseImageView) view.findViewById(R.id.iv_display_img);
            deleteButton = (ImageView) view.findViewById(R.id.iv_delete);
        }
    }

    public class AddImgViewHolder extends RecyclerView.ViewHolder {
        public ImageView addImageView;

        public AddImgViewHolder(View view) {
            super(view);
            addImageView = (ImageView) view.findViewById(R.id.iv);
        }
    }
}
