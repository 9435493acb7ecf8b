/*
 * Exposes a player-spawn packet to scripts with light conversions. Coordinates are divided by 32
 * into doubles, and yaw and pitch are rescaled from 256 steps per turn into degrees. The player's
 * id object is returned as text, while the entity id and held item id pass through as raw ints.
 */
package rip.breeze;

import net.minecraft.network.play.server.S0CPacketSpawnPlayer;

import org.mozilla.javascript.annotations.JSFunction;

/**
 * Wraps the Minecraft S0CPacketSpawnPlayer server packet
 */
@ScriptObject(name = "S0CPacketSpawnPlayer", superName = "Packet", group = "net/minecraft/network/server")
public class SpawnPlayerPacket extends PacketWrapper<S0CPacketSpawnPlayer>
{

    public SpawnPlayerPacket(S0CPacketSpawnPlayer packet)
    {
        super(packet);
    }

    @JSFunction(value = "getEntityID", description = "Gets the ID of the spawned player entity.")
    public int getEntityID()
    {
        return getPacket().func_148943_d();
    }

    @JSFunction(value = "getPlayer", returns = "The UUID of the spawned player.")
    public String getPlayer()
    {
        // Calling toString on the id object gives scripts a string they can compare or print,
        // rather than a Java object.
        return getPacket().func_179819_c().toString(); // this is a UUID
    }

    @JSFunction(value = "getX", description = "Gets the X coordinate of the spawned player, divided by 32 for block position.")
    public double getX()
    {
        // Dividing by the double 32.0 keeps fractions, so a raw 3200 gives 100.0 and a raw 33
        // gives 1.03125. Integer division by 32 would have given 1.
        return getPacket().func_148942_f() / 32.0;
    }

    @JSFunction(value = "getY", description = "Gets the Y coordinate of the spawned player, divided by 32 for block position.")
    public double getY()
    {
        return getPacket().func_148949_g() / 32.0;
    }

    @JSFunction(value = "getZ", description = "Gets the Z coordinate of the spawned player, divided by 32 for block position.")
    public double getZ()
    {
        return getPacket().func_148946_h() / 32.0;
    }

    @JSFunction(value = "getYaw", description = "Gets the yaw rotation of the spawned player, converted to degrees.")
    public float getYaw()
    {
        // The int product comes first and is then divided by 256.0f, so a raw 64 gives 23040 / 256
        // = 90.0 and a raw -64 gives -90.0.
        return getPacket().func_148941_i() * 360 / 256.0f;
    }

    @JSFunction(value = "getPitch", description = "Gets the pitch rotation of the spawned player, converted to degrees.")
    public float getPitch()
    {
        return getPacket().func_148945_j() * 360 / 256.0f;
    }

    @JSFunction(value = "getCurrentItemID", description = "Gets the ID of the item currently held by the spawned player.")
    public int getCurrentItemId()
    {
        // The item id is returned as stored, with no lookup of the item it names.
        return getPacket().func_148947_k();
    }
}
