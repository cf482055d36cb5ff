/*
 * Pages through a user's followers twenty at a time. loadData checks the user id and the paging
 * flag. loadFollowers marks the adapter as loading and requests one page from InfoRepository on an
 * io thread. Its flatMap parses the page and advances offset and hasMore, then the three helper
 * classes append the page and clear the loading state on the main thread. Relation and follow
 * events from the base class patch the matching row in place and refresh the adapter.
 */
package com.evteria.live.infomation.personinfo;

import com.common.log.Logger;
import com.mi.live.data.event2.NotifyInfo;
import com.trello.rxlifecycle3.android.FragmentEvent;
import com.evteria.live.data.UserListData;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.infomation.fragment.PersonInfoBaseFragment;
import com.evteria.live.proto.Relation.FollowerListResponse;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class FollowerListPresenter extends BaseFollowPresenter {
    private static final String TAG = "d";

    private Disposable disposable2;
    /**
     * Offset of the next page to request. It grows by the page size while hasMore holds, and
     * returns to 0 once the end is reached, so a later load starts again at the first page.
     */
    private int offset = 0;

    public FollowerListPresenter(PersonInfoBaseFragment fragment) {
        super(fragment);
    }

    @Override
    public void loadData() {
        if (userId <= 0) {
            return;
        }
        // Loads while more pages remain, or when the list is empty even after the end was reached.
        // setAdapter must have been called, since the adapter is used on either path.
        if (hasMore || adapter.getItems().size() == 0) {
            loadFollowers(userId, 20, offset);
        }
    }

    private void loadFollowers(long userId, int limit, int offset) {
        // Drops the call while a page request is still running, so repeated scroll triggers do not
        // fetch the same offset twice.
        if (disposable2 != null && !disposable2.isDisposed()) {
            return;
        }
        adapter.setLoadingMore(true);
        adapter.refreshEmptyState();

        disposable2 = helper.getFollowerList(userId, limit, offset)
                .flatMap(new Function<FollowerListResponse, Observable<List<Object>>>() {
                    // Runs on the io thread, so hasMore and offset are already updated when the
                    // consumer receives the list on the main thread.
                    @Override
                    public Observable<List<Object>> apply(FollowerListResponse resp) {
                        if (resp == null || resp.getCode() != 0) {
                            return Observable.error(new Exception("get data failed"));
                        }
                        Logger.logInfo(TAG + " FollowerListResponse total:" + resp.getTotal());
                        int total = resp.getTotal();
                        //解析返回
                        List<Object> userList = UserListData.parseUserList(resp);
                        if (total > 0) {
                            // Compares the offset this page was requested at, before it is
                            // advanced. With total 45 the requests go to 0, 20, 40 and 60, and
                            // paging stops only after the page at 60, when 60 < 45 fails.
                            hasMore = FollowerListPresenter.this.offset < total;
                        } else {
                            // Without a positive total, a full page of 20 means more may follow; a
                            // short or empty page ends paging.
                            hasMore = userList.size() == limit;
                        }
                        if (hasMore) {
                            FollowerListPresenter.this.offset += limit;
                        } else {
                            FollowerListPresenter.this.offset = 0;
                        }
                        return Observable.just(userList);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(fragment.bindToEvent(FragmentEvent.DESTROY))
                .subscribe(new FollowerListConsumer(this), new FollowerListErrorConsumer(this), new FollowerListCompleteAction(this));
    }

    @Override
    protected void onRelationEvent(NotifyInfo info) {
        if (adapter != null) {
            boolean changed = false;
            List<Object> models = adapter.getItems();
            for (Object obj : models) {
                if (obj instanceof UserListData) {
                    UserListData data = (UserListData) obj;
                    // Matches the first row whose userId equals info.timestamp, then copies the
                    // two-way flag from info.read and sets following when info.kind is 1. At most
                    // one row changes.
                    if (data.userId == info.timestamp) {
                        data.isBothway = info.read;
                        data.isFollowing = (info.kind == 1);
                        changed = true;
                        break;
                    }
                }
            }
            // A full notifyDataSetChanged is sent only when some row actually matched.
            if (changed) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    protected void onFollowEvent(EventClass.IntLongEventR status) {
        if (adapter != null) {
            boolean changed = false;
            List<Object> models = adapter.getItems();
            for (Object obj : models) {
                if (obj instanceof UserListData) {
                    UserListData data = (UserListData) obj;
                    // A follow event for status.id clears both flags on the matching row, whatever
                    // else the event carries.
                    if (data.userId == status.id) {
                        data.isBothway = false;
                        data.isFollowing = false;
                        changed = true;
                        break;
                    }
                }
            }
            if (changed) {
                adapter.notifyDataSetChanged();
            }
        }
    }
}
