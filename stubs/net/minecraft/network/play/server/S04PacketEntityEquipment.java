// Stand-in for Minecraft 1.8.9's net.minecraft.network.play.server.S04PacketEntityEquipment (the game is not rebuilt here): the members the mod calls.
package net.minecraft.network.play.server;

import net.minecraft.item.ItemStack;
import net.minecraft.network.Packet;

public class S04PacketEntityEquipment implements Packet {
    private int entityID;
    private int equipmentSlot;
    private ItemStack itemStack;

    public S04PacketEntityEquipment(int entityID, int equipmentSlot, ItemStack itemStack) {
        this.entityID = entityID;
        this.equipmentSlot = equipmentSlot;
        this.itemStack = itemStack;
    }

    public int func_149389_d() {
        return entityID;
    }

    public int func_149388_e() {
        return equipmentSlot;
    }

    public ItemStack func_149390_c() {
        return itemStack;
    }
}
