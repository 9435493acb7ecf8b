package rip.breeze;

import net.minecraft.util.ResourceLocation;

/** The client's cape, a blank placeholder texture that the mod ships (assets/breeze/cape.png). */
final class CapeStore {

    final ResourceLocation cape = new ResourceLocation("breeze", "cape.png");
}
