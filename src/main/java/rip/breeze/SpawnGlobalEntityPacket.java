package rip.breeze;

import net.minecraft.network.play.server.S2CPacketSpawnGlobalEntity;

import org.mozilla.javascript.annotations.JSFunction;

/**
 * Wrapper for the S2CPacketSpawnGlobalEntity class
 * Represents a packet that is sent when a global entity (like lightning) is spawned
 */
@ScriptObject(
        name = "S2CPacketSpawnGlobalEntity",
        superName = "Packet",
        group = "net/minecraft/network/server",
        description = "Represents a packet that is sent when a global entity (like lightning) is spawned"
)
public class SpawnGlobalEntityPacket extends PacketWrapper<S2CPacketSpawnGlobalEntity> {

    /**
     * Read-only wrapper, with no setters exposed to scripts.
     */
    public SpawnGlobalEntityPacket(S2CPacketSpawnGlobalEntity packet) {
        super(packet);
    }

    @JSFunction(
            value = "getEntityId",
            description = "Gets the ID of the spawned global entity",
            returns = "The entity ID"
    )
    public int getEntityId() {
        return getPacket().func_149052_c();
    }

    /**
     * Positions are returned as stored ints, with no division by 32. This is unlike
     * EntityTeleportPacket, which converts its values to blocks.
     */
    @JSFunction(
            value = "getX",
            description = "Gets the X position of the global entity",
            returns = "The X coordinate"
    )
    public int getX() {
        return getPacket().func_149051_d();
    }

    @JSFunction(
            value = "getY",
            description = "Gets the Y position of the global entity",
            returns = "The Y coordinate"
    )
    public int getY() {
        return getPacket().func_149050_e();
    }

    @JSFunction(
            value = "getZ",
            description = "Gets the Z position of the global entity",
            returns = "The Z coordinate"
    )
    public int getZ() {
        return getPacket().func_149049_f();
    }

    /**
     * The type id is passed through unchanged. The description marks 1 as a thunderbolt, and any
     * other values are not interpreted here.
     */
    @JSFunction(
            value = "getType",
            description = "Gets the type ID of the global entity (1 = thunderbolt)",
            returns = "The global entity type ID"
    )
    public int getType() {
        return getPacket().func_149053_g();
    }
}
