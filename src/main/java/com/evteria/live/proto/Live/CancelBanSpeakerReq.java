/*
 * Carries a request with a required liveId string, a required unsigned 64-bit zuid and a repeated
 * list of unsigned 64-bit banSpeaker values, as an immutable Wire protobuf message.
 * CancelBanSpeakerReqAdapter turns it into bytes and back. It decodes into a fresh Builder whose
 * build step enforces that liveId and zuid were both present. The builder's list starts empty
 * rather than null, and decoding appends to it one element per wire entry. Tags other than 1 to 3
 * are kept as unknown fields and written back after the known ones.
 */
package com.evteria.live.proto.Live;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

public final class CancelBanSpeakerReq extends Message<CancelBanSpeakerReq, CancelBanSpeakerReq.Builder> {
    public static final ProtoAdapter<CancelBanSpeakerReq> ADAPTER = new CancelBanSpeakerReqAdapter();
    public static final Long DEFAULT_ZUID = Long.valueOf(0L);
    private static final long serialVersionUID = 0L;
    public static final String DEFAULT_LIVEID = "";
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED
    )
    public final String liveId;
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long zuid;
    /**
     * Each element goes on the wire as its own tag-3 entry (asRepeated, not packed), and decode
     * appends one element per entry, so order and duplicates are kept. For example, [7, 7] encodes
     * as two tag-3 values and decodes back to [7, 7].
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REPEATED
    )
    public final List<Long> banSpeaker;

    public CancelBanSpeakerReq(String liveId, Long zuid, List<Long> banSpeaker) {
        this(liveId, zuid, banSpeaker, ByteString.EMPTY);
    }

    public CancelBanSpeakerReq(String liveId, Long zuid, List<Long> banSpeaker, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.liveId = liveId;
        this.zuid = zuid;
        // The message keeps what Internal.immutableCopyOf returns rather than the caller's list
        // argument.
        this.banSpeaker = Internal.immutableCopyOf("banSpeaker", banSpeaker);
    }

    public CancelBanSpeakerReq.Builder newBuilder() {
        CancelBanSpeakerReq.Builder builder = new CancelBanSpeakerReq.Builder();
        builder.liveId = this.liveId;
        builder.zuid = this.zuid;
        // The builder receives the result of Internal.copyOf rather than the message's own list
        // field.
        builder.banSpeaker = Internal.copyOf("banSpeaker", this.banSpeaker);
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if(other == this) {
            return true;
        } else if(!(other instanceof CancelBanSpeakerReq)) {
            return false;
        } else {
            CancelBanSpeakerReq o = (CancelBanSpeakerReq)other;
            // liveId and zuid are compared with equals directly, so both must be non-null, as
            // build ensures. The lists compare element by element in order.
            return !this.unknownFields().equals(o.unknownFields())?false:(!this.liveId.equals(o.liveId)?false:(!this.zuid.equals(o.zuid)?false:this.banSpeaker.equals(o.banSpeaker)));
        }
    }

    public int hashCode() {
        int result = this.hashCode;
        // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed.
        // Both required fields are hashed without null checks.
        if(result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + this.liveId.hashCode();
            result = result * 37 + this.zuid.hashCode();
            result = result * 37 + this.banSpeaker.hashCode();
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", liveId=").append(this.liveId);
        builder.append(", zuid=").append(this.zuid);
        // Required fields always print, while an empty list is left out. For example, liveId "a",
        // zuid 5 and no ban entries give "CancelBanSpeakerReq{liveId=a, zuid=5}".
        if(!this.banSpeaker.isEmpty()) {
            builder.append(", banSpeaker=").append(this.banSpeaker);
        }

        return builder.replace(0, 2, "CancelBanSpeakerReq{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    private static final class CancelBanSpeakerReqAdapter extends ProtoAdapter<CancelBanSpeakerReq> {
        public CancelBanSpeakerReqAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, CancelBanSpeakerReq.class);
        }

        public int encodedSize(CancelBanSpeakerReq value) {
            // The size counts every list element with its own tag. Unknown bytes are counted
            // because encode appends them after the known fields.
            return STRING.encodedSizeWithTag(1, value.liveId) + UINT64.encodedSizeWithTag(2, value.zuid) + UINT64.asRepeated().encodedSizeWithTag(3, value.banSpeaker) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, CancelBanSpeakerReq value) throws IOException {
            STRING.encodeWithTag(writer, 1, value.liveId);
            UINT64.encodeWithTag(writer, 2, value.zuid);
            UINT64.asRepeated().encodeWithTag(writer, 3, value.banSpeaker);
            writer.writeBytes(value.unknownFields());
        }

        public CancelBanSpeakerReq decode(ProtoReader reader) throws IOException {
            CancelBanSpeakerReq.Builder builder = new CancelBanSpeakerReq.Builder();
            long token = reader.beginMessage();

            while(true) {
                int tag;
                // Tags 1 and 2 overwrite the earlier value on repeat, while tag 3 appends to the
                // builder's list, which is why that list must be mutable.
                while((tag = reader.nextTag()) != -1) {
                    switch(tag) {
                        case 1:
                            builder.setLiveId(STRING.decode(reader));
                            break;
                        case 2:
                            builder.setZuid(UINT64.decode(reader));
                            break;
                        case 3:
                            builder.banSpeaker.add(UINT64.decode(reader));
                            break;
                        default:
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                            builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }

                // The outer loop runs once: endMessage closes what beginMessage opened, and the
                // method returns right after.
                reader.endMessage(token);
                // build throws when tag 1 or tag 2 never appeared, so input missing either
                // required field fails to decode instead of yielding a partial message.
                return builder.build();
            }
        }

        public CancelBanSpeakerReq redact(CancelBanSpeakerReq value) {
            CancelBanSpeakerReq.Builder builder = value.newBuilder();
            // Redacting keeps liveId, zuid and the list and drops only the unknown fields.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<CancelBanSpeakerReq, CancelBanSpeakerReq.Builder> {
        public String liveId;
        public Long zuid;
        /**
         * The list starts as an empty mutable list, so decode can add elements without a null
         * check.
         */
        public List<Long> banSpeaker = Internal.newMutableList();

        public Builder() {
        }

        public CancelBanSpeakerReq.Builder setLiveId(String liveId) {
            this.liveId = liveId;
            return this;
        }

        public CancelBanSpeakerReq.Builder setZuid(Long zuid) {
            this.zuid = zuid;
            return this;
        }

        /**
         * Replaces the current list with the given one rather than appending to it, after
         * rejecting null elements. For example, addAllBanSpeaker([1, 2]) followed by
         * addAllBanSpeaker([3]) leaves [3].
         */
        public CancelBanSpeakerReq.Builder addAllBanSpeaker(List<Long> banSpeaker) {
            Internal.checkElementsNotNull(banSpeaker);
            this.banSpeaker = banSpeaker;
            return this;
        }

        public CancelBanSpeakerReq build() {
            // Only liveId and zuid are checked; an empty banSpeaker list is valid.
            if(this.liveId != null && this.zuid != null) {
                return new CancelBanSpeakerReq(this.liveId, this.zuid, this.banSpeaker, super.buildUnknownFields());
            } else {
                // The array pairs each value with its field name, so the exception can name
                // whichever of liveId or zuid is null.
                throw Internal.missingRequiredFields(new Object[]{this.liveId, "liveId", this.zuid, "zuid"});
            }
        }
    }
}
