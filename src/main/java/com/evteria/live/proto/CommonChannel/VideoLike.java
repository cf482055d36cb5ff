/*
 * Defines a Wire protobuf message with one optional unsigned 64-bit field, befCount, under tag 1.
 * ProtoAdapter_VideoLike encodes that field followed by any unknown fields. It decodes by looping
 * over tags until the end of the message, keeping unrecognised tags so they are re-encoded
 * unchanged. Builder collects the value, and newBuilder copies a message back into a Builder,
 * which redact uses to strip unknown fields.
 */
package com.evteria.live.proto.CommonChannel;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class VideoLike extends Message<VideoLike, VideoLike.Builder> {
    public static final ProtoAdapter<VideoLike> ADAPTER = new ProtoAdapter_VideoLike();
    private static final long serialVersionUID = 0;
    /**
     * getBefCount returns this when the field is absent. hasBefCount tells that case apart from a
     * stored 0.
     */
    public static final Long DEFAULT_BEFCOUNT = 0L;
    /**
     * Decoded from UINT64 into a signed Long, so wire values of 2^63 and above appear negative.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long befCount;

    public VideoLike(Long befCount) {
        this(befCount, ByteString.EMPTY);
    }

    public VideoLike(Long befCount, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.befCount = befCount;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.befCount = this.befCount;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof VideoLike)) {
            return false;
        } else {
            VideoLike o = (VideoLike)other;
            // Unknown fields are compared first. befCount then goes through Internal.equals, so
            // two absent values count as equal.
            return !this.unknownFields().equals(o.unknownFields()) ? false : Internal.equals(this.befCount, o.befCount);
        }
    }

    public int hashCode() {
        // Cached in the inherited hashCode field, where 0 doubles as not yet computed. The result
        // is the unknown-field hash times 37 plus befCount's hash, or plus 0 when befCount is
        // absent.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.befCount != null ? this.befCount.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.befCount != null) {
            builder.append(", befCount=").append(this.befCount);
        }

        // With befCount absent the builder is empty, and replace clamps its end to the length,
        // giving VideoLike{}. With befCount 5 the text ", befCount=5" becomes
        // VideoLike{befCount=5}.
        return builder.replace(0, 2, "VideoLike{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final VideoLike parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public Long getBefCount() {
        return this.befCount == null ? DEFAULT_BEFCOUNT : this.befCount;
    }

    public boolean hasBefCount() {
        return this.befCount != null;
    }

    private static final class ProtoAdapter_VideoLike extends ProtoAdapter<VideoLike> {
        ProtoAdapter_VideoLike() {
            super(FieldEncoding.LENGTH_DELIMITED, VideoLike.class);
        }

        public int encodedSize(VideoLike value) {
            // Must match what encode writes. A null befCount contributes 0 bytes, so a message
            // without it and without unknown fields has size 0.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.befCount) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, VideoLike value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.befCount);
            writer.writeBytes(value.unknownFields());
        }

        public VideoLike decode(ProtoReader reader) throws IOException {
            VideoLike.Builder builder = new VideoLike.Builder();
            long token = reader.beginMessage();

            while(true) {
                // nextTag returns -1 at the end of this message, and the token from beginMessage
                // is then handed back to endMessage. A repeated tag 1 overwrites the earlier
                // value.
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch(tag) {
                    case 1:
                        builder.setBefCount(ProtoAdapter.UINT64.decode(reader));
                        break;
                    default:
                        // Unknown tags keep their wire encoding so encode can write them back
                        // exactly.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                }
            }
        }

        /**
         * befCount is kept as it is; only the unknown fields are dropped.
         */
        public VideoLike redact(VideoLike value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Holds befCount in a public field that newBuilder assigns directly. build attaches the
     * unknown fields collected during decode.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<VideoLike, Builder> {
        public Long befCount;

        public Builder() {
        }

        public Builder setBefCount(Long befCount) {
            this.befCount = befCount;
            return this;
        }

        public VideoLike build() {
            return new VideoLike(this.befCount, this.buildUnknownFields());
        }
    }
}
