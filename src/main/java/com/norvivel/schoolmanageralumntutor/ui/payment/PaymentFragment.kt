/*
 * Shows a payment screen with two tabs that swap a child fragment in the frgPayment container. On
 * view creation the "SMACTIONNOTIFICATION" argument picks the starting tab. When the stored
 * "SMISTUTOR" flag is true, the tutor's students are first fetched from the web service and turned
 * into avatar models. Those models are saved as JSON under "SMLISTALUMNPAYMENT" before the tab is
 * shown. Taps on tabs 0 and 1 replace the child directly, while any other position goes back
 * through the same fetch-then-show path.
 */
package com.norvivel.schoolmanageralumntutor.ui.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.google.android.material.tabs.TabLayout
import com.norvivel.schoolmanageralumntutor.R
import com.norvivel.schoolmanageralumntutor.databinding.PaymentLayoutBinding
import com.norvivel.schoolmanageralumntutor.infraestructure.Utilities
import com.norvivel.schoolmanageralumntutor.infraestructure.configuration.error.ErrorCode
import com.norvivel.schoolmanageralumntutor.models.adapters.avatar.AvatarAdapterModel
import com.norvivel.schoolmanageralumntutor.services.ServicesWS
import com.norvivel.schoolmanageralumntutor.services.request.PaginationRequest
import com.norvivel.schoolmanageralumntutor.services.request.alumn.FindAlumnAsTutorRequest
import com.norvivel.schoolmanageralumntutor.services.response.BaseResponse
import com.norvivel.schoolmanageralumntutor.services.response.alumn.AlumnAsTutorResponse
import io.ktor.http.HttpStatusCode
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PaymentFragment : Fragment(), TabLayout.OnTabSelectedListener {

    private var _binding: PaymentLayoutBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    /**
     * Each tab fragment is created once per PaymentFragment, and the same instance is passed to
     * every replace.
     */
    private val tabPaymentFragment = TabPaymentFragment()
    private val tabPaymentHistoryFragment = TabPaymentHistoryFragment()
    private lateinit var util: Utilities
    lateinit var servicesWS: ServicesWS
    /**
     * Filled by findAlumn and cleared by loadFragment before each fetch, so entries from earlier
     * loads don't pile up.
     */
    var alumnList = mutableListOf<AvatarAdapterModel>()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = PaymentLayoutBinding.inflate(inflater, container, false)
        // util and servicesWS depend on the view's context, so loadFragment and findAlumn need
        // onCreateView to have run first.
        util = Utilities(binding.root.context)
        servicesWS = ServicesWS(binding.root.context)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before the listener is added, so selectTab inside notificationAction doesn't fire
        // onTabSelected and load the history tab a second time.
        notificationAction()
        binding.tabPaymentLayout.addOnTabSelectedListener(this)

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view isn't kept alive while the fragment lives on.
        _binding = null
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        if (tab == null) return

        // Position 0 is payments and 1 is history; other positions use loadFragment, which repeats
        // the student fetch for tutors.
        when (tab.position) {

            0 -> {
                remplaceFracment(tabPaymentFragment)
            }

            1 -> {
                remplaceFracment(tabPaymentHistoryFragment)
            }

            else -> {
                loadFragment(tabPaymentFragment)
            }


        }

    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {

    }

    /**
     * Tapping the already active tab commits a new replace with the same fragment instance.
     */
    override fun onTabReselected(tab: TabLayout.Tab?) {
        if (tab == null) return

        when (tab.position) {

            0 -> {
                remplaceFracment(tabPaymentFragment)
            }

            1 -> {
                remplaceFracment(tabPaymentHistoryFragment)
            }

            else -> {
                loadFragment(tabPaymentFragment)
            }


        }

    }

    private fun remplaceFracment(fragment: Fragment) {
        val transaction = childFragmentManager.beginTransaction()
        // replace removes whatever child sits in frgPayment; commit is scheduled, not run
        // immediately.
        transaction.replace(R.id.frgPayment, fragment)
        transaction.commit()

    }

    private fun notificationAction() {

        try {
            // Missing arguments or a missing key give null, which falls to the payment tab.
            val action = arguments?.getString("SMACTIONNOTIFICATION")

            when (action) {
                "FINANCE_PAYMENT_HISTORY" -> {
                    loadFragment(tabPaymentHistoryFragment)
                    binding.tabPaymentLayout.selectTab(binding.tabPaymentLayout.getTabAt(1))
                }

                else -> {
                    loadFragment(tabPaymentFragment)
                }
            }

        } catch (_: Exception) {

        }

    }

    /**
     * For tutors the tab appears only after findAlumn succeeds with at least one student; for
     * others it is shown at once.
     */
    private fun loadFragment(fragment: Fragment) {
        val preferences = util.preferences
        if (preferences?.getBooleanPreference("SMISTUTOR") == true) {
            alumnList.clear()
            findAlumn(util.preferences?.getPreference("SMUSERID").toString(), fragment)
        } else {
            remplaceFracment(fragment)
        }
    }

    fun findAlumn(userID: String, fragment: Fragment) {
        val pagination = PaginationRequest()
       pagination.perPager="2000"
        // Related student, tutor, campus and address records are requested in the same response.
        pagination.includesRelations =
            mutableListOf(
                "Alumn",
                "Tutor",
                "Alumn.Campus",
                "Alumn.Address"
            )

        val findAlumbAsTutor = FindAlumnAsTutorRequest(
            userID,
            pagination
        )


        // Tied to the fragment's lifecycle, so the request is cancelled with it; the network call
        // runs on IO and the rest runs back on the main thread.
        lifecycleScope.launch {
            try {
                val result = withContext(Dispatchers.IO) {
                    servicesWS.alumnServices().findAlumnAsTutor(findAlumbAsTutor)
                }

                // The body is parsed before the status check so the error branches can read its
                // code and message.
                val bodyresult = util.gson.fromJson(result.result, BaseResponse::class.java)
                if (result.status == HttpStatusCode.OK) {
                    if(bodyresult.code==ErrorCode.Successfull){
                        val listFind = bodyresult.records

                        // Records arrive as untyped data and are re-serialized to JSON so Gson can
                        // map them to typed responses.
                        val recordsJson =
                            util.gson.toJson(listFind)

                        val tutorAsAlumnList = util.gson.fromJson(
                            recordsJson, Array<AlumnAsTutorResponse>::class.java
                        )


                        tutorAsAlumnList.forEachIndexed { _, tutorAsAlumn ->
                            tutorAsAlumn.alumns.forEachIndexed { _, alumn ->
                                val timezone =
                                    if (tutorAsAlumn.timeZoneDeault.isNullOrEmpty()) alumn.timeZone else tutorAsAlumn.timeZoneDeault

                                // Stays 0 when the student has no campus.
                                var divisaValue: Float = 0.0f
                                alumn.campus?.let {
                                    divisaValue = it.divisaValue
                                }
                               // Foreign students get USD and all others MXN.
                               val divisa = if (alumn.isForeign) "USD" else "MXN"


                                alumnList.add(
                                    AvatarAdapterModel(
                                        alumn.idAlumn,
                                        alumn.url,
                                        alumn.name,
                                        alumn.getNameFull,
                                        timezone ?: "",
                                        false,
                                        divisa,
                                        divisaValue,
                                        alumn.isForeign
                                    )
                                )
                            }
                        }

                        // With no students nothing is stored, no tab is shown and no message
                        // appears.
                        if (alumnList.size > 0) {
                            util.preferences?.addPreference(
                                "SMLISTALUMNPAYMENT",
                                util.gson.toJson(alumnList)
                            )

                            remplaceFracment(fragment)
                        }
                    }else{
                        util.resolverMessage?.messageStatusCodeSM(bodyresult.code, bodyresult.message)
                    }

                }else{
                    // A non-OK reply with no application code falls back to a message for the HTTP
                    // status.
                    if (bodyresult.code.isNullOrEmpty()) {
                        util.resolverMessage?.messageStatusCode(result.status)
                    } else {
                        util.resolverMessage?.messageStatusCodeSM(bodyresult.code, bodyresult.message)
                    }

                }


            }catch (e:Exception){
                // Cancellation when leaving the screen stays silent; any other exception is
                // reported as ServiceUnavailable.
                if (e !is CancellationException) {
                    util.resolverMessage?.messageStatusCode(HttpStatusCode.ServiceUnavailable)
                }
            }
        }
    }


}
