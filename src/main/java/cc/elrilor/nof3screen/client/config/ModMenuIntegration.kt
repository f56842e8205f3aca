/*
 * Gives Mod Menu a Cloth Config screen with one boolean entry for the F3 toggle. The entry starts
 * from the cached config's value. On save, its save consumer copies the new value into both the
 * config object and the runtime flag in Nof3screenClient. The saving runnable then writes that
 * same config object to disk.
 */
package cc.elrilor.nof3screen.client.config

import cc.elrilor.nof3screen.client.Nof3screenClient
import com.terraformersmc.modmenu.api.ConfigScreenFactory
import com.terraformersmc.modmenu.api.ModMenuApi
import me.shedaniel.clothconfig2.api.ConfigBuilder
import net.fabricmc.api.EnvType
import net.fabricmc.api.Environment
import net.minecraft.class_2561
import net.minecraft.class_437

@Environment(EnvType.CLIENT)
class ModMenuIntegration : ModMenuApi {
    override fun getModConfigScreenFactory(): ConfigScreenFactory<*> {
        // The factory runs each time the screen is opened, so each screen reads the current cached
        // config.
        return ConfigScreenFactory { parent -> createConfigScreen(parent) }
    }

    private fun createConfigScreen(parent: class_437): class_437 {
        // This is the same cached object the key handler saves, so edits here and key toggles
        // share one state.
        val config = ModConfig.get()

        // Build the config screen using Cloth Config 2
        val builder = ConfigBuilder.create()
            .setParentScreen(parent)
            .setTitle(class_2561.method_43470("F3 Toggle Configuration"))

        val general = builder.getOrCreateCategory(class_2561.method_43470("General"))

        val f3Toggle = builder.entryBuilder()
            .startBooleanToggle(class_2561.method_43470("Enable F3 Debug"), config.f3Enabled)
            .setDefaultValue(true)
            .setTooltip(class_2561.method_43470("Toggle F3 debug overlay"))
            .setSaveConsumer { newValue: Boolean ->
                config.f3Enabled = newValue
                // Also update the runtime value in the main client class
                Nof3screenClient.f3Enabled = newValue
            }
            .build()

        general.addEntry(f3Toggle)

        // Save the config when the screen is saved
        builder.setSavingRunnable {
            // Writes the captured object, which the save consumer has just updated.
            ModConfig.save(config)
        }

        return builder.build()
    }
}
