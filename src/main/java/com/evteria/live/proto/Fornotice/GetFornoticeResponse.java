/*
 * Models the reply to a fornotice list request as a Wire protobuf message with final fields: a
 * required int32 ret_code, a repeated list of UserFornoticeInfo, and optional timestamp, has_more
 * and has_fornotice. The nested adapter turns the message into bytes and back. The Builder
 * collects values for both decode and newBuilder, and build() produces the finished message.
 * Fields a reader does not recognise are kept as unknown bytes and written back after the known
 * ones. The get* accessors substitute the DEFAULT_* constants for absent values, and the matching
 * has* methods tell an absent field apart from one holding its default.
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

public final class GetFornoticeResponse extends Message<GetFornoticeResponse, GetFornoticeResponse.Builder> {
    public static final ProtoAdapter<GetFornoticeResponse> ADAPTER = new GetFornoticeResponseAdapter();
    /**
     * These defaults are only what the getters return when a field is absent; they are not stored
     * in the message or written to the wire.
     */
    public static final Integer DEFAULT_RET_CODE = 0;
    public static final Long DEFAULT_TIMESTAMP = 0L;
    public static final Boolean DEFAULT_HAS_MORE = false;
    public static final Boolean DEFAULT_HAS_FORNOTICE = false;
    private static final long serialVersionUID = 0;
    /**
     * Tag 1, written as a signed varint int32.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", label = WireField.Label.REQUIRED, tag = 1)
    public final Integer ret_code;
    /**
     * Tag 2; each occurrence on the wire carries one element, and decode appends them in arrival
     * order.
     */
    @WireField(adapter = "com.evteria.live.proto.Fornotice.UserFornoticeInfo#ADAPTER", label = WireField.Label.REPEATED, tag = 2)
    public final List<UserFornoticeInfo> fornotices;
    /**
     * Tag 3 is an unsigned 64-bit value held in a signed Long, so values at or above 2^63 read
     * back as negative numbers.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 3)
    public final Long timestamp;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 4)
    public final Boolean has_more;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 5)
    public final Boolean has_fornotice;

    public GetFornoticeResponse(Integer ret_code, List<UserFornoticeInfo> fornotices, Long timestamp, Boolean has_more, Boolean has_fornotice) {
        this(ret_code, fornotices, timestamp, has_more, has_fornotice, ByteString.EMPTY);
    }

    /**
     * This is the constructor every path ends in. unknownFields holds the raw bytes of
     * unrecognised tags, and the list goes through Internal.immutableCopyOf so the message's
     * stored list is read-only.
     */
    public GetFornoticeResponse(Integer ret_code, List<UserFornoticeInfo> fornotices, Long timestamp, Boolean has_more, Boolean has_fornotice, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.ret_code = ret_code;
        this.fornotices = Internal.immutableCopyOf("fornotices", fornotices);
        this.timestamp = timestamp;
        this.has_more = has_more;
        this.has_fornotice = has_fornotice;
    }

    /**
     * Decodes one complete byte array through ADAPTER; malformed or truncated input ends in
     * IOException.
     */
    public static final GetFornoticeResponse parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * Example: a response decoded without tag 1 gives getRetCode() 0 and hasRetCode() false, while
     * one carrying ret_code 0 gives 0 and true.
     */
    public Integer getRetCode() {
        return ret_code == null ? DEFAULT_RET_CODE : ret_code;
    }

    public boolean hasRetCode() {
        return ret_code != null;
    }

    /**
     * When present, the stored list itself is returned, not a copy.
     */
    public List<UserFornoticeInfo> getFornoticesList() {
        return fornotices == null ? new ArrayList<UserFornoticeInfo>() : fornotices;
    }

    public boolean hasFornoticesList() {
        return fornotices != null;
    }

    public Long getTimestamp() {
        return timestamp == null ? DEFAULT_TIMESTAMP : timestamp;
    }

    public boolean hasTimestamp() {
        return timestamp != null;
    }

    public Boolean getHasMore() {
        return has_more == null ? DEFAULT_HAS_MORE : has_more;
    }

    public boolean hasHasMore() {
        return has_more != null;
    }

    public Boolean getHasFornotice() {
        return has_fornotice == null ? DEFAULT_HAS_FORNOTICE : has_fornotice;
    }

    public boolean hasHasFornotice() {
        return has_fornotice != null;
    }

    /**
     * Carries every field and the unknown bytes into a fresh Builder, so a caller can change
     * values and build a new message; redact starts from here too.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.ret_code = ret_code;
        builder.fornotices = Internal.copyOf("fornotices", fornotices);
        builder.timestamp = timestamp;
        builder.has_more = has_more;
        builder.has_fornotice = has_fornotice;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Unknown fields are compared first, then each field in tag order. ret_code and fornotices are
     * dereferenced directly, while the three optional fields go through the null-tolerant
     * Internal.equals.
     */
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof GetFornoticeResponse)) {
            return false;
        }
        GetFornoticeResponse o = (GetFornoticeResponse) other;
        return unknownFields().equals(o.unknownFields())
                && ret_code.equals(o.ret_code)
                && fornotices.equals(o.fornotices)
                && Internal.equals(timestamp, o.timestamp)
                && Internal.equals(has_more, o.has_more)
                && Internal.equals(has_fornotice, o.has_fornotice);
    }

    public int hashCode() {
        // hashCode is the cache field inherited from Message, and 0 means not yet computed, so a
        // message whose hash works out to 0 is recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Fields are combined with multiplier 37 in tag order, and each absent optional field
            // adds 0.
            result = (result * 37 + ret_code.hashCode()) * 37 + fornotices.hashCode();
            result = result * 37 + (timestamp != null ? timestamp.hashCode() : 0);
            result = result * 37 + (has_more != null ? has_more.hashCode() : 0);
            result = result * 37 + (has_fornotice != null ? has_fornotice.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Every part is written with a leading ", ". Because ret_code always comes first,
        // replace(0, 2, ...) can swap that first comma for the class name. Example: ret_code 0 and
        // has_more true give GetFornoticeResponse{ret_code=0, has_more=true}.
        builder.append(", ret_code=");
        builder.append(ret_code);
        // An empty list is left out of the text entirely.
        if (!fornotices.isEmpty()) {
            builder.append(", fornotices=");
            builder.append(fornotices);
        }
        if (timestamp != null) {
            builder.append(", timestamp=");
            builder.append(timestamp);
        }
        if (has_more != null) {
            builder.append(", has_more=");
            builder.append(has_more);
        }
        if (has_fornotice != null) {
            builder.append(", has_fornotice=");
            builder.append(has_fornotice);
        }
        return builder.replace(0, 2, "GetFornoticeResponse{").append('}').toString();
    }

    private static final class GetFornoticeResponseAdapter extends ProtoAdapter<GetFornoticeResponse> {
        public GetFornoticeResponseAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, GetFornoticeResponse.class);
        }

        /**
         * The size is the sum of each field's tag plus value bytes, with absent optional fields
         * adding 0. Example: ret_code 0 and has_more true, nothing else set, give 2 + 2 = 4 bytes,
         * one tag byte and one value byte each.
         */
        public int encodedSize(GetFornoticeResponse value) {
            return ProtoAdapter.INT32.encodedSizeWithTag(1, value.ret_code) + UserFornoticeInfo.ADAPTER.asRepeated().encodedSizeWithTag(2, value.fornotices) + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.timestamp) + ProtoAdapter.BOOL.encodedSizeWithTag(4, value.has_more) + ProtoAdapter.BOOL.encodedSizeWithTag(5, value.has_fornotice) + value.unknownFields().size();
        }

        /**
         * Known fields are written in tag order, and null optional fields produce no bytes. The
         * unknown bytes are appended last, so an unknown field read earlier ends up after all
         * known fields on re-encode.
         */
        public void encode(ProtoWriter writer, GetFornoticeResponse value) throws IOException {
            ProtoAdapter.INT32.encodeWithTag(writer, 1, value.ret_code);
            UserFornoticeInfo.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.fornotices);
            ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.timestamp);
            ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.has_more);
            ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.has_fornotice);
            writer.writeBytes(value.unknownFields());
        }

        public GetFornoticeResponse decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage and endMessage bracket the read of this nested message. nextTag returns
            // -1 once its bytes are used up, and only then is the builder built.
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }
                switch (tag) {
                    case 1:
                        builder.setRetCode(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 2:
                        // Repeated field: each tag occurrence decodes one element and appends it
                        // to the builder's list.
                        builder.fornotices.add(UserFornoticeInfo.ADAPTER.decode(reader));
                        break;
                    case 3:
                        builder.setTimestamp(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 4:
                        builder.setHasMore(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 5:
                        builder.setHasFornotice(ProtoAdapter.BOOL.decode(reader));
                        break;
                    default:
                        // For an unrecognised tag, its wire encoding decides how the value is
                        // read, and the raw value is kept on the builder so it survives
                        // re-encoding.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
        }

        /**
         * The copy has each list element redacted by UserFornoticeInfo.ADAPTER and its unknown
         * fields dropped; ret_code, timestamp and both flags pass through unchanged.
         */
        public GetFornoticeResponse redact(GetFornoticeResponse value) {
            Builder builder = value.newBuilder();
            Internal.redactElements(builder.fornotices, UserFornoticeInfo.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<GetFornoticeResponse, Builder> {
        public Boolean has_fornotice;
        public Boolean has_more;
        public Integer ret_code;
        public Long timestamp;
        /**
         * Starts as an empty mutable list so decode can append to it without first checking for
         * null.
         */
        public List<UserFornoticeInfo> fornotices = Internal.newMutableList();

        public Builder setRetCode(Integer ret_code) {
            this.ret_code = ret_code;
            return this;
        }

        /**
         * Checks the elements with Internal.checkElementsNotNull, then stores the given list
         * object itself as the builder's list in place of the one it held.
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

        public Builder setHasFornotice(Boolean has_fornotice) {
            this.has_fornotice = has_fornotice;
            return this;
        }

        public GetFornoticeResponse build() {
            // Arguments go in constructor order regardless of the builder's field order, and
            // nothing here checks that ret_code was set.
            return new GetFornoticeResponse(this.ret_code, this.fornotices, this.timestamp, this.has_more, this.has_fornotice, super.buildUnknownFields());
        }
    }
}
