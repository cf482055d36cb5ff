/*
 * Carries two required unsigned 64-bit ids, zuid and admin_id, plus a repeated list of
 * GroupMedalInfo messages, as an immutable Wire protobuf message. The constructor freezes the list
 * into an unmodifiable copy, newBuilder hands back a mutable copy, and build freezes it again, so
 * a built message's list cannot change through a Builder. The nested adapter writes tags 1 and 2,
 * then one tag-3 entry per list element through GroupMedalInfo's own adapter, then unknown fields.
 * decode appends each tag-3 entry to the Builder's list in arrival order, and redaction also
 * redacts each medal element.
 */
package com.evteria.live.proto.VFans;

import com.evteria.live.proto.VFansComm.GroupMedalInfo;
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
 * Sets the medals of the fan group of zuid; sent by admin_id.
 */
public final class SetGroupMedalReq extends Message<SetGroupMedalReq, SetGroupMedalReq.Builder> {
    public static final ProtoAdapter<SetGroupMedalReq> ADAPTER = new ProtoAdapter_SetGroupMedalReq();

    public static final Long DEFAULT_ZUID = 0L;

    public static final Long DEFAULT_ADMIN_ID = 0L;

    private static final long serialVersionUID = 0L;

    /**
     * equals and hashCode call zuid's and admin_id's own methods, so both must be non-null when
     * those run.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long zuid;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long admin_id;

    /**
     * Repeated field: each element becomes its own tag-3 entry on the wire and order is kept; an
     * empty list writes nothing.
     */
    @WireField(
            tag = 3,
            adapter = "com.evteria.live.proto.VFansComm.GroupMedalInfo#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<GroupMedalInfo> medal_list;

    public SetGroupMedalReq(Long zuid, Long admin_id, List<GroupMedalInfo> medal_list) {
        this(zuid, admin_id, medal_list, ByteString.EMPTY);
    }

    public SetGroupMedalReq(Long zuid, Long admin_id, List<GroupMedalInfo> medal_list, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.zuid = zuid;
        this.admin_id = admin_id;
        // immutableCopyOf rejects a null list or null elements and returns an unmodifiable list,
        // so later changes to the caller's list do not reach this message.
        this.medal_list = Internal.immutableCopyOf("medal_list", medal_list);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.zuid = zuid;
        builder.admin_id = admin_id;
        // copyOf gives the Builder a mutable copy, so adding to builder.medal_list leaves this
        // message's list untouched.
        builder.medal_list = Internal.copyOf("medal_list", medal_list);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SetGroupMedalReq)) return false;
        SetGroupMedalReq o = (SetGroupMedalReq) other;
        // Lists compare element by element in order, so the same medals in a different order make
        // the messages unequal.
        return unknownFields().equals(o.unknownFields())
                && zuid.equals(o.zuid)
                && admin_id.equals(o.admin_id)
                && medal_list.equals(o.medal_list);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + zuid.hashCode();
            result = result * 37 + admin_id.hashCode();
            result = result * 37 + medal_list.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", zuid=").append(zuid);
        builder.append(", admin_id=").append(admin_id);
        // The list is printed only when it has entries; zuid=1 and admin_id=2 with no medals give
        // SetGroupMedalReq{zuid=1, admin_id=2}.
        if (!medal_list.isEmpty()) builder.append(", medal_list=").append(medal_list);
        return builder.replace(0, 2, "SetGroupMedalReq{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final SetGroupMedalReq parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public Long getZuid() {
        return zuid == null ? DEFAULT_ZUID : zuid;
    }

    public Long getAdminId() {
        return admin_id == null ? DEFAULT_ADMIN_ID : admin_id;
    }

    public List<GroupMedalInfo> getMedalListList() {
        // Returns the message's own unmodifiable list rather than a copy, so callers cannot add to
        // it.
        return medal_list == null ? new ArrayList<GroupMedalInfo>() : medal_list;
    }

    public boolean hasZuid() {
        return zuid != null;
    }

    public boolean hasAdminId() {
        return admin_id != null;
    }

    public boolean hasMedalListList() {
        return medal_list != null;
    }

    public static final class Builder extends Message.Builder<SetGroupMedalReq, Builder> {
        public Long zuid;

        public Long admin_id;

        public List<GroupMedalInfo> medal_list;

        public Builder() {
            // Starts with an empty mutable list so decode can append tag-3 entries straight to
            // medal_list.
            medal_list = Internal.newMutableList();
        }

        public Builder setZuid(Long zuid) {
            this.zuid = zuid;
            return this;
        }

        public Builder setAdminId(Long admin_id) {
            this.admin_id = admin_id;
            return this;
        }

        /**
         * Rejects null elements, then makes the given list itself the Builder's list, dropping any
         * entries already there; build copies it, so later changes to that list do not affect
         * built messages.
         */
        public Builder addAllMedalList(List<GroupMedalInfo> medal_list) {
            Internal.checkElementsNotNull(medal_list);
            this.medal_list = medal_list;
            return this;
        }

        @Override
        public SetGroupMedalReq build() {
            return new SetGroupMedalReq(zuid, admin_id, medal_list, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_SetGroupMedalReq extends ProtoAdapter<SetGroupMedalReq> {
        ProtoAdapter_SetGroupMedalReq() {
            super(FieldEncoding.LENGTH_DELIMITED, SetGroupMedalReq.class);
        }

        @Override
        public int encodedSize(SetGroupMedalReq value) {
            // asRepeated sums one keyed, length-prefixed entry per element; with no medals, tag 3
            // adds 0 bytes.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.zuid)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.admin_id)
                    + GroupMedalInfo.ADAPTER.asRepeated().encodedSizeWithTag(3, value.medal_list)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SetGroupMedalReq value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.zuid);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.admin_id);
            // Medals are written after both ids and before unknown fields, in list order.
            GroupMedalInfo.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.medal_list);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SetGroupMedalReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setZuid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        builder.setAdminId(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 3:
                        // Each tag-3 entry is decoded as a whole GroupMedalInfo and appended, so n
                        // entries on the wire give a list of n in the same order.
                        builder.medal_list.add(GroupMedalInfo.ADAPTER.decode(reader));
                        break;
                    default: {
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
        public SetGroupMedalReq redact(SetGroupMedalReq value) {
            Builder builder = value.newBuilder();
            // Runs GroupMedalInfo's own redaction on each element of the Builder's copy in place,
            // before build freezes the list.
            Internal.redactElements(builder.medal_list, GroupMedalInfo.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
