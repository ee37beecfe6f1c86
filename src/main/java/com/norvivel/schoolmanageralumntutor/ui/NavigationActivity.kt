/*
 * Hosts the logged-in screen: a three-page ViewPager2 (home, notifications, payments) kept in step
 * with a bottom navigation bar, plus a side drawer that opens other activities. onCreate inflates
 * the binding and calls initUI, which reads preferences into fields first because role setup, the
 * token check and the drawer header all depend on them. A bottom-bar tap moves the pager through
 * handleFragmentSelection, and a page change sets the bottom item back, so currentFragmentId
 * records which item the pager is showing. The token check and role-based menu visibility run
 * again on every restart and resume, and onResume also applies any notification action carried in
 * the launching intent.
 */
package com.norvivel.schoolmanageralumntutor.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import coil.Coil
import coil.request.ImageRequest
import com.commit451.coiltransformations.CropTransformation
import com.google.android.material.navigation.NavigationView
import com.norvivel.schoolmanageralumntutor.R
import com.norvivel.schoolmanageralumntutor.databinding.NavBodyLayoutBinding
import com.norvivel.schoolmanageralumntutor.infraestructure.Utilities
import com.norvivel.schoolmanageralumntutor.infraestructure.configuration.Const
import com.norvivel.schoolmanageralumntutor.infraestructure.utils.getDropboxURL
import com.norvivel.schoolmanageralumntutor.infraestructure.utils.bottomsheets.SetApiDeveloperBottomSheet
import com.norvivel.schoolmanageralumntutor.infraestructure.utils.jwt.JWTUtil
import com.norvivel.schoolmanageralumntutor.models.fireBase.NotificationListModel
import com.norvivel.schoolmanageralumntutor.services.ServicesWS
import com.norvivel.schoolmanageralumntutor.ui.aboutUs.AboutUsActivity
import com.norvivel.schoolmanageralumntutor.ui.aboutUs.YoutubePlayListActivity
import com.norvivel.schoolmanageralumntutor.ui.checkInOut.CheckInOutActivity
import com.norvivel.schoolmanageralumntutor.ui.home.HomeFragment
import com.norvivel.schoolmanageralumntutor.ui.notification.NotificationFragment
import com.norvivel.schoolmanageralumntutor.ui.payment.PaymentFragment
import com.norvivel.schoolmanageralumntutor.ui.paymentReference.PaymentReferenceActivity
import com.norvivel.schoolmanageralumntutor.ui.profile.ProfileActivity
import com.norvivel.schoolmanageralumntutor.ui.requesDeliveryAlumn.RequestDeliveryAlumnActivity
import com.norvivel.schoolmanageralumntutor.ui.security.LoginActivity
import java.net.URLEncoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NavigationActivity : AppCompatActivity(), View.OnClickListener,
    NavigationView.OnNavigationItemSelectedListener {

    /**
     * Created in assignGlobalVariables; it is lateinit, so reading it before initUI has run
     * throws.
     */
    internal lateinit var servicesWS: ServicesWS
    private lateinit var binding: NavBodyLayoutBinding
    /**
     * Holds the preferences store and the Gson instance; preferences is nullable, so every read
     * below goes through ?. and yields null when the store is absent.
     */
    private lateinit var util: Utilities
    /**
     * Compared with bottom menu item ids in handleFragmentSelection to tell a new selection from a
     * repeated tap; it starts as 1 rather than a menu id.
     */
    private var currentFragmentId = 1
    /**
     * Read once in assignGlobalVariables and used only by loadHeaderImage to choose between the
     * remote logo and the bundled one.
     */
    private var IsPremium = false
    private var UrlLogo = ""

    /**
     * Written by selectedMenuNavigation with the action string passed alongside the bottom item.
     */
    private var actionNavGlobal = ""

    /**
     * Mirrors pager moves back onto the bottom bar: position 2, for example, selects
     * menuBottomPayment. Setting selectedItemId reaches the bottom bar's selection listener, so
     * the two stay consistent whichever side changes first.
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            when (position) {
                0 -> binding.appBarNavigation.bottomNavigation.selectedItemId =
                    R.id.menuBottomPrincipal

                1 -> binding.appBarNavigation.bottomNavigation.selectedItemId =
                    R.id.menuBottomNotification

                2 -> binding.appBarNavigation.bottomNavigation.selectedItemId =
                    R.id.menuBottomPayment
            }
            super.onPageSelected(position)
        }
    }

    /**
     * Back from the notification or payment page returns to the home page; back on the home page
     * calls finishAffinity, closing this activity and those below it in the same task.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (binding.appBarNavigation.viewPager.currentItem != 0) {
                binding.appBarNavigation.viewPager.setCurrentItem(0)
                isEnabled = true
            } else {
                finishAffinity()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Forces the day theme before super.onCreate, so the activity is built in light mode
        // whatever the system setting is.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        super.onCreate(savedInstanceState)

        binding = NavBodyLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initUI()
    }

    /**
     * Order matters: assignGlobalVariables must come first because every later step reads util or
     * the premium fields. verifyToken may start LoginActivity, but it does not finish this
     * activity, so setup still continues.
     */
    private fun initUI() {
        assignGlobalVariables()
        configRol()
        verifyToken()
        viewPagerAdapter()
        loadHeaderImage()
        listeners()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun listeners() {
        binding.drawerLayout.setOnClickListener(this)
        binding.navView.setNavigationItemSelectedListener(this)
        binding.grpLogOut.setOnClickListener(this)
        binding.whatsappButton.setOnClickListener(this)

        // Swiping is disabled, so pages change only through the bottom bar, the back callback or
        // code.
        binding.appBarNavigation.viewPager.isUserInputEnabled = false
        binding.appBarNavigation
            .bottomNavigation.setOnItemSelectedListener { item: MenuItem ->
                when (item.itemId) {
                    // Opens the drawer and returns false so the drawer item is never shown as
                    // selected and the pager stays on its page.
                    R.id.menuBottomNavigation -> {
                        binding.drawerLayout.open()
                        false
                    }

                    R.id.menuBottomNotification -> {
                        handleFragmentSelection(R.id.menuBottomNotification, 1)
                        true
                    }

                    R.id.menuBottomPayment -> {
                        handleFragmentSelection(R.id.menuBottomPayment, 2)
                        true
                    }

                    R.id.menuBottomPrincipal -> {
                        handleFragmentSelection(R.id.menuBottomPrincipal, 0)
                        true
                    }

                    else -> true
                }
            }

        // Registered with this activity as lifecycle owner, so the callback is active only while
        // the activity is at least started.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    /**
     * A different item switches the page with no animation and records the item id. A repeated tap
     * looks up the page's fragment instead: tapping notifications twice finds the fragment tagged
     * "f1", and only a NotificationFragment reacts to the repeat.
     */
    private fun handleFragmentSelection(itemId: Int, viewPagerIndex: Int) {
        if (currentFragmentId != itemId) {
            binding.appBarNavigation.viewPager.setCurrentItem(viewPagerIndex, false)
            currentFragmentId = itemId
        } else {
            val fragment = supportFragmentManager
                .findFragmentByTag("f$viewPagerIndex") // Tag generado por ViewPager2

            if (fragment is NotificationFragment) {
                fragment.postNewsReselected()
            }
        }
    }

    private fun loadHeaderImage() {
        val headerView = binding.navView.getHeaderView(0)
        val ivLogo = headerView.findViewById<ImageView>(R.id.menuLogo)

        // Premium users with a stored logo get the URL from getDropboxURL; everyone else gets the
        // bundled drawable. Coil's data accepts either the String or the resource Int.
        val imageUrl =
            if (IsPremium && UrlLogo.isNotEmpty()) UrlLogo.getDropboxURL() else R.drawable.logosm_white

        Coil.imageLoader(ivLogo.context).enqueue(
            ImageRequest.Builder(ivLogo.context)
                .data(imageUrl)
                .target(ivLogo)
                .build()
        )

        // Tapping the header logo opens AboutUsActivity.
        ivLogo.setOnClickListener {
            startActivity(Intent(this, AboutUsActivity::class.java))
        }

        /* Mostrar foto del perfil */
        val ivProfile = headerView.findViewById<ImageView>(R.id.imgAvatar)
        val lblName = headerView.findViewById<TextView>(R.id.lblItemProfile)

        // Both the avatar and the name label open ProfileActivity.
        ivProfile.setOnClickListener {
            startActivity(Intent(this, ProfileActivity::class.java))
        }

        lblName.setOnClickListener {
            startActivity(Intent(this, ProfileActivity::class.java))
        }

        // An empty stored picture skips the request, leaving the avatar view as the layout defines
        // it.
        val profilePicture = util.preferences?.getPreference("SMPROFILEPICTURE")
        if (profilePicture != "") {
            val profileImageUrl = profilePicture!!.getDropboxURL()
            // The avatar is centre-cropped and shows ic_user while the request is in flight.
            Coil.imageLoader(ivProfile.context).enqueue(
                ImageRequest.Builder(ivProfile.context)
                    .data(profileImageUrl)
                    .crossfade(300)
                    .transformations(
                        CropTransformation(
                            CropTransformation.CropType.CENTER
                        )
                    )
                    .placeholder(R.drawable.ic_user)
                    .crossfade(true)
                    .target(ivProfile)
                    .build()
            )
        }
    }

    private fun assignGlobalVariables() {
        servicesWS = ServicesWS(binding.root.context!!)
        util = Utilities(binding.root.context!!)
        util.hasNavigationBar(binding.root)
        // Comparing with == true turns a missing preference store or key into false.
        IsPremium = util.preferences?.getBooleanPreference("ISPREMIUM") == true
        // Calling toString on a null String? in Kotlin gives "null", so UrlLogo is never null.
        UrlLogo = util.preferences?.getPreference("URL_LOGO").toString()
    }

    private fun viewPagerAdapter() {
        // The list order fixes the page indices 0, 1 and 2 that pageChangeCallback and the bottom
        // listener rely on.
        val list = listOf(
            HomeFragment(),
            NotificationFragment(),
            PaymentFragment()
        )
        binding.appBarNavigation.viewPager.registerOnPageChangeCallback(pageChangeCallback)
        // The adapter hands back these same instances rather than creating new ones.
        binding.appBarNavigation.viewPager.adapter = AdapterViewPagerLogged(
            this,
            list
        )

        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    /**
     * Android calls onResume after onRestart, so on returning from the stopped state both checks
     * run twice.
     */
    override fun onRestart() {
        super.onRestart()
        verifyToken()
        configRol()
    }

    override fun onResume() {
        super.onResume()
        verifyToken()
        configRol()
        // The launching intent stays the same until it is replaced, so its notification action is
        // applied again on every resume.
        notificationAction()
    }

    @SuppressLint("NonConstantResourceId")
    private fun configRol() {
        if (util.preferences?.getBooleanPreference("SMISTUTOR") == true)
            initTutor()

        if (util.preferences?.getBooleanPreference("SMISALUMN") == true)
            initAlumn()

        initDeveloper()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.navigation, menu)
        return true
    }

    override fun onClick(v: View?) {
        // The drawer layout is also registered with this listener, but its id matches no branch,
        // so those clicks do nothing.
        when (v?.id) {
            R.id.grpLogOut -> {
                deleteDevice()
            }

            R.id.whatsappButton -> openWhatsapp()
        }
    }

    /**
     * The device deregistration runs on the IO dispatcher. Any exception is swallowed, and the
     * finally block clears the login preferences and opens LoginActivity whether or not the server
     * call succeeded.
     */
    private fun deleteDevice() {
        lifecycleScope.launch {
            try {
                withContext(Dispatchers.IO) {
                    servicesWS.fireBaseService().deleteDeviceCurrent()
                }
            } catch (ex: Exception) {
            } finally {
                util.preferences?.removeLoginPrefer()
                goLogin()
            }
        }
    }

    /**
     * Each handled item closes the drawer before opening its screen and returns false, so no
     * drawer item stays checked. The developer item shows a bottom sheet instead of starting an
     * activity.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.navCheckIn -> {
                binding.drawerLayout.close()
                startActivity(Intent(this, CheckInOutActivity::class.java))
                return false
            }

            R.id.navDeliveryRequest -> {
                binding.drawerLayout.close()
                startActivity(Intent(this, RequestDeliveryAlumnActivity::class.java))
                return false
            }

            R.id.navAboutUs -> {
                binding.drawerLayout.close()
                startActivity(Intent(this, AboutUsActivity::class.java))
                return false
            }

            R.id.navPaymentReference -> {
                binding.drawerLayout.close()
                startActivity(Intent(this, PaymentReferenceActivity::class.java))
                return false
            }

            R.id.navVideo -> {
                binding.drawerLayout.close()
                startActivity(Intent(this, YoutubePlayListActivity::class.java))
                return false
            }

            R.id.navDeveloperApi -> {
                binding.drawerLayout.close()
                val fragment = SetApiDeveloperBottomSheet()
                fragment.show(supportFragmentManager, "ModalBottomSheet")
                return false
            }
        }

        return false
    }

    /**
     * Serves the pre-built fragments by position; getItemCount follows the list size, so adding a
     * page means extending the list and the position mappings above.
     */
    class AdapterViewPagerLogged(
        activity: FragmentActivity,
        private val fragmentList: List<Fragment>
    ) :
        FragmentStateAdapter(activity) {
        override fun getItemCount(): Int {
            return fragmentList.size
        }

        override fun createFragment(position: Int) = fragmentList[position]
    }

    private fun openWhatsapp() {
        // The message comes from the whatsappMessage string resource filled with the stored
        // SERVICECODE, then URL-encoded as UTF-8 for the query.
        val url = "https://api.whatsapp.com/send?phone=520000000000&text=" +
                URLEncoder.encode(
                    getString(
                        R.string.whatsappMessage,
                        util.preferences?.getPreference("SERVICECODE")
                    ), "UTF-8"
                )
        try {
            // getPackageInfo throws NameNotFoundException when the WhatsApp package is missing;
            // both branches then start the same ACTION_VIEW intent for the URL.
            this.packageManager.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES)
            val i = Intent(Intent.ACTION_VIEW)
            i.data = Uri.parse(url)
            startActivity(i)
        } catch (e: PackageManager.NameNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(url)
                )
            )
        }
    }

    /**
     * Alumn accounts lose the delivery-request and check-in drawer items and the academic bottom
     * item.
     */
    private fun initAlumn() {
        binding.navView.menu.findItem(R.id.navDeliveryRequest).isVisible = false
        binding.navView.menu.findItem(R.id.navCheckIn).isVisible = false
        binding.appBarNavigation.bottomNavigation.menu.findItem(R.id.menuBottomAcademic).isVisible =
            false
    }

    /**
     * Tutor accounts show delivery requests but still hide check-in and the academic bottom item.
     */
    private fun initTutor() {
        binding.navView.menu.findItem(R.id.navDeliveryRequest).isVisible = true
        binding.navView.menu.findItem(R.id.navCheckIn).isVisible = false
        binding.appBarNavigation.bottomNavigation.menu.findItem(R.id.menuBottomAcademic).isVisible =
            false
    }

    private fun initDeveloper() {
        // Const.IS_MODE_DEVELOPER controls whether the developer group, which holds the API bottom
        // sheet item, is visible.
        binding.navView.menu.findItem(R.id.navGrpDeveloper).setVisible(Const.IS_MODE_DEVELOPER)
    }

    /**
     * Lets other code switch tabs: selectedMenuNavigation(R.id.menuBottomPayment) goes through the
     * bottom listener to handleFragmentSelection and shows page 2.
     */
    fun selectedMenuNavigation(item: Int, action: String = "") {
        actionNavGlobal = action
        binding.appBarNavigation.bottomNavigation.selectedItemId = item
    }

    /**
     * A valid token leaves the session untouched. An invalid or missing token clears the login
     * preferences and opens LoginActivity; neither branch finishes this activity.
     */
    fun verifyToken() {
        val jwtUtil = JWTUtil()
        val token = util.preferences?.getPreference("SMTOKEN")
        if (!token.isNullOrEmpty()) {
            if (!jwtUtil.isValidToken(token)) {
                util.preferences?.clearLoginPrefer()
                util.preferences?.removeLoginPrefer()
                goLogin()
            }
        } else {
            util.preferences?.clearLoginPrefer()
            util.preferences?.removeLoginPrefer()
            val intent = Intent(applicationContext, LoginActivity::class.java)
            startActivity(intent)
        }
    }

    private fun goLogin() {
        val intent = Intent(applicationContext, LoginActivity::class.java)
        startActivity(intent)
    }

    /**
     * Declares the reselect hook that handleFragmentSelection calls on NotificationFragment.
     */
    interface OnFragmentsListeners {
        fun postNewsReselected()
    }

    /**
     * Marks the tapped notification as read first, then routes on the action. Both payment actions
     * open the payment tab, the notification and support-ticket actions open the notification tab,
     * and the reference action opens PaymentReferenceActivity. Unknown actions and any thrown
     * exception leave the screen unchanged.
     */
    private fun notificationAction() {
        try {
            notificationReadView()

            val action = getNotificationAction()
            when (action) {
                "FINANCE_PAYMENT_PAY" -> binding.appBarNavigation.bottomNavigation.selectedItemId =
                    R.id.menuBottomPayment

                "FINANCE_PAYMENT_REFERENCE" -> startActivity(
                    Intent(
                        this,
                        PaymentReferenceActivity::class.java
                    )
                )

                "FIREBASE_NOTIFICATION_VIEW" -> binding.appBarNavigation.bottomNavigation.selectedItemId =
                    R.id.menuBottomNotification

                "FINANCE_PAYMENT_HISTORY" -> binding.appBarNavigation.bottomNavigation.selectedItemId =
                    R.id.menuBottomPayment

                "SLA_TICKETSUPPORT_VIEW" -> binding.appBarNavigation.bottomNavigation.selectedItemId =
                    R.id.menuBottomNotification
            }
        } catch (ex: Exception) {
        }
    }

    private fun getNotificationAction(): String {
        return try {
            // A missing extra gives null, which toString turns into "null"; that matches no branch
            // in notificationAction.
            val action = intent?.getStringExtra("SMACTIONNOTIFICATION")
            action.toString()
        } catch (ex: Exception) {
            ""
        }
    }

    private fun notificationReadView() {
        try {
            // A missing uuid likewise becomes "null", which matches only a notification whose id
            // is that text.
            val uuid: String = intent?.getStringExtra("SMACTIONNOTIFICATIONUUID").toString()
            val userId: String? = util.preferences?.getPreference("SMUSERID")
            val notificationList = util.preferences?.getPreference("SMNOTIFICATION")
            // Gson returns null for a null JSON string; the loop then throws and the catch skips
            // the save.
            val listNotifications =
                util.gson.fromJson(notificationList, Array<NotificationListModel>::class.java)
            // Finds the current user's entry, flags the matching notification as used and stops at
            // the first matching user. The whole array is then written back to SMNOTIFICATION.
            for (notification in listNotifications) {
                if (notification.idUser == userId) {
                    notification.notification.forEach { not ->
                        if (not.id == uuid)
                            not.isUsed = true
                    }
                    break
                }
            }
            val notificationsJson = util.gson.toJson(listNotifications)
            util.preferences?.addPreference("SMNOTIFICATION", notificationsJson)

        } catch (ex: Exception) {
        }
    }
}
