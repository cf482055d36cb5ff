package com.evteria.live.video.smallvideo.view;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.utils.ServiceLocator;
import com.evteria.live.feeds.model.FeedsCommentModel;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Layer over a small video on which the user's own comments fly from the right edge out past the
 * left edge, one after another in the order they were sent.
 */
public class SmallVideoFlyBarrageView extends RelativeLayout {
    private static final long FLY_DURATION = 6000L;

    final List<FlyBarrageInfo> barrageInfos = new ArrayList<>();
    private final List<Animator> runningAnimators = new ArrayList<>();

    /**
     * One comment on its way across the layer; view is set when it starts flying.
     */
    public static class FlyBarrageInfo {
        public final FeedsCommentModel.CommentInfo commentInfo;
        WeakReference<View> view;

        public FlyBarrageInfo(FeedsCommentModel.CommentInfo commentInfo) {
            this.commentInfo = commentInfo;
        }
    }

    public SmallVideoFlyBarrageView(Context context) {
        super(context);
    }

    public SmallVideoFlyBarrageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SmallVideoFlyBarrageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Queues the user's own comment and lets it fly on the main thread.
     */
    public void setOwnFlyBarrage(FeedsCommentModel.CommentInfo commentInfo) {
        if (commentInfo == null || TextUtils.isEmpty(commentInfo.reviewText)) {
            return;
        }
        barrageInfos.add(new FlyBarrageInfo(commentInfo));
        Observable.just(barrageInfos.size())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BarrageDispatchConsumer(this), new BarrageErrorConsumer(this));
    }

    /**
     * Adds the comment at the right edge and flies it out past the left edge; the view is removed
     * when the flight ends.
     */
    void startBarrage(FlyBarrageInfo info) {
        TextView textView = new TextView(getContext());
        textView.setSingleLine(true);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        textView.setShadowLayer(2.0f, 0, 1.0f, Color.BLACK);
        textView.setFilters(new InputFilter[]{new BarrageTextFilter(this)});
        textView.setText(info.commentInfo.reviewText);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        addView(textView, params);
        info.view = new WeakReference<View>(textView);

        int width = getWidth() > 0 ? getWidth() : ServiceLocator.getDisplayInfo().getScreenWidth();
        textView.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
        ObjectAnimator animator = ObjectAnimator.ofFloat(textView, View.TRANSLATION_X, width, -textView.getMeasuredWidth());
        animator.setDuration(FLY_DURATION);
        animator.setInterpolator(new LinearInterpolator());
        animator.addListener(new BarrageRemoveListener(this, info));
        animator.addListener(new android.animation.AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                runningAnimators.remove(animation);
            }
        });
        runningAnimators.add(animator);
        animator.start();
    }

    /**
     * Drops the queued comments and stops the ones in flight.
     */
    public void clearBarrages() {
        barrageInfos.clear();
        for (Animator animator : new ArrayList<>(runningAnimators)) {
            animator.cancel();
        }
        runningAnimators.clear();
        removeAllViews();
    }
}
