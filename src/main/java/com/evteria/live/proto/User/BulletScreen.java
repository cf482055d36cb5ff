/*
 * Defines an immutable protobuf message with eight optional fields, together with the Wire adapter
 * that sizes, encodes, decodes and redacts it. Decoding reads tagged fields into a Builder, which
 * then creates the message; encoding writes fields in tag order from 1 to 8 and then appends any
 * unknown fields kept from decoding. A null field means the field is absent: it is skipped on the
 * wire and in toString, and the get methods return the matching DEFAULT constant in its place. The
 * hash is computed once and cached in the inherited hashCode field.
 */
package com.evteria.live.proto.User;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class BulletScreen extends Message<BulletScreen, BulletScreen.Builder> {

	/**
	 * Used by the constructors, which pass it to super, and by toByteArray and parseFrom.
	 */
	public static final ProtoAdapter<BulletScreen> ADAPTER = new BulletScreenAdapter();

	private static final long serialVersionUID = 0L;

	public static final Integer DEFAULT_TYPE = 0;
	public static final Long DEFAULT_EXPIRETS = 0L;
	public static final Integer DEFAULT_ISUSE = 0;
	public static final Integer DEFAULT_NOBLELEVEL = 0;
	/**
	 * Unlike the other integer defaults, this one is 1, so getIsEnbale returns 1 for a message
	 * that never set or decoded tag 5.
	 */
	public static final Integer DEFAULT_ISENBALE = 1;
	public static final String DEFAULT_BACKGROUND = "";
	public static final String DEFAULT_BSNAME = "";
	/**
	 * getCanChoose returns true when tag 8 is absent, not false.
	 */
	public static final Boolean DEFAULT_CANCHOOSE = true;

	/**
	 * Each tag number here must match the same field's tag in encodedSize, encode and the decode
	 * switch, or the encoded bytes will not read back correctly.
	 */
	@WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 1)
	public final Integer type;

	@WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 2)
	public final Long expireTs;

	@WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 3)
	public final Integer isUse;

	@WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 4)
	public final Integer nobleLevel;

	@WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 5)
	public final Integer isEnbale;

	@WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 6)
	public final String background;

	@WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 7)
	public final String bsName;

	@WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 8)
	public final Boolean canChoose;

	public BulletScreen(Integer type,Long expireTs,Integer isUse,Integer nobleLevel,Integer isEnbale,String background,String bsName,Boolean canChoose) 
	{
		// Builds a message with no retained unknown fields.
		this(type, expireTs, isUse, nobleLevel, isEnbale, background, bsName, canChoose, ByteString.EMPTY);
	}

	public BulletScreen(Integer type,Long expireTs,Integer isUse,Integer nobleLevel,Integer isEnbale,String background,String bsName,Boolean canChoose,ByteString unknownFields)
	{
		// Fields are stored as given, nulls included; defaults are applied only by the get
		// methods.
		super(ADAPTER, unknownFields);
		this.type = type;
		this.expireTs = expireTs;
		this.isUse = isUse;
		this.nobleLevel = nobleLevel;
		this.isEnbale = isEnbale;
		this.background = background;
		this.bsName = bsName;
		this.canChoose = canChoose;
	}
	@Override
	public Builder newBuilder() 
	{
		Builder builder = new Builder();
		builder.type = type;
		builder.expireTs = expireTs;
		builder.isUse = isUse;
		builder.nobleLevel = nobleLevel;
		builder.isEnbale = isEnbale;
		builder.background = background;
		builder.bsName = bsName;
		builder.canChoose = canChoose;
		// Copies the retained unknown fields so that a rebuilt message encodes them again.
		builder.addUnknownFields(unknownFields());
		return builder;
	}
	@Override
	public boolean equals(Object other) 
	{
		if (other == this) 
		{
			return true;
		}
		if (!(other instanceof BulletScreen))
		{
			return false;
		}
		BulletScreen o = (BulletScreen) other;
		// Retained unknown bytes take part in equality, so two messages with the same known fields
		// can still be unequal; Internal.equals treats two nulls as equal.
		return unknownFields().equals(o.unknownFields())
		&& Internal.equals(type, o.type)
		&& Internal.equals(expireTs, o.expireTs)
		&& Internal.equals(isUse, o.isUse)
		&& Internal.equals(nobleLevel, o.nobleLevel)
		&& Internal.equals(isEnbale, o.isEnbale)
		&& Internal.equals(background, o.background)
		&& Internal.equals(bsName, o.bsName)
		&& Internal.equals(canChoose, o.canChoose);
	}
	@Override
	public int hashCode() 
	{
		// Zero marks the hash as not yet computed; because the fields are final, the cached value
		// cannot go stale.
		int result = hashCode;
		if (result == 0) 
		{
			result = unknownFields().hashCode();
			// Each present field folds in as result * 37 + its hash, and a null field adds 0.
			result = result * 37 + (type != null ? type.hashCode() : 0);
			result = result * 37 + (expireTs != null ? expireTs.hashCode() : 0);
			result = result * 37 + (isUse != null ? isUse.hashCode() : 0);
			result = result * 37 + (nobleLevel != null ? nobleLevel.hashCode() : 0);
			result = result * 37 + (isEnbale != null ? isEnbale.hashCode() : 0);
			result = result * 37 + (background != null ? background.hashCode() : 0);
			result = result * 37 + (bsName != null ? bsName.hashCode() : 0);
			result = result * 37 + (canChoose != null ? canChoose.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}
	@Override
	public String toString()
	{
		StringBuilder builder = new StringBuilder();
		if (type != null)
		{
			builder.append(", type=");
			builder.append(type);
		}
		if (expireTs != null)
		{
			builder.append(", expireTs=");
			builder.append(expireTs);
		}
		if (isUse != null)
		{
			builder.append(", isUse=");
			builder.append(isUse);
		}
		if (nobleLevel != null)
		{
			builder.append(", nobleLevel=");
			builder.append(nobleLevel);
		}
		if (isEnbale != null)
		{
			builder.append(", isEnbale=");
			builder.append(isEnbale);
		}
		if (background != null)
		{
			builder.append(", background=");
			builder.append(background);
		}
		if (bsName != null)
		{
			builder.append(", bsName=");
			builder.append(bsName);
		}
		if (canChoose != null)
		{
			builder.append(", canChoose=");
			builder.append(canChoose);
		}
		// Each present field was appended with a leading ", "; replacing the first two characters
		// turns it into a header, so ", type=3" becomes "BulletScreen{type=3}". With no fields
		// set, the empty builder becomes "BulletScreen{}".
		return builder.replace(0, 2, "BulletScreen{").append('}').toString();
	}
	public byte[] toByteArray() {
		return ADAPTER.encode(this);
	}

	/**
	 * Throws IOException when the bytes are not a well-formed message.
	 */
	public static final BulletScreen parseFrom(byte[] data) throws IOException {
		return ADAPTER.decode(data);
	}

	private static final class BulletScreenAdapter extends ProtoAdapter<BulletScreen> {

		public BulletScreenAdapter(){
			// LENGTH_DELIMITED because, when nested in another message, this message is written as
			// a length-prefixed block of bytes.
			super(FieldEncoding.LENGTH_DELIMITED, BulletScreen.class);
		}

		@Override
		public int encodedSize(BulletScreen value) {
			// A null field adds nothing to the size; this sum must equal the number of bytes that
			// encode writes.
			int nSize = UINT32.encodedSizeWithTag(1, value.type)
			+ UINT64.encodedSizeWithTag(2, value.expireTs)
			+ UINT32.encodedSizeWithTag(3, value.isUse)
			+ UINT32.encodedSizeWithTag(4, value.nobleLevel)
			+ UINT32.encodedSizeWithTag(5, value.isEnbale)
			+ STRING.encodedSizeWithTag(6, value.background)
			+ STRING.encodedSizeWithTag(7, value.bsName)
			+ BOOL.encodedSizeWithTag(8, value.canChoose);
			// Unknown fields are written back verbatim, so their byte count is added unchanged.
			return nSize + value.unknownFields().size();
		}
		@Override
		public void encode(ProtoWriter writer, BulletScreen value) throws IOException {
			UINT32.encodeWithTag(writer, 1, value.type);
			UINT64.encodeWithTag(writer, 2, value.expireTs);
			UINT32.encodeWithTag(writer, 3, value.isUse);
			UINT32.encodeWithTag(writer, 4, value.nobleLevel);
			UINT32.encodeWithTag(writer, 5, value.isEnbale);
			STRING.encodeWithTag(writer, 6, value.background);
			STRING.encodeWithTag(writer, 7, value.bsName);
			BOOL.encodeWithTag(writer, 8, value.canChoose);
			// Unknown fields always follow the known ones, whatever their tag numbers.
			writer.writeBytes(value.unknownFields());
		}
		@Override
		public BulletScreen decode(ProtoReader reader) throws IOException {
			Builder builder = new Builder();
			// The token from beginMessage is passed to endMessage so that reading stays within
			// this message's bounds.
			long token = reader.beginMessage();
			// nextTag returns -1 when the message's bytes are used up.
			for (int tag; (tag = reader.nextTag()) != -1;) 
			{
				switch (tag) 
				{
					case 1:
					// If a tag appears more than once, each later value overwrites the earlier
					// one, so the last value wins.
					builder.setType(UINT32.decode(reader));
					break;
					case 2:
					builder.setExpireTs(UINT64.decode(reader));
					break;
					case 3:
					builder.setIsUse(UINT32.decode(reader));
					break;
					case 4:
					builder.setNobleLevel(UINT32.decode(reader));
					break;
					case 5:
					builder.setIsEnbale(UINT32.decode(reader));
					break;
					case 6:
					builder.setBackground(STRING.decode(reader));
					break;
					case 7:
					builder.setBsName(STRING.decode(reader));
					break;
					case 8:
					builder.setCanChoose(BOOL.decode(reader));
					break;
					default:
					// A tag outside 1 to 8 is read with the raw adapter for its wire type and
					// kept, so decoding and then re-encoding preserves it.
					FieldEncoding fieldEncoding = reader.peekFieldEncoding();
					builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
				}
			}
			reader.endMessage(token);
			return builder.build();
		}
		@Override
		public BulletScreen redact(BulletScreen value) {
			// Keeps every known field and drops only the unknown fields.
			Builder builder = value.newBuilder();
			builder.clearUnknownFields();
			return builder.build();
		}
	}
	/**
	 * Returns 0 when tag 1 is absent; use hasType to tell an absent field from an explicit 0.
	 */
	public Integer getType() {
		if (type == null) {
			return DEFAULT_TYPE;
		}
		else {
			return type;
		}
	}
	/**
	 * Returns 0L when tag 2 is absent.
	 */
	public Long getExpireTs() {
		if (expireTs == null) {
			return DEFAULT_EXPIRETS;
		}
		else {
			return expireTs;
		}
	}
	public Integer getIsUse() {
		if (isUse == null) {
			return DEFAULT_ISUSE;
		}
		else {
			return isUse;
		}
	}
	public Integer getNobleLevel() {
		if (nobleLevel == null) {
			return DEFAULT_NOBLELEVEL;
		}
		else {
			return nobleLevel;
		}
	}
	public Integer getIsEnbale() {
		if (isEnbale == null) {
			return DEFAULT_ISENBALE;
		}
		else {
			return isEnbale;
		}
	}
	/**
	 * Returns the empty string when tag 6 is absent.
	 */
	public String getBackground() {
		if (background == null) {
			return DEFAULT_BACKGROUND;
		}
		else {
			return background;
		}
	}
	public String getBsName() {
		if (bsName == null) {
			return DEFAULT_BSNAME;
		}
		else {
			return bsName;
		}
	}
	public Boolean getCanChoose() {
		if (canChoose == null) {
			return DEFAULT_CANCHOOSE;
		}
		else {
			return canChoose;
		}
	}
	/**
	 * Like the other has methods, this reports whether the field was present, which the get
	 * methods hide by substituting defaults.
	 */
	public boolean hasType(){
		return type != null;
	}
	public boolean hasExpireTs(){
		return expireTs != null;
	}
	public boolean hasIsUse(){
		return isUse != null;
	}
	public boolean hasNobleLevel(){
		return nobleLevel != null;
	}
	public boolean hasIsEnbale(){
		return isEnbale != null;
	}
	public boolean hasBackground(){
		return background != null;
	}
	public boolean hasBsName(){
		return bsName != null;
	}
	public boolean hasCanChoose(){
		return canChoose != null;
	}

	/**
	 * Mutable, with public fields; build does no validation, so any or all fields may be null.
	 */
	public static final class Builder extends Message.Builder<BulletScreen, Builder> {

		public Integer type;

		public Long expireTs;

		public Integer isUse;

		public Integer nobleLevel;

		public Integer isEnbale;

		public String background;

		public String bsName;

		public Boolean canChoose;

		@Override
		public BulletScreen build(){
			// buildUnknownFields gathers whatever was added through addUnknownField or
			// addUnknownFields, as decode and newBuilder do.
			return new BulletScreen(type, expireTs, isUse, nobleLevel, isEnbale, background, bsName, canChoose, super.buildUnknownFields());
		}
		/**
		 * Each setter returns this so calls can be chained; passing null clears the field.
		 */
		public Builder setType(Integer value) {
			this.type = value;
			return this;
		}
		public Builder setExpireTs(Long value) {
			this.expireTs = value;
			return this;
		}
		public Builder setIsUse(Integer value) {
			this.isUse = value;
			return this;
		}
		public Builder setNobleLevel(Integer value) {
			this.nobleLevel = value;
			return this;
		}
		public Builder setIsEnbale(Integer value) {
			this.isEnbale = value;
			return this;
		}
		public Builder setBackground(String value) {
			this.background = value;
			return this;
		}
		public Builder setBsName(String value) {
			this.bsName = value;
			return this;
		}
		public Builder setCanChoose(Boolean value) {
			this.canChoose = value;
			return this;
		}
	}
}
