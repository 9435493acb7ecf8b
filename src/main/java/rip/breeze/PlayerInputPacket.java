package rip.breeze;

import net.minecraft.network.play.client.C0CPacketInput;

import org.mozilla.javascript.annotations.JSConstructor;
import org.mozilla.javascript.annotations.JSFunction;

import rip.breeze.client.PacketFieldAccessor;

/**
 * Wrapper whose getters and setters read and write the same underlying packet.
 */
@ScriptObject(
        name = "C0CPacketInput",
        superName = "Packet",
        description = "Packet sent by the client to update player movement input",
        example = "var packet = new C0CPacketInput(0, 1, true, false); // Create a packet for moving forward and jumping",
        group = "net/minecraft/network/client"
)
public class PlayerInputPacket extends PacketWrapper<C0CPacketInput> {
    public PlayerInputPacket(C0CPacketInput packet) {
        super(packet);
    }

    /**
     * The -1.0 to 1.0 ranges are documented only. Nothing here clamps or rejects values outside
     * them, and they are passed to the packet unchanged.
     */
    @JSConstructor(
            description = "Creates a new C0CPacketInput with the specified movement values",
            params = {
                    "The strafe speed (-1.0 to 1.0)",
                    "The forward speed (-1.0 to 1.0)",
                    "Whether the player is jumping",
                    "Whether the player is sneaking"
            }
    )
    public PlayerInputPacket(float strafe, float forward, boolean jumping, boolean sneaking) {
        // Argument order is strafe before forward, matching the example where (0, 1, true, false)
        // means no strafe and full forward.
        super(new C0CPacketInput(strafe, forward, jumping, sneaking));
    }

    @JSFunction(
            value = "getStrafe",
            description = "Gets the strafe speed",
            returns = "The strafe speed (-1.0 to 1.0)"
    )
    public float getStrafe() {
        return this.packet.func_149620_c();
    }

    @JSFunction(
            value = "getForward",
            description = "Gets the forward speed",
            returns = "The forward speed (-1.0 to 1.0)"
    )
    public float getForward() {
        return this.packet.func_149616_d();
    }

    @JSFunction(
            value = "isJumping",
            description = "Checks if jumping is enabled",
            returns = "True if the player is jumping"
    )
    public boolean isJumping() {
        return this.packet.func_149618_e();
    }

    @JSFunction(
            value = "isSneaking",
            description = "Checks if sneaking is enabled",
            returns = "True if the player is sneaking"
    )
    public boolean isSneaking() {
        return this.packet.func_149617_f();
    }

    /**
     * The setters change the wrapped packet in place through PacketFieldAccessor. A value set here
     * is what the getters return afterwards.
     */
    @JSFunction(
            value = "setStrafe",
            description = "Sets the strafe speed",
            params = "The new strafe speed (-1.0 to 1.0)"
    )
    public void setStrafe(float strafe) {
        // No clamping is applied, so 2.5 is stored as 2.5 despite the documented range.
        PacketFieldAccessor.setStrafe(this.packet, strafe);
    }

    @JSFunction(
            value = "setForward",
            description = "Sets the forward speed",
            params = "The new forward speed (-1.0 to 1.0)"
    )
    public void setForward(float forward) {
        PacketFieldAccessor.setForward(this.packet, forward);
    }

    @JSFunction(
            value = "setJumping",
            description = "Sets the jumping state",
            params = "Whether jumping should be enabled"
    )
    public void setJumping(boolean jumping) {
        PacketFieldAccessor.setJumping(this.packet, jumping);
    }

    @JSFunction(
            value = "setSneaking",
            description = "Sets the sneaking state",
            params = "Whether sneaking should be enabled"
    )
    public void setSneaking(boolean sneaking) {
        PacketFieldAccessor.setSneaking(this.packet, sneaking);
    }
}
