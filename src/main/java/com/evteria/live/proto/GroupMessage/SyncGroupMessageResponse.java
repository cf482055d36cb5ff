/*
 * Immutable protobuf message, built on the Square Wire runtime, that carries five fields: a result
 * code, an error text, an unread count, a repeated list of GroupMessage entries and a cid.
 * Instances come from Builder or the constructors. The nested ProtoAdapter turns them into bytes
 * and back, and the getters substitute defaults for absent fields. Fields this schema does not
 * know are kept as raw unknownFields through decode, newBuilder and encode, and they count in
 * equals and hashCode.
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

public final class SyncGroupMessageResponse extends Message<SyncGroupMessageResponse, SyncGroupMessageResponse.Builder> {
    /**
     * Shared codec for this type; the constructor hands it to Message so the instance can encode
     * itself, and parseFrom delegates to it.
     */
    public static final ProtoAdapter<SyncGroupMessageResponse> ADAPTER = new ProtoAdapter_SyncGroupMessageResponse();
    /**
     * Defaults that the getters return when a field was never set; encode does not write them, and
     * equals and toString do not use them.
     */
    public static final Integer DEFAULT_RET = 0;
    public static final String DEFAULT_ERROR_MSG = "";
    public static final Integer DEFAULT_UNREAD_COUNT = 0;
    public static final Long DEFAULT_CID = 0L;
    private static final long serialVersionUID = 0;
    /**
     * UINT32 values are held in a signed Integer, so a wire value above 2147483647 reads back
     * negative; the UINT64 cid held in a Long behaves the same way above Long.MAX_VALUE.
     */
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
    public final Integer ret;
    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String error_msg;
    @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
    public final Integer unread_count;
    /**
     * Repeated field: each tag-4 record on the wire becomes one GroupMessage, and the list keeps
     * wire order.
     */
    @WireField(tag = 4, adapter = "com.evteria.live.proto.GroupMessage.GroupMessage#ADAPTER", label = WireField.Label.REPEATED)
    public final List<GroupMessage> group_msg;
    @WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#UINT64")
    public final Long cid;

    public SyncGroupMessageResponse(Integer ret, String error_msg, Integer unread_count, List<GroupMessage> group_msg, Long cid) {
        this(ret, error_msg, unread_count, group_msg, cid, ByteString.EMPTY);
    }

    public SyncGroupMessageResponse(Integer ret, String error_msg, Integer unread_count, List<GroupMessage> group_msg, Long cid, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.ret = ret;
        this.error_msg = error_msg;
        this.unread_count = unread_count;
        // Internal.immutableCopyOf stores an unmodifiable copy, so later changes to the caller's
        // or builder's list do not alter this message.
        this.group_msg = Internal.immutableCopyOf("group_msg", group_msg);
        this.cid = cid;
    }

    /**
     * Decodes a whole serialized message; malformed or truncated bytes surface as IOException, and
     * unknown tags are kept rather than rejected.
     */
    public static final SyncGroupMessageResponse parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * The getters map an absent (null) field to its default, so callers cannot tell 0 from unset
     * here; the has methods make that distinction.
     */
    public Integer getRet() {
        if (this.ret == null) {
            return DEFAULT_RET;
        }
        return this.ret;
    }

    public String getErrorMsg() {
        if (this.error_msg == null) {
            return "";
        }
        return this.error_msg;
    }

    public Integer getUnreadCount() {
        if (this.unread_count == null) {
            return DEFAULT_UNREAD_COUNT;
        }
        return this.unread_count;
    }

    /**
     * When the field is null, each call returns a new empty ArrayList, so adding to it never
     * reaches the message.
     */
    public List<GroupMessage> getGroupMsgList() {
        if (this.group_msg == null) {
            return new ArrayList<>();
        }
        return this.group_msg;
    }

    public Long getCid() {
        if (this.cid == null) {
            return DEFAULT_CID;
        }
        return this.cid;
    }

    /**
     * True only when the field was set, including when it was set explicitly to a default such as
     * 0 or an empty string.
     */
    public boolean hasRet() {
        return this.ret != null;
    }

    public boolean hasErrorMsg() {
        return this.error_msg != null;
    }

    public boolean hasUnreadCount() {
        return this.unread_count != null;
    }

    public boolean hasGroupMsgList() {
        return this.group_msg != null;
    }

    public boolean hasCid() {
        return this.cid != null;
    }

    /**
     * Internal.copyOf gives the builder its own mutable list, so edits there leave this immutable
     * message untouched; unknown fields are carried across so a rebuild keeps them.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.ret = this.ret;
        builder.error_msg = this.error_msg;
        builder.unread_count = this.unread_count;
        builder.group_msg = Internal.copyOf("group_msg", this.group_msg);
        builder.cid = this.cid;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof SyncGroupMessageResponse)) {
            return false;
        }
        SyncGroupMessageResponse o = (SyncGroupMessageResponse) other;
        // Equal only if the unknown bytes and every field match; a field set to 0 and an absent
        // field differ, because null compares only with null.
        if (!unknownFields().equals(o.unknownFields()) || !Internal.equals(this.ret, o.ret) || !Internal.equals(this.error_msg, o.error_msg) || !Internal.equals(this.unread_count, o.unread_count) || !this.group_msg.equals(o.group_msg) || !Internal.equals(this.cid, o.cid)) {
            return false;
        }
        return true;
    }

    /**
     * The hash is cached in the inherited hashCode field; a computed value of 0 looks uncached and
     * is recomputed on every call.
     */
    public int hashCode() {
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        int i;
        // Folds ((((u*37+ret)*37+error)*37+unread)*37+list)*37+cid, with 0 for each null field;
        // for instance, if every earlier term were 0 and cid were 5L, the result is 5.
        int hashCode = ((((unknownFields().hashCode() * 37) + (this.ret != null ? this.ret.hashCode() : 0)) * 37) + (this.error_msg != null ? this.error_msg.hashCode() : 0)) * 37;
        if (this.unread_count != null) {
            i = this.unread_count.hashCode();
        } else {
            i = 0;
        }
        i = ((hashCode + i) * 37 + this.group_msg.hashCode()) * 37;
        if (this.cid != null) {
            result = this.cid.hashCode();
        } else {
            result = 0;
        }
        result = i + result;
        this.hashCode = result;
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.ret != null) {
            builder.append(", ret=").append(this.ret);
        }
        if (this.error_msg != null) {
            builder.append(", error_msg=").append(this.error_msg);
        }
        if (this.unread_count != null) {
            builder.append(", unread_count=").append(this.unread_count);
        }
        if (!this.group_msg.isEmpty()) {
            builder.append(", group_msg=").append(this.group_msg);
        }
        if (this.cid != null) {
            builder.append(", cid=").append(this.cid);
        }
        // Each present field was appended with a leading ", "; replacing the first two characters
        // swaps that separator for the class name and brace, and with nothing set the empty
        // builder gives "SyncGroupMessageResponse{}".
        return builder.replace(0, 2, "SyncGroupMessageResponse{").append('}').toString();
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<SyncGroupMessageResponse, Builder> {
        public Long cid;
        public String error_msg;
        /**
         * Starts as an empty mutable list so decode can append one element per tag-4 record
         * without a null check.
         */
        public List<GroupMessage> group_msg = Internal.newMutableList();
        public Integer ret;
        public Integer unread_count;

        public Builder setRet(Integer ret) {
            this.ret = ret;
            return this;
        }

        public Builder setErrorMsg(String error_msg) {
            this.error_msg = error_msg;
            return this;
        }

        public Builder setUnreadCount(Integer unread_count) {
            this.unread_count = unread_count;
            return this;
        }

        /**
         * Rejects null elements first, then stores the caller's list object itself as the
         * builder's list instead of appending to the current one.
         */
        public Builder addAllGroupMsg(List<GroupMessage> group_msg) {
            Internal.checkElementsNotNull(group_msg);
            this.group_msg = group_msg;
            return this;
        }

        public Builder setCid(Long cid) {
            this.cid = cid;
            return this;
        }

        public SyncGroupMessageResponse build() {
            return new SyncGroupMessageResponse(this.ret, this.error_msg, this.unread_count, this.group_msg, this.cid, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_SyncGroupMessageResponse extends ProtoAdapter<SyncGroupMessageResponse> {
        public ProtoAdapter_SyncGroupMessageResponse() {
            // LENGTH_DELIMITED: when nested in another message, this type is written as a length
            // prefix followed by its fields.
            super(FieldEncoding.LENGTH_DELIMITED, SyncGroupMessageResponse.class);
        }

        public int encodedSize(SyncGroupMessageResponse value) {
            // Must equal the byte count that encode writes, because it sizes length prefixes; null
            // fields add 0 bytes, and the raw unknown bytes are counted as they stand.
            return ((((ProtoAdapter.UINT32.encodedSizeWithTag(1, value.ret) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.error_msg)) + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.unread_count)) + GroupMessage.ADAPTER.asRepeated().encodedSizeWithTag(4, value.group_msg)) + ProtoAdapter.UINT64.encodedSizeWithTag(5, value.cid)) + value.unknownFields().size();
        }

        /**
         * Writes the known fields in tag order, skipping nulls, then appends the preserved unknown
         * bytes unchanged, so data from a newer schema survives a round trip.
         */
        public void encode(ProtoWriter writer, SyncGroupMessageResponse value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.ret);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.error_msg);
            ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.unread_count);
            GroupMessage.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.group_msg);
            ProtoAdapter.UINT64.encodeWithTag(writer, 5, value.cid);
            writer.writeBytes(value.unknownFields());
        }

        public SyncGroupMessageResponse decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                // nextTag returns -1 once this message's bytes are used up.
                int nextTag = reader.nextTag();
                int tag = nextTag;
                if (nextTag == -1) {
                    break;
                }
                switch (tag) {
                    case 1:
                        // A scalar tag seen twice is set twice, so the last value on the wire
                        // wins; repeated tag 4 appends instead.
                        builder.setRet(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.setErrorMsg(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.setUnreadCount(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 4:
                        builder.group_msg.add(GroupMessage.ADAPTER.decode(reader));
                        break;
                    case 5:
                        builder.setCid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    default:
                        // Unrecognised tags are read with the raw adapter for their wire type and
                        // kept in the builder, so they are re-encoded and counted in equals.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
            // endMessage needs the token from beginMessage to close this message's scope before
            // the builder is built.
            reader.endMessage(token);
            return builder.build();
        }

        /**
         * Returns a copy in which each nested GroupMessage is redacted through its own adapter and
         * the unknown fields are dropped; the scalar fields stay as they are.
         */
        public SyncGroupMessageResponse redact(SyncGroupMessageResponse value) {
            Builder builder = value.newBuilder();
            Internal.redactElements(builder.group_msg, GroupMessage.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
