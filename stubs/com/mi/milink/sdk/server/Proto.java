/*
 * Part of the server stand-in (see LiveServer): reads and builds the project's own Wire messages
 * (com.evteria.live.proto.*) by name. Requests are decoded with the message's ADAPTER and replies
 * built with its Builder, found at run time, so the stand-in compiles while messages are still
 * being added; a message or field that is not there makes the command answer an error.
 * Field names match without regard to case or underscores (liveId, live_id, liveid).
 */
package com.mi.milink.sdk.server;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okio.ByteString;

final class Proto {
    static final String PKG = "com.evteria.live.proto.";

    private static final Map<String, Class<?>> CLASSES = new ConcurrentHashMap<>();
    private static final Map<Class<?>, Map<String, Field>> FIELDS = new ConcurrentHashMap<>();

    /** When a harness sets it, the names opt() left out because the message has no such field. */
    static java.util.Set<String> SKIPPED;

    private Proto() {
    }

    /** A message or field the stand-in needs is not in the build. */
    static final class MissingException extends RuntimeException {
        MissingException(String what) {
            super(what);
        }
    }

    static Class<?> type(String name) {
        String full = name.startsWith("com.") ? name : PKG + name.replace('/', '.');
        Class<?> c = CLASSES.get(full);
        if (c == null) {
            try {
                c = Class.forName(full);
            } catch (ClassNotFoundException | LinkageError e) {
                throw new MissingException("message " + full);
            }
            CLASSES.put(full, c);
        }
        return c;
    }

    static boolean exists(String name) {
        try {
            type(name);
            return true;
        } catch (MissingException e) {
            return false;
        }
    }

    /** Decodes bytes as the named message ("User.GetOwnInfoReq"). */
    static Obj parse(String name, byte[] data) throws IOException {
        Class<?> c = type(name);
        try {
            ProtoAdapter<?> adapter = (ProtoAdapter<?>) c.getField("ADAPTER").get(null);
            return new Obj(adapter.decode(data == null ? new byte[0] : data));
        } catch (IllegalStateException e) {
            // A required field of the request is missing.
            throw new IOException(e.getMessage(), e);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            throw new MissingException("ADAPTER of " + name);
        }
    }

    static B build(String name) {
        return new B(type(name));
    }

    static String norm(String s) {
        return s.replace("_", "").toLowerCase();
    }

    static Map<String, Field> fields(Class<?> c) {
        Map<String, Field> m = FIELDS.get(c);
        if (m == null) {
            m = new ConcurrentHashMap<>();
            for (Field f : c.getFields()) {
                if (!java.lang.reflect.Modifier.isStatic(f.getModifiers())) {
                    m.put(norm(f.getName()), f);
                }
            }
            FIELDS.put(c, m);
        }
        return m;
    }

    static Field field(Class<?> c, String name, boolean required) {
        Field f = fields(c).get(norm(name));
        if (f == null && required) {
            throw new MissingException("field " + name + " of " + c.getName());
        }
        return f;
    }

    /** Converts a value to what a field of the given type holds. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static Object convert(Object v, Type type) {
        if (v == null) {
            return null;
        }
        if (v instanceof B) {
            v = ((B) v).build();
        }
        if (v instanceof Obj) {
            v = ((Obj) v).message;
        }
        Class<?> raw = type instanceof ParameterizedType ? (Class<?>) ((ParameterizedType) type).getRawType() : (Class<?>) type;
        if (List.class.isAssignableFrom(raw)) {
            Type el = type instanceof ParameterizedType ? ((ParameterizedType) type).getActualTypeArguments()[0] : Object.class;
            List out = new ArrayList();
            for (Object o : (v instanceof Collection ? (Collection<?>) v : Collections.singletonList(v))) {
                out.add(convert(o, el));
            }
            return out;
        }
        if (raw == Long.class || raw == long.class) {
            return ((Number) v).longValue();
        }
        if (raw == Integer.class || raw == int.class) {
            if (v instanceof Boolean) {
                return ((Boolean) v) ? 1 : 0;
            }
            return ((Number) v).intValue();
        }
        if (raw == Float.class) {
            return ((Number) v).floatValue();
        }
        if (raw == Double.class) {
            return ((Number) v).doubleValue();
        }
        if (raw == String.class) {
            return String.valueOf(v);
        }
        if (raw == ByteString.class) {
            if (v instanceof byte[]) {
                return ByteString.of((byte[]) v);
            }
            if (v instanceof Message) {
                return ByteString.of(((Message) v).encode());
            }
            if (v instanceof String) {
                return ByteString.encodeUtf8((String) v);
            }
        }
        if (WireEnum.class.isAssignableFrom(raw) && raw.isEnum()) {
            if (v instanceof Number) {
                for (Object c : raw.getEnumConstants()) {
                    if (((WireEnum) c).getValue() == ((Number) v).intValue()) {
                        return c;
                    }
                }
                return null;
            }
            if (v instanceof String) {
                return Enum.valueOf((Class<Enum>) raw, (String) v);
            }
        }
        return v;
    }

    /** A received or built message, read by field name; an unset field reads as its zero. */
    static final class Obj {
        final Object message;

