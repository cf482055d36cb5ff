/*
 * Draws and handles a vertical section index strip along the right edge of an
 * IndexableRecyclerView. The bar is not a view itself, so the owner forwards onSizeChanged, draw
 * and onTouchEvent to it. onSizeChanged builds the strip bounds that draw and hitTest read, so it
 * must run before the bar is shown or touched. Section titles come from a SectionIndexer, either
 * the adapter or one set directly. Touching or dragging on the strip maps Y to a section, scrolls
 * the list to that section's first position and draws a large letter at the view centre, while
 * updateSectionForPosition lets the list highlight the section it currently shows.
 */
package com.evteria.live.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.widget.SectionIndexer;

public class SectionIndexBar {

    private Context                   mContext;
    private float                     mDensity;
    private float                     mScaledDensity;
    private float                     mColumnWidth;
    private float                     mItemPadding;
    /**
     * Extra top and bottom insets in pixels, applied to the bounds through setPadding.
     */
    private float                     mPaddingTop            = 0;
    private float                     mPaddingBottom         = 0;
    /**
     * Pixel offset passed to scrollToPositionWithOffset when jumping to a section.
     */
    private int                       mScrollOffset          = 0;
    // 0: hidden, 1: shown
    private int                       mState                 = 0;
    private int                       mViewWidth;
    private int                       mViewHeight;
    /**
     * Strip rectangle; null until onSizeChanged has run.
     */
    private RectF                     mBounds;
    /**
     * Section drawn in the highlight colour; -1 highlights none.
     */
    private int                       mCurrentSection        = -1;
    /**
     * Section under the finger while touching, -1 otherwise.
     */
    private int                       mTouchedIndex          = -1;
    private boolean                   mTouching              = false;
    private IndexableRecyclerView     mRecyclerView          = null;
    private SectionIndexer            mIndexer               = null;
    private String[]                  mSections              = null;
    private boolean                   mHighlightEnabled      = true;
    private boolean                   mBoldText              = false;
    private int                       mDefaultSection        = -1;
    /**
     * Opaque grey for labels that are not highlighted.
     */
    private int                       mTextColor             = 0xFF969696;
    /**
     * Has no alpha byte, so the paint's alpha is set to 0xFF after this colour is applied.
     */
    private int                       mHighlightColor        = 0xFF2966;

    public SectionIndexBar(Context context, IndexableRecyclerView recyclerView) {
        mContext = context;
        mDensity = mContext.getResources().getDisplayMetrics().density;
        mScaledDensity = mContext.getResources().getDisplayMetrics().scaledDensity;

        mRecyclerView = recyclerView;

        // Column width is 25 dp and padding is 5 dp; at density 2 that is 50 and 10 pixels.
        mColumnWidth = 25 * mDensity;
        mItemPadding = 5 * mDensity;
    }

    /**
     * 高亮
     *
     * @param position
     */
    public void updateSectionForPosition(int position) {
        // Without an indexer there is no position-to-section mapping; with highlighting off, the
        // current section is left as it is.
        if (!mHighlightEnabled || mIndexer == null) {
            return;
        }

        mCurrentSection = mIndexer.getSectionForPosition(position);
        // The bar has no view of its own, so the recycler view is invalidated to redraw it.
        mRecyclerView.invalidate();
    }

