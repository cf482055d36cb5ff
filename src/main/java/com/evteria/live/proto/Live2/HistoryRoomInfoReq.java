/*
 * Represents a Wire protobuf request with three fields: a required UINT64 zuid (tag 1), a required
 * string liveId (tag 2) and an optional string password (tag 3). The nested adapter encodes and
 * decodes it, and the Builder rejects a build without the required pair. Decoding fills a Builder
 * and ends in build(), so input lacking tag 1 or tag 2 fails at that point. equals, hashCode and
 * toString then rely on both being non-null. Unrecognised tags are kept and written back on
 * encode.
 */
package com.evteria.live.proto.Live2;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class HistoryRoomInfoReq extends Message<HistoryRoomInfoReq, HistoryRoomInfoReq.Builder> {
    public static final ProtoAdapter<HistoryRoomInfoReq> ADAPTER;
    public static final String DEFAULT_LIVEID = "";
    public static final String DEFAULT_PASSWORD = "";
    public static final Long DEFAULT_ZUID;
    private static final long serialVersionUID = 0;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REQUIRED, tag = 2)
    public final String liveId;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 3)
    public final String password;
    /**
     * The tag is 1 even though zuid is declared last, so encode writes it before liveId. It is
     * held in a signed Long, so wire values of 2^63 or more read as negative.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", label = WireField.Label.REQUIRED, tag = 1)
    public final Long zuid;

    /**
     * Delegates with empty unknown fields.
     */
    public HistoryRoomInfoReq(Long zuid, String liveId, String password) {
        this(zuid, liveId, password, ByteString.EMPTY);
    }

    public HistoryRoomInfoReq(Long zuid, String liveId, String password, ByteString byteString) {
        super(ADAPTER, byteString);
        this.zuid = zuid;
        this.liveId = liveId;
        this.password = password;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.zuid = this.zuid;
        builder.liveId = this.liveId;
        builder.password = this.password;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof HistoryRoomInfoReq)) {
            return false;
        }
        HistoryRoomInfoReq other = (HistoryRoomInfoReq) obj;
        // Calls equals directly on zuid and liveId, which assumes both are non-null as build()
        // ensures; only password needs the null-safe comparison.
        return unknownFields().equals(other.unknownFields()) && this.zuid.equals(other.zuid) && this.liveId.equals(other.liveId) && Internal.equals(this.password, other.password);
    }

    public int hashCode() {
        // Zero in the inherited cache means "not computed yet", so the hash is computed once and
        // then reused.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        result = unknownFields().hashCode();
        result = (((((result * 37) + this.zuid.hashCode()) * 37) + this.liveId.hashCode()) * 37) + (this.password != null ? this.password.hashCode() : 0);
        this.hashCode = result;
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // zuid and liveId are always printed, and the leading ", " is replaced by the class
        // prefix. For example, zuid 5 with liveId "ab" gives HistoryRoomInfoReq{zuid=5,
        // liveId=ab}.
        builder.append(", zuid=").append(this.zuid);
        builder.append(", liveId=").append(this.liveId);
        if (this.password != null) {
            builder.append(", password=").append(this.password);
        }
        return builder.replace(0, 2, "HistoryRoomInfoReq{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    static {
        ADAPTER = new HistoryRoomInfoReqAdapter();
        // Set after ADAPTER; it is a boxed zero and nothing in this class reads it.
        DEFAULT_ZUID = 0L;
    }

    private static final class HistoryRoomInfoReqAdapter extends ProtoAdapter<HistoryRoomInfoReq> {
        HistoryRoomInfoReqAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, HistoryRoomInfoReq.class);
        }

        public int encodedSize(HistoryRoomInfoReq value) {
            // For example, zuid 5 and liveId "ab" with no password or unknown bytes take 6 bytes:
            // 2 for the key and varint of 5, and 4 for key, length and two characters.
            return ((ProtoAdapter.UINT64.encodedSizeWithTag(1, value.zuid) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.liveId)) + ProtoAdapter.STRING.encodedSizeWithTag(3, value.password)) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, HistoryRoomInfoReq value) throws IOException {
            // Fields are written in tag order 1, 2, 3, and a null password is skipped.
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.zuid);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.liveId);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.password);
            writer.writeBytes(value.unknownFields());
        }

        public HistoryRoomInfoReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                // At end of message, build() throws if zuid or liveId never arrived, so a
                // truncated request fails here instead of yielding a half-filled object.
                if (nextTag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }
                switch (nextTag) {
                    case 1:
                        builder.setZuid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        builder.setLiveId(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.setPassword(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        // Unrecognised tags are kept raw with their wire encoding so that a
                        // re-encode reproduces them.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(nextTag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
        }

        /**
         * Only unknown fields are dropped; none of the three declared fields is nested, so all of
         * them are kept as they are.
         */
        public HistoryRoomInfoReq redact(HistoryRoomInfoReq value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<HistoryRoomInfoReq, Builder> {
        public String liveId;
        public String password;
        public Long zuid;

        public Builder setZuid(Long zuid) {
            this.zuid = zuid;
            return this;
        }

        public Builder setLiveId(String liveId) {
            this.liveId = liveId;
            return this;
        }

        public Builder setPassword(String password) {
            this.password = password;
            return this;
        }

        public HistoryRoomInfoReq build() {
            // Internal.missingRequiredFields builds an exception naming whichever of the two
            // fields is null; password may stay null.
            if (this.zuid == null || this.liveId == null) {
                throw Internal.missingRequiredFields(this.zuid, "zuid", this.liveId, "liveId");
            }
            return new HistoryRoomInfoReq(this.zuid, this.liveId, this.password, super.buildUnknownFields());
        }
    }
}
