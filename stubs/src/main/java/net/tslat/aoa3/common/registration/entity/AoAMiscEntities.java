// Stand-in for the host mod: net.tslat.aoa3.common.registration.entity.AoAMiscEntities, with only what com.minovel.aoaplus uses.
package net.tslat.aoa3.common.registration.entity;

public class AoAMiscEntities {
}
