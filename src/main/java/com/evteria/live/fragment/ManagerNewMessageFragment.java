/*
 * Shows the new-message notification settings screen and keeps it in step with the system
 * notification permission. The do-not-disturb, sound and vibrate switches all report their changes
 * to a single NotificationSettingPresenter, which gets this fragment as its
 * NotificationSettingView and can set their checked state through the set*Checked methods. On each
 * resume the screen reads whether the system allows notifications for the app. It mirrors that
 * state in a master switch and shows or hides the rows that depend on it. Tapping the notification
 * row sends the user to the system settings. bindView and refreshNotificationState both rely on
 * the view fields that createView fills.
 */
package com.evteria.live.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.NotificationManagerCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.utils.PreferenceUtils;
import com.common.utils.ServiceLocator;
import com.common.view.widget.BackTitleBar;
import com.mi.live.presentation.presenters.NotificationSettingPresenter;
import com.mi.live.presentation.view.NotificationSettingView;
import com.mi.milink.sdk.base.Global;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.main.R;
import com.evteria.live.relation.UserListActivity;
import com.evteria.live.utils.FragmentUtils;
import com.evteria.live.view.SwitchButton;

public class ManagerNewMessageFragment extends MyRxFragment implements NotificationSettingView {
    /**
     * Taken once per class load from ServiceLocator.nextRequestId and returned unchanged by
     * getFragmentType.
     */
    public static final int fragmentType = ServiceLocator.nextRequestId();
    BackTitleBar titleBar;
    TextView disturbHintText;
    RelativeLayout disturbRoot;
    SwitchButton disturbSwitch;
    SwitchButton voiceSwitch;
    SwitchButton vibrateSwitch;
    private NotificationSettingPresenter presenter;
    private SwitchButton notificationSwitch;
    /**
     * Stored in onAttach and used both for the notification-enabled check and to start the
     * settings activities.
     */
    private Context context;

    @Override
    public int getFragmentType() {
        return fragmentType;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        rootView = inflater.inflate(R.layout.fragment_manager_new_message, container, false);
        titleBar = (BackTitleBar) rootView.findViewById(R.id.title_bar);
        disturbHintText = (TextView) rootView.findViewById(R.id.open_message_disturb_text_hint);
        disturbRoot = (RelativeLayout) rootView.findViewById(R.id.open_message_disturb_root);
        disturbSwitch = (SwitchButton) rootView.findViewById(R.id.switch_btn_open_message_disturb);
        voiceSwitch = (SwitchButton) rootView.findViewById(R.id.switch_btn_open_message_voice);
        vibrateSwitch = (SwitchButton) rootView.findViewById(R.id.switch_btn_open_message_vibrate);

        rootView.findViewById(R.id.back_iv).setOnClickListener(new ManagerNewMessageClickListener(this));
        rootView.findViewById(R.id.setting_manager_live_notify).setOnClickListener(new ManagerNewMessageRetryClickListener(this));

        notificationSwitch = (SwitchButton) rootView.findViewById(R.id.switch_btn_notification);
        // The switch only displays the system state. Taps go to the surrounding
        // notification_layout, which opens system settings instead of toggling the switch.
        notificationSwitch.setClickable(false);
        rootView.findViewById(R.id.notification_layout).setOnClickListener(v -> openNotificationSettings(v));
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Read again on every resume, so a change the user made in system settings shows up when
        // they come back to this screen.
        refreshNotificationState();
    }

