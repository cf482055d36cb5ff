/*
 * Defines an immutable protobuf message holding a numeric return code (tag 1, uint32) and an error
 * text (tag 2, string), with a mutable Builder for construction and a private Wire ProtoAdapter
 * for the byte form. parseFrom hands bytes to the adapter's decode loop, which fills a Builder tag
 * by tag and finishes with build(), which calls the three-argument constructor. newBuilder copies
 * an instance back into a Builder, and redact uses that copy to strip unknown fields. Either field
 * may be null when absent; the get methods substitute defaults while the has methods report
 * presence.
 */
package com.xiaomi.channel.proto.MiTalkChatMessage;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class SendSyncGroupThreadsAckResponse extends Message<SendSyncGroupThreadsAckResponse, SendSyncGroupThreadsAckResponse.Builder> {
    public static final ProtoAdapter<SendSyncGroupThreadsAckResponse> ADAPTER = new ProtoAdapter_SendSyncGroupThreadsAckResponse();
    public static final String DEFAULT_ERROR_MSG = "";
    public static final Integer DEFAULT_RET = 0;
    private static final long serialVersionUID = 0;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final String error_msg;
    /**
     * ret is a uint32 held in a signed Java Integer, so a wire value above 2147483647 reads back
     * negative; for example, 4294967295 becomes -1.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 1)
    public final Integer ret;

    public SendSyncGroupThreadsAckResponse(Integer ret2, String error_msg2) {
        this(ret2, error_msg2, ByteString.EMPTY);
    }

    public SendSyncGroupThreadsAckResponse(Integer ret2, String error_msg2, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.ret = ret2;
        this.error_msg = error_msg2;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.ret = this.ret;
        builder.error_msg = this.error_msg;
        // Copies the unrecognised tags across so a rebuilt message still writes them back out.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof SendSyncGroupThreadsAckResponse)) {
            return false;
        }
        SendSyncGroupThreadsAckResponse o = (SendSyncGroupThreadsAckResponse) other;
        // Unknown fields take part in equality, so two responses with the same ret and error_msg
        // but different unrecognised bytes are not equal.
        if (!unknownFields().equals(o.unknownFields()) || !Internal.equals(this.ret, o.ret) || !Internal.equals(this.error_msg, o.error_msg)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // The base class caches the hash in this field and 0 means not yet computed, so a message
        // whose hash really is 0 is recomputed on every call.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        int result2 = ((((unknownFields().hashCode() * 37) + (this.ret != null ? this.ret.hashCode() : 0)) * 37) + (this.error_msg != null ? this.error_msg.hashCode() : 0));
        this.hashCode = result2;
        return result2;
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
        // Every appended piece starts with ", ", so replacing the first two characters turns ",
        // ret=5" into "SendSyncGroupThreadsAckResponse{ret=5}"; with no fields set the builder is
        // empty and the replace still yields "SendSyncGroupThreadsAckResponse{}".
        return builder.replace(0, 2, "SendSyncGroupThreadsAckResponse{").append('}').toString();
    }

    public static final SendSyncGroupThreadsAckResponse parseFrom(byte[] bytes) throws IOException {
        return ADAPTER.decode(bytes);
    }

    /**
     * Returns 0 for an absent ret; use hasRet to tell an absent code from an explicit 0.
     */
    public Integer getRet() {
        return this.ret == null ? DEFAULT_RET : this.ret;
    }

    public String getErrorMsg() {
        return this.error_msg == null ? "" : this.error_msg;
    }

    public boolean hasRet() {
        return this.ret != null;
    }

    public boolean hasErrorMsg() {
        return this.error_msg != null;
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<SendSyncGroupThreadsAckResponse, Builder> {
        public String error_msg;
        public Integer ret;

        public Builder setRet(Integer ret2) {
            this.ret = ret2;
            return this;
        }

        public Builder setErrorMsg(String error_msg2) {
            this.error_msg = error_msg2;
            return this;
        }

        public SendSyncGroupThreadsAckResponse build() {
            // No field is checked here, so nulls pass straight into the message and mean that tag
            // is left out when encoding.
            return new SendSyncGroupThreadsAckResponse(this.ret, this.error_msg, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_SendSyncGroupThreadsAckResponse extends ProtoAdapter<SendSyncGroupThreadsAckResponse> {
        public ProtoAdapter_SendSyncGroupThreadsAckResponse() {
            super(FieldEncoding.LENGTH_DELIMITED, SendSyncGroupThreadsAckResponse.class);
        }

        public int encodedSize(SendSyncGroupThreadsAckResponse value) {
            // Wire's size helpers count nothing for a null value, so a message with no fields and
            // no unknown fields measures 0 bytes.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.ret) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.error_msg) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, SendSyncGroupThreadsAckResponse value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.ret);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.error_msg);
            // Unrecognised fields are written after the known ones, in the raw form in which they
            // were read.
            writer.writeBytes(value.unknownFields());
        }

        public SendSyncGroupThreadsAckResponse decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                // nextTag returns -1 once this message's bytes are used up, which is the only exit
                // from the loop, through endMessage and build.
                int nextTag = reader.nextTag();
                int tag = nextTag;
                if (nextTag != -1) {
                    switch (tag) {
                        case 1:
                            builder.setRet(ProtoAdapter.UINT32.decode(reader));
                            break;
                        case 2:
                            builder.setErrorMsg(ProtoAdapter.STRING.decode(reader));
                            break;
                        default:
                            // Any other tag is read raw according to its wire encoding and kept on
                            // the builder, so fields this class does not know survive a decode and
                            // re-encode.
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                            break;
                    }
                } else {
                    reader.endMessage(token);
                    return builder.build();
                }
            }
        }

        public SendSyncGroupThreadsAckResponse redact(SendSyncGroupThreadsAckResponse value) {
            Builder builder = value.newBuilder();
            // Only unknown fields are dropped; ret and error_msg are kept as they are.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
