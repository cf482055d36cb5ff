/*
 * Carries four optional unsigned counters and converts them to and from protobuf bytes with the
 * Wire library. The nested adapter writes each present field under tags 1 to 4 and then appends
 * the raw bytes of any unknown fields. Decoding runs the other way: it fills a Builder tag by tag
 * and keeps unrecognised tags, so a decode and re-encode does not drop them. Instances are
 * immutable, and changes go through newBuilder(), the setters and build(). The get methods turn an
 * absent field into zero, while the has methods tell an absent field apart from an explicit zero.
 */
package com.evteria.live.proto.LiveMessage;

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
 * 直播间下播消息
 */
public final class LiveEndMessage extends Message<LiveEndMessage, LiveEndMessage.Builder> {
    /**
     * The single adapter instance; every constructor hands it to the Message base class, and
     * toByteArray and parseFrom go through it.
     */
    public static final ProtoAdapter<LiveEndMessage> ADAPTER = new LiveEndMessageAdapter();

    private static final long serialVersionUID = 0L;

    /**
     * The get methods return these values when a field was never set or decoded; they are never
     * written to the wire.
     */
    public static final Integer DEFAULT_HISVIEWERCNT = 0;

    public static final Long DEFAULT_HISBEGINLIVECNT = 0L;

    public static final Long DEFAULT_DURATION = 0L;

    public static final Long DEFAULT_NEWFOLLOWERCNT = 0L;

    /**
     * Encoded as an unsigned varint but held in a signed Integer, so a wire value above 2147483647
     * reads back as a negative number.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 1
    )
    public final Integer hisViewerCnt;

    /**
     * UINT64 values are held in a signed Long, so anything above Long.MAX_VALUE reads back as
     * negative.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            tag = 2
    )
    public final Long hisBeginLiveCnt;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            tag = 3
    )
    public final Long duration;

    /**
     * 增加粉丝数
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            tag = 4
    )
    public final Long newFollowerCnt;

    /**
     * Arguments map to tags 1 to 4 in order, so historyCnt lands in hisBeginLiveCnt. Null means
     * the field is absent, and no unknown fields are attached.
     */
    public LiveEndMessage(Integer historyViewerCnt, Long historyCnt, Long duration, Long newFollowerCnt) {
        this(historyViewerCnt, historyCnt, duration, newFollowerCnt, ByteString.EMPTY);
    }

    /**
     * Values are stored as given, with no null or range checks. unknownFields holds the bytes of
     * fields this class does not model and is written out again on encode.
     */
    public LiveEndMessage(Integer historyViewerCnt, Long historyCnt, Long duration, Long newFollowerCnt, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.hisViewerCnt = historyViewerCnt;
        this.hisBeginLiveCnt = historyCnt;
        this.duration = duration;
        this.newFollowerCnt = newFollowerCnt;
    }

