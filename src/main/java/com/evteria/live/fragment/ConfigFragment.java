/*
 * Debug settings screen: bindView seeds four switches from saved preferences or the streamer
 * config, shows the current Logger level and any saved manual address, and wires click handlers.
 * onClick then routes each tap by view id to a dialog, a toast or a log export. The chosen log
 * level is kept in logLevel as an index from 0 to 4, and logLevelToIndex and indexToLogLevel
 * convert it to and from Logger levels. The manual address lives in two preference keys, which
 * refreshIpText reads back into ipManual, portManual and the value label.
 */
package com.evteria.live.fragment;

import android.os.Environment;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.ZipUtils;
import com.common.log.Logger;
import com.common.thread.MainThreadHandler;
import com.common.utils.PreferenceUtils;
import com.common.utils.ServiceLocator;
import com.common.view.dialog.CommonAlertDialog;
import com.common.view.widget.BackTitleBar;
import com.mi.live.engine.streamer.StreamerConfig;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.main.R;
import com.evteria.live.utils.AppVersionUtils;
import com.evteria.live.utils.FragmentUtils;
import com.evteria.live.view.SwitchButton;

import java.io.IOException;
import java.util.Objects;
import java.util.regex.Pattern;

public class ConfigFragment extends BaseFragment implements View.OnClickListener {
    static final String TAG = "ConfigFragment";

    private BackTitleBar titleBar;
    private SwitchButton debugBtn;
    private View logLevelView;
    private View inputIpView;
    private TextView inputIpValueTv;
    private TextView channelView;

    /**
     * Null until refreshIpText first runs; after that they hold whatever the two preference keys
     * contain.
     */
    String ipManual = null;
    String portManual = null;

    /**
     * An index from 0 to 4 into the log_level_value array, not a raw Logger level; it also
     * preselects the row in the log-level dialog.
     */
    int logLevel;
    TextView logLevelValueTv;

    /**
     * Assigned once, when the class loads, from ServiceLocator's request-id counter, and returned
     * by getFragmentType.
     */
    public static final int fragmentType = ServiceLocator.nextRequestId();

