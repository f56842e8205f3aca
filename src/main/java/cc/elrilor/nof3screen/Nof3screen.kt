/*
 * Common entry point for the mod; its initializer does nothing on load.
 */
package cc.elrilor.nof3screen

import net.fabricmc.api.ModInitializer

class Nof3screen : ModInitializer {

    override fun onInitialize() {
    }
}