    public void draw(Canvas canvas) {
        // In the hidden state nothing is drawn.
        if (mState == 0)
            return;

        Paint bkgPaint = new Paint();
        bkgPaint.setColor(Color.BLACK);
        // Alpha 0 makes the rounded background fully transparent, so only the letters show.
        bkgPaint.setAlpha(0);
        bkgPaint.setAntiAlias(true);
        canvas.drawRoundRect(mBounds, 12 * mDensity, 12 * mDensity, bkgPaint);

        if (mSections != null && mSections.length > 0) {
            Paint indexPaint = new Paint();
            indexPaint.setColor(Color.rgb(0x80, 0x80, 0x80));
            indexPaint.setAntiAlias(true);
            if (mBoldText) {
                indexPaint.setTypeface(Typeface.DEFAULT_BOLD);
            }
            indexPaint.setTextSize(10 * mDensity);
            // Each section gets an equal slice of the strip minus top and bottom padding. A
            // 520-pixel strip with 10-pixel padding and 25 sections gives 20 pixels each, and y
            // centres the text height inside a slice.
            float itemSize = (mBounds.height() - mItemPadding * 2) / mSections.length;
            float y = (itemSize - (indexPaint.descent() - indexPaint.ascent())) / 2;
            for (int i = 0; i < mSections.length; i++) {
                // Centres each label horizontally in the column.
                float paddingLeft = (mColumnWidth - indexPaint.measureText(mSections[i])) / 2;
                // The current section is drawn in the highlight colour at full alpha. Both
                // branches set the default typeface, so labels are drawn in it even when bold text
                // is enabled.
                if (mHighlightEnabled && i == mCurrentSection) {
                    indexPaint.setColor(mHighlightColor);
                    indexPaint.setAlpha(0xFF);
                    indexPaint.setTypeface(Typeface.DEFAULT);
                    Paint highlightPaint = new Paint();
                    highlightPaint.setColor(mHighlightColor);
                    highlightPaint.setAlpha(0xFF);
                    highlightPaint.setAntiAlias(true);
                    highlightPaint.setShadowLayer(5f, 0, 0, Color.argb(64, 0, 0, 0));
                } else {
                    indexPaint.setColor(mTextColor);
                    indexPaint.setTypeface(Typeface.DEFAULT);
                }
                // The baseline is the slice top plus the centring offset minus the ascent; ascent
                // is negative, so this moves down into the slice.
                canvas.drawText(
                        mSections[i],
                        mBounds.left + paddingLeft,
                        mBounds.top + mItemPadding + i * itemSize + y - indexPaint.ascent(),
                        indexPaint);
            }

            // While a finger is on the strip, a translucent circle of radius 40 dp is drawn at the
            // view centre with the touched letter on top.
            if (mTouching && mTouchedIndex >= 0) {
                Paint highlightPaint = new Paint();
                highlightPaint.setColor(mHighlightColor);
                highlightPaint.setAlpha(0x80);
                highlightPaint.setAntiAlias(true);
                highlightPaint.setShadowLayer(5f, 0, 0, Color.argb(64, 0, 0, 0));
                canvas.drawCircle(mViewWidth / 2, mViewHeight / 2, 40 * mDensity, highlightPaint);

                Paint bigLetterPaint = new Paint();
                bigLetterPaint.setColor(Color.WHITE);
                bigLetterPaint.setAntiAlias(true);
                bigLetterPaint.setTextSize(40 * mDensity);
                // Centres the large letter horizontally by half its width, with the baseline half
                // its height below centre less 10 dp.
                float bigLetterWidth = bigLetterPaint.measureText(mSections[mTouchedIndex]);
                float bigLetterHeight = (bigLetterPaint.descent() - bigLetterPaint.ascent());
                canvas.drawText(
                        mSections[mTouchedIndex],
                        mViewWidth / 2 - bigLetterWidth / 2 + 1,
                        mViewHeight / 2 + bigLetterHeight / 2 - 10 * mDensity,
                        bigLetterPaint);
            }
        }
    }

