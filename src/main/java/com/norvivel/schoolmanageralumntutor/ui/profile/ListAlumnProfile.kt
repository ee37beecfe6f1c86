/*
 * Shows the alumns linked to the signed-in tutor as a list, loaded from the web service on create,
 * on resume and on pull-to-refresh. validation reads the stored user id and passes it to
 * findAlumn, which posts the request on a background thread, turns each tutor record's alumns into
 * list items and hands them to loadList to bind the adapter. Tapping an item opens
 * ListTutorProfile with that alumn as JSON. A scroll listener turns the swipe-refresh gesture on
 * or off to match the list position, and each request ends by stopping the spinner and hiding the
 * loader.
 */
package com.norvivel.schoolmanageralumntutor.ui.profile

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norvivel.schoolmanageralumntutor.R
import com.norvivel.schoolmanageralumntutor.components.recycleradapter.ListTitleSubtitleDetailtIconAdapter
import com.norvivel.schoolmanageralumntutor.databinding.ProfileListAlumnLayoutBinding
import com.norvivel.schoolmanageralumntutor.infraestructure.Utilities
import com.norvivel.schoolmanageralumntutor.infraestructure.configuration.error.ErrorCode
import com.norvivel.schoolmanageralumntutor.models.adapters.AdapterItemListModel
import com.norvivel.schoolmanageralumntutor.services.ServicesWS
import com.norvivel.schoolmanageralumntutor.services.request.PaginationRequest
import com.norvivel.schoolmanageralumntutor.services.request.alumn.FindAlumnAsTutorRequest
import com.norvivel.schoolmanageralumntutor.services.response.BaseResponse
import com.norvivel.schoolmanageralumntutor.services.response.alumn.AlumnAsTutorResponse
import io.ktor.http.HttpStatusCode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ListAlumnProfile : AppCompatActivity(), View.OnClickListener,
    ListTitleSubtitleDetailtIconAdapter.OnItemCLickListener {

    private lateinit var binding: ProfileListAlumnLayoutBinding
    private lateinit var util: Utilities
    val servicesWS = ServicesWS(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so light mode is already in force when the activity's
        // configuration is applied.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        super.onCreate(savedInstanceState)
        binding = ProfileListAlumnLayoutBinding.inflate(layoutInflater)
        val v = binding.root
        setContentView(v)
        util = Utilities(binding.root.context).also { it.hasNavigationBar(binding.root) }
        binding.tbrListAlumn.setNavigationOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        binding.swipeRefresh.setColorSchemeResources(R.color.swipeRefreshColor)
        binding.swipeRefresh.setProgressBackgroundColorSchemeResource(R.color.white)
        validation()
        binding.swipeRefresh.setOnRefreshListener { validation() }
        loadInfinityScroll()
    }

    private fun loadInfinityScroll() {
        // Pull-to-refresh is only allowed while the list is scrolled to the top
        binding.rvList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The manager is null until loadList has set one; in that case the swipe state is
                // left as it is.
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
                if (layoutManager != null) {
                    // Enabled only when item 0 is fully visible: if the list is scrolled so item 0
                    // is partly hidden, the first fully visible position is 1 and refresh is
                    // turned off.
                    binding.swipeRefresh.isEnabled =
                        layoutManager.findFirstCompletelyVisibleItemPosition() == 0
                }
            }
        })
    }

    override fun onClick(v: View?) {
        when (v?.id ?: return) {
        }
    }

    override fun onResume() {
        super.onResume()
        // Both keys are cleared each time the screen comes back into view, before the list is
        // loaded again.
        util.preferences?.clear("SMPROFILEPICTUREDETAIL")
        util.preferences?.clear("SMPROFILEPICTUREIDDETAIL")
        validation()
    }

    override fun onItemClick(v: View, position: Int, data: AdapterItemListModel) {
        // data.value holds the alumn JSON that findAlumn stored in each item.
        startActivity(
            Intent(this, ListTutorProfile::class.java).putExtra(
                "SMJSONEXTRA",
                data.value
            )
        )
    }

    /**
     * Each call replaces the layout manager and adapter, so a refresh swaps in the new list rather
     * than merging it.
     */
    private fun loadList(lst: ArrayList<AdapterItemListModel>) {
        binding.rvList.layoutManager = LinearLayoutManager(this)
        binding.rvList.adapter = ListTitleSubtitleDetailtIconAdapter(lst, this)
        // The count check adds the divider only once; without it every refresh would stack one
        // more divider.
        if (binding.rvList.itemDecorationCount == 0) {
            binding.rvList.addItemDecoration(
                DividerItemDecoration(
                    binding.rvList.context,
                    DividerItemDecoration.VERTICAL
                )
            )
        }
    }

    private fun validation() {
        // If preferences is null, the run branch only stops the spinner and shows no message.
        val userID = util.preferences?.getPreference("SMUSERID")
        userID?.let {
            // A non-empty id is sent to findAlumn; an empty one stops the spinner and shows
            // message 005.
            if (!it.isEmpty() || !it.trim().isEmpty()) {
                findAlumn(it)
            } else {
                binding.swipeRefresh.isRefreshing = false
                util.resolverMessage?.messageApp("005")
            }
        } ?: run { binding.swipeRefresh.isRefreshing = false }
    }

    private fun findAlumn(
        userID: String
    ) {
        binding.includeLoad.lteLoad.playAnimation()
        // The URL is built from the base-URL key plus this path.
        val url = servicesWS.client().url("SMBASEURLSM", "/alumn/tutor/findAlumnsAsTutor")
        val requestIncludes =
            PaginationRequest().apply { includesRelations = mutableListOf("Alumn", "Tutor", "Alumn.Campus") }
        val request = FindAlumnAsTutorRequest(
            userID,
            requestIncludes
        )
        val requestJson = util.gson.toJson(request)
        lifecycleScope.launch {
            try {
                // Only the post runs on the IO dispatcher; the code after it resumes on the main
                // thread, so it can update the views.
                val response = withContext(Dispatchers.IO) {
                    servicesWS.client().post(url, requestJson)
                }
                // The body is parsed before the status is checked, so a service code can still be
                // shown for a non-OK response.
                val baseResponse =
                    util.gson.fromJson(response.result, BaseResponse::class.java)
                if (response.status == HttpStatusCode.OK) {
                    if (baseResponse.code == ErrorCode.Successfull) {
                        val records = baseResponse.records
                        // Writes the records back to JSON and reads them again as typed
                        // AlumnAsTutorResponse objects.
                        val objectJson = util.gson.toJson(records)
                        val objectList = util.gson.fromJson(
                            objectJson,
                            Array<AlumnAsTutorResponse>::class.java
                        )
                        val lstArrayList = ArrayList<AdapterItemListModel>()
                        // Flattens tutor records into one item per alumn: records with 2 and 1
                        // alumns give 3 items. A record with no alumns adds nothing, and an empty
                        // result still reaches loadList and clears the old list.
                        for (tutorRecord in objectList) {
                            for (alumn in tutorRecord.alumns) {
                                // The status label shows whether this tutor is the alumn's main
                                // tutor.
                                val tutorRole =
                                    if (alumn.isTutorPrincipal) getText(R.string.mainTutor).toString() else getText(
                                        R.string.tutor
                                    ).toString()

                                lstArrayList.add(
                                    AdapterItemListModel(
                                        title = tutorRecord.idTutor,
                                        subTitle = alumn.getNameFull,
                                        text = "${alumn.getInstitutionName} ${alumn.getCampusName}",
                                        status = tutorRole,
                                        image = R.drawable.ic_keyboard_arrow_right_24,
                                        value = util.gson.toJson(alumn)
                                    )
                                )
                            }
                        }
                        loadList(lstArrayList)
                    } else {
                        // HTTP OK but a code other than Successfull: the message comes from that
                        // code.
                        util.resolverMessage?.messageStatusCodeSM(baseResponse.code)
                    }
                } else {
                    // For a non-OK status, the service's own code is shown if there is one;
                    // otherwise the message comes from the HTTP status.
                    if (!baseResponse.code.isNullOrEmpty()) {
                        util.resolverMessage?.messageStatusCodeSM(baseResponse.code)
                    } else {
                        util.resolverMessage?.messageStatusCode(response.status)
                    }
                }
            } catch (_: Exception) {

            } finally {
                // Runs after success, after an error message, or after a caught exception, so the
                // spinner and loader never stay on.
                binding.swipeRefresh.isRefreshing = false
                ltoPause()
            }
        }
    }

    private fun ltoPlay() {
        binding.includeLoad.lteLoad.playAnimation()
        binding.includeLoad.load.visibility = View.VISIBLE
    }

    /**
     * Stops the animation and removes the loader overlay from the layout.
     */
    private fun ltoPause() {
        binding.includeLoad.lteLoad.pauseAnimation()
        binding.includeLoad.load.visibility = View.GONE
    }
}
