/*
 * Holds a seven-field request message and converts it to and from protobuf bytes using the Wire
 * runtime. Callers fill a Builder, whose build() refuses to produce an instance while any field is
 * null. toByteArray() hands the finished message to the nested adapter, which writes tags 1 to 7
 * in order and then any unknown-field bytes kept from decoding. Decoding runs the other way: it
 * collects tags into a fresh Builder and ends with the same build() check, so incomplete input
 * raises an error instead of returning a partial message.
 */
package com.evteria.live.proto.Pay;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class ConsumGemRequest extends Message<ConsumGemRequest, ConsumGemRequest.Builder> {
    /**
     * The constructors pass this single shared adapter to the superclass, so every instance
     * encodes and decodes through the nested adapter below.
     */
    public static final ProtoAdapter<ConsumGemRequest> ADAPTER = new ConsumGemRequestAdapter();

    /**
     * The Builder never applies these defaults. A field left unset stays null, and build() rejects
     * it.
     */
    public static final String DEFAULT_OUT_ORDER_ID = "";

    public static final Long DEFAULT_UUID = 0L;

    public static final Integer DEFAULT_GIFT_ID = 0;

    public static final Integer DEFAULT_CONSUM_GEM_CNT = 0;

    public static final Long DEFAULT_RECEIVER_ID = 0L;

    public static final Integer DEFAULT_GIVE_TICKET_CNT = 0;

    public static final Platform DEFAULT_PLATFORM = Platform.IOS;

    private static final long serialVersionUID = 0L;

    /**
     * Tag numbers 1 to 7 must match the numbers used in encodedSize, encode and decode in the
     * adapter. Changing one place without the others breaks round-tripping.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED,
            tag = 1
    )
    public final Long uuid;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED,
            tag = 2
    )
    public final String out_order_id;

    /**
     * UINT32 values land in a Java Integer, so anything above 2147483647 reads back as negative;
     * for example 4294967295 appears as -1. The bytes on the wire are unaffected.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED,
            tag = 3
    )
    public final Integer gift_id;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED,
            tag = 4
    )
    public final Integer consum_gem_cnt;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED,
            tag = 5
    )
    public final Long receiver_id;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED,
            tag = 6
    )
    public final Integer give_ticket_cnt;

    @WireField(
            adapter = "com.evteria.live.proto.Pay.Platform#ADAPTER",
            label = WireField.Label.REQUIRED,
            tag = 7
    )
    public final Platform platform;

    /**
     * Starts with no unknown fields, which suits messages built in code rather than decoded.
     */
    public ConsumGemRequest(Long uuid, String out_order_id, Integer gift_id, Integer consum_gem_cnt, Long receiver_id, Integer give_ticket_cnt, Platform platform) {
        this(uuid, out_order_id, gift_id, consum_gem_cnt, receiver_id, give_ticket_cnt, platform, ByteString.EMPTY);
    }

    /**
     * Assigns the fields as given, without null checks. Only Builder.build() ensures all seven are
     * present, and equals and hashCode below call methods on each field directly.
     */
    public ConsumGemRequest(Long uuid, String out_order_id, Integer gift_id, Integer consum_gem_cnt, Long receiver_id, Integer give_ticket_cnt, Platform platform, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uuid = uuid;
        this.out_order_id = out_order_id;
        this.gift_id = gift_id;
        this.consum_gem_cnt = consum_gem_cnt;
        this.receiver_id = receiver_id;
        this.give_ticket_cnt = give_ticket_cnt;
        this.platform = platform;
    }

    /**
     * Copies every field and the retained unknown bytes, so calling build() on the result yields
     * an equal message; redact below relies on this.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.uuid = uuid;
        builder.out_order_id = out_order_id;
        builder.gift_id = gift_id;
        builder.consum_gem_cnt = consum_gem_cnt;
        builder.receiver_id = receiver_id;
        builder.give_ticket_cnt = give_ticket_cnt;
        builder.platform = platform;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ConsumGemRequest)) return false;
        ConsumGemRequest o = (ConsumGemRequest) other;
        // Unknown fields take part in the comparison, so two requests with the same seven values
        // but different extra bytes are unequal.
        return unknownFields().equals(o.unknownFields())
                && uuid.equals(o.uuid)
                && out_order_id.equals(o.out_order_id)
                && gift_id.equals(o.gift_id)
                && consum_gem_cnt.equals(o.consum_gem_cnt)
                && receiver_id.equals(o.receiver_id)
                && give_ticket_cnt.equals(o.give_ticket_cnt)
                && platform.equals(o.platform);
    }

    @Override
    public int hashCode() {
        // The superclass caches the hash in a field where 0 means not yet computed, so a message
        // whose real hash is 0 recomputes it on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + uuid.hashCode();
            result = result * 37 + out_order_id.hashCode();
            result = result * 37 + gift_id.hashCode();
            result = result * 37 + consum_gem_cnt.hashCode();
            result = result * 37 + receiver_id.hashCode();
            result = result * 37 + give_ticket_cnt.hashCode();
            result = result * 37 + platform.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", uuid=").append(uuid);
        builder.append(", out_order_id=").append(out_order_id);
        builder.append(", gift_id=").append(gift_id);
        builder.append(", consum_gem_cnt=").append(consum_gem_cnt);
        builder.append(", receiver_id=").append(receiver_id);
        builder.append(", give_ticket_cnt=").append(give_ticket_cnt);
        builder.append(", platform=").append(platform);
        // Every append begins with ", ". Replacing the first two characters turns ", uuid=5, ..."
        // into "ConsumGemRequest{uuid=5, ...", and the final brace closes it.
        return builder.replace(0, 2, "ConsumGemRequest{").append('}').toString();
    }
    /**
     * Sizes the output with the adapter's encodedSize, then fills it with encode.
     */
    public byte[] toByteArray() {
    	return ConsumGemRequest.ADAPTER.encode(this);
    }
	/**
	 * Mutable staging object. The fields are public and each setter returns the builder so calls
	 * can be chained.
	 */
	public static final class Builder extends Message.Builder<ConsumGemRequest, Builder> {
		public Long uuid;

		public String out_order_id;

		public Integer gift_id;

		public Integer consum_gem_cnt;

		public Long receiver_id;

		public Integer give_ticket_cnt;

		public Platform platform;

		public Builder setUuid(Long uuid) {
			this.uuid = uuid;
			return this;
		}

		public Builder setOutOrderId(String out_order_id) {
			this.out_order_id = out_order_id;
			return this;
		}

		public Builder setGiftId(Integer gift_id) {
			this.gift_id = gift_id;
			return this;
		}

		public Builder setConsumGemCnt(Integer consum_gem_cnt) {
			this.consum_gem_cnt = consum_gem_cnt;
			return this;
		}

		public Builder setReceiverId(Long receiver_id) {
			this.receiver_id = receiver_id;
			return this;
		}

		public Builder setGiveTicketCnt(Integer give_ticket_cnt) {
			this.give_ticket_cnt = give_ticket_cnt;
			return this;
		}

		public Builder setPlatform(Platform platform) {
			this.platform = platform;
			return this;
		}

		@Override
		public ConsumGemRequest build() {
			// All seven fields carry the REQUIRED label, so any one that is null stops the build.
			if (uuid == null || out_order_id == null || gift_id == null
					|| consum_gem_cnt == null || receiver_id == null
					|| give_ticket_cnt == null || platform == null) {
				// The value and name pairs let the helper name the missing fields in the exception
				// it returns.
				throw Internal.missingRequiredFields(uuid, "uuid", out_order_id,
						"out_order_id", gift_id, "gift_id", consum_gem_cnt,
						"consum_gem_cnt", receiver_id, "receiver_id",
						give_ticket_cnt, "give_ticket_cnt", platform, "platform");
			}
			// buildUnknownFields carries over any extra tags gathered by decode or copied in by
			// newBuilder.
			return new ConsumGemRequest(uuid, out_order_id, gift_id,
					consum_gem_cnt, receiver_id, give_ticket_cnt, platform,
					super.buildUnknownFields());
		}
	}

	private static final class ConsumGemRequestAdapter extends
			ProtoAdapter<ConsumGemRequest> {
		public ConsumGemRequestAdapter() {
			// LENGTH_DELIMITED is the wire type this message uses when it is nested inside another
			// message.
			super(FieldEncoding.LENGTH_DELIMITED, ConsumGemRequest.class);
		}

		@Override
		public int encodedSize(ConsumGemRequest value) {
			// This must equal the number of bytes encode writes: each tagged field's size plus the
			// raw length of the unknown bytes.
			return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uuid)
					+ ProtoAdapter.STRING.encodedSizeWithTag(2,
							value.out_order_id)
					+ ProtoAdapter.UINT32.encodedSizeWithTag(3, value.gift_id)
					+ ProtoAdapter.UINT32.encodedSizeWithTag(4,
							value.consum_gem_cnt)
					+ ProtoAdapter.UINT64.encodedSizeWithTag(5,
							value.receiver_id)
					+ ProtoAdapter.UINT32.encodedSizeWithTag(6,
							value.give_ticket_cnt)
					+ Platform.ADAPTER.encodedSizeWithTag(7, value.platform)
					+ value.unknownFields().size();
		}

		@Override
		public void encode(ProtoWriter writer, ConsumGemRequest value)
				throws IOException {
			// Fields go out in ascending tag order, and the retained unknown bytes are appended
			// verbatim at the end.
			ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uuid);
			ProtoAdapter.STRING.encodeWithTag(writer, 2, value.out_order_id);
			ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.gift_id);
			ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.consum_gem_cnt);
			ProtoAdapter.UINT64.encodeWithTag(writer, 5, value.receiver_id);
			ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.give_ticket_cnt);
			Platform.ADAPTER.encodeWithTag(writer, 7, value.platform);
			writer.writeBytes(value.unknownFields());
		}

		@Override
		public ConsumGemRequest decode(ProtoReader reader) throws IOException {
			Builder builder = new Builder();
			// The token from beginMessage is passed back to endMessage after the loop. nextTag
			// returns -1 once this message's bytes are used up.
			long token = reader.beginMessage();
			for (int tag; (tag = reader.nextTag()) != -1;) {
				switch (tag) {
				case 1:
					builder.setUuid(ProtoAdapter.UINT64.decode(reader));
					break;
				case 2:
					builder.setOutOrderId(ProtoAdapter.STRING.decode(reader));
					break;
				case 3:
					builder.setGiftId(ProtoAdapter.UINT32.decode(reader));
					break;
				case 4:
					builder.setConsumGemCnt(ProtoAdapter.UINT32.decode(reader));
					break;
				case 5:
					builder.setReceiverId(ProtoAdapter.UINT64.decode(reader));
					break;
				case 6:
					builder.setGiveTicketCnt(ProtoAdapter.UINT32.decode(reader));
					break;
				case 7:
					try {
						// A Platform number the enum does not define throws. The catch keeps it as
						// an unknown VARINT for tag 7 so it can be re-encoded, but platform stays
						// null and build() below then throws.
						builder.setPlatform(Platform.ADAPTER.decode(reader));
					} catch (ProtoAdapter.EnumConstantNotFoundException e) {
						builder.addUnknownField(tag, FieldEncoding.VARINT,
								(long) e.value);
					}
					break;
				default:
					// Tags outside 1 to 7 are read by their wire type and kept, so they survive a
					// decode and re-encode.
					FieldEncoding fieldEncoding = reader.peekFieldEncoding();
					Object value = fieldEncoding.rawProtoAdapter().decode(
							reader);
					builder.addUnknownField(tag, fieldEncoding, value);
				}
			}
			reader.endMessage(token);
			// Applies the same check as hand-built requests, so input lacking any of tags 1 to 7
			// fails here.
			return builder.build();
		}

		@Override
		public ConsumGemRequest redact(ConsumGemRequest value) {
			// Drops only the unknown bytes; all seven declared fields are kept unchanged.
			Builder builder = value.newBuilder();
			builder.clearUnknownFields();
			return builder.build();
		}
	}

}
