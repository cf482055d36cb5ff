/*
 * A ListView that can paint a section index bar on its right edge and route touches on it to jump
 * between sections. Giving it a SectionIndexer creates the SectionIndexBar; from then on draw,
 * touch, interception and size changes are forwarded to the bar. Every scroll listener, including
 * none, is wrapped in ScrollListenerWrapper so the bar tracks the first visible item while the
 * caller's listener still gets its callbacks.
 */
package com.evteria.live.view.listview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.AbsListView;
import android.widget.SectionIndexer;

public class IndexableListView extends XMBaseListView {
    SectionIndexBar indexBar;
    private SectionIndexer sectionIndexer;
    private TouchFocusClearListener touchFocusListener;

    public IndexableListView(Context context) {
        super(context);
        this.indexBar = null;
        this.sectionIndexer = null;
        // Installs the wrapper even with no client listener, so the index bar follows scrolling
        // from the start.
        setOnScrollListener(null);
    }

    public IndexableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.indexBar = null;
        this.sectionIndexer = null;
        setOnScrollListener(null);
    }

    public IndexableListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.indexBar = null;
        this.sectionIndexer = null;
        setOnScrollListener(null);
    }

    public void setOnTouchFocusClearListener(TouchFocusClearListener listener) {
        this.touchFocusListener = listener;
    }

    public void setIndexBarEnabled(boolean enabled) {
        if (this.indexBar != null) {
            this.indexBar.setVisible(enabled);
        }
    }

    /**
     * Needs setSectionIndexer to have created the bar first, as indexBar is null before that. The
     * margin only takes effect on the bar's next onSizeChanged, which is when its rectangle is
     * rebuilt.
     */
    public void setIndexerMarginTopDp(int topMargin) {
        this.indexBar.setTopMarginDp(topMargin);
    }

    public void setIndexerMarginBottomDp(int bottomMargin) {
        this.indexBar.setBottomMarginDp(bottomMargin);
    }

    /**
     * A null indexer keeps any bar made earlier; a new indexer replaces the bar, so visibility set
     * earlier through setIndexBarEnabled is lost and the new bar starts hidden.
     */
    public void setSectionIndexer(SectionIndexer indexer) {
        this.sectionIndexer = indexer;
        if (this.sectionIndexer != null) {
            this.indexBar = new SectionIndexBar(getContext(), this, this.sectionIndexer);
        }
    }

    public void draw(Canvas canvas) {
        super.draw(canvas);
        if (this.indexBar != null) {
            // The bar is painted after the list so it sits above the rows.
            this.indexBar.drawIndex(canvas);
        }
    }

    public boolean onTouchEvent(MotionEvent event) {
        if (touchFocusListener != null) {
            // Runs on every touch, before the bar gets a chance to consume it.
            touchFocusListener.onTouchFocusCleared();
        }

        if (this.indexBar != null && this.indexBar.isEnabled()) {
            if (this.indexBar.isPointInside(event.getX(), event.getY())) {
                if (this.indexBar.handleTouch(event)) {
                    return true;
                }
            } else {
                if (this.indexBar.isTouching()) {
                    // 3 is ACTION_CANCEL: a drag that leaves the bar area is cancelled so the bar
                    // drops its touch state and the enlarged letter is gone on the next draw.
                    event.setAction(3);
                    this.indexBar.handleTouch(event);
                    postInvalidate();
                }
            }
        }
        return super.onTouchEvent(event);
    }

    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Takes the touch stream from the child rows whenever it lands on an enabled bar, so rows
        // do not react to touches aimed at the index.
        return ((this.indexBar != null) && this.indexBar.isEnabled() && this.indexBar.isPointInside(ev.getX(), ev.getY())) || super.onInterceptTouchEvent(ev);
    }

    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (this.indexBar != null) {
            this.indexBar.onSizeChanged(w, h, oldw, oldh);
        }
    }

    public void setOnScrollListener(AbsListView.OnScrollListener l) {
        // Also wraps listeners set later, so callers cannot remove the bar's scroll tracking.
        super.setOnScrollListener(new ScrollListenerWrapper(this, l));
    }

    public static interface TouchFocusClearListener {
        public abstract void onTouchFocusCleared();
    }
}
