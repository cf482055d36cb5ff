/*
 * Binds a TextElement's image URL to a picture view that is as wide as the screen and three
 * quarters as tall, loads it through Fresco and attaches PicClickListener. That listener reads the
 * activity field when tapped, so setActivity has to be called for taps to open the viewer.
 */
package com.evteria.live.feeds.ui.holder;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.common.image.fresco.BaseImageView;
import com.common.image.fresco.FrescoImageLoader;
import com.common.image.request.ImageRequest2;
import com.common.image.request.RequestFactory;
import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.evteria.live.feeds.data.journal.FeedsElement;
import com.evteria.live.feeds.data.journal.TextElement;
import com.evteria.live.main.R;

public class LongTextPicHolder extends RecyclerView.ViewHolder {

    public BaseImageView picView;

    Activity activity;

    public LongTextPicHolder(View view) {
        super(view);
        picView = (BaseImageView) view.findViewById(R.id.pic);
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void bind(FeedsElement element) {
        // Only TextElement instances are bound; anything else, including null, is logged and
        // leaves the view as before.
        if (element == null || !(element instanceof TextElement)) {
            Logger.logVerbose("LongTextTitlePicViewHolder onBindViewHolder element instanceof PicFeedsJournalElement : " + element);
            return;
        }
        TextElement picElement = (TextElement) element;

        //宽为屏幕宽度，高为宽度的3/4
        ViewGroup.LayoutParams params;
        int width = ServiceLocator.getDisplayInfo().getScreenWidth();
        // Computed in floating point and truncated, so a 1080 px screen gives a height of 810.
        int height = (int) ((float) width * 3.0 / 4.0);

        params = picView.getLayoutParams();
        // A view with no layout params yet gets a new pair; otherwise the existing object is
        // resized in place, so its other fields are kept.
        if (params == null) {
            params = new ViewGroup.LayoutParams(width, height);
        } else {
            params.width = width;
            params.height = height;
        }

        Logger.logInfo("LongTextTitlePicViewHolder onBindViewHolder params.width == " + params.width + " params.height == " + params.height);

        picView.setLayoutParams(params);
        if (TextUtils.isEmpty(picElement.imageUrl)) {
            // An empty URL hides the view, but the size and the click listener are still applied.
            picView.setVisibility(View.GONE);
        } else {
            picView.setVisibility(View.VISIBLE);
            ImageRequest2 request = RequestFactory.fromUrl(picElement.imageUrl)
                    .withErrorDrawable(new ColorDrawable(ServiceLocator.getApplication().getResources().getColor(R.color.color_f2f2f2)))
                    .withPlaceholder(ServiceLocator.getApplication().getResources().getDrawable(R.drawable.loading_empty))
                    .withMaxDimension(height)
                    .withHeight(width)
                    .build();
            FrescoImageLoader.display(picView, request);
        }

        picView.setOnClickListener(new PicClickListener(this, picElement));
    }

}
