/*
 * Feeds a three-column grid of live shows, using the same position-to-type scheme as the
 * two-column version. Cells, avatars and placeholders are a third of the screen wide, and the
 * placeholder and ad blocks are three positions long. Show data comes in through setData.
 * onCreateViewHolder inflates a placeholder, banner or grid cell for types 3, 0 and 1, and
 * onBindViewHolder fills each by holder class. Binding a cell loads a cover or an avatar, sets the
 * name and count, and records a one-time exposure.
 */
package com.evteria.live.adapter.banner;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.image.fresco.BaseImageView;
import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evteria.live.common.listener.ItemClickListener;
import com.evteria.live.common.stat.StatisticsManager;
import com.evteria.live.data.LiveShow;
import com.evteria.live.main.R;
import com.evteria.live.utils.AvatarLoader;

import java.util.List;

public class LiveShowTripleColumnAdapter extends BannerLiveShowAdapter {

    /**
     * Keeps the given context in the inherited field for inflating placeholders and ads and for
     * reading the placeholder height.
     */
    public LiveShowTripleColumnAdapter(Context context, SmartRefreshLayout refreshLayout) {
        super(refreshLayout);
        this.context = context;
    }

    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Replaces all shows; null input empties the grid, and notifyDataSetChanged refreshes every
     * position.
     */
    public void setData(List<LiveShow> liveShowList) {
        this.liveShows.clear();
        if (liveShowList != null) {
            Logger.logDebugTagged(tag2, "setData liveShowList.size=" + liveShowList.size());
            this.liveShows.addAll(liveShowList);
        }
        notifyDataSetChanged();
    }

    @Override
    protected String getEmptyText() {
        return ServiceLocator.getApplication().getResources().getString(R.string.channel_empty_tips);
    }

    /**
     * Emptiness is decided by getDataCount alone, so an empty list hands every adapter call to the
     * superclass.
     */
    @Override
    protected boolean isDataEmpty() {
        return getDataCount() == 0;
    }

