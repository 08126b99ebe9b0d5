// Stand-in for Iris: net.irisshaders.iris.api.v0.IrisApi, with only what com.minovel.aoaplus asks of it (by reflection).
package net.irisshaders.iris.api.v0;

// A shader pack is in use when the system property aoaplus.shaderpack is true (-Daoaplus.shaderpack=true).
public class IrisApi {
    private static final IrisApi INSTANCE = new IrisApi();

    public static IrisApi getInstance() {
        return INSTANCE;
    }

    public boolean isShaderPackInUse() {
        return Boolean.getBoolean("aoaplus.shaderpack");
    }
}
