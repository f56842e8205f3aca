/*
 * Holds a process-wide flag that starts from the saved config and registers a toggle key binding
 * whose presses are checked at the end of every client tick. Each press flips the flag, writes it
 * back through ModConfig and shows an Enabled or Disabled text, keeping stored and in-memory
 * values in step.
 */
package cc.elrilor.nof3screen.client

import cc.elrilor.nof3screen.client.config.ModConfig
import kotlin.jvm.JvmStatic
import net.fabricmc.api.ClientModInitializer
import net.fabricmc.api.EnvType
import net.fabricmc.api.Environment
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper
import net.minecraft.class_2561
import net.minecraft.class_304
import net.minecraft.class_3675
import org.slf4j.LoggerFactory

@Environment(EnvType.CLIENT)
class Nof3screenClient : ClientModInitializer {
    
    companion object {
        private var _f3Enabled = true
        
        /**
         * JvmStatic exposes the accessors as static methods, so Java code can read the flag
         * without the companion instance.
         */
        @JvmStatic
        var f3Enabled: Boolean
            get() = _f3Enabled
            set(value) {
                _f3Enabled = value
            }
            
        /**
         * Assigned in onInitializeClient before the tick handler that reads it is registered.
         */
        private lateinit var keyBinding: class_304
    }
    
    private val logger = LoggerFactory.getLogger("f3toggle")

    override fun onInitializeClient() {
        logger.info("Initializing F3 Toggle Mod")
        
        // Load config
        val config = ModConfig.get()
        f3Enabled = config.f3Enabled
        
        // Default key is GLFW key code 295 (F6)
        keyBinding = KeyBindingHelper.registerKeyBinding(
            class_304(
                "key.f3toggle.toggle",
                class_3675.class_307.field_1668,
                295,
                "category.f3toggle.general"
            )
        )

        ClientTickEvents.END_CLIENT_TICK.register { client ->
            while (keyBinding.method_1436()) {
                f3Enabled = !f3Enabled                
                // Save the config when toggle changes
                val savedConfig = ModConfig.get()
                savedConfig.f3Enabled = f3Enabled
                ModConfig.save(savedConfig)
                
                client.field_1705.method_1743().method_1812(
                    class_2561.method_43470("F3 Debug: ${if (f3Enabled) "Enabled" else "Disabled"}")
                )
            }
        }
    }
}
