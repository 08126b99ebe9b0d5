// Stand-in for the host mod: net.tslat.aoa3.common.registration.entity.AoANpcs, with only what com.minovel.aoaplus uses.
package net.tslat.aoa3.common.registration.entity;

public class AoANpcs {
}
