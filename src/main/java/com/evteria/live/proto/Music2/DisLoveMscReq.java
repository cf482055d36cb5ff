/*
 * Defines an immutable Wire protobuf message with two required unsigned fields: a 64-bit uid under
 * tag 1 and a 32-bit mid under tag 2. Any unrecognized fields are kept as raw bytes. Callers
 * assemble it through the nested Builder, whose build() rejects a missing field, and serialize it
 * with toByteArray through the shared static ADAPTER. The adapter writes tags 1 and 2 and then the
 * retained unknown bytes. Decoding walks the tags into a fresh Builder and ends with the same
 * build() check, so a decoded message always has both fields set.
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

public final class DisLoveMscReq extends Message<DisLoveMscReq, DisLoveMscReq.Builder> {
    /**
     * One adapter instance is shared by every message of this type; the constructor passes it to
     * the Message base, and toByteArray uses it to encode.
     */
    public static final ProtoAdapter<DisLoveMscReq> ADAPTER = new ProtoAdapter_DisLoveMscReq();
    public static final Long DEFAULT_UID = 0l;
    public static final Integer DEFAULT_MID = 0;
    private static final long serialVersionUID = 0;
    /**
     * Sent as an unsigned varint, while the Java Long holds the raw 64 bits, so wire values above
     * Long.MAX_VALUE show up here as negative numbers.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long uid;
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer mid;

    /**
     * Starts with no unknown fields; unlike Builder.build, neither constructor checks for null.
     */
    public DisLoveMscReq(Long uid, Integer mid) {
        this(uid, mid, ByteString.EMPTY);
    }

    public DisLoveMscReq(Long uid, Integer mid, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uid = uid;
        this.mid = mid;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.uid = uid;
        builder.mid = mid;
        // Carries the retained unknown bytes over, so a message rebuilt from this builder encodes
        // them again.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof DisLoveMscReq)) return false;
        DisLoveMscReq o = (DisLoveMscReq) other;
        // uid and mid are dereferenced directly, which relies on build() having required both.
        return unknownFields().equals(o.unknownFields())
                && uid.equals(o.uid)
                && mid.equals(o.mid);
    }

    public int hashCode() {
        // The base class caches the hash in hashCode, where 0 means not yet computed, so a hash
        // that really is 0 is recomputed on each call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + uid.hashCode();
            result = result * 37 + mid.hashCode();
            hashCode = result;
        }
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", uid=").append(uid);
        builder.append(", mid=").append(mid);
        // Each field appends a leading ", " and replace(0, 2, ...) swaps the first one for the
        // class name, so uid=7, mid=3 gives "DisLoveMscReq{uid=7, mid=3}".
        return builder.replace(0, 2, "DisLoveMscReq{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final class Builder extends Message.Builder<DisLoveMscReq, Builder> {
        public Long uid;

        public Integer mid;

        public Builder setUid(Long uid) {
            this.uid = uid;
            return this;
        }

        public Builder setMid(Integer mid) {
            this.mid = mid;
            return this;
        }

        public DisLoveMscReq build() {
            // The exception names whichever required fields are null; if only mid is unset, only
            // "mid" is reported.
            if (uid == null
                    || mid == null) {
                throw Internal.missingRequiredFields(uid, "uid", mid, "mid");
            }
            return new DisLoveMscReq(uid, mid, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_DisLoveMscReq extends ProtoAdapter<DisLoveMscReq> {
        public ProtoAdapter_DisLoveMscReq() {
            super(FieldEncoding.LENGTH_DELIMITED, DisLoveMscReq.class);
        }

        public int encodedSize(DisLoveMscReq value) {
            // Each field costs one key byte plus its varint; for example, uid=300 takes 1 + 2 = 3
            // bytes.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uid)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.mid)
                    + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, DisLoveMscReq value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uid);
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.mid);
            // Unknown bytes go after the known fields, so a decode and re-encode keeps fields this
            // class does not define.
            writer.writeBytes(value.unknownFields());
        }

        public DisLoveMscReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage marks the length-delimited body and must be handed back
            // to endMessage.
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of the body; if a tag repeats, the later value
            // overwrites the earlier one.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setUid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        builder.setMid(ProtoAdapter.UINT32.decode(reader));
                        break;
                    default:
                        // An unknown tag is read with the raw adapter for its wire type and
                        // stored, so it survives a round trip.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            // Throws if the input lacked tag 1 or tag 2.
            return builder.build();
        }

        public DisLoveMscReq redact(DisLoveMscReq value) {
            // Only the unknown fields are dropped, so uid and mid come through unchanged.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
