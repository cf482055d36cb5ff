/*
 * Shows one fan group's details and routes user actions and server notices to an injected
 * presenter. onCreate closes the screen when the connection is down; otherwise it injects
 * dependencies, wires the header, member and bottom views to helper callbacks, reads the group id
 * from the intent and asks the presenter for the member count. The presenter answers through the
 * FansGroupView methods, and showGroup records the owner id and starts a background lookup whose
 * result FansGroupDetailObserver writes into hasFollowOwner. EventBus handlers re-route activity
 * results, update the header text and avatar, and re-query or close on group notices, while a
 * loading dialog is opened by showMessage and closed by showLoading or by a timer from setTimeout.
 */
package com.evteria.live.sixingroup.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.common.base.BaseActivity;
import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.common.view.dialog.CommonAlertDialog;
import com.common.view.dialog.LoadingDialog;
import com.common.view.widget.BackTitleBar;
import com.mi.live.data.event2.GroupNotifyState;
import com.mi.live.data.milink.PacketSender;
import com.mi.live.data.account.UserRepository;
import com.mi.live.data.sixingroup.model.FansGroupMember;
import com.mi.live.data.sixingroup.model.notification.GroupNotifyBaseModel;
import com.mi.live.data.user.User;
import com.mi.live.presentation.di.modules.ActivityModule;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.common.listener.LoadMoreListener;
import com.evteria.live.dao.GroupMessageSetting;
import com.evteria.live.dao.SixinGroup;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.fragment.RecipientsSelectFragment;
import com.evteria.live.main.R;
import com.evteria.live.proto.GroupCommon.FansGroupMemType;
import com.evteria.live.sixingroup.di.DaggerFansGroupDetailComponent;
import com.evteria.live.sixingroup.di.FansGroupDetailComponent;
import com.evteria.live.sixingroup.dimodule.FansGroupDetailModule;
import com.evteria.live.sixingroup.fragment.FansGroupMemberFragment;
import com.evteria.live.sixingroup.fragment.ManageGroupDescriptionFragment;
import com.evteria.live.sixingroup.fragment.ManageGroupInfoFragment;
import com.evteria.live.sixingroup.presenter.GroupMemberPresenter;
import com.evteria.live.sixingroup.presenter.FansGroupMemberView2;
import com.evteria.live.sixingroup.view.FansGroupDetailBottomView;
import com.evteria.live.sixingroup.view.FansGroupHeaderView;
import com.evteria.live.sixingroup.view.FansGroupMemberView;
import com.evteria.live.sixingroup.view.FansGroupView;
import com.evteria.live.token_live.InviteeAdapter;
import com.evteria.live.utils.FragmentUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 铁粉团详情界面
 */
public class FansGroupDetailActivity extends BaseAppActivity implements FansGroupView, InviteeAdapter.InviteeCallback {
    /**
     * View references bound in onCreate before the connection check, so they are set even when the
     * screen closes at once.
     */
    BackTitleBar titleBar;
    FansGroupHeaderView headerView;
    FansGroupMemberView memberView;
    FansGroupDetailBottomView bottomView;
    ImageView divider;

    /**
     * Package-private so the helper callbacks and FansGroupDetailActivityHelper can reach it;
     * onCreate uses it right after initComponent, so it must be set by then.
     */
    FansGroupMemberView2 presenter;

    long groupId;//铁粉团ID
    /**
     * Stays 0 until showGroup reads it from the group; the bottom callback treats 0 as no known
     * owner id.
     */
    long ownerId = 0;//主播ID
    /**
     * Set from the intent, then overwritten by the background follow lookup and by a 2001 result
     * from the apply-join screen.
     */
    boolean hasFollowOwner;//是否关注了主播
    /**
     * May be null or empty; the bottom callback then falls back to the owner id or a default
     * label.
     */
    String ownerName;//主播名字

    /**
     * Built on first use in showClearHistoryDialog and reused afterwards.
     */
    private CommonAlertDialog clearHistoryDialog;

