/*
 * Finds every generated view-binding class next to AboutUsLayoutBinding on the test classpath and
 * calls each one's static inflate(LayoutInflater) by reflection under the app theme. Failures are
 * collected as messages instead of being thrown, so a single run reports every layout that fails
 * to inflate.
 */
package com.norvivel.schoolmanageralumntutor.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.test.core.app.ApplicationProvider
import androidx.viewbinding.ViewBinding
import com.norvivel.schoolmanageralumntutor.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/** Every binding's layout inflates under the app theme with every view it binds, of the bound type. */
@RunWith(RobolectricTestRunner::class)
class BindingsInflateTest {
    @Test
    fun everyBindingInflates() {
        val inflater = LayoutInflater.from(ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme))
        // The check lists the directory that holds a known binding's class file, so it depends on
        // those classes being loaded from a directory, not a jar.
        val dir = File(AboutUsLayoutBinding::class.java.getResource("AboutUsLayoutBinding.class")!!.toURI()).parentFile
        val names = dir.list()!!.filter { it.endsWith("Binding.class") }.map { it.removeSuffix(".class") }
        val failures = names.mapNotNull { name ->
            try {
                // The class name is built from this test's own package, which is the bindings'
                // package.
                val binding = Class.forName("${javaClass.`package`!!.name}.$name")
                    .getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater) as ViewBinding
                binding.root
                null
            } catch (e: Throwable) {
                "$name: ${(e.cause ?: e)}"
            }
        }
        // The count guard stops the test from passing with nothing checked if the listing finds
        // few or no bindings.
        assertTrue(names.size > 200)
        assertTrue(failures.joinToString("\n"), failures.isEmpty())
    }
}
