/*
 * Holds one immutable protobuf message made of an embedded LiveInfo, two strings and an unsigned
 * 32-bit id, and converts it to and from wire bytes through the Wire library. Values are gathered
 * in the mutable Builder, frozen by build(), and copied back out for edits by newBuilder(). The
 * nested adapter writes fields in tag order 1 to 4 and reads them back in any order. It keeps
 * unrecognized tags as unknown fields, so they survive a decode-then-encode round trip. An absent
 * field stays null in the message; the get methods substitute defaults and the has methods report
 * presence.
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

public final class SimpleLiveItem extends Message<SimpleLiveItem, SimpleLiveItem.Builder> {
    /**
     * Shared codec that every instance passes to the superclass and that toByteArray and parseFrom
     * use; it holds no per-message state.
     */
    public static final ProtoAdapter<SimpleLiveItem> ADAPTER = new SimpleLiveItemAdapter();

    public static final String DEFAULT_JUMPSCHEMEURI = "";
    public static final String DEFAULT_CUEWORDS = "";
    public static final Integer DEFAULT_THRIDAPPID = 0;

    private static final long serialVersionUID = 0L;

    /**
     * Tag numbers here must match the cases in the adapter's decode switch and the tags passed in
     * encode and encodedSize; a null field counts as absent and produces no bytes.
     */
    @WireField(adapter = "com.evteria.live.proto.LiveShow.LiveInfo#ADAPTER", tag = 1)
    public final LiveInfo liveInfo;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final String jumpSchemeUri;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 3)
    public final String cueWords;

    /**
     * Unsigned 32-bit on the wire but held as a signed Integer, so a wire value above 2147483647
     * reads back as a negative number.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 4)
    public final Integer thridAppid;

    public SimpleLiveItem(LiveInfo liveInfo, String jumpSchemeUri, String cueWords, Integer thridAppid) {
        this(liveInfo, jumpSchemeUri, cueWords, thridAppid, ByteString.EMPTY);
    }

    /**
     * unknownFields carries the raw bytes of tags this class does not recognize; the four-argument
     * constructor passes an empty ByteString, so hand-built messages start with none.
     */
    public SimpleLiveItem(LiveInfo liveInfo, String jumpSchemeUri, String cueWords, Integer thridAppid, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.liveInfo = liveInfo;
        this.jumpSchemeUri = jumpSchemeUri;
        this.cueWords = cueWords;
        this.thridAppid = thridAppid;
    }

    @Override
    public Builder newBuilder() {
        // Copies the field references and unknown bytes into a fresh builder, so changing the
        // builder never alters this message; the nested LiveInfo object itself is shared rather
        // than duplicated.
        Builder builder = new Builder();
        builder.liveInfo = liveInfo;
        builder.jumpSchemeUri = jumpSchemeUri;
        builder.cueWords = cueWords;
        builder.thridAppid = thridAppid;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SimpleLiveItem)) return false;
        SimpleLiveItem o = (SimpleLiveItem) other;
        // Unknown fields take part in equality, so two items with identical known fields but
        // different unrecognized tags are not equal; each known field is compared null-safely.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(liveInfo, o.liveInfo)
                && Internal.equals(jumpSchemeUri, o.jumpSchemeUri)
                && Internal.equals(cueWords, o.cueWords)
                && Internal.equals(thridAppid, o.thridAppid);
    }

    @Override
    public int hashCode() {
        // Lazy cache in the inherited hashCode field, where zero means not yet computed; a message
        // whose hash really is zero recomputes it on each call, which still gives the same value
        // because every field is final.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (liveInfo != null ? liveInfo.hashCode() : 0);
            result = result * 37 + (jumpSchemeUri != null ? jumpSchemeUri.hashCode() : 0);
            result = result * 37 + (cueWords != null ? cueWords.hashCode() : 0);
            result = result * 37 + (thridAppid != null ? thridAppid.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (liveInfo != null) builder.append(", liveInfo=").append(liveInfo);
        if (jumpSchemeUri != null) builder.append(", jumpSchemeUri=").append(jumpSchemeUri);
        if (cueWords != null) builder.append(", cueWords=").append(cueWords);
        if (thridAppid != null) builder.append(", thridAppid=").append(thridAppid);
        // Each present field adds a leading ", ", and replacing the first two characters with the
        // prefix removes the extra separator: with only cueWords "hi" set, ", cueWords=hi" becomes
        // "SimpleLiveItem{cueWords=hi}". With no fields set the buffer is empty and the result is
        // "SimpleLiveItem{}".
        return builder.replace(0, 2, "SimpleLiveItem{").append('}').toString();
    }

    public byte[] toByteArray() {
        return SimpleLiveItem.ADAPTER.encode(this);
    }

    public static final SimpleLiveItem parseFrom(byte[] data) throws IOException {
        // Throws IOException when the bytes are not a well-formed encoding of this message.
        return SimpleLiveItem.ADAPTER.decode(data);
    }


    public LiveInfo getLiveInfo() {
        // Returns a new empty LiveInfo on each call when the field is absent, so callers never get
        // null but cannot tell absence from an empty value this way.
        if (liveInfo == null) return new LiveInfo.Builder().build();
        return liveInfo;
    }

    public String getJumpSchemeUri() {
        if (jumpSchemeUri == null) return "";
        return jumpSchemeUri;
    }

    public String getCueWords() {
        if (cueWords == null) return "";
        return cueWords;
    }

    public Integer getThridAppid() {
        if (thridAppid == null) return DEFAULT_THRIDAPPID;
        return thridAppid;
    }


    /**
     * The presence checks separate a field that was never set from one set to its default:
     * jumpSchemeUri "" and null both read as "" through the getter, but only "" makes
     * hasJumpSchemeUri return true.
     */
    public boolean hasLiveInfo() {
        return liveInfo != null;
    }

    public boolean hasJumpSchemeUri() {
        return jumpSchemeUri != null;
    }

    public boolean hasCueWords() {
        return cueWords != null;
    }

    public boolean hasThridAppid() {
        return thridAppid != null;
    }


    public static final class Builder extends Message.Builder<SimpleLiveItem, Builder> {
        public LiveInfo liveInfo;

        public String jumpSchemeUri;

        public String cueWords;

        public Integer thridAppid;

        public Builder() {

        }

        public Builder setLiveInfo(LiveInfo liveInfo) {
            this.liveInfo = liveInfo;
            return this;
        }

        public Builder setJumpSchemeUri(String jumpSchemeUri) {
            this.jumpSchemeUri = jumpSchemeUri;
            return this;
        }

        public Builder setCueWords(String cueWords) {
            this.cueWords = cueWords;
            return this;
        }

        public Builder setThridAppid(Integer thridAppid) {
            this.thridAppid = thridAppid;
            return this;
        }

        @Override
        public SimpleLiveItem build() {
            // Attaches any unknown fields gathered by addUnknownField during decode; no field is
            // required, so a builder with nothing set still builds a message.
            return new SimpleLiveItem(liveInfo, jumpSchemeUri, cueWords, thridAppid, super.buildUnknownFields());
        }
    }

    private static final class SimpleLiveItemAdapter extends ProtoAdapter<SimpleLiveItem> {

        public SimpleLiveItemAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, SimpleLiveItem.class);
        }

        @Override
        public int encodedSize(SimpleLiveItem value) {
            // Must equal the byte count that encode writes: encodedSizeWithTag returns zero for a
            // null field, just as encodeWithTag writes nothing for it, and the stored unknown
            // bytes are added as they are.
            return LiveInfo.ADAPTER.encodedSizeWithTag(1, value.liveInfo)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.jumpSchemeUri)
                    + ProtoAdapter.STRING.encodedSizeWithTag(3, value.cueWords)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.thridAppid)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SimpleLiveItem value) throws IOException {
            LiveInfo.ADAPTER.encodeWithTag(writer, 1, value.liveInfo);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.jumpSchemeUri);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.cueWords);
            ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.thridAppid);
            // Unknown fields are written last as the raw bytes captured during decode, so tags
            // this class does not know pass through unchanged.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SimpleLiveItem decode(ProtoReader reader) throws IOException {
            SimpleLiveItem.Builder builder = new SimpleLiveItem.Builder();
            // The token from beginMessage must be handed back to endMessage after the loop; this
            // bounds the length-delimited message so nextTag returns -1 at its end instead of
            // reading into the enclosing data.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        // If a tag appears more than once, the setter overwrites the builder
                        // field, so the last occurrence is the one kept.
                        builder.setLiveInfo(LiveInfo.ADAPTER.decode(reader));
                        break;
                    case 2:
                        builder.setJumpSchemeUri(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.setCueWords(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 4:
                        builder.setThridAppid(ProtoAdapter.UINT32.decode(reader));
                        break;
                    default:
                        // Unrecognized tags are read with the raw adapter for their wire type and
                        // stored in the builder, so encode can reproduce them.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                        break;
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public SimpleLiveItem redact(SimpleLiveItem element) {
            SimpleLiveItem.Builder builder = element.newBuilder();
            // Only the nested LiveInfo is redacted, and only when present; the string and id
            // fields carry no redaction label and are kept, while unknown fields are dropped.
            if (builder.liveInfo != null) builder.liveInfo = LiveInfo.ADAPTER.redact(builder.liveInfo);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
