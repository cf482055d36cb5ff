/*
 * Models a protobuf response with a required uint32 status code (tag 1), optional text (tag 2),
 * two uint64 values (tags 3–4) and four uint32 counts (tags 5–8), using the Wire runtime.
 * Instances are immutable. The nested Builder collects field values and build() turns them into a
 * message. The private adapter writes fields in tag order, reads tags in any order into a fresh
 * Builder, and keeps tags it does not recognise as unknown fields, so they survive a
 * decode-then-encode round trip. Getters substitute the DEFAULT_ constants for absent fields,
 * while the has-methods tell absent and set apart.
 */
package com.evteria.live.proto.LiveMessage;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class RoomMessageResponse extends Message<RoomMessageResponse, RoomMessageResponse.Builder> {

        /**
         * The one shared adapter is handed to super() by every instance and used by parseFrom, so
         * all encoding, decoding and redaction of this type goes through it.
         */
        public static final ProtoAdapter<RoomMessageResponse> ADAPTER = new RoomMessageResponseAdapter();

        private static final long serialVersionUID = 0L;

        /**
         * The DEFAULT_ constants are only what the getters return for a null field. A field
         * explicitly set to 0 or "" is still encoded and compared as present, while a null field
         * is omitted on encode and differs from it in equals.
         */
        public static final Integer DEFAULT_RET = 0;

        public static final String DEFAULT_ERROR_MSG = "";

        public static final Long DEFAULT_TIMESTAMP = 0L;

        public static final Long DEFAULT_CID = 0L;

        public static final Integer DEFAULT_FLTBR_CNT = 0;

        public static final Integer DEFAULT_ADMIN_BR_CNT = 0;

        public static final Integer DEFAULT_VIP_BR_CNT = 0;

        public static final Integer DEFAULT_GUARD_BR_CNT = 0;

        /**
         * uint32 values are held in a signed Integer, so a wire value above 2147483647 reads back
         * as negative, for example 4294967295 becomes -1. The same holds for tags 5 to 8.
         */
        @WireField(
                tag = 1,
                adapter = "com.squareup.wire.ProtoAdapter#UINT32",
                label = WireField.Label.REQUIRED
        )
        public final Integer ret;

        /**
         * 信息
         */
        @WireField(
                tag = 2,
                adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        public final String error_msg;

        /**
         * 时间戳
         */
        @WireField(
                tag = 3,
                adapter = "com.squareup.wire.ProtoAdapter#UINT64"
        )
        public final Long timestamp;

        /**
         * uint64 values are held in a signed Long, so a wire value above Long.MAX_VALUE reads back
         * as negative, for example 18446744073709551615 becomes -1. The same holds for timestamp.
         */
        @WireField(
                tag = 4,
                adapter = "com.squareup.wire.ProtoAdapter#UINT64"
        )
        public final Long cid;

        /**
         * 浮标条数
         */
        @WireField(
                tag = 5,
                adapter = "com.squareup.wire.ProtoAdapter#UINT32"
        )
        public final Integer fltbr_cnt;

        /**
         * 管理员喇叭条数
         */
        @WireField(
                tag = 6,
                adapter = "com.squareup.wire.ProtoAdapter#UINT32"
        )
        public final Integer admin_br_cnt;

        /**
         * vip喇叭条数
         */
        @WireField(
                tag = 7,
                adapter = "com.squareup.wire.ProtoAdapter#UINT32"
        )
        public final Integer vip_br_cnt;

        /**
         * Tag 8 is the highest tag the adapter knows, and decode keeps every other tag as an
         * unknown field.
         */
        @WireField(
                tag = 8,
                adapter = "com.squareup.wire.ProtoAdapter#UINT32"
        )
        public final Integer guard_br_cnt;

        /**
         * Convenience form that carries no unknown fields, the same as passing ByteString.EMPTY.
         */
        public RoomMessageResponse(Integer ret, String error_msg, Long timestamp, Long cid, Integer fltbr_cnt, Integer admin_br_cnt, Integer vip_br_cnt, Integer guard_br_cnt) {
            this(ret, error_msg, timestamp, cid, fltbr_cnt, admin_br_cnt, vip_br_cnt, guard_br_cnt, ByteString.EMPTY);
        }

        /**
         * Values are stored exactly as given, with no null or range checks, so a message can be
         * built with any field absent.
         */
        public RoomMessageResponse(Integer ret, String error_msg, Long timestamp, Long cid, Integer fltbr_cnt, Integer admin_br_cnt, Integer vip_br_cnt, Integer guard_br_cnt, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            this.ret = ret;
            this.error_msg = error_msg;
            this.timestamp = timestamp;
            this.cid = cid;
            this.fltbr_cnt = fltbr_cnt;
            this.admin_br_cnt = admin_br_cnt;
            this.vip_br_cnt = vip_br_cnt;
            this.guard_br_cnt = guard_br_cnt;
        }

        /**
         * Copies every field and the unknown bytes, so build() on an unmodified builder gives a
         * message equal to this one. Later setter calls change only the builder, never this
         * immutable instance.
         */
        @Override
        public Builder newBuilder() {
            Builder builder = new Builder();
            builder.ret = ret;
            builder.error_msg = error_msg;
            builder.timestamp = timestamp;
            builder.cid = cid;
            builder.fltbr_cnt = fltbr_cnt;
            builder.admin_br_cnt = admin_br_cnt;
            builder.vip_br_cnt = vip_br_cnt;
            builder.guard_br_cnt = guard_br_cnt;
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        @Override
        public boolean equals(Object other) {
            if (other == this) return true;
            if (!(other instanceof RoomMessageResponse)) return false;
            RoomMessageResponse o = (RoomMessageResponse) other;
            // ret is marked REQUIRED but may still be null after decoding or building, so it is
            // compared null-safely like every other field. Any field may be null on either side.
            return unknownFields().equals(o.unknownFields())
                    && Internal.equals(ret, o.ret)
                    && Internal.equals(error_msg, o.error_msg)
                    && Internal.equals(timestamp, o.timestamp)
                    && Internal.equals(cid, o.cid)
                    && Internal.equals(fltbr_cnt, o.fltbr_cnt)
                    && Internal.equals(admin_br_cnt, o.admin_br_cnt)
                    && Internal.equals(vip_br_cnt, o.vip_br_cnt)
                    && Internal.equals(guard_br_cnt, o.guard_br_cnt);
        }

        @Override
        public int hashCode() {
            // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed.
            // A hash that really comes out as 0 is recomputed on each call, with the same result.
            // Caching is valid because no field can change after construction.
            int result = hashCode;
            if (result == 0) {
                result = unknownFields().hashCode();
                // Each field is folded in as result * 37 + field hash, with 0 for an absent
                // field. ret is treated the same way, the same as equals.
                result = result * 37 + (ret != null ? ret.hashCode() : 0);
                result = result * 37 + (error_msg != null ? error_msg.hashCode() : 0);
                result = result * 37 + (timestamp != null ? timestamp.hashCode() : 0);
                result = result * 37 + (cid != null ? cid.hashCode() : 0);
                result = result * 37 + (fltbr_cnt != null ? fltbr_cnt.hashCode() : 0);
                result = result * 37 + (admin_br_cnt != null ? admin_br_cnt.hashCode() : 0);
                result = result * 37 + (vip_br_cnt != null ? vip_br_cnt.hashCode() : 0);
                result = result * 37 + (guard_br_cnt != null ? guard_br_cnt.hashCode() : 0);
                hashCode = result;
            }
            return result;
        }

        @Override
        public String toString() {
            // Only ret is printed even when null, as "ret=null", so the first two characters are
            // always its leading ", ". replace(0, 2, ...) swaps them for the class name, so ret=0
            // and cid=5 give "RoomMessageResponse{ret=0, cid=5}".
            StringBuilder builder = new StringBuilder();
            builder.append(", ret=").append(ret);
            if (error_msg != null) builder.append(", error_msg=").append(error_msg);
            if (timestamp != null) builder.append(", timestamp=").append(timestamp);
            if (cid != null) builder.append(", cid=").append(cid);
            if (fltbr_cnt != null) builder.append(", fltbr_cnt=").append(fltbr_cnt);
            if (admin_br_cnt != null) builder.append(", admin_br_cnt=").append(admin_br_cnt);
            if (vip_br_cnt != null) builder.append(", vip_br_cnt=").append(vip_br_cnt);
            if (guard_br_cnt != null) builder.append(", guard_br_cnt=").append(guard_br_cnt);
            return builder.replace(0, 2, "RoomMessageResponse{").append('}').toString();
        }

        /**
         * Decodes the whole array through ADAPTER. Malformed or truncated bytes raise IOException,
         * and fields missing from the bytes stay null.
         */
        public static final RoomMessageResponse parseFrom(byte[] data)
                throws IOException {
            return ADAPTER.decode(data);
        }

        /**
         * Never returns null: an absent ret reads as DEFAULT_RET (0), the same as an explicit 0.
         * Use hasRet() to tell them apart. The getters that follow use the same pattern.
         */
        public Integer getRet() {
            if (this.ret == null) {
                return DEFAULT_RET;
            }
            return this.ret;
        }

        public String getErrorMsg() {
            if (this.error_msg == null) {
                return DEFAULT_ERROR_MSG;
            }
            return this.error_msg;
        }

        public Long getTimestamp() {
            if (this.timestamp == null) {
                return DEFAULT_TIMESTAMP;
            }
            return this.timestamp;
        }

        public Long getCid() {
            if (this.cid == null) {
                return DEFAULT_CID;
            }
            return this.cid;
        }

        public Integer getFltbrCnt() {
            if (this.fltbr_cnt == null) {
                return DEFAULT_FLTBR_CNT;
            }
            return this.fltbr_cnt;
        }

        public Integer getAdminBrCnt() {
            if (this.admin_br_cnt == null) {
                return DEFAULT_ADMIN_BR_CNT;
            }
            return this.admin_br_cnt;
        }

        public Integer getVipBrCnt() {
            if (this.vip_br_cnt == null) {
                return DEFAULT_VIP_BR_CNT;
            }
            return this.vip_br_cnt;
        }

        public Integer getGuardBrCnt() {
            if (this.guard_br_cnt == null) {
                return DEFAULT_GUARD_BR_CNT;
            }
            return this.guard_br_cnt;
        }

        /**
         * Reports whether ret was present, e.g. false when decoded bytes had no tag 1, even though
         * getRet() then returns 0. The following has-methods work the same way for their fields.
         */
        public boolean hasRet() {
            return this.ret != null;
        }

        public boolean hasErrorMsg() {
            return this.error_msg != null;
        }

        public boolean hasTimestamp() {
            return this.timestamp != null;
        }

        public boolean hasCid() {
            return this.cid != null;
        }

        public boolean hasFltbrCnt() {
            return this.fltbr_cnt != null;
        }

        public boolean hasAdminBrCnt() {
            return this.admin_br_cnt != null;
        }

        public boolean hasVipBrCnt() {
            return this.vip_br_cnt != null;
        }

        public boolean hasGuardBrCnt() {
            return this.guard_br_cnt != null;
        }

        /**
         * Mutable holder whose public fields mirror the message. Setters store the value unchecked
         * and return this for chaining. Each build() snapshots the current values, so one builder
         * can produce several messages.
         */
        public static final class Builder extends Message.Builder<RoomMessageResponse, Builder> {
            public Integer ret;

            public String error_msg;

            public Long timestamp;

            public Long cid;

            public Integer fltbr_cnt;

            public Integer admin_br_cnt;

            public Integer vip_br_cnt;

            public Integer guard_br_cnt;

            public Builder() {
            }

            public Builder setRet(Integer ret) {
                this.ret = ret;
                return this;
            }

            public Builder setErrorMsg(String error_msg) {
                this.error_msg = error_msg;
                return this;
            }

            public Builder setTimestamp(Long timestamp) {
                this.timestamp = timestamp;
                return this;
            }

            public Builder setCid(Long cid) {
                this.cid = cid;
                return this;
            }

            public Builder setFltbrCnt(Integer fltbr_cnt) {
                this.fltbr_cnt = fltbr_cnt;
                return this;
            }

            public Builder setAdminBrCnt(Integer admin_br_cnt) {
                this.admin_br_cnt = admin_br_cnt;
                return this;
            }

            public Builder setVipBrCnt(Integer vip_br_cnt) {
                this.vip_br_cnt = vip_br_cnt;
                return this;
            }

            public Builder setGuardBrCnt(Integer guard_br_cnt) {
                this.guard_br_cnt = guard_br_cnt;
                return this;
            }

            @Override
            public RoomMessageResponse build() {
                // The unknown fields collected by addUnknownField or addUnknownFields come from
                // super.buildUnknownFields(). Nothing here checks the REQUIRED ret, so building
                // with ret unset succeeds.
                return new RoomMessageResponse(ret, error_msg, timestamp, cid, fltbr_cnt, admin_br_cnt, vip_br_cnt, guard_br_cnt, super.buildUnknownFields());
            }
        }

        /**
         * LENGTH_DELIMITED is the wire type used when this message is embedded as a field of
         * another message.
         */
        private static final class RoomMessageResponseAdapter extends ProtoAdapter<RoomMessageResponse> {
            public RoomMessageResponseAdapter() {
                super(FieldEncoding.LENGTH_DELIMITED, RoomMessageResponse.class);
            }

            @Override
            public int encodedSize(RoomMessageResponse value) {
                // Sums each field's tag-plus-value size, with null fields adding 0. For example,
                // ret=150 alone costs 1 tag byte plus 2 varint bytes, which is 3. The total must
                // match what encode writes byte for byte, because an enclosing message uses it as
                // the length prefix.
                return UINT32.encodedSizeWithTag(1, value.ret)
                        + STRING.encodedSizeWithTag(2, value.error_msg)
                        + UINT64.encodedSizeWithTag(3, value.timestamp)
                        + UINT64.encodedSizeWithTag(4, value.cid)
                        + UINT32.encodedSizeWithTag(5, value.fltbr_cnt)
                        + UINT32.encodedSizeWithTag(6, value.admin_br_cnt)
                        + UINT32.encodedSizeWithTag(7, value.vip_br_cnt)
                        + UINT32.encodedSizeWithTag(8, value.guard_br_cnt)
                        + value.unknownFields().size();
            }

            @Override
            public void encode(ProtoWriter writer, RoomMessageResponse value) throws IOException {
                // Writes known fields in tag order, skipping nulls, then appends the raw unknown
                // bytes. On re-encode, preserved unknown fields therefore follow all known ones
                // whatever their original position.
                UINT32.encodeWithTag(writer, 1, value.ret);
                STRING.encodeWithTag(writer, 2, value.error_msg);
                UINT64.encodeWithTag(writer, 3, value.timestamp);
                UINT64.encodeWithTag(writer, 4, value.cid);
                UINT32.encodeWithTag(writer, 5, value.fltbr_cnt);
                UINT32.encodeWithTag(writer, 6, value.admin_br_cnt);
                UINT32.encodeWithTag(writer, 7, value.vip_br_cnt);
                UINT32.encodeWithTag(writer, 8, value.guard_br_cnt);
                writer.writeBytes(value.unknownFields());
            }

            @Override
            public RoomMessageResponse decode(ProtoReader reader) throws IOException {
                Builder builder = new Builder();
                // The token must be passed back to endMessage once the tag loop ends. nextTag()
                // returns -1 when this message's bytes are used up.
                long token = reader.beginMessage();
                for (int tag; (tag = reader.nextTag()) != -1; ) {
                    switch (tag) {
                        case 1:
                            // Each setter overwrites, so if a tag appears more than once the last
                            // value wins. This holds for every known tag below.
                            builder.setRet(UINT32.decode(reader));
                            break;
                        case 2:
                            builder.setErrorMsg(STRING.decode(reader));
                            break;
                        case 3:
                            builder.setTimestamp(UINT64.decode(reader));
                            break;
                        case 4:
                            builder.setCid(UINT64.decode(reader));
                            break;
                        case 5:
                            builder.setFltbrCnt(UINT32.decode(reader));
                            break;
                        case 6:
                            builder.setAdminBrCnt(UINT32.decode(reader));
                            break;
                        case 7:
                            builder.setVipBrCnt(UINT32.decode(reader));
                            break;
                        case 8:
                            builder.setGuardBrCnt(UINT32.decode(reader));
                            break;
                        default: {
                            // An unrecognised tag is read raw according to its wire type and kept,
                            // so fields from a newer schema are re-emitted by encode instead of
                            // being lost.
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                            builder.addUnknownField(tag, fieldEncoding, value);
                        }
                    }
                }
                // Closes the message scope opened by beginMessage before building, so the reader
                // is positioned after this message's bytes.
                reader.endMessage(token);
                return builder.build();
            }

            @Override
            public RoomMessageResponse redact(RoomMessageResponse value) {
                // Only unknown fields are removed. No field here is marked for redaction, so all
                // eight values are kept unchanged.
                Builder builder = value.newBuilder();
                builder.clearUnknownFields();
                return builder.build();
            }
        }
    }
