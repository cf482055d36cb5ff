/*
 * Holds a Wire protobuf message with six unsigned 32-bit integer fields on tags 1 to 6, plus any
 * unknown fields read from the wire. Decoding runs through the private adapter, which reads tags
 * into a Builder and then calls build(), and build() hands everything to the seven-argument
 * constructor. Encoding writes tags 1 to 6 in order and then the unknown-field bytes. Instances
 * cannot change once built: newBuilder copies every value back into a fresh Builder so that an
 * altered copy can be made. Getters put the DEFAULT_ constants in place of null fields, while the
 * has methods report whether a field was actually set.
 */
package com.evteria.live.proto.Live2;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class ChangeRoomInfoRsp extends Message<ChangeRoomInfoRsp, ChangeRoomInfoRsp.Builder> {
    /**
     * One adapter instance is passed to every message through the superclass constructor and also
     * used by parseFrom, so all encoding and decoding of this type goes through
     * ProtoAdapter_ChangeRoomInfoRsp.
     */
    public static final ProtoAdapter<ChangeRoomInfoRsp> ADAPTER = new ProtoAdapter_ChangeRoomInfoRsp();

    private static final long serialVersionUID = 0L;

    /**
     * The getters fall back to these values when a field is null; they are never written to the
     * wire, so an absent field encodes as nothing rather than as 0.
     */
    public static final Integer DEFAULT_RETCODE = 0;

    public static final Integer DEFAULT_MODCOVERSTATUS = 0;

    public static final Integer DEFAULT_MODGAMEPACKNAMESTATUS = 0;

    public static final Integer DEFAULT_MODENABLEVIEWERMICSTATUS = 0;

    public static final Integer DEFAULT_MODISMICBUSYSTATUS = 0;

    public static final Integer DEFAULT_MODTITLESTATUS = 0;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer retCode;

    /**
     * Tags 2 to 6 all follow this form: null means the field was not present, and encode and
     * encodedSize skip it.
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer modCoverStatus;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer modGamePackNameStatus;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer modEnableViewerMicStatus;

    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer modIsMicBusyStatus;

    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer modTitleStatus;

    /**
     * Builds a message by hand with no unknown fields, so equals and hashCode then depend only on
     * the six values.
     */
    public ChangeRoomInfoRsp(Integer retCode,
                             Integer modCoverStatus,
                             Integer modGamePackNameStatus,
                             Integer modEnableViewerMicStatus,
                             Integer modIsMicBusyStatus,
                             Integer modTitleStatus) {
        this(retCode, modCoverStatus, modGamePackNameStatus, modEnableViewerMicStatus, modIsMicBusyStatus, modTitleStatus, ByteString.EMPTY);
    }

    public ChangeRoomInfoRsp(Integer retCode,
                             Integer modCoverStatus,
                             Integer modGamePackNameStatus,
                             Integer modEnableViewerMicStatus,
                             Integer modIsMicBusyStatus,
                             Integer modTitleStatus,
                             ByteString unknownFields) {
        // The superclass stores the adapter and the unknown-field bytes, which unknownFields()
        // later returns to equals, hashCode, encode, newBuilder and redact.
        super(ADAPTER, unknownFields);
        this.retCode = retCode;
        this.modCoverStatus = modCoverStatus;
        this.modGamePackNameStatus = modGamePackNameStatus;
        this.modEnableViewerMicStatus = modEnableViewerMicStatus;
        this.modIsMicBusyStatus = modIsMicBusyStatus;
        this.modTitleStatus = modTitleStatus;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.retCode = retCode;
        builder.modCoverStatus = modCoverStatus;
        builder.modGamePackNameStatus = modGamePackNameStatus;
        builder.modEnableViewerMicStatus = modEnableViewerMicStatus;
        builder.modIsMicBusyStatus = modIsMicBusyStatus;
        builder.modTitleStatus = modTitleStatus;
        // Copying the unknown fields means a decode, newBuilder, build round trip keeps tags this
        // class does not know, so re-encoding still emits them.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ChangeRoomInfoRsp)) return false;
        // Two messages with equal values but different unknown-field bytes are unequal, because
        // the unknown bytes are part of the comparison.
        ChangeRoomInfoRsp o = (ChangeRoomInfoRsp) other;
        // Every field, retCode included, goes through Internal.equals, which tolerates nulls.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(retCode, o.retCode)
                && Internal.equals(modCoverStatus, o.modCoverStatus)
                && Internal.equals(modGamePackNameStatus, o.modGamePackNameStatus)
                && Internal.equals(modEnableViewerMicStatus, o.modEnableViewerMicStatus)
                && Internal.equals(modIsMicBusyStatus, o.modIsMicBusyStatus)
                && Internal.equals(modTitleStatus, o.modTitleStatus);
    }

    @Override
    public int hashCode() {
        // The hashCode field from Message caches the result, and 0 means not yet computed. Each
        // step multiplies the running value by 37 and adds the next field's hash. For example, a
        // running value r followed by retCode 1 gives r*37+1.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // A null field, retCode included, contributes 0.
            result = result * 37 + (retCode != null ? retCode.hashCode() : 0);
            result = result * 37 + (modCoverStatus != null ? modCoverStatus.hashCode() : 0);
            result = result * 37 + (modGamePackNameStatus != null ? modGamePackNameStatus.hashCode() : 0);
            result = result * 37 + (modEnableViewerMicStatus != null ? modEnableViewerMicStatus.hashCode() : 0);
            result = result * 37 + (modIsMicBusyStatus != null ? modIsMicBusyStatus.hashCode() : 0);
            result = result * 37 + (modTitleStatus != null ? modTitleStatus.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // retCode is appended even when null and then prints as null, while the other fields
        // appear only when set.
        builder.append(", retCode=").append(retCode);
        if (modCoverStatus != null) builder.append(", modCoverStatus=").append(modCoverStatus);
        if (modGamePackNameStatus != null)
            builder.append(", modGamePackNameStatus=").append(modGamePackNameStatus);
        if (modEnableViewerMicStatus != null)
            builder.append(", modEnableViewerMicStatus=").append(modEnableViewerMicStatus);
        if (modIsMicBusyStatus != null) builder.append(", modIsMicBusyStatus=").append(modIsMicBusyStatus);
        if (modTitleStatus != null) builder.append(", modTitleStatus=").append(modTitleStatus);
        // Every piece starts with ", ", so the first two characters are replaced by the class name
        // and brace. For example, retCode 0 and modTitleStatus 2 print as
        // ChangeRoomInfoRsp{retCode=0, modTitleStatus=2}.
        return builder.replace(0, 2, "ChangeRoomInfoRsp{").append('}').toString();
    }

    /**
     * Decodes one complete serialized message through ADAPTER and throws IOException when the
     * bytes cannot be decoded.
     */
    public static final ChangeRoomInfoRsp parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * Never returns null: an absent retCode reads as DEFAULT_RETCODE, so a caller that must tell a
     * real 0 from a missing field has to use hasRetCode.
     */
    public Integer getRetCode() {
        if (retCode == null) {
            return DEFAULT_RETCODE;
        }
        return retCode;
    }

    public Integer getModCoverStatus() {
        if (modCoverStatus == null) {
            return DEFAULT_MODCOVERSTATUS;
        }
        return modCoverStatus;
    }

    public Integer getModGamePackNameStatus() {
        if (modGamePackNameStatus == null) {
            return DEFAULT_MODGAMEPACKNAMESTATUS;
        }
        return modGamePackNameStatus;
    }

    public Integer getModEnableViewerMicStatus() {
        if (modEnableViewerMicStatus == null) {
            return DEFAULT_MODENABLEVIEWERMICSTATUS;
        }
        return modEnableViewerMicStatus;
    }

    public Integer getModIsMicBusyStatus() {
        if (modIsMicBusyStatus == null) {
            return DEFAULT_MODISMICBUSYSTATUS;
        }
        return modIsMicBusyStatus;
    }

    public Integer getModTitleStatus() {
        if (modTitleStatus == null) {
            return DEFAULT_MODTITLESTATUS;
        }
        return modTitleStatus;
    }

    /**
     * Tells set from unset without the default substitution the getters apply; a field decoded
     * with value 0 still reports true.
     */
    public boolean hasRetCode() {
        return retCode != null;
    }

    public boolean hasModCoverStatus() {
        return modCoverStatus != null;
    }

    public boolean hasModGamePackNameStatus() {
        return modGamePackNameStatus != null;
    }

    public boolean hasModEnableViewerMicStatus() {
        return modEnableViewerMicStatus != null;
    }

    public boolean hasModIsMicBusyStatus() {
        return modIsMicBusyStatus != null;
    }

    public boolean hasModTitleStatus() {
        return modTitleStatus != null;
    }

    private static final class ProtoAdapter_ChangeRoomInfoRsp extends ProtoAdapter<ChangeRoomInfoRsp> {
        public ProtoAdapter_ChangeRoomInfoRsp() {
            // LENGTH_DELIMITED is the wire type used when this message appears as a field inside
            // another message.
            super(FieldEncoding.LENGTH_DELIMITED, ChangeRoomInfoRsp.class);
        }

        @Override
        public int encodedSize(ChangeRoomInfoRsp value) {
            // Must agree byte for byte with encode below: null fields add nothing, and the unknown
            // bytes count at their raw length because they already carry their own tags.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.retCode)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.modCoverStatus)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.modGamePackNameStatus)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.modEnableViewerMicStatus)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(5, value.modIsMicBusyStatus)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(6, value.modTitleStatus)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ChangeRoomInfoRsp value) throws IOException {
            // Tags are written in ascending order and the unknown bytes last, so a reader sees the
            // known fields first and the preserved extras after them.
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.retCode);
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.modCoverStatus);
            ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.modGamePackNameStatus);
            ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.modEnableViewerMicStatus);
            ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.modIsMicBusyStatus);
            ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.modTitleStatus);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ChangeRoomInfoRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be handed back to endMessage; nextTag returns -1 at
            // this message's boundary, which ends the loop.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        // A tag that appears more than once overwrites the earlier value, so the
                        // last occurrence wins.
                        builder.setRetCode(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.setModCoverStatus(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 3:
                        builder.setModGamePackNameStatus(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 4:
                        builder.setModEnableViewerMicStatus(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 5:
                        builder.setModIsMicBusyStatus(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 6:
                        builder.setModTitleStatus(ProtoAdapter.UINT32.decode(reader));
                        break;
                    default:
                        // An unrecognized tag is read with the raw adapter for its wire type and
                        // kept on the builder, so it survives re-encoding instead of being
                        // dropped.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            // The decoded values pass through build() unchanged, nulls included for tags that
            // never appeared.
            return builder.build();
        }

        @Override
        public ChangeRoomInfoRsp redact(ChangeRoomInfoRsp value) {
            // No field here is marked as redacted, so redaction only drops the unknown fields and
            // keeps all six values.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * The public fields and the setters both assign directly, and each setter returns this for
     * chaining; build() can be called more than once, each time making a new message from the
     * current state.
     */
    public static final class Builder extends Message.Builder<ChangeRoomInfoRsp, Builder> {
        public Integer retCode;

        public Integer modCoverStatus;

        public Integer modGamePackNameStatus;

        public Integer modEnableViewerMicStatus;

        public Integer modIsMicBusyStatus;

        public Integer modTitleStatus;

        public Builder() {
        }

        public Builder setRetCode(Integer retCode) {
            this.retCode = retCode;
            return this;
        }

        public Builder setModCoverStatus(Integer modCoverStatus) {
            this.modCoverStatus = modCoverStatus;
            return this;
        }

        public Builder setModGamePackNameStatus(Integer modGamePackNameStatus) {
            this.modGamePackNameStatus = modGamePackNameStatus;
            return this;
        }

        public Builder setModEnableViewerMicStatus(Integer modEnableViewerMicStatus) {
            this.modEnableViewerMicStatus = modEnableViewerMicStatus;
            return this;
        }

        public Builder setModIsMicBusyStatus(Integer modIsMicBusyStatus) {
            this.modIsMicBusyStatus = modIsMicBusyStatus;
            return this;
        }

        public Builder setModTitleStatus(Integer modTitleStatus) {
            this.modTitleStatus = modTitleStatus;
            return this;
        }

        @Override
        public ChangeRoomInfoRsp build() {
            // Passes the current values straight to the constructor, nulls included, along with
            // the unknown fields collected by the superclass builder.
            return new ChangeRoomInfoRsp(retCode,
                    modCoverStatus,
                    modGamePackNameStatus,
                    modEnableViewerMicStatus,
                    modIsMicBusyStatus,
                    modTitleStatus,
                    super.buildUnknownFields());
        }
    }
}
