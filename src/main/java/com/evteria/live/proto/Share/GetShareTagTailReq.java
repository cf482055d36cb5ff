/*
 * Holds the request for share tag tails: a required uuid, an optional role and period, and a
 * repeated list of channels, convertible to and from protobuf bytes. Callers fill a Builder, whose
 * build insists on uuid and copies the channel list into an unmodifiable one; newBuilder goes the
 * other way with a mutable copy. The nested adapter writes tags 1 to 4 in order and then any
 * unknown fields. Its decode loop feeds each tag into a fresh Builder until the message ends,
 * keeping enum numbers it cannot map as unknown varint fields so a re-encode still carries them.
 */
package com.evteria.live.proto.Share;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

public final class GetShareTagTailReq extends Message<GetShareTagTailReq, GetShareTagTailReq.Builder> {
    private static final long serialVersionUID = 0L;

    public static final ProtoAdapter<GetShareTagTailReq> ADAPTER = new GetShareTagTailReqAdapter();

    /**
     * Zero-valued defaults for uuid, role and period; nothing in this class applies them.
     */
    public static final Long DEFAULT_UUID = 0L;

    public static final RoleType DEFAULT_ROLE = RoleType.NONE;

    public static final PeriodType DEFAULT_PERIOD = PeriodType.NOT;

