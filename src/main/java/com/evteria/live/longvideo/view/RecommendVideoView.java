/*
 * Side panel of recommended videos that slides in from the right edge of a given root view and
 * back out. show attaches the panel, aligned right at full height, and animates its X translation
 * from the root's width to its current offset over 300 ms. hide runs the reverse, and its listener
 * detaches the panel and restores the offset. Having a parent is what counts as showing, and the
 * back key hides it.
 */
package com.evteria.live.longvideo.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.evteria.live.longvideo.adapter.RecommendVideoAdapter;
import com.evteria.live.longvideo.model.RecommendVideo;
import com.evteria.live.main.R;
import com.evteria.live.view.layoutmanager.SpecialLinearLayoutManager;

import java.util.List;

public class RecommendVideoView extends RelativeLayout {
    private Context context;
    private RecyclerView recyclerView;
    private RecommendVideoAdapter adapter;
    private List<RecommendVideo> videos;

    public RecommendVideoView(Context context) {
        super(context);
        this.context = context;
        inflate(context, R.layout.recommend_video_view_layout, this);
        recyclerView = (RecyclerView) findViewById(R.id.recommend_rv);
        recyclerView.setLayoutManager(new SpecialLinearLayoutManager(context));
        // Nested scrolling is off so the list does not hand its scrolls to a scrolling parent.
        recyclerView.setNestedScrollingEnabled(false);
    }

    public void setVideos(List<RecommendVideo> videos) {
        this.videos = videos;
        // A new adapter is built for each list, using the landscape item layout.
        adapter = new RecommendVideoAdapter(context, this.videos, R.layout.video_player_recommend_item_land_layout);
        recyclerView.setAdapter(adapter);
    }

    public void show(final ViewGroup rootView) {
        LayoutParams p = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        p.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        // Adding a view that already has a parent throws, so any current parent is removed first,
        // which also lets show be called while already showing.
        if (getParent() != null) {
            ((ViewGroup)getParent()).removeView(this);
        }
        setVisibility(INVISIBLE);
        rootView.addView(this, p);
        // Starting at the root's width puts the panel fully past the right edge: with a root 1080
        // wide, X runs from 1080 down to the resting offset.
        ValueAnimator animator = ValueAnimator.ofFloat(rootView.getWidth(), getTranslationX());
        animator.addUpdateListener(animation ->
            setTranslationX((float)animation.getAnimatedValue())
        );
        animator.addListener(new RecommendVideoShowListener(this));
        animator.setDuration(300);
        animator.start();
    }

    public void hide() {
        if (getParent() != null) {
            // Saved before the slide so the hide listener can put it back after detaching.
            float translationX = getTranslationX();
            ValueAnimator animator = ValueAnimator.ofFloat(getTranslationX(), ((ViewGroup)getParent()).getWidth());
            animator.addUpdateListener(animation ->
                    setTranslationX((float)animation.getAnimatedValue())
            );
            animator.addListener(new RecommendVideoHideListener(this, translationX));
            animator.setDuration(300);
            animator.start();
        }
    }

    public boolean isShowing() {
        return getParent() != null;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here even when the panel is already detached and hide does nothing.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            hide();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
