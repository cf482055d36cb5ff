/*
 * Keeps its own copy of the video list and builds each cell in code: a square thumbnail with the
 * video's length shown in the bottom end corner. Binding loads the thumbnail from the local file
 * at the cell's size. It also sets a click listener that hands the bound VideoItem to the import
 * listener, if one is set.
 */
package com.evteria.live.editor.recorder.adapter;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.common.image.fresco.BaseImageView;
import com.common.image.fresco.FrescoImageLoader;
import com.common.image.request.RequestFactory;
import com.common.utils.ServiceLocator;
import com.mi.live.data.repository.datatype.VideoItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The recent videos of the phone shown on the record screen for a quick import: a thumbnail with
 * the length of each; a tap imports the video.
 */
public class EditorVideoListAdapter extends RecyclerView.Adapter<EditorVideoListAdapter.VideoHolder> {

    /**
     * Told which video was tapped for import.
     */
    public interface VideoImportListener {
        void onImportClick(VideoItem videoItem);
    }

    private final List<VideoItem> data = new ArrayList<>();
    @Nullable
    private VideoImportListener itemClickListener;

    public void setItemClickListener(@Nullable VideoImportListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * Null empties the list; the given list is copied, so the caller may change it afterwards
     * without affecting what is shown.
     */
    public void setData(@Nullable List<VideoItem> videos) {
        data.clear();
        if (videos != null) {
            data.addAll(videos);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @NonNull
    @Override
    public VideoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Cells are 54 dp squares with a 4 dp gap on the right side only, so the last cell also
        // carries the gap.
        int size = ServiceLocator.getDisplayInfo().dpToPx(54f);
        int gap = ServiceLocator.getDisplayInfo().dpToPx(4f);
        FrameLayout cell = new FrameLayout(parent.getContext());
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(size, size);
        params.rightMargin = gap;
        cell.setLayoutParams(params);
        BaseImageView thumb = new BaseImageView(parent.getContext());
        cell.addView(thumb, new FrameLayout.LayoutParams(size, size));
        TextView duration = new TextView(parent.getContext());
        duration.setTextColor(Color.WHITE);
        duration.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        // Laid over the thumbnail, since a FrameLayout stacks its children.
        cell.addView(duration, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
        return new VideoHolder(cell, thumb, duration);
    }

    @Override
    public void onBindViewHolder(@NonNull VideoHolder holder, int position) {
        VideoItem item = data.get(position);
        // This is the width set in onCreateViewHolder (54 dp in px), so the image is requested at
        // the size it is drawn.
        int size = holder.itemView.getLayoutParams().width;
        FrescoImageLoader.load(holder.thumb, RequestFactory.fromFile(item.getLocalPath())
                .withWidth(size).withHeight(size).build());
        holder.duration.setText(item.getDurationStr());
        // Set again on each bind so a reused cell reports the video now in it; with no listener,
        // the tap does nothing.
        holder.itemView.setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onImportClick(item);
            }
        });
    }

    /**
     * Holds the thumbnail and length views made in onCreateViewHolder, so binding needs no view
     * lookups.
     */
    static class VideoHolder extends RecyclerView.ViewHolder {
        final BaseImageView thumb;
        final TextView duration;

        VideoHolder(FrameLayout itemView, BaseImageView thumb, TextView duration) {
            super(itemView);
            this.thumb = thumb;
            this.duration = duration;
        }
    }
}
