// Stand-in for Minecraft 1.8.9's net.minecraft.world.World (the game is not rebuilt here): the entities of a world.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;

public class World {
    public final List<Entity> field_72996_f = new ArrayList<>();

    /** The entity with this id, or null. */
    public Entity func_73045_a(int id) {
        for (Entity entity : field_72996_f) {
            if (entity.func_145782_y() == id) {
                return entity;
            }
        }
        return null;
    }
}
