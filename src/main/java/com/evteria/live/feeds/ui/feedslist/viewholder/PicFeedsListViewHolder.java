/*
 * Binds a picture feed into a grid of up to nine images with an expandable description. bindFeed
 * builds the url list, flags whether any url is a gif, and passes the urls, extra urls and size to
 * NinePicView. onShow and onHide start and stop gif playback in the grid, but only when that flag
 * is set. Taps on grid items go to PicItemClickListener, which reads ninePicView and feedItem from
 * this holder.
 */
package com.evteria.live.feeds.ui.feedslist.viewholder;

import android.text.TextUtils;
import android.view.View;

import com.common.log.Logger;
import com.evteria.live.feeds.model.FeedsInfo;
import com.evteria.live.feeds.ui.ExpandableTextViewPlus;
import com.evteria.live.feeds.ui.ninepic.NinePicView;
import com.evteria.live.main.R;

import java.util.ArrayList;
import java.util.List;

public class PicFeedsListViewHolder extends FeedsViewHolder {
    public ExpandableTextViewPlus titleHint;
    public NinePicView ninePicView;
    /**
     * Set true in bindFeed when any url ends with gif. isPlayable reports it, and onShow and
     * onHide check it before starting or stopping playback.
     */
    private boolean hasGif;
    private boolean pendingPlay = false;
    private boolean pendingPause = false;
    private boolean pendingStop = false;

    private GIF_STATUS gifStatus = GIF_STATUS.INIT;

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


    public PicFeedsListViewHolder(View itemView) {
        super(itemView);

        titleHint = (ExpandableTextViewPlus) itemView.findViewById(R.id.title_hint);
        ninePicView = (NinePicView) itemView.findViewById(R.id.nine_pic_view);

        ninePicView.setOnItemClickListener(new PicItemClickListener(this));
    }

    @Override
    public void bindFeed(FeedsInfo feedsInfo) {
        super.bindFeed(feedsInfo);
        if (feedsInfo == null) {
            return;
        }

        Logger.logInfo("PicFeedsListViewHolder mingTest onBindViewHolder feedsInfo.toString() : " + feedsInfo.toString());

        List<String> urllist;

        // A non-empty urls list wins. Otherwise a one-item list is built from the single url, or
        // an empty list is used when that is empty too. For example, no urls and url "a.jpg" gives
        // ["a.jpg"].
        if (feedsInfo.getUrls() != null && feedsInfo.getUrls().size() != 0) {
            urllist = feedsInfo.getUrls();
        } else {
            urllist = new ArrayList<>();
            if (!TextUtils.isEmpty(feedsInfo.getUrl())) {
                urllist.add(feedsInfo.getUrl());
            }
        }

        if (urllist != null) {
            for (String url : urllist) {
                // The match is a case-sensitive suffix check, so "x.gif" sets the flag and "x.GIF"
                // does not. The scan stops at the first match.
                if (!TextUtils.isEmpty(url) && url.endsWith("gif")) {
                    hasGif = true;
                    break;
                }
            }
        }

        Logger.logWarnTagged("PicFeedsListViewHolder", "feedinfo des: " + feedsInfo.getFeedsDesc() + " urllist " + urllist.toString());
        Logger.logWarnTagged("PicFeedsListViewHolder", "urllist " + feedsInfo.getUrls() + " exturllist " + feedsInfo.getExtUrls().toString());

        // The extra urls and the feed's width and height go with the url list so the grid can lay
        // itself out.
        ninePicView.setData(urllist, feedsInfo.getExtUrls(), feedsInfo.getWidth(), feedsInfo.getHeight());


        if (TextUtils.isEmpty(feedsInfo.getFeedsDesc())) {
            titleHint.setVisibility(View.GONE);
        } else {
            titleHint.setVisibility(View.VISIBLE);
            titleHint.bind(feedsInfo.getFeedsDesc(), feedsInfo);
        }

    }

    @Override
    public void onShow() {
        // Playback starts only for rows holding a gif, after the base show handling has run.
        super.onShow();
        if (isPlayable()){
            ninePicView.startGifPlayback();
        }
    }

    @Override
    public void onHide() {
        super.onHide();
        if (isPlayable()) {
            ninePicView.stopGifPlayback();
        }
    }

    @Override
    public boolean isPlayable() {
        return hasGif;
    }
}
