/*
 * Base holder for the small-video list. bind stores the item and position, then calls bindView,
 * which subclasses extend after calling super so that every card reports its exposure. It also
 * offers shared helpers: one shows a mark as an image badge or a text label, one shows the first
 * non-empty text, and two load images through Fresco requests. The listener set by
 * setClickListener is read by the click listener classes at tap time.
 */
package com.evteria.live.michannel.smallvideo.holder;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.common.image.fresco.BaseImageView;
import com.common.image.fresco.FrescoImageLoader;
import com.common.image.request.RequestFactory;
import com.common.log.MyLog;
import com.common.utils.ServiceLocator;
import com.facebook.drawee.drawable.ScalingUtils;
import com.evteria.live.common.stat.StatisticsManager;
import com.evteria.live.main.R;
import com.evteria.live.michannel.smallvideo.VideoClickListener;
import com.evteria.live.michannel.smallvideo.model.SmallVideoItem;
import com.evteria.live.michannel.smallvideo.view.ChannelSmallVideoView;
import com.evteria.live.michannel.viewmodel.ChannelLiveViewModel;
import com.evteria.live.statistics.LiveStatistics;

public class SmallVideoViewHolder extends RecyclerView.ViewHolder {
    /**
     * This holds the runtime class name, so log lines carry the subclass's name.
     */
    protected final String tag = getClass().getSimpleName();
    public static final float[] cornerRadii2 = new float[]{
            10.0F,
            10.0F,
            10.0F,
            10.0F,
            10.0F,
            10.0F,
            10.0F,
            10.0F
    };
    protected static final int LABEL_HEIGHT = ServiceLocator.getDisplayInfo().dpToPx(1.66F);
    /**
     * The width of one of two columns is the screen width minus four item spacings, halved; for
     * example, a 1080 px screen with spacing 10 gives (1080 - 40) / 2 = 520.
     */
    protected static final int COVER_WIDTH = (ServiceLocator.getDisplayInfo().getScreenWidth() - 4 * ChannelSmallVideoView.itemSpacing) / 2;

    protected SmallVideoItem model;
    protected int position;
    protected VideoClickListener clickListener;

    protected BaseImageView imageView;
    protected TextView labelView;

    public SmallVideoViewHolder(View itemView) {
        super(itemView);
        // init runs inside the base constructor, before subclass constructors have assigned their
        // fields, so an override cannot rely on them.
        init();
    }

    protected void init() {

    }

    public void bind(SmallVideoItem item, int position) {
        // A null item leaves the holder showing whatever it bound last.
        if (item == null) {
            return;
        }
        this.model = item;
        this.position = position;

        bindView();
    }

    protected void bindView() {
        reportExposure();
    }

    protected void reportExposure() {
        // Exposure is counted once per item: the flag lives on the model, so rebinding a recycled
        // holder to the same item does not count again. Items without an app URI are never
        // counted.
        if (!model.isExposed() && !TextUtils.isEmpty(model.getAppUri())) {
            StatisticsManager.getInstance().recordCount(String.format("videopv-%s", model.getAppUri()), 1L);
            LiveStatistics.getInstance().postDelayedRecord(System.currentTimeMillis(), 1, model.getAppUri(), null);
            model.setExposed(true);
        }
    }

    public void setClickListener(VideoClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public SmallVideoItem getModel() {
        return model;
    }


    protected void bindCover(final ChannelLiveViewModel.ChannelMarkText model) {
        if (model != null) {
            // The text label is the fallback when the mark has no image URL or this card has no
            // image view; the other view is hidden so only one of them shows.
            if (TextUtils.isEmpty(model.getImageUrl()) || imageView == null) {
                bindLabel(model, labelView);
                if (imageView != null) {
                    imageView.setVisibility(View.GONE);
                }
            } else {
                loadImage(imageView, model.getImageUrl(), false, 270, 120, ScalingUtils.ScaleType.FIT_START, null);
                imageView.setVisibility(View.VISIBLE);
                imageView.setOnClickListener(new SchemeClickListener(this, model));
                if (labelView != null) {
                    labelView.setVisibility(View.GONE);
                }
            }
        } else {
            // With no mark, both the label and the badge are hidden.
            if (labelView != null) {
                labelView.setVisibility(View.GONE);
            }
            if (imageView != null) {
                imageView.setVisibility(View.GONE);
            }
        }
    }

    protected void bindLabel(final ChannelLiveViewModel.ChannelMarkText model, TextView leftLabel) {
        if (leftLabel == null) {
            return;
        }

        if (model == null) {
            leftLabel.setVisibility(View.GONE);
            return;
        }

        String name = model.getText();
        if (!TextUtils.isEmpty(name)) {
            int resImgId = model.getImgId();
            // Image ids start at 1, so id 1 maps to LABEL_ICONS[0]; id 0, negative ids and ids
            // past the array end fall back to index 0 and are logged.
            resImgId = resImgId - 1;
            if (resImgId < 0 || resImgId >= ChannelLiveViewModel.ChannelMarkText.LABEL_ICONS.length) {
                resImgId = 0;
                MyLog.v(tag, " bindLeftLabel unknown img id : " + model.getImgId() + "name:" + model.getText());
            }
            leftLabel.setBackground(itemView.getContext().getResources().getDrawable(ChannelLiveViewModel.ChannelMarkText.LABEL_ICONS[resImgId]));
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) leftLabel.getLayoutParams();
            leftLabel.setLayoutParams(params);
        }

        // The listener and the text are set even when the name is empty; in that case bindText
        // hides the label.
        leftLabel.setOnClickListener(new LabelClickListener(this, model));
        bindText(leftLabel, name);
    }


    /**
     * Shows the first non-empty string and stops; if every string is empty or none are given, the
     * view is hidden.
     */
    protected void bindText(TextView textView, String... texts) {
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


    /**
     * roundCenter only toggles progressive loading. The color_f2f2f2 resource serves as both the
     * placeholder and the error drawable.
     */
    public static void loadImage(BaseImageView imageView, final String imageURI, boolean roundCenter
            , int w, int h, ScalingUtils.ScaleType scaleType, float[] cornerRadii) {
        if (imageView == null) {
            return;
        }
        FrescoImageLoader.load(
                imageView,
                RequestFactory.fromUrl(imageURI)
                        .withProgressiveEnabled(roundCenter).withWidth(w)
                        .withHeight(h)
                        .withActualScaleType(scaleType)
                        .withCornerRadii(cornerRadii)
                        .withPlaceholder(ServiceLocator.getApplication().getResources().getDrawable(R.color.color_f2f2f2))
                        .withErrorDrawable(ServiceLocator.getApplication().getResources().getDrawable(R.color.color_f2f2f2))
                        .build());
    }

    /**
     * A lighter variant with no progressive flag, placeholder or error drawable.
     */
    public static void loadImage(BaseImageView imageView, final String imageURI, int w, int h, ScalingUtils.ScaleType scaleType, float[] cornerRadii) {
        if (imageView == null) {
            return;
        }
        FrescoImageLoader.load(imageView, RequestFactory.fromUrl(imageURI).withWidth(w).withHeight(h).withActualScaleType(scaleType).withCornerRadii(cornerRadii).build());
    }
}
