/*
 * Shows one of several user-relation screens picked by an integer intent extra. Types 0, 1 and 2
 * show a follow, fans or blocker list that UserListAdapter loads for that type. Type 4 instead
 * shows push-notification settings: a push switch, a do-not-disturb switch and from/to time
 * fields, each restored from PreferenceUtils keys. launch puts the extra, onCreate reads it and
 * sets up the views, then passes the type to the adapter through switchTab. On the blocker screen,
 * BlockEvent posts move users between the adapter and a local list, and tapping any item opens
 * that user's profile.
 */
package com.evteria.live.relation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.log.Logger;
import com.common.utils.PreferenceUtils;
import com.common.utils.ServiceLocator;
import com.common.view.widget.BackTitleBar;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.data.UserListData;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.infomation.activity.PersonInfoActivity;
import com.evteria.live.main.R;
import com.evteria.live.utils.AsyncTaskUtils;
import com.evteria.live.view.SwitchButton;
import com.evteria.live.view.WheelPicker.TimePickerDialog;
import com.evteria.live.view.WheelPicker.WheelTimePicker;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserListActivity extends BaseAppActivity implements View.OnClickListener {
    private static final String logTag = "UserListActivity";

    BackTitleBar titleBar;

    RecyclerView recyclerView;
    RelativeLayout disturbTimeLayout;
    /**
     * Last known push preference; the switch listener compares each new state against it and
     * ignores calls that match.
     */
    boolean pushEnabled;
    SwitchButton pushSwitch;
    SwitchButton disturbSwitch;
    TextView fromTimeView;
    TextView toTimeView;

    int relationType;

    UserListAdapter adapter;

    // users removed from the blocker list, kept so they can be re-added
    List<UserListData> userList = new ArrayList<>();
    TimePickerDialog timePickerDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Logger.logDebugTagged(logTag, "onCreate");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_list_activity);
        // A missing extra gives 0, so the follow list is shown.
        relationType = getIntent().getIntExtra("relation_item_type", 0);

        this.titleBar = (BackTitleBar) findViewById(R.id.title_bar);
        this.recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        titleBar.getBackBtn().setOnClickListener(this);
        adapter = new UserListAdapter(this, recyclerView);
        adapter.setEmptyStateEnabled(true);

        // Any type outside 0, 1, 2 and 4 sets no title here but still reaches switchTab below.
        switch (relationType) {
            case 0:
                titleBar.setTitle(R.string.follow);
                break;
            case 1:
                titleBar.setTitle(R.string.fans);
                break;
            case 2:
                titleBar.setTitle(R.string.blocker);
                break;
            case 4:
                titleBar.setTitle(R.string.push_noti);
                View headerView = findViewById(R.id.header_view);
                headerView.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
                pushSwitch = (SwitchButton) headerView.findViewById(R.id.switch_btn);
                // With a saved value, the switch and the list visibility are restored at once.
                // Otherwise NotiPushLoadTask is queued, and until it acts the list stays GONE and
                // pushEnabled stays false.
                if (PreferenceUtils.hasKey("preference_key_setting_live_noti_push")) {
                    pushEnabled = PreferenceUtils.getBoolean(ServiceLocator.getApplication(), "preference_key_setting_live_noti_push", true);
                    pushSwitch.setChecked(pushEnabled);
                    recyclerView.setVisibility(pushEnabled ? View.VISIBLE : View.GONE);
                } else {
                    AsyncTaskUtils.executeSerial(new NotiPushLoadTask(this));
                }

                View disturbView = findViewById(R.id.setting_noti_disturb);
                disturbSwitch = (SwitchButton) disturbView.findViewById(R.id.switch_btn_disturb);
                disturbSwitch.setOnClickListener(this);
                disturbTimeLayout = (RelativeLayout) disturbView.findViewById(R.id.disturbTime);
                // Without a saved value, the switch keeps its layout default, and the time row
                // visibility below follows that default.
                if (PreferenceUtils.hasKey("setting_noti_no_disturb")) {
                    boolean disturb = PreferenceUtils.getBoolean(ServiceLocator.getApplication(), "setting_noti_no_disturb", true);
                    disturbSwitch.setChecked(disturb);
                }
                disturbTimeLayout.setVisibility(disturbSwitch.isChecked() ? View.VISIBLE : View.GONE);
                fromTimeView = (TextView) disturbTimeLayout.findViewById(R.id.fromTime);
                toTimeView = (TextView) disturbTimeLayout.findViewById(R.id.toTime);
                fromTimeView.setOnClickListener(this);
                toTimeView.setOnClickListener(this);
                // Each time label keeps its layout text unless a time was saved under its key.
                if (PreferenceUtils.hasKey("setting_noti_no_disturb_fromTime")) {
                    fromTimeView.setText(PreferenceUtils.getString(this, "setting_noti_no_disturb_fromTime", getString(R.string.push_noti_disturb_from_time)));
                }
                if (PreferenceUtils.hasKey("setting_noti_no_disturb_toTime")) {
                    toTimeView.setText(PreferenceUtils.getString(this, "setting_noti_no_disturb_toTime", getString(R.string.push_noti_disturb_to_time)));
                }

                // The listener is attached after setChecked above, so restoring the saved state
                // fires no toggle. Past the guard, isChecked differs from pushEnabled, so
                // !pushEnabled equals the new switch state.
                pushSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    if (pushEnabled == isChecked) {
                        return;
                    }
                    updatePushSetting(!pushEnabled);
                });
                break;
        }
        // The adapter is attached for every type, including type 4 where the list may be hidden.
        recyclerView.setAdapter(adapter);

        adapter.setContentView(findViewById(R.id.cover_view));
        adapter.switchTab(relationType);
        // The clicked position is looked up twice to pass both the user id and the certification
        // type to the profile screen.
        adapter.setItemClickListener((view, position) -> PersonInfoActivity.start(UserListActivity.this, adapter.getUserItem(position).userId, adapter.getUserItem(position).certificationType));
    }

    /**
     * Runs on the same serial executor as NotiPushLoadTask, so load and toggle tasks run one after
     * another in call order.
     */
    private void updatePushSetting(boolean enabled) {
        AsyncTaskUtils.executeSerial(new NotiPushToggleTask(this, enabled));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.BlockEvent arg) {
        // Events are handled only on the blocker screen; a null event is ignored.
        if (arg == null || relationType != 2) {
            return;
        }
        long uid = arg.id;
        switch (arg.value) {
            case 1:
                // Value 1 re-adds the first stored user whose id matches; if no stored user
                // matches, nothing happens.
                for (UserListData user : userList) {
                    if (user.userId == uid) {
                        adapter.addItem(user);
                        break;
                    }
                }
                break;
            case 2:
                // Value 2 removes the user from the adapter and stores it only when the adapter
                // returned one. Any other value is ignored.
                UserListData data = (UserListData) adapter.removeUser(uid);
                if (data != null) {
                    userList.add(data);
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back_iv) {
            finish();

        } else if (id == R.id.switch_btn_disturb) {
            // The switch has already flipped when the click arrives, so both the time row
            // visibility and the saved flag follow the new state.
            disturbTimeLayout.setVisibility(disturbSwitch.isChecked() ? View.VISIBLE : View.GONE);
            PreferenceUtils.putBoolean(ServiceLocator.getApplication(), "setting_noti_no_disturb", disturbSwitch.isChecked());

        } else if (id == R.id.fromTime) {
            showTimePicker(fromTimeView, true);

        } else if (id == R.id.toTime) {
            showTimePicker(toTimeView, false);
        }
    }

    /**
     * The dialog and its wheel picker are built once, on the first tap. Later taps reuse them and
     * only reassign target and fromTime, so one dialog serves whichever field was tapped.
     */
    private void showTimePicker(TextView target, boolean fromTime) {
        if (timePickerDialog == null) {
            timePickerDialog = new TimePickerDialog(this, target);
            // 初始化WheelPicker
            int wheelPadding = getResources().getDimensionPixelSize(R.dimen.WheelPadding);
            int textSize = getResources().getDimensionPixelSize(R.dimen.TextSizeLarge);
            int itemSpace = getResources().getDimensionPixelSize(R.dimen.ItemSpaceLarge);
            WheelTimePicker picker = new WheelTimePicker(this);
            picker.setPadding(wheelPadding, 0, wheelPadding, 0);
            picker.setBackgroundColor(0xFFFFFFFF);
            picker.setTextColor(0xFFC3DB51);
            picker.setCurrentTextColor(0xFFA2000D);
            picker.setLabelColor(0xFF9BB120);
            picker.setTextSize(textSize);
            picker.setDigitType(2);
            picker.setItemSpace(itemSpace);
            timePickerDialog.setContentView(picker);
        }
        // Reassigned on every call because the constructor only received the target of the first
        // tap.
        timePickerDialog.target = target;
        timePickerDialog.fromTime = fromTime;
        if (fromTime) {
            timePickerDialog.setTitle(getString(R.string.title_disturb_from));
        } else {
            timePickerDialog.setTitle(getString(R.string.title_disturb_to));
        }
        timePickerDialog.show();
    }

    @Override
    public void onBackPressed() {
        // Finishes directly instead of calling the superclass back handling.
        finish();
    }

    @Override
    public void destroy() {
        Logger.logWarnTagged(logTag, "destroy");
        super.destroy();
        // The adapter is detached after the base class teardown.
        adapter.onDetach();
    }

    /**
     * Entry point that puts the relation type under the key onCreate reads.
     */
    public static void launch(Activity activity, int relationType) {
        Intent intent = new Intent(activity, UserListActivity.class);
        intent.putExtra("relation_item_type", relationType);
        activity.startActivity(intent);
    }
}
