/*
 * Defines an immutable Wire protobuf message that carries one ad banner's display data. It has
 * seventeen tagged fields: fourteen optional strings, two nested AdTarget messages and a repeated
 * list of AdTargetAddition. Instances come from the Builder, or from the nested adapter's decode,
 * which fills a Builder tag by tag, and they are changed only by copying through newBuilder and
 * building again. The private adapter turns instances into protobuf bytes and back, and it keeps
 * any unrecognised tags as unknown fields that encode writes again after tag 17. A null field
 * means the tag was absent: the has methods test for null, and the get methods substitute an empty
 * value.
 */
package com.evteria.live.proto.CommonChannel;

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

public final class AdBannerItemInfo extends Message<AdBannerItemInfo, AdBannerItemInfo.Builder> {
    /**
     * Single shared codec for this message type. The constructor hands it to the Message base, and
     * toByteArray and parseFrom delegate to it, so every route in or out of bytes uses the same
     * tag layout.
     */
    public static final ProtoAdapter<AdBannerItemInfo> ADAPTER = new AdBannerItemInfoAdapter();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_TITLE = "";

    public static final String DEFAULT_SUB_TITLE = "";

    public static final String DEFAULT_IMAGE_URL = "";

    public static final String DEFAULT_IMAGE_URL_1 = "";

    public static final String DEFAULT_VIDEO_URL = "";

    public static final String DEFAULT_CORNER_TOP = "";

    public static final String DEFAULT_CORNER_BOTTOM = "";

    public static final String DEFAULT_ID = "";

    public static final String DEFAULT_PROPORTION = "";

    public static final String DEFAULT_TYPE = "";

    public static final String DEFAULT_BUTTONNAME = "";

    public static final String DEFAULT_BG_COLOR = "";

    public static final String DEFAULT_BG_URL = "";

    public static final String DEFAULT_TOPIC = "";

    /**
     * Each WireField tag below must match the case numbers in the adapter's decode switch and the
     * tags used by encode and encodedSize. Renumbering a tag in only one of these places makes
     * encoded data decode into the wrong field.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String title;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String sub_title;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String image_url;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String image_url_1;

    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String video_url;

    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String corner_top;

    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String corner_bottom;

    /**
     * Both target and target_1 use the AdTarget adapter, under tags 8 and 9. They are told apart
     * only by their tag, not by their type.
     */
    @WireField(
            tag = 8,
            adapter = "com.evteria.live.proto.CommonChannel.AdTarget#ADAPTER"
    )
    public final AdTarget target;

    @WireField(
            tag = 9,
            adapter = "com.evteria.live.proto.CommonChannel.AdTarget#ADAPTER"
    )
    public final AdTarget target_1;

