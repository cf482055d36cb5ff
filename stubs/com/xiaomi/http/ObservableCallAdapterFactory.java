/*
 * Part of the com.xiaomi.http stand-in (see HttpService): lets Retrofit methods return an RxJava
 * Observable of the converted body. Subscribing executes the call; a non-2xx answer or an empty
 * body is an HttpException with the status and message.
 */
package com.xiaomi.http;

import io.reactivex.Observable;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Response;
import retrofit2.Retrofit;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

final class ObservableCallAdapterFactory extends CallAdapter.Factory {
    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        if (getRawType(returnType) != Observable.class || !(returnType instanceof ParameterizedType)) {
            return null;
        }
        final Type bodyType = getParameterUpperBound(0, (ParameterizedType) returnType);
        return new CallAdapter<Object, Observable<Object>>() {
            @Override
            public Type responseType() {
                return bodyType;
            }

            @Override
            public Observable<Object> adapt(Call<Object> call) {
                return Observable.fromCallable(() -> {
                    Response<Object> response = call.clone().execute();
                    if (!response.isSuccessful()) {
                        throw new HttpException(response.code(), response.message());
                    }
                    Object body = response.body();
                    if (body == null) {
                        throw new HttpException(response.code(), "empty body");
                    }
                    return body;
                });
            }
        };
    }
}
