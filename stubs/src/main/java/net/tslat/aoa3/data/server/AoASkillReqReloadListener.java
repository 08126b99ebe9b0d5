// Stand-in for the host mod: net.tslat.aoa3.data.server.AoASkillReqReloadListener, with only what com.minovel.aoaplus uses.
package net.tslat.aoa3.data.server;

public class AoASkillReqReloadListener {
}
