/*
 * Holds the notice banner row of the feed list. The banner gets its list through setNotices rather
 * than bindFeed, which does nothing here. The whole row is visible only while that list has items.
 */
package com.evteria.live.feeds.ui.feedslist.viewholder;

import android.support.annotation.NonNull;
import android.view.View;

import com.evteria.live.feeds.model.FeedsInfo;
import com.evteria.live.fornotice.model.FornoticeItem;
import com.evteria.live.fornotice.view.FornoticeBannerView;
import com.evteria.live.main.R;

import java.util.List;

/**
 * 预告banner的viewholder
 */

public class FornoticeBannerViewHolder extends FeedsViewHolder {
    private List<FornoticeItem> notices;
    private View container;
    private FornoticeBannerView bannerView;

    public FornoticeBannerViewHolder(View itemView) {
        super(itemView);
        container = itemView;
        // notices is still null at this point, so the row starts hidden until setNotices supplies
        // items.
        if (notices==null){
            container.setVisibility(View.GONE);
        }
        bannerView = (FornoticeBannerView) itemView.findViewById(R.id.fornoticeBannerView);
    }

    @Override
    public void bindFeed(FeedsInfo model) {
    }

    public void setNotices(List<FornoticeItem> notices) {
        this.notices = notices;
        bannerView.setData(this.notices);
        // A null or empty list hides the row; the list is still handed to the banner first.
        if (notices != null && notices.size()>0) {
            container.setVisibility(View.VISIBLE);
        }else{
            container.setVisibility(View.GONE);
        }
    }

    public void setOwnerClickable(@NonNull boolean clickable) {
        // bannerView comes from findViewById and may be null if the layout lacks the id, so the
        // call is skipped in that case.
        if(bannerView != null ){
            bannerView.setOwnerImageAndNickNameClickable(clickable);
        }
    }
}
