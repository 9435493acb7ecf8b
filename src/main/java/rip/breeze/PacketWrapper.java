package rip.breeze;

/**
 * The script type Packet: every packet wrapper extends it and holds the game packet it shows.
 */
@ScriptObject(name = "Packet", group = "net/minecraft/network", description = "A game packet")
public class PacketWrapper<T> {

    protected final T packet;

    public PacketWrapper(T packet) {
        this.packet = packet;
    }

    public T getPacket() {
        return packet;
    }
}
