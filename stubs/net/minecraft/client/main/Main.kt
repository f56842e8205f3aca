// Stands in for Fabric Loader, Mixin and the Minecraft client: loads the mod, then plays typed lines, one a tick.
package net.minecraft.client.main

import com.google.gson.JsonParser
import com.terraformersmc.modmenu.api.ModMenuApi
import me.shedaniel.clothconfig2.api.ClothConfigScreen
import net.fabricmc.api.*
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper
import net.minecraft.*
import org.spongepowered.asm.mixin.injection.Inject
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo

object Main {
    private val mixins = mutableListOf<Any>()

    /** Calls the handlers injected at the head of [method]; true if one cancels it. */
    fun head(method: String, vararg args: Any) = CallbackInfo(method, true).also { info ->
        for (mixin in mixins) for (handler in mixin.javaClass.declaredMethods)
            // Unlike Mixin, this matches handlers by method name alone, in every loaded mixin
            // class whatever its @Mixin target, and it ignores the @At point.
            if (method in handler.getAnnotation(Inject::class.java)?.method.orEmpty()) handler.apply { isAccessible = true }.invoke(mixin, *args, info)
    }.isCancelled

    private fun json(path: String) = JsonParser.parseReader(javaClass.getResourceAsStream("/$path")!!.reader()).asJsonObject

    private fun create(name: String) = Class.forName(name).getDeclaredConstructor().newInstance()

    @JvmStatic
    fun main(args: Array<String>) {
        val mod = json("fabric.mod.json")
        // Only each config's client list is read here, whereas Mixin would also apply its mixins
        // list.
        for (config in mod["mixins"].asJsonArray.map { json(it.asString) }) config["client"].asJsonArray.forEach { mixins += create(config["package"].asString + "." + it.asString) }
        fun entrypoints(kind: String) = mod["entrypoints"].asJsonObject[kind].asJsonArray.map { create(it.asString) }
        entrypoints("main").forEach { (it as ModInitializer).onInitialize() }
        entrypoints("client").forEach { (it as ClientModInitializer).onInitializeClient() }
        val client = class_310()
        var debug = false
        var screen: ClothConfigScreen? = null
        for (words in generateSequence(::readlnOrNull).map { it.trim().split(" ") }) {
            when (words[0]) {
                "key" -> words[1].toInt().let { code ->
                    if (code == 292) debug = !debug
                    KeyBindingHelper.bindings.filter { it.code == code }.forEach { it.presses++ }
                }
                "modmenu" -> screen = (entrypoints("modmenu")[0] as ModMenuApi).getModConfigScreenFactory().create(class_437(class_2561("Mods"))) as ClothConfigScreen
                "toggle" -> screen?.toggle()
                "save" -> { screen?.save(); screen = null }
            }
            ClientTickEvents.END_CLIENT_TICK.handlers.forEach { it(client) }
            screen?.let(::println)
            if (debug) class_340().method_1846(class_332())
        }
    }
}
