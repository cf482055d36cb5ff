/*
 * Defines an immutable Wire protobuf message for one emoticon entry and its binary encoding. The
 * fields carry an id, sort order, name, picture, detail, per-language entries, sale and category
 * numbers, flags, a scene and a status. Callers build instances through Builder, then serialize
 * them with toByteArray. parseFrom goes the other way, through the nested adapter, which fills a
 * Builder tag by tag. Getters substitute defaults for absent fields, while the has methods report
 * only whether a field is non-null. Tags the adapter does not recognise are kept as unknown
 * fields, so a decode followed by an encode keeps them.
 */
package com.evteria.live.proto.Emoticon;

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
 * Immutable message whose public final fields mirror the wire tags. Any change goes through
 * newBuilder and build, so an instance can be shared once constructed.
 */
public final class EmoticonInfo extends Message<EmoticonInfo, EmoticonInfo.Builder> {
    /**
     * Shared codec used by toByteArray, parseFrom and the Message base class. It is created during
     * static initialisation, before any instance exists.
     */
    public static final ProtoAdapter<EmoticonInfo> ADAPTER = new EmoticonInfoAdapter();
    private static final long serialVersionUID = 0;
    /**
     * These DEFAULT constants are what the getters return when a field is null. They are not
     * written to the wire and are not applied by build.
     */
    public static final Integer DEFAULT_EMOTICONID = 0;
    public static final Integer DEFAULT_SORTID = 0;
    public static final String DEFAULT_NAME = "";
    public static final String DEFAULT_PICTURE = "";
    public static final String DEFAULT_DETAIL = "";
    public static final Integer DEFAULT_IPH_SALE = 0;
    public static final Integer DEFAULT_AND_SALE = 0;
    public static final Integer DEFAULT_CATAGORY = 0;
    public static final Integer DEFAULT_TYPE = 0;
    public static final Boolean DEFAULT_CACHE = false;
    public static final Integer DEFAULT_MALL_CATAGORY = 0;
    public static final Boolean DEFAULT_OWN = false;
    public static final EmoticonScene DEFAULT_SCENE = EmoticonScene.ROOM;
    public static final Integer DEFAULT_STATUS = 0;
    /**
     * Declared REQUIRED with tag 1, though the code shown here never checks whether it is set; a
     * null value is simply omitted from the encoding.
     */
    @WireField(
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        label = WireField.Label.REQUIRED,
        tag = 1
    )
    public final Integer emoticonId;
    @WireField(
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        tag = 2
    )
    public final Integer sortId;
    @WireField(
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        tag = 3
    )
    public final String name;
    @WireField(
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        tag = 4
    )
    public final String picture;
    /**
     * Repeated tag 5: every occurrence on the wire adds one Language element, in the order read.
     */
    @WireField(
        adapter = "com.evteria.live.proto.Emoticon.Language#ADAPTER",
        label = WireField.Label.REPEATED,
        tag = 5
    )
    public final List<Language> multi_language;
    @WireField(
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        tag = 6
    )
    public final String detail;
    @WireField(
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        tag = 7
    )
    public final Integer iph_sale;
    @WireField(
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        tag = 8
    )
    public final Integer and_sale;
    @WireField(
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        tag = 9
    )
    public final Integer catagory;
    @WireField(
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        tag = 10
    )
    public final Integer type;
    @WireField(
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        tag = 11
    )
    public final Boolean cache;
    @WireField(
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        tag = 13
    )
    public final Integer mall_catagory;
    @WireField(
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        tag = 14
    )
    public final Boolean own;
    @WireField(
        adapter = "com.evteria.live.proto.Emoticon.EmoticonScene#ADAPTER",
        tag = 15
    )
    public final EmoticonScene scene;
    /**
     * Uses tag 12 although it is declared after scene (tag 15). The adapter addresses fields by
     * tag, so declaration order does not affect the wire format.
     */
    @WireField(
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        tag = 12
    )
    public final Integer status;

