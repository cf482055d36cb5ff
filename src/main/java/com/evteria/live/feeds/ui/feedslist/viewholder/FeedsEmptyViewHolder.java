/*
 * Fills a feed cell with one of two states: a wall of up to four recommended user avatars with a
 * button to the full recommendation list, or an empty-state layout. bindFeed ignores its argument
 * and reads the shared list from RecommendManager. It shows the wall when no refresh is running,
 * the network is up and the list is non-empty; otherwise updateLevelIcons switches to the empty
 * layout. emptyShown records which state was applied last. One click listener serves all four
 * avatars and the button, and guests get the login overlay instead.
 */
package com.evteria.live.feeds.ui.feedslist.viewholder;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.base.BaseActivity;
import com.common.image.fresco.BaseImageView;
import com.common.utils.ServiceLocator;
import com.common.utils.network.NetworkUtils2;
import com.mi.live.data.milink.PacketSender;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.common.stat.StatisticsManager;
import com.evteria.live.feeds.model.FeedsInfo;
import com.evteria.live.feeds_recommend.RecommendManager;
import com.evteria.live.feeds_recommend.RecommendUser;
import com.evteria.live.feeds_recommend.presenter.RecomPresenter;
import com.evteria.live.feeds_recommend.fragment.RecomListFragment;
import com.evteria.live.fragment.LoginFloatFragment;
import com.evteria.live.infomation.activity.PersonInfoActivity;
import com.evteria.live.main.R;
import com.evteria.live.utils.AdEventDispatcher;
import com.evteria.live.utils.AvatarLoader;
import com.evteria.live.utils.FragmentUtils;

import java.util.List;

/**
 * 无关注状态的滑动的页
 */
public class FeedsEmptyViewHolder extends FeedsViewHolder {

    /**
     * The four avatar slots show users 0 to 3 in order; a slot past the end of the list is not
     * loaded.
     */
    public BaseImageView avatar1;
    public BaseImageView avatar2;
    public BaseImageView avatar3;
    public BaseImageView avatar4;

    public TextView hintView1;
    public TextView hintView2;

    /**
     * Opens the recommendation list fragment; it is shown and hidden together with the avatar area
     * and both hints.
     */
    public TextView recomButton;
    public TextView emptyText;
    /**
     * The empty layout and the avatar area are always given opposite visibility by bindFeed and
     * updateLevelIcons.
     */
    public LinearLayout emptyLayout;
    public RelativeLayout avatarArea;

    //是否正在展示推荐用户头像墙
    public boolean emptyShown = false;
    /**
     * Tag of the first recommended user, captured in bindFeed and appended to every click
     * statistic; if a later bind finds an empty list, the previous tag is kept.
     */
    String sourceTag = "";
    /**
     * When true at bind time, the second hint text is replaced by the focus tip; setting it back
     * to false does not restore the earlier text.
     */
    public boolean showFocusTips =false;

    /**
     * Each field is looked up by id once, so the inflated layout must contain every one of these
     * ids.
     */
    public FeedsEmptyViewHolder(View v) {
        super(v);
        this.avatar1 = (BaseImageView) v.findViewById(R.id.user_avatar1);
        this.avatar2 = (BaseImageView) v.findViewById(R.id.user_avatar2);
        this.avatar3 = (BaseImageView) v.findViewById(R.id.user_avatar3);
        this.avatar4 = (BaseImageView) v.findViewById(R.id.user_avatar4);

        this.recomButton = (TextView) v.findViewById(R.id.recom_btn);
        this.emptyLayout = (LinearLayout) v.findViewById(R.id.empty_tv);
        this.avatarArea = (RelativeLayout) v.findViewById(R.id.avatar_area);

        this.hintView1 = (TextView) v.findViewById(R.id.hint1);
        this.hintView2 = (TextView) v.findViewById(R.id.hint2);

        this.emptyText = (TextView) v.findViewById(R.id.empty_text);
    }

