// Stand-in for the host mod: net.tslat.aoa3.client.player.ClientPlayerDataManager, with only what com.minovel.aoaplus uses.
package net.tslat.aoa3.client.player;

public class ClientPlayerDataManager {
}
