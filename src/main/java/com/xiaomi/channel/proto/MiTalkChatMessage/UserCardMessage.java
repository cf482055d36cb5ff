/*
 * Holds an immutable protobuf record of six optional fields (uid, name, icon, corp, age, sex) and
 * converts it to and from wire bytes with the Wire library. The nested adapter writes fields in
 * tag order 1 to 6, then any unknown fields. Its decoder fills a Builder tag by tag and keeps
 * unrecognised tags, so they survive a decode and re-encode round trip. Builder and newBuilder
 * move values between the mutable and immutable forms. Getters substitute defaults for absent
 * fields, while the has methods report presence.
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

public final class UserCardMessage extends Message<UserCardMessage, UserCardMessage.Builder> {
    /**
     * One shared adapter instance; the constructors hand it to the superclass, and toByteArray and
     * parseFrom delegate to it.
     */
    public static final ProtoAdapter<UserCardMessage> ADAPTER = new ProtoAdapter_UserCardMessage();
    /**
     * Returned by the Integer and Long getters when a field is null; the encoder never reads these
     * constants, so an absent field is written as nothing rather than as its default.
     */
    public static final Integer DEFAULT_AGE = 0;
    public static final String DEFAULT_CORP = "";
    public static final String DEFAULT_ICON = "";
    public static final String DEFAULT_NAME = "";
    public static final String DEFAULT_SEX = "";
    public static final Long DEFAULT_UID = 0L;
    private static final long serialVersionUID = 0;

    /**
     * Each tag here must match the number the adapter uses in encodedSize, encode and decode; the
     * fields are declared alphabetically, not by tag. UINT32 decodes into a Java Integer, so a
     * wire value above Integer.MAX_VALUE reads back negative.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 5)
    public final Integer age;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 4)
    public final String corp;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 3)
    public final String icon;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final String name;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 6)
    public final String sex;

    /**
     * UINT64 decodes into a signed Long, so a wire value above Long.MAX_VALUE reads back negative.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 1)
    public final Long uid;

    public UserCardMessage(Long uid, String name, String icon, String corp, Integer age, String sex) {
        this(uid, name, icon, corp, age, sex, ByteString.EMPTY);
    }

    /**
     * A null field means absent. unknownFields carries tags the decoder did not recognise and
     * takes part in equality, hashing and re-encoding.
     */
    public UserCardMessage(Long uid, String name, String icon, String corp, Integer age, String sex, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uid = uid;
        this.name = name;
        this.icon = icon;
        this.corp = corp;
        this.age = age;
        this.sex = sex;
    }

    /**
     * Copies every field and the unknown fields, so a copy that is edited and rebuilt keeps tags
     * this class does not declare.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.uid = this.uid;
        builder.name = this.name;
        builder.icon = this.icon;
        builder.corp = this.corp;
        builder.age = this.age;
        builder.sex = this.sex;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        boolean equal = true;
        if (other == this) {
            return true;
        }
        if (!(other instanceof UserCardMessage)) {
            return false;
        }
        UserCardMessage o = (UserCardMessage) other;
        // Unknown fields are compared along with all six fields using a null-tolerant check, so
        // two messages that differ only in unrecognised tags are unequal.
        if (!(unknownFields().equals(o.unknownFields()) && Internal.equals(this.uid, o.uid) && Internal.equals(this.name, o.name) && Internal.equals(this.icon, o.icon) && Internal.equals(this.corp, o.corp) && Internal.equals(this.age, o.age) && Internal.equals(this.sex, o.sex))) {
            equal = false;
        }
        return equal;
    }

    public int hashCode() {
        // Cached in the hashCode field inherited from Message, where 0 means not yet computed; a
        // result that happens to be 0 is recomputed on each call. A null field adds 0 at its step
        // of result*37 + field hash.
        int result = this.hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (this.uid != null ? this.uid.hashCode() : 0);
            result = result * 37 + (this.name != null ? this.name.hashCode() : 0);
            result = result * 37 + (this.icon != null ? this.icon.hashCode() : 0);
            result = result * 37 + (this.corp != null ? this.corp.hashCode() : 0);
            result = result * 37 + (this.age != null ? this.age.hashCode() : 0);
            result = result * 37 + (this.sex != null ? this.sex.hashCode() : 0);
            this.hashCode = result;
        }
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.uid != null) {
            builder.append(", uid=").append(this.uid);
        }
        if (this.name != null) {
            builder.append(", name=").append(this.name);
        }
        if (this.icon != null) {
            builder.append(", icon=").append(this.icon);
        }
        if (this.corp != null) {
            builder.append(", corp=").append(this.corp);
        }
        if (this.age != null) {
            builder.append(", age=").append(this.age);
        }
        if (this.sex != null) {
            builder.append(", sex=").append(this.sex);
        }
        // Every present field was appended with a leading comma and space, and replacing the first
        // two characters swaps that prefix for the class name. For example, uid=7 and name=Ann
        // give UserCardMessage{uid=7, name=Ann}, and no fields give UserCardMessage{}.
        return builder.replace(0, 2, "UserCardMessage{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    /**
     * Throws IOException on malformed bytes; tags absent from the input leave their fields null.
     */
    public static final UserCardMessage parseFrom(byte[] bb) throws IOException {
        return ADAPTER.decode(bb);
    }

    /**
     * Getters never return null: an absent uid or age yields 0 and an absent string yields "", so
     * only the has methods tell absence from an explicit zero or empty value.
     */
    public Long getUid() {
        if (this.uid == null) {
            return DEFAULT_UID;
        }
        return this.uid;
    }

    public String getName() {
        if (this.name == null) {
            return "";
        }
        return this.name;
    }

    public String getIcon() {
        if (this.icon == null) {
            return "";
        }
        return this.icon;
    }

    public String getCorp() {
        if (this.corp == null) {
            return "";
        }
        return this.corp;
    }

    public Integer getAge() {
        if (this.age == null) {
            return DEFAULT_AGE;
        }
        return this.age;
    }

    public String getSex() {
        if (this.sex == null) {
            return "";
        }
        return this.sex;
    }

    /**
     * Presence is a plain null test on the field.
     */
    public boolean hasUid() {
        return this.uid != null;
    }

    public boolean hasName() {
        return this.name != null;
    }

    public boolean hasIcon() {
        return this.icon != null;
    }

    public boolean hasCorp() {
        return this.corp != null;
    }

    public boolean hasAge() {
        return this.age != null;
    }

    public boolean hasSex() {
        return this.sex != null;
    }

    private static final class ProtoAdapter_UserCardMessage extends ProtoAdapter<UserCardMessage> {
        public ProtoAdapter_UserCardMessage() {
            super(FieldEncoding.LENGTH_DELIMITED, UserCardMessage.class);
        }

        public int encodedSize(UserCardMessage value) {
            // Must equal the byte count encode produces. encodedSizeWithTag gives 0 for a null
            // field, matching encode writing nothing for it, and the raw length of the unknown
            // fields is added.
            return (((((ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uid) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)) + ProtoAdapter.STRING.encodedSizeWithTag(3, value.icon)) + ProtoAdapter.STRING.encodedSizeWithTag(4, value.corp)) + ProtoAdapter.UINT32.encodedSizeWithTag(5, value.age)) + ProtoAdapter.STRING.encodedSizeWithTag(6, value.sex)) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, UserCardMessage value) throws IOException {
            // Writes ascending tags with unknown fields last; a null value emits no bytes.
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uid);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.icon);
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.corp);
            ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.age);
            ProtoAdapter.STRING.encodeWithTag(writer, 6, value.sex);
            writer.writeBytes(value.unknownFields());
        }

        public UserCardMessage decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage and endMessage bound this length-delimited message, and nextTag returns
            // -1 once its end is reached.
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                if (nextTag == -1) {
                    break;
                }
                switch (nextTag) {
                    case 1:
                        // A repeated tag goes through the setter again, so the last occurrence in
                        // the input wins.
                        builder.setUid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        builder.setName(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.setIcon(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 4:
                        builder.setCorp(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 5:
                        builder.setAge(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 6:
                        builder.setSex(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        // Unrecognised tags are stored with their wire encoding, so encode writes
                        // them back out after the known fields.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(nextTag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        public UserCardMessage redact(UserCardMessage value) {
            // Clears only the unknown fields; every declared field is copied unchanged.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable and chainable: fields are public, start null, and build accepts any of them unset.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<UserCardMessage, Builder> {
        public Integer age;
        public String corp;
        public String icon;
        public String name;
        public String sex;
        public Long uid;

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

        public UserCardMessage build() {
            // buildUnknownFields supplies whatever addUnknownField and addUnknownFields collected.
            return new UserCardMessage(this.uid, this.name, this.icon, this.corp, this.age, this.sex, super.buildUnknownFields());
        }
    }
}
