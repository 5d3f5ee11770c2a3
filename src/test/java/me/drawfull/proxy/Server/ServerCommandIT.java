/*
 * Runs StandInProxy with servers hub, lobby and an inaccessible vip, feeds five /server lines
 * through standard input as one player's commands, then checks the colour-stripped console output.
 */
package me.drawfull.proxy.Server;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.*;
import net.md_5.bungee.api.*;
import org.junit.jupiter.api.Test;
import proxy.StandInProxy;

class ServerCommandIT {
    @Test
    void typedCommands() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true));
        System.setIn(new ByteArrayInputStream("/server nowhere\n/server vip\n/server\n/server lobby\n/server\n".getBytes()));
        // hub comes first, so the player starts there; the leading dash makes vip refuse access.
        StandInProxy.main(new String[] {"hub", "lobby", "-vip"});
        ProxyServer proxy = ProxyServer.getInstance();
        // A console gets no reply.
        proxy.getPluginManager().dispatchCommand(proxy.getConsole(), "server lobby");
        // The last bare /server reports lobby because the move from the fourth line takes effect
        // only after that command finishes.
        assertEquals("Server> Servers version 1.0 by Kestrelwick is running...\n"
                + "Proxy> Server nowhere is not on the database!\n"
                + "Proxy> Server vip is not on the database!\n"
                + "Proxy> You are currently on the server: hub.\n"
                + "Proxy> Sending you from hub to lobby.\n"
                + "Proxy> You are currently on the server: lobby.\n", ChatColor.stripColor(out.toString()));
    }
}
