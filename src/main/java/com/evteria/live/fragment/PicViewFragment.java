/*
 * Shows one or more pictures full screen in a ViewPager whose adapter starts with only the first
 * attachment. parseArguments reads the launch Bundle and, keyed on extra_from_source, picks the
 * AttachmentSource that supplies pictures. bindView builds the pager, registers with EventBus and
 * sends message 0 to the background handler thread. loadAttachments drains the buffered pictures
 * on one side and asks that thread for more beyond the edge item. Orientation events are debounced
 * on the main handler and applied by handleRotateMessage, which resizes the root view.
 * resetOrientation runs on back press, from onPictureClick and when arguments are rejected.
 */
package com.evteria.live.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.common.base.BaseActivity;
import com.common.image.fresco.FrescoImageLoader;
import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.mi.live.data.assist.Attachment;
import com.mi.milink.sdk.base.CustomHandlerThread;
import com.evteria.live.adapter.image.PicPagerAdapter;
import com.evteria.live.adapter.attachment.AttachmentSource;
import com.evteria.live.adapter.attachment.FixedAttachmentProvider;
import com.evteria.live.adapter.attachment.NullAttachmentProvider;
import com.evteria.live.adapter.attachment.SingleUrlAttachmentSource;
import com.evteria.live.adapter.attachment.UrlAttachmentList;
import com.evteria.live.common.keyboard.KeyboardUtils;
import com.evteria.live.common.view.zoomable.ZoomableStateEvent;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.feeds.activity.FeedsJournalActivity;
import com.evteria.live.feeds.activity.LongTextActivity;
import com.evteria.live.main.R;
import com.evteria.live.sixingroup.view.FansGroupStateHolder;
import com.evteria.live.utils.AttachmentUtils;
import com.evteria.live.utils.AvatarLoader;
import com.evteria.live.utils.FragmentUtils;
import com.evteria.live.video.LiveActivity;
import com.evteria.live.video.ReplayActivity;
import com.evteria.live.video.WatchActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Full-screen picture viewer fragment; it needs a Bundle with a non-empty extra_from_source to get
 * a picture source.
 */
public class PicViewFragment extends BaseFragment {
    View rootView;
    ViewPager viewPager;
    PicPagerAdapter adapter;

    /**
     * msgId and targetId are read only for the group, gallery and compose sources and stay 0 for
     * the others.
     */
    private long msgId;
    private long targetId;
    private String picPath;
    private Attachment firstAttachment;
    private int screenWidth;
    private int screenHeight;
    private final DisplayMetrics displayMetrics = new DisplayMetrics();

    /**
     * Assigned in parseArguments; it stays null when arguments are rejected or the source string
     * matches no case.
     */
    AttachmentSource picSource;

    /**
     * Buffers of pictures before and after the shown ones; loadAttachments returns a copy and
     * empties the buffer, so each buffered item is handed out once.
     */
    List<Attachment> prevAttachments = new ArrayList();
    List<Attachment> nextAttachments = new ArrayList();
    /**
     * Once a side's flag is true, loadAttachments stops asking the background thread for more
     * pictures on that side.
     */
    boolean prevLoadDone = false;
    boolean nextLoadDone = false;

    /**
     * Keeps this default only when parseArguments rejects the Bundle; an accepted Bundle replaces
     * it.
     */
    private String fromSource = "single";
    /**
     * Stays -1 unless the "list" source supplies an index.
     */
    private int picPathListIndex = -1;
    private ArrayList<String> picPathList;
    /**
     * Read from extra_need_force_activity_orientation and reported through
     * needForceActivityOrientation.
     */
    private boolean forceOrientation = false;//是否需要强制横屏竖屏

    /**
     * The main-thread handler carries the debounced rotation message (what 3) and the delayed
     * HideSystemUiRunnable; the background thread gets the load requests (what 0, 1 and 2).
     */
    Handler handler = new PicViewHandler(this);
    CustomHandlerThread handlerThread = new PicViewHandlerThread(this, "PicViewFragment");

    /**
     * Updated from ZoomableStateEvent; it is true only while the zoom state reported is 1.
     */
    boolean canPageScroll = true;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A rejected Bundle resets orientation and skips the BoolFlag(false) post, but onDestroy
        // still posts BoolFlag(true).
        if (!parseArguments(getArguments())) {
            resetOrientation();
            return;
        }

