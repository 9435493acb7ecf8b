// An example script: it reads what the server sends, answers with a packet of its own, and answers a key.

// Each received packet, as the network hands it over.
function onPacket(packet) {
    if (packet instanceof S02PacketChat && packet.getChat().indexOf('ping') >= 0) {
        sendPacket(new C0FPacketConfirmTransaction(0, 1, true));
        return 'chat "' + packet.getChat() + '": answered with C0FPacketConfirmTransaction';
    }
    if (packet instanceof S18PacketEntityTeleport) {
        return 'entity teleported to ' + [packet.getX(), packet.getY(), packet.getZ()].join(', ') + ', yaw ' + packet.getYaw();
    }
}

// R (key 19) sends a greeting on the plugin channel "breeze"; the game never sees the key.
function onKey(key, repeat) {
    if (key == 19) {
        sendPacket(new C17PacketCustomPayload('breeze', 'hello', true));
        return true;
    }
}
