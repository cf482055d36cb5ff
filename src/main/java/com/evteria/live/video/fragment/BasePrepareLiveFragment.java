/*
 * Base screen shown before going live, where the user sets a title, cover, location, room tag and
 * share targets. bindView wires the views, runs the init helpers and creates the RoomTagPresenter
 * before calling the subclass's initPresenter; subclasses supply the layout and the begin, tag and
 * presenter hooks. Beginning a live posts a BeginLiveEvent, runs onBeginLive and saves the share
 * choices, while startLiveRoom packs the title, cover, tag and share flags into a Bundle for the
 * result callback. Tag lists come back through onRoomTagsLoaded as a choice dialog, and the nested
 * TopicTextWatcher keeps the title within its length limit and colors each #topic# pair.
 */
package com.evteria.live.video.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.base.BaseActivity;
import com.common.log.MyLog;
import com.common.thread.MainThreadHandler;
import com.common.utils.PreferenceUtils;
import com.common.utils.ServiceLocator;
import com.common.view.dialog.CommonAlertDialog;
import com.facebook.drawee.view.SimpleDraweeView;
import com.evteria.live.common.keyboard.KeyboardUtils;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.fragment.BaseEventBusFragment;
import com.evteria.live.init.PhotoPicker;
import com.evteria.live.listener.ResultCallback;
import com.evteria.live.main.R;
import com.evteria.live.utils.FragmentUtils;
import com.evteria.live.video.LiveActivity;
import com.evteria.live.video.presenter.RoomTagListener;
import com.evteria.live.video.presenter.RoomTagPresenter;
import com.evteria.live.video.view.PreLiveShareButtonView;
import com.evteria.live.video.viewmodel.RoomTag;

