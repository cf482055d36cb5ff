/*
 * Shows the selected recipients as a row of avatars keyed by uid. addUser appends a uid along with
 * its known avatar value and removeUser drops one; both report the new count to the owning
 * fragment. Binding resolves each avatar off the main thread, checking avatarCache before a
 * UserRepository lookup. A tap on an avatar hands its uid to AvatarClickListener for removal.
 */
package com.evteria.live.token_live;

import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.common.image.fresco.BaseImageView;
import com.common.utils.ServiceLocator;
import com.mi.live.data.account.UserRepository;
import com.mi.live.data.user.User;
import com.evteria.live.fragment.RecipientsSelectFragment;
import com.evteria.live.main.R;
import com.evteria.live.utils.AvatarLoader;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RecipientsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Display order; a uid added twice appears twice.
     */
    private List<Long> uids = new ArrayList<>();
    /**
     * Maps uid to the avatar value given to addUser. It is changed on the main thread and read on
     * the io scheduler during binding.
     */
    private Map<Long, Long> avatarCache = new HashMap<>();

    private RecipientsSelectFragment fragment;

    public RecipientsAdapter(@NonNull RecipientsSelectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createAvatarHolder(parent, viewType);
    }

    static class AvatarViewHolder extends RecyclerView.ViewHolder {
        BaseImageView avatarView;

        AvatarViewHolder(View itemView) {
            super(itemView);
            avatarView = (BaseImageView) itemView.findViewById(R.id.user_avatar_iv);
        }
    }

    public AvatarViewHolder createAvatarHolder(ViewGroup parent, int viewType) {
        return new AvatarViewHolder(LayoutInflater.from(ServiceLocator.getApplication())
                .inflate(R.layout.user_avatar_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (!(holder instanceof AvatarViewHolder)) {
            return;
        }

        AvatarViewHolder avatarHolder = (AvatarViewHolder) holder;
        // A blank drawable replaces whatever a recycled holder showed until the avatar lookup
        // finishes.
        avatarHolder.avatarView.setImageDrawable(new ColorDrawable());
        long uid = uids.get(position);

        // Resolves the avatar from the cached value first, then from UserRepository.getUser, and
        // falls back to 0 when neither has one. The image is loaded on the main thread.
        Observable.just(uid).subscribeOn(Schedulers.io())
                .map(id -> {
                    Long l = avatarCache.get(uid);
                    if (l != null) {
                        return l;
                    }
                    User user = UserRepository.getUser(id, false);
                    if (user != null) {
                        return user.getAvatar();
                    }
                    return 0L;
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(avatar -> {
                    AvatarLoader.loadAvatar(avatarHolder.avatarView, uid, avatar, true);
                });
        // The listener is reset on every bind so a recycled row removes the uid it now shows.
        avatarHolder.itemView.setOnClickListener(new AvatarClickListener(this, uid));
    }

    @Override
    public int getItemCount() {
        return uids == null ? 0 : uids.size();
    }

    public void addUser(long uid, long avatar) {
        uids.add(uid);
        avatarCache.put(uid, avatar);
        fragment.updateSelectedCount(uids.size());
        // The new uid is last in the list, so only that position is announced as inserted.
        notifyItemInserted(uids.size() - 1);
    }

    public void removeUser(long uid) {
        // Only the first matching uid is removed. An unknown uid changes no rows but still reports
        // the count.
        int index = uids.indexOf(uid);
        avatarCache.remove(uid);
        if (index != -1) {
            uids.remove(index);
            notifyItemRemoved(index);
        }
        fragment.updateSelectedCount(uids.size());
    }
}
