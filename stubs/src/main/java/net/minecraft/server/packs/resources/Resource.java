// Stand-in for Minecraft: net.minecraft.server.packs.resources.Resource, with only what com.minovel.aoaplus uses.
package net.minecraft.server.packs.resources;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/** A file of a pack. */
public class Resource {
    private final URL url;

    public Resource(URL url) {
        this.url = url;
    }

    public InputStream open() throws IOException {
        return url.openStream();
    }
}
