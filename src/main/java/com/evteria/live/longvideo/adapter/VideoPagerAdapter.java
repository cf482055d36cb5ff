/*
 * Two-page pager for the long-video detail screen. Page 0 is a BriefInfoView with the video's
 * details and recommended list, and page 1 is a LongVideoCommentView. Feed info and
 * recommendations can arrive before or after the pages exist, so they are stored and pushed into
 * existing pages at once and into new pages when created. The comment tab title includes the
 * comment count, which is updated from the feed.
 */
package com.evteria.live.longvideo.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.evteria.live.longvideo.model.RecommendVideo;
import com.evteria.live.longvideo.view.BriefInfoView;
import com.evteria.live.longvideo.view.LongVideoCommentView;
import com.evteria.live.main.R;
import com.evteria.live.proto.Feeds.FeedInfo;

import java.util.List;

/**
 * 长视频详情页面中的Pager Adapter
 */
public class VideoPagerAdapter extends PagerAdapter {
    private int commentCount = 0;
    private List<RecommendVideo> videos;
    private FeedInfo feedInfo;
    private View[] pages = new View[2];
    public VideoPagerAdapter() {}

    public void setCommentCount(int count) {
        commentCount = count;
        // Notifies the pager's observers so they can read the title with the new count.
        notifyDataSetChanged();
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void bindFeedInfo(FeedInfo info) {
        if (info == null) {
            Logger.logVerboseTagged("VideoPagerAdapter", "bindViewData info is null");
            return;
        }
        this.feedInfo = info;

        // Only pages that already exist are updated here; pages built later get the info in
        // instantiateItem.
        if (pages[0]!= null) {
            ((BriefInfoView)pages[0]).bindData2(feedInfo);
        }
        if (pages[1]!= null) {
            ((LongVideoCommentView)pages[1]).bindFeed(feedInfo);
        }

        // The count comes from the feed's article detail and replaces any earlier value.
        setCommentCount(feedInfo.getFeedContent().getArticleDetail().getCommentCnt());

    }

    public void bindVideos(List<RecommendVideo> videos) {
        this.videos = videos;
        if (pages[0] != null) {
            ((BriefInfoView)pages[0]).setRecommendList(this.videos);
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override
    public int getCount() {
        return pages.length;
    }

    public View getPageView(int position) {
        return pages[position];
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Each page is created once and kept in the array, so a page shown again is the same view
        // with its state intact.
        View view = pages[position];
        if (view == null) {
            if (position == 0) {
                view = new BriefInfoView(container.getContext());

                if (feedInfo != null) {
                    ((BriefInfoView) view).bindData2(feedInfo);
                }
                if (videos != null) {
                    ((BriefInfoView) view).setRecommendList(this.videos);
                }
            } else {
                view = new LongVideoCommentView(container.getContext());

                if (feedInfo != null) {
                    ((LongVideoCommentView) view).bindFeed(feedInfo);
                }
            }
            pages[position] = view;
        }

        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Only removes the view from the container; the cached page stays and is added back by the
        // next instantiateItem.
        container.removeView(pages[position]);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (position == 0) {
            return ServiceLocator.getApplication().getString(R.string.article_introduce);
        } else {
            // With 12 comments, for example, the text 12 is passed into the article_comment format
            // string.
            return ServiceLocator.getApplication().getString(R.string.article_comment, commentCount + "");
        }
    }
}
