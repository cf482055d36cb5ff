/*
 * Routes panel callbacks to the presenter: reset button state, the reset click, the two seek bars
 * and saving the default style. Asking whether reset is enabled has side effects. It first saves
 * the current selection, and outside pre-live it also stores defaults before answering from the
 * snapshot.
 */
package com.evteria.live.video.view.bottom.beauty;

import android.view.View;

import com.mi.live.data.account.AccountManager2;
import com.evteria.live.expression.cache.ExpressionCacheManager;
import com.evteria.live.statistics.event.params.TrackParams;
import com.evteria.live.tianteam.utils.CollectionUtils;
import com.evteria.live.video.view.BeautySeekBar;
import com.evteria.live.video.view.bottom.beauty.constants.StatEvents;
import com.evteria.live.video.view.bottom.beauty.bean.BeautyItem;
import com.evteria.live.video.view.bottom.beauty.bean.FullBeautyItem;
import com.evteria.live.video.view.bottom.panel.BeautyPanel;
import com.xiaomi.businesslib.statistic.TrackController;

class PanelBeautyListener implements BeautyPanel.BeautyPanelListener {
    final BeautyPresenter presenter;


    PanelBeautyListener(BeautyPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean isResetEnabled() {
        presenter.applyCurrentBeauty();

        // Defaults are saved here without tracking, and only during a live broadcast.
        if (!presenter.panel.isPreLive()) {
            applyDefaults(false);
        }
        return presenter.isStateChanged();
    }

    @Override
    public void onItemClick(View v) {
        // Restores the checked style and then retakes the snapshot, so reset turns off until the
        // next edit.
        presenter.restoreFullBeautyItem();
        presenter.updateStateSnapshot();

        presenter.panel.setResetEnabled(false);
        TrackController.INSTANCE.trackCustom(StatEvents.beautyStyleClick, new TrackParams()
                .putString("anchor_id", AccountManager2.getInstance().getUuid())
                .putString("beauty_type", presenter.panel.isPreLive() ? "pre_live" : "live")
                .putString("style", "chongzhi"));
    }

    @Override
    public void onSeekChanged(boolean leftSeek, BeautySeekBar seekBar, float percent) {
        // The left bar drives index 4 and the right bar index 3. For example, the left bar at 0.5
        // gives the key "4:0.5".
        int index = leftSeek ? 4 : 3;
        String str = index + ":" + percent;

        if (!str.equals(presenter.lastParamKey)) {
            // The key is stored even when the panel is empty, so the same value arriving after the
            // build is dropped as a repeat.
            presenter.lastParamKey = str;
            if (CollectionUtils.isNullOrEmpty(presenter.panelItems)) {
                return;
            }
            presenter.beautyManager.setBeautyValue(index, percent);
        }
    }

    @Override
    public BeautyItem getBeautyItem(boolean leftSeek) {
        int value = leftSeek ? 4 : 3;
        return presenter.beautyManager.getBeautyItem(value);
    }

    @Override
    public void applyDefaults(boolean track) {
        // Nothing happens until a style is checked.
        if (presenter.mixStyleSource == null || presenter.mixStyleSource.getCheckedItem() == null) {
            return;
        }

        FullBeautyItem checkedItem = presenter.mixStyleSource.getCheckedItem();
        // The checked style becomes current first. If the selection has changed, the current style
        // is then switched to the literal "上次直播" item, which is also saved.
        presenter.beautyManager.setCurrentStyle(true, checkedItem.name);
        if (track) {
            // Tracking passes a null item.
            presenter.beautyManager.trackStyle(true, (FullBeautyItem) null);
        }

        if (!presenter.isStateChanged()) {
            return;
        }

        // 状态有变化时，保存为“上次直播”风格
        FullBeautyItem fullBeautyItem = presenter.buildFullBeautyItem("上次直播");
        presenter.beautyManager.setCurrentStyle(true, fullBeautyItem.name);
        presenter.beautyManager.saveItem(fullBeautyItem);
    }

    @Override
    public ExpressionCacheManager getBeautyData() {
        // Always returns null.
        return null;
    }

}
