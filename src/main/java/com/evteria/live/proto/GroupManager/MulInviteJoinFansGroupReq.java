/*
 * Holds a request message with an inviter id under tag 1, a repeated list of invitee ids under tag
 * 2 and an fgId under tag 3, all unsigned 64-bit. Callers fill a Builder and call build, which
 * refuses to proceed without inviter and fgId, and then serialize with toByteArray through the
 * nested adapter. The adapter's decode reads tags into the same Builder, appending one invitee per
 * tag-2 entry, and keeps unrecognised tags as unknown fields. The invitee list is copied into an
 * immutable list in the message and back into a mutable list in newBuilder, so a message and its
 * builders never share a list.
 */
package com.evteria.live.proto.GroupManager;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

public final class MulInviteJoinFansGroupReq extends Message<MulInviteJoinFansGroupReq, MulInviteJoinFansGroupReq.Builder> {
    public static final ProtoAdapter<MulInviteJoinFansGroupReq> ADAPTER = new MulInviteJoinFansGroupReqAdapter();
    public static final Long DEFAULT_INVITER = 0L;
    public static final Long DEFAULT_FGID = 0L;
    private static final long serialVersionUID = 0L;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED,
            tag = 1
    )
    public final Long inviter;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REPEATED,
            tag = 2
    )
    public final List<Long> invitee;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED,
            tag = 3
    )
    public final Long fgId;

    public MulInviteJoinFansGroupReq(Long inviter, List<Long> invitee, Long fgId) {
        this(inviter, invitee, fgId, ByteString.EMPTY);
    }

    public MulInviteJoinFansGroupReq(Long inviter, List<Long> invitee, Long fgId, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.inviter = inviter;
        // The immutable copy means later changes to the caller's or builder's list do not reach
        // this message.
        this.invitee = Internal.immutableCopyOf("invitee", invitee);
        this.fgId = fgId;
    }

    public MulInviteJoinFansGroupReq.Builder newBuilder() {
        MulInviteJoinFansGroupReq.Builder builder = new MulInviteJoinFansGroupReq.Builder();
        builder.inviter = this.inviter;
        // A mutable copy lets the builder add or change invitees without touching this message's
        // immutable list.
        builder.invitee = Internal.copyOf("invitee", this.invitee);
        builder.fgId = this.fgId;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof MulInviteJoinFansGroupReq)) {
            return false;
        } else {
            MulInviteJoinFansGroupReq o = (MulInviteJoinFansGroupReq) other;
            // Fields are compared with direct equals calls and no null checks. This holds for
            // messages from build, which rejects a null inviter or fgId.
            return !this.unknownFields().equals(o.unknownFields()) ? false :
                    (!this.inviter.equals(o.inviter) ? false :
                            (!this.invitee.equals(o.invitee) ? false : this.fgId.equals(o.fgId)));
        }
    }

    public int hashCode() {
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            // The hash is cached in the inherited field, with 0 meaning not yet computed, and the
            // fields are combined in declaration order with a multiplier of 37.
            result = result * 37 + this.inviter.hashCode();
            result = result * 37 + this.invitee.hashCode();
            result = result * 37 + this.fgId.hashCode();
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", inviter=").append(this.inviter);
        // An empty invitee list is left out, so inviter 1, no invitees and fgId 9 print as
        // "MulInviteJoinFansGroupReq{inviter=1, fgId=9}".
        if (!this.invitee.isEmpty()) {
            builder.append(", invitee=").append(this.invitee);
        }

        builder.append(", fgId=").append(this.fgId);
        return builder.replace(0, 2, "MulInviteJoinFansGroupReq{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    private static final class MulInviteJoinFansGroupReqAdapter extends ProtoAdapter<MulInviteJoinFansGroupReq> {

        public MulInviteJoinFansGroupReqAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, MulInviteJoinFansGroupReq.class);
        }

        public int encodedSize(MulInviteJoinFansGroupReq value) {
            // Each invitee is sized as its own tagged entry. For invitees [7, 300], that is one
            // key byte plus one varint byte for 7 and one key byte plus two varint bytes for 300,
            // 5 bytes in all.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.inviter)
                    + ProtoAdapter.UINT64.asRepeated().encodedSizeWithTag(2, value.invitee)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.fgId)
                    + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, MulInviteJoinFansGroupReq value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.inviter);
            // Every list element is written as a separate tag-2 entry, and an empty list writes
            // nothing.
            ProtoAdapter.UINT64.asRepeated().encodeWithTag(writer, 2, value.invitee);
            ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.fgId);
            writer.writeBytes(value.unknownFields());
        }

        public MulInviteJoinFansGroupReq decode(ProtoReader reader) throws IOException {
            MulInviteJoinFansGroupReq.Builder builder = new MulInviteJoinFansGroupReq.Builder();
            long token = reader.beginMessage();

            while (true) {
                int tag;
                while ((tag = reader.nextTag()) != -1) {
                    switch (tag) {
                        case 1:
                            builder.setInviter(ProtoAdapter.UINT64.decode(reader));
                            break;
                        case 2:
                            // Each tag-2 entry appends one id to the builder's list, so ids keep
                            // their wire order and duplicates are kept.
                            builder.invitee.add(ProtoAdapter.UINT64.decode(reader));
                            break;
                        case 3:
                            builder.setFgId(ProtoAdapter.UINT64.decode(reader));
                            break;
                        default:
                            // Unrecognised tags are decoded raw by their wire type and stored so
                            // that encode writes them back after the known fields.
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                            builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }

                reader.endMessage(token);
                return builder.build();
            }
        }

        public MulInviteJoinFansGroupReq redact(MulInviteJoinFansGroupReq value) {
            MulInviteJoinFansGroupReq.Builder builder = value.newBuilder();
            // Redaction keeps inviter, invitee and fgId and drops only the unknown fields.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<MulInviteJoinFansGroupReq, MulInviteJoinFansGroupReq.Builder> {
        public Long inviter;
        /**
         * The list starts empty and mutable so that decode can append to it directly.
         */
        public List<Long> invitee = Internal.newMutableList();
        public Long fgId;

        public MulInviteJoinFansGroupReq.Builder setInviter(Long inviter) {
            this.inviter = inviter;
            return this;
        }

        public MulInviteJoinFansGroupReq.Builder addAllInvitee(List<Long> invitee) {
            // After rejecting null elements, this replaces the current list with the given list
            // object itself rather than appending to it, so the caller's later changes show up
            // until build copies it.
            Internal.checkElementsNotNull(invitee);
            this.invitee = invitee;
            return this;
        }

        public MulInviteJoinFansGroupReq.Builder setFgId(Long fgId) {
            this.fgId = fgId;
            return this;
        }

        public MulInviteJoinFansGroupReq build() {
            // Both required ids must be set. With inviter set and fgId null, the thrown exception
            // names only fgId as missing.
            if (this.inviter != null && this.fgId != null) {
                return new MulInviteJoinFansGroupReq(this.inviter, this.invitee, this.fgId, super.buildUnknownFields());
            } else {
                throw Internal.missingRequiredFields(this.inviter, "inviter", this.fgId, "fgId");
            }
        }
    }
}
