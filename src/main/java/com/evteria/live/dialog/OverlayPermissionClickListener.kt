/*
 * Click handler that saves the floating-video choice in preferences before checking overlay
 * permission, so the choice is saved on every click. With permission, it starts the dialog's
 * service and finishes the dialog.
 */
package com.evteria.live.dialog

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import com.common.permission.PermissionUtils
import com.common.utils.PreferenceUtils

class OverlayPermissionClickListener(private val dialog: CenterOptionDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        PreferenceUtils.putBoolean("sp_key_open_float_video", true)
        if (PermissionUtils.checkSystemAlertWindow(dialog)) {
            dialog.startService(CenterOptionDialog.getServiceIntent(dialog))
            dialog.finish()
        } else {
            // Without permission, opens the system overlay settings for this package, and the
            // outcome returns to the dialog with request code 106.
            dialog.startActivityForResult(
                Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + dialog.packageName)),
                106
            )
        }
    }
}