    @Override
    public Builder newBuilder() {
        // Copies every field and the unknown bytes, so build() on an untouched builder yields a
        // message equal to this one.
        Builder builder = new Builder();
        builder.hisViewerCnt = this.hisViewerCnt;
        builder.hisBeginLiveCnt = this.hisBeginLiveCnt;
        builder.duration = this.duration;
        builder.newFollowerCnt = this.newFollowerCnt;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof LiveEndMessage)) return false;
        LiveEndMessage o = (LiveEndMessage) other;
        // A null field equals only null, so an absent field differs from an explicit 0. Differing
        // unknown bytes also make two messages unequal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(hisViewerCnt, o.hisViewerCnt)
                && Internal.equals(hisBeginLiveCnt, o.hisBeginLiveCnt)
                && Internal.equals(duration, o.duration)
                && Internal.equals(newFollowerCnt, o.newFollowerCnt);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the base class field, with 0 meaning not yet computed. A message
        // whose hash really is 0 recomputes it on each call. That is still correct because every
        // field is final.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (hisViewerCnt != null ? hisViewerCnt.hashCode() : 0);
            result = result * 37 + (hisBeginLiveCnt != null ? hisBeginLiveCnt.hashCode() : 0);
            result = result * 37 + (duration != null ? duration.hashCode() : 0);
            result = result * 37 + (newFollowerCnt != null ? newFollowerCnt.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // Each present field is prefixed with ", ", and replace(0, 2, ...) swaps the first
        // separator for the class name. With only duration=5 set, ", duration=5" becomes
        // "LiveEndMessage{duration=5}". With no field set, the empty buffer becomes
        // "LiveEndMessage{}".
        StringBuilder builder = new StringBuilder();
        if (hisViewerCnt != null) builder.append(", hisViewerCnt=").append(hisViewerCnt);
        if (hisBeginLiveCnt != null) builder.append(", hisBeginLiveCnt=").append(hisBeginLiveCnt);
        if (duration != null) builder.append(", duration=").append(duration);
        if (newFollowerCnt != null) builder.append(", newFollowerCnt=").append(newFollowerCnt);
        return builder.replace(0, 2, "LiveEndMessage{").append('}').toString();
    }

    public byte[] toByteArray() {
        return LiveEndMessage.ADAPTER.encode(this);
    }

    /**
     * Fields missing from data stay null. Malformed or truncated bytes surface as an IOException
     * from the adapter.
     */
    public static final LiveEndMessage parseFrom(byte[] data) throws IOException {
        return LiveEndMessage.ADAPTER.decode(data);
    }

    /**
     * Returns 0 for an absent field; use hasHisViewerCnt to tell that apart from a transmitted 0.
     * The other get methods behave the same way.
     */
    public Integer getHisViewerCnt() {
        if (hisViewerCnt == null) {
            return DEFAULT_HISVIEWERCNT;
        }
        return hisViewerCnt;
    }

    public Long getHisBeginLiveCnt() {
        if (hisBeginLiveCnt == null) {
            return DEFAULT_HISBEGINLIVECNT;
        }
        return hisBeginLiveCnt;
    }

    public Long getDuration() {
        if (duration == null) {
            return DEFAULT_DURATION;
        }
        return duration;
    }

    public Long getNewFollowerCnt() {
        if (newFollowerCnt == null) {
            return DEFAULT_NEWFOLLOWERCNT;
        }
        return newFollowerCnt;
    }

    /**
     * True when the value was set or decoded, even if it is 0.
     */
    public boolean hasHisViewerCnt() {
        return hisViewerCnt != null;
    }

    public boolean hasHisBeginLiveCnt() {
        return hisBeginLiveCnt != null;
    }

    public boolean hasDuration() {
        return duration != null;
    }

    public boolean hasNewFollowerCnt() {
        return newFollowerCnt != null;
    }

    /**
     * A mutable counterpart whose public fields and setters write the same slots; passing null
     * clears a field.
     */
    public static final class Builder extends Message.Builder<LiveEndMessage, Builder> {
        public Integer hisViewerCnt;

        public Long hisBeginLiveCnt;

        public Long duration;

        public Long newFollowerCnt;

        public Builder() {
        }

        public Builder setHisViewerCnt(Integer hisViewerCnt) {
            this.hisViewerCnt = hisViewerCnt;
            return this;
        }

        public Builder setHisBeginLiveCnt(Long hisBeginLiveCnt) {
            this.hisBeginLiveCnt = hisBeginLiveCnt;
            return this;
        }

        public Builder setDuration(Long duration) {
            this.duration = duration;
            return this;
        }

        public Builder setNewFollowerCnt(Long newFollowerCnt) {
            this.newFollowerCnt = newFollowerCnt;
            return this;
        }

        @Override
        public LiveEndMessage build() {
            // Unknown fields collected through addUnknownField during decode, or through
            // addUnknownFields from newBuilder, are frozen into bytes here.
            return new LiveEndMessage(hisViewerCnt, hisBeginLiveCnt, duration, newFollowerCnt, super.buildUnknownFields());
        }
    }

    /**
     * LENGTH_DELIMITED is the wire type used when this message is nested inside another one.
     */
    private static final class LiveEndMessageAdapter extends ProtoAdapter<LiveEndMessage> {
        public LiveEndMessageAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, LiveEndMessage.class);
        }

        @Override
        public int encodedSize(LiveEndMessage value) {
            // Must match exactly what encode writes, because a parent message uses it for the
            // length prefix. A null field adds 0 bytes, so a message with no fields set has only
            // the size of its unknown bytes.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.hisViewerCnt)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.hisBeginLiveCnt)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.duration)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(4, value.newFollowerCnt)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, LiveEndMessage value) throws IOException {
            // A null field is skipped, but a 0 is still written, so hasX stays true after a round
            // trip.
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.hisViewerCnt);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.hisBeginLiveCnt);
            ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.duration);
            ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.newFollowerCnt);
            // Unknown bytes always come after the known tags, whatever their position in the input
            // was.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public LiveEndMessage decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token must be handed to endMessage after the loop so the reader leaves this
            // message's bounds and returns to the enclosing one.
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message. If a tag appears twice, the later
            // value overwrites the earlier one.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setHisViewerCnt(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.setHisBeginLiveCnt(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 3:
                        builder.setDuration(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 4:
                        builder.setNewFollowerCnt(ProtoAdapter.UINT64.decode(reader));
                        break;
                    // An unrecognised tag is decoded by its wire type and kept as an unknown
                    // field, so re-encoding still carries it.
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public LiveEndMessage redact(LiveEndMessage value) {
            // No field is marked for redaction, so this only drops unknown fields and keeps all
            // four values.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
