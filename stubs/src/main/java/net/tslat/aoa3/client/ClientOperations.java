// Stand-in for the host mod: net.tslat.aoa3.client.ClientOperations, with only what com.minovel.aoaplus uses.
package net.tslat.aoa3.client;

// Client-side effects asked for by the game.
public final class ClientOperations {
    // Recoil still to be applied to the camera, in degrees (vertical, lateral).
    private static float pendingVerticalRecoil = 0;
    private static float pendingLateralRecoil = 0;

    private ClientOperations() {
    }

    public static void addRecoil(float verticalDegrees, float lateralDegrees) {
        pendingVerticalRecoil += verticalDegrees;
        pendingLateralRecoil += lateralDegrees;
    }

    public static float getPendingVerticalRecoil() {
        return pendingVerticalRecoil;
    }

    public static float getPendingLateralRecoil() {
        return pendingLateralRecoil;
    }
}
