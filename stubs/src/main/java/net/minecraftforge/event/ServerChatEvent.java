// Stand-in for Forge's ServerChatEvent: a player's chat line on the server; cancelling it stops the message.
package net.minecraftforge.event;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.common.eventhandler.Cancelable;
import net.minecraftforge.fml.common.eventhandler.Event;

@Cancelable
public class ServerChatEvent extends Event {
    private final EntityPlayerMP player;
    private final String message;

    public ServerChatEvent(EntityPlayerMP player, String message) {
        this.player = player;
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public String getUsername() {
        return player.func_70005_c_();
    }

    public EntityPlayerMP getPlayer() {
        return player;
    }
}
