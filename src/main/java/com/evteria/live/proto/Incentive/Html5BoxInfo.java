/*
 * Holds an immutable protobuf message of two optional strings, a picture URL and a click URL, and
 * converts it to and from wire bytes through the Wire library. The nested Builder collects values,
 * and build() creates the message from them. The static ADAPTER computes sizes, writes the fields
 * in tag order and reads them back. While reading, it keeps tags it does not know as unknown
 * fields, so they survive re-encoding. Getters turn an absent field into an empty string, while
 * the has methods tell an absent field from a set one.
 */
package com.evteria.live.proto.Incentive;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class Html5BoxInfo extends Message<Html5BoxInfo, Html5BoxInfo.Builder> {
    /**
     * Shared codec used by toByteArray, parseFrom and the base Message; each constructor hands it
     * to super.
     */
    public static final ProtoAdapter<Html5BoxInfo> ADAPTER = new Html5BoxInfoAdapter();

    public static final String DEFAULT_PICURL = "";

    public static final String DEFAULT_CLICKURL = "";

    private static final long serialVersionUID = 0L;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String picUrl;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String clickUrl;

    /**
     * Creates a message with no unknown fields; null for either argument means the field is absent
     * and will not be written.
     */
    public Html5BoxInfo(String picUrl, String clickUrl) {
        this(picUrl, clickUrl, ByteString.EMPTY);
    }

    public Html5BoxInfo(String picUrl, String clickUrl, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.picUrl = picUrl;
        this.clickUrl = clickUrl;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.picUrl = picUrl;
        builder.clickUrl = clickUrl;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof Html5BoxInfo)) return false;
        Html5BoxInfo o = (Html5BoxInfo) other;
        // Unknown fields take part in equality, so two messages with the same URLs but different
        // retained unknown tags are not equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(picUrl, o.picUrl)
                && Internal.equals(clickUrl, o.clickUrl);
    }

    @Override
    public int hashCode() {
        // Caches the hash in the base class field, where 0 marks it as not yet computed, so a hash
        // that really is 0 is recomputed on each call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (picUrl != null ? picUrl.hashCode() : 0);
            result = result * 37 + (clickUrl != null ? clickUrl.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (picUrl != null) builder.append(", picUrl=").append(picUrl);
        if (clickUrl != null) builder.append(", clickUrl=").append(clickUrl);
        // Each present field adds a leading ", ". Replacing the first two characters with the
        // class prefix drops the first separator: picUrl "a" alone gives Html5BoxInfo{picUrl=a},
        // and with no fields the empty builder becomes Html5BoxInfo{}.
        return builder.replace(0, 2, "Html5BoxInfo{").append('}').toString();
    }

    public byte[] toByteArray() {
        return Html5BoxInfo.ADAPTER.encode(this);
    }

    public static final Html5BoxInfo parseFrom(byte[] data) throws IOException {
        return Html5BoxInfo.ADAPTER.decode(data);
    }

    /**
     * Returns the empty string when the field was never set, so callers can't tell absent from an
     * explicit empty value without hasPicUrl.
     */
    public String getPicUrl() {
        if (this.picUrl == null) {
            return DEFAULT_PICURL;
        }
        return this.picUrl;
    }

    public String getClickUrl() {
        if (this.clickUrl == null) {
            return DEFAULT_CLICKURL;
        }
        return this.clickUrl;
    }

    public boolean hasPicUrl() {
        return this.picUrl != null;
    }

    public boolean hasClickUrl() {
        return this.clickUrl != null;
    }

    public static final class Builder extends Message.Builder<Html5BoxInfo, Builder> {
        public String picUrl;

        public String clickUrl;

        public Builder() {
        }

        public Builder setPicUrl(String picUrl) {
            this.picUrl = picUrl;
            return this;
        }

        public Builder setClickUrl(String clickUrl) {
            this.clickUrl = clickUrl;
            return this;
        }

        @Override
        public Html5BoxInfo build() {
            // Unknown fields gathered through addUnknownField during decoding, or copied in by
            // newBuilder, are folded into the message here.
            return new Html5BoxInfo(picUrl, clickUrl, super.buildUnknownFields());
        }
    }

    private static final class Html5BoxInfoAdapter extends ProtoAdapter<Html5BoxInfo> {
        Html5BoxInfoAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, Html5BoxInfo.class);
        }

        @Override
        public int encodedSize(Html5BoxInfo value) {
            // Null fields add 0 bytes because Wire skips null values. For example, picUrl "abc"
            // costs one key byte, one length byte and three data bytes, 5 in all. This sum must
            // match what encode writes.
            return (ProtoAdapter.STRING.encodedSizeWithTag(1, value.picUrl))
                    + (ProtoAdapter.STRING.encodedSizeWithTag(2, value.clickUrl))
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, Html5BoxInfo value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.picUrl);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.clickUrl);
            // Unknown fields are written after the known ones, in the raw form they were read.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public Html5BoxInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message; if a tag repeats, the later value
            // replaces the earlier one in the builder.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.setPicUrl(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.setClickUrl(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        // Unrecognised tags are read with the raw adapter for their wire type and
                        // kept, so re-encoding does not lose them.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Pairs with the token from beginMessage and finishes this message, so the reader
            // continues past it.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public Html5BoxInfo redact(Html5BoxInfo value) {
            // No field is marked redacted, so redaction only drops unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
