/*
 * Shows the account settings screen, where most rows register this activity as their click
 * listener and one onClick switch on the view id opens other screens, dialogs or stacked
 * fragments. Debug controls appear for the DEBUG channel, when a debug flag is set, or after five
 * taps on the title bar. onCreate binds views in initViews, asks the presenter for youth-mode
 * status and starts a background cache-size scan, and onResume refreshes the floating-video switch
 * and youth-mode status again. Cache sizing and clearing run in AsyncTasks that report through
 * updateCacheSize, which also sets the cacheEmpty flag that the clear-cache row reads. EventBus
 * subscribers close the screen or update the site label.
 */
package com.evteria.live.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.common.log.Logger;
import com.common.permission.PermissionUtils;
import com.common.utils.AppConstants;
import com.common.utils.DeviceUtils;
import com.common.utils.PreferenceUtils;
import com.common.view.dialog.CommonAlertDialog;
import com.common.view.dialog.LoadingDialog;
import com.common.view.widget.BackTitleBar;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.event.EventPoster;
import com.mi.live.data.event.TextEvent;
import com.mi.live.data.milink.PacketSender;
import com.mi.milink.sdk.base.os.info.DeviceDash;
import com.tencent.matrix.util.DeviceUtil;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.common.listener.LoadMoreListener;
import com.evteria.live.eventbus.EventClass.CloseEvent;
import com.evteria.live.fragment.AboutAppFragment;
import com.evteria.live.fragment.ConfigFragment;
import com.evteria.live.fragment.ManagerNewMessageFragment;
import com.evteria.live.fragment.PermissionSettingsActivity;
import com.evteria.live.fragment.PrivateSettingsFragment;
import com.evteria.live.main.LiveMainActivity;
import com.evteria.live.main.R;
import com.evteria.live.main.fragment.MessageSettingFragment;
import com.evteria.live.presenter.AuthenticationPresenter;
import com.evteria.live.relation.UserListActivity;
import com.evteria.live.scheme.SchemeActivity;
import com.evteria.live.site.ChangeSiteFragment;
import com.evteria.live.site.SitePresenter;
import com.evteria.live.statistics.MiitIdentifierHelper;
import com.evteria.live.utils.AccountLogout;
import com.evteria.live.utils.FragmentUtils;
import com.evteria.live.utils.StorageUtils;
import com.evteria.live.view.SwitchButton;

