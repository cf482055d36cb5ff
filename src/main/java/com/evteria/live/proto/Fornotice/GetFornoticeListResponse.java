/*
 * Holds a paged list reply as an immutable Wire protobuf message with four optional fields: an
 * INT32 return code, repeated UserFornoticeInfo entries, a UINT64 timestamp and a has_more flag.
 * Decoding runs through the private adapter, which fills a Builder tag by tag and then calls
 * build(). Encoding writes the known fields in tag order, followed by any unknown-field bytes kept
 * from decoding. Instances come only from the constructors or the Builder, and newBuilder() gives
 * a mutable copy for edits.
 */
package com.evteria.live.proto.Fornotice;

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

/**
 * Reply to zhibo.fornotice.getlist: the notices, the timestamp to ask from next and whether more remain.
 */
public final class GetFornoticeListResponse extends Message<GetFornoticeListResponse, GetFornoticeListResponse.Builder> {
    public static final ProtoAdapter<GetFornoticeListResponse> ADAPTER = new ProtoAdapter_GetFornoticeListResponse();

    public static final Integer DEFAULT_RET_CODE = 0;

    public static final Long DEFAULT_TIMESTAMP = 0L;

    public static final Boolean DEFAULT_HAS_MORE = false;

    private static final long serialVersionUID = 0L;

