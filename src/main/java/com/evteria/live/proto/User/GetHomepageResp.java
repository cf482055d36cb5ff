/*
 * Holds an immutable protobuf message made of a numeric return code, nested PersonalInfo and
 * PersonalData messages, a view URL string, a list of uint64 values, a room id string, opaque room
 * bytes, three Medal lists and one single Medal. Instances come from the Builder or from the
 * nested adapter's decode, and newBuilder turns an instance back into an editable Builder. The
 * adapter writes fields in ascending tag order and then the retained unknown fields. It reads tags
 * in any order and keeps unrecognized tags, including 5, so re-encoding preserves them. Getters
 * substitute defaults for absent values while has methods report presence, and equals and hashCode
 * cover every field plus the unknown fields, with the hash cached after its first computation.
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

public final class GetHomepageResp extends Message<GetHomepageResp, GetHomepageResp.Builder> {
    private static final long serialVersionUID = 0;
    /**
     * Single shared codec for this type; the constructor hands it to the Message superclass, and
     * toByteArray and parseFrom both run through it.
     */
    public static final ProtoAdapter<GetHomepageResp> ADAPTER = new HomepageRespAdapter();
    /**
     * Value getRetCode returns when retCode is null.
     */
    public static final Integer DEFAULT_RETCODE = 0;
    public static final String DEFAULT_VIEWURL = "";
    public static final String DEFAULT_ROOMID = "";
    public static final ByteString DEFAULT_ROOMINFO = ByteString.EMPTY;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED,
            tag = 1
    )
    public final Integer retCode;
    @WireField(
            adapter = "com.evteria.live.proto.User.PersonalInfo#ADAPTER",
            tag = 2
    )
    public final PersonalInfo personalInfo;
    @WireField(
            adapter = "com.evteria.live.proto.User.PersonalData#ADAPTER",
            tag = 3
    )
    public final PersonalData personalData;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 4
    )
    public final String viewUrl;
    /**
     * uint64 values are held as Java Long, so a wire value above Long.MAX_VALUE shows up as a
     * negative number; for example, 2^64-1 decodes to -1.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REPEATED,
            tag = 6
    )
    public final List<Long> rank_top_three_list;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 7
    )
    public final String roomId;
    /**
     * Kept as raw bytes; nothing in this class parses them, so their layout is up to whoever reads
     * getRoomInfo.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BYTES",
            tag = 8
    )
    public final ByteString roomInfo;
    /**
     * The three medal lists share the Medal adapter and differ only by tag (9, 10, 11); each
     * element travels as its own length-delimited entry under that tag.
     */
    @WireField(
            adapter = "com.evteria.live.proto.User.Medal#ADAPTER",
            label = WireField.Label.REPEATED,
            tag = 9
    )
    public final List<Medal> before_nickname_medal;
    @WireField(
            adapter = "com.evteria.live.proto.User.Medal#ADAPTER",
            label = WireField.Label.REPEATED,
            tag = 10
    )
    public final List<Medal> after_nickname_medal;
    @WireField(
            adapter = "com.evteria.live.proto.User.Medal#ADAPTER",
            label = WireField.Label.REPEATED,
            tag = 11
    )
    public final List<Medal> user_card_medal;
    @WireField(
            adapter = "com.evteria.live.proto.User.Medal#ADAPTER",
            tag = 13
    )
    public final Medal user_noble_medal;

    /**
     * Used for messages with no retained unknown fields; it delegates with ByteString.EMPTY.
     */
    public GetHomepageResp(Integer retCode, PersonalInfo personalInfo, PersonalData personalData, String viewUrl, List<Long> rank_top_three_list, String roomId, ByteString roomInfo, List<Medal> before_nickname_medal, List<Medal> after_nickname_medal, List<Medal> user_card_medal, Medal user_noble_medal) {
        this(retCode, personalInfo, personalData, viewUrl, rank_top_three_list, roomId, roomInfo, before_nickname_medal, after_nickname_medal, user_card_medal, user_noble_medal, ByteString.EMPTY);
    }

    /**
     * Each list is replaced by an immutable copy, so later changes to the builder's or caller's
     * list cannot alter this message; singular fields are stored as given, nulls included.
     */
    public GetHomepageResp(Integer retCode, PersonalInfo personalInfo, PersonalData personalData, String viewUrl, List<Long> rank_top_three_list, String roomId, ByteString roomInfo, List<Medal> before_nickname_medal, List<Medal> after_nickname_medal, List<Medal> user_card_medal, Medal user_noble_medal, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.retCode = retCode;
        this.personalInfo = personalInfo;
        this.personalData = personalData;
        this.viewUrl = viewUrl;
        this.rank_top_three_list = Internal.immutableCopyOf("rank_top_three_list", rank_top_three_list);
        this.roomId = roomId;
        this.roomInfo = roomInfo;
        this.before_nickname_medal = Internal.immutableCopyOf("before_nickname_medal", before_nickname_medal);
        this.after_nickname_medal = Internal.immutableCopyOf("after_nickname_medal", after_nickname_medal);
        this.user_card_medal = Internal.immutableCopyOf("user_card_medal", user_card_medal);
        this.user_noble_medal = user_noble_medal;
    }

    /**
     * Lists are copied into fresh mutable lists, so adding or removing elements through the
     * builder leaves this message untouched; unknown fields are carried over so a rebuilt message
     * re-encodes them.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.retCode = this.retCode;
        builder.personalInfo = this.personalInfo;
        builder.personalData = this.personalData;
        builder.viewUrl = this.viewUrl;
        builder.rank_top_three_list = Internal.copyOf("rank_top_three_list", this.rank_top_three_list);
        builder.roomId = this.roomId;
        builder.roomInfo = this.roomInfo;
        builder.before_nickname_medal = Internal.copyOf("before_nickname_medal", this.before_nickname_medal);
        builder.after_nickname_medal = Internal.copyOf("after_nickname_medal", this.after_nickname_medal);
        builder.user_card_medal = Internal.copyOf("user_card_medal", this.user_card_medal);
        builder.user_noble_medal = this.user_noble_medal;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof GetHomepageResp)) {
            return false;
        } else {
            GetHomepageResp o = (GetHomepageResp)other;
            // Compares unknown fields first, then each field in declaration order, and stops at
            // the first mismatch; nullable singular fields go through Internal.equals so two nulls
            // match, while lists use List.equals, which is order-sensitive.
            return !this.unknownFields().equals(o.unknownFields()) ? false : (!this.retCode.equals(o.retCode) ? false : (!Internal.equals(this.personalInfo, o.personalInfo) ? false : (!Internal.equals(this.personalData, o.personalData) ? false : (!Internal.equals(this.viewUrl, o.viewUrl) ? false : (!this.rank_top_three_list.equals(o.rank_top_three_list) ? false : (!Internal.equals(this.roomId, o.roomId) ? false : (!Internal.equals(this.roomInfo, o.roomInfo) ? false : (!this.before_nickname_medal.equals(o.before_nickname_medal) ? false : (!this.after_nickname_medal.equals(o.after_nickname_medal) ? false : (!this.user_card_medal.equals(o.user_card_medal) ? false : Internal.equals(this.user_noble_medal, o.user_noble_medal)))))))))));
        }
    }

    public int hashCode() {
        // hashCode here is a cache field inherited from Message, where 0 means not yet computed; a
        // message whose real hash is 0 is recomputed on every call.
        int result = this.hashCode;
        if (result == 0) {
            // Folds fields in order as result = result * 37 + fieldHash, with null singular fields
            // adding 0; for example, an unknown-field hash of 0 and retCode 5 give 0 * 37 + 5 = 5
            // before personalInfo is folded in.
            result = ((((((((((this.unknownFields().hashCode() * 37 + this.retCode.hashCode()) * 37 + (this.personalInfo != null ? this.personalInfo.hashCode() : 0)) * 37 + (this.personalData != null ? this.personalData.hashCode() : 0)) * 37 + (this.viewUrl != null ? this.viewUrl.hashCode() : 0)) * 37 + this.rank_top_three_list.hashCode()) * 37 + (this.roomId != null ? this.roomId.hashCode() : 0)) * 37 + (this.roomInfo != null ? this.roomInfo.hashCode() : 0)) * 37 + this.before_nickname_medal.hashCode()) * 37 + this.after_nickname_medal.hashCode()) * 37 + this.user_card_medal.hashCode()) * 37 + (this.user_noble_medal != null ? this.user_noble_medal.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        // Every part starts with a comma so the leading one can be swapped out at the end; retCode
        // is always printed, even when null, while other fields appear only when non-null or
        // non-empty.
        StringBuilder builder = new StringBuilder();
        builder.append(", retCode=");
        builder.append(this.retCode);
        if (this.personalInfo != null) {
            builder.append(", personalInfo=");
            builder.append(this.personalInfo);
        }

        if (this.personalData != null) {
            builder.append(", personalData=");
            builder.append(this.personalData);
        }

        if (this.viewUrl != null) {
            builder.append(", viewUrl=");
            builder.append(this.viewUrl);
        }

        if (!this.rank_top_three_list.isEmpty()) {
            builder.append(", rank_top_three_list=");
            builder.append(this.rank_top_three_list);
        }

        if (this.roomId != null) {
            builder.append(", roomId=");
            builder.append(this.roomId);
        }

        if (this.roomInfo != null) {
            builder.append(", roomInfo=");
            builder.append(this.roomInfo);
        }

        if (!this.before_nickname_medal.isEmpty()) {
            builder.append(", before_nickname_medal=");
            builder.append(this.before_nickname_medal);
        }

        if (!this.after_nickname_medal.isEmpty()) {
            builder.append(", after_nickname_medal=");
            builder.append(this.after_nickname_medal);
        }

        if (!this.user_card_medal.isEmpty()) {
            builder.append(", user_card_medal=");
            builder.append(this.user_card_medal);
        }

        if (this.user_noble_medal != null) {
            builder.append(", user_noble_medal=");
            builder.append(this.user_noble_medal);
        }

        // Because retCode is always appended first, the text always begins with ", ", which is
        // replaced by the header: ", retCode=0, roomId=r1" becomes "GetHomepageResp{retCode=0,
        // roomId=r1}".
        return builder.replace(0, 2, "GetHomepageResp{").append('}').toString();
    }

    public byte[] toByteArray() {
        // Output follows HomepageRespAdapter.encode: known fields by ascending tag, then the
        // unknown fields.
        return ADAPTER.encode(this);
    }

    public static final GetHomepageResp parseFrom(byte[] data) throws IOException {
        // Decodes one complete message from the whole array; input the reader cannot parse is
        // reported as an IOException.
        return ADAPTER.decode(data);
    }

    public Integer getRetCode() {
        // Getters never return null; each substitutes an empty or default value for an absent
        // field, so use the matching has method to tell an absent field from a default one.
        return this.retCode == null ? DEFAULT_RETCODE : this.retCode;
    }

    public PersonalInfo getPersonalInfo() {
        // When absent, a new default PersonalInfo is built on each call, so repeated calls return
        // different instances.
        return this.personalInfo == null ? (new PersonalInfo.Builder()).build() : this.personalInfo;
    }

    public PersonalData getPersonalData() {
        return this.personalData == null ? (new PersonalData.Builder()).build() : this.personalData;
    }

    public String getViewUrl() {
        return this.viewUrl == null ? "" : this.viewUrl;
    }

    public List<Long> getRankTopThreeListList() {
        // Returns a fresh mutable ArrayList when null, but otherwise the stored immutable list, so
        // callers cannot count on being able to modify the result.
        return this.rank_top_three_list == null ? new ArrayList<>() : this.rank_top_three_list;
    }

    public String getRoomId() {
        return this.roomId == null ? "" : this.roomId;
    }

    public ByteString getRoomInfo() {
        return this.roomInfo == null ? ByteString.of(new byte[0]) : this.roomInfo;
    }

    public List<Medal> getBeforeNicknameMedalList() {
        return this.before_nickname_medal == null ? new ArrayList<>() : this.before_nickname_medal;
    }

    public List<Medal> getAfterNicknameMedalList() {
        return this.after_nickname_medal == null ? new ArrayList<>() : this.after_nickname_medal;
    }

    public List<Medal> getUserCardMedalList() {
        return this.user_card_medal == null ? new ArrayList<>() : this.user_card_medal;
    }

    public Medal getUserNobleMedal() {
        return this.user_noble_medal == null ? (new Medal.Builder()).build() : this.user_noble_medal;
    }

    public boolean hasRetCode() {
        // Presence checks only compare against null; for the list variants an empty list still
        // counts as present, so they do not show whether any element was decoded.
        return this.retCode != null;
    }

    public boolean hasPersonalInfo() {
        return this.personalInfo != null;
    }

    public boolean hasPersonalData() {
        return this.personalData != null;
    }

    public boolean hasViewUrl() {
        return this.viewUrl != null;
    }

    public boolean hasRankTopThreeListList() {
        return this.rank_top_three_list != null;
    }

    public boolean hasRoomId() {
        return this.roomId != null;
    }

    public boolean hasRoomInfo() {
        return this.roomInfo != null;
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

    public boolean hasUserNobleMedal() {
        return this.user_noble_medal != null;
    }

    private static final class HomepageRespAdapter extends ProtoAdapter<GetHomepageResp> {
        public HomepageRespAdapter() {
            // LENGTH_DELIMITED because an embedded message of this type is written as a
            // length-prefixed byte block inside its parent.
            super(FieldEncoding.LENGTH_DELIMITED, GetHomepageResp.class);
        }

        public int encodedSize(GetHomepageResp value) {
            // Must stay in step with encode, using the same tags and adapters; null singular
            // fields and empty lists add 0 bytes. A field added to one method but not the other
            // gives a size that no longer matches the bytes written.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.retCode) + PersonalInfo.ADAPTER.encodedSizeWithTag(2, value.personalInfo) + PersonalData.ADAPTER.encodedSizeWithTag(3, value.personalData) + ProtoAdapter.STRING.encodedSizeWithTag(4, value.viewUrl) + ProtoAdapter.UINT64.asRepeated().encodedSizeWithTag(6, value.rank_top_three_list) + ProtoAdapter.STRING.encodedSizeWithTag(7, value.roomId) + ProtoAdapter.BYTES.encodedSizeWithTag(8, value.roomInfo) + Medal.ADAPTER.asRepeated().encodedSizeWithTag(9, value.before_nickname_medal) + Medal.ADAPTER.asRepeated().encodedSizeWithTag(10, value.after_nickname_medal) + Medal.ADAPTER.asRepeated().encodedSizeWithTag(11, value.user_card_medal) + Medal.ADAPTER.encodedSizeWithTag(13, value.user_noble_medal) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, GetHomepageResp value) throws IOException {
            // Null values are skipped by encodeWithTag, and the asRepeated adapters write one
            // tagged entry per element, so empty lists emit nothing.
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.retCode);
            PersonalInfo.ADAPTER.encodeWithTag(writer, 2, value.personalInfo);
            PersonalData.ADAPTER.encodeWithTag(writer, 3, value.personalData);
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.viewUrl);
            ProtoAdapter.UINT64.asRepeated().encodeWithTag(writer, 6, value.rank_top_three_list);
            ProtoAdapter.STRING.encodeWithTag(writer, 7, value.roomId);
            ProtoAdapter.BYTES.encodeWithTag(writer, 8, value.roomInfo);
            Medal.ADAPTER.asRepeated().encodeWithTag(writer, 9, value.before_nickname_medal);
            Medal.ADAPTER.asRepeated().encodeWithTag(writer, 10, value.after_nickname_medal);
            Medal.ADAPTER.asRepeated().encodeWithTag(writer, 11, value.user_card_medal);
            Medal.ADAPTER.encodeWithTag(writer, 13, value.user_noble_medal);
            // Unknown fields captured during decode are appended unchanged after the known ones,
            // so a round trip keeps tags this class does not model.
            writer.writeBytes(value.unknownFields());
        }

        public GetHomepageResp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be passed back to endMessage so the reader returns
            // to the bounds of the enclosing data.
            long token = reader.beginMessage();

            while(true) {
                int tag = reader.nextTag();
                // -1 marks the end of this message's bytes, and build() then assembles whatever
                // fields were seen.
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                // A singular tag seen twice keeps the last value, while list tags (6, 9, 10, 11)
                // add one element per occurrence to the builder's mutable list.
                switch(tag) {
                    case 1:
                        builder.setRetCode(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.setPersonalInfo(PersonalInfo.ADAPTER.decode(reader));
                        break;
                    case 3:
                        builder.setPersonalData(PersonalData.ADAPTER.decode(reader));
                        break;
                    case 4:
                        builder.setViewUrl(ProtoAdapter.STRING.decode(reader));
                        break;
                    // Tag 5 shares the default branch, so it is stored as an unknown field and
                    // re-emitted by encode rather than decoded into a member.
                    case 5:
                    default:
                        // The raw adapter for the peeked wire type reads the value without
                        // interpreting it, so the unrecognized data can be written back unchanged.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                    case 6:
                        builder.rank_top_three_list.add(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 7:
                        builder.setRoomId(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 8:
                        builder.setRoomInfo(ProtoAdapter.BYTES.decode(reader));
                        break;
                    case 9:
                        builder.before_nickname_medal.add(Medal.ADAPTER.decode(reader));
                        break;
                    case 10:
                        builder.after_nickname_medal.add(Medal.ADAPTER.decode(reader));
                        break;
                    case 11:
                        builder.user_card_medal.add(Medal.ADAPTER.decode(reader));
                        break;
                    case 13:
                        builder.setUserNobleMedal(Medal.ADAPTER.decode(reader));

                }
            }
        }

        public GetHomepageResp redact(GetHomepageResp value) {
            // Works on a builder copy, so value itself is never altered; nested messages and every
            // medal element are replaced by their redacted forms, while retCode, strings, the
            // uint64 list and roomInfo pass through unchanged.
            Builder builder = value.newBuilder();
            if (builder.personalInfo != null) {
                builder.personalInfo = PersonalInfo.ADAPTER.redact(builder.personalInfo);
            }

            if (builder.personalData != null) {
                builder.personalData = PersonalData.ADAPTER.redact(builder.personalData);
            }

            Internal.redactElements(builder.before_nickname_medal, Medal.ADAPTER);
            Internal.redactElements(builder.after_nickname_medal, Medal.ADAPTER);
            Internal.redactElements(builder.user_card_medal, Medal.ADAPTER);
            if (builder.user_noble_medal != null) {
                builder.user_noble_medal = Medal.ADAPTER.redact(builder.user_noble_medal);
            }

            // Unknown fields are dropped because their contents cannot be redacted field by field.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<GetHomepageResp, Builder> {
        public Integer retCode;
        public PersonalInfo personalInfo;
        public PersonalData personalData;
        public String viewUrl;
        /**
         * Lists start empty and mutable so decode can append elements directly with add.
         */
        public List<Long> rank_top_three_list = Internal.newMutableList();
        public String roomId;
        public ByteString roomInfo;
        public List<Medal> before_nickname_medal = Internal.newMutableList();
        public List<Medal> after_nickname_medal = Internal.newMutableList();
        public List<Medal> user_card_medal = Internal.newMutableList();
        public Medal user_noble_medal;

        public Builder() {
        }

        public Builder setRetCode(Integer retCode) {
            this.retCode = retCode;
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

        public Builder setViewUrl(String viewUrl) {
            this.viewUrl = viewUrl;
            return this;
        }

        public Builder addAllRankTopThreeList(List<Long> rank_top_three_list) {
            // Rejects null elements, then stores the caller's list itself instead of appending to
            // it, discarding anything already added; the list is only copied when build() runs.
            Internal.checkElementsNotNull(rank_top_three_list);
            this.rank_top_three_list = rank_top_three_list;
            return this;
        }

        public Builder setRoomId(String roomId) {
            this.roomId = roomId;
            return this;
        }

        public Builder setRoomInfo(ByteString roomInfo) {
            this.roomInfo = roomInfo;
            return this;
        }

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

        public Builder setUserNobleMedal(Medal user_noble_medal) {
            this.user_noble_medal = user_noble_medal;
            return this;
        }

        public GetHomepageResp build() {
            // Each call creates a new message holding immutable copies of the builder's lists, so
            // the builder can be changed or reused afterwards without affecting messages already
            // built.
            return new GetHomepageResp(this.retCode, this.personalInfo, this.personalData, this.viewUrl, this.rank_top_three_list, this.roomId, this.roomInfo, this.before_nickname_medal, this.after_nickname_medal, this.user_card_medal, this.user_noble_medal, super.buildUnknownFields());
        }
    }
}
