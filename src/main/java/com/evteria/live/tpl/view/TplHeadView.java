/*
 * Shows one TplLink as a square cover image with a line of text, and opens a link when the view is
 * tapped. bindData puts getUrl() in the text and loads getName() as the image URL. onClick opens
 * getIconUrl() with report extras taken from reportParams and the bound position. initViews
 * inflates the layout, makes the whole view the click target and fixes the image size from one
 * dimension.
 */
package com.evteria.live.tpl.view;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.common.image.fresco.BaseImageView;
import com.common.image.fresco.FrescoImageLoader;
import com.common.image.request.ImageRequest2;
import com.common.image.request.RequestFactory;
import com.common.log.Logger;
import com.evteria.live.game.model.GameChannel;
import com.evteria.live.main.R;
import com.evteria.live.scheme.SchemeUtils;
import com.evteria.live.tpl.ImageUrlBuilder;
import com.evteria.live.tpl.model.TplLink;

public class TplHeadView extends LinearLayout implements View.OnClickListener {

    private BaseImageView coverImageView;
    private TextView titleView;

    private TplLink headItem;

    /**
     * Bound position, passed on unchanged as the report_position extra.
     */
    private String reportPosition;
    // report数据
    public GameChannel reportParams = new GameChannel();

    /**
     * Both equal view_dimen_120, so thumbnails are requested square.
     */
    private int imageWidth;
    private int imageHeight;

    public TplHeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    /**
     * A null item updates headItem, which disables clicks, but leaves the previous text and image
     * in place.
     */
    public void bindData(TplLink item, String position) {
        headItem = item;
        reportPosition = position;
        if (null != headItem) {
            titleView.setText(headItem.getUrl());
            String imgUrl = headItem.getName();
            if (TextUtils.isEmpty(imgUrl)) {
                coverImageView.setImageDrawable(getResources().getDrawable(R.drawable.loading_empty));
            } else {
                // The size spec is "w" width "h" height, e.g. w120h120 if the dimension is 120 px.
                // The request is also sized to exactly that box and stretched with FIT_XY.
                String requestUrl = ImageUrlBuilder.buildImageUrl("", "thumbnail", String.format("w%dh%d", imageWidth, imageHeight), imgUrl);
                Logger.logDebug("bindData head imgUrl=" + requestUrl);
                ImageRequest2 requestImage = RequestFactory.fromUrl(requestUrl)
                        .withErrorDrawable(getResources().getDrawable(R.drawable.loading_empty))
                        .withActualScaleType(com.facebook.drawee.drawable.ScalingUtils.ScaleType.FIT_XY).build();
                requestImage.setWidth(imageWidth);
                requestImage.setHeight(imageHeight);
                FrescoImageLoader.loadImage(coverImageView, requestImage);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Nothing happens without a bound item or when its icon URL is empty.
        if (null == headItem) {
            return;
        }

        String url = headItem.getIconUrl();
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Report values are added as extras before SchemeUtils resolves the final intent; the
        // channel parameter is added only when it is set.
        intent.putExtra("report_from", reportParams.title);
        intent.putExtra("report_module", reportParams.actionUrl);
        intent.putExtra("report_fromId", reportParams.iconUrl);
        intent.putExtra("report_label", reportParams.description);
        intent.putExtra("report_position", reportPosition);
        if (reportParams.channelParam != null) {
            intent.putExtra("extra_channel_param", reportParams.channelParam);
        }
        intent.setData(Uri.parse(url));
        intent = SchemeUtils.resolveIntent(Uri.parse(url), getContext(), intent);
        // Only starting the activity is guarded; a failure there, such as no handler for the URI,
        // is logged.
        try {
            getContext().startActivity(intent);
        } catch (Exception e) {
            Logger.logWarnThrowable("", e);
        }
    }

    private void initViews(Context context) {
        LayoutInflater.from(context).inflate(R.layout.tpl_head_view, this);
        coverImageView = (BaseImageView) findViewById(R.id.cover_image);
        titleView = (TextView) findViewById(R.id.title_text);
        setOnClickListener(this);
        imageWidth = imageHeight = getResources().getDimensionPixelSize(R.dimen.view_dimen_120);
    }
}