        Obj(Object message) {
            this.message = message;
        }

        boolean isNull() {
            return message == null;
        }

        Object raw(String name) {
            if (message == null) {
                return null;
            }
            Field f = field(message.getClass(), name, false);
            if (f == null) {
                return null;
            }
            try {
                return f.get(message);
            } catch (IllegalAccessException e) {
                return null;
            }
        }

        boolean has(String name) {
            Object v = raw(name);
            return v != null && !(v instanceof List && ((List<?>) v).isEmpty());
        }

        long l(String name) {
            Object v = raw(name);
            if (v instanceof WireEnum) {
                return ((WireEnum) v).getValue();
            }
            return v instanceof Number ? ((Number) v).longValue() : 0L;
        }

        int i(String name) {
            return (int) l(name);
        }

        boolean b(String name) {
            Object v = raw(name);
            return v instanceof Boolean && (Boolean) v;
        }

        String s(String name) {
            Object v = raw(name);
            return v == null ? "" : String.valueOf(v);
        }

        byte[] bytes(String name) {
            Object v = raw(name);
            return v instanceof ByteString ? ((ByteString) v).toByteArray() : new byte[0];
        }

        Obj o(String name) {
            return new Obj(raw(name));
        }

        List<Obj> list(String name) {
            Object v = raw(name);
            List<Obj> out = new ArrayList<>();
            if (v instanceof List) {
                for (Object o : (List<?>) v) {
                    out.add(new Obj(o));
                }
            }
            return out;
        }

        @SuppressWarnings("unchecked")
        List<Long> longs(String name) {
            Object v = raw(name);
            List<Long> out = new ArrayList<>();
            if (v instanceof List) {
                for (Object o : (List<Object>) v) {
                    if (o instanceof Number) {
                        out.add(((Number) o).longValue());
                    }
                }
            }
            return out;
        }

        @SuppressWarnings("unchecked")
        List<String> strings(String name) {
            Object v = raw(name);
            List<String> out = new ArrayList<>();
            if (v instanceof List) {
                for (Object o : (List<Object>) v) {
                    out.add(String.valueOf(o));
                }
            }
            return out;
        }

        @Override
        public String toString() {
            return String.valueOf(message);
        }
    }

    /** The Builder of a message, filled by field name. */
    static final class B {
        final Class<?> type;
        final Object builder;

        B(Class<?> type) {
            this.type = type;
            try {
                Class<?> bc = Class.forName(type.getName() + "$Builder");
                builder = bc.getConstructor().newInstance();
            } catch (ReflectiveOperationException | LinkageError e) {
                throw new MissingException("Builder of " + type.getName());
            }
        }

        /** A new builder of the message type a field (or each element of a repeated field) holds. */
        B newOf(String name) {
            Field f = field(builder.getClass(), name, true);
            Type t = f.getGenericType();
            if (t instanceof ParameterizedType) {
                t = ((ParameterizedType) t).getActualTypeArguments()[0];
            }
            return new B((Class<?>) t);
        }

        /** True when the message has the field. */
        boolean hasField(String name) {
            return field(builder.getClass(), name, false) != null;
        }

        /** Sets a field; a null value leaves it unset. */
        B set(String name, Object value) {
            Field f = field(builder.getClass(), name, true);
            try {
                Object v = convert(value, f.getGenericType());
                if (v != null) {
                    f.set(builder, v);
                }
            } catch (IllegalAccessException | ClassCastException e) {
                throw new MissingException("field " + name + " of " + type.getName() + ": " + e);
            }
            return this;
        }

        /** Sets a field when the message has it; the others are left out. */
        B opt(String name, Object value) {
            if (field(builder.getClass(), name, false) != null) {
                set(name, value);
            } else if (SKIPPED != null) {
                SKIPPED.add(type.getSimpleName() + "." + name);
            }
            return this;
        }

        /** Appends to a repeated field. */
        @SuppressWarnings("unchecked")
        B add(String name, Object value) {
            Field f = field(builder.getClass(), name, true);
            try {
                List<Object> list = (List<Object>) f.get(builder);
                List<Object> add = (List<Object>) convert(value instanceof Collection ? value : Collections.singletonList(value), f.getGenericType());
                if (list == null) {
                    list = new ArrayList<>();
                    f.set(builder, list);
                }
                list.addAll(add);
            } catch (IllegalAccessException e) {
                throw new MissingException("field " + name + " of " + type.getName());
            }
            return this;
        }

        Message<?, ?> build() {
            try {
                Method m = builder.getClass().getMethod("build");
                return (Message<?, ?>) m.invoke(builder);
            } catch (java.lang.reflect.InvocationTargetException e) {
                throw new IllegalStateException("building " + type.getName() + ": " + e.getCause(), e.getCause());
            } catch (ReflectiveOperationException e) {
                throw new MissingException("build of " + type.getName());
            }
        }

        byte[] bytes() {
            return build().encode();
        }
    }
}