    public boolean onTouchEvent(MotionEvent event) {
        // Without an indexer every touch is ignored and left to the list.
        if (mIndexer == null)
            return false;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A down starts tracking only when the bar is shown and the touch lands on the
                // strip; otherwise it falls through and returns false.
                if (mState != 0) {
                    if (hitTest(event.getX(), event.getY())) {
                        mTouching = true;
                        mTouchedIndex = sectionAtY(event.getY());
                        // Maps the touched section to its first position and back, so
                        // mCurrentSection is whatever section the indexer reports for that
                        // position.
                        int position = mIndexer.getPositionForSection(mTouchedIndex);
                        mCurrentSection = mIndexer.getSectionForPosition(position);
                        ((LinearLayoutManager) mRecyclerView.getLayoutManager()).scrollToPositionWithOffset(position, mScrollOffset);
                        mRecyclerView.invalidate();
                        return true;
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (mTouching) {
                    // Moving off the strip keeps the gesture tracked but leaves the section
                    // unchanged.
                    if (hitTest(event.getX(), event.getY())) {
                        mTouchedIndex = sectionAtY(event.getY());
                        int position = mIndexer.getPositionForSection(mTouchedIndex);
                        mCurrentSection = mIndexer.getSectionForPosition(position);
                        ((LinearLayoutManager) mRecyclerView.getLayoutManager()).scrollToPositionWithOffset(position, mScrollOffset);
                    }
                    mRecyclerView.invalidate();
                    // Move events are consumed only when the touch started on the bar.
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            // Up and cancel always clear tracking and return true, even when the gesture did not
            // start on the bar.
            case MotionEvent.ACTION_CANCEL:
                mTouching = false;
                mTouchedIndex = -1;
                mRecyclerView.invalidate();
                return true;
        }
        return false;
    }

    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        mViewWidth = w;
        mViewHeight = h;

        // The strip sits at the right edge. Width 1080, padding 10 and column 50 give left 1020
        // and right 1070, inset vertically by the padding plus the extra insets.
        mBounds = new RectF(w - mItemPadding - mColumnWidth, mItemPadding + mPaddingTop,
                w - mItemPadding, h - mItemPadding - mPaddingBottom);
    }

    public void setPadding(int top, int bottom) {
        mPaddingTop = top;
        mPaddingBottom = bottom;

        // Rebuilds the bounds from the stored size so new insets apply at once; before any size
        // change this uses width and height 0.
        onSizeChanged(mViewWidth, mViewHeight, 0, 0);
    }

    public void setScrollOffset(int offset) {
        mScrollOffset = offset;
    }

    public void show() {
        // show and hide call setState only on an actual change, so repeated calls do not
        // invalidate the list.
        if (mState == 0)
            setState(1);
    }

    public void hide() {
        if (mState == 1)
            setState(0);
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        // Adapters that are not SectionIndexers leave the previous indexer and sections in place.
        if (adapter instanceof SectionIndexer) {
            mIndexer = (SectionIndexer) adapter;
            // getSections must return a String array, because the result is cast to String[].
            mSections = (String[]) mIndexer.getSections();
        }
    }

    public void setIndexer(SectionIndexer indexer) {
        // A null indexer is ignored rather than clearing the current one.
        if (indexer != null) {
            mIndexer = indexer;
            mSections = (String[]) mIndexer.getSections();
        }
    }

    public boolean isShown() {
        return mState == 1;
    }

    public boolean isTouching() {
        return mTouching;
    }

    private void setState(int state) {
        // Only 0 and 1 are accepted; other values leave the state unchanged.
        if (state < 0 || state > 1)
            return;
        mState = state;

        mRecyclerView.invalidate();
    }

    public boolean hitTest(float x, float y) {
        // There is no right-edge check on x, so any x at or right of the strip's left edge counts,
        // including the padding beside the strip.
        return x >= mBounds.left && y >= mBounds.top && y <= mBounds.top + mBounds.height();
    }

    private int sectionAtY(float y) {
        // No sections gives 0; a Y above the first slice clamps to 0, and a Y in the bottom
        // padding clamps to the last section.
        if (mSections == null || mSections.length == 0)
            return 0;
        if (y < mBounds.top + mItemPadding)
            return 0;
        if (y >= mBounds.top + mBounds.height() - mItemPadding)
            return mSections.length - 1;
        // Example: top 10, padding 10, 20-pixel slices and Y 75 give (75 - 20) / 20 = 2.75, which
        // truncates to section 2.
        return (int) ((y - mBounds.top - mItemPadding) / ((mBounds.height() - mItemPadding * 2) / mSections.length));
    }
}
