/*
 * Checks that WrapperFactory.wrap chooses a wrapper by the runtime type of its argument. Chat,
 * explosion and confirm-transaction packets, entities and block positions each come back in their
 * own wrapper type. An object with no matching wrapper, such as a String, comes back equal to
 * itself, and null stays null.
 */
package rip.breeze;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.Collections;

import net.minecraft.entity.Entity;
import net.minecraft.network.play.client.C0FPacketConfirmTransaction;
import net.minecraft.network.play.server.S02PacketChat;
import net.minecraft.network.play.server.S27PacketExplosion;
import net.minecraft.util.BlockPos;
import net.minecraft.util.ChatComponentText;

import org.junit.jupiter.api.Test;

class WrapperFactoryTest {

    @Test
    void wrapGivesEachObjectItsWrapper() {
        S02PacketChat chat = new S02PacketChat(new ChatComponentText("hi"), (byte) 0);
        // getPacket must return this very packet instance, because assertSame compares by
        // identity; a copy would fail.
        assertSame(chat, ((ChatPacket) WrapperFactory.wrap(chat)).getPacket());
        assertInstanceOf(ExplosionPacket.class, WrapperFactory.wrap(new S27PacketExplosion(0, 0, 0, 1f, Collections.emptyList(), 0f, 0f, 0f)));
        assertInstanceOf(ConfirmTransactionPacket.class, WrapperFactory.wrap(new C0FPacketConfirmTransaction(1, (short) 2, true)));
        assertInstanceOf(EntityWrapper.class, WrapperFactory.wrap(new Entity(3)));
        assertInstanceOf(BlockPosWrapper.class, WrapperFactory.wrap(new BlockPos(1, 2, 3)));
        assertEquals("text", WrapperFactory.wrap("text"));
        assertNull(WrapperFactory.wrap(null));
    }
}
