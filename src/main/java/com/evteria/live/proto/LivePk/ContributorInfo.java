/*
 * Carries one contributor's identifier, score, nickname, avatar value and win count as an
 * immutable Wire protobuf message. parseFrom feeds bytes to the nested adapter's readMessage,
 * which fills a Builder field by field and then builds. toByteArray runs writeMessage, which
 * writes tags 1 to 5 in order and then any unknown fields that decoding kept. newBuilder copies
 * every field and the unknown bytes into a fresh Builder, so a changed copy comes from editing
 * that builder and calling build().
 */
package com.evteria.live.proto.LivePk;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

/**
 * Immutable Wire message. Fields 1, 2 and 4 are unsigned 64-bit values held in a signed Long;
 * field 3 is a string and field 5 (the contributor's win count) an unsigned 32-bit value. All
 * fields are optional, and null means absent on the wire.
 */
public final class ContributorInfo extends Message<ContributorInfo, ContributorInfo.Builder> {
    /**
     * This is the single codec that parseFrom, toByteArray and the Message superclass all use.
     */
    public static final ProtoAdapter<ContributorInfo> ADAPTER = new ProtoAdapter_ContributorInfo();
    /**
     * These defaults are what the getters return when a field is absent, so a real 0 and an absent
     * value read the same through getUuid, getScore, getAvatar and getWinCount.
     */
    public static final Long DEFAULT_UUID = Long.valueOf(0);
    public static final Long DEFAULT_SCORE = Long.valueOf(0);
    public static final String DEFAULT_NICKNAME = "";
    public static final Long DEFAULT_AVATAR = Long.valueOf(0);
    public static final Integer DEFAULT_WINCOUNT = Integer.valueOf(0);
    private static final long serialVersionUID = 0;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            tag = 1
    )
    public final Long uuid;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            tag = 2
    )
    public final Long score;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 3
    )
    public final String nickName;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            tag = 4
    )
    public final Long avatar;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 5
    )
    public final Integer winCount;

    public ContributorInfo(Long uuid, Long score, String nickName, Long avatar, Integer winCount) {
        this(uuid, score, nickName, avatar, winCount, ByteString.EMPTY);
    }

    public ContributorInfo(Long uuid, Long score, String nickName, Long avatar, Integer winCount, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uuid = uuid;
        this.score = score;
        this.nickName = nickName;
        this.avatar = avatar;
        this.winCount = winCount;
    }

    public static final ContributorInfo parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.uuid = this.uuid;
        builder.score = this.score;
        builder.nickName = this.nickName;
        builder.avatar = this.avatar;
        builder.winCount = this.winCount;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof ContributorInfo)) {
            return false;
        }
        ContributorInfo o = (ContributorInfo) other;
        // Each field is compared null-safely through Internal.equals, and unknown fields count
        // too. Two messages that differ only in preserved unknown tags are not equal.
        return unknownFields().equals(o.unknownFields()) && Internal.equals(this.uuid, o.uuid) && Internal.equals(this.score, o.score) && Internal.equals(this.nickName, o.nickName) && Internal.equals(this.avatar, o.avatar) && Internal.equals(this.winCount, o.winCount);
    }

    public int hashCode() {
        int result = this.hashCode;
        if (result == 0) {
            // Fields are folded in with a multiplier of 37, and a null field adds 0. For example,
            // if the unknown fields hash to h, uuid is 5 and every other field is null, the result
            // is (h*37+5)*37^4, with int overflow wrapping silently. The value is cached in the
            // inherited hashCode field, where 0 means not yet computed.
            result = (((unknownFields().hashCode() * 37 + (this.uuid != null ? this.uuid.hashCode() : 0)) * 37
                    + (this.score != null ? this.score.hashCode() : 0)) * 37 + (this.nickName != null ? this.nickName.hashCode() : 0)) * 37
                    + (this.avatar != null ? this.avatar.hashCode() : 0);
            result = result * 37 + (this.winCount != null ? this.winCount.hashCode() : 0);
            this.hashCode = result;
        }
        return result;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        if (this.uuid != null) {
            sb.append(", uuid=");
            sb.append(this.uuid);
        }
        if (this.score != null) {
            sb.append(", score=");
            sb.append(this.score);
        }
        if (this.nickName != null) {
            sb.append(", nickName=");
            sb.append(this.nickName);
        }
        if (this.avatar != null) {
            sb.append(", avatar=");
            sb.append(this.avatar);
        }
        if (this.winCount != null) {
            sb.append(", winCount=");
            sb.append(this.winCount);
        }
        // Replacing the first two characters turns the leading ", " of the first present field
        // into the class prefix. With every field null the result is ContributorInfo{}.
        return sb.replace(0, 2, "ContributorInfo{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public Long getUuid() {
        // Getters fall back to the DEFAULT constants, so only the has methods show whether a field
        // was actually present.
        return this.uuid == null ? DEFAULT_UUID : this.uuid;
    }

    public Long getScore() {
        return this.score == null ? DEFAULT_SCORE : this.score;
    }

    public String getNickName() {
        return this.nickName == null ? "" : this.nickName;
    }

    public Long getAvatar() {
        return this.avatar == null ? DEFAULT_AVATAR : this.avatar;
    }

    public Integer getWinCount() {
        return this.winCount == null ? DEFAULT_WINCOUNT : this.winCount;
    }

    public boolean hasUuid() {
        return this.uuid != null;
    }

    public boolean hasScore() {
        return this.score != null;
    }

    public boolean hasNickName() {
        return this.nickName != null;
    }

    public boolean hasAvatar() {
        return this.avatar != null;
    }

    public boolean hasWinCount() {
        return this.winCount != null;
    }

    private static final class ProtoAdapter_ContributorInfo extends ProtoAdapter {
        public ProtoAdapter_ContributorInfo() {
            super(FieldEncoding.LENGTH_DELIMITED, ContributorInfo.class);
        }

        public Object decode(ProtoReader reader) throws IOException {
            return readMessage(reader);
        }

        public void encode(ProtoWriter writer, Object value) throws IOException {
            writeMessage(writer, (ContributorInfo) value);
        }

        public int encodedSize(Object value) {
            return computeSize((ContributorInfo) value);
        }

        public Object redact(Object value) {
            return redactMessage((ContributorInfo) value);
        }

        public int computeSize(ContributorInfo value) {
            // Absent fields contribute nothing to the size, and the unknown bytes are counted at
            // their raw length. This sum must track writeMessage exactly, because the length
            // prefix written for a nested message is taken from it.
            return (((com.squareup.wire.ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uuid) + com.squareup.wire.ProtoAdapter.UINT64.encodedSizeWithTag(2, value.score)) + ProtoAdapter.STRING.encodedSizeWithTag(3, value.nickName)) + com.squareup.wire.ProtoAdapter.UINT64.encodedSizeWithTag(4, value.avatar)) + ProtoAdapter.UINT32.encodedSizeWithTag(5, value.winCount) + value.unknownFields().size();
        }

        public void writeMessage(ProtoWriter writer, ContributorInfo value) throws IOException {
            com.squareup.wire.ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uuid);
            com.squareup.wire.ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.score);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.nickName);
            com.squareup.wire.ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.avatar);
            ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.winCount);
            // Unknown fields are written after tags 1 to 5, in the raw form they were read in.
            writer.writeBytes(value.unknownFields());
        }

        public ContributorInfo readMessage(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                // nextTag returns -1 when the message's bytes are used up, and endMessage must
                // then get the token from beginMessage before building.
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }
                switch (tag) {
                    // A tag that appears more than once overwrites the earlier value, so the last
                    // occurrence wins.
                    case 1:
                        builder.setUuid(com.squareup.wire.ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        builder.setScore(com.squareup.wire.ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 3:
                        builder.setNickName(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 4:
                        builder.setAvatar(com.squareup.wire.ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 5:
                        builder.setWinCount(ProtoAdapter.UINT32.decode(reader));
                        break;
                    default:
                        // Tags other than 1 to 5 are read with their own wire encoding and kept on
                        // the builder, so they are written back on re-encode.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
        }

        public ContributorInfo redactMessage(ContributorInfo value) {
            Builder builder = value.newBuilder();
            // No field is marked for redaction, so this keeps all five declared values and only
            // drops unknown fields.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<ContributorInfo, Builder> {
        /**
         * The builder fields are public and may be assigned directly. Any of them can stay null,
         * because build() checks none of them.
         */
        public Long avatar;
        public String nickName;
        public Long score;
        public Long uuid;
        public Integer winCount;

        public Builder setUuid(Long uuid) {
            this.uuid = uuid;
            return this;
        }

        public Builder setScore(Long score) {
            this.score = score;
            return this;
        }

        public Builder setNickName(String nickName) {
            this.nickName = nickName;
            return this;
        }

        public Builder setAvatar(Long avatar) {
            this.avatar = avatar;
            return this;
        }

        public Builder setWinCount(Integer winCount) {
            this.winCount = winCount;
            return this;
        }

        public ContributorInfo build() {
            return new ContributorInfo(this.uuid, this.score, this.nickName, this.avatar, this.winCount, super.buildUnknownFields());
        }
    }
}
