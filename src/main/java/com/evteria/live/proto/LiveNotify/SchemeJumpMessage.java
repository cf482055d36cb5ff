/*
 * Immutable Wire protobuf message made of three optional strings: id (tag 1), strategy (tag 2) and
 * scheme_url (tag 3). Serialisation runs through the nested adapter. toByteArray calls encode,
 * which writes the three tags in order and then appends unknown bytes kept from decoding;
 * parseFrom calls decode, which routes each tag to its Builder setter and ends with build(). A
 * null field is left out of both the encoding and toString. The get* accessors turn a null into an
 * empty string, and the has* accessors report whether the field was present. newBuilder copies
 * every field, including unknown ones, so a modified copy keeps them.
 */
package com.evteria.live.proto.LiveNotify;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class SchemeJumpMessage extends Message<SchemeJumpMessage, SchemeJumpMessage.Builder> {

    /**
     * Single adapter instance shared by the constructor, toByteArray and parseFrom.
     */
    public static final ProtoAdapter<SchemeJumpMessage> ADAPTER = new SchemeJumpMessageAdapter();

    private static final long serialVersionUID = 0L;

    /**
     * Returned by getId when id is null; the other two DEFAULT constants play the same role for
     * strategy and scheme_url.
     */
    public static final String DEFAULT_ID = "";

    public static final String DEFAULT_STRATEGY = "";

    public static final String DEFAULT_SCHEME_URL = "";

    @WireField( adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    public final String id;

    @WireField( adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final String strategy;

    @WireField( adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 3)
    public final String scheme_url;

    /**
     * Constructor for messages built in code, with no unknown fields attached.
     */
    public SchemeJumpMessage(String id, String strategy, String scheme_url) {
        this(id, strategy, scheme_url, ByteString.EMPTY);
    }

    public SchemeJumpMessage(String id, String strategy, String scheme_url, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.id = id;
        this.strategy = strategy;
        this.scheme_url = scheme_url;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.id = id;
        builder.strategy = strategy;
        builder.scheme_url = scheme_url;
        // Unknown fields are copied as well, so build() on this builder reproduces any extra tags
        // the message was decoded with.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SchemeJumpMessage)) return false;
        SchemeJumpMessage o = (SchemeJumpMessage) other;
        // All three strings are compared without throwing on null, and unknown fields must match
        // too, so an extra unrecognised tag makes two otherwise identical messages unequal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(id, o.id)
                && Internal.equals(strategy, o.strategy)
                && Internal.equals(scheme_url, o.scheme_url);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited field and combined by multiplying by 37 per field. A
        // real hash of 0 cannot be cached and is recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (id != null ? id.hashCode() : 0);
            result = result * 37 + (strategy != null ? strategy.hashCode() : 0);
            result = result * 37 + (scheme_url != null ? scheme_url.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (id != null) builder.append(", id=").append(id);
        if (strategy != null) builder.append(", strategy=").append(strategy);
        if (scheme_url != null) builder.append(", scheme_url=").append(scheme_url);
        // The ", " before the first present field is replaced by the class name: with id "a",
        // strategy null and scheme_url "x" the result is SchemeJumpMessage{id=a, scheme_url=x}.
        return builder.replace(0, 2, "SchemeJumpMessage{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final SchemeJumpMessage parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public String getId() {
        return this.id == null ? DEFAULT_ID : this.id;
    }

    public String getStrategy() {
        return this.strategy == null ? DEFAULT_STRATEGY : this.strategy;
    }

    public String getSchemeUrl() {
        // An empty result can mean the field was absent or was sent empty; hasSchemeUrl separates
        // the two.
        return this.scheme_url == null ? DEFAULT_SCHEME_URL : this.scheme_url;
    }

    public boolean hasId() {
        return this.id != null;
    }

    public boolean hasStrategy() {
        return this.strategy != null;
    }

    public boolean hasSchemeUrl() {
        return this.scheme_url != null;
    }

    public static final class Builder extends Message.Builder<SchemeJumpMessage, Builder> {
        public String id;

        public String strategy;

        public String scheme_url;

        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        public Builder setStrategy(String strategy) {
            this.strategy = strategy;
            return this;
        }

        public Builder setSchemeUrl(String scheme_url) {
            this.scheme_url = scheme_url;
            return this;
        }

        @Override
        public SchemeJumpMessage build() {
            // Fields left unset stay null and are omitted when the message is encoded.
            return new SchemeJumpMessage(id, strategy, scheme_url, super.buildUnknownFields());
        }
    }

    private static final class SchemeJumpMessageAdapter extends ProtoAdapter<SchemeJumpMessage> {
        public SchemeJumpMessageAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, SchemeJumpMessage.class);
        }

        @Override
        public int encodedSize(SchemeJumpMessage value) {
            // Each null string adds 0. Otherwise a field costs one tag byte, a length varint and
            // its UTF-8 bytes, so id "abc" costs 5 bytes.
            return STRING.encodedSizeWithTag(1, value.id)
                    + STRING.encodedSizeWithTag(2, value.strategy)
                    + STRING.encodedSizeWithTag(3, value.scheme_url)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SchemeJumpMessage value) throws IOException {
            // The three fields are written in tag order before the unknown bytes; a null field
            // writes nothing.
            STRING.encodeWithTag(writer, 1, value.id);
            STRING.encodeWithTag(writer, 2, value.strategy);
            STRING.encodeWithTag(writer, 3, value.scheme_url);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SchemeJumpMessage decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 once this message's bytes are used up; a tag that repeats
            // overwrites the earlier value on the builder.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.setId(STRING.decode(reader)); break;
                    case 2: builder.setStrategy(STRING.decode(reader)); break;
                    case 3: builder.setSchemeUrl(STRING.decode(reader)); break;
                    default: {
                        // Tags other than 1 to 3 are decoded by their wire type and stored on the
                        // builder instead of being dropped.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public SchemeJumpMessage redact(SchemeJumpMessage value) {
            // Redaction strips only the unknown fields; id, strategy and scheme_url are all kept.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
