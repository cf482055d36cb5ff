/*
 * Drives the feed detail list on each scroll: it refreshes the title, resets an empty comment
 * input, may load more comments, and then autoplays visible video. In browseMode 2, moving toward
 * the start with position 0 visible loads more comments. In browseMode 1, moving toward the end
 * once the list cannot scroll further loads them, or toasts that none remain. Each load first
 * sends handler message 199, then asks the comment presenter with the feed id, last timestamp, a
 * page of 30 and the current sort type.
 */
package com.evteria.live.feeds.activity;

import android.support.v4.view.ViewCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.evteria.live.main.R;

class FeedsDetailScrollListener extends RecyclerView.OnScrollListener {
    final FeedsDetailActivity activity;

    FeedsDetailScrollListener(FeedsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // The title is updated on every scroll callback, before any paging logic.
        activity.updateTitleOnScroll();

        // 滑动的时候，输入框为空就重置评论输入状态
        if (dy != 0 && TextUtils.isEmpty(activity.inputEdit.getText())) {
            // Only actual movement with an empty box resets the input, so typed text survives
            // scrolling.
            activity.clearCommentInput();
        }

        try {
            if (dy < 0) {// 往下滑
                // 要分不同的模式
                if (activity.browseMode == 2) {// 目前显示的是评论模式
                    // Position 0 being visible while moving toward the start means the top is
                    // reached. hasMoreComments blocks requests when no more comments are expected.
                    if (activity.layoutManager.findFirstVisibleItemPosition() == 0
                            && activity.hasMoreComments) {
                        // 往下滑，第一个显示的位置是0了，加载更多
                        activity.handler.sendEmptyMessage(199);
                        activity.commentPresenter.pullCommentsOfFeed(activity.feedsId,
                                activity.lastTimestamp,
                                30, false,
                                false, true,
                                activity.sortCommentType);
                    }
                } else if (activity.browseMode == 1) {
                    // 现在还是信息流浏览模式
                } else {
                    Logger.logVerbose(
                            "FeedsDetailActivity onScrolled scroll down, unknown browseMode, mBrowseMode == "
                                    + activity.browseMode);
                }
            } else if (dy > 0) {// 往上滑
                // In comment mode, moving toward the end only logs; in feed mode, reaching the
                // bottom starts the comment load.
                if (activity.browseMode == 2) {// 目前显示的是评论模式
                    Logger.logVerbose(
                            "FeedsDetailActivity onScrolled scroll up, mBrowseMode == BROWSE_MODE_COMMENT");
                } else if (activity.browseMode == 1) {
                    // 现在还是信息流浏览模式
                    // 判断是否到底部了
                    if (!ViewCompat.canScrollVertically(recyclerView, 1)) {
                        // 到底部了，加载评论，
                        if (activity.hasMoreComments) {
                            // canScrollVertically with direction 1 returned false, so the bottom
                            // is reached. Message 199 goes out before the request.
                            activity.handler.sendEmptyMessage(199);
                            if (activity.commentPresenter != null) {
                                activity.commentPresenter.pullCommentsOfFeed(activity.feedsId,
                                        activity.lastTimestamp,
                                        30,
                                        false, false, true,
                                        activity.sortCommentType);
                            }
                        } else {
                            // 没有更多评论了
                            ServiceLocator.getToastUtil()
                                    .showResourceToast(activity, R.string.feeds_comment_no_more);
                        }
                    }

                } else {
                    Logger.logVerbose(
                            "FeedsDetailActivity onScrolled scroll up, unknown browseMode, mBrowseMode == "
                                    + activity.browseMode);
                }
            }
        } catch (Exception e) {
            // Exceptions in the paging logic are logged, so the autoplay call below still runs.
            Logger.logMiLiveThrowable(e);
        }
        // Runs after every scroll event, whether or not a load was started.
        activity.autoPlayVisibleVideo();
    }
}