    /**
     * Tag 1, signed varint. Null means the field is absent from the wire, and getRetCode() then
     * reports 0.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer ret_code;

    /**
     * Tag 2. Each element is written as its own length-delimited record, so an empty list writes
     * nothing.
     */
    @WireField(
            tag = 2,
            adapter = "com.evteria.live.proto.Fornotice.UserFornoticeInfo#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<UserFornoticeInfo> fornotices;

    /**
     * Tag 3, unsigned 64-bit. A wire value above Long.MAX_VALUE comes back as a negative Long,
     * because Java has no unsigned long.
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long timestamp;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean has_more;

    public GetFornoticeListResponse(Integer ret_code, List<UserFornoticeInfo> fornotices, Long timestamp, Boolean has_more) {
        this(ret_code, fornotices, timestamp, has_more, ByteString.EMPTY);
    }

    /**
     * Copies fornotices into an immutable list, so later changes to the caller's list or to a
     * Builder's list do not reach this message.
     */
    public GetFornoticeListResponse(Integer ret_code, List<UserFornoticeInfo> fornotices, Long timestamp, Boolean has_more, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.ret_code = ret_code;
        this.fornotices = Internal.immutableCopyOf("fornotices", fornotices);
        this.timestamp = timestamp;
        this.has_more = has_more;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.ret_code = ret_code;
        // Takes a mutable copy, so the builder can be edited without touching this immutable
        // message.
        builder.fornotices = Internal.copyOf("fornotices", fornotices);
        builder.timestamp = timestamp;
        builder.has_more = has_more;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetFornoticeListResponse)) return false;
        GetFornoticeListResponse o = (GetFornoticeListResponse) other;
        // Unknown fields count toward equality, so two replies with the same known fields but
        // different unrecognised tags are unequal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(ret_code, o.ret_code)
                && fornotices.equals(o.fornotices)
                && Internal.equals(timestamp, o.timestamp)
                && Internal.equals(has_more, o.has_more);
    }

    @Override
    public int hashCode() {
        // 0 means "not computed yet"; every field is final, so the cached value stays valid.
        int result = super.hashCode;
        if (result == 0) {
            // Folds each field in with multiplier 37, counting absent fields as 0. For example,
            // unknown-field hash h, ret_code 0, no notices (an empty list hashes to 1) and the
            // rest absent gives (((h*37+0)*37+1)*37+0)*37+0.
            result = unknownFields().hashCode();
            result = result * 37 + (ret_code != null ? ret_code.hashCode() : 0);
            result = result * 37 + fornotices.hashCode();
            result = result * 37 + (timestamp != null ? timestamp.hashCode() : 0);
            result = result * 37 + (has_more != null ? has_more.hashCode() : 0);
            super.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Each present field is prefixed with ", ", and the replace below swaps the first two
        // characters for the class name. So ", ret_code=0, has_more=true" becomes
        // "GetFornoticeListResponse{ret_code=0, has_more=true}", and an empty buffer becomes
        // "GetFornoticeListResponse{}".
        if (ret_code != null) builder.append(", ret_code=").append(ret_code);
        if (!fornotices.isEmpty()) builder.append(", fornotices=").append(fornotices);
        if (timestamp != null) builder.append(", timestamp=").append(timestamp);
        if (has_more != null) builder.append(", has_more=").append(has_more);
        return builder.replace(0, 2, "GetFornoticeListResponse{").append('}').toString();
    }

    public byte[] toByteArray() {
        return GetFornoticeListResponse.ADAPTER.encode(this);
    }

    /**
     * Throws IOException on malformed bytes. Fields missing from data stay null.
     */
    public static final GetFornoticeListResponse parseFrom(byte[] data) throws IOException {
        return GetFornoticeListResponse.ADAPTER.decode(data);
    }

    /**
     * Returns 0 when the field was absent. Use hasRetCode() to tell absence from an explicit 0.
     */
    public Integer getRetCode() {
        if (this.ret_code == null) {
            return DEFAULT_RET_CODE;
        }
        return this.ret_code;
    }

    public List<UserFornoticeInfo> getFornoticesList() {
        if (this.fornotices == null) {
            return new ArrayList<UserFornoticeInfo>();
        }
        return this.fornotices;
    }

    public Long getTimestamp() {
        if (this.timestamp == null) {
            return DEFAULT_TIMESTAMP;
        }
        return this.timestamp;
    }

    public Boolean getHasMore() {
        if (this.has_more == null) {
            return DEFAULT_HAS_MORE;
        }
        return this.has_more;
    }

    public boolean hasRetCode() {
        return this.ret_code != null;
    }

    public boolean hasFornoticesList() {
        return this.fornotices != null;
    }

    public boolean hasTimestamp() {
        return this.timestamp != null;
    }

    public boolean hasHasMore() {
        return this.has_more != null;
    }

    public static final class Builder extends Message.Builder<GetFornoticeListResponse, Builder> {
        public Integer ret_code;

        public List<UserFornoticeInfo> fornotices = Internal.newMutableList();

        public Long timestamp;

        public Boolean has_more;

        public Builder() {
        }

        public Builder setRetCode(Integer ret_code) {
            this.ret_code = ret_code;
            return this;
        }

        /**
         * Replaces the current list with the given one rather than appending to it. The list is
         * checked for null elements now and copied only when build() runs.
         */
        public Builder addAllFornotices(List<UserFornoticeInfo> fornotices) {
            Internal.checkElementsNotNull(fornotices);
            this.fornotices = fornotices;
            return this;
        }

        public Builder setTimestamp(Long timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        public Builder setHasMore(Boolean has_more) {
            this.has_more = has_more;
            return this;
        }

        @Override
        public GetFornoticeListResponse build() {
            // Unknown fields gathered by decode or newBuilder() are carried into the new message.
            return new GetFornoticeListResponse(ret_code, fornotices, timestamp, has_more, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetFornoticeListResponse extends ProtoAdapter<GetFornoticeListResponse> {
        ProtoAdapter_GetFornoticeListResponse() {
            // LENGTH_DELIMITED is how this message is framed when it is nested inside another
            // message.
            super(FieldEncoding.LENGTH_DELIMITED, GetFornoticeListResponse.class);
        }

        @Override
        public int encodedSize(GetFornoticeListResponse value) {
            // Must total exactly the bytes that encode() writes. Null scalars and an empty list
            // add nothing, because the tagged writers skip them.
            return ProtoAdapter.INT32.encodedSizeWithTag(1, value.ret_code)
                    + UserFornoticeInfo.ADAPTER.asRepeated().encodedSizeWithTag(2, value.fornotices)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.timestamp)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(4, value.has_more)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetFornoticeListResponse value) throws IOException {
            // Fields go out in tag order and are then followed by the preserved unknown-field
            // bytes.
            ProtoAdapter.INT32.encodeWithTag(writer, 1, value.ret_code);
            UserFornoticeInfo.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.fornotices);
            ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.timestamp);
            ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.has_more);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetFornoticeListResponse decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag() returns -1 at the end of this message's bytes. A repeated scalar tag
            // overwrites the earlier value, while each tag-2 record appends one notice in wire
            // order.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setRetCode(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 2:
                        builder.fornotices.add(UserFornoticeInfo.ADAPTER.decode(reader));
                        break;
                    case 3:
                        builder.setTimestamp(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 4:
                        builder.setHasMore(ProtoAdapter.BOOL.decode(reader));
                        break;
                    default:
                        // Unknown tags are kept so that they survive a re-encode.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            // Closes the scope opened by beginMessage(), so the reader resumes correctly when this
            // message is nested.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public GetFornoticeListResponse redact(GetFornoticeListResponse value) {
            // Redacts each nested notice through its own adapter and drops unknown fields, leaving
            // ret_code, timestamp and has_more unchanged.
            Builder builder = value.newBuilder();
            Internal.redactElements(builder.fornotices, UserFornoticeInfo.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
