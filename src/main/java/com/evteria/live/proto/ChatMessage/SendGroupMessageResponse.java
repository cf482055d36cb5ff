/*
 * Wire protobuf message with three optional fields: an unsigned 32-bit ret under tag 1, an
 * error_msg string under tag 2 and an unsigned 64-bit seq under tag 3. Any field left null is
 * missing from the wire. parseFrom passes raw bytes to the nested adapter, whose decode loop fills
 * a Builder tag by tag and then builds the immutable message. Encoding goes through the same
 * adapter, which writes the known tags in order and then any unknown fields kept from decoding.
 * The getters substitute the DEFAULT_ constants for missing fields, while the has methods report
 * whether each field was actually present.
 */
package com.evteria.live.proto.ChatMessage;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class SendGroupMessageResponse extends Message<SendGroupMessageResponse, SendGroupMessageResponse.Builder> {
    /**
     * One shared codec per class. parseFrom, the Message base class (for encoding) and redaction
     * all go through it.
     */
    public static final ProtoAdapter<SendGroupMessageResponse> ADAPTER = new ProtoAdapter_SendGroupMessageResponse();

    private static final long serialVersionUID = 0L;
    public static final Integer DEFAULT_RET = 0;
    public static final String DEFAULT_ERROR_MSG = "";
    public static final Long DEFAULT_SEQ = 0L;

    /**
     * Tag 1 is decoded as UINT32 into a Java Integer. A wire value above 2147483647 keeps its bits
     * and reads back as a negative int.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer ret;
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String error_msg;
    /**
     * Tag 3 is decoded as UINT64 into a signed Long. Values of 2^63 and above keep their bits and
     * read back as negative.
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long seq;

    public SendGroupMessageResponse(Integer ret, String error_msg, Long seq) {
        this(ret, error_msg, seq, ByteString.EMPTY);
    }

    /**
     * unknownFields holds the raw bytes of tags this class does not recognize, so they survive a
     * decode and encode round trip. The shorter constructor passes ByteString.EMPTY.
     */
    public SendGroupMessageResponse(Integer ret, String error_msg, Long seq, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.ret = ret;
        this.error_msg = error_msg;
        this.seq = seq;
    }

    /**
     * Copies every field and the unknown bytes into a fresh Builder. Changing the builder never
     * alters this instance, whose fields are final.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.ret = this.ret;
        builder.error_msg = this.error_msg;
        builder.seq = this.seq;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof SendGroupMessageResponse)) {
            return false;
        } else {
            SendGroupMessageResponse o = (SendGroupMessageResponse)other;
            // Unknown bytes take part in equality, so two messages with the same known fields but
            // different unrecognized tags are unequal. Internal.equals treats two nulls as equal.
            return this.unknownFields().equals(o.unknownFields()) && Internal.equals(this.ret, o.ret) && Internal.equals(this.error_msg, o.error_msg) && Internal.equals(this.seq, o.seq);
        }
    }

    public int hashCode() {
        // The hash is cached in a base-class field, where 0 means not yet computed. A message
        // whose hash really comes out as 0 is therefore recomputed on every call.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            // Each field is folded in as result * 37 plus its own hash, with null counting as 0.
            result = result * 37 + (this.ret != null ? this.ret.hashCode() : 0);
            result = result * 37 + (this.error_msg != null ? this.error_msg.hashCode() : 0);
            result = result * 37 + (this.seq != null ? this.seq.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.ret != null) {
            builder.append(", ret=");
            builder.append(this.ret);
        }

        if (this.error_msg != null) {
            builder.append(", error_msg=");
            builder.append(this.error_msg);
        }

        if (this.seq != null) {
            builder.append(", seq=");
            builder.append(this.seq);
        }

        // Each present field adds a leading ", ", and the first two characters are then replaced
        // by the prefix. For example, ret=5 alone gives ", ret=5", which becomes
        // "SendGroupMessageResponse{ret=5}". With no field set the builder is empty, replace
        // clamps its end to length 0, and the result is "SendGroupMessageResponse{}".
        return builder.replace(0, 2, "SendGroupMessageResponse{").append('}').toString();
    }

    /**
     * Throws IOException on malformed bytes. Fields absent from the input simply stay null.
     */
    public static final SendGroupMessageResponse parseFrom(byte[] byteString) throws IOException {
        return ADAPTER.decode(byteString);
    }

    public Integer getRet() {
        // Returns DEFAULT_RET when tag 1 was absent. Use hasRet to tell an absent field from an
        // explicit 0, which is encoded and decoded like any other value.
        return this.ret != null ? this.ret : DEFAULT_RET;
    }

    public String getErrorMsg() {
        // Returns an empty string when tag 2 was absent, the same value as DEFAULT_ERROR_MSG.
        return this.error_msg != null ? this.error_msg : "";
    }

    public Long getSeq() {
        return this.seq != null ? this.seq : DEFAULT_SEQ;
    }

    public boolean hasRet() {
        return this.ret != null;
    }

    public boolean hasErrorMsg() {
        return this.error_msg != null;
    }

    public boolean hasSeq() {
        return this.seq != null;
    }

    private static final class ProtoAdapter_SendGroupMessageResponse extends ProtoAdapter<SendGroupMessageResponse> {
        ProtoAdapter_SendGroupMessageResponse() {
            // LENGTH_DELIMITED because a message nested in another is written as a length-prefixed
            // block of bytes.
            super(FieldEncoding.LENGTH_DELIMITED, SendGroupMessageResponse.class);
        }

        public int encodedSize(SendGroupMessageResponse value) {
            // Must agree byte for byte with encode. encodedSizeWithTag gives 0 for a null field,
            // just as encodeWithTag writes nothing for it.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.ret) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.error_msg) + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.seq) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, SendGroupMessageResponse value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.ret);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.error_msg);
            ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.seq);
            // Unknown fields always go after the known tags, so re-encoding a decoded message can
            // reorder them relative to the original input.
            writer.writeBytes(value.unknownFields());
        }

        public SendGroupMessageResponse decode(ProtoReader reader) throws IOException {
            SendGroupMessageResponse.Builder builder = new SendGroupMessageResponse.Builder();
            // The token from beginMessage must be passed to endMessage, which closes this
            // message's bounds in the reader.
            long token = reader.beginMessage();

            while(true) {
                // nextTag returns -1 once this message's bytes are used up. If a tag appears
                // twice, the later value wins, because each setter simply replaces the field.
                for(int i = reader.nextTag(); i != -1; i = reader.nextTag()) {
                    switch(i) {
                        case 1:
                            builder.setRet(ProtoAdapter.UINT32.decode(reader));
                            break;
                        case 2:
                            builder.setErrorMsg(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 3:
                            builder.setSeq(ProtoAdapter.UINT64.decode(reader));
                            break;
                        default:
                            // Unrecognized tags are read only by their wire encoding and stored
                            // raw in the builder, to be written back by encode.
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                            builder.addUnknownField(i, fieldEncoding, value);
                    }
                }

                reader.endMessage(token);
                return builder.build();
            }
        }

        public SendGroupMessageResponse redact(SendGroupMessageResponse value) {
            Builder builder = value.newBuilder();
            // Redaction here only drops unknown fields. Every known field is kept.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<SendGroupMessageResponse, Builder> {
        public Integer ret;
        public String error_msg;
        public Long seq;

        public Builder() {
        }

        public Builder setRet(Integer ret) {
            this.ret = ret;
            return this;
        }

        public Builder setErrorMsg(String error_msg) {
            this.error_msg = error_msg;
            return this;
        }

        public Builder setSeq(Long seq) {
            this.seq = seq;
            return this;
        }

        public SendGroupMessageResponse build() {
            return new SendGroupMessageResponse(this.ret, this.error_msg, this.seq, super.buildUnknownFields());
        }
    }
}
