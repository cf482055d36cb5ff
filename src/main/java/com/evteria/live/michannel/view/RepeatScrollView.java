package com.evteria.live.michannel.view;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.evteria.live.michannel.adapter.ItemKey;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * Two stacked rows of one item layout that roll up in turn: every few seconds the shown row moves
 * out at the top while the next one moves in from below, then both go back to their places and
 * the listener fills them with the next entries.
 */
public class RepeatScrollView extends FrameLayout {
    static final String TAG = "RepeatScrollView";
    private static final long SCROLL_INTERVAL = 3000;
    private static final long SCROLL_DURATION = 500;

    interface CycleListener {
        void onCycle(int cycleCount);
    }

    View currentView;
    View nextView;
    float translationOffset;
    CycleListener cycleListener;
    int cycleCount;
    AnimatorSet animator;
    private SelectionListener selectionListener;
    private ItemKey detailListener;
    private Disposable scrollDisposable;

    public RepeatScrollView(Context context) {
        super(context);
    }

    public RepeatScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RepeatScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Builds the two rows from layoutId, each itemHeight high; the next row waits just below.
     */
    public void setItemLayout(int layoutId, int itemHeight) {
        removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        currentView = inflater.inflate(layoutId, this, false);
        nextView = inflater.inflate(layoutId, this, false);
        addView(currentView, new LayoutParams(LayoutParams.MATCH_PARENT, itemHeight));
        addView(nextView, new LayoutParams(LayoutParams.MATCH_PARENT, itemHeight));
        translationOffset = itemHeight;
        nextView.setTranslationY(translationOffset);

        animator = new AnimatorSet();
        animator.playTogether(
                ObjectAnimator.ofFloat(currentView, View.TRANSLATION_Y, 0f, -translationOffset),
                ObjectAnimator.ofFloat(nextView, View.TRANSLATION_Y, translationOffset, 0f));
        animator.setDuration(SCROLL_DURATION);
        animator.addListener(new RepeatScrollAnimatorListener(this));
    }

    /**
     * The row at index 0 (shown) or 1 (rolling in); null before setItemLayout.
     */
    public View getPage(int index) {
        return index == 0 ? currentView : nextView;
    }

    public void setDetailListener(ItemKey detailListener) {
        this.detailListener = detailListener;
    }

    /**
     * Starts counting cycles from zero: the listener is reset now and told the index of each
     * finished cycle.
     */
    public void setListener(SelectionListener listener) {
        selectionListener = listener;
        cycleCount = 0;
        if (listener == null) {
            cycleListener = null;
            return;
        }
        cycleListener = count -> selectionListener.onIndexChanged(count);
        listener.onReset();
        listener.onIndexChanged(0);
    }

    public void startScroll() {
        if (scrollDisposable == null || scrollDisposable.isDisposed()) {
            scrollDisposable = Observable.interval(SCROLL_INTERVAL, SCROLL_INTERVAL, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new RepeatScrollTickConsumer(this), new RepeatScrollErrorConsumer(this));
        }
    }

    public void stopScroll() {
        if (scrollDisposable != null && !scrollDisposable.isDisposed()) {
            scrollDisposable.dispose();
        }
        scrollDisposable = null;
        if (animator != null) {
            animator.end();
        }
    }

    /**
     * Stops rolling and puts both rows back, with nothing listening.
     */
    public void clearItems() {
        stopScroll();
        setListener(null);
        if (currentView != null && nextView != null) {
            currentView.setTranslationY(0f);
            nextView.setTranslationY(translationOffset);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stopScroll();
        super.onDetachedFromWindow();
    }
}
