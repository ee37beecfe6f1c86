/*
 * Shows a notice for one missing configuration, chosen by the "SMCHECKCONFIGURATION" intent extra,
 * and sends the user to the matching system settings screen. onCreate inflates the layout and
 * hides the connection-lost image. onResume reads the extra on every return to the foreground and
 * sets the title, animation and button action. onRestart, which runs when the user comes back
 * after this screen was stopped, dispatches a back press. A missing or unknown extra leaves the
 * layout as inflated.
 */
package com.norvivel.schoolmanageralumntutor.ui.permission

import android.content.Intent
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.norvivel.schoolmanageralumntutor.R
import com.norvivel.schoolmanageralumntutor.databinding.PermissionLayoutBinding
import com.norvivel.schoolmanageralumntutor.infraestructure.Utilities

class PermissionActivity : AppCompatActivity() {
    var gpsStatus : Boolean = false
    private lateinit var binding: PermissionLayoutBinding
    private lateinit var util : Utilities
    private var locationManager: LocationManager? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PermissionLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        util = Utilities(binding.root.context)
        util.hasNavigationBar(binding.root)

        // Hidden by default; only the "NETWORKDISABLE" branch shows it again.
        binding.imgConnectionLost.visibility = View.GONE
    }

    override fun onResume() {
        super.onResume()
        try {
            // getStringExtra gives null when the extra is absent, and this when has no else
            // branch, so null or unknown values change nothing.
            when(intent.getStringExtra("SMCHECKCONFIGURATION")){
                "NETWORKDISABLE" -> { /** network disabled **/
                    binding.ltfItem.visibility = View.GONE

                    binding.imgConnectionLost.visibility = View.VISIBLE
                    binding.txtTitle.setText(R.string.connectivityError)
                    binding.txtMessage.setText(R.string.checkYourConnection)
                    binding.btnAcept.setText(R.string.out)
                    // In this branch the button only closes the activity; the other branches open
                    // a settings screen instead.
                    binding.btnAcept.setOnClickListener(){
                        finish()
                    }
                }

                "NOTIFICATIONACCESSPERMISSION" ->{ /** notification permission disabled **/
                    binding.txtTitle.setText(R.string.accessNotification)
                    binding.ltfItem.setAnimation(R.raw.notification_animation)
                    binding.ltfItem.playAnimation()
                    // setOnClickListener replaces any earlier listener, so running onResume again
                    // does not stack click handlers.
                    binding.btnAcept.setOnClickListener(){notificationEnable() }
                }

                "GPSLOCATIONDISABLE" -> {/** gps location disabled **/
                    binding.txtTitle.setText(R.string.locationPermission)
                    binding.ltfItem.setAnimation(R.raw.location_animation)
                    binding.ltfItem.playAnimation()
                    binding.btnAcept.setOnClickListener(){ openLocationSettings() }
                }

                "INCOMPLATEPERMISSION" ->{ /** other permission config**/
                    binding.txtTitle.setText(R.string.configPermission)
                    binding.ltfItem.setAnimation(R.raw.permission)
                    binding.ltfItem.playAnimation()
                    binding.btnAcept.setOnClickListener(){ openAppSettings() }
                }
            }

        }catch (e : Exception){}

    }

    override fun onRestart() {
        super.onRestart()
        // Typically reached after returning from a settings screen opened by the button; with no
        // registered back callback, this closes the activity.
        onBackPressedDispatcher.onBackPressed()
    }


    /** **unlock notification access permission **/
    private fun notificationEnable(){
        startActivity(Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS))
    }

    /** **unlock gps permission **/
    private fun openLocationSettings() {
        startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
    }

    /** **unlock other permissions **/
    private fun openAppSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // Builds a "package:" URI for this app, so the details screen opens for this app and not
        // another one.
        val uri: Uri = Uri.fromParts("package", this.packageName, null)
        intent.data = uri
        startActivity(intent)
    }


}
