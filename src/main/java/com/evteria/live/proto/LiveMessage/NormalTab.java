/*
 * Holds one optional string field, url, as a Wire protobuf message under field number 1, and
 * converts it to and from bytes through the nested adapter. toByteArray and parseFrom both go
 * through ADAPTER. Its decode fills a Builder, and build() creates the immutable message. Fields
 * with other numbers are carried along as unknown-field bytes, so encoding the message again
 * writes them back. newBuilder followed by Builder.build reproduces an equal message.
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

public final class NormalTab extends com.squareup.wire.Message<NormalTab, NormalTab.Builder> {
    /**
     * Shared codec that every constructor hands to the superclass; all encoding and decoding of
     * this type goes through it.
     */
    public static final ProtoAdapter<NormalTab> ADAPTER = new TabAdapter();
    private static final long serialVersionUID = 0;
    public static final String DEFAULT_URL = "";
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String url;

    public NormalTab(String url) {
        this(url, ByteString.EMPTY);
    }

    /**
     * unknownFields holds the raw bytes of fields this class does not model; the one-argument
     * constructor passes empty bytes.
     */
    public NormalTab(String url, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.url = url;
    }

    @Override
    public NormalTab.Builder newBuilder() {
        NormalTab.Builder builder = new NormalTab.Builder();
        builder.url = this.url;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof NormalTab)) {
            return false;
        } else {
            NormalTab o = (NormalTab) other;
            // Unknown fields are compared first, so two tabs with the same url but different
            // leftover bytes are unequal; url may be null on both sides.
            return !this.unknownFields().equals(o.unknownFields()) ? false : Internal.equals(this.url, o.url);
        }
    }

    @Override
    public int hashCode() {
        // hashCode is the cached value inherited from Message, where 0 means not yet computed, so
        // a result that happens to be 0 is recomputed on every call.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode() * 37 + (this.url != null ? this.url.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.url != null) {
            builder.append(", url=");
            builder.append(this.url);
        }

        // Each field is appended with a leading ", ", and replacing the first two characters swaps
        // that for the prefix; with url null the builder is empty, replace clamps its end, and the
        // result is "NormalTab{}".
        return builder.replace(0, 2, "NormalTab{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final NormalTab parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public String getUrl() {
        // A missing url reads as empty here; hasUrl is what tells an absent url from an empty one.
        return this.url == null ? "" : this.url;
    }

    public boolean hasUrl() {
        return this.url != null;
    }

    private static final class TabAdapter extends ProtoAdapter<NormalTab> {
        TabAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, NormalTab.class);
        }

        @Override
        public int encodedSize(NormalTab value) {
            // A null url adds nothing to the size, which matches encode, since that writes no
            // tag-1 entry for null.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.url) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, NormalTab value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.url);
            // Unknown fields are written after field 1, so re-encoding keeps them.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public NormalTab decode(ProtoReader reader) throws IOException {
            NormalTab.Builder builder = new NormalTab.Builder();

            long token = reader.beginMessage();

            while (true) {
                int tag = reader.nextTag();
                // nextTag returns -1 once this message's bytes are used up.
                if (tag == -1) {
                    break;
                }
                if (tag != 1) {
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    // Any other field number is read using its own wire encoding and kept as an
                    // unknown field instead of being dropped.
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    continue;
                }

                // A repeated tag 1 overwrites the earlier one, so the last url in the input wins.
                builder.setUrl(ProtoAdapter.STRING.decode(reader));
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public NormalTab redact(NormalTab value) {
            NormalTab.Builder builder = value.newBuilder();
            // Redaction drops only the unknown fields; url is kept.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<NormalTab, NormalTab.Builder> {
        public String url;

        public Builder() {
        }

        public NormalTab.Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        @Override
        public NormalTab build() {
            // buildUnknownFields gathers everything passed to addUnknownField or addUnknownFields
            // on this builder, including what newBuilder copied in.
            return new NormalTab(this.url, super.buildUnknownFields());
        }
    }
}