    /**
     * Replaced as a whole by removeMembers and handed out by getInviteeIds; starts as an empty
     * list, not null.
     */
    private List<Long> friendIds = new ArrayList<>();

    /**
     * Created by showMessage and dismissed by showLoading or the setTimeout timer; null until the
     * first showMessage.
     */
    private LoadingDialog loadingDialog;

    private FansGroupDetailComponent component;

    /**
     * The %s placeholder receives the group id when the member callback opens the web page.
     */
    static String webUrlFormat = "http://activity.fanclub.example/live/fan/index.html?fgid=%s";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fans_group_detail);
        titleBar = (BackTitleBar) findViewById(R.id.back_title_bar);
        headerView = (FansGroupHeaderView) findViewById(R.id.fans_group_header);
        memberView = (FansGroupMemberView) findViewById(R.id.fans_group_member_and_gallery);
        bottomView = (FansGroupDetailBottomView) findViewById(R.id.fans_group_detail_bottom_view);
        divider = (ImageView) findViewById(R.id.line);
        // Checked before injection: with no connection the screen shows a toast and closes, and
        // the return keeps the presenter from being touched.
        if (!PacketSender.getInstance().isConnected()) {
            ServiceLocator.getToastUtil().showToast(R.string.network_disconnect);
            finish();
            return;
        }
        // Order matters: injection supplies the presenter, the views get their callbacks, and the
        // extras set groupId before loadGroupInfo uses it.
        initComponent();
        initViews();
        readIntentExtras();
        presenter.showSelectedMember(this);
        addPresent(presenter);
        loadGroupInfo();
    }

    private void initViews() {
        initTitleBar();
        headerView.setCallback(new FansGroupHeaderCallback(this));
        memberView.setCallback(new FansGroupMemberCallback(this));
        bottomView.setCallback(new FansGroupBottomCallback(this));
    }

    private void initTitleBar() {
        titleBar.setBackgroundColor(getResources().getColor(R.color.transparent));
        titleBar.applyStyle();
        titleBar.getTitleTv().setText(getResources().getString(R.string.fans_group_detail));
        titleBar.getTitleTv().setTextColor(getResources().getColor(R.color.white));
        Drawable drawable01 = getResources().getDrawable(R.drawable.lottery_back);
        // setCompoundDrawables draws with the drawable's current bounds, so they are set to its
        // minimum size first or the back icon would have no size.
        drawable01.setBounds(0, 0, drawable01.getMinimumWidth(), drawable01.getMinimumHeight());
        titleBar.getBackBtn().setCompoundDrawables(drawable01, null, null, null);
        titleBar.getBackBtn().setOnClickListener((v) -> {
            onBackPressed();
        });
    }

    private void readIntentExtras() {
        Intent intent = getIntent();
        // A missing extra defaults to 1, so only an explicit zero or negative id reaches the
        // finish branch; finish() does not stop this method, so the remaining extras are still
        // read.
        groupId = intent.getLongExtra("fans_group_detail_group_id", 1);
        if (groupId <= 0) {
            Logger.logErrorTagged(TAG, "mGroupId : " + groupId + ", finish");
            finish();
        }

        hasFollowOwner = intent.getBooleanExtra("fans_group_detail_has_follow_owner", false);
        ownerName = intent.getStringExtra("fans_group_detail_owner_name");
    }

    private void loadGroupInfo() {
        presenter.showMemberCount(groupId);
    }

    final void openMemberFragment() {
        Bundle bundle = new Bundle();
        // Hands the member fragment the presenter's current role and group in one bundle.
        bundle.putSerializable("fans_group_member_user_role", presenter.getMemType());
        bundle.putSerializable("fans_group_member_group_bean", presenter.getGroup());
        FansGroupMemberFragment.addFragment(this, bundle);
    }

    private void openInviteFriends() {
        Bundle bundle = new Bundle();
        // Picker set-up: mode 1, at most 10 selections, search on, and request code 1005, which
        // onActivityResult matches to pass the chosen users to the presenter.
        bundle.putInt("INTENT_KEY_MODE", 1);
        bundle.putInt("SELECT_MAX_CNT", 10);
        bundle.putString("SELECT_TITLE", getString(R.string.fans_group_invite_friend_title));
        bundle.putInt("KEY_REQUEST_CODE", 1005);
        bundle.putBoolean("INTENT_ENABLE_SEARCH", true);
        FragmentUtils.addFragmentWithRightAnim(this, R.id.content, RecipientsSelectFragment.class, bundle, true, true, true);
    }

    final void showClearHistoryDialog() {
        // Created once and reused, so repeated calls show the same dialog instance.
        if (clearHistoryDialog == null) {
            CommonAlertDialog.Builder builder = new CommonAlertDialog.Builder(this);
            builder.setMessage(R.string.fans_group_detail_clear_chat_history);
            builder.setPositiveButton(R.string.ok, (dialog, id) -> {
                long groupId = this.groupId;
            });
            builder.setNegativeButton(R.string.cancel, (dialog, id) -> {
                dialog.dismiss();
            });
            clearHistoryDialog = builder.create();
        }
        clearHistoryDialog.show();
    }

    @Override
    public void showGroup(@NonNull SixinGroup sixinGroup) {
        // getOwnerId may return null, which maps to 0 and is then handled like any non-positive id
        // by closing the screen.
        ownerId = sixinGroup.getOwnerId() == null ? 0 : sixinGroup.getOwnerId();
        if (ownerId <= 0) {
            Logger.logErrorTagged(TAG, "mOwnerId : " + ownerId + ", finish");
            finish();
        }
        headerView.bindGroup(sixinGroup);
        memberView.bindMemberCount(sixinGroup);
        // Runs only after ownerId is known, because the follow lookup is keyed on it.
        loadFollowStatus(ownerId);
    }

    @Override
    public void showMembers(@NonNull List<FansGroupMember> members) {
        memberView.setMembers(members);
    }

    @Override
    public void showMemberType(FansGroupMemType type) {
        bottomView.updateMemType(type);
        memberView.setMemType(type);
        // The divider is hidden only for NOONE; every other type shows it.
        if (type == FansGroupMemType.NOONE) {
            divider.setVisibility(View.GONE);
        } else {
            divider.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showMessageSetting(GroupMessageSetting groupMessageSetting) {
        // A null setting is ignored, leaving the bottom view unchanged.
        if (groupMessageSetting == null) {
            return;
        }
        bottomView.updateMessageSetting(groupMessageSetting);
    }

    @Override
    public void onRefresh() {
        // Reports a successful notification toggle and flips the bottom view's state to match.
        ServiceLocator.getToastUtil().showToast(R.string.fans_group_detail_toggle_message_notify_success);
        bottomView.toggleNotify();
    }

    @Override
    public void showEmpty() {
        // On failure the bottom view reloads its setting instead of toggling.
        ServiceLocator.getToastUtil().showToast(R.string.fans_group_detail_toggle_message_notify_failed);
        bottomView.refreshSetting();
    }

    @Override
    public void removeMembers(@NonNull List<Long> ids) {
        // Keeps the given list itself as the invitee list that getInviteeIds returns, then opens
        // the friend picker.
        friendIds = ids;
        openInviteFriends();
    }

    @Override
    public void hideLoading() {
        // Only shows the friends-list loading error toast; it does not touch the loading dialog.
        ServiceLocator.getToastUtil().showToast(R.string.fans_group_detail_loading_friends_list_error);
    }

    @Override
    public void showMessage(String message) {
        // The dialog ignores back and outside taps, so only showLoading, showRetry or the
        // setTimeout timer closes it.
        loadingDialog = LoadingDialog.show(this, null, message);
        loadingDialog.setCancelable(false);
        loadingDialog.setIndeterminate(true);
        loadingDialog.setCanceledOnTouchOutside(false);
    }

    @Override
    public void showLoading() {
        // Skipped while finishing; otherwise the loading dialog is dismissed only if it exists and
        // is showing.
        if (isFinishing()) {
            return;
        }

        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void setTimeout(long time, @NonNull TimeUnit unit) {
        if (isFinishing()) {
            return;
        }
        // bindToLifecycle ties the timer to this activity's lifecycle, and results are observed on
        // the main thread because they touch the dialog; both the tick and an error close the
        // dialog.
        Observable.timer(time, unit).compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    if (loadingDialog != null && loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                }, throwable -> {
                    if (loadingDialog != null && loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                });
    }

    @Override
    public void showRetry() {
        // Closes the loading dialog first, then tells the user the request timed out.
        showLoading();
        ServiceLocator.getToastUtil().showToast(getString(R.string.fans_group_detail_request_time_out));
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, Intent data) {
        // Only RESULT_OK is handled here; super is still called for every result.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1005:
                    // Request 1005 comes from the friend picker and expects an ArrayList of
                    // selected users under INTENT_KEY_RESULT_LIST; anything else is ignored.
                    Serializable serializable = data.getSerializableExtra("INTENT_KEY_RESULT_LIST");
                    if (serializable != null && serializable instanceof ArrayList) {
                        ArrayList<com.evteria.live.data.UserListData> arrayList = (ArrayList<com.evteria.live.data.UserListData>) serializable;
                        presenter.showUsers(arrayList);
                    }
                    break;
                case 2001:
                    // Request 2001 comes from the apply-join screen; a missing extra sets the flag
                    // to false.
                    hasFollowOwner = data.getBooleanExtra("fans_group_detail_has_follow_owner", false);
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean isKeyboardResize() {
        return false;
    }

    @Override
    public boolean isStatusBarDark() {
        return false;
    }

    @Override
    public List<Long> getInviteeIds() {
        // Returns the list set by removeMembers, or the initial empty list.
        return friendIds;
    }

    @Override
    public void onInviteesChanged(@NonNull List<Long> ids) {

    }

    @Override
    public void onInviteeRemoved(Long id) {

    }

    @Override
    public BaseActivity getActivity() {
        return this;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.ActivityResultEvent activityResultEvent) {
        // Lets results posted on the event bus go through the same handling as platform activity
        // results, including request codes 1005 and 2001.
        onActivityResult(activityResultEvent.requestCode, activityResultEvent.resultCode, activityResultEvent.data);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ManageGroupDescriptionFragment.DescriptionEvent event) {
        // Empty or missing descriptions are ignored, so the header keeps its current text.
        if ((event != null) && !TextUtils.isEmpty(event.getDescription())) {
            headerView.updateDescription(event.getDescription());
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ManageGroupInfoFragment.DescriptionEvent event) {
        if ((event != null) && !TextUtils.isEmpty(event.getDescription())) {
            // The info fragment's event carries the new avatar in its description field, which the
            // header applies as the avatar.
            headerView.updateAvatar(event.getDescription());
        }
    }


    private void initComponent() {
        // Builds the injection graph from the application component plus the activity and detail
        // modules; injectActivity then fills this activity's injected members, and onCreate calls
        // this before any use of the presenter.
        component = DaggerFansGroupDetailComponent
                .builder()
                .setPresentationComponent(getApplicationComponent())
                .setAppModule(new ActivityModule(this))
                .setFansGroupDetailModule(new FansGroupDetailModule())
                .build();

        component.injectActivity(this);
    }

    @Override
    public void onBackPressed() {
        // 获取管理器
        FragmentManager fragmentManager = getSupportFragmentManager();
        // With no back stack this closes the activity. Otherwise back is passed to the top
        // fragment and then that fragment is popped.
        if (fragmentManager == null) {
            finish();
            return;
        }
        // Example: with two back-stack entries the top one is index 1, and its name is used as the
        // tag to find that fragment before popping.
        int count = fragmentManager.getBackStackEntryCount();
        if (count == 0) {
            finish();
        } else {
            int index = count - 1;
            FragmentManager.BackStackEntry bse = fragmentManager.getBackStackEntryAt(index);
            String fragmentTag = bse.getName();
            if (!TextUtils.isEmpty(fragmentTag)) {
                Fragment fragment = fragmentManager.findFragmentByTag(fragmentTag);
                // A fragment implementing LoadMoreListener gets canLoadMore called before it is
                // popped.
                if (fragment instanceof LoadMoreListener) {
                    ((LoadMoreListener) fragment).canLoadMore();
                }
            }
            fragmentManager.popBackStack();
        }
    }


    /**
     * 开启铁粉团详情界面
     *
     * @param activity
     * @param groupId  铁粉团ID
     */
    public static void start(Activity activity, long groupId, String ownerName, Boolean hasFollowOwner) {
        // A null activity or a non-positive group id starts nothing.
        if (activity == null || groupId <= 0) {
            return;
        }
        Intent intent = new Intent(activity, FansGroupDetailActivity.class);
        intent.putExtra("fans_group_detail_group_id", groupId);
        intent.putExtra("fans_group_detail_owner_name", ownerName);
        // Omitted when null, so readIntentExtras falls back to false.
        if (hasFollowOwner != null) {
            intent.putExtra("fans_group_detail_has_follow_owner", hasFollowOwner);
        }
        activity.startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(GroupMemberPresenter.MemberTypeEvent event) {
        // Runs on the posting thread. Any non-null event asks the presenter to add a manager for
        // this group, and type 0 also asks it to remove a member, so type 0 makes both calls and
        // any other type only the first.
        if (event != null && presenter != null) {
            presenter.addManager(groupId);
        }

        if (event!= null && presenter != null && event.getType() == 0) {
            presenter.removeMember(groupId);

        }

    }

    @Override
    public void showMember(FansGroupMember member) {
        // The owner row shows a fixed owner label with the flag true; other members show their
        // honor text with false.
        if (memberView != null) {
            if (member.getMemType() == FansGroupMemType.ONWER) {
                memberView.bindLevel(member.getLevel(), ServiceLocator.getApplication().getResources().getString(R.string.fans_group_member_owner), member.getMedalId(), true);
            } else {
                memberView.bindLevel(member.getLevel(), member.getHonor(), member.getMedalId(), false);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(GroupNotifyState state) {
        // Null, missing or empty history is ignored.
        if(state == null || state.history == null || state.history.size() <= 0) {
            return;
        }
        for(GroupNotifyBaseModel model : state.history) {
            // The first notice of these four types for this group re-requests the member count and
            // ends the scan; notices for other groups are skipped.
            if(model.getNotificationType() == 106 || model.getNotificationType() == 107
                    || model.getNotificationType() == 103 || model.getNotificationType() == 104) {
                if(model.getGroupId() != groupId || presenter == null) {
                    continue;
                }
                presenter.showMemberCount(groupId);
                break;
            }
            // Type 111 for this group closes the screen; for other groups it is skipped.
            if(model.getNotificationType() == 111) {
                if(model.getGroupId() != groupId) {
                    continue;
                }
                finish();
                break;
            }
        }
    }

    private void loadFollowStatus(long ownerId) {
        // Reads the owner's user record on the io scheduler and emits its follow flag, or null
        // when no record is found, then completes; with no observeOn, FansGroupDetailObserver
        // receives the value on that io thread and writes hasFollowOwner there.
        Observable.create(emitter -> {
            User user = UserRepository.getUser(ownerId);
            emitter.onNext(user != null ? Boolean.valueOf(user.isFocused()) : null);
            emitter.onComplete();
        })
                .subscribeOn(Schedulers.io())
                .compose(bindUntilEvent())
                .subscribe(new FansGroupDetailObserver(this));
    }
}
