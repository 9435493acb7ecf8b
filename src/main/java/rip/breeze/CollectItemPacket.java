/*
 * Gives scripts the two entity ids carried by an item-collect packet, each read straight from the
 * wrapped packet as an int.
 */
package rip.breeze;

import net.minecraft.network.play.server.S0DPacketCollectItem;

import org.mozilla.javascript.annotations.JSFunction;

@ScriptObject(name = "S0DPacketCollectItem", superName = "Packet", group = "net/minecraft/network/server", description = "Represents a packet that is sent when an item is collected by an entity")
public class CollectItemPacket extends PacketWrapper<S0DPacketCollectItem>
{

    public CollectItemPacket(S0DPacketCollectItem packet)
    {
        super(packet);
    }

    @JSFunction(value = "getCollectedItemEntityID", description = "Gets the ID of the item entity that was collected", returns = "The collected item's entity ID")
    public int getCollectedItemEntityId()
    {
        // Only the number is returned, and resolving it to an entity is left to the caller.
        return getPacket().func_149354_c();
    }

    @JSFunction(value = "getEntityID", description = "Gets the ID of the entity that collected the item", returns = "The collector's entity ID")
    public int getEntityID()
    {
        return getPacket().func_149353_d();
    }
}
