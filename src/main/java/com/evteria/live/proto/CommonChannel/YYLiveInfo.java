/*
 * Holds one live-listing record as an immutable protobuf message on the Wire runtime: a nested
 * UserBrief plus seven scalar fields, with a mutable Builder and a private adapter that sizes,
 * encodes, decodes and redacts it. Bytes enter through parseFrom, which calls ADAPTER.decode;
 * decode fills a Builder tag by tag, and build() yields the immutable instance. toByteArray runs
 * the other way through ADAPTER.encode. Tag bytes the class does not recognise are kept as
 * unknownFields and written back on encode. hashCode caches its result in the inherited hashCode
 * field, which works because every field is final.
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

import okio.ByteString;

public final class YYLiveInfo extends Message<YYLiveInfo, YYLiveInfo.Builder> {
    /**
     * Single codec shared by parseFrom, toByteArray and the superclass constructor; the numeric
     * tags it uses must match the WireField annotations below.
     */
    public static final ProtoAdapter<YYLiveInfo> ADAPTER = new ProtoAdapter_YYLiveInfo();
    /**
     * These defaults are only returned by the get methods when a field is null; they are never
     * stored, so a field missing from the wire stays null in the message.
     */
    public static final Long DEFAULT_SID = 0L;
    public static final Long DEFAULT_SSID = 0L;
    public static final Integer DEFAULT_VIEWERCNT = 0;
    public static final String DEFAULT_DESC = "";
    public static final String DEFAULT_IMG = "";
    public static final String DEFAULT_NAME = "";
    public static final String DEFAULT_SITE = "";

    private static final long serialVersionUID = 0L;
    /**
     * Declaration order here differs from tag order; the wire layout follows only the tag numbers,
     * so reordering these declarations changes nothing on the wire, but changing a tag does.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 4)
    public final String desc;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 3)
    public final String img;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final String name;
    /**
     * UINT64 values travel in a signed Long, so an unsigned value above Long.MAX_VALUE shows up as
     * a negative number.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 5)
    public final Long sid;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 8)
    public final String site;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 6)
    public final Long ssid;
    @WireField(adapter = "com.evteria.live.proto.CommonChannel.UserBrief#ADAPTER", tag = 1)
    public final UserBrief user;
    /**
     * UINT32 is held in a signed Integer, so values above Integer.MAX_VALUE read as negative.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 7)
    public final Integer viewerCnt;

    public YYLiveInfo(UserBrief user, String name, String img, String desc, Long sid, Long ssid, Integer viewerCnt, String site) {
        this(user, name, img, desc, sid, ssid, viewerCnt, site, ByteString.EMPTY);
    }

    /**
     * unknownFields carries raw bytes of tags this class does not declare, so a decode followed by
     * an encode keeps them.
     */
    public YYLiveInfo(UserBrief user, String name, String img, String desc, Long sid, Long ssid, Integer viewerCnt, String site, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.user = user;
        this.name = name;
        this.img = img;
        this.desc = desc;
        this.sid = sid;
        this.ssid = ssid;
        this.viewerCnt = viewerCnt;
        this.site = site;
    }

    /**
     * Copies references, including the unknown fields, so calling build() on an unchanged builder
     * gives a message equal to this one.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.user = this.user;
        builder.name = this.name;
        builder.img = this.img;
        builder.desc = this.desc;
        builder.sid = this.sid;
        builder.ssid = this.ssid;
        builder.viewerCnt = this.viewerCnt;
        builder.site = this.site;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof YYLiveInfo)) {
            return false;
        }
        YYLiveInfo o = (YYLiveInfo) other;
        // Unknown fields take part in equality, so two messages with identical known fields but
        // different unrecognised bytes compare unequal.
        if (unknownFields().equals(o.unknownFields()) && Internal.equals(this.user, o.user) && Internal.equals(this.name, o.name) && Internal.equals(this.img, o.img) && Internal.equals(this.desc, o.desc) && Internal.equals(this.sid, o.sid) && Internal.equals(this.ssid, o.ssid) && Internal.equals(this.viewerCnt, o.viewerCnt) && Internal.equals(this.site, o.site)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // A cached value of 0 means not yet computed; a message whose real hash is 0 is recomputed
        // on every call.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        int fieldHash;
        // Each step multiplies the running value by 37 and adds the next field's hash, with null
        // counting as 0, in this fixed field order. With all eight fields null and an
        // unknown-fields hash of h, the result is h times 37 to the eighth power, wrapped in int
        // arithmetic.
        int hash = (unknownFields().hashCode() * 37) + (this.user != null ? this.user.hashCode() : 0);
        if (this.name != null) {
            fieldHash = this.name.hashCode();
        } else {
            fieldHash = 0;
        }
        hash = (hash * 37) + fieldHash;
        if (this.img != null) {
            fieldHash = this.img.hashCode();
        } else {
            fieldHash = 0;
        }
        hash = (hash * 37) + fieldHash;
        if (this.desc != null) {
            fieldHash = this.desc.hashCode();
        } else {
            fieldHash = 0;
        }
        hash = (hash * 37) + fieldHash;
        if (this.sid != null) {
            fieldHash = this.sid.hashCode();
        } else {
            fieldHash = 0;
        }
        hash = (hash * 37) + fieldHash;
        if (this.ssid != null) {
            fieldHash = this.ssid.hashCode();
        } else {
            fieldHash = 0;
        }
        hash = (hash * 37) + fieldHash;
        if (this.viewerCnt != null) {
            fieldHash = this.viewerCnt.hashCode();
        } else {
            fieldHash = 0;
        }
        hash = (hash * 37) + fieldHash;
        if (this.site != null) {
            fieldHash = this.site.hashCode();
        } else {
            fieldHash = 0;
        }
        result = (hash * 37) + fieldHash;
        this.hashCode = result;
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.user != null) {
            builder.append(", user=").append(this.user);
        }
        if (this.name != null) {
            builder.append(", name=").append(this.name);
        }
        if (this.img != null) {
            builder.append(", img=").append(this.img);
        }
        if (this.desc != null) {
            builder.append(", desc=").append(this.desc);
        }
        if (this.sid != null) {
            builder.append(", sid=").append(this.sid);
        }
        if (this.ssid != null) {
            builder.append(", ssid=").append(this.ssid);
        }
        if (this.viewerCnt != null) {
            builder.append(", viewerCnt=").append(this.viewerCnt);
        }
        if (this.site != null) {
            builder.append(", site=").append(this.site);
        }
        // Every appended piece begins with ", ", and replace swaps the first two characters for
        // the prefix; with only name "a" set, ", name=a" becomes "YYLiveInfo{name=a}", and with
        // nothing set the empty buffer becomes "YYLiveInfo{}".
        return builder.replace(0, 2, "YYLiveInfo{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    /**
     * Throws IOException when the bytes are not a well-formed encoding of this message.
     */
    public static final YYLiveInfo parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public boolean hasUser() {
        return this.user != null;
    }

    /**
     * Builds a fresh empty UserBrief on each call when the field is absent, so use hasUser to tell
     * an unset user from one that is present but empty.
     */
    public UserBrief getUser() {
        if (this.user == null) {
            return new UserBrief.Builder().build();
        }
        return this.user;
    }

    public boolean hasName() {
        return this.name != null;
    }

    /**
     * An unset name and an empty one both come back as ""; only hasName tells them apart. The
     * other getters below follow the same pattern.
     */
    public String getName() {
        if (this.name == null) {
            return DEFAULT_NAME;
        }
        return this.name;
    }

    public boolean hasImg() {
        return this.img != null;
    }

    public String getImg() {
        if (this.img == null) {
            return DEFAULT_IMG;
        }
        return this.img;
    }

    public boolean hasDesc() {
        return this.desc != null;
    }

    public String getDesc() {
        if (this.desc == null) {
            return DEFAULT_DESC;
        }
        return this.desc;
    }

    public boolean hasSid() {
        return this.sid != null;
    }

    public Long getSid() {
        if (this.sid == null) {
            return DEFAULT_SID;
        }
        return this.sid;
    }

    public boolean hasSsid() {
        return this.ssid != null;
    }

    public Long getSsid() {
        if (this.ssid == null) {
            return DEFAULT_SSID;
        }
        return this.ssid;
    }

    public boolean hasViewerCnt() {
        return this.viewerCnt != null;
    }

    public Integer getViewerCnt() {
        if (this.viewerCnt == null) {
            return DEFAULT_VIEWERCNT;
        }
        return this.viewerCnt;
    }

    public boolean hasSite() {
        return this.site != null;
    }

    public String getSite() {
        if (this.site == null) {
            return DEFAULT_SITE;
        }
        return this.site;
    }

    /**
     * Adapter for the length-delimited wire form of YYLiveInfo.
     */
    private static final class ProtoAdapter_YYLiveInfo extends ProtoAdapter<YYLiveInfo> {
        /**
         * LENGTH_DELIMITED means that when this message sits inside another one it is written as a
         * byte-length prefix followed by the encoded fields.
         */
        public ProtoAdapter_YYLiveInfo() {
            super(FieldEncoding.LENGTH_DELIMITED, YYLiveInfo.class);
        }

        @Override
        public int encodedSize(YYLiveInfo value) {
            int fieldSize;
            int siteSize = 0;
            // The sum must equal exactly what encode writes, because a length prefix computed from
            // it precedes the bytes when this message is nested; the unknown fields add their raw
            // byte count at the end.
            int size = UserBrief.ADAPTER.encodedSizeWithTag(1, value.user) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.name) + ProtoAdapter.STRING.encodedSizeWithTag(3, value.img) + ProtoAdapter.STRING.encodedSizeWithTag(4, value.desc);
            if (value.sid != null) {
                fieldSize = ProtoAdapter.UINT64.encodedSizeWithTag(5, value.sid);
            } else {
                fieldSize = 0;
            }
            size += fieldSize;
            if (value.ssid != null) {
                fieldSize = ProtoAdapter.UINT64.encodedSizeWithTag(6, value.ssid);
            } else {
                fieldSize = 0;
            }
            size += fieldSize;
            if (value.viewerCnt != null) {
                fieldSize = ProtoAdapter.UINT32.encodedSizeWithTag(7, value.viewerCnt);
            } else {
                fieldSize = 0;
            }
            size += fieldSize;
            if (value.site != null) {
                siteSize = ProtoAdapter.STRING.encodedSizeWithTag(8, value.site);
            }
            return (size + siteSize) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, YYLiveInfo value) throws IOException {
            // Fields go out in ascending tag order and unknown bytes last; decode accepts tags in
            // any order.
            UserBrief.ADAPTER.encodeWithTag(writer, 1, value.user);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.img);
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.desc);
            ProtoAdapter.UINT64.encodeWithTag(writer, 5, value.sid);
            ProtoAdapter.UINT64.encodeWithTag(writer, 6, value.ssid);
            ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.viewerCnt);
            ProtoAdapter.STRING.encodeWithTag(writer, 8, value.site);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public YYLiveInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be handed back to endMessage so the reader returns
            // to the enclosing message's bounds once this one ends.
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                // nextTag returns -1 once this message's bytes are exhausted, which is the only
                // way out of the loop.
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }
                FieldEncoding fieldEncoding;
                switch (tag) {
                    case 1:
                        // A tag that appears twice overwrites the earlier value, because each
                        // setter replaces the field; a second user record replaces the first
                        // instead of merging with it.
                        builder.setUser(UserBrief.ADAPTER.decode(reader));
                        break;
                    case 2:
                        builder.setName(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.setImg(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 4:
                        builder.setDesc(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 5:
                        builder.setSid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 6:
                        builder.setSsid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 7:
                        builder.setViewerCnt(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 8:
                        builder.setSite(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        // Unrecognised tags are read with the raw adapter for their wire encoding
                        // and kept in the builder, so a later encode writes them back unchanged.
                        fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
        }

        @Override
        public YYLiveInfo redact(YYLiveInfo value) {
            Builder builder = value.newBuilder();
            if (builder.user != null) {
                builder.user = UserBrief.ADAPTER.redact(builder.user);
            }
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable counterpart of the message with public fields; build() can be called more than once,
     * and each call snapshots the current references.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<YYLiveInfo, Builder> {
        public String desc;
        public String img;
        public String name;
        public Long sid;
        public String site;
        public Long ssid;
        public UserBrief user;
        public Integer viewerCnt;

        public Builder setUser(UserBrief user) {
            this.user = user;
            return this;
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setImg(String img) {
            this.img = img;
            return this;
        }

        public Builder setDesc(String desc) {
            this.desc = desc;
            return this;
        }

        public Builder setSid(Long sid) {
            this.sid = sid;
            return this;
        }

        public Builder setSsid(Long ssid) {
            this.ssid = ssid;
            return this;
        }

        public Builder setViewerCnt(Integer viewerCnt) {
            this.viewerCnt = viewerCnt;
            return this;
        }

        public Builder setSite(String site) {
            this.site = site;
            return this;
        }

        public YYLiveInfo build() {
            // buildUnknownFields gathers whatever addUnknownField or addUnknownFields put into
            // this builder, as decode and newBuilder do.
            return new YYLiveInfo(this.user, this.name, this.img, this.desc, this.sid, this.ssid, this.viewerCnt, this.site, super.buildUnknownFields());
        }
    }
}
