/*
 * Holds an immutable request message of nine scalar fields and converts it to and from protobuf
 * bytes through the Wire library. Callers either pass values to a constructor or fill a Builder
 * and call build. Decoding runs the other way: the nested adapter reads tags into a fresh Builder
 * and builds from it. Encoding writes the set fields in tag order 1 to 9 and then the preserved
 * unknown bytes, so decoding and re-encoding keeps tags this class has no field for. Null marks an
 * absent field; the get methods substitute the DEFAULT constants and the has methods report
 * presence.
 */
package com.evteria.live.proto.Game;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class GameLiveResquest extends Message<GameLiveResquest, GameLiveResquest.Builder> {
    /**
     * Single shared adapter; the constructors hand it to the Message base, and toByteArray and
     * parseFrom both go through it.
     */
    public static final ProtoAdapter<GameLiveResquest> ADAPTER = new GameLiveResquestAdapter();

    /**
     * These defaults are only returned by the getters when a field is null; encode and encodedSize
     * read the raw fields, so a default is never written to the wire.
     */
    public static final Long DEFAULT_TIMESTAMP = 0L;

    public static final Integer DEFAULT_VERSIONCODE = 0;

    public static final Integer DEFAULT_PAGE = 0;

    public static final Integer DEFAULT_PAGESIZE = 0;

    public static final String DEFAULT_PLATFORM = "";

    public static final String DEFAULT_SUBJECTID = "";

    public static final String DEFAULT_CATEGORYID = "";

    public static final String DEFAULT_CO = "";

    public static final String DEFAULT_LA = "";

    private static final long serialVersionUID = 0L;

    /**
     * Tags 1 to 3 are labelled REQUIRED, yet neither build nor the constructors check them, so
     * they can still be null, and the Wire adapters then write nothing for them.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED
    )
    public final String platform;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#INT64",
            label = WireField.Label.REQUIRED
    )
    public final Long timestamp;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer versionCode;

    /**
     * Tags 4 to 9 carry no label; null means the value was not set or not present in the decoded
     * bytes.
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer page;

    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer pageSize;

    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String subjectId;

    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String categoryId;

    @WireField(
            tag = 8,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String co;

    @WireField(
            tag = 9,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String la;

    /**
     * For messages made in code, which start with no unknown fields to carry.
     */
    public GameLiveResquest(String platform, Long timestamp, Integer versionCode, Integer page, Integer pageSize, String subjectId, String categoryId, String co, String la) {
        this(platform, timestamp, versionCode, page, pageSize, subjectId, categoryId, co, la, ByteString.EMPTY);
    }

    /**
     * Stores each reference as given, with no copying or checks; the decoder reaches here through
     * Builder.build with whatever unknown fields it collected.
     */
    public GameLiveResquest(String platform, Long timestamp, Integer versionCode, Integer page, Integer pageSize, String subjectId, String categoryId, String co, String la, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.platform = platform;
        this.timestamp = timestamp;
        this.versionCode = versionCode;
        this.page = page;
        this.pageSize = pageSize;
        this.subjectId = subjectId;
        this.categoryId = categoryId;
        this.co = co;
        this.la = la;
    }

    /**
     * Copies every field and the unknown bytes into a new Builder, so a caller can change one
     * value and build a modified copy while this instance stays as it is.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.platform = platform;
        builder.timestamp = timestamp;
        builder.versionCode = versionCode;
        builder.page = page;
        builder.pageSize = pageSize;
        builder.subjectId = subjectId;
        builder.categoryId = categoryId;
        builder.co = co;
        builder.la = la;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GameLiveResquest)) return false;
        GameLiveResquest o = (GameLiveResquest) other;
        // Unknown fields take part in equality, so two messages with the same known fields but
        // different unknown tags are not equal. Every field is compared through Internal.equals,
        // which tolerates null.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(platform, o.platform)
                && Internal.equals(timestamp, o.timestamp)
                && Internal.equals(versionCode, o.versionCode)
                && Internal.equals(page, o.page)
                && Internal.equals(pageSize, o.pageSize)
                && Internal.equals(subjectId, o.subjectId)
                && Internal.equals(categoryId, o.categoryId)
                && Internal.equals(co, o.co)
                && Internal.equals(la, o.la);
    }

    @Override
    public int hashCode() {
        // The result is cached in the hashCode field inherited from Message, which is safe because
        // every field is final; 0 means not yet computed, so a message whose hash really is 0 is
        // recomputed on each call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each step multiplies by 37 and adds the next field's hash, null counting as 0; for
            // example, with an unknown-fields hash of 0 and platform hashing to 97, the result
            // after this line is 0 * 37 + 97 = 97.
            result = result * 37 + (platform != null ? platform.hashCode() : 0);
            result = result * 37 + (timestamp != null ? timestamp.hashCode() : 0);
            result = result * 37 + (versionCode != null ? versionCode.hashCode() : 0);
            result = result * 37 + (page != null ? page.hashCode() : 0);
            result = result * 37 + (pageSize != null ? pageSize.hashCode() : 0);
            result = result * 37 + (subjectId != null ? subjectId.hashCode() : 0);
            result = result * 37 + (categoryId != null ? categoryId.hashCode() : 0);
            result = result * 37 + (co != null ? co.hashCode() : 0);
            result = result * 37 + (la != null ? la.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Every part starts with a ", " separator; the replace at the end swaps the leading two
        // characters for the class name and brace, so platform "a", timestamp 5 and versionCode 1
        // print as GameLiveResquest{platform=a, timestamp=5, versionCode=1}.
        builder.append(", platform=").append(platform);
        builder.append(", timestamp=").append(timestamp);
        builder.append(", versionCode=").append(versionCode);
        // The three REQUIRED fields are always printed, showing "null" when unset, while the
        // optional ones appear only when present.
        if (page != null) builder.append(", page=").append(page);
        if (pageSize != null) builder.append(", pageSize=").append(pageSize);
        if (subjectId != null) builder.append(", subjectId=").append(subjectId);
        if (categoryId != null) builder.append(", categoryId=").append(categoryId);
        if (co != null) builder.append(", co=").append(co);
        if (la != null) builder.append(", la=").append(la);
        return builder.replace(0, 2, "GameLiveResquest{").append('}').toString();
    }

    /**
     * Delegates to the adapter, which sizes the output with encodedSize and then writes it with
     * encode.
     */
    public byte[] toByteArray() {
        return GameLiveResquest.ADAPTER.encode(this);
    }

    /**
     * Throws IOException when the bytes are not a well-formed message; unknown tags do not fail
     * and are kept.
     */
    public static final GameLiveResquest parseFrom(byte[] data) throws IOException {
        return GameLiveResquest.ADAPTER.decode(data);
    }

    /**
     * Each getter returns the matching DEFAULT constant when the field is null, so callers never
     * see null but also cannot tell an unset field from one set to the default value.
     */
    public String getPlatform() {
        if (platform == null) {
            return DEFAULT_PLATFORM;
        }
        return platform;
    }

    public Long getTimestamp() {
        if (timestamp == null) {
            return DEFAULT_TIMESTAMP;
        }
        return timestamp;
    }

    public Integer getVersionCode() {
        if (versionCode == null) {
            return DEFAULT_VERSIONCODE;
        }
        return versionCode;
    }

    public Integer getPage() {
        if (page == null) {
            return DEFAULT_PAGE;
        }
        return page;
    }

    public Integer getPageSize() {
        if (pageSize == null) {
            return DEFAULT_PAGESIZE;
        }
        return pageSize;
    }

    public String getSubjectId() {
        if (subjectId == null) {
            return DEFAULT_SUBJECTID;
        }
        return subjectId;
    }

    public String getCategoryId() {
        if (categoryId == null) {
            return DEFAULT_CATEGORYID;
        }
        return categoryId;
    }

    public String getCo() {
        if (co == null) {
            return DEFAULT_CO;
        }
        return co;
    }

    public String getLa() {
        if (la == null) {
            return DEFAULT_LA;
        }
        return la;
    }

    /**
     * Presence checks separate the two cases the getters merge: with page unset, getPage gives 0
     * and hasPage is false; with page set to 0, getPage still gives 0 but hasPage is true.
     */
    public boolean hasPlatform() {
        return this.platform != null;
    }

    public boolean hasTimestamp() {
        return this.timestamp != null;
    }

    public boolean hasVersionCode() {
        return this.versionCode != null;
    }

    public boolean hasPage() {
        return this.page != null;
    }

    public boolean hasPageSize() {
        return this.pageSize != null;
    }

    public boolean hasSubjectId() {
        return this.subjectId != null;
    }

    public boolean hasCategoryId() {
        return this.categoryId != null;
    }

    public boolean hasCo() {
        return this.co != null;
    }

    public boolean hasLa() {
        return this.la != null;
    }

    /**
     * The message as a whole is length-delimited when nested inside another message; the per-field
     * wire types come from the STRING, INT32 and INT64 adapters used below.
     */
    private static final class GameLiveResquestAdapter extends ProtoAdapter<GameLiveResquest> {
        GameLiveResquestAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, GameLiveResquest.class);
        }

        @Override
        public int encodedSize(GameLiveResquest value) {
            // Must stay in step with encode: same tags, same adapters and the unknown bytes,
            // because the size is used to prefix and buffer the encoded form; a null field adds 0.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.platform)
                    + ProtoAdapter.INT64.encodedSizeWithTag(2, value.timestamp)
                    + ProtoAdapter.INT32.encodedSizeWithTag(3, value.versionCode)
                    + ProtoAdapter.INT32.encodedSizeWithTag(4, value.page)
                    + ProtoAdapter.INT32.encodedSizeWithTag(5, value.pageSize)
                    + ProtoAdapter.STRING.encodedSizeWithTag(6, value.subjectId)
                    + ProtoAdapter.STRING.encodedSizeWithTag(7, value.categoryId)
                    + ProtoAdapter.STRING.encodedSizeWithTag(8, value.co)
                    + ProtoAdapter.STRING.encodedSizeWithTag(9, value.la)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GameLiveResquest value) throws IOException {
            // Fields go out in ascending tag order; Wire's encodeWithTag writes nothing for a null
            // value, so unset fields cost no bytes.
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.platform);
            ProtoAdapter.INT64.encodeWithTag(writer, 2, value.timestamp);
            ProtoAdapter.INT32.encodeWithTag(writer, 3, value.versionCode);
            ProtoAdapter.INT32.encodeWithTag(writer, 4, value.page);
            ProtoAdapter.INT32.encodeWithTag(writer, 5, value.pageSize);
            ProtoAdapter.STRING.encodeWithTag(writer, 6, value.subjectId);
            ProtoAdapter.STRING.encodeWithTag(writer, 7, value.categoryId);
            ProtoAdapter.STRING.encodeWithTag(writer, 8, value.co);
            ProtoAdapter.STRING.encodeWithTag(writer, 9, value.la);
            // Unknown fields are appended raw after the known ones, in the order they were
            // collected when decoding.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GameLiveResquest decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token returned here must be passed back to endMessage so the reader can check
            // that the message was consumed to its declared end.
            long token = reader.beginMessage();
            // nextTag returns -1 once the message or input ends, which ends the loop.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        // Each setter overwrites, so if a tag appears twice in the input the last
                        // value wins.
                        builder.setPlatform(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.setTimestamp(ProtoAdapter.INT64.decode(reader));
                        break;
                    case 3:
                        builder.setVersionCode(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 4:
                        builder.setPage(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 5:
                        builder.setPageSize(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 6:
                        builder.setSubjectId(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 7:
                        builder.setCategoryId(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 8:
                        builder.setCo(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 9:
                        builder.setLa(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        // Any tag without a case is decoded by the raw adapter for its wire type
                        // and kept on the Builder, so it survives a later encode instead of being
                        // dropped.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            // Fields absent from the input stay null in the Builder and so in the message.
            return builder.build();
        }

        @Override
        public GameLiveResquest redact(GameLiveResquest value) {
            // Keeps all nine known fields, since none is marked redacted, and drops only the
            // unknown bytes.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<GameLiveResquest, Builder> {
        /**
         * Fields are public and start as null; decode and newBuilder assign them, and build reads
         * them as they stand.
         */
        public String platform;

        public Long timestamp;

        public Integer versionCode;

        public Integer page;

        public Integer pageSize;

        public String subjectId;

        public String categoryId;

        public String co;

        public String la;

        public Builder() {
        }

        /**
         * Each setter returns the same Builder so calls can be chained; passing null clears that
         * field.
         */
        public Builder setPlatform(String platform) {
            this.platform = platform;
            return this;
        }

        public Builder setTimestamp(Long timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        public Builder setVersionCode(Integer versionCode) {
            this.versionCode = versionCode;
            return this;
        }

        public Builder setPage(Integer page) {
            this.page = page;
            return this;
        }

        public Builder setPageSize(Integer pageSize) {
            this.pageSize = pageSize;
            return this;
        }

        public Builder setSubjectId(String subjectId) {
            this.subjectId = subjectId;
            return this;
        }

        public Builder setCategoryId(String categoryId) {
            this.categoryId = categoryId;
            return this;
        }

        public Builder setCo(String co) {
            this.co = co;
            return this;
        }

        public Builder setLa(String la) {
            this.la = la;
            return this;
        }

        @Override
        public GameLiveResquest build() {
            // Passes the fields straight to the constructor without validating required tags,
            // together with the unknown fields gathered by addUnknownField or addUnknownFields.
            return new GameLiveResquest(platform, timestamp, versionCode, page, pageSize, subjectId, categoryId, co, la, super.buildUnknownFields());
        }
    }
}
