// Stand-in for the game's start: loads the mod through Host, prints what got registered, then runs the commands read
// from standard input as the operator player ("tick N" advances the server N ticks). --server loads it as a dedicated
// server. The world folder is ./world (-Daoaplus.world=<dir> for another): the end of input saves it, the next start reads it.
package standin;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * Commands and ticks run strictly in input order, and this loop advances the server only on a tick
 * line, never while it waits for input, unlike the real game, whose server keeps ticking on its
 * own.
 */
public final class Launcher {
    private Launcher() {
    }

    public static void main(String[] args) throws Exception {
        if (Arrays.asList(args).contains("--server")) System.setProperty("aoaplus.server", "true");
        if (System.getProperty("aoaplus.world") == null) System.setProperty("aoaplus.world", "world");
        Host host = Host.get();
        MixinAgent.loadTargets();
        host.counts().forEach(System.out::println);
        System.out.println("mixins applied to " + MixinAgent.MIXED.size() + " classes, failed on " + MixinAgent.FAILED);
        System.out.println("> ready: commands, or tick N");
        WorldLog.on = true;
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            line = line.trim();
            if (line.isEmpty()) continue;
            System.out.println("> " + line);
            if (line.matches("tick \\d+")) {
                host.tick(Integer.parseInt(line.substring(5)));
                System.out.println("ticked " + line.substring(5) + "; " + host.player.getName().getString() + " in "
                        + host.player.level().dimension().location() + " at " + host.player.blockPosition().getX() + " " + host.player.blockPosition().getY() + " " + host.player.blockPosition().getZ()
                        + ", health " + host.player.getHealth() + (host.player.isOnFire() ? ", on fire" : "")
                        + (host.player.getActiveEffects().isEmpty() ? "" : ", effects " + host.player.getActiveEffects().stream()
                        .map(WorldLog::effect).toList()));
            } else {
                try {
                    host.run(line).forEach(System.out::println);
                } catch (RuntimeException e) {
                    System.out.println("! An unexpected error occurred trying to execute that command: " + e);
                }
            }
        }
        host.stop();
        System.exit(0);
    }
}
