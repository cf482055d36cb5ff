/*
 * Shows local videos in a three-column grid and reports the path and duration of a tapped video to
 * a registered listener. Construction inflates the layout, builds the adapter with its empty state
 * on, and creates the presenter. refreshVideos asks the presenter to load, and the presenter calls
 * showVideos back with the results, which are appended to the adapter. A refresh also schedules
 * the empty state to be switched off 500 ms later.
 */
package com.evteria.live.editor.selector.view;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import com.common.utils.ServiceLocator;
import com.mi.live.data.repository.datatype.VideoItem;
import com.evteria.live.editor.selector.adapter.VideoAdapter;
import com.evteria.live.editor.selector.presenter.VideoListPresenter;
import com.evteria.live.lit.span.GridSpanSizeLookup;
import com.evteria.live.lit.mvp.view.RxRelativeLayout;
import com.evteria.live.main.R;

import java.util.List;

public class LocalVideoView extends RxRelativeLayout implements VideoListView{
    private static final String TAG2 = "LocalVideoView";
    private RecyclerView recyclerView;
    private GridLayoutManager layoutManager;
    VideoAdapter adapter;

    private VideoListPresenter presenter;

    /**
     * Pixel value of about 1.667 dp, applied as padding on all four sides of the grid.
     */
    private static final int spacing = ServiceLocator.getDisplayInfo().dpToPx(1.667F);

    /**
     * The adapter is built during construction, so this works on any constructed view. A null
     * listener leaves any earlier click handler installed, and that handler then ignores taps.
     */
    public void setSelectListener(OnVideoSelectListener listener) {
        this.listener = listener;
        if (this.listener != null) {
            adapter.setListener(new VideoItemClickListener(this));
        }
    }

    OnVideoSelectListener listener;

    public LocalVideoView(Context context) {
        super(context);
        initViews(context);
    }

    public LocalVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public LocalVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    private void initViews(Context context) {
        inflate(context, R.layout.common_recycler_layout, this);
        recyclerView = (RecyclerView) findView(R.id.recycler_view);
        recyclerView.setPadding(spacing, spacing, spacing, spacing);
        // With clipToPadding off, items scroll into the padding area instead of being clipped at
        // its edge.
        recyclerView.setClipToPadding(false);
        adapter = new VideoAdapter();
        adapter.setShowEmpty(true);
        recyclerView.setAdapter(adapter);
        layoutManager = new GridLayoutManager(getContext(), 3);
        layoutManager.setSpanSizeLookup(
                new GridSpanSizeLookup(adapter, layoutManager)
        );
        recyclerView.setLayoutManager(layoutManager);

        presenter = new VideoListPresenter(this);
    }

    @Override
    public void showVideos(List<VideoItem> videos) {
        adapter.appendVideos(videos);
    }

    public void refreshVideos() {
        presenter.refreshVideoList();
        postDelayed(new AdapterModeRunnable(this), 500L);
    }
}
