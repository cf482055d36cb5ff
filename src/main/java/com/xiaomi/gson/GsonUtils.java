/*
 * Gives one shared Gson instance to all JSON conversion in the code. It is built on first use with
 * null serialization and four custom adapter factories, then reused. The static helpers each
 * delegate to that instance, and fromMap converts a map to a typed object by way of a JSON string.
 */
package com.xiaomi.gson;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.xiaomi.http.adapterfactory.NullArrayTypeAdapterFactory;
import com.xiaomi.http.adapterfactory.NullCollectionTypeAdapterFactory;
import com.xiaomi.http.adapterfactory.NullMultiDateAdapterFactory;
import com.xiaomi.http.adapterfactory.NullStringAdapterFactory;

import java.io.Reader;
import java.lang.reflect.Type;
import java.util.Map;

public class GsonUtils {
	
    private static Gson gson = null;

    public static Gson getGson() {
        // Lazy creation: the first call builds the instance and every later call reuses it.
        if (gson == null) {
            // serializeNulls writes fields holding null as explicit JSON nulls instead of leaving
            // them out. The four factories from com.xiaomi.http.adapterfactory are registered
            // ahead of Gson's built-in adapters.
            gson = new GsonBuilder().serializeNulls().registerTypeAdapterFactory(new NullStringAdapterFactory()).
            		registerTypeAdapterFactory(new NullMultiDateAdapterFactory()).
            		registerTypeAdapterFactory(new NullArrayTypeAdapterFactory()).
            		registerTypeAdapterFactory(new NullCollectionTypeAdapterFactory()).create();
        }
        return gson;
    }

    // Object to Json
    public static String toJson(Object value) {
        return getGson().toJson(value);
    }

    // Json to Class<T>
    public static <T> T fromJson(String json, Class<T> classOfT) {
        return getGson().fromJson(json, classOfT);
    }

    // Json to Type
    public static <T> T fromJson(String json, Type type) {
        return getGson().fromJson(json, type);
    }

    // Json to Type
    public static <T> T fromJson(Reader json, Type typeOfT) {
        return getGson().fromJson(json, typeOfT);
    }

    // Map to Object
    public static <T> T fromMap(Map<String, Object> map, Class<T> classOfT) {
        // A map such as {"amount": "1"} becomes the text {"amount":"1"}, which is then bound to
        // classOfT's fields by name, so keys without a matching field are ignored.
        String value = getGson().toJson(map);
        return getGson().fromJson(value, classOfT);
    }

    /**
     * no instance
     */
    private GsonUtils() {
        // Throwing here stops even reflective construction from producing an instance.
        throw new AssertionError("no instance");
    }
}
