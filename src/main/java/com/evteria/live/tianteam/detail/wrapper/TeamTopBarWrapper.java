/*
 * Builds the page's transparent top bar, with a back button and a more button whose popup menu
 * depends on the user's role in the team. bindData shows the more button and rebuilds the menu
 * items when the role is positive. Tapping the more button opens a lazily built PopupWindow whose
 * rows carry their MenuItem2 as the view tag. A row click does nothing, opens an edit page, or
 * asks the team model to disband or quit after a confirmation dialog, then observes the result.
 * onDestroy closes the popup if it is open.
 */
package com.evteria.live.tianteam.detail.wrapper;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.common.utils.ServiceLocator;
import com.evteria.live.dialog.CenterAlertDialog;
import com.evteria.live.main.R;
import com.evteria.live.tianteam.TeamModulelModel;
import com.evteria.live.tianteam.bean.TeamInfo;
import com.evteria.live.tianteam.detail.bean.TeamDetailBean;
import com.evteria.live.tianteam.detail.bean.TeamDetailProvider;
import com.evteria.live.tianteam.detail.wrapper.base.TeamLifecyclePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 顶部条
 */
public class TeamTopBarWrapper extends TeamLifecyclePresenter<TeamDetailBean> {

    /**
     * One menu row: actionType picks the handler in onMenuItemClick, while iconRes and title fill
     * the row view.
     */
    class MenuItem2 {
        public int actionType; //0: 取消 1: 修改团信息 2: 解散 3: 退出 4: 修改公告
        public int iconRes;
        public String title;

        @Override
        public String toString() {
            return "MenuItem{" +
                    "iconId=" + iconRes +
                    ", title='" + title + '\'' +
                    '}';
        }
    }

    private LinearLayout backButton;
    private ImageView moreButton;
    private ImageView backIcon;

    private TextView titleView;
    private PopupWindow menuPopup;

    /**
     * Filled by buildMenuItems and read only when the popup is first built.
     */
    private List<MenuItem2> menuItems = new ArrayList<>();

    public TeamTopBarWrapper(Context context, View viewStub, TeamDetailProvider teamDetail) {
        super(context, teamDetail);
        initView(viewStub);
    }

    private void initView(View viewStub) {
        // Inflated with no parent, so the XML root's layout params are dropped and the explicit
        // full-width params below are used instead.
        View root = LayoutInflater.from(context).inflate(R.layout.layout_common_topbar_view, null);
        root.setBackgroundColor(Color.TRANSPARENT);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // The bar is the first row of the page: nothing above it for a negative margin to overlap.
        ((LinearLayout) viewStub).addView(root,layoutParams);
        backButton = root.findViewById(R.id.ll_back);
        titleView = root.findViewById(R.id.tv_title);
        titleView.setVisibility(View.GONE);
        backIcon = root.findViewById(R.id.iv_back);
        backIcon.setImageResource(R.drawable.icon_back_white);
        moreButton = root.findViewById(R.id.iv_more);
        moreButton.setOnClickListener(this::onMoreClick);
        // Stays hidden until bindData sees a positive role.
        moreButton.setVisibility(View.GONE);
        backButton.setOnClickListener(this::onBackClick);
    }

