/*
 * Quick-send gift button that shows a gift image, a sent/total counter and a circular progress
 * ring. setGiftCounts fixes the target gift and its counts. While the view is attached to a
 * window, it listens on EventBus and adds one to the sent count whenever an item-sent or
 * red-envelope event names that gift id. startProgressAnimation sweeps the ring from 0 to 360 over
 * three seconds through listener classes that hold this view, and stopProgressAnimation resets the
 * ring to full. A click only posts a FastSendClickEvent.
 */
package com.evteria.live.video.view.bottom;

import android.animation.ValueAnimator;
import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.common.image.fresco.FrescoImageLoader;
import com.common.image.request.RequestFactory;
import com.facebook.drawee.view.SimpleDraweeView;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.gift.model.GiftModel;
import com.evteria.live.main.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WatchFastSendView extends FrameLayout implements View.OnClickListener {

    public SimpleDraweeView giftImage;
    public FastSendGiftCircle progressCircle;
    private TextView tipText;

    private int sentCount;
    private int totalCount;
    private int targetId;
    ValueAnimator progressAnimator;


    public WatchFastSendView(Context context) {
        super(context);
        initViews(context);
    }

    public WatchFastSendView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public WatchFastSendView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    private void initViews(Context context) {
        inflate(context, R.layout.live_icon_fast_send_view, this);
        giftImage = (SimpleDraweeView) findViewById(R.id.live_icon_fast_send_img);
        progressCircle = (FastSendGiftCircle) findViewById(R.id.live_icon_fast_send_circle);
        tipText = (TextView) findViewById(R.id.tv_fast_send_tip);
        // The ring works in degrees: max 360, and starting at 360 shows it full until an animation
        // runs.
        progressCircle.setMax(360);
        progressCircle.setProgress(360);
    }

    public void setGiftCounts(int giftId, int sentCount, int totalCount) {
        this.targetId = giftId;
        this.sentCount = sentCount;
        this.totalCount = totalCount;
        updateCountText();
    }


    private void updateCountText() {
        // The counter turns INVISIBLE, keeping its space, when totalCount is zero or negative; its
        // text is still updated, for example to "0/0".
        tipText.setVisibility(totalCount > 0 ? View.VISIBLE : View.INVISIBLE);
        final SpannableString countStr = new SpannableString(String.format("%d/%d", sentCount, totalCount));
        tipText.setText(countStr);
    }

    public void showImage(String url, boolean isShowing) {
        // An empty or null url hides the whole view. A non-empty one loads the image and makes the
        // view visible only when isShowing is true; otherwise the current visibility is left as it
        // is.
        if (!TextUtils.isEmpty(url)) {
            FrescoImageLoader.load(giftImage, RequestFactory.fromUrl(url).build());
            if (isShowing) {
                setVisibility(View.VISIBLE);
            }
        } else {
            setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
        EventBus.getDefault().post(new EventClass.FastSendClickEvent());
    }

    public void startProgressAnimation() {
        // A running animator is cancelled and dropped first, so only one animator drives the ring
        // at a time; this also snaps progress to 360 before the new run starts from 0.
        if (progressAnimator != null) {
            stopProgressAnimation();
        }
        progressAnimator = ValueAnimator.ofInt(0, 360);
        progressAnimator.setDuration(3000);
        progressAnimator.addUpdateListener(new ProgressAnimatorUpdateListener(this));
        progressAnimator.addListener(new ProgressAnimatorListener(this));
        progressAnimator.start();
    }

    public void stopProgressAnimation() {
        if (progressCircle != null) {
            progressCircle.setProgress(360);
        }
        if (progressAnimator != null) {
            progressAnimator.cancel();
            // Update listeners are removed so the cancelled animator stops pushing values into the
            // ring, and the field is cleared so the next start builds a fresh animator.
            progressAnimator.removeAllUpdateListeners();
            progressAnimator = null;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventClass.RedEnvelopeEvents.ItemSentEvent objectEvent) {
        // Only gift items count, and only when the gift id matches the one from setGiftCounts.
        // Each match adds one, so 2/5 becomes 3/5.
        if (objectEvent.data instanceof GiftModel) {
            if (((GiftModel) objectEvent.data).getGiftId() == targetId) {
                sentCount++;
                updateCountText();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventClass.RedEnvelopeEvents.RedEnvelopeDataEvent redEnvelopeDataEvent) {
        // Red-envelope data is counted the same way as item-sent events for the same target gift.
        if (redEnvelopeDataEvent.data.getGiftId() == targetId) {
            sentCount++;
            updateCountText();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Guarded because EventBus throws if the same subscriber registers twice, for example
        // after a second attach.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Unregistering on detach stops count updates while the view is off screen and drops the
        // bus's reference to it.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
