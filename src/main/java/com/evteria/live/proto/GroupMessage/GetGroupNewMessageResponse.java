/*
 * Holds an immutable response with a status code, an error text, a repeated list of GroupMessage
 * entries and two numeric fields (cid, ts), and converts it to and from protobuf bytes with the
 * Wire library. parseFrom passes the bytes to ResponseAdapter.decode, which fills a Builder tag by
 * tag and then calls build; encoding walks the same fields in tag order. The scalar fields use
 * null to mean absent, while group_msg starts in the Builder as an empty list. The get* accessors
 * replace nulls with the DEFAULT_ constants, and the has* methods report whether a value was
 * present.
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

public final class GetGroupNewMessageResponse extends Message<GetGroupNewMessageResponse, GetGroupNewMessageResponse.Builder> {
    public static final String DEFAULT_ERROR_MSG = "";

    private static final long serialVersionUID = 0L;

    public static final ProtoAdapter<GetGroupNewMessageResponse> ADAPTER = new ResponseAdapter();

    public static final Integer DEFAULT_RET = 0;

    public static final Long DEFAULT_CID = 0L;

    public static final Long DEFAULT_TS = 0L;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 1)
    public final Integer ret;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final String error_msg;

    /**
     * Repeated field: each element is written as its own tag-3 record through
     * GroupMessage.ADAPTER, and the list keeps the order in which the records arrived.
     */
    @WireField(
            adapter = "com.evteria.live.proto.GroupMessage.GroupMessage#ADAPTER",
            label = WireField.Label.REPEATED,
            tag = 3
    )
    public final List<GroupMessage> group_msg;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 4)
    public final Long cid;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 5)
    public final Long ts;

    public GetGroupNewMessageResponse(Integer ret, String error_msg, List<GroupMessage> group_msg, Long cid, Long ts) {
        this(ret, error_msg, group_msg, cid, ts, ByteString.EMPTY);
    }

    public GetGroupNewMessageResponse(Integer ret, String error_msg, List<GroupMessage> group_msg, Long cid, Long ts, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.ret = ret;
        this.error_msg = error_msg;
        // The list is stored as a read-only copy, and newBuilder later hands the Builder a mutable
        // copy through Internal.copyOf.
        this.group_msg = Internal.immutableCopyOf("group_msg", group_msg);
        this.cid = cid;
        this.ts = ts;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.ret = ret;
        builder.error_msg = error_msg;
        builder.group_msg = Internal.copyOf("group_msg", group_msg);
        builder.cid = cid;
        builder.ts = ts;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetGroupNewMessageResponse)) return false;
        GetGroupNewMessageResponse o = (GetGroupNewMessageResponse) other;
        // Lists are compared element by element in order, so the same messages in a different
        // order make two responses unequal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(ret, o.ret)
                && Internal.equals(error_msg, o.error_msg)
                && group_msg.equals(o.group_msg)
                && Internal.equals(cid, o.cid)
                && Internal.equals(ts, o.ts);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (ret != null ? ret.hashCode() : 0);
            result = result * 37 + (error_msg != null ? error_msg.hashCode() : 0);
            // The list's hash depends on its elements and their order; an empty list contributes
            // 1, not 0.
            result = result * 37 + group_msg.hashCode();
            result = result * 37 + (cid != null ? cid.hashCode() : 0);
            result = result * 37 + (ts != null ? ts.hashCode() : 0);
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
        if (!group_msg.isEmpty()) builder.append(", group_msg=").append(group_msg);
        if (cid != null) builder.append(", cid=").append(cid);
        if (ts != null) builder.append(", ts=").append(ts);
        return builder.replace(0, 2, "GetGroupNewMessageResponse{").append('}').toString();
    }

    /**
     * Decodes a complete byte array through ResponseAdapter.decode; malformed input surfaces as an
     * IOException.
     */
    public static final GetGroupNewMessageResponse parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public Integer getRet() {
        // For example, if the bytes had no tag 1, ret is null, so getRet returns 0 while hasRet
        // returns false; an explicit 0 on the wire gives 0 and true. The other getters follow the
        // same pattern with their own defaults.
        return this.ret == null ? DEFAULT_RET : this.ret;
    }

    public String getErrorMsg() {
        return this.error_msg == null ? DEFAULT_ERROR_MSG : this.error_msg;
    }

    public List<GroupMessage> getGroupMsgList() {
        // Returns the stored read-only list, or a new empty ArrayList when the field is null, so
        // callers never receive null.
        return this.group_msg == null ? new ArrayList<>() : this.group_msg;
    }

    public Long getCid() {
        return this.cid == null ? DEFAULT_CID : this.cid;
    }

    public Long getTs() {
        return this.ts == null ? DEFAULT_TS : this.ts;
    }

    public boolean hasRet() {
        return this.ret != null;
    }

    public boolean hasErrorMsg() {
        return this.error_msg != null;
    }

    public boolean hasGroupMsgList() {
        return this.group_msg != null;
    }

    public boolean hasCid() {
        return this.cid != null;
    }

    public boolean hasTs() {
        return this.ts != null;
    }

    private static final class ResponseAdapter extends ProtoAdapter<GetGroupNewMessageResponse> {
        public ResponseAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, GetGroupNewMessageResponse.class);
        }

        @Override
        public int encodedSize(GetGroupNewMessageResponse value) {
            // Null scalars and an empty list count 0 bytes, but a non-null empty string still
            // costs a key byte and a zero length byte. For example, ret=0 and error_msg="" with
            // nothing else set take 2 + 2 = 4 bytes.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.ret)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.error_msg)
                    + GroupMessage.ADAPTER.asRepeated().encodedSizeWithTag(3, value.group_msg)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(4, value.cid)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(5, value.ts)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetGroupNewMessageResponse value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.ret);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.error_msg);
            // Writes one tag-3 record per element, in list order; an empty list writes nothing.
            GroupMessage.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.group_msg);
            ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.cid);
            ProtoAdapter.UINT64.encodeWithTag(writer, 5, value.ts);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetGroupNewMessageResponse decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.setRet(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.setErrorMsg(ProtoAdapter.STRING.decode(reader)); break;
                    // Each tag-3 record appends one decoded GroupMessage to the builder's list, so
                    // repeated occurrences add up in arrival order instead of overwriting, unlike
                    // the scalar tags.
                    case 3: builder.group_msg.add(GroupMessage.ADAPTER.decode(reader)); break;
                    case 4: builder.setCid(ProtoAdapter.UINT64.decode(reader)); break;
                    case 5: builder.setTs(ProtoAdapter.UINT64.decode(reader)); break;
                    default: {
                        // An unrecognised tag is read with the raw adapter for its wire encoding
                        // and kept, so it is written back out on encode.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public GetGroupNewMessageResponse redact(GetGroupNewMessageResponse value) {
            Builder builder = value.newBuilder();
            // Redacts each nested GroupMessage with its own adapter, in place in the builder's
            // mutable list; the scalar fields are kept, and only unknown fields are dropped after
            // this.
            Internal.redactElements(builder.group_msg, GroupMessage.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<GetGroupNewMessageResponse, Builder> {
        public Integer ret;

        public String error_msg;

        /**
         * Starts as an empty mutable list so decode can append directly without going through a
         * setter.
         */
        public List<GroupMessage> group_msg = Internal.newMutableList();

        public Long cid;

        public Long ts;

        public Builder setRet(Integer ret) {
            this.ret = ret;
            return this;
        }

        public Builder setErrorMsg(String error_msg) {
            this.error_msg = error_msg;
            return this;
        }

        public Builder addAllGroupMsg(List<GroupMessage> group_msg) {
            // Rejects null elements, then replaces the current list with the argument rather than
            // adding to it, so any elements already in the builder are discarded.
            Internal.checkElementsNotNull(group_msg);
            this.group_msg = group_msg;
            return this;
        }

        public Builder setCid(Long cid) {
            this.cid = cid;
            return this;
        }

        public Builder setTs(Long ts) {
            this.ts = ts;
            return this;
        }

        @Override
        public GetGroupNewMessageResponse build() {
            // Passes the builder's current list to the constructor, which stores it as the
            // message's read-only list, along with any collected unknown fields.
            return new GetGroupNewMessageResponse(ret, error_msg, group_msg, cid, ts, super.buildUnknownFields());
        }
    }
}
