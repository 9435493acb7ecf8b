package rip.breeze;

import net.minecraft.client.gui.GuiScreen;

/** The click GUI: the module list, open or not, its selected row and the mouse button held on it. */
final class ClickGuiScreen extends GuiScreen {

    boolean open;
    int selected;
    int pressed = -1;
}
