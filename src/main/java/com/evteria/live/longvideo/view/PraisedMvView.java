/*
 * Lists liked videos in a two-column grid whose adapter and loader are built once at construction.
 * Loads begin only through loadMore, which the grid's layout manager calls when the last item
 * shows. The loader answers through one of three callbacks, each clearing loading and deciding
 * whether the empty view shows.
 */
package com.evteria.live.longvideo.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.evteria.live.longvideo.LikedVideoLoader;
import com.evteria.live.longvideo.adapter.PraisedMvAdapter;
import com.evteria.live.longvideo.model.MvModel;
import com.evteria.live.main.R;
import com.evteria.live.view.EmptyView;

import java.util.ArrayList;
import java.util.List;

public class PraisedMvView extends RelativeLayout implements LikedVideoLoader.VideoListCallback {
    private LikedVideoLoader presenter;
    private EmptyView emptyView;
    private RecyclerView recyclerView;
    PraisedMvAdapter adapter;
    /**
     * Set once the loader reports completion and never cleared here, so the layout manager stops
     * asking for more for the rest of this view's life.
     */
    boolean noMore = false;
    boolean loading = false;

    public PraisedMvView(Context context) {
        this(context, null);
    }

    public PraisedMvView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PraisedMvView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.praised_mv_layout, this);
        initViews();
    }

    private void initViews() {
        emptyView = (EmptyView) findViewById(R.id.empty_view);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new PraisedMvLayoutManager(this, getContext(), 2));
        adapter = new PraisedMvAdapter(getContext(), new ArrayList<MvModel>());
        recyclerView.setAdapter(adapter);
        presenter = new LikedVideoLoader(getContext(), this);
    }

    public void loadMore() {
        loading = true;
        presenter.loadLikedVideos();
    }

    @Override
    public void onVideosLoaded(List<MvModel> videos) {
        loading = false;
        // Videos are appended, and the empty view shows only while the adapter still has no items.
        adapter.addVideos(videos);
        if (adapter.getItemCount() == 0) {
            emptyView.setVisibility(VISIBLE);
        } else {
            emptyView.setVisibility(GONE);
        }
    }

    @Override
    public void onLoadFailed() {
        // A failure leaves noMore unchanged, so the next scroll-state change at the end of the
        // list may try again.
        loading = false;
        if (adapter.getItemCount() == 0) {
            emptyView.setVisibility(VISIBLE);
        }
    }

    @Override
    public void onLoadComplete() {
        noMore = true;
        loading = false;
        if (adapter.getItemCount() == 0) {
            emptyView.setVisibility(VISIBLE);
        }
    }
}
