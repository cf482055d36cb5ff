/*
 * Loads one page of a user list for the adapter and picks the source by type: 0 and 4 give the
 * following list, 1 followers, 2 blocked users, 3 past live shows and 5 a rank list. The worker
 * thread fetches and converts entries. The main thread discards the result if the adapter's
 * current tab no longer equals type; otherwise it updates the tab's offset and more-data flag and
 * replaces or appends the list. isLoading is raised in onPreExecute and cleared in applyResult,
 * and the scroll listener relies on it to avoid overlapping loads.
 */
package com.evteria.live.relation;

import android.os.AsyncTask;
import android.widget.TextView;

import com.common.log.MyLog;
import com.common.utils.ServiceLocator;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.account.UserRepository;
import com.evteria.live.api.LiveListApi;
import com.evteria.live.dao.Relation;
import com.evteria.live.data.HistoryLive;
import com.evteria.live.data.UserListData;
import com.evteria.live.db.adapter.RelationAdapter;
import com.evteria.live.main.R;
import com.evteria.live.proto.Rank.RankUser;
import com.evteria.live.proto.Relation.BlockerListResponse;
import com.evteria.live.proto.Relation.FollowerListResponse;

import java.util.ArrayList;
import java.util.List;

class UserListLoadTask extends AsyncTask<Object, Void, List<Object>> {
    final UserListAdapter host;
    final int type;
    final long userId;
    final int refreshMode;
    final int pageSize;
    /**
     * Total count reported by the server; it stays -1 when the source gives none, and applyResult
     * then falls back to comparing against the page size.
     */
    private int total = -1;

    UserListLoadTask(UserListAdapter host, int type, long userId, int refreshMode, int pageSize) {
        this.host = host;
        this.type = type;
        this.userId = userId;
        this.refreshMode = refreshMode;
        this.pageSize = pageSize;
    }

    @Override
    protected List<Object> doInBackground(Object... params) {
        return loadUsers(params);
    }

    @Override
    protected void onPostExecute(List<Object> result) {
        applyResult(result);
    }

    protected List<Object> loadUsers(Object[] params) {
        switch (type) {
            case 0:
            case 4: {
                final long uid = AccountManager2.getInstance().getUuidAsLong();
                final List<Object> users = new ArrayList<>();
                // This branch asks for up to 300 entries and ignores pageSize; the returned count
                // becomes total.
                total = RelationManager.loadFollowingList(userId, 300, refreshMode, users, false);
                // The local relation store is brought in line with the server only when the list
                // is the signed-in account's own follows.
                if (uid == userId && users.size() > 0) {
                    List<Relation> following = new ArrayList<>();
                    List<Relation> toRemove = new ArrayList<>();
                    List<UserListData> external = new ArrayList<>();
                    for (UserListData user : (List<UserListData>) (List) users) {
                        external.add(user);
                        if (user.isFollowing) {
                            following.add(user.toRelation());
                        }
                    }
                    if (host.relations != null && host.relations.size() > 0) {
                        for (Relation rel : host.relations) {
                            // A stored relation missing from the fetched list is queued for
                            // deletion; the match relies on UserListData equality.
                            if (!external.contains(new UserListData(rel))) {
                                toRemove.add(rel);
                            }
                        }
                    }

                    if (toRemove.size() > 0) {
                        RelationAdapter.getInstance().deleteRelations(toRemove);
                    }
                    // Followed users are saved after stale ones are removed, and the save runs
                    // even when nothing was removed.
                    RelationAdapter.getInstance().saveRelations(following);
                }
                return host.sortUserList(users);
            }
            case 1: {
                FollowerListResponse follower = RelationManager.getFollowerList(userId, pageSize, refreshMode);
                // Code 0 marks a successful response; any other code or a null response falls
                // through to return null.
                if (follower != null && follower.getCode().intValue() == 0) {
                    MyLog.d(UserListAdapter.TAG + " FollowerListResponse total:" + follower.getTotal());
                    total = follower.getTotal().intValue();
                    return UserListData.parseUserList(follower);
                }
                break;
            }
            case 2: {
                BlockerListResponse blocker = RelationManager.getBlockerList(userId, pageSize, refreshMode);
                if (blocker != null && blocker.getCode().intValue() == 0) {
                    MyLog.d(UserListAdapter.TAG + " getBlockerListResponse total:" + blocker.getTotal());
                    total = blocker.getTotal().intValue();
                    return UserListData.parseUserList(blocker);
                }
                break;
            }
            case 3: {
                // The profile is fetched only when the adapter does not already hold one, and the
                // result is kept there for later loads.
                if (host.user == null) {
                    host.user = UserRepository.getUser(userId, true);
                }
                if (host.user != null) {
                    return HistoryLive.fromUser(host.user, LiveListApi.getHistoryShowList(AccountManager2.getInstance()
                            .getUuidAsLong(), userId));
                }
                MyLog.d(UserListAdapter.TAG + " user is null");
                break;
            }
            case 5: {
                List<Object> rankList = new ArrayList<>();
                List<RankUser> ranks = RelationManager.getRankList(userId, pageSize, refreshMode);
                for (RankUser rank : ranks)
                    rankList.add(new UserListData(rank));
                return rankList;
            }
        }
        // Types outside the cases above, and branches whose request failed, produce null.
        return null;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        host.isLoading = true;
        host.updateEmptyState();
    }

    protected void applyResult(List<Object> result) {
        super.onPostExecute(result);
        host.isLoading = false;
        // The tab changed while loading, so this result is discarded; an empty list is refreshed,
        // and a list with more data loads its next page for the new tab.
        if (type != host.mCurrentTab) { // dirty
            MyLog.d(UserListAdapter.TAG + " dirty gotoRefresh");
            if (host.mCurrentList.size() == 0) {
                host.refreshList(false);
            } else if (host.hasMoreData()) {
                host.loadMoreData();
            }
            return;
        }
        if (result != null) {
            // Tab 0 counts the entries actually returned, while other tabs add pageSize per page,
            // so with pageSize 15 two pages give an offset of 30.
            if (host.mCurrentTab == 0) {
                host.mTabOffset[host.mCurrentTab] = result.size();
            } else
                host.mTabOffset[host.mCurrentTab] += pageSize;
            //if has total info
            if (total > 0) {
                // More data remains while the offset is below total: offset 30 with total 40 gives
                // true, and with total 30 gives false.
                host.mTabLoaded[host.mCurrentTab] = host.mTabOffset[host.mCurrentTab] < total;
            } else {
                // Without a total, a full page means there may be more: 15 entries with pageSize
                // 15 gives true, and 9 entries gives false.
                host.mTabLoaded[host.mCurrentTab] = result.size() == pageSize;
            }
            // refreshMode 0 replaces the list; any other value appends the page.
            if (refreshMode == 0) {
                host.setCurrentList(result);
            } else {
                host.appendList(result);
            }
            if (host.mHasRecordsHeader && host.mRecordsHeaderView != null) {
                TextView totalTV = (TextView) host.mRecordsHeaderView.findViewById(R.id.total_tv);
                // Shows total when it is known, otherwise the number of entries in this page.
                totalTV.setText(ServiceLocator.getApplication().getResources().getString(R.string.live_records,
                        total > 0 ? total : result.size()));
            }
        }
        // Runs even for a null result, so the empty view and the listener reflect the finished
        // load.
        host.updateEmptyState();
        if (host.mDataChangeListener != null) {
            host.mDataChangeListener.onDataChanged();
        }
    }
}
