/*
 * Builds JSON bodies for patch statistics. The base object holds the app version code, the
 * manifest Tinker id and the channel. The patch object extends it with the patch version, the cost
 * time and, when present, the stack trace of the patch error.
 */
package com.evteria.live.tinker;

import android.content.Context;

import com.ksyun.ks3.util.ThrowableUtils;
import com.tencent.tinker.lib.service.PatchResult;
import com.tencent.tinker.loader.shareutil.ShareTinkerInternals;
import com.evteria.live.main.update.UpgradeUtils;
import com.evteria.live.utils.AppVersionUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class TicketInfoBuilder {
    public static JSONObject buildBaseInfo(Context context) {
        // Returns null for a null context, and buildPatchInfo passes that null on unchanged.
        if (context == null) {
            return null;
        }
        JSONObject body = new JSONObject();
        try {
            body.put("version", UpgradeUtils.getVersionCode(context));
            body.put("tinkerId", ShareTinkerInternals.getManifestTinkerID(context));
            body.put("channel", AppVersionUtils.getChannel(context));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return body;
    }

    public static JSONObject buildPatchInfo(Context context, PatchResult result) {
        JSONObject body = buildBaseInfo(context);
        if (body != null) {
            try {
                body.put("patchVersion", result.patchVersion);
                body.put("costTime", result.costTime);
                // The throwable key is left out when the patch produced no exception.
                if (result.e != null) {
                    body.put("throwable", ThrowableUtils.getStackTraceString(result.e));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return body;
    }
}
