/*
 * Binds the author header of a feed detail list: avatar, nickname, gender icon, level badge and a
 * follow button. There are two ways to fill it. bindUser takes a User and always resets the button
 * to the follow state. bindFeed reads the owner fields from a FeedsInfo, looks up the locally
 * stored relation to pick the button state, and wires click listeners that report back through the
 * shared listener field. loadRelation performs the follow or unfollow off the main thread, updates
 * the local relation store and delivers the boolean result to FollowResultObserver on the main
 * thread. setActivity must be called before bindFeed or loadRelation, because both dereference
 * activity.
 */
package com.evteria.live.feeds.ui.holder;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.common.base.BaseActivity;
import com.common.image.fresco.BaseImageView;
import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.account.UserRepository;
import com.mi.live.data.level.AccountInfo.LevelInfo;
import com.mi.live.data.user.User;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.evteria.live.dao.Relation;
import com.evteria.live.db.adapter.RelationAdapter;
import com.evteria.live.feeds.activity.LongTextActivity;
import com.evteria.live.feeds.model.FeedsInfo;
import com.evteria.live.main.R;
import com.evteria.live.relation.RelationManager;
import com.evteria.live.utils.AvatarLoader;
import com.evteria.live.utils.UserLevelUtils;

public class AuthorViewHolder2 extends RecyclerView.ViewHolder {
    public BaseImageView avatarView;
    public TextView nameView;
    public TextView followButton;
    public ImageView genderView;
    public TextView levelView;

    /**
     * Set only by setActivity; bindFeed uses it for strings and loadRelation uses it for lifecycle
     * binding.
     */
    BaseActivity activity;
    /**
     * Records whether the follow button was last bound in the already-followed state; it is set on
     * every path of bindUser and bindFeed.
     */
    boolean following;

    /**
     * Shared with the avatar and name click listeners, which read it when a click arrives.
     */
    LongTextActivity.FeedsElementListener listener = null;

    public AuthorViewHolder2(View view) {
        super(view);
        avatarView = (BaseImageView) view.findViewById(R.id.avatar_iv);
        nameView = (TextView) view.findViewById(R.id.author);
        followButton = (TextView) view.findViewById(R.id.follow_btn);
        genderView = (ImageView) view.findViewById(R.id.img_gender);
        levelView = (TextView) view.findViewById(R.id.level_tv);
    }

    public void setListener(LongTextActivity.FeedsElementListener listener) {
        this.listener = listener;
    }

    /**
     * A null owner returns before any view is touched, so the views keep whatever a previous bind
     * left.
     */
    public void bindUser(User owner) {
        if (owner == null) {
            return;
        }

        // Ids of 0 or below get the bundled default avatar instead of a load by uid.
        if (owner.getUid() > 0) {
            AvatarLoader.loadAvatar(avatarView, owner.getUid(), 0, true);
        } else {
            avatarView.setImageResource(R.drawable.avatar_default_a);
        }

        if (TextUtils.isEmpty(owner.getNickname())) {
            nameView.setVisibility(View.GONE);
        } else {
            nameView.setVisibility(View.VISIBLE);
            nameView.setText(owner.getNickname());
        }

        // Gender 1 shows the male icon and 2 the female icon; any other value hides the icon.
        if (owner.getGender() == 1) {
            genderView.setImageDrawable(ServiceLocator.getApplication().getResources().getDrawable(R.drawable.all_man));
        } else if (owner.getGender() == 2) {
            genderView.setImageDrawable(ServiceLocator.getApplication().getResources().getDrawable(R.drawable.all_women));
        } else {
            genderView.setVisibility(View.GONE);
        }

        // The level picks both the badge background and the leading icon, while the badge text is
        // the raw level number.
        LevelInfo levelInfo = UserLevelUtils.getLevelInfo(owner.getLevel());

        levelView.setText(String.valueOf("" + owner.getLevel()));
        levelView.setBackgroundDrawable(levelInfo.levelDrawable);
        levelView.setCompoundDrawables(levelInfo.iconDrawable, null, null, null);
        // bindUser never consults the relation store, so the button always starts as enabled
        // "follow".
        followButton.setBackgroundResource(R.drawable.longtext_follow_bg);
        followButton.setText(itemView.getContext().getResources().getString(R.string.follow));
        followButton.setEnabled(true);
        following = false;
        itemView.findViewById(R.id.split).setVisibility(View.VISIBLE);
    }

