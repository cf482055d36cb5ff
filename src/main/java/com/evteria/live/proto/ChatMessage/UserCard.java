/*
 * Defines an immutable protobuf message carrying a user's profile (a numeric uid plus name, icon,
 * corp, age and sex) for the Wire runtime. Instances are built through the nested Builder or the
 * constructors, and turned to and from bytes by the private adapter. Decoding fills a Builder tag
 * by tag and then builds, while newBuilder copies an instance back into a Builder for editing.
 * Each field is optional: null means absent, the has methods report presence, and the getters
 * substitute the DEFAULT constants.
 */
package com.evteria.live.proto.ChatMessage;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class UserCard extends Message<UserCard, UserCard.Builder> {

    /**
     * Shared codec for this type; toByteArray, parseFrom and the Message base class all go through
     * it.
     */
    public static final ProtoAdapter<UserCard> ADAPTER = new UserCardAdapter();

    private static final long serialVersionUID = 0L;

    /**
     * Only the getters return these defaults when a field is null; they are never written to the
     * wire.
     */
    public static final Long DEFAULT_UID = 0L;

    public static final String DEFAULT_NAME = "";

    public static final String DEFAULT_ICON = "";

    public static final String DEFAULT_CORP = "";

    public static final Integer DEFAULT_AGE = 0;

    public static final String DEFAULT_SEX = "";

    /**
     * A null value marks the field as absent, so it is left out when encoding.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long uid;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String name;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String icon;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String corp;

    /**
     * Declared uint32 but held in a signed Integer, so wire values above 2147483647 read back as
     * negative numbers.
     */
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer age;

    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String sex;

    public UserCard(Long uid, String name, String icon, String corp, Integer age, String sex) {
        this(uid, name, icon, corp, age, sex, ByteString.EMPTY);
    }

    /**
     * Performs no validation, so any field may be null; unknownFields keeps tags this class does
     * not recognise.
     */
    public UserCard(Long uid, String name, String icon, String corp, Integer age, String sex, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uid = uid;
        this.name = name;
        this.icon = icon;
        this.corp = corp;
        this.age = age;
        this.sex = sex;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.uid = uid;
        builder.name = name;
        builder.icon = icon;
        builder.corp = corp;
        builder.age = age;
        builder.sex = sex;
        // Carrying the unknown fields over means a decode, edit and re-encode round trip keeps
        // tags this class does not know.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof UserCard)) return false;
        UserCard o = (UserCard) other;
        // Unknown fields take part in equality, and Internal.equals treats two nulls as equal; an
        // absent uid and an explicit 0 are still different.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(uid, o.uid)
                && Internal.equals(name, o.name)
                && Internal.equals(icon, o.icon)
                && Internal.equals(corp, o.corp)
                && Internal.equals(age, o.age)
                && Internal.equals(sex, o.sex);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited field, with 0 meaning not yet computed; a hash that
        // really comes out as 0 is simply recomputed on each call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (uid != null ? uid.hashCode() : 0);
            result = result * 37 + (name != null ? name.hashCode() : 0);
            result = result * 37 + (icon != null ? icon.hashCode() : 0);
            result = result * 37 + (corp != null ? corp.hashCode() : 0);
            result = result * 37 + (age != null ? age.hashCode() : 0);
            result = result * 37 + (sex != null ? sex.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Only present fields are printed, each prefixed with ", ".
        if (uid != null) builder.append(", uid=").append(uid);
        if (name != null) builder.append(", name=").append(name);
        if (icon != null) builder.append(", icon=").append(icon);
        if (corp != null) builder.append(", corp=").append(corp);
        if (age != null) builder.append(", age=").append(age);
        if (sex != null) builder.append(", sex=").append(sex);
        // Replacing the first two characters drops the leading ", ", so uid=5 and name "a" give
        // "UserCard{uid=5, name=a}"; with no fields set the empty builder becomes "UserCard{}".
        return builder.replace(0, 2, "UserCard{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    /**
     * Throws IOException when the bytes are not a valid encoding of this message.
     */
    public static final UserCard parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * Never returns null: an absent uid reads as 0, so use hasUid to tell absent apart from an
     * explicit 0.
     */
    public Long getUid() {
        if (uid == null) {
            return DEFAULT_UID;
        }
        return uid;
    }

    public String getName() {
        if (name == null) {
            return DEFAULT_NAME;
        }
        return name;
    }

    public String getIcon() {
        if (icon == null) {
            return DEFAULT_ICON;
        }
        return icon;
    }

    public String getCorp() {
        if (corp == null) {
            return DEFAULT_CORP;
        }
        return corp;
    }

    public Integer getAge() {
        if (age == null) {
            return DEFAULT_AGE;
        }
        return age;
    }

    public String getSex() {
        if (sex == null) {
            return DEFAULT_SEX;
        }
        return sex;
    }

    /**
     * True even when the value equals the default, for example a uid explicitly set to 0.
     */
    public boolean hasUid() {
        return uid != null;
    }

    public boolean hasName() {
        return name != null;
    }

    public boolean hasIcon() {
        return icon != null;
    }

    public boolean hasCorp() {
        return corp != null;
    }

    public boolean hasAge() {
        return age != null;
    }

    public boolean hasSex() {
        return sex != null;
    }

    /**
     * Mutable and chainable; its fields are public, so they can also be assigned directly, as
     * newBuilder does.
     */
    public static final class Builder extends Message.Builder<UserCard, Builder> {

        public Long uid;

        public String name;

        public String icon;

        public String corp;

        public Integer age;

        public String sex;

        public Builder setUid(Long uid) {
            this.uid = uid;
            return this;
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setIcon(String icon) {
            this.icon = icon;
            return this;
        }

        public Builder setCorp(String corp) {
            this.corp = corp;
            return this;
        }

        public Builder setAge(Integer age) {
            this.age = age;
            return this;
        }

        public Builder setSex(String sex) {
            this.sex = sex;
            return this;
        }

        @Override
        public UserCard build() {
            // No required-field check is made, so a Builder with nothing set still builds an empty
            // card.
            return new UserCard(uid, name, icon, corp, age, sex, super.buildUnknownFields());
        }
    }

    private static final class UserCardAdapter extends ProtoAdapter<UserCard> {
        public UserCardAdapter() {
            // Length-delimited is the wire type used when this message is nested inside another.
            super(FieldEncoding.LENGTH_DELIMITED, UserCard.class);
        }

        @Override
        public int encodedSize(UserCard value) {
            // Must stay in step with encode field by field; null fields add 0 bytes, and the raw
            // unknown-field bytes are counted as well.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uid)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
                    + ProtoAdapter.STRING.encodedSizeWithTag(3, value.icon)
                    + ProtoAdapter.STRING.encodedSizeWithTag(4, value.corp)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(5, value.age)
                    + ProtoAdapter.STRING.encodedSizeWithTag(6, value.sex)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, UserCard value) throws IOException {
            // Null fields are skipped, but explicit zero or empty values are written, which keeps
            // presence intact across a round trip.
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uid);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.icon);
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.corp);
            ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.age);
            ProtoAdapter.STRING.encodeWithTag(writer, 6, value.sex);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public UserCard decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token has to be handed back to endMessage so the reader returns to the enclosing
            // message's bounds.
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message; if a tag repeats, the later value
            // replaces the earlier one through the setter.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.setUid(ProtoAdapter.UINT64.decode(reader)); break;
                    case 2: builder.setName(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.setIcon(ProtoAdapter.STRING.decode(reader)); break;
                    case 4: builder.setCorp(ProtoAdapter.STRING.decode(reader)); break;
                    case 5: builder.setAge(ProtoAdapter.UINT32.decode(reader)); break;
                    case 6: builder.setSex(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        // Unrecognised tags are read with their own wire encoding and kept, so
                        // encode writes them back out unchanged.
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
        public UserCard redact(UserCard value) {
            // Only the unknown fields are removed; every declared field is kept.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
