// A stand-in for the BungeeCord proxy, which no registry serves: it loads the plug-in jars in
// target, prints the console's messages, and runs each line of standard input as a command of
// one player, on the first server named; it may not join a server named -name.
package proxy;

import static org.mockito.Mockito.*;

import java.io.*;
import java.util.*;
import java.util.logging.Logger;
import net.md_5.bungee.api.*;
import net.md_5.bungee.api.chat.BaseComponent;
import net.md_5.bungee.api.config.ServerInfo;
import net.md_5.bungee.api.connection.ProxiedPlayer;
import net.md_5.bungee.api.plugin.PluginManager;

public class StandInProxy {
    public static void main(String[] args) throws IOException {
        ProxyServer proxy = mock(ProxyServer.class, RETURNS_DEEP_STUBS);
        when(proxy.getLogger()).thenReturn(Logger.getLogger("proxy"));
        PluginManager plugins = new PluginManager(proxy);
        when(proxy.getPluginManager()).thenReturn(plugins);
        CommandSender console = printing(mock(CommandSender.class));
        when(proxy.getConsole()).thenReturn(console);
        Map<String, ServerInfo> servers = new HashMap<>();
        for (String arg : args) {
            String name = arg.replaceFirst("^-", "");
            ServerInfo server = mock(ServerInfo.class);
            when(server.getName()).thenReturn(name);
            // Access here hangs only on the leading dash and ignores the sender, whereas a real
            // ServerInfo may check the sender's permission.
            when(server.canAccess(any())).thenReturn(name.equals(arg));
            servers.put(name, server);
        }
        when(proxy.getServerInfo(anyString())).thenAnswer(a -> servers.get(a.getArgument(0)));
        ProxyServer.setInstance(proxy);
        // connect is asynchronous: the player moves after the command.
        ServerInfo[] on = {servers.get(args[0])}, next = on.clone();
        ProxiedPlayer player = printing(mock(ProxiedPlayer.class, RETURNS_DEEP_STUBS));
        when(player.getServer().getInfo()).thenAnswer(a -> on[0]);
        doAnswer(a -> next[0] = Objects.requireNonNull(a.getArgument(0))).when(player).connect(nullable(ServerInfo.class));
        plugins.detectPlugins(new File("target"));
        plugins.loadPlugins();
        plugins.enablePlugins();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; on[0] = next[0]) {
            plugins.dispatchCommand(player, line.replaceFirst("^/", ""));
        }
    }

    static <T extends CommandSender> T printing(T sender) {
        doAnswer(a -> { System.out.println(a.<BaseComponent>getArgument(0).toLegacyText()); return null; })
                .when(sender).sendMessage(any(BaseComponent.class));
        return sender;
    }
}
