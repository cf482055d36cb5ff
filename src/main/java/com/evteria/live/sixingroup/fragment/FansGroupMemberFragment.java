/*
 * Shows the members of one group and runs a multi-step management flow over them. setArguments
 * validates the bundle, builds the component (first page only above 500 members) and binds the
 * group and role to groupHelper; bindView then wires the lists and asks groupHelper to load
 * members. The manage dialog picks an action index from 0 to 4, which switches the title bar into
 * multi-select mode. Ticked members collect in a bottom strip, and confirming summarises them off
 * the main thread before handing them, with the index, to groupHelper. Results come back through
 * the FansGroupListView methods, and group notifications on the event bus trigger a role reload.
 */
package com.evteria.live.sixingroup.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.base.BaseActivity;
import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.common.view.dialog.CommonAlertDialog;
import com.common.view.dialog.LoadingDialog;
import com.common.view.widget.BackTitleBar;
import com.mi.live.data.event2.GroupNotifyState;
import com.mi.live.data.sixingroup.model.FansGroupMember;
import com.mi.live.data.sixingroup.model.notification.GroupNotifyBaseModel;
import com.evteria.live.common.keyboard.KeyboardUtils;
import com.evteria.live.dao.SixinGroup;
import com.evteria.live.fragment.MyRxFragment;
import com.evteria.live.infomation.activity.PersonInfoActivity;
import com.evteria.live.main.R;
import com.evteria.live.proto.GroupCommon.FansGroupMemType;
import com.evteria.live.sixingroup.adapter.FansGroupBottomAdapter;
import com.evteria.live.sixingroup.adapter.FansGroupMemberAdapter;
import com.evteria.live.sixingroup.callback.MemberSelectionCallback;
import com.evteria.live.sixingroup.di.DaggerFansGroupMemberComponent;
import com.evteria.live.sixingroup.di.FansGroupMemberComponent;
import com.evteria.live.sixingroup.dimodule.FansGroupMemberModule;
import com.evteria.live.sixingroup.presenter.GroupMemberController;
import com.evteria.live.sixingroup.view.FansGroupListView;
import com.evteria.live.utils.FragmentUtils;
import com.evteria.live.view.IndexableRecyclerView;
import com.evteria.live.view.SymmetryTitleBar;
import com.evteria.live.view.layoutmanager.SpecialLinearLayoutManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FansGroupMemberFragment extends MyRxFragment implements FansGroupListView,
        View.OnClickListener, MemberSelectionCallback {

    /**
     * Title bar used in single-click mode; symmetryTitleBar takes its place during multi-select.
     */
    BackTitleBar backTitleBar;

    SymmetryTitleBar symmetryTitleBar;

    TextView emptyView;

    /**
     * Full member list; the selection that confirm acts on is read from its adapter.
     */
    IndexableRecyclerView memberList;

    /**
     * Horizontal strip of the members ticked so far, fed by updateSelection and resetSelection,
     * and hidden while it is empty.
     */
    RecyclerView selectedList;

    /**
     * Controller for loading and acting on members; it must be set by the time bindView runs, or
     * the fragment pops itself.
     */
    GroupMemberController groupHelper;
    /**
     * Component built once in initPresenter; injectFragment is called on it with this fragment.
     */
    private FansGroupMemberComponent presenter;
    private FansGroupMemberAdapter memberAdapter;
    private FansGroupBottomAdapter selectedAdapter;

    /**
     * Holds the most recently opened loading dialog, which onDataLoaded or the setTimeout timer
     * closes.
     */
    private LoadingDialog progressDialog;
    /**
     * Both alert dialogs are created on first use and reused afterwards.
     */
    private CommonAlertDialog manageDialog;
    private CommonAlertDialog confirmDialog;

    /**
     * Selection modes, each carrying a numeric code 0, 1 or 2 that getMode returns.
     */
    public enum SELECT_MODE {
        SINGLE_CLICK(0),
        MULTI_SELECT(1),
        SINGLE_SELECT(2);

        private int mode;
        private SELECT_MODE(int mode){
            this.mode = mode;
        }
        public int getMode(){
            return mode;
        }
    }

    /**
     * Chosen management action: -1 means none, and 0 to 4 are the entries of the manage dialog. It
     * picks the multi-select title and is passed to loadMembersByType on confirm.
     */
    int selectedIndex = -1;
    /**
     * Current mode; it starts as SINGLE_CLICK and is first applied in initViews.
     */
    private SELECT_MODE selectMode = SELECT_MODE.SINGLE_CLICK;

    /**
     * Registers for event-bus events when the view is created, with the matching unregister in
     * onDestroyView. The layout is inflated without a parent.
     */
    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        EventBus.getDefault().register(this);
        return inflater.inflate(R.layout.fragment_fans_group_member, null);
    }

    /**
     * Finds every view in rootView before the groupHelper check, then either pops or sets up the
     * lists and requests the first load.
     */
    @Override
    protected void bindView() {
        backTitleBar = (BackTitleBar) rootView.findViewById(R.id.title_bar);
        symmetryTitleBar = (SymmetryTitleBar) rootView.findViewById(R.id.symmetry_title_bar);
        emptyView = (TextView) rootView.findViewById(R.id.empty);
        memberList = (IndexableRecyclerView) rootView.findViewById(R.id.recycler_view);
        selectedList = (RecyclerView) rootView.findViewById(R.id.selected_list);
        if (groupHelper == null) {
            // Arguments were missing or invalid; the pop in setArguments may have run before attach.
            FragmentUtils.popBackStackSafe(getActivity());
            return;
        }
        initViews();

        // groupHelper is injected in setArguments, so the arguments must be set before the view
        // binds; otherwise the fragment pops above.
        groupHelper.loadMembers();
    }

    /**
     * Validates the bundle and prepares groupHelper. A null bundle, a missing group or role, a
     * group id of zero or less, or a null member count logs an error, pops the fragment and skips
     * the component setup.
     */
    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);

        if (args == null) {
            Logger.logErrorTagged(TAG, "setArguments bundle null, pop fragment");
            FragmentUtils.popBackStackSafe(getActivity());
            return;
        }

        SixinGroup group;
        FansGroupMemType type;

        // The group bean and the member role are read as Serializable extras under these two keys,
        // so addFragment callers must supply both.
        group = (SixinGroup) args.getSerializable("fans_group_member_group_bean");
        type = (FansGroupMemType) args.getSerializable("fans_group_member_user_role");
        if (group == null
                || type == null
                || (group.getGroupId() <= 0)
                || (group.getMemberCount() == null)) {
            Logger.logErrorTagged(TAG, "setArguments bundle argument error, pop fragment");
            FragmentUtils.popBackStackSafe(getActivity());
            return;
        }

        // Example: 501 members gives onlyFirstPage true, while 500 gives false.
        initPresenter(group.getMemberCount() > 500 ? true : false);

        // Hands this fragment, the group and the role to groupHelper; bindView later relies on
        // this having run.
        groupHelper.bindGroup(this, group, type);
    }

    /**
     * Creates both adapters, with the member adapter built for the role groupHelper reports, then
     * applies the current select mode.
     */
    private void initViews() {

        selectedAdapter = new FansGroupBottomAdapter();
        selectedList.setLayoutManager(new SpecialLinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        selectedList.setAdapter(selectedAdapter);

        // Ticks and profile taps from the adapter come back to this fragment through its
        // MemberSelectionCallback methods.
        memberAdapter = new FansGroupMemberAdapter(groupHelper.getMemType());
        memberAdapter.setMemberListener(this);
        memberList.setLayoutManager(new SpecialLinearLayoutManager(getActivity()));
        memberList.setAdapter(memberAdapter);
        memberList.setIndexBarEnabled(true);
        // Touching the list hides the soft keyboard. Returning false leaves the touch unconsumed,
        // so the list still scrolls and handles taps.
        memberList.setOnTouchListener((view, motionEvent) -> {
            KeyboardUtils.hideKeyboard(getActivity());
            //隐藏键盘
            return false;
        });
        memberList.addOnScrollListener(new MemberScrollListener(this));
        memberList.setHasFixedSize(true);

        // Must follow adapter creation, because setSelectMode calls memberAdapter and groupHelper.
        setSelectMode(selectMode);
    }

    /**
     * Builds the component only once, so onlyFirstPage is fixed by the first valid bundle; the
     * component then injects this fragment.
     */
    private void initPresenter(boolean onlyFirstPage) {
        if (presenter == null) {
            presenter = DaggerFansGroupMemberComponent.builder()
                    .setFansGroupMemberModule(new FansGroupMemberModule(onlyFirstPage))
                    .build();
            presenter.injectFragment(this);
        }
    }

    /**
     * Switches the title bars and the adapter between modes; a null mode is ignored. selectedIndex
     * must already hold the chosen action before MULTI_SELECT is applied, since it picks the title
     * and the adapter setup.
     */
    private void setSelectMode(SELECT_MODE mode) {
        if (mode == null) {
            return;
        }

        this.selectMode = mode;

        switch (selectMode) {
            case SINGLE_CLICK: {
                backTitleBar.setVisibility(View.VISIBLE);
                symmetryTitleBar.setVisibility(View.INVISIBLE);
                
                backTitleBar.reset();
                backTitleBar.setTitle(R.string.fans_group_member);
                backTitleBar.getTitleTv().setVisibility(View.VISIBLE);
                backTitleBar.getBackBtn().setOnClickListener((v) -> this.onBackPressed());
                // Roles NOONE and MASS get no manage button; any other role gets one that opens
                // the manage dialog.
                if (groupHelper.getMemType() == FansGroupMemType.NOONE
                        || groupHelper.getMemType() == FansGroupMemType.MASS) {
                    backTitleBar.getRightTextBtn().setVisibility(View.GONE);
                } else {
                    backTitleBar.getRightTextBtn().setVisibility(View.VISIBLE);
                    backTitleBar.getRightTextBtn().setOnClickListener((v) -> this.showManageDialog());
                    backTitleBar.getRightTextBtn().setText(R.string.fans_group_member_manage);
                }

                memberAdapter.setSelectMode(selectedIndex, selectMode,
                        groupHelper.getMemType());
                break;
            }
            // SINGLE_SELECT only reconfigures the adapter and leaves both title bars as they were.
            case SINGLE_SELECT:
                memberAdapter.setSelectMode(selectedIndex, selectMode,
                        groupHelper.getMemType());
                break;
            // Multi-select swaps in the symmetry bar, with a cancel button on the left and an OK
            // button on the right, each inset by 10 dp.
            case MULTI_SELECT: {
                backTitleBar.setVisibility(View.INVISIBLE);
                symmetryTitleBar.setVisibility(View.VISIBLE);

                symmetryTitleBar.getTitleTv().setTextSize(14.66f);
                symmetryTitleBar.getLeftTextBtn().setTextSize(11.33f);
                symmetryTitleBar.getRightTextBtn().setTextSize(11.33f);
                symmetryTitleBar.getLeftImageBtn().setVisibility(View.GONE);

                TextView cancelBtn = symmetryTitleBar.getLeftTextBtn();
                cancelBtn.setVisibility(View.VISIBLE);
                cancelBtn.setBackgroundResource(R.drawable.icon_choice_picture_cancel_send_press_selector);
                cancelBtn.setTextColor(getResources().getColor(R.color.color_black_trans_90));
                cancelBtn.setText(getString(R.string.cancel));
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)cancelBtn.getLayoutParams();
                layoutParams.setMargins(ServiceLocator.getDisplayInfo().dpToPx(10.0f), 0, 0, 0);
                cancelBtn.setLayoutParams(layoutParams);

                TextView okBtn = symmetryTitleBar.getRightTextBtn();
                okBtn.setVisibility(View.VISIBLE);
                okBtn.setBackgroundResource(R.drawable.icon_choice_picture_send_unpress);
                okBtn.setTextColor(getResources().getColor(R.color.color_black_trans_35));
                // OK starts disabled and greyed; updateSelection or resetSelection enables it once
                // at least one member is ticked.
                okBtn.setEnabled(false);
                okBtn.setText(getString(R.string.ok));
                layoutParams = (RelativeLayout.LayoutParams)okBtn.getLayoutParams();
                layoutParams.setMargins(0, 0, ServiceLocator.getDisplayInfo().dpToPx(10.0f), 0);
                okBtn.setLayoutParams(layoutParams);

                // Both buttons route to onClick, which tells them apart by view id.
                cancelBtn.setOnClickListener(this);
                okBtn.setOnClickListener(this);

                // The chosen action sets the title and the adapter setup. An index other than -1
                // through 4 leaves both the title and the adapter untouched.
                switch (selectedIndex) {
                    // No action chosen: the adapter is configured without a title change.
                    case -1:
                        memberAdapter.setSelectMode(selectedIndex, selectMode,
                                groupHelper.getMemType());
                        break;
                    case 0: {
                        selectedIndex = 0;
                        symmetryTitleBar.getTitleTv().setText(R.string.fans_group_member_delete_member_title);
                        memberAdapter.setSelectMode(selectedIndex, selectMode,
                                groupHelper.getMemType());
                        break;
                    }
                    case 1:
                        selectedIndex = 1;
                        symmetryTitleBar.getTitleTv().setText(R.string.fans_group_member_gag_member_title);
                        // When groupHelper holds only the first page, the second tab is refreshed
                        // first and the adapter is configured in the completion callback;
                        // otherwise it is configured at once. Index 2 does the same with the first
                        // tab.
                        if (groupHelper.isFirstPageOnly()) {
                            groupHelper.refreshSecondTab(() -> {
                                memberAdapter.setSelectMode(selectedIndex, selectMode,
                                        groupHelper.getMemType());
                            });
                        } else {
                            memberAdapter.setSelectMode(selectedIndex, selectMode,
                                    groupHelper.getMemType());
                        }
                        break;
                    case 2: {
                        selectedIndex = 2;
                        symmetryTitleBar.getTitleTv().setText(R.string.fans_group_member_cancel_gag_member_title);
                        if (groupHelper.isFirstPageOnly()) {
                            groupHelper.refreshFirstTab(() -> {
                                memberAdapter.setSelectMode(selectedIndex, selectMode,
                                        groupHelper.getMemType());
                            });
                        } else {
                            memberAdapter.setSelectMode(selectedIndex, selectMode,
                                    groupHelper.getMemType());
                        }
                        break;
                    }
                    case 3:
                        selectedIndex = 3;
                        symmetryTitleBar.getTitleTv().setText(R.string.fans_group_member_add_manager_title);
                        // Add-manager configures the adapter with SINGLE_SELECT, while the
                        // fragment's own selectMode stays MULTI_SELECT.
                        memberAdapter.setSelectMode(selectedIndex, SELECT_MODE.SINGLE_SELECT,
                                groupHelper.getMemType());
                        break;
                    case 4:
                        selectedIndex = 4;
                        symmetryTitleBar.getTitleTv().setText(R.string.fans_group_member_cancel_manager_title);
                        memberAdapter.setSelectMode(selectedIndex, selectMode,
                                groupHelper.getMemType());
                        break;
                    default:
                        break;
                }
                break;
            }
            default:
                break;
        }

    }

    /**
     * Built on the first call and then reused. For the ONWER role, items 0 to 4 map straight onto
     * selectedIndex; other roles get a list whose items 0 to 2 map the same way. Any other index
     * keeps the previous selectedIndex. Every choice dismisses the dialog and enters multi-select
     * with the index just set.
     */
    private void showManageDialog() {
        if (manageDialog == null) {
            CommonAlertDialog.Builder builder = new CommonAlertDialog.Builder(getActivity());
            if (groupHelper.getMemType() == FansGroupMemType.ONWER) {
                builder.setItems(getResources().getStringArray(R.array.fans_group_member_owner_manage_list), (dialog, index) -> {
                    switch (index) {
                        case 0:
                            selectedIndex = 0;
                            break;
                        case 1:
                            selectedIndex = 1;
                            break;
                        case 2:
                            selectedIndex = 2;
                            break;
                        case 3:
                            selectedIndex = 3;
                            break;
                        case 4:
                            selectedIndex = 4;
                            break;
                        default:
                            break;
                    }
                    // selectedIndex is already set here, which setSelectMode needs when it reads
                    // it.
                    dialog.dismiss();
                    setSelectMode(SELECT_MODE.MULTI_SELECT);
                });
            } else {
                builder.setItems(getResources().getStringArray(R.array.fans_group_member_manager_manage_list), (dialog, index) -> {
                    switch (index) {
                        case 0:
                            selectedIndex = 0;
                            break;
                        case 1:
                            selectedIndex = 1;
                            break;
                        case 2:
                            selectedIndex = 2;
                            break;
                        default:
                            break;
                    }
                    dialog.dismiss();
                    setSelectMode(SELECT_MODE.MULTI_SELECT);
                });
            }
            manageDialog = builder.create();
        }

        manageDialog.show();
    }

    /**
     * Builds the confirm dialog once, then summarises the current selection and shows it. A null
     * observable from the adapter only shows a prompt toast and stops.
     */
    private void showConfirmDialog() {
        if (confirmDialog == null) {
            CommonAlertDialog.Builder builder = new CommonAlertDialog.Builder(getActivity());
            // OK asks the adapter for a fresh selection observable and hands it, with the current
            // selectedIndex, to loadMembersByType, so the action uses the selection at the moment
            // of pressing.
            builder.setPositiveButton(R.string.ok, (dialog, which) -> {
                groupHelper.loadMembersByType(memberAdapter.getSelectedMembersObservable(),
                        selectedIndex);
                dialog.dismiss();
            }).setNegativeButton(R.string.cancel, (dialog, which) -> {
                dialog.dismiss();
            });
            confirmDialog = builder.create();
        }

        Observable<List<FansGroupMember>> members = memberAdapter.getSelectedMembersObservable();
        if (members == null) {
            ServiceLocator.getToastUtil().showToast(R.string.fans_group_member_please_select_target);
            return;
        }

        // Turns the selection into a title and message on an io thread, and the result is shown on
        // the main thread. Up to three nicknames are joined with '、'; for more than three, the
        // _ect formatter also receives the total count. Example: members A, B, C and D give
        // 'A、B、C' and count 4, while members A and B give 'A、B' to the plain formatter.
        members.map(new Function<List<FansGroupMember>, String[]>() {
            @Override
            public String[] apply(@NonNull List<FansGroupMember> fansGroupMembers) throws Exception {
                String title;
                String message;

                StringBuilder builder = new StringBuilder();
                if (fansGroupMembers.size() <= 3) {
                    for (int i = 0; i < fansGroupMembers.size(); i++) {
                        if (i != 0) {
                            builder.append("、");
                        }
                        FansGroupMember member = fansGroupMembers.get(i);
                        // A null member adds no name, but its separator is still written.
                        if (member != null) {
                            builder.append(member.getNickname());
                        }
                    }
                } else {
                    for (int i = 0; i < 3; i++) {
                        if (i != 0) {
                            builder.append("、");
                        }
                        FansGroupMember member = fansGroupMembers.get(i);
                        if (member != null) {
                            builder.append(member.getNickname());
                        }
                    }
                }

                // selectedIndex is read when the mapping runs and picks the title and formatter
                // pair; an index outside 0 to 4 yields no strings.
                switch (selectedIndex) {
                    case 0:
                        title = getString(R.string.fans_group_member_delete_member_title);
                        if (fansGroupMembers.size() <= 3) {
                            message = getString(R.string.fans_group_member_delete_member_formatter, builder.toString());
                        } else {
                            message = getString(R.string.fans_group_member_delete_member_formatter_ect, builder.toString(), fansGroupMembers.size());
                        }
                        break;
                    case 1:
                        title = getString(R.string.fans_group_member_gag_member_title);
                        if (fansGroupMembers.size() <= 3) {
                            message = getString(R.string.fans_group_member_gag_member_formatter, builder.toString());
                        } else {
                            message = getString(R.string.fans_group_member_gag_member_formatter_ect, builder.toString(), fansGroupMembers.size());
                        }
                        break;
                    case 2:
                        title = getString(R.string.fans_group_member_cancel_gag_member_title);
                        if (fansGroupMembers.size() <= 3) {
                            message = getString(R.string.fans_group_member_cancel_gag_member_formatter, builder.toString());
                        } else {
                            message = getString(R.string.fans_group_member_cancel_gag_member_formatter_ect, builder.toString(), fansGroupMembers.size());
                        }
                        break;
                    case 3:
                        title = getString(R.string.fans_group_member_add_manager_title);
                        if (fansGroupMembers.size() <= 3) {
                            message = getString(R.string.fans_group_member_add_manager_formatter, builder.toString());
                        } else {
                            message = getString(R.string.fans_group_member_add_manager_formatter_ect, builder.toString(), fansGroupMembers.size());
                        }
                        break;
                    case 4:
                        title = getString(R.string.fans_group_member_cancel_manager_title);
                        if (fansGroupMembers.size() <= 3) {
                            message = getString(R.string.fans_group_member_cancel_manager_formatter, builder.toString());
                        } else {
                            message = getString(R.string.fans_group_member_cancel_manager_formatter_ect, builder.toString(), fansGroupMembers.size());
                        }
                        break;
                    default:
                        title = null;
                        message = null;
                        break;
                }
                if (title == null || message == null) {
                    return null;
                } else {
                    return new String[]{title, message};
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(strings -> {
                    // Only a complete title and message pair updates and shows the reused dialog.
                    if (strings != null) {
                        confirmDialog.setTitle(strings[0]);
                        confirmDialog.setMessage(strings[1]);
                        confirmDialog.show();
                    }
                });
    }

    /**
     * The list callbacks from here on forward each list to the adapter. Null lists, and calls
     * arriving before initViews creates the adapter, are ignored.
     */
    @Override
    public void showMembers(List<FansGroupMember> members) {
        if (memberAdapter != null && members != null) {
            memberAdapter.setAllMembers(members);
        }
    }

    @Override
    public void addMembers(List<FansGroupMember> members) {
        if (memberAdapter != null && members != null) {
            memberAdapter.setExcludedMembers(members);
        }
    }

    @Override
    public void appendMembers(List<FansGroupMember> members) {
        if (memberAdapter != null && members != null) {
            memberAdapter.setFilteredMembers(members);
        }
    }

    @Override
    public void updateMembers(List<FansGroupMember> members) {
        if (memberAdapter != null && members != null) {
            memberAdapter.addFilteredMembers(members);
        }
    }

    @Override
    public void removeMembers(List<FansGroupMember> members) {
        if (memberAdapter != null && members != null) {
            memberAdapter.setJoinedMembers(members);
        }
    }

    @Override
    public void showAdmins(List<FansGroupMember> admins) {
        if (memberAdapter != null && admins != null) {
            memberAdapter.addJoinedMembers(admins);
        }
    }

    @Override
    public void showManagers(List<FansGroupMember> managers) {
        if (memberAdapter != null && managers != null) {
            memberAdapter.addAllMembers(managers);
        }
    }

    public void showToast(String msg) {
        ServiceLocator.getToastUtil().showToast(msg);
    }

    @Override
    public void showToast(@StringRes int resourceId) {
        showToast(getString(resourceId));
    }

    @Override
    public void showLoadingState() {

    }

    /**
     * Ending a load redraws every row of the member list.
     */
    @Override
    public void hideLoadingState() {
        if (memberAdapter !=  null) {
            memberAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Serves as the success outcome of an action: it leaves multi-select with no action chosen,
     * empties the bottom strip and shows the success toast. selectedIndex is cleared before
     * setSelectMode, so the adapter receives -1.
     */
    @Override
    public void showEmptyState() {
        selectedIndex = -1;
        setSelectMode(SELECT_MODE.SINGLE_CLICK);

        selectedList.setVisibility(View.GONE);
        selectedAdapter.clearMembers();

        ServiceLocator.getToastUtil().showToast(R.string.fans_group_member_manipulate_success);
    }

    /**
     * Failure only shows a toast; the mode and the ticked members stay as they were.
     */
    @Override
    public void showRetryState() {
        ServiceLocator.getToastUtil().showToast(R.string.fans_group_member_manipulate_failed);
    }

    @Override
    public void onMembersChanged() {
        emptyView.setVisibility(View.GONE);
    }

    /**
     * Opens a new loading dialog only while the activity is present and not finishing, so no
     * dialog is attached to a closing window.
     */
    public void showProgress(String msg) {
        if (getActivity() != null && !getActivity().isFinishing()) {
            progressDialog = LoadingDialog.show(getActivity(), null, msg);
            progressDialog.setIndeterminate(true);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setCancelable(true);
        }
    }

    /**
     * The string becomes the loading dialog's message rather than a toast; onDataLoaded or
     * setTimeout closes it.
     */
    @Override
    public void showErrorToast(@StringRes int resourceId) {
        showProgress(getString(resourceId));
    }

    @Override
    public void onDataLoaded() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * After the given delay, closes the loading dialog if it is still open, and the error path
     * does the same. Results are observed on the main thread, where the dialog is dismissed.
     */
    @Override
    public void setTimeout(long timeout, @NonNull TimeUnit unit) {
        Observable.timer(timeout, unit)
                .compose(this.bindToFragmentLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(time -> {
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                }, throwable -> {
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                });
    }

    /**
     * A role change closes any open confirm or manage dialog and returns to single-click mode,
     * which rebuilds the title bar for the role groupHelper now reports.
     */
    @Override
    public void showMemberType(FansGroupMemType memType) {
        if (confirmDialog != null) {
            confirmDialog.dismiss();
        }
        if (manageDialog != null) {
            manageDialog.dismiss();
        }
        setSelectMode(SELECT_MODE.SINGLE_CLICK);
    }

    /**
     * Opens the profile only while the fragment is attached to an activity.
     */
    @Override
    public void openPersonInfo(@NonNull FansGroupMember member) {
        if (getActivity() != null) {
            PersonInfoActivity.openUserPage(getActivity(), member.getUuid());
        }
    }

    /**
     * Adds or removes the member in the bottom strip. The OK button is enabled, and the strip
     * shown, exactly when the strip holds at least one member.
     */
    @Override
    public void updateSelection(FansGroupMember member, boolean isChecked) {
        if (isChecked) {
            selectedAdapter.addMember(member);
        } else {
            selectedAdapter.removeMember(member);
        }

        if (selectedAdapter.getItemCount() == 0) {
            symmetryTitleBar.getRightTextBtn().setBackgroundResource(R.drawable.icon_choice_picture_send_unpress);
            symmetryTitleBar.getRightTextBtn().setTextColor(getResources().getColor(R.color.color_black_trans_35));
            symmetryTitleBar.getRightTextBtn().setEnabled(false);
            selectedList.setVisibility(View.GONE);
        } else {
            symmetryTitleBar.getRightTextBtn().setBackgroundResource(R.drawable.icon_choice_picture_sure_send_press_selector);
            symmetryTitleBar.getRightTextBtn().setTextColor(getResources().getColor(R.color.color_white_pressed_white50));
            symmetryTitleBar.getRightTextBtn().setEnabled(true);
            selectedList.setVisibility(View.VISIBLE);
        }

        selectedAdapter.notifyDataSetChanged();
    }

    @Override
    public void resetSelection(FansGroupMember member, boolean isChecked) {
        // Clearing first keeps at most one member in the strip, so unticking leaves it empty.
        selectedAdapter.clearMembers();
        if (isChecked) {
            selectedAdapter.addMember(member);
        } else {
            selectedAdapter.removeMember(member);
        }

        if (selectedAdapter.getItemCount() == 0) {
            symmetryTitleBar.getRightTextBtn().setBackgroundResource(R.drawable.icon_choice_picture_send_unpress);
            symmetryTitleBar.getRightTextBtn().setTextColor(getResources().getColor(R.color.color_black_trans_35));
            symmetryTitleBar.getRightTextBtn().setEnabled(false);
            selectedList.setVisibility(View.GONE);
        } else {
            symmetryTitleBar.getRightTextBtn().setBackgroundResource(R.drawable.icon_choice_picture_sure_send_press_selector);
            symmetryTitleBar.getRightTextBtn().setTextColor(getResources().getColor(R.color.color_white_pressed_white50));
            symmetryTitleBar.getRightTextBtn().setEnabled(true);
            selectedList.setVisibility(View.VISIBLE);
        }

        selectedAdapter.notifyDataSetChanged();
    }


    /**
     * Only the multi-select cancel and OK buttons use this listener. OK opens the confirm dialog;
     * cancel drops the action and the bottom strip and returns to single-click mode.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.right_text_btn) {
            showConfirmDialog();
        } else if (id == R.id.left_text_btn) {
            selectedIndex = -1;
            selectedList.setVisibility(View.GONE);
            selectedAdapter.clearMembers();
            setSelectMode(SELECT_MODE.SINGLE_CLICK);
        }
    }

    /**
     * In single-click mode the fragment pops itself and returns false. In any other mode the back
     * press only leaves the action, as the cancel button does, and returns true.
     */
    @Override
    public boolean onBackPressed() {
        if (selectMode == SELECT_MODE.SINGLE_CLICK) {
            FragmentUtils.popBackStackSafe(getActivity());
            return false;
        } else {
            selectedIndex = -1;
            selectedList.setVisibility(View.GONE);
            selectedAdapter.clearMembers();
            setSelectMode(SELECT_MODE.SINGLE_CLICK);
        }
        return true;
    }

    @Override
    public boolean isOverrideStatusBar() {
        return true;
    }

    @Override
    public int getRequestCode() {
        return 0;
    }

    @Override
    protected String getTagName() {
        return FansGroupMemberFragment.class.getSimpleName();
    }

    /**
     * Unregisters from the event bus, matching the register in createView.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Adds the fragment into R.id.content with a right-side animation and the given bundle, which
     * must carry the keys setArguments reads. It returns null without adding when the activity is
     * null or finishing.
     */
    public static FansGroupMemberFragment addFragment(BaseActivity activity, Bundle bundle) {
        if (activity == null || activity.isFinishing()) return null;
        return FragmentUtils.addFragmentWithRightAnim(activity, R.id.content,
                FansGroupMemberFragment.class, bundle, true, true, true);
    }

    /**
     * Runs on the posting thread. The first history entry that has one of the four listed
     * notification types and belongs to this fragment's group makes groupHelper reload the user
     * role, and scanning stops there. Other groups, other types and a null or empty history are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(GroupNotifyState state) {
        if (state != null) {
            if (state.history != null && state.history.size() > 0) {
                for (GroupNotifyBaseModel model : state.history) {
                    if (model.getNotificationType() == 106
                            || model.getNotificationType() == 107
                            || model.getNotificationType() == 103
                            || model.getNotificationType() == 104) {
                        // Skipped while groupHelper is null; the comparison uses the group
                        // groupHelper was bound with.
                        if (groupHelper != null && model.getGroupId() == groupHelper.getGroup().getGroupId()) {
                            groupHelper.loadUserRole(groupHelper.getGroup().getGroupId());
                            return;
                        }
                    }
                }
            }
        }
    }

}
