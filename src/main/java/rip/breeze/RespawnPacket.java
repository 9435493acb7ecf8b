/*
 * Exposes a respawn packet's dimension, difficulty, game type and world type to scripts as int
 * ids. The dimension is read directly, and the other three are objects turned into numbers by a
 * second call. These are the same conversions JoinGamePacket uses, so both wrappers report
 * matching ids for the same setting.
 */
package rip.breeze;

import net.minecraft.network.play.server.S07PacketRespawn;

import org.mozilla.javascript.annotations.JSFunction;

@ScriptObject(name = "S07PacketRespawn", superName = "Packet", group = "net/minecraft/network/server", description = "Represents a packet that is sent when the player respawns or changes dimensions")
public class RespawnPacket extends PacketWrapper<S07PacketRespawn>
{

    public RespawnPacket(S07PacketRespawn packet)
    {
        super(packet);
    }

    @JSFunction(value = "getDimensionID", description = "Gets the dimension ID that the player is respawning in", returns = "The dimension ID")
    public int getDimensionId()
    {
        return getPacket().func_149082_c();
    }

    @JSFunction(value = "getDifficulty", description = "Gets the difficulty level of the dimension", returns = "The difficulty ID")
    public int getDifficulty()
    {
        return getPacket().func_149081_d().func_151525_a();
    }

    @JSFunction(value = "getGameType", description = "Gets the game type/mode of the player", returns = "The game type ID")
    public int getGameType()
    {
        // The game-type object is converted to an int via func_77148_a rather than returned as an
        // object.
        return getPacket().func_149083_e().func_77148_a();
    }

    @JSFunction(value = "getWorldType", description = "Gets the world type of the dimension", returns = "The world type ID")
    public int getWorldType()
    {
        return getPacket().func_149080_f().func_82747_f();
    }
}
