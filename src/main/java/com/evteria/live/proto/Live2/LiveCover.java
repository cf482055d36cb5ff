/*
 * Defines a protobuf message holding one optional string, the cover URL at tag 1, using the Wire
 * runtime. The Builder gathers the value and any unknown fields, and build() freezes them into an
 * immutable instance. ADAPTER decodes bytes through the Builder and encodes instances back;
 * toByteArray and parseFrom are thin entry points to it. An unset URL stays null, which
 * getCoverUrl maps to an empty string.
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

/**
 * 直播封面
 */
public final class LiveCover extends Message<LiveCover, LiveCover.Builder> {
    /**
     * Shared codec, also used when a parent message embeds a cover.
     */
    public static final ProtoAdapter<LiveCover> ADAPTER = new ProtoAdapter_LiveCover();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_COVERURL = "";

    /**
     * 封面url
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String coverUrl;

    public LiveCover(String coverUrl) {
        this(coverUrl, ByteString.EMPTY);
    }

    /**
     * Keeps the raw bytes of unrecognised tags so a decode-then-encode round trip preserves them.
     */
    public LiveCover(String coverUrl, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.coverUrl = coverUrl;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.coverUrl = coverUrl;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof LiveCover)) return false;
        LiveCover o = (LiveCover) other;
        // Unknown fields count toward equality, so equal URLs alone do not make two covers equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(coverUrl, o.coverUrl);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // Cached hash, where 0 means not computed yet; a computed hash of 0 is simply recomputed
        // on later calls.
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (coverUrl != null ? coverUrl.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (coverUrl != null) builder.append(", coverUrl=").append(coverUrl);
        // With coverUrl null the StringBuilder is empty and replace clamps its end index to the
        // length, giving LiveCover{} rather than an exception; with a URL set, the leading ", " is
        // swapped for the class name.
        return builder.replace(0, 2, "LiveCover{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final LiveCover parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public String getCoverUrl() {
        // Returns an empty string both when the URL is unset and when it is set to empty;
        // hasCoverUrl separates the two cases.
        return coverUrl == null ? DEFAULT_COVERURL : coverUrl;
    }

    public boolean hasCoverUrl() {
        return coverUrl != null;
    }

    public static final class Builder extends Message.Builder<LiveCover, Builder> {
        public String coverUrl;


        public Builder setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
            return this;
        }

        @Override
        public LiveCover build() {
            return new LiveCover(coverUrl, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_LiveCover extends ProtoAdapter<LiveCover> {
        public ProtoAdapter_LiveCover() {
            super(FieldEncoding.LENGTH_DELIMITED, LiveCover.class);
        }

        @Override
        public int encodedSize(LiveCover value) {
            // Must match what encode writes, because an enclosing message uses this size as the
            // length prefix; a null URL contributes zero bytes.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.coverUrl)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, LiveCover value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.coverUrl);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public LiveCover decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Reads tags until -1 marks the end of the message; a second tag 1 replaces the first
            // value.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setCoverUrl(ProtoAdapter.STRING.decode(reader));
                        break;
                    // Unrecognised tags are decoded by their wire type and kept as unknown fields,
                    // so re-encoding writes them back.
                    default: {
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
        public LiveCover redact(LiveCover value) {
            Builder builder = value.newBuilder();
            // No field is marked for redaction, so redacting only drops the unknown fields.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
