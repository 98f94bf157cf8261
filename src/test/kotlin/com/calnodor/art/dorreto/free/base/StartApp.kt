/*
 * Opens one activity as the system properties describe, optionally clicks views by id name, and
 * renders the window's decor view into a bitmap on the configured 360 by 720 dp xhdpi screen,
 * which is 720 by 1440 pixels. It then saves the bitmap as a PNG and prints every visible,
 * non-blank TextView text. The bitmap is sized once from the laid-out decor view and is reused for
 * every frame drawn.
 */
package com.calnodor.art.dorreto.free.base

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
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The start command: `mvn -B -o test -Dtest=StartApp [-Dactivity=<class>] [-Dextras=key=value,...]
 * [-Dclick=<view id name>,...]`. Starts App and the activity (MainActivity by default), clicks the
 * views named, writes target/<Activity>.png of its window and prints the visible text.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class StartApp {

    @Test
    fun start() {
        // Class.forName throws if the named class does not exist on the test classpath.
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(System.getProperty("activity")
            ?: "com.calnodor.art.dorreto.free.base.ui.main.MainActivity") as Class<Activity>
        val intent = Intent(RuntimeEnvironment.getApplication(), type)
        // Each extra is split at its first '=' and put as a String, and entries without '=' are
        // dropped, so a=b=c becomes key a with value b=c.
        System.getProperty("extras")?.split(',')?.filter { '=' in it }
            ?.forEach { intent.putExtra(it.substringBefore('='), it.substringAfter('=')) }
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        System.getProperty("click")?.split(',')?.forEach {
            // The id name is looked up in the activity's own package, and a view that is not found
            // stops the run at the !!.
            activity.findViewById<View>(activity.resources.getIdentifier(it, "id", activity.packageName))!!.performClick()
            // drawing frames runs the slides and scrolls that computeScroll drives
            repeat(20) { root.draw(Canvas(bitmap)); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }
        }
        // The last idle and draw capture the screen after the final click, or the first frame when
        // nothing was clicked.
        shadowOf(Looper.getMainLooper()).idle()
        root.draw(Canvas(bitmap))
        // The path is relative to the working directory, in target and named after the activity's
        // simple class name.
        val png = File("target/${type.simpleName}.png")
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("${RuntimeEnvironment.getApplication().javaClass.simpleName} started ${type.simpleName}: $png")
        texts(root).forEach { println("  $it") }
    }

    /**
     * Walks the tree depth first in child order and skips any view that is not shown, so the
     * printed lines follow the layout's order.
     */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
