/*
 * Models the reply to a live-initialisation request as a Wire protobuf message: a required
 * unsigned 32-bit return code plus three optional boolean flags under tags 2 to 4. The nested
 * adapter turns instances into wire bytes and back, routing decoded tags into the Builder and
 * keeping unknown tags so they are written out again on re-encoding. The Builder does not check
 * the required field, so any of the four fields may be null after decoding. Callers read values
 * through the getX methods, which substitute the DEFAULT_ constants for absent fields, and use
 * hasX to tell an absent field from a sent false or 0.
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

public final class BeginLiveInitRsp extends Message<BeginLiveInitRsp, BeginLiveInitRsp.Builder> {
    public static final ProtoAdapter<BeginLiveInitRsp> ADAPTER = new RspAdapter();
    /**
     * Fallbacks that the getters return when a field was not present on the wire, while the
     * message fields themselves stay null in that case.
     */
    public static final Integer DEFAULT_RETCODE = 0;
    public static final Boolean DEFAULT_TICKETLIVE = false;
    public static final Boolean DEFAULT_ENABLEVIEWERMIC = false;
    public static final Boolean DEFAULT_ABLERADIOLIVE = false;
    private static final long serialVersionUID = 0;
    /**
     * UINT32 values are held in a signed Integer, so codes above Integer.MAX_VALUE read back as
     * negative numbers.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED,
            tag = 1
    )
    public final Integer retCode;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BOOL",
            tag = 2
    )
    public final Boolean ticketLive;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BOOL",
            tag = 3
    )
    public final Boolean enableViewerMic;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BOOL",
            tag = 4
    )
    public final Boolean ableRadioLive;

    public BeginLiveInitRsp(Integer retCode, Boolean ticketLive, Boolean enableViewerMic, Boolean ableRadioLive) {
        this(retCode, ticketLive, enableViewerMic, ableRadioLive, ByteString.EMPTY);
    }

    public BeginLiveInitRsp(Integer retCode, Boolean ticketLive, Boolean enableViewerMic, Boolean ableRadioLive, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.retCode = retCode;
        this.ticketLive = ticketLive;
        this.enableViewerMic = enableViewerMic;
        this.ableRadioLive = ableRadioLive;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.retCode = this.retCode;
        builder.ticketLive = this.ticketLive;
        builder.enableViewerMic = this.enableViewerMic;
        builder.ableRadioLive = this.ableRadioLive;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof BeginLiveInitRsp)) {
            return false;
        } else {
            BeginLiveInitRsp o = (BeginLiveInitRsp) other;
            // retCode and the optional flags go through Internal.equals, which tolerates null.
            return !unknownFields().equals(o.unknownFields()) || !Internal.equals(this.retCode, o.retCode) || !Internal.equals(this.ticketLive, o.ticketLive) || !Internal.equals(this.enableViewerMic, o.enableViewerMic) || !Internal.equals(this.ableRadioLive, o.ableRadioLive) ? false : true;
        }
    }

    public int hashCode() {
        int result = this.hashCode;
        if (result == 0) {
            // Each field adds its own hash, or 0 when null, folded with a multiplier of 37 in
            // declaration order. A total of 0 leaves the cache unset, so the hash is recomputed on
            // the next call.
            result = unknownFields().hashCode() * 37 + (this.retCode != null ? this.retCode.hashCode() : 0);
            result = result * 37 + (this.ticketLive != null ? this.ticketLive.hashCode() : 0);
            result = result * 37 + (this.enableViewerMic != null ? this.enableViewerMic.hashCode() : 0);
            result = result * 37 + (this.ableRadioLive != null ? this.ableRadioLive.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // retCode is added even when null, which guarantees a leading ', ' for the replace below;
        // with only retCode 0 and ticketLive true the result is 'BeginLiveInitRsp{retCode=0,
        // ticketLive=true}'.
        builder.append(", retCode=").append(this.retCode);
        if (this.ticketLive != null) {
            builder.append(", ticketLive=").append(this.ticketLive);
        }

        if (this.enableViewerMic != null) {
            builder.append(", enableViewerMic=").append(this.enableViewerMic);
        }

        if (this.ableRadioLive != null) {
            builder.append(", ableRadioLive=").append(this.ableRadioLive);
        }

        return builder.replace(0, 2, "BeginLiveInitRsp{").append('}').toString();
    }

    /**
     * Static entry point for raw bytes, and a missing retCode does not make it throw because the
     * Builder skips the required-field check.
     */
    public static final BeginLiveInitRsp parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * Returns 0 rather than null when tag 1 was absent, so a missing code reads the same as a sent
     * 0, and hasRetCode is what tells the two apart.
     */
    public Integer getRetCode() {
        if (retCode == null) {
            return DEFAULT_RETCODE;
        }
        return retCode;
    }

    public Boolean getTicketLive() {
        if (ticketLive == null) {
            return DEFAULT_TICKETLIVE;
        }
        return ticketLive;
    }

    public Boolean getEnableViewerMic() {
        if (enableViewerMic == null) {
            return DEFAULT_ENABLEVIEWERMIC;
        }
        return enableViewerMic;
    }

    public Boolean getAbleRadioLive() {
        if (ableRadioLive == null) {
            return DEFAULT_ABLERADIOLIVE;
        }
        return ableRadioLive;
    }


    /**
     * These presence tests report whether a field was set, which is the only way to tell an
     * omitted flag from an explicit false.
     */
    public boolean hasRetCode() {
        return (this.retCode != null);
    }

    public boolean hasTicketLive() {
        return (this.ticketLive != null);
    }

    public boolean hasEnableViewerMic() {
        return (this.enableViewerMic != null);
    }

    public boolean hasAbleRadioLive() {
        return (this.ableRadioLive != null);
    }

    private static final class RspAdapter extends ProtoAdapter<BeginLiveInitRsp> {
        public RspAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, BeginLiveInitRsp.class);
        }

        /**
         * Sums the same four tagged fields that encode writes plus the unknown bytes, and Wire
         * counts a null field as zero bytes. Example: retCode 0 and ticketLive true take two bytes
         * each, four in total.
         */
        public int encodedSize(BeginLiveInitRsp value) {
            return UINT32.encodedSizeWithTag(1, value.retCode) + BOOL.encodedSizeWithTag(2, value.ticketLive) + BOOL.encodedSizeWithTag(3, value.enableViewerMic) + BOOL.encodedSizeWithTag(4, value.ableRadioLive) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, BeginLiveInitRsp value) throws IOException {
            // Fields go out in tag order and encodeWithTag skips the null ones, while the unknown
            // fields always come last, after every known tag.
            UINT32.encodeWithTag(writer, 1, value.retCode);
            BOOL.encodeWithTag(writer, 2, value.ticketLive);
            BOOL.encodeWithTag(writer, 3, value.enableViewerMic);
            BOOL.encodeWithTag(writer, 4, value.ableRadioLive);
            writer.writeBytes(value.unknownFields());
        }

        public BeginLiveInitRsp decode(ProtoReader reader) throws IOException {
            BeginLiveInitRsp.Builder builder = new BeginLiveInitRsp.Builder();
            long token = reader.beginMessage();

            while (true) {
                while (true) {
                    int tag = reader.nextTag();
                    if (tag == -1) {
                        reader.endMessage(token);
                        return builder.build();
                    }

                    // A tag that appears more than once keeps only its last value, because each
                    // case simply calls the setter again.
                    switch (tag) {
                        case 1:
                            builder.setRetCode(UINT32.decode(reader));
                            break;
                        case 2:
                            builder.setTicketLive(BOOL.decode(reader));
                            break;
                        case 3:
                            builder.setEnableViewerMic(BOOL.decode(reader));
                            break;
                        case 4:
                            builder.setAbleRadioLive(BOOL.decode(reader));
                            break;
                        default:
                            // Any other tag is read by its wire type and kept, so a sender's extra
                            // fields survive a decode followed by a re-encode.
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                            builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
        }

        public BeginLiveInitRsp redact(BeginLiveInitRsp value) {
            // Keeps all four known fields and drops only the unknown-field bytes.
            BeginLiveInitRsp.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable staging area used by decode and by newBuilder, whose public fields can be set
     * directly or through the chaining setters.
     */
    public static final class Builder extends Message.Builder<BeginLiveInitRsp, BeginLiveInitRsp.Builder> {
        public Integer retCode;
        public Boolean ticketLive;
        public Boolean ableRadioLive;
        public Boolean enableViewerMic;

        public Builder() {
        }

        public BeginLiveInitRsp.Builder setRetCode(Integer retCode) {
            this.retCode = retCode;
            return this;
        }

        public Builder setTicketLive(Boolean ticketLive) {
            this.ticketLive = ticketLive;
            return this;
        }

        public Builder setEnableViewerMic(Boolean enableViewerMic) {
            this.enableViewerMic = enableViewerMic;
            return this;
        }

        public Builder setAbleRadioLive(Boolean ableRadioLive) {
            this.ableRadioLive = ableRadioLive;
            return this;
        }

        /**
         * No required-field check happens here, even though retCode is declared REQUIRED, so a
         * message may be built with a null retCode.
         */
        public BeginLiveInitRsp build() {
            return new BeginLiveInitRsp(this.retCode, this.ticketLive, this.enableViewerMic, this.ableRadioLive, this.buildUnknownFields());
        }
    }
}
