/*
 * Holds one group member update as an immutable Wire protobuf message and converts it to and from
 * bytes. Callers fill the nested Builder and freeze it with build(), and newBuilder() copies the
 * values back for editing. The private adapter maps the five fields to tags 1 to 5. On encode it
 * writes each present field in tag order, followed by any unknown bytes it kept. On decode it
 * sends each tag to the matching Builder setter. The get methods return a fallback for a null
 * field, and the has methods report whether the field is present.
 */
package com.evteria.live.proto.VFans;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import com.evteria.live.proto.VFansComm.GroupMemType;

import java.io.IOException;

import okio.ByteString;

public final class UpdateGroupMemInfo extends Message<UpdateGroupMemInfo, UpdateGroupMemInfo.Builder> {
    /**
     * Shared adapter instance. The Message superclass uses it, and so do toByteArray, parseFrom
     * and UpdateGroupMemReq when it nests this message at its tag 3.
     */
    public static final ProtoAdapter<UpdateGroupMemInfo> ADAPTER = new ProtoAdapter_UpdateGroupMemInfo();

    public static final Long DEFAULT_UUID = 0L;

    /**
     * The shown getters never read this constant or DEFAULT_MEM_TYPE; getUpdateType and getMemType
     * build a fresh value instead.
     */
    public static final UpdateGroupMemType DEFAULT_UPDATE_TYPE = UpdateGroupMemType.SET_ADMIN;

    public static final GroupMemType DEFAULT_MEM_TYPE = GroupMemType.OWNER;

    public static final Boolean DEFAULT_FORBID_NOISE = false;

    public static final Boolean DEFAULT_ADD_BLACK = false;

    private static final long serialVersionUID = 0L;

    /**
     * 需要修改信息的用户
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long uuid;

    /**
     * 修改的枚举值
     */
    @WireField(
            tag = 2,
            adapter = "com.evteria.live.proto.VFans.UpdateGroupMemType#ADAPTER",
            label = WireField.Label.REQUIRED
    )
    public final UpdateGroupMemType update_type;

    /**
     * Has no required label, so it stays null when tag 3 is absent from the input.
     */
    @WireField(
            tag = 3,
            adapter = "com.evteria.live.proto.VFansComm.GroupMemType#ADAPTER"
    )
    public final GroupMemType mem_type;

    /**
     * 是否禁言
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean forbid_noise;

    /**
     * 是否添加到黑名单
     */
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean add_black;

    public UpdateGroupMemInfo(Long uuid, UpdateGroupMemType update_type, GroupMemType mem_type, Boolean forbid_noise, Boolean add_black) {
        // ByteString.EMPTY means the message carries no unknown fields.
        this(uuid, update_type, mem_type, forbid_noise, add_black, ByteString.EMPTY);
    }

    public UpdateGroupMemInfo(Long uuid, UpdateGroupMemType update_type, GroupMemType mem_type, Boolean forbid_noise, Boolean add_black, ByteString unknownFields) {
        // The fields are stored as given, with no null checks, so even the two required fields can
        // be null when built this way or through build().
        super(ADAPTER, unknownFields);
        this.uuid = uuid;
        this.update_type = update_type;
        this.mem_type = mem_type;
        this.forbid_noise = forbid_noise;
        this.add_black = add_black;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.uuid = uuid;
        builder.update_type = update_type;
        builder.mem_type = mem_type;
        builder.forbid_noise = forbid_noise;
        builder.add_black = add_black;
        // Copying the unknown fields keeps unrecognized data across a newBuilder()/build() round
        // trip.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof UpdateGroupMemInfo)) return false;
        UpdateGroupMemInfo o = (UpdateGroupMemInfo) other;
        // Internal.equals treats two nulls as equal. Because unknown fields are compared too, two
        // messages that differ only in unrecognized bytes are not equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(uuid, o.uuid)
                && Internal.equals(update_type, o.update_type)
                && Internal.equals(mem_type, o.mem_type)
                && Internal.equals(forbid_noise, o.forbid_noise)
                && Internal.equals(add_black, o.add_black);
    }

