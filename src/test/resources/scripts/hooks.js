// The hooks' tests: records what reaches the scripts and cancels what the test asks to.
var test = Packages.rip.breeze.GameHooksIT;

function cancels(what) {
    test.record(what);
    return String(test.cancel).split(',').indexOf(what) >= 0;
}

function onKey(key, repeat) { return cancels('key ' + key); }
function onClick(type) { return cancels('click ' + type); }
function onKeyBinding(binding, pressed) { return String(test.cancel).indexOf('binding') >= 0; }
function onStep(pos) { test.record('step ' + [pos.getX(), pos.getY(), pos.getZ()].join()); }
function onTick() { test.record('tick'); }
function onWorldLoad() { test.record('world'); }
function onFrame() { test.record('frame'); }
function onPacket(packet) {
    if (packet instanceof S27PacketExplosion) {
        packet.setMotionY(0);
        return cancels('explosion ' + packet.getMotionX());
    }
}
