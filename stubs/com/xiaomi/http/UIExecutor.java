/*
 * Stand-in for the com.xiaomi.http SDK (not served by any registry): an Executor that runs its
 * tasks on the main thread.
 */
package com.xiaomi.http;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class UIExecutor implements Executor {
    public static final Executor UI_EXECUTOR = new UIExecutor();

    private final Handler handler = new Handler(Looper.getMainLooper());

    private UIExecutor() {
    }

    @Override
    public void execute(Runnable command) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            command.run();
        } else {
            handler.post(command);
        }
    }
}
