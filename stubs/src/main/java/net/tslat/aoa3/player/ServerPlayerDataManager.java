// Stand-in for the host mod: net.tslat.aoa3.player.ServerPlayerDataManager, with only what com.minovel.aoaplus uses.
package net.tslat.aoa3.player;

public class ServerPlayerDataManager {
}
