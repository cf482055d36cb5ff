/*
 * Holds one record of eleven values (numbers, flags and a nested Medal) as an immutable Wire
 * protobuf message, and converts it to and from bytes through the nested adapter. Values are
 * gathered in the Builder, either field by field by callers or tag by tag by the adapter's decode,
 * and build() freezes them together with any tags that weren't recognized. The getters replace
 * null with the DEFAULT_ constants or an empty Medal, while the has* methods report whether a tag
 * was present. encode, encodedSize and decode all key on tags 1 to 11, so those three must change
 * together.
 */
package com.evteria.live.proto.LiveCommon;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import com.evteria.live.proto.User.Medal;

import java.io.IOException;

import okio.ByteString;

public final class Viewer extends Message<Viewer, Viewer.Builder> {
    /**
     * The one shared codec, used by toByteArray, parseFrom and the base class; it is created at
     * class initialization, before any constructor can run.
     */
    public static final ProtoAdapter<Viewer> ADAPTER = new ProtoAdapter_Viewer();

    /**
     * These are returned only by the getters when a field is null. encode reads the raw fields, so
     * these values are never substituted on the wire.
     */
    public static final Long DEFAULT_UUID = 0L;

    public static final Integer DEFAULT_LEVEL = 0;

    public static final Long DEFAULT_AVATAR = 0L;

    public static final Integer DEFAULT_CERTIFICATION_TYPE = 0;

    public static final Boolean DEFAULT_REDNAME = false;

    public static final Integer DEFAULT_VIP_LEVEL = 0;

    public static final Boolean DEFAULT_VIP_DISABLE = false;

    public static final Integer DEFAULT_TICKET = 0;

    public static final Integer DEFAULT_APPID = 0;

    public static final Integer DEFAULT_NOBLELEVEL = 0;

    private static final long serialVersionUID = 0L;

    /**
     * The annotation marks this field REQUIRED, but the constructors store whatever is passed,
     * including null. getUuid reports a null as 0, and toString prints it as uuid=null. The
     * unsigned 64-bit value is held in a signed Long, so values above 9223372036854775807 read
     * back negative.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long uuid;

    /**
     * Like tags 4, 6, 8, 9 and 10, this UINT32 value lives in a signed Integer, so a wire value
     * above 2147483647 shows up negative.
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer level;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long avatar;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer certification_type;

    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean redName;

    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer vip_level;

    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean vip_disable;

    @WireField(
            tag = 8,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer ticket;

    @WireField(
            tag = 9,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer appid;

    @WireField(
            tag = 10,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer nobleLevel;

    /**
     * A nested message from the User package, handled through its own adapter; it is the only
     * field that redact descends into.
     */
    @WireField(
            tag = 11,
            adapter = "com.evteria.live.proto.User.Medal#ADAPTER"
    )
    public final Medal userNobleMedal;

    public Viewer(Long uuid, Integer level, Long avatar, Integer certification_type, Boolean redName, Integer vip_level, Boolean vip_disable, Integer ticket, Integer appid, Integer nobleLevel, Medal userNobleMedal) {
        this(uuid, level, avatar, certification_type, redName, vip_level, vip_disable, ticket, appid, nobleLevel, userNobleMedal, ByteString.EMPTY);
    }

    /**
     * unknownFields carries the raw bytes of tags this class doesn't know. The shorter constructor
     * passes empty bytes, and Builder.build passes what decode collected.
     */
    public Viewer(Long uuid, Integer level, Long avatar, Integer certification_type, Boolean redName, Integer vip_level, Boolean vip_disable, Integer ticket, Integer appid, Integer nobleLevel, Medal userNobleMedal, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uuid = uuid;
        this.level = level;
        this.avatar = avatar;
        this.certification_type = certification_type;
        this.redName = redName;
        this.vip_level = vip_level;
        this.vip_disable = vip_disable;
        this.ticket = ticket;
        this.appid = appid;
        this.nobleLevel = nobleLevel;
        this.userNobleMedal = userNobleMedal;
    }

    public Long getUuid() {
        return uuid == null ? DEFAULT_UUID : uuid;
    }

    public Integer getLevel() {
        return level == null ? DEFAULT_LEVEL : level;
    }

