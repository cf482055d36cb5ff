/*
 * Shows the account's wallpaper list as full-screen swipeable pages, opens at the entry whose id
 * arrived in the "intent_sel_index" extra, and uploads the chosen one as the user's cover photo.
 * The set button starts SetWallpaperTask with the id of the current page. Its background step
 * posts message 204 to GalleryHandler to show a progress dialog, then sends the request
 * synchronously. Its main-thread step posts 205 to dismiss the dialog, shows a toast, and on
 * success updates the cached user, returns RESULT_OK and finishes. Tapping a page fades a black
 * cover in or out with two one-second alpha animators.
 */
package com.evteria.live.activity;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.common.view.widget.BackTitleBar;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.level.AccountInfo;
import com.mi.live.data.milink.PacketSender;
import com.mi.milink.sdk.aidl.PacketData;
import com.evteria.live.adapter.picker.WallPaperPagerAdapter;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.common.listener.ItemClickListener;
import com.evteria.live.main.R;
import com.evteria.live.proto.User.UploadUserPropertiesReq;
import com.evteria.live.proto.User.UploadUserPropertiesRsp;
import com.evteria.live.utils.AsyncTaskUtils;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.List;

import org.json.JSONObject;

/**
 * 背景图片展示及设置界面
 */

public class WallpaperGalleryActivity extends BaseAppActivity
        implements View.OnClickListener, ItemClickListener {
    BackTitleBar titleBar;
    ViewPager viewPager;
    View blackCover;
    View setButton;

    WallPaperPagerAdapter adapter;
    ObjectAnimator fadeInAnimator;
    ObjectAnimator fadeOutAnimator;

    /**
     * Zero-based position of the page on screen; the page listener keeps it current and the set
     * button reads it to pick the wallpaper id to upload.
     */
    private int selectedIndex = 0;
    /**
     * onItemClick reads this flag to decide which fade to start next.
     */
    boolean coverVisible = true;
    /**
     * Becomes true only after a successful upload and is returned to the caller as the
     * "changed_info" extra.
     */
    private boolean infoChanged = false;
    /**
     * The upload task reaches the progress dialog only through this handler, so dialog work from
     * the background step runs on the thread that built the activity.
     */
    private final GalleryHandler galleryHandler = new GalleryHandler(this);
    private ProgressDialog progressDialog;


    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wallpaper_gallery_act);

        Intent intent = getIntent();
        // The extra holds a wallpaper id that is matched against WallPaper.id below, not a page
        // position; it is 0 when the extra is absent.
        final int defaultId = intent.getIntExtra("intent_sel_index", 0);
        titleBar = (BackTitleBar) findViewById(R.id.title_bar);
        viewPager = (ViewPager) findViewById(R.id.view_pager);
        blackCover = findViewById(R.id.black_cover);
        setButton = findViewById(R.id.set_btn);

        List<AccountInfo.WallPaper> levelInfoList = AccountInfo.getInstance().getLevelInfoList();
        // With no list the method stops here, and the screen gets no pages, click listeners or
        // animators.
        if (levelInfoList == null) {
            return;
        }

        ViewGroup.LayoutParams params = viewPager.getLayoutParams();
        // The pager is stretched to the full screen height so each wallpaper page fills the
        // display.
        params.height = ServiceLocator.getDisplayInfo().getScreenHeight();
        viewPager.setLayoutParams(params);

        // Linear search for the matching id. If no entry matches, selectedIndex ends equal to
        // size, one past the last page, so it falls back to the first page.
        for (AccountInfo.WallPaper levelInfo : levelInfoList) {
            if (levelInfo.id == defaultId) {
                break;
            }
            selectedIndex++;
        }
        final int size = levelInfoList.size();
        if (selectedIndex >= size) {
            selectedIndex = 0;
        }
        // The title is one-based, so a match at the third of five wallpapers (selectedIndex 2)
        // reads "3/5".
        titleBar.setTitle((selectedIndex + 1) + "/" + size);

        adapter = new WallPaperPagerAdapter(viewPager);
        adapter.setListener(this);
        adapter.setWallPapers(AccountInfo.getInstance().getLevelInfoList());
        // Swipes report a zero-based position, so the title gets the same +1 as above and
        // selectedIndex follows the visible page.
        adapter.setPageSelectListener(new WallPaperPagerAdapter.PageSelectListener() {
            @Override
            public void onPageChanged(int pos, int total) {
                titleBar.setTitle(pos + 1 + "/" + total);
                selectedIndex = pos;
            }
        });
        viewPager.setAdapter(adapter);
        // The start page is set after the adapter is attached, because the pager has no pages to
        // move to before that.
        adapter.setCurrentPage(selectedIndex);

        titleBar.getBackBtn().setOnClickListener(this);
        blackCover.setOnClickListener(this);
        setButton.setOnClickListener(this);

        // Fade-in takes the cover from transparent to opaque over 1000 ms; the fade-out below runs
        // the reverse. Each animator gets a listener that holds this activity.
        fadeInAnimator = ObjectAnimator.ofFloat(blackCover, "alpha", new float[]{0, 1.0f});
        fadeInAnimator.setDuration(1000);
        fadeInAnimator.addListener(new WallpaperFadeInListener(this));

        fadeOutAnimator = ObjectAnimator.ofFloat(blackCover, "alpha", new float[]{1.0f, 0});
        fadeOutAnimator.setDuration(1000);
        fadeOutAnimator.addListener(new WallpaperAnimatorListener(this));
    }

    /**
     * Handles message 204 (show the dialog, with arg1 as a string resource) and 205 (dismiss it).
     * Both are ignored once the activity has been collected or is finishing, and any other message
     * code is ignored.
     */
    private static final class GalleryHandler extends Handler {
        private WeakReference<WallpaperGalleryActivity> activityRef = null;

        public GalleryHandler(WallpaperGalleryActivity activity) {
            if (activity != null) {
                this.activityRef = new WeakReference<>(activity);
            }
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 204: // show progress dialog, arg1 is the message resource
                    if (activityRef != null && activityRef.get() != null) {
                        WallpaperGalleryActivity activity = activityRef.get();
                        if (activity != null && !activity.isFinishing()) {
                            activity.showProgressDialog(activity.getString(msg.arg1));
                        }
                    }
                    break;
                case 205: // dismiss progress dialog
                    if (activityRef != null && activityRef.get() != null) {
                        WallpaperGalleryActivity activity = activityRef.get();
                        if (activity != null && !activity.isFinishing()) {
                            activity.dismissProgressDialog();
                        }
                    }
                    break;
            }
        }
    }

    /**
     * The empty intent with RESULT_CANCELED leaves WallpaperSelectActivity open, because that
     * screen finishes only on RESULT_OK.
     */
    @Override
    public void onBackPressed() {
        Intent data = new Intent();
        setResult(Activity.RESULT_CANCELED, data);
        finish();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.back_iv) {
            onBackPressed();
        } else if (id == R.id.set_btn) {
            // The wallpaper at the current page position supplies the id, which becomes the task's
            // only parameter.
            AsyncTaskUtils.executeSerial(new SetWallpaperTask(this), adapter.getWallPaper
                    (selectedIndex).id);
        }
    }

    /**
     * end() stops each animator at its final alpha instead of leaving it mid-fade. Clearing the
     * fields then drops the references the animators hold to the cover view and their listeners.
     */
    @Override
    public void destroy() {
        super.destroy();
        if (this.fadeInAnimator != null) {
            this.fadeInAnimator.end();
            this.fadeInAnimator = null;
        }

        if (this.fadeOutAnimator != null) {
            this.fadeOutAnimator.end();
            this.fadeOutAnimator = null;
        }

    }

    /**
     * The opposite animator is ended before the new one starts, so two fades never drive the
     * cover's alpha at the same time.
     */
    @Override
    public void onItemClick(View view, int position) {
        if (coverVisible) {
            fadeOutAnimator.end();
            fadeInAnimator.start();
        } else {
            fadeInAnimator.end();
            fadeOutAnimator.start();
        }
    }


    /**
     * doInBackground does the network call on a worker thread, and onPostExecute handles the
     * result on the main thread. The activity is held weakly, so a finished screen is not kept
     * alive by a running upload.
     */
    private static final class SetWallpaperTask extends AsyncTask<Integer, Void, Boolean> {
        private WeakReference<WallpaperGalleryActivity> activityRef = null;

        public SetWallpaperTask(WallpaperGalleryActivity activity) {
            if (activity != null) {
                this.activityRef = new WeakReference<>(activity);
            }
        }

        /**
         * Written during the background upload and read on the main thread after success, to store
         * the sent JSON on the cached user. It stays null if the JSON could not be built.
         */
        private String coverPhotoJson;

        @Override
        protected Boolean doInBackground(Integer... params) {
            return uploadCover(params);
        }

        protected Boolean uploadCover(Integer... params) {
            // With no id or no activity the task returns false before showing any dialog;
            // onUploadResult still posts 205 if the activity is alive.
            if (params == null || params.length <= 0 || activityRef == null || activityRef.get() == null) {
                return false;
            }

            WallpaperGalleryActivity activity = activityRef.get();
            if (activity != null && !activity.isFinishing()) {
                // The show request is posted to the handler because this code runs on the worker
                // thread.
                Message msg = activity.galleryHandler.obtainMessage(204);
                msg.arg1 = R.string.modify_wall_paper_tip;
                activity.galleryHandler.sendMessage(msg);

                JSONObject coverJson = new JSONObject();
                try {
                    // The id is sent as a string field, so wallpaper id 7 produces the cover JSON
                    // {"img":"7"}.
                    coverJson.put("img", String.valueOf(params[0]));
                    coverPhotoJson = coverJson.toString();
                    UploadUserPropertiesReq request = new UploadUserPropertiesReq.Builder().setZuid(AccountManager2.getInstance()
                            .getUuidAsLong()).setCoverPhoto(coverPhotoJson).build();
                    PacketData packetData = new PacketData();
                    packetData.setCommand("zhibo.user.uploaduserpro");
                    packetData.setData(request.toByteArray());
                    Logger.logDebug("WallpaperGalleryActivity request : \n" + request.toString());
                    // This blocks the worker thread for up to 10000 ms. A null reply is only
                    // logged, and the method then falls through to return false.
                    PacketData rspData = PacketSender.getInstance().sendSync(packetData, 10000);
                    if (rspData == null) {
                        Logger.logInfo("WallpaperGalleryActivity ChangeNicknameTask rspData == null");
                    } else {
                        UploadUserPropertiesRsp response = null;
                        try {
                            response = UploadUserPropertiesRsp.parseFrom(rspData.getData());
                            Logger.logInfo("WallpaperGalleryActivity ChangeNicknameTask rsp : " +
                                    response);
                            // Only a return code of 0 counts as success. A reply that fails to
                            // parse is printed and also ends in false.
                            return response.getRetCode().intValue() == 0;
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                } catch (Exception ex) {
                    // Any failure while building or sending the request also ends in false.
                    ex.printStackTrace();
                }
                return false;
            } else {
                return false;
            }
        }


        /**
         * Runs on the main thread with the value from doInBackground, which is never null, so the
         * unboxing in the if is safe. The dialog is dismissed first, whether the upload succeeded
         * or failed.
         */
        protected void onUploadResult(Boolean result) {
            if (activityRef == null || activityRef.get() == null) {
                return;
            }

            WallpaperGalleryActivity activity = activityRef.get();
            if (activity != null && !activity.isFinishing()) {
                activity.galleryHandler.sendEmptyMessage(205);

                if (result) {
                    ServiceLocator.getToastUtil().showResourceToast(activity, R.string.change_wall_paper_success);
                    // The cached user is updated with the same JSON string that was just uploaded.
                    MyUserInfoManager.getInstance().getUser().coverPhotoJson = coverPhotoJson;
                    activity.infoChanged = true;
                    Intent data = new Intent();
                    data.putExtra("changed_info", activity.infoChanged);
                    // RESULT_OK reaches WallpaperSelectActivity, which forwards it with the same
                    // data and finishes as well.
                    activity.setResult(Activity.RESULT_OK, data);
                    activity.finish();
                } else {
                    ServiceLocator.getToastUtil().showResourceToast(activity, R.string.change_wall_paper_failed);
                }
            }
        }

        @Override
        protected void onPostExecute(Boolean result) {
            onUploadResult(result);
        }

    }

    /**
     * Creates one dialog on first use and reuses it afterwards. A second show while it is already
     * visible does nothing, and an empty message keeps whatever text the dialog already has.
     */
    public void showProgressDialog(String msg) {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
        }

        if (progressDialog.isShowing()) {
            return;
        }

        if (!TextUtils.isEmpty(msg)) {
            progressDialog.setMessage(msg);
        }

        progressDialog.show();
    }

    public void dismissProgressDialog() {
        // Dismissal is skipped while the activity is finishing or when the dialog was never
        // created or is not showing.
        if (!isFinishing() && null != progressDialog && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
