// An example script: it reads what the server sends, answers with a packet of its own, changes and drops what the
// game would handle, and answers a key.

// Each received packet, before the game handles it: a true result drops it.
function onPacket(packet) {
    // A chat line that pings is answered.
    if (packet instanceof S02PacketChat && packet.getChat().indexOf('ping') >= 0) {
        sendPacket(new C0FPacketConfirmTransaction(0, 1, true));
    }
    // No knockback: the explosion's push on the own player is taken out.
    if (packet instanceof S27PacketExplosion) {
        packet.setMotionX(0);
        packet.setMotionY(0);
        packet.setMotionZ(0);
    }
    // Entities stay where they were seen: their teleports are dropped.
    return packet instanceof S18PacketEntityTeleport;
}

// R (key 19) sends a greeting on the plugin channel "breeze"; the game never sees the key.
function onKey(key, repeat) {
    if (key == 19) {
        sendPacket(new C17PacketCustomPayload('breeze', 'hello', true));
        return true;
    }
}
