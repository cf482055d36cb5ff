/*
 * Feeds a two-column grid of live shows, where each cell is a square cover or avatar half the
 * screen wide. When data exists, optional placeholder and banner-ad blocks come before the show
 * cells. getItemViewType picks type 3, 0 or 1 from the position; onCreateViewHolder inflates the
 * matching layout; onBindViewHolder dispatches on the holder's class. While the list is empty, the
 * superclass handles typing, creation and binding. Each show records an exposure event once, the
 * first time it is bound with a usable key and tag.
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

public class LiveShowDoubleColumnAdapter extends BannerLiveShowAdapter {

    /**
     * Stores the context in the inherited field; onCreateViewHolder and bindPlaceholder both read
     * it, so it must not be null once the adapter is attached.
     */
    public LiveShowDoubleColumnAdapter(Context context, SmartRefreshLayout refreshLayout) {
        super(refreshLayout);
        this.context = context;
    }

    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Clears the list first, so passing null leaves the adapter empty rather than keeping old
     * shows; the full notifyDataSetChanged then rebinds every position.
     */
    public void setData(List<LiveShow> liveShowList) {
        this.liveShows.clear();
        if (liveShowList != null) {
            Logger.logDebugTagged(tag2, "setData liveShowList.size=" + liveShowList.size());
            this.liveShows.addAll(liveShowList);
        }
        notifyDataSetChanged();
    }

    /**
     * Overrides the superclass hook with the channel-empty tip string.
     */
    @Override
    protected String getEmptyText() {
        return ServiceLocator.getApplication().getResources().getString(R.string.channel_empty_tips);
    }

    @Override
    protected boolean isDataEmpty() {
        return getDataCount() == 0;
    }

    /**
     * Worked example with showHeader and hasAds both true and getHeaderCount() of 2: positions 0–1
     * give type 3, positions 2–3 give type 0, and position 4 onward gives type 1.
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

        // The ad block also spans getHeaderCount() positions, counted from where the placeholder
        // block ended.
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

        // While there is no data the superclass creates every holder, so the three types below
        // only apply once shows exist.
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
                View convertView = LayoutInflater.from(ServiceLocator.getApplication()).inflate(R.layout.live_show_grid_item2, parent, false);
                return new LiveShowDoubleViewHolder(convertView);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        if (isDataEmpty()) {
            super.onBindViewHolder(viewHolder, position);
            return;
        }
        // Dispatch goes by holder class, not by view type, so each branch must match the holder
        // that onCreateViewHolder made for that type.
        if (viewHolder instanceof LiveShowDoubleViewHolder) {
            LiveShowDoubleViewHolder bannerViewHolder = (LiveShowDoubleViewHolder) viewHolder;
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) bannerViewHolder.avatarView.getLayoutParams();
            // The image is forced square at half the screen width, e.g. 1080 px gives 540×540;
            // existing params are edited in place and new ones are made only if the view has none.
            int animSize = ServiceLocator.getDisplayInfo().getScreenWidth() / 2;
            if (lp == null) {
                lp = new RelativeLayout.LayoutParams(animSize, animSize);
            } else {
                lp.width = animSize;
                lp.height = animSize;
            }
            bannerViewHolder.avatarView.setLayoutParams(lp);
            LiveShow liveShow = getLiveShow(position);
            String coverUrl = liveShow.getCoverUrl();
            // A non-empty cover URL loads its 320 variant; otherwise the cell falls back to the
            // user's avatar, looked up by uid.
            boolean isOUL = !TextUtils.isEmpty(coverUrl);
            if (isOUL) {
                Logger.logWarnTagged(tag2, "coverUrl =" + coverUrl);
                AvatarLoader.loadImage(bannerViewHolder.avatarView, liveShow.getCoverUrlOf320(), false);
            } else {
                AvatarLoader.loadAvatarWithSize(bannerViewHolder.avatarView, liveShow.getUid(), liveShow.getAvatar(), 2, false, false);
            }
            bannerViewHolder.nameView.setText(liveShow.getNickname());
            // The count is turned into a string and formatted into the people template, rather
            // than shown as a bare number.
            bannerViewHolder.viewerCountView.setText(ServiceLocator.getApplication().getResources().getString(R.string.people, liveShow.getViewerCnt()+""));
            if (listener != null) {
                viewHolder.itemView.setOnClickListener(view -> listener.onItemClick(view, position));
            }
            // The reported flag is set only after a record is made; a show missing its key or tag
            // stays unreported and is checked again on every bind.
            if (!liveShow.isReported()) {
                String exposeTag = liveShow.getExposeTag();
                String exposeKey = liveShow.getExposeKey();
                if (!TextUtils.isEmpty(exposeKey) && !TextUtils.isEmpty(exposeTag)) {
                    StatisticsManager.getInstance().recordExposure(exposeKey, exposeTag, 1L);
                    liveShow.setReported(true);
                }
            }
        } else if (viewHolder instanceof BannerViewHolder) {
            bindBannerViewHolder((BannerViewHolder) viewHolder);
        } else if (viewHolder instanceof PlaceholderViewHolder) {
            bindPlaceholder((PlaceholderViewHolder) viewHolder);
        }
    }

    /**
     * Placeholder cells take half the screen width and the search-zone height from resources; null
     * holders are ignored.
     */
    public void bindPlaceholder(PlaceholderViewHolder viewHolder) {
        if (viewHolder == null) {
            return;
        }
        int height = context.getResources().getDimensionPixelSize(R.dimen.search_zone_total_height_maintab);
        int width = ServiceLocator.getDisplayInfo().getScreenWidth() / 2;
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(width, height);
        viewHolder.rootView.setLayoutParams(layoutParams);
    }

    /**
     * Sets both the placeholder block and the ad block to two positions each in getItemViewType.
     */
    @Override
    public int getHeaderCount() {
        return 2;
    }

    /**
     * Caches the cover image, name and viewer-count views found in the grid item layout.
     */
    public static class LiveShowDoubleViewHolder extends RecyclerView.ViewHolder {

        TextView nameView;//房间名/用户名
        TextView viewerCountView;//观看人数
        BaseImageView avatarView;//房间头像/用户头像

        LiveShowDoubleViewHolder(View rootView) {
            super(rootView);
            this.avatarView = (BaseImageView) rootView.findViewById(R.id.live_show_avatar);
            this.nameView = (TextView) rootView.findViewById(R.id.name_tv);
            this.viewerCountView = (TextView) rootView.findViewById(R.id.watch_number_tv);
        }
    }
}