    public Long getAvatar() {
        return avatar == null ? DEFAULT_AVATAR : avatar;
    }

    public Integer getCertificationType() {
        return certification_type == null ? DEFAULT_CERTIFICATION_TYPE : certification_type;
    }

    public Boolean getRedName() {
        return redName == null ? DEFAULT_REDNAME : redName;
    }

    public Integer getVipLevel() {
        return vip_level == null ? DEFAULT_VIP_LEVEL : vip_level;
    }

    public Boolean getVipDisable() {
        return vip_disable == null ? DEFAULT_VIP_DISABLE : vip_disable;
    }

    public Integer getTicket() {
        return ticket == null ? DEFAULT_TICKET : ticket;
    }

    public Integer getAppid() {
        return appid == null ? DEFAULT_APPID : appid;
    }

    public Integer getNobleLevel() {
        return nobleLevel == null ? DEFAULT_NOBLELEVEL : nobleLevel;
    }

    /**
     * The other getters return shared constants, but this one builds a new empty Medal on each
     * call when the field is unset, so two calls return different instances. Use hasUserNobleMedal
     * to tell an unset medal from an empty one.
     */
    public Medal getUserNobleMedal() {
        return userNobleMedal == null ? new Medal.Builder().build() : userNobleMedal;
    }

    /**
     * The has* methods test only for null, so an explicit 0 or false counts as present: after
     * setLevel(0), hasLevel is true while getLevel returns 0.
     */
    public boolean hasUuid() {
        return uuid != null;
    }

    public boolean hasLevel() {
        return level != null;
    }

    public boolean hasAvatar() {
        return avatar != null;
    }

    public boolean hasCertificationType() {
        return certification_type != null;
    }

    public boolean hasRedName() {
        return redName != null;
    }

    public boolean hasVipLevel() {
        return vip_level != null;
    }

    public boolean hasVipDisable() {
        return vip_disable != null;
    }

    public boolean hasTicket() {
        return ticket != null;
    }

    public boolean hasAppid() {
        return appid != null;
    }

    public boolean hasNobleLevel() {
        return nobleLevel != null;
    }

    public boolean hasUserNobleMedal() {
        return userNobleMedal != null;
    }

