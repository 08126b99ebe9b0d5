// Stand-in for Minecraft: net.minecraft.server.packs.resources.ResourceManager, with only what com.minovel.aoaplus uses.
package net.minecraft.server.packs.resources;

import java.net.URL;
import java.util.Optional;

import net.minecraft.resources.ResourceLocation;

/** The files of the packs on the class path, under a root folder ("data" for the server, "assets" for the client). */
public class ResourceManager {
    private final String root;
    private final ClassLoader loader;

    public ResourceManager(String root, ClassLoader loader) {
        this.root = root;
        this.loader = loader;
    }

    /** The file root/namespace/path, if there is one. */
    public Optional<Resource> getResource(ResourceLocation id) {
        URL url = loader.getResource(root + "/" + id.getNamespace() + "/" + id.getPath());
        return Optional.ofNullable(url).map(Resource::new);
    }
}
