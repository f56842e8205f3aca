// Stands in for Fabric API's KeyBindingHelper: keeps the mod's key bindings for the game's key input.
package net.fabricmc.fabric.api.client.keybinding.v1

import net.minecraft.class_304

object KeyBindingHelper {
    val bindings = mutableListOf<class_304>()
    @JvmStatic fun registerKeyBinding(binding: class_304) = binding.also { bindings += it }
}
