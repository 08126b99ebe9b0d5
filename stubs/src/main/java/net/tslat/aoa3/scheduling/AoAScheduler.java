// Stand-in for the host mod: net.tslat.aoa3.scheduling.AoAScheduler, with only what com.minovel.aoaplus uses.
package net.tslat.aoa3.scheduling;

public class AoAScheduler {
}
