/*
 * Binds one anchor to a large video card: cover image, tag summary, region, nickname, star score,
 * order count and a live or online badge. Clicks go through VideoCardClickListener, which reads
 * the listener and the last bound anchor from this holder at click time.
 */
package com.evteria.live.videochat.channel;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.common.image.fresco.BaseImageView;
import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.evteria.live.main.R;
import com.evteria.live.michannel.ChannelImageLoader;

import java.text.DecimalFormat;

public class VideoCardHolder extends RecyclerView.ViewHolder {

    private BaseImageView photo;
    private TextView locationText;
    private TextView starText;
    private TextView labelText;
    private TextView numText;
    private TextView statusText;
    private TextView nameText;
    ChannelVideoChatAdapter.ChannelClickListener listener;

    public void setListener(ChannelVideoChatAdapter.ChannelClickListener listener) {
        this.listener = listener;
    }

    /**
     * The last bound anchor, set first in bindView so clicks report it.
     */
    P2pLiveAnchorInfo anchor;

    public VideoCardHolder(View itemView) {
        super(itemView);
        photo = (BaseImageView) itemView.findViewById(R.id.image);
        locationText = (TextView) itemView.findViewById(R.id.location_tv);
        starText = (TextView) itemView.findViewById(R.id.star_tv);
        labelText = (TextView) itemView.findViewById(R.id.label_tv);
        numText = (TextView) itemView.findViewById(R.id.num_tv);
        statusText = (TextView) itemView.findViewById(R.id.status_tv);
        nameText = (TextView) itemView.findViewById(R.id.name_tv);
        itemView.setOnClickListener(new VideoCardClickListener(VideoCardHolder.this));
    }

    /**
     * Expects a non-null anchor, since it is dereferenced straight away.
     */
    public void bindView(P2pLiveAnchorInfo anchor) {
        this.anchor = anchor;
        Logger.logWarnTagged("OneVideoCardHolder", " bindView " + anchor.getImgUrl() + " city: " + anchor.getRegion() + " liveStatus: " + anchor.isLiving() );
        ChannelImageLoader.bindText(labelText, anchor.getTagSummary());
        ChannelImageLoader.bindText(locationText, anchor.getRegion());
        // Requests the cover at 500 by 900, center-cropped.
        ChannelImageLoader.loadImage(photo, anchor.getImgUrl(), false, 500, 900, com.facebook.drawee.drawable.ScalingUtils.ScaleType.CENTER_CROP);
        ChannelImageLoader.bindText(nameText, "@"+anchor.getNickname());
        // With no image URL, a flat color is shown in place of the photo.
        if(TextUtils.isEmpty(anchor.getImgUrl())){
            photo.setImageDrawable(ServiceLocator.getApplication().getResources().getDrawable(R.color.color_f2f2f2));
        }
        String orderText = String.valueOf(anchor.getOrderNum());

        // Counts above 10000 are shown in units of ten thousand with at most one decimal and a w
        // suffix: 12345 becomes 1.2w and 20000 becomes 2w, while exactly 10000 stays 10000.
        if(anchor.getOrderNum() > 10000){
            double wan = anchor.getOrderNum() / 10000.0;
            orderText = new DecimalFormat("0.#").format(wan) + "w";
        }
        // The score is stored at ten times its shown value, so 45 displays as 4.5. The format uses
        // the default locale, so some locales print a comma as the decimal separator.
        String starStr = String.format("%.1f", anchor.getStarScore()/10.0);
        ChannelImageLoader.bindText(starText, starStr);
        ChannelImageLoader.bindText(numText, " · "+String.format(ServiceLocator.getApplication().getResources().getString(R.string.order_num), orderText));
        // Living takes precedence over online; when neither applies the badge is hidden, so a
        // recycled card never keeps an old badge.
        if(anchor.isLiving()){
            statusText.setBackground(ServiceLocator.getApplication().getResources().getDrawable(R.drawable.aboutplay_homepage_cover_state_bg_online));
            statusText.setVisibility(View.VISIBLE);
            statusText.setText(ServiceLocator.getApplication().getResources().getString(R.string.on_link));
        }else if(anchor.isOnline()){
            statusText.setBackground(ServiceLocator.getApplication().getResources().getDrawable(R.drawable.aboutplay_homepage_cover_state_bg_waitline));
            statusText.setVisibility(View.VISIBLE);
            statusText.setText(ServiceLocator.getApplication().getResources().getString(R.string.on_line));
        }else {
            statusText.setVisibility(View.GONE);
        }
    }

}
