/*
 * Uploads statistics events for StatManager. upload sends one event's data, while uploadBatch
 * first merges the list with StatisticsHelper.buildEventsJson. Both pass through postPayload,
 * which blocks until the server answers.
 */
package com.evteria.live.statistics.event.api;

import android.app.Application;
import android.support.annotation.NonNull;

import com.common.log.Logger;
import com.evteria.live.statistics.event.StatisticsHelper;
import com.lanmera.baseutil.codec.DataEncoder;
import com.lanmera.statistic.StatEvent;
import com.lanmera.statistic.StatResult;
import com.lanmera.statistic.StatUploader;
import com.xiaomi.http.HttpService;

import java.util.ArrayList;

import okhttp3.OkHttpClient;

import retrofit2.Response;

public class StatisticsReporter implements StatUploader {

    private Application application;

    public StatisticsReporter(@NonNull Application application, @NonNull String code) {
        this(application, code, null);
    }

    public StatisticsReporter(@NonNull Application application, @NonNull String code, OkHttpClient body) {
        this.application = application;
    }

    @Override
    public StatResult uploadBatch(ArrayList<StatEvent> stats) {
        // An empty or null list merges to "", which is still encoded and posted.
        return postPayload(StatisticsHelper.buildEventsJson(stats));
    }

    @Override
    public StatResult upload(StatEvent stat) {
        return postPayload(stat.getData());
    }

    @Override
    public boolean supportsBatch() {
        return true;
    }

    private StatResult postPayload(String payload) {
        try {
            // The UTF-8 bytes are encoded with DataEncoder before becoming the data field.
            payload = DataEncoder.encode(payload.getBytes("utf-8"));
            StatisticsApi api = HttpService.get().getService(StatisticsApi.class);
            Response<Void> response = api.report("Bearer " + StatisticsHelper.getToken(), payload, "android").execute();
            int statusCode = response.code();
            String output = response.message();
            Logger.logWarnTagged("StatisticEvent", "response code: " + statusCode + " and response string is " + output);
            // The server's status and message become the result. Any exception, including a failed
            // encode, maps to code -2000 with the exception's message.
            return new StatResult(statusCode, output);

        } catch (Exception e) {
            return new StatResult(-2000, e.getMessage());
        }
    }

}
