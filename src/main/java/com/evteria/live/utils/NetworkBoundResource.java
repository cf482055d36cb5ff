/*
 * Runs one packet request per instance and exposes its state as LiveData. The constructor posts
 * loading, then on the shared io executor lets the subclass fill the request in prepareRequest. It
 * sends the request synchronously through PacketSender and hands the response bytes to
 * processResponse. The result is posted as success, or as error when the response or its data is
 * null or processResponse throws. setIoExecutor must be called before any instance is built.
 */
package com.evteria.live.utils;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.MainThread;
import android.support.annotation.NonNull;

import com.mi.live.data.milink.PacketSender;
import com.mi.milink.sdk.aidl.PacketData;
import com.xiaomi.http.HttpException;
import com.xiaomi.http.Resource;
import com.xiaomi.http.UIExecutor;

import java.util.concurrent.Executor;

public abstract class NetworkBoundResource<ResultType> {

    private static Executor ioExecutor;

    private static Executor uiExecutor = UIExecutor.UI_EXECUTOR;

    private final MutableLiveData<Resource<ResultType>> resultLiveData = new MutableLiveData<>();

    @MainThread
    public NetworkBoundResource() {
        if (ioExecutor == null) {
            throw new IllegalStateException(" sIO is null,must call init method");
        }
        // postValue keeps only the latest pending value, so if the request finishes before the
        // main thread dispatches, observers may get the result without seeing loading.
        resultLiveData.postValue(Resource.loading(null));
        PacketData data = new PacketData();
        ioExecutor.execute(() -> {
            prepareRequest(data);
            PacketData packetData = PacketSender.getInstance().sendSync(data);
            if (packetData != null && packetData.getData() != null) {
                try {
                    ResultType result = processResponse(packetData.getData());
                    resultLiveData.postValue(Resource.success(result));
                } catch (Exception e) {
                    e.printStackTrace();
                    resultLiveData.postValue(Resource.error(new HttpException(e)));
                }
            } else {
                resultLiveData.postValue(Resource.error(new HttpException("data is null")));
            }
        });

    }

    public final LiveData<Resource<ResultType>> getResultLiveData() {
        return resultLiveData;
    }

    public abstract void prepareRequest(PacketData data);

    public abstract ResultType processResponse(byte[] response);

    public static void setIoExecutor(@NonNull Executor io) {
        ioExecutor = io;
    }
}
