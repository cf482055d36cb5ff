/*
 * Carries the result of a comment deletion as an optional numeric code and message text, encoded
 * and decoded with the Wire library. parseFrom hands bytes to ADAPTER, whose decode loop fills a
 * Builder tag by tag before build() makes the immutable message. toByteArray goes back through
 * ADAPTER, which writes tag 1 and then tag 2, skipping null fields and appending unknown fields
 * kept from decoding. The getters put DEFAULT_ERR_CODE or DEFAULT_ERR_MSG in place of a missing
 * field; hasErrCode and hasErrMsg report whether the field was actually present.
 */
package com.evteria.live.proto.Feeds;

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
 * Reply to deleting a feed comment.
 */
public final class DeleteFeedCommentResponse extends Message<DeleteFeedCommentResponse, DeleteFeedCommentResponse.Builder> {
    /**
     * Shared codec; every constructor passes it up to Message, and both toByteArray and parseFrom
     * depend on it.
     */
    public static final ProtoAdapter<DeleteFeedCommentResponse> ADAPTER = new ProtoAdapter_DeleteFeedCommentResponse();

    public static final Integer DEFAULT_ERR_CODE = 0;

    public static final String DEFAULT_ERR_MSG = "";

    private static final long serialVersionUID = 0L;

    /**
     * A plain signed varint: a negative code such as -1 takes ten bytes plus its tag byte, eleven
     * in all, while 1 takes two.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer err_code;

    /**
     * Written as a length-prefixed UTF-8 string; null means absent and writes nothing.
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String err_msg;

    public DeleteFeedCommentResponse(Integer err_code, String err_msg) {
        this(err_code, err_msg, ByteString.EMPTY);
    }

    /**
     * Keeps unknownFields so that bytes from tags this class does not know are written back by
     * encode.
     */
    public DeleteFeedCommentResponse(Integer err_code, String err_msg, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.err_code = err_code;
        this.err_msg = err_msg;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.err_code = err_code;
        builder.err_msg = err_msg;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof DeleteFeedCommentResponse)) return false;
        DeleteFeedCommentResponse o = (DeleteFeedCommentResponse) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(err_code, o.err_code)
                && Internal.equals(err_msg, o.err_msg);
    }

    @Override
    public int hashCode() {
        // 0 means "not computed yet"; every field is final, so the cached value stays valid.
        int result = super.hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Null fields contribute 0, and each earlier total is multiplied by 37 before the next
            // field is added.
            result = result * 37 + (err_code != null ? err_code.hashCode() : 0);
            result = result * 37 + (err_msg != null ? err_msg.hashCode() : 0);
            super.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (err_code != null) builder.append(", err_code=").append(err_code);
        if (err_msg != null) builder.append(", err_msg=").append(err_msg);
        // The first ", " written is replaced by the class name, so err_code 3 alone prints
        // DeleteFeedCommentResponse{err_code=3}; with both fields null it prints
        // DeleteFeedCommentResponse{}.
        return builder.replace(0, 2, "DeleteFeedCommentResponse{").append('}').toString();
    }

    public byte[] toByteArray() {
        return DeleteFeedCommentResponse.ADAPTER.encode(this);
    }

    public static final DeleteFeedCommentResponse parseFrom(byte[] data) throws IOException {
        // Throws IOException on malformed bytes; a field that is missing from the bytes stays null
        // rather than taking its default.
        return DeleteFeedCommentResponse.ADAPTER.decode(data);
    }

    /**
     * Returns the default for an absent code, so a reply that never set tag 1 looks like code 0
     * here; use hasErrCode to tell the two apart.
     */
    public Integer getErrCode() {
        if (this.err_code == null) {
            return DEFAULT_ERR_CODE;
        }
        return this.err_code;
    }

    public String getErrMsg() {
        if (this.err_msg == null) {
            return DEFAULT_ERR_MSG;
        }
        return this.err_msg;
    }

    public boolean hasErrCode() {
        return this.err_code != null;
    }

    public boolean hasErrMsg() {
        return this.err_msg != null;
    }

    /**
     * Decode fills this through the setters; build() snapshots the fields together with any
     * unknown fields gathered so far.
     */
    public static final class Builder extends Message.Builder<DeleteFeedCommentResponse, Builder> {
        public Integer err_code;

        public String err_msg;

        public Builder() {
        }

        public Builder setErrCode(Integer err_code) {
            this.err_code = err_code;
            return this;
        }

        public Builder setErrMsg(String err_msg) {
            this.err_msg = err_msg;
            return this;
        }

        @Override
        public DeleteFeedCommentResponse build() {
            return new DeleteFeedCommentResponse(err_code, err_msg, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_DeleteFeedCommentResponse extends ProtoAdapter<DeleteFeedCommentResponse> {
        ProtoAdapter_DeleteFeedCommentResponse() {
            super(FieldEncoding.LENGTH_DELIMITED, DeleteFeedCommentResponse.class);
        }

        @Override
        public int encodedSize(DeleteFeedCommentResponse value) {
            // Must account for the same tags as encode below; a null field adds 0 bytes.
            return ProtoAdapter.INT32.encodedSizeWithTag(1, value.err_code)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.err_msg)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, DeleteFeedCommentResponse value) throws IOException {
            ProtoAdapter.INT32.encodeWithTag(writer, 1, value.err_code);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.err_msg);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public DeleteFeedCommentResponse decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // The loop ends when nextTag returns -1 at this message's boundary; a repeated tag
            // overwrites the earlier value.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setErrCode(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 2:
                        builder.setErrMsg(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        // Unknown tags are kept so that they survive a re-encode.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public DeleteFeedCommentResponse redact(DeleteFeedCommentResponse value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
