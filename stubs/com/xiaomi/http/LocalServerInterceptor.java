/*
 * Part of the com.xiaomi.http stand-in (see HttpService): the okhttp interceptor that answers
 * every request on this machine. It picks the host (UrlWrap) the request names by its alias
 * header, adds that host's common parameters and signature, and hands method, host, path, query
 * and body to the server stand-in (ServerHttp) in this process; the answer becomes the response.
 * The request never goes to the network.
 */
package com.xiaomi.http;

import com.mi.milink.sdk.server.LiveServer;
import com.mi.milink.sdk.server.ServerHttp;
import com.xiaomi.http.multibaseurl.UrlWrap;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

final class LocalServerInterceptor implements Interceptor {
    private final HttpService service;

    LocalServerInterceptor(HttpService service) {
        this.service = service;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String aliasHeader = service.aliasHeader();
        UrlWrap wrap = service.findUrlWrap(request.header(aliasHeader));
        request = request.newBuilder().removeHeader(aliasHeader).build();
        String host = request.url().host();
        if (wrap != null) {
            if (wrap.getCommonParamsHelper() != null) {
                request = wrap.getCommonParamsHelper().add(request);
            }
            if (wrap.getSignHelper() != null) {
                request = wrap.getSignHelper().sign(request);
            }
            HttpUrl base = wrap.getBaseUrl() == null ? null : HttpUrl.parse(wrap.getBaseUrl());
            if (base != null) {
                host = base.host();
            }
        }

        HttpUrl url = request.url();
        Map<String, String> query = new LinkedHashMap<>();
        for (String name : url.queryParameterNames()) {
            query.put(name, url.queryParameter(name));
        }
        String contentType = null;
        byte[] body = new byte[0];
        if (request.body() != null) {
            MediaType type = request.body().contentType();
            contentType = type == null ? null : type.toString();
            Buffer buffer = new Buffer();
            request.body().writeTo(buffer);
            body = buffer.readByteArray();
        }

        ServerHttp.Reply reply = LiveServer.getInstance().http()
                .answer(new ServerHttp.Request(request.method(), host, url.encodedPath(), query, contentType, body));
        MediaType replyType = reply.contentType == null ? null : MediaType.parse(reply.contentType);
        return new Response.Builder()
                .request(request)
                .protocol(Protocol.HTTP_1_1)
                .code(reply.status)
                .message(reply.status >= 200 && reply.status < 300 ? "OK" : "Error " + reply.status)
                .body(ResponseBody.create(replyType, reply.body == null ? new byte[0] : reply.body))
                .build();
    }
}
