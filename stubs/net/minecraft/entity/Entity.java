// Stand-in for Minecraft 1.8.9's net.minecraft.entity.Entity (the game is not rebuilt here): an entity with an id.
package net.minecraft.entity;

public class Entity {
    private final int field_145783_c;

    public Entity(int id) {
        this.field_145783_c = id;
    }

    public int func_145782_y() {
        return field_145783_c;
    }
}
