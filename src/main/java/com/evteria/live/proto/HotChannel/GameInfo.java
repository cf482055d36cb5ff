/*
 * Wire protobuf message with six optional fields, five strings and one unsigned 32-bit integer,
 * each held as null when absent. The nested adapter turns bytes into a message and back: decode
 * fills a Builder one tag at a time and then calls build, while encode and encodedSize walk the
 * fields in tag order. toByteArray and parseFrom only delegate to that adapter. The getters hide
 * absence behind the DEFAULT_ constants and the has methods expose it. Tags this class does not
 * know are kept as raw bytes in unknownFields, so they take part in equals, hashCode and
 * re-encoding.
 */
package com.evteria.live.proto.HotChannel;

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
 * The game a game channel page is about: name, images, jump scheme, description and grade.
 */
public final class GameInfo extends Message<GameInfo, GameInfo.Builder> {
    /**
     * The constructor hands this single shared adapter to the Message superclass, and toByteArray
     * and parseFrom use the same instance.
     */
    public static final ProtoAdapter<GameInfo> ADAPTER = new ProtoAdapter_GameInfo();

    /**
     * The getters return these constants when a field is null. encode never writes them, so a
     * field that was absent is still absent after a re-encode.
     */
    public static final String DEFAULT_NAME = "";

    public static final String DEFAULT_BGIMGURL = "";

    public static final String DEFAULT_ICONURL = "";

    public static final String DEFAULT_JUMPSCHEMEURI = "";

    public static final String DEFAULT_DESC = "";

    public static final Integer DEFAULT_GRADE = 0;

    private static final long serialVersionUID = 0L;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String name;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String bgImgUrl;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String iconUrl;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String jumpSchemeUri;

    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String desc;

    /**
     * The wire type is unsigned but the Java type is a signed Integer. A wire value of 4294967295
     * reads back as -1, and any value above 2147483647 comes out negative.
     */
    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer grade;

    /**
     * This constructor is for messages that carry no unrecognised tags.
     */
    public GameInfo(String name, String bgImgUrl, String iconUrl, String jumpSchemeUri, String desc, Integer grade) {
        this(name, bgImgUrl, iconUrl, jumpSchemeUri, desc, grade, ByteString.EMPTY);
    }

    /**
     * Nothing is checked here and any field may be null, which means absent. The unknownFields
     * bytes are written back unchanged at the end of encode.
     */
    public GameInfo(String name, String bgImgUrl, String iconUrl, String jumpSchemeUri, String desc, Integer grade, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.name = name;
        this.bgImgUrl = bgImgUrl;
        this.iconUrl = iconUrl;
        this.jumpSchemeUri = jumpSchemeUri;
        this.desc = desc;
        this.grade = grade;
    }

