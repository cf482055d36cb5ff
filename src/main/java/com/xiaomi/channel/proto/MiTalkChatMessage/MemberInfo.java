/*
 * Immutable protobuf message pairing a 64-bit id under tag 1, which the annotation labels
 * required, with an optional nickname string under tag 2. Decode fills a Builder tag by tag and
 * build() creates the instance; newBuilder() copies it back for edits. Encode writes tag 1, then
 * tag 2, then any preserved unknown bytes. Getters substitute 0 and "" for absent values, and the
 * has methods report presence.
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

import okio.ByteString;

public final class MemberInfo extends Message<MemberInfo, MemberInfo.Builder> {
    public static final ProtoAdapter<MemberInfo> ADAPTER = new ProtoAdapter_MemberInfo();
    public static final Long DEFAULT_MEMBERID = Long.valueOf(0);
    public static final String DEFAULT_MEMBERNICK = "";
    private static final long serialVersionUID = 0;
    /**
     * The REQUIRED label appears only in this annotation; the constructors and build() in this
     * class accept a null memberId as given.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT64", label = WireField.Label.REQUIRED, tag = 1)
    public final Long memberId;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final String memberNick;

    public MemberInfo(Long memberId, String memberNick) {
        this(memberId, memberNick, ByteString.EMPTY);
    }

    public MemberInfo(Long memberId, String memberNick, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.memberId = memberId;
        this.memberNick = memberNick;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.memberId = this.memberId;
        builder.memberNick = this.memberNick;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * memberId is compared null-safely, like memberNick.
     */
    public boolean equals(Object obj) {
        boolean result = true;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof MemberInfo)) {
            return false;
        }
        MemberInfo memberInfo = (MemberInfo) obj;
        if (unknownFields().equals(memberInfo.unknownFields()) && Internal.equals(this.memberId, memberInfo.memberId) && Internal.equals(this.memberNick, memberInfo.memberNick)) {
            return result;
        }
        result = false;
        return result;
    }

    public int hashCode() {
        int cached = this.hashCode;
        if (cached != 0) {
            return cached;
        }
        // Uses the same 37-multiplier fold as the sibling messages, ((u*37 + id hash)*37 + nick
        // hash), with nulls as 0. Long's hash XORs its high and low 32 bits, so id 5 contributes
        // 5.
        int hashCode = (((unknownFields().hashCode() * 37) + (this.memberId != null ? this.memberId.hashCode() : 0)) * 37) + (this.memberNick != null ? this.memberNick.hashCode() : 0);
        this.hashCode = hashCode;
        return hashCode;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Unlike the nickname, memberId is always appended, so an unset id prints as
        // "memberId=null". The leading ", " is therefore always there for replace to overwrite,
        // for example "MemberInfo{memberId=5, memberNick=x}".
        sb.append(", memberId=");
        sb.append(this.memberId);
        if (this.memberNick != null) {
            sb.append(", memberNick=");
            sb.append(this.memberNick);
        }
        StringBuilder replace = sb.replace(0, 2, "MemberInfo{");
        replace.append('}');
        return replace.toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final MemberInfo parseFrom(byte[] bytes) throws IOException {
        return ADAPTER.decode(bytes);
    }

    public Long getMemberId() {
        // An unset id reads as 0, the same as a real id of 0; hasMemberId tells them apart.
        return this.memberId == null ? DEFAULT_MEMBERID : this.memberId;
    }

    public String getMemberNick() {
        return this.memberNick == null ? "" : this.memberNick;
    }

    public boolean hasMemberId() {
        return this.memberId != null;
    }

    public boolean hasMemberNick() {
        return this.memberNick != null;
    }

    private static final class ProtoAdapter_MemberInfo extends ProtoAdapter<MemberInfo> {
        public ProtoAdapter_MemberInfo() {
            super(FieldEncoding.LENGTH_DELIMITED, MemberInfo.class);
        }

        public int encodedSize(MemberInfo memberInfo) {
            // INT64 is a plain varint, so id 5 takes two bytes with its tag, while any negative id
            // takes eleven; a null id or nickname adds nothing.
            return ProtoAdapter.INT64.encodedSizeWithTag(1, memberInfo.memberId) + ProtoAdapter.STRING.encodedSizeWithTag(2, memberInfo.memberNick) + memberInfo.unknownFields().size();
        }

        public void encode(ProtoWriter protoWriter, MemberInfo memberInfo) throws IOException {
            ProtoAdapter.INT64.encodeWithTag(protoWriter, 1, memberInfo.memberId);
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 2, memberInfo.memberNick);
            protoWriter.writeBytes(memberInfo.unknownFields());
        }

        public MemberInfo decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder();
            long beginMessage = protoReader.beginMessage();
            while (true) {
                int nextTag = protoReader.nextTag();
                if (nextTag == -1) {
                    protoReader.endMessage(beginMessage);
                    return builder.build();
                } else if (nextTag == 1) {
                    builder.setMemberId(ProtoAdapter.INT64.decode(protoReader));
                } else if (nextTag != 2) {
                    // Tags other than 1 and 2 are read raw by their wire encoding and kept, so
                    // encoding writes them again after the known fields.
                    FieldEncoding peekFieldEncoding = protoReader.peekFieldEncoding();
                    builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(protoReader));
                } else {
                    builder.setMemberNick(ProtoAdapter.STRING.decode(protoReader));
                }
            }
        }

        /**
         * Only unknown fields are dropped; both the id and the nickname are kept.
         */
        public MemberInfo redact(MemberInfo memberInfo) {
            Builder newBuilder = memberInfo.newBuilder();
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<MemberInfo, Builder> {
        public Long memberId;
        public String memberNick;

        public Builder setMemberId(Long memberId) {
            this.memberId = memberId;
            return this;
        }

        public Builder setMemberNick(String memberNick) {
            this.memberNick = memberNick;
            return this;
        }

        public MemberInfo build() {
            return new MemberInfo(this.memberId, this.memberNick, super.buildUnknownFields());
        }
    }
}
