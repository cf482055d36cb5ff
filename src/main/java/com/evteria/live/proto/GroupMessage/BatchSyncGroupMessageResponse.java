/*
 * Defines an immutable protobuf reply, with its Builder and Wire adapter, that carries a status
 * code ret, an error_msg, a repeated list of BatchGroupMessage entries, a has_more flag and a cid.
 * ResponseAdapter.decode reads tags one at a time into a Builder and appends one list element for
 * each tag-3 entry. build() then turns the Builder into an instance that holds an immutable copy
 * of the list. The get accessors substitute the DEFAULT_ constants for absent scalar fields, and
 * the has methods report whether a field was present. Unrecognised tags are kept as unknown fields
 * and written back out on encode.
 */
package com.evteria.live.proto.GroupMessage;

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

public final class BatchSyncGroupMessageResponse extends Message<BatchSyncGroupMessageResponse, BatchSyncGroupMessageResponse.Builder> {
    public static final ProtoAdapter<BatchSyncGroupMessageResponse> ADAPTER = new ResponseAdapter();

    private static final long serialVersionUID = 0L;

    /**
     * Values returned by the getters below when the matching field is null.
     */
    public static final Integer DEFAULT_RET = 0;

    public static final String DEFAULT_ERROR_MSG = "";

    public static final Boolean DEFAULT_HAS_MORE = false;

    public static final Long DEFAULT_CID = 0L;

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

