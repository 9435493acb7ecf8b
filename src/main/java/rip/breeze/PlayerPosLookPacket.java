/*
 * Gives scripts the position and rotation carried by a server position-and-look packet, each as a
 * double read straight from the wrapped packet. No scaling is applied to any value.
 * SpawnPlayerPacket, by contrast, divides its coordinates by 32 and rescales its angles.
 */
package rip.breeze;

import net.minecraft.network.play.server.S08PacketPlayerPosLook;

import org.mozilla.javascript.annotations.JSFunction;

@ScriptObject(name = "S08PacketPlayerPosLook", superName = "Packet", group = "net/minecraft/network/server", description = "Represents a packet that updates the player's position and rotation")
public class PlayerPosLookPacket extends PacketWrapper<S08PacketPlayerPosLook>
{

    public PlayerPosLookPacket(S08PacketPlayerPosLook packet)
    {
        super(packet);
    }

    @JSFunction(value = "getX", description = "Gets the X position of the player", returns = "The X coordinate")
    public double getX()
    {
        // The coordinate is returned exactly as the packet holds it, with no offset or division.
        return getPacket().func_148932_c();
    }

    @JSFunction(value = "getY", description = "Gets the Y position of the player", returns = "The Y coordinate")
    public double getY()
    {
        return getPacket().func_148928_d();
    }

    @JSFunction(value = "getZ", description = "Gets the Z position of the player", returns = "The Z coordinate")
    public double getZ()
    {
        return getPacket().func_148933_e();
    }

    @JSFunction(value = "getYaw", description = "Gets the yaw rotation of the player", returns = "The yaw angle in degrees")
    public double getYaw()
    {
        // Yaw and pitch are returned as doubles with no normalization into a fixed range. A value
        // past 360 or below zero reaches the script as is.
        return getPacket().func_148931_f();
    }

    @JSFunction(value = "getPitch", description = "Gets the pitch rotation of the player", returns = "The pitch angle in degrees")
    public double getPitch()
    {
        return getPacket().func_148930_g();
    }
}
