/*
 * Defines an immutable protobuf message with four optional fields: from and to as uint64 at tags 1
 * and 2, and seq and result as uint32 at tags 3 and 4, with a Builder and a private Wire adapter.
 * The fields are declared in name order, but the constructors, newBuilder, equals, hashCode,
 * toString and the encoder all follow the tag order from, to, seq, result. Bytes come in through
 * parseFrom to the adapter's decode loop and go out through toByteArray to encode, and both depend
 * on the same tag numbers. Each getter replaces a missing field with its zero default, while the
 * has methods show whether the field was set.
 */
package com.xiaomi.channel.proto.MiTalkChatMessage;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class SetChatMessageStatusNotify extends Message<SetChatMessageStatusNotify, SetChatMessageStatusNotify.Builder> {
    public static final ProtoAdapter<SetChatMessageStatusNotify> ADAPTER = new ProtoAdapter_SetChatMessageStatusNotify();
    /**
     * The getters are the only code here that reads these defaults; the fields themselves stay
     * null when absent.
     */
    public static final Long DEFAULT_FROM = 0L;
    public static final Integer DEFAULT_RESULT = 0;
    public static final Integer DEFAULT_SEQ = 0;
    public static final Long DEFAULT_TO = 0L;
    private static final long serialVersionUID = 0;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 1)
    public final Long from;
    /**
     * A uint32 stored in a signed Integer, so a wire value of 4294967295 reads back as -1; the
     * same holds for seq.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 4)
    public final Integer result;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 3)
    public final Integer seq;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 2)
    public final Long to;

    /**
     * The parameter order from, to, seq, result follows tags 1 to 4 rather than the field
     * declaration order, so positional calls must keep it.
     */
    public SetChatMessageStatusNotify(Long from2, Long to2, Integer seq2, Integer result2) {
        this(from2, to2, seq2, result2, ByteString.EMPTY);
    }

    public SetChatMessageStatusNotify(Long from2, Long to2, Integer seq2, Integer result2, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.from = from2;
        this.to = to2;
        this.seq = seq2;
        this.result = result2;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.from = this.from;
        builder.to = this.to;
        builder.seq = this.seq;
        builder.result = this.result;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof SetChatMessageStatusNotify)) {
            return false;
        }
        SetChatMessageStatusNotify o = (SetChatMessageStatusNotify) other;
        // Compares unknown fields first and then the four fields in tag order; a null field equals
        // only another null.
        if (!unknownFields().equals(o.unknownFields()) || !Internal.equals(this.from, o.from) || !Internal.equals(this.to, o.to) || !Internal.equals(this.seq, o.seq) || !Internal.equals(this.result, o.result)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // result2 and result3 are hash values, not the result field; the base class caches the
        // hash and 0 means it has not been computed yet.
        int result2 = this.hashCode;
        if (result2 != 0) {
            return result2;
        }
        // Folds the unknown fields and the four fields in tag order with multiplier 37, and each
        // null field adds 0.
        int result3 = ((((((((unknownFields().hashCode() * 37) + (this.from != null ? this.from.hashCode() : 0)) * 37) + (this.to != null ? this.to.hashCode() : 0)) * 37) + (this.seq != null ? this.seq.hashCode() : 0)) * 37) + (this.result != null ? this.result.hashCode() : 0));
        this.hashCode = result3;
        return result3;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.from != null) {
            builder.append(", from=");
            builder.append(this.from);
        }
        if (this.to != null) {
            builder.append(", to=");
            builder.append(this.to);
        }
        if (this.seq != null) {
            builder.append(", seq=");
            builder.append(this.seq);
        }
        if (this.result != null) {
            builder.append(", result=");
            builder.append(this.result);
        }
        // Trims the leading ", " of the first appended field; from 10 and seq 3 alone print as
        // "SetChatMessageStatusNotify{from=10, seq=3}".
        return builder.replace(0, 2, "SetChatMessageStatusNotify{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final SetChatMessageStatusNotify parseFrom(byte[] bytes) throws IOException {
        return ADAPTER.decode(bytes);
    }

    public Long getFrom() {
        return this.from == null ? DEFAULT_FROM : this.from;
    }

    public Long getTo() {
        return this.to == null ? DEFAULT_TO : this.to;
    }

    public Integer getSeq() {
        return this.seq == null ? DEFAULT_SEQ : this.seq;
    }

    /**
     * Returns 0 for an absent result; use hasResult to tell an unset result from an explicit 0.
     */
    public Integer getResult() {
        return this.result == null ? DEFAULT_RESULT : this.result;
    }

    public boolean hasFrom() {
        return this.from != null;
    }

    public boolean hasTo() {
        return this.to != null;
    }

    public boolean hasSeq() {
        return this.seq != null;
    }

    public boolean hasResult() {
        return this.result != null;
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<SetChatMessageStatusNotify, Builder> {
        public Long from;
        public Integer result;
        public Integer seq;
        public Long to;

        public Builder setFrom(Long from2) {
            this.from = from2;
            return this;
        }

        public Builder setTo(Long to2) {
            this.to = to2;
            return this;
        }

        public Builder setSeq(Integer seq2) {
            this.seq = seq2;
            return this;
        }

        public Builder setResult(Integer result2) {
            this.result = result2;
            return this;
        }

        /**
         * Hands the builder's fields to the five-argument constructor in tag order; no field is
         * required, so unset ones stay null.
         */
        public SetChatMessageStatusNotify build() {
            return new SetChatMessageStatusNotify(this.from, this.to, this.seq, this.result, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_SetChatMessageStatusNotify extends ProtoAdapter<SetChatMessageStatusNotify> {
        public ProtoAdapter_SetChatMessageStatusNotify() {
            super(FieldEncoding.LENGTH_DELIMITED, SetChatMessageStatusNotify.class);
        }

        public int encodedSize(SetChatMessageStatusNotify value) {
            // For example, from 1, to 2, seq 3 and result 0 with no unknown fields measure 2 bytes
            // per field, 8 in total; result 0 is still counted because it is set rather than null.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.from) + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.to) + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.seq) + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.result) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, SetChatMessageStatusNotify value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.from);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.to);
            ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.seq);
            ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.result);
            // Unknown fields go last, after tag 4, in the raw form in which they were decoded.
            writer.writeBytes(value.unknownFields());
        }

        public SetChatMessageStatusNotify decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                int tag = nextTag;
                // nextTag yields -1 at the end of the message, and only then are endMessage and
                // build called.
                if (nextTag != -1) {
                    switch (tag) {
                        case 1:
                            builder.setFrom(ProtoAdapter.UINT64.decode(reader));
                            break;
                        case 2:
                            builder.setTo(ProtoAdapter.UINT64.decode(reader));
                            break;
                        case 3:
                            builder.setSeq(ProtoAdapter.UINT32.decode(reader));
                            break;
                        case 4:
                            builder.setResult(ProtoAdapter.UINT32.decode(reader));
                            break;
                        default:
                            // Tags other than 1 to 4 are read raw by their wire encoding and kept
                            // on the builder, so they survive a decode and re-encode.
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                            break;
                    }
                } else {
                    reader.endMessage(token);
                    return builder.build();
                }
            }
        }

        public SetChatMessageStatusNotify redact(SetChatMessageStatusNotify value) {
            // Keeps from, to, seq and result unchanged and removes only the unrecognised fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
