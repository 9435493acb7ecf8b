/*
 * Exposes an equipment-change packet to scripts. The item is wrapped in a new ItemStackWrapper,
 * while the entity id and slot number come back as raw ints.
 */
package rip.breeze;

import net.minecraft.network.play.server.S04PacketEntityEquipment;

import org.mozilla.javascript.annotations.JSFunction;

@ScriptObject(name = "S04PacketEntityEquipment", superName = "Packet", group = "net/minecraft/network/server", description = "Represents a packet that is sent when an entity's equipment changes")
public class EntityEquipmentPacket extends PacketWrapper<S04PacketEntityEquipment>
{

    public EntityEquipmentPacket(S04PacketEntityEquipment packet)
    {
        super(packet);
    }

    @JSFunction(value = "getItemStack", description = "Gets the ItemStack that was equipped", returns = "The equipped item")
    public ItemStackWrapper getItemStack()
    {
        // A new ItemStackWrapper is built around the packet's item on each call, so two calls
        // return two distinct wrapper objects.
        return new ItemStackWrapper(getPacket().func_149390_c());
    }

    @JSFunction(value = "getEntityID", description = "Gets the ID of the entity whose equipment changed", returns = "The entity ID")
    public int getEntityID()
    {
        return getPacket().func_149389_d();
    }

    @JSFunction(value = "getEquipmentSlot", description = "Gets the equipment slot that was changed (0: main hand, 1-4: armor slots)", returns = "The equipment slot number")
    public int getEquipmentSlot()
    {
        // The slot number is passed through as stored; nothing here maps or checks it against the
        // 0 to 4 range in the description.
        return getPacket().func_149388_e();
    }
}
