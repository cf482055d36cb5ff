/*
 * Handles a pick in the log level dialog by closing the dialog. Only when the picked index differs
 * from the current one does it store the index, show the matching log_level_value label, log the
 * change and set the FLog minimum level through mapDebugValue.
 */
package com.evteria.live.fragment;

import android.content.DialogInterface;

import com.common.log.Logger;
import com.evteria.live.main.R;

class LogLevelDialogClickListener implements DialogInterface.OnClickListener {
    final ConfigFragment fragment;

    LogLevelDialogClickListener(ConfigFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        if (this.fragment.logLevel != i) {
            this.fragment.logLevel = i;
            this.fragment.logLevelValueTv.setText(this.fragment.getResources().getTextArray(R.array.log_level_value)[this.fragment.logLevel]);
            Logger.logInfo(ConfigFragment.describeLogLevel(this.fragment, this.fragment.logLevel));
            com.facebook.common.logging.FLog.setMinimumLoggingLevel(this.fragment.mapDebugValue(this.fragment.logLevel));
        }
    }
}
