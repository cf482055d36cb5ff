/*
 * Binds an image card: it loads the cover with center-crop and the shared corner radii, and sends
 * cover taps to CoverClickListener. For image items it also sizes the cover to the item's aspect
 * ratio and shows its mark as an image badge or a text label through bindCover.
 */
package com.evteria.live.michannel.smallvideo.holder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.image.fresco.BaseImageView;
import com.facebook.drawee.drawable.ScalingUtils;
import com.evteria.live.main.R;
import com.evteria.live.michannel.smallvideo.model.ImageItem;

public class CoverViewHolder extends SmallVideoViewHolder {
    /**
     * Eight zero entries, so covers load with square corners; one array is shared by every
     * instance.
     */
    public static final float[] cornerRadii = new float[8];
    private BaseImageView coverImage;

    public CoverViewHolder(View itemView) {
        super(itemView);
        coverImage = (BaseImageView) itemView.findViewById(R.id.cover_img);
        labelView = (TextView) itemView.findViewById(R.id.left_label);
        imageView = (BaseImageView) itemView.findViewById(R.id.image_icon);
    }

    @Override
    protected void bindView() {
        super.bindView();
        String imageURL = model.getCoverUrl();
        loadImage(coverImage, imageURL, false, 0, 0, ScalingUtils.ScaleType.CENTER_CROP, cornerRadii);
        coverImage.setOnClickListener(new CoverClickListener(this));

        if (model instanceof ImageItem) {
            int width = ((ImageItem) model).getWidth();
            int height = ((ImageItem) model).getHeight();
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) coverImage.getLayoutParams();
            if (width > 0 && height > 0) {
                // The height follows the item's aspect ratio at the fixed column width; for
                // example, width 300 and height 400 give COVER_WIDTH * 1.333.
                lp.height = (int) (COVER_WIDTH * ((float) height / width));
                coverImage.setLayoutParams(lp);
            } else {
                // 如果高宽有一个没有，按照正方形展示
                lp.height = COVER_WIDTH;
                coverImage.setLayoutParams(lp);
            }

            bindCover(((ImageItem) model).getMark());
        }
    }
}
