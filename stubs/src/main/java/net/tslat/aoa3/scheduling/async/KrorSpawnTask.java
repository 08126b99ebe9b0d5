// Stand-in for the host mod: net.tslat.aoa3.scheduling.async.KrorSpawnTask, with only what com.minovel.aoaplus uses.
package net.tslat.aoa3.scheduling.async;

public class KrorSpawnTask {
}
