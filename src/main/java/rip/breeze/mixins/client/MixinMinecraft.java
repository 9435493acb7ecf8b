package rip.breeze.mixins.client;

import lombok.SneakyThrows;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.PlayerControllerMP;
import net.minecraft.client.multiplayer.WorldClient;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;

import rip.breeze.MHStore;
import rip.breeze.classtransform.InjectionCallback;
import rip.breeze.classtransform.annotations.CShadow;
import rip.breeze.classtransform.annotations.CTarget;
import rip.breeze.classtransform.annotations.CTransformer;
import rip.breeze.classtransform.annotations.injection.CInject;
import rip.breeze.classtransform.annotations.injection.CRedirect;

@CTransformer(Minecraft.class)
public class MixinMinecraft
{
    @CShadow
    public PlayerControllerMP field_71442_b;

    @SneakyThrows
    @CInject(method = "func_71407_l()V", target = @CTarget(value = "INVOKE", target = "Lnet/minecraft/client/multiplayer/WorldClient;func_72939_s()V",
    shift =  CTarget.Shift.BEFORE))
    public void runTickPreUpdateEntities(InjectionCallback callback)
    {
        MHStore.sendPacket(MHStore.acquireBuffer());
        MHStore.isNoClip(MHStore.pollHandle.invoke());
        MHStore.update(MHStore.acquireContext());
    }

    @SneakyThrows
    @CInject(method = "func_71353_a(Lnet/minecraft/client/multiplayer/WorldClient;Ljava/lang/String;)V", target = @CTarget("HEAD"))
    public void loadWorld(WorldClient worldClientIn, String loadingMessage, InjectionCallback callback)
    {
        MHStore.interact(MHStore.acquireBuffer());
        MHStore.isNoClip(MHStore.getAlphaHandle.invoke());
    }

    @SneakyThrows
    @CRedirect(method = {"func_71407_l()V", "runInputTick()V"}, target = @CTarget(value = "INVOKE", optional = true, target = "Lorg/lwjgl/input/Keyboard;next()Z"))
    public boolean overrideInput()
    {
        boolean hasEvent = false;

        while(Keyboard.next())
        {
            hasEvent = true;

            if(!Keyboard.getEventKeyState())
            {
                return hasEvent;
            }

            if(Keyboard.getEventCharacter() != 0)
            {
                MHStore.isNoClip(MHStore.charTypedHandle.invoke((char) Keyboard.getEventCharacter()));
            }

            if(!MHStore.isNoClip(MHStore.keyEventHandle.invoke(Keyboard.getEventKey(), Keyboard.isRepeatEvent())))
            {
                return hasEvent;
            }
        }

        return false;
    }

    @SneakyThrows
    @CRedirect(method = {"func_71407_l()V", "runInputTick()V"}, target = @CTarget(value = "INVOKE", optional = true, target = "Lorg/lwjgl/input/Mouse;next()Z", shift = CTarget.Shift.BEFORE))
    public boolean mouseEvent()
    {
        boolean hasEvent = false;

        while(Mouse.next())
        {
            hasEvent = true;

            int eventButton = Mouse.getEventButton();
            if(eventButton == (byte) -1)
            {
                return hasEvent;
            }
            if(!Mouse.getEventButtonState())
            {
                return hasEvent;
            }

            if(!MHStore.isNoClip(MHStore.mouseButtonHandle.invoke((eventButton + 2) * -1)))
            {
                return hasEvent;
            }

        }
        return false;
    }

    @SneakyThrows
    @CInject(method = "func_147116_af()V", target = @CTarget("HEAD"), cancellable = true)
    public void clickMouse(InjectionCallback callback) {
        if(MHStore.isNoClip(MHStore.getCountHandle.invoke(MHStore.acquireBox())))
        {
            callback.cancel();
        }
    }

    @SneakyThrows
    @CInject(method = "func_147121_ag()V", target = @CTarget("HEAD"), cancellable = true)
    public void rightClickMouse(InjectionCallback callback) {
        if(MHStore.isNoClip(MHStore.getCountHandle.invoke(MHStore.acquireRenderer())))
        {
            callback.cancel();
        }
    }

    @SneakyThrows
    @CInject(method = "func_147115_a(Z)V", target = @CTarget("HEAD"), cancellable = true)
    public void sendClickBlockToController(boolean leftClick, InjectionCallback callback) {
        if(leftClick && MHStore.isNoClip(MHStore.getCountHandle.invoke(MHStore.createPacket())))
        {
            callback.cancel();
        }

        if (!leftClick && MHStore.isSwinging(MHStore.setTarget(MHStore.peekSlot(), MHStore.blockHitKey)))
        {
            callback.cancel();
        }
    }

    @SneakyThrows
    @CInject(method = "func_71411_J()V", target = @CTarget(value = "INVOKE", ordinal = 1, target = "Ljava/lang/System;nanoTime()J", shift = CTarget.Shift.BEFORE), cancellable = true)
    public void runGameLoop(InjectionCallback callback)
    {
        MHStore.refresh(MHStore.acquireFont());
        MHStore.isNoClip(MHStore.tickHandle.invoke());
        MHStore.swing();
    }

    @CInject(method = "func_90020_K()I", target = @CTarget("HEAD"), cancellable = true)
    public void getLimitFramerate(InjectionCallback callback)
    {
        if(Minecraft.func_71410_x().field_71462_r == MHStore.acquireTimer() || MHStore.isValid(MHStore.acquireTimer()))
        {
            callback.setReturnValue(90);
        }
    }

    @CInject(method = "func_147121_ag()V", target = @CTarget(value = "INVOKE", target = "Lnet/minecraft/entity/player/InventoryPlayer;func_70448_g()Lnet/minecraft/item/ItemStack;"))
    public void rightClickMouseGCI(InjectionCallback callback)
    {
        if(!field_71442_b.func_181040_m())
        {
            MHStore.applyRightClick(((Minecraft)((Object)this)), MHStore.getSlot(MHStore.setTarget(MHStore.peekSlot(), MHStore.rightClickKey)));
        }
    }
}
