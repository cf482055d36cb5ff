/*
 * Models a protobuf message carrying this side's and the other side's PKInfo, tags 1 and 2, and
 * converts it to and from wire bytes with the Wire runtime. Construction goes through the
 * constructors or a Builder. Decoding runs through the nested adapter, which fills a Builder field
 * by field and then builds the message. The message is immutable; newBuilder copies both fields
 * and the preserved unknown fields so a changed copy can be rebuilt. toByteArray and parseFrom
 * delegate to the shared ADAPTER, which also computes encoded size and performs redaction.
 */
package com.evteria.live.proto.LiveMessage;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import com.evteria.live.proto.LiveCommon.PKInfo;

import java.io.IOException;

import okio.ByteString;

public final class PKEndMessage extends com.squareup.wire.Message<PKEndMessage, PKEndMessage.Builder> {
    /**
     * Each instance passes this adapter to the superclass, so encoding an instance and parseFrom
     * use the same field layout.
     */
    public static final ProtoAdapter<PKEndMessage> ADAPTER = new EndMessageAdapter();

    private static final long serialVersionUID = 0L;

    @WireField(
            tag = 1,
            adapter = "com.evteria.live.proto.LiveCommon.PKInfo#ADAPTER"
    )
    public final PKInfo thisPKInfo;

    @WireField(
            tag = 2,
            adapter = "com.evteria.live.proto.LiveCommon.PKInfo#ADAPTER"
    )
    public final PKInfo otherPKInfo;

    public PKEndMessage(PKInfo thisPKInfo, PKInfo otherPKInfo) {
        // With no unknown fields given, an empty byte string is used and encoding emits only tags
        // 1 and 2.
        this(thisPKInfo, otherPKInfo, ByteString.EMPTY);
    }

    public PKEndMessage(PKInfo thisPKInfo, PKInfo otherPKInfo, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.thisPKInfo = thisPKInfo;
        this.otherPKInfo = otherPKInfo;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.thisPKInfo = thisPKInfo;
        builder.otherPKInfo = otherPKInfo;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof PKEndMessage)) return false;
        PKEndMessage o = (PKEndMessage) other;
        // Equality includes the preserved unknown bytes, and Internal.equals treats two nulls as
        // equal, so two empty messages compare equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(thisPKInfo, o.thisPKInfo)
                && Internal.equals(otherPKInfo, o.otherPKInfo);
    }

    @Override
    public int hashCode() {
        // The result is cached in the inherited hashCode field, with 0 meaning uncomputed, so a
        // genuine hash of 0 is recalculated each call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (thisPKInfo != null ? thisPKInfo.hashCode() : 0);
            result = result * 37 + (otherPKInfo != null ? otherPKInfo.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (thisPKInfo != null) builder.append(", thisPKInfo=").append(thisPKInfo);
        if (otherPKInfo != null) builder.append(", otherPKInfo=").append(otherPKInfo);
        // Fields are appended with a leading ", " that replace swaps for the prefix; with both
        // fields null the empty buffer becomes PKEndMessage{}.
        return builder.replace(0, 2, "PKEndMessage{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final PKEndMessage parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public PKInfo getThisPKInfo() {
        if (thisPKInfo == null) {
            // A missing field returns a newly built default PKInfo on each call, never null, so
            // use hasThisPKInfo to detect absence.
            return new PKInfo.Builder().build();
        } else {
            return thisPKInfo;
        }
    }

    public PKInfo getOtherPKInfo() {
        if (otherPKInfo == null) {
            // Same fallback as getThisPKInfo, applied to the other side's PKInfo.
            return new PKInfo.Builder().build();
        } else {
            return otherPKInfo;
        }
    }

    public boolean hasThisPKInfo() {
        return (thisPKInfo != null);
    }

    public boolean hasOtherPKInfo() {
        return (otherPKInfo != null);
    }

    private static final class EndMessageAdapter extends ProtoAdapter<PKEndMessage> {
        EndMessageAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, PKEndMessage.class);
        }

        @Override
        public int encodedSize(PKEndMessage value) {
            // Null fields add zero bytes under Wire, so the size covers only present fields plus
            // the unknown bytes, and it must agree with encode.
            return PKInfo.ADAPTER.encodedSizeWithTag(1, value.thisPKInfo)
                    + PKInfo.ADAPTER.encodedSizeWithTag(2, value.otherPKInfo)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, PKEndMessage value) throws IOException {
            PKInfo.ADAPTER.encodeWithTag(writer, 1, value.thisPKInfo);
            PKInfo.ADAPTER.encodeWithTag(writer, 2, value.otherPKInfo);
            // Unknown bytes go after the known tags, preserving tags this class does not define
            // across a decode and re-encode.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public PKEndMessage decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage bounds this message so nextTag returns -1 at its end,
            // and endMessage needs that same token.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    // A duplicated tag overwrites the earlier value through the setter; the two
                    // PKInfo values are not merged.
                    case 1: builder.setThisPKInfo(PKInfo.ADAPTER.decode(reader)); break;
                    case 2: builder.setOtherPKInfo(PKInfo.ADAPTER.decode(reader)); break;
                    default: {
                        // Any other tag is read with the raw adapter for its wire encoding and
                        // stored as an unknown field rather than discarded.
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
        public PKEndMessage redact(PKEndMessage value) {
            // Present PKInfo values go through their own adapter's redact, and unknown fields are
            // cleared so nothing uninterpreted remains.
            Builder builder = value.newBuilder();
            if (builder.thisPKInfo != null) builder.thisPKInfo = PKInfo.ADAPTER.redact(builder.thisPKInfo);
            if (builder.otherPKInfo != null) builder.otherPKInfo = PKInfo.ADAPTER.redact(builder.otherPKInfo);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<PKEndMessage, Builder> {
        public PKInfo thisPKInfo;

        public PKInfo otherPKInfo;

        public Builder() {
        }

        public Builder setThisPKInfo(PKInfo thisPKInfo) {
            this.thisPKInfo = thisPKInfo;
            return this;
        }

        public Builder setOtherPKInfo(PKInfo otherPKInfo) {
            this.otherPKInfo = otherPKInfo;
            return this;
        }

        @Override
        public PKEndMessage build() {
            // Unknown fields collected while decoding or copied in newBuilder are attached here;
            // both fields may still be null.
            return new PKEndMessage(thisPKInfo, otherPKInfo, super.buildUnknownFields());
        }
    }
}
