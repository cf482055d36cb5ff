/*
 * Stand-in for the com.xiaomi.http SDK (not served by any registry): a Gson factory for Date
 * fields that reads milliseconds or a date string in one of several common formats, and a JSON
 * null as null.
 */
package com.xiaomi.http.adapterfactory;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class NullMultiDateAdapterFactory implements TypeAdapterFactory {
    private static final String[] FORMATS = {
            "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd'T'HH:mm:ss.SSSZ", "yyyy-MM-dd'T'HH:mm:ssZ",
            "yyyy-MM-dd'T'HH:mm:ss", "yyyy/MM/dd HH:mm:ss", "yyyy-MM-dd", "yyyy/MM/dd"
    };

    @Override
    @SuppressWarnings("unchecked")
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        if (type.getRawType() != Date.class) {
            return null;
        }
        return (TypeAdapter<T>) new TypeAdapter<Date>() {
            @Override
            public void write(JsonWriter out, Date value) throws IOException {
                if (value == null) {
                    out.nullValue();
                } else {
                    out.value(value.getTime());
                }
            }

            @Override
            public Date read(JsonReader in) throws IOException {
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    return null;
                }
                if (in.peek() == JsonToken.NUMBER) {
                    return new Date(in.nextLong());
                }
                String text = in.nextString();
                if (text.isEmpty()) {
                    return null;
                }
                for (String format : FORMATS) {
                    try {
                        return new SimpleDateFormat(format, Locale.US).parse(text);
                    } catch (ParseException ignored) {
                        // tries the next format
                    }
                }
                try {
                    return new Date(Long.parseLong(text));
                } catch (NumberFormatException e) {
                    throw new JsonSyntaxException("unparseable date: " + text, e);
                }
            }
        };
    }
}
