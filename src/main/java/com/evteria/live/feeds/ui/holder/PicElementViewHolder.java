/*
 * Shows a picture element of a feed. bind sets the image width to the screen width minus side
 * margins, keeps the picture's aspect ratio when its dimensions are known, loads the URL with a
 * placeholder and an error color, and shows the optional caption. URLs ending in .gif get a
 * controller that plays the animation automatically. Clicks go to PicClickListener2, which uses
 * the activity given through setActivity.
 */
package com.evteria.live.feeds.ui.holder;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.common.image.fresco.BaseImageView;
import com.common.image.fresco.FrescoImageLoader;
import com.common.image.request.ImageRequest2;
import com.common.image.request.RequestFactory;
import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.evteria.live.feeds.data.journal.FeedsElement;
import com.evteria.live.feeds.data.journal.PicElement;
import com.evteria.live.main.R;

/**
 * pic显示部分
 */
public class PicElementViewHolder extends RecyclerView.ViewHolder {

    public BaseImageView picView;
    public TextView titleView;
    /**
     * Read only by PicClickListener2 when tapped; if it is left null, taps open no viewer.
     */
    Activity activity;

    public PicElementViewHolder(View itemView) {
        super(itemView);
        picView = (BaseImageView) itemView.findViewById(R.id.pic);
        titleView = (TextView) itemView.findViewById(R.id.pic_title);
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void bind(FeedsElement element) {
        // Null elements and elements of any other type are only logged, and the views keep their
        // previous state.
        if (element != null && element instanceof PicElement) {
            PicElement picFeedsJournalElement = (PicElement) element;
            int width;
            int height;
            // Width is the screen width less 13.33dp on each side. For example, a 1080px screen
            // with a 40px margin gives 1000px.
            width = ServiceLocator.getDisplayInfo().getScreenWidth() - ServiceLocator.getDisplayInfo().dpToPx(13.33f) * 2;
            if (picFeedsJournalElement.picWidth > 0 && picFeedsJournalElement.picHeight > 0) {
                // Height follows the picture's ratio: an 800x600 picture at width 1000 gets 1000 *
                // 0.75 = 750px. The float cast keeps the ratio from truncating to 0.
                height = (int) (width * ((float) picFeedsJournalElement.picHeight / picFeedsJournalElement.picWidth));
            } else {
                // Unknown or non-positive dimensions fall back to half the screen width, for
                // example 540px on a 1080px screen.
                height = ServiceLocator.getDisplayInfo().getScreenWidth() / 2;
            }
            ViewGroup.LayoutParams params = picView.getLayoutParams();
            // A view without layout params gets a new object. Otherwise the existing params are
            // edited in place and passed back through setLayoutParams below, so the new size is
            // laid out.
            if (params == null) {
                params = new ViewGroup.LayoutParams(width, height);
            } else {
                params.width = width;
                params.height = height;
            }
            Logger.logInfo("PicElementFeedsJournalViewHolder onBindViewHolder picFeedsJournalElement.picWidth == " +
                    picFeedsJournalElement.picWidth + " picFeedsJournalElement.picHeight == " + picFeedsJournalElement.picHeight);
            Logger.logInfo("PicElementFeedsJournalViewHolder onBindViewHolder params.width == " +
                    params.width + " params.height == " + params.height);
            picView.setLayoutParams(params);

            // An empty URL hides both the picture and its caption, even when a caption exists.
            if (TextUtils.isEmpty(picFeedsJournalElement.picUrl)) {
                picView.setVisibility(View.GONE);
                titleView.setVisibility(View.GONE);
            } else {
                picView.setVisibility(View.VISIBLE);
                // The image is requested at the computed size. While it loads, the loading_empty
                // drawable shows, and a failed load shows the color_f2f2f2 color.
                ImageRequest2 requestListener = RequestFactory.fromUrl(picFeedsJournalElement.picUrl)
                        .withErrorDrawable(new ColorDrawable(ServiceLocator.getApplication().getResources().getColor(R.color.color_f2f2f2)))
                        .withPlaceholder(ServiceLocator.getApplication().getResources().getDrawable(R.drawable.loading_empty))
                        .withHeight(height)
                        .withWidth(width).build();
                FrescoImageLoader.loadImage(picView, requestListener);
                // The caption shows only when picDesc is non-empty.
                if (TextUtils.isEmpty(picFeedsJournalElement.picDesc)) {
                    titleView.setVisibility(View.GONE);
                } else {
                    titleView.setVisibility(View.VISIBLE);
                    titleView.setText(picFeedsJournalElement.picDesc);
                }
            }
            // For URLs ending in .gif, the controller built here replaces the one set by the
            // loader above, so the animation starts by itself. The suffix check is case-sensitive.
            if (picFeedsJournalElement.picUrl != null && picFeedsJournalElement.picUrl.endsWith(".gif")) {
                AbstractDraweeController gifController = Fresco.newDraweeControllerBuilder()
                        .setAutoPlayAnimations(true)
                        .setUri(Uri.parse(picFeedsJournalElement.picUrl))
                        .build();
                picView.setController(gifController);
            }
            // A new listener is created on each bind, which ties the click to this element even
            // though the holder is reused across rows.
            picView.setOnClickListener(new PicClickListener2(this, picFeedsJournalElement));
        } else {
            Logger.logVerbose("PicElementFeedsJournalViewHolder onBindViewHolder element instanceof PicFeedsJournalElement : " + element);
        }
    }

}
