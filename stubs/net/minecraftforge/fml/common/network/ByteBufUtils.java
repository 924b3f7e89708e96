// Stand-in for Forge 1.12.2 (not rebuilt): only what OreCraft calls.
package net.minecraftforge.fml.common.network;

import java.nio.charset.StandardCharsets;

import io.netty.buffer.ByteBuf;

public class ByteBufUtils {
	public static void writeUTF8String(ByteBuf to, String string) {
		byte[] utf8 = string.getBytes(StandardCharsets.UTF_8);
		// This stub writes the length as a four-byte int, where Forge writes a varint.
		to.writeInt(utf8.length);
		to.writeBytes(utf8);
	}

	public static String readUTF8String(ByteBuf from) {
		byte[] utf8 = new byte[from.readInt()];
		from.readBytes(utf8);
		return new String(utf8, StandardCharsets.UTF_8);
	}
}
