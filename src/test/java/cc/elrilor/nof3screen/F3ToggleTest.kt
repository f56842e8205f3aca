/*
 * Each test launches the game's main class as a child process whose working directory is a
 * temporary folder made per instance of this class. The test sends command lines on standard
 * input, then compares the printed output and the saved config/f3toggle.json text. The folder
 * outlives each start call, so a later start reads what an earlier one saved.
 */
package cc.elrilor.nof3screen

import java.io.File
import kotlin.io.path.createTempDirectory
import kotlin.test.Test
import kotlin.test.assertEquals

class F3ToggleTest {
    private val dir = createTempDirectory().toFile()
    private val file = File(dir, "config/f3toggle.json")
    private val chat = "[CHAT] F3 Debug: "

    /** Starts the game in a new directory, types [lines], returns what it prints. */
    private fun start(vararg lines: String) = ProcessBuilder(
        System.getProperty("java.home") + "/bin/java", "-cp", System.getProperty("java.class.path"), "net.minecraft.client.main.Main"
    ).directory(dir).start().run {
        // Closing the writer through use ends the child's input, so its line loop finishes and
        // readText can return once the process exits.
        outputStream.writer().use { it.write(lines.joinToString("\n")) }
        inputStream.reader().readText()
    }

    private fun assertSaved(enabled: Boolean) = assertEquals("{\n  \"f3Enabled\": $enabled\n}", file.readText())

    @Test fun startWritesTheDefaultOverAMissingOrUnreadableConfig() {
        start()
        assertSaved(true)
        file.writeText("{oops")
        start()
        assertSaved(true)
    }

    @Test fun toggleKeyFlipsTheFlagSavesItAndTellsTheChat() {
        assertEquals("${chat}Disabled\n${chat}Enabled\n${chat}Disabled\n", start("key 295", "key 295", "key 295"))
        assertSaved(false)
    }

    @Test fun debugScreenRendersOnlyWhileTheFlagIsOn() =
        assertEquals("[DEBUG] F3 debug screen\n${chat}Disabled\n${chat}Enabled\n[DEBUG] F3 debug screen\n", start("key 292", "key 295", "key 295"))

    @Test fun configScreenSavesAndTheSavedValueIsReadBack() {
        val entry = "F3 Toggle Configuration > General > Enable F3 Debug: "
        assertEquals("${entry}true\n${entry}false\n", start("modmenu", "toggle", "save"))
        assertSaved(false)
        assertEquals("${chat}Enabled\n", start("key 295"))
    }
}
