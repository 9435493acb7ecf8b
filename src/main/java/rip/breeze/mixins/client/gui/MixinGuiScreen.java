package rip.breeze.mixins.client.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;

import rip.breeze.MHStore;
import rip.breeze.classtransform.InjectionCallback;
import rip.breeze.classtransform.annotations.CShadow;
import rip.breeze.classtransform.annotations.CTarget;
import rip.breeze.classtransform.annotations.CTransformer;
import rip.breeze.classtransform.annotations.injection.CInject;

import ru.paul.breeze.BreezeBoot;

@CTransformer(GuiScreen.class)
public class MixinGuiScreen
{
    @CShadow
    public Minecraft field_146297_k;

    @CShadow
    private int field_146298_h;

    @CInject(method = "func_73863_a(IIF)V", target = @CTarget("RETURN"))
    public void drawScreen(int mouseX, int mouseY, float partialTicks)
    {
        if(!BreezeBoot.isStarted())
        {
            return;
        }

        if(MHStore.isOpen(MHStore.getClickGui()))
        {
            MHStore.drawClickGui(MHStore.getClickGui(), 0, 0, 0.0F);
        }
    }

    @CInject(method = "func_73869_a(CI)V", target = @CTarget("HEAD"), cancellable = true)
    public void keyTyped(InjectionCallback callback)
    {
        if(!BreezeBoot.isStarted())
        {
            return;
        }

        if(MHStore.isOpen(MHStore.getClickGui()) || field_146297_k.field_71441_e == null)
        {
            if(!MHStore.isOpen(MHStore.getClickGui()))
            {
                if(Keyboard.getEventKeyState() && Keyboard.getEventKey() == MHStore.getKeyCode(MHStore.getKeyBind(MHStore.getClickGuiModule())))
                {
                    MHStore.setOpen(MHStore.getClickGui(), true);
                    callback.cancel();
                }
            }
            else
            {
                callback.cancel();
                MHStore.keyTyped(MHStore.getClickGui());
            }
        }
    }

    @CInject(method = "func_146274_d()V", target = @CTarget("HEAD"), cancellable = true)
    public void handleMouseInput(InjectionCallback callback)
    {
        if(!BreezeBoot.isStarted())
        {
            return;
        }

        if(!MHStore.isOpen(MHStore.getClickGui()))
        {
            return;
        }

        callback.cancel();
        int eventButton = Mouse.getEventButton();
        boolean buttonState = Mouse.getEventButtonState();

        if(buttonState)
        {
            if(this.field_146297_k.field_71474_y.field_85185_A && this.field_146298_h++ > 0)
            {
                return;
            }
            MHStore.mousePressed(MHStore.getClickGui(), 0, 0, eventButton);
        }
        else if(eventButton != -1)
        {
            if(this.field_146297_k.field_71474_y.field_85185_A && --this.field_146298_h > 0)
            {
               return;
            }

            MHStore.mouseReleased(MHStore.getClickGui(), 0, 0, eventButton);
        }

    }

    @CInject(method = "func_146276_q_()V", target = @CTarget("HEAD"), cancellable = true)
    public void drawDefaultBackground(InjectionCallback callback)
    {
        if(!BreezeBoot.isStarted())
        {
            return;
        }

        BreezeBoot.renderHudBg();

        Object module = MHStore.getModule(MHStore.getModules(), MHStore.backgroundKey);

        if(field_146297_k.field_71441_e != null && MHStore.isOn(module) && MHStore.hidesBackground(module))
        {
            callback.cancel();
        }
    }
}
