/*
 * Binds one list row for a ListBannerItem. The row shows a thumbnail cover loaded with Fresco from
 * the item's link value, a title, a live or replay tag with its viewer count, and either a summary
 * or a nickname line. Clicks on the whole row go to a BannerClickListener created with this
 * holder.
 */
package com.evteria.live.tpl.view;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.common.image.fresco.BaseImageView;
import com.common.image.fresco.FrescoImageLoader;
import com.common.image.request.ImageRequest2;
import com.common.image.request.RequestFactory;
import com.common.view.widget.MLTextView;
import com.evteria.live.game.model.GameChannel;
import com.evteria.live.main.R;
import com.evteria.live.tpl.ImageUrlBuilder;
import com.evteria.live.tpl.model.ListBannerItem;
import com.evteria.live.tpl.model.TplItem;

public class ListBannerViewHolder extends BaseTplViewHolder {

    ListBannerItem bannerData;
    /**
     * Row index of the last bound item, stored here rather than in position.
     */
    int position2;

    private BaseImageView coverImage;
    private TextView tagView;

    private View bottomDivider;

    //公共内容
    private MLTextView titleView;
    private MLTextView userNameView;//用户名称
    private MLTextView liveViewCountView;//在线人数
    private MLTextView replayViewCountView;//看过人数
    private MLTextView summaryView;

    private View nicknameLayout;

    public GameChannel reportData = new GameChannel();

    /**
     * Pixel sizes read once from dimensions and used both in the URL size spec and as the decode
     * size.
     */
    private int coverWidth;
    private int coverHeight;

    private ListBannerViewHolder(View view) {
        super(view);
        bottomDivider = view.findViewById(R.id.bottom_divider);
        coverImage = (BaseImageView) view.findViewById(R.id.live_show_cover);//bannner
        tagView = (TextView) view.findViewById(R.id.live_tag);
        titleView = (MLTextView) view.findViewById(R.id.live_show_title);
        userNameView = (MLTextView) view.findViewById(R.id.live_show_user_name);
        liveViewCountView = (MLTextView) view.findViewById(R.id.live_show_view_count);
        replayViewCountView = (MLTextView) view.findViewById(R.id.replay_view_count);
        // clickListener is a field initializer, which runs before this constructor body, so it is
        // already set here.
        view.setOnClickListener(clickListener);
        nicknameLayout = view.findViewById(R.id.nickname_layout);
        summaryView = (MLTextView) view.findViewById(R.id.summary);

        coverWidth = view.getResources().getDimensionPixelSize(R.dimen.list_banner_img_w);
        coverHeight = view.getResources().getDimensionPixelSize(R.dimen.view_dimen_250);
    }

    public static ListBannerViewHolder create(LayoutInflater inflater, ViewGroup parent) {
        View convertView = inflater.inflate(R.layout.tpl_list_banner_view_layout, parent, false);
        return new ListBannerViewHolder(convertView);
    }

    @Override
    public void bindData(TplItem data, int index) {
        // A non-item clears bannerData but leaves the views showing the previous item.
        if (!(data instanceof ListBannerItem)) {
            bannerData = null;
            return;
        }

        position2 = index;
        bannerData = (ListBannerItem) data;
        titleView.setText(bannerData.getTitle());//标题
        String imgUrl = bannerData.getLink();
        if (TextUtils.isEmpty(imgUrl)) {
            // An empty link value shows the loading drawable instead of making a request.
            coverImage.setImageDrawable(itemView.getResources().getDrawable(R.drawable.tpl_banner_loading));
        } else {
            // The size spec is "w" width then "h" height, so a 300 by 250 px cover gives
            // "w300h250".
            String detailUrl = ImageUrlBuilder.buildImageUrl(
                    "", "thumbnail"
                    , String.format("w%dh%d", coverWidth, coverHeight), imgUrl);
            ImageRequest2 imageRequest2 = RequestFactory.fromUrl(detailUrl)
                    .withErrorDrawable(itemView.getResources().getDrawable(R.drawable.tpl_banner_loading))
                    .withActualScaleType(com.facebook.drawee.drawable.ScalingUtils.ScaleType.FIT_XY)
                    .build();
            // The decode size matches the URL spec, unlike the flash banner, which decodes at
            // screen width.
            imageRequest2.setWidth(coverWidth);
            imageRequest2.setHeight(coverHeight);
            FrescoImageLoader.loadImage(coverImage, imageRequest2);
        }

        if (bannerData.isSelected()) {
            bottomDivider.setVisibility(View.GONE);
        } else {
            bottomDivider.setVisibility(View.VISIBLE);
        }
        //有直播隐藏观看了多少人
        if (bannerData.isLive()) {
            // Exactly one of the two count views is visible, chosen by isLive, and the tag's text
            // and background follow the same choice.
            replayViewCountView.setVisibility(View.GONE);
            liveViewCountView.setVisibility(View.VISIBLE);
            // For live items the time value is shown as a plain number in the live count.
            liveViewCountView.setText(String.valueOf(bannerData.getTime()));//人数
            tagView.setBackgroundResource(R.drawable.hot_live_icon_bg);
            tagView.setText(itemView.getContext().getString(R.string.tpl_live_show_tag));
        } else {
            //没有直播隐藏有多少人直播
            liveViewCountView.setVisibility(View.GONE);
            replayViewCountView.setVisibility(View.VISIBLE);
            // The time value, cast to int, only picks the plural form; the full value is passed as
            // the format argument.
            replayViewCountView.setText(itemView.getResources()
                    .getQuantityString(R.plurals.tpl_replay_count_format,
                            (int) bannerData.getTime(), bannerData.getTime()));//多少人看过回放
            tagView.setBackgroundResource(R.drawable.image_replay);
            tagView.setText(itemView.getContext().getString(R.string.tpl_replay_tag));
        }

        //如果没有简介，使用昵称样式，否则使用简介样式
        if (TextUtils.isEmpty(bannerData.getSubtitle())) {
            summaryView.setVisibility(View.GONE);
            userNameView.setText(bannerData.getLocation());
            nicknameLayout.setVisibility(View.VISIBLE);
        } else {
            nicknameLayout.setVisibility(View.GONE);
            summaryView.setVisibility(View.VISIBLE);
            summaryView.setText(bannerData.getSubtitle());
        }
    }


    private View.OnClickListener clickListener = new BannerClickListener(this);
}
