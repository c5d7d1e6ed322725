// Example: plays the Bukkit server for LogicCoreAC on the stand-in in stubs/.
import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.syvovel.logiccoreac.LogicCoreAC;

public class ExampleServer {

    public static void main(String[] args) {
        Bukkit.getOnlinePlayers().add(new Player("Admin", true));
        LogicCoreAC plugin = new LogicCoreAC();
        plugin.onEnable();
        Player steve = new Player("Steve", false);
        plugin.addToWhitelist(steve);
        plugin.onPlayerMove(new PlayerMoveEvent(steve));
        plugin.removeFromWhitelist(steve);
        plugin.onPlayerInteract(new PlayerInteractEvent(steve));
        plugin.onDisable();
    }
}
