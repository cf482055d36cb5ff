/*
 * Carries one push address and its weight as an immutable protobuf message. A Builder gathers
 * values, and the private adapter decodes by feeding each tag into a Builder before calling build.
 * Encoding writes url as tag 1, weight as tag 2, then the kept unknown bytes. Fields left unset
 * stay null. getUrl and getWeight fall back to "" and 0, and hasUrl and hasWeight report whether a
 * value was actually present.
 */
package com.evteria.live.proto.LiveCommon;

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
 * One upstream (push) address with its weight among the addresses offered.
 */
public final class UpStreamUrl extends Message<UpStreamUrl, UpStreamUrl.Builder> {
    public static final ProtoAdapter<UpStreamUrl> ADAPTER = new ProtoAdapter_UpStreamUrl();

    public static final String DEFAULT_URL = "";

    /**
     * Returned by getWeight when weight is null, so an absent weight reads the same as an explicit
     * 0 unless hasWeight is checked.
     */
    public static final Integer DEFAULT_WEIGHT = 0;

    private static final long serialVersionUID = 0L;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String url;

    /**
     * Sent as uint32 but held in a Java Integer, so a wire value above 2147483647, such as
     * 4294967295, reads back as a negative number, here -1.
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer weight;

    public UpStreamUrl(String url, Integer weight) {
        // Uses empty unknown fields, which matches what build produces when no unknown tags were
        // added.
        this(url, weight, ByteString.EMPTY);
    }

    public UpStreamUrl(String url, Integer weight, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.url = url;
        this.weight = weight;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.url = url;
        builder.weight = weight;
        // Carrying the unknown fields over keeps them through an edit-and-rebuild cycle.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof UpStreamUrl)) return false;
        UpStreamUrl o = (UpStreamUrl) other;
        // Messages that differ only in kept unknown bytes compare unequal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(url, o.url)
                && Internal.equals(weight, o.weight);
    }

    @Override
    public int hashCode() {
        // 0 means "not computed yet"; every field is final, so the cached value stays valid.
        int result = super.hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (url != null ? url.hashCode() : 0);
            // Integer.hashCode is the value itself, so a weight of 5 adds exactly 5 after the
            // multiply by 37.
            result = result * 37 + (weight != null ? weight.hashCode() : 0);
            super.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (url != null) builder.append(", url=").append(url);
        // Example: url=null with weight=3 gives "UpStreamUrl{weight=3}", because the leading ", "
        // of the first present field is replaced.
        if (weight != null) builder.append(", weight=").append(weight);
        return builder.replace(0, 2, "UpStreamUrl{").append('}').toString();
    }

    public byte[] toByteArray() {
        return UpStreamUrl.ADAPTER.encode(this);
    }

    /**
     * Throws IOException when the bytes do not form a well-formed message, for example when they
     * are truncated.
     */
    public static final UpStreamUrl parseFrom(byte[] data) throws IOException {
        return UpStreamUrl.ADAPTER.decode(data);
    }

    public String getUrl() {
        if (this.url == null) {
            return DEFAULT_URL;
        }
        return this.url;
    }

    /**
     * Never returns null; an absent weight reads as 0.
     */
    public Integer getWeight() {
        if (this.weight == null) {
            return DEFAULT_WEIGHT;
        }
        return this.weight;
    }

    public boolean hasUrl() {
        return this.url != null;
    }

    public boolean hasWeight() {
        return this.weight != null;
    }

    public static final class Builder extends Message.Builder<UpStreamUrl, Builder> {
        public String url;

        public Integer weight;

        public Builder() {
        }

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        /**
         * No range check happens here, so negative values and null are both accepted.
         */
        public Builder setWeight(Integer weight) {
            this.weight = weight;
            return this;
        }

        @Override
        public UpStreamUrl build() {
            // Unknown fields that were added to this builder, for example through newBuilder, are
            // passed into the new message.
            return new UpStreamUrl(url, weight, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_UpStreamUrl extends ProtoAdapter<UpStreamUrl> {
        ProtoAdapter_UpStreamUrl() {
            super(FieldEncoding.LENGTH_DELIMITED, UpStreamUrl.class);
        }

        @Override
        public int encodedSize(UpStreamUrl value) {
            // Must match encode part for part, because an enclosing message uses this size as the
            // length prefix; a null field adds nothing.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.url)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.weight)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, UpStreamUrl value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.url);
            // A null weight is left off the wire, so it decodes back as absent rather than as 0.
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.weight);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public UpStreamUrl decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setUrl(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.setWeight(ProtoAdapter.UINT32.decode(reader));
                        break;
                    default:
                        // Unknown tags are kept so that they survive a re-encode.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            // Ends the message that beginMessage opened; the token must come from that same call.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public UpStreamUrl redact(UpStreamUrl value) {
            // Keeps url and weight and removes only the unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
