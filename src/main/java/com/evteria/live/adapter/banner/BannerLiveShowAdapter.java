/*
 * Base for live-show list adapters that can place up to two extra rows above the shows: a header
 * and an ad banner. It keeps the shows and the banner items. getDataCount recomputes headerCount
 * from the showHeader and hasAds flags, and getLiveShow uses it to turn adapter positions into
 * show indices. Banner changes re-enable the pull-to-refresh layout and redraw, and each bound
 * banner gets a BannerTouchListener that toggles that same layout.
 */
package com.evteria.live.adapter.banner;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.common.log.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evteria.live.adapter.EmptyStateAdapter;
import com.evteria.live.common.listener.ItemClickListener;
import com.evteria.live.data.LiveShow;
import com.evteria.live.main.R;
import com.evteria.live.utils.BannerManger;
import com.evteria.live.view.BannerView;

import java.util.ArrayList;
import java.util.List;

/**
 * live show相关界面adapter
 */
public abstract class BannerLiveShowAdapter extends EmptyStateAdapter {

    /**
     * resolveTag returns getClass().getSimpleName(), so the tag names the concrete subclass, not
     * this class.
     */
    protected final String tag2 = resolveTag();
    protected Context context;
    protected ItemClickListener listener;

    protected int viewType = -1;

    protected List<BannerManger.BannerItem> ads = new ArrayList<>();

    protected boolean hasAds = false;
    protected boolean showHeader = false;
    /**
     * Derived rather than set: only getDataCount writes it, so getLiveShow sees the value from the
     * latest count.
     */
    protected int headerCount = 0;
    protected List<LiveShow> liveShows = new ArrayList<>();
    protected SmartRefreshLayout refreshLayout;

    public BannerLiveShowAdapter(SmartRefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
    }

    @Override
    protected String resolveTag() {
        return this.getClass().getSimpleName();
    }

    public boolean getShowHeader() {
        return showHeader;
    }

    public void setShowHeader(boolean showHeader) {
        this.showHeader = showHeader;
    }

    public boolean getHasAds() {
        return hasAds;
    }

    /**
     * 设置Banner的数据
     *
     * @param list
     */
    public void setAds(List<BannerManger.BannerItem> list) {
        Logger.logDebugTagged(tag2, "setLiveShowAds ads=" + list);
        this.ads.clear();
        // The items are copied into ads; a null or empty list leaves hasAds false and the banner
        // list empty.
        if (list != null && list.size() > 0) {
            this.ads.addAll(list);
            this.hasAds = true;
        } else {
            this.hasAds = false;
        }
        if (refreshLayout != null) {
            // Turns refresh back on in case a banner touch had disabled it through
            // BannerTouchListener.
            refreshLayout.setEnabled(true);
        }
        notifyDataSetChanged();
    }

    /**
     * 清空Banner数据
     */
    public void clearAds() {
        // Returns early when nothing is stored, which avoids a needless refresh toggle and redraw.
        if (ads == null || ads.size() == 0) {
            return;
        }
        Logger.logDebugTagged(tag2, "clearLiveShowAds");
        this.ads.clear();
        hasAds = false;
        if (refreshLayout != null) {
            refreshLayout.setEnabled(true);
        }
        notifyDataSetChanged();
    }

    public LiveShow getLiveShow(int position) {
        // Example: with header and banner both on, one row each, headerCount is 2. Position 2 then
        // maps to liveShows[0], and positions 0 and 1 return null.
        int index = position - headerCount;
        if (index >= 0 && index < liveShows.size()) {
            return liveShows.get(index);
        }
        return null;
    }

    @Override
    protected int getDataCount() {
        headerCount = 0;
        if (showHeader) {
            headerCount += getHeaderCount();
        }
        if (hasAds) {
            headerCount += getHeaderCount();
        }
        // If liveShows is null the count is 0, even when header rows are on.
        return liveShows != null ? headerCount + liveShows.size() : 0;
    }

    public abstract int getHeaderCount();

    protected void bindBannerViewHolder(BannerViewHolder holder) {
        // Each bind installs a new touch listener and restarts auto scroll; with no ads the view
        // is left as it was.
        if (ads != null && ads.size() > 0) {
            holder.bannerView.setData(ads);
            holder.bannerView.setBannerStateListener(new BannerTouchListener(BannerLiveShowAdapter.this));
            holder.bannerView.startAutoScroll();
        } else {
            Logger.logDebugTagged(tag2, "ads is empty");
        }
    }

    public static class BannerViewHolder extends RecyclerView.ViewHolder {
        public BannerView bannerView;

        public BannerViewHolder(View itemView) {
            super(itemView);
            bannerView = (BannerView) itemView.findViewById(R.id.ads_view);
        }
    }

    public static class PlaceholderViewHolder extends RecyclerView.ViewHolder {
        public View rootView;

        public PlaceholderViewHolder(View itemView) {
            super(itemView);
            rootView = itemView.findViewById(R.id.root_view);
        }
    }
}
