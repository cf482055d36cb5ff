/*
 * Wraps one optional boolean flag, is_mic, as an immutable Wire message. Values are assembled with
 * the Builder and frozen by build(), which also attaches unknown fields kept from decoding;
 * newBuilder() reverses that for edits. ProtoAdapter_MicBrief handles size, encoding, decoding and
 * redaction, and toByteArray and parseFrom delegate to it. A null is_mic marks the field as
 * absent: getIsMic reports false for it, and hasIsMic tells absent apart from an explicit false.
 */
package com.evteria.live.proto.LiveShow;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

/**
 * Whether a live is linked with a viewer on the mic.
 */
public final class MicBrief extends Message<MicBrief, MicBrief.Builder> {
    public static final ProtoAdapter<MicBrief> ADAPTER = new ProtoAdapter_MicBrief();

    /**
     * What getIsMic returns when is_mic is null.
     */
    public static final Boolean DEFAULT_IS_MIC = false;

    private static final long serialVersionUID = 0L;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean is_mic;

    public MicBrief(Boolean is_mic) {
        // Builds a message with an empty unknown-field payload.
        this(is_mic, ByteString.EMPTY);
    }

    public MicBrief(Boolean is_mic, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.is_mic = is_mic;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.is_mic = is_mic;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof MicBrief)) return false;
        MicBrief o = (MicBrief) other;
        // Equal only when both the flag and the preserved unknown bytes match. Null and false
        // count as different values here, even though getIsMic gives false for both.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(is_mic, o.is_mic);
    }

    @Override
    public int hashCode() {
        // 0 means "not computed yet"; every field is final, so the cached value stays valid.
        int result = super.hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Boolean.hashCode is 1231 for true and 1237 for false, and a null flag adds 0, so all
            // three states hash apart for the same unknown fields.
            result = result * 37 + (is_mic != null ? is_mic.hashCode() : 0);
            super.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (is_mic != null) builder.append(", is_mic=").append(is_mic);
        // With is_mic=true this yields "MicBrief{is_mic=true}"; with is_mic null the separator
        // replace on an empty builder yields "MicBrief{}".
        return builder.replace(0, 2, "MicBrief{").append('}').toString();
    }

    public byte[] toByteArray() {
        return MicBrief.ADAPTER.encode(this);
    }

    public static final MicBrief parseFrom(byte[] data) throws IOException {
        return MicBrief.ADAPTER.decode(data);
    }

    public Boolean getIsMic() {
        // Absent and false read the same here; check hasIsMic when the difference matters.
        if (this.is_mic == null) {
            return DEFAULT_IS_MIC;
        }
        return this.is_mic;
    }

    public boolean hasIsMic() {
        return this.is_mic != null;
    }

    public static final class Builder extends Message.Builder<MicBrief, Builder> {
        public Boolean is_mic;

        public Builder() {
        }

        public Builder setIsMic(Boolean is_mic) {
            this.is_mic = is_mic;
            return this;
        }

        @Override
        public MicBrief build() {
            return new MicBrief(is_mic, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_MicBrief extends ProtoAdapter<MicBrief> {
        ProtoAdapter_MicBrief() {
            super(FieldEncoding.LENGTH_DELIMITED, MicBrief.class);
        }

        @Override
        public int encodedSize(MicBrief value) {
            // A present flag costs one key byte plus one value byte, so 2 bytes. Even false is
            // written, since only a null value is skipped.
            return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.is_mic)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, MicBrief value) throws IOException {
            ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.is_mic);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public MicBrief decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Reads tags until nextTag signals the end of this message with -1. Fields may arrive
            // in any order.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        // A repeated tag 1 overwrites the earlier value, so the last flag wins.
                        builder.setIsMic(ProtoAdapter.BOOL.decode(reader));
                        break;
                    default:
                        // Unknown tags are kept so that they survive a re-encode.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            // Must pair with beginMessage above so a nested MicBrief stops at its own length.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public MicBrief redact(MicBrief value) {
            // Removes only the unknown fields; is_mic is kept, since it is not marked redacted.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
