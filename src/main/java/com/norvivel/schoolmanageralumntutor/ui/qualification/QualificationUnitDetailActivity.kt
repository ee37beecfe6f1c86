/*
 * Shows a unit's evaluation criteria as a list with a summed total, read from a JSON string extra.
 * onCreate sets up the toolbar, the default total text and the loader, then calls intentGetParams.
 * That method starts the loader animation, parses the extra with the Gson instance held by
 * Utilities, then fills the RecyclerView and the total. Its finally block stops the loader whether
 * parsing succeeds or fails. util must be created before intentGetParams runs, because parsing
 * goes through util.gson.
 */
package com.norvivel.schoolmanageralumntutor.ui.qualification

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.norvivel.schoolmanageralumntutor.R
import com.norvivel.schoolmanageralumntutor.components.recycleradapter.evaluationCriteria.EvaluationCriteriaAdapter
import com.norvivel.schoolmanageralumntutor.databinding.QualificationUnitDetailLayoutBinding
import com.norvivel.schoolmanageralumntutor.infraestructure.Utilities
import com.norvivel.schoolmanageralumntutor.models.adapters.evaluationCriteria.EvaluationCriteriaAdapterModel
import com.norvivel.schoolmanageralumntutor.services.response.academic.UnitsDetailResponse

/** Detalle de criterios de evaluación por unidad. */
class QualificationUnitDetailActivity : AppCompatActivity(), View.OnClickListener {
    private lateinit var binding: QualificationUnitDetailLayoutBinding
    private lateinit var util: Utilities
    override fun onCreate(savedInstanceState: Bundle?) {
        // Night mode is fixed before super.onCreate, so the views below are inflated in light
        // mode.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        super.onCreate(savedInstanceState)
        binding = QualificationUnitDetailLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.tbrEvaluationCriteria.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
        util = Utilities(binding.root.context)
        util.hasNavigationBar(binding.root)
        // These defaults stay on screen if parsing fails, because intentGetParams swallows every
        // exception.
        binding.includeEvaluationCriteria.lblTotalPoints.text = "0"
        binding.includeEvaluationCriteria.lblTotal.setText(R.string.Final)
        binding.tbrEvaluationCriteria.title = getString(R.string.unit)
        intentGetParams()
        // Registering a listener makes the backdrop clickable, so it absorbs touches, and onClick
        // ignores them.
        binding.includeLoad.backdrop.setOnClickListener(this)
    }

    override fun onClick(v: View) {}

    fun intentGetParams() {
        try {
            ltoPlay()
            // A missing extra becomes the text "null", which Gson parses to null. Reading
            // response.unity then throws, and the empty catch keeps the defaults.
            val json = intent?.getStringExtra("SMJSONEXTRA").toString()
            val response = util.gson.fromJson(json, UnitsDetailResponse::class.java)
            binding.tbrEvaluationCriteria.title = getString(R.string.unit) + " " + response.unity
            val evaluationCriteriaList = arrayListOf<EvaluationCriteriaAdapterModel>()
            var total = 0f
            var isPercentage = false
            // A null detail list throws here and lands in the empty catch.
            response.evaluationDetail!!.forEach {
                total += it.qualification
                // Each entry overwrites this flag, so only the last entry decides the unit shown
                // for the total.
                isPercentage = it.isPercentage.toBoolean()
                val mValue = if (it.isPercentage.toBoolean()) "${it.qualification}%" else "${it.qualification} pt"
                evaluationCriteriaList.add(
                    EvaluationCriteriaAdapterModel(
                        "${getString(R.string.unit)} ${response.unity}", it.evaluationName, mValue
                    )
                )
            }
            // For example, entries 40 and 60 with the last flagged as a percentage give "100.00%",
            // while 7.5 and 2.5 as points give "10.00 pt". String.format uses the default locale
            // for the decimal separator.
            binding.includeEvaluationCriteria.lblTotalPoints.text =
                if (isPercentage) String.format("%.2f", total) + "%"
                else String.format("%.2f", total) + " pt"
            binding.includeEvaluationCriteria.rvList.layoutManager = LinearLayoutManager(this)
            binding.includeEvaluationCriteria.rvList.adapter =
                EvaluationCriteriaAdapter(evaluationCriteriaList)
            binding.includeEvaluationCriteria.rvList.addItemDecoration(
                DividerItemDecoration(
                    this,
                    DividerItemDecoration.VERTICAL
                )
            )
        } catch (e: Exception) {
        } finally {
            // This runs on both success and failure, so the loader overlay is always hidden.
            ltoPause()
        }
    }

    private fun ltoPlay() {
        binding.includeLoad.lteLoad.playAnimation()
    }

    private fun ltoPause() {
        binding.includeLoad.lteLoad.pauseAnimation()
        // This hides the whole load container, not just the animation.
        binding.includeLoad.load.visibility = View.GONE
    }
}
