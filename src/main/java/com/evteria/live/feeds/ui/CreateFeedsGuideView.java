/*
 * A wrap-content popup that shows a guide image at a fixed screen position and runs its
 * animations. showAt places the popup and posts showTask to the anchor's message queue, so the
 * task runs after the current call has returned. startGuideAnimation, showUpDownAnimation and
 * hideGuideAnimation each load an animation from the application context and attach a listener
 * object that holds this popup. Those listener objects can then start the next step or dismiss the
 * popup.
 */
package com.evteria.live.feeds.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.evteria.live.main.R;

public class CreateFeedsGuideView extends PopupWindow {
    private static final String TAG = "CreateFeedsGuideView";
    ImageView guideImage;
    private Runnable showTask = new PopupDismissRunnable(this);
    private Context context;

    public CreateFeedsGuideView(Context context) {
        super(context);

        this.context = context;

        initView(context);
    }

    private void initView(Context context) {
        View root = LayoutInflater.from(context).inflate(R.layout.create_feeds_guide_view, null);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(null);
        setContentView(root);
        guideImage = (ImageView) root.findViewById(R.id.iv_feeds_guide);
    }

    public void showAt(View anchorView) {
        int gravity = 0;
        // Gravity 0 with PopupWindow places the popup from the top-left. x sits 85.5dp left of the
        // screen's horizontal centre, and y sits 206dp above the bottom edge.
        int xoffset = ServiceLocator.getDisplayInfo().getScreenWidth() / 2 - ServiceLocator.getDisplayInfo().dpToPx(85.5f);
        int yoffset = ServiceLocator.getDisplayInfo().getScreenHeight() - ServiceLocator.getDisplayInfo().dpToPx(206f);
        showAtLocation(anchorView, gravity, xoffset, yoffset);
        // Posting defers the task until after showAtLocation has returned and the popup has been
        // added.
        anchorView.post(showTask);
    }

    final void startGuideAnimation() {
        Logger.logVerboseTagged(TAG," startGuideAnimation");
        guideImage.setVisibility(View.VISIBLE);
        Animation showAnim = AnimationUtils.loadAnimation(ServiceLocator.getApplication(), R.anim.anim_scale_in_beauty_guide);
        guideImage.startAnimation(showAnim);
        // The listener can be attached after startAnimation because the animation only begins on
        // the next drawn frame, so its start and end callbacks still arrive.
        showAnim.setAnimationListener(new PopupShowAnimationListener(this));
    }

    final void showUpDownAnimation(View anchor) {
        Logger.logWarnTagged(TAG," showGuideUpAndDownAnim");
        Animation hideAnim = AnimationUtils.loadAnimation(ServiceLocator.getApplication(), R.anim.anim_beauty_guide_up_down);
        anchor.startAnimation(hideAnim);
        hideAnim.setAnimationListener(new ViewHideAnimationListener(this, anchor));
    }

    final void hideGuideAnimation(View anchor) {
        // The cast requires the resource's root element to be a scale animation; any other type
        // throws ClassCastException.
        ScaleAnimation hideAnim = (ScaleAnimation) AnimationUtils.loadAnimation(ServiceLocator.getApplication(), R.anim.anim_scale_out_beauty_guide);
        anchor.startAnimation(hideAnim);
        hideAnim.setAnimationListener(new PopupDismissAnimationListener(this));
    }
}
