/*
 * Forwards each HTTP logging interceptor message to OkHttp's platform logger at level 4.
 */
package com.evteria.live.statistics.cloudstatistics;

import okhttp3.internal.platform.Platform;
import okhttp3.logging.HttpLoggingInterceptor;

final class TrackerLogger implements HttpLoggingInterceptor.Logger {
    @Override
    public void log(String message) {
        Platform.get().log(4, message, null);
    }
}
