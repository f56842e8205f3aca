// Stands in for Fabric API's ClientTickEvents: the game fires END_CLIENT_TICK once a tick.
package net.fabricmc.fabric.api.client.event.lifecycle.v1

import net.minecraft.class_310

object ClientTickEvents {
    object END_CLIENT_TICK {
        val handlers = mutableListOf<(class_310) -> Unit>()
        fun register(handler: (class_310) -> Unit) = handlers.add(handler)
    }
}
