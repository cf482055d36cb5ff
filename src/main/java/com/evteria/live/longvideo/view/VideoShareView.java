/*
 * Landscape share panel: a three-column grid of share targets that slides in from the right of a
 * given root view and out again. setInfoModel passes the shared article to the adapter. show
 * attaches the panel and animates it over 300 ms from the root's width to its current X offset;
 * hide runs the reverse, and its listener detaches it. The panel counts as showing while it has a
 * parent, and it can take focus so the back key can hide it.
 */
package com.evteria.live.longvideo.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.evteria.live.longvideo.adapter.ShareAdapter;
import com.evteria.live.longvideo.model.ArticleInfoModel;
import com.evteria.live.main.R;

public class VideoShareView extends RelativeLayout {
    private RecyclerView recyclerView;
    private ShareAdapter adapter;
    private ArticleInfoModel infoModel;

    public void setInfoModel(ArticleInfoModel infoModel) {
        this.infoModel = infoModel;
        // The adapter exists from construction, so this may be called any time after it.
        adapter.setArticleInfo(infoModel);
    }

    public VideoShareView(Context context) {
        super(context);
        inflate(context, R.layout.video_share_land_layout, this);
        // Focusable in touch mode so key events such as back can reach onKeyDown.
        setFocusable(true);
        setFocusableInTouchMode(true);
        recyclerView = (RecyclerView) findViewById(R.id.share_rv);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        adapter = new ShareAdapter(context);
        adapter.setItemLayoutRes(R.layout.video_share_item_land_layout);
        recyclerView.setAdapter(adapter);
    }

    public void show(final ViewGroup rootView) {
        LayoutParams p = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        p.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        // Adding a view that still has a parent throws, so the panel is detached first.
        if (getParent() != null) {
            ((ViewGroup)getParent()).removeView(this);
        }
        setVisibility(INVISIBLE);
        rootView.addView(this, p);
        // With a root 1080 wide, X runs from 1080 down to the resting offset, so the panel starts
        // fully off the right edge.
        ValueAnimator animator = ValueAnimator.ofFloat(rootView.getWidth(), getTranslationX());
        animator.addUpdateListener(animation ->
                setTranslationX((float)animation.getAnimatedValue())
        );
        animator.addListener(new VideoShareShowListener(this));
        animator.setDuration(300);
        animator.start();
    }

    public void hide() {
        if (getParent() != null) {
            // The pre-slide offset goes to the listener, which restores it after removal.
            float translationX = getTranslationX();
            ValueAnimator animator = ValueAnimator.ofFloat(getTranslationX(), ((ViewGroup)getParent()).getWidth());
            animator.addUpdateListener(animation ->
                    setTranslationX((float)animation.getAnimatedValue())
            );
            animator.addListener(new VideoShareHideListener(this, translationX));
            animator.setDuration(300);
            animator.start();
        }
    }

    public boolean isShowing() {
        return getParent() != null;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            hide();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