    @Override
    public int getFragmentType() {
        return fragmentType;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.config_layout, container, false);
    }

    @Override
    protected void bindView() {
        titleBar = (BackTitleBar) rootView.findViewById(R.id.title_bar);
        titleBar.setTitle(R.string.setting_debug_info);
        titleBar.getBackBtn().setOnClickListener(this);

        //调试信息显示 按钮
        debugBtn = (SwitchButton) rootView.findViewById(R.id.debug_btn);
        // Each switch is seeded from its preference (default off) before its listener is attached,
        // so the seeding call never reaches the listener.
        debugBtn.setChecked(PreferenceUtils.getSettingBoolean(getActivity(), "pref_debug_info", false));
        debugBtn.setOnCheckedChangeListener(new DebugInfoCheckListener(this));

        //调试媒体信息显示 按钮
        SwitchButton debugMediaBtn = (SwitchButton) rootView.findViewById(R.id.debug_media_btn);
        debugMediaBtn.setChecked(PreferenceUtils.getSettingBoolean(getActivity(), "pref_debug_media_info", false));
        debugMediaBtn.setOnCheckedChangeListener(new DebugMediaInfoCheckListener(this));

        //丢码 调试
        SwitchButton debugBitrateBtn = (SwitchButton) rootView.findViewById(R.id.debug_bitrate_btn);
        debugBitrateBtn.setChecked(PreferenceUtils.getSettingBoolean(getActivity(), "pref_debug_drop_bitrate", false));
        debugBitrateBtn.setOnCheckedChangeListener(new DebugDropBitrateCheckListener(this));

        SwitchButton debugStreamerBtn = (SwitchButton) rootView.findViewById(R.id.debug_streamer_btn);
        // Unlike the three switches above, this one takes its state from StreamerConfig rather
        // than from preferences.
        debugStreamerBtn.setChecked(StreamerConfig.getInstance().isDebugStreamerEnabled());
        debugStreamerBtn.setOnCheckedChangeListener(new LiveEngineCheckListener(this));


        logLevelView = rootView.findViewById(R.id.log_level_view);
        logLevelView.setOnClickListener(this);
        logLevelValueTv = (TextView) rootView.findViewById(R.id.log_level_value_tv);
        // Example: a Logger level of 8 gives index 2, which also picks the third label. The label
        // array needs at least five entries because the index can reach 4.
        logLevel = logLevelToIndex(Logger.getLevel());
        CharSequence[] logLevelValues = getResources().getTextArray(R.array.log_level_value);
        logLevelValueTv.setText(logLevelValues[logLevel]);
        logLevelView.setVisibility(View.VISIBLE);

        inputIpView = rootView.findViewById(R.id.input_ip_view);
        inputIpView.setOnClickListener(this);
        inputIpValueTv = (TextView) rootView.findViewById(R.id.input_ip_value_tv);
        inputIpView.setVisibility(View.VISIBLE);
        refreshIpText();

        channelView = (TextView) rootView.findViewById(R.id.channel_view);
        channelView.setOnClickListener(this);

        rootView.findViewById(R.id.ll_copy_log).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.back_iv) {
            closeFragment();
        } else if (i == R.id.log_level_view) {
            showLogLevelDialog();
        } else if (i == R.id.input_ip_view) {
            showInputIpDialog();
        } else if (i == R.id.channel_view) {
            // The toast shows the channel name, version name and version code, separated by
            // spaces.
            ServiceLocator.getToastUtil().showContextToast(getActivity(),
                    AppVersionUtils.getChannelName(getActivity()) + " "
                            + AppVersionUtils.getVersionName(getActivity()) + " "
                            + AppVersionUtils.getVersionCode(getActivity()));
        } else if (i == R.id.ll_copy_log) {
            // The export runs in a runnable posted to the main thread handler. getContext() is
            // checked with requireNonNull there, so a detached fragment throws a
            // NullPointerException instead of zipping.
            MainThreadHandler.post(() -> {
                try {
                    // Zips the app's files/logs/<package name> directory into milive.zip in the
                    // public Downloads directory and picks the success or failure toast from the
                    // boolean result. An IOException is only printed, with no toast.
                    if (ZipUtils.zipFile(
                            ServiceLocator.getApplication().getFilesDir() + "/logs/"
                            + Objects.requireNonNull(getContext()).getPackageName(), Environment
                                    .getExternalStoragePublicDirectory(
                                            Environment.DIRECTORY_DOWNLOADS)
                            .getAbsolutePath() + "/milive.zip")) {
                        ServiceLocator.getToastUtil().showToast("拷贝直播日志成功");
                    } else {
                        ServiceLocator.getToastUtil().showToast("拷贝直播日志失败");
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            });
        }
    }


    private void showLogLevelDialog() {
        CommonAlertDialog.Builder builder = new CommonAlertDialog.Builder(getActivity());
        builder.setTitle2(R.string.debug_log_level);
        // The current logLevel index is the checked row; LogLevelDialogClickListener handles the
        // choice.
        builder.setSingleChoiceItems(R.array.log_level_value, logLevel,
                new LogLevelDialogClickListener(this));
        builder.show2();
    }

    private void showInputIpDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // The layout is inflated with the application context and no parent, then set as the
        // dialog's content view.
        View view = LayoutInflater.from(ServiceLocator.getApplication()).inflate(R.layout
                .dialog_input_ip_manual, null);
        builder.setView(view);
        final AlertDialog dialog = builder.create();

        final EditText ipEt = (EditText) view.findViewById(R.id.ip_et);
        final EditText portEt = (EditText) view.findViewById(R.id.port_et);
        TextView clearIp = (TextView) view.findViewById(R.id.ip_clear_button);
        // Each clear button gets its own listener, bound to its own field.
        clearIp.setOnClickListener(new ClearTextClickListener(this, ipEt));

        TextView clearPort = (TextView) view.findViewById(R.id.port_clear_button);
        clearPort.setOnClickListener(new ClearTextClickListener2(this, portEt));

        view.findViewById(R.id.cancel_button_zone).setOnClickListener(
                new DismissDialogClickListener(this, dialog));
        // The confirm listener receives the dialog and both fields; nothing here reads or saves
        // them.
        view.findViewById(R.id.continue_button_zone).setOnClickListener(
                new ManualAddressConfirmListener(this, dialog, ipEt, portEt));


        // Besides the cancel button, the back key and touches outside the dialog also close it.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    public static boolean isValidIp(String ip) {
        String regex2 = "^((\\d|[1-9]\\d|1\\d\\d|2[0-4]\\d|25[0-5]|[*])\\.){3}(\\d|[1-9]\\d|1\\d\\d|2[0-4]\\d|25[0-5]|[*])$";
        return Pattern.compile(regex2).matcher(ip).matches();
    }

    /**
     * True only when Integer.valueOf parses the text to a value above zero: '8080' gives true,
     * while '0' and '-1' give false. Text that does not parse, including values beyond int range
     * and null, prints a stack trace and returns false.
     */
    public static boolean isPositiveInteger(String value) {
        try {
            return Integer.valueOf(value) > 0L;
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return false;
        }

    }

    private void closeFragment() {
        FragmentUtils.popBackStack2(getActivity());
    }

    public static void show(BaseAppActivity activity) {
        // Adds the fragment into the activity's root content view through
        // FragmentUtils.addFragmentSingleTask, with no arguments bundle.
        FragmentUtils.addFragmentSingleTask(activity, android.R.id.content, ConfigFragment.class, null,
                true, true, true);
    }


    final void refreshIpText() {
        ipManual = PreferenceUtils.getSettingString(getActivity(), "spKeyIpManual", "");
        portManual = PreferenceUtils.getSettingString(getActivity(), "spKeyPortManual", "");
        if (TextUtils.isEmpty(ipManual) && TextUtils.isEmpty(portManual)) {
            inputIpValueTv.setText("");
        } else {
            inputIpValueTv.setText(String.format("%s:%s", ipManual, portManual));
        }
    }

    /**
     * Buckets a Logger level into a dialog index: up to 2 gives 0, 3 to 4 gives 1, 5 to 8 gives 2,
     * 9 to 16 gives 3, and anything higher gives 4. Levels between boundaries round up, so 5 maps
     * to index 2 and comes back as 8 through indexToLogLevel.
     */
    private int logLevelToIndex(int i) {
        if (i <= 2) {
            return 0;
        } else if (i <= 4) {
            return 1;
        } else if (i <= 8) {
            return 2;
        } else if (i <= 16) {
            return 3;
        } else if (i <= 63) {
            return 4;
        } else {
            return 4;
        }
    }

    /**
     * Inverse of logLevelToIndex for the five dialog rows: 0 gives 2, 1 gives 4, 2 gives 8, 3
     * gives 16, and 4 or more gives 63. A negative index is treated like 0.
     */
    private int indexToLogLevel(int i) {
        if (i <= 0) {
            return 2;
        } else if (i <= 1) {
            return 4;
        } else if (i <= 2) {
            return 8;
        } else if (i <= 3) {
            return 16;
        } else if (i <= 4) {
            return 63;
        } else {
            return 63;
        }
    }

    /**
     * Log line for a level chosen in the dialog: its index and the Logger level it stands for.
     */
    static String describeLogLevel(ConfigFragment fragment, int index) {
        // For index 3 this returns 'log level index 3, level 16'.
        return "log level index " + index + ", level " + fragment.indexToLogLevel(index);
    }

    /**
     * Maps a dialog index to its own value table: 0 gives 2, 1 gives 4, 2 gives 5 and 3 gives 6.
     * Index 4 or above, like 0 or below, gives 2.
     */
    final int mapDebugValue(int index) {
        if (index <= 0) {
            return 2;
        } else if (index <= 1) {
            return 4;
        } else if (index <= 2) {
            return 5;
        } else if (index <= 3) {
            return 6;
        } else if (index <= 4) {
            return 2;
        } else {
            return 2;
        }
    }

}