    @Override
    public Builder newBuilder() {
        // Every field and the unknown bytes are copied, so calling build on an unchanged builder
        // gives a message equal to this one.
        Builder builder = new Builder();
        builder.name = name;
        builder.bgImgUrl = bgImgUrl;
        builder.iconUrl = iconUrl;
        builder.jumpSchemeUri = jumpSchemeUri;
        builder.desc = desc;
        builder.grade = grade;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GameInfo)) return false;
        GameInfo o = (GameInfo) other;
        // The unknown bytes are compared too, so two messages with the same six fields but
        // different unrecognised tags are not equal. Internal.equals treats two nulls as equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(name, o.name)
                && Internal.equals(bgImgUrl, o.bgImgUrl)
                && Internal.equals(iconUrl, o.iconUrl)
                && Internal.equals(jumpSchemeUri, o.jumpSchemeUri)
                && Internal.equals(desc, o.desc)
                && Internal.equals(grade, o.grade);
    }

    @Override
    public int hashCode() {
        // 0 means "not computed yet"; every field is final, so the cached value stays valid.
        int result = super.hashCode;
        if (result == 0) {
            // The fields are folded in the same order as equals, starting from the hash of the
            // unknown bytes. Each step multiplies by 37 and adds the field's hash, and a null
            // field adds 0. If the total happens to be 0, it is recomputed on every call.
            result = unknownFields().hashCode();
            result = result * 37 + (name != null ? name.hashCode() : 0);
            result = result * 37 + (bgImgUrl != null ? bgImgUrl.hashCode() : 0);
            result = result * 37 + (iconUrl != null ? iconUrl.hashCode() : 0);
            result = result * 37 + (jumpSchemeUri != null ? jumpSchemeUri.hashCode() : 0);
            result = result * 37 + (desc != null ? desc.hashCode() : 0);
            result = result * 37 + (grade != null ? grade.hashCode() : 0);
            super.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // Each present field is prefixed with ", ", and replace then swaps the first two
        // characters for the type name. For example, name "A" with grade 3 builds ", name=A,
        // grade=3" and returns "GameInfo{name=A, grade=3}". When every field is null, the empty
        // builder yields "GameInfo{}".
        StringBuilder builder = new StringBuilder();
        if (name != null) builder.append(", name=").append(name);
        if (bgImgUrl != null) builder.append(", bgImgUrl=").append(bgImgUrl);
        if (iconUrl != null) builder.append(", iconUrl=").append(iconUrl);
        if (jumpSchemeUri != null) builder.append(", jumpSchemeUri=").append(jumpSchemeUri);
        if (desc != null) builder.append(", desc=").append(desc);
        if (grade != null) builder.append(", grade=").append(grade);
        return builder.replace(0, 2, "GameInfo{").append('}').toString();
    }

    public byte[] toByteArray() {
        return GameInfo.ADAPTER.encode(this);
    }

    /**
     * Malformed input raises IOException. Tags missing from the bytes leave their fields null, not
     * set to defaults.
     */
    public static final GameInfo parseFrom(byte[] data) throws IOException {
        return GameInfo.ADAPTER.decode(data);
    }

    /**
     * A null field yields its default here. Callers who need to tell "unset" apart from "set to
     * empty" must use the matching has method.
     */
    public String getName() {
        if (this.name == null) {
            return DEFAULT_NAME;
        }
        return this.name;
    }

    public String getBgImgUrl() {
        if (this.bgImgUrl == null) {
            return DEFAULT_BGIMGURL;
        }
        return this.bgImgUrl;
    }

    public String getIconUrl() {
        if (this.iconUrl == null) {
            return DEFAULT_ICONURL;
        }
        return this.iconUrl;
    }

    public String getJumpSchemeUri() {
        if (this.jumpSchemeUri == null) {
            return DEFAULT_JUMPSCHEMEURI;
        }
        return this.jumpSchemeUri;
    }

    public String getDesc() {
        if (this.desc == null) {
            return DEFAULT_DESC;
        }
        return this.desc;
    }

    /**
     * A grade absent from the wire and a grade decoded as 0 both return 0 here. Only hasGrade
     * tells them apart: it is false for the first and true for the second.
     */
    public Integer getGrade() {
        if (this.grade == null) {
            return DEFAULT_GRADE;
        }
        return this.grade;
    }

    /**
     * Each has method is a plain null test, so it is true even when the value equals the default.
     */
    public boolean hasName() {
        return this.name != null;
    }

    public boolean hasBgImgUrl() {
        return this.bgImgUrl != null;
    }

    public boolean hasIconUrl() {
        return this.iconUrl != null;
    }

    public boolean hasJumpSchemeUri() {
        return this.jumpSchemeUri != null;
    }

    public boolean hasDesc() {
        return this.desc != null;
    }

    public boolean hasGrade() {
        return this.grade != null;
    }

    /**
     * The fields are public and start null, and each setter returns this for chaining. build can
     * be called more than once, and each call makes a new message from the current values.
     */
    public static final class Builder extends Message.Builder<GameInfo, Builder> {
        public String name;

        public String bgImgUrl;

        public String iconUrl;

        public String jumpSchemeUri;

        public String desc;

        public Integer grade;

        public Builder() {
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setBgImgUrl(String bgImgUrl) {
            this.bgImgUrl = bgImgUrl;
            return this;
        }

        public Builder setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
            return this;
        }

        public Builder setJumpSchemeUri(String jumpSchemeUri) {
            this.jumpSchemeUri = jumpSchemeUri;
            return this;
        }

        public Builder setDesc(String desc) {
            this.desc = desc;
            return this;
        }

        public Builder setGrade(Integer grade) {
            this.grade = grade;
            return this;
        }

        @Override
        public GameInfo build() {
            // buildUnknownFields supplies the tags collected by addUnknownField during decode, or
            // the bytes copied in by newBuilder.
            return new GameInfo(name, bgImgUrl, iconUrl, jumpSchemeUri, desc, grade, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GameInfo extends ProtoAdapter<GameInfo> {
        ProtoAdapter_GameInfo() {
            // The encoding is LENGTH_DELIMITED because a message nested in another is written as a
            // length-prefixed blob.
            super(FieldEncoding.LENGTH_DELIMITED, GameInfo.class);
        }

        @Override
        public int encodedSize(GameInfo value) {
            // encodedSize must agree byte for byte with encode. A null field adds 0. For example,
            // name "ab" costs 1 key byte, 1 length byte and 2 data bytes, which is 4. A grade of
            // 300 costs 1 key byte plus a 2-byte varint, which is 3.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.bgImgUrl)
                    + ProtoAdapter.STRING.encodedSizeWithTag(3, value.iconUrl)
                    + ProtoAdapter.STRING.encodedSizeWithTag(4, value.jumpSchemeUri)
                    + ProtoAdapter.STRING.encodedSizeWithTag(5, value.desc)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(6, value.grade)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GameInfo value) throws IOException {
            // Fields are written in ascending tag order and null ones are skipped. The raw unknown
            // bytes go last, exactly as they were read.
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.bgImgUrl);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.iconUrl);
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.jumpSchemeUri);
            ProtoAdapter.STRING.encodeWithTag(writer, 5, value.desc);
            ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.grade);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GameInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be passed to endMessage so the reader can check
            // that the whole message was consumed.
            long token = reader.beginMessage();
            // nextTag returns -1 when the message ends. If a tag repeats, the setter runs again
            // and the last value wins.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setName(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.setBgImgUrl(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.setIconUrl(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 4:
                        builder.setJumpSchemeUri(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 5:
                        builder.setDesc(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 6:
                        builder.setGrade(ProtoAdapter.UINT32.decode(reader));
                        break;
                    default:
                        // Unknown tags are kept so that they survive a re-encode.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // The raw adapter reads the value by wire type alone, such as a varint, a
                        // fixed-width number or length-prefixed bytes, without knowing what it
                        // means.
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public GameInfo redact(GameInfo value) {
            // No field in this message is marked for redaction, so only the unknown bytes are
            // dropped and all six known fields pass through unchanged.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
