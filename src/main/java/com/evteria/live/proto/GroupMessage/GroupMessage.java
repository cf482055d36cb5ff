/*
 * Defines an immutable protobuf message with nineteen optional scalar fields, tags 1 to 19, and
 * the Wire adapter that reads and writes it. Bytes come in through parseFrom, which calls the
 * adapter's decode; decode fills a Builder tag by tag, and Builder.build calls the full
 * constructor. Bytes go out through toByteArray, which calls the adapter's encode. A null field
 * means the field is absent: the hasX methods report presence, the getX methods substitute a
 * default, and the adapter writes nothing for it. Tags the adapter does not know are kept as
 * unknown fields and written again on encode, so they survive a decode-then-encode round trip.
 */
package com.evteria.live.proto.GroupMessage;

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
 * Instances are built through either constructor or through Builder. Fields are public, final and
 * nullable, and nothing changes them after construction, which is what lets hashCode cache its
 * result.
 */
public final class GroupMessage extends Message<GroupMessage, GroupMessage.Builder> {
    /**
     * One shared codec, used by parseFrom, toByteArray and the superclass. It is created during
     * class initialization, before any instance exists, so the constructors can pass it to super.
     */
    public static final ProtoAdapter<GroupMessage> ADAPTER = new GroupMessageAdapter();

    /**
     * These DEFAULT_ constants are only returned by the matching getters when a field is null.
     * This class never stores them into a field and never writes them to the wire.
     */
    public static final Long DEFAULT_USER_ID = 0L;

    public static final Long DEFAULT_GROUP_ID = 0L;

    public static final Long DEFAULT_CID = 0L;

    public static final Long DEFAULT_TS = 0L;

    public static final Long DEFAULT_SEQ = 0L;

    public static final Integer DEFAULT_TYPE = 0;

    public static final String DEFAULT_BODY = "";

    public static final ByteString DEFAULT_EXT = ByteString.EMPTY;

    public static final Integer DEFAULT_STATUS = 0;

    public static final String DEFAULT_USER_NICK_NAME = "";

    public static final Integer DEFAULT_USER_LEVEL = 0;

    public static final Integer DEFAULT_USER_GENDER = 0;

    public static final String DEFAULT_CERTIFICATION = "";

    public static final Integer DEFAULT_CERTIFICATION_TYPE = 0;

    public static final String DEFAULT_SUPPORT_TXT = "";

    public static final Integer DEFAULT_LEVEL = 0;

    public static final String DEFAULT_HONOR = "";

    public static final Integer DEFAULT_MEDAL_ID = 0;

    public static final String DEFAULT_MEDAL_VALUE = "";

    private static final long serialVersionUID = 0L;

    /**
     * UINT64 is an unsigned 64-bit varint held in a signed Long. Values above Long.MAX_VALUE
     * therefore appear negative: 2^64-1 on the wire reads back as -1L.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long user_id;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long group_id;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long cid;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long ts;

    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long seq;

    /**
     * UINT32 is an unsigned varint held in a signed Integer, so wire values of 2^31 or more show
     * up as negative Integers.
     */
    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer type;

    /**
     * STRING fields travel as length-prefixed UTF-8.
     */
    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String body;

