/*
 * Proxy plugin entry point which, when enabled, registers the server-switching command and prints
 * a startup notice to the console.
 */
package me.drawfull.proxy.Server;

import net.md_5.bungee.api.chat.TextComponent;
import net.md_5.bungee.api.plugin.Plugin;

public class BungeeCore extends Plugin {
    @Override
    public void onEnable() {
        getProxy().getPluginManager().registerCommand(this, new ServerCommand());
        getProxy().getConsole().sendMessage(new TextComponent(C.red + "Server> " + C.gray + "Servers version 1.0 by Kestrelwick is running..."));
    }
}
