// Stand-in for the host mod: net.tslat.aoa3.common.registration.custom.AoASkills, with only what com.minovel.aoaplus uses.
package net.tslat.aoa3.common.registration.custom;

public class AoASkills {
}
