/*
 * Holds a day-program reply of three optional values (a numeric return code, a nested Channel
 * message and a timestamp) and converts it to and from protobuf bytes with Wire. Bytes come in
 * through parseFrom, which hands them to the private adapter. The adapter's decode loop fills a
 * Builder tag by tag, and build() produces the immutable message. In the other direction,
 * encodedSize and encode walk the same three tags in order and then append any unrecognized fields
 * that were kept, so unknown data survives a round trip. The getters substitute defaults for
 * absent values, while the has methods report whether a value is present.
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

import okio.ByteString;

public final class GetDayProgramRsp extends Message<GetDayProgramRsp, GetDayProgramRsp.Builder> {
    private static final long serialVersionUID = 0;

    /**
     * This is the single codec for the type. The constructor registers it with the base class, and
     * parseFrom decodes through it.
     */
    public static final ProtoAdapter<GetDayProgramRsp> ADAPTER = new DayProgramRspAdapter();

    public static final Integer DEFAULT_RET_CODE = 0;

    public static final Long DEFAULT_TIMESTAMP = 0L;

    /**
     * The value is unsigned 32-bit on the wire but is held in a signed Integer, so values above
     * 2^31−1 read back as negative numbers. Null means tag 1 was absent.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 1
    )
    public final Integer ret_code;

    @WireField(
            adapter = "com.evteria.live.proto.Program.Channel#ADAPTER",
            tag = 2
    )
    public final Channel channel;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            tag = 3
    )
    public final Long timestamp;

    public GetDayProgramRsp(Integer ret_code, Channel channel, Long timestamp) {
        this(ret_code, channel, timestamp, ByteString.EMPTY);
    }

    public GetDayProgramRsp(Integer ret_code, Channel channel, Long timestamp, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.ret_code = ret_code;
        this.channel = channel;
        this.timestamp = timestamp;
    }

    /**
     * Copies every field and the retained unknown bytes into a fresh Builder. The Channel
     * reference is passed along rather than rebuilt.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.ret_code = ret_code;
        builder.channel = channel;
        builder.timestamp = timestamp;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetDayProgramRsp)) return false;
        GetDayProgramRsp o = (GetDayProgramRsp) other;
        // Unknown fields take part in the comparison, so two replies with equal known values but
        // different unparsed extra bytes are not equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(ret_code, o.ret_code)
                && Internal.equals(channel, o.channel)
                && Internal.equals(timestamp, o.timestamp);
    }

    @Override
    public int hashCode() {
        // The result is cached in the inherited hashCode field, where 0 means not yet computed. A
        // hash that really works out to 0 is simply recomputed on every call. The fields mixed in
        // here must match those compared in equals.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (ret_code != null ? ret_code.hashCode() : 0);
            result = result * 37 + (channel != null ? channel.hashCode() : 0);
            result = result * 37 + (timestamp != null ? timestamp.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (ret_code != null) builder.append(", ret_code=").append(ret_code);
        if (channel != null) builder.append(", channel=").append(channel);
        if (timestamp != null) builder.append(", timestamp=").append(timestamp);
        // Each present field was appended with a leading ", ", and those first two characters are
        // replaced by the class prefix. With no fields set, replace clamps to the empty buffer and
        // the result is "GetDayProgramRsp{}".
        return builder.replace(0, 2, "GetDayProgramRsp{").append('}').toString();
    }

    public static final GetDayProgramRsp parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    private static final class DayProgramRspAdapter extends ProtoAdapter<GetDayProgramRsp> {
        public DayProgramRspAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, GetDayProgramRsp.class);
        }

        @Override
        public int encodedSize(GetDayProgramRsp value) {
            // This must agree byte for byte with encode. Null fields add 0. For example, an
            // explicitly set ret_code of 0 costs 2 bytes (one tag byte and one varint byte), while
            // a null ret_code costs nothing.
            return UINT32.encodedSizeWithTag(1, value.ret_code)
                    + Channel.ADAPTER.encodedSizeWithTag(2, value.channel)
                    + UINT64.encodedSizeWithTag(3, value.timestamp)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetDayProgramRsp value) throws IOException {
            UINT32.encodeWithTag(writer, 1, value.ret_code);
            Channel.ADAPTER.encodeWithTag(writer, 2, value.channel);
            UINT64.encodeWithTag(writer, 3, value.timestamp);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetDayProgramRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Reads tags until nextTag returns -1 at the end of this message. A repeated tag
            // overwrites the earlier value; for tag 2 the later Channel replaces the earlier one
            // instead of merging with it. Tags other than 1 to 3 are decoded by their wire type
            // and stored as unknown fields, so a later encode writes them back.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.setRetCode(UINT32.decode(reader)); break;
                    case 2: builder.setChannel(Channel.ADAPTER.decode(reader)); break;
                    case 3: builder.setTimestamp(UINT64.decode(reader)); break;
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
        public GetDayProgramRsp redact(GetDayProgramRsp value) {
            // Drops the unknown bytes and redacts the nested Channel through its own adapter.
            // ret_code and timestamp are kept as they are.
            Builder builder = value.newBuilder();
            if (builder.channel != null) builder.channel = Channel.ADAPTER.redact(builder.channel);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public Integer getRetCode() {
        // Returns 0 when the value is absent. Use hasRetCode to tell absence apart from an
        // explicit 0.
        if(ret_code == null){
            return DEFAULT_RET_CODE;
        }
        return ret_code;
    }

    public Channel getChannel() {
        if(channel == null){
            // When the channel is absent, a new empty Channel is built on every call, so repeated
            // calls do not return the same instance.
            return new Channel.Builder().build();
        }
        return channel;
    }

    public Long getTimestamp() {
        if(timestamp == null){
            return DEFAULT_TIMESTAMP;
        }
        return timestamp;
    }

    public boolean hasRetCode(){
        return ret_code != null;
    }

    public boolean hasChannel(){
        return channel != null;
    }

    public boolean hasTimestamp(){
        return timestamp != null;
    }

    /**
     * Mutable collector used both by decode and by callers. Setters return this for chaining and
     * accept null to mark a field as absent.
     */
    public static final class Builder extends Message.Builder<GetDayProgramRsp, Builder> {
        public Integer ret_code;

        public Channel channel;

        public Long timestamp;

        public Builder() {
        }

        public Builder setRetCode(Integer ret_code) {
            this.ret_code = ret_code;
            return this;
        }

        public Builder setChannel(Channel channel) {
            this.channel = channel;
            return this;
        }

        public Builder setTimestamp(Long timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        @Override
        public GetDayProgramRsp build() {
            return new GetDayProgramRsp(ret_code, channel, timestamp, super.buildUnknownFields());
        }
    }
}
