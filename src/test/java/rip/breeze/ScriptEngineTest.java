package rip.breeze;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import com.mojang.authlib.GameProfile;

import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.network.PacketBuffer;
import net.minecraft.network.play.client.C0FPacketConfirmTransaction;
import net.minecraft.network.play.client.C17PacketCustomPayload;
import net.minecraft.network.play.server.*;
import net.minecraft.util.BlockPos;
import net.minecraft.util.ChatComponentText;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.WorldSettings;
import net.minecraft.world.WorldType;
import rip.breeze.client.Breeze;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ScriptEngineTest {

    @TempDir
    Path scripts;

    /** Runs {@code body} as the script function {@code test(a, b, c, d, e)} and gives back its result. */
    private List<Object> run(String body, Object... args) throws IOException {
        Files.write(scripts.resolve("test.js"), ("function test(a, b, c, d, e) {\n" + body + "\n}").getBytes(StandardCharsets.UTF_8));
        return new ScriptEngine(scripts).call("test", args);
    }

    @Test
    void scriptsBuildClientPacketsByName() throws IOException {
        assertEquals(Collections.singletonList("START_SNEAKING,0,0.5,-1,true,false,3,1,36,0,2,true,2,-25536,true,true"), run(
                "var e = new C0BPacketEntityAction(a, 'START_SNEAKING'), i = new C0CPacketInput(0.5, -1, true, false);\n"
                        + "var w = new C0EPacketClickWindow(1, 36, 0, 2, b, 7), t = new C0FPacketConfirmTransaction(2, 40000, true);\n"
                        + "return [e.getAction(), e.getAuxData(), i.getStrafe(), i.getForward(), i.isJumping(), i.isSneaking(),\n"
                        + "  new C0DPacketCloseWindow(3).getWindowId(), w.getWindowId(), w.getSlotId(), w.getButton(), w.getMode(),\n"
                        + "  w.getItemStack() instanceof ItemStack, t.getWindowId(), t.getUid(), t.isAccepted(),\n"
                        + "  new C17PacketCustomPayload('MC|Brand', 'abc', false) instanceof Packet].join();",
                new Entity(1), new ItemStack("stone", 1)));
    }

    @Test
    void settersChangePacketsInPlace() throws IOException {
        C0FPacketConfirmTransaction confirm = new C0FPacketConfirmTransaction(1, (short) 2, true);
        S0EPacketSpawnObject spawn = new S0EPacketSpawnObject(5, 60, 1, 2, 3, 0, 0, 0, 0, 0);
        S27PacketExplosion explosion = new S27PacketExplosion(0, 0, 0, 1f, Collections.emptyList(), 0f, 0f, 0f);
        assertEquals(Collections.singletonList("false,1,-0.5,true,true,4,9,8,1,3,STOP_SPRINTING,5,error,STOP_SPRINTING"), run(
                "a.setUid(40000); a.setWindowId(6); a.setAccepted(false);\n"
                        + "b.setX(64); b.setY(70); b.setZ(-8); b.setSpeedX(100); b.setSpeedY(-20); b.setSpeedZ(3);\n"
                        + "c.setMotionX(0.5); c.setMotionY(-1.5); c.setMotionZ(2);\n"
                        + "var i = new C0CPacketInput(0, 0, false, false), w = new C0DPacketCloseWindow(3);\n"
                        + "i.setStrafe(1); i.setForward(-0.5); i.setJumping(true); i.setSneaking(true); w.setWindowId(4);\n"
                        + "var k = new C0EPacketClickWindow(0, 0, 0, 0, e, 1), t = new C0BPacketEntityAction(d, 'START_SNEAKING');\n"
                        + "k.setWindowId(9); k.setSlotId(8); k.setButton(1); k.setMode(3); t.setAction('STOP_SPRINTING'); t.setAuxData(5);\n"
                        + "var r = [a.isAccepted(), i.getStrafe(), i.getForward(), i.isJumping(), i.isSneaking(), w.getWindowId(),\n"
                        + "  k.getWindowId(), k.getSlotId(), k.getButton(), k.getMode(), t.getAction(), t.getAuxData()];\n"
                        + "try { t.setAction('FLY'); } catch (x) { r.push('error'); }\n"
                        + "return r.concat(t.getAction()).join();",
                confirm, spawn, explosion, new Entity(1), new ItemStack("stone", 1)));
        assertEquals(Arrays.asList(32767, 6), Arrays.asList((int) confirm.func_149533_d(), confirm.func_149532_c()));
        assertEquals(Arrays.asList(64, 70, -8, 100, -20, 3), Arrays.asList(spawn.func_148997_d(), spawn.func_148998_e(),
                spawn.func_148994_f(), spawn.func_149010_g(), spawn.func_149004_h(), spawn.func_148999_i()));
        assertEquals(Arrays.asList(0.5f, -1.5f, 2f), Arrays.asList(explosion.func_149149_c(), explosion.func_149144_d(), explosion.func_149147_e()));
    }

    @Test
    void scriptsReadServerPackets() throws IOException {
        Entity zombie = new Entity(12);
        Breeze.minecraft = new Minecraft(new GameProfile(new UUID(0, 1), "Steve"));
        Breeze.minecraft.field_71441_e = new WorldClient();
        Breeze.minecraft.field_71441_e.field_72996_f.add(zombie);
        PacketBuffer payload = new PacketBuffer(Unpooled.buffer().writeBytes(new byte[] {2, 1, 2}));
        Object session = new Object[] {new S00PacketKeepAlive(77),
                new S01PacketJoinGame(4, true, WorldSettings.GameType.CREATIVE, -1, EnumDifficulty.HARD, 20, WorldType.FLAT, false),
                new S02PacketChat(new ChatComponentText("hi").func_150257_a(new ChatComponentText(" there")), (byte) 1), new S03PacketTimeUpdate(1000, 6000),
                new S05PacketSpawnPosition(new BlockPos(1, 64, -3)), new S06PacketUpdateHealth(19.5f, 18, 2.5f),
                new S07PacketRespawn(1, EnumDifficulty.EASY, WorldType.DEFAULT, WorldSettings.GameType.SURVIVAL),
                new S08PacketPlayerPosLook(1.5, 70, -2, 45f, -30f), new S3FPacketCustomPayload("MC|Brand", payload)};
        Object entities = new Object[] {new S04PacketEntityEquipment(12, 1, new ItemStack("helmet", 1)),
                new S0CPacketSpawnPlayer(12, new UUID(0, 5), 64, 2048, -96, (byte) 64, (byte) -32, 276),
                new S0DPacketCollectItem(30, 12), new S0EPacketSpawnObject(13, 60, 32, 64, 96, 400, 0, -400, 0, 64),
                new S0FPacketSpawnMob(14, 54, 320, 2048, 0, 0, 8000, 0, (byte) 64, (byte) 32, (byte) -64),
                new S18PacketEntityTeleport(12, 3200, 2048, -160, (byte) 64, (byte) -64, true),
                new S19PacketEntityHeadLook(12, (byte) 128), new S19PacketEntityStatus(12, (byte) 2),
                new S27PacketExplosion(1, 2, 3, 4f, Arrays.asList(new BlockPos(1, 2, 3)), 0.5f, 0f, 0f),
                new S2APacketParticles(true, 1.5f, 2f, 3f, 0f, 0.5f, 0f, 0.25f, new int[] {7}),
                new S2CPacketSpawnGlobalEntity(15, 32, 64, 96, 1)};
        Object windows = new Object[] {new S09PacketHeldItemChange(4),
                new S2DPacketOpenWindow(2, "minecraft:chest", new ChatComponentText("Chest"), 27, 0),
                new S2EPacketCloseWindow(2), new S2FPacketSetSlot(2, 5, new ItemStack("apple", 3))};
        assertEquals(Collections.singletonList("77|4,true,1,-1,3,20,1,false|hi there,true,1|1000,6000|1:64:-3"
                        + "|19.5,18,2.5|1,1,0,0|1.5,70,-2,45,-30|MC|Brand,2:1:2,2:1:2\n"
                        + "12,1,item|12,00000000-0000-0000-0000-000000000005,2,64,-3,90,-45,276|30,12|13,32,64,96,400,-400,0,64,60"
                        + "|14,54,320,2048,0,8000,90,45,-90|entity,100,64,-5,90,-90,true|entity,-180|entity,2"
                        + "|1,2,3,0.5,0,0,4,1:2:3|true,1.5,2,3,0,0.5,0,0.25,7|15,32,64,96,1\n"
                        + "4|2,minecraft:chest,Chest,27,0,true|true|2,5,item"), run(
                "function show(r) { return r instanceof Array ? r.map(show).join(':') : r instanceof BlockPos ? [r.getX(), r.getY(), r.getZ()].join(':')\n"
                        + "  : r instanceof Entity ? 'entity' : r instanceof ItemStack ? 'item' : r; }\n"
                        + "function read(packets, names) { return packets.map(function (p, i) {\n"
                        + "  return names[i].split(' ').map(function (n) { return n ? show(p[n]()) : p instanceof Packet; }).join(); }).join('|'); }\n"
                        + "return [read(a, ['getId', 'getEntityId isHardcoreMode getGameType getDimension getDifficulty getMaxPlayers getWorldType isReducedDebugInfo',\n"
                        + "  'getChat isChat getType', 'getTotalWorldTime getWorldTime', 'getSpawnPos', 'getHealth getFoodLevel getSaturationLevel',\n"
                        + "  'getDimensionID getDifficulty getGameType getWorldType', 'getX getY getZ getYaw getPitch', 'getChannelName getBufferData getBufferData']),\n"
                        + "read(b, ['getEntityID getEquipmentSlot getItemStack', 'getEntityID getPlayer getX getY getZ getYaw getPitch getCurrentItemID',\n"
                        + "  'getCollectedItemEntityID getEntityID', 'getEntityID getX getY getZ getSpeedX getSpeedZ getPitch getYaw getType',\n"
                        + "  'getEntityID getEntityType getX getY getZ getVelocityY getYaw getPitch getHeadPitch',\n"
                        + "  'getEntity getX getY getZ getYaw getPitch getOnGround', 'getEntity getHeadYaw', 'getEntity getOpCode',\n"
                        + "  'getX getY getZ getMotionX getMotionY getMotionZ getStrength getAffectedBlockPositions',\n"
                        + "  'isLongDistance getXCoordinate getYCoordinate getZCoordinate getXOffset getYOffset getZOffset getParticleSpeed getParticleArgs',\n"
                        + "  'getEntityId getX getY getZ getType']),\n"
                        + "read(c, ['getHeldItemHotbarIndex', 'getWindowId getGuiId getWindowTitle getSlotCount getEntityId hasSlots', '',\n"
                        + "  'getWindowId getSlot getItemStack'])].join('\\n');",
                session, entities, windows));
    }

    @Test
    void sendPacketQueuesWhatScriptsBuild() throws IOException {
        MHStore.getPacketQueue().clear();
        assertEquals(Collections.singletonList("TypeError"), run(
                "sendPacket(new C17PacketCustomPayload('MC|Brand', 'abc', true));\n"
                        + "try { new S02PacketChat(); } catch (x) { return x.name; }"));
        C17PacketCustomPayload sent = (C17PacketCustomPayload) MHStore.getPacketQueue().poll();
        assertEquals("MC|Brand", sent.func_149559_c());
        assertEquals("abc", new String(sent.func_180760_b().func_179251_a(), StandardCharsets.UTF_8));
        assertEquals(Collections.emptyList(), run("new S02PacketChat(); return 1;"));
    }
}
