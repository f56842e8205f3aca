// Stands in for the Minecraft client classes that the mod calls, under their intermediary names.
package net.minecraft

import net.minecraft.client.main.Main

data class class_2561(val string: String) {
    override fun toString() = string
    companion object { @JvmStatic fun method_43470(string: String) = class_2561(string) }
}

class class_3675 { enum class class_307 { field_1668 } }

class class_304(val key: String, val type: class_3675.class_307, val code: Int, val category: String) {
    var presses = 0
    fun method_1436() = (presses > 0).also { if (it) presses-- }
}

open class class_437(val title: class_2561)

class class_310 { val field_1705 = class_329() }

class class_329 { fun method_1743() = class_338() }

class class_338 { fun method_1812(message: class_2561) = println("[CHAT] $message") }

class class_332

class class_340 {
    /**
     * Head handlers run through Main.head here rather than woven-in Mixin code, and rendering is
     * one printed line.
     */
    fun method_1846(context: class_332) { if (!Main.head("method_1846", context)) println("[DEBUG] F3 debug screen") }
}
