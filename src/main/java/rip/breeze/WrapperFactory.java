/*
 * Maps game objects to script wrappers. Entities, item stacks and block positions are checked
 * first with fixed instanceof tests. Packets are looked up in a table that the static block builds
 * once from WRAPPERS, keyed by the type argument of each wrapper's generic superclass. For a hit,
 * wrap builds the wrapper by reflection through its constructor that takes the packet.
 */
package rip.breeze;

import java.lang.reflect.ParameterizedType;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockPos;

/**
 * Turns a game object into the wrapper that scripts see: a packet into its packet wrapper, an
 * entity, item stack or block position into theirs. Anything else comes back as it is.
 */
public final class WrapperFactory {

    /** Every wrapper class, each a script type. */
    public static final List<Class<?>> WRAPPERS = Collections.unmodifiableList(Arrays.<Class<?>>asList(
            PacketWrapper.class, EntityWrapper.class, ItemStackWrapper.class, BlockPosWrapper.class,
            KeepAlivePacket.class, JoinGamePacket.class, ChatPacket.class, TimeUpdatePacket.class,
            EntityEquipmentPacket.class, SpawnPositionPacket.class, UpdateHealthPacket.class, RespawnPacket.class,
            PlayerPosLookPacket.class, HeldItemChangePacket.class, SpawnPlayerPacket.class, CollectItemPacket.class,
            SpawnObjectPacket.class, SpawnMobPacket.class, EntityTeleportPacket.class, EntityHeadLookPacket.class,
            EntityStatusPacket.class, ExplosionPacket.class, ParticlesPacket.class, SpawnGlobalEntityPacket.class,
            OpenWindowPacket.class, CloseWindowPacket.class, SetSlotPacket.class, CustomPayloadPacket.class,
            EntityActionPacket.class, PlayerInputPacket.class, ClientCloseWindowPacket.class, ClickWindowPacket.class,
            ConfirmTransactionPacket.class, ClientCustomPayloadPacket.class));

    /**
     * Maps an exact packet class to its wrapper class. A subclass of a packet class finds nothing
     * here, because wrap looks up the object's own runtime class.
     */
    private static final Map<Class<?>, Class<?>> PACKET_WRAPPERS = new HashMap<>();

    static {
        for (Class<?> wrapper : WRAPPERS) {
            // Only wrappers whose direct superclass is generic add an entry, keyed by its first
            // type argument. A later wrapper for the same packet replaces an earlier one.
            if (wrapper.getGenericSuperclass() instanceof ParameterizedType) {
                PACKET_WRAPPERS.put((Class<?>) ((ParameterizedType) wrapper.getGenericSuperclass()).getActualTypeArguments()[0], wrapper);
            }
        }
    }

    private WrapperFactory() {
    }

    public static Object wrap(Object object) {
        if (object instanceof Entity) {
            return new EntityWrapper((Entity) object);
        }
        if (object instanceof ItemStack) {
            return new ItemStackWrapper((ItemStack) object);
        }
        if (object instanceof BlockPos) {
            return new BlockPosWrapper((BlockPos) object);
        }
        // Null has no wrapper and is returned unchanged as null.
        Class<?> wrapper = object == null ? null : PACKET_WRAPPERS.get(object.getClass());
        if (wrapper == null) {
            return object;
        }
        try {
            // The wrapper needs a public constructor that takes exactly the packet's class. A
            // missing constructor, or one that throws, comes out as IllegalStateException.
            return wrapper.getConstructor(object.getClass()).newInstance(object);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