    /**
     * Repeated field with tag 10: each occurrence of the tag in the input adds one element, in the
     * order read. equals, hashCode and toString use this list without a null check, so the
     * constructor must leave it non-null.
     */
    @WireField(
            tag = 10,
            adapter = "com.evteria.live.proto.CommonChannel.AdTargetAddition#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<AdTargetAddition> target_addition;

    @WireField(
            tag = 11,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String id;

    @WireField(
            tag = 12,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String proportion;

    @WireField(
            tag = 13,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String type;

    @WireField(
            tag = 14,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String buttonName;

    @WireField(
            tag = 15,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String bg_color;

    @WireField(
            tag = 16,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String bg_url;

    @WireField(
            tag = 17,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String topic;

    /**
     * Convenience constructor that passes ByteString.EMPTY, so a message built this way carries no
     * unknown fields and its encoding holds only the seventeen known tags.
     */
    public AdBannerItemInfo(String title, String sub_title, String image_url, String image_url_1, String video_url, String corner_top, String corner_bottom, AdTarget target, AdTarget target_1, List<AdTargetAddition> target_addition, String id, String proportion, String type, String buttonName, String bg_color, String bg_url, String topic) {
        this(title, sub_title, image_url, image_url_1, video_url, corner_top, corner_bottom, target, target_1, target_addition, id, proportion, type, buttonName, bg_color, bg_url, topic, ByteString.EMPTY);
    }

    public AdBannerItemInfo(String title, String sub_title, String image_url, String image_url_1, String video_url, String corner_top, String corner_bottom, AdTarget target, AdTarget target_1, List<AdTargetAddition> target_addition, String id, String proportion, String type, String buttonName, String bg_color, String bg_url, String topic, ByteString unknownFields) {
        // The Message base keeps the adapter and the unknown-field bytes, and unknownFields()
        // later returns those bytes to equals, hashCode, newBuilder and the adapter's encode.
        super(ADAPTER, unknownFields);
        this.title = title;
        this.sub_title = sub_title;
        this.image_url = image_url;
        this.image_url_1 = image_url_1;
        this.video_url = video_url;
        this.corner_top = corner_top;
        this.corner_bottom = corner_bottom;
        this.target = target;
        this.target_1 = target_1;
        // The stored list is whatever Internal.immutableCopyOf returns, rather than the caller's
        // list. Changes the caller later makes to its own list therefore do not show through this
        // message's field.
        this.target_addition = Internal.immutableCopyOf("target_addition", target_addition);
        this.id = id;
        this.proportion = proportion;
        this.type = type;
        this.buttonName = buttonName;
        this.bg_color = bg_color;
        this.bg_url = bg_url;
        this.topic = topic;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.title = title;
        builder.sub_title = sub_title;
        builder.image_url = image_url;
        builder.image_url_1 = image_url_1;
        builder.video_url = video_url;
        builder.corner_top = corner_top;
        builder.corner_bottom = corner_bottom;
        builder.target = target;
        builder.target_1 = target_1;
        // Internal.copyOf gives the builder its own mutable list. Adding to or redacting the
        // builder's list therefore leaves this message's list untouched.
        builder.target_addition = Internal.copyOf("target_addition", target_addition);
        builder.id = id;
        builder.proportion = proportion;
        builder.type = type;
        builder.buttonName = buttonName;
        builder.bg_color = bg_color;
        builder.bg_url = bg_url;
        builder.topic = topic;
        // Unknown fields are carried over, so a message rebuilt from this builder still re-encodes
        // the tags it could not interpret.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        // Same-instance check first, then a type check, so a null argument or any other type
        // yields false before any field is read.
        if (other == this) return true;
        if (!(other instanceof AdBannerItemInfo)) return false;
        AdBannerItemInfo o = (AdBannerItemInfo) other;
        // Unknown-field bytes count toward equality. Two messages with identical known fields but
        // different unrecognised tags are therefore unequal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(title, o.title)
                && Internal.equals(sub_title, o.sub_title)
                && Internal.equals(image_url, o.image_url)
                && Internal.equals(image_url_1, o.image_url_1)
                && Internal.equals(video_url, o.video_url)
                && Internal.equals(corner_top, o.corner_top)
                && Internal.equals(corner_bottom, o.corner_bottom)
                && Internal.equals(target, o.target)
                && Internal.equals(target_1, o.target_1)
                && target_addition.equals(o.target_addition)
                && Internal.equals(id, o.id)
                && Internal.equals(proportion, o.proportion)
                && Internal.equals(type, o.type)
                && Internal.equals(buttonName, o.buttonName)
                && Internal.equals(bg_color, o.bg_color)
                && Internal.equals(bg_url, o.bg_url)
                && Internal.equals(topic, o.topic);
    }

    @Override
    public int hashCode() {
        // hashCode is a field inherited from Message that caches the result, and 0 means "not yet
        // computed". A message whose real hash works out to 0 is recomputed on each call, but it
        // still returns the same value.
        int result = hashCode;
        if (result == 0) {
            int hashCode1 = unknownFields().hashCode();
            // Folds each field into the running value as result * 37 + fieldHash, with null
            // counting as 0. Example: if the unknown bytes hash to u and title is null, the value
            // after this step is u * 37. A non-null sub_title with hash s then makes it u * 37 *
            // 37 + s.
            result = hashCode1 * 37 + (title != null ? title.hashCode() : 0);
            result = result * 37 + (sub_title != null ? sub_title.hashCode() : 0);
            result = result * 37 + (image_url != null ? image_url.hashCode() : 0);
            result = result * 37 + (image_url_1 != null ? image_url_1.hashCode() : 0);
            result = result * 37 + (video_url != null ? video_url.hashCode() : 0);
            result = result * 37 + (corner_top != null ? corner_top.hashCode() : 0);
            result = result * 37 + (corner_bottom != null ? corner_bottom.hashCode() : 0);
            result = result * 37 + (target != null ? target.hashCode() : 0);
            result = result * 37 + (target_1 != null ? target_1.hashCode() : 0);
            // No null check here because the list field is always set. An empty list contributes
            // the list's own hash rather than 0.
            result = result * 37 + target_addition.hashCode();
            result = result * 37 + (id != null ? id.hashCode() : 0);
            result = result * 37 + (proportion != null ? proportion.hashCode() : 0);
            result = result * 37 + (type != null ? type.hashCode() : 0);
            result = result * 37 + (buttonName != null ? buttonName.hashCode() : 0);
            result = result * 37 + (bg_color != null ? bg_color.hashCode() : 0);
            result = result * 37 + (bg_url != null ? bg_url.hashCode() : 0);
            result = result * 37 + (topic != null ? topic.hashCode() : 0);
            // The value is stored only after all seventeen fields are folded in, so a later call
            // reuses it. This is correct only because every field is final.
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // Each present field is appended with a leading ", " separator. The final replace swaps
        // the first two characters for the class-name prefix.
        StringBuilder builder = new StringBuilder();
        if (title != null) builder.append(", title=").append(title);
        if (sub_title != null) builder.append(", sub_title=").append(sub_title);
        if (image_url != null) builder.append(", image_url=").append(image_url);
        if (image_url_1 != null) builder.append(", image_url_1=").append(image_url_1);
        if (video_url != null) builder.append(", video_url=").append(video_url);
        if (corner_top != null) builder.append(", corner_top=").append(corner_top);
        if (corner_bottom != null) builder.append(", corner_bottom=").append(corner_bottom);
        if (target != null) builder.append(", target=").append(target);
        if (target_1 != null) builder.append(", target_1=").append(target_1);
        // The list is left out when empty rather than when null, matching the rule that the list
        // field is never null.
        if (!target_addition.isEmpty()) builder.append(", target_addition=").append(target_addition);
        if (id != null) builder.append(", id=").append(id);
        if (proportion != null) builder.append(", proportion=").append(proportion);
        if (type != null) builder.append(", type=").append(type);
        if (buttonName != null) builder.append(", buttonName=").append(buttonName);
        if (bg_color != null) builder.append(", bg_color=").append(bg_color);
        if (bg_url != null) builder.append(", bg_url=").append(bg_url);
        if (topic != null) builder.append(", topic=").append(topic);
        // Worked example: with only title set to "a", the builder holds ", title=a", and replacing
        // its first two characters gives "AdBannerItemInfo{title=a}". With nothing set the builder
        // is empty, the replace end index is clamped to length 0, and the result is
        // "AdBannerItemInfo{}".
        return builder.replace(0, 2, "AdBannerItemInfo{").append('}').toString();
    }

    public byte[] toByteArray() {
        // Encodes through the shared adapter, so the byte layout is exactly what the adapter's
        // encode writes, including any unknown fields.
        return AdBannerItemInfo.ADAPTER.encode(this);
    }

    public static final AdBannerItemInfo parseFrom(byte[] data) throws IOException {
        // Decodes through the adapter's decode. Malformed input surfaces as an IOException to the
        // caller, not as a partially filled message.
        return ADAPTER.decode(data);
    }

    public String getTitle() {
        // Each string getter returns "" for an absent field, so callers cannot tell absent from an
        // explicitly empty value without the matching has method.
        return title == null ? "" : title;
    }

    public String getSubTitle() {
        return sub_title == null ? "" : sub_title;
    }

    public String getImageUrl() {
        return image_url == null ? "" : image_url;
    }

    public String getImageUrl1() {
        return image_url_1 == null ? "" : image_url_1;
    }

    public String getVideoUrl() {
        return video_url == null ? "" : video_url;
    }

    public String getCornerTop() {
        return corner_top == null ? "" : corner_top;
    }

    public String getCornerBottom() {
        return corner_bottom == null ? "" : corner_bottom;
    }

    public AdTarget getTarget() {
        // An absent target yields a freshly built, empty AdTarget on every call. Two calls
        // therefore return different instances, and changes to one are never seen through the
        // message.
        return target == null ? new AdTarget.Builder().build() : target;
    }

    public AdTarget getTarget1() {
        return target_1 == null ? new AdTarget.Builder().build() : target_1;
    }

    public List<AdTargetAddition> getTargetAdditionList() {
        // The ArrayList fallback applies only if the field is null. Otherwise the caller receives
        // the message's own stored list.
        return target_addition == null ? new ArrayList<AdTargetAddition>() : target_addition;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public String getProportion() {
        return proportion == null ? "" : proportion;
    }

    public String getType() {
        return type == null ? "" : type;
    }

    public String getButtonName() {
        return buttonName == null ? "" : buttonName;
    }

    public String getBgColor() {
        return bg_color == null ? "" : bg_color;
    }

    public String getBgUrl() {
        return bg_url == null ? "" : bg_url;
    }

    public String getTopic() {
        return topic == null ? "" : topic;
    }

    public boolean hasTitle() {
        // Each has method reports only whether the field is non-null, that is, whether the tag was
        // set or decoded, not whether its value is non-empty.
        return title != null;
    }

    public boolean hasSubTitle() {
        return sub_title != null;
    }

    public boolean hasImageUrl() {
        return image_url != null;
    }

    public boolean hasImageUrl1() {
        return image_url_1 != null;
    }

    public boolean hasVideoUrl() {
        return video_url != null;
    }

    public boolean hasCornerTop() {
        return corner_top != null;
    }

    public boolean hasCornerBottom() {
        return corner_bottom != null;
    }

    public boolean hasTarget() {
        return target != null;
    }

    public boolean hasTarget1() {
        return target_1 != null;
    }

    public boolean hasTargetAdditionList() {
        // Unlike the other has methods, this tests the list reference, which the constructor
        // always sets. It therefore does not show whether any elements were decoded; an empty list
        // still reports true.
        return target_addition != null;
    }

    public boolean hasId() {
        return id != null;
    }

    public boolean hasProportion() {
        return proportion != null;
    }

    public boolean hasType() {
        return type != null;
    }

    public boolean hasButtonName() {
        return buttonName != null;
    }

    public boolean hasBgColor() {
        return bg_color != null;
    }

    public boolean hasBgUrl() {
        return bg_url != null;
    }

    public boolean hasTopic() {
        return topic != null;
    }

    /**
     * Mutable counterpart of the message: fields are public and may be assigned directly as well
     * as through the setters. build() reads whatever they hold at that moment.
     */
    public static final class Builder extends Message.Builder<AdBannerItemInfo, Builder> {
        public String title;

        public String sub_title;

        public String image_url;

        public String image_url_1;

        public String video_url;

        public String corner_top;

        public String corner_bottom;

        public AdTarget target;

        public AdTarget target_1;

        public List<AdTargetAddition> target_addition;

        public String id;

        public String proportion;

        public String type;

        public String buttonName;

        public String bg_color;

        public String bg_url;

        public String topic;

        public Builder() {
            // Starts with an empty mutable list so decode can append tag 10 elements with add()
            // without first creating a list.
            target_addition = Internal.newMutableList();
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setSubTitle(String sub_title) {
            this.sub_title = sub_title;
            return this;
        }

        public Builder setImageUrl(String image_url) {
            this.image_url = image_url;
            return this;
        }

        public Builder setImageUrl1(String image_url_1) {
            this.image_url_1 = image_url_1;
            return this;
        }

        public Builder setVideoUrl(String video_url) {
            this.video_url = video_url;
            return this;
        }

        public Builder setCornerTop(String corner_top) {
            this.corner_top = corner_top;
            return this;
        }

        public Builder setCornerBottom(String corner_bottom) {
            this.corner_bottom = corner_bottom;
            return this;
        }

        public Builder setTarget(AdTarget target) {
            this.target = target;
            return this;
        }

        public Builder setTarget1(AdTarget target_1) {
            this.target_1 = target_1;
            return this;
        }

        public Builder addAllTargetAddition(List<AdTargetAddition> target_addition) {
            // The element check runs before the assignment, so the builder's list is replaced only
            // after the check has run over the new list's elements.
            Internal.checkElementsNotNull(target_addition);
            // The argument list itself becomes the builder's list, so elements added earlier are
            // dropped. Later add() calls through the builder, such as those in decode, then go
            // into the caller's list.
            this.target_addition = target_addition;
            return this;
        }

        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        public Builder setProportion(String proportion) {
            this.proportion = proportion;
            return this;
        }

        public Builder setType(String type) {
            this.type = type;
            return this;
        }

        public Builder setButtonName(String buttonName) {
            this.buttonName = buttonName;
            return this;
        }

        public Builder setBgColor(String bg_color) {
            this.bg_color = bg_color;
            return this;
        }

        public Builder setBgUrl(String bg_url) {
            this.bg_url = bg_url;
            return this;
        }

        public Builder setTopic(String topic) {
            this.topic = topic;
            return this;
        }

        @Override
        public AdBannerItemInfo build() {
            // The unknown fields collected by addUnknownField or addUnknownFields are bundled by
            // buildUnknownFields and stored on the new message together with the seventeen field
            // values.
            return new AdBannerItemInfo(title, sub_title, image_url, image_url_1, video_url, corner_top, corner_bottom, target, target_1, target_addition, id, proportion, type, buttonName, bg_color, bg_url, topic, super.buildUnknownFields());
        }
    }

    /**
     * Private adapter that defines the wire layout. It is LENGTH_DELIMITED because a nested
     * message of this type is written as a length-prefixed byte block.
     */
    private static final class AdBannerItemInfoAdapter extends ProtoAdapter<AdBannerItemInfo> {
        public AdBannerItemInfoAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, AdBannerItemInfo.class);
        }

        @Override
        public int encodedSize(AdBannerItemInfo value) {
            // Sums the tagged size of each field and the raw unknown bytes. Null fields and an
            // empty list add nothing. The total must equal the number of bytes encode writes,
            // because callers use it to size buffers and length prefixes.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.title)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.sub_title)
                    + ProtoAdapter.STRING.encodedSizeWithTag(3, value.image_url)
                    + ProtoAdapter.STRING.encodedSizeWithTag(4, value.image_url_1)
                    + ProtoAdapter.STRING.encodedSizeWithTag(5, value.video_url)
                    + ProtoAdapter.STRING.encodedSizeWithTag(6, value.corner_top)
                    + ProtoAdapter.STRING.encodedSizeWithTag(7, value.corner_bottom)
                    + AdTarget.ADAPTER.encodedSizeWithTag(8, value.target)
                    + AdTarget.ADAPTER.encodedSizeWithTag(9, value.target_1)
                    + AdTargetAddition.ADAPTER.asRepeated().encodedSizeWithTag(10, value.target_addition)
                    + ProtoAdapter.STRING.encodedSizeWithTag(11, value.id)
                    + ProtoAdapter.STRING.encodedSizeWithTag(12, value.proportion)
                    + ProtoAdapter.STRING.encodedSizeWithTag(13, value.type)
                    + ProtoAdapter.STRING.encodedSizeWithTag(14, value.buttonName)
                    + ProtoAdapter.STRING.encodedSizeWithTag(15, value.bg_color)
                    + ProtoAdapter.STRING.encodedSizeWithTag(16, value.bg_url)
                    + ProtoAdapter.STRING.encodedSizeWithTag(17, value.topic)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, AdBannerItemInfo value) throws IOException {
            // Fields are written in ascending tag order, and null values are skipped by the tagged
            // encoders. Decode accepts tags in any order, so the order matters only for producing
            // a consistent byte layout.
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.title);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.sub_title);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.image_url);
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.image_url_1);
            ProtoAdapter.STRING.encodeWithTag(writer, 5, value.video_url);
            ProtoAdapter.STRING.encodeWithTag(writer, 6, value.corner_top);
            ProtoAdapter.STRING.encodeWithTag(writer, 7, value.corner_bottom);
            AdTarget.ADAPTER.encodeWithTag(writer, 8, value.target);
            AdTarget.ADAPTER.encodeWithTag(writer, 9, value.target_1);
            // Each list element is written as its own tag 10 entry, which decode reads back one
            // element per occurrence.
            AdTargetAddition.ADAPTER.asRepeated().encodeWithTag(writer, 10, value.target_addition);
            ProtoAdapter.STRING.encodeWithTag(writer, 11, value.id);
            ProtoAdapter.STRING.encodeWithTag(writer, 12, value.proportion);
            ProtoAdapter.STRING.encodeWithTag(writer, 13, value.type);
            ProtoAdapter.STRING.encodeWithTag(writer, 14, value.buttonName);
            ProtoAdapter.STRING.encodeWithTag(writer, 15, value.bg_color);
            ProtoAdapter.STRING.encodeWithTag(writer, 16, value.bg_url);
            ProtoAdapter.STRING.encodeWithTag(writer, 17, value.topic);
            // Unknown fields go last as the raw bytes that were kept. For example, a tag 18 string
            // read by decode is written again after tag 17, so older code passing the message
            // through does not lose it.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public AdBannerItemInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage returns a token that endMessage must receive once this message's tags
            // are consumed. The pair bounds the read to this message when it is nested inside
            // another.
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message's bytes, which ends the loop.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    // For single-valued tags the setter overwrites, so if a tag appears twice in
                    // the input the last value read wins.
                    case 1: builder.setTitle(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.setSubTitle(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.setImageUrl(ProtoAdapter.STRING.decode(reader)); break;
                    case 4: builder.setImageUrl1(ProtoAdapter.STRING.decode(reader)); break;
                    case 5: builder.setVideoUrl(ProtoAdapter.STRING.decode(reader)); break;
                    case 6: builder.setCornerTop(ProtoAdapter.STRING.decode(reader)); break;
                    case 7: builder.setCornerBottom(ProtoAdapter.STRING.decode(reader)); break;
                    case 8: builder.setTarget(AdTarget.ADAPTER.decode(reader)); break;
                    case 9: builder.setTarget1(AdTarget.ADAPTER.decode(reader)); break;
                    // Repeated tag: each occurrence appends to the builder's list instead of
                    // replacing it, so input order is kept.
                    case 10: builder.target_addition.add(AdTargetAddition.ADAPTER.decode(reader)); break;
                    case 11: builder.setId(ProtoAdapter.STRING.decode(reader)); break;
                    case 12: builder.setProportion(ProtoAdapter.STRING.decode(reader)); break;
                    case 13: builder.setType(ProtoAdapter.STRING.decode(reader)); break;
                    case 14: builder.setButtonName(ProtoAdapter.STRING.decode(reader)); break;
                    case 15: builder.setBgColor(ProtoAdapter.STRING.decode(reader)); break;
                    case 16: builder.setBgUrl(ProtoAdapter.STRING.decode(reader)); break;
                    case 17: builder.setTopic(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        // Any tag outside 1–17 is read according to its wire encoding and kept as
                        // an unknown field, so decoding never fails just because the sender knows
                        // fields this type lacks.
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
        public AdBannerItemInfo redact(AdBannerItemInfo value) {
            // Works on a copy from newBuilder, so the original message is not changed. The string
            // fields are kept as they are, and only nested messages and unknown fields are
            // processed.
            Builder builder = value.newBuilder();
            // Each nested target is passed to AdTarget's own redact only when present, since a
            // null field has nothing to redact.
            if (builder.target != null) builder.target = AdTarget.ADAPTER.redact(builder.target);
            if (builder.target_1 != null) builder.target_1 = AdTarget.ADAPTER.redact(builder.target_1);
            // Redacts the elements of the builder's own mutable list copy from newBuilder, so the
            // source message's list stays untouched.
            Internal.redactElements(builder.target_addition, AdTargetAddition.ADAPTER);
            // Unknown fields are dropped, because their content cannot be inspected and the
            // returned message would otherwise still carry them.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
