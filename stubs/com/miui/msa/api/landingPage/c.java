/*
 * Stand-in for the MIUI ad service client (MSA) landing page API (not served by any registry): the
 * landing page client under the obfuscated name the code uses (landingPage.c). a(...) opens an
 * ad's landing page (deeplink, H5 page or app download) through the system's landing page service.
 * When no service answers (the MIUI ad service is not on this machine) nothing is opened: the
 * result listener gets -1 and the landing page listener the failures of the deeplink and H5 page
 * the JSON names, on the main thread.
 */
package com.miui.msa.api.landingPage;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.util.Log;

import com.miui.systemAdSolution.landingPage.ILandingPageListener;
import com.miui.systemAdSolution.landingPageV2.listener.IActionTaskResultListener;
import com.miui.systemAdSolution.landingPageV2.task.action.Action;

import org.json.JSONException;
import org.json.JSONObject;

public class c {
    private static final String TAG = "LandingPageClient";

    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());

    public c(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void a(String landingJson, Bundle options, Action.AdTrackInfo trackInfo, ILandingPageListener listener,
                  IActionTaskResultListener resultListener) {
        LandingPageSession session = new LandingPageSession(landingJson, options, listener);
        LandingPageTaskManager manager = new LandingPageTaskManager(context);
        try {
            manager.addAction(new Action(landingJson, options, trackInfo));
        } catch (Exception e) {
            Log.e(TAG, "addAction", e);
        }
        manager.setResultListener(new IActionTaskResultListener.Stub() {
            @Override
            public void onResult(int resultCode) throws RemoteException {
                if (resultListener != null) {
                    resultListener.onResult(resultCode);
                }
                if (resultCode != 0) {
                    main.post(() -> reportFailure(session));
                }
            }
        });
        manager.runActions();
    }

    private static void reportFailure(LandingPageSession session) {
        if (session.listener == null) {
            return;
        }
        try {
            JSONObject json = new JSONObject(session.landingJson == null ? "{}" : session.landingJson);
            if (json.has("landingPageDeeplinkUrl")) {
                session.listener.onDeeplinkFail();
            }
            if (json.has("landingPageH5Url")) {
                session.listener.onH5Fail();
            }
        } catch (JSONException | RemoteException e) {
            Log.e(TAG, "reportFailure", e);
        }
    }
}
