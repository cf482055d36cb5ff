/*
 * Holds a group's short record (a numeric id, an icon string, a name string and a numeric owner)
 * as an immutable protobuf message on the Wire runtime. Instances come from the constructors, from
 * a Builder, or from ADAPTER.decode, and toByteArray and parseFrom both pass through that one
 * ADAPTER, whose encode and decode agree on tags 1 to 4. Any field may be null, meaning absent on
 * the wire. The getters substitute the DEFAULT_ constants and the has methods report presence.
 * Tags the adapter does not model are kept as unknown fields, so a decode followed by an encode
 * carries them through.
 */
package com.evteria.live.proto.TianGroupNotification;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class GroupBriefInfo extends Message<GroupBriefInfo, GroupBriefInfo.Builder> {

    /**
     * A single adapter is shared by every instance. The constructor hands it to the Message base
     * class, and toByteArray and parseFrom both route through it.
     */
    public static final ProtoAdapter<GroupBriefInfo> ADAPTER = new ProtoAdapter_GROUPBRIEFINFO();
    private static final long serialVersionUID = 0L;

    public static final Long DEFAULT_GID = 0L;

    public static final String DEFAULT_GICON = "";

    public static final String DEFAULT_GNAME = "";

    public static final Long DEFAULT_OWNER = 0L;

    /**
     * Both ids use the unsigned 64-bit varint encoding but are held in a signed Long, so a value
     * above Long.MAX_VALUE reads back as a negative number.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            tag = 1
    )
    public final Long gid;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 2
    )
    public final String gIcon;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 3
    )
    public final String gName;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            tag = 4
    )
    public final Long owner;

    public GroupBriefInfo(Long gid, String gIcon, String gName, Long owner) {
        this(gid, gIcon, gName, owner, ByteString.EMPTY);
    }

    public GroupBriefInfo(Long gid, String gIcon, String gName, Long owner, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.gid = gid;
        this.gIcon = gIcon;
        this.gName = gName;
        this.owner = owner;
    }

    /**
     * Copies every field and the unknown-field bytes into a new Builder, so editing that builder
     * and calling build yields a new message and leaves this one unchanged.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.gid = gid;
        builder.gIcon = gIcon;
        builder.gName = gName;
        builder.owner = owner;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GroupBriefInfo)) return false;
        GroupBriefInfo o = (GroupBriefInfo) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(gid, o.gid)
                && Internal.equals(gIcon, o.gIcon)
                && Internal.equals(gName, o.gName)
                && Internal.equals(owner, o.owner);
    }

    @Override
    public int hashCode() {
        // The result is cached in the hashCode field inherited from Message. A computed hash of 0
        // looks the same as "not yet computed", so in that case it is recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (gid != null ? gid.hashCode() : 0);
            result = result * 37 + (gIcon != null ? gIcon.hashCode() : 0);
            result = result * 37 + (gName != null ? gName.hashCode() : 0);
            result = result * 37 + (owner != null ? owner.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Each present field is written with a leading ", ", and replace(0, 2, ...) then swaps the
        // first separator for the class prefix. With only gName "a" set, ", gName=a" becomes
        // "GroupBriefInfo{gName=a}". With no field set the builder is empty, and the result is
        // "GroupBriefInfo{}".
        if (gid != null) builder.append(", gid=").append(gid);
        if (gIcon != null) builder.append(", gIcon=").append(gIcon);
        if (gName != null) builder.append(", gName=").append(gName);
        if (owner != null) builder.append(", owner=").append(owner);
        return builder.replace(0, 2, "GroupBriefInfo{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final GroupBriefInfo parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * The getters never return null: an absent gid yields 0 and an absent string yields "". Only
     * the has methods tell an absent field from one explicitly set to its default.
     */
    public Long getGid() {
        return gid == null ? DEFAULT_GID : gid;
    }

    public String getGIcon() {
        return gIcon == null ? DEFAULT_GICON : gIcon;
    }

    public String getGName() {
        return gName == null ? DEFAULT_GNAME : gName;
    }

    public Long getOwner() {
        return owner == null ? DEFAULT_OWNER : owner;
    }

    public boolean hasGid() {
        return gid != null;
    }

    public boolean hasGIcon() {
        return gIcon != null;
    }

    public boolean hasGName() {
        return gName != null;
    }

    public boolean hasOwner() {
        return owner != null;
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<GroupBriefInfo, Builder> {
        public Long gid;

        public String gIcon;

        public String gName;

        public Long owner;

        public Builder() {
        }

        public Builder setGid(Long gid) {
            this.gid = gid;
            return this;
        }

        public Builder setGIcon(String gIcon) {
            this.gIcon = gIcon;
            return this;
        }

        public Builder setGName(String gName) {
            this.gName = gName;
            return this;
        }

        public Builder setOwner(Long owner) {
            this.owner = owner;
            return this;
        }

        @Override
        public GroupBriefInfo build() {
            return new GroupBriefInfo(gid, gIcon, gName, owner, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GROUPBRIEFINFO extends ProtoAdapter<GroupBriefInfo> {
        ProtoAdapter_GROUPBRIEFINFO() {
            super(FieldEncoding.LENGTH_DELIMITED, GroupBriefInfo.class);
        }

        @Override
        public int encodedSize(GroupBriefInfo value) {
            // This must cover the same tags as encode, because the length-delimited framing writes
            // this size ahead of the bytes when the message is nested. A null field contributes 0.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.gid)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.gIcon)
                    + ProtoAdapter.STRING.encodedSizeWithTag(3, value.gName)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(4, value.owner)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GroupBriefInfo value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.gid);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.gIcon);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.gName);
            ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.owner);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GroupBriefInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message. A tag seen twice is overwritten
            // through its setter, so the last occurrence wins.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setGid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        builder.setGIcon(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.setGName(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 4:
                        builder.setOwner(ProtoAdapter.UINT64.decode(reader));
                        break;
                    // An unrecognised tag is read with the raw adapter for its wire type and kept
                    // as an unknown field, which encode writes back after the four known fields.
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
        public GroupBriefInfo redact(GroupBriefInfo value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
