package rip.breeze;

/** The partial tick of the frame being drawn. */
final class FrameClock {

    float partialTicks;
}
