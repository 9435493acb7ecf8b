package rip.breeze.mixins.client.settings;

import net.minecraft.client.settings.KeyBinding;

import rip.breeze.MHStore;
import rip.breeze.classtransform.annotations.CShadow;
import rip.breeze.classtransform.annotations.CTransformer;
import rip.breeze.classtransform.annotations.injection.COverride;

@CTransformer(KeyBinding.class)
public class MixinKeyBinding {

    @CShadow
    private boolean field_74513_e;

    @COverride("func_151470_d()Z")
    public boolean func_151470_d() {
        try {
            Object event = MHStore.keyBindingHandle.invoke((Object) this, field_74513_e);
            MHStore.post(event);
            return MHStore.isPressed(event);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Rethrows any throwable unchecked, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
