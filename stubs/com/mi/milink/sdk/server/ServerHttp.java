/*
 * Part of the server stand-in (see LiveServer): the HTTP side. The stand-in of com.xiaomi.http
 * hands each request to the app's hosts here (e.g. from an okhttp interceptor) instead of sending
 * it: answer() returns the status, content type and body. A path with no handler answers 404, never
 * a made-up success. Paths are registered by the part that brings their jobs into the build.
 */
package com.mi.milink.sdk.server;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ServerHttp {
    /** One HTTP request, as the app sent it. */
    public static final class Request {
        public final String method;
        public final String host;
        public final String path;
        public final Map<String, String> query;
        public final String contentType;
        public final byte[] body;

        public Request(String method, String host, String path, Map<String, String> query, String contentType, byte[] body) {
            this.method = method;
            this.host = host;
            this.path = path;
            this.query = query;
            this.contentType = contentType;
            this.body = body;
        }
    }

    /** The answer: status code, content type and body. */
    public static final class Reply {
        public final int status;
        public final String contentType;
        public final byte[] body;

        public Reply(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }
    }

    interface Route {
        Reply answer(World world, Request request) throws Exception;
    }

    private final LiveServer server;
    private final Map<String, Route> routes = new ConcurrentHashMap<>();

    ServerHttp(LiveServer server) {
        this.server = server;
        AppInfoHttp.register(this);
    }

    void on(String path, Route route) {
        routes.put(path, route);
    }

    public Reply answer(Request request) {
        Route route = routes.get(request.path);
        if (route == null) {
            return new Reply(404, "application/json", "{\"code\":404,\"status\":404,\"msg\":\"not found\"}".getBytes());
        }
        try {
            synchronized (server.lock()) {
                return route.answer(server.world(), request);
            }
        } catch (Exception e) {
            return new Reply(500, "application/json", "{\"code\":500,\"status\":500,\"msg\":\"server error\"}".getBytes());
        }
    }
}
