/*
 * Lists the users referenced by a long-text article, one row for each entry of userList, with
 * avatar, gender, nickname, signature, level and a follow button. Binding reads the current follow
 * state from RelationAdapter. A button tap goes through FollowClickListener2 to toggleFollow,
 * which calls RelationManager on the io scheduler and updates the stored relation on success. The
 * Boolean result then goes to FollowResultObserver on the main thread. Avatar taps reach the
 * setListener listener through AvatarClickListener. Rows, source tag and source type come only
 * from setData.
 */
package com.evteria.live.feeds.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.common.image.fresco.BaseImageView;
import com.common.utils.ServiceLocator;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.account.UserRepository;
import com.mi.live.data.level.AccountInfo;
import com.mi.live.data.user.User;
import com.evteria.live.dao.Relation;
import com.evteria.live.data.LiveShow;
import com.evteria.live.db.adapter.RelationAdapter;
import com.evteria.live.feeds.activity.LongTextActivity;
import com.evteria.live.main.R;
import com.evteria.live.relation.RelationManager;
import com.evteria.live.utils.AvatarLoader;
import com.evteria.live.utils.UserLevelUtils;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 文章Adapter
 */
public class LongTextReferenceAdapter extends RecyclerView.Adapter {

    /**
     * Starts empty. setData replaces it with the caller's list itself, not a copy.
     */
    List<LiveShow.UserShow> userList = new ArrayList<>();

    /**
     * May stay null, and AvatarClickListener checks for that.
     */
    LongTextActivity.FeedsElementListener listener;

    /**
     * A sourceType of 0 or an empty sourceTag turns off follow statistics in FollowResultObserver.
     */
    int sourceType = 0;
    String sourceTag;

    public class ReferenceViewHolder extends RecyclerView.ViewHolder {
        BaseImageView avatar;
        TextView nicknameText;
        ImageView genderIcon;
        TextView levelText;
        TextView signText;
        View divider;
        TextView followButton;
        /**
         * Follow state recorded at the last bind. toggleFollow uses it to choose between follow
         * and unfollow.
         */
        boolean following;

        public ReferenceViewHolder(View itemView) {
            super(itemView);
            avatar = (BaseImageView) itemView.findViewById(R.id.feeds_long_text_reference_imgAvatar);
            nicknameText = (TextView) itemView.findViewById(R.id.txt_username);
            genderIcon = (ImageView) itemView.findViewById(R.id.img_gender);
            levelText = (TextView) itemView.findViewById(R.id.level_tv);
            signText = (TextView) itemView.findViewById(R.id.voteTv);
            divider = itemView.findViewById(R.id.feeds_long_text_reference_imgLine);
            followButton = (TextView) itemView.findViewById(R.id.btn_area);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Every holder comes from createReferenceHolder, so this cast holds.
        bindReferenceHolder((ReferenceViewHolder) viewHolder, i);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createReferenceHolder(viewGroup, i);
    }

