/*
 * Holds one fan-group member record as an immutable Wire protobuf message with nine fields on tags
 * 1 to 9, and converts it to and from protobuf bytes. Instances come from the public constructors,
 * from the nested Builder, or from MemInfoAdapter.decode, which fills a Builder tag by tag and
 * then calls build. MemInfoAdapter.encode writes the fields back in tag order, followed by any
 * unknown fields kept from decoding. The getters substitute the DEFAULT_ constants for null
 * fields, and the has methods report whether a field was actually set. equals and hashCode cover
 * every field plus the unknown-field bytes, and the hash is cached after it is first computed.
 */
package com.evteria.live.proto.GroupCommon;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class FansGroupMemInfo extends Message<FansGroupMemInfo, FansGroupMemInfo.Builder> {
    /**
     * Shared codec behind toByteArray, parseFrom and the Message superclass. It is assigned in the
     * static block below.
     */
    public static final ProtoAdapter<FansGroupMemInfo> ADAPTER;
    public static final FansGroupMemType DEFAULT_MEMTYPE;
    public static final Integer DEFAULT_MEDALID;
    public static final String DEFAULT_HONOR = "";
    public static final Long DEFAULT_JOINTS;
    public static final Long DEFAULT_UPDATETS;
    public static final Long DEFAULT_HEADTS;
    public static final Long DEFAULT_UUID;
    public static final String DEFAULT_NICKNAME = "";
    public static final Integer DEFAULT_LEVEL;
    private static final long serialVersionUID = 0L;

    /**
     * The fields are declared in a different order from their tags. The wire layout follows the
     * tag numbers, which encode writes in order 1 to 9.
     */
    @WireField(adapter = "com.evteria.live.proto.GroupCommon.FansGroupMemType#ADAPTER", tag = 2)
    public final FansGroupMemType memType;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 9)
    public final Integer medalId;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 5)
    public final String nickname;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 8)
    public final String honor;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 3)
    public final Long joinTs;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 4)
    public final Long updateTs;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 7)
    public final Integer level;
    /**
     * Although uuid is labelled REQUIRED, it is stored exactly as given and so may be null.
     * equals, hashCode and toString all handle that case.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", label = WireField.Label.REQUIRED, tag = 1)
    public final Long uuid;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 6)
    public final Long headTs;

    /**
     * Builds a message with no unknown fields.
     */
    public FansGroupMemInfo(Long uuid, FansGroupMemType memType, Long joinTs, Long updateTs, String nickname, Long headTs, Integer level, String honor, Integer medalId) {
        this(uuid, memType, joinTs, updateTs, nickname, headTs, level, honor, medalId, ByteString.EMPTY);
    }

    /**
     * Arguments follow tag order 1 to 9, not the field declaration order. joinTs, updateTs and
     * headTs are all Long, so swapping two of them still compiles without complaint.
     */
    public FansGroupMemInfo(Long uuid, FansGroupMemType memType, Long joinTs, Long updateTs, String nickname, Long headTs, Integer level, String honor, Integer medalId, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uuid = uuid;
        this.memType = memType;
        this.joinTs = joinTs;
        this.updateTs = updateTs;
        this.nickname = nickname;
        this.headTs = headTs;
        this.level = level;
        this.honor = honor;
        this.medalId = medalId;
    }

    /**
     * Copies every field and the unknown-field bytes, so calling build() on the result without
     * changes gives a message equal to this one. Later edits to the Builder never touch this
     * immutable instance.
     */
    public FansGroupMemInfo.Builder newBuilder() {
        FansGroupMemInfo.Builder builder = new FansGroupMemInfo.Builder();
        builder.uuid = this.uuid;
        builder.memType = this.memType;
        builder.joinTs = this.joinTs;
        builder.updateTs = this.updateTs;
        builder.nickname = this.nickname;
        builder.headTs = this.headTs;
        builder.level = this.level;
        builder.honor = this.honor;
        builder.medalId = this.medalId;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof FansGroupMemInfo)) {
            return false;
        } else {
            FansGroupMemInfo o = (FansGroupMemInfo) other;
            // unknownFields is compared first, then the remaining fields; every field, uuid
            // included, is compared null-safely.
            return !this.unknownFields().equals(o.unknownFields()) ? false : (!Internal.equals(this.uuid, o.uuid) ? false : (!Internal.equals(this.memType, o.memType) ? false : (!Internal.equals(this.joinTs, o.joinTs) ? false : (!Internal.equals(this.updateTs, o.updateTs) ? false : (!Internal.equals(this.nickname, o.nickname) ? false : (!Internal.equals(this.headTs, o.headTs) ? false : (!Internal.equals(this.level, o.level) ? false : (!Internal.equals(this.honor, o.honor) ? false : Internal.equals(this.medalId, o.medalId)))))))));
        }
    }

    public int hashCode() {
        // hashCode is the cached field inherited from Message, where 0 means not yet computed. A
        // message whose real hash is 0 therefore recomputes it on every call.
        int result = this.hashCode;
        if (result == 0) {
            // Each field is folded in as result * 37 + fieldHash. For example, with a running
            // result r and level 3, the level step gives r * 37 + 3, because Integer hashes to its
            // value.
            result = this.unknownFields().hashCode();
            // Every field, uuid included, contributes 0 when null.
            result = result * 37 + (this.uuid != null ? this.uuid.hashCode() : 0);
            result = result * 37 + (this.memType != null ? this.memType.hashCode() : 0);
            result = result * 37 + (this.joinTs != null ? this.joinTs.hashCode() : 0);
            result = result * 37 + (this.updateTs != null ? this.updateTs.hashCode() : 0);
            result = result * 37 + (this.nickname != null ? this.nickname.hashCode() : 0);
            result = result * 37 + (this.headTs != null ? this.headTs.hashCode() : 0);
            result = result * 37 + (this.level != null ? this.level.hashCode() : 0);
            result = result * 37 + (this.honor != null ? this.honor.hashCode() : 0);
            result = result * 37 + (this.medalId != null ? this.medalId.hashCode() : 0);
            // All fields are final, so the cached value never goes stale.
            this.hashCode = result;
        }
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // uuid is appended unconditionally, even when it is null, which prints "uuid=null".
        // Because of this the string always begins with ", ", and the replace at the end depends
        // on that.
        builder.append(", uuid=");
        builder.append(this.uuid);
        if (this.memType != null) {
            builder.append(", memType=");
            builder.append(this.memType);
        }

        if (this.joinTs != null) {
            builder.append(", joinTs=");
            builder.append(this.joinTs);
        }

        if (this.updateTs != null) {
            builder.append(", updateTs=");
            builder.append(this.updateTs);
        }

        if (this.nickname != null) {
            builder.append(", nickname=");
            builder.append(this.nickname);
        }

        if (this.headTs != null) {
            builder.append(", headTs=");
            builder.append(this.headTs);
        }

        if (this.level != null) {
            builder.append(", level=");
            builder.append(this.level);
        }

        if (this.honor != null) {
            builder.append(", honor=");
            builder.append(this.honor);
        }

        if (this.medalId != null) {
            builder.append(", medalId=");
            builder.append(this.medalId);
        }

        // Swaps the leading ", " for the class prefix. For example, uuid 7 and level 3 with
        // everything else null give "FansGroupMemInfo{uuid=7, level=3}".
        return builder.replace(0, 2, "FansGroupMemInfo{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final FansGroupMemInfo parseFrom(byte[] data) throws IOException {
        // Decodes a complete message from the bytes and throws IOException when the input is not
        // valid protobuf.
        return ADAPTER.decode(data);
    }

    /**
     * Each getter returns the matching DEFAULT_ value instead of null, so an absent field and a
     * field explicitly set to the default read the same. Use the has methods to tell them apart.
     */
    public Long getUuid() {
        return this.uuid == null ? DEFAULT_UUID : this.uuid;
    }

    public FansGroupMemType getMemType() {
        // A null memType yields NOONE through FansGroupMemType.Builder, which is the same constant
        // as DEFAULT_MEMTYPE.
        return this.memType == null ? new FansGroupMemType.Builder().build() : this.memType;
    }

    public Long getJoinTs() {
        return this.joinTs == null ? DEFAULT_JOINTS : this.joinTs;
    }

    public Long getUpdateTs() {
        return this.updateTs == null ? DEFAULT_UPDATETS : this.updateTs;
    }

    public String getNickname() {
        return this.nickname == null ? "" : this.nickname;
    }

    public Long getHeadTs() {
        return this.headTs == null ? DEFAULT_HEADTS : this.headTs;
    }

    /**
     * If level was never sent, getLevel gives 0 and hasLevel is false. If it was sent as 0,
     * getLevel gives 0 but hasLevel is true.
     */
    public Integer getLevel() {
        return this.level == null ? DEFAULT_LEVEL : this.level;
    }

    public String getHonor() {
        return this.honor == null ? "" : this.honor;
    }

    public Integer getMedalId() {
        return this.medalId == null ? DEFAULT_MEDALID : this.medalId;
    }

    /**
     * The has methods only test for null and never compare against the defaults.
     */
    public boolean hasUuid() {
        return this.uuid != null;
    }

    public boolean hasMemType() {
        return this.memType != null;
    }

    public boolean hasJoinTs() {
        return this.joinTs != null;
    }

    public boolean hasUpdateTs() {
        return this.updateTs != null;
    }

    public boolean hasNickname() {
        return this.nickname != null;
    }

    public boolean hasHeadTs() {
        return this.headTs != null;
    }

    public boolean hasLevel() {
        return this.level != null;
    }

    public boolean hasHonor() {
        return this.honor != null;
    }

    public boolean hasMedalId() {
        return this.medalId != null;
    }

    static {
        // Every numeric default is zero and the enum default is NOONE.
        ADAPTER = new FansGroupMemInfo.MemInfoAdapter();
        DEFAULT_MEMTYPE = FansGroupMemType.NOONE;
        DEFAULT_MEDALID = 0;
        DEFAULT_JOINTS = 0L;
        DEFAULT_UPDATETS = 0L;
        DEFAULT_HEADTS = 0L;
        DEFAULT_UUID = 0L;
        DEFAULT_LEVEL = 0;
    }

    private static final class MemInfoAdapter extends ProtoAdapter<FansGroupMemInfo> {
        public MemInfoAdapter() {
            // LENGTH_DELIMITED is how this message is framed when it is nested inside another
            // message.
            super(FieldEncoding.LENGTH_DELIMITED, FansGroupMemInfo.class);
        }

        public int encodedSize(FansGroupMemInfo value) {
            // The result must equal the byte count that encode writes, because a ProtoWriter uses
            // it as the length prefix when the message is nested. Null fields add nothing, so any
            // field added to encode must also be added here.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uuid) + FansGroupMemType.ADAPTER.encodedSizeWithTag(2, value.memType) + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.joinTs) + ProtoAdapter.UINT64.encodedSizeWithTag(4, value.updateTs) + ProtoAdapter.STRING.encodedSizeWithTag(5, value.nickname) + ProtoAdapter.UINT64.encodedSizeWithTag(6, value.headTs) + ProtoAdapter.UINT32.encodedSizeWithTag(7, value.level) + ProtoAdapter.STRING.encodedSizeWithTag(8, value.honor) + ProtoAdapter.UINT32.encodedSizeWithTag(9, value.medalId) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, FansGroupMemInfo value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uuid);
            FansGroupMemType.ADAPTER.encodeWithTag(writer, 2, value.memType);
            ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.joinTs);
            ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.updateTs);
            ProtoAdapter.STRING.encodeWithTag(writer, 5, value.nickname);
            ProtoAdapter.UINT64.encodeWithTag(writer, 6, value.headTs);
            ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.level);
            ProtoAdapter.STRING.encodeWithTag(writer, 8, value.honor);
            ProtoAdapter.UINT32.encodeWithTag(writer, 9, value.medalId);
            // Unknown fields are appended after the known ones, so re-encoding a decoded message
            // keeps tags this class does not define.
            writer.writeBytes(value.unknownFields());
        }

        public FansGroupMemInfo decode(ProtoReader reader) throws IOException {
            FansGroupMemInfo.Builder builder = new FansGroupMemInfo.Builder();
            // The token returned here must be passed back to endMessage so the reader can close
            // this message's bounds.
            long token = reader.beginMessage();

            while (true) {
                int tag = reader.nextTag();
                // nextTag returns -1 once the message's bytes are exhausted.
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch (tag) {
                    case 1:
                        // If a tag appears more than once, the setter overwrites the earlier
                        // value, so the last occurrence wins.
                        builder.setUuid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        try {
                            // When the number has no matching constant, FansGroupMemType.fromValue
                            // returns null and EnumAdapter throws. The raw number is then kept as
                            // a VARINT unknown field, so it survives re-encoding. For example, a
                            // tag-2 value of 7 leaves memType null and puts 7 into unknownFields.
                            builder.setMemType(FansGroupMemType.ADAPTER.decode(reader));
                            break;
                        } catch (EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                            break;
                        }
                    case 3:
                        builder.setJoinTs(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 4:
                        builder.setUpdateTs(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 5:
                        builder.setNickname(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 6:
                        builder.setHeadTs(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 7:
                        builder.setLevel(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 8:
                        builder.setHonor(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 9:
                        builder.setMedalId(ProtoAdapter.UINT32.decode(reader));
                        break;
                    default:
                        // For an unrecognised tag, the reader peeks at its wire type, reads the
                        // raw value with the adapter for that type, and stores it so nothing is
                        // lost.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
        }

        /**
         * No field is marked as redacted, so redacting only drops the unknown fields and keeps
         * every known value.
         */
        public FansGroupMemInfo redact(FansGroupMemInfo value) {
            FansGroupMemInfo.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable assembler whose public fields can be set directly or through the chaining setters.
     * build performs no checks, so any field, uuid included, may still be null.
     */
    public static final class Builder extends Message.Builder<FansGroupMemInfo, FansGroupMemInfo.Builder> {
        public FansGroupMemType memType;
        public Integer medalId;
        public String nickname;
        public String honor;
        public Long joinTs;
        public Long updateTs;
        public Integer level;
        public Long uuid;
        public Long headTs;

        public Builder() {
        }

        public FansGroupMemInfo.Builder setUuid(Long uuid) {
            this.uuid = uuid;
            return this;
        }

        public FansGroupMemInfo.Builder setMemType(FansGroupMemType memType) {
            this.memType = memType;
            return this;
        }

        public FansGroupMemInfo.Builder setJoinTs(Long joinTs) {
            this.joinTs = joinTs;
            return this;
        }

        public FansGroupMemInfo.Builder setUpdateTs(Long updateTs) {
            this.updateTs = updateTs;
            return this;
        }

        public FansGroupMemInfo.Builder setNickname(String nickname) {
            this.nickname = nickname;
            return this;
        }

        public FansGroupMemInfo.Builder setHeadTs(Long headTs) {
            this.headTs = headTs;
            return this;
        }

        public FansGroupMemInfo.Builder setLevel(Integer level) {
            this.level = level;
            return this;
        }

        public FansGroupMemInfo.Builder setHonor(String honor) {
            this.honor = honor;
            return this;
        }

        public FansGroupMemInfo.Builder setMedalId(Integer medalId) {
            this.medalId = medalId;
            return this;
        }

        public FansGroupMemInfo build() {
            // Attaches the unknown fields collected through addUnknownField or addUnknownFields.
            return new FansGroupMemInfo(this.uuid, this.memType, this.joinTs, this.updateTs, this.nickname, this.headTs, this.level, this.honor, this.medalId, this.buildUnknownFields());
        }
    }
}
