/*
 * Holds a feed-update reply with a result code, two numeric ids, a feed id string and an update
 * time, and converts it to and from protobuf bytes. Bytes enter through parseFrom, which passes
 * them to the nested adapter. Its decode loop reads tags into a Builder, and build turns that into
 * the immutable message. Encoding goes the other way through encode, with encodedSize giving the
 * exact byte count for the same fields. Tags the adapter does not know are kept as unknown fields,
 * written back on encode, and counted by equals and hashCode. Getters replace absent fields with
 * the DEFAULT_ constants, while the has methods report whether a field is present.
 */
package com.evteria.live.proto.Feeds;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class GetNewFeedResponse extends Message<GetNewFeedResponse, GetNewFeedResponse.Builder> {
    /**
     * The constructor, parseFrom and the base Message encoding all use this one adapter instance.
     */
    public static final ProtoAdapter<GetNewFeedResponse> ADAPTER = new GetNewFeedResponseAdapter();

    /**
     * These defaults are only what the getters return for a null field; they are never stored in a
     * field or written to the wire.
     */
    public static final Integer DEFAULT_ERR_CODE = 0;
    public static final Long DEFAULT_NEW_UID = 0L;
    public static final Long DEFAULT_NEW_UID_ICON = 0L;
    public static final String DEFAULT_NEW_FEED_ID = "";
    public static final Long DEFAULT_LAST_UPDATE_TIME = 0L;
    private static final long serialVersionUID = 0L;
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer err_code;
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    public final Long new_uid;
    /**
     * UINT64 is held in a signed Long, so values above Long.MAX_VALUE read back as negative
     * numbers.
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long new_uid_icon;
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String new_feed_id;
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    public final Long last_update_time;

    /**
     * Starts with no unknown fields, for messages built in code rather than decoded.
     */
    public GetNewFeedResponse(Integer err_code, Long new_uid, Long new_uid_icon, String new_feed_id,
                              Long last_update_time) {
        this(err_code, new_uid, new_uid_icon, new_feed_id, last_update_time, ByteString.EMPTY);
    }

    /**
     * Stores the arguments as given, without checks; the base class keeps unknownFields and encode
     * writes them back out.
     */
    public GetNewFeedResponse(Integer err_code, Long new_uid, Long new_uid_icon, String new_feed_id,
                              Long last_update_time, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.err_code = err_code;
        this.new_uid = new_uid;
        this.new_uid_icon = new_uid_icon;
        this.new_feed_id = new_feed_id;
        this.last_update_time = last_update_time;
    }

    /**
     * Decodes the whole array as one message; truncated or malformed input surfaces as an
     * IOException from the adapter.
     */
    public static final GetNewFeedResponse parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * Copies every field and the unknown bytes, so calling build on the returned builder with no
     * changes yields an equal message.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.err_code = this.err_code;
        builder.new_uid = this.new_uid;
        builder.new_uid_icon = this.new_uid_icon;
        builder.new_feed_id = this.new_feed_id;
        builder.last_update_time = this.last_update_time;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof GetNewFeedResponse)) {
            return false;
        } else {
            GetNewFeedResponse o = (GetNewFeedResponse) other;
            // Compares unknown fields first, then err_code, then the optional fields through
            // Internal.equals so that two nulls count as equal; the first mismatch returns false.
            return !this.unknownFields().equals(o.unknownFields()) ? false : (!this.err_code.equals(o.err_code) ? false : (!Internal.equals(this.new_uid, o.new_uid) ? false : (!Internal.equals(this.new_uid_icon, o.new_uid_icon) ? false : (!Internal.equals(this.new_feed_id, o.new_feed_id) ? false : Internal.equals(this.last_update_time, o.last_update_time)))));
        }
    }

    public int hashCode() {
        // The base class caches the hash in hashCode, where 0 means not yet computed, so a message
        // whose real hash is 0 recomputes it on every call.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            // Each step multiplies by 37 before adding the next field, and a null field adds 0:
            // from unknown-field hash u, err_code 1 gives u*37+1, then a null new_uid makes
            // (u*37+1)*37.
            result = result * 37 + this.err_code.hashCode();
            result = result * 37 + (this.new_uid != null ? this.new_uid.hashCode() : 0);
            result = result * 37 + (this.new_uid_icon != null ? this.new_uid_icon.hashCode() : 0);
            result = result * 37 + (this.new_feed_id != null ? this.new_feed_id.hashCode() : 0);
            result = result * 37 + (this.last_update_time != null ? this.last_update_time.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Every part starts with ", " so the first two characters can later be replaced by the
        // class-name prefix.
        builder.append(", err_code=").append(this.err_code);
        if (this.new_uid != null) {
            builder.append(", new_uid=").append(this.new_uid);
        }

        if (this.new_uid_icon != null) {
            builder.append(", new_uid_icon=").append(this.new_uid_icon);
        }

        if (this.new_feed_id != null) {
            builder.append(", new_feed_id=").append(this.new_feed_id);
        }

        if (this.last_update_time != null) {
            builder.append(", last_update_time=").append(this.last_update_time);
        }

        // For example, err_code 0 and new_uid 5 first build ", err_code=0, new_uid=5", which
        // becomes "GetNewFeedResponse{err_code=0, new_uid=5}".
        return builder.replace(0, 2, "GetNewFeedResponse{").append('}').toString();
    }

    /**
     * Falls back to DEFAULT_ERR_CODE when the field is absent; hasErrCode tells an absent field
     * apart from one that holds the same value.
     */
    public Integer getErrCode() {
        return this.err_code == null ? DEFAULT_ERR_CODE : this.err_code;
    }

    public Long getNewUid() {
        return this.new_uid == null ? DEFAULT_NEW_UID : this.new_uid;
    }

    public Long getNewUidIcon() {
        return this.new_uid_icon == null ? DEFAULT_NEW_UID_ICON : this.new_uid_icon;
    }

    public String getNewFeedId() {
        return this.new_feed_id == null ? DEFAULT_NEW_FEED_ID : this.new_feed_id;
    }

    public Long getLastUpdateTime() {
        return this.last_update_time == null ? DEFAULT_LAST_UPDATE_TIME : this.last_update_time;
    }

    public boolean hasErrCode() {
        return this.err_code != null;
    }

    public boolean hasNewUid() {
        return this.new_uid != null;
    }

    public boolean hasNewUidIcon() {
        return this.new_uid_icon != null;
    }

    public boolean hasNewFeedId() {
        return this.new_feed_id != null;
    }

    public boolean hasLastUpdateTime() {
        return this.last_update_time != null;
    }

    private static final class GetNewFeedResponseAdapter extends ProtoAdapter<GetNewFeedResponse> {
        public GetNewFeedResponseAdapter() {
            // LENGTH_DELIMITED is the wire type used when this message is nested inside another,
            // where its size prefix comes from encodedSize.
            super(FieldEncoding.LENGTH_DELIMITED, GetNewFeedResponse.class);
        }

        public int encodedSize(GetNewFeedResponse value) {
            // Must equal the number of bytes encode writes. encodedSizeWithTag gives 0 for a null
            // field, matching encodeWithTag writing nothing for it, and the unknown bytes add
            // their raw length.
            return ProtoAdapter.INT32.encodedSizeWithTag(1, value.err_code) + ProtoAdapter.INT64.encodedSizeWithTag(2, value.new_uid) + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.new_uid_icon) + ProtoAdapter.STRING.encodedSizeWithTag(4, value.new_feed_id) + ProtoAdapter.INT64.encodedSizeWithTag(5, value.last_update_time) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, GetNewFeedResponse value) throws IOException {
            ProtoAdapter.INT32.encodeWithTag(writer, 1, value.err_code);
            ProtoAdapter.INT64.encodeWithTag(writer, 2, value.new_uid);
            ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.new_uid_icon);
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.new_feed_id);
            ProtoAdapter.INT64.encodeWithTag(writer, 5, value.last_update_time);
            // Unknown fields go after the known ones, as their original raw bytes.
            writer.writeBytes(value.unknownFields());
        }

        public GetNewFeedResponse decode(ProtoReader reader) throws IOException {
            GetNewFeedResponse.Builder builder = new GetNewFeedResponse.Builder();
            // The token from beginMessage must be handed back to endMessage to close this
            // message's bounds in the reader.
            long token = reader.beginMessage();

            while (true) {
                int tag = reader.nextTag();
                // nextTag returns -1 once this message's bytes are used up, and only then is the
                // builder turned into a message.
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                // A tag seen twice overwrites the earlier value, so the last occurrence wins.
                switch (tag) {
                    case 1:
                        builder.setErrCode(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 2:
                        builder.setNewUid(ProtoAdapter.INT64.decode(reader));
                        break;
                    case 3:
                        builder.setNewUidIcon(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 4:
                        builder.setNewFeedId(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 5:
                        builder.setLastUpdateTime(ProtoAdapter.INT64.decode(reader));
                        break;
                    default:
                        // An unrecognized tag is read with the raw adapter for its wire type and
                        // saved, so re-encoding keeps it.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                }
            }
        }

        /**
         * No field is marked for redaction, so redacting only drops the unknown fields and copies
         * the rest.
         */
        public GetNewFeedResponse redact(GetNewFeedResponse value) {
            GetNewFeedResponse.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * The public fields mirror the message; the setters return the builder for chaining, and build
     * copies the current values into a new message.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<GetNewFeedResponse, Builder> {
        public Integer err_code;
        public Long new_uid;
        public Long new_uid_icon;
        public String new_feed_id;
        public Long last_update_time;

        public Builder() {
        }

        public GetNewFeedResponse.Builder setErrCode(Integer err_code) {
            this.err_code = err_code;
            return this;
        }

        public GetNewFeedResponse.Builder setNewUid(Long new_uid) {
            this.new_uid = new_uid;
            return this;
        }

        public GetNewFeedResponse.Builder setNewUidIcon(Long new_uid_icon) {
            this.new_uid_icon = new_uid_icon;
            return this;
        }

        public GetNewFeedResponse.Builder setNewFeedId(String new_feed_id) {
            this.new_feed_id = new_feed_id;
            return this;
        }

        public GetNewFeedResponse.Builder setLastUpdateTime(Long last_update_time) {
            this.last_update_time = last_update_time;
            return this;
        }

        public GetNewFeedResponse build() {
            // Passes every field through as it is, null included, along with the unknown fields
            // collected by addUnknownField.
            return new GetNewFeedResponse(this.err_code, this.new_uid, this.new_uid_icon, this.new_feed_id, this.last_update_time, super.buildUnknownFields());
        }
    }
}
