/*
 * Loads a user's top fans ranking and hands it to the HeaderView through TopFansConsumer.
 * startLoading sets loadState to 1, which the consumer requires before it updates the view.
 * requestFans maps each RankUser into a UserListData with a position and records whether a full
 * page came back. The view is held weakly, and a request still in flight blocks any new one.
 */
package com.evteria.live.infomation.module.header.topfans;

import com.trello.rxlifecycle3.android.FragmentEvent;
import com.evteria.live.data.UserListData;
import com.evteria.live.infomation.module.header.HeaderView;
import com.evteria.live.infomation.net.InfoRepository;
import com.evteria.live.proto.Rank.RankUser;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class TopFansLoader {
    private long uid;
    int loadState;
    private boolean hasMore;
    int loadedCount;
    WeakReference<HeaderView> viewRef;

    private Disposable loadTopFans;
    private InfoRepository dataSource;

    public TopFansLoader(long uid, HeaderView view) {
        loadState = 0;
        this.uid = uid;
        this.viewRef = new WeakReference(view);
        this.dataSource = new InfoRepository();
    }

    public void startLoading() {
        // A non-positive uid does nothing and leaves loadState at 0, so no result would be shown.
        if (this.uid <= 0) return;
        this.loadState = 1;

        // Asks for 3 entries starting at index 0. The second argument is also the page size that
        // hasMore is compared against.
        this.requestFans(this.uid, 3, 0);
    }

    private void requestFans(long uid, int offset, int index) {
        // The view is held weakly, so once it has been collected there is nowhere to deliver
        // results, and the request is skipped.
        if (this.viewRef == null || this.viewRef.get() == null) {
            return;
        }
        // A call made while the previous subscription is still undisposed is dropped rather than
        // queued.
        if (loadTopFans != null && !loadTopFans.isDisposed()) {
            return;
        }

        loadTopFans = dataSource.getRankList(uid, offset, index)
                .flatMap(response -> {
                    if (response != null && response.getRetCode() == 0) {
                        List<UserListData> fans = new ArrayList<>();
                        for (int i = 0; i < response.getItemsList().size(); i++) {
                            RankUser user = response.getItemsList().get(i);
                            UserListData data = new UserListData(user);
                            // The position is offset by the starting index. With index 0 the three
                            // fans get positions 0, 1 and 2.
                            data.mPosition = i + index;
                            fans.add(data);
                        }
                        // A full page means more may follow. With offset 3, three items add 3 to
                        // loadedCount, while two items reset it to 0.
                        hasMore = fans.size() == offset;
                        if (hasMore) {
                            loadedCount += offset;
                        } else {
                            loadedCount = 0;
                        }
                        return Observable.just(fans);
                    } else {
                        // A null response or a nonzero retCode turns into a stream error, so the
                        // consumer is never called.
                        return Observable.error(new Exception("get data failed"));
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.viewRef.get().getRxFragment().bindToEvent(FragmentEvent.DESTROY))
                .subscribe(new TopFansConsumer(this));
    }
}