    private void buildMenuItems(int role) {
        // Clearing first keeps repeated binds from stacking items.
        menuItems.clear();
        // Role 1 gets edit info, disband and edit notice; role 2 gets quit and edit notice; role 3
        // gets quit; any other role gets no action rows. For role 2 the menu reads quit, edit
        // notice, cancel.
        switch (role) {
            case 1: { //团长
                MenuItem2 modifyInfo = new MenuItem2();
                modifyInfo.iconRes = R.drawable.icon_team_menu_modify;
                modifyInfo.title = "修改团信息";
                modifyInfo.actionType = 1;
                menuItems.add(modifyInfo);

                MenuItem2 disband = new MenuItem2();
                disband.iconRes = R.drawable.icon_team_menu_disband;
                disband.title = "解散天团";
                disband.actionType = 2;
                menuItems.add(disband);

                MenuItem2 modifyNotice = new MenuItem2();
                modifyNotice.iconRes = R.drawable.icon_team_menu_notice;
                modifyNotice.title = "修改公告";
                modifyNotice.actionType = 4;
                menuItems.add(modifyNotice);
            }
            break;
            case 2: { //管理员
                MenuItem2 exit = new MenuItem2();
                exit.iconRes = R.drawable.icon_team_menu_exit;
                exit.title = "退出天团";
                exit.actionType = 3;
                menuItems.add(exit);

                MenuItem2 modifyNotice = new MenuItem2();
                modifyNotice.iconRes = R.drawable.icon_team_menu_notice;
                modifyNotice.title = "修改公告";
                modifyNotice.actionType = 4;
                menuItems.add(modifyNotice);
            }
            break;
            case 3: { //普通成员
                MenuItem2 exit = new MenuItem2();
                exit.iconRes = R.drawable.icon_team_menu_exit;
                exit.title = "退出天团";
                exit.actionType = 3;
                menuItems.add(exit);
            }
            break;
            default:
        }

        // Cancel is appended last for every role.
        MenuItem2 cancel = new MenuItem2();
        cancel.iconRes = R.drawable.icon_team_menu_cancel;
        cancel.title = "取消";
        cancel.actionType = 0;
        menuItems.add(cancel);
    }

    @Override
    public void bindData(TeamDetailBean detailBean) {
        super.bindData(detailBean);
        // A role of 0 or below leaves the button and the menu items as they were.
        if (detailBean.role > 0) {
            moreButton.setVisibility(View.VISIBLE);
            buildMenuItems(detailBean.role);
        }
    }


    public void onBackClick(View view) {
        finishActivity();
    }


    public void onMoreClick(View view) {
        showMenu();
    }

    /**
     * The popup closes before any action is taken. Action 0 only closes it; 1 and 4 open an edit
     * page; 2 and 3 are refused with a toast when joinGroupStatus is 1 and otherwise go through
     * the confirmation dialog.
     */
    public void onMenuItemClick(View view) {
        dismissMenu();
        if (view.getTag() != null) {
            TeamTopBarWrapper.MenuItem2 item = (TeamTopBarWrapper.MenuItem2) view.getTag();

            switch (item.actionType) {
                case 0:
                    break;
                case 1:
                case 4:
                    openEditPage(item.actionType);
                    break;
                case 2:
                case 3:
                    if (teamDetail.getTeamDetail().joinGroupStatus == 1) {
                        ServiceLocator.getToastUtil().showToast(R.string.dismiss_team_tip);
                        return;
                    }
                    showExitDialog(item.actionType);
                    break;
            }
        }
    }

    private void openEditPage(int action) {
        TeamDetailBean teamDetailBean = teamDetail.getTeamDetail();
        // joinGroupStatus 1 blocks editing with a toast, the same status that blocks disband and
        // quit.
        if (teamDetailBean.joinGroupStatus == 1) {
            ServiceLocator.getToastUtil().showToast(R.string.modify_team_tip);
            return;
        }
        TeamInfo teamInfo = teamDetailBean.groupInfo;
        // Action 1 opens the create-or-modify page with the team info; action 4 opens the common
        // page with pageto 1 and the role widened to long; any other action opens nothing.
        if (action == 1) {
            ARouter.getInstance().build("/tiantuan/team_create_modify")
                    .withSerializable("teaminfo", teamInfo)
                    .navigation(context);
        } else if (action == 4) {
            ARouter.getInstance().build("/tiantuan/team_common")
                    .withSerializable("teaminfo", teamInfo)
                    .withLong("role", teamDetailBean.role)
                    .withInt("pageto", 1)
                    .navigation(context);
        }
    }