    public ReferenceViewHolder createReferenceHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false so that RecyclerView attaches the row itself, while the parent
        // still supplies layout params.
        final View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.feeds_long_text_reference_item, viewGroup, false);
        ReferenceViewHolder holder = new ReferenceViewHolder(view);
        return holder;
    }

    /**
     * Binds one user row. The gender icon and divider, once hidden here via GONE, are never set
     * back to VISIBLE, so a recycled holder keeps them hidden for later rows.
     */
    public void bindReferenceHolder(final ReferenceViewHolder holder, int position) {
        final LiveShow.UserShow show = userList.get(position);
        AvatarLoader.loadAvatar(holder.avatar, show.uid, show.avatar, true);
        // Gender 1 and 2 pick an icon. Any other value hides it.
        if (show.gender == 1) {
            holder.genderIcon.setImageDrawable(ServiceLocator.getApplication().getResources().getDrawable(R.drawable.all_man));
        } else if (show.gender == 2) {
            holder.genderIcon.setImageDrawable(ServiceLocator.getApplication().getResources().getDrawable(R.drawable.all_women));
        } else {
            holder.genderIcon.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(show.nickname)) {
            holder.nicknameText.setText(show.nickname);
            holder.nicknameText.setVisibility(View.VISIBLE);
        } else {
            holder.nicknameText.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(show.sign)) {
            holder.signText.setText(show.sign);
            holder.signText.setVisibility(View.VISIBLE);
        } else {
            holder.signText.setVisibility(View.GONE);
        }

        AccountInfo.LevelInfo levelInfo = UserLevelUtils.getLevelInfo(show.level);
        // The level is shown as a plain number. Its tier drawables supply the background and the
        // left-hand icon.
        String levelStr = "" + show.level;
        holder.levelText.setText(String.valueOf(levelStr));
        holder.levelText.setBackgroundDrawable(levelInfo.levelDrawable);
        holder.levelText.setCompoundDrawables(levelInfo.iconDrawable, null, null, null);

        if (position == userList.size() || userList.size() == 1) {
            holder.divider.setVisibility(View.GONE);
        }

        Relation relation = RelationAdapter.getInstance().findRelation(show.uid);
        // A user with no stored relation is treated as not followed. A followed user's button is
        // disabled, so a tap on this row can only follow.
        if (relation != null) {
            if (relation.getIsFollowing()) {
                holder.followButton.setBackgroundResource(R.drawable.longtext_followed_bg);
                holder.followButton.setText(ServiceLocator.getApplication().getResources().getString(R.string.already_followed));
                holder.followButton.setEnabled(false);
                holder.following = true;
            } else {
                holder.followButton.setBackgroundResource(R.drawable.longtext_follow_bg);
                holder.followButton.setText(ServiceLocator.getApplication().getResources().getString(R.string.follow));
                holder.followButton.setEnabled(true);
                holder.following = false;
            }
        } else {
            holder.followButton.setBackgroundResource(R.drawable.longtext_follow_bg);
            holder.followButton.setText(ServiceLocator.getApplication().getResources().getString(R.string.follow));
            holder.followButton.setEnabled(true);
            holder.following = false;
        }

        // The listeners are recreated on every bind, so they always hold this row's current show
        // and holder.
        holder.followButton.setOnClickListener(new FollowClickListener2(this, show, holder));
        holder.avatar.setOnClickListener(new AvatarClickListener(this, show));
    }


    public void setListener(LongTextActivity.FeedsElementListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return userList.size();
    }

    public void setData(List<LiveShow.UserShow> referenceList, String sourceTag, int sourceType) {
        this.userList = referenceList;
        this.sourceTag = sourceTag;
        this.sourceType = sourceType;
        notifyDataSetChanged();
    }

    /**
     * If isFollowing is false, this follows, and a return of 0 or more counts as success. It then
     * saves the relation of the user found through UserRepository. Otherwise it unfollows and
     * deletes the stored relation on success. Either way, the Boolean outcome goes to
     * FollowResultObserver.
     */
    public void toggleFollow(LiveShow.UserShow userShow, boolean isFollowing) {
        // observeOn(io) runs the blocking relation calls in flatMap off the caller's thread.
        Observable.just(userShow).observeOn(io.reactivex.schedulers.Schedulers.io())
                .flatMap(show -> {
                    //只有之前没关注才去onTryFollow
                    if (!isFollowing) {
                        boolean follow = RelationManager.follow(AccountManager2.getInstance().getUuidAsLong(), show.uid) >= 0;
                        if (follow) {
                            User user = UserRepository.getUser(show.uid);
                            if (user != null) {
                                RelationAdapter.getInstance().saveRelation(user.getRelation());
                            }
                        }
                        return Observable.just(follow);
                    } else {
                        boolean unfollow = RelationManager.unfollow(AccountManager2.getInstance().getUuidAsLong(), show.uid);
                        if (unfollow) {
                            RelationAdapter.getInstance().deleteRelation(show.uid);
                        }
                        return Observable.just(unfollow);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FollowResultObserver(this, userShow));
    }

    public void release() {

    }
}
