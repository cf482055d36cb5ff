/*
 * Defines an immutable Wire protocol-buffer response holding an error code, two nested profile
 * messages, a list of unsigned 64-bit values, three medal lists, one single medal, a boolean flag
 * and a deprecated string. Instances are created through the nested Builder, and the private
 * adapter converts them to and from bytes. Its decode method fills a Builder tag by tag and then
 * calls build. Fields missing from the input stay null in the message; the getX accessors
 * substitute defaults for them, while hasX reports whether a value was set. Tags the adapter does
 * not recognise are kept as unknown fields and written back out by encode.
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
import java.util.ArrayList;
import java.util.List;

import okio.ByteString;

/**
 * Every field is public and final, so a message cannot change after construction; to modify one,
 * copy it with newBuilder, change the builder and call build again.
 */
public final class GetOwnInfoRsp extends Message<GetOwnInfoRsp, GetOwnInfoRsp.Builder> {
    /**
     * This adapter is the codec shared by parseFrom, by the Message superclass constructor, and by
     * any message that embeds this one.
     */
    public static final ProtoAdapter<GetOwnInfoRsp> ADAPTER = new ProtoAdapter_GetOwnInfoRsp();
    /**
     * This value and the next are the fallbacks that getErrorCode and getNeedBindPhone return when
     * the field is null.
     */
    public static final Integer DEFAULT_ERRORCODE = Integer.valueOf(0);
    public static final Boolean DEFAULT_NEED_BIND_PHONE = Boolean.valueOf(false);
    public static final String DEFAULT_PHONENUM = "";
    private static final long serialVersionUID = 0;
    /**
     * The field is marked required, but build passes it through without a presence check, so a
     * message built without it holds null. A uint32 on the wire is held in a signed Integer, so
     * values above 2147483647 read back as negative numbers.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", label = WireField.Label.REQUIRED, tag = 1)
    public final Integer errorCode;
    @WireField(adapter = "com.evteria.live.proto.User.Medal#ADAPTER", label = WireField.Label.REPEATED, tag = 9)
    public final List<Medal> after_nickname_medal;
    @WireField(adapter = "com.evteria.live.proto.User.Medal#ADAPTER", label = WireField.Label.REPEATED, tag = 8)
    public final List<Medal> before_nickname_medal;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 11)
    public final Boolean need_bind_phone;
    @WireField(adapter = "com.evteria.live.proto.User.PersonalData#ADAPTER", tag = 3)
    public final PersonalData personalData;
    @WireField(adapter = "com.evteria.live.proto.User.PersonalInfo#ADAPTER", tag = 2)
    public final PersonalInfo personalInfo;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 12)
    @Deprecated
    public final String phoneNum;
    /**
     * Unsigned 64-bit values are held in signed Longs, so anything above Long.MAX_VALUE appears
     * negative in Java, even though it encodes back to the same bytes.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", label = WireField.Label.REPEATED, tag = 6)
    public final List<Long> rank_top_three_list;
    @WireField(adapter = "com.evteria.live.proto.User.Medal#ADAPTER", label = WireField.Label.REPEATED, tag = 10)
    public final List<Medal> user_card_medal;
    @WireField(adapter = "com.evteria.live.proto.User.Medal#ADAPTER", tag = 13)
    public final Medal user_nobel_mmedal;

    /**
     * The builder is mutable and exposes its fields directly. Its list fields start as empty
     * mutable lists so that decode can append elements one at a time.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<GetOwnInfoRsp, Builder> {
        public List<Medal> after_nickname_medal = Internal.newMutableList();
        public List<Medal> before_nickname_medal = Internal.newMutableList();
        public Integer errorCode;
        public Boolean need_bind_phone;
        public PersonalData personalData;
        public PersonalInfo personalInfo;
        public String phoneNum;
        public List<Long> rank_top_three_list = Internal.newMutableList();
        public List<Medal> user_card_medal = Internal.newMutableList();
        public Medal user_nobel_mmedal;

        public Builder setErrorCode(Integer errorCode) {
            this.errorCode = errorCode;
            return this;
        }

        public Builder setPersonalInfo(PersonalInfo personalInfo) {
            this.personalInfo = personalInfo;
            return this;
        }

        public Builder setPersonalData(PersonalData personalData) {
            this.personalData = personalData;
            return this;
        }

        /**
         * The incoming list replaces the builder's current list instead of being appended to it; a
         * second call discards the first. The caller's list object itself is stored, and a list
         * holding a null element is rejected here.
         */
        public Builder addAllRankTopThreeList(List<Long> rank_top_three_list) {
            Internal.checkElementsNotNull(rank_top_three_list);
            this.rank_top_three_list = rank_top_three_list;
            return this;
        }

