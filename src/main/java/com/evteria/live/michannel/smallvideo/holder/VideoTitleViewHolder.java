/*
 * Binds a banner card for ButtonItem models. It shows a wide cover, a title that may end with a
 * colored tip and an arrow icon that opens the button URI, and a button label. Other model types
 * get only the base exposure report.
 */
package com.evteria.live.michannel.smallvideo.holder;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.common.image.fresco.BaseImageView;
import com.facebook.drawee.drawable.ScalingUtils;
import com.evteria.live.main.R;
import com.evteria.live.michannel.smallvideo.model.ButtonItem;
import com.evteria.live.view.CenteredImageSpan;

public class VideoTitleViewHolder extends SmallVideoViewHolder {
    private BaseImageView coverImage2;
    private TextView titleView;
    private TextView buttonView;


    public VideoTitleViewHolder(View itemView) {
        super(itemView);
        coverImage2 = (BaseImageView) itemView.findViewById(R.id.cover_img);
        titleView = (TextView) itemView.findViewById(R.id.tv_title);
        buttonView = (TextView) itemView.findViewById(R.id.button);
    }

    @Override
    protected void bindView() {
        super.bindView();
        if (model instanceof ButtonItem) {
            // An empty cover URL leaves the image view as it is.
            if (!TextUtils.isEmpty(model.getCoverUrl())) {
                loadImage(coverImage2, model.getCoverUrl(), false, 640, 160, ScalingUtils.ScaleType.CENTER_CROP, null);
            }

            String title = ((ButtonItem) model).getText();
            if (!TextUtils.isEmpty(title)) {
                titleView.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(((ButtonItem) model).getButtonJumpUri())) {
                    String title1 = title + itemView.getContext().getResources().getString(R.string.recharge_mibi_detail_tip);
                    // "[arrow]" is a placeholder replaced by the arrow icon span
                    SpannableString spannableString = new SpannableString(title1 + "[arrow]");
                    // The tint runs from the end of the title to the end of the tip; for example,
                    // a 3-character title and a 4-character tip color characters 3 to 7.
                    spannableString.setSpan(new ForegroundColorSpan(itemView.getContext().getResources().getColor(R.color.color_4871ff)),
                            title.length(), title1.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    CenteredImageSpan span = new CenteredImageSpan(itemView.getContext(), R.drawable.home_video_second_icon_details);
                    // The image span covers exactly the placeholder's characters that follow the
                    // tip.
                    spannableString.setSpan(span, title1.length(), title1.length() + "[arrow]".length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    titleView.setText(spannableString);
                    titleView.setOnClickListener(new TitleClickListener(this));
                } else {
                    // Without a button URI, the title is plain and no title listener is set here;
                    // a listener from an earlier bind is not removed.
                    titleView.setText(title);
                }
            }else{
                titleView.setVisibility(View.GONE);
            }

            bindText(buttonView, ((ButtonItem) model).getButtonText());
            // The button listener is attached even when bindText has hidden the button.
            buttonView.setOnClickListener(new ButtonClickListener(this));
        }
    }

}
