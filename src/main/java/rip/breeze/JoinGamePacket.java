/*
 * Presents a join-game packet to scripts as plain numbers and flags. Int and boolean fields are
 * returned directly from the packet. The game type, difficulty and world type come back as
 * objects, and each is converted to an int id with a further call. The getters read the inherited
 * packet field directly and keep no state of their own.
 */
package rip.breeze;

import net.minecraft.network.play.server.S01PacketJoinGame;

import org.mozilla.javascript.annotations.JSFunction;

@ScriptObject(name = "S01PacketJoinGame", superName = "Packet", group = "net/minecraft/network/server", description = "Represents a packet sent when joining a game/server")
public class JoinGamePacket extends PacketWrapper<S01PacketJoinGame>
{
    public JoinGamePacket(S01PacketJoinGame packet)
    {
        super(packet);
    }

    @JSFunction(value = "getEntityId", description = "Gets the entity ID assigned to the player", returns = "The player's entity ID")
    public int getEntityId()
    {
        return packet.func_149197_c();
    }

    @JSFunction(value = "isHardcoreMode", description = "Checks if the world is in hardcore mode", returns = "True if hardcore mode is enabled, false otherwise")
    public boolean isHardcoreMode()
    {
        return packet.func_149195_d();
    }

    @JSFunction(value = "getGameType", description = "Gets the game type/mode ID", returns = "The game type ID")
    public int getGameType()
    {
        // The packet's game-type object is asked for its number through func_77148_a.
        // RespawnPacket uses the same call, so both wrappers report the same id for the same mode.
        return packet.func_149198_e().func_77148_a();
    }

    @JSFunction(value = "getDimension", description = "Gets the dimension ID", returns = "The dimension ID")
    public int getDimension()
    {
        return packet.func_149194_f();
    }

    @JSFunction(value = "getDifficulty", description = "Gets the difficulty level ID", returns = "The difficulty ID")
    public int getDifficulty()
    {
        // The difficulty object is reduced to its id by func_151525_a, the same conversion
        // RespawnPacket applies.
        return packet.func_149192_g().func_151525_a();
    }

    @JSFunction(value = "getMaxPlayers", description = "Gets the maximum number of players allowed", returns = "The max player count")
    public int getMaxPlayers()
    {
        return packet.func_149193_h();
    }

    @JSFunction(value = "getWorldType", description = "Gets the world type ID", returns = "The world type ID")
    public int getWorldType()
    {
        // The world type object is turned into an int through func_82747_f, so scripts get a
        // number rather than a name or object.
        return packet.func_149196_i().func_82747_f();
    }

    @JSFunction(value = "isReducedDebugInfo", description = "Checks if reduced debug info is enabled", returns = "True if reduced debug info is enabled, false otherwise")
    public boolean isReducedDebugInfo()
    {
        return packet.func_179744_h();
    }
}
