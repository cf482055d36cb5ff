/*
 * Binds a ChannelListBanner to a ranking row: cover thumbnail, a rank badge chosen by position,
 * title, a list of tags and a bottom divider. The bound item and position are what
 * RankClickListener reads when the row is tapped, and other item types clear the item so a tap
 * does nothing.
 */
package com.evteria.live.tpl.view;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.common.image.fresco.BaseImageView;
import com.common.image.fresco.FrescoImageLoader;
import com.common.image.request.ImageRequest2;
import com.common.image.request.RequestFactory;
import com.common.view.widget.MLTextView;
import com.evteria.live.game.widget.TagView;
import com.evteria.live.main.R;
import com.evteria.live.tpl.ImageUrlBuilder;
import com.evteria.live.tpl.model.ChannelListBanner;
import com.evteria.live.tpl.model.TplItem;

import java.util.ArrayList;

/**
 * 展示榜单的viewholder
 */
public class RankBannerViewHolder extends BaseTplViewHolder {
    /**
     * 榜单的位置
     */
    private TextView rankTagView;
    /**
     * Background image behind the rank number, picked from the position in bindData.
     */
    private ImageView rankBgView;
    /**
     * 榜单封面
     */
    private BaseImageView coverView;
    /**
     * 榜单的标题
     */
    private MLTextView titleView;
    /**
     * 榜单主播的标签列表
     */
    private TagView tagView;
    /**
     * 分割线
     */
    private View bottomDivider;

    /**
     * Pixel sizes read once in the constructor; they form the thumbnail spec and the decode size,
     * e.g. w370h250 if the dimensions resolve to 370 and 250 pixels.
     */
    private int coverWidth;

    private int coverHeight;

    /**
     * Package visible for RankClickListener; null after a bind with a non ChannelListBanner item.
     */
    ChannelListBanner item;

    /**
     * item的整个点击事件
     */
    private View.OnClickListener clickListener = new RankClickListener(this);

    public static RankBannerViewHolder create(LayoutInflater inflater, ViewGroup parentView) {
        View itemView = inflater.inflate(R.layout.tpl_channel_list_banner_view_layout, parentView, false);
        return new RankBannerViewHolder(itemView);
    }


    @Override
    public void bindData(TplItem tplItem, int position) {
        if (!(tplItem instanceof ChannelListBanner)) {
            item = null;
            return;
        } else {
            item = (ChannelListBanner) tplItem;
        }
        this.position = position;
        // The subtitle is the cover source; an empty one shows the loading drawable without a
        // request.
        String url = this.item.getSubtitle();
        if (TextUtils.isEmpty(url)) {
            coverView.setImageDrawable(itemView.getResources().getDrawable(R.drawable.tpl_banner_loading));
        } else {
            ImageRequest2 imageRequestBuilder = RequestFactory.fromUrl(ImageUrlBuilder.buildImageUrl("", "thumbnail",
                    String.format("w%dh%d", coverWidth, coverHeight), url))
                    .withErrorDrawable(itemView.getResources().getDrawable(R.drawable.tpl_banner_loading))
                    .withActualScaleType(com.facebook.drawee.drawable.ScalingUtils.ScaleType.FIT_XY)
                    .build();
            imageRequestBuilder.setWidth(coverWidth);
            imageRequestBuilder.setHeight(coverHeight);
            FrescoImageLoader.load(coverView, imageRequestBuilder);
        }
        // Positions 1 to 3 get their own badge; 4 and any other value, such as 0 or 12, use the
        // fourth badge, while the number itself is still shown below.
        switch (item.getPosition()) {
            case 1:
                rankBgView.setBackgroundResource(R.drawable.icon_game_ranking_list_01);
                break;
            case 2:
                rankBgView.setBackgroundResource(R.drawable.icon_game_ranking_list_02);
                break;
            case 3:
                rankBgView.setBackgroundResource(R.drawable.icon_game_ranking_list_03);
                break;
            case 4:
                rankBgView.setBackgroundResource(R.drawable.icon_game_ranking_list_04);
                break;
            default:
                rankBgView.setBackgroundResource(R.drawable.icon_game_ranking_list_04);
                break;
        }
        rankTagView.setText(String.valueOf(item.getPosition()));
        titleView.setText(item.getTitle());
        // Selected items hide the bottom divider.
        if (item.isSelected()) {
            bottomDivider.setVisibility(View.GONE);
        } else {
            bottomDivider.setVisibility(View.VISIBLE);
        }
        // A null or empty tag list hides the tag view; otherwise the tags are laid out within the
        // view_dimen_480 width.
        ArrayList<ChannelListBanner.ChannelItem2> tags = item.getItems();
        if (tags == null || tags.size() == 0) {
            tagView.setVisibility(View.GONE);
        } else {
            tagView.setVisibility(View.VISIBLE);
            tagView.setTagInfosAndWidth(tags, itemView.getResources().getDimensionPixelSize(R.dimen.view_dimen_480));
        }

    }

    private RankBannerViewHolder(View itemView) {
        super(itemView);
        bottomDivider = itemView.findViewById(R.id.bottom_divider);
        coverView = (BaseImageView) itemView.findViewById(R.id.live_show_cover);
        rankTagView = (TextView) itemView.findViewById(R.id.rank_tag);
        titleView = (MLTextView) itemView.findViewById(R.id.live_show_title);
        tagView = (TagView) itemView.findViewById(R.id.tag_view);
        // Field initialisers, including clickListener, run before this body, so the listener is
        // ready when it is attached.
        itemView.setOnClickListener(clickListener);
        rankBgView = (ImageView) itemView.findViewById(R.id.rank_bg);
        coverWidth = itemView.getResources().getDimensionPixelSize(R.dimen.view_dimen_370);
        coverHeight = itemView.getResources().getDimensionPixelSize(R.dimen.view_dimen_250);


    }

}
