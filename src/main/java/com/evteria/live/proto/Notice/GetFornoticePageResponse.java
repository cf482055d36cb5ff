/*
 * Defines a Wire protobuf message that carries an INT32 result code under tag 1 and a repeated
 * list of UserFornoticeInfo entries under tag 2, along with its builder and binary adapter. The
 * static ADAPTER turns bytes into an instance by filling a fresh Builder tag by tag, keeping
 * unrecognised tags as unknownFields, and then building. Its encode and encodedSize walk the same
 * tags in the same order. Instances do not change after construction, so edits go through
 * newBuilder. Getters substitute defaults for absent fields, while the has methods report
 * presence.
 */
package com.evteria.live.proto.Notice;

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

public final class GetFornoticePageResponse extends Message<GetFornoticePageResponse, GetFornoticePageResponse.Builder> {
    public static final ProtoAdapter<GetFornoticePageResponse> ADAPTER = new ProtoAdapter_GetFornoticePageResponse();

    private static final long serialVersionUID = 0L;

    /**
     * Value that getRetCode reports when tag 1 was never set; neither decode nor build applies it,
     * so ret_code itself stays null.
     */
    public static final Integer DEFAULT_RET_CODE = 0;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer ret_code;

    @WireField(
            tag = 2,
            adapter = "com.evteria.live.proto.Notice.UserFornoticeInfo#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<UserFornoticeInfo> fornotices;

    public GetFornoticePageResponse(Integer ret_code, List<UserFornoticeInfo> fornotices) {
        this(ret_code, fornotices, ByteString.EMPTY);
    }

    public GetFornoticePageResponse(Integer ret_code, List<UserFornoticeInfo> fornotices, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.ret_code = ret_code;
        // Kept as an unmodifiable copy, so later changes to the caller's list or the Builder's
        // list do not reach this message.
        this.fornotices = Internal.immutableCopyOf("fornotices", fornotices);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.ret_code = ret_code;
        // A mutable copy, so the Builder can add or drop entries without touching this instance.
        builder.fornotices = Internal.copyOf("fornotices", fornotices);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetFornoticePageResponse)) return false;
        GetFornoticePageResponse o = (GetFornoticePageResponse) other;
        // Unknown fields take part, so two messages with the same ret_code and list but different
        // preserved extra bytes are not equal.
        return unknownFields().equals(o.unknownFields())
                && ret_code.equals(o.ret_code)
                && fornotices.equals(o.fornotices);
    }

    @Override
    public int hashCode() {
        // hashCode is a cache field inherited from Message, and 0 means not yet computed; a hash
        // that really works out to 0 is recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + ret_code.hashCode();
            result = result * 37 + fornotices.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", ret_code=").append(ret_code);
        if (!fornotices.isEmpty()) {
            builder.append(", fornotices=").append(fornotices);
        }
        // Every part starts with ", ", and replacing the first two characters turns that leading
        // separator into the prefix; for example ", ret_code=5" becomes
        // "GetFornoticePageResponse{ret_code=5}".
        return builder.replace(0, 2, "GetFornoticePageResponse{").append('}').toString();
    }

    public static final GetFornoticePageResponse parseFrom(byte[] bytes) throws IOException {
        return ADAPTER.decode(bytes);
    }

    public Integer getRetCode() {
        if (ret_code == null) {
            return DEFAULT_RET_CODE;
        }
        return ret_code;
    }

    public List<UserFornoticeInfo> getFornoticesList() {
        if (fornotices == null) {
            // A fresh empty list on each call that is not stored, so adding to it does not change
            // the message.
            return new ArrayList<>();
        }
        return fornotices;
    }

    public boolean hasRetCode() {
        return ret_code != null;
    }

    public boolean hasFornoticesList() {
        return fornotices != null;
    }

    public static final class Builder extends Message.Builder<GetFornoticePageResponse, Builder> {
        public Integer ret_code;

        public List<UserFornoticeInfo> fornotices;

        public Builder() {
            // Starts with an empty mutable list because decode appends each tag-2 element straight
            // into this field.
            fornotices = Internal.newMutableList();
        }

        public Builder setRetCode(Integer ret_code) {
            this.ret_code = ret_code;
            return this;
        }

        /**
         * Swaps in the given list in place of the current one rather than appending to it, after
         * rejecting any null element.
         */
        public Builder addAllFornotices(List<UserFornoticeInfo> fornotices) {
            Internal.checkElementsNotNull(fornotices);
            this.fornotices = fornotices;
            return this;
        }

        @Override
        public GetFornoticePageResponse build() {
            // The constructor copies the list, so the Builder can be changed or reused afterwards
            // without affecting the built message.
            return new GetFornoticePageResponse(ret_code, fornotices, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetFornoticePageResponse extends ProtoAdapter<GetFornoticePageResponse> {
        ProtoAdapter_GetFornoticePageResponse() {
            super(FieldEncoding.LENGTH_DELIMITED, GetFornoticePageResponse.class);
        }

        @Override
        public int encodedSize(GetFornoticePageResponse value) {
            // Sums the same tagged fields that encode writes, plus the raw unknown bytes; the two
            // must agree, because the result is used as the length prefix when this message is
            // nested.
            return ProtoAdapter.INT32.encodedSizeWithTag(1, value.ret_code)
                    + UserFornoticeInfo.ADAPTER.asRepeated().encodedSizeWithTag(2, value.fornotices)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetFornoticePageResponse value) throws IOException {
            ProtoAdapter.INT32.encodeWithTag(writer, 1, value.ret_code);
            // Each element is written as its own tag-2 length-delimited record, in list order.
            UserFornoticeInfo.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.fornotices);
            // Unknown bytes go out unchanged after the known fields, so tags this class does not
            // recognise survive a decode and encode round trip.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetFornoticePageResponse decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message's bytes; tags may come in any order,
            // and each occurrence of tag 2 appends one element.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.setRetCode(ProtoAdapter.INT32.decode(reader)); break;
                    case 2: builder.fornotices.add(UserFornoticeInfo.ADAPTER.decode(reader)); break;
                    default: {
                        // An unrecognised tag is read using the wire encoding found in the stream,
                        // so encode can write it out again.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Closes the nested read using the token that beginMessage returned.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public GetFornoticePageResponse redact(GetFornoticePageResponse value) {
            Builder builder = value.newBuilder();
            // Redacts every list element; ret_code is kept as it is, and unknown fields are then
            // dropped.
            Internal.redactElements(builder.fornotices, UserFornoticeInfo.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