        /**
         * Replaces the whole list as addAllRankTopThreeList does, after the same null-element
         * check.
         */
        public Builder addAllBeforeNicknameMedal(List<Medal> before_nickname_medal) {
            Internal.checkElementsNotNull(before_nickname_medal);
            this.before_nickname_medal = before_nickname_medal;
            return this;
        }

        public Builder addAllAfterNicknameMedal(List<Medal> after_nickname_medal) {
            Internal.checkElementsNotNull(after_nickname_medal);
            this.after_nickname_medal = after_nickname_medal;
            return this;
        }

        public Builder addAllUserCardMedal(List<Medal> user_card_medal) {
            Internal.checkElementsNotNull(user_card_medal);
            this.user_card_medal = user_card_medal;
            return this;
        }

        public Builder setNeedBindPhone(Boolean need_bind_phone) {
            this.need_bind_phone = need_bind_phone;
            return this;
        }

        @Deprecated
        public Builder setPhoneNum(String phoneNum) {
            this.phoneNum = phoneNum;
            return this;
        }

        public Builder setUserNobelMmedal(Medal user_nobel_mmedal) {
            this.user_nobel_mmedal = user_nobel_mmedal;
            return this;
        }

        /**
         * Builder lists are handed to the constructor, which stores them through
         * Internal.immutableCopyOf. Unknown fields collected by addUnknownField or
         * addUnknownFields are passed along as bytes.
         */
        public GetOwnInfoRsp build() {
            GetOwnInfoRsp getOwnInfoRsp = new GetOwnInfoRsp(this.errorCode, this.personalInfo, this.personalData, this.rank_top_three_list, this.before_nickname_medal, this.after_nickname_medal, this.user_card_medal, this.need_bind_phone, this.phoneNum, this.user_nobel_mmedal, super.buildUnknownFields());
            return getOwnInfoRsp;
        }
    }

    /**
     * The message is declared length-delimited so that a parent message can embed it as a nested
     * field.
     */
    private static final class ProtoAdapter_GetOwnInfoRsp extends ProtoAdapter<GetOwnInfoRsp> {
        public ProtoAdapter_GetOwnInfoRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, GetOwnInfoRsp.class);
        }

        /**
         * This method must agree field for field with encode, because parents use it to write this
         * message's length prefix. Null single fields and empty lists add nothing to the total,
         * and unknown-field bytes are counted at their raw size.
         */
        public int encodedSize(GetOwnInfoRsp value) {
            return (((((((((ProtoAdapter.UINT32.encodedSizeWithTag(1, value.errorCode) + PersonalInfo.ADAPTER.encodedSizeWithTag(2, value.personalInfo)) + PersonalData.ADAPTER.encodedSizeWithTag(3, value.personalData)) + ProtoAdapter.UINT64.asRepeated().encodedSizeWithTag(6, value.rank_top_three_list)) + Medal.ADAPTER.asRepeated().encodedSizeWithTag(8, value.before_nickname_medal)) + Medal.ADAPTER.asRepeated().encodedSizeWithTag(9, value.after_nickname_medal)) + Medal.ADAPTER.asRepeated().encodedSizeWithTag(10, value.user_card_medal)) + ProtoAdapter.BOOL.encodedSizeWithTag(11, value.need_bind_phone)) + ProtoAdapter.STRING.encodedSizeWithTag(12, value.phoneNum)) + Medal.ADAPTER.encodedSizeWithTag(13, value.user_nobel_mmedal)) + value.unknownFields().size();
        }

        /**
         * Fields are written in ascending tag order; null values and empty lists produce no
         * output. The unknown fields kept from decode are appended last, so unrecognised data
         * survives a decode-then-encode round trip.
         */
        public void encode(ProtoWriter writer, GetOwnInfoRsp value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.errorCode);
            PersonalInfo.ADAPTER.encodeWithTag(writer, 2, value.personalInfo);
            PersonalData.ADAPTER.encodeWithTag(writer, 3, value.personalData);
            ProtoAdapter.UINT64.asRepeated().encodeWithTag(writer, 6, value.rank_top_three_list);
            Medal.ADAPTER.asRepeated().encodeWithTag(writer, 8, value.before_nickname_medal);
            Medal.ADAPTER.asRepeated().encodeWithTag(writer, 9, value.after_nickname_medal);
            Medal.ADAPTER.asRepeated().encodeWithTag(writer, 10, value.user_card_medal);
            ProtoAdapter.BOOL.encodeWithTag(writer, 11, value.need_bind_phone);
            ProtoAdapter.STRING.encodeWithTag(writer, 12, value.phoneNum);
            Medal.ADAPTER.encodeWithTag(writer, 13, value.user_nobel_mmedal);
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Each tag read from the stream is routed to its builder field; nothing is validated until
         * build runs.
         */
        public GetOwnInfoRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token marks where this nested message ends and has to be handed back to
            // endMessage once the loop finishes.
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                int tag = nextTag;
                // nextTag returns -1 when the bytes for this message are used up, which is the
                // only exit from the loop.
                if (nextTag == -1) {
                    break;
                }
                switch (tag) {
                    case 1:
                        // For single fields, the last occurrence wins: a repeated tag 1 simply
                        // overwrites the earlier value.
                        builder.setErrorCode(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.setPersonalInfo(PersonalInfo.ADAPTER.decode(reader));
                        break;
                    case 3:
                        builder.setPersonalData(PersonalData.ADAPTER.decode(reader));
                        break;
                    case 6:
                        // Repeated fields append one element per occurrence of the tag, so the
                        // list keeps the order of the input bytes.
                        builder.rank_top_three_list.add(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 8:
                        builder.before_nickname_medal.add(Medal.ADAPTER.decode(reader));
                        break;
                    case 9:
                        builder.after_nickname_medal.add(Medal.ADAPTER.decode(reader));
                        break;
                    case 10:
                        builder.user_card_medal.add(Medal.ADAPTER.decode(reader));
                        break;
                    case 11:
                        builder.setNeedBindPhone(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 12:
                        builder.setPhoneNum(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 13:
                        builder.setUserNobelMmedal(Medal.ADAPTER.decode(reader));
                        break;
                    // Any tag without a case, including 4, 5 and 7, lands here. Its raw value is
                    // read using the wire type peeked from the stream, then stored so that encode
                    // can write it back unchanged.
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
            // endMessage checks the reader against the token from beginMessage before the builder
            // is turned into a message.
            reader.endMessage(token);
            return builder.build();
        }

        /**
         * Produces a copy with nested messages passed through their own adapters' redact.
         * errorCode, need_bind_phone, phoneNum and the list of numbers are copied unchanged.
         */
        public GetOwnInfoRsp redact(GetOwnInfoRsp value) {
            Builder builder = value.newBuilder();
            if (builder.personalInfo != null) {
                builder.personalInfo = PersonalInfo.ADAPTER.redact(builder.personalInfo);
            }
            if (builder.personalData != null) {
                builder.personalData = PersonalData.ADAPTER.redact(builder.personalData);
            }
            // redactElements runs the medal adapter over each list entry in place, which is
            // possible because newBuilder gives the builder its own list copies.
            Internal.redactElements(builder.before_nickname_medal, Medal.ADAPTER);
            Internal.redactElements(builder.after_nickname_medal, Medal.ADAPTER);
            Internal.redactElements(builder.user_card_medal, Medal.ADAPTER);
            if (builder.user_nobel_mmedal != null) {
                builder.user_nobel_mmedal = Medal.ADAPTER.redact(builder.user_nobel_mmedal);
            }
            // Unknown fields are dropped because they cannot be redacted field by field.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * This convenience constructor starts the message with no unknown fields.
     */
    public GetOwnInfoRsp(Integer errorCode, PersonalInfo personalInfo, PersonalData personalData, List<Long> rank_top_three_list, List<Medal> before_nickname_medal, List<Medal> after_nickname_medal, List<Medal> user_card_medal, Boolean need_bind_phone, String phoneNum, Medal user_nobel_mmedal) {
        this(errorCode, personalInfo, personalData, rank_top_three_list, before_nickname_medal, after_nickname_medal, user_card_medal, need_bind_phone, phoneNum, user_nobel_mmedal, ByteString.EMPTY);
    }

    /**
     * Each list argument goes through Internal.immutableCopyOf, which gives the message its own
     * unmodifiable lists. Single fields are stored as given, nulls included.
     */
    public GetOwnInfoRsp(Integer errorCode, PersonalInfo personalInfo, PersonalData personalData, List<Long> rank_top_three_list, List<Medal> before_nickname_medal, List<Medal> after_nickname_medal, List<Medal> user_card_medal, Boolean need_bind_phone, String phoneNum, Medal user_nobel_mmedal, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.errorCode = errorCode;
        this.personalInfo = personalInfo;
        this.personalData = personalData;
        this.rank_top_three_list = Internal.immutableCopyOf("rank_top_three_list", rank_top_three_list);
        this.before_nickname_medal = Internal.immutableCopyOf("before_nickname_medal", before_nickname_medal);
        this.after_nickname_medal = Internal.immutableCopyOf("after_nickname_medal", after_nickname_medal);
        this.user_card_medal = Internal.immutableCopyOf("user_card_medal", user_card_medal);
        this.need_bind_phone = need_bind_phone;
        this.phoneNum = phoneNum;
        this.user_nobel_mmedal = user_nobel_mmedal;
    }

    /**
     * Lists are copied into fresh mutable lists so that edits to the builder leave this message
     * untouched. Nested messages are shared, since they are immutable. Unknown fields are carried
     * over so a rebuilt message encodes the same extra bytes.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.errorCode = this.errorCode;
        builder.personalInfo = this.personalInfo;
        builder.personalData = this.personalData;
        builder.rank_top_three_list = Internal.copyOf("rank_top_three_list", this.rank_top_three_list);
        builder.before_nickname_medal = Internal.copyOf("before_nickname_medal", this.before_nickname_medal);
        builder.after_nickname_medal = Internal.copyOf("after_nickname_medal", this.after_nickname_medal);
        builder.user_card_medal = Internal.copyOf("user_card_medal", this.user_card_medal);
        builder.need_bind_phone = this.need_bind_phone;
        builder.phoneNum = this.phoneNum;
        builder.user_nobel_mmedal = this.user_nobel_mmedal;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Unknown fields are compared first; two messages with identical known fields but different
     * unrecognised bytes are not equal. Nullable single fields are compared through
     * Internal.equals.
     */
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof GetOwnInfoRsp)) {
            return false;
        }
        GetOwnInfoRsp o = (GetOwnInfoRsp) other;
        if (unknownFields().equals(o.unknownFields()) && this.errorCode.equals(o.errorCode) && Internal.equals(this.personalInfo, o.personalInfo) && Internal.equals(this.personalData, o.personalData) && this.rank_top_three_list.equals(o.rank_top_three_list) && this.before_nickname_medal.equals(o.before_nickname_medal) && this.after_nickname_medal.equals(o.after_nickname_medal) && this.user_card_medal.equals(o.user_card_medal) && Internal.equals(this.need_bind_phone, o.need_bind_phone) && Internal.equals(this.phoneNum, o.phoneNum) && Internal.equals(this.user_nobel_mmedal, o.user_nobel_mmedal)) {
            return true;
        }
        return false;
    }

    /**
     * The result is cached in the inherited hashCode field, where zero means not computed yet. A
     * message whose hash comes out as exactly zero is therefore recomputed on every call.
     */
    public int hashCode() {
        int hash = this.hashCode;
        if (hash != 0) {
            return hash;
        }
        // This is the usual 37-multiplier chain: each step multiplies the running total by 37 and
        // adds the next field's hash, with null fields contributing 0. The closing multiplication
        // readies the sum for the single-medal term added below. For two fields with hashes a and
        // b, the chain gives (a*37 + b)*37 before that term is added.
        int result = ((((((((((((((((((unknownFields().hashCode() * 37) + this.errorCode.hashCode()) * 37) + (this.personalInfo != null ? this.personalInfo.hashCode() : 0)) * 37) + (this.personalData != null ? this.personalData.hashCode() : 0)) * 37) + this.rank_top_three_list.hashCode()) * 37) + this.before_nickname_medal.hashCode()) * 37) + this.after_nickname_medal.hashCode()) * 37) + this.user_card_medal.hashCode()) * 37) + (this.need_bind_phone != null ? this.need_bind_phone.hashCode() : 0)) * 37) + (this.phoneNum != null ? this.phoneNum.hashCode() : 0)) * 37;
        // The local hash variable is reused here to hold the final term: the medal's hash, or 0
        // when no medal is set.
        if (this.user_nobel_mmedal != null) {
            hash = this.user_nobel_mmedal.hashCode();
        } else {
            hash = 0;
        }
        result += hash;
        this.hashCode = result;
        return result;
    }

    /**
     * Each part is appended with a leading ", ". Only errorCode is always printed; null single
     * fields and empty lists are left out.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", errorCode=").append(this.errorCode);
        if (this.personalInfo != null) {
            builder.append(", personalInfo=").append(this.personalInfo);
        }
        if (this.personalData != null) {
            builder.append(", personalData=").append(this.personalData);
        }
        if (!this.rank_top_three_list.isEmpty()) {
            builder.append(", rank_top_three_list=").append(this.rank_top_three_list);
        }
        if (!this.before_nickname_medal.isEmpty()) {
            builder.append(", before_nickname_medal=").append(this.before_nickname_medal);
        }
        if (!this.after_nickname_medal.isEmpty()) {
            builder.append(", after_nickname_medal=").append(this.after_nickname_medal);
        }
        if (!this.user_card_medal.isEmpty()) {
            builder.append(", user_card_medal=").append(this.user_card_medal);
        }
        if (this.need_bind_phone != null) {
            builder.append(", need_bind_phone=").append(this.need_bind_phone);
        }
        if (this.phoneNum != null) {
            builder.append(", phoneNum=").append(this.phoneNum);
        }
        if (this.user_nobel_mmedal != null) {
            builder.append(", user_nobel_mmedal=").append(this.user_nobel_mmedal);
        }
        // errorCode is always appended first, so the first two characters are always its leading
        // ", ", which are swapped for the class prefix. With errorCode 5 and need_bind_phone true,
        // the output is GetOwnInfoRsp{errorCode=5, need_bind_phone=true}.
        return builder.replace(0, 2, "GetOwnInfoRsp{").append('}').toString();
    }

    /**
     * Decodes a complete serialized message and throws IOException when the bytes are malformed.
     */
    public static final GetOwnInfoRsp parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * The getters never return null; unset single fields fall back to a default value, while hasX
     * keeps the set-or-unset distinction.
     */
    public Integer getErrorCode() {
        if (this.errorCode == null) {
            return DEFAULT_ERRORCODE;
        }
        return this.errorCode;
    }

    /**
     * When the field is unset, a new empty PersonalInfo is built on every call, so two calls
     * return equal but not identical objects.
     */
    public PersonalInfo getPersonalInfo() {
        if (this.personalInfo == null) {
            return new PersonalInfo.Builder().build();
        }
        return this.personalInfo;
    }

    public PersonalData getPersonalData() {
        if (this.personalData == null) {
            return new PersonalData.Builder().build();
        }
        return this.personalData;
    }

    /**
     * The constructor always stores a list here, so the fallback branch only matters if that
     * changes; the returned list cannot be modified.
     */
    public List<Long> getRankTopThreeListList() {
        if (this.rank_top_three_list == null) {
            return new ArrayList<>();
        }
        return this.rank_top_three_list;
    }

    public List<Medal> getBeforeNicknameMedalList() {
        if (this.before_nickname_medal == null) {
            return new ArrayList<>();
        }
        return this.before_nickname_medal;
    }

    public List<Medal> getAfterNicknameMedalList() {
        if (this.after_nickname_medal == null) {
            return new ArrayList<>();
        }
        return this.after_nickname_medal;
    }

    public List<Medal> getUserCardMedalList() {
        if (this.user_card_medal == null) {
            return new ArrayList<>();
        }
        return this.user_card_medal;
    }

    public Boolean getNeedBindPhone() {
        if (this.need_bind_phone == null) {
            return DEFAULT_NEED_BIND_PHONE;
        }
        return this.need_bind_phone;
    }

    /**
     * The fallback is a literal rather than DEFAULT_PHONENUM, so the two would have to be changed
     * together.
     */
    public String getPhoneNum() {
        if (this.phoneNum == null) {
            return "";
        }
        return this.phoneNum;
    }

    /**
     * As with the profile getters, an unset medal yields a freshly built empty Medal on every
     * call.
     */
    public Medal getUserNobelMmedal() {
        if (this.user_nobel_mmedal == null) {
            return new Medal.Builder().build();
        }
        return this.user_nobel_mmedal;
    }

    /**
     * Presence means non-null only, so an explicitly set zero counts as present.
     */
    public boolean hasErrorCode() {
        return this.errorCode != null;
    }

    public boolean hasPersonalInfo() {
        return this.personalInfo != null;
    }

    public boolean hasPersonalData() {
        return this.personalData != null;
    }

    /**
     * An empty list still counts as present, so this check does not tell whether the input
     * contained tag 6; use isEmpty on the getter's list for that.
     */
    public boolean hasRankTopThreeListList() {
        return this.rank_top_three_list != null;
    }

    public boolean hasBeforeNicknameMedalList() {
        return this.before_nickname_medal != null;
    }

    public boolean hasAfterNicknameMedalList() {
        return this.after_nickname_medal != null;
    }

    public boolean hasUserCardMedalList() {
        return this.user_card_medal != null;
    }

    public boolean hasNeedBindPhone() {
        return this.need_bind_phone != null;
    }

    public boolean hasPhoneNum() {
        return this.phoneNum != null;
    }

    public boolean hasUserNobelMmedal() {
        return this.user_nobel_mmedal != null;
    }
}
