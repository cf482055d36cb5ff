/*
 * Shows a room's invitees as rows and lets each one be withdrawn. refreshInvitees asks the
 * callback for invitee ids, loads the matching users off the main thread and hands them to
 * setInvitees, which sorts them by nickname and redraws the list. Binding a row fills the avatar,
 * nickname, signature, gender icon and level badge, and wires the row's follow-state view to send
 * a delete-invitee request for that user in roomId. A zero return code tells the callback and
 * drops the row. Both the refresh path and the tap path read roomId and callback, so set them
 * first.
 */
package com.evteria.live.token_live;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.common.log.Logger;
import com.common.image.fresco.BaseImageView;
import com.common.utils.ServiceLocator;
import com.mi.live.data.level.AccountInfo;
import com.mi.live.data.account.UserRepository;
import com.mi.live.data.user.User;
import com.common.utils.rx.RxUtils;
import com.evteria.live.api.request2.RoomDeleteInviteeRequest;
import com.evteria.live.main.R;
import com.evteria.live.proto.Live.RoomDeleteInviteeRsp;
import com.evteria.live.utils.UserLevelUtils;
import com.evteria.live.utils.AvatarLoader;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class InviteeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = "a";

    /**
     * Supplies the ids that refreshInvitees loads and is told about withdrawn invitees. While it
     * is null, a refresh does nothing and a successful delete leaves the row in place.
     */
    private InviteeCallback callback;
    /**
     * Sent with every delete request; it stays null until setRoomId is called.
     */
    private String roomId;

    /**
     * Rows in display order. setInvitees keeps this same list object and only replaces its
     * contents.
     */
    private List<User> invitees;

    public InviteeAdapter() {
        invitees = new ArrayList<>();
    }

    public interface InviteeCallback {
        void onInviteesChanged(@NonNull List<Long> inviteeIds);

        List<Long> getInviteeIds();

        void onInviteeRemoved(Long uid);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.invitee_item_manage, parent, false);
        return new InviteeViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // getInvitee returns null for a position past the end; that row is then left unbound and
        // only logged.
        final User user = getInvitee(position);
        if (user == null) {
            Logger.logErrorTagged(TAG, "user in position:" + position + " is null");
            return;
        }

        final InviteeViewHolder inviteeViewHolder = (InviteeViewHolder) holder;
        AvatarLoader.loadAvatar(inviteeViewHolder.avatar, user.getUid(), user.getAvatar(), true);


        // A null or empty nickname or signature hides its view instead of showing blank text. The
        // else branches make the view visible again when a holder is recycled.
        if (TextUtils.isEmpty(user.getNickname())) {
            inviteeViewHolder.username.setVisibility(View.GONE);
        } else {
            inviteeViewHolder.username.setVisibility(View.VISIBLE);
            inviteeViewHolder.username.setText(user.getNickname());
        }

        if (TextUtils.isEmpty(user.getSign())) {
            inviteeViewHolder.signText.setVisibility(View.GONE);
        } else {
            inviteeViewHolder.signText.setVisibility(View.VISIBLE);
            inviteeViewHolder.signText.setText(user.getSign());
        }

        // Gender 1 and 2 pick the two icons and any other value hides the icon. The icon is made
        // visible first to undo a hide left over from an earlier bind of this holder.
        inviteeViewHolder.genderIcon.setVisibility(View.VISIBLE);
        if (user.getGender() == 1) {
            inviteeViewHolder.genderIcon.setImageResource(R.drawable.all_man);
        } else if (user.getGender() == 2) {
            inviteeViewHolder.genderIcon.setImageResource(R.drawable.all_women);
        } else {
            inviteeViewHolder.genderIcon.setVisibility(View.GONE);
        }

        // The badge text is the raw level number, and its background comes from the level info
        // UserLevelUtils returns for that level.
        AccountInfo.LevelInfo levelInfo = UserLevelUtils.getLevelInfo(user.getLevel());
        inviteeViewHolder.levelText.setText(String.valueOf(user.getLevel()));
        inviteeViewHolder.levelText.setBackgroundDrawable(levelInfo.levelDrawable);

        // throttleFirst passes one tap and ignores the rest for five seconds, so taps at 0 s, 2 s
        // and 6 s send two requests, at 0 s and 6 s. Each accepted tap calls sendSync on a request
        // for a one-element uid list on the io scheduler and handles the reply on the main thread.
        // Errors reach the throwable handler, which only logs them.
        RxUtils.clicks(inviteeViewHolder.followState)
                .throttleFirst(5, TimeUnit.SECONDS)
                .subscribe(o -> Observable.just(user)
                        .map(u -> (new RoomDeleteInviteeRequest(roomId, new ArrayList<>(Arrays.asList(user.getUid()))).sendSync()))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                rsp -> {
                                    // A null reply counts as failure: it is logged, a toast is
                                    // shown and the row stays.
                                    if (null == rsp) {
                                        Logger.logErrorTagged(TAG, "RoomDeleteInviteeRsp is null, user:" + user);
                                        ServiceLocator.getToastUtil().showContextToast(ServiceLocator.getApplication(),
                                                ServiceLocator.getApplication().getString(R.string.private_live_invite_toast_cancel_invite_fail));
                                        return;
                                    }

                                    int errorCode = rsp.getRetCode();
                                    // position was captured at bind time, so it serves only the
                                    // log and may no longer match the row.
                                    Logger.logWarnTagged(TAG, "RoomDeleteInviteeRsp errorCode:" + errorCode + ", position:" + position);
                                    // Zero means success. The callback hears first and the row is
                                    // removed afterwards.
                                    if (errorCode == 0) {
                                        if (callback != null) {
                                            callback.onInviteeRemoved(user.getUid());
                                            // Looks up this user's current index, since an earlier
                                            // removal may have shifted the rows since bind time.
                                            int index = invitees.indexOf(user);
                                            if (index >= 0) {
                                                removeInvitee(index);
                                            }
                                        }

                                    } else {
                                        Logger.logErrorTagged(TAG, "RoomDeleteInviteeRsp errorCode:" + errorCode + ", position:" + position);

                                        // Code 5038 gets a toast for the user; any other non-zero
                                        // code is only logged.
                                        switch (errorCode) {
                                            case 5038:
                                                ServiceLocator.getToastUtil().showContextToast(ServiceLocator.getApplication(),
                                                        ServiceLocator.getApplication().getString(R.string.private_live_invite_toast_can_not_invite));
                                                break;
                                            default:
                                                Logger.logErrorTagged(TAG, "unexpected error:" + errorCode);

                                        }
                                    }
                                },
                                throwable -> Logger.logInfoTaggedThrowable(TAG, "delete invitee fail", throwable)
                        )
                );

    }

    @Override
    public int getItemCount() {
        return invitees == null ? 0 : invitees.size();
    }

    public void setRoomId(@NonNull String roomId) {
        this.roomId = roomId;
    }

    public void setCallback(InviteeCallback callback) {
        this.callback = callback;
    }

    public void refreshInvitees() {
        // Without a callback, or when it returns no ids, nothing is loaded and the current rows
        // stay.
        if (callback == null || callback.getInviteeIds() == null || callback.getInviteeIds().isEmpty()) {
            return;
        }

        // UserRepository.getUsers runs on the io scheduler. The result is delivered on the main
        // thread because setInvitees notifies the RecyclerView.
        Observable.create((ObservableOnSubscribe<List<User>>) subscriber -> {
            subscriber.onNext(UserRepository.getUsers(callback.getInviteeIds()));
            subscriber.onComplete();
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(users -> {
                    // A null or empty result keeps the current rows and shows a toast. Any
                    // non-empty result replaces every row, even if it holds fewer users than ids
                    // were asked for.
                    if (users == null || users.isEmpty()) {
                        Logger.logErrorTagged(TAG, "get user info fail for list:" + callback.getInviteeIds());
                        ServiceLocator.getToastUtil().showContextToast(ServiceLocator.getApplication(),
                                ServiceLocator.getApplication().getString(R.string.private_live_invite_toast_get_user_info_fail));

                    } else {
                        setInvitees(users);
                    }
                });
    }

    public void setInvitees(@NonNull List<User> users) {
        if (invitees == null) {
            invitees = new ArrayList<>();
        }

        // Clearing and refilling keeps the same list object. Sorting runs before
        // notifyDataSetChanged so the rows are drawn in nickname order.
        this.invitees.clear();
        this.invitees.addAll(users);
        sortInvitees();

        notifyDataSetChanged();
    }

    private void sortInvitees() {
        Collections.sort(invitees, new NicknameComparator(this));
    }

    /**
     * index must lie from 0 to size minus one, or List.remove throws. The whole list is redrawn,
     * so every later row rebinds at its new position.
     */
    public void removeInvitee(int index) {
        if (null != invitees) {
            invitees.remove(index);
            notifyDataSetChanged();
        }
    }

    public User getInvitee(int index) {
        // An index at or past the end gives null rather than throwing; a negative index still
        // reaches List.get and throws.
        if (null != invitees && index < invitees.size()) {
            return invitees.get(index);
        }
        return null;
    }

    /**
     * Holds the six views of an invitee_item_manage row, looked up once when the row is created.
     */
    public class InviteeViewHolder extends RecyclerView.ViewHolder {
        private BaseImageView avatar;
        private TextView username;
        private ImageView genderIcon;
        private TextView levelText;
        private TextView signText;
        private TextView followState;

        public InviteeViewHolder(View view) {
            super(view);
            avatar = (BaseImageView) view.findViewById(R.id.user_list_avatar);
            username = (TextView) view.findViewById(R.id.txt_username);
            genderIcon = (ImageView) view.findViewById(R.id.img_gender);
            levelText = (TextView) view.findViewById(R.id.level_tv);
            signText = (TextView) view.findViewById(R.id.txt_tip);
            followState = (TextView) view.findViewById(R.id.tv_follow_state);
        }
    }
}
