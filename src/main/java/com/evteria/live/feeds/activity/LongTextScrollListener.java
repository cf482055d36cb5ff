/*
 * Drives LongTextActivity's reaction to list scrolling. Each scroll callback first restyles the
 * title bar for the empty or filled state, then may ask the comment presenter for another page of
 * 50 comments. In browse mode 2 a page is requested when scrolling toward the top reaches the
 * first item. In browse mode 1 it is requested when scrolling down hits the bottom. Any exception
 * during paging is logged rather than thrown to the RecyclerView.
 */
package com.evteria.live.feeds.activity;

import android.support.v4.view.ViewCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.common.base.BaseActivity;
import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.evteria.live.main.R;

class LongTextScrollListener extends RecyclerView.OnScrollListener {
    final LongTextActivity activity;

    LongTextScrollListener(LongTextActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // RecyclerView also calls onScrolled with dx and dy of 0 after a layout pass, so this
        // styling follows showEmpty() even without a user scroll. The overlay style passes false
        // to setStatusColor and the plain light style passes true.
        if (this.activity.showEmpty()) {
            this.activity.titleBar.setBackgroundResource(R.drawable.zhezhao_video_statusbar);
            this.activity.titleBar.setTitleColor(this.activity.getResources().getColor(R.color.color_white_trans_80));
            this.activity.titleBar.setBackImg(R.drawable.navbar_immersed_return_normal);
            this.activity.splitLine.setVisibility(View.GONE);
            BaseActivity.setStatusColor(this.activity, false);
        } else {
            this.activity.titleBar.setBackgroundColor(this.activity.getResources().getColor(R.color.color_fafafa));
            this.activity.titleBar.setTitleColor(this.activity.getResources().getColor(R.color.color_black_trans_90));
            this.activity.titleBar.setBackImg(R.drawable.milive_topbar_icon_back_normal);
            this.activity.splitLine.setVisibility(View.VISIBLE);
            BaseActivity.setStatusColor(this.activity, true);
        }
        try {
            // A negative dy means the content is moving back toward its start. A dy of 0 requests
            // nothing.
            if (dy < 0) {
                if (this.activity.browseMode == 2) {
                    // A page is requested only when item 0 is visible, more comments remain and a
                    // presenter exists, with commentTimestamp as the paging point.
                    if (this.activity.layoutManager.findFirstVisibleItemPosition() == 0 && this.activity.hasMoreComments && this.activity.normalCommentsPresenter != null) {
                        this.activity.normalCommentsPresenter.pullCommentsPage(this.activity.feedsId, this.activity.commentTimestamp, 50, false, true, 2);
                    }
                } else if (this.activity.browseMode != 1) {
                    Logger.logVerbose("FeedsJournalActivity onScrolled scroll down, unknown browseMode, mBrowseMode == " + this.activity.browseMode);
                }
            } else if (dy > 0) {
                if (this.activity.browseMode == 2) {
                    Logger.logVerbose("FeedsJournalActivity onScrolled scroll up, mBrowseMode == BROWSE_MODE_COMMENT");
                } else if (this.activity.browseMode == 1) {
                    // canScrollVertically with direction 1 is false once the list cannot move
                    // further down, that is, at its bottom. Only then is a page requested or the
                    // no-more toast shown.
                    if (!ViewCompat.canScrollVertically(recyclerView, 1)) {
                        if (!this.activity.hasMoreComments) {
                            ServiceLocator.getToastUtil().showResourceToast(this.activity, R.string.feeds_comment_no_more);
                        } else if (this.activity.normalCommentsPresenter != null) {
                            this.activity.normalCommentsPresenter.pullCommentsPage(this.activity.feedsId, this.activity.commentTimestamp, 50, false, true, 2);
                        }
                    }
                } else {
                    Logger.logVerbose("FeedsJournalActivity onScrolled scroll up, unknown browseMode, mBrowseMode == " + this.activity.browseMode);
                }
            }
        } catch (Exception e) {
            Logger.logMiLiveThrowable(e);
        }
    }
}
