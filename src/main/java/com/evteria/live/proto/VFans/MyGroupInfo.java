/*
 * Holds one record as an immutable Wire protobuf message: a required unsigned 64-bit zuid plus six
 * optional fields (group_name, create_time, charm_exp, charm_title, ranking and charm_level). A
 * Builder collects values and build freezes them together with any unknown fields, while
 * newBuilder goes the other way. The nested adapter computes the size, writes tags 1 to 7 in order
 * followed by the unknown fields, and on decode fills a Builder tag by tag. Optional fields
 * missing on the wire stay null, so each get method returns a fixed default and each has method
 * reports whether the value was present.
 */
package com.evteria.live.proto.VFans;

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
 * The fan group the user owns, as listed in a group-list page.
 */
public final class MyGroupInfo extends Message<MyGroupInfo, MyGroupInfo.Builder> {
    public static final ProtoAdapter<MyGroupInfo> ADAPTER = new ProtoAdapter_MyGroupInfo();

    public static final Long DEFAULT_ZUID = 0L;

    public static final String DEFAULT_GROUP_NAME = "";

    public static final Long DEFAULT_CREATE_TIME = 0L;

    public static final Integer DEFAULT_CHARM_EXP = 0;

    public static final String DEFAULT_CHARM_TITLE = "";

    public static final Integer DEFAULT_RANKING = 0;

    public static final Integer DEFAULT_CHARM_LEVEL = 0;

    private static final long serialVersionUID = 0L;

