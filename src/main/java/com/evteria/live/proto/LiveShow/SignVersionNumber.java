/*
 * Lists two signature version numbers with wire values 1 and 2, plus an adapter that maps decoded
 * integers back to these constants.
 */
package com.evteria.live.proto.LiveShow;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum SignVersionNumber implements WireEnum {
	VERSION_1(1),

	VERSION_2(2);

	public static final ProtoAdapter<SignVersionNumber> ADAPTER = new ProtoAdapter_SignVersionNumber();

	private final int value;

	private SignVersionNumber(int value) {
		this.value = value;
	}

	/**
	 * Returns null for any other number, which EnumAdapter treats as an unrecognised constant when
	 * decoding.
	 */
	public static SignVersionNumber fromValue(int value) {
		switch (value) {
		case 1: return VERSION_1;
		case 2: return VERSION_2;
		default: return null;
		}
	}

	@Override
	public int getValue() {
		return value;
	}

	private static final class ProtoAdapter_SignVersionNumber extends EnumAdapter<SignVersionNumber> {
		ProtoAdapter_SignVersionNumber() {
			super(SignVersionNumber.class);
		}

		@Override
		protected SignVersionNumber fromValue(int value) {
			return SignVersionNumber.fromValue(value);
		}
	}

	public static final class Builder {
		/**
		 * Always returns VERSION_1.
		 */
		public SignVersionNumber build() {
			return SignVersionNumber.VERSION_1;
		}
	}
}
