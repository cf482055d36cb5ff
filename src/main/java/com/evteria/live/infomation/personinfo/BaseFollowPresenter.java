/*
 * Base class for the user-list presenters on a person-info page. It holds the fragment, the
 * adapter, the target userId and the paging flag hasMore, all of which subclasses read and write.
 * At construction it registers itself on the default EventBus and forwards NotifyInfo and
 * IntLongEventR events, on the main thread, to the subclass hooks onRelationEvent and
 * onFollowEvent. checkFollowState runs a follow or unfollow call on an io thread and hands the
 * boolean result to FollowResultConsumer on the main thread. Callers set the adapter and user id
 * before loadData, and call unregisterEventBus to undo the constructor's registration.
 */
package com.evteria.live.infomation.personinfo;

import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.event2.NotifyInfo;
import com.trello.rxlifecycle3.android.FragmentEvent;
import com.evteria.live.common.stat.StatisticsManager;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.infomation.adapter.BaseUserListAdapter;
import com.evteria.live.infomation.fragment.PersonInfoBaseFragment;
import com.evteria.live.infomation.net.InfoRepository;
import com.evteria.live.relation.RelationManager;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseFollowPresenter {
    /**
     * Log prefix read by FollowResultConsumer; each subclass hides it with its own private TAG,
     * which has no effect on that consumer.
     */
    static final String TAG = "a";

    protected PersonInfoBaseFragment fragment;
    protected BaseUserListAdapter adapter;

    /**
     * Stays -1 until setUserId is called; every subclass loadData returns early while the id is
     * zero or negative.
     */
    protected long userId = -1L;

    /**
     * Starts true so the first loadData fetches; subclasses recompute it from each response, and
     * SortedUserListConsumer sets it to false.
     */
    protected boolean hasMore = true;

    protected InfoRepository helper = new InfoRepository();

    public BaseFollowPresenter(PersonInfoBaseFragment fragment) {
        // The default EventBus holds this presenter from here on until unregisterEventBus runs, so
        // that call must pair with the fragment's teardown.
        this.fragment = fragment;
        //消息处理
        EventBus.getDefault().register(this);
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public void setAdapter(BaseUserListAdapter adapter) {
        this.adapter = adapter;
    }

    public void setUserId(long uuid) {
        userId = uuid;
    }

    public abstract void loadData();

    public void unregisterEventBus() {
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(NotifyInfo info) {
        onRelationEvent(info);
    }

    protected abstract void onRelationEvent(NotifyInfo info);

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.IntLongEventR status) {
        onFollowEvent(status);
    }

    protected abstract void onFollowEvent(EventClass.IntLongEventR status);

    /**
     * Returns at once while an earlier follow or unfollow request is still running and not
     * disposed, so a second tap is ignored rather than queued. When isFollowing is true the call
     * follows: a relation result of 0 or more counts as success and is reported to statistics.
     * When it is false the call unfollows.
     */
    public void checkFollowState(long targetId, boolean isFollowing) {
        if (disposable != null && !disposable.isDisposed()) {
            return;
        }
        disposable = Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) {
                boolean isSuc = false;
                if (isFollowing) {
                    int relationShip = RelationManager.follow(AccountManager2.getInstance().getUuidAsLong(), targetId);
                    isSuc = relationShip >= 0;
                    if (isSuc) {
                        // Statistics are sent only for a successful follow, never for an unfollow;
                        // the key carries the target id.
                        StatisticsManager.getInstance().reportEvent("ml_app", new String[]{"key", "personinfo_follow_button_" + targetId});
                    }
                }else{
                    isSuc = RelationManager.unFollow(AccountManager2.getInstance().getUuidAsLong(),targetId);
                }
                emitter.onNext(isSuc);
                emitter.onComplete();
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(fragment.bindToEvent(FragmentEvent.DESTROY))
                .subscribe(new FollowResultConsumer(this));
    }

    /**
     * Guards checkFollowState against overlapping requests; it is separate from the load
     * disposables each subclass keeps.
     */
    private Disposable disposable;
}
