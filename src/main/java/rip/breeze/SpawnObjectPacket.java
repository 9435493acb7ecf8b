/*
 * Lets scripts read an object-spawn packet and rewrite its position and velocity. Every getter
 * returns the packet's int as is, with no division of coordinates and no conversion of pitch or
 * yaw to degrees; SpawnMobPacket and SpawnPlayerPacket do convert their values. Each setter hands
 * its int to a matching method on the wrapped packet. The wrapper adds no range checks, so any int
 * a script passes goes on unchanged.
 */
package rip.breeze;

import net.minecraft.network.play.server.S0EPacketSpawnObject;

import org.mozilla.javascript.annotations.JSFunction;

@ScriptObject(name = "S0EPacketSpawnObject", superName = "Packet", group = "net/minecraft/network/server", description = "Represents a packet that is sent when an object/entity is spawned")
public class SpawnObjectPacket extends PacketWrapper<S0EPacketSpawnObject>
{

    public SpawnObjectPacket(S0EPacketSpawnObject packet)
    {
        super(packet);
    }

    @JSFunction(value = "getEntityID", description = "Gets the ID of the spawned entity", returns = "The entity ID")
    public int getEntityID()
    {
        return getPacket().func_149001_c();
    }

    @JSFunction(value = "getX", description = "Gets the X position of the entity", returns = "The X coordinate")
    public int getX()
    {
        // This is a raw int not divided by 32, so comparing it with SpawnPlayerPacket.getX means
        // doing that scaling in the caller.
        return getPacket().func_148997_d();
    }

    @JSFunction(value = "getY", description = "Gets the Y position of the entity", returns = "The Y coordinate")
    public int getY()
    {
        return getPacket().func_148998_e();
    }

    @JSFunction(value = "getZ", description = "Gets the Z position of the entity", returns = "The Z coordinate")
    public int getZ()
    {
        return getPacket().func_148994_f();
    }

    @JSFunction(value = "getSpeedX", description = "Gets the X velocity of the entity", returns = "The X velocity")
    public int getSpeedX()
    {
        // Speed is returned unscaled, exactly as the packet holds it.
        return getPacket().func_149010_g();
    }

    @JSFunction(value = "getSpeedY", description = "Gets the Y velocity of the entity", returns = "The Y velocity")
    public int getSpeedY()
    {
        return getPacket().func_149004_h();
    }

    @JSFunction(value = "getSpeedZ", description = "Gets the Z velocity of the entity", returns = "The Z velocity")
    public int getSpeedZ()
    {
        return getPacket().func_148999_i();
    }

    @JSFunction(value = "getPitch", description = "Gets the pitch rotation of the entity", returns = "The pitch angle")
    public int getPitch()
    {
        // Pitch and yaw stay in the packet's own units here; SpawnMobPacket multiplies by 360 and
        // divides by 256.0f, but this wrapper does neither.
        return getPacket().func_149008_j();
    }

    @JSFunction(value = "getYaw", description = "Gets the yaw rotation of the entity", returns = "The yaw angle")
    public int getYaw()
    {
        return getPacket().func_149006_k();
    }

    @JSFunction(value = "getType", description = "Gets the type ID of the spawned entity", returns = "The entity type ID")
    public int getType()
    {
        // The type number is returned without mapping to any entity class or name.
        return getPacket().func_148993_l();
    }

    @JSFunction(value = "setX", description = "Sets the X position of the entity", params = "The new X coordinate")
    public void setX(int value)
    {
        // The setters take the same units the getters return, so setX(getX()) passes the identical
        // int with no conversion in either direction.
        getPacket().func_148996_a(value);
    }

    @JSFunction(value = "setY", description = "Sets the Y position of the entity", params = "The new Y coordinate")
    public void setY(int value)
    {
        getPacket().func_148995_b(value);
    }

    @JSFunction(value = "setZ", description = "Sets the Z position of the entity", params = "The new Z coordinate")
    public void setZ(int value)
    {
        getPacket().func_149005_c(value);
    }

    @JSFunction(value = "setSpeedX", description = "Sets the X velocity of the entity", params = "The new X velocity")
    public void setSpeedX(int value)
    {
            // Like the position setters, the velocity setters do no clamping or scaling; the int
            // goes straight to the packet method.
            getPacket().func_149003_d(value);
    }

    @JSFunction(value = "setSpeedY", description = "Sets the Y velocity of the entity", params = "The new Y velocity")
    public void setSpeedY(int value)
    {
        getPacket().func_149000_e(value);
    }

    @JSFunction(value = "setSpeedZ", description = "Sets the Z velocity of the entity", params = "The new Z velocity")
    public void setSpeedZ(int value)
    {
        getPacket().func_149007_f(value);
    }
}
