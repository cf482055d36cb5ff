/*
 * Holds a numeric byWay code, an optional handler and an optional inviter, and a repeated list of
 * joiners as an immutable Wire protobuf message; every member is a MemberInfo encoded through
 * MemberInfo.ADAPTER. The Builder gathers values, build() fixes them, and ADAPTER converts to and
 * from bytes for toByteArray and parseFrom while keeping unknown tags for re-encoding. Decoding
 * appends one joiner for each tag-3 field it meets, and redaction passes each nested MemberInfo
 * through that type's own adapter. Getters substitute 0, a fresh empty MemberInfo or an empty list
 * for a missing value.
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
import java.util.ArrayList;
import java.util.List;

import okio.ByteString;

public final class JoinGroupSysMessage extends Message<JoinGroupSysMessage, JoinGroupSysMessage.Builder> {
    public static final ProtoAdapter<JoinGroupSysMessage> ADAPTER = new ProtoAdapter_JoinGroupSysMessage();
    /**
     * Value returned by getByWay when byWay was never set.
     */
    public static final Integer DEFAULT_BYWAY = Integer.valueOf(0);
    private static final long serialVersionUID = 0;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 1)
    public final Integer byWay;
    @WireField(adapter = "com.xiaomi.channel.proto.MiTalkChatMessage.MemberInfo#ADAPTER", tag = 2)
    public final MemberInfo handler;
    /**
     * REPEATED: each joiner is written as its own tag-3 field, so three joiners give three tag-3
     * entries in list order.
     */
    @WireField(adapter = "com.xiaomi.channel.proto.MiTalkChatMessage.MemberInfo#ADAPTER", label = WireField.Label.REPEATED, tag = 3)
    public final List<MemberInfo> joiners;
    @WireField(adapter = "com.xiaomi.channel.proto.MiTalkChatMessage.MemberInfo#ADAPTER", tag = 4)
    public final MemberInfo inviter;

    public static final class Builder extends com.squareup.wire.Message.Builder<JoinGroupSysMessage, Builder> {
        public Integer byWay;
        public MemberInfo handler;
        public MemberInfo inviter;
        /**
         * The list starts empty and mutable so that decode can append to it directly.
         */
        public List<MemberInfo> joiners = Internal.newMutableList();

        public Builder setByWay(Integer byWay) {
            this.byWay = byWay;
            return this;
        }

        public Builder setHandler(MemberInfo handler) {
            this.handler = handler;
            return this;
        }

        /**
         * Replaces the builder's list with the one given, so any joiners already held are dropped,
         * after checking that the list contains no null element.
         */
        public Builder addAllJoiners(List<MemberInfo> joiners) {
            Internal.checkElementsNotNull(joiners);
            this.joiners = joiners;
            return this;
        }

        public Builder setInviter(MemberInfo inviter) {
            this.inviter = inviter;
            return this;
        }

        /**
         * Hands the values and the gathered unknown bytes to the constructor as they are.
         */
        public JoinGroupSysMessage build() {
            return new JoinGroupSysMessage(this.byWay, this.handler, this.joiners, this.inviter, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_JoinGroupSysMessage extends ProtoAdapter<JoinGroupSysMessage> {
        public ProtoAdapter_JoinGroupSysMessage() {
            super(FieldEncoding.LENGTH_DELIMITED, JoinGroupSysMessage.class);
        }

        public int encodedSize(JoinGroupSysMessage value) {
            // The repeated adapter sizes every joiner as its own tag, length prefix and body, and
            // null handler or inviter fields add nothing.
            return (((ProtoAdapter.UINT32.encodedSizeWithTag(1, value.byWay) + MemberInfo.ADAPTER.encodedSizeWithTag(2, value.handler)) + MemberInfo.ADAPTER.asRepeated().encodedSizeWithTag(3, value.joiners)) + MemberInfo.ADAPTER.encodedSizeWithTag(4, value.inviter)) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, JoinGroupSysMessage value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.byWay);
            MemberInfo.ADAPTER.encodeWithTag(writer, 2, value.handler);
            // Writes one tag-3 field per list element, in list order.
            MemberInfo.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.joiners);
            MemberInfo.ADAPTER.encodeWithTag(writer, 4, value.inviter);
            writer.writeBytes(value.unknownFields());
        }

        public JoinGroupSysMessage decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                switch (nextTag) {
                    case -1:
                        reader.endMessage(token);
                        return builder.build();
                    case 1:
                        builder.setByWay(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.setHandler(MemberInfo.ADAPTER.decode(reader));
                        break;
                    case 3:
                        // Appends instead of replacing, so joiners build up in the order they
                        // appear on the wire.
                        builder.joiners.add(MemberInfo.ADAPTER.decode(reader));
                        break;
                    case 4:
                        builder.setInviter(MemberInfo.ADAPTER.decode(reader));
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(nextTag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
        }

        /**
         * Each nested MemberInfo is passed through MemberInfo's own redact. Null handler and
         * inviter are skipped, each joiner is replaced by its redacted form in the builder's list,
         * and unknown fields are dropped.
         */
        public JoinGroupSysMessage redact(JoinGroupSysMessage value) {
            Builder builder = value.newBuilder();
            if (builder.handler != null) {
                builder.handler = MemberInfo.ADAPTER.redact(builder.handler);
            }
            Internal.redactElements(builder.joiners, MemberInfo.ADAPTER);
            if (builder.inviter != null) {
                builder.inviter = MemberInfo.ADAPTER.redact(builder.inviter);
            }
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public JoinGroupSysMessage(Integer byWay, MemberInfo handler, List<MemberInfo> joiners, MemberInfo inviter) {
        this(byWay, handler, joiners, inviter, ByteString.EMPTY);
    }

    public JoinGroupSysMessage(Integer byWay, MemberInfo handler, List<MemberInfo> joiners, MemberInfo inviter, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.byWay = byWay;
        this.handler = handler;
        this.joiners = Internal.immutableCopyOf("joiners", joiners);
        this.inviter = inviter;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.byWay = this.byWay;
        builder.handler = this.handler;
        // The builder gets its list from Internal.copyOf, and redact relies on that list when it
        // rewrites elements in place.
        builder.joiners = Internal.copyOf("joiners", this.joiners);
        builder.inviter = this.inviter;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        boolean equal = true;
        if (other == this) {
            return true;
        }
        if (!(other instanceof JoinGroupSysMessage)) {
            return false;
        }
        JoinGroupSysMessage o = (JoinGroupSysMessage) other;
        // Joiners are compared with List.equals, so the same members in a different order make the
        // messages unequal.
        if (!(unknownFields().equals(o.unknownFields()) && Internal.equals(this.byWay, o.byWay) && Internal.equals(this.handler, o.handler) && this.joiners.equals(o.joiners) && Internal.equals(this.inviter, o.inviter))) {
            equal = false;
        }
        return equal;
    }

    /**
     * Uses the same caching rule as other Wire messages: the inherited hashCode field holds the
     * result, and 0 means not yet computed. Fields fold in the order unknown bytes, byWay,
     * handler, joiners, inviter with multiplier 37, and null counts as 0.
     */
    public int hashCode() {
        int inviterHash = 0;
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        int partialHash = (unknownFields().hashCode() * 37) + (this.byWay != null ? this.byWay.hashCode() : 0);
        result = partialHash * 37;
        partialHash = (result + (this.handler != null ? this.handler.hashCode() : 0)) * 37;
        result = (this.joiners.hashCode() + partialHash) * 37;
        if (this.inviter != null) {
            inviterHash = this.inviter.hashCode();
        }
        result += inviterHash;
        this.hashCode = result;
        return result;
    }

    /**
     * A field is listed only when set, and joiners only when the list is non-empty. If nothing is
     * set, the replace call on the empty builder just inserts the prefix, and the result is
     * JoinGroupSysMessage{}.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.byWay != null) {
            builder.append(", byWay=");
            builder.append(this.byWay);
        }
        if (this.handler != null) {
            builder.append(", handler=");
            builder.append(this.handler);
        }
        if (!this.joiners.isEmpty()) {
            builder.append(", joiners=");
            builder.append(this.joiners);
        }
        if (this.inviter != null) {
            builder.append(", inviter=");
            builder.append(this.inviter);
        }
        builder.replace(0, 2, "JoinGroupSysMessage{");
        builder.append('}');
        return builder.toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final JoinGroupSysMessage parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public Integer getByWay() {
        return this.byWay == null ? DEFAULT_BYWAY : this.byWay;
    }

    public MemberInfo getHandler() {
        // When no handler is set, a new empty MemberInfo is built on each call and not stored, so
        // hasHandler stays false.
        return this.handler == null ? new MemberInfo.Builder().build() : this.handler;
    }

    public List<MemberInfo> getJoinersList() {
        // Returns the message's own list when it is non-null, and a new empty ArrayList otherwise.
        return this.joiners == null ? new ArrayList<>() : this.joiners;
    }

    public MemberInfo getInviter() {
        return this.inviter == null ? new MemberInfo.Builder().build() : this.inviter;
    }

    public boolean hasByWay() {
        return this.byWay != null;
    }

    public boolean hasHandler() {
        return this.handler != null;
    }

    /**
     * Tests only for null, so an empty joiner list still reports true.
     */
    public boolean hasJoinersList() {
        return this.joiners != null;
    }

    public boolean hasInviter() {
        return this.inviter != null;
    }
}