import java.lang.ref.WeakReference;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BasePrepareLiveFragment extends BaseEventBusFragment
        implements View.OnClickListener, ResultCallback, RoomTagListener {
    /**
     * Assigned once, when the class loads, from ServiceLocator.nextRequestId(), and returned by
     * getFragmentId for every instance.
     */
    public static final int TOP_OFFSET = ServiceLocator.nextRequestId();

    protected RelativeLayout coverLayout;
    protected ImageView closeBtn;
    protected TextView locationView;
    protected EditText titleEdit;
    protected PreLiveShareButtonView shareView;
    protected TextView beginBtn;
    protected TextView tagNameTv;
    protected View tagNameContainer;

    /**
     * Watcher installed on titleEdit by initTitleView.
     */
    protected TopicTextWatcher topicWatcher;
    /**
     * Sent as extra_add_history by startLiveRoom; nothing in this class changes it.
     */
    protected boolean addHistory = true;
    /**
     * Sent as extra_live_cover_url by putLiveExtras; this class only reads it.
     */
    protected String coverUrl = "";
    /**
     * Position of selectedTag in the last loaded tag list, or -1 when none has been matched.
     */
    protected int selectedTagIndex = -1;
    /**
     * Current room tag; added as extra_live_tag_info only when it is not null.
     */
    protected RoomTag selectedTag;

    /**
     * Created in onCreate, so it exists before initCoverView and onActivityResult use it.
     */
    PhotoPicker activityResultHelper;
    SimpleDraweeView coverBigView;
    SimpleDraweeView coverView;
    TextView coverTextView;

    /**
     * Created in bindView through initLiveController and destroyed in onDestroyView.
     */
    protected RoomTagPresenter liveController;

    /**
     * Routes a click by view id; an id that matches none of the five branches is ignored.
     */
    void handleClick(View v) {
        int id = v.getId();
        if (id == R.id.begin_btn) {
            startLive();
        } else if (id == R.id.close_btn) {
            exitPage();
        } else if (id == R.id.location) {
            onLocationClick();
        } else if (id == R.id.cover_layout) {
            onCoverClick();
        } else if (id == R.id.tag_name_container) {
            onTagClick();
        }
    }

    @Override
    public int getFragmentId() {
        return TOP_OFFSET;
    }

    /**
     * Order matters: post BeginLiveEvent, let the subclass begin, then persist the share choices
     * from shareView and dismiss its tip.
     */
    protected void startLive() {
        EventBus.getDefault().post(new EventClass.BeginLiveEvent());
        onBeginLive();
        saveShareSettings(getActivity());
        shareView.dismissTip();
    }

    abstract protected void onBeginLive();

    private void exitPage() {
        KeyboardUtils.hideKeyboard(getActivity());
        getActivity().finish();
    }

    private void onLocationClick() {
        if (getActivity() != null && getActivity() instanceof LiveActivity) {
            ((LiveActivity) getActivity()).checkLocation();
        }
    }

    /**
     * Hides the keyboard first and opens the cover dialog 300 ms later. The runnable holds the
     * fragment only weakly, so the delayed task does not keep a closed fragment alive.
     */
    private void onCoverClick() {
        KeyboardUtils.hideKeyboard(getActivity());
        MainThreadHandler.getHandler().postDelayed(new PrepareLiveRunnable(this), 300);
    }

    private void onTagClick() {
        onTagEdit();
    }

    abstract protected void onTagEdit();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        MyLog.v(TAG, "onCreate");
        super.onCreate(savedInstanceState);

        // The soft input mode is adjust-nothing while this page is up; onDestroy switches it to
        // adjust-resize.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        activityResultHelper = new PhotoPicker(this);
    }

    protected abstract int getLayoutRes();

    @Override
    protected View createView(LayoutInflater inflater, final ViewGroup container) {
        MyLog.v(TAG, "createView");
        return inflater.inflate(getLayoutRes(), container, false);
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // Null means no custom animation for fragment transitions.
        return null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Relies on bindView having created liveController; it is not null-checked here.
        liveController.destroy();
    }

    protected void initContentView() {
        MyLog.v(TAG, "initContentView");
        // Clears any touch listener on the root and makes a tap on empty space hide the keyboard.
        rootView.setOnTouchListener(null);
        rootView.setOnClickListener(v -> KeyboardUtils.hideKeyboard(getActivity()));
    }

    protected final void initCoverView() {
        MyLog.v(TAG, "initCoverView");
        coverBigView = (SimpleDraweeView) rootView.findViewById(R.id.cover_big);
        coverView = (SimpleDraweeView) rootView.findViewById(R.id.cover_view);
        coverTextView = (TextView) rootView.findViewById(R.id.cover_text);
        // Routes picker results to an AttachmentLoadListener bound to this fragment; this needs
        // activityResultHelper, which onCreate creates.
        activityResultHelper.setResultCallback(new AttachmentLoadListener(this));
    }

    /**
     * Hides the small cover (head) image and its label, as a picked cover does.
     */
    void hideHeadImg() {
        coverView.setVisibility(View.INVISIBLE);
        coverTextView.setVisibility(View.INVISIBLE);
    }

    abstract protected void refreshTagView();

    protected void initTitleView() {
        titleEdit = (EditText) rootView.findViewById(R.id.live_title_et);
        titleEdit.setOnFocusChangeListener(new PrepareFocusListener(this));
        // The watcher gets the same EditText it is added to, because it rewrites that field's text
        // and cursor itself.
        topicWatcher = new TopicTextWatcher(titleEdit);
        titleEdit.addTextChangedListener(topicWatcher);
    }

    protected void initShareView() {
        MyLog.v(TAG, "initShareView");
        shareView = (PreLiveShareButtonView) rootView.findViewById(R.id.share_view);
        shareView.setData(getActivity());
    }

    @Override
    protected void bindView() {
        MyLog.v(TAG, "bindView");
        locationView = (TextView) rootView.findViewById(R.id.location);
        beginBtn = (TextView) rootView.findViewById(R.id.begin_btn);
        closeBtn = (ImageView) rootView.findViewById(R.id.close_btn);
        tagNameTv = (TextView) rootView.findViewById(R.id.tag_name_tv);
        tagNameContainer = rootView.findViewById(R.id.tag_name_container);
        coverLayout = (RelativeLayout) rootView.findViewById(R.id.cover_layout);

        // Each clickable view gets its own listener object bound to this fragment.
        rootView.findViewById(R.id.begin_btn).setOnClickListener(new PrepareClick1(this));
        rootView.findViewById(R.id.close_btn).setOnClickListener(new PrepareClick2(this));
        rootView.findViewById(R.id.location).setOnClickListener(new PrepareClick3(this));
        rootView.findViewById(R.id.cover_layout).setOnClickListener(new PrepareClick4(this));
        rootView.findViewById(R.id.tag_name_container).setOnClickListener(new PrepareClick5(this));

        // The init helpers run after every view field above is looked up. initLiveController runs
        // before initPresenter, so a subclass presenter can already use liveController.
        initContentView();
        initCoverView();
        initTitleView();
        initShareView();
        updateLocation();

        initLiveController();
        initPresenter();
    }

    abstract protected void initPresenter();

    @Override
    public void onPause() {
        super.onPause();
        // shareView is only set by initShareView, so it may still be null here.
        if (shareView != null) {
            shareView.dismissTip();
        }
    }

    @Override
    public void onDestroy() {
        MyLog.v(TAG, "destroy");
        super.onDestroy();
        if (shareView != null) {
            shareView.release();
        }
        // Restores the adjust-resize input mode that onCreate replaced.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_UNSPECIFIED);
    }

    @Override
    public void onResult(int requestCode, int resultCode, Bundle data) {
    }

    /**
     * Dismisses the share tip as a side effect and always answers true.
     */
    @Override
    public boolean canLoadMore() {
        if (shareView != null) {
            shareView.dismissTip();
        }
        return true;
    }

    /**
     * Delayed task for onCoverClick; it does nothing once the fragment has been collected or is no
     * longer attached to an activity.
     */
    private static class PrepareLiveRunnable implements Runnable {
        private WeakReference<BasePrepareLiveFragment> target;

        public PrepareLiveRunnable(BasePrepareLiveFragment target) {
            this.target = new WeakReference<>(target);
        }

        @Override
        public void run() {
            if (target.get() == null || target.get().getActivity() == null) {
                return;
            }
            target.get().showCoverDialog();
        }
    }

    protected abstract void onSnsChanged(boolean isWeixinFriendSelected, int shareSet);

    /**
     * Shows the LiveActivity city, or the default location hint when the city is empty. It is
     * skipped when the fragment has no activity or is detached, and it also reruns on a refreshing
     * PrepareEvent.
     */
    private void updateLocation() {
        if (getActivity() == null || isDetached()) {
            return;
        }
        String location = !TextUtils.isEmpty(((LiveActivity) getActivity()).getCity()) ?
                (((LiveActivity) getActivity()).getCity()) :
                (getString(R.string.default_location_hint));
        locationView.setText(location);
    }

    /**
     * Builds a bit mask of the selected share targets: one set of bits outside the China region,
     * another set inside it, plus two bits tested in both. For example, outside the China region,
     * selecting the targets for 2 and 4 plus the one for 16 gives 2 | 4 | 16 = 22; nothing
     * selected gives 0.
     */
    protected int getSnsType() {
        int snsType = 0;
        if (!ServiceLocator.getIntentUtils().isChinaRegion()) {
            // Assigned rather than OR-ed because this is the first flag tested on this branch,
            // when snsType is still 0.
            if (shareView.isInstagramSelected()) {
                // instagram
                snsType = 8;
            }
            if (shareView.isWhatsappSelected()) {
                //whatsapp
                snsType |= 1;
            }
            if (shareView.isFacebookSelected()) {
                //facebook
                snsType |= 2;
            }
            if (shareView.isTwitterSelected()) {
                //twitter
                snsType |= 4;
            }
        } else {
            if (shareView.isQqSelected()) {
                //qq
                snsType |= 64;
            }
            if (shareView.isQzoneSelected()) {
                //qzone
                snsType |= 128;
            }
            if (shareView.isWeiboSelected()) {
                //weibo
                snsType |= 256;
            }
            if (shareView.isMiliaoSelected()) {
                //miliao
                snsType |= 512;
            }
            if (shareView.isMiliaoFeedsSelected()) {
                // miliao feeds
                snsType |= 1024;
            }
        }

        // These two flags are tested in both regions.
        if (shareView.isWeixinFriendSelected()) {
            // weixin friend
            snsType |= 16;
        }

        if (shareView.isMomentSelected()) {
            // timeline
            snsType |= 32;
        }
        return snsType;
    }

    /**
     * Saves each share toggle as a boolean preference. The two toggles shared by both regions are
     * always written, and the rest only for the current region, so the other region's stored
     * values are left as they were.
     */
    protected void saveShareSettings(Context context) {
        PreferenceUtils.putBoolean(
                context, "share_weixin_friend_selected", shareView.isWeixinFriendSelected());
        PreferenceUtils.putBoolean(
                context, "share_weixin_moment_selected", shareView.isMomentSelected());
        if (!ServiceLocator.getIntentUtils().isChinaRegion()) {
            PreferenceUtils.putBoolean(
                    context, "share_facebook_selected", shareView.isFacebookSelected());
            PreferenceUtils.putBoolean(
                    context, "share_twitter_selected", shareView.isTwitterSelected());
            PreferenceUtils.putBoolean(
                    context, "share_instagram_selected", shareView.isInstagramSelected());
            PreferenceUtils.putBoolean(
                    context, "share_whatsapp_selected", shareView.isWhatsappSelected());
        } else {
            PreferenceUtils.putBoolean(
                    context, "share_qq_zone_selected", shareView.isQzoneSelected());
            PreferenceUtils.putBoolean(
                    context, "share_weibo_selected", shareView.isWeiboSelected());
            PreferenceUtils.putBoolean(
                    context, "share_qq_selected", shareView.isQqSelected());
            PreferenceUtils.putBoolean(
                    context, "share_miliao_selected", shareView.isMiliaoSelected());
            PreferenceUtils.putBoolean(
                    context, "share_miliao_feeds_selected", shareView.isMiliaoFeedsSelected());
        }
    }

    /**
     * Items come from the cover_item string array, and PrepareDialogListener handles the choice.
     */
    private void showCoverDialog() {
        CommonAlertDialog.Builder builder = new CommonAlertDialog.Builder(getActivity());
        builder.setItems(getResources().getStringArray(R.array.cover_item),
                new PrepareDialogListener(this));
        builder.create().show();
    }

    /**
     * Hands the live settings back through resultCallback with result code -1, the value of
     * Activity.RESULT_OK, and live type 0. The final hideKeyboard step runs even when no callback
     * is set.
     */
    protected void startLiveRoom() {
        if (resultCallback != null) {
            Bundle bundle = new Bundle();
            putLiveExtras(bundle);
            bundle.putInt("extra_live_type", 0);
            bundle.putBoolean("extra_add_history", addHistory);
            resultCallback.onResult(requestCode, -1, bundle);
        }
        hideKeyboard();
    }

    /**
     * The title is trimmed first, so a title of only spaces is sent as an empty string.
     */
    protected void putLiveExtras(Bundle bundle) {
        int snsType = getSnsType();
        MyLog.v(TAG, "snsType value : " + Integer.toBinaryString(snsType));
        bundle.putInt("extra_sns_type", snsType);
        bundle.putString("extra_live_title", titleEdit.getText().toString().trim());
        bundle.putString("extra_live_cover_url", coverUrl);
        if (selectedTag != null) {
            bundle.putSerializable("extra_live_tag_info", selectedTag);
        }
    }

    /**
     * Delegates to FragmentUtils.popBackStack2 with the host activity.
     */
    protected void hideKeyboard() {
        FragmentUtils.popBackStack2(getActivity());
    }


    private void initLiveController() {
        liveController = new RoomTagPresenter((BaseActivity) getActivity(), this);
    }

    /**
     * A failed tag load hides the tag row altogether.
     */
    @Override
    public void onRoomTagsError() {
        tagNameContainer.setVisibility(View.GONE);
    }

    /**
     * Shows the tag row and a single-choice dialog of tag names, preselecting the entry whose name
     * matches selectedTag.
     */
    @Override
    public void onRoomTagsLoaded(final List<RoomTag> list, int type) {
        tagNameContainer.setVisibility(View.VISIBLE);
        CommonAlertDialog.Builder builder = new CommonAlertDialog.Builder(getActivity());
        String[] tagStrings = new String[list.size()];
        String[] iconUrl = new String[list.size()];
        for (int i = 0; i < list.size(); i++) {
            tagStrings[i] = list.get(i).getTagName();
            iconUrl[i] = list.get(i).getIconUrl();
            if (selectedTag != null && (selectedTag.getTagName().equals(tagStrings[i]))) {
                selectedTagIndex = i;
            }
        }

        // Type 1 only changes the dialog title. Other types also show icons and, when no name
        // matched, default to the last tag and make it the selection at once. For example, three
        // tags and no match give index 2 and selectedTag = list.get(2).
        if (type == 1) {
            builder.setTitle2(R.string.game_live_tag_title);
        } else {
            builder.setTitle2(R.string.normal_live_tag_title);
            builder.setSelectedIcon(R.drawable.system_select);
            builder.setItemImages(iconUrl);
            selectedTagIndex = (selectedTagIndex == -1) ? tagStrings.length - 1 : selectedTagIndex;
            selectedTag = list.get(selectedTagIndex);
        }
        // Redraws before the dialog opens, so a default picked above shows even if the dialog is
        // dismissed.
        refreshTagView();

        // Picking an item replaces both the index and the tag, redraws, and closes the dialog.
        builder.setSingleChoiceItems(tagStrings, selectedTagIndex, (DialogInterface.OnClickListener) (dialog, which) -> {
            MyLog.w(TAG, "click item=" + which + ";tagInfo=" + selectedTag);
            selectedTagIndex = which;
            selectedTag = list.get(which);
            refreshTagView();
            dialog.dismiss();
        }).show2();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        MyLog.v(TAG, "onActivityResult requestCode : " + requestCode);
        // Results other than RESULT_OK, such as a cancelled pick, never reach the photo picker.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        activityResultHelper.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Activity results posted on the event bus are handled here on the main thread, just like
     * results delivered directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.ActivityResultEvent event) {
        onActivityResult(event.requestCode, event.resultCode, event.data);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PrepareEvent event) {
        // Only events with isRefresh true reload the location text.
        if (event.isRefresh) {
            updateLocation();
        }
    }

    public static class PrepareEvent {
        public boolean isRefresh = false;

        public PrepareEvent(boolean isRefresh) {
            this.isRefresh = isRefresh;
        }
    }

    /**
     * Keeps an EditText within maxCount characters, strips typed '#' unless told to skip, blocks
     * newlines, removes a #topic# as a whole when part of it is deleted, and colors each pair.
     * beforeTextChanged records the old text and the range to replace. onTextChanged captures the
     * inserted text. afterTextChanged builds the new text and writes it back through
     * setTextWithSpans.
     */
    public static class TopicTextWatcher implements TextWatcher {
        private final int maxCount = 28;
        private @NonNull
        EditText editText;
        private int selectionStart;
        private int newCursor;
        private int replaceStart;
        private int replaceEnd;
        private String previousText;
        private String changedText;
        /**
         * False while setTextWithSpans writes text, so the callbacks that write triggers are not
         * handled again.
         */
        private boolean enabled = true;
        /**
         * When 0, '#' is stripped from inserted text. It is reset to 0 after each change, so
         * setSkipCount affects only the next one.
         */
        private int skipCount = 0;

        public TopicTextWatcher(@NonNull EditText editText) {
            this.editText = editText;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            if (!enabled) {
                return;
            }
            // The range [replaceStart, replaceEnd) in previousText is what afterTextChanged will
            // swap for the inserted text.
            replaceStart = -1;
            replaceEnd = -1;
            previousText = s.toString();
            selectionStart = editText.getSelectionStart();
            if (count > 0) { // 替换
                String ss = s.toString();
                int end = start + count;
                String subString = ss.substring(start, end);
                // A removed '#' may open or close a topic, so the range widens to take in the
                // whole topic.
                if (subString.contains("#")) {
                    int tCount = 0; // '#'的个数
                    for (int n = 0; n < subString.length(); n++) {
                        char c = subString.charAt(n);
                        if (c == '#') {
                            tCount++;
                        }
                    }
                    int tStart = -1;
                    // Scans the prefix and pairs the '#' characters; tStart ends as the index of
                    // an unclosed '#', or -1 when all are paired.
                    for (int m = 0; m < start; m++) {
                        char c = previousText.charAt(m);
                        if (c == '#') {
                            if (tStart == -1) {
                                tStart = m;
                            } else {
                                tStart = -1;
                            }
                        }
                    }
                    // An open topic before the removal is closed by one of the removed '#'
                    // characters, so the range starts at its opening '#' and that '#' is no longer
                    // counted. For example, deleting the '#' at index 5 of "a #bc# d" finds tStart
                    // 2, which gives range 2..6 and the text "a  d".
                    if (tStart != -1) {
                        replaceStart = tStart;
                        replaceEnd = end;
                        tCount--;
                    } else {
                        replaceStart = start;
                        replaceEnd = end;
                    }
                    // An odd count left over means a removed '#' opened a topic, so the range runs
                    // to the next '#' after it. For example, deleting the '#' at index 2 of "a
                    // #bc# d" also gives range 2..6.
                    if (tCount % 2 > 0) {
                        for (int i = end; i < previousText.length(); i++) {
                            if (previousText.charAt(i) == '#') {
                                replaceEnd = i + 1;
                                break;
                            }
                        }
                    }
                } else {
                    replaceStart = start;
                    replaceEnd = end;
                }
            } else { // 添加
                // On a pure insertion count is 0, so the range is empty at start.
                replaceStart = start;
                replaceEnd = start + count;
            }
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (enabled) {
                // The text just inserted; during a deletion it is empty.
                changedText = s.toString().substring(start, start + count);
                if (skipCount == 0 && changedText.contains("#")) {
                    changedText = changedText.replace("#", "");
                }
                skipCount = 0;
            }
            // Runs even while disabled, so the hint stays correct after setTextWithSpans writes
            // text.
            if (TextUtils.isEmpty(editText.getText())) {
                String hintText = ServiceLocator.getApplication().getResources().getString(R.string.live_title_hint);
                editText.setHint(hintText);
            } else {
                editText.setHint("");
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (!enabled) {
                return;
            }
            // Removes the listener while restoring previousText and the cursor, so the newline
            // never reaches the field and the restore is not seen as a new edit.
            if (changedText.equals("\n")) { // 回车
                editText.removeTextChangedListener(this);
                editText.setText(previousText);
                editText.setSelection(selectionStart);
                editText.addTextChangedListener(this);
            } else {
                String t;
                // Inserted text keeps a '#' only when skipCount was set. It is then appended to
                // the end of the old text, and the cursor goes after it.
                if (changedText.contains("#")) {
                    t = previousText + changedText;
                    newCursor = previousText.length() + changedText.length();
                } else {
                    // Otherwise the replace range is swapped for the inserted text. The cursor
                    // goes after the inserted text, or to replaceStart on a deletion.
                    t = previousText.substring(0, replaceStart)
                            + changedText
                            + previousText.substring(replaceEnd, previousText.length());
                    if (changedText.equals("")) { // 删除

                        newCursor = replaceStart;
                    } else {
                        newCursor = replaceStart + changedText.length();
                    }
                }
                // When the new text is too long, the old text is restored with the cursor at
                // replaceStart and a toast is shown. For example, a 27-character title plus two
                // typed characters gives 29, which is more than 28, so it is rejected.
                if (t.length() > maxCount) {
                    setTextWithSpans(previousText, replaceStart);
                    String tips = editText.getResources().getString(R.string.max_topic_count, maxCount);
                    ServiceLocator.getToastUtil().showToast(tips);
                } else {
                    setTextWithSpans(t, newCursor);
                }
            }
        }

        /**
         * Colors each '#' together with the text up to its closing '#', pairing them left to
         * right; an unmatched last '#' stays plain. For example, "x #ab# #c" colors only indices 2
         * to 5.
         */
        private void setTextWithSpans(String s, int cursor) {
            enabled = false;
            SpannableStringBuilder builder = new SpannableStringBuilder(s);
            int topicStart = -1;
            int length = s.length();
            for (int i = 0; i < length; i++) {
                char c = s.charAt(i);
                if (c == '#') {
                    if (topicStart == -1) {
                        topicStart = i;
                    } else {
                        builder.setSpan(new ForegroundColorSpan(editText.getResources().getColor(R.color.color_e5aa1e)), topicStart, i + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        topicStart = -1;
                    }
                }
            }
            editText.setText(builder);
            editText.setSelection(cursor);
            enabled = true;
        }

        /**
         * A value above 0 lets the next inserted text keep its '#' characters.
         */
        public void setSkipCount(int n) {
            this.skipCount = n;
        }
    }

}
