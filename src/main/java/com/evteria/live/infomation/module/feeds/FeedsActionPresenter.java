package com.evteria.live.infomation.module.feeds;

import android.content.Context;

import com.common.base.BaseActivity;
import com.common.log.Logger;
import com.evteria.live.feeds.model.FeedsInfo;
import com.evteria.live.feeds.ui.DefaultFeedsInfoClickListener;
import com.evteria.live.fragment.PicViewFragment;

import java.lang.ref.WeakReference;

/**
 * Click and comment handling for the feeds on a profile page. The like, delete and comment
 * presenters are set by PersonInfoFeedsView.
 */
public class FeedsActionPresenter extends DefaultFeedsInfoClickListener {
    private static final String TAG = "FeedsActionPresenter";

    private WeakReference<PersonInfoFeedsView> viewRef;

    public FeedsActionPresenter(Context context, PersonInfoFeedsView view) {
        super(context);
        if (view != null) {
            viewRef = new WeakReference<>(view);
        }
    }

    @Override
    public boolean hasNextPage() {
        PersonInfoFeedsView view = viewRef == null ? null : viewRef.get();
        return view != null && view.feedsLoader != null && view.feedsLoader.hasMore();
    }

    @Override
    public boolean isRefreshing() {
        return false;
    }

    /** The comment input was closed without sending: the pending reply is dropped. */
    public void cancelReply() {
        clearFeedsInfo();
    }

    /** Sends the text typed in the comment input as the pending comment or reply. */
    public void sendComment(String content) {
        onRequestCodeReply(content);
    }

    @Override
    public void onFeedsClick(FeedsInfo feedsInfo) {
        if (feedsInfo == null) {
            Logger.logVerbose(TAG + " onFeedsClick feedsInfo == null");
            return;
        }
        if (contextReference == null || contextReference.get() == null) {
            return;
        }
        Context context = contextReference.get();
        if (context instanceof BaseActivity) {
            PicViewFragment.openBySinglePic((BaseActivity) context, feedsInfo.getCoverUrl());
        }
    }

    @Override
    public void onFeedsAvatarClick(FeedsInfo feedsInfo) {
        // The page already shows this user.
    }

    @Override
    public void onRefresh() {
        if (viewRef != null && viewRef.get() != null) {
            viewRef.get().refreshFeeds();
        }
    }
}
