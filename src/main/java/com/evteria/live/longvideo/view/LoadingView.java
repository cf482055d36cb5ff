/*
 * Spinner that plays the frame animation set as the background of its image. The animation runs
 * while the view becomes visible, and stops when it becomes invisible or is detached from the
 * window.
 */
package com.evteria.live.longvideo.view;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.evteria.live.main.R;

public class LoadingView extends RelativeLayout
{
    ImageView loadingIv;

    AnimationDrawable animation;

    public LoadingView(final Context context)
    {
        super(context);

        inflate(context, R.layout.loading_view_layout, this);

        loadingIv = (ImageView) findViewById(R.id.loading_iv);
        // The background of loading_iv must be an AnimationDrawable, or this cast throws
        // ClassCastException during construction.
        animation = (AnimationDrawable) loadingIv.getBackground();
    }

    @Override
    protected void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();

        animation.stop();
    }

    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility)
    {
        super.onVisibilityChanged(changedView, visibility);

        // visibility belongs to changedView, which can be an ancestor. The animation therefore
        // follows visibility changes of parents as well as of this view.
        if(visibility == View.VISIBLE)
        {
            animation.start();
        }
        else
        {
            animation.stop();
        }
    }
}