    /**
     * Only zuid is labeled required. equals and hashCode call zuid's own methods, so they expect a
     * non-null zuid, while every optional field is null-checked.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long zuid;

    /**
     * Optional field: when it is null the adapter writes nothing for tag 2, and getGroupName
     * returns the empty string.
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String group_name;

    /**
     * A UINT64 held in a signed Long, so a wire value above Long.MAX_VALUE reads back as a
     * negative number.
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long create_time;

    /**
     * INT32 uses plain varints, so a negative value costs ten bytes. charm_exp = -1 encodes as one
     * key byte plus ten, 11 bytes in all, while charm_exp = 5 takes 2.
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer charm_exp;

    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String charm_title;

    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer ranking;

    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer charm_level;

    public MyGroupInfo(Long zuid, String group_name, Long create_time, Integer charm_exp, String charm_title, Integer ranking, Integer charm_level) {
        this(zuid, group_name, create_time, charm_exp, charm_title, ranking, charm_level, ByteString.EMPTY);
    }

    /**
     * Main constructor; it stores every value as given, with no range check and no required-field
     * check.
     */
    public MyGroupInfo(Long zuid, String group_name, Long create_time, Integer charm_exp, String charm_title, Integer ranking, Integer charm_level, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.zuid = zuid;
        this.group_name = group_name;
        this.create_time = create_time;
        this.charm_exp = charm_exp;
        this.charm_title = charm_title;
        this.ranking = ranking;
        this.charm_level = charm_level;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.zuid = zuid;
        builder.group_name = group_name;
        builder.create_time = create_time;
        builder.charm_exp = charm_exp;
        builder.charm_title = charm_title;
        builder.ranking = ranking;
        builder.charm_level = charm_level;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof MyGroupInfo)) return false;
        MyGroupInfo o = (MyGroupInfo) other;
        // unknownFields are compared first, then each field in tag order; optional fields go
        // through Internal.equals, so two nulls count as equal.
        return unknownFields().equals(o.unknownFields())
                && zuid.equals(o.zuid)
                && Internal.equals(group_name, o.group_name)
                && Internal.equals(create_time, o.create_time)
                && Internal.equals(charm_exp, o.charm_exp)
                && Internal.equals(charm_title, o.charm_title)
                && Internal.equals(ranking, o.ranking)
                && Internal.equals(charm_level, o.charm_level);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each step multiplies by 37 before adding the next field, so field order affects the
            // result; a null optional field adds 0.
            result = result * 37 + zuid.hashCode();
            result = result * 37 + (group_name != null ? group_name.hashCode() : 0);
            result = result * 37 + (create_time != null ? create_time.hashCode() : 0);
            result = result * 37 + (charm_exp != null ? charm_exp.hashCode() : 0);
            result = result * 37 + (charm_title != null ? charm_title.hashCode() : 0);
            result = result * 37 + (ranking != null ? ranking.hashCode() : 0);
            result = result * 37 + (charm_level != null ? charm_level.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", zuid=").append(zuid);
        // Optional fields are printed only when set, so a message holding only zuid=9 prints
        // MyGroupInfo{zuid=9}.
        if (group_name != null) builder.append(", group_name=").append(group_name);
        if (create_time != null) builder.append(", create_time=").append(create_time);
        if (charm_exp != null) builder.append(", charm_exp=").append(charm_exp);
        if (charm_title != null) builder.append(", charm_title=").append(charm_title);
        if (ranking != null) builder.append(", ranking=").append(ranking);
        if (charm_level != null) builder.append(", charm_level=").append(charm_level);
        return builder.replace(0, 2, "MyGroupInfo{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final MyGroupInfo parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * Falls back to 0 when zuid is null, which can happen because build does not enforce the
     * required label.
     */
    public Long getZuid() {
        return zuid == null ? DEFAULT_ZUID : zuid;
    }

    /**
     * This getter and those below map null to their DEFAULT_ constants, so an absent field reads
     * the same as one sent with its default value; the matching has method tells the two apart.
     */
    public String getGroupName() {
        return group_name == null ? DEFAULT_GROUP_NAME : group_name;
    }

    public Long getCreateTime() {
        return create_time == null ? DEFAULT_CREATE_TIME : create_time;
    }

    public Integer getCharmExp() {
        return charm_exp == null ? DEFAULT_CHARM_EXP : charm_exp;
    }

    public String getCharmTitle() {
        return charm_title == null ? DEFAULT_CHARM_TITLE : charm_title;
    }

    public Integer getRanking() {
        return ranking == null ? DEFAULT_RANKING : ranking;
    }

    public Integer getCharmLevel() {
        return charm_level == null ? DEFAULT_CHARM_LEVEL : charm_level;
    }

    /**
     * True only when zuid was set through a constructor or builder, or read from the wire.
     */
    public boolean hasZuid() {
        return zuid != null;
    }

    public boolean hasGroupName() {
        return group_name != null;
    }

    public boolean hasCreateTime() {
        return create_time != null;
    }

    public boolean hasCharmExp() {
        return charm_exp != null;
    }

    public boolean hasCharmTitle() {
        return charm_title != null;
    }

    public boolean hasRanking() {
        return ranking != null;
    }

    public boolean hasCharmLevel() {
        return charm_level != null;
    }

    /**
     * Mutable counterpart with public fields. newBuilder fills them directly, decode fills them
     * through the setters, and each setter returns this so calls can be chained.
     */
    public static final class Builder extends Message.Builder<MyGroupInfo, Builder> {
        public Long zuid;

        public String group_name;

        public Long create_time;

        public Integer charm_exp;

        public String charm_title;

        public Integer ranking;

        public Integer charm_level;

        public Builder() {
        }

        public Builder setZuid(Long zuid) {
            this.zuid = zuid;
            return this;
        }

        public Builder setGroupName(String group_name) {
            this.group_name = group_name;
            return this;
        }

        public Builder setCreateTime(Long create_time) {
            this.create_time = create_time;
            return this;
        }

        public Builder setCharmExp(Integer charm_exp) {
            this.charm_exp = charm_exp;
            return this;
        }

        public Builder setCharmTitle(String charm_title) {
            this.charm_title = charm_title;
            return this;
        }

        public Builder setRanking(Integer ranking) {
            this.ranking = ranking;
            return this;
        }

        public Builder setCharmLevel(Integer charm_level) {
            this.charm_level = charm_level;
            return this;
        }

        @Override
        public MyGroupInfo build() {
            // Unknown fields gathered through addUnknownField or addUnknownFields are frozen into
            // a ByteString here.
            return new MyGroupInfo(zuid, group_name, create_time, charm_exp, charm_title, ranking, charm_level, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_MyGroupInfo extends ProtoAdapter<MyGroupInfo> {
        ProtoAdapter_MyGroupInfo() {
            super(FieldEncoding.LENGTH_DELIMITED, MyGroupInfo.class);
        }

        @Override
        public int encodedSize(MyGroupInfo value) {
            // Must agree byte for byte with encode. With only zuid=1 and group_name="abc", tag 1
            // takes 2 bytes and tag 2 takes 5 (key, length and three characters), 7 bytes in all.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.zuid)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.group_name)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.create_time)
                    + ProtoAdapter.INT32.encodedSizeWithTag(4, value.charm_exp)
                    + ProtoAdapter.STRING.encodedSizeWithTag(5, value.charm_title)
                    + ProtoAdapter.INT32.encodedSizeWithTag(6, value.ranking)
                    + ProtoAdapter.INT32.encodedSizeWithTag(7, value.charm_level)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, MyGroupInfo value) throws IOException {
            // Fields are written in tag order and null values are skipped by the adapter; unknown
            // fields always go last, after all known ones.
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.zuid);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.group_name);
            ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.create_time);
            ProtoAdapter.INT32.encodeWithTag(writer, 4, value.charm_exp);
            ProtoAdapter.STRING.encodeWithTag(writer, 5, value.charm_title);
            ProtoAdapter.INT32.encodeWithTag(writer, 6, value.ranking);
            ProtoAdapter.INT32.encodeWithTag(writer, 7, value.charm_level);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public MyGroupInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Fields may arrive in any order, and a repeated tag replaces the earlier value
            // because each case simply calls the setter.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setZuid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        builder.setGroupName(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.setCreateTime(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 4:
                        builder.setCharmExp(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 5:
                        builder.setCharmTitle(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 6:
                        builder.setRanking(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 7:
                        builder.setCharmLevel(ProtoAdapter.INT32.decode(reader));
                        break;
                    // Any tag outside 1 to 7 is read according to its wire type and kept, so
                    // fields this class does not define survive a decode and re-encode.
                    default: {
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
        public MyGroupInfo redact(MyGroupInfo value) {
            // Copies through newBuilder, then drops only the unknown fields, since none of the
            // seven fields is marked redacted.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
