/*
 * Holds an immutable protobuf message with a uint64 retCode and five repeated fields: strings,
 * plus lists of SearchTag, PersonalInfo, HisLive and DefaultSearchText messages, each serialized
 * by its own type's ADAPTER. The constructor stores unmodifiable versions of every list. The
 * Builder starts with empty mutable lists that decoding appends to, and newBuilder returns mutable
 * copies so an instance can be edited without touching the original. The private adapter writes
 * fields in tag order 1 to 6 and then unknown fields, and parseFrom reads bytes back through it.
 * The get and has accessors give null-defaulting views of the fields.
 */
package com.evteria.live.proto.Search;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import com.evteria.live.proto.User.HisLive;
import com.evteria.live.proto.User.PersonalInfo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okio.ByteString;

public final class SearchPageRsp extends Message<SearchPageRsp, SearchPageRsp.Builder> {
    public static final ProtoAdapter<SearchPageRsp> ADAPTER = new ProtoAdapter_SearchPageRsp();

    private static final long serialVersionUID = 0L;
    public static final Long DEFAULT_RETCODE = 0L;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED,
            tag = 1

    )
    public final Long retCode;
    /**
     * Each keyword is its own tag-2 record, appended in wire order when decoded.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REPEATED,
            tag = 2
    )
    public final List<String> default_keywords;
    @WireField(
            adapter = "com.evteria.live.proto.Search.SearchTag#ADAPTER",
            label = WireField.Label.REPEATED,
            tag = 3
    )
    public final List<SearchTag> tags;
    @WireField(
            adapter = "com.evteria.live.proto.User.PersonalInfo#ADAPTER",
            label = WireField.Label.REPEATED,
            tag = 4
    )
    public final List<PersonalInfo> hot_users;
    @WireField(
            adapter = "com.evteria.live.proto.User.HisLive#ADAPTER",
            label = WireField.Label.REPEATED,
            tag = 5
    )
    public final List<HisLive> hot_hislives;
    @WireField(
            adapter = "com.evteria.live.proto.Search.DefaultSearchText#ADAPTER",
            label = WireField.Label.REPEATED,
            tag = 6
    )
    public final List<DefaultSearchText> default_search_texts;

    public SearchPageRsp(Long retCode, List<String> default_keywords, List<SearchTag> tags,
            List<PersonalInfo> hot_users, List<HisLive> hot_hislives,
            List<DefaultSearchText> default_search_texts) {
        this(retCode, default_keywords, tags, hot_users, hot_hislives, default_search_texts, ByteString.EMPTY);
    }

    public SearchPageRsp(Long retCode, List<String> default_keywords, List<SearchTag> tags,
            List<PersonalInfo> hot_users, List<HisLive> hot_hislives,
            List<DefaultSearchText> default_search_texts, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.retCode = retCode;
        // immutableCopyOf throws on a null list or a null element and stores an unmodifiable list,
        // so later edits to a builder's list do not reach this instance.
        this.default_keywords = Internal.immutableCopyOf("default_keywords", default_keywords);
        this.tags = Internal.immutableCopyOf("tags", tags);
        this.hot_users = Internal.immutableCopyOf("hot_users", hot_users);
        this.hot_hislives = Internal.immutableCopyOf("hot_hislives", hot_hislives);
        this.default_search_texts = Internal.immutableCopyOf("default_search_texts", default_search_texts);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.retCode = retCode;
        // copyOf hands the builder mutable lists, which the adapter's redact relies on because it
        // rewrites elements in place.
        builder.default_keywords = Internal.copyOf("default_keywords", default_keywords);
        builder.tags = Internal.copyOf("tags", tags);
        builder.hot_users = Internal.copyOf("hot_users", hot_users);
        builder.hot_hislives = Internal.copyOf("hot_hislives", hot_hislives);
        builder.default_search_texts = Internal.copyOf("default_search_texts", default_search_texts);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SearchPageRsp)) return false;
        SearchPageRsp o = (SearchPageRsp) other;
        // The list fields are never null after construction, so they are compared with equals
        // without null guards. retCode may be null, because no constructor here checks it, so it
        // is compared with a null guard.
        return unknownFields().equals(o.unknownFields())
                && (retCode == null ? o.retCode == null : retCode.equals(o.retCode))
                && default_keywords.equals(o.default_keywords)
                && tags.equals(o.tags)
                && hot_users.equals(o.hot_users)
                && hot_hislives.equals(o.hot_hislives)
                && default_search_texts.equals(o.default_search_texts);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // The result is cached in the inherited hashCode field with 0 meaning not yet
            // computed, so a true hash of 0 is recomputed on each call.
            result = result * 37 + (retCode == null ? 0 : retCode.hashCode());
            result = result * 37 + default_keywords.hashCode();
            result = result * 37 + tags.hashCode();
            result = result * 37 + hot_users.hashCode();
            result = result * 37 + hot_hislives.hashCode();
            result = result * 37 + default_search_texts.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", retCode=").append(retCode);
        // Empty lists are left out, so a message holding only retCode 0 prints as
        // SearchPageRsp{retCode=0}.
        if (!default_keywords.isEmpty()) builder.append(", default_keywords=").append(default_keywords);
        if (!tags.isEmpty()) builder.append(", tags=").append(tags);
        if (!hot_users.isEmpty()) builder.append(", hot_users=").append(hot_users);
        if (!hot_hislives.isEmpty()) builder.append(", hot_hislives=").append(hot_hislives);
        if (!default_search_texts.isEmpty()) builder.append(", default_search_texts=").append(default_search_texts);
        return builder.replace(0, 2, "SearchPageRsp{").append('}').toString();
    }

    /**
     * Decodes one complete serialized message; malformed or truncated bytes surface as IOException
     * from the adapter.
     */
    public static final SearchPageRsp parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public Long getRetCode() {
        // An unset retCode reads as DEFAULT_RETCODE, which is 0, so use hasRetCode to tell absent
        // from zero.
        if (retCode == null) return DEFAULT_RETCODE;
        return retCode;
    }

    public List<String> getDefaultKeywordsList() {
        // Returns the stored list, which is unmodifiable, so callers must copy it before adding
        // elements.
        if (default_keywords == null) return new ArrayList<>();
        return default_keywords;
    }

    public List<SearchTag> getTagsList() {
        if (tags == null) return new ArrayList<>();
        return tags;
    }

    public List<PersonalInfo> getHotUsersList() {
        if (hot_users == null) return new ArrayList<>();
        return hot_users;
    }

    public List<HisLive> getHotHislivesList() {
        if (hot_hislives == null) return new ArrayList<>();
        return hot_hislives;
    }

    public List<DefaultSearchText> getDefaultSearchTextsList() {
        if (default_search_texts == null) return new ArrayList<>();
        return default_search_texts;
    }

    /**
     * Tells an absent retCode apart from one set to 0, which getRetCode alone cannot.
     */
    public boolean hasRetCode() {
        return retCode != null;
    }

    /**
     * For list fields presence means non-null, not non-empty: an instance with zero keywords still
     * returns true because the constructor stores an empty list.
     */
    public boolean hasDefaultKeywordsList() {
        return default_keywords != null;
    }

    public boolean hasTagsList() {
        return tags != null;
    }

    public boolean hasHotUsersList() {
        return hot_users != null;
    }

    public boolean hasHotHislivesList() {
        return hot_hislives != null;
    }

    public boolean hasDefaultSearchTextsList() {
        return default_search_texts != null;
    }

    public static final class Builder extends Message.Builder<SearchPageRsp, Builder> {
        public Long retCode;

        public List<String> default_keywords;

        public List<SearchTag> tags;

        public List<PersonalInfo> hot_users;

        public List<HisLive> hot_hislives;

        public List<DefaultSearchText> default_search_texts;

        /**
         * The lists start empty and mutable because decode appends to these public fields directly
         * rather than through the addAll methods.
         */
        public Builder() {
            default_keywords = Internal.newMutableList();
            tags = Internal.newMutableList();
            hot_users = Internal.newMutableList();
            hot_hislives = Internal.newMutableList();
            default_search_texts = Internal.newMutableList();
        }

        public Builder setRetCode(Long retCode) {
            this.retCode = retCode;
            return this;
        }

        /**
         * Replaces the current list with the caller's list rather than appending to it, and keeps
         * that reference until build copies it; a null list or null element throws
         * NullPointerException.
         */
        public Builder addAllDefaultKeywords(List<String> default_keywords) {
            Internal.checkElementsNotNull(default_keywords);
            this.default_keywords = default_keywords;
            return this;
        }

        public Builder addAllTags(List<SearchTag> tags) {
            Internal.checkElementsNotNull(tags);
            this.tags = tags;
            return this;
        }

        public Builder addAllHotUsers(List<PersonalInfo> hot_users) {
            Internal.checkElementsNotNull(hot_users);
            this.hot_users = hot_users;
            return this;
        }

        public Builder addAllHotHislives(List<HisLive> hot_hislives) {
            Internal.checkElementsNotNull(hot_hislives);
            this.hot_hislives = hot_hislives;
            return this;
        }

        public Builder addAllDefaultSearchTexts(List<DefaultSearchText> default_search_texts) {
            Internal.checkElementsNotNull(default_search_texts);
            this.default_search_texts = default_search_texts;
            return this;
        }

        @Override
        public SearchPageRsp build() {
            // Builds even when retCode was never set, leaving it null, so a decoded payload
            // without tag 1 still parses.
            return new SearchPageRsp(retCode, default_keywords, tags, hot_users, hot_hislives, default_search_texts, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_SearchPageRsp extends ProtoAdapter<SearchPageRsp> {
        ProtoAdapter_SearchPageRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, SearchPageRsp.class);
        }

        @Override
        public int encodedSize(SearchPageRsp value) {
            // Each repeated adapter sums one tagged record per element, and empty lists or a null
            // retCode add 0. Example: retCode 0 (key plus one varint byte, 2) and keywords ["a",
            // "bc"] (key, length and text: 3 and 4) give 9.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.retCode)
                    + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.default_keywords)
                    + SearchTag.ADAPTER.asRepeated().encodedSizeWithTag(3, value.tags)
                    + PersonalInfo.ADAPTER.asRepeated().encodedSizeWithTag(4, value.hot_users)
                    + HisLive.ADAPTER.asRepeated().encodedSizeWithTag(5, value.hot_hislives)
                    + DefaultSearchText.ADAPTER.asRepeated().encodedSizeWithTag(6, value.default_search_texts)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SearchPageRsp value) throws IOException {
            // Fields go out in tag order with each list in element order, and decode appends in
            // arrival order, so lists round-trip unchanged.
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.retCode);
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.default_keywords);
            SearchTag.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.tags);
            PersonalInfo.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.hot_users);
            HisLive.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.hot_hislives);
            DefaultSearchText.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.default_search_texts);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SearchPageRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Each occurrence of tags 2 to 6 adds one element, so repeated records accumulate in
            // order, while a repeated tag 1 overwrites the earlier retCode.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.setRetCode(ProtoAdapter.UINT64.decode(reader)); break;
                    case 2: builder.default_keywords.add(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.tags.add(SearchTag.ADAPTER.decode(reader)); break;
                    case 4: builder.hot_users.add(PersonalInfo.ADAPTER.decode(reader)); break;
                    case 5: builder.hot_hislives.add(HisLive.ADAPTER.decode(reader)); break;
                    case 6: builder.default_search_texts.add(DefaultSearchText.ADAPTER.decode(reader)); break;
                    default: {
                        // Tags outside 1 to 6 are read raw by their wire encoding and kept as
                        // unknown fields, which encode writes back after the known ones.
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
        public SearchPageRsp redact(SearchPageRsp value) {
            Builder builder = value.newBuilder();
            // redactElements replaces each nested message with its redacted form inside the
            // builder's list; default_keywords holds plain strings and stays as it is, as does
            // retCode.
            Internal.redactElements(builder.tags, SearchTag.ADAPTER);
            Internal.redactElements(builder.hot_users, PersonalInfo.ADAPTER);
            Internal.redactElements(builder.hot_hislives, HisLive.ADAPTER);
            Internal.redactElements(builder.default_search_texts, DefaultSearchText.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
