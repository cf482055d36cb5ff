/*
 * Callback contract between a feeds list and its host. The list reports user actions on a feed
 * item or on its comments through these methods, and calls back to ask about paging and refresh
 * state. Methods with default bodies are optional: they do nothing unless overridden, and the two
 * clickability queries answer false.
 */
package com.evteria.live.feeds.ui;

import android.view.View;

import com.evteria.live.feeds.model.FeedsCommentModel;
import com.evteria.live.feeds.model.FeedsInfo;

/**
 * Feeds列表的Adapter回调接口
 */
public interface FeedsActionCallback {
    void onFeedsClick(FeedsInfo info);

    void onFeedsAvatarClick(FeedsInfo info);

    void onFeedsShare(FeedsInfo info);

    void onFeedsDelete(FeedsInfo info);

    void onFeedsReport(FeedsInfo info);

    default void onFeedsComment(FeedsInfo info) {
    }

    void onCommentClick(FeedsCommentModel.CommentInfo comment, FeedsInfo info);

    void onCommentLongClick(FeedsCommentModel.CommentInfo comment, FeedsInfo info);

    void onFeedsPraiseToggle(FeedsInfo info, boolean praised);

    void onFeedsMoreClick(FeedsInfo info, View anchorView);

    void onFeedsFollow(FeedsInfo info);

    default void onFeedsHide(FeedsInfo info) {
    }

    /**
     * Passes updated totals for a feed: the comment count as a long and the like count as an int.
     */
    void onCountChanged(long cmtCnt, int likeCnt);

    void onRefresh();

    /**
     * Queried by the list, together with isRefreshing, to learn paging and refresh state from the
     * host.
     */
    boolean hasNextPage();

    boolean isRefreshing();

    default void onClickLikeButton(FeedsInfo info) {
    }

    default void onClickCommentButton(FeedsInfo info) {
    }

    default void onClickShareButton(FeedsInfo info) {
    }

    default void onClickMoreButton(FeedsInfo info) {
    }

    default void onClickDeleteButton(FeedsInfo info) {
    }

    default void onClickShowDetailButton(FeedsInfo info, boolean jump) {
    }

    default void onClickComment(FeedsCommentModel.CommentInfo comment, FeedsInfo info) {
    }

    default void onLongClickComment(FeedsCommentModel.CommentInfo comment, FeedsInfo info) {
    }

    default void onClickFeedsContent(FeedsInfo info) {
    }

    /**
     * Defaults to false, so an implementation that does not override it reports items as not
     * clickable; isLongClickable below follows the same rule.
     */
    default boolean isClickable() {
        return false;
    }

    default boolean isLongClickable() {
        return false;
    }

    default void onUserInfoClick() {
    }

    default void onVideoAreaClick(FeedsInfo info) {
    }

    default void onSoundsClick() {
    }
}
