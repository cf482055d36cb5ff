/*
 * Defines a Wire protobuf message that carries an optional unsigned count under tag 1 and a
 * repeated list of ChannelItemInfo messages under tag 2, and keeps any unrecognised fields.
 * Instances are built either directly or through Builder, and the constructor freezes the item
 * list. ChannelAdapter decodes tags into a Builder and then builds the message. It encodes the two
 * known fields followed by the raw unknown-field bytes, and computes sizes in that same order.
 * Redaction keeps the count, redacts each item and discards unknown fields.
 */
package com.evteria.live.proto.Program;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okio.ByteString;

public final class Channel extends Message<Channel, Channel.Builder> {
    public static final ProtoAdapter<Channel> ADAPTER = new ChannelAdapter();
    /**
     * getTotalResults returns this value when the field was never set, so it cannot tell absence
     * from an explicit zero; use hasTotalResults for that.
     */
    public static final Integer DEFAULT_TOTALRESULTS = Integer.valueOf(0);
    private static final long serialVersionUID = 0;
    @WireField(adapter = "com.evteria.live.proto.Program.ChannelItemInfo#ADAPTER", label = WireField.Label.REPEATED, tag = 2)
    public final List<ChannelItemInfo> item;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 1)
    public final Integer totalResults;

    public Channel(Integer totalResults, List<ChannelItemInfo> item) {
        this(totalResults, item, ByteString.EMPTY);
    }

    public Channel(Integer totalResults, List<ChannelItemInfo> item, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.totalResults = totalResults;
        // The list is copied into an immutable form here, so later changes to a Builder's list or
        // to the caller's list do not reach this message.
        this.item = Internal.immutableCopyOf("item", item);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.totalResults = this.totalResults;
        // A mutable copy is taken, so editing the builder's list leaves this immutable message
        // untouched.
        builder.item = Internal.copyOf("item", this.item);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof Channel)) {
            return false;
        }
        Channel o = (Channel) other;
        // Unknown fields take part in equality, so two messages with the same count and items but
        // different unrecognised bytes are not equal.
        return unknownFields().equals(o.unknownFields()) && Internal.equals(this.totalResults, o.totalResults) && this.item.equals(o.item);
    }

    @Override
    public int hashCode() {
        // A cached value of zero means "not yet computed", so a message whose hash really is zero
        // is recomputed on every call.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        int result2;
        int hashCode = unknownFields().hashCode() * 37;
        if (this.totalResults != null) {
            result2 = this.totalResults.hashCode();
        } else {
            result2 = 0;
        }
        result = ((hashCode + result2) * 37) + this.item.hashCode();
        this.hashCode = result;
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.totalResults != null) {
            builder.append(", totalResults=");
            builder.append(this.totalResults);
        }
        if (!this.item.isEmpty()) {
            builder.append(", item=");
            builder.append(this.item);
        }
        // Each part starts with ", ", and the first two characters are replaced with the prefix.
        // With no fields set, the empty builder becomes "Channel{}".
        return builder.replace(0, 2, "Channel{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final Channel parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public Integer getTotalResults() {
        return this.totalResults == null ? DEFAULT_TOTALRESULTS : this.totalResults;
    }

    public List<ChannelItemInfo> getItemList() {
        return this.item == null ? new ArrayList<>() : this.item;
    }

    public boolean hasTotalResults() {
        return this.totalResults != null;
    }

    public boolean hasItemList() {
        return this.item != null;
    }

    // Wire adapter encoding/decoding Channel messages
    private static final class ChannelAdapter extends ProtoAdapter {
        @Override
        public Object decode(ProtoReader reader) throws IOException {
            return read(reader);
        }

        @Override
        public void encode(ProtoWriter writer, Object o) throws IOException {
            write(writer, (Channel) o);
        }

        @Override
        public int encodedSize(Object o) {
            return sizeOf((Channel) o);
        }

        @Override
        public Object redact(Object o) {
            return redactChannel((Channel) o);
        }

        public ChannelAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, Channel.class);
        }

        public int sizeOf(Channel channel) {
            // Sums the sizes in the same order that write emits them. For example, a count of 5
            // with no items and no unknown fields takes 2 bytes: one key byte and one varint byte.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, channel.totalResults)
                    + ChannelItemInfo.ADAPTER.asRepeated().encodedSizeWithTag(2, channel.item)
                    + channel.unknownFields().size();
        }

        public void write(ProtoWriter writer, Channel channel) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, channel.totalResults);
            ChannelItemInfo.ADAPTER.asRepeated().encodeWithTag(writer, 2, channel.item);
            // Writing the retained unknown bytes after the known fields lets fields from a newer
            // schema survive a decode and re-encode cycle.
            writer.writeBytes(channel.unknownFields());
        }

        public Channel read(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long beginMessage = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                // nextTag reports -1 once the current message's bytes are exhausted, which ends
                // the loop before endMessage closes the scope.
                if (nextTag == -1) {
                    break;
                }
                switch (nextTag) {
                    case 1:
                        builder.setTotalResults(ProtoAdapter.UINT32.decode(reader));
                        continue;
                    case 2:
                        // Each tag-2 occurrence carries one embedded message, so occurrences are
                        // appended in wire order.
                        builder.item.add(ChannelItemInfo.ADAPTER.decode(reader));
                        continue;
                    default:
                        FieldEncoding encoding = reader.peekFieldEncoding();
                        // Unrecognised tags are decoded raw using their wire encoding and stored
                        // on the builder, so build() carries them into the message.
                        builder.addUnknownField(nextTag, encoding, encoding.rawProtoAdapter().decode(reader));
                        continue;
                }
            }
            reader.endMessage(beginMessage);
            return builder.build();
        }

        public Channel redactChannel(Channel channel) {
            // The count is kept as is; only the nested items are redacted and the unknown fields
            // dropped.
            Builder builder = channel.newBuilder();
            Internal.redactElements(builder.item, ChannelItemInfo.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<Channel, Builder> {
        public Integer totalResults;
        public List<ChannelItemInfo> item = Internal.newMutableList();

        public Builder setTotalResults(Integer totalResults) {
            this.totalResults = totalResults;
            return this;
        }

        public Builder addAllItem(List<ChannelItemInfo> item) {
            Internal.checkElementsNotNull(item);
            // Assigns the given list as the builder's list, so any items already collected are
            // replaced rather than extended, and later changes to the caller's list show up here
            // until build() copies it.
            this.item = item;
            return this;
        }

        @Override
        public Channel build() {
            return new Channel(totalResults, item, super.buildUnknownFields());
        }
    }
}
