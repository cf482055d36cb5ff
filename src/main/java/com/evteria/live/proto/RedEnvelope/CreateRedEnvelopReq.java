/*
 * Defines the request for creating a red envelope as an immutable Wire protobuf message, plus a
 * mutable Builder to assemble it and a private adapter for the wire format. Callers fill the
 * Builder, whose build() throws if any of the six REQUIRED fields is null, then call
 * toByteArray(), which hands the message to the adapter's encode. Decoding runs the other way: the
 * adapter reads tags into a fresh Builder and finishes with the same build(), so incoming bytes
 * face the same required-field check. Tags the adapter does not recognise are kept as unknown
 * fields and written back after the known ones.
 */
package com.evteria.live.proto.RedEnvelope;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class CreateRedEnvelopReq extends Message<CreateRedEnvelopReq, CreateRedEnvelopReq.Builder> {
    /**
     * One shared adapter instance; the constructor passes it to the Message superclass, so every
     * instance encodes and decodes through ReqAdapter.
     */
    public static final ProtoAdapter<CreateRedEnvelopReq> ADAPTER = new ReqAdapter();

    public static final Long DEFAULT_USERID = 0L;
    public static final String DEFAULT_ROOMID = "";
    public static final String DEFAULT_CLIENT_ID = "";
    public static final String DEFAULT_MSG = "";
    public static final Integer DEFAULT_GEMCNT = 0;
    public static final Integer DEFAULT_PACKAGECNT = 0;
    public static final Platform DEFAULT_PLATFORM = Platform.IOS;
    public static final Long DEFAULT_ZUID = 0L;
    public static final Integer DEFAULT_VIEWER_CNT = 0;
    public static final Integer DEFAULT_TYPE = 0;
    public static final Boolean DEFAULT_NEED_PUSH = false;

    /**
     * Each tag number here must match the case label in ReqAdapter.decode and the tag used in
     * encode and encodedSize; changing one without the others breaks round-tripping.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long userId;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED
    )
    public final String roomId;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED
    )
    public final String client_id;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED
    )
    public final String msg;

    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer gemCnt;

    /**
     * Unlabelled, so optional: it may be null, and equals, hashCode and toString each handle null
     * explicitly for this and the other optional fields.
     */
    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer packageCnt;

    /**
     * Encoded through Platform.ADAPTER; when decode meets a number that adapter cannot map, this
     * field stays unset and the raw value goes to unknown fields instead.
     */
    @WireField(
            tag = 7,
            adapter = "com.evteria.live.proto.RedEnvelope.Platform#ADAPTER",
            label = WireField.Label.REQUIRED
    )
    public final Platform platform;

    @WireField(
            tag = 8,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long zuid;

    @WireField(
            tag = 9,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer viewer_cnt;

    @WireField(
            tag = 10,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer type;

    @WireField(
            tag = 11,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean need_push;

    private static final long serialVersionUID = 0L;

    public CreateRedEnvelopReq(Long userId, String roomId, String client_id, String msg, Integer gemCnt, Integer packageCnt, Platform platform, Long zuid, Integer viewer_cnt, Integer type, Boolean need_push) {
        // Convenience form for a message built in code, with no carried-over unknown fields.
        this(userId, roomId, client_id, msg, gemCnt, packageCnt, platform, zuid, viewer_cnt, type, need_push, ByteString.EMPTY);
    }

    /**
     * Stores the values as given, with no null checks; the required-field rule is enforced only in
     * Builder.build(), so a direct call can create an instance with a null required field.
     */
    public CreateRedEnvelopReq(Long userId, String roomId, String client_id, String msg, Integer gemCnt, Integer packageCnt, Platform platform, Long zuid, Integer viewer_cnt, Integer type, Boolean need_push, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.userId=userId;
        this.roomId = roomId;
        this.client_id = client_id;
        this.msg = msg;
        this.gemCnt = gemCnt;
        this.packageCnt = packageCnt;
        this.platform = platform;
        this.zuid = zuid;
        this.viewer_cnt = viewer_cnt;
        this.type = type;
        this.need_push = need_push;
    }

    /**
     * Copies every field and the unknown fields, so building an unchanged copy yields an equal
     * message; redact relies on this and then clears the unknown fields.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.userId=this.userId;
        builder.roomId = this.roomId;
        builder.client_id = this.client_id;
        builder.msg = this.msg;
        builder.gemCnt = this.gemCnt;
        builder.packageCnt = this.packageCnt;
        builder.platform = this.platform;
        builder.zuid = this.zuid;
        builder.viewer_cnt = this.viewer_cnt;
        builder.type = this.type;
        builder.need_push = this.need_push;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    /**
     * Two messages are equal only when the unknown fields and all eleven fields match.
     */
    public boolean equals(Object other) {
        if(other == this) {
            return true;
        } else if(!(other instanceof CreateRedEnvelopReq)) {
            return false;
        } else {
            CreateRedEnvelopReq o = (CreateRedEnvelopReq)other;
            // The chain yields false at the first pair that differs. Required fields are compared
            // with a direct equals() call, so they are assumed non-null, which build() ensures.
            // Optional fields use Internal.equals, which also treats two nulls as equal.
            return !this.unknownFields().equals(o.unknownFields())||!this.userId.equals(o.userId) || !this.roomId.equals(o.roomId) || !this.client_id.equals(o.client_id) || !this.msg.equals(o.msg) || !this.gemCnt.equals(o.gemCnt) || !Internal.equals(this.packageCnt, o.packageCnt) || !this.platform.equals(o.platform) || !Internal.equals(this.zuid, o.zuid) || !Internal.equals(this.viewer_cnt, o.viewer_cnt) || !Internal.equals(this.type, o.type) || !Internal.equals(this.need_push, o.need_push)?false:true;
        }
    }

    /**
     * The result is cached in the inherited hashCode field, with 0 meaning not yet computed, so a
     * hash that truly comes to 0 is recomputed on every call.
     */
    public int hashCode() {
        int result = this.hashCode;
        if(result == 0) {
            result = this.unknownFields().hashCode();
            // Each step multiplies by 37 and adds the next field's hash. For example, if the
            // unknown-fields hash is 1 and userId hashes to 5, the running value becomes 1*37+5 =
            // 42. A null optional field adds 0.
            result = result * 37 + this.userId.hashCode();
            result = result * 37 + this.roomId.hashCode();
            result = result * 37 + this.client_id.hashCode();
            result = result * 37 + this.msg.hashCode();
            result = result * 37 + this.gemCnt.hashCode();
            result = result * 37 + (this.packageCnt != null?this.packageCnt.hashCode():0);
            result = result * 37 + this.platform.hashCode();
            result = result * 37 + (this.zuid != null?this.zuid.hashCode():0);
            result = result * 37 + (this.viewer_cnt != null?this.viewer_cnt.hashCode():0);
            result = result * 37 + (this.type != null?this.type.hashCode():0);
            result = result * 37 + (this.need_push != null?this.need_push.hashCode():0);
            this.hashCode = result;
        }

        return result;
    }

    /**
     * Every part is added with a leading ", ", and the first two characters are swapped for the
     * class prefix at the end.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();

        builder.append(", userId=").append(userId);
        builder.append(", roomId=").append(this.roomId);
        builder.append(", client_id=").append(this.client_id);
        builder.append(", msg=").append(this.msg);
        builder.append(", gemCnt=").append(this.gemCnt);
        // Optional fields are left out of the text when null, instead of printing "null".
        if(this.packageCnt != null) {
            builder.append(", packageCnt=").append(this.packageCnt);
        }

        builder.append(", platform=").append(this.platform);
        if(this.zuid != null) {
            builder.append(", zuid=").append(this.zuid);
        }

        if(this.viewer_cnt != null) {
            builder.append(", viewer_cnt=").append(this.viewer_cnt);
        }

        if(this.type != null) {
            builder.append(", type=").append(this.type);
        }

        if(this.need_push != null) {
            builder.append(", need_push=").append(this.need_push);
        }

        // The two-character replace drops the leading ", " that userId always contributes. The
        // output therefore starts "CreateRedEnvelopReq{userId=...", and the closing brace is
        // appended last.
        return builder.replace(0, 2, "CreateRedEnvelopReq{").append('}').toString();
    }

    public byte[] toByteArray() {
        // Serialises through ADAPTER.encode; any field read from the wire that no tag matched is
        // emitted again unchanged.
        return ADAPTER.encode(this);
    }

    /**
     * Fields are public and every setter returns this, so calls can be chained; nothing is checked
     * until build().
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<CreateRedEnvelopReq, Builder> {
        public Long userId;
        public String roomId;
        public String client_id;
        public String msg;
        public Integer gemCnt;
        public Integer packageCnt;
        public Platform platform;
        public Long zuid;
        public Integer viewer_cnt;
        public Integer type;
        public Boolean need_push;

        public Builder() {
        }

        public CreateRedEnvelopReq.Builder setUserId(Long userId) {
            this.userId = userId;
            return this;
        }

        public CreateRedEnvelopReq.Builder setRoomId(String roomId) {
            this.roomId = roomId;
            return this;
        }

        public CreateRedEnvelopReq.Builder setClientId(String client_id) {
            this.client_id = client_id;
            return this;
        }

        public CreateRedEnvelopReq.Builder setMsg(String msg) {
            this.msg = msg;
            return this;
        }

        public CreateRedEnvelopReq.Builder setGemCnt(Integer gemCnt) {
            this.gemCnt = gemCnt;
            return this;
        }

        public CreateRedEnvelopReq.Builder setPackageCnt(Integer packageCnt) {
            this.packageCnt = packageCnt;
            return this;
        }

        public CreateRedEnvelopReq.Builder setPlatform(Platform platform) {
            this.platform = platform;
            return this;
        }

        public CreateRedEnvelopReq.Builder setZuid(Long zuid) {
            this.zuid = zuid;
            return this;
        }

        public CreateRedEnvelopReq.Builder setViewerCnt(Integer viewer_cnt) {
            this.viewer_cnt = viewer_cnt;
            return this;
        }

        public CreateRedEnvelopReq.Builder setType(Integer type) {
            this.type = type;
            return this;
        }

        public CreateRedEnvelopReq.Builder setNeedPush(Boolean need_push) {
            this.need_push = need_push;
            return this;
        }

        public CreateRedEnvelopReq build() {
            // userId, roomId, client_id, msg, gemCnt and platform are the REQUIRED fields. The
            // other five may stay null.
            if(this.userId == null || this.roomId == null || this.client_id == null || this.msg == null || this.gemCnt == null || this.platform == null) {
                // Internal.missingRequiredFields receives value/name pairs and builds an exception
                // naming the fields that are null. That exception is thrown here, so decode also
                // fails on a message that lacks one of them.
                throw Internal.missingRequiredFields(this.userId, "userId", this.roomId, "roomId", this.client_id, "client_id", this.msg, "msg", this.gemCnt, "gemCnt", this.platform, "platform");
            } else {
                // The unknown fields collected by addUnknownField during decode, or copied by
                // newBuilder, become part of the new message.
                return new CreateRedEnvelopReq(this.userId, this.roomId, this.client_id, this.msg, this.gemCnt, this.packageCnt, this.platform, this.zuid, this.viewer_cnt, this.type, this.need_push, this.buildUnknownFields());
            }
        }
    }

    /**
     * Declares LENGTH_DELIMITED, the encoding used when this message is embedded as a field of
     * another message.
     */
    private static final class ReqAdapter extends ProtoAdapter<CreateRedEnvelopReq> {
        public ReqAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, CreateRedEnvelopReq.class);
        }

        /**
         * Must add up to exactly the bytes that encode writes. For null optional values,
         * encodedSizeWithTag counts nothing, which matches encode skipping them.
         */
        public int encodedSize(CreateRedEnvelopReq value) {
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.userId) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.roomId) +ProtoAdapter.STRING.encodedSizeWithTag(3, value.client_id) + ProtoAdapter.STRING.encodedSizeWithTag(4, value.msg) + ProtoAdapter.INT32.encodedSizeWithTag(5, value.gemCnt) + ProtoAdapter.INT32.encodedSizeWithTag(6, value.packageCnt) + Platform.ADAPTER.encodedSizeWithTag(7, value.platform) + ProtoAdapter.UINT64.encodedSizeWithTag(8, value.zuid) + ProtoAdapter.INT32.encodedSizeWithTag(9, value.viewer_cnt) + ProtoAdapter.INT32.encodedSizeWithTag(10, value.type) + ProtoAdapter.BOOL.encodedSizeWithTag(11, value.need_push) + value.unknownFields().size();
        }

        /**
         * Fields are written in ascending tag order, and the raw unknown-field bytes come last.
         */
        public void encode(ProtoWriter writer, CreateRedEnvelopReq value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.userId);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.roomId);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.client_id);
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.msg);
            ProtoAdapter.INT32.encodeWithTag(writer, 5, value.gemCnt);
            ProtoAdapter.INT32.encodeWithTag(writer, 6, value.packageCnt);
            Platform.ADAPTER.encodeWithTag(writer, 7, value.platform);
            ProtoAdapter.UINT64.encodeWithTag(writer, 8, value.zuid);
            ProtoAdapter.INT32.encodeWithTag(writer, 9, value.viewer_cnt);
            ProtoAdapter.INT32.encodeWithTag(writer, 10, value.type);
            ProtoAdapter.BOOL.encodeWithTag(writer, 11, value.need_push);
            writer.writeBytes(value.unknownFields());
        }

        /**
         * beginMessage returns a token that must be passed to endMessage once the fields are
         * consumed. The nested loops simply read one tag per pass until the end of the message.
         */
        public CreateRedEnvelopReq decode(ProtoReader reader) throws IOException {
            CreateRedEnvelopReq.Builder builder = new CreateRedEnvelopReq.Builder();
            long token = reader.beginMessage();

            while(true) {
                while(true) {
                    int tag = reader.nextTag();
                    // nextTag returns -1 when this message's bytes are used up, which is the only
                    // way out of the loops.
                    if(tag == -1) {
                        reader.endMessage(token);
                        return builder.build();
                    }

                    switch(tag) {
                        case 1:{
                            // If a tag appears more than once, each setter call overwrites the
                            // earlier value, so the last occurrence wins.
                            builder.setUserId(ProtoAdapter.UINT64.decode(reader));
                            break;
                        }
                        case 2:
                            builder.setRoomId(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 3:
                            builder.setClientId(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 4:
                            builder.setMsg(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 5:
                            builder.setGemCnt(ProtoAdapter.INT32.decode(reader));
                            break;
                        case 6:
                            builder.setPackageCnt(ProtoAdapter.INT32.decode(reader));
                            break;
                        case 7:
                            // An enum number the Platform adapter cannot map throws
                            // EnumConstantNotFoundException. The number is then kept as a VARINT
                            // unknown field under tag 7, so re-encoding still writes it; platform
                            // itself stays null, and build() then fails unless another tag-7 entry
                            // supplied a value.
                            try {
                                builder.setPlatform(Platform.ADAPTER.decode(reader));
                            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                            }
                            break;
                        case 8:
                            builder.setZuid(ProtoAdapter.UINT64.decode(reader));
                            break;
                        case 9:
                            builder.setViewerCnt(ProtoAdapter.INT32.decode(reader));
                            break;
                        case 10:
                            builder.setType(ProtoAdapter.INT32.decode(reader));
                            break;
                        case 11:
                            builder.setNeedPush(ProtoAdapter.BOOL.decode(reader));
                            break;
                        default:
                            // Unrecognised tags are read with the raw adapter for their wire type
                            // and kept as unknown fields, so newer senders' fields survive a
                            // decode–encode round trip.
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                            builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
        }

        /**
         * Returns a copy with the unknown fields dropped; every declared field is copied as is.
         */
        public CreateRedEnvelopReq redact(CreateRedEnvelopReq value) {
            CreateRedEnvelopReq.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
