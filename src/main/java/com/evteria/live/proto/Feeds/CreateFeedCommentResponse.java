/*
 * Carries the result of a create-comment call as a Wire protobuf message: an error code, the new
 * comment's id and creation time, and an error message. parseFrom turns received bytes into an
 * instance through ADAPTER, whose decode loop fills a Builder tag by tag and keeps unrecognised
 * tags as unknown fields. Callers read values through the get methods, which substitute defaults
 * for missing fields, or test presence with the has methods. Unlike the request type, build()
 * checks nothing, so any field may be null, err_code included.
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

public final class CreateFeedCommentResponse extends Message<CreateFeedCommentResponse, CreateFeedCommentResponse.Builder> {
    /**
     * Shared codec used by parseFrom and, through the Message constructor, for encoding.
     */
    public static final ProtoAdapter<CreateFeedCommentResponse> ADAPTER = new ProtoAdapter_CreateFeedCommentResponse();
    /**
     * Fallback values returned by the getters when a field is absent.
     */
    public static final Integer DEFAULT_ERR_CODE = 0;
    public static final Long DEFAULT_COMMENT_ID = 0L;
    public static final Long DEFAULT_CREATE_TIME = 0L;
    public static final String DEFAULT_ERRMSG = "";
    private static final long serialVersionUID = 0;
    /**
     * A response lacking tag 1 still decodes; err_code is then null and getErrCode() returns 0.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED,
            tag = 1
    )
    public final Integer err_code;
    /**
     * UINT64 values are held in a signed Long, so anything from 2^63 upward reads as negative.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            tag = 2
    )
    public final Long comment_id;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            tag = 3
    )
    public final Long create_time;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 4
    )
    public final String errMsg;

    /**
     * Creates a message with no unknown fields; null is accepted for every field.
     */
    public CreateFeedCommentResponse(Integer err_code, Long comment_id, Long create_time, String errMsg) {
        this(err_code, comment_id, create_time, errMsg, ByteString.EMPTY);
    }

    public CreateFeedCommentResponse(Integer err_code, Long comment_id, Long create_time, String errMsg, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.err_code = err_code;
        this.comment_id = comment_id;
        this.create_time = create_time;
        this.errMsg = errMsg;
    }

    /**
     * Copies every field and the unknown bytes, so changes made to the Builder leave this instance
     * as it was.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.err_code = this.err_code;
        builder.comment_id = this.comment_id;
        builder.create_time = this.create_time;
        builder.errMsg = this.errMsg;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (! (other instanceof CreateFeedCommentResponse)) {
            return false;
        } else {
            CreateFeedCommentResponse o = (CreateFeedCommentResponse)other;
            // err_code may be null, which the unchecked build() allows, so it is compared
            // null-safely like the other fields.
            return this.unknownFields().equals(o.unknownFields()) && Internal.equals(this.err_code, o.err_code) && Internal.equals(this.comment_id, o.comment_id) && Internal.equals(this.create_time, o.create_time) && Internal.equals(this.errMsg, o.errMsg);
        }
    }

    public int hashCode() {
        // Cached in the field inherited from Message, where 0 means not yet computed; each step is
        // previous * 37 + the next field's hash in tag order.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            // err_code may be null when a response is built without it; it then contributes 0.
            result = result * 37 + (this.err_code != null ? this.err_code.hashCode() : 0);
            result = result * 37 + (this.comment_id != null ? this.comment_id.hashCode() : 0);
            result = result * 37 + (this.create_time != null ? this.create_time.hashCode() : 0);
            result = result * 37 + (this.errMsg != null ? this.errMsg.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // err_code is always printed, as "null" when absent, and the other fields only when set;
        // replace strips the leading ", ", e.g. giving "CreateFeedCommentResponse{err_code=0}".
        builder.append(", err_code=").append(this.err_code);
        if (this.comment_id != null) {
            builder.append(", comment_id=").append(this.comment_id);
        }

        if (this.create_time != null) {
            builder.append(", create_time=").append(this.create_time);
        }

        if (this.errMsg != null) {
            builder.append(", errMsg=").append(this.errMsg);
        }

        return builder.replace(0, 2, "CreateFeedCommentResponse{").append('}').toString();
    }

    /**
     * Decodes a whole byte array and throws IOException on malformed input; missing fields never
     * cause an error, because build() performs no checks.
     */
    public static final CreateFeedCommentResponse parseFrom(byte[] bytes) throws IOException {
        return ADAPTER.decode(bytes);
    }

    /**
     * Returns 0 when err_code is absent, so a missing code reads the same as an explicit 0;
     * hasErrCode() tells the two apart.
     */
    public Integer getErrCode() {
        return this.err_code == null ? DEFAULT_ERR_CODE : this.err_code;
    }

    public Long getCommentId() {
        return this.comment_id == null ? DEFAULT_COMMENT_ID : this.comment_id;
    }

    public Long getCreateTime() {
        return this.create_time == null ? DEFAULT_CREATE_TIME : this.create_time;
    }

    /**
     * Returns an empty string when errMsg is absent.
     */
    public String getErrMsg() {
        return this.errMsg == null ? "" : this.errMsg;
    }

    /**
     * True whenever the field was set or decoded, even if its value equals the default, e.g. an
     * explicit err_code of 0 gives true.
     */
    public boolean hasErrCode() {
        return this.err_code != null;
    }

    public boolean hasCommentId() {
        return this.comment_id != null;
    }

    public boolean hasCreateTime() {
        return this.create_time != null;
    }

    public boolean hasErrMsg() {
        return this.errMsg != null;
    }

    public static final class Builder extends Message.Builder<CreateFeedCommentResponse, Builder> {
        public Integer err_code;
        public Long comment_id;
        public Long create_time;
        public String errMsg;

        public Builder() {
        }

        public Builder setErrCode(Integer errCode) {
            this.err_code = errCode;
            return this;
        }

        public Builder setCommentId(Long commentId) {
            this.comment_id = commentId;
            return this;
        }

        public Builder setCreateTime(Long createTime) {
            this.create_time = createTime;
            return this;
        }

        public Builder setErrMsg(String errMsg) {
            this.errMsg = errMsg;
            return this;
        }

        /**
         * Builds from whatever was set, with no required-field check, unlike the request Builder.
         */
        public CreateFeedCommentResponse build() {
            return new CreateFeedCommentResponse(this.err_code, this.comment_id, this.create_time, this.errMsg, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_CreateFeedCommentResponse extends ProtoAdapter<CreateFeedCommentResponse> {
        public ProtoAdapter_CreateFeedCommentResponse() {
            super(FieldEncoding.LENGTH_DELIMITED, CreateFeedCommentResponse.class);
        }

        public int encodedSize(CreateFeedCommentResponse value) {
            // A null field adds 0 bytes; this sum must stay in step with encode so length prefixes
            // match.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.err_code) + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.comment_id) + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.create_time) + ProtoAdapter.STRING.encodedSizeWithTag(4, value.errMsg) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, CreateFeedCommentResponse value) throws IOException {
            // Written in ascending tag order; null fields are skipped and unknown bytes are
            // appended last.
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.err_code);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.comment_id);
            ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.create_time);
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.errMsg);
            writer.writeBytes(value.unknownFields());
        }

        public CreateFeedCommentResponse decode(ProtoReader reader) throws IOException {
            CreateFeedCommentResponse.Builder builder = new CreateFeedCommentResponse.Builder();
            long token = reader.beginMessage();

            while (true) {
                while (true) {
                    int tag;
                    // -1 marks the end of this message, and endMessage(token) closes the read
                    // begun by beginMessage.
                    if ((tag = reader.nextTag()) == -1) {
                        reader.endMessage(token);
                        return builder.build();
                    }

                    FieldEncoding fieldEncoding;
                    switch (tag) {
                        case 1:
                            builder.setErrCode(ProtoAdapter.UINT32.decode(reader));
                            break;
                        case 2:
                            builder.setCommentId(ProtoAdapter.UINT64.decode(reader));
                            break;
                        case 3:
                            builder.setCreateTime(ProtoAdapter.UINT64.decode(reader));
                            break;
                        case 4:
                            builder.setErrMsg(ProtoAdapter.STRING.decode(reader));
                            break;
                        default:
                            // Unknown tags are kept with their wire type, so re-encoding this
                            // message writes them out again.
                            fieldEncoding = reader.peekFieldEncoding();
                            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    }
                }
            }
        }

        /**
         * Only unknown fields are removed; all declared fields pass through unchanged.
         */
        public CreateFeedCommentResponse redact(CreateFeedCommentResponse value) {
            CreateFeedCommentResponse.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
