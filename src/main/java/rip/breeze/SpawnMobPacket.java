/*
 * Exposes a mob-spawn packet to scripts. The id, type, position and velocity come back as the raw
 * ints the packet holds. The three angles are rescaled from 256 steps per turn to degrees.
 * Position and velocity are not divided by any factor, unlike SpawnPlayerPacket, whose coordinate
 * getters divide by 32.
 */
package rip.breeze;

import net.minecraft.network.play.server.S0FPacketSpawnMob;

import org.mozilla.javascript.annotations.JSFunction;

@ScriptObject(name = "S0FPacketSpawnMob", superName = "Packet", group = "net/minecraft/network/server", description = "Represents a packet that is sent when a mob entity is spawned")
public class SpawnMobPacket extends PacketWrapper<S0FPacketSpawnMob>
{

    public SpawnMobPacket(S0FPacketSpawnMob packet)
    {
        super(packet);
    }

    @JSFunction(value = "getEntityID", description = "Gets the ID of the spawned mob entity", returns = "The entity ID")
    public int getEntityID()
    {
        return getPacket().func_149024_d();
    }

    @JSFunction(value = "getEntityType", description = "Gets the type ID of the spawned mob", returns = "The mob type ID", see = "https://minecraft.fandom.com/wiki/Java_Edition_data_values/Pre-flattening/Entity_IDs")
    public int getEntityType()
    {
        return getPacket().func_149025_e();
    }

    @JSFunction(value = "getX", description = "Gets the X position of the mob", returns = "The X coordinate")
    public int getX()
    {
        // Returned unscaled in the packet's own units; callers wanting the same units as
        // SpawnPlayerPacket.getX must divide by 32 themselves.
        return getPacket().func_149023_f();
    }

    @JSFunction(value = "getY", description = "Gets the Y position of the mob", returns = "The Y coordinate")
    public int getY()
    {
        return getPacket().func_149034_g();
    }

    @JSFunction(value = "getZ", description = "Gets the Z position of the mob", returns = "The Z coordinate")
    public int getZ()
    {
        return getPacket().func_149029_h();
    }

    @JSFunction(value = "getVelocityX", description = "Gets the X velocity of the mob", returns = "The X velocity")
    public int getVelocityX()
    {
        // Velocity components are returned as stored, without dividing by any factor.
        return getPacket().func_149026_i();
    }

    @JSFunction(value = "getVelocityY", description = "Gets the Y velocity of the mob", returns = "The Y velocity")
    public int getVelocityY()
    {
        return getPacket().func_149033_j();
    }

    @JSFunction(value = "getVelocityZ", description = "Gets the Z velocity of the mob", returns = "The Z velocity")
    public int getVelocityZ()
    {
        return getPacket().func_149031_k();
    }

    @JSFunction(value = "getPitch", description = "Gets the pitch rotation of the mob in degrees", returns = "The pitch angle")
    public float getPitch()
    {
        // The int product is formed first and then divided by 256.0f, so the result keeps its
        // fraction. A raw value of 64 gives 64 * 360 = 23040, and 23040 / 256 = 90.0; a raw 1
        // gives 1.40625.
        return packet.func_149030_m() * 360 / 256.0f;
    }

    @JSFunction(value = "getHeadPitch", description = "Gets the head pitch rotation of the mob in degrees", returns = "The head pitch angle")
    public float getHeadPitch()
    {
        // The same scaling as getPitch is applied. A raw -32 gives -11520 / 256 = -45.0, so
        // negative raw values stay negative in degrees.
        return packet.func_149032_n() * 360 / 256.0f;
    }

    @JSFunction(value = "getYaw", description = "Gets the yaw rotation of the mob in degrees", returns = "The yaw angle")
    public float getYaw()
    {
        // Yaw uses the same conversion, so a raw 128 gives 46080 / 256 = 180.0.
        return packet.func_149028_l() * 360 / 256.0f;
    }
}