    /**
     * The feed owner's fields drive the same views as bindUser, and the relation lookup then
     * decides the follow button state.
     */
    public void bindFeed(FeedsInfo feedsInfo, int position) {
        if (feedsInfo == null) {
            Logger.logVerbose("AuthorFeedsJournalViewHolder onBindViewHolder feedsInfoable == null");
            return;
        }

        if (feedsInfo.getOwnerUserId() > 0) {
            AvatarLoader.loadAvatar(avatarView, feedsInfo.getOwnerUserId(), 0, true);
        } else {
            avatarView.setImageResource(R.drawable.avatar_default_a);
        }

        // A new listener is attached on each bind, so a recycled holder reports the owner of the
        // feed it was bound to last.
        avatarView.setOnClickListener(new AuthorAvatarClickListener(this, feedsInfo));

        if (TextUtils.isEmpty(feedsInfo.getOwnerUserNickName())) {
            nameView.setVisibility(View.GONE);
        } else {
            nameView.setVisibility(View.VISIBLE);
            nameView.setText(feedsInfo.getOwnerUserNickName());
        }

        if (feedsInfo.getOwnerUserGender() == 1) {
            genderView.setImageDrawable(ServiceLocator.getApplication().getResources().getDrawable(R.drawable.all_man));
        } else if (feedsInfo.getOwnerUserGender() == 2) {
            genderView.setImageDrawable(ServiceLocator.getApplication().getResources().getDrawable(R.drawable.all_women));
        } else {
            genderView.setVisibility(View.GONE);
        }

        LevelInfo levelInfo = UserLevelUtils.getLevelInfo(feedsInfo.getOwnerUserLevel());

        levelView.setText(String.valueOf("" + feedsInfo.getOwnerUserLevel()));
        levelView.setBackgroundDrawable(levelInfo.levelDrawable);
        levelView.setCompoundDrawables(levelInfo.iconDrawable, null, null, null);

        nameView.setOnClickListener(new AuthorNameClickListener(this, feedsInfo));

        // This reads the local relation store by owner id. A missing record and a record that is
        // not following both give the enabled follow state.
        Relation relation = RelationAdapter.getInstance().findRelation(feedsInfo.getOwnerUserId());
        if (relation != null) {
            if (relation.getIsFollowing()) {
                followButton.setBackgroundResource(R.drawable.longtext_followed_bg);
                followButton.setText(activity.getResources().getString(R.string.already_followed));
                // The button is disabled once following, so unfollowing cannot be started from
                // this button while it shows followed.
                followButton.setEnabled(false);
                following = true;
            } else {
                followButton.setBackgroundResource(R.drawable.longtext_follow_bg);
                followButton.setText(activity.getResources().getString(R.string.follow));
                followButton.setEnabled(true);
                following = false;
            }
        } else {
            followButton.setBackgroundResource(R.drawable.longtext_follow_bg);
            followButton.setText(activity.getResources().getString(R.string.follow));
            followButton.setEnabled(true);
            following = false;
        }

        // The position is carried into the action listener so that the result can be tied back to
        // this row.
        followButton.setOnClickListener(new FeedsActionClickListener(this, feedsInfo, position));
    }


    /**
     * The cast means that any Activity passed here must be a BaseActivity.
     */
    public void setActivity(Activity activity) {
        this.activity = (BaseActivity) activity;
    }

    /**
     * follow is the current state: false starts a follow and true starts an unfollow. The result
     * observable emits true on success.
     */
    public void loadRelation(FeedsInfo feeds, boolean follow, int position) {
        io.reactivex.Observable.just(feeds)
                .observeOn(io.reactivex.schedulers.Schedulers.io())
                .flatMap(it -> {
                            if (!follow) {
                                // A follow counts as successful when the returned code is 0 or
                                // more. On success the owner is fetched so that the relation the
                                // server now reports can be stored locally.
                                boolean isFollow = RelationManager.follow(AccountManager2.getInstance().getUuidAsLong(), it.getOwnerUserId()) >= 0;
                                if (isFollow) {
                                    User u = UserRepository.getUserById(it.getOwnerUserId());
                                    if (u != null) {
                                        RelationAdapter.getInstance().saveRelation(u.getRelation());
                                    }
                                }
                                // The boolean is wrapped as a one-item Observable because flatMap
                                // expects an Observable back.
                                return io.reactivex.Observable.just(isFollow);
                            } else {
                                // Here a true return means the unfollow succeeded. The stored
                                // relation is then deleted, so a later bindFeed shows the follow
                                // state.
                                boolean isFollow = RelationManager.unfollow(AccountManager2.getInstance().getUuidAsLong(), it.getOwnerUserId());
                                if (isFollow) {
                                    RelationAdapter.getInstance().deleteRelation(it.getOwnerUserId());
                                }
                                return io.reactivex.Observable.just(isFollow);
                            }

                        })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new FollowResultObserver(this, feeds, position));
    }
}
