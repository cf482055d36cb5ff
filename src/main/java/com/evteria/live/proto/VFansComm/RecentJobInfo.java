/*
 * Immutable Wire protobuf message that holds a required uuid and optional nickname, job_type,
 * job_exp and morning_time. Instances come from the Builder or from ADAPTER.decode, which reads
 * tags in a loop into a Builder and builds when the message ends. ADAPTER.encode and encodedSize
 * walk the same five tags in ascending order and then append any unknown-field bytes kept from
 * decoding, so unrecognised data survives a decode followed by a re-encode. The getters fall back
 * to defaults for null fields, while the has methods report whether a field was actually present.
 */
package com.evteria.live.proto.VFansComm;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class RecentJobInfo extends Message<RecentJobInfo, RecentJobInfo.Builder> {
    /**
     * Single shared adapter: every constructor hands it to the superclass, and toByteArray and
     * parseFrom both delegate to it.
     */
    public static final ProtoAdapter<RecentJobInfo> ADAPTER = new RecentJobInfoAdapter();
    /**
     * getUuid, getNickname, getJobExp and getMorningTime return these constants when the matching
     * field is null.
     */
    public static final Long DEFAULT_UUID = 0L;
    public static final String DEFAULT_NICKNAME = "";
    public static final GroupJobType DEFAULT_JOB_TYPE = GroupJobType.VIEW_LIVE;
    public static final Integer DEFAULT_JOB_EXP = 0;
    public static final Long DEFAULT_MORNING_TIME = 0L;
    private static final long serialVersionUID = 0;
    /**
     * Unsigned 64-bit on the wire but held in a signed Long, so wire values of 2^63 or more read
     * back as negative numbers; morning_time at tag 5 behaves the same way.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED,
            tag = 1
    )
    public final Long uuid;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 2
    )
    public final String nickname;
    @WireField(
            adapter = "com.evteria.live.proto.VFansComm.GroupJobType#ADAPTER",
            tag = 3
    )
    public final GroupJobType job_type;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            tag = 4
    )
    public final Integer job_exp;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            tag = 5
    )
    public final Long morning_time;

    public RecentJobInfo(Long uuid, String nickname, GroupJobType job_type, Integer job_exp, Long morning_time) {
        // Passes ByteString.EMPTY, so a message built this way carries no unknown fields.
        this(uuid, nickname, job_type, job_exp, morning_time, ByteString.EMPTY);
    }

    public RecentJobInfo(Long uuid, String nickname, GroupJobType job_type, Integer job_exp, Long morning_time, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uuid = uuid;
        this.nickname = nickname;
        this.job_type = job_type;
        this.job_exp = job_exp;
        this.morning_time = morning_time;
    }

    /**
     * Copies every field and the unknown-field bytes, so newBuilder().build() equals the original;
     * redact starts from this copy.
     */
    public RecentJobInfo.Builder newBuilder() {
        RecentJobInfo.Builder builder = new RecentJobInfo.Builder();
        builder.uuid = this.uuid;
        builder.nickname = this.nickname;
        builder.job_type = this.job_type;
        builder.job_exp = this.job_exp;
        builder.morning_time = this.morning_time;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof RecentJobInfo)) {
            return false;
        } else {
            RecentJobInfo o = (RecentJobInfo) other;
            // Unknown-field bytes are part of equality, so two messages with the same known fields
            // but different retained unknown tags are not equal.
            return !(!this.unknownFields().equals(o.unknownFields()) || !this.uuid.equals(o.uuid) || !Internal.equals(this.nickname, o.nickname) || !Internal.equals(this.job_type, o.job_type) || !Internal.equals(this.job_exp, o.job_exp) || !Internal.equals(this.morning_time, o.morning_time));
        }
    }

    public int hashCode() {
        // The hash is cached in the inherited hashCode field, where 0 means not yet computed. A
        // hash that really comes out as 0 is recomputed on every call. Each field is folded in as
        // result * 37 + its hash, and null counts as 0.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + this.uuid.hashCode();
            result = result * 37 + (this.nickname != null ? this.nickname.hashCode() : 0);
            result = result * 37 + (this.job_type != null ? this.job_type.hashCode() : 0);
            result = result * 37 + (this.job_exp != null ? this.job_exp.hashCode() : 0);
            result = result * 37 + (this.morning_time != null ? this.morning_time.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", uuid=");
        builder.append(this.uuid);
        if (this.nickname != null) {
            builder.append(", nickname=");
            builder.append(this.nickname);
        }

        if (this.job_type != null) {
            builder.append(", job_type=");
            builder.append(this.job_type);
        }

        if (this.job_exp != null) {
            builder.append(", job_exp=");
            builder.append(this.job_exp);
        }

        if (this.morning_time != null) {
            builder.append(", morning_time=");
            builder.append(this.morning_time);
        }

        // Every segment begins with ", ", and the first two characters are swapped for the prefix
        // here: uuid=5 and nickname=a give ", uuid=5, nickname=a", which becomes
        // "RecentJobInfo{uuid=5, nickname=a}".
        return builder.replace(0, 2, "RecentJobInfo{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    /**
     * Throws IOException when the bytes are not a well-formed message; unrecognised tags are kept
     * as unknown fields and do not cause a rejection.
     */
    public static final RecentJobInfo parseFrom(byte[] bytes) throws IOException {
        return ADAPTER.decode(bytes);
    }

    public Long getUuid() {
        if (uuid == null) {
            return DEFAULT_UUID;
        }
        return uuid;
    }

    public String getNickname() {
        if (nickname == null) {
            return DEFAULT_NICKNAME;
        }
        return nickname;
    }

    public GroupJobType getJobType() {
        if (job_type == null) {
            return new GroupJobType.Builder().build();
        }
        return job_type;
    }

    public Integer getJobExp() {
        if (job_exp == null) {
            return DEFAULT_JOB_EXP;
        }
        return job_exp;
    }

    public Long getMorningTime() {
        if (morning_time == null) {
            return DEFAULT_MORNING_TIME;
        }
        return morning_time;
    }

    /**
     * With uuid absent, getUuid returns 0 and hasUuid returns false; only the has methods can tell
     * absence apart from an explicit 0.
     */
    public boolean hasUuid() {
        return uuid != null;
    }

    public boolean hasNickname() {
        return nickname != null;
    }

    public boolean hasJobType() {
        return job_type != null;
    }

    public boolean hasJobExp() {
        return job_exp != null;
    }

    public boolean hasMorningTime() {
        return morning_time != null;
    }

    /**
     * Mutable counterpart with public fields. Each setter overwrites its field and returns this,
     * so when decode meets the same tag twice, the later value wins.
     */
    public static final class Builder extends Message.Builder<RecentJobInfo, RecentJobInfo.Builder> {
        public Long uuid;
        public String nickname;
        public GroupJobType job_type;
        public Integer job_exp;
        public Long morning_time;

        public Builder() {
        }

        public RecentJobInfo.Builder setUuid(Long uuid) {
            this.uuid = uuid;
            return this;
        }

        public RecentJobInfo.Builder setNickname(String nickname) {
            this.nickname = nickname;
            return this;
        }

        public RecentJobInfo.Builder setJobType(GroupJobType job_type) {
            this.job_type = job_type;
            return this;
        }

        public RecentJobInfo.Builder setJobExp(Integer job_exp) {
            this.job_exp = job_exp;
            return this;
        }

        public RecentJobInfo.Builder setMorningTime(Long morning_time) {
            this.morning_time = morning_time;
            return this;
        }

        /**
         * Unknown fields gathered through addUnknownField or addUnknownFields are frozen into the
         * message here.
         */
        public RecentJobInfo build() {
            return new RecentJobInfo(this.uuid, this.nickname, this.job_type, this.job_exp, this.morning_time, super.buildUnknownFields());
        }
    }

    private static final class RecentJobInfoAdapter extends ProtoAdapter<RecentJobInfo> {
        public RecentJobInfoAdapter() {
            // LENGTH_DELIMITED means that, when nested in another message, this one is written as
            // a length prefix followed by encodedSize bytes.
            super(FieldEncoding.LENGTH_DELIMITED, RecentJobInfo.class);
        }

        public int encodedSize(RecentJobInfo value) {
            // Must agree byte for byte with encode, because the length prefix is taken from this
            // value. A null field adds 0; uuid=1 alone costs one key byte plus one varint byte,
            // giving 2.
            return UINT64.encodedSizeWithTag(1, value.uuid) + STRING.encodedSizeWithTag(2, value.nickname) + GroupJobType.ADAPTER.encodedSizeWithTag(3, value.job_type) + INT32.encodedSizeWithTag(4, value.job_exp) + UINT64.encodedSizeWithTag(5, value.morning_time) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, RecentJobInfo value) throws IOException {
            // Tags are written in ascending order, and a null field is skipped. The raw
            // unknown-field bytes follow the known fields.
            UINT64.encodeWithTag(writer, 1, value.uuid);
            STRING.encodeWithTag(writer, 2, value.nickname);
            GroupJobType.ADAPTER.encodeWithTag(writer, 3, value.job_type);
            INT32.encodeWithTag(writer, 4, value.job_exp);
            UINT64.encodeWithTag(writer, 5, value.morning_time);
            writer.writeBytes(value.unknownFields());
        }

        public RecentJobInfo decode(ProtoReader reader) throws IOException {
            RecentJobInfo.Builder builder = new RecentJobInfo.Builder();
            // The token must be handed back to endMessage once nextTag returns -1, which marks the
            // end of this message's bytes.
            long token = reader.beginMessage();

            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }
                switch (tag) {
                    case 1:
                        builder.setUuid(UINT64.decode(reader));
                        break;
                    case 2:
                        builder.setNickname(STRING.decode(reader));
                        break;
                    case 3:
                        // If the enum number is not known to GroupJobType, the raw number is kept
                        // as a VARINT unknown field under tag 3, so re-encoding still writes it
                        // while job_type stays null.
                        try {
                            builder.setJobType(GroupJobType.ADAPTER.decode(reader));
                        } catch (EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    case 4:
                        builder.setJobExp(INT32.decode(reader));
                        break;
                    case 5:
                        builder.setMorningTime(UINT64.decode(reader));
                        break;
                    default:
                        // Any other tag is read with the raw adapter for its wire type and kept as
                        // an unknown field, which encode appends after the known fields.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
        }

        public RecentJobInfo redact(RecentJobInfo value) {
            // Keeps all five known fields and drops only the unknown-field bytes.
            RecentJobInfo.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
