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
        MHStore.sendQueued(MHStore.getPacketQueue());
        MHStore.post(MHStore.tickHandle.invoke());
        MHStore.update(MHStore.getRotations());
    }

    @SneakyThrows
    @CInject(method = "func_71353_a(Lnet/minecraft/client/multiplayer/WorldClient;Ljava/lang/String;)V", target = @CTarget("HEAD"))
    public void loadWorld(WorldClient worldClientIn, String loadingMessage, InjectionCallback callback)
    {
        MHStore.dropQueued(MHStore.getPacketQueue());
        MHStore.post(MHStore.worldLoadHandle.invoke());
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
                MHStore.post(MHStore.charTypedHandle.invoke(Keyboard.getEventCharacter()));
            }

            if(!MHStore.post(MHStore.keyEventHandle.invoke(Keyboard.getEventKey(), Keyboard.isRepeatEvent())))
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
            if(eventButton == -1)
            {
                return hasEvent;
            }
            if(!Mouse.getEventButtonState())
            {
                return hasEvent;
            }

            if(!MHStore.post(MHStore.mouseButtonHandle.invoke((eventButton + 2) * -1)))
            {
                return hasEvent;
            }

        }
        return false;
    }

    @SneakyThrows
    @CInject(method = "func_147116_af()V", target = @CTarget("HEAD"), cancellable = true)
    public void clickMouse(InjectionCallback callback) {
        if(MHStore.post(MHStore.clickHandle.invoke(MHStore.attackClick())))
        {
            callback.cancel();
        }
    }

    @SneakyThrows
    @CInject(method = "func_147121_ag()V", target = @CTarget("HEAD"), cancellable = true)
    public void rightClickMouse(InjectionCallback callback) {
        if(MHStore.post(MHStore.clickHandle.invoke(MHStore.useClick())))
        {
            callback.cancel();
        }
    }

    @SneakyThrows
    @CInject(method = "func_147115_a(Z)V", target = @CTarget("HEAD"), cancellable = true)
    public void sendClickBlockToController(boolean leftClick, InjectionCallback callback) {
        if(leftClick && MHStore.post(MHStore.clickHandle.invoke(MHStore.mineClick())))
        {
            callback.cancel();
        }

        if (!leftClick && MHStore.keepsBreaking(MHStore.getModule(MHStore.getModules(), MHStore.blockHitKey)))
        {
            callback.cancel();
        }
    }

    @SneakyThrows
    @CInject(method = "func_71411_J()V", target = @CTarget(value = "INVOKE", ordinal = 1, target = "Ljava/lang/System;nanoTime()J", shift = CTarget.Shift.BEFORE), cancellable = true)
    public void runGameLoop(InjectionCallback callback)
    {
        MHStore.refresh(MHStore.getFrameClock());
        MHStore.post(MHStore.frameHandle.invoke());
        MHStore.drawEnabledModules();
    }

    @CInject(method = "func_90020_K()I", target = @CTarget("HEAD"), cancellable = true)
    public void getLimitFramerate(InjectionCallback callback)
    {
        if(Minecraft.func_71410_x().field_71462_r == MHStore.getClickGui() || MHStore.isOpen(MHStore.getClickGui()))
        {
            callback.setReturnValue(90);
        }
    }

    @CInject(method = "func_147121_ag()V", target = @CTarget(value = "INVOKE", target = "Lnet/minecraft/entity/player/InventoryPlayer;func_70448_g()Lnet/minecraft/item/ItemStack;"))
    public void rightClickMouseGCI(InjectionCallback callback)
    {
        if(!field_71442_b.func_181040_m())
        {
            MHStore.selectSlot((Minecraft) (Object) this, MHStore.getSlot(MHStore.getModule(MHStore.getModules(), MHStore.autoSlotKey)));
        }
    }
}