    /**
     * Tag 1, an unsigned 64-bit varint; required, so Builder.build refuses a null uuid.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long uuid;

    @WireField(
            tag = 2,
            adapter = "com.evteria.live.proto.Share.RoleType#ADAPTER"
    )
    public final RoleType role;

    /**
     * Repeated and not packed: each channel gets its own tag-3 entry, so three channels produce
     * three tag-3 entries on the wire.
     */
    @WireField(
            tag = 3,
            adapter = "com.evteria.live.proto.Share.ChannelType#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<ChannelType> channel;

    @WireField(
            tag = 4,
            adapter = "com.evteria.live.proto.Share.PeriodType#ADAPTER"
    )
    public final PeriodType period;

    public GetShareTagTailReq(Long uuid, RoleType role, List<ChannelType> channel, PeriodType period) {
        this(uuid, role, channel, period, ByteString.EMPTY);
    }

    /**
     * Stores an unmodifiable copy of channel, so later changes to the caller's list do not reach
     * the message.
     */
    public GetShareTagTailReq(Long uuid, RoleType role, List<ChannelType> channel, PeriodType period, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uuid = uuid;
        this.role = role;
        this.channel = Internal.immutableCopyOf("channel", channel);
        this.period = period;
    }

    public GetShareTagTailReq.Builder newBuilder() {
        GetShareTagTailReq.Builder builder = new GetShareTagTailReq.Builder();
        builder.uuid = this.uuid;
        builder.role = this.role;
        // Gives the builder a mutable copy, because the message's own list is unmodifiable and the
        // builder may append to its list.
        builder.channel = Internal.copyOf("channel", this.channel);
        builder.period = this.period;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if(other == this) {
            return true;
        } else if(!(other instanceof GetShareTagTailReq)) {
            return false;
        } else {
            GetShareTagTailReq o = (GetShareTagTailReq)other;
            // Compares unknown fields first, then each field in tag order; role and period go
            // through Internal.equals so either may be null, while uuid and channel are compared
            // directly.
            return !this.unknownFields().equals(o.unknownFields())?false:(!this.uuid.equals(o.uuid)?false:(!Internal.equals(this.role, o.role)?false:(!this.channel.equals(o.channel)?false:Internal.equals(this.period, o.period))));
        }
    }

    public int hashCode() {
        // Uses the hash cached in the Message base, where 0 means not yet computed, so a hash that
        // really comes out as 0 is recomputed on every call.
        int result = this.hashCode;
        if(result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + this.uuid.hashCode();
            result = result * 37 + (this.role != null?this.role.hashCode():0);
            result = result * 37 + this.channel.hashCode();
            result = result * 37 + (this.period != null?this.period.hashCode():0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Each part starts with a comma, and the first two characters are later swapped for the
        // class name; for uuid 7 and role ANCHOR the result is GetShareTagTailReq{uuid=7,
        // role=ANCHOR}.
        builder.append(", uuid=");
        builder.append(this.uuid);
        if(this.role != null) {
            builder.append(", role=");
            builder.append(this.role);
        }

        if(!this.channel.isEmpty()) {
            builder.append(", channel=");
            builder.append(this.channel);
        }

        if(this.period != null) {
            builder.append(", period=");
            builder.append(this.period);
        }

        return builder.replace(0, 2, "GetShareTagTailReq{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    private static final class GetShareTagTailReqAdapter extends ProtoAdapter<GetShareTagTailReq> {
        GetShareTagTailReqAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, GetShareTagTailReq.class);
        }

        public int encodedSize(GetShareTagTailReq value) {
            // Must agree byte for byte with encode: each term sizes the same field under the same
            // tag, a null optional field adds 0, and unknown fields add their raw length.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uuid) + RoleType.ADAPTER.encodedSizeWithTag(2, value.role) + ChannelType.ADAPTER.asRepeated().encodedSizeWithTag(3, value.channel) + PeriodType.ADAPTER.encodedSizeWithTag(4, value.period) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, GetShareTagTailReq value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uuid);
            RoleType.ADAPTER.encodeWithTag(writer, 2, value.role);
            ChannelType.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.channel);
            PeriodType.ADAPTER.encodeWithTag(writer, 4, value.period);
            // Unknown fields are appended after the known ones, so their original place among the
            // known tags is not kept.
            writer.writeBytes(value.unknownFields());
        }

        public GetShareTagTailReq decode(ProtoReader reader) throws IOException {
            GetShareTagTailReq.Builder builder = new GetShareTagTailReq.Builder();
            // The token from beginMessage must be handed back to endMessage once nextTag reports
            // -1, the end of this message.
            long token = reader.beginMessage();

            while(true) {
                int tag = reader.nextTag();
                switch(tag) {
                case -1:
                    reader.endMessage(token);
                    return builder.build();
                case 1:
                    builder.setUuid(ProtoAdapter.UINT64.decode(reader));
                    break;
                case 2:
                    try {
                        // An unmapped role number raises EnumConstantNotFoundException; storing it
                        // as an unknown varint keeps it for re-encoding instead of failing the
                        // whole decode.
                        builder.setRole(RoleType.ADAPTER.decode(reader));
                    } catch (EnumConstantNotFoundException e) {
                        builder.addUnknownField(tag, FieldEncoding.VARINT, (long)e.value);
                    }
                    break;
                case 3:
                    try {
                        // Each occurrence of tag 3 appends one channel, so entries accumulate in
                        // wire order.
                        builder.channel.add(ChannelType.ADAPTER.decode(reader));
                    } catch (EnumConstantNotFoundException e) {
                        builder.addUnknownField(tag, FieldEncoding.VARINT, (long)e.value);
                    }
                    break;
                case 4:
                    try {
                        builder.setPeriod(PeriodType.ADAPTER.decode(reader));
                    } catch (EnumConstantNotFoundException e) {
                        builder.addUnknownField(tag, FieldEncoding.VARINT, (long)e.value);
                    }
                    break;
                default:
                    // Unrecognised tags are read in their raw wire form and kept, so the message
                    // re-encodes without losing them.
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                    builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
        }

        public GetShareTagTailReq redact(GetShareTagTailReq value) {
            GetShareTagTailReq.Builder builder = value.newBuilder();
            // No field here is marked redacted, so only unknown fields are dropped; uuid, role,
            // channel and period stay as they were.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<GetShareTagTailReq, GetShareTagTailReq.Builder> {
        public Long uuid;

        public RoleType role;

        public List<ChannelType> channel;

        public PeriodType period;

        public Builder() {
            // Starts with an empty mutable list so decode can add channels one at a time.
            this.channel = Internal.newMutableList();
        }

        public GetShareTagTailReq.Builder setUuid(Long uuid) {
            this.uuid = uuid;
            return this;
        }

        public GetShareTagTailReq.Builder setRole(RoleType role) {
            this.role = role;
            return this;
        }

        /**
         * Checks that no element is null, then keeps the given list itself in place of the current
         * one; build later makes the unmodifiable copy.
         */
        public GetShareTagTailReq.Builder addAllChannel(List<ChannelType> channel) {
            Internal.checkElementsNotNull(channel);
            this.channel = channel;
            return this;
        }

        public GetShareTagTailReq.Builder setPeriod(PeriodType period) {
            this.period = period;
            return this;
        }

        public GetShareTagTailReq build() {
            // uuid is the only required field; building without it throws, which also makes decode
            // fail when the bytes lack tag 1.
            if(this.uuid == null) {
                throw Internal.missingRequiredFields(this.uuid, "uuid");
            } else {
                return new GetShareTagTailReq(this.uuid, this.role, this.channel, this.period, super.buildUnknownFields());
            }
        }
    }
}