    /**
     * With header count 3 and both blocks shown, positions 0–2 are placeholders (type 3),
     * positions 3–5 are banners (type 0), and the rest are show cells (type 1); if showHeader is
     * off, the banners start at 0.
     */
    @Override
    public int getItemViewType(int position) {
        if (isDataEmpty()) {
            return super.getItemViewType(position);
        }

        int startPos = 0;//剔除header
        if (showHeader) {
            if (position < startPos + getHeaderCount()) {
                return 3;
            }
            startPos += getHeaderCount();
        }

        if (hasAds) {
            if (position < startPos + getHeaderCount()) {
                return 0;
            }
            startPos += getHeaderCount();
        }

        return 1;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // While there is no data the superclass creates all holders, so the switch below only runs
        // once shows exist.
        if (isDataEmpty()) {
            return super.onCreateViewHolder(parent, viewType);
        }
        switch (viewType) {
            case 3:
                View placeholder = LayoutInflater.from(context).inflate(R.layout.live_show_placeholder_item, parent, false);
                return new PlaceholderViewHolder(placeholder);
            case 0:
                View view = LayoutInflater.from(context).inflate(R.layout.live_show_ads_item, parent, false);
                return new BannerViewHolder(view);
            case 1:
                // Show cells are inflated from the application context and use a different grid
                // layout from the two-column adapter.
                View convertView = LayoutInflater.from(ServiceLocator.getApplication()).inflate(R.layout.live_show_grid_item, parent, false);
                return new LiveShowTripleViewHolder(convertView);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        if (isDataEmpty()) {
            super.onBindViewHolder(viewHolder, position);
            return;
        }

        if (viewHolder instanceof LiveShowTripleViewHolder) {
            LiveShowTripleViewHolder bannerViewHolder = (LiveShowTripleViewHolder) viewHolder;
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) bannerViewHolder.avatarView.getLayoutParams();
            // A 1080 px screen gives a 360×360 square; new RelativeLayout params are created only
            // when the view has none.
            int animSize = ServiceLocator.getDisplayInfo().getScreenWidth() / 3;
            if (lp == null) {
                lp = new RelativeLayout.LayoutParams(animSize, animSize);
            } else {
                lp.width = animSize;
                lp.height = animSize;
            }
            bannerViewHolder.avatarView.setLayoutParams(lp);
            LiveShow liveShow = getLiveShow(position);
            String coverUrl = liveShow.getCoverUrl();
            boolean isOUL = !TextUtils.isEmpty(coverUrl);
            // Covers go through loadCover with the 320 variant of the URL; without a cover, the
            // uid-based avatar loader fills the square.
            if (isOUL) {
                Logger.logWarnTagged(tag2, "coverUrl =" + coverUrl);
                AvatarLoader.loadCover(bannerViewHolder.avatarView, liveShow.getCoverUrlOf320(), false);
            } else {
                AvatarLoader.loadAvatarWithSize(bannerViewHolder.avatarView, liveShow.getUid(), liveShow.getAvatar(), 2, false, false);
            }
            // An empty nickname falls back to the uid in decimal, so the name view never shows
            // blank text.
            String nickname = TextUtils.isEmpty(liveShow.getNickname()) ? String.valueOf(liveShow.getUid()) : liveShow.getNickname();
            bannerViewHolder.nameView.setText(nickname);
            // Unlike the two-column cell, the viewer count is shown as a plain number with no
            // template.
            bannerViewHolder.viewerCountView.setText(String.valueOf(liveShow.getViewerCnt()));
            viewHolder.itemView.setOnClickListener(view -> listener.onItemClick(view, position));

            // Marking the show as reported only after recordExposure keeps a show bound many times
            // down to one exposure event.
            if (!liveShow.isReported()) {
                String exposeTag = liveShow.getExposeTag();
                String exposeKey = liveShow.getExposeKey();
                if (!TextUtils.isEmpty(exposeKey) && !TextUtils.isEmpty(exposeTag)) {
                    StatisticsManager.getInstance().recordExposure(exposeKey, exposeTag, 1L);
                    liveShow.setReported(true);
                }
            }
        } else if (viewHolder instanceof PlaceholderViewHolder) {
            bindPlaceholder((PlaceholderViewHolder) viewHolder);
        } else if (viewHolder instanceof BannerViewHolder) {
            bindBannerViewHolder((BannerViewHolder) viewHolder);
        }
    }

    /**
     * Sizes a placeholder to a third of the screen width and the search-zone height; a null holder
     * is skipped.
     */
    public void bindPlaceholder(PlaceholderViewHolder viewHolder) {
        if (viewHolder == null) {
            return;
        }
        int height = context.getResources().getDimensionPixelSize(R.dimen.search_zone_total_height_maintab);
        int width = ServiceLocator.getDisplayInfo().getScreenWidth() / 3;
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(width, height);
        viewHolder.rootView.setLayoutParams(layoutParams);
    }

    /**
     * Three positions per block, so each of the placeholder and ad blocks covers three positions.
     */
    @Override
    public int getHeaderCount() {
        return 3;
    }

    /**
     * Holds the cover, name and viewer-count views of the three-column grid item.
     */
    public static class LiveShowTripleViewHolder extends RecyclerView.ViewHolder {

        TextView nameView;//房间名/用户名
        TextView viewerCountView;//观看人数
        BaseImageView avatarView;//房间头像/用户头像

        LiveShowTripleViewHolder(View rootView) {
            super(rootView);
            this.avatarView = (BaseImageView) rootView.findViewById(R.id.live_show_avatar);
            this.nameView = (TextView) rootView.findViewById(R.id.live_show_user_name_tv);
            this.viewerCountView = (TextView) rootView.findViewById(R.id.live_show_seeing_tips_tv);
        }
    }
}
