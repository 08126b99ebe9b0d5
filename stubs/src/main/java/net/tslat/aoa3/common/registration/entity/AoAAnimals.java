// Stand-in for the host mod: net.tslat.aoa3.common.registration.entity.AoAAnimals, with only what com.minovel.aoaplus uses.
package net.tslat.aoa3.common.registration.entity;

public class AoAAnimals {
}
