/*
 * Holds a game entity for scripts as the Entity type; it marks no methods for scripts, and
 * getHandle returns the entity.
 */
package rip.breeze;

import net.minecraft.entity.Entity;

@ScriptObject(name = "Entity", group = "net/minecraft/entity", description = "An entity of the world")
public class EntityWrapper {

    private final Entity handle;

    public EntityWrapper(Entity handle) {
        this.handle = handle;
    }

    public Entity getHandle() {
        return handle;
    }
}