    /**
     * Takes effect on the next bindFeed, not on the views already shown.
     */
    public void setShowFocusTips(boolean showFocusTips) {
        this.showFocusTips = showFocusTips;
    }

    @Override
    public void bindFeed(FeedsInfo pos) {
        // The lambda below captures this list, so clicks index into the list as it was at bind
        // time.
        List<RecommendUser> users = RecommendManager.getInstance().getUsers();
        if (users.size() > 0) {
            sourceTag = users.get(0).getTag();
        } else {
            // With no users this bind still falls through to the empty state; loadIfEmpty only
            // starts a load for a later bind.
            RecommendManager.getInstance().loadIfEmpty();
        }

        // Example: three users, no refresh, network up gives the wall with avatar4 left unloaded;
        // the same users with no network give the empty layout.
        if (!RecommendManager.getInstance().isRefreshing()
                && NetworkUtils2.hasNetwork(ServiceLocator.getApplication())
                && users.size() > 0) {

            emptyShown = true;
            // Clearing the loaded flag right after reading it records the exposure statistic once
            // per loaded batch, not on every rebind of the cell.
            if (RecommendManager.getInstance().isLoaded()) {
                RecommendManager.getInstance().setLoaded(false);
                // Missing slots stay 0 in the key, e.g. users 11 and 22 with tag "t" give
                // "feeds_tab_empty-11-22-0-0-t".
                long user1Uid = 0L;
                long user2Uid = 0L;
                long user3Uid = 0L;
                long user4Uid = 0L;
                String tag = "";

                if (users.size() > 0) {
                    user1Uid = users.get(0).getUid();
                    tag = users.get(0).getTag();
                }

                if (users.size() > 1) {
                    user2Uid = users.get(1).getUid();
                }

                if (users.size() > 2) {
                    user3Uid = users.get(2).getUid();
                }

                if (users.size() > 3) {
                    user4Uid = users.get(3).getUid();
                }

                StatisticsManager.getInstance().record("ml_app", "key",
                        String.format("feeds_tab_empty-%d-%d-%d-%d-%s", user1Uid, user2Uid,
                                user3Uid, user4Uid, tag), "times", "1");
            }
            // INVISIBLE rather than GONE keeps the layout's space, so the cell height does not
            // jump between states.
            emptyLayout.setVisibility(View.INVISIBLE);

            avatarArea.setVisibility(View.VISIBLE);
            recomButton.setVisibility(View.VISIBLE);
            hintView1.setVisibility(View.VISIBLE);
            hintView2.setVisibility(View.VISIBLE);

            // Clicks are dropped on a fast double tap or when the activity reference is gone;
            // guests get the login overlay and the ad event data is cleared.
            final View.OnClickListener mOnClickListener = view -> {
                if (ServiceLocator.getIntentUtils().isFastDoubleClick() || activityRef == null || activityRef.get() == null) {
                    return;
                }
                if (PacketSender.getInstance().isGuestMode()) {
                    LoginFloatFragment.openFragment((BaseAppActivity) activityRef.get(), null);
                    AdEventDispatcher adEventDispatcher = AdEventDispatcher.getInstance();
                    if (adEventDispatcher != null) {
                        adEventDispatcher.setEventData(null);
                    }
                    return;
                }
                int id = view.getId();
                // Each avatar branch checks the list size, so tapping an unfilled slot does
                // nothing; otherwise it opens that user's profile with RecomPresenter.TAG as
                // source and records a click keyed by uid and sourceTag.
                if (id == R.id.user_avatar1) {
                    if (users.size() > 0) {
                        PersonInfoActivity.start((Context) activityRef.get(),
                                users.get(0).getUid(), users.get(0).getCertType(),
                                RecomPresenter.TAG, users.get(0).getTag());
                        StatisticsManager.getInstance().record("ml_app", "key",
                                String.format("feeds_tab_empty_avatar-%d-%s", users.get(0).getUid(), sourceTag), "times", "1");
                    }
                } else if (id == R.id.user_avatar2) {
                    if (users.size() > 1) {
                        PersonInfoActivity.start((Context) activityRef.get(),
                                users.get(1).getUid(), users.get(1).getCertType(),
                                RecomPresenter.TAG, users.get(1).getTag());
                        StatisticsManager.getInstance().record("ml_app", "key",
                                String.format("feeds_tab_empty_avatar-%d-%s", users.get(1).getUid(), sourceTag), "times", "1");
                    }
                } else if (id == R.id.user_avatar3) {
                    if (users.size() > 2) {
                        PersonInfoActivity.start((Context) activityRef.get(),
                                users.get(2).getUid(), users.get(2).getCertType(),
                                RecomPresenter.TAG, users.get(2).getTag());
                        StatisticsManager.getInstance().record("ml_app", "key",
                                String.format("feeds_tab_empty_avatar-%d-%s", users.get(2).getUid(), sourceTag), "times", "1");
                    }
                } else if (id == R.id.user_avatar4) {
                    if (users.size() > 3) {
                        PersonInfoActivity.start((Context) activityRef.get(),
                                users.get(3).getUid(), users.get(3).getCertType(),
                                RecomPresenter.TAG, users.get(3).getTag());
                        StatisticsManager.getInstance().record("ml_app", "key",
                                String.format("feeds_tab_empty_avatar-%d-%s", users.get(3).getUid(), sourceTag), "times", "1");
                    }
                } else if (id == R.id.recom_btn) {
                    // Adds the recommendation list fragment on top of the current activity and
                    // records a click keyed by sourceTag.
                    FragmentUtils.addFragment2((BaseActivity) activityRef.get(), RecomListFragment.class);
                    StatisticsManager.getInstance().record("ml_app", "key",
                            String.format("feeds_tab_empty_btn-%s", sourceTag), "times", "1");
                }
            };
            // loadAvatar skips indexes past the list end, so such slots keep whatever image they
            // showed before.
            loadAvatar(avatar1, 0, users);
            loadAvatar(avatar2, 1, users);
            loadAvatar(avatar3, 2, users);
            loadAvatar(avatar4, 3, users);

            // Listeners are set on all four slots even when fewer users exist; the size checks in
            // the listener make those taps no-ops.
            avatar1.setOnClickListener(mOnClickListener);
            avatar2.setOnClickListener(mOnClickListener);
            avatar3.setOnClickListener(mOnClickListener);
            avatar4.setOnClickListener(mOnClickListener);
            recomButton.setOnClickListener(mOnClickListener);

            if(showFocusTips){
                hintView2.setText(ServiceLocator.getApplication().getString(R.string.focus_empty_tips));
            }
        } else {
            this.updateLevelIcons();
        }
    }

    /**
     * Loads the avatar of the user at index with a border; both dp values are converted to pixels
     * so the result scales with screen density.
     */
    protected void loadAvatar(BaseImageView avatar, int index, @NonNull List<RecommendUser> recomUsers) {
        if (recomUsers.size() > index) {
            AvatarLoader.loadAvatarWithBorder(avatar, recomUsers.get(index).getUid(), recomUsers.get(index).getAvatar(), ServiceLocator.getDisplayInfo().dpToPx(10.0f), ServiceLocator.getApplication().getResources().getColor(R.color.color_e5e5e5), ServiceLocator.getDisplayInfo().dpToPx(0.67f));
        }
    }

    /**
     * Mirrors the wall branch of bindFeed with every visibility swapped and clears emptyShown.
     */
    public void updateLevelIcons() {//显示空状态，隐藏推荐头像墙
        emptyShown = false;
        emptyLayout.setVisibility(View.VISIBLE);
        avatarArea.setVisibility(View.INVISIBLE);
        recomButton.setVisibility(View.INVISIBLE);
        hintView1.setVisibility(View.INVISIBLE);
        hintView2.setVisibility(View.INVISIBLE);
    }
}
