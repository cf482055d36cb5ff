/*
 * Stand-in for the com.xiaomi.http SDK (not served by any registry): a Gson factory that reads a
 * JSON null into a collection field as an empty collection of the field's kind.
 */
package com.xiaomi.http.adapterfactory;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

public class NullCollectionTypeAdapterFactory implements TypeAdapterFactory {
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        final Class<? super T> raw = type.getRawType();
        if (!Collection.class.isAssignableFrom(raw)) {
            return null;
        }
        final TypeAdapter<T> delegate = gson.getDelegateAdapter(this, type);
        return new TypeAdapter<T>() {
            @Override
            public void write(JsonWriter out, T value) throws IOException {
                delegate.write(out, value);
            }

            @Override
            public T read(JsonReader in) throws IOException {
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    return empty(raw);
                }
                return delegate.read(in);
            }
        };
    }

    @SuppressWarnings("unchecked")
    private static <T> T empty(Class<? super T> raw) {
        if (!raw.isInterface() && !Modifier.isAbstract(raw.getModifiers())) {
            try {
                return (T) raw.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException ignored) {
                // falls through to the plain kinds below
            }
        }
        if (Set.class.isAssignableFrom(raw)) {
            return (T) new LinkedHashSet<Object>();
        }
        return (T) new ArrayList<Object>();
    }
}
