/*
 * Defines an immutable Wire message with one required unsigned 64-bit uid under tag 1, plus
 * retained unknown bytes. It is built through the nested Builder, whose build() throws when uid is
 * null, and serialized by toByteArray through the shared ADAPTER. Decoding refills the same
 * Builder, so a parsed instance always has uid set. Equality and the cached hash include the
 * unknown bytes.
 */
package com.evteria.live.proto.Music2;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class GetChannelListReq extends Message<GetChannelListReq, GetChannelListReq.Builder> {
    public static final ProtoAdapter<GetChannelListReq> ADAPTER = new ProtoAdapter_GetChannelListReq();
    public static final Long DEFAULT_UID = 0l;
    private static final long serialVersionUID = 0;
    /**
     * The raw 64 bits are held in a Long, so wire values above Long.MAX_VALUE read as negative
     * here.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long uid;

    /**
     * Starts with no unknown fields; the constructors do not check uid for null.
     */
    public GetChannelListReq(Long uid) {
        this(uid, ByteString.EMPTY);
    }

    public GetChannelListReq(Long uid, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uid = uid;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.uid = uid;
        // Copies the unknown bytes so a rebuilt message writes them out again.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetChannelListReq)) return false;
        GetChannelListReq o = (GetChannelListReq) other;
        // uid is dereferenced directly, relying on build() having required it.
        return unknownFields().equals(o.unknownFields())
                && uid.equals(o.uid);
    }

    public int hashCode() {
        // The result is cached in the base hashCode field, where 0 means not yet computed.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + uid.hashCode();
            hashCode = result;
        }
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", uid=").append(uid);
        // The leading ", " is replaced by the class name, so uid=42 prints
        // "GetChannelListReq{uid=42}".
        return builder.replace(0, 2, "GetChannelListReq{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final class Builder extends Message.Builder<GetChannelListReq, Builder> {
        public Long uid;

        public Builder setUid(Long uid) {
            this.uid = uid;
            return this;
        }

        public GetChannelListReq build() {
            // uid is the only required field, so the exception lists just "uid".
            if (uid == null) {
                throw Internal.missingRequiredFields(uid, "uid");
            }
            return new GetChannelListReq(uid, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetChannelListReq extends ProtoAdapter<GetChannelListReq> {
        public ProtoAdapter_GetChannelListReq() {
            super(FieldEncoding.LENGTH_DELIMITED, GetChannelListReq.class);
        }

        public int encodedSize(GetChannelListReq value) {
            // One key byte plus the varint: uid=1 takes 2 bytes, and a value with all 64 bits set
            // takes 1 + 10 = 11.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uid)
                    + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, GetChannelListReq value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uid);
            // Unknown bytes follow tag 1 so they are not lost on re-encode.
            writer.writeBytes(value.unknownFields());
        }

        public GetChannelListReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // The loop ends when nextTag returns -1; a repeated tag 1 keeps the last value.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setUid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    default:
                        // Any other tag is read by its wire type and kept as an unknown field.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            // Throws if tag 1 never appeared in the input.
            return builder.build();
        }

        public GetChannelListReq redact(GetChannelListReq value) {
            // Redaction removes only the unknown fields; uid is kept.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