    /**
     * Repeated field: on the wire each element is its own tag-3 entry holding a length-delimited
     * BatchGroupMessage.
     */
    @WireField(
            adapter = "com.evteria.live.proto.GroupMessage.BatchGroupMessage#ADAPTER",
            tag = 3,
            label = WireField.Label.REPEATED
    )
    public final List<BatchGroupMessage> batch_group_msg;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BOOL",
            tag = 4
    )
    public final Boolean has_more;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            tag = 5
    )
    public final Long cid;

    public BatchSyncGroupMessageResponse(Integer ret, String error_msg, List<BatchGroupMessage> batch_group_msg, Boolean has_more, Long cid) {
        this(ret, error_msg, batch_group_msg, has_more, cid, ByteString.EMPTY);
    }

    public BatchSyncGroupMessageResponse(Integer ret, String error_msg, List<BatchGroupMessage> batch_group_msg, Boolean has_more, Long cid, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.ret = ret;
        this.error_msg = error_msg;
        // Holds an immutable copy, so later changes to the list passed in do not reach the
        // message.
        this.batch_group_msg = Internal.immutableCopyOf("batch_group_msg", batch_group_msg);
        this.has_more = has_more;
        this.cid = cid;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.ret = ret;
        builder.error_msg = error_msg;
        // The builder gets a mutable copy, so editing it leaves this message's list unchanged.
        builder.batch_group_msg = Internal.copyOf("batch_group_msg", batch_group_msg);
        builder.has_more = has_more;
        builder.cid = cid;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof BatchSyncGroupMessageResponse)) return false;
        BatchSyncGroupMessageResponse o = (BatchSyncGroupMessageResponse) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(ret, o.ret)
                && Internal.equals(error_msg, o.error_msg)
                && batch_group_msg.equals(o.batch_group_msg)
                && Internal.equals(has_more, o.has_more)
                && Internal.equals(cid, o.cid);
    }

    @Override
    public int hashCode() {
        // Same caching scheme as the other fields, with 0 meaning not yet computed. The list is
        // hashed without a null check, unlike the scalar fields.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (ret != null ? ret.hashCode() : 0);
            result = result * 37 + (error_msg != null ? error_msg.hashCode() : 0);
            result = result * 37 + batch_group_msg.hashCode();
            result = result * 37 + (has_more != null ? has_more.hashCode() : 0);
            result = result * 37 + (cid != null ? cid.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (ret != null) builder.append(", ret=").append(ret);
        if (error_msg != null) builder.append(", error_msg=").append(error_msg);
        // An empty list is left out of the text, just as null scalars are.
        if (!batch_group_msg.isEmpty()) builder.append(", batch_group_msg=").append(batch_group_msg);
        if (has_more != null) builder.append(", has_more=").append(has_more);
        if (cid != null) builder.append(", cid=").append(cid);
        return builder.replace(0, 2, "BatchSyncGroupMessageResponse{").append('}').toString();
    }

    /**
     * Decodes the whole array as one response; read errors propagate as IOException.
     */
    public static final BatchSyncGroupMessageResponse parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public Integer getRet() {
        // Example: bytes with no tag 1 decode with ret null, so this returns 0 and hasRet() is
        // false. An explicit 0 on the wire also returns 0, but hasRet() is true.
        if (ret == null) return DEFAULT_RET;
        return ret;
    }

    public String getErrorMsg() {
        if (error_msg == null) return DEFAULT_ERROR_MSG;
        return error_msg;
    }

    public List<BatchGroupMessage> getBatchGroupMsgList() {
        // When the field is null this returns a new empty list; otherwise it returns the message's
        // own immutable list.
        if (batch_group_msg == null) return new ArrayList<>();
        return batch_group_msg;
    }

    public Boolean getHasMore() {
        if (has_more == null) return DEFAULT_HAS_MORE;
        return has_more;
    }

    public Long getCid() {
        if (cid == null) return DEFAULT_CID;
        return cid;
    }

    public boolean hasRet() {
        return ret != null;
    }

    public boolean hasErrorMsg() {
        return error_msg != null;
    }

    public boolean hasBatchGroupMsgList() {
        return batch_group_msg != null;
    }

    public boolean hasHasMore() {
        return has_more != null;
    }

    public boolean hasCid() {
        return cid != null;
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<BatchSyncGroupMessageResponse, Builder> {
        public Integer ret;

        public String error_msg;

        public List<BatchGroupMessage> batch_group_msg;

        public Boolean has_more;

        public Long cid;

        public Builder() {
            // Starts with a mutable list so decode can call add() once for each tag-3 entry.
            batch_group_msg = Internal.newMutableList();
        }

        public Builder setRet(Integer ret) {
            this.ret = ret;
            return this;
        }

        public Builder setErrorMsg(String error_msg) {
            this.error_msg = error_msg;
            return this;
        }

        /**
         * Replaces the current list with the caller's list object instead of appending, so
         * elements added earlier are dropped. A list containing a null element is rejected.
         */
        public Builder addAllBatchGroupMsg(List<BatchGroupMessage> batch_group_msg) {
            Internal.checkElementsNotNull(batch_group_msg);
            this.batch_group_msg = batch_group_msg;
            return this;
        }

        public Builder setHasMore(Boolean has_more) {
            this.has_more = has_more;
            return this;
        }

        public Builder setCid(Long cid) {
            this.cid = cid;
            return this;
        }

        @Override
        public BatchSyncGroupMessageResponse build() {
            return new BatchSyncGroupMessageResponse(ret, error_msg, batch_group_msg, has_more, cid, super.buildUnknownFields());
        }
    }

    private static final class ResponseAdapter extends ProtoAdapter<BatchSyncGroupMessageResponse> {
        public ResponseAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, BatchSyncGroupMessageResponse.class);
        }

        @Override
        public int encodedSize(BatchSyncGroupMessageResponse value) {
            // The repeated field's size is the sum over its elements, each with its own tag and
            // length prefix; the total must match encode exactly.
            return UINT32.encodedSizeWithTag(1, value.ret)
                    + STRING.encodedSizeWithTag(2, value.error_msg)
                    + BatchGroupMessage.ADAPTER.asRepeated().encodedSizeWithTag(3, value.batch_group_msg)
                    + BOOL.encodedSizeWithTag(4, value.has_more)
                    + UINT64.encodedSizeWithTag(5, value.cid)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, BatchSyncGroupMessageResponse value) throws IOException {
            // Fields are written in tag order and null scalars are skipped. UINT32 values above
            // Integer.MAX_VALUE are held as negative Integers.
            UINT32.encodeWithTag(writer, 1, value.ret);
            STRING.encodeWithTag(writer, 2, value.error_msg);
            // Writes one tag-3 entry per element, in list order; an empty list writes nothing.
            BatchGroupMessage.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.batch_group_msg);
            BOOL.encodeWithTag(writer, 4, value.has_more);
            UINT64.encodeWithTag(writer, 5, value.cid);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public BatchSyncGroupMessageResponse decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.setRet(UINT32.decode(reader)); break;
                    case 2: builder.setErrorMsg(STRING.decode(reader)); break;
                    // Each tag-3 entry decodes one nested BatchGroupMessage and appends it, so the
                    // list follows wire order even when entries are interleaved with other tags.
                    case 3: builder.batch_group_msg.add(BatchGroupMessage.ADAPTER.decode(reader)); break;
                    case 4: builder.setHasMore(BOOL.decode(reader)); break;
                    case 5: builder.setCid(UINT64.decode(reader)); break;
                    default: {
                        // The wire type of the unknown tag decides how its value is read, and the
                        // raw value is stored for re-encoding.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Closes the message using the token from beginMessage, returning the reader to the
            // enclosing scope.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public BatchSyncGroupMessageResponse redact(BatchSyncGroupMessageResponse value) {
            Builder builder = value.newBuilder();
            // Each nested BatchGroupMessage is redacted through its own adapter, in place in the
            // builder's mutable copy, before the unknown fields are dropped. The scalar fields are
            // kept unchanged.
            Internal.redactElements(builder.batch_group_msg, BatchGroupMessage.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
