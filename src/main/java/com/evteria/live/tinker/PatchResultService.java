/*
 * Handles the outcome of a Tinker patch attempt. It ends the patch service process and posts a
 * PatchResultEvent to EventBus on the main thread. When patching succeeded it deletes the raw
 * patch file. Finally it schedules a statistics log of type 3 for success or 4 for failure,
 * carrying JSON from TicketInfoBuilder.
 */
package com.evteria.live.tinker;

import android.os.Handler;
import android.os.Looper;

import com.common.log.MyLog;
import com.common.utils.ServiceLocator;
import com.tencent.tinker.lib.service.DefaultTinkerResultService;
import com.tencent.tinker.lib.service.PatchResult;
import com.tencent.tinker.lib.util.TinkerLog;
import com.tencent.tinker.lib.util.TinkerServiceInternals;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.statistics.LiveStatistics;

import java.io.File;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class PatchResultService extends DefaultTinkerResultService {

    @Override
    public void onPatchResult(final PatchResult result) {
        // A null result is only logged; no event, cleanup or statistics follow.
        if (result == null) {
            TinkerLog.e("Tinker.PatchResultService", "PatchResultService received null result!!!!");
            return;
        }
        TinkerLog.w("Tinker.PatchResultService", "PatchResultService receive result: %s", result.toString());
        TinkerServiceInternals.killTinkerPatchServiceProcess(getApplicationContext());

        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> {
            EventBus.getDefault().post(new EventClass.PatchResultEvent(result));
            MyLog.v("Tinker.PatchResultService", "tinker patch result:" + result);
        });

        if (result.isSuccess) {
            deleteRawPatchFile(new File(result.rawPatchFilePath));
        }

        JSONObject info = TicketInfoBuilder.buildPatchInfo(ServiceLocator.getApplication(), result);
        // When no info could be built the log carries an empty string instead of JSON.
        LiveStatistics.getInstance().recordCommonLogDelayed(900, result.isSuccess ? 3 : 4, info != null ? info.toString() : "");
    }
}
