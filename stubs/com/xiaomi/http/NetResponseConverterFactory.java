/*
 * Part of the com.xiaomi.http stand-in (see HttpService): Retrofit converters on Gson. A
 * NetResponse<T> answer is read from its JSON envelope: the status field and success value of the
 * method's host (its "url-alias-key" header names the UrlWrap), the message from "msg" or
 * "message", and "data" read as T. Request bodies and other answers are plain Gson.
 */
package com.xiaomi.http;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.xiaomi.http.multibaseurl.ResponseStatusInfo;
import com.xiaomi.http.multibaseurl.UrlWrap;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.http.Headers;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.nio.charset.Charset;

/**
 * Supplies Retrofit's converters: answers declared as NetResponse are unwrapped by parse(), and
 * every other type is plain Gson. Each service method's data type and host alias are resolved
 * once, when Retrofit asks for its converter, and are captured by the lambda that every call of
 * that method reuses.
 */
final class NetResponseConverterFactory extends Converter.Factory {
    private static final MediaType JSON = MediaType.parse("application/json; charset=UTF-8");

    private final Gson gson;
    private final HttpService service;

    NetResponseConverterFactory(Gson gson, HttpService service) {
        this.gson = gson;
        this.service = service;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        if (rawType(type) != NetResponse.class) {
            return body -> {
                try {
                    return gson.fromJson(body.charStream(), type);
                } finally {
                    body.close();
                }
            };
        }
        // For NetResponse<List<Foo>> the data type is List<Foo>, for NetResponse<? extends Foo> it
        // is Foo, and a raw NetResponse reads data as Object, giving Gson's maps, lists, strings
        // and doubles.
        final Type dataType = type instanceof ParameterizedType
                ? upperBound(((ParameterizedType) type).getActualTypeArguments()[0]) : Object.class;
        // Only the method's @Headers annotation is searched, so with no alias there the host
        // without alias, or ResponseStatusInfo.DEFAULT, decides success.
        final String alias = aliasOf(annotations);
        return body -> {
            try {
                return parse(body.string(), dataType, alias);
            } finally {
                body.close();
            }
        };
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        return value -> RequestBody.create(JSON, gson.toJson(value, type).getBytes(Charset.forName("UTF-8")));
    }

    private NetResponse<Object> parse(String text, Type dataType, String alias) {
        // An array or primitive answer fails here, and the call reports that as an error.
        JsonElement root = new JsonParser().parse(text);
        if (!root.isJsonObject()) {
            throw new JsonParseException("answer is not a JSON object");
        }
        JsonObject object = root.getAsJsonObject();
        UrlWrap wrap = service.findUrlWrap(alias);
        ResponseStatusInfo status = wrap != null ? wrap.getStatusInfo() : ResponseStatusInfo.DEFAULT;
        // If the host's status key is missing or null, "code" is tried. For example, with status
        // key "errCode" absent and "code": 0, the value is 0. With neither key the value is -1,
        // and a non-numeric value such as "ok" throws from getAsInt.
        JsonElement code = object.get(status.getStatusKey());
        if (code == null || code.isJsonNull()) {
            code = object.get("code");
        }
        int codeValue = code == null || code.isJsonNull() ? -1 : code.getAsInt();
        String msg = text(object, "msg");
        if (msg == null) {
            msg = text(object, "message");
        }
        Object data = null;
        JsonElement dataElement = object.get("data");
        // A missing or null "data", or a Void data type, leaves data null.
        if (dataElement != null && !dataElement.isJsonNull() && dataType != Void.class) {
            // For a String data type an object or array is kept as its JSON text, e.g. {"a":1}
            // becomes the string {"a":1}; primitives still go through Gson.
            if (dataType == String.class && !dataElement.isJsonPrimitive()) {
                data = dataElement.toString();
            } else {
                data = gson.fromJson(dataElement, dataType);
            }
        }
        // Success depends only on the envelope's code; the NetResponse<Object> stands in for the
        // declared NetResponse<T> through erasure.
        return new NetResponse<>(codeValue, msg, data, codeValue == status.getSuccessCode());
    }

    private static String text(JsonObject object, String key) {
        JsonElement element = object.get(key);
        return element == null || element.isJsonNull() ? null : element.getAsString();
    }

    /**
     * Matches an entry like "url-alias-key: live" with a case-insensitive name and returns "live"
     * trimmed. The first match wins, and "url-alias-key : live" does not match because of the
     * space before the colon.
     */
    private String aliasOf(Annotation[] annotations) {
        String key = service.aliasHeader() + ":";
        for (Annotation annotation : annotations) {
            if (annotation instanceof Headers) {
                for (String header : ((Headers) annotation).value()) {
                    if (header.regionMatches(true, 0, key, 0, key.length())) {
                        return header.substring(key.length()).trim();
                    }
                }
            }
        }
        return null;
    }

    /**
     * Type variables, wildcards and generic arrays fall back to Object, so they never take the
     * envelope path.
     */
    private static Class<?> rawType(Type type) {
        if (type instanceof Class) {
            return (Class<?>) type;
        }
        if (type instanceof ParameterizedType) {
            return rawType(((ParameterizedType) type).getRawType());
        }
        return Object.class;
    }

    /**
     * Only the first upper bound is used, so ? super Foo yields Object.
     */
    private static Type upperBound(Type type) {
        if (type instanceof WildcardType) {
            return ((WildcardType) type).getUpperBounds()[0];
        }
        return type;
    }
}