        EventBus.getDefault().post(new FansGroupStateHolder.BoolFlag(false));
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        rootView = inflater.inflate(R.layout.activity_pic_view, container, false);
        return rootView;
    }

    @Override
    protected boolean needForceActivityOrientation() {
        return forceOrientation;
    }

    @Override
    public int getFragmentType() {
        return 0;
    }


    @Override
    protected void bindView() {
        // Screen size is captured once here; handleRotateMessage swaps these two values for
        // landscape.
        screenWidth = ServiceLocator.getDisplayInfo().getScreenWidth();
        screenHeight = ServiceLocator.getDisplayInfo().getScreenHeight();

        // initViews assigns viewPager, so it must run before registerForContextMenu. The
        // isRegistered guard matters because EventBus throws when the same subscriber registers
        // twice.
        initViews();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        registerForContextMenu(viewPager);

        // Message 0 is sent only after the pager and adapter exist.
        Message msg = Message.obtain();
        msg.what = 0;
        handlerThread.sendMessage(msg);
    }

    @Override
    public boolean onBackPressed() {
        // Back is always consumed here by returning true; the only work done is resetting
        // orientation.
        resetOrientation();
        return true;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        BaseActivity.isMIUIV6();
    }

    @Override
    public void onDetach() {
        super.onDetach();

        if (BaseActivity.isMIUIV6()) {
            FragmentActivity activity = this.getActivity();
            if (activity instanceof LiveActivity || activity instanceof WatchActivity || activity instanceof ReplayActivity) {
                return;
            }
        }
    }

    /**
     * 读取启动参数
     */
    private boolean parseArguments(Bundle data) {
        // A null Bundle or an empty source string makes parseArguments return false; the
        // orientation flag is read only when a source is present.
        if (data != null && !TextUtils.isEmpty(data.getString("extra_from_source"))) {
            fromSource = data.getString("extra_from_source", "");
            forceOrientation = data.getBoolean("extra_need_force_activity_orientation", false);
        } else {
            return false;
        }

        //不同的Source,对于Attachment的提供不同
        switch (fromSource) {
            case "group":
                firstAttachment = (Attachment) data.getSerializable("extra_first_pic_att");
                msgId = data.getLong("extra_pic_msgid", 0);
                targetId = data.getLong("extra_pic_target", 0);
                picSource = new NullAttachmentProvider(msgId, targetId, 1);
                break;
            case "gallery":
                firstAttachment = (Attachment) data.getSerializable("extra_first_pic_att");
                msgId = data.getLong("extra_pic_msgid", 0);
                targetId = data.getLong("extra_pic_target", 0);
                picSource = new FixedAttachmentProvider(msgId, targetId);
                break;
            case "single":
                firstAttachment = (Attachment) data.getSerializable("extra_first_pic_att");
                picPath = data.getString("extra_pic_path");
                picSource = new SingleUrlAttachmentSource(picPath);
                break;
            case "compose":
                msgId = data.getLong("extra_pic_msgid", 0);
                targetId = data.getLong("extra_pic_target", 0);
                firstAttachment = (Attachment) data.getSerializable("extra_first_pic_att");
                picSource = new NullAttachmentProvider(msgId, targetId, 0);
                break;
            case "list":
                // getInt returns 0 when the index key is absent.
                picPathListIndex = data.getInt("extra_pic_path_list_index");
                firstAttachment = (Attachment) data.getSerializable("extra_first_pic_att");
                // Unchecked cast; a missing key yields null, which is handed to UrlAttachmentList
                // as is.
                picPathList = (ArrayList<String>) data.getSerializable("extra_pic_path_list");
                picSource = new UrlAttachmentList(picPathList, picPathListIndex);
                break;
            default:
                break;
        }

        return true;
    }

    /**
     * 初始化view
     */
    private void initViews() {
        // rootView must already be inflated by createView, which runs before bindView calls this.
        viewPager = (ViewPager) rootView.findViewById(R.id.full_image_gallery);

        adapter = new PicPagerAdapter(getActivity(), displayMetrics);
        adapter.setClickListener(new PicViewClickListener(this));
        adapter.setLongClickListener(new PicViewLongClickListener(this));

        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new PicViewPageChangeListener(this));
        // Only the first attachment is seeded; with none, the pager starts empty.
        if (firstAttachment != null) {
            ArrayList<Attachment> attachments = new ArrayList<>();
            attachments.add(firstAttachment);
            adapter.setAttachments(attachments);
        }
    }

    /**
     * 取出前一侧或后一侧已缓存的附件，并请求继续加载
     */
    protected List<Attachment> loadAttachments(boolean prevPage) {
        // Exactly one branch runs, chosen by prevPage. Example: prevPage true and prevAttachments
        // [a,b,c] with prevLoadDone false returns [a,b,c], empties the buffer and sends message 2
        // with a. For the next side, [x,y] sends message 1 with y.
        List<Attachment> prevAttachmentList = null;

        if (prevPage) {
            if (prevAttachments != null) {
                prevAttachmentList = new ArrayList<Attachment>(prevAttachments);
                prevAttachments.clear();
            } else {
                prevAttachmentList = new ArrayList<Attachment>();
            }
            if (prevAttachmentList != null && prevAttachmentList.size() > 0 && !prevLoadDone) {
                Attachment firstAttachment = prevAttachmentList.get(0);
                Message msg = Message.obtain();
                msg.what = 2;
                msg.obj = firstAttachment;
                handlerThread.sendMessage(msg);
            }
        }

        List<Attachment> nextAttachmentList = null;
        if (!prevPage) {
            if (nextAttachments != null) {
                nextAttachmentList = new ArrayList<Attachment>(nextAttachments);
                nextAttachments.clear();
            } else {
                nextAttachmentList = new ArrayList<Attachment>();
            }
            if (nextAttachmentList != null && nextAttachmentList.size() > 0 && !nextLoadDone) {
                Attachment lastAttachment = nextAttachmentList.get(nextAttachmentList.size() - 1);
                Message msg = Message.obtain();
                msg.what = 1;
                msg.obj = lastAttachment;
                handlerThread.sendMessage(msg);
            }
        }
        // nextAttachmentList stays null when prevPage is true, so this returns the list for the
        // side that was asked for.
        return nextAttachmentList == null ? prevAttachmentList : nextAttachmentList;
    }

    /**
     * Expects a non-null attachment. With a local copy, its path is stored on the attachment and
     * saved to the gallery; otherwise the original URL is downloaded asynchronously.
     */
    public void openAttachment(Attachment newAttachment) {
        String localPath = getLocalFilePath(newAttachment);
        if (!TextUtils.isEmpty(localPath)) {
            newAttachment.localPath = localPath;
            AttachmentUtils.saveMediaToGallery(localPath, newAttachment.filename, newAttachment.mimeType);
        } else {
            AttachmentUtils.downloadImageAsync(newAttachment.getOriginUrl(), true, true);
        }
    }

    /**
     * Lookup order: the attachment's own localPath if that file exists, then the image-cache file
     * for url, then the cache file for getUrl() plus the size-1 suffix. It returns "" for a null
     * attachment or when nothing is found.
     */
    private String getLocalFilePath(Attachment attachment) {
        String localPath = "";
        if (attachment != null) {
            if (!TextUtils.isEmpty(attachment.localPath) && new File(attachment.localPath).exists()) {
                localPath = attachment.localPath;
            } else if (!TextUtils.isEmpty(attachment.url)) {
                File localFile = FrescoImageLoader.getCachedFile(attachment.url);
                if (localFile != null && localFile.exists()) {
                    localPath = localFile.getAbsolutePath();
                } else {
                    File file = FrescoImageLoader.getCachedFile(attachment.getUrl() + AvatarLoader.getSizeSuffix(1));
                    if (file != null && file.exists()) {   //原地址查不到时再查带后缀的地址
                        localPath = file.getAbsolutePath();
                    }
                }
            }
        }
        return localPath;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEventDeviceOrient(EventClass.OrientationEvent event) {
        Logger.logInfo("PicViewFragment handleEventDeviceOrient ");
        if (event == null) {
            Logger.logVerbose("PicViewFragment handleEventDeviceOrient event == null");
            return;
        }

        if (handler == null) {
            return;
        }

        // Debounce: any pending message 3 is dropped before a new one is queued 300 ms ahead.
        // Events at 0 ms and 200 ms therefore deliver only the second, at 500 ms, with the angle
        // in arg1.
        handler.removeMessages(3);
        Message msg = handler.obtainMessage(3);
        msg.arg1 = event.orientation;
        handler.sendMessageDelayed(msg, 300);
    }

    /**
     * 根据缩放控件的状态标记是否能滚动ViewPager
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(ZoomableStateEvent event) {
        // POSTING delivers on the poster's thread; a null event leaves the flag as it was.
        if (event != null) {
            canPageScroll = (event.state == 1);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The background thread and pending main-thread messages are stopped first, then the flag
        // from onCreate is reversed and the subscriber is removed.
        handlerThread.destroy();
        handler.removeCallbacksAndMessages(null);
        EventBus.getDefault().post(new FansGroupStateHolder.BoolFlag(true));
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe
    public void onEvent(PicViewEvent event) {
    }

    public static class PicViewEvent {

    }

    /**
     * A tap on the picture closes the viewer the way back does: orientation is reset, then the
     * back stack is popped.
     */
    void onPictureClick() {
        resetOrientation();
    }

    /***
     * 重新设置竖屏
     */
    public void resetOrientation(){
        // Only feed-journal and long-text hosts are forced to portrait; the system-UI hiding
        // runnable is posted after 100 ms whatever the host.
        if (getActivity() != null) {
            Activity activity = getActivity();
            if (activity instanceof FeedsJournalActivity || activity instanceof LongTextActivity) {
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        }
        handler.postDelayed(new HideSystemUiRunnable(this), 100);
    }

    /**
     * arg1 is an angle: 0 and 180 keep the captured width and height, while 90 and 270 swap them.
     * With a 1080x1920 screen, 270 makes the root 1920 wide and 1080 tall. Any other value does
     * nothing.
     */
    void handleRotateMessage(Message msg) {
        if (msg == null) {
            Logger.logVerbose("PicViewFragment handleMsgRotate message == null");
            return;
        }
        Logger.logInfo("PicViewFragment handleMsgRotate message.arg1 == " + msg.arg1);
        switch (msg.arg1) {
            case 0:
                if (getActivity() != null) {
                    Activity activity = getActivity();
                    if (activity instanceof FeedsJournalActivity || activity instanceof LongTextActivity) {
                        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    }
                }
                ViewGroup.LayoutParams lp = rootView.getLayoutParams();
                lp.width = screenWidth;
                lp.height = screenHeight;
                rootView.setLayoutParams(lp);
                adapter.notifyDataSetChanged();
                break;
            case 180:
                if (getActivity() != null) {
                    Activity activity = getActivity();
                    if (activity instanceof FeedsJournalActivity || activity instanceof LongTextActivity) {
                        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT);
                    }
                }
                ViewGroup.LayoutParams lp1 = rootView.getLayoutParams();
                lp1.width = screenWidth;
                lp1.height = screenHeight;
                rootView.setLayoutParams(lp1);
                adapter.notifyDataSetChanged();
                break;
            case 270:
                if (getActivity() != null) {
                    Activity activity = getActivity();
                    if (activity instanceof FeedsJournalActivity || activity instanceof LongTextActivity) {
                        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    }
                }
                ViewGroup.LayoutParams lp2 = rootView.getLayoutParams();
                lp2.width = screenHeight;
                lp2.height = screenWidth;
                rootView.setLayoutParams(lp2);
                adapter.notifyDataSetChanged();
                break;
            case 90:
                if (getActivity() != null) {
                    Activity activity = getActivity();
                    if (activity instanceof FeedsJournalActivity || activity instanceof LongTextActivity) {
                        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
                    }
                }
                ViewGroup.LayoutParams lp3 = rootView.getLayoutParams();
                lp3.width = screenHeight;
                lp3.height = screenWidth;
                rootView.setLayoutParams(lp3);
                adapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * An empty path only logs. Otherwise the keyboard is hidden and the fragment is added to
     * main_act_container with zoom animations, using the "single" source.
     */
    public static void openBySinglePic(BaseActivity activity, String path) {
        if(TextUtils.isEmpty(path)){
            Logger.logVerbose("PicViewFragment openBySinglePic url is null");
            return;
        }
        Logger.logDebug("PicViewFragment openBySinglePic url : " + path);
        KeyboardUtils.hideKeyboard(activity);
        Bundle data = new Bundle();
        data.putString("extra_from_source", "single");
        data.putString("extra_pic_path", path);
        FragmentUtils.addFragmentWithAnim(activity, R.id.main_act_container, PicViewFragment.class, data, true, R.anim.zoom_in, R.anim.zoom_out);
    }
}
