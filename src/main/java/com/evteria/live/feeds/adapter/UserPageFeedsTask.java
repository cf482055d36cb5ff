/*
 * Loads one page of a user's released feeds for FeedsListAdapter, fetching in the background and
 * merging into the adapter on the main thread. onPreExecute marks the adapter as loading.
 * requestFeeds fetches with the adapter's userId and lastTimestamp and turns each FeedInfo into a
 * ReleasedFeedsInfoModel. onPostExecute clears loading, sets or appends the page, and refreshes
 * the footer. The task reads and writes the adapter's lastTimestamp, hasMore2 and loadingMore.
 */
package com.evteria.live.feeds.adapter;

import android.os.AsyncTask;

import com.common.log.MyLog;
import com.evteria.live.feeds.model.FeedsInfo;
import com.evteria.live.feeds.model.ReleasedFeedsInfoModel;
import com.evteria.live.feeds.utils.FeedsInfoUtils;
import com.evteria.live.proto.Feeds.FeedInfo;
import com.evteria.live.proto.Feeds.GetUserPageFeedListResponse;

import java.util.ArrayList;
import java.util.List;

class UserPageFeedsTask extends AsyncTask {
    final FeedsListAdapter owner;

    UserPageFeedsTask(FeedsListAdapter owner_) {
        super();
        owner = owner_;
    }

    @Override
    protected Object doInBackground(Object[] params) {
        return requestFeeds(params);
    }

    @Override
    protected void onPostExecute(Object result) {
        onFeedsLoaded((List<FeedsInfo>) result);
    }

    protected List<FeedsInfo> requestFeeds(Object... params) {
        List<FeedsInfo> feedsInfoList = new ArrayList<FeedsInfo>();

        GetUserPageFeedListResponse response = FeedsInfoUtils.fetchUserPageFeedResponse(owner.userId, owner.lastTimestamp);
        // A null response or a non-zero ret gives an empty list and leaves hasMore2 and the cursor
        // unchanged.
        if (null != response && response.getRet().intValue() == 0) {
            MyLog.d(FeedsListAdapter.TAG, "GetUserPageFeedListResponse : " + response);
            if (null != response.getFeedInfoListList()) {
                for (FeedInfo feedInfo : response.getFeedInfoListList()) {
                    ReleasedFeedsInfoModel feedsInfo = new ReleasedFeedsInfoModel();
                    feedsInfo.serialFromFeedInfoPb(feedInfo);
                    feedsInfoList.add(feedsInfo);
                    owner.lastTimestamp = response.getTimestamp();
                }
            }

            // A successful but empty page ends paging through hasMore2.
            if (feedsInfoList.size() == 0) {
                owner.hasMore2 = false;
            }
        }
        return feedsInfoList;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        owner.loadingMore = true;
        owner.updateFooterView();
    }

    protected void onFeedsLoaded(List<FeedsInfo> feedsList) {
        super.onPostExecute(feedsList);

        owner.loadingMore = false;
        if (feedsList != null) {
            // A page arriving on an empty list replaces it. If canLoadMore is then true, a second
            // page is queued at once, and that second page is appended without chaining further.
            // For example, an empty list and a first page of 10 lead to setFeeds, then one more
            // task.
            if (owner.otherFeeds.size() == 0) {
                owner.setFeeds(feedsList);
                if (owner.canLoadMore()) {
                    owner.handleNextScrollComment();
                } else {
                    owner.notifyDataSetChanged();
                }
            } else {
                owner.appendFeeds(feedsList);
            }
        }
        owner.updateFooterView();
    }
}
