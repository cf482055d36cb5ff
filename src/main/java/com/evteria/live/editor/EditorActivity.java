/*
 * Runs the video flow of record, clip, edit and publish as fragments in one activity, all sharing
 * one EditorData that carries the video path, cover and duration between them. onCreate opens
 * recording, and each step then reports through onResult with its request code. The switch there
 * picks the next step: 1001 and 1002 lead to edit (1003), and edit leads either to publish (1004)
 * or, in original mode, to a sticky EventBus result. Back presses and EditorBackStackListener
 * decide when to pop a fragment or finish.
 */
package com.evteria.live.editor;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;

import com.common.log.Logger;
import com.common.permission.PermissionUtils;
import com.common.utils.ServiceLocator;
import com.evteria.live.common.listener.LoadMoreListener;
import com.evteria.live.editor.editor.ClipVideoFragment;
import com.evteria.live.editor.editor.EditorFragment;
import com.evteria.live.editor.music.MusicStore;
import com.evteria.live.editor.poster.PostVideoFragment;
import com.evteria.live.editor.recorder.RecordFragment;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.eventbus.EventPayload;
import com.evteria.live.listener.ResultCallback;
import com.evteria.live.main.R;
import com.evteria.live.statistics.StatisticsManager2;
import com.evteria.live.utils.FragmentUtils;
import com.evteria.live.video.BaseRotateActivity;
import com.evteria.live.videochat.information.AddImgView;

import org.greenrobot.eventbus.EventBus;

/**
 * 视频编辑流程的入口, 负责录制、编辑、发布各页面之间的跳转
 */
public class EditorActivity extends BaseRotateActivity implements ResultCallback {
    /**
     * Static, so it is shared by every instance: set to true in onCreate and back to false in
     * destroy.
     */
    public static boolean active = false;

    /**
     * An imported video of 61000 ms or more goes to the clip step first, while one of 60000 ms
     * goes straight to editing.
     */
    private long maxDurationMs = 61 * 1000;
    /**
     * Read from the ORIGINAL extra. When true, the edit result is posted and the activity finishes
     * instead of opening the publish step.
     */
    private boolean original = false; // 是否原图模式
    /**
     * Read from the extra keyed by AddImgView's simple name and sent back as the tag of the sticky
     * EventPayload.
     */
    private int eventTag = 0;
    private boolean needEffects = true; // 是否启用特效功能

    // 用于存放 editor 流程生成的数据, 传递到 poster 流程
    EditorData editorData = new EditorData();

    // 监听返回栈, 通知 fragment 进出栈
    private FragmentManager.OnBackStackChangedListener backStackListener =
            new EditorBackStackListener(this);
    /**
     * The top fragment as tracked by EditorBackStackListener, used to send leave and enter
     * callbacks; cleared in destroy.
     */
    Fragment currentFragment;

    @Override
    protected void onStart() {
        super.onStart();
        // Posted on each onStart, so coming back from the background posts it again.
        EventBus.getDefault().post(new EventClass.EditorStartedEvent());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // MIUI V6 使用 adjustResize, 其余使用 adjustPan
        if (isMIUIV6()) {
            getWindow().setSoftInputMode(18);
        } else {
            getWindow().setSoftInputMode(34);
        }

        // 没有摄像头或录音权限时弹出申请对话框
        if (!PermissionUtils.checkCamera(ServiceLocator.getApplication())) {
            // The dialogs are only shown: onCreate goes on and opens the record fragment whether
            // or not the permissions are granted.
            PermissionUtils.requestPermissionDialog(this, PermissionUtils.PermissionType.CAMERA, null);
        }
        if (!PermissionUtils.checkRecordAudio(ServiceLocator.getApplication())) {
            PermissionUtils.requestPermissionDialog(this, PermissionUtils.PermissionType.RECORD_AUDIO, null);
        }

        super.onCreate(savedInstanceState);
        setContentView(R.layout.editor_activity);

        active = true;

        // 接收一些参数
        this.original = getIntent().getBooleanExtra("ORIGINAL", false);
        this.eventTag = getIntent().getIntExtra(AddImgView.class.getSimpleName(), 0);
        this.needEffects = getIntent().getBooleanExtra("extra_need_effects", true);

        // 监听fragment返回栈
        getSupportFragmentManager().addOnBackStackChangedListener(backStackListener);

        // 初始化时打开录制界面
        RecordFragment.openRecordFragment(this, 1001, this, false, needEffects, editorData);

        StatisticsManager2.getInstance().recordEvent("ml_app", "editor-choose", 1L);

    }

    @Override
    public void destroy() {
        super.destroy();

        // Removing the listener added in onCreate stops top-fragment callbacks after destroy.
        currentFragment = null;
        getSupportFragmentManager().removeOnBackStackChangedListener(backStackListener);

        MusicStore.getInstance().releaseInstance();
        active = false;
    }

    @Override
    public void onBackPressed() {
        // A named top entry is looked up by that name as a fragment tag and may consume the press
        // through canHandleBack. Otherwise, two or more entries pop one (editor over record
        // returns to record), and one or zero entries finish the activity.
        FragmentManager fm = getSupportFragmentManager();
        int entryCount = fm.getBackStackEntryCount();
        if (entryCount > 0) {
            FragmentManager.BackStackEntry backStackEntryAt = fm.getBackStackEntryAt(fm.getBackStackEntryCount() - 1);
            String fragmentName = backStackEntryAt.getName();
            if (!TextUtils.isEmpty(fragmentName)) {
                Fragment topFragment = fm.findFragmentByTag(fragmentName);
                Logger.logWarnTagged("EditorActivity", "fragment name=" + fragmentName + ", fragment=" + topFragment);
                // 顶层 fragment 可自行处理返回
                if (canHandleBack(topFragment)) {
                    return;
                }
            }
        }
        if (entryCount > 1) {
            FragmentUtils.popBackStack2(this); // 弹出一层
        } else {
            finish(); //直接退出录制
        }
    }

