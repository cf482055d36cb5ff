/*
 * Holds one channel entry as an immutable protocol-buffer message and converts it to and from the
 * wire format through the Wire library. Callers get an instance from parseFrom, from the Builder,
 * or by editing a copy from newBuilder; toByteArray and parseFrom both go through the single
 * static ADAPTER. The adapter's sizeOf, writeTo and readFrom must agree on the same thirteen tag
 * numbers and value adapters. Tags the adapter does not recognise are kept as unknown fields, so a
 * decode and re-encode round trip keeps them.
 */
package com.evteria.live.proto.LiveShow;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class ChannelShow extends Message<ChannelShow, ChannelShow.Builder> {
    public static final String DEFAULT_CNAME = "";
    public static final String DEFAULT_ICONURL = "";
    public static final String DEFAULT_URL = "";
    /**
     * Shared, stateless codec used by parseFrom, toByteArray and the Message base class. It is
     * declared before the boxed defaults below, but none of those defaults is read while it is
     * being constructed.
     */
    public static final ProtoAdapter<ChannelShow> ADAPTER = new ChannelShowAdapter();
    public static final Long DEFAULT_CID = Long.valueOf(0L);
    public static final Boolean DEFAULT_HASCHILD = Boolean.valueOf(false);
    public static final Integer DEFAULT_LIVECNT = Integer.valueOf(0);
    public static final Integer DEFAULT_UITYPE = Integer.valueOf(0);
    public static final Integer DEFAULT_FLAG = Integer.valueOf(0);
    public static final Integer DEFAULT_PAGEID = Integer.valueOf(0);
    private static final long serialVersionUID = 0;
    /**
     * The tag number in each annotation, not the order of declaration, fixes the field's identity
     * on the wire. Fields are declared out of tag order, so compare against the tag when adding or
     * moving one.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 8)
    public final Integer flag;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 4)
    public final Integer liveCnt;
    @WireField(adapter = "com.evteria.live.proto.LiveShow.PopupInfo#ADAPTER", tag = 13)
    public final PopupInfo popup;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 5)
    public final Integer uiType;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 7)
    public final String url;
    @WireField(adapter = "com.evteria.live.proto.LiveShow.FreshInfo#ADAPTER", tag = 6)
    public final FreshInfo fresh;
    /**
     * One of two fields labelled REQUIRED; the other is cName at tag 2. equals, hashCode and
     * toString read both without a null check.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", label = WireField.Label.REQUIRED, tag = 1)
    public final Long cId;
    @WireField(adapter = "com.evteria.live.proto.LiveShow.ChannelStyle#ADAPTER", tag = 10)
    public final ChannelStyle style;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 9)
    public final String iconUrl;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 12)
    public final Integer pageId;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 3)
    public final Boolean hasChild;
    @WireField(adapter = "com.evteria.live.proto.LiveShow.ChannelWidget#ADAPTER", tag = 11)
    public final ChannelWidget channelWidget;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REQUIRED, tag = 2)
    public final String cName;

    /**
     * Convenience form for new messages that carry no unknown fields; it passes ByteString.EMPTY
     * as the unknown-field bytes.
     */
    public ChannelShow(Long cId, String cName, Boolean hasChild, Integer liveCnt, Integer uiType, FreshInfo fresh, String url, Integer flag, String iconUrl, ChannelStyle style, ChannelWidget channelWidget, Integer pageId, PopupInfo popup) {
        this(cId, cName, hasChild, liveCnt, uiType, fresh, url, flag, iconUrl, style, channelWidget, pageId, popup, ByteString.EMPTY);
    }

    /**
     * Stores each argument exactly as given, nulls included, so a null here means "absent" to the
     * has* methods and to the encoder.
     */
    public ChannelShow(Long cId, String cName, Boolean hasChild, Integer liveCnt, Integer uiType, FreshInfo fresh, String url, Integer flag, String iconUrl, ChannelStyle style, ChannelWidget channelWidget, Integer pageId, PopupInfo popup, ByteString unknownFields) {
        // The base class keeps the adapter and the unknown-field bytes; writeTo appends those
        // bytes after the known fields.
        super(ADAPTER, unknownFields);
        this.cId = cId;
        this.cName = cName;
        this.hasChild = hasChild;
        this.liveCnt = liveCnt;
        this.uiType = uiType;
        this.fresh = fresh;
        this.url = url;
        this.flag = flag;
        this.iconUrl = iconUrl;
        this.style = style;
        this.channelWidget = channelWidget;
        this.pageId = pageId;
        this.popup = popup;
    }

    /**
     * Each scalar getter returns the field or, when it is absent, the matching DEFAULT_ constant,
     * so callers cannot tell an absent field from one set to its default this way; use the has*
     * method for that.
     */
    public Long getCId() {
        if (this.cId == null) {
            return DEFAULT_CID;
        }
        return this.cId;
    }

    public String getCName() {
        if (this.cName == null) {
            // Same value as DEFAULT_CNAME; the string getters return the literal directly.
            return "";
        }
        return this.cName;
    }

    public Boolean getHasChild() {
        if (this.hasChild == null) {
            return DEFAULT_HASCHILD;
        }
        return this.hasChild;
    }

    public Integer getLiveCnt() {
        if (this.liveCnt == null) {
            return DEFAULT_LIVECNT;
        }
        return this.liveCnt;
    }

    public Integer getUiType() {
        if (this.uiType == null) {
            return DEFAULT_UITYPE;
        }
        return this.uiType;
    }

    /**
     * When the nested message is absent this builds a new empty FreshInfo on every call, so two
     * calls return unequal references; test presence with hasFresh rather than by comparing the
     * result. getStyle, getChannelWidget and getPopup work the same way.
     */
    public FreshInfo getFresh() {
        if (this.fresh == null) {
            return new com.evteria.live.proto.LiveShow.FreshInfo.Builder().build();
        }
        return this.fresh;
    }

    public String getUrl() {
        if (this.url == null) {
            return "";
        }
        return this.url;
    }

    public Integer getFlag() {
        if (this.flag == null) {
            return DEFAULT_FLAG;
        }
        return this.flag;
    }

    public String getIconUrl() {
        if (this.iconUrl == null) {
            return "";
        }
        return this.iconUrl;
    }

    public ChannelStyle getStyle() {
        if (this.style == null) {
            return new com.evteria.live.proto.LiveShow.ChannelStyle.Builder().build();
        }
        return this.style;
    }

    public ChannelWidget getChannelWidget() {
        if (this.channelWidget == null) {
            return new com.evteria.live.proto.LiveShow.ChannelWidget.Builder().build();
        }
        return this.channelWidget;
    }

    public Integer getPageId() {
        if (this.pageId == null) {
            return DEFAULT_PAGEID;
        }
        return this.pageId;
    }

    public PopupInfo getPopup() {
        if (this.popup == null) {
            return new com.evteria.live.proto.LiveShow.PopupInfo.Builder().build();
        }
        return this.popup;
    }

    /**
     * Presence checks compare against null only, so a field explicitly set to its default value,
     * such as cId 0, still counts as present.
     */
    public boolean hasCId() {
        return this.cId != null;
    }

    public boolean hasCName() {
        return this.cName != null;
    }

    public boolean hasHasChild() {
        return this.hasChild != null;
    }

    public boolean hasLiveCnt() {
        return this.liveCnt != null;
    }

    public boolean hasUiType() {
        return this.uiType != null;
    }

    public boolean hasFresh() {
        return this.fresh != null;
    }

    public boolean hasUrl() {
        return this.url != null;
    }

    public boolean hasFlag() {
        return this.flag != null;
    }

    public boolean hasIconUrl() {
        return this.iconUrl != null;
    }

    public boolean hasStyle() {
        return this.style != null;
    }

    public boolean hasChannelWidget() {
        return this.channelWidget != null;
    }

    public boolean hasPageId() {
        return this.pageId != null;
    }

    public boolean hasPopup() {
        return this.popup != null;
    }

    /**
     * Produces a mutable copy that shares the same field references, including nested message
     * objects, and carries the unknown fields across so a rebuilt message keeps them.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.cId = this.cId;
        builder.cName = this.cName;
        builder.hasChild = this.hasChild;
        builder.liveCnt = this.liveCnt;
        builder.uiType = this.uiType;
        builder.fresh = this.fresh;
        builder.url = this.url;
        builder.flag = this.flag;
        builder.iconUrl = this.iconUrl;
        builder.style = this.style;
        builder.channelWidget = this.channelWidget;
        builder.pageId = this.pageId;
        builder.popup = this.popup;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        // Unknown fields take part in equality, so two messages with identical known fields but
        // different unrecognised tags compare unequal.
        boolean equal = true;
        if (other == this) {
            return true;
        }
        if (!(other instanceof ChannelShow)) {
            return false;
        }
        ChannelShow o = (ChannelShow) other;
        // cId and cName are compared with a direct equals call, while every optional field goes
        // through Internal.equals.
        if (!(unknownFields().equals(o.unknownFields()) && this.cId.equals(o.cId) && this.cName.equals(o.cName) && Internal.equals(this.hasChild, o.hasChild) && Internal.equals(this.liveCnt, o.liveCnt) && Internal.equals(this.uiType, o.uiType) && Internal.equals(this.fresh, o.fresh) && Internal.equals(this.url, o.url) && Internal.equals(this.flag, o.flag) && Internal.equals(this.iconUrl, o.iconUrl) && Internal.equals(this.style, o.style) && Internal.equals(this.channelWidget, o.channelWidget) && Internal.equals(this.pageId, o.pageId) && Internal.equals(this.popup, o.popup))) {
            equal = false;
        }
        return equal;
    }

    @Override
    public int hashCode() {
        // The result is cached in the inherited hashCode field after the first call; a computed
        // value of 0 is not cached, so such a message recomputes it on each call.
        int hashCode = this.hashCode;
        if (hashCode == 0) {
            // Folds each part in with a multiply by 37, starting from the unknown-field hash; an
            // absent optional field adds 0. For example, with empty unknown fields (hash h0), the
            // first two steps give (h0*37 + cId.hashCode())*37 + cName.hashCode(), and each later
            // field repeats the pattern.
            hashCode = (((((((((((((((((((((((((unknownFields().hashCode() * 37) + this.cId.hashCode()) * 37) + this.cName.hashCode()) * 37) + (this.hasChild != null ? this.hasChild.hashCode() : 0)) * 37) + (this.liveCnt != null ? this.liveCnt.hashCode() : 0)) * 37) + (this.uiType != null ? this.uiType.hashCode() : 0)) * 37) + (this.fresh != null ? this.fresh.hashCode() : 0)) * 37) + (this.url != null ? this.url.hashCode() : 0)) * 37) + (this.flag != null ? this.flag.hashCode() : 0)) * 37) + (this.iconUrl != null ? this.iconUrl.hashCode() : 0)) * 37) + (this.style != null ? this.style.hashCode() : 0)) * 37) + (this.channelWidget != null ? this.channelWidget.hashCode() : 0)) * 37) + (this.pageId != null ? this.pageId.hashCode() : 0)) * 37) + (this.popup != null ? this.popup.hashCode() : 0);
            this.hashCode = hashCode;
        }
        return hashCode;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Every entry, including this first one, is written with a leading ", " so the final
        // replace has a fixed prefix to swap out.
        builder.append(", cId=").append(this.cId);
        builder.append(", cName=").append(this.cName);
        // Absent optional fields are left out of the text entirely rather than printed as null.
        if (this.hasChild != null) {
            builder.append(", hasChild=").append(this.hasChild);
        }
        if (this.liveCnt != null) {
            builder.append(", liveCnt=").append(this.liveCnt);
        }
        if (this.uiType != null) {
            builder.append(", uiType=").append(this.uiType);
        }
        if (this.fresh != null) {
            builder.append(", fresh=").append(this.fresh);
        }
        if (this.url != null) {
            builder.append(", url=").append(this.url);
        }
        if (this.flag != null) {
            builder.append(", flag=").append(this.flag);
        }
        if (this.iconUrl != null) {
            builder.append(", iconUrl=").append(this.iconUrl);
        }
        if (this.style != null) {
            builder.append(", style=").append(this.style);
        }
        if (this.channelWidget != null) {
            builder.append(", channelWidget=").append(this.channelWidget);
        }
        if (this.pageId != null) {
            builder.append(", pageId=").append(this.pageId);
        }
        if (this.popup != null) {
            builder.append(", popup=").append(this.popup);
        }
        // Swaps the first two characters, the leading ", ", for the class name and brace. For
        // example, with cId 5 and cName "a" and nothing else set, the buffer is ", cId=5, cName=a"
        // and the result is "ChannelShow{cId=5, cName=a}".
        return builder.replace(0, 2, "ChannelShow{").append('}').toString();
    }

    /**
     * Decodes a complete serialized message from the byte array; malformed input surfaces as the
     * IOException declared here.
     */
    public static final ChannelShow parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * Encodes the message in tag order 1 to 13, followed by any unknown fields it carries.
     */
    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    /**
     * Extends the raw ProtoAdapter type, so the overrides take and return Object; encode,
     * encodedSize and redact cast the argument and throw ClassCastException for anything that is
     * not a ChannelShow.
     */
    private static final class ChannelShowAdapter extends ProtoAdapter {
        @Override
        public Object decode(ProtoReader reader) throws IOException {
            return readFrom(reader);
        }

        @Override
        public void encode(ProtoWriter writer, Object o) throws IOException {
            writeTo(writer, (ChannelShow) o);
        }

        @Override
        public int encodedSize(Object o) {
            return sizeOf((ChannelShow) o);
        }

        @Override
        public Object redact(Object o) {
            return redactCopy((ChannelShow) o);
        }

        public ChannelShowAdapter() {
            // Length-delimited because the message is embedded in other messages as a nested field
            // with a length prefix.
            super(FieldEncoding.LENGTH_DELIMITED, ChannelShow.class);
        }

        /**
         * Must add up exactly what writeTo emits, with the same tags, adapters and unknown-field
         * bytes; a mismatch would give a wrong length prefix when this message is nested.
         */
        public int sizeOf(ChannelShow show) {
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, show.cId)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, show.cName)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(3, show.hasChild)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(4, show.liveCnt)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(5, show.uiType)
                    + FreshInfo.ADAPTER.encodedSizeWithTag(6, show.fresh)
                    + ProtoAdapter.STRING.encodedSizeWithTag(7, show.url)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(8, show.flag)
                    + ProtoAdapter.STRING.encodedSizeWithTag(9, show.iconUrl)
                    + ChannelStyle.ADAPTER.encodedSizeWithTag(10, show.style)
                    + ChannelWidget.ADAPTER.encodedSizeWithTag(11, show.channelWidget)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(12, show.pageId)
                    + PopupInfo.ADAPTER.encodedSizeWithTag(13, show.popup) + show.unknownFields().size();
        }

        /**
         * Writes fields in ascending tag order and the preserved unknown-field bytes last, so
         * re-encoding a parsed message reproduces its unrecognised fields.
         */
        public void writeTo(ProtoWriter writer, ChannelShow show) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, show.cId);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, show.cName);
            ProtoAdapter.BOOL.encodeWithTag(writer, 3, show.hasChild);
            ProtoAdapter.UINT32.encodeWithTag(writer, 4, show.liveCnt);
            ProtoAdapter.UINT32.encodeWithTag(writer, 5, show.uiType);
            FreshInfo.ADAPTER.encodeWithTag(writer, 6, show.fresh);
            ProtoAdapter.STRING.encodeWithTag(writer, 7, show.url);
            ProtoAdapter.UINT32.encodeWithTag(writer, 8, show.flag);
            ProtoAdapter.STRING.encodeWithTag(writer, 9, show.iconUrl);
            ChannelStyle.ADAPTER.encodeWithTag(writer, 10, show.style);
            ChannelWidget.ADAPTER.encodeWithTag(writer, 11, show.channelWidget);
            ProtoAdapter.UINT32.encodeWithTag(writer, 12, show.pageId);
            PopupInfo.ADAPTER.encodeWithTag(writer, 13, show.popup);
            // Appends the raw bytes saved during readFrom, which already contain their own tags.
            writer.writeBytes(show.unknownFields());
        }

        /**
         * Reads tag/value pairs until nextTag returns -1, dispatching each known tag to its
         * builder setter. A tag that appears twice simply overwrites the earlier value, so the
         * last one wins, and nested messages are replaced rather than merged.
         */
        public ChannelShow readFrom(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be handed back to endMessage below so the reader
            // can close off this message's length-delimited region.
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                if (nextTag == -1) {
                    break;
                }
                switch (nextTag) {
                    case 1:
                        builder.setCId(ProtoAdapter.UINT64.decode(reader));
                        continue;
                    case 2:
                        builder.setCName(ProtoAdapter.STRING.decode(reader));
                        continue;
                    case 3:
                        builder.setHasChild(ProtoAdapter.BOOL.decode(reader));
                        continue;
                    case 4:
                        builder.setLiveCnt(ProtoAdapter.UINT32.decode(reader));
                        continue;
                    case 5:
                        builder.setUiType(ProtoAdapter.UINT32.decode(reader));
                        continue;
                    case 6:
                        builder.setFresh(FreshInfo.ADAPTER.decode(reader));
                        continue;
                    case 7:
                        builder.setUrl(ProtoAdapter.STRING.decode(reader));
                        continue;
                    case 8:
                        builder.setFlag(ProtoAdapter.UINT32.decode(reader));
                        continue;
                    case 9:
                        builder.setIconUrl(ProtoAdapter.STRING.decode(reader));
                        continue;
                    case 10:
                        builder.setStyle(ChannelStyle.ADAPTER.decode(reader));
                        continue;
                    case 11:
                        builder.setChannelWidget(ChannelWidget.ADAPTER.decode(reader));
                        continue;
                    case 12:
                        builder.setPageId(ProtoAdapter.UINT32.decode(reader));
                        continue;
                    case 13:
                        builder.setPopup(PopupInfo.ADAPTER.decode(reader));
                        continue;
                    default:
                        // Keep fields this version does not know about
                        FieldEncoding encoding = reader.peekFieldEncoding();
                        builder.addUnknownField(nextTag, encoding, encoding.rawProtoAdapter().decode(reader));
                        continue;
                }
            }
            reader.endMessage(token);
            // build does not check that the REQUIRED cId and cName were present in the input;
            // missing ones stay null.
            return builder.build();
        }

        /**
         * Starts from a full copy, replaces each present nested message with its own redacted
         * form, and drops unknown fields. Scalar and string fields are carried over unchanged.
         */
        public ChannelShow redactCopy(ChannelShow show) {
            Builder builder = show.newBuilder();
            if (builder.fresh != null) {
                builder.fresh = FreshInfo.ADAPTER.redact(builder.fresh);
            }
            if (builder.style != null) {
                builder.style = ChannelStyle.ADAPTER.redact(builder.style);
            }
            if (builder.channelWidget != null) {
                builder.channelWidget = ChannelWidget.ADAPTER.redact(builder.channelWidget);
            }
            if (builder.popup != null) {
                builder.popup = PopupInfo.ADAPTER.redact(builder.popup);
            }
            // Unknown fields are dropped because their contents cannot be inspected for redaction.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable staging object with public fields that readFrom, newBuilder and redactCopy write to
     * directly; each setter returns the builder so calls can be chained.
     */
    public static final class Builder extends Message.Builder<ChannelShow, Builder> {
        public Long cId;
        public String cName;
        public ChannelWidget channelWidget;
        public Integer flag;
        public FreshInfo fresh;
        public Boolean hasChild;
        public String iconUrl;
        public Integer liveCnt;
        public Integer pageId;
        public PopupInfo popup;
        public ChannelStyle style;
        public Integer uiType;
        public String url;

        public Builder setCId(Long cId) {
            this.cId = cId;
            return this;
        }

        public Builder setCName(String cName) {
            this.cName = cName;
            return this;
        }

        public Builder setHasChild(Boolean hasChild) {
            this.hasChild = hasChild;
            return this;
        }

        public Builder setLiveCnt(Integer liveCnt) {
            this.liveCnt = liveCnt;
            return this;
        }

        public Builder setUiType(Integer uiType) {
            this.uiType = uiType;
            return this;
        }

        public Builder setFresh(FreshInfo fresh) {
            this.fresh = fresh;
            return this;
        }

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder setFlag(Integer flag) {
            this.flag = flag;
            return this;
        }

        public Builder setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
            return this;
        }

        public Builder setStyle(ChannelStyle style) {
            this.style = style;
            return this;
        }

        public Builder setChannelWidget(ChannelWidget channelWidget) {
            this.channelWidget = channelWidget;
            return this;
        }

        public Builder setPageId(Integer pageId) {
            this.pageId = pageId;
            return this;
        }

        public Builder setPopup(PopupInfo popup) {
            this.popup = popup;
            return this;
        }

        @Override
        public ChannelShow build() {
            // Passes every field through as-is, nulls included, together with the unknown fields
            // gathered by addUnknownField or addUnknownFields; the builder may be reused
            // afterward, since its own fields are not reset.
            return new ChannelShow(this.cId, this.cName, this.hasChild, this.liveCnt, this.uiType, this.fresh, this.url, this.flag, this.iconUrl, this.style, this.channelWidget, this.pageId, this.popup, super.buildUnknownFields());
        }
    }
}
