package com.norvivel.schoolmanageralumntutor

import android.app.Application
import android.content.Context
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.norvivel.schoolmanageralumntutor.infraestructure.utils.Preference.SharetdPreferenceUtil
import com.norvivel.schoolmanageralumntutor.ui.NavigationActivity
import com.norvivel.schoolmanageralumntutor.ui.security.LoginActivity
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubs.backend.BackendStub

/** Shared test setup: the stand-in backend, the host's part, and a session as the login leaves it. */
object TestSupport {
    private var server: BackendStub? = null
    private var lastApp: Application? = null

    /** The stand-in, started once; each test (a new Application) finds it back at its seed. */
    val backend: BackendStub
        get() {
            val stub = server ?: BackendStub.start(0).also { server = it }
            if (lastApp !== app) { lastApp = app; stub.reset() }
            return stub
        }
    val app: Application get() = ApplicationProvider.getApplicationContext()
    val prefs get() = SharetdPreferenceUtil(app)
    val accounts = mapOf(
        "tutor" to ("tutor.demo@colegio.test" to "Tutor#2026"),
        "alumn" to ("alumno.demo@colegio.test" to "Alumno#2026"),
        "luis" to ("luis.garcia@colegio.test" to "Luis#2026"),
    )

    /** The host's part: a validated network, every permission granted, location on, fixed hosts on the stand-in. */
    fun hostReady() {
        System.setProperty("app.fixedHosts", backend.baseUrl())
        val cm = app.getSystemService(ConnectivityManager::class.java)
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
        val lm = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
        val requested = app.packageManager.getPackageInfo(app.packageName, 4096).requestedPermissions
        shadowOf(app).grantPermissions(*requested.orEmpty())
        // What a device has and does at process start, which Robolectric leaves out: an Android ID,
        // and the manifest's content providers (Firebase's init provider) brought up.
        android.provider.Settings.Secure.putString(app.contentResolver, android.provider.Settings.Secure.ANDROID_ID, "5f1e0c0ffee0d00d")
        if (com.google.firebase.FirebaseApp.getApps(app).isEmpty())
            org.robolectric.Robolectric.setupContentProvider(com.google.firebase.provider.FirebaseInitProvider::class.java, "${app.packageName}.firebaseinitprovider")
    }

