/*
 * Holds a protobuf reply of an int32 code, a string and a repeated list of FeedMessage entries,
 * and converts it to and from bytes through ADAPTER. FeedMessage.ADAPTER encodes and decodes each
 * list entry as its own length-delimited tag 3 record, so this adapter drives the nested one. As
 * with the other messages, changes go through newBuilder() and build(). Unrecognised tags read
 * during decoding are written back after the declared fields.
 */
package com.evteria.live.proto.Barrage;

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
 * Reply to zhibo.feeds.getMsg: an error code and the barrage lines.
 */
public final class GetFeedMessageResponse extends Message<GetFeedMessageResponse, GetFeedMessageResponse.Builder> {
    public static final ProtoAdapter<GetFeedMessageResponse> ADAPTER = new ProtoAdapter_GetFeedMessageResponse();

    /**
     * This is the fallback for getErrCode() only. An absent code and a code of 0 look the same
     * through the getter but differ in hasErrCode().
     */
    public static final Integer DEFAULT_ERR_CODE = 0;

    public static final String DEFAULT_ERR_MSG = "";

    private static final long serialVersionUID = 0L;

    /**
     * INT32 sign-extends negatives, so err_code=-1 takes a key byte plus a ten-byte varint, 11
     * bytes in all.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer err_code;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String err_msg;

    /**
     * Not packed: each entry gets its own tag, and the list keeps the order in which entries were
     * decoded or added.
     */
    @WireField(
            tag = 3,
            adapter = "com.evteria.live.proto.Barrage.FeedMessage#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<FeedMessage> msg;

    public GetFeedMessageResponse(Integer err_code, String err_msg, List<FeedMessage> msg) {
        this(err_code, err_msg, msg, ByteString.EMPTY);
    }

    public GetFeedMessageResponse(Integer err_code, String err_msg, List<FeedMessage> msg, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.err_code = err_code;
        this.err_msg = err_msg;
        this.msg = Internal.immutableCopyOf("msg", msg);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.err_code = err_code;
        builder.err_msg = err_msg;
        // The builder needs a mutable list here because redact() replaces its elements in place
        // through redactElements.
        builder.msg = Internal.copyOf("msg", msg);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetFeedMessageResponse)) return false;
        GetFeedMessageResponse o = (GetFeedMessageResponse) other;
        // Lists compare element by element in order using FeedMessage.equals, so the same entries
        // in a different order make two replies unequal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(err_code, o.err_code)
                && Internal.equals(err_msg, o.err_msg)
                && msg.equals(o.msg);
    }

    @Override
    public int hashCode() {
        // 0 means "not computed yet"; every field is final, so the cached value stays valid.
        int result = super.hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (err_code != null ? err_code.hashCode() : 0);
            result = result * 37 + (err_msg != null ? err_msg.hashCode() : 0);
            result = result * 37 + msg.hashCode();
            super.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (err_code != null) builder.append(", err_code=").append(err_code);
        if (err_msg != null) builder.append(", err_msg=").append(err_msg);
        // An empty list is left out of the text, so err_code=0 with no entries prints
        // "GetFeedMessageResponse{err_code=0}". Entries print through FeedMessage.toString().
        if (!msg.isEmpty()) builder.append(", msg=").append(msg);
        return builder.replace(0, 2, "GetFeedMessageResponse{").append('}').toString();
    }

    public byte[] toByteArray() {
        return GetFeedMessageResponse.ADAPTER.encode(this);
    }

    public static final GetFeedMessageResponse parseFrom(byte[] data) throws IOException {
        return GetFeedMessageResponse.ADAPTER.decode(data);
    }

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

    /**
     * A null list gives a new empty ArrayList on each call. It is not stored, so adding to it does
     * not change the message.
     */
    public List<FeedMessage> getMsgList() {
        if (this.msg == null) {
            return new ArrayList<FeedMessage>();
        }
        return this.msg;
    }

    public boolean hasErrCode() {
        return this.err_code != null;
    }

    public boolean hasErrMsg() {
        return this.err_msg != null;
    }

    /**
     * Also true for an empty list, since it tests only for null and not for entries.
     */
    public boolean hasMsgList() {
        return this.msg != null;
    }

    public static final class Builder extends Message.Builder<GetFeedMessageResponse, Builder> {
        public Integer err_code;

        public String err_msg;

        /**
         * Starts as an empty mutable list so that decode() can append entries with add(), one tag
         * at a time.
         */
        public List<FeedMessage> msg = Internal.newMutableList();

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

        /**
         * Replaces the builder's list instead of appending to it, after checking that no element
         * is null. The caller's list object is held by reference until build().
         */
        public Builder addAllMsg(List<FeedMessage> msg) {
            Internal.checkElementsNotNull(msg);
            this.msg = msg;
            return this;
        }

        @Override
        public GetFeedMessageResponse build() {
            return new GetFeedMessageResponse(err_code, err_msg, msg, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetFeedMessageResponse extends ProtoAdapter<GetFeedMessageResponse> {
        ProtoAdapter_GetFeedMessageResponse() {
            super(FieldEncoding.LENGTH_DELIMITED, GetFeedMessageResponse.class);
        }

        @Override
        public int encodedSize(GetFeedMessageResponse value) {
            // For the list, each entry's encoded FeedMessage size plus its tag and length prefix
            // is summed, so an empty list adds 0 bytes.
            return ProtoAdapter.INT32.encodedSizeWithTag(1, value.err_code)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.err_msg)
                    + FeedMessage.ADAPTER.asRepeated().encodedSizeWithTag(3, value.msg)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetFeedMessageResponse value) throws IOException {
            ProtoAdapter.INT32.encodeWithTag(writer, 1, value.err_code);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.err_msg);
            FeedMessage.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.msg);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetFeedMessageResponse decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setErrCode(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 2:
                        builder.setErrMsg(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        // Each tag 3 appends one entry, so a reply with three entries passes
                        // through this case three times.
                        builder.msg.add(FeedMessage.ADAPTER.decode(reader));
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
        public GetFeedMessageResponse redact(GetFeedMessageResponse value) {
            Builder builder = value.newBuilder();
            // Unlike the other messages, redaction here also reaches into each entry. Nested
            // FeedMessage unknown fields are stripped as well as this reply's own.
            Internal.redactElements(builder.msg, FeedMessage.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
