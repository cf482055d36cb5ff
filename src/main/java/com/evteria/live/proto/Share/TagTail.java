/*
 * Holds a protobuf message made of a text value, an unsigned 32-bit sequence number and a channel
 * enum, serialized by the nested Wire adapter. Messages are made through Builder or the
 * constructors, and newBuilder copies one back into a Builder. toByteArray and parseFrom both go
 * through the single shared ADAPTER. build does not check any field, so fields may be null despite
 * their required label; the getters fall back to defaults and the has methods report presence.
 * Tags the decoder does not know are kept as unknown fields and written back on encode.
 */
package com.evteria.live.proto.Share;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;

import java.io.IOException;

import okio.ByteString;

public final class TagTail extends Message<TagTail, TagTail.Builder> {
    public static final String DEFAULT_VALUE = "";

    public static final ProtoAdapter<TagTail> ADAPTER = new TagTailAdapter();

    public static final Integer DEFAULT_SEQ = 0;

    public static final ChannelType DEFAULT_CHANNEL = ChannelType.UNKNOWN;

    private static final long serialVersionUID = 0L;

    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REQUIRED)
    public final String value;

    /**
     * seq travels as an unsigned 32-bit varint but is held in a signed Integer, so wire values
     * above 2147483647 appear negative here.
     */
    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#UINT32", label = WireField.Label.REQUIRED)
    public final Integer seq;

    /**
     * Encoded under tag 3 through ChannelType's own adapter. During decode, numbers that adapter
     * cannot map are stored as unknown fields instead of being set here.
     */
    @WireField(tag = 3, adapter = "com.evteria.live.proto.Share.ChannelType#ADAPTER", label = WireField.Label.REQUIRED)
    public final ChannelType channel;

    public TagTail(String value, Integer seq, ChannelType channel) {
        this(value, seq, channel, ByteString.EMPTY);
    }

    public TagTail(String value, Integer seq, ChannelType channel, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.value = value;
        this.seq = seq;
        this.channel = channel;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.value = value;
        builder.seq = seq;
        builder.channel = channel;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof TagTail)) return false;
        TagTail o = (TagTail) other;
        // A null field equals only null. Unknown fields take part too, so two messages with the
        // same known values but different unrecognized tags are not equal.
        return unknownFields().equals(o.unknownFields())
                && (value == null ? o.value == null : value.equals(o.value))
                && (seq == null ? o.seq == null : seq.equals(o.seq))
                && (channel == null ? o.channel == null : channel.equals(o.channel));
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, where 0 means not yet computed. A
        // message whose hash really comes out as 0 is recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (value != null ? value.hashCode() : 0);
            result = result * 37 + (seq != null ? seq.hashCode() : 0);
            result = result * 37 + (channel != null ? channel.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", value=").append(value);
        builder.append(", seq=").append(seq);
        builder.append(", channel=").append(channel);
        // Each field is appended with a leading comma, then the first two characters are replaced
        // by the class prefix, e.g. ", value=a, seq=1, channel=X" becomes "TagTail{value=a, seq=1,
        // channel=X}".
        return builder.replace(0, 2, "TagTail{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final TagTail parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public String getValue() {
        if (value == null) {
            return "";
        }
        return value;
    }

    public Integer getSeq() {
        if (seq == null) {
            return DEFAULT_SEQ;
        }
        return seq;
    }

    public ChannelType getChannel() {
        if (channel == null) {
            return new ChannelType.Builder().build();
        }
        return channel;
    }

    public boolean hasValue() {
        return value != null;
    }

    public boolean hasSeq() {
        return seq != null;
    }

    public boolean hasChannel() {
        return channel != null;
    }

    public static final class Builder extends Message.Builder<TagTail, Builder> {
        public String value;

        public Integer seq;

        public ChannelType channel;

        public Builder() {
        }

        public Builder setValue(String value) {
            this.value = value;
            return this;
        }

        public Builder setSeq(Integer seq) {
            this.seq = seq;
            return this;
        }

        public Builder setChannel(ChannelType channel) {
            this.channel = channel;
            return this;
        }

        @Override
        public TagTail build() {
            // No presence check happens here, so a TagTail can be built with any or all of its
            // fields null.
            return new TagTail(value, seq, channel, super.buildUnknownFields());
        }
    }

    private static final class TagTailAdapter extends ProtoAdapter<TagTail> {
        TagTailAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, TagTail.class);
        }

        @Override
        public int encodedSize(TagTail value) {
            // Must agree exactly with what encode writes, since a writer uses this size as the
            // length prefix when the message is nested; a null field adds nothing.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.value)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.seq)
                    + ChannelType.ADAPTER.encodedSizeWithTag(3, value.channel)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, TagTail value) throws IOException {
            // Fields are written in tag order, then the saved unknown bytes are appended
            // unchanged.
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.value);
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.seq);
            ChannelType.ADAPTER.encodeWithTag(writer, 3, value.channel);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public TagTail decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message. A tag seen twice overwrites the
            // earlier value, so the last one wins.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.setValue(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.setSeq(ProtoAdapter.UINT32.decode(reader)); break;
                    case 3: {
                        try {
                            builder.setChannel(ChannelType.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // An enum number that ChannelType does not recognize is kept as a
                            // varint unknown field under tag 3, so re-encoding the message still
                            // carries it.
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // Any other tag is read raw by its wire type and stored, so it survives a
                        // decode and encode round trip.
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public TagTail redact(TagTail value) {
            // Known fields are copied unchanged and only the unknown fields are dropped.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
