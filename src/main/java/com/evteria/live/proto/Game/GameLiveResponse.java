/*
 * Models a response carrying an integer code and an optional text body, and converts it to and
 * from protobuf bytes with the Wire runtime. parseFrom hands bytes to the nested adapter, whose
 * decode fills a Builder tag by tag and builds the immutable message; encode writes code as tag 1,
 * body as tag 2, then any unknown bytes kept from decoding. Getters substitute 0 and the empty
 * string for absent fields, while the has methods report whether each was present.
 */
package com.evteria.live.proto.Game;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class GameLiveResponse
        extends
        Message<GameLiveResponse, GameLiveResponse.Builder> {
    public static final ProtoAdapter<GameLiveResponse> ADAPTER = new GameLiveResponseAdapter();
    /**
     * Returned by getCode when code is absent, so a missing code and an explicit 0 look the same
     * through the getter; hasCode tells them apart.
     */
    public static final Integer DEFAULT_CODE = Integer.valueOf(0);
    public static final String DEFAULT_BODY = "";
    private static final long serialVersionUID = 0L;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            label = WireField.Label.REQUIRED,
            tag = 1
    )
    public final Integer code;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 2
    )
    public final String body;

    public GameLiveResponse(Integer code, String body) {
        this(code, body, ByteString.EMPTY);
    }

    public GameLiveResponse(Integer code, String body, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.code = code;
        this.body = body;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.code = code;
        builder.body = body;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GameLiveResponse)) return false;
        GameLiveResponse o = (GameLiveResponse) other;
        // code and body may be null on either side.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(code, o.code)
                && Internal.equals(body, o.body);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // 0 marks the cached hash as not yet computed; otherwise the value is built once as (u*37
        // + c)*37 + b from the unknown-field, code and body hashes and then reused.
        if (result == 0) {
            result = unknownFields().hashCode();
            // A missing code or a missing body contributes 0.
            result = result * 37 + (code != null ? code.hashCode() : 0);
            result = result * 37 + (body != null ? body.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", code=").append(code);
        if (body != null) builder.append(", body=").append(body);
        // The leading ", " written before code becomes the class prefix, giving for example
        // GameLiveResponse{code=0, body=ok}; code is printed even when null.
        return builder.replace(0, 2, "GameLiveResponse{").append('}').toString();
    }

    public static final GameLiveResponse parseFrom(byte[] data) throws IOException {
        return GameLiveResponse.ADAPTER.decode(data);
    }

    public Integer getCode() {
        if (this.code == null) {
            return DEFAULT_CODE;
        }
        return this.code;
    }

    public String getBody() {
        if (this.body == null) {
            return DEFAULT_BODY;
        }
        return this.body;
    }

    public boolean hasCode() {
        return this.code != null;
    }

    public boolean hasBody() {
        return this.body != null;
    }

    private static final class GameLiveResponseAdapter
            extends
            ProtoAdapter<GameLiveResponse> {
        public GameLiveResponseAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, GameLiveResponse.class);
        }

        @Override
        public int encodedSize(GameLiveResponse value) {
            // Null fields add no bytes; for example code=0 costs 2 bytes (key 1 << 3 | 0 = 8, then
            // the value), body "ok" costs 4 (key 18, length 2, two characters), and a negative
            // code takes 10 value bytes under int32 varint rules.
            int size = ProtoAdapter.INT32.encodedSizeWithTag(1, value.code)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.body);
            size += value.unknownFields().size();
            return size;
        }

        @Override
        public void encode(ProtoWriter writer, GameLiveResponse value) throws IOException {
            ProtoAdapter.INT32.encodeWithTag(writer, 1, value.code);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.body);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GameLiveResponse decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // The loop stops when nextTag returns -1 at the message end; a tag seen twice leaves
            // the later value in the builder.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setCode(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 2:
                        builder.setBody(ProtoAdapter.STRING.decode(reader));
                        break;
                    // Any other tag is decoded by its wire encoding and stored as an unknown
                    // field, so encode can append it again after the known fields.
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            // build() takes the fields as decoded, so a stream without tag 1 gives a message whose
            // code is null and whose getCode returns 0.
            return builder.build();
        }

        @Override
        public GameLiveResponse redact(GameLiveResponse value) {
            Builder builder = value.newBuilder();
            // Neither code nor body is changed; redaction only discards unknown fields.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Collects code and body through public fields or chaining setters; build() joins them with
     * the gathered unknown fields into a new message.
     */
    public static final class Builder
            extends
            Message.Builder<GameLiveResponse, Builder> {
        public Integer code;
        public String body;

        public Builder setCode(Integer code) {
            this.code = code;
            return this;
        }

        public Builder setBody(String body) {
            this.body = body;
            return this;
        }

        @Override
        public GameLiveResponse build() {
            return new GameLiveResponse(code, body, super.buildUnknownFields());
        }
    }
}
