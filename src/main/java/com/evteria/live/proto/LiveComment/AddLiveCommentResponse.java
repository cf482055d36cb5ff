/*
 * Defines the immutable reply to an add-live-comment request: an int32 code plus an optional id
 * and createTime held as unsigned 64-bit values. parseFrom decodes bytes through the nested
 * adapter, which fills a Builder tag by tag and keeps tags it does not know as unknown fields.
 * Callers read values through the getX methods, which return 0 when a field is absent, and use
 * hasX to tell an absent field from one sent as 0. build() here checks no field for null.
 */
package com.evteria.live.proto.LiveComment;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class AddLiveCommentResponse extends Message<AddLiveCommentResponse, AddLiveCommentResponse.Builder> {
    /**
     * Shared codec passed to the superclass and used by parseFrom.
     */
    public static final ProtoAdapter<AddLiveCommentResponse> ADAPTER = new AddLiveCommentResponseAdapter();
    /**
     * Zeros returned by the getters in place of a missing field.
     */
    public static final Integer DEFAULT_CODE = Integer.valueOf(0);
    public static final Long DEFAULT_ID = Long.valueOf(0L);
    public static final Long DEFAULT_CREATETIME = Long.valueOf(0L);
    private static final long serialVersionUID = 0;
    /**
     * code uses INT32, so a negative value is written as a ten-byte varint on the wire.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", label = WireField.Label.REQUIRED, tag = 1)
    public final Integer code;
    /**
     * Declared before id but carries tag 3; wire order follows tags, not declaration order.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 3)
    public final Long createTime;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 2)
    public final Long id;

    public AddLiveCommentResponse(Integer code, Long id, Long createTime) {
        this(code, id, createTime, ByteString.EMPTY);
    }

    /**
     * unknownFields keeps the raw bytes of tags this class does not model so they survive
     * re-encoding.
     */
    public AddLiveCommentResponse(Integer code, Long id, Long createTime, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.code = code;
        this.id = id;
        this.createTime = createTime;
    }

    /**
     * Copies every field and the unknown fields into a new Builder, leaving this message
     * unchanged.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.code = this.code;
        builder.id = this.id;
        builder.createTime = this.createTime;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof AddLiveCommentResponse)) {
            return false;
        }
        AddLiveCommentResponse o = (AddLiveCommentResponse) other;
        // code is compared with equals directly, while id and createTime use Internal.equals so
        // two nulls count as equal.
        return unknownFields().equals(o.unknownFields()) && this.code.equals(o.code) && Internal.equals(this.id, o.id) && Internal.equals(this.createTime, o.createTime);
    }

    public int hashCode() {
        // Computed once and cached in the inherited field, where 0 stands for not yet computed.
        int result = this.hashCode;
        if (result == 0) {
            int hashCode = (((unknownFields().hashCode() * 37) + this.code.hashCode()) * 37) + (this.id != null ? this.id.hashCode() : 0);
            result = (hashCode * 37) + (this.createTime != null ? this.createTime.hashCode() : 0);
            this.hashCode = result;
        }
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", code=");
        builder.append(this.code);
        if (this.id != null) {
            builder.append(", id=");
            builder.append(this.id);
        }
        if (this.createTime != null) {
            builder.append(", createTime=");
            builder.append(this.createTime);
        }
        // For example ", code=0, id=9" becomes "AddLiveCommentResponse{code=0, id=9}".
        return builder.replace(0, 2, "AddLiveCommentResponse{").append('}').toString();
    }

    /**
     * Decodes one complete serialized response; decode errors are thrown as IOException.
     */
    public static final AddLiveCommentResponse parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * Returns 0 when code was never set; hasCode is needed when 0 and absent must be told apart.
     */
    public Integer getCode() {
        if (this.code == null) {
            return DEFAULT_CODE;
        }
        return this.code;
    }

    public boolean hasCode() {
        return this.code != null;
    }

    public Long getId() {
        if (this.id == null) {
            return DEFAULT_ID;
        }
        return this.id;
    }

    public boolean hasId() {
        return this.id != null;
    }

    public Long getCreateTime() {
        if (this.createTime == null) {
            return DEFAULT_CREATETIME;
        }
        return this.createTime;
    }

    public boolean hasCreateTime() {
        return this.createTime != null;
    }

    private static final class AddLiveCommentResponseAdapter extends ProtoAdapter<AddLiveCommentResponse> {
        public AddLiveCommentResponseAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, AddLiveCommentResponse.class);
        }

        public int encodedSize(AddLiveCommentResponse value) {
            // A null id or createTime adds 0 bytes, and the raw unknown bytes are added in full.
            return ((ProtoAdapter.INT32.encodedSizeWithTag(1, value.code) + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.id)) + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.createTime)) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, AddLiveCommentResponse value) throws IOException {
            // Written in tag order 1, 2, 3 with unknown bytes last; null fields are left out of
            // the output.
            ProtoAdapter.INT32.encodeWithTag(writer, 1, value.code);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.id);
            ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.createTime);
            writer.writeBytes(value.unknownFields());
        }

        public AddLiveCommentResponse decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be handed back to endMessage once nextTag reports
            // -1 at the end of this message.
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    break;
                }
                switch (tag) {
                    case 1:
                        builder.setCode(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 2:
                        builder.setId(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 3:
                        builder.setCreateTime(ProtoAdapter.UINT64.decode(reader));
                        break;
                    default:
                        // An unknown tag is read with the raw adapter for its wire encoding and
                        // kept, so fields this class does not model pass through unchanged.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        /**
         * Only unknown fields are removed; code, id and createTime are kept as they are.
         */
        public AddLiveCommentResponse redact(AddLiveCommentResponse value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable builder filled by decode and newBuilder; each setter returns the builder for
     * chaining.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<AddLiveCommentResponse, Builder> {
        public Integer code;
        public Long createTime;
        public Long id;

        public Builder setCode(Integer code) {
            this.code = code;
            return this;
        }

        public Builder setId(Long id) {
            this.id = id;
            return this;
        }

        public Builder setCreateTime(Long createTime) {
            this.createTime = createTime;
            return this;
        }

        public AddLiveCommentResponse build() {
            // Builds even when code is null; such an instance returns DEFAULT_CODE from getCode
            // while hasCode reports false.
            return new AddLiveCommentResponse(this.code, this.id, this.createTime, super.buildUnknownFields());
        }
    }
}