import java.io.File;
import java.text.DecimalFormat;
import java.util.HashSet;
import java.util.Iterator;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserSettingActivity extends BaseAppActivity implements View.OnClickListener {
    static final String LOG_TAG = "UserSettingActivity";
    /**
     * Static, so the choice survives between openings of this screen within the process; it
     * indexes resolutionOptions directly in showDebugViews and showEmpty, so it must stay in 0..2.
     */
    public static int selectedResolutionIndex;
    /**
     * Debug maximum bitrate in Kb, static like the resolution index; the button label uses it only
     * when it is above zero, so the default 0 leaves the layout's own text.
     */
    public static int bitrateKbps;

    private View privateMessageSettingView;
    /**
     * Kept so loadCacheSize and clearCacheInBackground can tell whether a scan is still running
     * and skip starting another.
     */
    private CacheSizeTask cacheSizeTask;
    private CacheClearTask clearCacheTask;
    private SwitchButton floatVideoSwitch;

    BackTitleBar titleBar;
    View blackListView;
    View managerNewMessageView;
    View privateSettingsView;
    View aboutView;
    View debugInfoView;
    TextView cacheSizeView;
    View clearCacheView;
    View changeSiteView;
    TextView mySiteView;
    TextView logoutButton;
    TextView switchAccountView;
    View accountView;
    TextView setBitrateButton;
    TextView setVideoQualityButton;

    TextView androidAbiView;

    TextView testEnvButton;
    TextView previewEnvButton;
    TextView onlineEnvButton;
    TextView oaidView;

    LinearLayout youthModeLayout;
    TextView youthModeStatusView;

    AuthenticationPresenter presenter;

    /**
     * Counts title-bar taps for the hidden debug entry; it is never reset, so every tap after the
     * fourth re-checks whether the debug row is already shown.
     */
    private int mClickCount = 0;
    boolean youthModeOpen = false;
    /**
     * Set by updateCacheSize when a reported size is exactly zero; the clear-cache row then shows
     * a toast instead of the confirm dialog.
     */
    boolean cacheEmpty = false;
    /**
     * Labels for the push-resolution dialog, in index order 0, 1, 2.
     */
    CharSequence[] resolutionOptions = new CharSequence[]{"360P", "480P", "720P"};

    /**
     * Views are bound before loadCacheSize so cacheSizeView is already set when the size task is
     * built with it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        Logger.logDebugTagged(LOG_TAG, "onCreate");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_setting_activity);
        initViews();
        loadCacheSize();
    }

    /**
     * Uses the identifier from MiitIdentifierHelper and, when that is null or empty, builds a
     * label from two device IDs joined by a hyphen.
     */
    private String getDeviceIdLabel() {
        String id = MiitIdentifierHelper.getOaid();
        if (TextUtils.isEmpty(id)) {
            id = DeviceDash.getInstance().getMIUIDeviceId() + "-" + DeviceUtils.getDeviceId2();
        }

        return id;
    }

    /**
     * Binds every view, wires click handlers and picks which debug controls are visible, then
     * requests youth-mode status; it must run after setContentView.
     */
    public void initViews() {
        titleBar = (BackTitleBar) findViewById(R.id.title_bar);
        blackListView = findViewById(R.id.setting_black_list);
        managerNewMessageView = findViewById(R.id.manager_new_message);
        privateSettingsView = findViewById(R.id.private_settings);
        aboutView = findViewById(R.id.setting_about);
        testEnvButton = (TextView) findViewById(R.id.environment_btn_test);
        oaidView = (TextView) findViewById(R.id.oaid);
        String id = getDeviceIdLabel();
        // The label is filled in every build, although the view is hidden below unless the channel
        // is DEBUG.
        oaidView.setText("oaid:"+id);
        previewEnvButton = (TextView) findViewById(R.id.environment_btn_preview);
        onlineEnvButton = (TextView) findViewById(R.id.environment_btn_online);
        debugInfoView = findViewById(R.id.setting_debug_info);
        cacheSizeView = (TextView) findViewById(R.id.cache_size);
        clearCacheView = findViewById(R.id.clear_cache);
        changeSiteView = findViewById(R.id.change_site);
        mySiteView = (TextView) findViewById(R.id.change_mySite);
        logoutButton = (TextView) findViewById(R.id.logout_btn);
        accountView = findViewById(R.id.setting_account);
        switchAccountView = (TextView) findViewById(R.id.switch_account);
        setBitrateButton = (TextView) findViewById(R.id.set_bitrate_btn);
        setVideoQualityButton = (TextView) findViewById(R.id.set_video_quality_btn);
        androidAbiView = (TextView) findViewById(R.id.tv_android_abi_btn);
        youthModeLayout = (LinearLayout) findViewById(R.id.younth_mode);
        youthModeStatusView = (TextView) findViewById(R.id.younth_mode_status);
        youthModeLayout.setOnClickListener(this);
        privateMessageSettingView = this.findViewById(R.id.private_message_setting);

        titleBar.setTitle(R.string.setting_title);
        // The back arrow calls finish directly instead of onBackPressed, so fragments on the back
        // stack are not popped one by one first.
        titleBar.getBackBtn().setOnClickListener(v -> finish());
        titleBar.setOnClickListener(this);
        managerNewMessageView.setOnClickListener(this);
        privateSettingsView.setOnClickListener(this);
        findViewById(R.id.permission_ll).setOnClickListener(this);
        aboutView.setOnClickListener(this);
        blackListView.setOnClickListener(this);
        switchAccountView.setOnClickListener(this);
        clearCacheView.setOnClickListener(this);
        changeSiteView.setOnClickListener(this);
        logoutButton.setOnClickListener(this);
        accountView.setOnClickListener(this);
        privateMessageSettingView.setOnClickListener(this);
        // These method references reach the same onClick as registering this.
        onlineEnvButton.setOnClickListener(this::onClick);
        testEnvButton.setOnClickListener(this::onClick);
        previewEnvButton.setOnClickListener(this::onClick);

        findViewById(R.id.track_save).setOnClickListener(this::onClick);
        final EditText editText = (EditText) findViewById(R.id.track_value);
        // Concatenating with an empty string turns the stored int into text for the edit box.
        editText.setText("" + AppConstants.getTrackValue());

        final View currentEnv = this.findViewById(R.id.debug_layout);

        // With the debug flag, the config row and the bitrate, resolution and ABI controls show at
        // start; otherwise they show only after five title-bar taps.
        if (AppConstants.showDebugInfo) {
            debugInfoView.setVisibility(View.VISIBLE);
            debugInfoView.setOnClickListener(this);
            showDebugViews();
        }

        // Environment buttons, device ID, test scheme link and current-environment area show only
        // for the DEBUG channel; the button for the active environment reads as current and the
        // other two offer a switch.
        if (AppConstants.channel.equals("DEBUG")) {
            previewEnvButton.setVisibility(View.VISIBLE);
            testEnvButton.setVisibility(View.VISIBLE);
            onlineEnvButton.setVisibility(View.VISIBLE);
            oaidView.setVisibility(View.VISIBLE);
            currentEnv.setVisibility(View.VISIBLE);

            if (AppConstants.isTestEnv) {
                testEnvButton.setText("当前为测试环境");
                previewEnvButton.setText("切换为 preview环境");
                onlineEnvButton.setText("切换为 线上环境");
            } else if (AppConstants.isPreviewEnv) {
                previewEnvButton.setText("当前为preview环境");
                testEnvButton.setText("切换为 测试环境");
                onlineEnvButton.setText("切换为 线上环境");
            } else {
                onlineEnvButton.setText("当前为线上环境");
                previewEnvButton.setText("切换 为preview环境");
                testEnvButton.setText("切换为 测试环境");
            }
            View testScheme = this.findViewById(R.id.test_scheme);
            testScheme.setVisibility(View.VISIBLE);
            // Opens a fixed test URI through SchemeActivity.
            testScheme.setOnClickListener(v -> {
                SchemeActivity.openScheme(UserSettingActivity.this, Uri.parse("walilive://unlogin?closeWebview=false"));
            });
        } else {
            oaidView.setVisibility(View.GONE);
            previewEnvButton.setVisibility(View.GONE);
            testEnvButton.setVisibility(View.GONE);
            onlineEnvButton.setVisibility(View.GONE);
            currentEnv.setVisibility(View.GONE);
        }

        Logger.logInfo("testData " + AppConstants.testData + AppConstants.showDebugInfo);

        SitePresenter sitePresenter = new SitePresenter();
        // The site label starts from SitePresenter's current country; a TextEvent handled at the
        // bottom of the class replaces it later.
        mySiteView.setText(sitePresenter.getCurrentCountry());
        floatVideoSwitch = $(R.id.sb_float_video);
        // The listener holds this activity; onResume resets the checked state each time the screen
        // comes back.
        floatVideoSwitch.setOnCheckedChangeListener(new UserSettingFloatVideoCheckListener(this));

        loadUserInfo();
    }

    /**
     * Creates the presenter on first use, then asks about youth mode for the current account's
     * numeric uuid. Because both initViews and onResume call it, the status is requested on start
     * and again on every return.
     */
    private void loadUserInfo() {
        if (presenter == null) {
            presenter = new AuthenticationPresenter();
        }
        long uuid = AccountManager2.getInstance().getUuidAsLong();
        presenter.setYouthMode(uuid, null, null, null, new UserSettingYouthModeCallback(this));
    }




    /**
     * Called both at startup under the debug flag and from the five-tap path; setting the
     * listeners again replaces the old ones. The ABI line reports whether the runtime is 64-bit,
     * giving the 64 variant on a 64-bit process.
     */
    void showDebugViews() {
        setBitrateButton.setVisibility(View.VISIBLE);
        setBitrateButton.setOnClickListener(this);
        if (bitrateKbps > 0) {
            setBitrateButton.setText("码率设置: " + bitrateKbps + "Kb");
        }
        setVideoQualityButton.setVisibility(View.VISIBLE);
        setVideoQualityButton.setOnClickListener(this);
        setVideoQualityButton.setText("分辨率设置： " + resolutionOptions[selectedResolutionIndex]);

        androidAbiView.setVisibility(View.VISIBLE);
        androidAbiView.setText(String.format("Android ABI： %s位", DeviceUtil.is64BitRuntime() ? "64" : "32"));
    }


    /**
     * Dispatches by view id for every view registered with this or this::onClick; ids that are not
     * listed do nothing.
     */
    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.title_bar) {
            // 连续点击标题栏5次后显示调试选项
            mClickCount++;
            // With the count starting at 0, the fifth tap makes it 5 and passes the test; isShown
            // keeps later taps from running the setup again once the row is visible.
            if (mClickCount > 4 && !debugInfoView.isShown()) {
                showDebugViews();
                debugInfoView.setVisibility(View.VISIBLE);
                debugInfoView.setOnClickListener(this);
            }
        } else if (i == R.id.manager_new_message) {
            ManagerNewMessageFragment.show(this);
        } else if (i == R.id.private_settings) {
            PrivateSettingsFragment.openFragment(this);
        } else if (i == R.id.permission_ll) {
            startActivity(new Intent(this, PermissionSettingsActivity.class));
        } else if (i == R.id.setting_about) {
            AboutAppFragment.launch(this);
        } else if (i == R.id.setting_black_list) {
            UserListActivity.launch(this, 2);
        } else if (i == R.id.clear_cache) {
            if (cacheEmpty) {
                Toast.makeText(this, getText(R.string.no_cache_to_clear), Toast.LENGTH_SHORT).show();
            } else {
                showClearCacheDialog(this);
            }
        } else if (i == R.id.setting_debug_info) {
            ConfigFragment.show(this);
        } else if (i == R.id.change_site) {
            ChangeSiteFragment.show(this);
        } else if (i == R.id.logout_btn) {
            showLogoutDialog();
        } else if (i == R.id.setting_account) {
            Intent intent = new Intent(this, SecuritySettingActivity.class);
            startActivity(intent);
        } else if (i == R.id.set_bitrate_btn) {
            showBitrateDialog();
        } else if (i == R.id.set_video_quality_btn) {
            // This branch opens the resolution single-choice dialog.
            showEmpty();
        } else if (i == R.id.environment_btn_test) {
            // Each environment button acts only when its environment is not already current; the
            // online button stores the key DEBUG and acts only from test or preview.
            if (!AppConstants.isTestEnv) {
                switchEnvironment("TEST");
            }
        } else if (i == R.id.environment_btn_preview) {
            if (!AppConstants.isPreviewEnv) {
                switchEnvironment("PREVIEW");
            }
        } else if (i == R.id.environment_btn_online) {
            if (AppConstants.isPreviewEnv || AppConstants.isTestEnv) {
                switchEnvironment("DEBUG");
            }

        } else if (i == R.id.private_message_setting) { //item 私信设置
            // Adds the message-settings fragment to the back stack with slide animations, so
            // onBackPressed can pop it.
            FragmentUtils.addFragmentWithAnim(this, R.id.main_act_container,
                    MessageSettingFragment.class, null, true, R.anim.slide_right_in, R.anim.slide_right_out);
        } else if (i == R.id.switch_account) {
            SwitchAccountActivity.start(this);
        } else if (i == R.id.younth_mode) { //item 青少年模式
            // Passes the opposite of the last known youth-mode state, so the opened screen offers
            // a toggle.
            YouthModeOpenOrCloseActivity.start(this, !youthModeOpen, true, true);
        } else if (i == R.id.track_save) {
            final EditText editText = (EditText) findViewById(R.id.track_value);
            // Only a positive integer is saved, and empty, non-numeric or non-positive input
            // returns before the logout. For input " 250 ", trim and parse give 250, which is
            // stored, then the account is logged out and a runnable is posted one second later.
            try {
                int v2 = Integer.parseInt(editText.getText().toString().trim());
                if (v2 > 0) {
                    AppConstants.setTrackValue(v2);
                } else {
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            try {
                AccountLogout.logout();
                new Handler().postDelayed(new UserSettingConfigRunnable(this), 1000);
            } catch (Exception e) {
            }
        }
    }

    /**
     * Logs out, stores the key under constants_channel_key, then posts a runnable one second later
     * on the calling thread's looper, which is the main thread for a click. Any exception is
     * swallowed, so a failing logout also skips storing the key.
     */
    private void switchEnvironment(String key) {
        try {
            AccountLogout.logout();
            PreferenceUtils.putString("constants_channel_key", key);
            new Handler().postDelayed(new UserSettingConfigRefreshRunnable(this), 1000);
        } catch (Exception e) {
        }
    }

    /**
     * Without a threadMode, EventBus delivers on the posting thread; the screen closes only for
     * position 2 while LiveMainActivity.sInstance is non-null.
     */
    @Subscribe
    public void onEvent(EventPoster.ItemEvent event) {
        if (event.getPosition() == 2) {
            if (null != LiveMainActivity.sInstance) {
                finish();
            }
        }
    }


    /**
     * Single-choice dialog over resolutionOptions with the current index preselected;
     * ResolutionDialogListener receives this activity.
     */
    void showEmpty() {
        CommonAlertDialog.Builder builder = new CommonAlertDialog.Builder(this);
        builder.setTitle3("设置推流分辨率");
        builder.setSingleChoiceItems(resolutionOptions, selectedResolutionIndex, new ResolutionDialogListener(this));
        builder.show2();
    }

    /**
     * Text-input dialog for the bitrate; setDismissOnClick(false) keeps it open after a button
     * press, so its listeners handle closing.
     */
    void showBitrateDialog() {
        CommonAlertDialog.Builder builder = new CommonAlertDialog.Builder(this);
        builder.setTitle3("设置最大的码率，比如1000kb");
        builder.setInputView();
        final EditText editText = builder.getEditText();
        builder.setPositiveButton(R.string.ok, new BitrateInputDialogListener(this, editText));
        builder.setNegativeButton(R.string.cancel, new SettingsDismissListener(this));
        builder.setDismissOnClick(false).show2();
    }


    /**
     * Both buttons dismiss explicitly because automatic dismissal is turned off; confirming also
     * logs out and finishes this screen.
     */
    private void showLogoutDialog() {
        CommonAlertDialog.Builder builder = new CommonAlertDialog.Builder(this);
        builder.setMessage(R.string.logoff_confirm);
        builder.setPositiveButton(R.string.ok, (dialog, which) -> {
            AccountLogout.logout();
            dialog.dismiss();
            finish();
        });
        builder.setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss());
        builder.setDismissOnClick(false).show2();

    }

    @Override
    protected boolean shouldCheckLogout() {
        return true;
    }

    /**
     * In guest mode the screen finishes while the main activity exists. The float-video switch is
     * on only when overlay permission is granted and the sp_key_open_float_video preference,
     * default true, is set, so a permission revoked elsewhere turns it off on return.
     */
    @Override
    protected void onResume() {
        super.onResume();

        if (PacketSender.getInstance().isGuestMode()) {
            if (null != LiveMainActivity.sInstance) {
                finish();
            }
        }

        if (floatVideoSwitch != null) {
            floatVideoSwitch.setChecked(PermissionUtils.checkSystemAlertWindow(this) && PreferenceUtils.getBoolean("sp_key_open_float_video", true));
        }
        loadUserInfo();
    }

    @Override
    public void destroy() {
        Logger.logWarnTagged(LOG_TAG, "destroy");
        super.destroy();
    }

    /**
     * Back is consumed only by a fragment that implements LoadMoreListener and whose canLoadMore
     * returns true; a null or any other fragment lets the pop go ahead.
     */
    private boolean isFragmentBackHandled(Fragment fragment) {
        return fragment != null
                && fragment instanceof LoadMoreListener
                && ((LoadMoreListener) fragment).canLoadMore();
    }

    /**
     * With fragments stacked, the top entry's name is used as a tag to find its fragment; an entry
     * with an empty name leads to neither a pop nor finish. With an empty stack the activity
     * finishes.
     */
    @Override
    public void onBackPressed() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (fragmentManager.getBackStackEntryCount() > 0) {
            String name = fragmentManager.getBackStackEntryAt(fragmentManager.getBackStackEntryCount() - 1).getName();
            if (!TextUtils.isEmpty(name)) {
                Fragment fragment = fragmentManager.findFragmentByTag(name);
                Logger.logWarnTagged(LOG_TAG, "fragment name=" + name + ", fragment=" + fragment);
                if (isFragmentBackHandled(fragment)) {
                    return;
                }
                FragmentUtils.popBackStack2(this);
            }
        } else {
            finish();
        }
    }

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, UserSettingActivity.class);
        activity.startActivity(intent);
    }

    /**
     * 计算各缓存目录的总大小
     */
    public static long calculateCacheSize(Activity activity) {
        // Paths go into a set so that a directory reached through two of the four sources is
        // summed once; null or missing directories are skipped.
        HashSet<String> tmp = new HashSet<String>();
        File file = new File(Environment.getExternalStorageDirectory(), "Xiaomi/WALI_LIVE");
        if (file != null && file.exists()) {
            tmp.add(file.getAbsolutePath());
        }
        file = StorageUtils.getExternalCacheDir(activity);  //外部空间cache
        if (file != null && file.exists()) {
            tmp.add(file.getAbsolutePath());
        }

        file = activity.getCacheDir();  //内部空间cache
        if (file != null && file.exists()) {
            tmp.add(file.getAbsolutePath());
        }

        file = new File(Environment.getExternalStorageDirectory().getAbsolutePath(), "mediaCache");
        if (file != null && file.exists()) {
            tmp.add(file.getAbsolutePath());  //视频文件缓存
        }

        // A long total keeps sums above 2 GB from overflowing.
        long cacheSizeBytes = 0;
        Iterator<String> iterator = tmp.iterator();
        while (iterator.hasNext()) {
            cacheSizeBytes += StorageUtils.calculateSize(new File(iterator.next()), 0);
        }
        return cacheSizeBytes;
    }

    /**
     * Integer division by 1024 comes first, then float division, so 3,000,000 bytes become 2929
     * and then about 2.86, shown as "2.86 " with the pattern's trailing space. Only an exact zero
     * marks the cache empty.
     */
    public void updateCacheSize(long cacheSizeBytes, TextView cacheSize) {
        DecimalFormat df = new DecimalFormat("##0.00 ");
        float cacheSizeMb = cacheSizeBytes / 1024 / 1024.0f;
        cacheSize.setText(String.format(getString(R.string.buffer_size), df.format(cacheSizeMb)));
        if (cacheSizeBytes == 0) {
            cacheEmpty = true;
        }
    }

    /**
     * Returns while an earlier scan is unfinished, so scans never overlap; an AsyncTask runs only
     * once, so each scan needs a new task.
     */
    public void loadCacheSize() {
        if (cacheSizeTask != null && cacheSizeTask.getStatus() != AsyncTask.Status.FINISHED) {
            return;
        }
        cacheSizeTask = new CacheSizeTask(this, cacheSizeView);
        cacheSizeTask.execute();
    }

    /**
     * Starts deletion unless a size scan is still running; the task shows a loading dialog and
     * ends by reporting a size of zero.
     */
    protected void clearCacheInBackground() {
        if (cacheSizeTask != null && cacheSizeTask.getStatus() != AsyncTask.Status.FINISHED) {
            return;
        }
        clearCacheTask = new CacheClearTask(this, cacheSizeView);
        clearCacheTask.execute();
    }

    /**
     * The dialog cannot be dismissed with back; its two buttons use separate listener classes that
     * hold this activity.
     */
    public void showClearCacheDialog(Activity activity) {
        CommonAlertDialog builder = new CommonAlertDialog.Builder(activity).create();
        builder.setMessage(activity.getString(R.string.clear_cache_tips));
        builder.setButton(DialogInterface.BUTTON_POSITIVE, activity.getString(R.string.ok), new SettingsConfirmListener(this));
        builder.setButton(DialogInterface.BUTTON_NEGATIVE, activity.getString(R.string.cancel), new SettingsCancelListener(this));
        builder.setCancelable(false);
        builder.show();
    }

    /**
     * 计算缓存的异步任务
     */
    private class CacheSizeTask extends AsyncTask<String, Void, Long> {
        Activity activity;
        TextView sizeView;

        public CacheSizeTask(Activity activity, TextView sizeView) {
            this.activity = activity;
            this.sizeView = sizeView;

        }

        /**
         * Runs the four-directory scan off the main thread.
         */
        @Override
        protected Long doInBackground(String... params) {
            return calculateCacheSize(activity);
        }

        /**
         * Drops the result once the activity is finishing; isDestroyed exists only from API 17, so
         * older versions check isFinishing alone.
         */
        @Override
        protected void onPostExecute(Long cacheSizeBytes) {
            if (activity == null || activity.isFinishing() || sizeView == null) {
                return;
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                if (activity.isDestroyed()) {
                    return;
                }
            }
            updateCacheSize(cacheSizeBytes, sizeView);
        }
    }

    /**
     * 清理缓存的异步任务
     */
    private class CacheClearTask extends AsyncTask<String, String, String> {
        Activity activity;
        TextView sizeView;
        /**
         * Created in onPreExecute only while the activity is alive, so it may still be null in
         * onPostExecute.
         */
        LoadingDialog progressDialog;
        long cacheSizeBytes;

        public CacheClearTask(Activity activity, TextView sizeView) {
            this.activity = activity;
            this.sizeView = sizeView;
            cacheSizeBytes = 0;
        }

        /**
         * Runs on the main thread before deletion and shows an indeterminate loading dialog that
         * back can cancel but an outside touch cannot.
         */
        @Override
        public void onPreExecute() {
            if (activity == null || activity.isFinishing()) {
                return;
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                if (activity.isDestroyed()) {
                    return;
                }
            }
            progressDialog = LoadingDialog.create(activity, null, getString(R.string.clear_cache_going));
            progressDialog.setIndeterminate(true);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setCancelable(true);
            progressDialog.show();
        }

        /**
         * Deletes the same locations the size scan measures, passing a running value through each
         * StorageUtils.deleteFolder call and keeping what it returns; the task's result is always
         * null.
         */
        @Override
        public String doInBackground(String... params) {
            cacheSizeBytes = StorageUtils.deleteFolder(new File(Environment.getExternalStorageDirectory(), "Xiaomi/WALI_LIVE"), cacheSizeBytes);
            cacheSizeBytes = StorageUtils.deleteFolder(StorageUtils.getExternalCacheDir(activity), cacheSizeBytes);
            cacheSizeBytes = StorageUtils.deleteFolder(activity.getCacheDir(), cacheSizeBytes);
            cacheSizeBytes = StorageUtils.deleteFolder(new File(Environment.getExternalStorageDirectory().getAbsolutePath(), "mediaCache"), cacheSizeBytes);
            cacheSizeBytes = StorageUtils.deleteFolder(new File(Environment.getExternalStorageDirectory().getAbsolutePath(), "mediaCache"), cacheSizeBytes);
            return null;

        }

        /**
         * After the liveness checks, closes the loading dialog, shows a completion toast and sets
         * the label to zero, which also marks the cache empty for the next click.
         */
        @Override
        public void onPostExecute(String cacheSize) {
            if (activity == null || activity.isFinishing()) {
                return;
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                if (activity.isDestroyed()) {
                    return;
                }
            }
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            Toast.makeText(activity, activity.getText(R.string.clear_cache_complete), Toast.LENGTH_SHORT).show();
            if (activity != null) {
                updateCacheSize(0, sizeView);  //刷新界面
            }
        }

        @Override
        public void onProgressUpdate(String... params) {
        }
    }

    /**
     * 接收到event，退出
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CloseEvent closeEvent) {
        if (null != closeEvent) {
            finish();
        }
    }

    /**
     * Runs on the main thread and puts the event's text, the newly chosen site, into the site
     * label.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(TextEvent o) {
        if (null != o) {
            mySiteView.setText(o.text);
        }
    }
}
