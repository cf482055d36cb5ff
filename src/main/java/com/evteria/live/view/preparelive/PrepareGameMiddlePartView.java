/*
 * Middle section of the pre-live screen for game broadcasts: a title input, a button that cycles
 * to the next suggested title, and a row of share targets. It serves as the LiveTitleView for a
 * TitlePresenter created in bindLiveView, which pushes titles in through setTitle and
 * enableTitleChange; presenter is null until then, so setVisibility with VISIBLE and release rely
 * on bindLiveView having run. The room tag, cover and mute members of the interface do nothing or
 * return null or false. Sharing is delegated to PreLiveShareButtonView, with the title taken from
 * the input.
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

import com.common.utils.ServiceLocator;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.presentation.presenters.TitlePresenter;
import com.mi.live.presentation.view.LiveTitleView;
import com.mi.live.presentation.view.LiveView;
import com.evteria.live.common.keyboard.KeyboardUtils;
import com.evteria.live.eventbus.EventPoster;
import com.evteria.live.main.R;
import com.evteria.live.utils.AvatarLoader;
import com.evteria.live.video.fragment.BasePrepareLiveFragment;
import com.evteria.live.video.view.PreLiveShareButtonView;
import com.evteria.live.video.view.bottom.BottomPanelListeners.BottomLiveData;
import com.evteria.live.video.view.bottom.model.PanelItem;
import com.evteria.live.video.viewmodel.RoomTag;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * 直播预览界面，信息显示布局
 */
