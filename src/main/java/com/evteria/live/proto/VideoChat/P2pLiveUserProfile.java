/*
 * Holds a user's media profile (a cover string, a video string and a numeric gender) as an
 * immutable Wire protobuf message. The Adapter reads tags 1 to 3 into a Builder and builds the
 * message, writes them back in tag order, and keeps unrecognised tags as unknown fields that
 * encode re-emits. newBuilder returns a copy for editing, and the getters replace an unset field
 * with "" or 0.
 */
package com.evteria.live.proto.VideoChat;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class P2pLiveUserProfile extends Message<P2pLiveUserProfile, P2pLiveUserProfile.Builder> {
    /**
     * Initialised on its own line, before any instance can exist; each constructor passes it to
     * the superclass, and toByteArray and parseFrom use it.
     */
    public static final ProtoAdapter<P2pLiveUserProfile> ADAPTER = new Adapter();
    public static final String DEFAULT_COVER = "";
    public static final Integer DEFAULT_GENDER = 0;
    public static final String DEFAULT_VIDEO = "";
    private static final long serialVersionUID = 0;
    /**
     * Wire order follows the tags (cover 1, video 2, gender 3), not the order of the field
     * declarations.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    public final String cover;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 3)
    public final Integer gender;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final String video;

    public static final class Builder extends com.squareup.wire.Message.Builder<P2pLiveUserProfile, Builder> {
        public String cover;
        public Integer gender;
        public String video;

        public Builder setCover(String cover) {
            this.cover = cover;
            return this;
        }

        public Builder setVideo(String video) {
            this.video = video;
            return this;
        }

        public Builder setGender(Integer gender) {
            this.gender = gender;
            return this;
        }

        /**
         * All three fields are optional, so build accepts any mix of null fields.
         */
        public P2pLiveUserProfile build() {
            return new P2pLiveUserProfile(this.cover, this.video, this.gender, super.buildUnknownFields());
        }
    }

    private static final class Adapter extends ProtoAdapter<P2pLiveUserProfile> {
        public Adapter() {
            super(FieldEncoding.LENGTH_DELIMITED, P2pLiveUserProfile.class);
        }

        public int encodedSize(P2pLiveUserProfile value) {
            // A null field adds nothing to the size, and the unknown-field bytes are added last
            // because encode writes them after the known fields.
            int knownFieldsSize = ProtoAdapter.STRING.encodedSizeWithTag(1, value.cover) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.video) + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.gender);
            return value.unknownFields().size() + knownFieldsSize;
        }

        public void encode(ProtoWriter writer, P2pLiveUserProfile value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.cover);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.video);
            ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.gender);
            // Unknown fields go after the known ones, so a message that was decoded and then
            // encoded keeps the tags this class does not know.
            writer.writeBytes(value.unknownFields());
        }

        public P2pLiveUserProfile decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                // -1 means the message has ended; the else branch closes it and builds the result.
                if (tag != -1) {
                    switch (tag) {
                        case 1:
                            builder.setCover(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 2:
                            builder.setVideo(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 3:
                            builder.setGender(ProtoAdapter.UINT32.decode(reader));
                            break;
                        default:
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            // The field is read raw with the adapter for its wire encoding, so its
                            // bytes survive without this class knowing the tag.
                            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                            break;
                    }
                } else {
                    // The token from beginMessage has to be passed back here so the reader returns
                    // to the enclosing scope.
                    reader.endMessage(token);
                    return builder.build();
                }
            }
        }

        /**
         * Only unknown fields are removed; cover, video and gender are kept.
         */
        public P2pLiveUserProfile redact(P2pLiveUserProfile value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public P2pLiveUserProfile(String cover, String video, Integer gender) {
        this(cover, video, gender, ByteString.EMPTY);
    }

    /**
     * Fields are stored as given, without copying or null checks; null means unset.
     */
    public P2pLiveUserProfile(String cover, String video, Integer gender, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.cover = cover;
        this.video = video;
        this.gender = gender;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.cover = this.cover;
        builder.video = this.video;
        builder.gender = this.gender;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof P2pLiveUserProfile)) {
            return false;
        }
        P2pLiveUserProfile o = (P2pLiveUserProfile) other;
        // Unknown fields are part of equality, and Internal.equals treats two nulls as equal.
        if (unknownFields().equals(o.unknownFields()) && Internal.equals(this.cover, o.cover) && Internal.equals(this.video, o.video) && Internal.equals(this.gender, o.gender)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        int hashCode = this.hashCode;
        // Cached in the inherited hashCode field, where 0 stands for not yet computed.
        if (hashCode == 0) {
            int videoHash;
            // Each null field adds 0; with cover "a", video null and gender 2 the result is ((U*37
            // + h("a"))*37 + 0)*37 + 2, where U is the unknown-fields hash.
            int partialHash = ((unknownFields().hashCode() * 37) + (this.cover != null ? this.cover.hashCode() : 0)) * 37;
            if (this.video != null) {
                videoHash = this.video.hashCode();
            } else {
                videoHash = 0;
            }
            hashCode = ((partialHash + videoHash) * 37) + (this.gender != null ? this.gender.hashCode() : 0);
            this.hashCode = hashCode;
        }
        return hashCode;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.cover != null) {
            builder.append(", cover=").append(this.cover);
        }
        if (this.video != null) {
            builder.append(", video=").append(this.video);
        }
        if (this.gender != null) {
            builder.append(", gender=").append(this.gender);
        }
        // Drops the leading ", " of the first part; cover x alone gives
        // P2pLiveUserProfile{cover=x}.
        return builder.replace(0, 2, "P2pLiveUserProfile{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final P2pLiveUserProfile parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * An unset cover reads as "", the same as a sent empty string; hasCover tells the two apart.
     */
    public String getCover() {
        if (this.cover == null) {
            return "";
        }
        return this.cover;
    }

    public String getVideo() {
        if (this.video == null) {
            return "";
        }
        return this.video;
    }

    /**
     * An unset gender reads as 0 (DEFAULT_GENDER).
     */
    public Integer getGender() {
        if (this.gender == null) {
            return DEFAULT_GENDER;
        }
        return this.gender;
    }

    public boolean hasCover() {
        return this.cover != null;
    }

    public boolean hasVideo() {
        return this.video != null;
    }

    public boolean hasGender() {
        return this.gender != null;
    }
}