    /**
     * The raw bytes are held in an immutable okio ByteString.
     */
    @WireField(
            tag =8,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString ext;

    @WireField(
            tag = 9,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer status;

    @WireField(
            tag = 10,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String user_nick_name;

    @WireField(
            tag = 11,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer user_level;

    @WireField(
            tag = 12,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer user_gender;

    @WireField(
            tag = 13,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String certification;

    @WireField(
            tag = 14,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer certification_type;

    @WireField(
            tag = 15,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String support_txt;

    @WireField(
            tag = 16,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer level;

    @WireField(
            tag = 17,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String honor;

    @WireField(
            tag = 18,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer medal_id;

    @WireField(
            tag = 19,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String medal_value;

    /**
     * Convenience constructor for messages built in code; it supplies an empty unknown-field set.
     */
    public GroupMessage(Long user_id, Long group_id, Long cid, Long ts, Long seq, Integer type, String body,
                        ByteString ext, Integer status, String user_nick_name, Integer user_level, Integer user_gender,
                        String certification, Integer certification_type, String support_txt, Integer level, String honor,
                        Integer medal_id, String medal_value) {
        this(user_id, group_id, cid, ts, seq, type, body, ext, status, user_nick_name, user_level,
                user_gender, certification, certification_type, support_txt, level, honor, medal_id, medal_value,
                ByteString.EMPTY);
    }

    /**
     * Full constructor, reached through Builder.build and therefore by every decode. It assigns
     * each argument exactly as given, with no null checks and no defaulting, so a null argument
     * stays null and later reads as absent.
     */
    public GroupMessage(Long user_id, Long group_id, Long cid, Long ts, Long seq, Integer type, String body,
                        ByteString ext, Integer status, String user_nick_name, Integer user_level, Integer user_gender,
                        String certification, Integer certification_type, String support_txt, Integer level, String honor,
                        Integer medal_id, String medal_value, ByteString unknownFields) {
        // The superclass keeps the adapter and the unknown fields; unknownFields() returns what is
        // stored here, and encode writes it back out.
        super(ADAPTER, unknownFields);
        this.user_id = user_id;
        this.group_id = group_id;
        this.cid = cid;
        this.ts = ts;
        this.seq = seq;
        this.type = type;
        this.body = body;
        this.ext = ext;
        this.status = status;
        this.user_nick_name = user_nick_name;
        this.user_level = user_level;
        this.user_gender = user_gender;
        this.certification = certification;
        this.certification_type = certification_type;
        this.support_txt = support_txt;
        this.level = level;
        this.honor = honor;
        this.medal_id = medal_id;
        this.medal_value = medal_value;
    }

    /**
     * Decodes one complete message from the whole array. Malformed or truncated input surfaces as
     * an IOException.
     */
    public static final GroupMessage parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.user_id = user_id;
        builder.group_id = group_id;
        builder.cid = cid;
        builder.ts = ts;
        builder.seq = seq;
        builder.type = type;
        builder.body = body;
        builder.ext = ext;
        builder.status = status;
        builder.user_nick_name = user_nick_name;
        builder.user_level = user_level;
        builder.user_gender = user_gender;
        builder.certification = certification;
        builder.certification_type = certification_type;
        builder.support_txt = support_txt;
        builder.level = level;
        builder.honor = honor;
        builder.medal_id = medal_id;
        builder.medal_value = medal_value;
        // Without this step, modifying a copy and rebuilding it would silently lose tags this
        // class does not recognise.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        // Same reference is equal at once. Otherwise the unknown fields are compared first, then
        // each field null-safely through Internal.equals. Presence counts: a null user_id and an
        // explicit 0L are not equal, even though both getters return 0.
        if (other == this) return true;
        if (!(other instanceof GroupMessage)) return false;
        GroupMessage o = (GroupMessage) other;
        return !(!unknownFields().equals(o.unknownFields())
                || !Internal.equals(user_id, o.user_id)
                || !Internal.equals(group_id, o.group_id)
                || !Internal.equals(cid, o.cid)
                || !Internal.equals(ts, o.ts)
                || !Internal.equals(seq, o.seq)
                || !Internal.equals(type, o.type)
                || !Internal.equals(body, o.body)
                || !Internal.equals(ext, o.ext)
                || !Internal.equals(status, o.status)
                || !Internal.equals(user_nick_name, o.user_nick_name)
                || !Internal.equals(user_level, o.user_level)
                || !Internal.equals(user_gender, o.user_gender)
                || !Internal.equals(certification, o.certification)
                || !Internal.equals(certification_type, o.certification_type)
                || !Internal.equals(support_txt, o.support_txt)
                || !Internal.equals(level, o.level)
                || !Internal.equals(honor, o.honor)
                || !Internal.equals(medal_id, o.medal_id)
                || !Internal.equals(medal_value, o.medal_value));
    }

    @Override
    public int hashCode() {
        // The result is cached in the inherited hashCode field, where 0 means not yet computed; a
        // message whose real hash is 0 simply recomputes it on each call. The hash starts from the
        // unknown-field hash, and each field multiplies by 37 and adds its own hash, or 0 if it is
        // null. For example, a running value r with user_id=5 becomes r*37+5, because
        // Long.hashCode(5) is 5.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
            result = result * 37 + (group_id != null ? group_id.hashCode() : 0);
            result = result * 37 + (cid != null ? cid.hashCode() : 0);
            result = result * 37 + (ts != null ? ts.hashCode() : 0);
            result = result * 37 + (seq != null ? seq.hashCode() : 0);
            result = result * 37 + (type != null ? type.hashCode() : 0);
            result = result * 37 + (body != null ? body.hashCode() : 0);
            result = result * 37 + (ext != null ? ext.hashCode() : 0);
            result = result * 37 + (status != null ? status.hashCode() : 0);
            result = result * 37 + (user_nick_name != null ? user_nick_name.hashCode() : 0);
            result = result * 37 + (user_level != null ? user_level.hashCode() : 0);
            result = result * 37 + (user_gender != null ? user_gender.hashCode() : 0);
            result = result * 37 + (certification != null ? certification.hashCode() : 0);
            result = result * 37 + (certification_type != null ? certification_type.hashCode() : 0);
            result = result * 37 + (support_txt != null ? support_txt.hashCode() : 0);
            result = result * 37 + (level != null ? level.hashCode() : 0);
            result = result * 37 + (honor != null ? honor.hashCode() : 0);
            result = result * 37 + (medal_id != null ? medal_id.hashCode() : 0);
            result = result * 37 + (medal_value != null ? medal_value.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override

    public String toString() {
        // Each present field is appended with a leading ", "; replace(0, 2, ...) then swaps the
        // first ", " for "GroupMessage{". For example, with only cid=7 the buffer is ", cid=7" and
        // the result is "GroupMessage{cid=7}". When every field is null the buffer is empty,
        // replace clamps its end to the length 0, and the result is "GroupMessage{}".
        StringBuilder builder = new StringBuilder();
        if (user_id != null) builder.append(", user_id=").append(user_id);
        if (group_id != null) builder.append(", group_id=").append(group_id);
        if (cid != null) builder.append(", cid=").append(cid);
        if (ts != null) builder.append(", ts=").append(ts);
        if (seq != null) builder.append(", seq=").append(seq);
        if (type != null) builder.append(", type=").append(type);
        if (body != null) builder.append(", body=").append(body);
        if (ext != null) builder.append(", ext=").append(ext);
        if (status != null) builder.append(", status=").append(status);
        if (user_nick_name != null) builder.append(", user_nick_name=").append(user_nick_name);
        if (user_level != null) builder.append(", user_level=").append(user_level);
        if (user_gender != null) builder.append(", user_gender=").append(user_gender);
        if (certification != null) builder.append(", certification=").append(certification);
        // Same pattern as the other fields, only split over two lines.
        if (certification_type != null)
            builder.append(", certification_type=").append(certification_type);
        if (support_txt != null) builder.append(", support_txt=").append(support_txt);
        if (level != null) builder.append(", level=").append(level);
        if (honor != null) builder.append(", honor=").append(honor);
        if (medal_id != null) builder.append(", medal_id=").append(medal_id);
        if (medal_value != null) builder.append(", medal_value=").append(medal_value);
        return builder.replace(0, 2, "GroupMessage{").append('}').toString();
    }

    /**
     * Null fields add no bytes, and the unknown fields are appended after the known ones.
     */
    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    /**
     * Getters hide absence behind the defaults; use the matching hasX method to tell a missing
     * field from an explicit zero or empty value. For example, bytes without tag 1 give
     * getUserId()==0 and hasUserId()==false.
     */
    public Long getUserId() {
        return user_id == null ? DEFAULT_USER_ID : user_id;
    }

    public Long getGroupId() {
        return group_id == null ? DEFAULT_GROUP_ID : group_id;
    }

    public Long getCid() {
        return cid == null ? DEFAULT_CID : cid;
    }

    public Long getTs() {
        return ts == null ? DEFAULT_TS : ts;
    }

    public Long getSeq() {
        return seq == null ? DEFAULT_SEQ : seq;
    }

    public Integer getType() {
        return type == null ? DEFAULT_TYPE : type;
    }

    public String getBody() {
        return body == null ? DEFAULT_BODY : body;
    }

    /**
     * Unlike its siblings, this getter returns a fresh empty ByteString from ByteString.of() and
     * not a DEFAULT_ constant; either way the caller sees zero bytes.
     */
    public ByteString getExt() {
        return ext == null ? ByteString.of() : ext;
    }

    public Integer getStatus() {
        return status == null ? DEFAULT_STATUS : status;
    }

    public String getUserNickName() {
        return user_nick_name == null ? DEFAULT_USER_NICK_NAME : user_nick_name;
    }

    public Integer getUserLevel() {
        return user_level == null ? DEFAULT_USER_LEVEL : user_level;
    }

    public Integer getUserGender() {
        return user_gender == null ? DEFAULT_USER_GENDER : user_gender;
    }

    public String getCertification() {
        return certification == null ? DEFAULT_CERTIFICATION : certification;
    }

    public Integer getCertificationType() {
        return certification_type == null ? DEFAULT_CERTIFICATION_TYPE : certification_type;
    }

    public String getSupportTxt() {
        return support_txt == null ? DEFAULT_SUPPORT_TXT : support_txt;
    }

    public Integer getLevel() {
        return level == null ? DEFAULT_LEVEL : level;
    }

    public String getHonor() {
        return honor == null ? DEFAULT_HONOR : honor;
    }

    public Integer getMedalId() {
        return medal_id == null ? DEFAULT_MEDAL_ID : medal_id;
    }

    public String getMedalValue() {
        return medal_value == null ? DEFAULT_MEDAL_VALUE : medal_value;
    }

    /**
     * Presence means only non-null. A field explicitly set to its default value, such as 0 or "",
     * still counts as present, and it is also encoded and decoded back as present.
     */
    public boolean hasUserId() {
        return user_id != null;
    }

    public boolean hasGroupId() {
        return group_id != null;
    }

    public boolean hasCid() {
        return cid != null;
    }

    public boolean hasTs() {
        return ts != null;
    }

    public boolean hasSeq() {
        return seq != null;
    }

    public boolean hasType() {
        return type != null;
    }

    public boolean hasBody() {
        return body != null;
    }

    public boolean hasExt() {
        return ext != null;
    }

    public boolean hasStatus() {
        return status != null;
    }

    public boolean hasUserNickName() {
        return user_nick_name != null;
    }

    public boolean hasUserLevel() {
        return user_level != null;
    }

    public boolean hasUserGender() {
        return user_gender != null;
    }

    public boolean hasCertification() {
        return certification != null;
    }

    public boolean hasCertificationType() {
        return certification_type != null;
    }

    public boolean hasSupportTxt() {
        return support_txt != null;
    }

    public boolean hasLevel() {
        return level != null;
    }

    public boolean hasHonor() {
        return honor != null;
    }

    public boolean hasMedalId() {
        return medal_id != null;
    }

    public boolean hasMedalValue() {
        return medal_value != null;
    }

    /**
     * Declared LENGTH_DELIMITED because a nested message of this type is written as a length
     * prefix followed by its bytes.
     */
    private static final class GroupMessageAdapter extends ProtoAdapter<GroupMessage> {

        public GroupMessageAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, GroupMessage.class);
        }

        @Override
        public int encodedSize(GroupMessage value) {
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.user_id)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.group_id)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.cid)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(4, value.ts)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(5, value.seq)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(6, value.type)
                    + ProtoAdapter.STRING.encodedSizeWithTag(7, value.body)
                    + ProtoAdapter.BYTES.encodedSizeWithTag(8, value.ext)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(9, value.status)
                    + ProtoAdapter.STRING.encodedSizeWithTag(10, value.user_nick_name)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(11, value.user_level)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(12, value.user_gender)
                    + ProtoAdapter.STRING.encodedSizeWithTag(13, value.certification)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(14, value.certification_type)
                    + ProtoAdapter.STRING.encodedSizeWithTag(15, value.support_txt)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(16, value.level)
                    + ProtoAdapter.STRING.encodedSizeWithTag(17, value.honor)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(18, value.medal_id)
                    + ProtoAdapter.STRING.encodedSizeWithTag(19, value.medal_value)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GroupMessage value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.user_id);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.group_id);
            ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.cid);
            ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.ts);
            ProtoAdapter.UINT64.encodeWithTag(writer, 5, value.seq);
            ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.type);
            ProtoAdapter.STRING.encodeWithTag(writer, 7, value.body);
            ProtoAdapter.BYTES.encodeWithTag(writer, 8, value.ext);
            ProtoAdapter.UINT32.encodeWithTag(writer, 9, value.status);
            ProtoAdapter.STRING.encodeWithTag(writer, 10, value.user_nick_name);
            ProtoAdapter.UINT32.encodeWithTag(writer, 11, value.user_level);
            ProtoAdapter.UINT32.encodeWithTag(writer, 12, value.user_gender);
            ProtoAdapter.STRING.encodeWithTag(writer, 13, value.certification);
            ProtoAdapter.UINT32.encodeWithTag(writer, 14, value.certification_type);
            ProtoAdapter.STRING.encodeWithTag(writer, 15, value.support_txt);
            ProtoAdapter.UINT32.encodeWithTag(writer, 16, value.level);
            ProtoAdapter.STRING.encodeWithTag(writer, 17, value.honor);
            ProtoAdapter.UINT32.encodeWithTag(writer, 18, value.medal_id);
            ProtoAdapter.STRING.encodeWithTag(writer, 19, value.medal_value);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GroupMessage decode(ProtoReader reader) throws IOException {
            // beginMessage opens a scope and returns a token that endMessage must receive. nextTag
            // returns -1 once the scope is exhausted. Each known tag overwrites the builder field,
            // so if a tag repeats, the last value wins.
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.setUserId(ProtoAdapter.UINT64.decode(reader)); break;
                    case 2: builder.setGroupId(ProtoAdapter.UINT64.decode(reader)); break;
                    case 3: builder.setCid(ProtoAdapter.UINT64.decode(reader)); break;
                    case 4: builder.setTs(ProtoAdapter.UINT64.decode(reader)); break;
                    case 5: builder.setSeq(ProtoAdapter.UINT64.decode(reader)); break;
                    case 6: builder.setType(ProtoAdapter.UINT32.decode(reader)); break;
                    case 7: builder.setBody(ProtoAdapter.STRING.decode(reader)); break;
                    case 8: builder.setExt(ProtoAdapter.BYTES.decode(reader)); break;
                    case 9: builder.setStatus(ProtoAdapter.UINT32.decode(reader)); break;
                    case 10: builder.setUserNickName(ProtoAdapter.STRING.decode(reader)); break;
                    case 11: builder.setUserLevel(ProtoAdapter.UINT32.decode(reader)); break;
                    case 12: builder.setUserGender(ProtoAdapter.UINT32.decode(reader)); break;
                    case 13: builder.setCertification(ProtoAdapter.STRING.decode(reader)); break;
                    case 14: builder.setCertificationType(ProtoAdapter.UINT32.decode(reader)); break;
                    case 15: builder.setSupportTxt(ProtoAdapter.STRING.decode(reader)); break;
                    case 16: builder.setLevel(ProtoAdapter.UINT32.decode(reader)); break;
                    case 17: builder.setHonor(ProtoAdapter.STRING.decode(reader)); break;
                    case 18: builder.setMedalId(ProtoAdapter.UINT32.decode(reader)); break;
                    case 19: builder.setMedalValue(ProtoAdapter.STRING.decode(reader)); break;
                    // For an unrecognised tag, the wire type is peeked first so the matching raw
                    // adapter can consume exactly that field's bytes. The value is then stored
                    // under its tag, so encode can write it back unchanged.
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding,
                                fieldEncoding.rawProtoAdapter().decode(reader));
                    }
                }
            }
            // Closes the scope opened by beginMessage; it must run only after the loop has
            // consumed every field.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public GroupMessage redact(GroupMessage value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable counterpart of the message, with public fields and chainable setters. It does no
     * validation, so any field may be left null, and build() then produces a message where that
     * field is absent.
     */
    public static final class Builder extends Message.Builder<GroupMessage, Builder> {
        public Long user_id;

        public Long group_id;

        public Long cid;

        public Long ts;

        public Long seq;

        public Integer type;

        public String body;

        public ByteString ext;

        public Integer status;

        public String user_nick_name;

        public Integer user_level;

        public Integer user_gender;

        public String certification;

        public Integer certification_type;

        public String support_txt;

        public Integer level;

        public String honor;

        public Integer medal_id;

        public String medal_value;

        public Builder() {
        }

        /**
         * Each setter stores the value as given, null included, and returns this so that calls can
         * be chained. decode uses these same setters.
         */
        public Builder setUserId(Long user_id) {
            this.user_id = user_id;
            return this;
        }

        public Builder setGroupId(Long group_id) {
            this.group_id = group_id;
            return this;
        }

        public Builder setCid(Long cid) {
            this.cid = cid;
            return this;
        }

        public Builder setTs(Long ts) {
            this.ts = ts;
            return this;
        }

        public Builder setSeq(Long seq) {
            this.seq = seq;
            return this;
        }

        public Builder setType(Integer type) {
            this.type = type;
            return this;
        }

        public Builder setBody(String body) {
            this.body = body;
            return this;
        }

        public Builder setExt(ByteString ext) {
            this.ext = ext;
            return this;
        }

        public Builder setStatus(Integer status) {
            this.status = status;
            return this;
        }

        public Builder setUserNickName(String user_nick_name) {
            this.user_nick_name = user_nick_name;
            return this;
        }

        public Builder setUserLevel(Integer user_level) {
            this.user_level = user_level;
            return this;
        }

        public Builder setUserGender(Integer user_gender) {
            this.user_gender = user_gender;
            return this;
        }

        public Builder setCertification(String certification) {
            this.certification = certification;
            return this;
        }

        public Builder setCertificationType(Integer certification_type) {
            this.certification_type = certification_type;
            return this;
        }

        public Builder setSupportTxt(String support_txt) {
            this.support_txt = support_txt;
            return this;
        }

        public Builder setLevel(Integer level) {
            this.level = level;
            return this;
        }

        public Builder setHonor(String honor) {
            this.honor = honor;
            return this;
        }

        public Builder setMedalId(Integer medal_id) {
            this.medal_id = medal_id;
            return this;
        }

        public Builder setMedalValue(String medal_value) {
            this.medal_value = medal_value;
            return this;
        }

        @Override
        public GroupMessage build() {
            // Passes every field together with the unknown fields collected by addUnknownField or
            // addUnknownFields. The field values are immutable types, so changing the builder
            // after build() does not affect messages it has already produced.
            return new GroupMessage(user_id,group_id,cid,ts,seq,type,body,ext,status,
                    user_nick_name, user_level, user_gender,certification,certification_type,
                    support_txt, level, honor, medal_id, medal_value, super.buildUnknownFields());
        }
    }
}