public class PrepareGameMiddlePartView extends RelativeLayout implements LiveTitleView,
        View.OnClickListener {

    /**
     * Held weakly so this view does not keep the live screen alive; each use checks for a cleared
     * reference.
     */
    WeakReference<LiveView> viewRef;

    EditText titleInput;
    TextWatcher titleWatcher;
    TextView changeTitleView;
    TextView titleNameView;
    PreLiveShareButtonView shareView;

    TitlePresenter presenter;

    /**
     * Chosen quality; getQuality, getDefinition and getDifinition all return it.
     */
    private int definition = 1;

    public PrepareGameMiddlePartView(Context context) {
        this(context, null);

    }

    public PrepareGameMiddlePartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PrepareGameMiddlePartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.view_prepare_game_middle_part, this);
        this.titleInput = (EditText) findViewById(R.id.title_input);
        this.changeTitleView = (TextView) findViewById(R.id.change_title_tv);
        this.titleNameView = (TextView) findViewById(R.id.title_txt_name);
        shareView = (PreLiveShareButtonView) findViewById(R.id.share_view);

        findViewById(R.id.change_title_tv).setOnClickListener(new ChangeTitleClickListener(this));
        setupTitleInput(context);
    }

    private void setupTitleInput(Context context) {
        this.titleWatcher = new BasePrepareLiveFragment.TopicTextWatcher(titleInput);
        this.titleInput.addTextChangedListener(titleWatcher);
        this.titleInput.setHint(ServiceLocator.getApplication().getResources().getString(R.string.live_title_hint));
        // The change-title button is hidden when the data utilities say the title cannot be
        // changed, and shown otherwise.
        if (!ServiceLocator.getDataUtils().canChangeTitle()) {
            this.changeTitleView.setVisibility(View.GONE);
        } else {
            this.changeTitleView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onRoomTagsLoaded(List<RoomTag> mAlltagList, int defaultTagId) {
    }

    @Override
    public void setUserUploadCoverUrl(String roomTageName) {
    }

    @Override
    public List<RoomTag> getAllTag() {
        return null;
    }

    public int getCurrentLiveType() {
        return 6;
    }

    @Override
    public boolean getIsMute() {
        return false;
    }

    @Override
    public RoomTag getSelectedTag() {
        return null;
    }

    @Override
    public String getUserUploadCoverUrl() {
        return null;
    }

    @Override
    public void setSelectedTag(RoomTag selectTag) {
    }

    public void setDefinition(int definition) {
        this.definition = definition;
    }

    public int getDefinition() {
        return definition;
    }

    public void bindLiveView(LiveView liveView, BottomLiveData liveData) {
        // Only a weak reference to the live view is kept.
        viewRef = new WeakReference<LiveView>(liveView);
        shareView.setData(liveView.getBaseActivity());
        presenter = new TitlePresenter(this, liveView.getBaseActivity(), liveView.getFragment(), 1);//this 是LiveTitleView
        // Settings are loaded before the titles are refreshed.
        presenter.loadSettings();
        presenter.refreshTitles();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.change_title_tv) {
            if (presenter != null) {
                // Ignored until bindLiveView has created the presenter.
                presenter.nextTitle();
            }
        }
    }

    /**
     * 将标题内容设置为 text
     * @param text 标题
     */
    @Override
    public void setTitle(String text) {
        // An empty title leaves the input unchanged, but the keyboard is still hidden below.
        if (!TextUtils.isEmpty(text)) {
            titleInput.setText(text);
            // The caret goes to the end and then back to the start, so it finishes at the start of
            // the text.
            titleInput.setSelection(text.length());
            // Pushed titles are shown half transparent; applyTitleTextColor turns them fully white
            // while the input has focus.
            titleInput.setTextColor(ServiceLocator.getApplication().getResources().getColor(R.color.color_white_trans_50));
            titleInput.setSelection(0);
        }

        if (viewRef != null && viewRef.get() != null && viewRef.get().getBaseActivity() != null) {
            KeyboardUtils.hideKeyboard(viewRef.get().getBaseActivity());
        }
    }

    @Override
    public String getTitle() {
        String text = titleInput.getText().toString();
        return text == null ? "" : text;
    }

    public void release() {
        // Requires bindLiveView to have run. Removing the watcher detaches it from the input once
        // this view is done.
        presenter.destroy();
        titleInput.clearFocus();
        shareView.release();
        if (titleWatcher != null) {
            titleInput.removeTextChangedListener(titleWatcher);
        }
    }

    @Override
    public void setMuteAndQuality(boolean mute, int quality) {
        if (viewRef != null && viewRef.get() != null) {
            // The mute flag is ignored; only the quality is forwarded to the live view.
            viewRef.get().onTypeSelected(quality);
        }
    }

    @Override
    public int getQuality() {
        return definition;
    }

    @Override
    public void enableTitleChange() {
        this.changeTitleView.setEnabled(true);
    }

    public int getDifinition() {
        return this.definition;
    }

    public void postLiveTypeEvent() {
        EventPoster.postNameEvent(AvatarLoader.buildAvatarEvent(MyUserInfoManager.getInstance().getUid(), 0));
    }

    @Override
    public void onRoomTagsError() {
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if (visibility == View.VISIBLE) {
            // Becoming visible asks the presenter to fetch titles only if it has none, which needs
            // bindLiveView to have run first.
            presenter.loadTitlesIfEmpty();
        }
    }

    public void getInputEditTitleFocus() {
        // Focus alone does not brighten the text: non-empty text stays dimmed with the caret moved
        // to the start.
        titleInput.requestFocus();
        if (!TextUtils.isEmpty(titleInput.getText())) {
            titleInput.setTextColor(ServiceLocator.getApplication().getResources().getColor(R.color.color_white_trans_50));
            titleInput.setSelection(0);
        }
    }

    /**
     * Focused non-empty text is full white; unfocused, it is dimmed and the caret returns to the
     * start. Empty input is left alone.
     */
    public void applyTitleTextColor(boolean isFocused) {
        if (!TextUtils.isEmpty(titleInput.getText())) {
            if (isFocused) {
                titleInput.setTextColor(ServiceLocator.getApplication().getResources().getColor(R.color.color_white));
            } else {
                titleInput.setTextColor(ServiceLocator.getApplication().getResources().getColor(R.color.color_white_trans_50));
                titleInput.setSelection(0);
            }
        }
    }

    public boolean isShareChecked() {
        return shareView.hasAnySelected();
    }

    public String getSelectedName() {
        return shareView.getSelectedName();
    }

    public void startShare(String liveId, PanelItem item, String title, int type) {
        // The share carries both the title currently typed in the input and the title passed in.
        shareView.share(liveId, getTitle(), item, title, type, null);
    }

    public void refreshShare() {
        shareView.refresh();
    }

    public void handleActivityResult(int requestCode, int resultCode, final Intent data) {
        // Forwards activity results to the share row, which may be waiting on a result from
        // another screen.
        shareView.onActivityResult(requestCode, resultCode, data);
    }
}