    /**
     * Enabled means the switch is checked and six rows become VISIBLE: do-not-disturb root, its
     * hint, live-notify, vibrate hint, vibrate row and sound row. Disabled checks the switch off
     * and sets the same six rows to GONE.
     */
    private void refreshNotificationState() {
        if (NotificationManagerCompat.from(context).areNotificationsEnabled()) {
            notificationSwitch.setChecked(true);
            disturbRoot.setVisibility(View.VISIBLE);
            rootView.findViewById(R.id.setting_manager_live_notify).setVisibility(View.VISIBLE);
            disturbHintText.setVisibility(View.VISIBLE);
            findView(R.id.vibrate_hint).setVisibility(View.VISIBLE);
            findView(R.id.vibrate_id).setVisibility(View.VISIBLE);
            findView(R.id.sound_layout).setVisibility(View.VISIBLE);
        } else {
            notificationSwitch.setChecked(false);
            disturbRoot.setVisibility(View.GONE);
            disturbHintText.setVisibility(View.GONE);
            rootView.findViewById(R.id.setting_manager_live_notify).setVisibility(View.GONE);
            findView(R.id.vibrate_hint).setVisibility(View.GONE);
            findView(R.id.vibrate_id).setVisibility(View.GONE);
            findView(R.id.sound_layout).setVisibility(View.GONE);
        }
    }

    /**
     * The first intent carries the package both under the provider extra keys and under the plain
     * app_package/app_uid keys. If building or starting it throws, including when no activity
     * handles the action, the app details settings page is opened instead.
     */
    private void openNotificationSettings(View v) {
        try {
            Intent localIntent = new Intent();
            localIntent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            localIntent.putExtra("android.provider.extra.APP_PACKAGE", Global.getPackageName());
            localIntent.putExtra("android.provider.extra.CHANNEL_ID", Global.getApplicationInfo().uid);
            localIntent.putExtra("app_package", Global.getPackageName());
            localIntent.putExtra("app_uid", Global.getApplicationInfo().uid);
            context.startActivity(localIntent);
        } catch (Exception e)
        {
            e.printStackTrace();
            Intent intent = new Intent();
            //下面这种方案是直接跳转到当前应用的设置界面。
            intent.setAction(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            // The details settings action expects a package: URI that names this app as its data.
            Uri uri = Uri.fromParts("package", Global.getPackageName(), null);
            intent.setData(uri);
            context.startActivity(intent);
        }
    }

    @Override
    protected void bindView() {
        titleBar.setTitle(R.string.manager_new_message);

        // One presenter instance is registered as the change listener for all three switches.
        presenter = new NotificationSettingPresenter(this);
        disturbSwitch.setOnCheckedChangeListener(presenter);
        voiceSwitch.setOnCheckedChangeListener(presenter);
        vibrateSwitch.setOnCheckedChangeListener(presenter);

        // Without do-not-disturb support, the row and its hint are hidden. A stored true for
        // setting_noti_no_disturb is also reset to false so an enabled flag is not kept. The write
        // happens only when the stored value is true.
        if (!ServiceLocator.getIntentUtils().isNoDisturbSupported()) {
            disturbRoot.setVisibility(View.GONE);
            disturbHintText.setVisibility(View.GONE);
            if (PreferenceUtils.getBoolean(getContext(), "setting_noti_no_disturb", false)) {
                PreferenceUtils.putBoolean(getContext(), "setting_noti_no_disturb", false);
            }
        }
    }

    @Override
    public void setDisturbChecked(boolean isChecked) {
        disturbSwitch.setChecked(isChecked);
    }

    @Override
    public void setVoiceChecked(boolean isChecked) {
        voiceSwitch.setChecked(isChecked);
    }

    @Override
    public void setVibrateChecked(boolean isChecked) {
        vibrateSwitch.setChecked(isChecked);
    }

    @Override
    public Context getViewContext() {
        // getContext, so this returns null once the fragment is detached.
        return getContext();
    }

    @Override
    public MyRxFragment getRxFragment() {
        return this;
    }

    public static void show(BaseAppActivity activity) {
        // Adds the fragment over android.R.id.content through the single-task helper, passing null
        // arguments and three true flags.
        FragmentUtils.addFragmentSingleTask(activity, android.R.id.content,
                ManagerNewMessageFragment.class, null, true, true, true);
    }

    public void openSoundSettings() {
        // Only pops the back stack through popBackStack2; it opens no screen of its own.
        FragmentUtils.popBackStack2(getActivity());
    }

    public void openUserList() {
        // Launches UserListActivity with 4 as its second argument.
        UserListActivity.launch(getActivity(), 4);
    }
}
