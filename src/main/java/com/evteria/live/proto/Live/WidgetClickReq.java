/*
 * Models a request that names a widget by a required numeric ID, with an optional unsigned 64-bit
 * id and an optional string, and converts it to protobuf bytes with Wire. Callers fill a Builder,
 * whose build refuses a missing widgetID, and toByteArray then runs the nested adapter's encode.
 * The same adapter's decode reads tags back into a Builder, so bytes without tag 1 also fail at
 * build. Unrecognised tags met while decoding are carried along and written again after the known
 * fields.
 */
package com.evteria.live.proto.Live;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class WidgetClickReq extends Message<WidgetClickReq, WidgetClickReq.Builder> {
    public static final ProtoAdapter<WidgetClickReq> ADAPTER = new ProtoAdapter_WidgetClickReq();

    private static final long serialVersionUID = 0L;

    public static final Integer DEFAULT_WIDGETID = 0;

    public static final Long DEFAULT_ZUID = 0L;

    public static final String DEFAULT_LIVEID = "";

    /**
     * Tag 1 is an unsigned varint, and build guarantees it is set on every message it creates.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 1,
            label = WireField.Label.REQUIRED
    )
    public final Integer widgetID;

    /**
     * Optional tag 2 is an unsigned 64-bit varint held in a signed Long, so values past
     * Long.MAX_VALUE show as negative.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            tag = 2
    )
    public final Long zuid;

    /**
     * Optional tag 3 is a length-delimited string, and null means it was not set.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 3
    )
    public final String liveid;

    public WidgetClickReq(Integer widgetID, Long zuid, String liveid) {
        this(widgetID, zuid, liveid, ByteString.EMPTY);
    }

    public WidgetClickReq(Integer widgetID, Long zuid, String liveid, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.widgetID = widgetID;
        this.zuid = zuid;
        this.liveid = liveid;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.widgetID = widgetID;
        builder.zuid = zuid;
        builder.liveid = liveid;
        // Unknown fields are copied too, so a message rebuilt from this builder keeps them.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof WidgetClickReq)) return false;
        WidgetClickReq o = (WidgetClickReq) other;
        // widgetID is compared with equals directly because build never lets it be null, while the
        // optional fields go through the null-tolerant Internal.equals, so two absent values count
        // as equal.
        return unknownFields().equals(o.unknownFields())
                && widgetID.equals(o.widgetID)
                && Internal.equals(zuid, o.zuid)
                && Internal.equals(liveid, o.liveid);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited field, and 0 means it has not been computed yet.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + widgetID.hashCode();
            // A null optional field contributes 0 to the fold, so an absent zuid hashes the same
            // as a zuid whose hash is 0.
            result = result * 37 + (zuid != null ? zuid.hashCode() : 0);
            result = result * 37 + (liveid != null ? liveid.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", widgetID=").append(widgetID);
        // Optional fields are printed only when present: a widgetID of 5 with nothing else yields
        // WidgetClickReq{widgetID=5}.
        if (zuid != null) builder.append(", zuid=").append(zuid);
        if (liveid != null) builder.append(", liveid=").append(liveid);
        return builder.replace(0, 2, "WidgetClickReq{").append('}').toString();
    }

    public byte[] toByteArray() {
        // This serialises through ADAPTER.encode, which writes the fields in tag order followed by
        // any unknown fields.
        return ADAPTER.encode(this);
    }

    private static final class ProtoAdapter_WidgetClickReq extends ProtoAdapter<WidgetClickReq> {
        public ProtoAdapter_WidgetClickReq() {
            super(FieldEncoding.LENGTH_DELIMITED, WidgetClickReq.class);
        }

        @Override
        public int encodedSize(WidgetClickReq value) {
            // Null optional fields add nothing here and write nothing in encode, so an absent zuid
            // or liveid is left out of the bytes entirely.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.widgetID)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.zuid)
                    + ProtoAdapter.STRING.encodedSizeWithTag(3, value.liveid)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, WidgetClickReq value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.widgetID);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.zuid);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.liveid);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public WidgetClickReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.setWidgetID(ProtoAdapter.UINT32.decode(reader)); break;
                    // If a tag occurs more than once, each setter call overwrites the previous
                    // value, so the final occurrence wins.
                    case 2: builder.setZuid(ProtoAdapter.UINT64.decode(reader)); break;
                    case 3: builder.setLiveid(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        // The peeked wire type lets the raw adapter consume exactly the unknown
                        // field's bytes before the loop reads the next tag.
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
        public WidgetClickReq redact(WidgetClickReq value) {
            Builder builder = value.newBuilder();
            // No field is marked for redaction, so redacting only drops the unknown fields.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<WidgetClickReq, Builder> {
        public Integer widgetID;

        public Long zuid;

        public String liveid;

        public Builder() {
        }

        public Builder setWidgetID(Integer widgetID) {
            this.widgetID = widgetID;
            return this;
        }

        public Builder setZuid(Long zuid) {
            this.zuid = zuid;
            return this;
        }

        public Builder setLiveid(String liveid) {
            this.liveid = liveid;
            return this;
        }

        @Override
        public WidgetClickReq build() {
            // Internal.missingRequiredFields builds the exception that names the missing field;
            // throwing here keeps widgetID non-null for equals, hashCode and encode on built
            // messages.
            if (widgetID == null) {
                throw Internal.missingRequiredFields(widgetID, "widgetID");
            }
            return new WidgetClickReq(widgetID, zuid, liveid, super.buildUnknownFields());
        }
    }
}