    /**
     * Convenience constructor for messages with no unknown fields, passing an empty ByteString.
     */
    public EmoticonInfo(Integer emoticonId, Integer sortId, String name, String picture, List<Language> multi_language, String detail, Integer iph_sale, Integer and_sale, Integer catagory, Integer type, Boolean cache, Integer mall_catagory, Boolean own, EmoticonScene scene, Integer status) {
        this(emoticonId, sortId, name, picture, multi_language, detail, iph_sale, and_sale, catagory, type, cache, mall_catagory, own, scene, status, ByteString.EMPTY);
    }

    /**
     * The full constructor, used by Builder.build. The unknown-field bytes go to the base class so
     * they are re-emitted on encode and take part in equals and hashCode.
     */
    public EmoticonInfo(Integer emoticonId, Integer sortId, String name, String picture, List<Language> multi_language, String detail, Integer iph_sale, Integer and_sale, Integer catagory, Integer type, Boolean cache, Integer mall_catagory, Boolean own, EmoticonScene scene, Integer status, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.emoticonId = emoticonId;
        this.sortId = sortId;
        this.name = name;
        this.picture = picture;
        // Stores an immutable copy, so later changes to the caller's or builder's list cannot
        // alter this message.
        this.multi_language = Internal.immutableCopyOf("multi_language", multi_language);
        this.detail = detail;
        this.iph_sale = iph_sale;
        this.and_sale = and_sale;
        this.catagory = catagory;
        this.type = type;
        this.cache = cache;
        this.mall_catagory = mall_catagory;
        this.own = own;
        this.scene = scene;
        this.status = status;
    }

