/*
 * Shows a two-tab screen that swaps fragments in the frgView container to match the selected tab.
 * onCreate inflates the layout, sets idAlumn from stored preferences or the launching intent,
 * shows the assistance fragment, and only then registers itself as the tab listener. Selecting or
 * reselecting a tab goes through remplaceFracment, which swaps in one of two fragment instances
 * kept for the activity's lifetime.
 */
package com.norvivel.schoolmanageralumntutor.ui.assistant

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.google.android.material.tabs.TabLayout
import com.norvivel.schoolmanageralumntutor.R
import com.norvivel.schoolmanageralumntutor.databinding.AssistanceLayoutBinding
import com.norvivel.schoolmanageralumntutor.infraestructure.Utilities

class AssistanceActivity : AppCompatActivity(), View.OnClickListener, TabLayout.OnTabSelectedListener {
    private lateinit var binding: AssistanceLayoutBinding
    private val util: Utilities = Utilities(this@AssistanceActivity)
    private val tabAssistanceFragment = AssistanceFragment()
    private val tabInsigniaFragment = InsigniaFragment()
    /**
     * Stays empty when neither the SMISALUMN nor the SMISTUTOR preference is true.
     */
    var idAlumn = ""

    override fun onClick(v: View?) {}
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AssistanceLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        util.hasNavigationBar(binding.root)
        init()
        initUI()
        binding.tabAssistance.addOnTabSelectedListener(this)
    }

    private fun initUI(){
        remplaceFracment(tabAssistanceFragment)
    }

    fun init(){
        val intent = intent
        if (util.preferences?.getBooleanPreference("SMISALUMN") == true) {
            idAlumn = util?.preferences?.getPreference("SMUSERID").toString()
        }
        // Checked after the alumn case, so when both flags are true the intent extra replaces the
        // stored user id.
        if (util.preferences?.getBooleanPreference("SMISTUTOR") == true) {
            idAlumn = intent?.getStringExtra("SMALUMNID").toString()
        }
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        if (tab == null) return
        // Position 1 shows the insignia fragment, while position 0 and any other position fall
        // back to assistance.
        when(tab.position){
            0 -> {
                remplaceFracment(tabAssistanceFragment)
            }
            1 -> {
                remplaceFracment(tabInsigniaFragment)
            }
            else -> {
                remplaceFracment(tabAssistanceFragment)
            }
        }
    }

    private fun remplaceFracment(fragment: Fragment){
        val fragmentManager: FragmentManager = supportFragmentManager
        val fragmentTransaction: FragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.replace(R.id.frgView, fragment)
        // commit schedules the swap rather than running it at once, and each call replaces
        // whatever fragment frgView currently holds.
        fragmentTransaction.commit()
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {

    }

    /**
     * Reselecting uses the same mapping, so tapping the current tab puts the same fragment
     * instance in again.
     */
    override fun onTabReselected(tab: TabLayout.Tab?) {
        if (tab == null) return
        when(tab.position){
            0 -> {
                remplaceFracment(tabAssistanceFragment)
            }
            1 -> {
                remplaceFracment(tabInsigniaFragment)
            }
            else -> {
                remplaceFracment(tabAssistanceFragment)
            }
        }
    }

}
