/*
 * Holds a response made of an unsigned 32-bit `ret_code` and an optional nested `RedPointConfig`,
 * and turns it into protobuf bytes and back through Wire. `parseFrom` runs the nested adapter's
 * `decode`, which sends each tag to a Builder setter; tag 2 is handed to `RedPointConfig.ADAPTER`.
 * `build()` then assembles the message. The getters return defaults for absent fields, and the
 * `has` methods report whether a field is present. Writing emits tag 1, then tag 2, then any
 * unknown bytes that were kept.
 */
package com.evteria.live.proto.Pay;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class GetRedPointConfigResponse extends Message<GetRedPointConfigResponse, GetRedPointConfigResponse.Builder> {
    public static final ProtoAdapter<GetRedPointConfigResponse> ADAPTER = new GetRedPointConfigResponseAdapter();
    private static final long serialVersionUID = 0L;
    /**
     * `getRetCode` returns this value when `ret_code` is absent.
     */
    public static final Integer DEFAULT_RET_CODE = 0;
    /**
     * This is a uint32 on the wire held in a signed `Integer`, so wire values above
     * `Integer.MAX_VALUE` read as negative.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer ret_code;
    /**
     * Null means absent; `RedPointConfig.ADAPTER` encodes and decodes it as an embedded message.
     */
    @WireField(
            tag = 2,
            adapter = "com.evteria.live.proto.Pay.RedPointConfig#ADAPTER"
    )
    public final RedPointConfig config;

    public GetRedPointConfigResponse(Integer ret_code, RedPointConfig config) {
        this(ret_code, config, ByteString.EMPTY);
    }

    public GetRedPointConfigResponse(Integer ret_code, RedPointConfig config, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.ret_code = ret_code;
        this.config = config;
    }

    /**
     * The builder receives the same config object, not a copy, plus this message's unknown bytes.
     */
    public GetRedPointConfigResponse.Builder newBuilder() {
        GetRedPointConfigResponse.Builder builder = new GetRedPointConfigResponse.Builder();
        builder.ret_code = this.ret_code;
        builder.config = this.config;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof GetRedPointConfigResponse)) {
            return false;
        } else {
            GetRedPointConfigResponse o = (GetRedPointConfigResponse) other;
            // Checks unknown fields first, then `ret_code`, then `config` through the
            // null-tolerant `Internal.equals`.
            return !this.unknownFields().equals(o.unknownFields()) ? false : (!this.ret_code.equals(o.ret_code) ? false : Internal.equals(this.config, o.config));
        }
    }

    public int hashCode() {
        // The hash is cached in the inherited field, where 0 means not yet computed; an absent
        // config adds 0 to the running value.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + this.ret_code.hashCode();
            result = result * 37 + (this.config != null ? this.config.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // A response with `ret_code` 0 and no config prints
        // "GetRedPointConfigResponse{ret_code=0}", because `replace` turns the leading ", " into
        // the prefix.
        builder.append(", ret_code=").append(this.ret_code);
        if (this.config != null) {
            builder.append(", config=").append(this.config);
        }

        return builder.replace(0, 2, "GetRedPointConfigResponse{").append('}').toString();
    }

    public static final GetRedPointConfigResponse parseFrom(byte[] data) throws IOException {
        // Malformed bytes surface as an `IOException` from the adapter's `decode`.
        return ADAPTER.decode(data);
    }

    public Integer getRetCode() {
        // Returns 0 when the field is absent, so use `hasRetCode` to tell absent from a real 0.
        return this.ret_code == null ? DEFAULT_RET_CODE : this.ret_code;
    }

    public RedPointConfig getConfig() {
        // When no config is present, each call builds a new empty `RedPointConfig`, so two calls
        // return different objects; `hasConfig` is the presence check.
        return this.config == null ? (new RedPointConfig.Builder()).build() : this.config;
    }

    public boolean hasRetCode() {
        return this.ret_code != null;
    }

    public boolean hasConfig() {
        return this.config != null;
    }

    private static final class GetRedPointConfigResponseAdapter extends ProtoAdapter<GetRedPointConfigResponse> {
        public GetRedPointConfigResponseAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, GetRedPointConfigResponse.class);
        }

        public int encodedSize(GetRedPointConfigResponse value) {
            // Each absent field contributes 0 bytes; the nested adapter's size includes the tag
            // and the length prefix of the embedded config.
            return UINT32.encodedSizeWithTag(1, value.ret_code) + RedPointConfig.ADAPTER.encodedSizeWithTag(2, value.config) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, GetRedPointConfigResponse value) throws IOException {
            UINT32.encodeWithTag(writer, 1, value.ret_code);
            // The nested config is written length-delimited under tag 2 by its own adapter.
            RedPointConfig.ADAPTER.encodeWithTag(writer, 2, value.config);
            writer.writeBytes(value.unknownFields());
        }

        public GetRedPointConfigResponse decode(ProtoReader reader) throws IOException {
            GetRedPointConfigResponse.Builder builder = new GetRedPointConfigResponse.Builder();
            long token = reader.beginMessage();

            while (true) {
                int tag;
                do {
                    if ((tag = reader.nextTag()) == -1) {
                        reader.endMessage(token);
                        return builder.build();
                    }

                    switch (tag) {
                        case 1:
                            builder.setRetCode(UINT32.decode(reader));
                            break;
                        case 2:
                            // The nested adapter reads only the embedded length-prefixed bytes; if
                            // tag 2 repeats, the setter keeps the last config instead of merging
                            // them.
                            builder.setConfig(RedPointConfig.ADAPTER.decode(reader));
                            break;
                        default:
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                            builder.addUnknownField(tag, fieldEncoding, value);
                    }
                } while (true);
            }
        }

        /**
         * Redaction goes one level down: the nested config is redacted by its own adapter before
         * this message's unknown fields are cleared.
         */
        public GetRedPointConfigResponse redact(GetRedPointConfigResponse value) {
            GetRedPointConfigResponse.Builder builder = value.newBuilder();
            if (builder.config != null) {
                builder.config = RedPointConfig.ADAPTER.redact(builder.config);
            }

            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<GetRedPointConfigResponse, GetRedPointConfigResponse.Builder> {
        public Integer ret_code;
        public RedPointConfig config;

        public Builder() {
        }

        public GetRedPointConfigResponse.Builder setRetCode(Integer ret_code) {
            this.ret_code = ret_code;
            return this;
        }

        public GetRedPointConfigResponse.Builder setConfig(RedPointConfig config) {
            this.config = config;
            return this;
        }

        /**
         * No presence check is made here, so bytes without tag 1 decode to a null `ret_code`; for
         * that message `getRetCode` returns 0 and `hasRetCode` returns false.
         */
        public GetRedPointConfigResponse build() {
            return new GetRedPointConfigResponse(this.ret_code, this.config, this.buildUnknownFields());
        }
    }
}
