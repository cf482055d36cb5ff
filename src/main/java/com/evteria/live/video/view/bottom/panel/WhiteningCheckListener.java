/*
 * Applies the whitening checkbox to MagicControlPanel: checking saves the panel's default beauty
 * level, and unchecking saves 0.
 */
package com.evteria.live.video.view.bottom.panel;

import android.widget.CompoundButton;

import com.mi.live.data.settings.UserPreferences;
import com.evteria.live.editor.EditorUtils;

class WhiteningCheckListener implements CompoundButton.OnCheckedChangeListener {
    final MagicControlPanel panel;

    WhiteningCheckListener(MagicControlPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onCheckedChanged(CompoundButton checkBox, boolean isChecked) {
        this.panel.saveBeautyLevel(isChecked ? this.panel.defaultBeautyLevel : 0);
        // The editor record index and the stored whitening level change only when the panel has a
        // listener: the index becomes 80 when checked, or 0 with a stored level of 0.8 when
        // unchecked.
        if (this.panel.listener != null) {
            if (isChecked) {
                EditorUtils.setRecordIndex(80);
            } else {
                EditorUtils.setRecordIndex(0);
                UserPreferences.setFloat("pref_key_whitening_level", 0.8f);
            }
        }
    }
}
