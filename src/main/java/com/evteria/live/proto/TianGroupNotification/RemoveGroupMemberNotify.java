/*
 * Models an immutable protobuf message with five optional fields: two nested messages at tags 1
 * and 2, uint64 values at tags 3 and 5, and a string at tag 4. The nested adapter in ADAPTER
 * encodes the fields in tag order and decodes them into a Builder, passing the nested messages to
 * their own ADAPTER fields. A null field means absent. The has methods report that, while the get
 * methods substitute 0, an empty string or a newly built empty nested message. Unrecognised tags
 * are kept as unknown fields so they survive a round trip, and they count in equals and hashCode.
 */
package com.evteria.live.proto.TianGroupNotification;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class RemoveGroupMemberNotify extends Message<RemoveGroupMemberNotify, RemoveGroupMemberNotify.Builder> {

    private static final long serialVersionUID = 0L;
    /**
     * Shared stateless codec; the tags 1 to 5 that it reads and writes match the WireField
     * annotations below.
     */
    public static final ProtoAdapter<RemoveGroupMemberNotify> ADAPTER = new RemoveGroupMemberNotifyAdapter();
    public static final Long DEFAULT_TS = 0L;
    public static final String DEFAULT_MSG = "";
    public static final Long DEFAULT_TARGET = 0L;
    /**
     * Encoded as a length-delimited nested message through GroupBriefInfo.ADAPTER, so its bytes
     * follow that type's own layout.
     */
    @WireField(adapter = "com.evteria.live.proto.TianGroupNotification.GroupBriefInfo#ADAPTER", tag = 1)
    public final GroupBriefInfo gBrief;
    @WireField(adapter = "com.evteria.live.proto.TianGroupNotification.SponsorInfo#ADAPTER", tag = 2)
    public final SponsorInfo sponsor;
    /**
     * The uint64 is held in a signed Long, so values above Long.MAX_VALUE read back negative, for
     * example 2^64-1 as -1.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 3)
    public final Long ts;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 4)
    public final String msg;
    /**
     * Same signed Long holding of a uint64 as ts.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 5)
    public final Long target;

    public RemoveGroupMemberNotify(GroupBriefInfo gBrief, SponsorInfo sponsor, Long ts, String msg, Long target) {
        // Starts with no unknown fields, which fits a message built in code rather than decoded.
        this(gBrief, sponsor, ts, msg, target, ByteString.EMPTY);
    }

    public RemoveGroupMemberNotify(GroupBriefInfo gBrief, SponsorInfo sponsor, Long ts, String msg, Long target, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.gBrief = gBrief;
        this.sponsor = sponsor;
        this.ts = ts;
        this.msg = msg;
        this.target = target;
    }

    public Builder newBuilder() {
        RemoveGroupMemberNotify.Builder builder = new RemoveGroupMemberNotify.Builder();
        builder.gBrief = this.gBrief;
        builder.sponsor = this.sponsor;
        builder.ts = this.ts;
        builder.msg = this.msg;
        builder.target = this.target;
        // The nested messages are passed by reference, and the unknown fields are carried over so
        // a rebuilt copy keeps them.
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object object) {
        if (object == this) {
            return true;
        } else if (!(object instanceof RemoveGroupMemberNotify)) {
            return false;
        } else {
            RemoveGroupMemberNotify o = (RemoveGroupMemberNotify) object;
            // Unknown fields are compared first, then each field in tag order. Equality of gBrief
            // and sponsor is decided by those types' own equals.
            return !this.unknownFields().equals(o.unknownFields()) ? false : (!Internal.equals(this.gBrief, o.gBrief) ? false : (!Internal.equals(this.sponsor, o.sponsor) ? false : (!Internal.equals(this.ts, o.ts) ? false : (!Internal.equals(this.msg, o.msg) ? false : Internal.equals(this.target, o.target)))));
        }
    }

    public int hashCode() {
        // The hash is cached in the inherited hashCode field, with 0 meaning not computed yet. A
        // true hash of 0 is recomputed on each call, which gives the same answer because every
        // field is final.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.gBrief != null ? this.gBrief.hashCode() : 0);
            result = result * 37 + (this.sponsor != null ? this.sponsor.hashCode() : 0);
            result = result * 37 + (this.ts != null ? this.ts.hashCode() : 0);
            result = result * 37 + (this.msg != null ? this.msg.hashCode() : 0);
            result = result * 37 + (this.target != null ? this.target.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.gBrief != null) {
            builder.append(", gBrief=").append(this.gBrief);
        }

        if (this.sponsor != null) {
            builder.append(", sponsor=").append(this.sponsor);
        }

        if (this.ts != null) {
            builder.append(", ts=").append(this.ts);
        }

        if (this.msg != null) {
            builder.append(", msg=").append(this.msg);
        }

        if (this.target != null) {
            builder.append(", target=").append(this.target);
        }

        // Each present field adds a leading ", " that the type name then replaces. If every field
        // is null the builder is empty, replace clamps to length 0, and the result is
        // RemoveGroupMemberNotify{}.
        return builder.replace(0, 2, "RemoveGroupMemberNotify{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode( this );
    }

    public static final RemoveGroupMemberNotify parseFrom(byte[] data) throws IOException {
        // Throws IOException when the bytes do not form a well-formed message, including malformed
        // nested messages.
        return ADAPTER.decode( data );
    }

    
    public GroupBriefInfo getGBrief() {
        if( gBrief == null ) {
            // When the field is absent, a new empty instance is built on every call and not
            // stored. Repeated calls therefore return different objects, and hasGBrief is the way
            // to detect absence.
            return new GroupBriefInfo.Builder().build();
        }
        return gBrief;
    }
    
    public SponsorInfo getSponsor() {
        if( sponsor == null ) {
            // Same as getGBrief: when sponsor is absent, each call builds a new empty SponsorInfo
            // and does not store it.
            return new SponsorInfo.Builder().build();
        }
        return sponsor;
    }
    
    public Long getTs() {
        // Absent and 0 look the same through this getter; use hasTs to tell them apart.
        if( ts == null ) {
            return DEFAULT_TS;
        }
        return ts;
    }
    
    public String getMsg() {
        if( msg == null ) {
            return DEFAULT_MSG;
        }
        return msg;
    }
    
    public Long getTarget() {
        // Absent and 0 look the same through this getter; use hasTarget to tell them apart.
        if( target == null ) {
            return DEFAULT_TARGET;
        }
        return target;
    }
    
    public boolean hasGBrief() {
        return gBrief != null;
    }

    public boolean hasSponsor() {
        return sponsor != null;
    }

    public boolean hasTs() {
        return ts != null;
    }

    public boolean hasMsg() {
        return msg != null;
    }

    public boolean hasTarget() {
        return target != null;
    }

    private static final class RemoveGroupMemberNotifyAdapter extends ProtoAdapter<RemoveGroupMemberNotify> {
        RemoveGroupMemberNotifyAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, RemoveGroupMemberNotify.class);
        }

        public int encodedSize(RemoveGroupMemberNotify value) {
            // Each field counts its tag header plus its value, and null fields add nothing. The
            // nested messages also add a length prefix before their own encoded size.
            return GroupBriefInfo.ADAPTER.encodedSizeWithTag(1, value.gBrief) + SponsorInfo.ADAPTER.encodedSizeWithTag(2, value.sponsor) + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.ts) + ProtoAdapter.STRING.encodedSizeWithTag(4, value.msg) + ProtoAdapter.UINT64.encodedSizeWithTag(5, value.target) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, RemoveGroupMemberNotify value) throws IOException {
            GroupBriefInfo.ADAPTER.encodeWithTag(writer, 1, value.gBrief);
            SponsorInfo.ADAPTER.encodeWithTag(writer, 2, value.sponsor);
            ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.ts);
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.msg);
            ProtoAdapter.UINT64.encodeWithTag(writer, 5, value.target);
            // Unknown fields are appended raw after tag 5, so they may end up in a different
            // position than in the input.
            writer.writeBytes(value.unknownFields());
        }

        public RemoveGroupMemberNotify decode(ProtoReader reader) throws IOException {
            RemoveGroupMemberNotify.Builder builder = new RemoveGroupMemberNotify.Builder();
            long token = reader.beginMessage();

            while (true) {
                while (true) {
                    int tag = reader.nextTag();
                    // nextTag returns -1 when this message's bytes are used up, and endMessage
                    // closes the scope from beginMessage before the build.
                    if (tag == -1) {
                        reader.endMessage(token);
                        return builder.build();
                    }

                    switch (tag) {
                        case 1:
                            // A repeated tag 1 makes setGBrief replace the earlier GroupBriefInfo
                            // rather than merge with it, and the same holds for tag 2.
                            builder.setGBrief( GroupBriefInfo.ADAPTER.decode( reader ) );
                            break;
                        case 2:
                            builder.setSponsor( SponsorInfo.ADAPTER.decode( reader ) );
                            break;
                        case 3:
                            builder.setTs( ProtoAdapter.UINT64.decode( reader ) );
                            break;
                        case 4:
                            builder.setMsg( ProtoAdapter.STRING.decode( reader ) );
                            break;
                        case 5:
                            builder.setTarget( ProtoAdapter.UINT64.decode( reader ) );
                            break;
                        default:
                            // Tags outside the schema are decoded with the raw adapter for their
                            // wire encoding and kept on the builder so a re-encode still writes
                            // them.
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                            builder.addUnknownField( tag, fieldEncoding, value );
                    }
                }
            }
        }

        public RemoveGroupMemberNotify redact(RemoveGroupMemberNotify value) {
            Builder builder = value.newBuilder();
            // Nested messages are redacted through their own adapters, so any redacted fields
            // inside them are removed too. A null one stays null.
            if (builder.gBrief != null) {
                builder.gBrief = GroupBriefInfo.ADAPTER.redact(builder.gBrief);
            }

            if (builder.sponsor != null) {
                builder.sponsor = SponsorInfo.ADAPTER.redact(builder.sponsor);
            }

            // The known scalar fields are kept as they are; only the unknown fields are dropped
            // here.
            builder.clearUnknownFields();
            return builder.build();
        }

    }

    /**
     * Mutable collector filled by decode and newBuilder. Its fields may be assigned directly, as
     * redact does, or through the chaining setters.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<RemoveGroupMemberNotify, RemoveGroupMemberNotify.Builder> {
        
        public GroupBriefInfo gBrief;

        public SponsorInfo sponsor;

        public Long ts;

        public String msg;

        public Long target;

        public Builder() {
        }

        public RemoveGroupMemberNotify.Builder setGBrief(GroupBriefInfo gBrief) {
            this.gBrief = gBrief;
            return this;
        }

        public RemoveGroupMemberNotify.Builder setSponsor(SponsorInfo sponsor) {
            this.sponsor = sponsor;
            return this;
        }

        public RemoveGroupMemberNotify.Builder setTs(Long ts) {
            this.ts = ts;
            return this;
        }

        public RemoveGroupMemberNotify.Builder setMsg(String msg) {
            this.msg = msg;
            return this;
        }

        public RemoveGroupMemberNotify.Builder setTarget(Long target) {
            this.target = target;
            return this;
        }

        public RemoveGroupMemberNotify build() {
            // Each call makes a new immutable message from the current field values and the
            // unknown fields gathered so far, so the builder can be reused.
            return new RemoveGroupMemberNotify(this.gBrief, this.sponsor, this.ts, this.msg, this.target, super.buildUnknownFields());
        }

    }

}