    @Override
    public int hashCode() {
        // The inherited hashCode field caches the result, and 0 means not yet computed. A hash
        // that really is 0 is recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each step multiplies by 37 and adds the next field's hash, with 0 for null. For
            // example, a running value of 1 and uuid 5L give 1*37+5=42.
            result = result * 37 + (uuid != null ? uuid.hashCode() : 0);
            result = result * 37 + (update_type != null ? update_type.hashCode() : 0);
            result = result * 37 + (mem_type != null ? mem_type.hashCode() : 0);
            result = result * 37 + (forbid_noise != null ? forbid_noise.hashCode() : 0);
            result = result * 37 + (add_black != null ? add_black.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Every part starts with ", ". The final replace swaps the first two characters for the
        // class name, giving e.g. "UpdateGroupMemInfo{uuid=7, update_type=...}". Since uuid and
        // update_type are always appended, the buffer is never too short.
        builder.append(", uuid=").append(uuid);
        builder.append(", update_type=").append(update_type);
        if (mem_type != null) builder.append(", mem_type=").append(mem_type);
        if (forbid_noise != null) builder.append(", forbid_noise=").append(forbid_noise);
        if (add_black != null) builder.append(", add_black=").append(add_black);
        return builder.replace(0, 2, "UpdateGroupMemInfo{").append('}').toString();
    }

    public byte[] toByteArray() {
        return UpdateGroupMemInfo.ADAPTER.encode(this);
    }

    public static final UpdateGroupMemInfo parseFrom(byte[] data) throws IOException {
        return UpdateGroupMemInfo.ADAPTER.decode(data);
    }

    public Long getUuid() {
        // A missing uuid reads as 0L.
        return uuid == null ? DEFAULT_UUID :  uuid;
    }

    public GroupMemType getMemType() {
        // When absent, this returns a value built from an empty GroupMemType.Builder, created anew
        // on each call, rather than DEFAULT_MEM_TYPE.
        return mem_type == null ? new GroupMemType.Builder().build():  mem_type;
    }

    public Boolean getForbidNoise() {
        return forbid_noise == null ? DEFAULT_FORBID_NOISE :  forbid_noise;
    }

    public Boolean getAddBlack() {
        return add_black == null ? DEFAULT_ADD_BLACK :  add_black;
    }

    public UpdateGroupMemType getUpdateType() {
        // When absent, this returns a value built from an empty UpdateGroupMemType.Builder rather
        // than DEFAULT_UPDATE_TYPE.
        return update_type == null ? new UpdateGroupMemType.Builder().build() :  update_type;
    }

    public boolean hasUuid() {
        return uuid != null;
    }

    public boolean hasUpdateType() {
        return update_type != null;
    }

    public boolean hasMemType() {
        return mem_type != null;
    }

    public boolean hasForbidNoise() {
        return forbid_noise != null;
    }

    public boolean hasAddBlack() {
        return add_black != null;
    }

    /**
     * Mutable staging area with public fields. The setters return this so calls can be chained.
     */
    public static final class Builder extends Message.Builder<UpdateGroupMemInfo, Builder> {
        public Long uuid;

        public UpdateGroupMemType update_type;

        public GroupMemType mem_type;

        public Boolean forbid_noise;

        public Boolean add_black;

        public Builder() {
        }

        public Builder setUuid(Long uuid) {
            this.uuid = uuid;
            return this;
        }

        public Builder setUpdateType(UpdateGroupMemType update_type) {
            this.update_type = update_type;
            return this;
        }

        public Builder setMemType(GroupMemType mem_type) {
            this.mem_type = mem_type;
            return this;
        }

        public Builder setForbidNoise(Boolean forbid_noise) {
            this.forbid_noise = forbid_noise;
            return this;
        }

        public Builder setAddBlack(Boolean add_black) {
            this.add_black = add_black;
            return this;
        }

        @Override
        public UpdateGroupMemInfo build() {
            // No required-field check happens here, so decoding input that lacks tag 1 or 2 still
            // succeeds, leaving those fields null.
            return new UpdateGroupMemInfo(uuid, update_type, mem_type, forbid_noise, add_black, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_UpdateGroupMemInfo extends ProtoAdapter<UpdateGroupMemInfo> {
        public ProtoAdapter_UpdateGroupMemInfo() {
            // LENGTH_DELIMITED lets this message be embedded as a length-prefixed field inside
            // another message.
            super(FieldEncoding.LENGTH_DELIMITED, UpdateGroupMemInfo.class);
        }

        @Override
        public int encodedSize(UpdateGroupMemInfo value) {
            // Wire returns 0 for a null value, so only fields that are present, plus the stored
            // unknown bytes, count toward the size.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uuid)
                    + UpdateGroupMemType.ADAPTER.encodedSizeWithTag(2, value.update_type)
                    + GroupMemType.ADAPTER.encodedSizeWithTag(3, value.mem_type)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(4, value.forbid_noise)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(5, value.add_black)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, UpdateGroupMemInfo value) throws IOException {
            // Fields are written in ascending tag order and null ones are skipped. The raw unknown
            // bytes go last, unchanged.
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uuid);
            UpdateGroupMemType.ADAPTER.encodeWithTag(writer, 2, value.update_type);
            GroupMemType.ADAPTER.encodeWithTag(writer, 3, value.mem_type);
            ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.forbid_noise);
            ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.add_black);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public UpdateGroupMemInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be passed to endMessage so the reader knows where
            // this message's bytes end.
            long token = reader.beginMessage();
            // nextTag returns -1 once this message's bytes are used up, which ends the loop.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.setUuid(ProtoAdapter.UINT64.decode(reader)); break;
                    case 2: {
                        try {
                            builder.setUpdateType(UpdateGroupMemType.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // An enum number this code does not know is kept as a varint unknown
                            // field under the same tag, so re-encoding does not drop it.
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    case 3: {
                        try {
                            builder.setMemType(GroupMemType.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // Same fallback as tag 2, applied to the member type number.
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    case 4: builder.setForbidNoise(ProtoAdapter.BOOL.decode(reader)); break;
                    case 5: builder.setAddBlack(ProtoAdapter.BOOL.decode(reader)); break;
                    default: {
                        // For unrecognized tags, the wire type is peeked and the raw value is read
                        // with the matching raw adapter. It is then kept in the unknown fields.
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
        public UpdateGroupMemInfo redact(UpdateGroupMemInfo value) {
            Builder builder = value.newBuilder();
            // Only the unknown fields are removed. None of the five fields is marked redacted, so
            // all their values are kept.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
