/*
 * Live card row that adds an avatar, a nickname and a follow button to each AutoPlayViewHolder
 * card. initIds and createViewArrays size the extra id and view arrays by itemCount, bindCardViews
 * fills them per card, and bindBaseItem wires them for LiveItem entries. Tapping the name or
 * avatar opens the user's profile through the jump listener. Tapping follow toggles the relation
 * off the main thread and updates the button and the item's flag only when the call succeeds.
 */
package com.evteria.live.michannel.holder;

import android.view.View;
import android.widget.TextView;

import com.common.image.fresco.BaseImageView;
import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.fragment.LoginFloatFragment;
import com.evteria.live.main.R;
import com.evteria.live.michannel.viewmodel.ChannelLiveViewModel;
import com.evteria.live.relation.RelationManager;
import com.evteria.live.utils.AvatarLoader;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.milink.PacketSender;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Arrays;

public class ChannelLiveItemHolder extends AutoPlayViewHolder {
    private int[] avatarIds2;
    private int[] nameIds;
    private int[] followIds;

    private BaseImageView[] avatarViews;
    private TextView[] nameViews;
    private TextView[] followViews;

    public ChannelLiveItemHolder(View itemView) {
        super(itemView);

    }

    @Override
    protected void initIds() {
        super.initIds();
        avatarIds2 = new int[itemCount];
        nameIds = new int[itemCount];
        followIds = new int[itemCount];

        // Every card uses the same ids; lookups are scoped to each card view, so a shared id still
        // finds a distinct view per card.
        Arrays.fill(avatarIds2, R.id.iv_avatar);
        Arrays.fill(nameIds, R.id.tv_name);
        Arrays.fill(followIds, R.id.tv_follow);
    }

    @Override
    protected void createViewArrays() {
        super.createViewArrays();
        avatarViews = new BaseImageView[itemCount];
        nameViews = new TextView[itemCount];
        followViews = new TextView[itemCount];
    }

    @Override
    protected void bindCardViews(int pos) {
        super.bindCardViews(pos);
        avatarViews[pos] = (BaseImageView) findViewIn(cardViews[pos], avatarIds2[pos]);
        nameViews[pos] = (TextView) findViewIn(cardViews[pos], nameIds[pos]);
        followViews[pos] = (TextView) findViewIn(cardViews[pos], followIds[pos]);
    }

    @Override
    protected void bindBaseItem(ChannelLiveViewModel.BaseItem item, int index) {
        super.bindBaseItem(item, index);
        // The card's base click handler is cleared, so in this row only the name, avatar and
        // follow button respond to taps.
        if(clickViews != null && index < clickViews.length) {
            clickViews[index].setOnClickListener(null);
        }

        if (item instanceof ChannelLiveViewModel.LiveItem) {
            ChannelLiveViewModel.LiveItem liveItem = (ChannelLiveViewModel.LiveItem) item;

            nameViews[index].setText(liveItem.getUserNickName());
            nameViews[index].setOnClickListener(v -> {
                onAvatarClick(liveItem);
            });
            avatarViews[index].setOnClickListener(v -> {
                onAvatarClick(liveItem);
            });
            AvatarLoader.loadAvatar(avatarViews[index],
                    liveItem.getUser().getUid(),
                    liveItem.getUser().getAvatar(),
                    true);

            // The button state comes from the item's focus flag, so a recycled holder shows the
            // state of the item now bound.
            setFollowState(followViews[index], item.getIsFocus());

            followViews[index].setOnClickListener(v -> {
                if (ServiceLocator.getIntentUtils().isFastDoubleClick()) {
                    return;
                }
                // Guests are sent to the login sheet on the top activity instead of changing the
                // relation.
                if (PacketSender.getInstance().isGuestMode()) {
                    LoginFloatFragment.openFragment((BaseAppActivity) com.blankj.utilcode.util.ActivityUtils.getTopActivity(), null);
                    return;
                }
                long userId = liveItem.getUser().getUid();
                // The flag is read at tap time, so each tap toggles from the item's current state.
                // When not following, follow is called and counts as success when it returns zero
                // or more; when following, the result of unFollow is used directly.
                boolean isFollow = liveItem.getIsFocus();

                io.reactivex.Observable.fromCallable(() -> {
                    if (!isFollow) {
                        return RelationManager.follow(AccountManager2.getInstance().getUuidAsLong(), userId) >= 0;
                    } else {
                        return RelationManager.unFollow(AccountManager2.getInstance().getUuidAsLong(), userId);
                    }
                }).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(result -> {
                            Logger.logWarnTagged(tag, "bindItemOnLiveModel: follow result " + String.valueOf(result));
                            // On a false result nothing changes, so the button keeps its old
                            // state; errors are only logged.
                            if (result) {
                                setFollowState(followViews[index], !isFollow);
                                item.setIsFocus(!isFollow);
                            }
                        }, throwable -> {
                            Logger.logMiLiveThrowable(throwable);
                        });

            });

        }
    }

    private void onAvatarClick(ChannelLiveViewModel.LiveItem itemData) {
        if (jumpListener != null) {
            // Only items with app id 0 open the profile; any other id makes the tap do nothing.
            if (itemData.getAppId() == 0) {
                jumpListener.openPersonInfo(itemData.getUser().getUid());
            }
        } else {
            Logger.logWarnTagged(tag, "mAvatarIv click mJumpListener is null");
        }
    }

    /**
     * Text, background and text color are switched together so the followed and unfollowed looks
     * never mix.
     */
    private void setFollowState(TextView textView, boolean isFollow) {
        if (isFollow) {
            //已关注
            textView.setText(R.string.already_followed);
            textView.setBackgroundResource(R.drawable.bg_has_follow);
            textView.setTextColor(ServiceLocator.getApplication().getResources().getColor(R.color.color_black_trans_15));
        } else {
            //未关注
            textView.setText(R.string.follow);
            textView.setBackgroundResource(R.drawable.bg_f84b9c_ff8b7a);
            textView.setTextColor(ServiceLocator.getApplication().getResources().getColor(R.color.color_white));
        }
    }

    @Override
    public void onRecycle() {
        super.onRecycle();

    }
}
