/*
 * Feeds a strip of video thumbnails in which the first FRAME_WIDTH positions show key frames
 * spread evenly over the whole duration, followed by one slot per 500 ms of video. Decoded bitmaps
 * arrive through addFrameItem and are stored in two maps keyed by index. When a position is bound
 * with no usable bitmap, the adapter shows frame 0 as a placeholder and asks the FrameSeekListener
 * for the missing frame. That frame's later addFrameItem call then refreshes the slot. Until
 * setDuration is called, the count is FRAME_WIDTH plus one time slot.
 */
package com.evteria.live.editor.editor.adapter;

import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.common.log.Logger;
import com.evteria.live.editor.editor.view.EditorClipPanel;
import com.evteria.live.main.R;

import java.util.HashMap;
import java.util.Map;

public class FrameAdapter extends RecyclerView.Adapter<FrameAdapter.FrameViewHolder> {
    /**
     * Regular frames keyed by their frame number no; frame no is shown at position FRAME_WIDTH +
     * no.
     */
    protected Map<Integer, BitmapFrameItem> frameItems = new HashMap<>();
    /**
     * Key frames keyed by noInKeyFrame, which is also their adapter position.
     */
    protected Map<Integer, BitmapFrameItem> keyFrameItems = new HashMap<>();
    /**
     * Video length in milliseconds; it sets both the item count and the key-frame seek times.
     */
    long duration;
    FrameSeekListener listener;

    public FrameAdapter() {
    }

    @Override
    public void onBindViewHolder(FrameViewHolder holder, int position) {
        bindFrame(holder, position);
    }

    @Override
    public FrameViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createFrameViewHolder(parent, viewType);
    }

    public FrameViewHolder createFrameViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.frame_item, parent, false);
        FrameViewHolder holder = new FrameViewHolder(itemView);
        // The width is a raw pixel value, not converted from dp.
        holder.setItemWidth(78);
        return holder;
    }

    public void bindFrame(FrameViewHolder holder, int position) {
        BitmapFrameItem frameItem;
        // the leading positions show key frames, the rest one frame every 500 ms
        if (position < EditorClipPanel.FRAME_WIDTH) {
            frameItem = keyFrameItems.get(position);
        } else {
            frameItem = frameItems.get(position - EditorClipPanel.FRAME_WIDTH);
        }
        // A recycled bitmap is treated like a missing one, so it is never drawn.
        if (frameItem != null && frameItem.bitmap != null && !frameItem.bitmap.isRecycled()) {
            holder.image.setImageBitmap(frameItem.bitmap);
            Logger.logWarnTagged("FilterItemAdapter", "frameItem:" + frameItem + " is ok");
        } else {
            // Falls back to the first regular frame so the slot is not blank while the requested
            // frame is produced.
            if (frameItems.get(0) != null && frameItems.get(0).bitmap != null) {
                //TODO getbitmap or send msg?
                holder.image.setImageBitmap(frameItems.get(0).bitmap);
                Logger.logWarnTagged("FilterItemAdapter", "CoverBmp is ok");
            }
            Logger.logWarnTagged("FilterItemAdapter", "some is null");
            if (listener != null) {
                if (position < EditorClipPanel.FRAME_WIDTH) {
                    // With duration 0 every key frame would map to time 0, so no seek is asked for
                    // until setDuration has given a length. Example: if FRAME_WIDTH were 10 and
                    // duration 20000 ms, position 3 asks for 6000 ms with pos 3.
                    if (duration != 0L) {
                        listener.onFrameSeek(
                                (position * duration) / (EditorClipPanel.FRAME_WIDTH),
                                position
                        );
                    }
                } else {
                    // The frame index, not the position, is multiplied here, so the key-frame
                    // offset is left out of the requested time.
                    listener.onFrameSeek((position - EditorClipPanel.FRAME_WIDTH) * 500, -1);
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // Integer division truncates: a duration of 2300 ms gives 2300 / 500 + 1 = 5 time slots
        // (0, 500, 1000, 1500 and 2000 ms) after the key-frame slots.
        return (int) (EditorClipPanel.FRAME_WIDTH + (duration / 500L + 1L));
    }

    public void setDuration(long duration) {
        this.duration = duration;
        // Full refresh, because the item count depends on duration.
        notifyDataSetChanged();
    }

    public void addFrameItem(BitmapFrameItem item) {
        Logger.logWarnTagged("FilterItemAdapter", "addItemData item=" + item);
        // Frame 0 triggers a full refresh so that every empty slot can pick up the fallback bitmap
        // from it.
        if (item.no == 0) {
            notifyDataSetChanged();
        }
        // The first item stored for a number is kept, and later items with the same no or
        // noInKeyFrame are ignored. One item can fill both a time slot and a key-frame slot.
        if (!frameItems.containsKey(item.no)) {
            frameItems.put(item.no, item);
            notifyItemChanged(EditorClipPanel.FRAME_WIDTH + item.no);
        }
        // A noInKeyFrame of -1 marks a frame that is not a key frame.
        if (item.noInKeyFrame != -1 && !keyFrameItems.containsKey(item.noInKeyFrame)) {
            keyFrameItems.put(item.noInKeyFrame, item);
            notifyItemChanged(item.noInKeyFrame);
        }
    }

    public void setFrameListener(FrameSeekListener listener) {
        this.listener = listener;
    }

    public interface FrameSeekListener {
        /**
         * msec is the time to fetch; pos is the key-frame index, or -1 for a regular time slot.
         */
        void onFrameSeek(long msec, int pos);
    }

    public static class FrameViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;

        public FrameViewHolder(View itemView) {
            super(itemView);
            // Requires the frame_item layout to hold an ImageView with id img.
            image = (ImageView) itemView.findViewById(R.id.img);
        }

        public void setItemWidth(int width) {
            // Edits the inflated view's layout params in place; they exist because the view was
            // inflated against its parent.
            ViewGroup.LayoutParams params = itemView.getLayoutParams();
            params.width = width;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        }
    }

    public static class BitmapFrameItem {
        public Bitmap bitmap;
        public int no;
        /**
         * Stays -1 unless the producer marks this frame as a key frame.
         */
        public int noInKeyFrame = -1;

        public BitmapFrameItem(Bitmap bitmap, int no) {
            this.bitmap = bitmap;
            this.no = no;
        }

        @Override
        public String toString() {
            return "BitmapFrameItem{" +
                    ", no=" + no +
                    ", noInKeyFrame=" + noInKeyFrame +
                    '}';
        }
    }

    public static class FrameLabel implements Comparable<String> {
        public String name;
        public int time;
        public int index;

        public void setTime(int time) {
            this.time = time;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        @Override
        public int compareTo(String other) {
            return compareWithName(other);
        }

        /**
         * The argument is compared against name, so a null name throws NullPointerException.
         */
        public int compareWithName(String other) {
            return other.compareTo(name);
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
