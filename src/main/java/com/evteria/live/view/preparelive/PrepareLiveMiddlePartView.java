/*
 * Builds the pre-live middle panel: the constructor inflates the cover, title and share controls,
 * then setINewPrepareLiveView attaches the live view, creates the title presenter and photo
 * picker, and loads the saved cover and titles. A cover choice runs through a dialog whose picks
 * go to the photo picker, and the upload result lands in coverUrl through CoverUploadListener. The
 * title text lives in titleInput and is read back by getTitle and startShare. Calls that use the
 * presenter or picker, such as handleActivityResult, release and setVisibility(VISIBLE), expect
 * setINewPrepareLiveView to have run first.
 */
package com.evteria.live.view.preparelive;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.base.BaseActivity;
import com.common.image.fresco.FrescoImageLoader;
import com.common.image.request.UriRequest;
import com.common.utils.ServiceLocator;
import com.common.view.dialog.CommonAlertDialog;
import com.facebook.drawee.view.SimpleDraweeView;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.presentation.presenters.TitlePresenter;
import com.mi.live.presentation.view.LiveTitleView;
import com.mi.live.presentation.view.LiveView;
import com.evteria.live.common.keyboard.KeyboardUtils;
import com.evteria.live.fragment.MyRxFragment;
import com.evteria.live.init.PhotoPicker;
import com.evteria.live.main.R;
import com.evteria.live.utils.AvatarLoader;
import com.evteria.live.video.fragment.BasePrepareLiveFragment;
import com.evteria.live.video.view.PreLiveShareButtonView;
import com.evteria.live.video.view.bottom.model.PanelItem;
import com.evteria.live.video.viewmodel.RoomTag;

import java.util.List;

public class PrepareLiveMiddlePartView extends RelativeLayout implements View.OnClickListener, LiveTitleView {
    private static final String TAG = "PrepareLiveMiddlePartView";
    /**
     * Corner radius for every cover image request; it can be read here because field initializers
     * run after the RelativeLayout constructor.
     */
    final int maxDimension = (int) getResources().getDimension(R.dimen.view_dimen_8);
    SimpleDraweeView coverBigView;
    RelativeLayout coverLayout;
    /**
     * Cover set by an upload or by setUserUploadCoverUrl; it stays null until one of them sets it,
     * and getCoverUrl falls back to the avatar while it is empty.
     */
    String coverUrl;
    EditText titleInput;
    TextView changeTitleView;
    TextView coverTextView;
    TextView titleNameView;
    PhotoPicker photoPicker;
    LiveView liveView;
    TitlePresenter titlePresenter;
    TextWatcher textWatcher;
    private PreLiveShareButtonView shareView;

    public PrepareLiveMiddlePartView(Context context) {
        this(context, null);
    }

    public PrepareLiveMiddlePartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PrepareLiveMiddlePartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.view_prepare_live_middle_part, this);
        coverBigView = (SimpleDraweeView) findViewById(R.id.cover_big);
        coverLayout = (RelativeLayout) findViewById(R.id.cover_layout);
        titleInput = (EditText) findViewById(R.id.title_input);
        changeTitleView = (TextView) findViewById(R.id.change_title_tv);
        coverTextView = (TextView) findViewById(R.id.cover_text);
        titleNameView = (TextView) findViewById(R.id.title_txt_name);
        shareView = (PreLiveShareButtonView) findViewById(R.id.share_view);

        findViewById(R.id.cover_layout).setOnClickListener(new MiddlePartClickListener2(this));
        findViewById(R.id.title_input).setOnClickListener(new MiddlePartClickListener2(this));
        // The change-title button goes through MiddlePartClickListener back to onClick, which asks
        // the presenter for the next title.
        findViewById(R.id.change_title_tv).setOnClickListener(new MiddlePartClickListener(this));

        setupTitleInput(context);
    }

    /**
     * Attaches the topic watcher, which release removes again, and shows the change-title button
     * only when the data utils allow title changes.
     */
    private void setupTitleInput(Context context) {
        textWatcher = new BasePrepareLiveFragment.TopicTextWatcher(titleInput);
        titleInput.addTextChangedListener(textWatcher);
        titleInput.requestFocus();
        titleInput.setHint(ServiceLocator.getApplication().getResources().getString(R.string.live_title_hint));

        if (!ServiceLocator.getDataUtils().canChangeTitle()) {
            changeTitleView.setVisibility(GONE);
        } else {
            changeTitleView.setVisibility(VISIBLE);
        }
    }

    /**
     * Must run before the presenter or picker is used; it binds the share view to the activity,
     * routes upload results to CoverUploadListener, then loads the cover and titles.
     */
    public void setINewPrepareLiveView(LiveView liveView) {
        this.liveView = liveView;
        shareView.setData(liveView.getBaseActivity());
        titlePresenter = new TitlePresenter(this, liveView.getBaseActivity(), liveView.getFragment(), 0);
        photoPicker = new PhotoPicker(liveView.getFragment());
        photoPicker.setResultCallback(new CoverUploadListener(this, liveView));
        titlePresenter.loadCoverUrl();
        titlePresenter.refreshTitles();
    }

    /**
     * Only the cover layout and change-title ids act; any other view id is ignored, and a
     * change-title click before setINewPrepareLiveView leaves the title unchanged.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.cover_layout) {
            onCoverLayoutClick();
        } else if (id == R.id.change_title_tv) {
            if (titlePresenter != null) {
                titlePresenter.nextTitle();
            }
        }
    }

    /**
     * Opens the cover dialog only while the activity exists and is not finishing, hiding the
     * keyboard first.
     */
    private void onCoverLayoutClick() {
        if (liveView != null && liveView.getBaseActivity() != null && !liveView.getBaseActivity().isFinishing()) {
            if (liveView != null && liveView.getBaseActivity() != null) {
                KeyboardUtils.hideKeyboard(liveView.getBaseActivity());
                showCoverChoiceDialog(liveView.getBaseActivity(), liveView.getFragment());
            }
        }
    }

    /**
     * Lists the cover_item strings; CoverDialogClickListener maps position 0 to taking a picture
     * and position 1 to selecting one, so the array's order must match.
     */
    private void showCoverChoiceDialog(BaseActivity activity, MyRxFragment fragment) {
        if (activity == null || fragment == null) {
            return;
        }
        CommonAlertDialog.Builder builder = new CommonAlertDialog.Builder(activity);
        builder.setItems(
                getResources().getStringArray(R.array.cover_item),
                new CoverDialogClickListener(this, fragment));
        builder.create().show();
    }

    /**
     * Passes every result, unfiltered, to both the picker and the share view.
     */
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        photoPicker.onActivityResult(requestCode, resultCode, data);
        shareView.handleActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void setTitle(String title) {
        // An empty title leaves the field as it was; a non-empty one is shown dimmed with the
        // caret at the start, the same look applyTitleTextColor(false) gives an unfocused field.
        if (!TextUtils.isEmpty(title)) {
            titleInput.setText(title);
            titleInput.setSelection(title.length());
            titleInput.setTextColor(ServiceLocator.getApplication().getResources().getColor(R.color.color_white_trans_50));
            titleInput.setSelection(0);
        }

        // The keyboard is hidden whether or not the title was empty, but only while the activity
        // is still running.
        if (liveView != null && liveView.getBaseActivity() != null && !liveView.getBaseActivity().isFinishing()) {
            KeyboardUtils.hideKeyboard(liveView.getBaseActivity());
        }
    }

    @Override
    public String getTitle() {
        String title = titleInput.getText().toString();
        return title == null ? "" : title;
    }

    /**
     * Drops focus and the watcher, then saves the share selection and the title draft;
     * titlePresenter must already exist.
     */
    public void release() {
        titleInput.clearFocus();
        if (textWatcher != null) {
            titleInput.removeTextChangedListener(textWatcher);
        }
        shareView.saveSelectionState();
        titlePresenter.saveCurrentDraft();
    }

    /**
     * Room tags, mute and quality are not held by this view: the tag callbacks do nothing, and the
     * getters below return null, false or 0.
     */
    @Override
    public void onRoomTagsLoaded(List<RoomTag> tags, int index) {

    }

    @Override
    public void onRoomTagsError() {

    }

    @Override
    public void setSelectedTag(RoomTag tag) {

    }

    @Override
    public RoomTag getSelectedTag() {
        return getRoomTag();
    }

    @Override
    public void setMuteAndQuality(boolean mute, int quality) {

    }

    @Override
    public void enableTitleChange() {
        changeTitleView.setEnabled(true);
    }

    @Override
    public List<RoomTag> getAllTag() {
        return null;
    }

    public RoomTag getRoomTag() {
        return null;
    }

    @Override
    public boolean getIsMute() {
        return false;
    }

    @Override
    public int getQuality() {
        return 0;
    }

    public int getCurrentLiveType() {
        return 0;
    }

    /**
     * Example: with no upload, coverUrl is empty and the URL built from the current uid and 0 is
     * returned; after an upload, the uploaded URL is returned.
     */
    public String getCoverUrl() {
        return TextUtils.isEmpty(coverUrl) ? AvatarLoader.getAvatarUrl(MyUserInfoManager.getInstance().getUid(), 0) : coverUrl;
    }

    @Override
    public void setVisibility(int visibility) {
        // Becoming visible asks the presenter to load titles if it has none, which needs
        // setINewPrepareLiveView to have run.
        super.setVisibility(visibility);
        if (visibility == VISIBLE) {
            titlePresenter.loadTitlesIfEmpty();
        }
    }

    /**
     * Focuses the title field and, when it holds text, applies the dimmed unfocused look with the
     * caret at the start.
     */
    public void getInputEditTitleFocus() {
        titleInput.requestFocus();
        if (!TextUtils.isEmpty(titleInput.getText())) {
            titleInput.setTextColor(ServiceLocator.getApplication().getResources().getColor(R.color.color_white_trans_50));
            titleInput.setSelection(0);
        }
    }

    @Override
    public String getUserUploadCoverUrl() {
        return coverUrl;
    }

    @Override
    public void setUserUploadCoverUrl(String cover) {
        // Only fills an empty cover. An empty coverUrl with a non-empty cover adopts and loads it.
        // With both empty, the avatar is shown but coverUrl stays empty. An existing coverUrl
        // ignores the call.
        if (TextUtils.isEmpty(coverUrl) && !TextUtils.isEmpty(cover)) {
            coverUrl = cover;
            UriRequest request = new UriRequest(coverUrl);
            request.setCornerRadius(maxDimension);
            FrescoImageLoader.loadImage(coverBigView, request);
        } else if (TextUtils.isEmpty(coverUrl)) {
            UriRequest request = new UriRequest(AvatarLoader.getAvatarUrl(MyUserInfoManager.getInstance().getUid(), 0));
            request.setCornerRadius(maxDimension);
            FrescoImageLoader.loadImage(coverBigView, request);
        }
    }

    /**
     * Focused text turns full white; unfocused text is dimmed and its caret returns to the start;
     * an empty field keeps its color.
     */
    public void applyTitleTextColor(boolean hasFocus) {
        boolean focus = hasFocus;
        if (!TextUtils.isEmpty(titleInput.getText())) {
            if (focus) {
                titleInput.setTextColor(ServiceLocator.getApplication().getResources().getColor(R.color.color_white));
            } else {
                titleInput.setTextColor(ServiceLocator.getApplication().getResources().getColor(R.color.color_white_trans_50));
                titleInput.setSelection(0);
            }
        }
    }

    public boolean hasAnyShareSelected() {
        return shareView.hasAnySelected();
    }

    public String getSelectedName() {
        return shareView.getSelectedName();
    }

    public void startShare(String contentUrl, PanelItem p, String defaultDescribe, int position) {
        // Passes the raw coverUrl, not getCoverUrl, so a share with no uploaded cover gets an
        // empty or null cover instead of the avatar.
        shareView.share(contentUrl, getTitle(), p, defaultDescribe, position, coverUrl);
    }

    public void releaseShareView() {
        shareView.release();
    }

    public void dismissShareTip() {
        shareView.dismissTip();
    }
}
