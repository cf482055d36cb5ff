/*
 * Lists follow notifications for the current account, newest first, with per-row follow and
 * unfollow buttons. The list is read from FollowNotifyStore on the io scheduler once the view is
 * bound. The fragment stays registered on EventBus from onCreate to onDestroy, and three events
 * keep it in step with the store: clearing, a new notification and a relation change. The
 * adapter's followers list is the single shared copy of the data; the fragment mutates it directly
 * and then notifies the adapter. Relation changes are written back to the store through
 * updateRelation.
 */
package com.evteria.live.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.base.BaseActivity;
import com.common.log.MyLog;
import com.common.utils.ServiceLocator;
import com.common.utils.rx.RxUtils;
import com.common.view.widget.BackTitleBar;
import com.facebook.drawee.view.SimpleDraweeView;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.account.UserRepository;
import com.mi.live.data.event2.NotifyInfo;
import com.mi.live.data.level.AccountInfo;
import com.evteria.live.dao.FollowNotification2;
import com.evteria.live.feeds.smallvideo.FollowNotifyStore;
import com.evteria.live.main.R;
import com.evteria.live.relation.RelationManager;
import com.evteria.live.utils.AvatarLoader;
import com.evteria.live.utils.FragmentUtils;
import com.evteria.live.utils.TimeUtils;
import com.evteria.live.utils.UserLevelUtils;
import com.evteria.live.view.EmptyView;
import com.evteria.live.view.layoutmanager.SpecialLinearLayoutManager;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewFollowersFragment extends MyRxFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate, before the view exists, so events can arrive before bindView has
        // assigned the views or the adapter.
        EventBus.getDefault().register(this);
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        View rootView = inflater.inflate(R.layout.new_follower_fragment_layout, container, false);
        // Opening the page resets the stored count of unseen new followers to zero.
        FollowNotifyStore.setNewFollowerCount(0);
        return rootView;
    }

    EmptyView emptyView;
    BackTitleBar titleBar;
    RecyclerView recyclerView;

    /**
     * Static, so the value is shared by every instance and outlives this fragment. It becomes
     * false when a non-empty list loads or a new notification arrives, and true when the store is
     * cleared.
     */
    public static boolean isEmptyState = true;

    @Override
    protected void bindView() {
        emptyView = (EmptyView) rootView.findViewById(R.id.empty_view);

        titleBar = (BackTitleBar) rootView.findViewById(R.id.title_bar);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.new_follower_recycler);

        titleBar.setTitle(R.string.interact_new_followers);
        // Back in the title bar pops the back stack the same way onBackPressed does.
        titleBar.getBackBtn().setOnClickListener(v -> FragmentUtils.popBackStackSafe(getActivity()));

        recyclerView.setLayoutManager(new SpecialLinearLayoutManager(getContext()));
        Observable.<List<FollowNotification2>>create(emitter -> {
            emitter.onNext(FollowNotifyStore.getFollowNotifications(AccountManager2.getInstance().getUuidAsLong()));
            emitter.onComplete();
        })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(followerList -> {
                    // The adapter is created here only when the list is non-empty. On an empty page
                    // or before loading finishes it is null, and the event handlers below allow
                    // for that.
                    if (followerList != null && followerList.size() > 0) {
                        isEmptyState = false;
                        adapter = new FollowersAdapter(followerList, getContext());
                        recyclerView.setAdapter(adapter);
                    } else {
                        emptyView.setVisibility(View.VISIBLE);
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FollowNotifyStore.FollowNotifyClearedEvent event) {
        // Clears the screen by swapping in a fresh empty list, not by emptying the shared one; the
        // adapter may still be null here.
        emptyView.setVisibility(View.VISIBLE);
        if (adapter != null) {
            adapter.setFollowers(new ArrayList<>());
        }
        isEmptyState = true;
    }

    /**
     * Null until a non-empty list loads or the first FollowNotifyUpdatedEvent arrives.
     */
    private FollowersAdapter adapter;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NotifyInfo event) {
        if (event == null) {
            return;
        }
        // With no adapter there are no rows to update, so the event is ignored.
        List<FollowNotification2> followerList = adapter == null ? null : adapter.getFollowers();
        if (followerList == null) {
            return;
        }

        for (int i = 0; i < followerList.size(); i++) {
            FollowNotification2 item = followerList.get(i);
            // Matches the row owned by the current account whose uid equals event.timestamp. Only
            // the first match is changed, because of the break.
            if (item.getOwnerId().longValue() == AccountManager2.getInstance().getUuidAsLong()
                    && item.getUid().longValue() == event.timestamp) {
                // Bothway comes from event.read, and focused is true only when event.kind is 1.
                // The change is then redrawn for that row and persisted.
                item.setBothway(event.read);
                item.setIsFocused(event.kind == 1);
                adapter.notifyItemChanged(i);
                updateRelation(item);
                break;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FollowNotifyStore.FollowNotifyUpdatedEvent event) {
        if (event != null) {
            // Creates the adapter on a mutable ArrayList so that add(0, …) below works, and hides
            // the empty view only in this case.
            if (adapter == null) {
                adapter = new FollowersAdapter(new ArrayList<>(), getContext());
                recyclerView.setAdapter(adapter);
                emptyView.setVisibility(View.GONE);
            }
            List<FollowNotification2> list = adapter.getFollowers();
            // Inserting at index 0 keeps the newest notification at the top; a full refresh
            // follows because every position shifts.
            list.add(0, event.notification);
            adapter.notifyDataSetChanged();
            isEmptyState = false;
        }
    }

    /**
     * Persists the item on the io scheduler, tied to the host's lifecycle, so getContext() must be
     * a BaseActivity. Failures are logged with their stack trace.
     */
    public void updateRelation(FollowNotification2 item) {
        Observable.just(0)
                .compose(((BaseActivity) getContext()).bindToLifecycle())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(dummy -> FollowNotifyStore.saveFollowNotification(item),
                        throwable -> MyLog.logErrorTagged("NewFollowersFragment", com.ksyun.ks3.util.ThrowableUtils.getStackTraceString(throwable)));
    }

    @Override
    public boolean onBackPressed() {
        // While attached, back always pops this fragment and reports the press as handled.
        if (!isDetached()) {
            FragmentUtils.popBackStackSafe(getActivity());
            return true;
        } else {
            return super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The isRegistered check keeps the unregister call safe if registration never happened.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public int getTitleResId() {
        // The title is set on the title bar in bindView instead of through this resource id.
        return 0;
    }

    static class FollowerViewHolder extends RecyclerView.ViewHolder {
        SimpleDraweeView avatarView;
        TextView nicknameView;
        ImageView genderIcon;
        TextView levelView;
        TextView timestampView;
        TextView followButton;
        RelativeLayout rootView;

        public FollowerViewHolder(View itemView) {
            super(itemView);
            avatarView = (SimpleDraweeView) itemView.findViewById(R.id.avatar);
            nicknameView = (TextView) itemView.findViewById(R.id.nickname);
            genderIcon = (ImageView) itemView.findViewById(R.id.gender_iv);
            levelView = (TextView) itemView.findViewById(R.id.level_tv);
            timestampView = (TextView) itemView.findViewById(R.id.timestamp);
            followButton = (TextView) itemView.findViewById(R.id.follow_btn);
            rootView = (RelativeLayout) itemView.findViewById(R.id.root_view);
        }

        /**
         * Bothway takes priority over a one-way follow; both use the selected grey style, and only
         * the unfollowed state gets the pink add-follow button.
         */
        public void bindFollowState(FollowNotification2 item) {
            if (item.isBothway()) {
                followButton.setSelected(true);
                followButton.setText(R.string.follow_both);
                followButton.setTextColor(ServiceLocator.getApplication().getResources().getColor(R.color.color_black_trans_20));
            } else if (item.getIsFocused()) {
                followButton.setSelected(true);
                followButton.setText(R.string.already_followed);
                followButton.setTextColor(ServiceLocator.getApplication().getResources().getColor(R.color.color_black_trans_20));
            } else {
                followButton.setSelected(false);
                followButton.setText(R.string.add_follow);
                followButton.setTextColor(ServiceLocator.getApplication().getResources().getColor(R.color.color_ff2966));
            }
        }
    }

    class FollowersAdapter extends RecyclerView.Adapter {
        public List<FollowNotification2> getFollowers() {
            // Returns the live list, not a copy, so changes made by the caller show in the adapter
            // only after a notify call.
            return followers;
        }

        private List<FollowNotification2> followers;
        Context context;

        public FollowersAdapter(List<FollowNotification2> followers, Context context) {
            this.followers = followers;
            this.context = context;
        }

        public void setFollowers(List<FollowNotification2> followers) {
            this.followers = followers;
            // Replaces the list reference and redraws every row; callers hold the old list no
            // longer.
            notifyDataSetChanged();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflates from the application context with the parent for layout params, without
            // attaching the view.
            View v = LayoutInflater.from(ServiceLocator.getApplication()).inflate(R.layout.new_follower_item_layout, parent, false);
            return new FollowerViewHolder(v);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            FollowNotification2 item = followers.get(position);
            String avatarUrl = AvatarLoader.getAvatarUrl(item.getUid().longValue(), item.getAvatar());
            FollowerViewHolder viewHolder = (FollowerViewHolder) holder;
            AvatarLoader.loadAvatar(viewHolder.avatarView, avatarUrl, 14);

            viewHolder.nicknameView.setText(item.getNickname());
            AccountInfo.LevelInfo levelInfo = UserLevelUtils.getLevelInfo(item.getLevel().intValue());
            viewHolder.levelView.setText(String.valueOf(item.getLevel()));
            viewHolder.levelView.setBackgroundDrawable(levelInfo.levelDrawable);

            // Any gender value other than 1 gets the women icon.
            if (item.getGender() == 1) { //男
                viewHolder.genderIcon.setBackgroundResource(R.drawable.all_man);
            } else {//女
                viewHolder.genderIcon.setBackgroundResource(R.drawable.all_women);
            }

            // throttleFirst passes the first tap and drops further taps for 300 ms, so a double
            // tap triggers FollowerClickConsumer once.
            RxUtils.clicks(viewHolder.rootView)
                    .throttleFirst(300, TimeUnit.MILLISECONDS)
                    .subscribe(new FollowerClickConsumer(this, item));

            viewHolder.timestampView.setText(ServiceLocator.getApplication().getResources().getString(R.string.time_follow_you,
                    TimeUtils.getTimeAgo(item.getTimestamp(), System.currentTimeMillis())));

            viewHolder.bindFollowState(item);

            // Passes the state at click time: a followed item is unfollowed and an unfollowed one
            // is followed. The row is not changed here; it updates when a NotifyInfo event or
            // refreshFollowState reports the new relation.
            viewHolder.followButton.setOnClickListener(v -> updateFollowRelation(item.getIsFocused(), item.getUid()));
        }

        private void updateFollowRelation(boolean isFollowing, long uuidTo) {
            if (!isFollowing) {
                Observable.create(new ObservableOnSubscribe<Integer>() {
                    @Override
                    public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
                        int request = RelationManager.follow(AccountManager2.getInstance().getUuidAsLong(), uuidTo);
                        emitter.onNext(Integer.valueOf(request));
                        emitter.onComplete();
                    }
                })
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .subscribe();
            } else {
                Observable.create(new ObservableOnSubscribe<Boolean>() {
                    @Override
                    public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                        boolean isSuccess = RelationManager.unFollow(AccountManager2.getInstance().getUuidAsLong(), uuidTo);
                        emitter.onNext(Boolean.valueOf(isSuccess));
                        emitter.onComplete();
                    }
                })
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .subscribe();
            }
        }

        final void refreshFollowState(FollowNotification2 item) {
            // Fetches the user on the io scheduler and compares both flags on the main thread,
            // requiring the context to be a BaseActivity.
            Observable.fromCallable(() -> UserRepository.getUser(item.getUid()))
                    .compose(((BaseActivity) context).bindToLifecycle())
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(user -> {
                        // Only a real change redraws the list and writes the item back, so
                        // unchanged rows cause no store writes.
                        if (item.isBothway() != user.isBothwayFollowing() ||
                                item.getIsFocused() != user.isFocused()) {
                            item.setBothway(user.isBothwayFollowing());
                            item.setIsFocused(user.isFocused());
                            notifyDataSetChanged();
                            updateRelation(item);
                        }
                    }, throwable -> MyLog.logErrorTagged("NewFollowersFragment", com.ksyun.ks3.util.ThrowableUtils.getStackTraceString(throwable)));
        }

        @Override
        public int getItemCount() {
            // A null list counts as zero rows instead of failing.
            if (followers != null) {
                return followers.size();
            }
            return 0;
        }
    }
}