    private void showMenu() {
        // The popup and its rows are built once, from menuItems as they stand at the first tap,
        // and later binds do not rebuild them.
        if (menuPopup == null) {
            LinearLayout menuView = new LinearLayout(context);
            menuView.setOrientation(LinearLayout.VERTICAL);
            menuView.setBackgroundResource(R.drawable.bg_tian_team_menu_pop);
            populateMenu(menuView);

            menuPopup = new PopupWindow(menuView);
            menuPopup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            menuPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            menuPopup.setFocusable(true);
            menuPopup.setBackgroundDrawable(context.getResources().getDrawable(android.R.color.transparent));
        }

        if (!menuPopup.isShowing()) {
            // The content has not been laid out yet, so it is measured by hand because its width
            // is needed for the offset.
            measureView(menuPopup.getContentView());

            int w = menuPopup.getContentView().getMeasuredWidth();
            // The x offset puts the popup's right edge 5 pixels past the button's right edge: with
            // a 300-pixel menu and a 60-pixel button the offset is -235, so the menu ends at the
            // button's left + 65.
            menuPopup.showAsDropDown(moreButton, -(w - moreButton.getWidth() - 5), 0);
        }
    }

    private void measureView(@NonNull View view) {
        // (1 << 30) - 1 is the largest size a MeasureSpec can hold, so AT_MOST lets the view take
        // its natural size.
        int w = View.MeasureSpec.makeMeasureSpec((1 << 30) - 1, View.MeasureSpec.AT_MOST);
        int h = View.MeasureSpec.makeMeasureSpec((1 << 30) - 1, View.MeasureSpec.AT_MOST);
        view.measure(w, h);
    }

    private void populateMenu(LinearLayout menuView) {
        // Removing old rows first keeps a rebuild from duplicating them.
        menuView.removeAllViews();
        for (MenuItem2 item : menuItems) {
            View menu = createMenuItemView(item);
            menuView.addView(menu);
        }
    }

    private View createMenuItemView(MenuItem2 item) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.layout_tian_team_menu_item, null);
        ImageView logo = itemView.findViewById(R.id.iv_logo);
        TextView title = itemView.findViewById(R.id.tv_title);
        logo.setImageResource(item.iconRes);
        title.setText(item.title);
        // The tag is how onMenuItemClick recovers which item was tapped.
        itemView.setTag(item);
        itemView.setOnClickListener(this::onMenuItemClick);
        // Each row is a fixed 120 pixels tall and as wide as its content.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, 120);
        layoutParams.gravity = Gravity.CENTER_VERTICAL;
        itemView.setLayoutParams(layoutParams);
        return itemView;
    }

    private void dismissMenu() {
        if (menuPopup != null && menuPopup.isShowing()) {
            menuPopup.dismiss();
        }
    }

    /**
     * 显示退出天团对话框
     *
     * @param actionType 2:解散 3:退出
     */
    private void showExitDialog(int actionType) {
        final CenterAlertDialog exitDialog = new CenterAlertDialog(context);
        // Action 2 shows the disband warning; any other action, which here can only be 3, shows
        // the quit warning.
        int msgId = actionType == 2 ? R.string.disband_tian_team_tip : R.string.exit_tian_team_tip;
        exitDialog.setMessage(context.getString(msgId));
        // Confirm closes the dialog before starting the request; cancel only closes it.
        exitDialog.setConfirmButton(context.getString(R.string.ok), () -> {
            exitDialog.dismiss();
            performTeamAction(actionType);
        });
        exitDialog.setCancelButton(context.getString(R.string.cancel), () -> {
            exitDialog.dismiss();
        });
        exitDialog.show();
    }

    private void performTeamAction(int action) {
        TeamModulelModel teamModulelModel = teamDetail.getTeamModel();
        // Action 2 disbands the team and its result goes to TopBarActionObserver; every other
        // action quits the team through the team model.
        if (action == 2) {
            teamModulelModel.dismissTeam(teamDetail.getGroupId()).observe(teamDetail.getLifecycleOwner(), new TopBarActionObserver(this));
        } else {
            teamModulelModel.quitTeam(teamDetail.getGroupId()).observe(teamDetail.getLifecycleOwner(), new TeamTopBarResultObserver(this));
        }
    }


    final void finishActivity() {
        // Casts context to Activity, so a non-Activity context would fail here.
        if (context != null) {
            ((Activity) context).finish();
        }
    }

    @Override
    public void onDestroy() {
        // Closes an open menu so the popup does not outlive the page.
        dismissMenu();
    }
}
