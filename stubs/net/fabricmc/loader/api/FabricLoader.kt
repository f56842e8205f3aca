// Stands in for Fabric Loader's FabricLoader: the config folder is config/ under the working (game) directory.
package net.fabricmc.loader.api

import java.nio.file.Path

object FabricLoader {
    val configDir: Path = Path.of("config")
    @JvmStatic fun getInstance() = this
}
