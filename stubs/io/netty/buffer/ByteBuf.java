// Stand-in for Netty 4.1, which the Minecraft 1.12.2 host ships (not rebuilt): only what OreCraft calls.
package io.netty.buffer;

import java.util.Arrays;

/** Bytes written at the end and read from the front; reading past what was written fails. */
public class ByteBuf {
	private byte[] bytes = new byte[64];
	private int reader, writer;

	public ByteBuf writeInt(int value) {
		return writeBytes(new byte[] {(byte)(value >> 24), (byte)(value >> 16), (byte)(value >> 8), (byte)value});
	}

	public int readInt() {
		byte[] b = new byte[4];
		readBytes(b);
		return (b[0] & 255) << 24 | (b[1] & 255) << 16 | (b[2] & 255) << 8 | b[3] & 255;
	}

	public ByteBuf writeBytes(byte[] src) {
		if (writer + src.length > bytes.length) bytes = Arrays.copyOf(bytes, Math.max(bytes.length * 2, writer + src.length));
		System.arraycopy(src, 0, bytes, writer, src.length);
		writer += src.length;
		return this;
	}

	public ByteBuf readBytes(byte[] dst) {
		if (reader + dst.length > writer) throw new IndexOutOfBoundsException("read past the written bytes");
		System.arraycopy(bytes, reader, dst, 0, dst.length);
		reader += dst.length;
		return this;
	}
}
