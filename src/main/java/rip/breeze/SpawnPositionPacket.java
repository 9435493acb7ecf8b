/*
 * Exposes a spawn-position packet to scripts. It returns the position as a new BlockPosWrapper on
 * each call rather than the packet's own position object.
 */
package rip.breeze;

import net.minecraft.network.play.server.S05PacketSpawnPosition;

import org.mozilla.javascript.annotations.JSFunction;

@ScriptObject(name = "S05PacketSpawnPosition", superName = "Packet", group = "net/minecraft/network/server", description = "Represents a packet that is sent to set the spawn position of a player")
public class SpawnPositionPacket extends PacketWrapper<S05PacketSpawnPosition>
{

    public SpawnPositionPacket(S05PacketSpawnPosition packet)
    {
        super(packet);
    }

    @JSFunction(value = "getSpawnPos", description = "Gets the spawn position coordinates", returns = "The BlockPos containing the spawn coordinates")
    public BlockPosWrapper getSpawnPos()
    {
        // Two calls give two separate wrapper objects.
        return new BlockPosWrapper(getPacket().func_179800_a());
    }
}
