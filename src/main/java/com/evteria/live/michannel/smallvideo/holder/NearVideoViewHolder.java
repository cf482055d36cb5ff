/*
 * Binds an entry card that leads to a video feed. The whole card is clickable through
 * NearVideoClickListener. bindView picks the title and icon from the item's UI type and builds a
 * count line whose leading characters are tinted white. It then fills a center cover plus an
 * optional pair of left and right covers. Items that are not a NearVideoEntryItem get only the
 * base exposure report.
 */
package com.evteria.live.michannel.smallvideo.holder;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.common.image.fresco.BaseImageView;
import com.common.log.MyLog;
import com.common.utils.ServiceLocator;
import com.facebook.drawee.drawable.ScalingUtils;
import com.evteria.live.main.R;
import com.evteria.live.michannel.smallvideo.model.NearVideoEntryItem;

public class NearVideoViewHolder extends SmallVideoViewHolder {
    private BaseImageView leftCover;
    private BaseImageView rightCover;
    private BaseImageView centerCover;
    private TextView nearVideoTitle;
    private TextView postVideoNum;
    private ImageView iconView;
    private View leftStroke;
    private View rightStroke;
    private TextView boldTitle;
    /**
     * This color is resolved from the application resources once, when the class is first loaded.
     */
    public static final int whiteTranColor = ServiceLocator.getApplication().getResources().getColor(R.color.color_white_tran_30);

    public NearVideoViewHolder(View itemView) {
        super(itemView);
        leftCover = (BaseImageView) itemView.findViewById(R.id.left_cover);
        rightCover = (BaseImageView) itemView.findViewById(R.id.right_cover);
        centerCover = (BaseImageView) itemView.findViewById(R.id.center_cover);
        nearVideoTitle = (TextView) itemView.findViewById(R.id.near_video_title);
        postVideoNum = (TextView) itemView.findViewById(R.id.post_video_num);
        // This looks up the same view as nearVideoTitle, so the fake bold applies to the title
        // that is shown.
        boldTitle = (TextView) itemView.findViewById(R.id.near_video_title);
        boldTitle.getPaint().setFakeBoldText(true);
        iconView = (ImageView) itemView.findViewById(R.id.near_video_icon);
        leftStroke = itemView.findViewById(R.id.left_stroke);
        rightStroke = itemView.findViewById(R.id.right_stroke);
        // The listener is attached once, in the constructor; it reads holder.model at tap time, so
        // it follows whichever item was bound last.
        itemView.setOnClickListener(new NearVideoClickListener(this, itemView));
    }

    @Override
    protected void bindView() {
        super.bindView();

        if (!(model instanceof NearVideoEntryItem)) {
            MyLog.v(tag, " bindView NOT NearVideoEntranceModel");
            return;
        }

        NearVideoEntryItem entranceModel = ((NearVideoEntryItem) model);
        // Anything not of type one is shown as the followed-video variant, with its own title and
        // a heart icon.
        if (NearVideoEntryItem.isTypeOne(entranceModel.getExtUi())) {
            nearVideoTitle.setText(itemView.getContext().getResources().getString(R.string.near_video_title));
            iconView.setImageResource(R.drawable.milive_icon_video_nearby);
        } else {
            nearVideoTitle.setText(itemView.getContext().getResources().getString(R.string.focus_video_title));
            iconView.setImageResource(R.drawable.focus_heart);
        }

        if (entranceModel.getJoinNum() > 0) {
            String content;
            if (NearVideoEntryItem.isTypeOne(entranceModel.getExtUi())) {
                content = String.format(itemView.getContext().getResources().getString(R.string.people_has_post_video), entranceModel.getJoinNum());
            } else {
                content = String.format(itemView.getContext().getResources().getString(R.string.focus_video_update_num), entranceModel.getJoinNum());
            }
            // The white span covers as many leading characters as joinNum has digits; for 25, that
            // is characters 0 and 1.
            SpannableString spannString = new SpannableString(content);
            spannString.setSpan(new ForegroundColorSpan(ServiceLocator.getApplication().getResources().getColor(R.color.white)),
                    0, String.valueOf(entranceModel.getJoinNum()).length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            postVideoNum.setText(spannString);
        } else {
            // A zero or negative count shows the fixed no-update text instead.
            postVideoNum.setText(ServiceLocator.getApplication().getResources().getString(R.string.focus_no_people_update));
        }
        // A new radii array is built on each bind, rounding all four corners of each cover by 6.
        float[] cornerRadii = new float[]{
                6.0F,
                6.0F,
                6.0F,
                6.0F,
                6.0F,
                6.0F,
                6.0F,
                6.0F};
        if (!TextUtils.isEmpty(entranceModel.getImage1())) {
            loadImage(centerCover, entranceModel.getImage1(), 220, 290, ScalingUtils.ScaleType.CENTER_CROP, cornerRadii);
        } else {
            // Clearing the drawable keeps a recycled view from showing an earlier item's center
            // image.
            centerCover.setImageDrawable(null);
        }
        // The side covers are shown only as a pair: if either URL is empty, both images are
        // cleared and both strokes are hidden.
        if (TextUtils.isEmpty(entranceModel.getImage2()) || TextUtils.isEmpty(entranceModel.getImage3())) {
            leftCover.setImageDrawable(null);
            leftStroke.setVisibility(View.GONE);
            rightCover.setImageDrawable(null);
            rightStroke.setVisibility(View.GONE);
        } else {
            loadImage(leftCover, entranceModel.getImage2(), 140, 185, ScalingUtils.ScaleType.CENTER_CROP, cornerRadii);
            leftStroke.setVisibility(View.VISIBLE);
            loadImage(rightCover, entranceModel.getImage3(), 140, 185, ScalingUtils.ScaleType.CENTER_CROP, cornerRadii);
            rightStroke.setVisibility(View.VISIBLE);
        }
    }
}
