/*
 * Backs the video picker grid with an in-memory list of VideoItem rows plus a placeholder row from
 * EmptyViewHelper with its own tip and icon. Loaded batches arrive through appendVideos, and
 * showEmpty suppresses refreshes: while it is true, appended videos are stored but the grid is not
 * notified. Each video row uses view type 1 and, once a listener is set, gets a
 * VideoItemClickListener that screens duration and size before the listener sees the tap.
 */
package com.evteria.live.editor.selector.adapter;

import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.common.utils.ServiceLocator;
import com.mi.live.data.repository.datatype.VideoItem;
import com.evteria.live.editor.selector.viewholder.VideoViewHolder;
import com.evteria.live.lit.adapter.BaseLitAdapter;
import com.evteria.live.lit.click.ItemClickListener;
import com.evteria.live.lit.holder.BaseLitViewHolder;
import com.evteria.live.lit.span.SpanChecker;
import com.evteria.live.main.R;

import java.util.ArrayList;
import java.util.List;

public class VideoAdapter extends BaseLitAdapter implements SpanChecker {

    private EmptyViewHelper emptyItem;

    private List<VideoItem> videos;

    ItemClickListener listener;

    private boolean showEmpty;

    public VideoAdapter() {
        super();
        this.showEmpty = false;
        this.videos = new ArrayList<>();
        this.emptyItem = new EmptyViewHelper(
                ServiceLocator.getApplication().getString(R.string.select_video_empty),
                R.drawable.video_editor_empty_page);
    }

    public void setShowEmpty(boolean flag) {
        // An unchanged flag does nothing. A refresh happens only when the flag turns off and
        // videos are waiting, for example ones appended while showEmpty was true.
        if (showEmpty == flag) {
            return;
        }

        showEmpty = flag;
        if (showEmpty || videos.isEmpty()) {
            return;
        }
        notifyDataSetChanged();
    }

    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    public void appendVideos(List<VideoItem> items) {
        videos.addAll(items);
        // Items are always kept; if showEmpty is on, the refresh waits for setShowEmpty(false).
        if (showEmpty) {
            return;
        }
        notifyDataSetChanged();
    }

    public VideoItem getVideo(int pos) {
        return videos.get(pos);
    }

    @Override
    protected int getCount() {
        return videos.size();
    }

    @Override
    protected int getItemType(int position) {
        return 1;
    }

    @Override
    protected BaseLitViewHolder createEmptyViewHolder(ViewGroup parent) {
        return emptyItem.createViewHolder(parent);
    }

    @Override
    protected BaseLitViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.select_video_recycler_item, parent, false);
        return new VideoViewHolder(view);
    }

    @Override
    protected void bindEmptyView(BaseLitViewHolder holder, int position) {
        emptyItem.bindViewHolder(holder, position);
        // The cast assumes the RecyclerView uses a GridLayoutManager.
        GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) holder
                .itemView.getLayoutParams();

        // The bottom margin is status bar plus title bar height, e.g. 72 + 144 = 216 px.
        layoutParams.bottomMargin = ServiceLocator.getDisplayInfo().getStatusBarHeight()
                + ServiceLocator.getApplication().getResources().getDimensionPixelSize(
                R.dimen.title_bar_height);

        holder.itemView.setLayoutParams(layoutParams);

    }

    @Override
    protected void bindItemView(BaseLitViewHolder holder, int position) {
        VideoItem video = videos.get(position);
        holder.setData(video);
        // Rows bound before setListener get no click handler until rebound; each handler captures
        // this bind's position and item.
        if (listener != null) {
            holder.itemView.setOnClickListener(
                    new VideoItemClickListener(this, position, video, holder));
        }
    }

    @Override
    public boolean isSpanItem(int position) {
        // Only position 0 of an empty adapter is reported as a span item.
        return this.isEmpty() && position == 0;
    }

}
