/*
 * Holds a request with two required fields: a dialog id, sent as an unsigned 64-bit varint under
 * tag 1, and an already-open flag under tag 2. The nested Wire adapter converts it to and from
 * protobuf bytes. Decoding fills a Builder, and build() is where the two required fields are
 * enforced. Tags the adapter does not know are kept as raw unknown fields, so they survive a
 * decode-then-encode round trip.
 */
package com.evteria.live.proto.LiveMessage;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class ReportOpenDialogStatusReq extends com.squareup.wire.Message<ReportOpenDialogStatusReq, ReportOpenDialogStatusReq.Builder> {
    public static final ProtoAdapter<ReportOpenDialogStatusReq> ADAPTER;
    public static final Long DEFAULT_DIALOGID = Long.valueOf(0);
    public static final Boolean DEFAULT_ALREADYOPEN = Boolean.valueOf(false);
    private static final long serialVersionUID = 0;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", label = WireField.Label.REQUIRED, tag = 2)
    public final Boolean alreadyOpen;
    /**
     * Java has no unsigned long, so a uint64 of 2^63 or more arrives here as a negative Long, and
     * it is written back with the same bits.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", label = WireField.Label.REQUIRED, tag = 1)
    public final Long dialogId;

    private static final class ReportOpenDialogStatusReqAdapter extends ProtoAdapter<ReportOpenDialogStatusReq> {
        ReportOpenDialogStatusReqAdapter(FieldEncoding x0, Class x1) {
            super(x0, x1);
        }

        /**
         * This must count exactly the bytes that encode writes: each field's tag and value, then
         * the raw unknown bytes. For example, dialogId 300 (a two-byte varint) and alreadyOpen
         * false, with no unknown fields, give 1+2 + 1+1 = 5 bytes.
         */
        public int encodedSize(ReportOpenDialogStatusReq value) {
            return (UINT64.encodedSizeWithTag(1, value.dialogId) + BOOL.encodedSizeWithTag(2, value.alreadyOpen)) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, ReportOpenDialogStatusReq value) throws IOException {
            UINT64.encodeWithTag(writer, 1, value.dialogId);
            BOOL.encodeWithTag(writer, 2, value.alreadyOpen);
            // Unknown fields are written last, after tags 1 and 2, so their position may differ
            // from the bytes they were decoded from.
            writer.writeBytes(value.unknownFields());
        }

        public ReportOpenDialogStatusReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must go back to endMessage so the reader knows where
            // this message's bytes end; nextTag returns -1 once they are used up.
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    break;
                }
                switch (tag) {
                    case 1:
                        builder.setDialogId(UINT64.decode(reader));
                        break;
                    case 2:
                        builder.setAlreadyOpen(BOOL.decode(reader));
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
            reader.endMessage(token);
            // A stream missing tag 1 or tag 2 makes build() throw here rather than return a
            // half-filled message.
            return builder.build();
        }

        /**
         * Redaction only strips unknown fields; dialogId and alreadyOpen are kept unchanged.
         */
        public ReportOpenDialogStatusReq redact(ReportOpenDialogStatusReq value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<ReportOpenDialogStatusReq, Builder> {
        public Boolean alreadyOpen;
        public Long dialogId;

        public Builder setDialogId(Long dialogId) {
            this.dialogId = dialogId;
            return this;
        }

        public Builder setAlreadyOpen(Boolean alreadyOpen) {
            this.alreadyOpen = alreadyOpen;
            return this;
        }

        public ReportOpenDialogStatusReq build() {
            // Both required fields are checked in one call, so the exception can name every
            // missing field, not only the first.
            if (this.dialogId == null || this.alreadyOpen == null) {
                throw Internal.missingRequiredFields(this.dialogId, "dialogId", this.alreadyOpen, "alreadyOpen");
            }
            return new ReportOpenDialogStatusReq(this.dialogId, this.alreadyOpen, super.buildUnknownFields());
        }
    }

    static {
        ADAPTER = new ReportOpenDialogStatusReqAdapter(FieldEncoding.LENGTH_DELIMITED, ReportOpenDialogStatusReq.class);
    }

    /**
     * Unlike build(), the constructors do not check for null fields.
     */
    public ReportOpenDialogStatusReq(Long dialogId, Boolean alreadyOpen) {
        this(dialogId, alreadyOpen, ByteString.EMPTY);
    }

    public ReportOpenDialogStatusReq(Long dialogId, Boolean alreadyOpen, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.dialogId = dialogId;
        this.alreadyOpen = alreadyOpen;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.dialogId = this.dialogId;
        builder.alreadyOpen = this.alreadyOpen;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof ReportOpenDialogStatusReq)) {
            return false;
        }
        ReportOpenDialogStatusReq o = (ReportOpenDialogStatusReq) other;
        if (unknownFields().equals(o.unknownFields()) && this.dialogId.equals(o.dialogId) && this.alreadyOpen.equals(o.alreadyOpen)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed, so
        // a hash that really is 0 is recomputed on every call.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        result = (((unknownFields().hashCode() * 37) + this.dialogId.hashCode()) * 37) + this.alreadyOpen.hashCode();
        this.hashCode = result;
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", dialogId=").append(this.dialogId);
        builder.append(", alreadyOpen=").append(this.alreadyOpen);
        // Every part starts with ", ", and the first two characters are replaced by the class name
        // and brace, giving for example "ReportOpenDialogStatusReq{dialogId=5, alreadyOpen=true}".
        return builder.replace(0, 2, "ReportOpenDialogStatusReq{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }
}
