// Stand-in for the host mod: net.tslat.aoa3.common.registration.AoARegistries, with only what com.minovel.aoaplus uses.
package net.tslat.aoa3.common.registration;

public class AoARegistries {
}
