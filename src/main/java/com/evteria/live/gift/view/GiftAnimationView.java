package com.evteria.live.gift.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.common.mvp.LifecycleListener;

/**
 * The full-screen layer of the live and replay screens (gift_animation_player_view) that the gift
 * animations are played in. It is bound to the activity's lifecycle: when the activity goes away
 * the running animations are stopped and the played views let go.
 */
public class GiftAnimationView extends FrameLayout implements LifecycleListener {
    public static final String TAG = "GiftAnimationView";

    public GiftAnimationView(Context context) {
        super(context);
    }

    public GiftAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GiftAnimationView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Called when the activity binds this view (addBindActivityLifeCycle with bindNow); the layer
     * starts empty and visible.
     */
    @Override
    public void onDetach() {
        setVisibility(VISIBLE);
    }

    /**
     * Called when the activity is destroyed: stops what is playing and drops the played views.
     */
    @Override
    public void onAttach() {
        clearAnimation();
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).clearAnimation();
        }
        removeAllViews();
    }
}
