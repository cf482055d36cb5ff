/*
 * Shows a bottom panel with a volume seek bar. It is laid out below a given view in a
 * RelativeLayout, with a triangle pointing at the volume button. bindViews positions the root,
 * binds the seek bar controller and loads the saved volume from the listener set by setPanel, with
 * 50 as the fallback. updateAnchorPosition moves the triangle and the root's pivot to the button's
 * centre. Changes made with the seek bar are saved through MusicVolumeListener.
 */
package com.evteria.live.video.view;

import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.evteria.live.main.R;
import com.evteria.live.video.view.bottom.PanelAnimator;
import com.evteria.live.video.view.bottom.panel.SoundSettingPanel;
import com.evteria.live.video.view.bottom.volume.VoiceVolumeController;

public class MusicVolumePanel extends AnimatedBottomPanel<SoundSettingPanel.SoundSettingListener> {
    /**
     * 三角形锚点的宽度
     */
    protected final static int anchorOffset = ServiceLocator.getDisplayInfo().dpToPx(16.67f);

    private final int anchorViewId;

    View triangleAnchor;

    SoundSettingPanel.SoundSettingListener panel;

    /**
     * Its listener holds this panel, so adjustments reach whatever listener setPanel has stored at
     * that moment.
     */
    private VoiceVolumeController seekBarController = new VoiceVolumeController(new MusicVolumeListener(this), 50, 50);

    /**
     * @param parent       父布局
     * @param isFullScreen 是否全屏
     * @param anchorViewId 面板在相对布局中位于其下方的 view id
     */
    public MusicVolumePanel(@NonNull ViewGroup parent, boolean isFullScreen, int anchorViewId) {
        super(parent, isFullScreen);
        animator = new PanelAnimator(createAnimatorOperator(), -1, null);
        this.anchorViewId = anchorViewId;
    }

    @Override
    protected void findViews() {
        super.findViews();
        triangleAnchor = rootView.findViewById(R.id.triangle_anchor);
    }

    @Override
    public void setPanel(SoundSettingPanel.SoundSettingListener panel) {
        this.panel = panel;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.music_volume_adjuster_panel;
    }

    @Override
    protected void bindViews() {
        super.bindViews();
        // The root must have RelativeLayout params, or this cast throws.
        RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) this.rootView.getLayoutParams();
        params1.addRule(RelativeLayout.BELOW, anchorViewId);
        this.rootView.setLayoutParams(params1);

        this.seekBarController.bind((RotatedSeekBar) this.rootView.findViewById(R.id.volume_seek_bar),
                this.rootView.findViewById(R.id.minimize_btn), this.rootView.findViewById(R.id.maximize_btn), 50);
        int current = 50;
        // The saved volume is read only when a listener was set before binding. Otherwise the bar
        // starts at 50.
        if (panel != null) {
            current = panel.getSavedVolume();
        }
        this.seekBarController.setVolume(current);
    }

    @Override
    protected void unbindViews() {
        super.unbindViews();
        this.seekBarController.unbind();
    }

    @Override
    protected void onVisibilityChanged(boolean visible) {

    }

    @Override
    public void onClick(View v) {

    }


    /**
     * 根据音量调节按钮原点的位置，使三角形去适配它
     */
    public final void updateAnchorPosition(int centerX) {
        Logger.logWarnTagged("FloatMusicVolumePanel", "updateAnchorPosition pivotX=" + centerX);
        // Scale and rotation on the root now centre on the top edge at the button's x.
        this.rootView.setPivotX(centerX);
        this.rootView.setPivotY(0);

        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) triangleAnchor.getLayoutParams();
        // Centres the triangle under centerX. A centerX of 200 with an anchorOffset of 50 px gives
        // a left margin of 175.
        params.leftMargin = centerX - MusicVolumePanel.anchorOffset / 2;
        triangleAnchor.setLayoutParams(params);
    }
}
