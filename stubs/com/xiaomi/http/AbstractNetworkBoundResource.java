/*
 * Stand-in for the com.xiaomi.http SDK (not served by any registry): one HTTP API call exposed as
 * LiveData. The first getResult() posts loading, subscribes to fetchDataFromRemote() on the IO
 * executor set in HttpInit, and posts success with the response's data, or failure with the status
 * and message of a failed response or the exception of a broken call.
 */
package com.xiaomi.http;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

public abstract class AbstractNetworkBoundResource<ResultType, RequestType> {

    /** Tells the SDK whose cache an answer belongs to, and which query parameters don't key it. */
    public interface ICacheFilter {
        String currentUserId();

        String[] excludeQueryParamsFromUrl();
    }

    private final MutableLiveData<Resource<ResultType>> result = new MutableLiveData<>();
    private boolean started;

    protected abstract Observable<NetResponse<RequestType>> fetchDataFromRemote();

    /** Turns the response's data into the result; the two types are the same unless overridden. */
    @SuppressWarnings("unchecked")
    protected ResultType processResponse(RequestType data) {
        return (ResultType) data;
    }

    public final synchronized LiveData<Resource<ResultType>> getResult() {
        if (!started) {
            started = true;
            start();
        }
        return result;
    }

    private void start() {
        result.postValue(Resource.loading(null));
        Observable<NetResponse<RequestType>> remote;
        try {
            remote = fetchDataFromRemote();
        } catch (Exception e) {
            result.postValue(Resource.error(new HttpException(e)));
            return;
        }
        if (remote == null) {
            result.postValue(Resource.error(new HttpException("no request")));
            return;
        }
        remote.subscribeOn(Schedulers.from(HttpInit.ioExecutor()))
                .subscribe(response -> {
                    if (response.success()) {
                        result.postValue(Resource.success(processResponse(response.getData())));
                    } else {
                        result.postValue(Resource.error(new HttpException(response.getCode(), response.getMsg())));
                    }
                }, e -> result.postValue(Resource.error(
                        e instanceof HttpException ? (HttpException) e : new HttpException(e))));
    }
}
