/*
 * Defines an immutable protobuf message on the Wire runtime with thirteen tagged fields: eight
 * unsigned 64-bit integers held as Long and five strings, where tags 1 to 3 carry the REQUIRED
 * label. Instances are made through the nested Builder, either fresh or copied from an existing
 * message by newBuilder, and are converted to and from bytes by the private adapter held in
 * ADAPTER. The adapter's decode fills a Builder tag by tag and keeps unrecognized tags as unknown
 * fields, which encode writes back after the known ones, so they survive a round trip. Getters
 * substitute zero or the empty string for absent fields, while the has methods report whether a
 * field is present.
 */
package com.evteria.live.proto.GroupNotification;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class ForbidNoiseFansGroupMemNotify extends Message<ForbidNoiseFansGroupMemNotify, ForbidNoiseFansGroupMemNotify.Builder> {
    /**
     * One shared adapter instance; the constructor hands it to the superclass, and toByteArray and
     * parseFrom both go through it.
     */
    public static final ProtoAdapter<ForbidNoiseFansGroupMemNotify> ADAPTER = new ForbidNoiseFansGroupMemNotifyAdapter();

    private static final long serialVersionUID = 0L;

    /**
     * Fallback values the getters return when a field is null; this class never writes them to the
     * wire, so a missing field stays missing when the message is encoded.
     */
    public static final Long DEFAULT_HANDLER = 0L;

    public static final Long DEFAULT_MEMBER = 0L;

    public static final Long DEFAULT_FGID = 0L;

    public static final Long DEFAULT_FGOWNER = 0L;

    public static final Long DEFAULT_TS = 0L;

    public static final String DEFAULT_MSG = "";

    public static final String DEFAULT_GROUPNAME = "";

    public static final String DEFAULT_HANDLERNAME = "";

    public static final Long DEFAULT_HANDLERHEADTS = 0L;

    public static final String DEFAULT_CANDINAME = "";

    public static final Long DEFAULT_CANDIHEADTS = 0L;

    public static final String DEFAULT_GROUPICON = "";

    public static final Long DEFAULT_FGOWNERHEADTS = 0L;

    /**
     * The tag numbers and adapters here define the wire format, and the adapter class below
     * repeats the same tag numbers by hand, so any change must be mirrored in encodedSize, encode
     * and decode. UINT64 values live in a signed Long, so an unsigned value of 2^63 or more reads
     * as negative in Java; for example, 2^63 appears as Long.MIN_VALUE.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long handler;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long member;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long fgId;

    /**
     * Tags 4 to 13 have no label and are optional; absence is represented by null rather than by a
     * default value.
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long fgOwner;

    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long ts;

    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String msg;

    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String groupName;

    @WireField(
            tag = 8,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String handlerName;

    @WireField(
            tag = 9,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long handlerHeadTs;

    @WireField(
            tag = 10,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String candiName;

    @WireField(
            tag = 11,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long candiHeadTs;

    @WireField(
            tag = 12,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String groupIcon;

    @WireField(
            tag = 13,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long fgOwnerHeadTs;

    /**
     * Convenience form for a message with no unknown fields; it delegates with ByteString.EMPTY.
     */
    public ForbidNoiseFansGroupMemNotify(Long handler, Long member, Long fgId, Long fgOwner, Long ts, String msg, String groupName, String handlerName, Long handlerHeadTs, String candiName, Long candiHeadTs, String groupIcon, Long fgOwnerHeadTs) {
this(handler, member, fgId, fgOwner, ts, msg, groupName, handlerName, handlerHeadTs, candiName, candiHeadTs, groupIcon, fgOwnerHeadTs, ByteString.EMPTY);
    }

    /**
     * Stores each argument exactly as given, with no null check even on the three REQUIRED fields,
     * so callers must supply handler, member and fgId themselves; the superclass keeps the adapter
     * and the unknown-field bytes.
     */
    public ForbidNoiseFansGroupMemNotify(Long handler, Long member, Long fgId, Long fgOwner, Long ts, String msg, String groupName, String handlerName, Long handlerHeadTs, String candiName, Long candiHeadTs, String groupIcon, Long fgOwnerHeadTs, ByteString unknownFields) {
super(ADAPTER, unknownFields);
this.handler = handler;
this.member = member;
this.fgId = fgId;
this.fgOwner = fgOwner;
this.ts = ts;
this.msg = msg;
this.groupName = groupName;
this.handlerName = handlerName;
this.handlerHeadTs = handlerHeadTs;
this.candiName = candiName;
this.candiHeadTs = candiHeadTs;
this.groupIcon = groupIcon;
this.fgOwnerHeadTs = fgOwnerHeadTs;
    }

    /**
     * Returns DEFAULT_HANDLER (0) when the field is null, so a result of 0 cannot tell an absent
     * handler from one set to 0, and hasHandler must be used for that; every getter below follows
     * the same pattern with its own default.
     */
    public Long getHandler() {
if(this.handler == null) {
	return DEFAULT_HANDLER;
	} else {
		return this.handler; 
	}
	}

    public Long getMember() {
if(this.member == null) {
	return DEFAULT_MEMBER;
	} else {
		return this.member; 
	}
	}

    public Long getFgId() {
if(this.fgId == null) {
	return DEFAULT_FGID;
	} else {
		return this.fgId; 
	}
	}

    public Long getFgOwner() {
if(this.fgOwner == null) {
	return DEFAULT_FGOWNER;
	} else {
		return this.fgOwner; 
	}
	}

    public Long getTs() {
if(this.ts == null) {
	return DEFAULT_TS;
	} else {
		return this.ts; 
	}
	}

    public String getMsg() {
if(this.msg == null) {
	return DEFAULT_MSG;
	} else {
		return this.msg; 
	}
	}

    public String getGroupName() {
if(this.groupName == null) {
	return DEFAULT_GROUPNAME;
	} else {
		return this.groupName; 
	}
	}

    public String getHandlerName() {
if(this.handlerName == null) {
	return DEFAULT_HANDLERNAME;
	} else {
		return this.handlerName; 
	}
	}

    public Long getHandlerHeadTs() {
if(this.handlerHeadTs == null) {
	return DEFAULT_HANDLERHEADTS;
	} else {
		return this.handlerHeadTs; 
	}
	}

    public String getCandiName() {
if(this.candiName == null) {
	return DEFAULT_CANDINAME;
	} else {
		return this.candiName; 
	}
	}

    public Long getCandiHeadTs() {
if(this.candiHeadTs == null) {
	return DEFAULT_CANDIHEADTS;
	} else {
		return this.candiHeadTs; 
	}
	}

    public String getGroupIcon() {
if(this.groupIcon == null) {
	return DEFAULT_GROUPICON;
	} else {
		return this.groupIcon; 
	}
	}

    public Long getFgOwnerHeadTs() {
if(this.fgOwnerHeadTs == null) {
	return DEFAULT_FGOWNERHEADTS;
	} else {
		return this.fgOwnerHeadTs; 
	}
	}


    /**
     * Each presence check is true only when the field is non-null; for example, a message decoded
     * from bytes that lacked tag 5 gives hasTs() false while getTs() still returns 0.
     */
    public boolean hasHandler() {
	return this.handler != null;
	}


    public boolean hasMember() {
	return this.member != null;
	}


    public boolean hasFgId() {
	return this.fgId != null;
	}


    public boolean hasFgOwner() {
	return this.fgOwner != null;
	}


    public boolean hasTs() {
	return this.ts != null;
	}


    public boolean hasMsg() {
	return this.msg != null;
	}


    public boolean hasGroupName() {
	return this.groupName != null;
	}


    public boolean hasHandlerName() {
	return this.handlerName != null;
	}


    public boolean hasHandlerHeadTs() {
	return this.handlerHeadTs != null;
	}


    public boolean hasCandiName() {
	return this.candiName != null;
	}


    public boolean hasCandiHeadTs() {
	return this.candiHeadTs != null;
	}


    public boolean hasGroupIcon() {
	return this.groupIcon != null;
	}


    public boolean hasFgOwnerHeadTs() {
	return this.fgOwnerHeadTs != null;
	}


    @Override
    public Builder newBuilder() {
// Copies every field reference plus the unknown-field bytes, so calling build() on an unchanged
// builder yields a message equal to this one.
Builder builder =new Builder();
builder.handler = this.handler;
builder.member = this.member;
builder.fgId = this.fgId;
builder.fgOwner = this.fgOwner;
builder.ts = this.ts;
builder.msg = this.msg;
builder.groupName = this.groupName;
builder.handlerName = this.handlerName;
builder.handlerHeadTs = this.handlerHeadTs;
builder.candiName = this.candiName;
builder.candiHeadTs = this.candiHeadTs;
builder.groupIcon = this.groupIcon;
builder.fgOwnerHeadTs = this.fgOwnerHeadTs;
builder.addUnknownFields(unknownFields());
return builder;
    }


    @Override
    public boolean equals(Object other) {
// The identity shortcut comes first; the instanceof test then rejects null and other types before
// the cast.
if (other == this)return true;
if (!(other instanceof ForbidNoiseFansGroupMemNotify))return false;
ForbidNoiseFansGroupMemNotify o=(ForbidNoiseFansGroupMemNotify)other;
// Every field, required or optional, goes through Internal.equals, which accepts null on both
// sides.
return (unknownFields().equals(o.unknownFields())&&Internal.equals(handler, o.handler)&&Internal.equals(member, o.member)&&Internal.equals(fgId, o.fgId)&&Internal.equals(fgOwner, o.fgOwner)&&Internal.equals(ts, o.ts)&&Internal.equals(msg, o.msg)&&Internal.equals(groupName, o.groupName)&&Internal.equals(handlerName, o.handlerName)&&Internal.equals(handlerHeadTs, o.handlerHeadTs)&&Internal.equals(candiName, o.candiName)&&Internal.equals(candiHeadTs, o.candiHeadTs)&&Internal.equals(groupIcon, o.groupIcon)&&Internal.equals(fgOwnerHeadTs, o.fgOwnerHeadTs));
    }


    @Override
    public int hashCode() {
// The result is cached in the hashCode field inherited from Message, with 0 meaning not yet
// computed, so a message whose hash happens to work out to 0 is recomputed on every call.
int result=this.hashCode;
if (result==0){
            // Unknown fields seed the hash, matching equals, which also compares them; messages
            // that differ only in unrecognized tags therefore usually hash differently.
            result = unknownFields().hashCode();
            // Every field adds 0 when null, including the three required ones.
            result = result * 37 + (handler != null ? handler.hashCode() : 0);
            result = result * 37 + (member != null ? member.hashCode() : 0);
            result = result * 37 + (fgId != null ? fgId.hashCode() : 0);
            result = result * 37 + (fgOwner != null ? fgOwner.hashCode() : 0);
            result = result * 37 + (ts != null ? ts.hashCode() : 0);
            result = result * 37 + (msg != null ? msg.hashCode() : 0);
            result = result * 37 + (groupName != null ? groupName.hashCode() : 0);
            result = result * 37 + (handlerName != null ? handlerName.hashCode() : 0);
            result = result * 37 + (handlerHeadTs != null ? handlerHeadTs.hashCode() : 0);
            result = result * 37 + (candiName != null ? candiName.hashCode() : 0);
            result = result * 37 + (candiHeadTs != null ? candiHeadTs.hashCode() : 0);
            result = result * 37 + (groupIcon != null ? groupIcon.hashCode() : 0);
            result = result * 37 + (fgOwnerHeadTs != null ? fgOwnerHeadTs.hashCode() : 0);
            this.hashCode=result;
            }
return result;
    }


    @Override
    public String toString() {
// Every entry is written with a leading ", " and the first two characters are replaced at the end,
// which relies on the handler entry always being appended first.
StringBuilder sb=new StringBuilder();
// The three REQUIRED fields are printed unconditionally, so an unset one shows as "handler=null".
sb.append(", handler=");
sb.append(this.handler);
sb.append(", member=");
sb.append(this.member);
sb.append(", fgId=");
sb.append(this.fgId);
// Optional fields appear only when present, so an absent field leaves no trace in the output.
if (this.fgOwner != null) {
sb.append(", fgOwner=");
sb.append(this.fgOwner);
}
if (this.ts != null) {
sb.append(", ts=");
sb.append(this.ts);
}
if (this.msg != null) {
sb.append(", msg=");
sb.append(this.msg);
}
if (this.groupName != null) {
sb.append(", groupName=");
sb.append(this.groupName);
}
if (this.handlerName != null) {
sb.append(", handlerName=");
sb.append(this.handlerName);
}
if (this.handlerHeadTs != null) {
sb.append(", handlerHeadTs=");
sb.append(this.handlerHeadTs);
}
if (this.candiName != null) {
sb.append(", candiName=");
sb.append(this.candiName);
}
if (this.candiHeadTs != null) {
sb.append(", candiHeadTs=");
sb.append(this.candiHeadTs);
}
if (this.groupIcon != null) {
sb.append(", groupIcon=");
sb.append(this.groupIcon);
}
if (this.fgOwnerHeadTs != null) {
sb.append(", fgOwnerHeadTs=");
sb.append(this.fgOwnerHeadTs);
}
// Worked case: with handler 5, member 6, fgId 7 and nothing else set, the buffer holds ",
// handler=5, member=6, fgId=7", and replacing its first two characters gives
// "ForbidNoiseFansGroupMemNotify{handler=5, member=6, fgId=7}".
return sb.replace(0, 2, "ForbidNoiseFansGroupMemNotify{").append('}').toString();
    }


    /**
     * Encodes through ADAPTER, which writes the known fields in tag order followed by any unknown
     * fields.
     */
    public byte[] toByteArray() {
return ADAPTER.encode(this);
    }


    /**
     * Decodes through ADAPTER; malformed input surfaces as an IOException, and absent tags simply
     * stay null in the result.
     */
    public static final ForbidNoiseFansGroupMemNotify parseFrom(byte[] data)throws IOException {
return ADAPTER.decode(data);
}


    /**
     * Mutable counterpart of the message; newBuilder fills it from an existing message, and decode
     * fills it field by field.
     */
    public static final class Builder extends Message.Builder<ForbidNoiseFansGroupMemNotify, Builder> {
/**
 * These public fields may be set directly as well as through the setters; they start null, so any
 * field left unset is absent from the built message.
 */
public Long handler;

public Long member;

public Long fgId;

public Long fgOwner;

public Long ts;

public String msg;

public String groupName;

public String handlerName;

public Long handlerHeadTs;

public String candiName;

public Long candiHeadTs;

public String groupIcon;

public Long fgOwnerHeadTs;

public Builder() {
	}

    /**
     * Each setter overwrites its field and returns this for chaining; passing null clears the
     * field again.
     */
    public Builder setHandler(Long handler) {
this.handler = handler;
return this;
    }

    public Builder setMember(Long member) {
this.member = member;
return this;
    }

    public Builder setFgId(Long fgId) {
this.fgId = fgId;
return this;
    }

    public Builder setFgOwner(Long fgOwner) {
this.fgOwner = fgOwner;
return this;
    }

    public Builder setTs(Long ts) {
this.ts = ts;
return this;
    }

    public Builder setMsg(String msg) {
this.msg = msg;
return this;
    }

    public Builder setGroupName(String groupName) {
this.groupName = groupName;
return this;
    }

    public Builder setHandlerName(String handlerName) {
this.handlerName = handlerName;
return this;
    }

    public Builder setHandlerHeadTs(Long handlerHeadTs) {
this.handlerHeadTs = handlerHeadTs;
return this;
    }

    public Builder setCandiName(String candiName) {
this.candiName = candiName;
return this;
    }

    public Builder setCandiHeadTs(Long candiHeadTs) {
this.candiHeadTs = candiHeadTs;
return this;
    }

    public Builder setGroupIcon(String groupIcon) {
this.groupIcon = groupIcon;
return this;
    }

    public Builder setFgOwnerHeadTs(Long fgOwnerHeadTs) {
this.fgOwnerHeadTs = fgOwnerHeadTs;
return this;
    }


    @Override
    public ForbidNoiseFansGroupMemNotify build() {
            // Passes every field through unchanged, together with the unknown fields accumulated
            // by addUnknownField or addUnknownFields, so the builder keeps no further state after
            // the call.
            return new ForbidNoiseFansGroupMemNotify(
                    handler,
                    member,
                    fgId,
                    fgOwner,
                    ts,
                    msg,
                    groupName,
                    handlerName,
                    handlerHeadTs,
                    candiName,
                    candiHeadTs,
                    groupIcon,
                    fgOwnerHeadTs,
                    super.buildUnknownFields()
            );
}

}

    /**
     * Handles sizing, writing, reading and redaction for this message; it is reached only through
     * ADAPTER.
     */
    private static final class ForbidNoiseFansGroupMemNotifyAdapter extends ProtoAdapter<ForbidNoiseFansGroupMemNotify> {
ForbidNoiseFansGroupMemNotifyAdapter() {
 // LENGTH_DELIMITED is the encoding used when this message is embedded as a field inside another
 // message.
 super(FieldEncoding.LENGTH_DELIMITED,ForbidNoiseFansGroupMemNotify.class);
}

@Override
public int encodedSize(ForbidNoiseFansGroupMemNotify value) {
// Sums the tagged size of each field in the same order that encode writes them, so the computed
// length matches the bytes produced; each line pairs with the encode line carrying the same tag.
int result=0;
result+=ProtoAdapter.UINT64.encodedSizeWithTag(1,value.handler);
result+=ProtoAdapter.UINT64.encodedSizeWithTag(2,value.member);
result+=ProtoAdapter.UINT64.encodedSizeWithTag(3,value.fgId);
result+=ProtoAdapter.UINT64.encodedSizeWithTag(4,value.fgOwner);
result+=ProtoAdapter.UINT64.encodedSizeWithTag(5,value.ts);
result+=ProtoAdapter.STRING.encodedSizeWithTag(6,value.msg);
result+=ProtoAdapter.STRING.encodedSizeWithTag(7,value.groupName);
result+=ProtoAdapter.STRING.encodedSizeWithTag(8,value.handlerName);
result+=ProtoAdapter.UINT64.encodedSizeWithTag(9,value.handlerHeadTs);
result+=ProtoAdapter.STRING.encodedSizeWithTag(10,value.candiName);
result+=ProtoAdapter.UINT64.encodedSizeWithTag(11,value.candiHeadTs);
result+=ProtoAdapter.STRING.encodedSizeWithTag(12,value.groupIcon);
result+=ProtoAdapter.UINT64.encodedSizeWithTag(13,value.fgOwnerHeadTs);
// Unknown fields are counted as their raw byte length because encode copies those bytes verbatim.
result+=value.unknownFields().size();
return result;
}

@Override
public void encode(ProtoWriter writer,ForbidNoiseFansGroupMemNotify value)throws IOException {
// Fields are written in ascending tag order, 1 to 13, with each value paired to the tag its
// annotation declares.
ProtoAdapter.UINT64.encodeWithTag(writer,1,value.handler);
ProtoAdapter.UINT64.encodeWithTag(writer,2,value.member);
ProtoAdapter.UINT64.encodeWithTag(writer,3,value.fgId);
ProtoAdapter.UINT64.encodeWithTag(writer,4,value.fgOwner);
ProtoAdapter.UINT64.encodeWithTag(writer,5,value.ts);
ProtoAdapter.STRING.encodeWithTag(writer,6,value.msg);
ProtoAdapter.STRING.encodeWithTag(writer,7,value.groupName);
ProtoAdapter.STRING.encodeWithTag(writer,8,value.handlerName);
ProtoAdapter.UINT64.encodeWithTag(writer,9,value.handlerHeadTs);
ProtoAdapter.STRING.encodeWithTag(writer,10,value.candiName);
ProtoAdapter.UINT64.encodeWithTag(writer,11,value.candiHeadTs);
ProtoAdapter.STRING.encodeWithTag(writer,12,value.groupIcon);
ProtoAdapter.UINT64.encodeWithTag(writer,13,value.fgOwnerHeadTs);
// Unknown fields go last, after all known tags, keeping data from tags this class does not
// recognize.
writer.writeBytes(value.unknownFields());
}

@Override
public ForbidNoiseFansGroupMemNotify decode(ProtoReader reader)throws IOException {
Builder buildertmp =new Builder();
// The token returned here must be handed back to endMessage so the reader can restore its position
// at the end of this message.
long token =reader.beginMessage();
for (;;) {
// nextTag returns -1 once the message's bytes are exhausted, which is the loop's only exit.
int tag =reader.nextTag();
if (tag ==-1)break;
switch(tag) {
// A setter overwrites the earlier value, so if a tag appears twice in the input, the last
// occurrence wins.
case 1:buildertmp.setHandler(ProtoAdapter.UINT64.decode(reader));
break;
case 2:buildertmp.setMember(ProtoAdapter.UINT64.decode(reader));
break;
case 3:buildertmp.setFgId(ProtoAdapter.UINT64.decode(reader));
break;
case 4:buildertmp.setFgOwner(ProtoAdapter.UINT64.decode(reader));
break;
case 5:buildertmp.setTs(ProtoAdapter.UINT64.decode(reader));
break;
case 6:buildertmp.setMsg(ProtoAdapter.STRING.decode(reader));
break;
case 7:buildertmp.setGroupName(ProtoAdapter.STRING.decode(reader));
break;
case 8:buildertmp.setHandlerName(ProtoAdapter.STRING.decode(reader));
break;
case 9:buildertmp.setHandlerHeadTs(ProtoAdapter.UINT64.decode(reader));
break;
case 10:buildertmp.setCandiName(ProtoAdapter.STRING.decode(reader));
break;
case 11:buildertmp.setCandiHeadTs(ProtoAdapter.UINT64.decode(reader));
break;
case 12:buildertmp.setGroupIcon(ProtoAdapter.STRING.decode(reader));
break;
case 13:buildertmp.setFgOwnerHeadTs(ProtoAdapter.UINT64.decode(reader));
break;
// Any other tag is read with the raw adapter for its wire encoding and kept as an unknown field
// instead of being dropped or treated as an error.
default:FieldEncoding fieldEncoding =reader.peekFieldEncoding();
Object value =fieldEncoding.rawProtoAdapter().decode(reader);
buildertmp.addUnknownField(tag,fieldEncoding,value);
}
}
// Closes the message started above and checks that reading ended where the message's bytes do.
reader.endMessage(token);
 // Builds from whatever was read; a missing REQUIRED tag leaves its field null here rather than
 // causing a failure.
 return buildertmp.build();
}

@Override
public ForbidNoiseFansGroupMemNotify redact(ForbidNoiseFansGroupMemNotify value) {
// Only the unknown fields are removed; every declared field, the names and message text included,
// is copied unchanged into the redacted result.
Builder buildertmp =value.newBuilder();
buildertmp.clearUnknownFields();
return buildertmp.build();
}

}

}
