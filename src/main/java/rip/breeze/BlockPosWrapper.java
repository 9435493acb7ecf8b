/*
 * Shows a block position to scripts as the BlockPos type: getX, getY and getZ are marked for
 * scripts and each forwards straight to the held game object, while getHandle gives Java code that
 * same object back.
 */
package rip.breeze;

import net.minecraft.util.BlockPos;

import org.mozilla.javascript.annotations.JSFunction;

@ScriptObject(name = "BlockPos", group = "net/minecraft/util", description = "A block position")
public class BlockPosWrapper {

    /**
     * Set once; a null handle makes each getter throw.
     */
    private final BlockPos handle;

    public BlockPosWrapper(BlockPos handle) {
        this.handle = handle;
    }

    public BlockPos getHandle() {
        return handle;
    }

    @JSFunction(value = "getX", description = "Gets the X coordinate of the block", returns = "The X coordinate")
    public int getX() {
        return handle.func_177958_n();
    }

    @JSFunction(value = "getY", description = "Gets the Y coordinate of the block", returns = "The Y coordinate")
    public int getY() {
        return handle.func_177956_o();
    }

    @JSFunction(value = "getZ", description = "Gets the Z coordinate of the block", returns = "The Z coordinate")
    public int getZ() {
        return handle.func_177952_p();
    }
}