    /**
     * Returns a Builder holding every field of this message, so callers can change a few fields
     * and build a new instance.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.emoticonId = this.emoticonId;
        builder.sortId = this.sortId;
        builder.name = this.name;
        builder.picture = this.picture;
        // Gives the builder its own mutable list, so adding or removing Language entries there
        // leaves this message's list untouched.
        builder.multi_language = Internal.copyOf("multi_language", this.multi_language);
        builder.detail = this.detail;
        builder.iph_sale = this.iph_sale;
        builder.and_sale = this.and_sale;
        builder.catagory = this.catagory;
        builder.type = this.type;
        builder.cache = this.cache;
        builder.mall_catagory = this.mall_catagory;
        builder.own = this.own;
        builder.scene = this.scene;
        builder.status = this.status;
        // Carries over the unknown fields as well, so a message rebuilt from this builder still
        // encodes them.
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    /**
     * Value equality: identical references are equal, and any non-EmoticonInfo object is unequal.
     */
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof EmoticonInfo)) {
            return false;
        } else {
            EmoticonInfo o = (EmoticonInfo)other;
            // Compares unknown fields first, then each declared field with null-tolerant
            // Internal.equals, and stops at the first mismatch. The list is compared with plain
            // equals because the constructor always stores a list.
            return !this.unknownFields().equals(o.unknownFields()) ? false : (!Internal.equals(this.emoticonId, o.emoticonId) ? false : (!Internal.equals(this.sortId, o.sortId) ? false : (!Internal.equals(this.name, o.name) ? false : (!Internal.equals(this.picture, o.picture) ? false : (!this.multi_language.equals(o.multi_language) ? false : (!Internal.equals(this.detail, o.detail) ? false : (!Internal.equals(this.iph_sale, o.iph_sale) ? false : (!Internal.equals(this.and_sale, o.and_sale) ? false : (!Internal.equals(this.catagory, o.catagory) ? false : (!Internal.equals(this.type, o.type) ? false : (!Internal.equals(this.cache, o.cache) ? false : (!Internal.equals(this.mall_catagory, o.mall_catagory) ? false : (!Internal.equals(this.own, o.own) ? false : (!Internal.equals(this.scene, o.scene) ? false : Internal.equals(this.status, o.status)))))))))))))));
        }
    }

    /**
     * Computes the hash once and caches it in the inherited hashCode field. A value of 0 means not
     * yet computed, so a message whose hash really is 0 is recomputed on every call.
     */
    public int hashCode() {
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            // Each step multiplies the running value by 37 and adds the field hash, with 0 for
            // null. Starting from an unknown-fields hash of h, an emoticonId of 5 gives h*37+5
            // before sortId is added.
            result = result * 37 + (this.emoticonId != null ? this.emoticonId.hashCode() : 0);
            result = result * 37 + (this.sortId != null ? this.sortId.hashCode() : 0);
            result = result * 37 + (this.name != null ? this.name.hashCode() : 0);
            result = result * 37 + (this.picture != null ? this.picture.hashCode() : 0);
            result = result * 37 + this.multi_language.hashCode();
            result = result * 37 + (this.detail != null ? this.detail.hashCode() : 0);
            result = result * 37 + (this.iph_sale != null ? this.iph_sale.hashCode() : 0);
            result = result * 37 + (this.and_sale != null ? this.and_sale.hashCode() : 0);
            result = result * 37 + (this.catagory != null ? this.catagory.hashCode() : 0);
            result = result * 37 + (this.type != null ? this.type.hashCode() : 0);
            result = result * 37 + (this.cache != null ? this.cache.hashCode() : 0);
            result = result * 37 + (this.mall_catagory != null ? this.mall_catagory.hashCode() : 0);
            result = result * 37 + (this.own != null ? this.own.hashCode() : 0);
            result = result * 37 + (this.scene != null ? this.scene.hashCode() : 0);
            result = result * 37 + (this.status != null ? this.status.hashCode() : 0);
            // Safe to cache because every field is final and the list is immutable.
            this.hashCode = result;
        }

        return result;
    }

    /**
     * Builds text such as EmoticonInfo{emoticonId=7, name=smile}, listing only fields that are set
     * and a non-empty language list.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Appended without a null check, so an unset id prints as emoticonId=null. It also ensures
        // the buffer always starts with ", " before the final replace.
        builder.append(", emoticonId=").append(this.emoticonId);
        if (this.sortId != null) {
            builder.append(", sortId=").append(this.sortId);
        }

        if (this.name != null) {
            builder.append(", name=").append(this.name);
        }

        if (this.picture != null) {
            builder.append(", picture=").append(this.picture);
        }

        if (!this.multi_language.isEmpty()) {
            builder.append(", multi_language=").append(this.multi_language);
        }

        if (this.detail != null) {
            builder.append(", detail=").append(this.detail);
        }

        if (this.iph_sale != null) {
            builder.append(", iph_sale=").append(this.iph_sale);
        }

        if (this.and_sale != null) {
            builder.append(", and_sale=").append(this.and_sale);
        }

        if (this.catagory != null) {
            builder.append(", catagory=").append(this.catagory);
        }

        if (this.type != null) {
            builder.append(", type=").append(this.type);
        }

        if (this.cache != null) {
            builder.append(", cache=").append(this.cache);
        }

        if (this.mall_catagory != null) {
            builder.append(", mall_catagory=").append(this.mall_catagory);
        }

        if (this.own != null) {
            builder.append(", own=").append(this.own);
        }

        if (this.scene != null) {
            builder.append(", scene=").append(this.scene);
        }

        if (this.status != null) {
            builder.append(", status=").append(this.status);
        }

        // Replaces the leading ", " (characters 0 and 1) with the class-name prefix. For example,
        // ", emoticonId=7" becomes "EmoticonInfo{emoticonId=7" and then gains the closing brace.
        return builder.replace(0, 2, "EmoticonInfo{").append('}').toString();
    }

    /**
     * Encodes to protobuf bytes through ADAPTER.
     */
    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    /**
     * Decodes protobuf bytes through ADAPTER. Malformed input surfaces as an IOException from the
     * reader.
     */
    public static final EmoticonInfo parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * The getters return the stored value, or the matching default when the field is null; for
     * example, an unset iph_sale reads as 0.
     */
    public Integer getEmoticonId() {
        return this.emoticonId != null ? this.emoticonId : DEFAULT_EMOTICONID;
    }

    public Integer getSortId() {
        return this.sortId != null ? this.sortId : DEFAULT_SORTID;
    }

    public String getName() {
        return this.name != null ? this.name : "";
    }

    public String getPicture() {
        return this.picture != null ? this.picture : "";
    }

    /**
     * Falls back to a fresh empty ArrayList when the field is null, so the caller gets a new list
     * each time in that case.
     */
    public List<Language> getMultiLanguageList() {
        return this.multi_language != null ? this.multi_language : new ArrayList<>();
    }

    public String getDetail() {
        return this.detail != null ? this.detail : "";
    }

    public Integer getIphSale() {
        return this.iph_sale != null ? this.iph_sale : DEFAULT_IPH_SALE;
    }

    public Integer getAndSale() {
        return this.and_sale != null ? this.and_sale : DEFAULT_AND_SALE;
    }

    public Integer getCatagory() {
        return this.catagory != null ? this.catagory : DEFAULT_CATAGORY;
    }

    public Integer getType() {
        return this.type != null ? this.type : DEFAULT_TYPE;
    }

    public Boolean getCache() {
        return this.cache != null ? this.cache : DEFAULT_CACHE;
    }

    public Integer getMallCatagory() {
        return this.mall_catagory != null ? this.mall_catagory : DEFAULT_MALL_CATAGORY;
    }

    public Boolean getOwn() {
        return this.own != null ? this.own : DEFAULT_OWN;
    }

    /**
     * When scene is unset, this builds a new EmoticonScene from its Builder rather than returning
     * DEFAULT_SCENE.
     */
    public EmoticonScene getScene() {
        return this.scene != null ? this.scene : new EmoticonScene.Builder().build();
    }

    public Integer getStatus() {
        return this.status != null ? this.status : DEFAULT_STATUS;
    }

    /**
     * The has methods test only for null, so a field explicitly set to its default value, such as
     * 0 or false, still reports as present.
     */
    public boolean hasEmoticonId() {
        return this.emoticonId != null;
    }

    public boolean hasSortId() {
        return this.sortId != null;
    }

    public boolean hasName() {
        return this.name != null;
    }

    public boolean hasPicture() {
        return this.picture != null;
    }

    public boolean hasMultiLanguageList() {
        return this.multi_language != null;
    }

    public boolean hasDetail() {
        return this.detail != null;
    }

    public boolean hasIphSale() {
        return this.iph_sale != null;
    }

    public boolean hasAndSale() {
        return this.and_sale != null;
    }

    public boolean hasCatagory() {
        return this.catagory != null;
    }

    public boolean hasType() {
        return this.type != null;
    }

    public boolean hasCache() {
        return this.cache != null;
    }

    public boolean hasMallCatagory() {
        return this.mall_catagory != null;
    }

    public boolean hasOwn() {
        return this.own != null;
    }

    public boolean hasScene() {
        return this.scene != null;
    }

    public boolean hasStatus() {
        return this.status != null;
    }

    /**
     * Codec that converts EmoticonInfo to and from the protobuf wire format. encodedSize and
     * encode must cover the same fields with the same tags, or the size prefix written for nested
     * messages would not match the bytes written.
     */
    private static final class EmoticonInfoAdapter extends ProtoAdapter<EmoticonInfo> {
        EmoticonInfoAdapter() {
            // LENGTH_DELIMITED because an embedded EmoticonInfo is written as a length-prefixed
            // byte block.
            super(FieldEncoding.LENGTH_DELIMITED, EmoticonInfo.class);
        }

        /**
         * Sums the tagged size of each field, which the Wire adapters count as 0 for a null value
         * or an empty list, then adds the raw length of the preserved unknown bytes.
         */
        public int encodedSize(EmoticonInfo value) {
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.emoticonId) + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.sortId) + ProtoAdapter.STRING.encodedSizeWithTag(3, value.name) + ProtoAdapter.STRING.encodedSizeWithTag(4, value.picture) + Language.ADAPTER.asRepeated().encodedSizeWithTag(5, value.multi_language) + ProtoAdapter.STRING.encodedSizeWithTag(6, value.detail) + ProtoAdapter.UINT32.encodedSizeWithTag(7, value.iph_sale) + ProtoAdapter.UINT32.encodedSizeWithTag(8, value.and_sale) + ProtoAdapter.UINT32.encodedSizeWithTag(9, value.catagory) + ProtoAdapter.UINT32.encodedSizeWithTag(10, value.type) + ProtoAdapter.BOOL.encodedSizeWithTag(11, value.cache) + ProtoAdapter.UINT32.encodedSizeWithTag(13, value.mall_catagory) + ProtoAdapter.BOOL.encodedSizeWithTag(14, value.own) + EmoticonScene.ADAPTER.encodedSizeWithTag(15, value.scene) + ProtoAdapter.UINT32.encodedSizeWithTag(12, value.status) + value.unknownFields().size();
        }

        /**
         * Writes each set field with its tag. Null fields and an empty list produce no bytes, and
         * readers accept fields in any order.
         */
        public void encode(ProtoWriter writer, EmoticonInfo value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.emoticonId);
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.sortId);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.name);
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.picture);
            Language.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.multi_language);
            ProtoAdapter.STRING.encodeWithTag(writer, 6, value.detail);
            ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.iph_sale);
            ProtoAdapter.UINT32.encodeWithTag(writer, 8, value.and_sale);
            ProtoAdapter.UINT32.encodeWithTag(writer, 9, value.catagory);
            ProtoAdapter.UINT32.encodeWithTag(writer, 10, value.type);
            ProtoAdapter.BOOL.encodeWithTag(writer, 11, value.cache);
            // Tag 13 is written before 14, 15 and then 12; this order matches encodedSize and does
            // not affect decoding.
            ProtoAdapter.UINT32.encodeWithTag(writer, 13, value.mall_catagory);
            ProtoAdapter.BOOL.encodeWithTag(writer, 14, value.own);
            EmoticonScene.ADAPTER.encodeWithTag(writer, 15, value.scene);
            ProtoAdapter.UINT32.encodeWithTag(writer, 12, value.status);
            // Appends the preserved unknown-field bytes unchanged after the known fields.
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Reads tag/value pairs into a fresh Builder until the message ends. A scalar tag seen
         * twice keeps the last value, because the setters overwrite.
         */
        public EmoticonInfo decode(ProtoReader reader) throws IOException {
            EmoticonInfo.Builder builder = new EmoticonInfo.Builder();
            // The token marks where this message began. endMessage uses it to check that the
            // reader stopped exactly at the end of the length-delimited block.
            long token = reader.beginMessage();

            while(true) {
                int tag;
                // nextTag returns -1 once this message's bytes are used up, which ends the loop.
                while((tag = reader.nextTag()) != -1) {
                    switch(tag) {
                        case 1:
                            builder.setEmoticonId(ProtoAdapter.UINT32.decode(reader));
                            break;
                        case 2:
                            builder.setSortId(ProtoAdapter.UINT32.decode(reader));
                            break;
                        case 3:
                            builder.setName(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 4:
                            builder.setPicture(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 5:
                            // Appends directly to the builder's list, so repeated tag 5 entries
                            // add up instead of replacing one another.
                            builder.multi_language.add(Language.ADAPTER.decode(reader));
                            break;
                        case 6:
                            builder.setDetail(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 7:
                            builder.setIphSale(ProtoAdapter.UINT32.decode(reader));
                            break;
                        case 8:
                            builder.setAndSale(ProtoAdapter.UINT32.decode(reader));
                            break;
                        case 9:
                            builder.setCatagory(ProtoAdapter.UINT32.decode(reader));
                            break;
                        case 10:
                            builder.setType(ProtoAdapter.UINT32.decode(reader));
                            break;
                        case 11:
                            builder.setCache(ProtoAdapter.BOOL.decode(reader));
                            break;
                        // Tag 12 maps to status, matching the tag used in encode.
                        case 12:
                            builder.setStatus(ProtoAdapter.UINT32.decode(reader));
                            break;
                        case 13:
                            builder.setMallCatagory(ProtoAdapter.UINT32.decode(reader));
                            break;
                        case 14:
                            builder.setOwn(ProtoAdapter.BOOL.decode(reader));
                            break;
                        // If decoding the scene value throws EnumConstantNotFoundException, the
                        // number it reports is kept as an unknown varint under tag 15 instead of
                        // failing the whole message.
                        case 15:
                            try {
                                builder.setScene(EmoticonScene.ADAPTER.decode(reader));
                            } catch (EnumConstantNotFoundException e) {
                                builder.addUnknownField(tag, FieldEncoding.VARINT, (long)e.value);
                            }
                            break;
                        // For an unrecognised tag, the value is read with the raw adapter for its
                        // wire encoding and stored as an unknown field, so it survives a later
                        // re-encode.
                        default:
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                            builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }

                // Must run before build so the reader's position is checked against the message's
                // declared length.
                reader.endMessage(token);
                return builder.build();
            }
        }

        /**
         * Returns a copy with every Language element redacted through its own adapter and all
         * unknown fields dropped; the other fields are copied unchanged.
         */
        public EmoticonInfo redact(EmoticonInfo value) {
            Builder builder = value.newBuilder();
            // Redacts the elements inside the builder's own mutable copy, which leaves the
            // original message's list as it was.
            Internal.redactElements(builder.multi_language, Language.ADAPTER);
            // Unknown fields are removed because their meaning, and whether they are sensitive,
            // cannot be told here.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable collector for an EmoticonInfo. The setters return this for chaining, and the decoder
     * uses the same setters while parsing.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<EmoticonInfo, Builder> {
        public Integer emoticonId;
        public Integer sortId;
        public String name;
        public String picture;
        /**
         * Starts as an empty mutable list so the decoder can add entries straight away.
         */
        public List<Language> multi_language = Internal.newMutableList();
        public String detail;
        public Integer iph_sale;
        public Integer and_sale;
        public Integer catagory;
        public Integer type;
        public Boolean cache;
        public Integer mall_catagory;
        public Boolean own;
        public EmoticonScene scene;
        public Integer status;

        public Builder() {
        }

        public Builder setEmoticonId(Integer emoticonId) {
            this.emoticonId = emoticonId;
            return this;
        }

        public Builder setSortId(Integer sortId) {
            this.sortId = sortId;
            return this;
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setPicture(String picture) {
            this.picture = picture;
            return this;
        }

        /**
         * Despite the name, this assigns the given list in place of the current one rather than
         * appending to it. It first checks that no element is null, and it keeps a reference to
         * the caller's list instead of copying it.
         */
        public Builder addAllMultiLanguage(List<Language> multiLanguage) {
            Internal.checkElementsNotNull(multiLanguage);
            this.multi_language = multiLanguage;
            return this;
        }

        public Builder setDetail(String detail) {
            this.detail = detail;
            return this;
        }

        public Builder setIphSale(Integer iphSale) {
            this.iph_sale = iphSale;
            return this;
        }

        public Builder setAndSale(Integer andSale) {
            this.and_sale = andSale;
            return this;
        }

        public Builder setCatagory(Integer catagory) {
            this.catagory = catagory;
            return this;
        }

        public Builder setType(Integer type) {
            this.type = type;
            return this;
        }

        public Builder setCache(Boolean cache) {
            this.cache = cache;
            return this;
        }

        public Builder setMallCatagory(Integer mallCatagory) {
            this.mall_catagory = mallCatagory;
            return this;
        }

        public Builder setOwn(Boolean own) {
            this.own = own;
            return this;
        }

        public Builder setScene(EmoticonScene scene) {
            this.scene = scene;
            return this;
        }

        public Builder setStatus(Integer status) {
            this.status = status;
            return this;
        }

        /**
         * Passes the current field values and the collected unknown fields to the full
         * constructor, which makes the immutable copy of the list. The same builder can therefore
         * build again after more changes.
         */
        public EmoticonInfo build() {
            return new EmoticonInfo(this.emoticonId, this.sortId, this.name, this.picture, this.multi_language, this.detail, this.iph_sale, this.and_sale, this.catagory, this.type, this.cache, this.mall_catagory, this.own, this.scene, this.status, super.buildUnknownFields());
        }
    }
}
