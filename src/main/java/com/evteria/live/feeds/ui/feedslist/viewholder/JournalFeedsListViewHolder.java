/*
 * Binds a journal feed into a row with a 16:9 cover image, a title and an optional detail button.
 * bindFeed runs the base bind first. It then sizes the cover from the screen width and loads it
 * through Fresco with a placeholder, an error colour and a feed-specific postprocessor. Finally it
 * attaches click listeners that hold this holder and the bound feed. The listeners read the
 * holder's listener field when clicked, so a callback set after binding still receives the clicks.
 */
package com.evteria.live.feeds.ui.feedslist.viewholder;

import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.image.fresco.BaseImageView;
import com.common.image.fresco.FrescoImageLoader;
import com.common.image.request.ImageRequest2;
import com.common.image.request.RequestFactory;
import com.common.utils.ServiceLocator;
import com.evteria.live.data.LiveShow;
import com.evteria.live.feeds.model.BaseFeedsInfoModel;
import com.evteria.live.feeds.model.FeedsInfo;
import com.evteria.live.feeds.ui.ExpandableTextViewPlus;
import com.evteria.live.feeds.ui.FeedsImageUtils;
import com.evteria.live.main.R;

public class JournalFeedsListViewHolder extends FeedsViewHolder {

    private GIF_STATUS gifStatus = GIF_STATUS.INIT;

    /**
     * Playback states, each carrying an int code: GONE 0, INIT 1, LOADING 2, PLAYING 3. getStatus
     * returns that code.
     */
    public static enum GIF_STATUS {
        GONE(0),
        INIT(1),
        LOADING(2),
        PLAYING(3);

        private GIF_STATUS(int status) {
            this.status = status;
        }

        private int status;

        public int getStatus() {
            return status;
        }
    }

    public BaseImageView coverImage;
    public ExpandableTextViewPlus titleHint;

    public TextView showDetailBtn;


    public LinearLayout infoZone;


    public JournalFeedsListViewHolder(View itemView) {
        super(itemView);

        coverImage = (BaseImageView) itemView.findViewById(R.id.feeds_list_pic_zone_imgPic);
        titleHint = (ExpandableTextViewPlus) itemView.findViewById(R.id.title_hint);
        showDetailBtn = (TextView) itemView.findViewById(R.id.show_detail_btn);

        infoZone = (LinearLayout) itemView.findViewById(R.id.feeds_list_pic_infoZone);
    }

    @Override
    public void bindFeed(FeedsInfo model) {
        super.bindFeed(model);
        if (model == null) {
            return;
        }
        feedItem = model;

        RelativeLayout.LayoutParams relParam = (RelativeLayout.LayoutParams) coverImage.getLayoutParams();
        // A view not yet attached to a parent can have no layout params, so full-size
        // RelativeLayout params are created before the width and height are overwritten.
        if (relParam == null) {
            relParam = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT
            );
        }

        // The width is the screen width less 60 px, and the height keeps 16:9 with integer
        // division. For example, a 1080 px screen gives width 1020 and height 9*1020/16 = 573.
        int size = ServiceLocator.getDisplayInfo().getScreenWidth() - 60;
        int height = 9 * size / 16;
        relParam.width = size;
        relParam.height = height;

        coverImage.setLayoutParams(relParam);

        // 设置显示内容
        if (TextUtils.isEmpty(model.getCoverUrl())) {
            // Without a cover url the launcher icon is set as the background and no image request
            // is made.
            coverImage.setBackgroundResource(R.drawable.ic_launcher);
        } else {
            String url = model.getCoverUrl();
            // The postprocessor cast assumes feedItem is a BaseFeedsInfoModel. The corner rotation
            // value is 3 dp converted to pixels.
            ImageRequest2 request = RequestFactory.fromUrl(url)
                    .withErrorDrawable(
                            new ColorDrawable(ServiceLocator.getApplication().getResources().getColor(R.color.color_f2f2f2)))
                    .withPlaceholder(ServiceLocator.getApplication().getResources().getDrawable(R.drawable.loading_empty))
                    .withPostprocessor(new FeedsImageUtils.FeedsImagePostprocessor((BaseFeedsInfoModel) feedItem))
                    .withMaxDimension(coverImage.getHeight())
                    .withRotationAngle(ServiceLocator.getDisplayInfo().dpToPx(3.0F))
                    .withHeight(coverImage.getWidth())
                    .build();
            // A smaller variant of the cover url, from LiveShow.getCoverUrlOf160, is set as the
            // request's low-resolution source.
            request.setLowResUri(Uri.parse(LiveShow.getCoverUrlOf160(url)));
            FrescoImageLoader.display(coverImage, request);
        }
        // A new listener is created on every bind, so a recycled row reports the feed it currently
        // shows.
        coverImage.setOnClickListener(new JournalFeedsClickListener(this, model));

        if (TextUtils.isEmpty(model.getFeedsTitle())) {
            titleHint.setVisibility(View.GONE);
        } else {
            titleHint.setVisibility(View.VISIBLE);
            titleHint.bind(model.getFeedsTitle(), model);
        }

        if (showDetailBtn != null) {
            showDetailBtn.setOnClickListener(new JournalDetailClickListener(this, model));
        }

        // Expansion is turned off after bind on every bind, so the title stays collapsed in this
        // row type.
        titleHint.setExpandable(false);
    }
}
