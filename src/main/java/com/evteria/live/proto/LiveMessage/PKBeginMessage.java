/*
 * Models a protobuf message holding two PKInfo values, one per side, and converts it to and from
 * wire bytes through the Wire runtime. Messages are made with the constructors or by filling a
 * Builder and calling build. The nested adapter decodes by feeding each parsed field into a
 * Builder, and it also sizes, encodes and redacts messages. Instances are immutable: to change
 * one, call newBuilder, which copies both fields and any preserved unknown fields, edit the copy,
 * then rebuild. toByteArray and parseFrom simply delegate to the shared ADAPTER.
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

public final class PKBeginMessage extends com.squareup.wire.Message<PKBeginMessage, PKBeginMessage.Builder> {
    /**
     * Every instance passes this adapter to the superclass, so instance encoding and the static
     * parseFrom share one field layout.
     */
    public static final ProtoAdapter<PKBeginMessage> ADAPTER = new BeginMessageAdapter();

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

    public PKBeginMessage(PKInfo thisPKInfo, PKInfo otherPKInfo) {
        // Unknown fields default to an empty byte string, so a message made this way encodes only
        // its two known tags.
        this(thisPKInfo, otherPKInfo, ByteString.EMPTY);
    }

    public PKBeginMessage(PKInfo thisPKInfo, PKInfo otherPKInfo, ByteString unknownFields) {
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
        if (!(other instanceof PKBeginMessage)) return false;
        PKBeginMessage o = (PKBeginMessage) other;
        // Preserved unknown fields count toward equality, so equal PKInfo values with different
        // extra tags compare unequal; Internal.equals treats two nulls as equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(thisPKInfo, o.thisPKInfo)
                && Internal.equals(otherPKInfo, o.otherPKInfo);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, where 0 means not yet computed; a
        // message whose real hash is 0 is recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // A null field adds 0, so with both fields null the result is the unknown-fields hash
            // times 37 times 37, that is times 1369.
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
        // Each present field is appended with a leading ", " and the first two characters are
        // replaced by the prefix; with both fields null the buffer is empty, replace clamps its
        // end, and the output is PKBeginMessage{}.
        return builder.replace(0, 2, "PKBeginMessage{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final PKBeginMessage parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public PKInfo getThisPKInfo() {
        if (thisPKInfo == null) {
            // An absent field yields a newly built default PKInfo on each call rather than null,
            // so only hasThisPKInfo tells absent from present-but-empty.
            return new PKInfo.Builder().build();
        } else {
            return thisPKInfo;
        }
    }

    public PKInfo getOtherPKInfo() {
        if (otherPKInfo == null) {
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

    private static final class BeginMessageAdapter extends ProtoAdapter<PKBeginMessage> {
        BeginMessageAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, PKBeginMessage.class);
        }

        @Override
        public int encodedSize(PKBeginMessage value) {
            // Wire counts a null field as zero bytes, so this is the size of the present tagged
            // fields plus the raw unknown bytes, matching exactly what encode writes.
            return PKInfo.ADAPTER.encodedSizeWithTag(1, value.thisPKInfo)
                    + PKInfo.ADAPTER.encodedSizeWithTag(2, value.otherPKInfo)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, PKBeginMessage value) throws IOException {
            PKInfo.ADAPTER.encodeWithTag(writer, 1, value.thisPKInfo);
            PKInfo.ADAPTER.encodeWithTag(writer, 2, value.otherPKInfo);
            // Unknown bytes are appended after the known tags, so a decode-then-encode round trip
            // keeps tags this class does not define.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public PKBeginMessage decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage limits reading to this message's length so nextTag returns -1 at its
            // end; the returned token must be handed back to endMessage.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    // If a tag repeats, the setter replaces the earlier PKInfo rather than merging
                    // the two.
                    case 1: builder.setThisPKInfo(PKInfo.ADAPTER.decode(reader)); break;
                    case 2: builder.setOtherPKInfo(PKInfo.ADAPTER.decode(reader)); break;
                    default: {
                        // Unrecognised tags are read with the raw adapter for their wire encoding
                        // and kept as unknown fields instead of being dropped.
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
        public PKBeginMessage redact(PKBeginMessage value) {
            // Each present PKInfo is redacted by its own adapter, and unknown fields are cleared
            // so no uninterpreted bytes survive redaction.
            Builder builder = value.newBuilder();
            if (builder.thisPKInfo != null) builder.thisPKInfo = PKInfo.ADAPTER.redact(builder.thisPKInfo);
            if (builder.otherPKInfo != null) builder.otherPKInfo = PKInfo.ADAPTER.redact(builder.otherPKInfo);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<PKBeginMessage, Builder> {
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
        public PKBeginMessage build() {
            // Unknown fields gathered during decode or copied by newBuilder are folded into the
            // new message here; null fields are accepted and leave the has methods false.
            return new PKBeginMessage(thisPKInfo, otherPKInfo, super.buildUnknownFields());
        }
    }
}
