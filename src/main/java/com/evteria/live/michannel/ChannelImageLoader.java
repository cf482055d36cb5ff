package com.evteria.live.michannel;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.common.image.fresco.BaseImageView;
import com.common.image.fresco.FrescoImageLoader;
import com.common.image.fresco.ImageCallback;
import com.common.image.request.RequestFactory;
import com.common.utils.ServiceLocator;
import com.evteria.live.main.R;
import com.evteria.live.michannel.viewmodel.ChannelLiveViewModel;
import com.facebook.drawee.drawable.ScalingUtils;

import java.util.List;

/**
 * What the channel list cards share to show an entry: texts that hide when empty, cover images,
 * the left label, the anchor's activity icon and the live status (PK or mic link).
 */
public class ChannelImageLoader {

    /**
     * Shows the first non-empty text; hides the view when every text is empty or none is given.
     */
    public static void bindText(TextView textView, String... texts) {
        if (textView == null) {
            return;
        }
        for (String text : texts) {
            if (!TextUtils.isEmpty(text)) {
                textView.setVisibility(View.VISIBLE);
                textView.setText(text);
                return;
            }
        }
        textView.setVisibility(View.GONE);
    }

    public static void loadImage(BaseImageView imageView, String url, boolean isRect, int width, int height,
                                 ScalingUtils.ScaleType scaleType) {
        loadImage(imageView, url, isRect, width, height, scaleType, null);
    }

    /**
     * Loads the image with rounded corners and a light grey placeholder; the callback may be null.
     */
    public static void loadImage(BaseImageView imageView, String url, boolean isRect, int width, int height,
                                 ScalingUtils.ScaleType scaleType, ImageCallback callback) {
        if (imageView == null) {
            return;
        }
        FrescoImageLoader.load(imageView,
                RequestFactory.fromUrl(url)
                        .withCircle(!isRect)
                        .withCornerRadius(12)
                        .withWidth(width)
                        .withHeight(height)
                        .withActualScaleType(scaleType)
                        .withErrorDrawable(ServiceLocator.getApplication().getResources().getDrawable(R.color.color_f2f2f2))
                        .withPlaceholder(ServiceLocator.getApplication().getResources().getDrawable(R.color.color_f2f2f2))
                        .withControllerListener(callback)
                        .withAutoPlayAnimations(true)
                        .build());
    }

    /**
     * The entry's first label with the background its image id names (ids are one-based; an
     * unknown id takes the first background); hidden without a label text.
     */
    public static void bindLeftLabel(ChannelLiveViewModel.BaseItem item, TextView label) {
        if (label == null) {
            return;
        }
        List<ChannelLiveViewModel.ChannelMarkText> labels = item.getLabel();
        if (labels == null || labels.isEmpty() || TextUtils.isEmpty(labels.get(0).getText())) {
            label.setVisibility(View.GONE);
            return;
        }
        ChannelLiveViewModel.ChannelMarkText markText = labels.get(0);
        int index = markText.getImgId() - 1;
        if (index < 0 || index >= ChannelLiveViewModel.ChannelMarkText.LABEL_ICONS.length) {
            index = 0;
        }
        label.setBackgroundResource(ChannelLiveViewModel.ChannelMarkText.LABEL_ICONS[index]);
        bindText(label, markText.getText());
    }

    /**
     * The icon at the top left of the cover (the anchor's activity), hidden without one.
     */
    public static void bindAnchorIcon(ChannelLiveViewModel.BaseItem item, BaseImageView icon) {
        if (icon == null) {
            return;
        }
        if (item.getTopLeft() == null || TextUtils.isEmpty(item.getTopLeft().getIconUrl())) {
            icon.setVisibility(View.GONE);
            return;
        }
        icon.setVisibility(View.VISIBLE);
        loadImage(icon, item.getTopLeft().getIconUrl(), false, 270, 120, ScalingUtils.ScaleType.FIT_START);
    }

    /**
     * Marks a live in PK or with a mic link (audience or anchor); otherwise hides the mark.
     */
    public static void bindLiveStatus(ChannelLiveViewModel.LiveItem item, ImageView statusView) {
        if (statusView == null) {
            return;
        }
        if (item.isPK()) {
            statusView.setImageResource(R.drawable.live_link_pk_logo);
            statusView.setVisibility(View.VISIBLE);
        } else if (item.isMic() && item.getMicType() == 0) {
            statusView.setImageResource(R.drawable.live_link_audience_logo);
            statusView.setVisibility(View.VISIBLE);
        } else if (item.isMic() && item.getMicType() == 1) {
            statusView.setImageResource(R.drawable.live_link_logo);
            statusView.setVisibility(View.VISIBLE);
        } else {
            statusView.setVisibility(View.GONE);
        }
    }
}
