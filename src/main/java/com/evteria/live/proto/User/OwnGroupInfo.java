/*
 * Models one group entry as an immutable protobuf message (the Wire library's Message type) with
 * nine optional fields, each of which may be null. The nested Builder collects field values.
 * build() turns them into an instance, and newBuilder() copies an instance back into a Builder for
 * edits. The private adapter turns instances into protobuf bytes and back. toByteArray and
 * parseFrom are thin wrappers over it. The get* accessors replace a null field with a default,
 * while has* tells whether the field was actually set.
 */
package com.evteria.live.proto.User;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class OwnGroupInfo extends Message<OwnGroupInfo, OwnGroupInfo.Builder> {
    public static final ProtoAdapter<OwnGroupInfo> ADAPTER = new ProtoAdapter_OwnGroupInfo();

    /**
     * Kept fixed so that serialized instances stay compatible while the class shape is unchanged.
     */
    private static final long serialVersionUID = 0L;

    public static final GroupRole DEFAULT_ROLE = GroupRole.NONE;

    public static final UserGroupStatus DEFAULT_STATUS = UserGroupStatus.U_UNDER_REVIEW;

    public static final Long DEFAULT_GID = 0L;

    public static final String DEFAULT_GNAME = "";

    public static final String DEFAULT_GICON = "";

    public static final GroupStatus DEFAULT_GSTATUS = GroupStatus.G_CREATE_UNDER_REVIEW;

    public static final Long DEFAULT_OWNER = 0L;

    public static final Integer DEFAULT_MEMBERSCNT = 0;

    public static final String DEFAULT_OWNERNICKNAME = "";

    @WireField(
            tag = 1,
            adapter = "com.evteria.live.proto.User.GroupRole#ADAPTER"
    )
    public final GroupRole role;

    @WireField(
            tag = 2,
            adapter = "com.evteria.live.proto.User.UserGroupStatus#ADAPTER"
    )
    public final UserGroupStatus status;

    /**
     * UINT64 values travel as unsigned, but a Java Long is signed. Wire values of 2^63 or more
     * therefore read back as negative Longs.
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long gid;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String gName;

    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String gIcon;

    @WireField(
            tag = 6,
            adapter = "com.evteria.live.proto.User.GroupStatus#ADAPTER"
    )
    public final GroupStatus gStatus;

    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long owner;

    /**
     * UINT32 is unsigned on the wire but stored in a signed Integer. For example, a wire value of
     * 4294967295 reads back as -1.
     */
    @WireField(
            tag = 8,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer membersCnt;

    @WireField(
            tag = 9,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String ownerNickname;

    /**
     * Used for instances built in code: no unknown fields are carried, so re-encoding writes only
     * the nine known fields.
     */
    public OwnGroupInfo(GroupRole role, UserGroupStatus status, Long gid, String gName, String gIcon, GroupStatus gStatus, Long owner, Integer membersCnt, String ownerNickname) {
        this(role, status, gid, gName, gIcon, gStatus, owner, membersCnt, ownerNickname, ByteString.EMPTY);
    }

    /**
     * unknownFields holds raw bytes for tags this class did not recognise while decoding. Keeping
     * them lets a decode-then-encode round trip preserve data from newer senders.
     */
    public OwnGroupInfo(GroupRole role, UserGroupStatus status, Long gid, String gName, String gIcon, GroupStatus gStatus, Long owner, Integer membersCnt, String ownerNickname, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.role = role;
        this.status = status;
        this.gid = gid;
        this.gName = gName;
        this.gIcon = gIcon;
        this.gStatus = gStatus;
        this.owner = owner;
        this.membersCnt = membersCnt;
        this.ownerNickname = ownerNickname;
    }

    /**
     * Copies every field and the unknown-field bytes into a new Builder. The fields here are
     * final, so edits made on the builder never change this instance.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.role = role;
        builder.status = status;
        builder.gid = gid;
        builder.gName = gName;
        builder.gIcon = gIcon;
        builder.gStatus = gStatus;
        builder.owner = owner;
        builder.membersCnt = membersCnt;
        builder.ownerNickname = ownerNickname;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Unknown-field bytes take part in equality. Two messages with identical known fields but
     * different extra tags are therefore unequal. Internal.equals treats two nulls as equal.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof OwnGroupInfo)) return false;
        OwnGroupInfo o = (OwnGroupInfo) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(role, o.role)
                && Internal.equals(status, o.status)
                && Internal.equals(gid, o.gid)
                && Internal.equals(gName, o.gName)
                && Internal.equals(gIcon, o.gIcon)
                && Internal.equals(gStatus, o.gStatus)
                && Internal.equals(owner, o.owner)
                && Internal.equals(membersCnt, o.membersCnt)
                && Internal.equals(ownerNickname, o.ownerNickname);
    }

    /**
     * Caches the result in the inherited hashCode field, with 0 meaning "not yet computed". A
     * message whose hash truly works out to 0 is recomputed on every call. Each step multiplies by
     * 37 and adds the next field's hash, so field order matters. Null fields add 0.
     */
    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (role != null ? role.hashCode() : 0);
            result = result * 37 + (status != null ? status.hashCode() : 0);
            result = result * 37 + (gid != null ? gid.hashCode() : 0);
            result = result * 37 + (gName != null ? gName.hashCode() : 0);
            result = result * 37 + (gIcon != null ? gIcon.hashCode() : 0);
            result = result * 37 + (gStatus != null ? gStatus.hashCode() : 0);
            result = result * 37 + (owner != null ? owner.hashCode() : 0);
            result = result * 37 + (membersCnt != null ? membersCnt.hashCode() : 0);
            result = result * 37 + (ownerNickname != null ? ownerNickname.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    /**
     * Each set field adds a ", name=value" piece. The replace then swaps the first two characters,
     * the leading ", ", for the class prefix. With role=R and gid=5 set, ", role=R, gid=5" becomes
     * "OwnGroupInfo{role=R, gid=5}". When every field is null the buffer is empty and replace
     * clamps to it, giving "OwnGroupInfo{}".
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (role != null) builder.append(", role=").append(role);
        if (status != null) builder.append(", status=").append(status);
        if (gid != null) builder.append(", gid=").append(gid);
        if (gName != null) builder.append(", gName=").append(gName);
        if (gIcon != null) builder.append(", gIcon=").append(gIcon);
        if (gStatus != null) builder.append(", gStatus=").append(gStatus);
        if (owner != null) builder.append(", owner=").append(owner);
        if (membersCnt != null) builder.append(", membersCnt=").append(membersCnt);
        if (ownerNickname != null) builder.append(", ownerNickname=").append(ownerNickname);
        return builder.replace(0, 2, "OwnGroupInfo{").append('}').toString();
    }

    /**
     * Produces the same bytes as the adapter's encode below, including any preserved unknown
     * fields.
     */
    public byte[] toByteArray(){
        return OwnGroupInfo.ADAPTER.encode(this);
    }

    /**
     * Throws IOException when the bytes are not well-formed protobuf for this message. Tags this
     * class does not know are kept as unknown fields rather than rejected.
     */
    public static final OwnGroupInfo parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }
    /**
     * Unlike the scalar getters, this does not fall back to DEFAULT_ROLE. When role is null it
     * returns whatever a fresh GroupRole.Builder builds, creating a new object on each call.
     */
    public GroupRole getRole(){
        if (this.role == null) {
            return new GroupRole.Builder().build();
        }
        return this.role;
    }

    public boolean hasRole(){
        return this.role != null;
    }

    /**
     * When status is null it returns a freshly built UserGroupStatus from its builder, not
     * DEFAULT_STATUS.
     */
    public UserGroupStatus getStatus(){
        if (this.status == null) {
            return new UserGroupStatus.Builder().build();
        }
        return this.status;
    }

    public boolean hasStatus(){
        return this.status != null;
    }

    /**
     * Returns DEFAULT_GID (0) for an unset gid. Use hasGid to tell an unset value from a real 0.
     */
    public Long getGid(){
        if (this.gid == null) {
            return DEFAULT_GID;
        }
        return this.gid;
    }

    public boolean hasGid(){
        return this.gid != null;
    }

    public String getGName(){
        if (this.gName == null) {
            return DEFAULT_GNAME;
        }
        return this.gName;
    }

    public boolean hasGName(){
        return this.gName != null;
    }

    public String getGIcon(){
        if (this.gIcon == null) {
            return DEFAULT_GICON;
        }
        return this.gIcon;
    }

    public boolean hasGIcon(){
        return this.gIcon != null;
    }

    /**
     * When gStatus is null it returns a freshly built GroupStatus from its builder, not
     * DEFAULT_GSTATUS.
     */
    public GroupStatus getGStatus(){
        if (this.gStatus == null) {
            return new GroupStatus.Builder().build();
        }
        return this.gStatus;
    }

    public boolean hasGStatus(){
        return this.gStatus != null;
    }

    public Long getOwner(){
        if (this.owner == null) {
            return DEFAULT_OWNER;
        }
        return this.owner;
    }

    public boolean hasOwner(){
        return this.owner != null;
    }

    /**
     * Returns 0 when unset. hasMembersCnt separates that from an explicit 0.
     */
    public Integer getMembersCnt(){
        if (this.membersCnt == null) {
            return DEFAULT_MEMBERSCNT;
        }
        return this.membersCnt;
    }

    public boolean hasMembersCnt(){
        return this.membersCnt != null;
    }

    public String getOwnerNickname(){
        if (this.ownerNickname == null) {
            return DEFAULT_OWNERNICKNAME;
        }
        return this.ownerNickname;
    }

    public boolean hasOwnerNickname(){
        return this.ownerNickname != null;
    }

    /**
     * Mutable and not validated: any field may stay null, and build() accepts that as "not set".
     * The setters return the builder so calls can be chained. The public fields can also be
     * assigned directly with the same effect.
     */
    public static final class Builder extends Message.Builder<OwnGroupInfo, Builder> {
        public GroupRole role;

        public UserGroupStatus status;

        public Long gid;

        public String gName;

        public String gIcon;

        public GroupStatus gStatus;

        public Long owner;

        public Integer membersCnt;

        public String ownerNickname;

        public Builder() {
        }

        public Builder setRole(GroupRole role){
            this.role = role;
            return this;
        }

        public Builder setStatus(UserGroupStatus status){
            this.status = status;
            return this;
        }

        public Builder setGid(Long gid){
            this.gid = gid;
            return this;
        }

        public Builder setGName(String gName){
            this.gName = gName;
            return this;
        }

        public Builder setGIcon(String gIcon){
            this.gIcon = gIcon;
            return this;
        }

        public Builder setGStatus(GroupStatus gStatus){
            this.gStatus = gStatus;
            return this;
        }

        public Builder setOwner(Long owner){
            this.owner = owner;
            return this;
        }

        public Builder setMembersCnt(Integer membersCnt){
            this.membersCnt = membersCnt;
            return this;
        }

        public Builder setOwnerNickname(String ownerNickname){
            this.ownerNickname = ownerNickname;
            return this;
        }

        /**
         * Attaches unknown fields gathered through addUnknownField (during decode) or copied in by
         * newBuilder.
         */
        @Override
        public OwnGroupInfo build() {
            return new OwnGroupInfo(role, status, gid, gName, gIcon, gStatus, owner, membersCnt, ownerNickname, super.buildUnknownFields());
        }
    }

    /**
     * Uses LENGTH_DELIMITED encoding, so when this message is nested in another it is written as a
     * length prefix followed by its bytes.
     */
    private static final class ProtoAdapter_OwnGroupInfo extends ProtoAdapter<OwnGroupInfo> {
        ProtoAdapter_OwnGroupInfo() {
            super(FieldEncoding.LENGTH_DELIMITED, OwnGroupInfo.class);
        }

        /**
         * Wire's encodedSizeWithTag counts 0 for a null value, matching encode, which writes
         * nothing for null fields. Unknown-field bytes are added as-is because encode copies them
         * unchanged.
         */
        @Override
        public int encodedSize(OwnGroupInfo value) {
            return GroupRole.ADAPTER.encodedSizeWithTag(1, value.role)
                    + UserGroupStatus.ADAPTER.encodedSizeWithTag(2, value.status)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.gid)
                    + ProtoAdapter.STRING.encodedSizeWithTag(4, value.gName)
                    + ProtoAdapter.STRING.encodedSizeWithTag(5, value.gIcon)
                    + GroupStatus.ADAPTER.encodedSizeWithTag(6, value.gStatus)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(7, value.owner)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(8, value.membersCnt)
                    + ProtoAdapter.STRING.encodedSizeWithTag(9, value.ownerNickname)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, OwnGroupInfo value) throws IOException {
            GroupRole.ADAPTER.encodeWithTag(writer, 1, value.role);
            UserGroupStatus.ADAPTER.encodeWithTag(writer, 2, value.status);
            ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.gid);
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.gName);
            ProtoAdapter.STRING.encodeWithTag(writer, 5, value.gIcon);
            GroupStatus.ADAPTER.encodeWithTag(writer, 6, value.gStatus);
            ProtoAdapter.UINT64.encodeWithTag(writer, 7, value.owner);
            ProtoAdapter.UINT32.encodeWithTag(writer, 8, value.membersCnt);
            ProtoAdapter.STRING.encodeWithTag(writer, 9, value.ownerNickname);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public OwnGroupInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be passed back to endMessage below. It marks where
            // this message's bytes end when it is nested inside another message.
            long token = reader.beginMessage();
            // nextTag returns -1 once this message's bytes are used up. A tag that appears more
            // than once simply overwrites the earlier builder value.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: {
                        // An enum number this build does not know raises
                        // EnumConstantNotFoundException. The number is then kept as a VARINT
                        // unknown field, so it is written back out on re-encode instead of being
                        // lost.
                        try {
                            builder.setRole(GroupRole.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    case 2: {
                        try {
                            builder.setStatus(UserGroupStatus.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    case 3: builder.setGid(ProtoAdapter.UINT64.decode(reader)); break;
                    case 4: builder.setGName(ProtoAdapter.STRING.decode(reader)); break;
                    case 5: builder.setGIcon(ProtoAdapter.STRING.decode(reader)); break;
                    case 6: {
                        try {
                            builder.setGStatus(GroupStatus.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    case 7: builder.setOwner(ProtoAdapter.UINT64.decode(reader)); break;
                    case 8: builder.setMembersCnt(ProtoAdapter.UINT32.decode(reader)); break;
                    case 9: builder.setOwnerNickname(ProtoAdapter.STRING.decode(reader)); break;
                    // For unrecognised tags, peekFieldEncoding reports the wire type. Its raw
                    // adapter reads the value so the reader advances past it, and the value is
                    // stored for round-tripping.
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Checks that the reader ended exactly at this message's end before building, so a
            // truncated nested message fails here instead of yielding a partial object.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public OwnGroupInfo redact(OwnGroupInfo value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
