/*
 * Screen for editing a team's announcement. Router injection supplies the team info and role, and
 * bindView fills the views with the last editor's avatar, role label, update time and current
 * text. On confirm the text is trimmed, cut to 30 characters and rejected if unchanged; after a
 * confirmation dialog it goes to the view model. On success the fragment posts a title event
 * carrying the new text and closes its activity.
 */
package com.evteria.live.tianteam.detail.fragment;

import android.arch.lifecycle.ViewModelProviders;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.common.utils.ServiceLocator;
import com.facebook.drawee.view.SimpleDraweeView;
import com.evteria.live.dialog.CenterAlertDialog;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.fragment.BaseEventBusFragment;
import com.evteria.live.main.R;
import com.evteria.live.tianteam.TeamModulelModel;
import com.evteria.live.tianteam.error.ErrorMessages;
import com.evteria.live.tianteam.utils.TextLengthWatcher;
import com.evteria.live.tianteam.bean.TeamInfo;
import com.evteria.live.tianteam.detail.activity.TianTeamCommonActivity;
import com.evteria.live.utils.AvatarLoader;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;

/*
    * 修改公告
*/
public class TianTeamNotifyFragment extends BaseEventBusFragment {
    /**
     * Injected under the "teaminfo" key; bindTeamInfo leaves the views empty when it is null.
     */
    @Autowired(name = "teaminfo")
    public TeamInfo teamInfo;

    @Autowired
    public int role;

    private SimpleDraweeView avatarView;
    private TextView nameView;
    private TextView timeView;
    private EditText notifyEdit;
    /**
     * Package-private so that AnnounceLengthWatcher can write the remaining-character hint.
     */
    TextView charHint;
    private TextView confirmButton;

    private TeamModulelModel viewModel;

    /**
     * Installed on the edit field in bindView, after charHint is assigned, so its callback always
     * has a hint view to update.
     */
    private TextLengthWatcher inputFilter = new AnnounceLengthWatcher(this, 30, false, true, false);

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        // Fills the autowired fields from the routing extras before the layout is inflated.
        ARouter.getInstance().inject(this);

        viewModel = ViewModelProviders.of(this).get(TeamModulelModel.class);

        return inflater.inflate(R.layout.fragment_tian_team_modify_notify, container, false);
    }

    @Override
    protected void bindView() {
        setTitleBar();

        avatarView = (SimpleDraweeView) findView(R.id.iv_avatar);
        nameView = (TextView) findView(R.id.tv_name);
        timeView = (TextView) findView(R.id.tv_team_time);
        notifyEdit = (EditText) findView(R.id.et_notify);
        charHint = (TextView) findView(R.id.tv_character_hint);
        confirmButton = (TextView) findView(R.id.btn_determine);
        confirmButton.setOnClickListener(this::onConfirmClick);

        notifyEdit.setFilters(new InputFilter[]{inputFilter});

        bindTeamInfo();
    }

    private void bindTeamInfo() {
        if (teamInfo == null) {
            return;
        }

        AvatarLoader.loadAvatar(avatarView, teamInfo.bulletinOperator, teamInfo.bulletinOperatorAvatar, true);

        //团长、副团长+名字
        nameView.setText(String.format("%s：%s",
                teamInfo.owner == teamInfo.bulletinOperator ? "团长" : "副团长",
                teamInfo.bulletinOperatorName
        ));

        //发布时间
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
        // bulletinUpdateTime is read as milliseconds since the epoch.
        Date date = new Date(teamInfo.bulletinUpdateTime);
        String time = simpleDateFormat.format(date);
        timeView.setText(time);

        notifyEdit.setText(teamInfo.bulletin);
        // Puts the cursor after the existing text, or at 0 when there is no bulletin.
        notifyEdit.setSelection(teamInfo.bulletin != null ? teamInfo.bulletin.length() : 0);
    }

    private void setTitleBar() {
        // Requires the host to be a TianTeamCommonActivity, because the cast has no check.
        TianTeamCommonActivity activity = (TianTeamCommonActivity) getActivity();
        activity.updateTitle(R.string.team_notify);
    }

    private void onConfirmClick(View view) {
        String content = notifyEdit.getText().toString().trim();

        // Enforces the limit again at send time. For example, 35 characters after the trim become
        // the first 30.
        if (content.length() > 30) {
            content = content.substring(0, 30);
        }

        // The comparison uses the trimmed, cut text, and a null bulletin never matches, so any
        // text can then be posted.
        if (content.equals(teamInfo.bulletin)) { //公告未变化
            ServiceLocator.getToastUtil().showToast("公告未变动");
            return;
        }

        showPostDialog(content);
    }

    private void showPostDialog(String content) {
        CenterAlertDialog dialog = new CenterAlertDialog(getContext());
        dialog.setMessage(getContext().getString(R.string.determine_post_notify));
        // Dismisses first, then posts the content captured when the dialog was built for this
        // team's gid.
        dialog.setConfirmButton(getContext().getString(R.string.ok), () -> {
            dialog.dismiss();

            postNotify(teamInfo.gid, content);
        });
        dialog.setCancelButton(getContext().getString(R.string.cancel), () -> {
            dialog.dismiss();
        });
        dialog.show();
    }

    private void postNotify(long groupId, String content) {
        // Only the announcement argument is given and the other two are null. Results are observed
        // for as long as this fragment's lifecycle allows.
        viewModel.updateTeam(groupId, null, null, content).observe(this, voidResource -> {
            if (voidResource == null) {
                return;
            }

            // Null and loading results are ignored, so only the final result shows a toast.
            if (voidResource.loading()) {
                return;
            }

            if (voidResource.failed()) {
                String errorMessage = voidResource.getHttpException().getErrMsg();
                // chooseNonEmpty receives the server message together with the generic failure
                // string.
                ServiceLocator.getToastUtil().showToast(ErrorMessages.getInstance().chooseNonEmpty(errorMessage, getContext().getString(R.string.option_fail)));
            } else if (voidResource.success()) {
                ServiceLocator.getToastUtil().showToast(R.string.posted_notify_tip);
                // Broadcasts the new text in a TitleEvent of type 1 before the activity finishes.
                EventClass.TitleEvent titleEvent = new EventClass.TitleEvent(1, content);
                EventBus.getDefault().post(titleEvent);
                getActivity().finish();
            }
        });
    }
}
