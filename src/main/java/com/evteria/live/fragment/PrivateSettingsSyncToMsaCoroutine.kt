/*
 * Writes the personalized-ad switch status for this package to a system content provider. The
 * update is keyed by a fixed uri and sends the package name with the status.
 */
package com.evteria.live.fragment

import android.content.ContentValues
import android.content.Context
import android.net.Uri

import com.common.log.Logger
import kotlinx.coroutines.CoroutineScope

fun CoroutineScope.syncToMsa(context: Context, personalizedSwitchStatus: Boolean) {
    val uri = Uri.parse("content://com.miui.systemAdSolution.adSwitch/adPersonalizedSwitch")
    try {
        // If no client can be acquired for the uri, the let block is skipped and nothing is
        // written.
        context.contentResolver.acquireContentProviderClient(uri)?.let {
            val contentValues = ContentValues().apply {
                put("adPackage", context.packageName)
                put("adPersonalizedSwitchStatus", personalizedSwitchStatus)
            }

            // With a null selection and null args the update targets the whole uri, and the
            // returned row count is ignored.
            it.update(uri, contentValues, null, null)
        }
    } catch (e: Exception) {
        // Any exception is only logged, so the caller never sees a failed sync.
        Logger.logErrorTagged("PrivateSettingsFragment", e.toString())
    }
}
