/*
 * Shows a two-tab pager of notices and tickets and, once the view is created, runs a two-step
 * network sequence. First, login obtains a communication token and stores it in preferences. Then
 * createValidation builds a user request from stored profile preferences, and createUser syncs it,
 * publishing the returned id through syncedUserId. Both network calls run on Dispatchers.IO inside
 * lifecycleScope and send any failure to the utilities' message resolver. The binding is set in
 * onCreateView and cleared in onDestroyView, so view access only works between the two.
 */
package com.norvivel.schoolmanageralumntutor.ui.notification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.norvivel.schoolmanageralumntutor.R
import com.norvivel.schoolmanageralumntutor.databinding.NotificationFragmentLayoutBinding
import com.norvivel.schoolmanageralumntutor.infraestructure.Utilities
import com.norvivel.schoolmanageralumntutor.infraestructure.configuration.error.ErrorCode
import com.norvivel.schoolmanageralumntutor.services.ServicesWS
import com.norvivel.schoolmanageralumntutor.services.request.comunication.user.UserRequest
import com.norvivel.schoolmanageralumntutor.services.request.security.LoginRequest
import com.norvivel.schoolmanageralumntutor.services.response.MessageValidationResponse
import com.norvivel.schoolmanageralumntutor.services.response.security.LoginBaseResponse
import com.norvivel.schoolmanageralumntutor.ui.NavigationActivity
import io.ktor.http.HttpStatusCode
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NotificationFragment : Fragment(), NavigationActivity.OnFragmentsListeners {

    private var _binding: NotificationFragmentLayoutBinding? = null

    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null then.
     */
    private val binding get() = _binding!!
    //Para comunicarnos via servicios web
    lateinit var servicesWS: ServicesWS
    //para la iteraccion con el usuario, para mostrar mensajes
    private lateinit var util: Utilities

    /**
     * Starts as an empty string and is set on the main thread after a successful user sync, so
     * observers get the synced id.
     */
    var syncedUserId : MutableLiveData<String> = MutableLiveData("")

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = NotificationFragmentLayoutBinding.inflate(inflater, container, false)
        val root: View = binding.root
        // util and servicesWS must be built before login(), because its coroutine reads both.
        util = Utilities(binding.root.context)

        servicesWS = ServicesWS(binding.root.context)
        login()

        initUI()
        return root
    }

    private fun initUI(){
        viewPagerAdapter()
    }

    private fun viewPagerAdapter(){
        // The adapter has to be set before TabLayoutMediator.attach(), which fails on a pager that
        // has no adapter.
        binding.viewPagerNotifications.adapter = AdapterViewPager(this)

        // The title order must match the positions in createFragment: 0 is notices, 1 is ticket.
        val items = listOf(
            requireContext().getString(R.string.noticeCircular),
            requireContext().getString(R.string.ticket)
        )

        TabLayoutMediator(
            binding.tabLayoutNotificactions,
            binding.viewPagerNotifications
        ){
                tab, position ->
            tab.text = items[position]
        }.attach()
    }

    inner class AdapterViewPager(fragment: NotificationFragment) : FragmentStateAdapter(fragment) {
        override fun getItemCount(): Int {
            // This fixed count matches the two branches of createFragment and the two tab titles.
            return 2
        }

        override fun createFragment(position: Int): Fragment {
            return when(position) {
                0 ->  PostNewsFragment()
                1 ->  TabTicketFragment()
                else -> {
                    // This branch is not reached while getItemCount returns 2.
                    throw IllegalStateException("Unexpected position $position")
                }
            }
        }
    }

    // Obtains the communication token and then syncs the current user
    private  fun login(){

        val dataLogin = LoginRequest("sample_user","PASSWORD_PLACEHOLDER")

        lifecycleScope.launch {
            try {
                // The request runs on IO, and the coroutine then resumes on the main thread for
                // the parsing and message calls that follow.
                val responseOrigin = withContext(Dispatchers.IO){ servicesWS.securityCommunication().login(dataLogin) }
                // The check has two levels: the HTTP status first, then the application code
                // inside the parsed body.
                if(responseOrigin.status == HttpStatusCode.OK)
                {
                    val response = util.gson.fromJson(responseOrigin.result, LoginBaseResponse::class.java)
                    if(response.code == ErrorCode.Successfull)
                    {
                        // The token is saved under SMTOKENCOMMUNICATION before createValidation
                        // starts the user sync.
                        util.preferences?.addPreference("SMTOKENCOMMUNICATION",response.records.token)
                        createValidation()
                    }
                    else
                    {
                        util.resolverMessage?.messageStatusCodeSM(response.code)
                    }
                }
                else
                {
                    util.resolverMessage?.messageApp("005")
                }
            }catch(ex: Exception)
            {
                // Cancellation is rethrown so the coroutine stops quietly when the lifecycle ends,
                // instead of showing an error message.
                if (ex is CancellationException) throw ex
                util.resolverMessage?.messageStatusCodeSM(message = ex.message.toString())
            }
        }
    }

    fun createValidation(){

        // Each value may be null, and the string templates below turn null into the text "null".
        // For example, a missing SMPROFILENAME sends name = "null".
        val userAccessId = util.preferences?.getPreference("SMUSERACCESSID")
        val userUserId = util.preferences?.getPreference("SMUSERID")
        val userToken = util.preferences?.getPreference("SMTOKENDEVICEPUSH")
        val userName = util.preferences?.getPreference("SMPROFILENAME")
        val userPicture = util.preferences?.getPreference("SMPROFILEPICTURE")
        val isAlumn = util.preferences?.getBooleanPreference("SMISALUMN")
        // Only an explicit true gives ALUMN. Both false and a missing preference (null) leave
        // TUTOR.
        var userType = "TUTOR"
        if(isAlumn == true)
            userType = "ALUMN"

        val userRequest = UserRequest(
            idUser =  "$userAccessId",
            name = "$userName",
            userType = "$userType",
            avatar = "$userPicture",
            idReference = "$userUserId",
            fireBaseToken = "$userToken"
        )

        createUser(userRequest)
    }

    private fun createUser(dataRequest: UserRequest){

        lifecycleScope.launch {
            try {

                val responseOrigin = withContext(Dispatchers.IO){ servicesWS.securityCommunication().syncUser(dataRequest) }

                // The body is parsed before the status check so the non-OK branch can also read
                // response.code.
                val response = util.gson.fromJson(responseOrigin.result, MessageValidationResponse::class.java)
                if(responseOrigin.status == HttpStatusCode.OK){
                    if(response.code == ErrorCode.Successfull)
                    {
                        util.preferences?.addPreference("SMSOCIALUSERACCESSID",response.id)
                        syncedUserId.value = response.id
                    }
                    else
                    {
                        util.resolverMessage?.messageStatusCodeSM(response.code, response.message, response.description)
                    }
                }
                else
                {
                    // An empty application code falls back to a message based on the HTTP status
                    // alone.
                    if(response.code.isEmpty())
                        util.resolverMessage?.messageStatusCode(responseOrigin.status)
                    else
                        util.resolverMessage?.messageStatusCodeSM(response.code, response.message, response.description)
                }
            }catch(ex:Exception){
                if (ex is CancellationException) throw ex
                util.resolverMessage?.messageStatusCodeSM(message = ex.message.toString())
            }
        }

    }

    override fun postNewsReselected() {
        // FragmentStateAdapter tags each child fragment "f" plus its item id, which by default
        // equals the position, so tab 0 gives "f0".
        val fragment = childFragmentManager.findFragmentByTag("f" + binding.viewPagerNotifications.getCurrentItem())
        // The reselect event only goes on when the notices tab's fragment exists and is the
        // current one.
        if (fragment is PostNewsFragment)
        {
            fragment.postNewsReselected()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the destroyed view hierarchy be collected while the fragment
        // itself lives on.
        _binding = null
    }

}
