/*
 * Loads one type of group notifications and shows them in a RecyclerView. It asks the matching
 * repository to fetch, reads the stored notify state on an io thread, filters the pending list,
 * and hands the state to NotifyDataConsumer to fill the adapter. onEvent is reached both from
 * loadNotifications and as a main-thread EventBus subscriber, so both paths get the same
 * filtering. Clicking an item opens a detail fragment for it.
 */
package com.evteria.live.sixingroup.presenter;

import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;

import com.common.base.BaseActivity;
import com.mi.live.data.event2.GroupNotifyState;
import com.mi.live.data.repository.GroupNotificationRepository;
import com.mi.live.data.repository.VfansNotifyRepository;
import com.mi.live.data.sixingroup.model.notification.GroupNotifyBaseModel;
import com.evteria.live.main.R;
import com.evteria.live.sixingroup.adapter.GroupNotifyAdapter;
import com.evteria.live.sixingroup.fragment.GroupNotifyDetailFragment;
import com.evteria.live.utils.FragmentUtils;
import com.evteria.live.view.layoutmanager.SpecialLinearLayoutManager;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Iterator;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GroupNotifyPresenter implements GroupNotifyAdapter.NotifyClickListener {

    BaseActivity mActivity;
    GroupNotifyAdapter mAdapter;
    RecyclerView mNotifications;
    /**
     * Zero selects GroupNotificationRepository's request and any other value
     * VfansNotifyRepository's; the value is also passed to getNotifyInfo.
     */
    int mType;

    public GroupNotifyPresenter(BaseActivity activity, int type) {
        mActivity = activity;
        mType = type;
    }


    /**
     * Fires the fetch request first, then reads the state stored for mType on an io thread and
     * passes it through onEvent.
     */
    public void loadNotifications() {
        if (mType == 0) {
            GroupNotificationRepository.requestGroupNotifications();
        } else {
            new VfansNotifyRepository().pullNotification();

        }

        Observable.create(new ObservableOnSubscribe<GroupNotifyState>() {
            @Override
            public void subscribe(ObservableEmitter<GroupNotifyState> emitter) throws Exception {
                emitter.onNext(GroupNotificationRepository.getNotifyInfo(mType));
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(GroupNotifyPresenter.this::onEvent);
    }

    /**
     * The adapter is created only here, so NotifyDataConsumer drops any state delivered before
     * this call. A null view leaves the presenter without an adapter.
     */
    public void setupRecyclerView(RecyclerView recyclerView) {
        if (recyclerView != null) {
            mNotifications = recyclerView;
            mAdapter = new GroupNotifyAdapter(mActivity);
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            recyclerView.setLayoutManager(new SpecialLinearLayoutManager(mActivity));
            recyclerView.setHasFixedSize(true);
            recyclerView.setAdapter(mAdapter);
            mAdapter.setListener(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GroupNotifyState state) {
        Observable.create(new ObservableOnSubscribe<GroupNotifyState>() {
            @Override
            public void subscribe(ObservableEmitter<GroupNotifyState> emitter) throws Exception {
                // notifications of type 106 are not shown in the pending list
                if (state != null && state.pending != null && state.pending.size() > 0) {
                    // Entries are removed through the iterator so that dropping them while looping
                    // is allowed; this edits the state's pending list in place.
                    for (Iterator<GroupNotifyBaseModel> item = state.pending.iterator(); item.hasNext(); ) {
                        if (item.next().getNotificationType() == 106) {
                            item.remove();
                        }
                    }
                }
                emitter.onNext(state);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NotifyDataConsumer(this));

    }

    /**
     * Passes the clicked model as a Serializable argument under the key groupNotifyInfoModel, and
     * adds the detail fragment into main_act_container with slide animations.
     */
    @Override
    public void onNotifyItemClick(GroupNotifyBaseModel model) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("groupNotifyInfoModel", model);
        FragmentUtils.addUniqueFragment(mActivity, R.id.main_act_container, GroupNotifyDetailFragment.class, bundle, true, R.anim.slide_right_in, R.anim.slide_right_out);
    }
}
