package rip.breeze;

import net.minecraft.network.play.server.S2EPacketCloseWindow;

/**
 * Exposes no accessors, only the type under its script name, so scripts can recognise it.
 */
@ScriptObject(
        name = "S2EPacketCloseWindow",
        superName = "Packet",
        group = "net/minecraft/network/server"
)
public class CloseWindowPacket extends PacketWrapper<S2EPacketCloseWindow> {

    public CloseWindowPacket(S2EPacketCloseWindow packet) {
        super(packet);
    }
}
