/*
 * Starts the evaluation-criteria screen with a child id, a teacher-teaches id and its display name
 * as extras. It then waits until "100 pt" appears anywhere in the window. The 60 pt and 40 pt
 * weightings it checks add up to that figure.
 */
package com.norvivel.schoolmanageralumntutor.evaluationCriteria

import android.content.Intent
import com.norvivel.schoolmanageralumntutor.TestSupport
import com.norvivel.schoolmanageralumntutor.TestSupport.idleUntil
import com.norvivel.schoolmanageralumntutor.TestSupport.shown
import com.norvivel.schoolmanageralumntutor.ui.evaluationCriteria.EvaluationCriteriaActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A subject's evaluation criteria. Nothing in the app starts this screen; it is started as its extras imply. */
@RunWith(RobolectricTestRunner::class)
class EvaluationCriteriaActivityTest {
    @Test
    fun weightingsOfTheSubject() {
        TestSupport.signIn("tutor")
        TestSupport.permissionsSettled()
        val intent = Intent(TestSupport.app, EvaluationCriteriaActivity::class.java).putExtra("SMALUMNID", "1")
            .putExtra("SMTEACHERTEACHESID", "1").putExtra("SMTEACHERTEACHESNAME", "Matemáticas 6A")
        val screen = Robolectric.buildActivity(EvaluationCriteriaActivity::class.java, intent).setup().get()
        // The search covers the whole decor view, so it finds both the header and the list texts.
        // The wait holds until the reply has been drawn.
        idleUntil { "100 pt" in shown(screen.window.decorView) }
        // The subject's name must come back exactly as the extra passed it.
        assertTrue(shown(screen.window.decorView).containsAll(listOf("Exámenes", "60 pt", "Tareas", "40 pt", "Matemáticas 6A")))
    }
}
