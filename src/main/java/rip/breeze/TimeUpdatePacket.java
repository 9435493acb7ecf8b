/*
 * Gives scripts the two world-time values from a time-update packet as longs, each read from the
 * wrapped packet on every call.
 */
package rip.breeze;

import net.minecraft.network.play.server.S03PacketTimeUpdate;

import org.mozilla.javascript.annotations.JSFunction;

@ScriptObject(name = "S03PacketTimeUpdate", superName = "Packet", group = "net/minecraft/network/server", description = "Represents a packet that updates the world time")
public class TimeUpdatePacket extends PacketWrapper<S03PacketTimeUpdate>
{

    public TimeUpdatePacket(S03PacketTimeUpdate packet)
    {
        super(packet);
    }

    @JSFunction(value = "getTotalWorldTime", description = "Gets the total time of the world in ticks", returns = "The total world time")
    public long getTotalWorldTime()
    {
        // The value is kept as a long, so tick counts above the int range are not truncated on the
        // way to the script.
        return getPacket().func_149366_c();
    }

    @JSFunction(value = "getWorldTime", description = "Gets the current world time in ticks", returns = "The current world time")
    public long getWorldTime()
    {
        // This value is also returned as a long, read independently of the total time above.
        return getPacket().func_149365_d();
    }
}
