/*
 * Holds a message with three unsigned 64-bit values and one unsigned 32-bit index, and converts it
 * to and from protobuf wire bytes through the Wire library. Decoding runs through the nested
 * adapter, which fills a Builder tag by tag and then builds the immutable message. Encoding writes
 * the same four tags in order and then appends any unknown fields kept from decoding. Each field
 * is null when absent: the getters substitute zero, and the has methods report presence. The hash
 * code is cached after its first computation.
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

public final class CircleVideo extends Message<CircleVideo, CircleVideo.Builder> {
    /**
     * Single shared adapter used by the constructors, toByteArray and parseFrom for all size,
     * encode and decode work.
     */
    public static final ProtoAdapter<CircleVideo> ADAPTER = new ProtoAdapter_CircleVideo();

    /**
     * Getter fallbacks for absent fields, all zero, so through the getters a missing field and an
     * explicit 0 look the same and only the has methods tell them apart.
     */
    public static final Long DEFAULT_ENTERTIME = 0L;
    public static final Long DEFAULT_FOLLOWTIME = 0L;
    public static final Long DEFAULT_LOADTIME = 0L;
    public static final Integer DEFAULT_INDEX = 0;

    private static final long serialVersionUID = 0L;

    /**
     * Tag 1 is read and written as an unsigned varint but held in a signed Long, so values of 2^63
     * and above appear negative in Java.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long enterTime;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long followTime;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long loadTime;

    /**
     * Tag 4 is an unsigned 32-bit value held in a signed Integer, so values of 2^31 and above
     * appear negative.
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer index;

    /**
     * Convenience constructor for messages created in code, starting with no unknown fields.
     */
    public CircleVideo(Long enterTime, Long followTime, Long loadTime, Integer index) {
        this(enterTime, followTime, loadTime, index, ByteString.EMPTY);
    }

    public CircleVideo(Long enterTime, Long followTime, Long loadTime, Integer index,
            ByteString unknownFields) {
        // The parent keeps the adapter and the unknown-field bytes, which encode later appends
        // after the known fields.
        super(ADAPTER, unknownFields);
        this.enterTime = enterTime;
        this.followTime = followTime;
        this.loadTime = loadTime;
        this.index = index;
    }

    @Override
    public Builder newBuilder() {
        // Copies every field and the unknown fields, so building the result unchanged yields a
        // message equal to this one.
        Builder builder = new Builder();
        builder.enterTime = enterTime;
        builder.followTime = followTime;
        builder.loadTime = loadTime;
        builder.index = index;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof CircleVideo)) {
            return false;
        }
        CircleVideo o = (CircleVideo) other;
        // Unknown fields take part in equality, so two messages with identical known values but
        // different extra tags read from the wire are not equal.
        return unknownFields().equals(o.unknownFields()) && Internal
                .equals(enterTime, o.enterTime) && Internal
                .equals(followTime, o.followTime) && Internal
                .equals(loadTime, o.loadTime) && Internal
                .equals(index, o.index);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // Zero marks the cached hash as not yet computed; a message whose real hash is 0 is
        // recomputed on every call, which still returns the same value.
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (enterTime != null ? enterTime.hashCode() : 0);
            result = result * 37 + (followTime != null ? followTime.hashCode() : 0);
            result = result * 37 + (loadTime != null ? loadTime.hashCode() : 0);
            result = result * 37 + (index != null ? index.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (enterTime != null) builder.append(", enterTime=").append(enterTime);
        if (followTime != null) builder.append(", followTime=").append(followTime);
        if (loadTime != null) builder.append(", loadTime=").append(loadTime);
        if (index != null) builder.append(", index=").append(index);
        // Each field adds a leading ", ", and replacing the first two characters swaps that
        // separator for the prefix: with only index=3 set, ", index=3" becomes
        // "CircleVideo{index=3}", and with nothing set the empty builder becomes "CircleVideo{}".
        return builder.replace(0, 2, "CircleVideo{").append('}').toString();
    }

    public byte[] toByteArray() {
        return CircleVideo.ADAPTER.encode(this);
    }

    /**
     * Malformed bytes surface as the IOException declared here rather than as a partly filled
     * message.
     */
    public static final CircleVideo parseFrom(byte[] data) throws IOException {
        return CircleVideo.ADAPTER.decode(data);
    }

    public Long getEnterTime() {
        if (enterTime != null) {
            return enterTime;
        } else {
            return DEFAULT_ENTERTIME;
        }
    }

    public Long getFollowTime() {
        if (followTime != null) {
            return followTime;
        } else {
            return DEFAULT_FOLLOWTIME;
        }
    }

    public Long getLoadTime() {
        if (loadTime != null) {
            return loadTime;
        } else {
            return DEFAULT_LOADTIME;
        }
    }

    public Integer getIndex() {
        if (index != null) {
            return index;
        } else {
            return DEFAULT_INDEX;
        }
    }

    /**
     * True even for an explicit 0, which getEnterTime cannot tell apart from absence.
     */
    public boolean hasEnterTime() {
        return enterTime != null;
    }

    public boolean hasFollowTime() {
        return followTime != null;
    }

    public boolean hasLoadTime() {
        return loadTime != null;
    }

    public boolean hasIndex() {
        return index != null;
    }

    private static final class ProtoAdapter_CircleVideo extends ProtoAdapter<CircleVideo> {
        ProtoAdapter_CircleVideo() {
            super(FieldEncoding.LENGTH_DELIMITED, CircleVideo.class);
        }

        @Override
        public int encodedSize(CircleVideo value) {
            // Null fields contribute no bytes here and are skipped by encode, so this size matches
            // what encode writes; an explicit 0 still counts, since only null is skipped.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.enterTime) + ProtoAdapter.UINT64
                    .encodedSizeWithTag(2, value.followTime) + ProtoAdapter.UINT64
                    .encodedSizeWithTag(3, value.loadTime) + ProtoAdapter.UINT32
                    .encodedSizeWithTag(4, value.index) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, CircleVideo value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.enterTime);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.followTime);
            ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.loadTime);
            ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.index);
            // Unknown fields always go after tags 1 to 4, so their bytes survive a round trip even
            // if their position relative to known tags changes.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public CircleVideo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message's bytes; a tag seen twice overwrites
            // the earlier value through its setter, so the last occurrence wins.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setEnterTime(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        builder.setFollowTime(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 3:
                        builder.setLoadTime(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 4:
                        builder.setIndex(ProtoAdapter.UINT32.decode(reader));
                        break;
                    default:
                        // Unrecognised tags are read as raw values of their wire type and stored
                        // on the builder, which build turns back into unknown-field bytes.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }

            // Closes the nested read opened by beginMessage; the token pairs the two calls.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public CircleVideo redact(CircleVideo value) {
            // Keeps all four known values and drops only the unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable builder filled by decode and newBuilder; its public fields may stay null, and build
     * passes nulls through as absent values.
     */
    public static final class Builder extends Message.Builder<CircleVideo, Builder> {
        public Long enterTime;
        public Long followTime;
        public Long loadTime;
        public Integer index;

        public Builder setEnterTime(Long enterTime) {
            this.enterTime = enterTime;
            return this;
        }

        public Builder setFollowTime(Long followTime) {
            this.followTime = followTime;
            return this;
        }

        public Builder setLoadTime(Long loadTime) {
            this.loadTime = loadTime;
            return this;
        }

        public Builder setIndex(Integer index) {
            this.index = index;
            return this;
        }

        @Override
        public CircleVideo build() {
            // buildUnknownFields collects whatever decode or newBuilder added to this builder.
            return new CircleVideo(enterTime, followTime, loadTime, index, super.buildUnknownFields());
        }
    }
}
