/*
 * When the attached animation ends, hides LinkPKView's victory box view. It then sets the box
 * image to the static pk_victory_box_static drawable, so the box holds that picture while hidden.
 */
package com.evteria.live.view;

import android.view.View;
import android.view.animation.Animation;

import com.common.image.request.ImageRequest2;
import com.common.image.request.RequestFactory;
import com.evteria.live.main.R;

class VictoryAnimationListener implements Animation.AnimationListener {
    final LinkPKView linkPKView;

    VictoryAnimationListener(LinkPKView linkPKView) {
        this.linkPKView = linkPKView;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        linkPKView.pkBoxView.setVisibility(View.GONE);
        ImageRequest2 imageRequest = RequestFactory.fromResource(R.drawable.pk_victory_box_static).build();
        linkPKView.pkBoxView.setBoxImage(imageRequest);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
