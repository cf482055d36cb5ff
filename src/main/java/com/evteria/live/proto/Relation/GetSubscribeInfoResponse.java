/*
 * Holds the reply to a subscription-info query as an immutable Wire message with a numeric code, a
 * subscribed flag and a subscriber count, and converts it to and from protobuf bytes. Callers get
 * instances from parseFrom, which runs the private adapter's decode loop, or from Builder.build().
 * newBuilder() goes the other way, copying the fields and unknown-field bytes into a fresh
 * Builder. Any field can be null, meaning it was not on the wire: the get methods turn null into
 * the DEFAULT_ constants, while the has methods report whether the field is present. Tags read but
 * not declared here are kept as unknown fields and written back out on encode.
 */
package com.evteria.live.proto.Relation;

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
 * 查询关注信息响应
 */
public final class GetSubscribeInfoResponse extends Message<GetSubscribeInfoResponse, GetSubscribeInfoResponse.Builder> {
    /**
     * A single shared adapter: the constructor hands it to the Message superclass, and parseFrom,
     * encoding and redaction all go through it.
     */
    public static final ProtoAdapter<GetSubscribeInfoResponse> ADAPTER = new ProtoAdapter_GetSubscribeInfoResponse();
    private static final long serialVersionUID = 0L;
    public static final Integer DEFAULT_CODE = 0;
    public static final Boolean DEFAULT_ISSUBSCRIBE = false;
    public static final Integer DEFAULT_SUBSCRIBENUM = 0;
    /**
     * 响应码
     */
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#UINT32", label = WireField.Label.REQUIRED)
    public final Integer code;
    /**
     * 是否关注
     */
    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
    public final Boolean isSubscribe;
    /**
     * 关注数
     */
    @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
    public final Integer subscribeNum;

    /**
     * Constructor for messages built in code, carrying no unknown fields.
     */
    public GetSubscribeInfoResponse(Integer code, Boolean isSubscribe, Integer subscribeNum) {
        this(code, isSubscribe, subscribeNum, ByteString.EMPTY);
    }

    public GetSubscribeInfoResponse(Integer code, Boolean isSubscribe, Integer subscribeNum, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.code = code;
        this.isSubscribe = isSubscribe;
        this.subscribeNum = subscribeNum;
    }

    @Override
    public Builder newBuilder() {
        // Copies each field and the unknown-field bytes, so building again without changes yields
        // an equal message.
        Builder builder = new Builder();
        builder.code = code;
        builder.isSubscribe = isSubscribe;
        builder.subscribeNum = subscribeNum;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetSubscribeInfoResponse)) return false;
        GetSubscribeInfoResponse o = (GetSubscribeInfoResponse) other;
        // Unknown fields take part in equality, so two messages whose declared fields match but
        // which carried different unrecognised tags are not equal; isSubscribe and subscribeNum
        // are compared null-safely through Internal.equals.
        return unknownFields().equals(o.unknownFields())
                && code.equals(o.code)
                && Internal.equals(isSubscribe, o.isSubscribe)
                && Internal.equals(subscribeNum, o.subscribeNum);
    }

    @Override
    public int hashCode() {
        // The computed hash is cached in the inherited hashCode field, with 0 meaning not yet
        // computed, so a hash that really works out to 0 is recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each step multiplies by 37 and adds the next field's hash, with an absent optional
            // field adding 0, so the order of fields affects the result.
            result = result * 37 + code.hashCode();
            result = result * 37 + (isSubscribe != null ? isSubscribe.hashCode() : 0);
            result = result * 37 + (subscribeNum != null ? subscribeNum.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Every part starts with ", " and the replace below swaps the first two characters for the
        // class name and brace, so code=0 and isSubscribe=true give
        // GetSubscribeInfoResponse{code=0, isSubscribe=true}.
        builder.append(", code=").append(code);
        if (isSubscribe != null) builder.append(", isSubscribe=").append(isSubscribe);
        if (subscribeNum != null) builder.append(", subscribeNum=").append(subscribeNum);
        return builder.replace(0, 2, "GetSubscribeInfoResponse{").append('}').toString();
    }

    public static final GetSubscribeInfoResponse parseFrom(byte[] data) throws IOException {
        // Throws IOException on malformed bytes; the result may have null fields where tags were
        // missing.
        return ADAPTER.decode(data);
    }

    public Integer getCode() {
        // A missing code and a code of 0 both read as 0 here; use hasCode to tell them apart.
        if (code == null) {
            return DEFAULT_CODE;
        }
        return this.code;
    }

    public Boolean getIsSubscribe() {
        if (isSubscribe == null) {
            return DEFAULT_ISSUBSCRIBE;
        }
        return this.isSubscribe;
    }

    public Integer getSubscribeNum() {
        if (subscribeNum == null) {
            return DEFAULT_SUBSCRIBENUM;
        }
        return this.subscribeNum;
    }

    public boolean hasCode() {
        return code != null;
    }

    public boolean hasIsSubscribe() {
        return isSubscribe != null;
    }

    public boolean hasSubscribeNum() {
        return subscribeNum != null;
    }

    /**
     * A mutable holder whose public fields and setters may be left null; build() passes them to
     * the constructor as they are, together with any unknown fields collected during decode.
     */
    public static final class Builder extends Message.Builder<GetSubscribeInfoResponse, Builder> {
        public Integer code;

        public Boolean isSubscribe;

        public Integer subscribeNum;

        public Builder() {
        }

        public Builder setCode(Integer code) {
            this.code = code;
            return this;
        }

        public Builder setIsSubscribe(Boolean isSubscribe) {
            this.isSubscribe = isSubscribe;
            return this;
        }

        public Builder setSubscribeNum(Integer subscribeNum) {
            this.subscribeNum = subscribeNum;
            return this;
        }

        @Override
        public GetSubscribeInfoResponse build() {
            return new GetSubscribeInfoResponse(code, isSubscribe, subscribeNum, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetSubscribeInfoResponse extends ProtoAdapter<GetSubscribeInfoResponse> {
        ProtoAdapter_GetSubscribeInfoResponse() {
            super(FieldEncoding.LENGTH_DELIMITED, GetSubscribeInfoResponse.class);
        }

        @Override
        public int encodedSize(GetSubscribeInfoResponse value) {
            // A null field adds nothing to the size and writes nothing in encode, so absent fields
            // stay absent on the wire; the unknown-field bytes are counted because they are
            // appended verbatim.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.code)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(2, value.isSubscribe)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.subscribeNum)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetSubscribeInfoResponse value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.code);
            ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.isSubscribe);
            ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.subscribeNum);
            // Unknown-field bytes go after the known fields, so a message decoded with extra tags
            // re-encodes with those tags intact.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetSubscribeInfoResponse decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token marks this message's extent: nextTag returns -1 once it is used up, and
            // endMessage must receive the same token after the loop ends.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        // If tag 1 appears more than once, the setter overwrites it, so the last
                        // value read wins.
                        builder.setCode(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.setIsSubscribe(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 3:
                        builder.setSubscribeNum(ProtoAdapter.UINT32.decode(reader));
                        break;
                    default:
                        // Tags not handled above are read raw by their wire encoding and stored,
                        // so they survive a decode and encode round trip.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public GetSubscribeInfoResponse redact(GetSubscribeInfoResponse value) {
            // Redaction only drops the unknown fields; code, isSubscribe and subscribeNum are kept
            // as they are.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
