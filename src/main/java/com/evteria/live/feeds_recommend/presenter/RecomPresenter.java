/*
 * Coordinates a LoadingView fragment with a RecommendAdapter and RecyclerView. loadRecommendUsers
 * fetches on the io scheduler, turns a null or non-zero-ret response into an error, and hands the
 * parsed list or the error to RecomListConsumer or ErrorConsumer on the main thread. A follow
 * click runs RelationManager.follow off the main thread and reports through FollowResultConsumer.
 * Follow-state changes arrive as EventBus events that update the matching item, redraw its visible
 * row and adjust the adapter's page count, which the fragments report as the follow count. The
 * constructor registers with EventBus, so release must be called to unregister.
 */
package com.evteria.live.feeds_recommend.presenter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.event2.NotifyInfo;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.feeds_recommend.RecommendUser;
import com.evteria.live.feeds_recommend.adapter.RecommendAdapter;
import com.evteria.live.feeds_recommend.listener.FollowClickListener;
import com.evteria.live.feeds_recommend.holder.RecommendViewHolder;
import com.evteria.live.feeds_recommend.api.RecomApi;
import com.evteria.live.relation.RelationManager;
import com.common.view.widget.LoadingView;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RecomPresenter implements FollowClickListener {

    public static final String TAG = "a";

    protected LoadingView loadingView;

    protected RecyclerView recyclerView;

    protected RecommendAdapter adapter;

    /**
     * Kept only as an in-flight guard, so a follow click is dropped while an earlier follow
     * request has not finished.
     */
    private Disposable followDisposable;

    /**
     * Acts as the in-flight guard for loading; doFinally disposes it so that the next refresh is
     * allowed.
     */
    private Disposable loadDisposable;

    public RecomPresenter(LoadingView loadingView) {
        this.loadingView = loadingView;
        EventBus.getDefault().register(this);
    }

    public void setAdapter(RecommendAdapter adapter) {
        this.adapter = adapter;
        if (adapter != null) {
            // Registering as the adapter's click listener is what routes follow button clicks to
            // onFollowClick.
            adapter.setClickListener(this);
        }
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public void release() {
        EventBus.getDefault().unregister(this);
    }

    public void queryFollowState(final long userId) {
        if (followDisposable != null && !followDisposable.isDisposed()) {
            return;
        }
        // Every click calls RelationManager.follow, never unfollow, so a click on an
        // already-followed user tries to follow again.
        followDisposable = Observable.create((ObservableEmitter<Boolean> emitter) -> {
            long selfId = AccountManager2.getInstance().getUuidAsLong();
            // The follow succeeded when its result is 0 (one way) or 1 (both ways); -1 means it failed.
            Boolean result = RelationManager.follow(selfId, userId) >= 0 ? Boolean.TRUE : Boolean.FALSE;
            emitter.onNext(result);
            emitter.onComplete();
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(loadingView.bindUntilEvent())
                .subscribe(new FollowResultConsumer(this));
    }

    public void loadRecommendUsers() {
        if (loadDisposable != null && !loadDisposable.isDisposed()) {
            return;
        }
        loadingView.showLoading();
        // The current account's uuid is passed explicitly, so the fetcher's zero-uuid fallback
        // does not come into play here.
        loadDisposable = RecomApi.getRecommendUsers(AccountManager2.getInstance().getUuidAsLong()).flatMap(response -> {
            if (response == null) {
                return Observable.error(new Exception("response == null"));
            } else if (response.getRet() != 0) {
                // A non-zero ret, for example 5, becomes the error "err code:5" and is handled by
                // ErrorConsumer instead of the list consumer.
                return Observable.error(new Exception("err code:" + response.getRet()));
            } else {
                return Observable.just(RecommendUser.parseList(response));
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(loadingView.bindUntilEvent())
                .doFinally(() -> {
                    loadDisposable.dispose();
                    loadingView.hideLoading();
                })
                .subscribe(new RecomListConsumer(this), new ErrorConsumer(this));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(NotifyInfo event) {
        if (event == null || adapter == null) {
            return;
        }
        RecommendUser temp = null;
        for (RecommendUser item : adapter.getItems()) {
            // The item is matched by comparing its uid with the event's timestamp field, and only
            // the first match is used.
            if (item.getUid() == event.timestamp) {
                temp = item;
                break;
            }
        }
        if (temp != null) {
            // A kind of 1 marks the user as followed and any other kind marks them as unfollowed,
            // with the count moved up or down to match.
            temp.setFollowed(event.kind == 1);
            int pos = adapter.getItems().indexOf(temp);
            if (pos >= 0) {
                updateFollowView(pos, temp.isFollowed());
                if (event.kind == 1) {
                    adapter.setPageCount(adapter.getPageCount() + 1);
                } else {
                    // The count is not floored here and can go negative; the fragments clamp it to
                    // zero only when they report it.
                    adapter.setPageCount(adapter.getPageCount() - 1);
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.UnfollowEvent event) {
        if (event == null || adapter == null) {
            return;
        }
        RecommendUser temp = null;
        for (RecommendUser item : adapter.getItems()) {
            if (item.getUid() == event.id) {
                temp = item;
                break;
            }
        }
        if (temp != null) {
            temp.setFollowed(false);
            int pos = adapter.getItems().indexOf(temp);
            if (pos >= 0) {
                updateFollowView(pos, temp.isFollowed());
                adapter.setPageCount(adapter.getPageCount() - 1);
            }
        }
    }

    public void updateFollowView(int pos, boolean followed) {
        if (recyclerView == null) {
            return;
        }
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        // findViewByPosition returns null for rows that are not laid out, so only a visible row
        // gets its button redrawn here, while the item's followed flag has already been set.
        View view = recyclerView.getLayoutManager().findViewByPosition(pos);
        if (view != null) {
            RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(view);
            // Other holder types, such as an empty or footer view, are skipped.
            if (holder != null && holder instanceof RecommendViewHolder) {
                RecommendViewHolder recommendViewHolder = (RecommendViewHolder) holder;
                recommendViewHolder.updateFollowButton(followed);
            }
        }
    }

    @Override
    public void onFollowClick(View view, long uid) {
        queryFollowState(uid);
    }
}
