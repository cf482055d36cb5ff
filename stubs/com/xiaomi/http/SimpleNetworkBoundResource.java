/*
 * Stand-in for the com.xiaomi.http SDK (not served by any registry): a blocking call (e.g. a
 * MiLink packet) exposed as LiveData. The first getResult() posts loading and runs
 * fetchDataFromRemote() on the IO executor set in HttpInit; a null answer or a non-zero errCode()
 * is posted as failure, anything else as success.
 */
package com.xiaomi.http;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

public abstract class SimpleNetworkBoundResource<ResultType> {

    private final MutableLiveData<Resource<ResultType>> result = new MutableLiveData<>();
    private boolean started;

    protected abstract ResultType fetchDataFromRemote();

    protected abstract int errCode(ResultType responseType);

    public final synchronized LiveData<Resource<ResultType>> getResult() {
        if (!started) {
            started = true;
            result.postValue(Resource.loading(null));
            HttpInit.ioExecutor().execute(() -> {
                try {
                    ResultType response = fetchDataFromRemote();
                    if (response == null) {
                        result.postValue(Resource.error(new HttpException("data is null")));
                        return;
                    }
                    int code = errCode(response);
                    if (code != 0) {
                        result.postValue(Resource.error(new HttpException(code, "errCode " + code)));
                    } else {
                        result.postValue(Resource.success(response));
                    }
                } catch (Exception e) {
                    result.postValue(Resource.error(new HttpException(e)));
                }
            });
        }
        return result;
    }
}