    public void setCancelListener(DialogInterface.OnCancelListener listener) {
        // With no dialog yet, the listener is dropped and is not kept for a dialog shown later.
        if (mDialog != null) {
            mDialog.setOnCancelListener(listener);
        }
    }

    private boolean canHandleBack(Fragment fragment) {
        // A fragment that implements LoadMoreListener and returns true from canLoadMore is taken
        // as having handled back.
        return fragment != null && fragment instanceof LoadMoreListener
                && ((LoadMoreListener) fragment).canLoadMore();
    }

    /**
     * 定制化逻辑切换各个阶段
     *
     * @param requestCode requestCode
     * @param resultCode  resultCode
     * @param data        包含了上个fragment产出的videoPath/coverPath等页面跳转必须要的信息
     */
    @Override
    public void onResult(int requestCode, int resultCode, Bundle data) {
        // Cancelled or failed steps are ignored, which leaves the current fragment in place and
        // data unread.
        if (resultCode != Activity.RESULT_OK) {
            Logger.logVerboseTagged("EditorActivity", "resultCode != Activity.RESULT_OK");
            return;
        }
        switch (requestCode) {
            case 1001:
                // 录制完成, 进入编辑页面
                editorData.setAudioPath("");
                // Clears audioPath before editing a new recording, so a value left from an earlier
                // pass is not carried into the editor.
                EditorFragment.launch(this, 1003, this, true,
                        editorData, !original, needEffects);
                break;
            case 1002:
                // 裁剪完成, 进入编辑页面
                EditorFragment.launch(this, 1003, this, true,
                        editorData, !original, needEffects);
                break;
            case 1003:
                // When the returned path differs from the stored one, setVideoPath zeroes
                // duration, so getDuration re-reads the length from the new file for the payload.
                // Posting it sticky lets a subscriber that registers after this activity finishes
                // still receive it. Otherwise the publish step opens, given true when the retpage
                // extra is 0.
                if (original) {
                    editorData.setVideoPath(data.getString("extra_key_merge_video_url"));
                    editorData.setCoverUrl(data.getString("extra_key_cover_url"));
                    // 仅仅做原图处理,直接上报eventbus返回结果
                    EventBus.getDefault().postSticky(new EventPayload<>(
                            AddImgView.class.getSimpleName(),
                            eventTag)
                            .addItem(editorData.getVideoPath())
                            .addItem(editorData.getCoverUrl())
                            .addItem(String.valueOf(editorData.getDuration())));
                    finish();
                } else {
                    //跳转到发布页面,发布完成后再设置封面路径和视频路径
                    PostVideoFragment.launch(this, 1004,
                            this, editorData,
                            getIntent().getIntExtra("retpage", 0) == 0,
                            getIntent().getIntExtra("channelId", 0), !original);
                }
                break;
            case 1004:
                //从发布页返回,设置封面路径和视频路径
                editorData.setVideoPath(data.getString("extra_key_merge_video_url"));
                editorData.setCoverUrl(data.getString("extra_key_cover_url"));
                finish();
                break;
            case 1005:
                // 导入视频, 过长时先进入裁剪页面
                StatisticsManager2.getInstance().recordEvent("ml_app", "editor-import", 1L);
                // Import branch: for example, 90000 ms is at least 61000 and opens clip (1002),
                // whose result then leads to editing; 30000 ms is edited directly.
                if (editorData.getDuration() >= maxDurationMs) {
                    ClipVideoFragment.show(this,
                            1002, this, true, editorData);
                } else {
                    EditorFragment.launch(this, 1003, this, true,
                            editorData, !original, needEffects);
                }
                break;
            default:
                break;
        }
    }

    public ResultCallback showEmpty() {
        return this;
    }

    /**
     * Starts the activity only when camera and record-audio are both granted. Otherwise it shows
     * the dialog for the first missing one, checking camera first, and returns without starting.
     */
    public static void start(Activity activity, int channerId, int retpage) {
        if (PermissionUtils.checkCamera(ServiceLocator.getApplication())) {
            if (PermissionUtils.checkRecordAudio(ServiceLocator.getApplication())) {
                Intent intent = new Intent(activity, EditorActivity.class);
                intent.putExtra("channelId", channerId);
                intent.putExtra("retpage", retpage);
                activity.startActivity(intent);
            } else {
                //requestRecordAudio
                PermissionUtils.requestPermissionDialog(activity, PermissionUtils.PermissionType.RECORD_AUDIO, null);
            }
        } else {
            //requestCamera
            PermissionUtils.requestPermissionDialog(activity, PermissionUtils.PermissionType.CAMERA, null);
        }
    }

    /**
     * 是否固定屏幕方向
     *
     * @return true 为固定，false为不固定
     */
    @Override
    protected boolean isFixedLandscape() {
        return true;
    }

    @Override
    public boolean isKeyboardResize() {
        return false;
    }
}
