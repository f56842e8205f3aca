// Stands in for Cloth Config's ConfigBuilder chain and the screen that it builds.
package me.shedaniel.clothconfig2.api

import net.minecraft.class_2561
import net.minecraft.class_437

class ConfigBuilder {
    private var title = class_2561("")
    private var savingRunnable = Runnable {}
    private val categories = mutableListOf<ConfigCategory>()
    /**
     * The parent is dropped here, unlike Cloth Config, whose screen goes back to it on closing.
     */
    fun setParentScreen(parent: class_437) = this
    fun setTitle(title: class_2561) = apply { this.title = title }
    fun getOrCreateCategory(name: class_2561) = categories.find { it.name == name } ?: ConfigCategory(name).also { categories += it }
    /**
     * Returns the builder itself, where Cloth Config gives a separate ConfigEntryBuilder.
     */
    fun entryBuilder() = this
    fun startBooleanToggle(name: class_2561, value: Boolean) = BooleanToggle(name, value)
    fun setSavingRunnable(runnable: Runnable) = apply { savingRunnable = runnable }
    fun build() = ClothConfigScreen(title, categories, savingRunnable)
    companion object { @JvmStatic fun create() = ConfigBuilder() }
}

class ConfigCategory(val name: class_2561) {
    val entries = mutableListOf<BooleanToggle>()
    fun addEntry(entry: BooleanToggle) = apply { entries += entry }
}

class BooleanToggle(val name: class_2561, var value: Boolean) {
    var defaultValue = value; var tooltip = name; var saveConsumer: (Boolean) -> Unit = {}
    fun setDefaultValue(value: Boolean) = apply { defaultValue = value }
    fun setTooltip(tooltip: class_2561) = apply { this.tooltip = tooltip }
    fun setSaveConsumer(consumer: (Boolean) -> Unit) = apply { saveConsumer = consumer }
    fun build() = this
}

class ClothConfigScreen(title: class_2561, private val categories: List<ConfigCategory>, private val savingRunnable: Runnable) : class_437(title) {
    fun toggle() = categories[0].entries[0].run { value = !value }
    fun save() = categories.forEach { it.entries.forEach { entry -> entry.saveConsumer(entry.value) } }.also { savingRunnable.run() }
    override fun toString() = categories.flatMap { category -> category.entries.map { "$title > ${category.name} > ${it.name}: ${it.value}" } }.joinToString("\n")
}
