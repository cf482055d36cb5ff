/*
 * Holds a search topic and its live count as an immutable protobuf message, with topic at tag 1
 * and live_cnt at tag 2, and moves it to and from the wire through the nested adapter. Decoding
 * fills a Builder tag by tag, keeping unrecognised tags as unknown fields, and build() creates the
 * message. Encoding writes topic, then live_cnt, then the unknown bytes. Getters replace absent
 * values with "" or 0, and the has* methods tell an absent value from an empty one.
 */
package com.evteria.live.proto.Search;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class LiveTopic extends Message<LiveTopic, LiveTopic.Builder> {
    public static final ProtoAdapter<LiveTopic> ADAPTER = new ProtoAdapter_LiveTopic();
    public static final Integer DEFAULT_LIVE_CNT = Integer.valueOf(0);
    public static final String DEFAULT_TOPIC = "";
    private static final long serialVersionUID = 0;
    /**
     * UINT32 is carried in a signed Integer, so a wire value above 2147483647 reads back as
     * negative.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 2)
    public final Integer live_cnt;
    /**
     * Marked REQUIRED, but build() does not enforce it. A null topic is tolerated by equals() and
     * hashCode().
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REQUIRED, tag = 1)
    public final String topic;

    public LiveTopic(String topic, Integer live_cnt) {
        this(topic, live_cnt, ByteString.EMPTY);
    }

    public LiveTopic(String topic, Integer live_cnt, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.topic = topic;
        this.live_cnt = live_cnt;
    }

    public static final LiveTopic parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * Returns "" for an absent topic; hasTopic() distinguishes an unset topic from an empty one.
     */
    public String getTopic() {
        if (this.topic == null) {
            return "";
        }
        return this.topic;
    }

    /**
     * Reads live_cnt and returns DEFAULT_LIVE_CNT (0) when it is absent, so this never returns
     * null.
     */
    public Integer getLiveCnt() {
        if (this.live_cnt == null) {
            return DEFAULT_LIVE_CNT;
        }
        return this.live_cnt;
    }

    public boolean hasTopic() {
        return this.topic != null;
    }

    public boolean hasLiveCnt() {
        return this.live_cnt != null;
    }

    @Override
    public Builder newBuilder() {
        // Copies both field references and the unknown-field bytes, so an unchanged builder builds
        // an equal message.
        Builder builder = new Builder();
        builder.topic = this.topic;
        builder.live_cnt = this.live_cnt;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof LiveTopic)) {
            return false;
        }
        LiveTopic o = (LiveTopic) other;
        // Unknown fields take part in equality. A null topic equals only another null topic.
        return unknownFields().equals(o.unknownFields()) && Internal.equals(this.topic, o.topic) && Internal.equals(this.live_cnt, o.live_cnt);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, where 0 means not yet computed.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        int i = 0;
        // Computes ((u * 37) + t) * 37 + c, where u is the unknown-field hash, t the topic hash
        // and c the live_cnt hash, each 0 when null. With live_cnt 5 the last term is 5; with
        // live_cnt null it is 0.
        result = ((unknownFields().hashCode() * 37) + (this.topic != null ? this.topic.hashCode() : 0)) * 37;
        if (this.live_cnt != null) {
            i = this.live_cnt.hashCode();
        }
        result += i;
        this.hashCode = result;
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // topic is printed even when null. The leading ", " is replaced by "LiveTopic{", so topic
        // "x" with live_cnt 3 gives "LiveTopic{topic=x, live_cnt=3}".
        builder.append(", topic=").append(this.topic);
        if (this.live_cnt != null) {
            builder.append(", live_cnt=").append(this.live_cnt);
        }
        return builder.replace(0, 2, "LiveTopic{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    private static final class ProtoAdapter_LiveTopic extends ProtoAdapter {
        public ProtoAdapter_LiveTopic() {
            super(FieldEncoding.LENGTH_DELIMITED, LiveTopic.class);
        }

        @Override
        public Object decode(ProtoReader reader) throws IOException {
            return decodeMessage(reader);
        }

        @Override
        public void encode(ProtoWriter writer, Object value) throws IOException {
            encodeMessage(writer, (LiveTopic) value);
        }

        @Override
        public int encodedSize(Object value) {
            return encodedSizeOf((LiveTopic) value);
        }

        @Override
        public Object redact(Object value) {
            return redactMessage((LiveTopic) value);
        }

        public int encodedSizeOf(LiveTopic value) {
            // A null field adds 0 to the size; this must cover the same fields as encodeMessage,
            // since the result serves as the length prefix when the message is embedded.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.topic)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.live_cnt)
                    + value.unknownFields().size();
        }

        /**
         * Writes topic before live_cnt, skipping nulls, then re-emits the unknown-field bytes
         * unchanged.
         */
        public void encodeMessage(ProtoWriter writer, LiveTopic value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.topic);
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.live_cnt);
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Loops until nextTag() returns -1. A repeated tag keeps its last value, and any other tag
         * is kept as an unknown field; a missing topic simply stays null.
         */
        public LiveTopic decodeMessage(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    break;
                }
                switch (tag) {
                    case 1:
                        builder.setTopic(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.setLiveCnt(ProtoAdapter.UINT32.decode(reader));
                        break;
                    default:
                        FieldEncoding encoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, encoding, encoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        /**
         * Drops only the unknown fields; topic and live_cnt are copied through unchanged.
         */
        public LiveTopic redactMessage(LiveTopic value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Public, unvalidated fields that start null; build() applies no REQUIRED check, so a
     * LiveTopic can be built without a topic.
     */
    public static final class Builder extends Message.Builder<LiveTopic, Builder> {
        public Integer live_cnt;
        public String topic;

        public Builder setTopic(String topic) {
            this.topic = topic;
            return this;
        }

        public Builder setLiveCnt(Integer live_cnt) {
            this.live_cnt = live_cnt;
            return this;
        }

        @Override
        public LiveTopic build() {
            return new LiveTopic(this.topic, this.live_cnt, super.buildUnknownFields());
        }
    }
}
