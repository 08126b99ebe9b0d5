// Stand-in for the host mod: net.tslat.aoa3.scheduling.async.CreepSpawnTask, with only what com.minovel.aoaplus uses.
package net.tslat.aoa3.scheduling.async;

public class CreepSpawnTask {
}
