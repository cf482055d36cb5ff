/*
 * Encodes bytes as standard padded Base64 using a 64-character table built at class load, and
 * derives a reverse lookup table from that table.
 */
package com.common.utils;

public class Base64Utils {
  private static final String LINE_SEPARATOR = System.getProperty("line.separator");

  private static char ALPHABET[] =  new char[64];

  static {
    char c = 'A';
    int i = 0;
    while (c <= 'Z') {
      ALPHABET[i++] = c;
      c = (char) (c + 1);
    }

    c = 'a';
    while (c <= 'z') {
      ALPHABET[i++] = c;
      c = (char) (c + 1);
    }

    c = '0';
    while (c <= '9') {
      ALPHABET[i++] = c;
      c = (char) (c + 1);
    }

    ALPHABET[i++] = '+';
    ALPHABET[i] = '/';
  }

  /**
   * Maps an ASCII code to its 6-bit alphabet index, with -1 for any character outside the
   * alphabet.
   */
  private static byte DECODE_TABLE[] = new byte[128];

  static {
    for (int i = 0; i < DECODE_TABLE.length; i++) {
      DECODE_TABLE[i] = -1;
    }

    for (int i = 0; i < ALPHABET.length; i++) {
      DECODE_TABLE[ALPHABET[i]] = (byte) i;
    }
  }

  public static String encodeToString(String str) {
    // Converts the string to bytes with the platform default charset before encoding.
    return new String(encode(str.getBytes()));
  }

  public static char[] encode(byte[] in) {
    return encode(in, 0, in.length);
  }

  public static char[] encode(byte[] in, int iOff, int iLen) {
    // Example: iLen 1 gives oDataLen 2 and a 4-char output, so the last two slots get '='; iLen 2
    // gives oDataLen 3, so only one '=' is written.
    int oDataLen = (iLen * 4 + 2) / 3;       // output length without padding
    char[] out = new char[((iLen + 2) / 3) * 4];

    int ip = iOff;
    int iEnd = iOff + iLen;
    int op = 0;
    // Each pass packs up to three bytes into four 6-bit indices, treating missing trailing bytes
    // as zero.
    while (ip < iEnd) {
      int i0 = in[ip++] & 0xff;
      int i1 = ip < iEnd ? in[ip++] & 0xff : 0;
      int i2 = ip < iEnd ? in[ip++] & 0xff : 0;
      int o0 = i0 >>> 2;
      int o1 = ((i0 & 3) << 4) | (i1 >>> 4);
      int o2 = ((i1 & 0xf) << 2) | (i2 >>> 6);
      int o3 = i2 & 0x3f;
      out[op++] = ALPHABET[o0];
      out[op++] = ALPHABET[o1];
      out[op] = op < oDataLen ? ALPHABET[o2] : '=';
      op++;
      out[op] = op < oDataLen ? ALPHABET[o3] : '=';
      op++;
    }
    return out;
  }


}
