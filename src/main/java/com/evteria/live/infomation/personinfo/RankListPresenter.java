/*
 * Pages through a user's rank list twenty entries at a time. loadData sets append mode and checks
 * the paging flag. loadRankList marks the adapter as loading and requests a page from
 * InfoRepository on an io thread. Its flatMap turns each RankUser into a UserListData with an
 * absolute position and advances offset and hasMore. The three helper classes then deliver the
 * page and clear the loading state on the main thread. Relation and follow events patch the
 * matching row.
 */
package com.evteria.live.infomation.personinfo;

import com.mi.live.data.event2.NotifyInfo;
import com.trello.rxlifecycle3.android.FragmentEvent;
import com.evteria.live.data.UserListData;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.infomation.fragment.PersonInfoBaseFragment;
import com.evteria.live.proto.Rank.GetRankListResponseV2;
import com.evteria.live.proto.Rank.RankUser;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class RankListPresenter extends BaseFollowPresenter{
    private static final String TAG = "u";

    /**
     * Holds the in-flight rank request so loadRankList can refuse to overlap requests.
     */
    private Disposable disposable4;

    /**
     * Package-visible so RankListConsumer can reset it to 0 when it replaces the list.
     */
    int offset = 0;

    /**
     * Read by RankListConsumer: 0 appends the page and 1 replaces the items. loadData sets 0
     * before every request.
     */
    int loadMode = 0;
    public RankListPresenter(PersonInfoBaseFragment fragment){
        super(fragment);
    }
    @Override
    public void loadData() {
        if(userId <= 0){
            return ;
        }
        loadMode = 0;
        // As in the follower list, a load runs while pages remain or while the list is empty; the
        // adapter must already be set.
        if(hasMore || adapter.getItems().size() == 0){
            loadRankList(userId, 20, offset);
        }
    }
    private void loadRankList(long uid, int limit, int offset){
        if(disposable4 != null && !disposable4.isDisposed()){
            return;
        }
        adapter.setLoadingMore(true);
        adapter.refreshEmptyState();

        disposable4 = helper.getRankList(uid, limit, offset)
                .flatMap(new Function<GetRankListResponseV2, Observable<List<Object>>>() {
                    @Override
                    public Observable<List<Object>> apply(GetRankListResponseV2 resp) {
                        // A null response or a non-zero retCode becomes an error, so the consumer
                        // and the completion action are skipped.
                        if(null == resp || resp.getRetCode() != 0){
                            return Observable.error(new Exception("get data failed"));
                        }
                        //解析返回
                        List<Object> userList = new ArrayList<>();
                        UserListData data;
                        // Each row's mPosition is its absolute index in the ranking, taken from
                        // the request offset parameter. With offset 40, the third item gets
                        // position 42.
                        for(int i = 0; i < resp.getItemsList().size(); i++) {
                            RankUser user = resp.getItemsList().get(i);
                            data = new UserListData(user);
                            data.mPosition = i + offset;
                            userList.add(data);
                        }
                        // Only a full page of 20 keeps paging. For 45 entries the pages hold 20,
                        // 20 and 5, and the short third page sets offset back to 0.
                        hasMore = userList.size() == limit;
                        if(hasMore){
                            RankListPresenter.this.offset += limit;
                        } else{
                            RankListPresenter.this.offset = 0;
                        }
                        return Observable.just(userList);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(fragment.bindToEvent(FragmentEvent.DESTROY))
                .subscribe(new RankListConsumer(this), new RankListErrorConsumer(this), new RankListCompleteAction(this));
    }
    @Override
    protected void onRelationEvent(NotifyInfo info) {
        if (adapter != null) {
            boolean changed = false;
            List<Object> models = adapter.getItems();
            for (Object obj : models) {
                if (obj instanceof UserListData) {
                    UserListData data = (UserListData) obj;
                    // Matches the first row whose userId equals info.timestamp and copies
                    // info.read and info.kind == 1 into its flags; a row is redrawn only on a
                    // match.
                    if (data.userId == info.timestamp) {
                        data.isBothway = info.read;
                        data.isFollowing = (info.kind == 1);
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

    @Override
    protected void onFollowEvent(EventClass.IntLongEventR status) {
        if (adapter != null) {
            boolean changed = false;
            List<Object> models = adapter.getItems();
            for (Object obj : models) {
                if (obj instanceof UserListData) {
                    UserListData data = (UserListData) obj;
                    // A follow event for status.id clears both relation flags on the matching row.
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
