/*
 * Stand-in for the com.xiaomi.http SDK (not served by any registry): the state of one request as
 * LiveData carries it: loading, success with its data, or failure with its HttpException.
 */
package com.xiaomi.http;

public class Resource<T> {
    private static final int LOADING = 0;
    private static final int SUCCESS = 1;
    private static final int ERROR = 2;

    private final int state;
    public final T data;
    private final HttpException exception;

    private Resource(int state, T data, HttpException httpException) {
        this.state = state;
        this.data = data;
        this.exception = httpException;
    }

    public static <T> Resource<T> loading(T data) {
        return new Resource<>(LOADING, data, null);
    }

    public static <T> Resource<T> success(T data) {
        return new Resource<>(SUCCESS, data, null);
    }

    public static <T> Resource<T> error(HttpException e) {
        return new Resource<>(ERROR, null, e);
    }

    public boolean loading() {
        return state == LOADING;
    }

    public boolean success() {
        return state == SUCCESS;
    }

    public boolean failed() {
        return state == ERROR;
    }

    public T getData() {
        return data;
    }

    public HttpException getHttpException() {
        return exception;
    }
}
