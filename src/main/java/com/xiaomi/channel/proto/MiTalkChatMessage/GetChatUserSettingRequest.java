/*
 * Carries two optional unsigned 64-bit ids, uid on tag 1 and peer on tag 2, as an immutable Wire
 * message. Instances come from the constructors, from Builder.build(), or from the nested
 * adapter's decode loop, which fills a Builder tag by tag and keeps unrecognised tags as unknown
 * bytes. toByteArray encodes through the shared ADAPTER, which writes uid, then peer, then the
 * unknown bytes, and encodedSize is computed in the same order so the sizes match.
 */
package com.xiaomi.channel.proto.MiTalkChatMessage;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class GetChatUserSettingRequest extends Message<GetChatUserSettingRequest, GetChatUserSettingRequest.Builder> {
    public static final ProtoAdapter<GetChatUserSettingRequest> ADAPTER = new ProtoAdapter_GetChatUserSettingRequest();
    private static final long serialVersionUID = 0L;

    /**
     * 用户的id
     */
    public static final Long DEFAULT_UID = 0L;

    /**
     * Held as a Java Long, so a UINT64 value of 2^63 or more appears negative; null means tag 1
     * was absent.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long uid;

    /**
     * 会话id
     */
    public static final Long DEFAULT_PEER = 0L;
    /**
     * Follows the same UINT64 range rule as uid; a null value leaves tag 2 out of the encoding.
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long peer;

    /**
     * Builds a request with no unknown bytes; either id may be null.
     */
    public GetChatUserSettingRequest(Long uid, Long peer) {
        this(uid, peer, ByteString.EMPTY);
    }

    public GetChatUserSettingRequest(Long uid, Long peer, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uid = uid;
        this.peer = peer;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.uid = uid;
        builder.peer = peer;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Compares the unknown bytes, then uid and peer null-safely, so an id of 0 and a null id are
     * unequal even though 0 is the declared default.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof GetChatUserSettingRequest)) {
            return false;
        }
        GetChatUserSettingRequest getChatUserSettingRequest = (GetChatUserSettingRequest) o;
        return unknownFields().equals(getChatUserSettingRequest.unknownFields())
                && Internal.equals(uid, getChatUserSettingRequest.uid)
                && Internal.equals(peer, ((GetChatUserSettingRequest) o).peer);
    }

    /**
     * Cached hash: starts from the hash of the unknown bytes, multiplies by 37 and adds uid's
     * hash, then does the same with peer, with null contributing 0.
     */
    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (uid != null ? uid.hashCode() : 0);
            result = result * 37 + (peer != null ? peer.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (uid != null) builder.append(", uid=").append(uid);
        if (peer != null) builder.append(", peer=").append(peer);
        // With both ids null the output is GetChatUserSettingRequest{}; with only uid set to 5 it
        // is GetChatUserSettingRequest{uid=5}.
        return builder.replace(0, 2, "GetChatUserSettingRequest{").append('}').toString();
    }

    /**
     * Null ids are omitted, so a request with both ids null and no unknown bytes encodes to an
     * empty array.
     */
    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    private static final class ProtoAdapter_GetChatUserSettingRequest extends ProtoAdapter<GetChatUserSettingRequest> {
        public ProtoAdapter_GetChatUserSettingRequest() {
            super(FieldEncoding.LENGTH_DELIMITED, GetChatUserSettingRequest.class);
        }

        /**
         * For example, uid 1 and peer 300 cost 2 bytes and 3 bytes, 5 in total, before any unknown
         * bytes.
         */
        @Override
        public int encodedSize(GetChatUserSettingRequest value) {
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uid)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.peer)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetChatUserSettingRequest value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uid);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.peer);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetChatUserSettingRequest decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // A repeated tag keeps its last value; tags other than 1 and 2 are kept as unknown
            // bytes so that re-encoding writes them back.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setUid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        builder.setPeer(ProtoAdapter.UINT64.decode(reader));
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        /**
         * Drops only the unknown bytes; uid and peer are kept.
         */
        @Override
        public GetChatUserSettingRequest redact(GetChatUserSettingRequest value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<GetChatUserSettingRequest, Builder> {
        public Long uid;

        public Long peer;

        public Builder setUid(Long uid) {
            this.uid = uid;
            return this;
        }

        public Builder setPeer(Long peer) {
            this.peer = peer;
            return this;
        }

        /**
         * Each call creates a new request from the current ids and the gathered unknown bytes, and
         * the builder stays usable afterwards.
         */
        @Override
        public GetChatUserSettingRequest build() {
            return new GetChatUserSettingRequest(uid, peer, super.buildUnknownFields());
        }
    }
}
