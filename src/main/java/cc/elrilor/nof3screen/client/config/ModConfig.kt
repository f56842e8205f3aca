/*
 * Keeps the toggle state as pretty-printed JSON in the loader's config directory, behind a lazily
 * loaded cached instance. get loads the file once. load falls back to a fresh default and writes
 * it out when the file is missing or throws while reading. save writes the file and then makes its
 * argument the cached instance.
 */
package cc.elrilor.nof3screen.client.config

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.io.File
import java.io.FileReader
import java.io.FileWriter
import net.fabricmc.api.EnvType
import net.fabricmc.api.Environment
import net.fabricmc.loader.api.FabricLoader

@Environment(EnvType.CLIENT)
class ModConfig {
    var f3Enabled: Boolean = true

    companion object {
        private val configFile = File(FabricLoader.getInstance().configDir.toFile(), "f3toggle.json")
        private val gson: Gson = GsonBuilder().setPrettyPrinting().create()
        private var instance: ModConfig? = null

        fun get(): ModConfig {
            if (instance == null) {
                instance = load()
            }
            return instance!!
        }

        private fun load(): ModConfig {
            return if (configFile.exists()) {
                try {
                    FileReader(configFile).use { reader ->
                        gson.fromJson(reader, ModConfig::class.java)
                    }
                } catch (e: Exception) {
                    // Any read or parse exception replaces the file's contents with defaults.
                    ModConfig().also { save(it) }
                }
            } else {
                ModConfig().also { save(it) }
            }
        }

        fun save(config: ModConfig) {
            try {
                if (!configFile.parentFile.exists()) {
                    configFile.parentFile.mkdirs()
                }
                FileWriter(configFile).use { writer ->
                    gson.toJson(config, writer)
                }
                // The cache changes only after a successful write. On failure the stack trace is
                // printed and the old cached value stays.
                instance = config
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
