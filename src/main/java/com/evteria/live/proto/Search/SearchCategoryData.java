/*
 * Holds one category of search results and converts it to and from protobuf wire bytes. It has a
 * required category key, an optional display name, five ordered result lists (users, live entries,
 * topics and two lists of the same feed type) and an optional has-more flag. A Builder collects
 * the fields, with every list starting empty and mutable, and build() passes them to the full
 * constructor, which stores immutable copies. The nested adapter decodes tag by tag into a
 * Builder, encodes tags 1 to 8 in order followed by any unknown fields, and redacts by delegating
 * to each element type's adapter. SearchAllRsp carries a list of these as its tag-2 field.
 */
package com.evteria.live.proto.Search;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import com.evteria.live.proto.User.PersonalInfo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okio.ByteString;

public final class SearchCategoryData extends Message<SearchCategoryData, SearchCategoryData.Builder> {
    /**
     * Shared codec used by the constructors, toByteArray and parseFrom, and by SearchAllRsp when
     * it encodes or decodes its category list.
     */
    public static final ProtoAdapter<SearchCategoryData> ADAPTER = new ProtoAdapter_SearchCategoryData();

    /**
     * Fallbacks returned by getCategory, getCategoryName and getHasMore when the matching field is
     * null.
     */
    public static final String DEFAULT_CATEGORY = "";
    public static final String DEFAULT_CATEGORY_NAME = "";
    public static final Boolean DEFAULT_HAS_MORE = false;
    private static final long serialVersionUID = 0L;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED
    )
    public final String category;
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String category_name;
    @WireField(
            tag = 3,
            adapter = "com.evteria.live.proto.User.PersonalInfo#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<PersonalInfo> users;
    @WireField(
            tag = 4,
            adapter = "com.evteria.live.proto.Search.LiveInfoForSearch#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<LiveInfoForSearch> lives;
    @WireField(
            tag = 5,
            adapter = "com.evteria.live.proto.Search.LiveTopic#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<LiveTopic> topics;
    /**
     * feeds (tag 6) and news (tag 7) share the ZhiboFeed type and adapter. Only the tag number
     * keeps them apart on the wire, so changing a tag here or in decode would move entries between
     * the two lists.
     */
    @WireField(
            tag = 6,
            adapter = "com.evteria.live.proto.Search.ZhiboFeed#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<ZhiboFeed> feeds;
    @WireField(
            tag = 7,
            adapter = "com.evteria.live.proto.Search.ZhiboFeed#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<ZhiboFeed> news;
    @WireField(
            tag = 8,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean has_more;

    public SearchCategoryData(String category, String category_name, List<PersonalInfo> users, List<LiveInfoForSearch> lives, List<LiveTopic> topics, List<ZhiboFeed> feeds, List<ZhiboFeed> news, Boolean has_more) {
        this(category, category_name, users, lives, topics, feeds, news, has_more, ByteString.EMPTY);
    }

    /**
     * Each list goes through Internal.immutableCopyOf, so the lists this message exposes cannot be
     * modified through it.
     */
    public SearchCategoryData(String category, String category_name, List<PersonalInfo> users, List<LiveInfoForSearch> lives, List<LiveTopic> topics, List<ZhiboFeed> feeds, List<ZhiboFeed> news, Boolean has_more, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.category = category;
        this.category_name = category_name;
        this.users = Internal.immutableCopyOf("users", users);
        this.lives = Internal.immutableCopyOf("lives", lives);
        this.topics = Internal.immutableCopyOf("topics", topics);
        this.feeds = Internal.immutableCopyOf("feeds", feeds);
        this.news = Internal.immutableCopyOf("news", news);
        this.has_more = has_more;
    }

    public byte[] toByteArray() {
        // Serializes through the shared ADAPTER; parseFrom reads the result back.
        return ADAPTER.encode(this);
    }

    public static final SearchCategoryData parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public String getCategory() {
        // The scalar getters substitute the DEFAULT_ constants for null fields. Only hasCategory,
        // hasCategoryName and hasHasMore tell an unset field from one explicitly set to the same
        // value.
        return this.category == null ? DEFAULT_CATEGORY : this.category;
    }

    public String getCategoryName() {
        return this.category_name == null ? DEFAULT_CATEGORY_NAME : this.category_name;
    }

    /**
     * The list getters return the stored unmodifiable list and build a fresh empty ArrayList only
     * when the field is null.
     */
    public List<PersonalInfo> getUsersList() {
        return this.users == null ? new ArrayList<PersonalInfo>() : this.users;
    }

    public List<LiveInfoForSearch> getLivesList() {
        return this.lives == null ? new ArrayList<LiveInfoForSearch>() : this.lives;
    }

    public List<LiveTopic> getTopicsList() {
        return this.topics == null ? new ArrayList<LiveTopic>() : this.topics;
    }

    public List<ZhiboFeed> getFeedsList() {
        return this.feeds == null ? new ArrayList<ZhiboFeed>() : this.feeds;
    }

    public List<ZhiboFeed> getNewsList() {
        return this.news == null ? new ArrayList<ZhiboFeed>() : this.news;
    }

    public Boolean getHasMore() {
        return this.has_more == null ? DEFAULT_HAS_MORE : this.has_more;
    }

    public boolean hasCategory() {
        return this.category != null;
    }

    public boolean hasCategoryName() {
        return this.category_name != null;
    }

    /**
     * The has*List methods test for null, not emptiness, so an empty list still counts as present.
     */
    public boolean hasUsersList() {
        return this.users != null;
    }

    public boolean hasLivesList() {
        return this.lives != null;
    }

    public boolean hasTopicsList() {
        return this.topics != null;
    }

    public boolean hasFeedsList() {
        return this.feeds != null;
    }

    public boolean hasNewsList() {
        return this.news != null;
    }

    public boolean hasHasMore() {
        return this.has_more != null;
    }

    @Override
    public Builder newBuilder() {
        // Copies each list into a new mutable list, so edits through the builder do not touch this
        // message. Unknown fields are carried over so a rebuild keeps them.
        Builder builder = new Builder();
        builder.category = this.category;
        builder.category_name = this.category_name;
        builder.users = Internal.copyOf("users", this.users);
        builder.lives = Internal.copyOf("lives", this.lives);
        builder.topics = Internal.copyOf("topics", this.topics);
        builder.feeds = Internal.copyOf("feeds", this.feeds);
        builder.news = Internal.copyOf("news", this.news);
        builder.has_more = this.has_more;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SearchCategoryData)) return false;
        SearchCategoryData o = (SearchCategoryData) other;
        // Unknown fields are compared too. category and the optional category_name and has_more
        // go through Internal.equals so that null on both sides counts as equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(this.category, o.category)
                && Internal.equals(this.category_name, o.category_name)
                && this.users.equals(o.users)
                && this.lives.equals(o.lives)
                && this.topics.equals(o.topics)
                && this.feeds.equals(o.feeds)
                && this.news.equals(o.news)
                && Internal.equals(this.has_more, o.has_more);
    }

    @Override
    public int hashCode() {
        // Cached in the inherited hashCode field, with 0 meaning not yet computed. Fields are
        // folded in tag order as result * 37 + field hash, with nulls counting as 0. For example,
        // starting from the unknown-field hash u, a null category gives u * 37 after the first
        // step.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (this.category != null ? this.category.hashCode() : 0);
            result = result * 37 + (this.category_name != null ? this.category_name.hashCode() : 0);
            result = result * 37 + this.users.hashCode();
            result = result * 37 + this.lives.hashCode();
            result = result * 37 + this.topics.hashCode();
            result = result * 37 + this.feeds.hashCode();
            result = result * 37 + this.news.hashCode();
            result = result * 37 + (this.has_more != null ? this.has_more.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // category is always printed, even when null. Optional scalars appear only when set, and
        // lists only when non-empty. The leading ", " is then replaced by the class name, so
        // category "a" with nothing else set prints SearchCategoryData{category=a}.
        builder.append(", category=").append(category);
        if (this.category_name != null) builder.append(", category_name=").append(this.category_name);
        if (!this.users.isEmpty()) builder.append(", users=").append(this.users);
        if (!this.lives.isEmpty()) builder.append(", lives=").append(this.lives);
        if (!this.topics.isEmpty()) builder.append(", topics=").append(this.topics);
        if (!this.feeds.isEmpty()) builder.append(", feeds=").append(this.feeds);
        if (!this.news.isEmpty()) builder.append(", news=").append(this.news);
        if (this.has_more != null) builder.append(", has_more=").append(this.has_more);
        return builder.replace(0, 2, "SearchCategoryData{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<SearchCategoryData, Builder> {
        public String category;
        public String category_name;
        public List<PersonalInfo> users;
        public List<LiveInfoForSearch> lives;
        public List<LiveTopic> topics;
        public List<ZhiboFeed> feeds;
        public List<ZhiboFeed> news;
        public Boolean has_more;

        /**
         * The lists must start empty and mutable because decode appends to them directly instead
         * of going through the addAll methods.
         */
        public Builder() {
            this.users = Internal.newMutableList();
            this.lives = Internal.newMutableList();
            this.topics = Internal.newMutableList();
            this.feeds = Internal.newMutableList();
            this.news = Internal.newMutableList();
        }

        public Builder setCategory(String category) {
            this.category = category;
            return this;
        }

        public Builder setCategoryName(String category_name) {
            this.category_name = category_name;
            return this;
        }

        /**
         * Like the other addAll methods, this replaces the whole list with the caller's list after
         * rejecting null elements. The builder holds that list by reference, so changing it before
         * build changes what build copies.
         */
        public Builder addAllUsers(List<PersonalInfo> users) {
            Internal.checkElementsNotNull(users);
            this.users = users;
            return this;
        }

        public Builder addAllLives(List<LiveInfoForSearch> lives) {
            Internal.checkElementsNotNull(lives);
            this.lives = lives;
            return this;
        }

        public Builder addAllTopics(List<LiveTopic> topics) {
            Internal.checkElementsNotNull(topics);
            this.topics = topics;
            return this;
        }

        public Builder addAllFeeds(List<ZhiboFeed> feeds) {
            Internal.checkElementsNotNull(feeds);
            this.feeds = feeds;
            return this;
        }

        public Builder addAllNews(List<ZhiboFeed> news) {
            Internal.checkElementsNotNull(news);
            this.news = news;
            return this;
        }

        public Builder setHasMore(Boolean has_more) {
            this.has_more = has_more;
            return this;
        }

        @Override
        public SearchCategoryData build() {
            // Hands the builder's lists to the constructor, which makes immutable copies. Later
            // changes to the builder do not reach the built message.
            return new SearchCategoryData(category, category_name, users, lives, topics, feeds, news, has_more, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_SearchCategoryData extends ProtoAdapter<SearchCategoryData> {
        public ProtoAdapter_SearchCategoryData() {
            super(FieldEncoding.LENGTH_DELIMITED, SearchCategoryData.class);
        }

        @Override
        public int encodedSize(SearchCategoryData value) {
            // Must match encode field for field, because this is the length written before this
            // message when it is nested in SearchAllRsp. Null scalars add 0. For example,
            // has_more=true adds 2 bytes: one tag byte for tag 8 and one byte for the bool.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.category)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.category_name)
                    + PersonalInfo.ADAPTER.asRepeated().encodedSizeWithTag(3, value.users)
                    + LiveInfoForSearch.ADAPTER.asRepeated().encodedSizeWithTag(4, value.lives)
                    + LiveTopic.ADAPTER.asRepeated().encodedSizeWithTag(5, value.topics)
                    + ZhiboFeed.ADAPTER.asRepeated().encodedSizeWithTag(6, value.feeds)
                    + ZhiboFeed.ADAPTER.asRepeated().encodedSizeWithTag(7, value.news)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(8, value.has_more)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SearchCategoryData value) throws IOException {
            // Fields are written in ascending tag order, with one tagged entry per element for
            // each list. The raw unknown-field bytes captured during decode come last.
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.category);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.category_name);
            PersonalInfo.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.users);
            LiveInfoForSearch.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.lives);
            LiveTopic.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.topics);
            ZhiboFeed.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.feeds);
            ZhiboFeed.ADAPTER.asRepeated().encodeWithTag(writer, 7, value.news);
            ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.has_more);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SearchCategoryData decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Reads until nextTag returns -1 at the end of this message. For repeated scalar tags
            // the last value wins, while each occurrence of tags 3 to 7 appends one element,
            // keeping wire order.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setCategory(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.setCategoryName(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.users.add(PersonalInfo.ADAPTER.decode(reader));
                        break;
                    case 4:
                        builder.lives.add(LiveInfoForSearch.ADAPTER.decode(reader));
                        break;
                    case 5:
                        builder.topics.add(LiveTopic.ADAPTER.decode(reader));
                        break;
                    case 6:
                        builder.feeds.add(ZhiboFeed.ADAPTER.decode(reader));
                        break;
                    case 7:
                        builder.news.add(ZhiboFeed.ADAPTER.decode(reader));
                        break;
                    case 8:
                        builder.setHasMore(ProtoAdapter.BOOL.decode(reader));
                        break;
                    default:
                        // Tags this schema does not define are decoded by their wire encoding and
                        // stored on the builder, so encode writes them back unchanged.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            // Closes the nested read opened by beginMessage and needs the token returned there.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public SearchCategoryData redact(SearchCategoryData value) {
            // Keeps category, category_name and has_more as they are, redacts every element of
            // each list through its own adapter, and drops unknown fields.
            Builder builder = value.newBuilder();
            Internal.redactElements(builder.users, PersonalInfo.ADAPTER);
            Internal.redactElements(builder.lives, LiveInfoForSearch.ADAPTER);
            Internal.redactElements(builder.topics, LiveTopic.ADAPTER);
            Internal.redactElements(builder.feeds, ZhiboFeed.ADAPTER);
            Internal.redactElements(builder.news, ZhiboFeed.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
