package com.evteria.live.tianteam.error;

import android.text.TextUtils;

import com.common.utils.GlobalData;
import com.evteria.live.main.R;

/**
 * Turns the error codes and messages of failed requests into the text shown to the user.
 * Negative codes are local failures (no answer came back), so they read as a network problem;
 * a server code is shown with the fallback text the caller gives.
 */
public class ErrorMessages {

    private static final ErrorMessages sInstance = new ErrorMessages();

    private ErrorMessages() {
    }

    public static ErrorMessages getInstance() {
        return sInstance;
    }

    public String getMessage(int code) {
        return getMessage(code, GlobalData.app().getString(R.string.request_fail));
    }

    public String getMessage(int code, String fallback) {
        if (code < 0) {
            return GlobalData.app().getString(R.string.network_unavailable);
        }
        return fallback;
    }

    /** Returns the server's message when it has one, else the fallback. */
    public String chooseNonEmpty(String message, String fallback) {
        return TextUtils.isEmpty(message) ? fallback : message;
    }
}
