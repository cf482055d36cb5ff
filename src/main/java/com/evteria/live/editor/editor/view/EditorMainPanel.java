/*
 * Main editor toolbar: each tool button tap becomes a presenter dispatch code, and confirm also
 * records a one-time statistic and is throttled against double taps. setVideoMergeInfo snapshots
 * the entry music item and begin time on its first call only. onBackPressed uses that snapshot to
 * put the editor data's music back as it was on entry, then dispatches the back code.
 * setVideoMergeInfo must therefore run with non-null data before onBackPressed, which reads the
 * data without a null check.
 */
package com.evteria.live.editor.editor.view;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.RelativeLayout;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.evteria.live.editor.EditorData;
import com.evteria.live.editor.component.view.BaseEditorPanel;
import com.evteria.live.editor.editor.adapter.EditorBtnAdapter;
import com.evteria.live.editor.music.model.MusicMergeInfo;
import com.evteria.live.editor.recorder.magic.MagicConfig.MagicParams;
import com.evteria.live.event.presenter.BasePresenter;
import com.evteria.live.feeds.ui.decoration.SpaceItemDecoration;
import com.evteria.live.main.R;
import com.evteria.live.statistics.StatisticsManager2;

public class EditorMainPanel extends BaseEditorPanel {
    /**
     * Static, so it is shared by every instance; when false, initViews swaps the confirm button's
     * text.
     */
    public static boolean showConfirmText = true;
    /**
     * Static; when false, initViews hides the container and the divider.
     */
    public static boolean hideControls = true;
    /**
     * 120 dp converted to pixels once, when the class loads.
     */
    private static final int panelWidth = ServiceLocator.getDisplayInfo().dpToPx(120.0f);

    /**
     * Makes the release-click statistic count at most once per panel instance, however often
     * confirm is tapped.
     */
    boolean hasReported = false;

    /**
     * While true, clip taps are ignored; setClipPressed also swaps the clip icon to match.
     */
    private boolean clipPressed = false;
    private EditorData videoMergeInfo;
    /**
     * Guards the entry snapshot so that later calls to setVideoMergeInfo don't overwrite it.
     */
    private boolean hasSavedEnterMusic;
    /**
     * Music item and begin time as they were on entering the editor; onBackPressed restores from
     * it.
     */
    private MusicMergeInfo musicMergeInfo;

    public EditorMainPanel(@NonNull RelativeLayout container, @NonNull BasePresenter.ActionRegistry dispatcher) {
        super(container, dispatcher);
        this.musicMergeInfo = new MusicMergeInfo();
        this.hasSavedEnterMusic = false;
    }

    @Override
    protected EditorBtnAdapter createAdapter() {
        return new EditorBtnAdapter(108);
    }

    @Override
    public void onClick(View v) {
        // Taps that arrive before a presenter is attached are dropped.
        if (presenter == null) {
            return;
        }

        int viewId = v.getId();

        if (viewId == R.id.clip) {
            // A pressed clip button is inert; setVideoMergeInfo presses it when the data already
            // has music.
            if (clipPressed) {
                return;
            }
            presenter.dispatch(20004);

        } else if (viewId == R.id.filter) {
            presenter.dispatch(20001);

        } else if (viewId == R.id.text) {
            presenter.dispatch(30002);

        } else if (viewId == R.id.sticker) {
            presenter.dispatch(20003);

        } else if (viewId == R.id.cancel_btn) {
            onBackPressed();

        } else if (viewId == R.id.confirm_btn) {

            // Recorded before the double-click check, so even a throttled tap counts once.
            if (!hasReported) {
                StatisticsManager2.getInstance().record("ml_app", "editor-release_click", 1L);
                hasReported = true;
            }

            // Taps within 2000 ms of the previous one count as double clicks and dispatch nothing.
            if (!ServiceLocator.getIntentUtils().isFastDoubleClick(2000L)) {
                presenter.dispatch(30011);
            }

        } else if (viewId == R.id.music) {
            presenter.dispatch(20006);

        }

    }

    @Override
    protected void initViews() {
        super.initViews();

        // Inverted sense: a false flag changes the text.
        if (!showConfirmText) {
            confirmButton.setText(R.string.quick_play_upload_video_confirm);
        }
        // Inverted sense: a false flag hides the controls.
        if (!hideControls) {
            container.setVisibility(View.GONE);
            divider.setVisibility(View.GONE);
        }

        recyclerView.addItemDecoration(new SpaceItemDecoration(40));
    }

    public void setClipPressed(boolean clipPressed) {
        this.clipPressed = clipPressed;
        // The icon follows the flag, so the adapter shows the pressed state whenever clicks are
        // blocked.
        if (this.clipPressed) {
            adapter.updateIcon(R.id.clip, R.drawable.video_editor_clip_pressed);
        } else {
            adapter.updateIcon(R.id.clip, R.drawable.video_editor_clip);
        }

    }

    public void setVideoMergeInfo(EditorData videoMergeInfo) {
        this.videoMergeInfo = videoMergeInfo;
        // Only ever presses clip here, never releases it; a null argument skips this step.
        if (this.videoMergeInfo != null && this.videoMergeInfo.getMusicInfo().hasMusic()) {
            setClipPressed(true);
        }

        Logger.logWarnTagged("EditorMainPanel", "mHasSaveEnterMusicItem:" + this.hasSavedEnterMusic);
        // The first call takes the snapshot and needs a non-null argument, because the data is
        // read without a check.
        if (!this.hasSavedEnterMusic) {
            this.hasSavedEnterMusic = true;
            this.musicMergeInfo.setMusicItem(this.videoMergeInfo.getMusicInfo().getMusicItem());
            this.musicMergeInfo.setBegints(this.videoMergeInfo.getMusicInfo().getBegints());

        }
    }

    /**
     * Magic params read from the app's stored config, used to decide which entries the panel
     * lists.
     */
    public MagicParams getMagicParams() {
        // A fresh instance is loaded from the application on each call, so repeated calls re-read
        // the stored config.
        MagicParams params = new MagicParams();
        params.load(ServiceLocator.getApplication());
        return params;
    }

    public boolean isClipPressed() {
        return clipPressed;
    }

    @Override
    public boolean onBackPressed() {

        //重置进入editor时刻的数据
        if (this.musicMergeInfo.getMusicItem() == null) {
            // With no music on entry, any music added since is cleared.
            if (this.videoMergeInfo.getMusicInfo().hasMusic()) {
                this.videoMergeInfo.getMusicInfo().setMusicItem(null);
            }
        } else {
            if (this.videoMergeInfo.getMusicInfo().hasMusic()) {
                // Both have music: restore only if the item id differs. With the same id, the
                // current begin time is kept, so a moved section survives going back.
                if (this.musicMergeInfo.getMusicItem().getMId() != this.videoMergeInfo.getMusicInfo().getMusicItem().getMId()) {
                    this.videoMergeInfo.getMusicInfo().setBegints(this.musicMergeInfo.getBegints());
                    this.videoMergeInfo.getMusicInfo().setMusicItem(this.musicMergeInfo.getMusicItem());
                }
            } else {
                // There was music on entry but it has been removed since: put back both the item
                // and its begin time.
                this.videoMergeInfo.getMusicInfo().setBegints(this.musicMergeInfo.getBegints());
                this.videoMergeInfo.getMusicInfo().setMusicItem(this.musicMergeInfo.getMusicItem());
            }
        }

        // Dispatched after the restore, so the receiver sees the entry music.
        presenter.dispatch(30016);
        return true;
    }
}
