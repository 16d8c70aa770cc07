package com.galtedex.clothing

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import server.StubServer
import java.io.File

/**
 * The start (README): the host's part only. Brings up the server stand-in on loopback, points the app at it
 * through clothing.server, lets Android's part run as it would (the manifest's application, then the
 * LAUNCHER activity, then each activity that one starts), and for each screen that shows prints the
 * activity's name and visible texts and saves a PNG under target/start/.
 * Run: mvn -B -ntp test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        // Port 0 is passed on when clothing.port is unset, and the app is then pointed at the
        // server's own baseUrl, so whatever port it ends up on is the one used.
        val server = StubServer.start(Integer.getInteger("clothing.port", 0))
        System.setProperty("clothing.server", server.baseUrl)
        val app = RuntimeEnvironment.getApplication()
        val out = File("target/start").apply { mkdirs() }
        // The manifest's LAUNCHER activity; null when there is none, and then no screen is shown.
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var n = 0
        // Stops after 10 screens, so activities that keep starting one another still end the run.
        while (intent != null && n < 10) {
            @Suppress("UNCHECKED_CAST")
            val cls = Class.forName(intent.component!!.className) as Class<Activity>
            // setup() takes the activity through create, start, resume and visible before it is
            // inspected.
            val activity = Robolectric.buildActivity(cls, intent).setup().get()
            settle()
            n++
            val dialogs = ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView }
            show(activity.window.decorView, dialogs, "$n-${cls.simpleName}", out)
            // Takes one started intent off the queue; null ends the walk.
            intent = shadowOf(app).nextStartedActivity
        }
        server.stop()
    }

    private fun settle() {
        // About one second of real time in 50 steps: each sleep lets background work finish, and
        // each idle() runs what it posted to the main thread.
        repeat(50) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() }
    }

    /** Prints the screen's texts (then its dialogs') and saves it with its dialogs drawn over it, dimmed. */
    private fun show(root: View, dialogs: List<View>, name: String, dir: File) {
        println("== $name")
        texts(root).forEach { println("   $it") }
        dialogs.forEach { d -> println("   -- dialog"); texts(d).forEach { println("   $it") } }
        // A view that was never laid out has no size, and Bitmap.createBitmap throws on a zero
        // width or height.
        if (root.width > 0 && root.height > 0) {
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            root.draw(canvas)
            dialogs.forEach { d ->
                canvas.drawColor(0x99000000.toInt())
                canvas.save()
                // Centres the dialog, e.g. a 900 px wide dialog on a 1080 px screen is moved right
                // by 90 px.
                canvas.translate((root.width - d.width) / 2f, (root.height - d.height) / 2f)
                d.draw(canvas)
                canvas.restore()
            }
            val file = File(dir, "$name.png")
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("   -> ${file.path}")
        }
    }

    private fun texts(v: View): List<String> = when {
        // isShown also checks ancestors, so a hidden subtree gives no texts.
        !v.isShown -> emptyList()
        // EditTexts and Buttons are TextViews too, so their texts are listed; blank ones are
        // dropped.
        v is TextView -> listOf(v.text.toString()).filter { it.isNotBlank() }
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
}
