/*
 * Immutable protobuf response carrying an optional uint32 result code, an error message, a cid and
 * a timestamp, plus a repeated list of nested Message entries. The nested ResponseAdapter, exposed
 * as ADAPTER, encodes and decodes it, and parseFrom runs raw bytes through that adapter. Decoding
 * reads tags into a Builder, appends each tag-5 entry to the builder's list in arrival order and
 * keeps unrecognized tags as unknown fields. Callers read results through getters that substitute
 * defaults for absent fields, while the has methods tell an absent field from one that was
 * explicitly sent.
 */
package com.evteria.live.proto.LiveMessage;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okio.ByteString;

public final class SyncSysMsgResponse extends com.squareup.wire.Message<SyncSysMsgResponse, SyncSysMsgResponse.Builder> {
    private static final long serialVersionUID = 0L;
    public static final ProtoAdapter<SyncSysMsgResponse> ADAPTER = new ResponseAdapter();
    /**
     * The getters return these defaults for a null field; the constructors themselves leave unset
     * fields null.
     */
    public static final Integer DEFAULT_RET = 0;
    public static final String DEFAULT_ERROR_MSG = "";
    public static final Long DEFAULT_CID = 0L;
    public static final Long DEFAULT_TIMESTAMP = 0L;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 1
    )
    public final Integer ret;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 2
    )
    public final String error_msg;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            tag = 3
    )
    public final Long cid;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            tag = 4
    )
    public final Long timestamp;

    /**
     * Repeated tag 5: each occurrence on the wire becomes one element, decoded and encoded through
     * Message.ADAPTER from the same package.
     */
    @WireField(
            adapter = "com.evteria.live.proto.LiveMessage.Message#ADAPTER",
            label = WireField.Label.REPEATED,
            tag = 5
    )
    public final List<Message> message;

    public SyncSysMsgResponse(Integer ret, String error_msg, Long cid, Long timestamp, List<Message> message) {
        this(ret, error_msg, cid, timestamp, message, ByteString.EMPTY);
    }

    public SyncSysMsgResponse(Integer ret, String error_msg, Long cid, Long timestamp, List<Message> message, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.ret = ret;
        this.error_msg = error_msg;
        this.cid = cid;
        this.timestamp = timestamp;
        this.message = Internal.immutableCopyOf("message", message);
    }

    /**
     * The list is passed through Internal.copyOf rather than shared, so the builder can append to
     * its own list without reaching this instance.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.ret = this.ret;
        builder.error_msg = this.error_msg;
        builder.cid = this.cid;
        builder.timestamp = this.timestamp;
        builder.message = Internal.copyOf("message", this.message);
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if(other == this) {
            return true;
        } else if(!(other instanceof SyncSysMsgResponse)) {
            return false;
        } else {
            SyncSysMsgResponse o = (SyncSysMsgResponse)other;
            // All six parts must match; the list is compared with List.equals, so the same
            // messages in a different order make two responses unequal.
            return !this.unknownFields().equals(o.unknownFields()) || !Internal.equals(this.ret, o.ret) || !Internal.equals(this.error_msg, o.error_msg) || !Internal.equals(this.cid, o.cid) || !Internal.equals(this.timestamp, o.timestamp) || !this.message.equals(o.message)?false:true;
        }
    }

    public int hashCode() {
        // The hash is cached with zero meaning not yet computed, and the list's hash depends on
        // element order just as equals does.
        int result = this.hashCode;
        if(result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.ret != null?this.ret.hashCode():0);
            result = result * 37 + (this.error_msg != null?this.error_msg.hashCode():0);
            result = result * 37 + (this.cid != null?this.cid.hashCode():0);
            result = result * 37 + (this.timestamp != null?this.timestamp.hashCode():0);
            result = result * 37 + this.message.hashCode();
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if(this.ret != null) {
            builder.append(", ret=").append(this.ret);
        }
        if(this.error_msg != null) {
            builder.append(", error_msg=").append(this.error_msg);
        }

        if(this.cid != null) {
            builder.append(", cid=").append(this.cid);
        }

        if(this.timestamp != null) {
            builder.append(", timestamp=").append(this.timestamp);
        }

        if(!this.message.isEmpty()) {
            builder.append(", message=").append(this.message);
        }

        // If no field is set and the list is empty, nothing was appended and replace on the empty
        // buffer just inserts the prefix, giving SyncSysMsgResponse{}; otherwise it overwrites the
        // leading ", " of the first appended field.
        return builder.replace(0, 2, "SyncSysMsgResponse{").append('}').toString();
    }

    public static final SyncSysMsgResponse parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * Returns DEFAULT_RET when ret was not sent; a response decoded without tag 1 gives getRet() 0
     * and hasRet() false, while one that carried 0 explicitly gives getRet() 0 and hasRet() true.
     */
    public Integer getRet() {
        return this.ret == null?DEFAULT_RET:this.ret;
    }

    public String getErrorMsg() {
        return this.error_msg == null?"":this.error_msg;
    }

    public Long getCid() {
        return this.cid == null?DEFAULT_CID:this.cid;
    }

    public Long getTimestamp() {
        return this.timestamp == null?DEFAULT_TIMESTAMP:this.timestamp;
    }

    /**
     * Falls back to a fresh empty ArrayList only when the stored reference is null; otherwise the
     * stored list itself is returned.
     */
    public List<Message> getMessageList() {
        return this.message == null?new ArrayList<Message>() : this.message;
    }

    public boolean hasRet() {
        return this.ret != null;
    }

    public boolean hasErrorMsg() {
        return this.error_msg != null;
    }

    public boolean hasCid() {
        return this.cid != null;
    }

    public boolean hasTimestamp() {
        return this.timestamp != null;
    }

    /**
     * Checks only that the list reference is non-null, not that it holds elements;
     * getMessageList().isEmpty() tells whether any entries were received.
     */
    public boolean hasMessageList() {
        return this.message != null;
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<SyncSysMsgResponse, SyncSysMsgResponse.Builder> {
        public Integer ret;
        public String error_msg;
        public Long cid;
        public Long timestamp;
        /**
         * Starts as an empty mutable list, so decode can append tag-5 entries directly and a
         * response built with no messages gets an empty list.
         */
        public List<Message> message = Internal.newMutableList();

        public Builder() {
        }

        public SyncSysMsgResponse.Builder setRet(Integer ret) {
            this.ret = ret;
            return this;
        }

        public SyncSysMsgResponse.Builder setErrorMsg(String error_msg) {
            this.error_msg = error_msg;
            return this;
        }

        public SyncSysMsgResponse.Builder setCid(Long cid) {
            this.cid = cid;
            return this;
        }

        public SyncSysMsgResponse.Builder setTimestamp(Long timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        /**
         * Replaces the builder's list with the given one after rejecting null elements; it does
         * not append to entries already collected, and the builder then holds the caller's list
         * itself.
         */
        public SyncSysMsgResponse.Builder addAllMessage(List<Message> message) {
            Internal.checkElementsNotNull(message);
            this.message = message;
            return this;
        }

        /**
         * No field is required, so build never rejects missing values; absent scalars stay null
         * and are omitted when encoded.
         */
        public SyncSysMsgResponse build() {
            return new SyncSysMsgResponse(this.ret, this.error_msg, this.cid, this.timestamp, this.message, super.buildUnknownFields());
        }
    }

    private static final class ResponseAdapter extends ProtoAdapter<SyncSysMsgResponse> {
        public ResponseAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, SyncSysMsgResponse.class);
        }

        public int encodedSize(SyncSysMsgResponse value) {
            // Size must mirror encode: null scalars add zero, the repeated adapter sums each
            // element with its own tag and length prefix, and unknown bytes count at their raw
            // size.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.ret) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.error_msg) + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.cid) + ProtoAdapter.UINT64.encodedSizeWithTag(4, value.timestamp) + Message.ADAPTER.asRepeated().encodedSizeWithTag(5, value.message) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, SyncSysMsgResponse value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.ret);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.error_msg);
            ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.cid);
            ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.timestamp);
            // asRepeated writes each list element as a separate tag-5 entry, in list order.
            Message.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.message);
            writer.writeBytes(value.unknownFields());
        }

        public SyncSysMsgResponse decode(ProtoReader reader) throws IOException {
            SyncSysMsgResponse.Builder builder = new SyncSysMsgResponse.Builder();
            long token = reader.beginMessage();

            while(true) {
                int tag = reader.nextTag();
                // A tag of -1 marks the end of this message, and endMessage is paired with the
                // token from beginMessage before the builder is built.
                if(tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch(tag) {
                    case 1:
                        builder.setRet(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.setErrorMsg(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.setCid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 4:
                        builder.setTimestamp(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 5:
                        // Appends directly to the builder's list, so several tag-5 entries
                        // accumulate in the order they arrive rather than replacing one another.
                        builder.message.add(Message.ADAPTER.decode(reader));
                        break;
                    // Unrecognized tags are decoded by their wire encoding and kept, so
                    // re-encoding this response preserves them.
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
        }

        public SyncSysMsgResponse redact(SyncSysMsgResponse value) {
            SyncSysMsgResponse.Builder builder = value.newBuilder();
            // Each nested message in the builder's copied list is redacted through
            // Message.ADAPTER, then this response's own unknown fields are dropped; its scalar
            // fields are left as they are.
            Internal.redactElements(builder.message, Message.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
