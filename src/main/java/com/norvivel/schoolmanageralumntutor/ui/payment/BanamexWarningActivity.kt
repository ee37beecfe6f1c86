/*
 * Shows a warning screen and tells the caller whether the user went on (RESULT_OK from the button)
 * or backed out (RESULT_CANCELED).
 */
package com.norvivel.schoolmanageralumntutor.ui.payment

import android.app.Activity
import android.os.Bundle
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import com.norvivel.schoolmanageralumntutor.R

class BanamexWarningActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_banamex_warning)

        findViewById<Button>(R.id.btnContinue).setOnClickListener {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    override fun onBackPressed() {
        // The result is set before the default back handling finishes the activity.
        setResult(Activity.RESULT_CANCELED)
        super.onBackPressed()
    }
}