    /** The device's position, as the host's location provider reports it (HostLocationServices hands it on). */
    fun standAt(lat: Double, lng: Double) {
        val lm = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, android.location.Location(LocationManager.GPS_PROVIDER).apply { latitude = lat; longitude = lng; time = System.currentTimeMillis() })
    }

    /** What choosing the institution DEMO leaves (CodeInstitutionActivity): the code and the base URLs. */
    fun institution(base: String = backend.baseUrl()) {
        prefs.addPreference("SMCODEINSTITUTION", "DEMO")
        prefs.addPreference("SMBASEURLSM", "$base/sm")
        prefs.addPreference("SMBASEURLSERVICESCORE", "$base/core")
        prefs.addPreference("SMBASEURLCOMMUNICATION", "$base/comm")
        prefs.addPreference("SMBASEURLEYRA", "$base/eyra")
        prefs.addPreference("BASEURLFRONT", "$base/front")
        prefs.addPreference("SMINSTITUTIONNAME", "Colegio Demo")
    }

    /** Logs in as [role] through LoginActivity, typing and tapping as a user does; it stores the session and opens NavigationActivity. */
    fun signIn(role: String = "tutor") {
        hostReady()
        prefs.removeLoginPrefer() // an earlier session is logged out, as NavigationActivity's log-out leaves it
        institution()
        val (login, password) = accounts.getValue(role)
        val screen = org.robolectric.Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        screen.findViewById<android.widget.EditText>(R.id.txtUser).setText(login)
        screen.findViewById<android.widget.EditText>(R.id.txtPassword).setText(password)
        val button = screen.findViewById<android.view.View>(R.id.btnLogIn)
        idleUntil { button.isEnabled }
        tap(button)
        check(nextStarted().component?.className == NavigationActivity::class.java.name) { "the login did not open NavigationActivity" }
    }

    /** Runs a service call off the main thread while the main looper keeps turning (the services post to it). */
    @OptIn(DelicateCoroutinesApi::class)
    fun <T> call(block: suspend () -> T): T {
        val job = GlobalScope.async(Dispatchers.IO) { block() }
        idleUntil { job.isCompleted }
        @Suppress("OPT_IN_USAGE")
        return job.getCompleted()
    }

    /** Turns the main looper until the condition holds, for at most timeoutMs. */
    fun idleUntil(timeoutMs: Long = 15000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /** The next screen the app starts, idling until there is one; Dexter's permission screen on the way is run as the system would. */
    fun nextStarted(timeoutMs: Long = 15000): android.content.Intent {
        var next: android.content.Intent? = null
        idleUntil(timeoutMs) { next = shadowOf(app).nextStartedActivity?.takeUnless { permissionScreen(it) }; next != null }
        return next!!
    }

    /** Runs the permission screen Dexter starts (the host granted every permission); false for any other intent. */
    fun permissionScreen(intent: android.content.Intent): Boolean {
        if (intent.component?.className != com.karumi.dexter.DexterActivity::class.java.name) return false
        org.robolectric.Robolectric.buildActivity(com.karumi.dexter.DexterActivity::class.java, intent).setup()
        idleUntil { true }
        return true
    }

    /** Before a start that waits on Dexter: runs pending permission screens and forgets a request left by an earlier test. */
    fun permissionsSettled() {
        while (shadowOf(app).peekNextStartedActivity()?.component?.className == com.karumi.dexter.DexterActivity::class.java.name)
            permissionScreen(shadowOf(app).nextStartedActivity)
        com.karumi.dexter.Dexter::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }

    /** The texts a view tree shows on screen (hidden views left out). */
    fun shown(v: android.view.View?): List<String> = when {
        v == null || !v.isShown -> emptyList()
        v is android.widget.TextView -> listOf(v.text.toString())
        v is android.view.ViewGroup -> (0 until v.childCount).flatMap { shown(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun shownText(root: android.view.View, text: String): android.view.View {
        fun find(v: android.view.View): android.view.View? = when {
            v is android.widget.TextView && v.text.toString() == text && v.isShown -> v
            v is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        return find(root) ?: error("\"$text\" is not shown among ${shown(root)}")
    }

    /** Taps [text] inside [root] as a user would (see [tap]), then lets lists lay out. */
    fun tapText(root: android.view.View, text: String) = tap(shownText(root, text))

    /** Taps the fold arrow (R.id.imgCollapse) of the list row showing [text]. */
    fun expand(root: android.view.View, text: String) {
        var v = shownText(root, text)
        while (v.findViewById<android.view.View>(R.id.imgCollapse) == null) v = v.parent as android.view.View
        tap(v.findViewById(R.id.imgCollapse))
    }

    /**
     * Taps [view] as a finger does: scrolls it into sight, then dispatches a touch (down, then up;
     * held past the long-press timeout when [long]) to its window at the centre of the view. Whatever
     * lies there takes the touch, so a control that is covered, empty or off screen is missed.
     */
    fun tap(view: android.view.View, long: Boolean = false) {
        val looper = shadowOf(Looper.getMainLooper())
        view.requestRectangleOnScreen(android.graphics.Rect(0, 0, view.width, view.height), true)
        looper.idleFor(java.time.Duration.ofMillis(50))
        // the finger waits for its target to stand still: a pager or sheet still moving, or a
        // window with a layout pending, would put it elsewhere by the time the touch lands
        val at = IntArray(2)
        val before = IntArray(2)
        for (frame in 1..60) {
            view.getLocationInWindow(before)
            looper.idleFor(java.time.Duration.ofMillis(16))
            view.getLocationInWindow(at)
            if (at contentEquals before && !view.rootView.isLayoutRequested) break
        }
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        val window = view.rootView
        check(view.isShown && view.width > 0 && view.height > 0 && x < window.width && y < window.height) {
            "${view.resources.getResourceEntryName(view.id.takeIf { it > 0 } ?: android.R.id.empty)} is not on screen to tap (${view.width}x${view.height} at $x,$y)"
        }
        val down = android.os.SystemClock.uptimeMillis()
        val up = down + if (long) android.view.ViewConfiguration.getLongPressTimeout() + 100L else 50L
        fun touch(action: Int, time: Long) = android.view.MotionEvent.obtain(down, time, action, x, y, 0)
            .also { window.dispatchTouchEvent(it); it.recycle() }
        touch(android.view.MotionEvent.ACTION_DOWN, down)
        // The finger lifts at its time, queued as input is: ahead of what the view scheduled for later
        // (the tap and long-press checks), even when an animation's frames run the clock past it (the
        // host advances its clock a frame for each vsync, so one idle lasts as long as they go on).
        android.os.Handler(Looper.getMainLooper()).postAtTime({ touch(android.view.MotionEvent.ACTION_UP, up) }, up)
        looper.idleFor(java.time.Duration.ofMillis(up - down))
        // A list row's click runs once its pressed state has shown (ViewConfiguration's pressed-state duration).
        looper.idleFor(java.time.Duration.ofMillis(android.view.ViewConfiguration.getPressedStateDuration() + 100L))
    }

    /** A server on this machine that answers every call with [status] and [body]; stop it after the test. */
    fun answering(status: Int, body: String): com.sun.net.httpserver.HttpServer {
        val server = com.sun.net.httpserver.HttpServer.create(java.net.InetSocketAddress(java.net.InetAddress.getLoopbackAddress(), 0), 0)
        server.createContext("/") { x -> body.toByteArray().let { x.sendResponseHeaders(status, it.size.toLong()); x.responseBody.use { o -> o.write(it) } } }
        server.start()
        return server
    }

    /** Points SMBASEURLSM at a server that answers every call with a 502 error page, not JSON. */
    fun errorPage() = answering(502, "<html>Bad gateway</html>").also { prefs.addPreference("SMBASEURLSM", "http://127.0.0.1:${it.address.port}/sm") }

    /** Touches [view] at its centre at once, without waiting for a pending layout, as a quick second tap lands; then runs what is due. */
    fun touchNow(view: android.view.View) {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val now = android.os.SystemClock.uptimeMillis()
        for (action in listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP))
            android.view.MotionEvent.obtain(now, now, action, at[0] + view.width / 2f, at[1] + view.height / 2f, 0).also { view.rootView.dispatchTouchEvent(it); it.recycle() }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The text of the last message the app showed (ResolverMessage's bottom sheet). */
    fun lastMessage(): String? =
        org.robolectric.shadows.ShadowDialog.getLatestDialog()?.findViewById<android.widget.TextView>(R.id.cookieMessage)?.text?.toString()
}