    /**
     * Copies all eleven fields and the unknown bytes, so build() on an untouched copy recreates
     * this message; redact modifies such a copy instead of this instance.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.uuid = uuid;
        builder.level = level;
        builder.avatar = avatar;
        builder.certification_type = certification_type;
        builder.redName = redName;
        builder.vip_level = vip_level;
        builder.vip_disable = vip_disable;
        builder.ticket = ticket;
        builder.appid = appid;
        builder.nobleLevel = nobleLevel;
        builder.userNobleMedal = userNobleMedal;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Compares the unknown bytes first and then each field with null-tolerant equality, so two
     * Viewers that differ only in an unrecognized tag are unequal.
     */
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof Viewer)) return false;
        Viewer o = (Viewer) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(uuid, o.uuid)
                && Internal.equals(level, o.level)
                && Internal.equals(avatar, o.avatar)
                && Internal.equals(certification_type, o.certification_type)
                && Internal.equals(redName, o.redName)
                && Internal.equals(vip_level, o.vip_level)
                && Internal.equals(vip_disable, o.vip_disable)
                && Internal.equals(ticket, o.ticket)
                && Internal.equals(appid, o.appid)
                && Internal.equals(nobleLevel, o.nobleLevel)
                && Internal.equals(userNobleMedal, o.userNobleMedal);
    }

    /**
     * Computed lazily and stored in the inherited hashCode field, with 0 meaning not yet computed.
     * Fields are folded in with multiplier 37, in the same order that equals checks them.
     */
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // A null uuid hashes as 0, like the optional fields.
            result = result * 37 + (uuid != null ? uuid.hashCode() : 0);
            result = result * 37 + (level != null ? level.hashCode() : 0);
            result = result * 37 + (avatar != null ? avatar.hashCode() : 0);
            result = result * 37 + (certification_type != null ? certification_type.hashCode() : 0);
            result = result * 37 + (redName != null ? redName.hashCode() : 0);
            result = result * 37 + (vip_level != null ? vip_level.hashCode() : 0);
            result = result * 37 + (vip_disable != null ? vip_disable.hashCode() : 0);
            result = result * 37 + (ticket != null ? ticket.hashCode() : 0);
            result = result * 37 + (appid != null ? appid.hashCode() : 0);
            result = result * 37 + (nobleLevel != null ? nobleLevel.hashCode() : 0);
            result = result * 37 + (userNobleMedal != null ? userNobleMedal.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // uuid is appended with no null check, so the string always has a uuid entry, possibly
        // uuid=null; its leading ", " is what the replace below removes.
        builder.append(", uuid=").append(uuid);
        if (level != null) builder.append(", level=").append(level);
        if (avatar != null) builder.append(", avatar=").append(avatar);
        if (certification_type != null) builder.append(", certification_type=").append(certification_type);
        if (redName != null) builder.append(", redName=").append(redName);
        if (vip_level != null) builder.append(", vip_level=").append(vip_level);
        if (vip_disable != null) builder.append(", vip_disable=").append(vip_disable);
        if (ticket != null) builder.append(", ticket=").append(ticket);
        if (appid != null) builder.append(", appid=").append(appid);
        if (nobleLevel != null) builder.append(", nobleLevel=").append(nobleLevel);
        if (userNobleMedal != null) builder.append(", userNobleMedal=").append(userNobleMedal);
        // Swaps the leading ", " for the class name. For example, uuid 5 and level 3 build ",
        // uuid=5, level=3", which becomes Viewer{uuid=5, level=3}.
        return builder.replace(0, 2, "Viewer{").append('}').toString();
    }

    public byte[] toByteArray() {
        return Viewer.ADAPTER.encode(this);
    }

    /**
     * Reads the whole array as one Viewer through ADAPTER; tags it doesn't recognize end up in
     * unknownFields.
     */
    public static final Viewer parseFrom(byte[] byteString) throws IOException {
        return Viewer.ADAPTER.decode(byteString);
    }

    /**
     * A mutable holder whose public fields newBuilder and redact write directly. Each setter only
     * assigns and returns the builder for chaining, and none validates.
     */
    public static final class Builder extends Message.Builder<Viewer, Builder> {
        public Long uuid;

        public Integer level;

        public Long avatar;

        public Integer certification_type;

        public Boolean redName;

        public Integer vip_level;

        public Boolean vip_disable;

        public Integer ticket;

        public Integer appid;

        public Integer nobleLevel;

        public Medal userNobleMedal;

        public Builder setUuid(Long uuid) {
            this.uuid = uuid;
            return this;
        }

        public Builder setLevel(Integer level) {
            this.level = level;
            return this;
        }

        public Builder setAvatar(Long avatar) {
            this.avatar = avatar;
            return this;
        }

        public Builder setCertificationType(Integer certification_type) {
            this.certification_type = certification_type;
            return this;
        }

        public Builder setRedName(Boolean redName) {
            this.redName = redName;
            return this;
        }

        public Builder setVipLevel(Integer vip_level) {
            this.vip_level = vip_level;
            return this;
        }

        public Builder setVipDisable(Boolean vip_disable) {
            this.vip_disable = vip_disable;
            return this;
        }

        public Builder setTicket(Integer ticket) {
            this.ticket = ticket;
            return this;
        }

        public Builder setAppid(Integer appid) {
            this.appid = appid;
            return this;
        }

        public Builder setNobleLevel(Integer nobleLevel) {
            this.nobleLevel = nobleLevel;
            return this;
        }

        public Builder setUserNobleMedal(Medal userNobleMedal) {
            this.userNobleMedal = userNobleMedal;
            return this;
        }

        /**
         * Bundles the current field values with the unknown bytes gathered through
         * addUnknownField(s) into a new immutable Viewer.
         */
        @Override
        public Viewer build() {
            return new Viewer(uuid, level, avatar, certification_type, redName, vip_level, vip_disable, ticket, appid, nobleLevel, userNobleMedal, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_Viewer extends ProtoAdapter<Viewer> {
        ProtoAdapter_Viewer() {
            super(FieldEncoding.LENGTH_DELIMITED, Viewer.class);
        }

        /**
         * Must cover the same eleven tags as encode, plus the raw unknown bytes, because this size
         * becomes the length prefix when a Viewer is written inside another message.
         */
        public int encodedSize(Viewer value) {
            return UINT64.encodedSizeWithTag(1, value.uuid)
                    + UINT32.encodedSizeWithTag(2, value.level)
                    + UINT64.encodedSizeWithTag(3, value.avatar)
                    + UINT32.encodedSizeWithTag(4, value.certification_type)
                    + BOOL.encodedSizeWithTag(5, value.redName)
                    + UINT32.encodedSizeWithTag(6, value.vip_level)
                    + BOOL.encodedSizeWithTag(7, value.vip_disable)
                    + UINT32.encodedSizeWithTag(8, value.ticket)
                    + UINT32.encodedSizeWithTag(9, value.appid)
                    + UINT32.encodedSizeWithTag(10, value.nobleLevel)
                    + Medal.ADAPTER.encodedSizeWithTag(11, value.userNobleMedal)
                    + value.unknownFields().size();
        }

        /**
         * Writes the known fields in tag order 1 to 11, then the preserved unknown bytes. Values
         * come straight from the fields, not the getters, so no DEFAULT_ value is put in here.
         */
        public void encode(ProtoWriter writer, Viewer value) throws IOException {
            UINT64.encodeWithTag(writer, 1, value.uuid);
            UINT32.encodeWithTag(writer, 2, value.level);
            UINT64.encodeWithTag(writer, 3, value.avatar);
            UINT32.encodeWithTag(writer, 4, value.certification_type);
            BOOL.encodeWithTag(writer, 5, value.redName);
            UINT32.encodeWithTag(writer, 6, value.vip_level);
            BOOL.encodeWithTag(writer, 7, value.vip_disable);
            UINT32.encodeWithTag(writer, 8, value.ticket);
            UINT32.encodeWithTag(writer, 9, value.appid);
            UINT32.encodeWithTag(writer, 10, value.nobleLevel);
            // Hands the nested medal to Medal's own adapter under tag 11.
            Medal.ADAPTER.encodeWithTag(writer, 11, value.userNobleMedal);
            writer.writeBytes(value.unknownFields());
        }

        public Viewer decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Loops until nextTag returns -1 at the end of the bounds opened by beginMessage. A
            // repeated tag calls its setter again, so the last occurrence wins; for tag 11, an
            // earlier medal is replaced, not combined.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setUuid(UINT64.decode(reader));
                        break;
                    case 2:
                        builder.setLevel(UINT32.decode(reader));
                        break;
                    case 3:
                        builder.setAvatar(UINT64.decode(reader));
                        break;
                    case 4:
                        builder.setCertificationType(UINT32.decode(reader));
                        break;
                    case 5:
                        builder.setRedName(BOOL.decode(reader));
                        break;
                    case 6:
                        builder.setVipLevel(UINT32.decode(reader));
                        break;
                    case 7:
                        builder.setVipDisable(BOOL.decode(reader));
                        break;
                    case 8:
                        builder.setTicket(UINT32.decode(reader));
                        break;
                    case 9:
                        builder.setAppid(UINT32.decode(reader));
                        break;
                    case 10:
                        builder.setNobleLevel(UINT32.decode(reader));
                        break;
                    case 11:
                        builder.setUserNobleMedal(Medal.ADAPTER.decode(reader));
                        break;
                    // Unrecognized tags are read by their wire type and kept as raw values, so
                    // encoding the result writes them back after the known fields.
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                }
            }
            // Closes the bounds opened by beginMessage, so a reader that holds this Viewer nested
            // inside a larger message continues after it.
            reader.endMessage(token);
            return builder.build();
        }

        /**
         * Returns a copy with the unknown bytes dropped and the medal run through its own redact;
         * the ten scalar fields stay unchanged.
         */
        public Viewer redact(Viewer value) {
            Builder builder = value.newBuilder();
            // Skips the Medal redact call when no medal was set.
            if (builder.userNobleMedal != null)
                builder.userNobleMedal = Medal.ADAPTER.redact(builder.userNobleMedal);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
