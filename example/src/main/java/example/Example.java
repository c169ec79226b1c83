// The host's part: starts the mod as Forge does, plays a short script, then acts as the game.
package example;

import com.feed_the_beast.ftblib.events.universe.UniverseLoadedEvent;
import com.feed_the_beast.ftbquests.quest.ServerQuestFile;
import com.rendario.eventtweaker.EventTweaker;
import com.rendario.eventtweaker.LateMixinLoader;
import com.rendario.eventtweaker.common.api.methods.IMinecraft;
import com.rendario.eventtweaker.common.api.methods.QuestRewardTables;
import com.rendario.eventtweaker.common.api.methods.RewardEntry;
import com.rendario.eventtweaker.common.event.CommonEvent;
import com.rendario.eventtweaker.common.mcevent.mods.ManaChangeEvent;
import com.rendario.eventtweaker.mixins.bot.MixinSubTileGenerating;

import crafttweaker.api.minecraft.CraftTweakerMC;
import crafttweaker.events.IEventManager;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.util.Arrays;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ClientChatEvent;
import net.minecraftforge.event.ServerChatEvent;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import static net.minecraftforge.common.MinecraftForge.EVENT_BUS;

/**
 * Runs the mod outside a game. main starts it through startMod, registers script handlers and a
 * reward table the way a script would, then posts the events the game would post and prints what
 * each produces; onManaChange is the listener main registers before the flower adds mana.
 */
public class Example {

    /** Marks the mods loaded, builds the client proxy and runs the three init handlers. */
    public static void startMod() throws ReflectiveOperationException {
        // Names the mods as loaded before any init handler runs, since CommonProxy.onInit
        // registers QuestRewardTables only when ftbquests is reported loaded.
        Loader.LOADED_MODS.addAll(Arrays.asList("crafttweaker", "ftbquests", "botania"));
        for (Field field : EventTweaker.class.getFields()) {
            SidedProxy proxy = field.getAnnotation(SidedProxy.class);
            if (proxy != null) {
                // The field is static, so the target is null; EventTweaker.proxy gets a
                // ClientProxy built by its no-argument constructor, and it must be set before
                // preInit calls proxy.onPreInit, or that call throws NullPointerException.
                field.set(null, Class.forName(proxy.clientSide()).getConstructor().newInstance());
            }
        }
        EventTweaker mod = new EventTweaker();
        // Events go in pre-init, init, post-init order, and each reaches only the
        // @Mod.EventHandler methods whose first parameter type accepts it, so preInit gets only
        // the FMLPreInitializationEvent.
        for (Object event : new Object[] {new FMLPreInitializationEvent(), new FMLInitializationEvent(), new FMLPostInitializationEvent()}) {
            for (Method handler : EventTweaker.class.getMethods()) {
                if (handler.isAnnotationPresent(Mod.EventHandler.class) && handler.getParameterTypes()[0].isInstance(event)) {
                    handler.invoke(mod, event);
                }
            }
        }
    }

    public static void main(String[] args) throws Exception {
        // These are the values that IMinecraft.getfps and isFullScreen report in the print after
        // the script is set up: 60 and true.
        Minecraft.debugFPS = 60;
        Minecraft.func_71410_x().fullscreen = true;
        startMod();
        System.out.println("Mixin configs: " + new LateMixinLoader().getMixinConfigs());

        // The script
        IEventManager events = new IEventManager() {
        };
        // Prints the edited message next to what was first typed; the host below sends "Hi all!"
        // after typing "hi all".
        CommonEvent.onClientChat(events, chat -> System.out.println(
                "Client chat on the server: '" + chat.getMessage() + "', typed as '" + chat.getOriginalMessage() + "'"));
        // Cancels any server message containing "creeper", so the host loop reports "a creeper is
        // near" as cancelled and "nice base" as broadcast.
        CommonEvent.onServerChat(events, chat -> {
            if (chat.getMessage().contains("creeper")) {
                chat.cancel();
            }
        });
        // create only stores the definition: bread ×8 at weight 3, 50 xp, and a crate
        // "starter_crate". It reaches a quest file only when UniverseLoadedEvent.Post is posted
        // below.
        QuestRewardTables.add("starter_kit").setTitle("Starter kit")
                .addItem(CraftTweakerMC.getIItemStack(new ItemStack("minecraft:bread", 8)), 3)
                .addReward(RewardEntry.xp(50))
                .enableLootCrate("starter_crate").setCrateColor(0x3366FF).setCrateMonsterWeight(5)
                .create();
        System.out.println("Frame rate " + IMinecraft.getfps() + ", full screen " + IMinecraft.isFullScreen());

        // The host
        ClientChatEvent clientChat = new ClientChatEvent("hi all");
        // Changing the message after construction makes getMessage and getOriginalMessage differ
        // for the script.
        clientChat.setMessage("Hi all!");
        EVENT_BUS.post(clientChat);
        for (String text : new String[] {"nice base", "a creeper is near"}) {
            // post returns true when a handler cancelled the event, which is how the script's
            // cancel shows up here.
            boolean cancelled = EVENT_BUS.post(new ServerChatEvent(new EntityPlayerMP("Steve"), text));
            System.out.println("Server chat '" + text + "': " + (cancelled ? "cancelled" : "broadcast"));
        }

        File folder = Files.createTempDirectory("quests").toFile();
        // INSTANCE must point at the new file before the universe-load post, which writes the
        // table into it and saves reward_tables.snbt in the temporary folder, read back on the
        // next line.
        ServerQuestFile.INSTANCE = new ServerQuestFile(folder);
        EVENT_BUS.post(new UniverseLoadedEvent.Post());
        System.out.print("Saved quest file: " + new String(Files.readAllBytes(new File(folder, "reward_tables.snbt").toPath())));

        // Registers this instance so onManaChange receives the event that addMana posts.
        EVENT_BUS.register(new Example());
        World world = new World();
        BlockPos pos = new BlockPos(4, 64, -2);
        // Places a block state at the flower's position so the event has a state to carry.
        world.func_175656_a(pos, new IBlockState() {
        });
        MixinSubTileGenerating flower = new MixinSubTileGenerating();
        flower.world = world;
        flower.pos = pos;
        // Calls the mixin body directly with a non-cancellable CallbackInfo, which posts a
        // ManaChangeEvent with 25 mana at (4, 64, -2), printed by onManaChange.
        flower.addMana(25, new CallbackInfo("addMana", false));
    }

    @SubscribeEvent
    public void onManaChange(ManaChangeEvent event) {
        System.out.println("Mana event: " + event.getMana() + " mana at " + event.getPos());
    }
}
