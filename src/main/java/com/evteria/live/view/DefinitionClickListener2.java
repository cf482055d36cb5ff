/*
 * Dialog choice handler for a definition index. When a different index is picked, it stores the
 * index on the owning view and shows its name from definitionNames. It then saves the index under
 * the prepare-quality preference key, posts DefinitionChangedEvent and closes the dialog.
 */
package com.evteria.live.view;

import android.content.DialogInterface;

import com.common.utils.PreferenceUtils;

import org.greenrobot.eventbus.EventBus;

class DefinitionClickListener2 implements DialogInterface.OnClickListener {
    final LivePrepareDefinationView owner;

    DefinitionClickListener2(LivePrepareDefinationView view) {
        owner = view;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int defintion) {
        // Picking the current index again returns early, which also leaves the dialog open.
        if (owner.definition == defintion) {
            return;
        }
        owner.definition = defintion;
        owner.setText(owner.definitionNames[owner.definition]);
        PreferenceUtils.putInt("pref_key_prepare_live_quality_v5", owner.definition);
        EventBus.getDefault().post(new DefinitionChangedEvent());
        dialog.dismiss();
    }
}
