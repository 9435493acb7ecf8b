// Stand-in for Minecraft 1.8.9's net.minecraft.util.ResourceLocation (the game is not rebuilt here): the name of a resource.
package net.minecraft.util;

public class ResourceLocation {
    private final String domain;
    private final String path;

    public ResourceLocation(String domain, String path) {
        this.domain = domain;
        this.path = path;
    }

    @Override
    public String toString() {
        return domain + ":" + path;
    }
}
