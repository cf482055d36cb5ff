package com.evteria.live.view.IndexableRecyclerview;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.widget.SectionIndexer;

/**
 * RecyclerView bound to an {@link IndexScrollerView}: the letter strip highlights the section of
 * the first visible item as the list scrolls, and touching the strip scrolls the list. A scroll
 * listener set with {@link #setOnScrollListener} still gets every scroll event.
 */
public class IndexedRecyclerView extends RecyclerView {

    /**
     * The outer listener, called by {@link ForwardingScrollListener} after the index is updated.
     */
    RecyclerView.OnScrollListener scrollListener;

    private IndexScrollerView scroller;
    private SectionIndexer indexer;
    private boolean alphabetFastScroll;
    private boolean indexReady = true;

    public IndexedRecyclerView(Context context) {
        super(context);
        init();
    }

    public IndexedRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public IndexedRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        super.addOnScrollListener(new ForwardingScrollListener(this));
    }

    public void setScroller(IndexScrollerView scroller) {
        this.scroller = scroller;
    }

    /**
     * Binds the section indexer of the list's data to the list and to its letter strip.
     */
    public void setIndexer(SectionIndexer indexer, IndexScrollerView scroller) {
        this.indexer = indexer;
        this.scroller = scroller;
        if (scroller != null) {
            scroller.setIndexer(indexer);
        }
    }

    /**
     * Shows the letter strip for fast scrolling (it hides itself when false).
     */
    public void setAlphabetFastScroll(boolean enabled) {
        this.alphabetFastScroll = enabled;
        if (scroller != null) {
            scroller.setVisibility(enabled ? VISIBLE : GONE);
            if (enabled) {
                scroller.show();
            }
        }
    }

    public boolean isAlphabetFastScroll() {
        return alphabetFastScroll;
    }

    /**
     * Reads the sections again after the indexed data changed, and highlights the current one.
     */
    public void updateIndex() {
        if (scroller != null && indexer != null) {
            scroller.setIndexer(indexer);
            updateIndexScroller(this);
            scroller.invalidate();
        }
    }

    /**
     * The same as {@link #updateIndex()}.
     */
    public void refreshIndex() {
        updateIndex();
    }

    /**
     * While the index is not ready (its data still loading) scrolling does not move the
     * highlighted section.
     */
    public void setIndexReady(boolean ready) {
        this.indexReady = ready;
        if (ready) {
            updateIndexScroller(this);
        }
    }

    @Override
    public void setOnScrollListener(RecyclerView.OnScrollListener listener) {
        this.scrollListener = listener;
    }

    /**
     * Highlights the section of the first visible item.
     */
    void updateIndexScroller(RecyclerView recyclerView) {
        if (!indexReady || scroller == null || indexer == null) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            int first = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
            if (first != RecyclerView.NO_POSITION) {
                scroller.updateSectionForPosition(first);
            }
        }
    }
}
