/*
 * Holds a two-field protobuf message using the Wire runtime: an int32 level at tag 1 and a string
 * medal_value at tag 2. Instances are immutable, so changes go through newBuilder(), the Builder
 * setters and build(). The nested adapter is the only path between bytes and objects: parseFrom
 * and toByteArray call it, encode writes the known fields and then the stored unknown bytes, and
 * decode fills a Builder tag by tag. A null field means absent; the get methods substitute the
 * DEFAULT_ constants, and the has methods report whether the field is present.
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

public final class GroupMedalInfo extends Message<GroupMedalInfo, GroupMedalInfo.Builder> {
    /**
     * Stateless codec shared by parseFrom, toByteArray and every instance, because each
     * constructor hands it to the Message base class.
     */
    public static final ProtoAdapter<GroupMedalInfo> ADAPTER = new ProtoAdapter_GroupMedalInfo();

    private static final long serialVersionUID = 0L;

    /**
     * Fallbacks returned only by the getters when a field is null; encode reads the raw fields, so
     * these values are never written to the wire by this class.
     */
    public static final Integer DEFAULT_LEVEL = 0;
    public static final String DEFAULT_MEDAL_VALUE = "";

    /**
     * 勋章等级
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer level;

    /**
     * 勋章名
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String medal_value;

    public GroupMedalInfo(Integer level, String medal_value) {
        this(level, medal_value, ByteString.EMPTY);
    }

    /**
     * Keeps unknownFields so bytes from tags this class does not handle survive a decode followed
     * by a re-encode; the two-argument constructor passes ByteString.EMPTY here.
     */
    public GroupMedalInfo(Integer level, String medal_value, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.level = level;
        this.medal_value = medal_value;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.level = level;
        builder.medal_value = medal_value;
        // Unknown fields are carried into the builder so a modified copy still re-encodes them.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GroupMedalInfo)) return false;
        GroupMedalInfo o = (GroupMedalInfo) other;
        // level is compared null-safely, like medal_value, since the required level may still be
        // absent.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(level, o.level)
                && Internal.equals(medal_value, o.medal_value);
    }

    @Override
    public int hashCode() {
        // The result is cached in the inherited hashCode field, where 0 means not yet computed; a
        // message whose hash really is 0 is recomputed on each call, which gives the same answer
        // because every field is final.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (level != null ? level.hashCode() : 0);
            result = result * 37 + (medal_value != null ? medal_value.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // level is appended even when null and prints as level=null; the leading ", " is then
        // replaced by the class prefix, so level 3 with medal_value gold gives
        // GroupMedalInfo{level=3, medal_value=gold}.
        builder.append(", level=").append(level);
        if (medal_value != null) builder.append(", medal_value=").append(medal_value);
        return builder.replace(0, 2, "GroupMedalInfo{").append('}').toString();
    }

    /**
     * 反序列化: 将二进制字节数组反序列化为一个对象
     *
     * @param bytes {@link GroupMedalInfo}对象的二进制序列化字节数组
     */
    public static final GroupMedalInfo parseFrom(byte[] bytes) throws IOException {
        return ADAPTER.decode(bytes);
    }

    /**
     * 序列化: 将对象序列化为一个二进制字节数组
     */
    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public Integer getLevel() {
        // An absent level reads as 0 here, so use hasLevel to tell a missing level from an
        // explicit 0.
        return level == null ? DEFAULT_LEVEL : level;
    }

    public String getMedalValue() {
        return medal_value == null ? DEFAULT_MEDAL_VALUE : medal_value;
    }

    public boolean hasLevel() {
        return level != null;
    }

    public boolean hasMedalValue() {
        return medal_value != null;
    }

    public static final class Builder extends Message.Builder<GroupMedalInfo, Builder> {
        public Integer level;

        public String medal_value;

        public Builder() {
        }

        public Builder setLevel(Integer level) {
            this.level = level;
            return this;
        }

        public Builder setMedalValue(String medal_value) {
            this.medal_value = medal_value;
            return this;
        }

        @Override
        public GroupMedalInfo build() {
            return new GroupMedalInfo(level, medal_value, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GroupMedalInfo extends ProtoAdapter<GroupMedalInfo> {
        public ProtoAdapter_GroupMedalInfo() {
            super(FieldEncoding.LENGTH_DELIMITED, GroupMedalInfo.class);
        }

        /**
         * 计算序列化后的总字节长度
         *
         * @param value 对象的引用
         */
        @Override
        public int encodedSize(GroupMedalInfo value) {
            // A null field adds 0 bytes here and writes nothing in encode, so this sum and encode
            // must list the same fields with the same tags, or length prefixes written for this
            // message will be wrong.
            return ProtoAdapter.INT32.encodedSizeWithTag(1, value.level)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.medal_value)
                    + value.unknownFields().size();
        }

        /**
         * 将属性字段writer到输出流中.
         *
         * @param writer 输出流的writer对象
         * @param value  对象的引用
         */
        @Override
        public void encode(ProtoWriter writer, GroupMedalInfo value) throws IOException {
            ProtoAdapter.INT32.encodeWithTag(writer, 1, value.level);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.medal_value);
            // Unknown fields always follow the known ones, whatever their position was in the
            // decoded input.
            writer.writeBytes(value.unknownFields());
        }

        /**
         * 将输入流中的属性字段 读取依次读取
         *
         * @param reader 输入流的reader对象
         */
        @Override
        public GroupMedalInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message; if a tag appears twice the later
            // value wins, because each case simply calls the setter again.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setLevel(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 2:
                        builder.setMedalValue(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        // Unrecognised tags are read with the raw adapter for their wire type and
                        // kept on the builder so encode can write them back unchanged.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            // Closes the scope opened by beginMessage, using the same token, before the message is
            // built.
            reader.endMessage(token);
            return builder.build();
        }

        /**
         * 对象的属性值copy到新的对象中, 不含未知字段
         * oldValue及其属性引用的对象都不会被更改
         *
         * @param oldValue 输入的需要被拷贝的对象引用
         */
        @Override
        public GroupMedalInfo redact(GroupMedalInfo oldValue) {
            Builder newBuilder = oldValue.newBuilder();
            // Only the unknown fields are dropped; level and medal_value are kept as they are.
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }
}
