/*
 * Handles the server command for players. With an argument, it looks up the named server and asks
 * the proxy to move the player there. Without one, it reports the player's current server. Senders
 * that are not players get no reply.
 */
package me.drawfull.proxy.Server;

import net.md_5.bungee.api.CommandSender;
import net.md_5.bungee.api.ProxyServer;
import net.md_5.bungee.api.chat.TextComponent;
import net.md_5.bungee.api.config.ServerInfo;
import net.md_5.bungee.api.connection.ProxiedPlayer;
import net.md_5.bungee.api.plugin.Command;

public class ServerCommand extends Command {
    public ServerCommand() {
        super("server");
    }

    @Override
    public void execute(CommandSender sender, String[] args) {
        if (sender instanceof ProxiedPlayer) {
            ProxiedPlayer player = (ProxiedPlayer) sender;
            // Only args[0] is read, and any further arguments are ignored.
            if (args.length >= 1) {
                try {
                    ServerInfo server = ProxyServer.getInstance().getServerInfo(args[0]);

                    // An unknown or restricted server throws here and is caught below
                    player.connect(server.canAccess(player) ? server : null);

                    // This is sent straight after the connect request, so the "from" name is read
                    // from the player's connection at that moment.
                    player.sendMessage(new TextComponent(C.red + "Proxy>" + C.gray + " Sending you from " + C.aqua + player.getServer().getInfo().getName() + C.gray + " to " + C.aqua + args[0] + C.gray + "."));
                } catch (Exception e) {
                    // Any exception from the lookup, the access check, the connect call or the
                    // message above lands here and reports the server as unknown.
                    player.sendMessage(new TextComponent(C.red + "Proxy>" + C.gray + " Server " + C.aqua + args[0] + C.gray + " is not on the database!"));
                }
            } else {
                player.sendMessage(new TextComponent(C.red + "Proxy>" + C.gray + " You are currently on the server: " + C.aqua + player.getServer().getInfo().getName() + C.gray + "."));
            }
        }
    }
}
