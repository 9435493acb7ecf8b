package rip.breeze;

import net.minecraft.network.play.server.S27PacketExplosion;
import net.minecraft.util.BlockPos;

import org.mozilla.javascript.annotations.JSFunction;

import rip.breeze.client.PacketFieldAccessor;

/**
 * Wrapper for the S27PacketExplosion class
 * Represents a packet that is sent when an explosion occurs
 */
@ScriptObject(
        name = "S27PacketExplosion",
        superName = "Packet",
        group = "net/minecraft/network/server",
        description = "Represents a packet that is sent when an explosion occurs"
)
public class ExplosionPacket extends PacketWrapper<S27PacketExplosion> {

    /**
     * The getters read from the packet, and the setters write into the same packet object.
     */
    public ExplosionPacket(S27PacketExplosion packet) {
        super(packet);
    }

    /**
     * Position values are returned as stored, without the division by 32 used in
     * EntityTeleportPacket.
     */
    @JSFunction(
            value = "getX",
            description = "Gets the X coordinate of the explosion",
            returns = "The X coordinate"
    )
    public double getX() {
        return getPacket().func_149148_f();
    }

    @JSFunction(
            value = "getY",
            description = "Gets the Y coordinate of the explosion",
            returns = "The Y coordinate"
    )
    public double getY() {
        return getPacket().func_149143_g();
    }

    @JSFunction(
            value = "getZ",
            description = "Gets the Z coordinate of the explosion",
            returns = "The Z coordinate"
    )
    public double getZ() {
        return getPacket().func_149145_h();
    }

    /**
     * Getters return double, but the motion setters below take float, so a value written and then
     * read back passes through float precision.
     */
    @JSFunction(
            value = "getMotionX",
            description = "Gets the X motion/knockback applied by the explosion",
            returns = "The X motion value"
    )
    public double getMotionX() {
        return getPacket().func_149149_c();
    }

    @JSFunction(
            value = "getMotionY",
            description = "Gets the Y motion/knockback applied by the explosion",
            returns = "The Y motion value"
    )
    public double getMotionY() {
        return getPacket().func_149144_d();
    }

    @JSFunction(
            value = "getMotionZ",
            description = "Gets the Z motion/knockback applied by the explosion",
            returns = "The Z motion value"
    )
    public double getMotionZ() {
        return getPacket().func_149147_e();
    }

    @JSFunction(
            value = "getStrength",
            description = "Gets the strength/radius of the explosion",
            returns = "The explosion strength"
    )
    public float getStrength() {
        return getPacket().func_149146_i();
    }

    @JSFunction(
            value = "getAffectedBlockPositions",
            description = "Gets an array of block positions affected by the explosion",
            returns = "Array of affected block positions"
    )
    public BlockPosWrapper[] getAffectedBlockPositions() {
        // An empty list yields an empty array. Each element is cast to BlockPos, so any other
        // element type would throw ClassCastException.
        BlockPosWrapper[] positions = new BlockPosWrapper[getPacket().func_149150_j().size()];
        // The list is fetched again on every iteration. The size is read each time as well, so the
        // array and the list must stay the same length during the copy.
        for(int i = 0; i < getPacket().func_149150_j().size(); i++) {
            positions[i] = new BlockPosWrapper((BlockPos) getPacket().func_149150_j().get(i));
        }
        return positions;
    }

    /**
     * Writes the motion into the wrapped packet in place through PacketFieldAccessor. It has an
     * effect only if it is called before the packet is handled.
     */
    @JSFunction(
            value = "setMotionX",
            description = "Sets the X motion/knockback applied by the explosion",
            params = "The new X motion value"
    )
    public void setMotionX(float motionX) {
        PacketFieldAccessor.setExplosionMotionX((S27PacketExplosion) this.getPacket(), motionX);
    }

    @JSFunction(
            value = "setMotionY",
            description = "Sets the Y motion/knockback applied by the explosion",
            params = "The new Y motion value"
    )
    public void setMotionY(float motionY) {
        PacketFieldAccessor.setExplosionMotionY((S27PacketExplosion) this.getPacket(), motionY);
    }

    @JSFunction(
            value = "setMotionZ",
            description = "Sets the Z motion/knockback applied by the explosion",
            params = "The new Z motion value"
    )
    public void setMotionZ(float motionZ) {
        PacketFieldAccessor.setExplosionMotionZ((S27PacketExplosion) this.getPacket(), motionZ);
    }
}
