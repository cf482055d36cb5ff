/*
 * Card for one item in a video collection. It inflates a cover image, a title and a container into
 * itself. bindItem sets the title from the item's name and loads the item's image URL into the
 * cover with center-crop scaling.
 */
package com.evteria.live.michannel.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.image.fresco.BaseImageView;
import com.evteria.live.main.R;
import com.evteria.live.michannel.ChannelImageLoader;
import com.evteria.live.michannel.viewmodel.ChannelLiveViewModel;

/**
 * 视频集锦中 单个视频
 */
public class VideoCollectionCardView extends RelativeLayout {

    private BaseImageView coverImage;
    private TextView titleText;
    private RelativeLayout container;

    public VideoCollectionCardView(Context context) {
        this(context, null);
    }

    public VideoCollectionCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoCollectionCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Inflation precedes initViews so that the lookups find the new children.
        inflate(context, R.layout.michannel_video_collection_layout, this);
        initViews();
    }

    private void initViews() {
        coverImage = (BaseImageView) findViewById(R.id.cover_iv);
        titleText = (TextView) findViewById(R.id.title_tv);
        container = (RelativeLayout) findViewById(R.id.container_rl);

    }


    /**
     * An empty name hides the title, and a non-empty name shows it again, so a reused card
     * displays the title of the item it is bound to.
     */
    public void bindItem(ChannelLiveViewModel.ImageItem item) {
        if (!TextUtils.isEmpty(item.getName())) {
            titleText.setText(item.getName());
            titleText.setVisibility(VISIBLE);
        } else {
            titleText.setVisibility(GONE);
        }

        // The requested size is the cover's measured size at bind time, which is 0 by 0 if the
        // card has not been measured yet. Center crop fills the cover and trims any overflow.
        ChannelImageLoader.loadImage(coverImage, item.getImageUrl(), false, coverImage.getMeasuredWidth(),
                coverImage.getMeasuredHeight(), com.facebook.drawee.drawable.ScalingUtils.ScaleType.CENTER_CROP);
    }

}
