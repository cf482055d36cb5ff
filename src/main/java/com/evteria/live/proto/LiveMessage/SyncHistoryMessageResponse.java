/*
 * Holds a history-message sync reply as an immutable Wire protobuf message: a uint32 ret code, an
 * error message and one nested Unread message. parseFrom hands bytes to the shared ADAPTER. Its
 * decode loop fills a Builder field by field and builds the frozen result. Tags the loop does not
 * recognize are kept as unknown fields and written back after the known ones on encode. newBuilder
 * reverses build, and redact passes the nested Unread through Unread's own adapter.
 */
package com.evteria.live.proto.LiveMessage;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class SyncHistoryMessageResponse extends Message<SyncHistoryMessageResponse, SyncHistoryMessageResponse.Builder> {
    public static final ProtoAdapter<SyncHistoryMessageResponse> ADAPTER = new HistoryMessageResponseAdapter();

    private static final long serialVersionUID = 0L;

    /**
     * Used only by the getters; absent fields stay null and are not encoded.
     */
    public static final Integer DEFAULT_RET = 0;

    public static final String DEFAULT_ERROR_MSG = "";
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
     * A single embedded message, not repeated, written length-delimited under tag 3.
     */
    @WireField(
            tag = 3,
            adapter = "com.evteria.live.proto.LiveMessage.Unread#ADAPTER"
    )
    public final Unread unread;

    public SyncHistoryMessageResponse(Integer ret, String error_msg, Unread unread) {
        this(ret, error_msg, unread, ByteString.EMPTY);
    }

    public SyncHistoryMessageResponse(Integer ret, String error_msg, Unread unread, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.ret = ret;
        this.error_msg = error_msg;
        this.unread = unread;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.ret = ret;
        builder.error_msg = error_msg;
        builder.unread = unread;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SyncHistoryMessageResponse)) return false;
        SyncHistoryMessageResponse o = (SyncHistoryMessageResponse) other;
        // Preserved unknown fields take part, so messages that differ only in extra tags compare
        // unequal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(ret, o.ret)
                && Internal.equals(error_msg, o.error_msg)
                && Internal.equals(unread, o.unread);
    }

    @Override
    public int hashCode() {
        // Lazily caches the hash in the field inherited from Message, where 0 means not yet
        // computed; a nested unread adds its own hashCode.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (ret != null ? ret.hashCode() : 0);
            result = result * 37 + (error_msg != null ? error_msg.hashCode() : 0);
            result = result * 37 + (unread != null ? unread.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (ret != null) builder.append(", ret=").append(ret);
        if (error_msg != null) builder.append(", error_msg=").append(error_msg);
        if (unread != null) builder.append(", unread=").append(unread);
        // Strips the leading ", " of the first present field. Example: ret=1 alone builds ",
        // ret=1", which becomes SyncHistoryMessageResponse{ret=1}; unread prints through its own
        // toString.
        return builder.replace(0, 2, "SyncHistoryMessageResponse{").append('}').toString();
    }

    public static final SyncHistoryMessageResponse parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public Integer getRet() {
        if (ret == null) {
            return DEFAULT_RET;
        }
        return ret;
    }

    public String getErrorMsg() {
        if (error_msg == null) {
            return DEFAULT_ERROR_MSG;
        }
        return error_msg;
    }

    /**
     * Builds a new empty Unread on each call when none was received, so two calls never return the
     * same instance; check hasUnread to tell absence from an empty message.
     */
    public Unread getUnread() {
        if (unread == null) {
            return new Unread.Builder().build();
        }
        return unread;
    }

    public boolean hasRet() {
        return ret != null;
    }

    public boolean hasErrorMsg() {
        return error_msg != null;
    }

    public boolean hasUnread() {
        return unread != null;
    }

    /**
     * Every field starts null; decode fills it through the setters, and newBuilder writes the
     * fields directly.
     */
    public static final class Builder extends Message.Builder<SyncHistoryMessageResponse, Builder> {
        public Integer ret;

        public String error_msg;

        public Unread unread;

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

        public Builder setUnread(Unread unread) {
            this.unread = unread;
            return this;
        }

        @Override
        public SyncHistoryMessageResponse build() {
            return new SyncHistoryMessageResponse(ret,
                    error_msg,
                    unread,
                    super.buildUnknownFields());
        }
    }

    private static final class HistoryMessageResponseAdapter extends ProtoAdapter<SyncHistoryMessageResponse> {
        public HistoryMessageResponseAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED,
                    SyncHistoryMessageResponse.class);
        }

        @Override
        public int encodedSize(SyncHistoryMessageResponse value) {
            // Tag 3 counts its key, a length prefix and Unread's own encoded size. Example: ret=5
            // with error_msg and unread both null gives a one-byte key plus a one-byte varint, 2
            // bytes.
            return UINT32.encodedSizeWithTag(1, value.ret)
                    + STRING.encodedSizeWithTag(2, value.error_msg)
                    + Unread.ADAPTER.encodedSizeWithTag(3, value.unread)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SyncHistoryMessageResponse value) throws IOException {
            UINT32.encodeWithTag(writer, 1, value.ret);
            STRING.encodeWithTag(writer, 2, value.error_msg);
            // The nested message is written length-delimited under tag 3, and a null unread writes
            // nothing.
            Unread.ADAPTER.encodeWithTag(writer, 3, value.unread);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SyncHistoryMessageResponse decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Reads until nextTag returns -1 at this message's end; a second tag 3 replaces the
            // earlier Unread instead of merging into it.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setRet(UINT32.decode(reader));
                        break;
                    case 2:
                        builder.setErrorMsg(STRING.decode(reader));
                        break;
                    case 3:
                        builder.setUnread(Unread.ADAPTER.decode(reader));
                        break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // An unknown tag is kept raw with its wire type, so encode can replay it
                        // after the known fields.
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public SyncHistoryMessageResponse redact(SyncHistoryMessageResponse value) {
            Builder builder = value.newBuilder();
            // When unread is present it is redacted through Unread's adapter, and only the builder
            // copy is changed. Unknown fields are then cleared, and the original message is left
            // as it was.
            if (builder.unread != null) builder.unread = Unread.ADAPTER.redact(builder.unread);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
