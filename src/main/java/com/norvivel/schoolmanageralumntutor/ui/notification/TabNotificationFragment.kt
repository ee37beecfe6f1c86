/*
 * Shows the logged-in user's saved notifications in a list. The notifications come from a JSON
 * array stored in preferences under SMNOTIFICATION. On each resume the fragment parses that array,
 * drops entries older than 30 days and writes the pruned array back. It then builds adapter rows
 * for the entries whose idUser matches SMUSERID and binds them to the RecyclerView. Marking one as
 * read edits the same stored array and rebuilds the list only if something changed. Utilities and
 * ServicesWS are created in onCreateView, so the methods that read preferences need that to have
 * run first.
 */
package com.norvivel.schoolmanageralumntutor.ui.notification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.norvivel.schoolmanageralumntutor.components.recycleradapter.notification.NotificationAdapter
import com.norvivel.schoolmanageralumntutor.databinding.NotificationViewTabNotificationLayoutBinding
import com.norvivel.schoolmanageralumntutor.infraestructure.Utilities
import com.norvivel.schoolmanageralumntutor.models.adapters.notification.NotificationAdapterModel
import com.norvivel.schoolmanageralumntutor.models.fireBase.NotificationListModel
import com.norvivel.schoolmanageralumntutor.models.fireBase.NotificationModel
import com.norvivel.schoolmanageralumntutor.services.ServicesWS

class TabNotificationFragment : Fragment(), View.OnClickListener,
    NotificationAdapter.OnItemCLickListener {
    private var _binding: NotificationViewTabNotificationLayoutBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding, so every method that touches views
     * needs the view to exist.
     */
    private val binding get() = _binding!!

    /**
     * Set in onCreateView; it supplies the gson, preferences and dateTimeUtil used by loadData,
     * deleteNotification and notificationReadView.
     */
    private lateinit var util: Utilities
    private lateinit var servicesWS: ServicesWS
    private lateinit var adapter: NotificationAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = NotificationViewTabNotificationLayoutBinding.inflate(inflater, container, false)
        val root: View = binding.root
        util = Utilities(binding.root.context)
        servicesWS = ServicesWS(binding.root.context)

        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onClick(v: View?) {

    }

    private fun reset() {
        // Starts from an empty list, so the RecyclerView shows no rows until loadData supplies
        // them.
        adapter = NotificationAdapter(mutableListOf(), this)
        binding.rvList.layoutManager = LinearLayoutManager(context)
        binding.rvList.adapter = adapter
    }

    private fun loadAdapter(listAdapter: List<NotificationAdapterModel>) {
        // A new adapter is built on every call rather than updating the old one. The divider check
        // below stops repeated calls from stacking decorations.
        adapter = NotificationAdapter(listAdapter, this)
        binding.rvList.layoutManager = LinearLayoutManager(context)
        binding.rvList.adapter = adapter
        if (binding.rvList.itemDecorationCount == 0) {
            binding.rvList.addItemDecoration(
                DividerItemDecoration(
                    context,
                    DividerItemDecoration.VERTICAL
                )
            )
        }
    }

    private fun loadData() {
        try {
            val notificationsList =
                util.gson.fromJson(
                    util.preferences?.getPreference("SMNOTIFICATION"),
                    Array<NotificationListModel>::class.java
                )
            val userLogged = util.preferences?.getPreference("SMUSERID")

            var listNotificationAdapter: MutableList<NotificationAdapterModel> = mutableListOf()
            // Elimina la notificación que ya cumplió 30 días
            var listDeleteNotification = deleteNotification(notificationsList.toMutableList())

            // Only entries whose idUser equals SMUSERID add rows. Each entry's list is walked
            // twice in reverse, first for unread items and then for read ones. Example: stored
            // a(unread), b(read), c(unread) gives rows c, a, b.
            listDeleteNotification.forEach {
                if (it.idUser == userLogged) {
                    it.notification.reversed().forEach {
                        if (!it.isUsed) {
                            listNotificationAdapter.add(
                                NotificationAdapterModel(
                                    it.id,
                                    it.title,
                                    it.message,
                                    it.subMessage,
                                    it.dateTime,
                                    it.action,
                                    it.isUsed
                                )
                            )
                        }
                    }
                    it.notification.reversed().forEach {
                        if (it.isUsed) {
                            listNotificationAdapter.add(
                                NotificationAdapterModel(
                                    it.id,
                                    it.title,
                                    it.message,
                                    it.subMessage,
                                    it.dateTime,
                                    it.action,
                                    it.isUsed
                                )
                            )
                        }
                    }
                }
            }
            loadAdapter(listNotificationAdapter)
        } catch (error: Exception) {
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume also prunes and rewrites the stored array, so the list matches
        // the preference at that moment.
        loadData()
    }

    override fun onItemClick(v: View, position: Int, data: NotificationAdapterModel) {
    }

    /**
     * Changes each entry in place, keeping only notifications for which isMoreThan(date, 30)
     * returns false. It then saves the whole array under SMNOTIFICATION, entries of every user
     * included, and returns the same list.
     */
    private fun deleteNotification(notificationList: MutableList<NotificationListModel>): MutableList<NotificationListModel> {
        notificationList.forEach {
            var newList: MutableList<NotificationModel> = mutableListOf()
            it.notification.forEach {
                if (util.dateTimeUtil.isMoreThan(it.date, 30) == false) {
                    newList.add(it)
                }
            }
            it.notification = newList
        }
        var strNotification = util.gson.toJson(notificationList)
        util.preferences?.addPreference("SMNOTIFICATION", strNotification)
        return notificationList
    }

    /**
     * Marks the notification whose id is uuid as read for the logged-in user. The labeled run
     * stops after the first entry matching SMUSERID, so only that entry is searched. read becomes
     * true only if the item was unread (isUsed false gives read true). The array is saved either
     * way, but the list is rebuilt only when read is true.
     */
    private fun notificationReadView(uuid: String) {
        try {

            val userLogged = util.preferences?.getPreference("SMUSERID")
            val notifications = util.preferences?.getPreference("SMNOTIFICATION")
            val notificationList =
                util.gson.fromJson(
                    notifications,
                    Array<NotificationListModel>::class.java
                )
            var read = false
            run getUserLogged@{
                notificationList.forEach {
                    if (it.idUser == userLogged) {
                        it.notification.forEach {
                            if (it.id == uuid) {
                                read = !it.isUsed
                                it.isUsed = true
                            }
                        }
                        return@getUserLogged
                    }
                }
            }
            val newNotificationList = util.gson.toJson(notificationList)
            util.preferences?.addPreference("SMNOTIFICATION", newNotificationList)
            if (read) {
                reset()
                loadData()
            }
        } catch (error: Exception) {
        }
    }
}
