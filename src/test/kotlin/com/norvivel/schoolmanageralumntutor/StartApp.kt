package com.norvivel.schoolmanageralumntutor

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import com.norvivel.schoolmanageralumntutor.ui.security.CodeInstitutionActivity
import com.norvivel.schoolmanageralumntutor.ui.splashscreen.SplashScreenActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.location.HostLocationServices
import java.io.File

/**
 * The start: the stand-in backend and the app's launcher under Robolectric, the app's host here.
 * The host's part only (TestSupport.hostReady, and the device's position: -Dstart.position=LAT,LNG, by default
 * Mérida, where the demo school stands, handed on by HostLocationServices); each screen the app starts is
 * launched as the host would.
 * Prints the screen reached and leaves its picture in target/start-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi", shadows = [HostLocationServices::class], instrumentedPackages = ["com.google.android.gms.location"])
class StartApp {
    companion object {
        /** Launches the launcher, then every screen the app starts, until none is started for a while. */
        fun launch(): Activity {
            TestSupport.hostReady()
            val (lat, lng) = System.getProperty("start.position", "20.97,-89.62").split(",").map { it.trim().toDouble() }
            TestSupport.standAt(lat, lng)
            var current: Activity = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
            var quiet = 0
            while (quiet < 100) {
                TestSupport.idleUntil { true }
                val next = shadowOf(current).nextStartedActivity
                    ?: shadowOf(TestSupport.app).nextStartedActivity
                if (next?.component == null) { quiet++; Thread.sleep(20); continue }
                quiet = 0
                @Suppress("UNCHECKED_CAST")
                val type = Class.forName(next.component!!.className) as Class<Activity>
                current = Robolectric.buildActivity(type, next).setup().get()
            }
            return current
        }

        fun picture(activity: Activity, file: File) {
            val root = activity.window.decorView
            val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            file.parentFile?.mkdirs()
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
    }

    @Test
    fun freshInstallReachesInstitutionCode() {
        val screen = launch()
        val png = File(System.getProperty("start.picture", "target/start-screen.png"))
        picture(screen, png)
        println("Reached ${screen.javaClass.simpleName}; picture: ${png.absolutePath}")
        assertEquals(CodeInstitutionActivity::class.java, screen.javaClass)
    }
}
