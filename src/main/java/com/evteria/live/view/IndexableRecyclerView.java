package com.evteria.live.view;

import android.content.Context;
import android.graphics.Canvas;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.SectionIndexer;

/**
 * A RecyclerView with a section index bar (SectionIndexBar) along its right edge: touching the
 * bar scrolls to the section, scrolling highlights the section of the first visible row. It also
 * reports reaching the bottom of the list, and can stop scrolling on demand.
 */
public class IndexableRecyclerView extends RecyclerView {
    private final SectionIndexBar indexBar;
    private SectionIndexer sectionIndexer;
    private boolean indexBarEnabled = true;
    private boolean scrollEnabled = true;

    /**
     * The outer listener that IndexableScrollListener forwards scroll callbacks to.
     */
    RecyclerView.OnScrollListener scrollListener;

    private Runnable onBottomCallback;
    /**
     * Set once the bottom was reported, so the callback runs once per arrival at the bottom.
     */
    private boolean bottomReported;

    public IndexableRecyclerView(Context context) {
        this(context, null);
    }

    public IndexableRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndexableRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        indexBar = new SectionIndexBar(context, this);
        addOnScrollListener(new IndexableScrollListener(this));
    }

    public void setSectionIndexer(SectionIndexer indexer) {
        sectionIndexer = indexer;
        indexBar.setIndexer(indexer);
        invalidate();
    }

    /**
     * Reads the sections of the indexer again, after its data changed.
     */
    public void resetIndex() {
        if (sectionIndexer != null) {
            indexBar.setIndexer(sectionIndexer);
        }
        invalidate();
    }

    /**
     * While disabled the bar is neither drawn nor touchable.
     */
    public void setIndexBarEnabled(boolean enabled) {
        indexBarEnabled = enabled;
        invalidate();
    }

    public void showIndexBar() {
        indexBar.show();
    }

    public void hideIndexBar() {
        indexBar.hide();
    }

    /**
     * Heights above and below the list rows (fixed headers and footers) that the bar keeps clear
     * of.
     */
    public void setHeaderHeight(int top, int bottom) {
        indexBar.setPadding(top, bottom);
    }

    public void setOuterScrollListener(RecyclerView.OnScrollListener listener) {
        scrollListener = listener;
    }

    /**
     * Runs when the list is scrolled to its bottom (to load the next page).
     */
    public void setOnBottomCallback(Runnable callback) {
        onBottomCallback = callback;
    }

    public void setScrollEnabled(boolean enabled) {
        scrollEnabled = enabled;
    }

    @Override
    public void setAdapter(Adapter adapter) {
        super.setAdapter(adapter);
        indexBar.setAdapter(adapter);
    }

    /**
     * Called by IndexableScrollListener on every scroll.
     */
    void onListScrolled(RecyclerView recyclerView) {
        if (getLayoutManager() instanceof LinearLayoutManager) {
            int first = ((LinearLayoutManager) getLayoutManager()).findFirstVisibleItemPosition();
            if (first >= 0 && !indexBar.isTouching()) {
                indexBar.updateSectionForPosition(first);
            }
        }
        if (!canScrollVertically(1)) {
            if (!bottomReported && onBottomCallback != null && getAdapter() != null && getAdapter().getItemCount() > 0) {
                bottomReported = true;
                onBottomCallback.run();
            }
        } else {
            bottomReported = false;
        }
    }

    private boolean isIndexBarActive() {
        return indexBarEnabled && indexBar.isShown();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        indexBar.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        if (indexBarEnabled) {
            indexBar.draw(canvas);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (!scrollEnabled) {
            return false;
        }
        if (isIndexBarActive() && e.getAction() == MotionEvent.ACTION_DOWN && indexBar.hitTest(e.getX(), e.getY())) {
            return true;
        }
        return super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (isIndexBarActive() && (indexBar.isTouching()
                || (e.getAction() == MotionEvent.ACTION_DOWN && indexBar.hitTest(e.getX(), e.getY())))) {
            return indexBar.onTouchEvent(e);
        }
        if (!scrollEnabled) {
            return false;
        }
        return super.onTouchEvent(e);
    }

    /**
     * For a parent that sees the touches first: true when a touch going down on the index bar
     * should be taken from the list's other handling. The event is in the parent's coordinates.
     */
    public boolean handleInterceptTouchEvent(MotionEvent event) {
        if (!isIndexBarActive() || event.getAction() != MotionEvent.ACTION_DOWN) {
            return false;
        }
        MotionEvent local = toLocal(event);
        boolean hit = indexBar.hitTest(local.getX(), local.getY());
        local.recycle();
        return hit;
    }

    /**
     * For a parent that sees the touches first: hands the touch to the index bar; true when the
     * bar consumed it.
     */
    public boolean handleTouchEvent(MotionEvent event) {
        if (!isIndexBarActive()) {
            return false;
        }
        MotionEvent local = toLocal(event);
        boolean handled = false;
        if (indexBar.isTouching()
                || (local.getAction() == MotionEvent.ACTION_DOWN && indexBar.hitTest(local.getX(), local.getY()))) {
            handled = indexBar.onTouchEvent(local);
        }
        local.recycle();
        return handled;
    }

    private MotionEvent toLocal(MotionEvent event) {
        int[] location = new int[2];
        getLocationOnScreen(location);
        MotionEvent local = MotionEvent.obtain(event);
        local.setLocation(event.getRawX() - location[0], event.getRawY() - location[1]);
        return local;
    }
}
