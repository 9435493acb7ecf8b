/*
 * Exposes health, food and saturation from a health-update packet to scripts. All three are floats
 * read straight from the wrapped packet, with no rounding or range check.
 */
package rip.breeze;

import net.minecraft.network.play.server.S06PacketUpdateHealth;

import org.mozilla.javascript.annotations.JSFunction;

@ScriptObject(name = "S06PacketUpdateHealth", superName = "Packet", group = "net/minecraft/network/server", description = "Represents a packet that updates the player's health, food, and saturation levels")
public class UpdateHealthPacket extends PacketWrapper<S06PacketUpdateHealth>
{

    public UpdateHealthPacket(S06PacketUpdateHealth packet)
    {
        super(packet);
    }

    @JSFunction(value = "getHealth", description = "Gets the player's health value", returns = "The health points")
    public float getHealth()
    {
        return getPacket().func_149332_c();
    }

    @JSFunction(value = "getFoodLevel", description = "Gets the player's food level", returns = "The food level points")
    public float getFoodLevel()
    {
        // Food level is returned as a float like the other two values, so scripts see a number
        // such as 20.0 rather than 20 even when the value is whole.
        return getPacket().func_149330_d();
    }

    @JSFunction(value = "getSaturationLevel", description = "Gets the player's food saturation level", returns = "The saturation level")
    public float getSaturationLevel()
    {
        return getPacket().func_149331_e();
    }
}
