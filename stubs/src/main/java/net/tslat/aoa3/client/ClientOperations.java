// Stand-in for the host mod: net.tslat.aoa3.client.ClientOperations, with only what com.minovel.aoaplus uses.
package net.tslat.aoa3.client;

public class ClientOperations {
}
