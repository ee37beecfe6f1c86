/*
 * Shows a payment reference that arrives as JSON in the launching intent, and lets the user copy
 * each field, open the PDF in a viewer screen or download it. onCreate inflates the layout, picks
 * the header logo from preferences and sets the section titles, then calls init. init parses the
 * JSON into model and fills the subtitles and copy handlers. The view and download buttons read
 * model only when tapped, so they use whatever init parsed; if parsing throws, model keeps its
 * empty default.
 */
package com.norvivel.schoolmanageralumntutor.ui.paymentReference

import android.app.DownloadManager
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import coil.load

import com.norvivel.schoolmanageralumntutor.R
import com.norvivel.schoolmanageralumntutor.databinding.PaymentReferenceDetailActivityBinding
import com.norvivel.schoolmanageralumntutor.infraestructure.Utilities
import com.norvivel.schoolmanageralumntutor.infraestructure.utils.getDropboxURL
import com.norvivel.schoolmanageralumntutor.services.response.sales.OpenPayReferenceResponse
import com.norvivel.schoolmanageralumntutor.ui.web.PdfRendererActivity

class PaymentReferenceDetailActivity : AppCompatActivity() {

  private lateinit var binding: PaymentReferenceDetailActivityBinding

  /**
   * Together with UrlLogo, decides between the remote institution logo and the bundled one.
   */
  private var IsPremium = false
  private var UrlLogo   = ""
  private lateinit var util: Utilities
  /**
   * Starts as a default instance so the click handlers always have a model, even when parsing
   * fails.
   */
  private var model = OpenPayReferenceResponse()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = PaymentReferenceDetailActivityBinding.inflate(layoutInflater)
    setContentView(binding.root)

    util = Utilities(binding.root.context)
    util.hasNavigationBar(binding.root)

    //configuracion del toolbar
    binding.tbrAppBar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }

    //Validar si es Demo o Premium
    IsPremium  = util.preferences?.getBooleanPreference("ISPREMIUM") ?: false
    UrlLogo    = util.preferences?.getPreference("URL_LOGO").toString()

    val name_avatar = util.preferences?.getPreference("SMINSTITUTIONNAME")

    // The remote logo and institution name are used only when the account is premium and a logo
    // URL is stored; otherwise the bundled logo is shown and the name is left blank.
    if( IsPremium && UrlLogo.isNotEmpty() ){
      // The stored URL goes through getDropboxURL before Coil loads it.
      binding.logo.load(getDropboxURL(UrlLogo)) {
        crossfade(true)
        crossfade(500)
      }

      binding.lblNameAvatar.text = name_avatar
    }else{
      binding.logo.load(R.drawable.logosm) {
        crossfade(true)
        crossfade(500)
      }

      binding.lblNameAvatar.text = ""
    }

    // The included rows share one layout, so only their titles are set here; init fills their
    // subtitles.
    binding.inludeCIIE.lblTitle.text = binding.root.context.getString(R.string.agreement)
    binding.inludeReference.lblTitle.text = binding.root.context.getString(R.string.reference)
    binding.inludeInterbank.lblTitle.text = binding.root.context.getString(R.string.interbankCode)
    binding.inludeConcept.lblTitle.text = binding.root.context.getString(R.string.concept)

    binding.inludeReferenceOther.lblTitle.text = binding.root.context.getString(R.string.reference)

    // Must run after binding is assigned, because init writes into the included rows.
    init()

    binding.btnView.setOnClickListener {
      val intent = Intent(this, PdfRendererActivity::class.java)
      // The viewer receives the file URL and transaction id under these extra keys.
      intent.putExtra("URLFILE", model.url)
      intent.putExtra("SMPAYMENTTRANSACTION", model.transactionId)
      startActivity(intent)
    }

    binding.btnDownload.setOnClickListener {
      downloadPdfFromUrl(model.url, model.transactionId)
    }

  }

  fun init(){

    try{
      util = Utilities(binding.root.context)
      val json : String? = intent.getStringExtra("SMJSONEXTRA")
      model = util.gson.fromJson(json, OpenPayReferenceResponse::class.java)
      // The amount is prefixed with a dollar sign, so an amount of 150 shows as "$150".
      binding.lblAmount.text = "$" + model.amount

      binding.inludeCIIE.lblSubtitle.text = model.paymentMethodAgreement
      binding.inludeReference.lblSubtitle.text = model.paymentMethodname
      binding.inludeInterbank.lblSubtitle.text = model.paymentMethodClabe
      binding.inludeConcept.lblSubtitle.text = model.paymentMethodname

      binding.inludeReferenceOther.lblSubtitle.text = model.paymentMethodAgreement
    }catch (e:Exception){}

    // Each row's icon copies the same model field that the row shows as its subtitle.
    binding.inludeCIIE.imgEvent.setOnClickListener{
      copyData(model.paymentMethodAgreement)
    }

    binding.inludeReference.imgEvent.setOnClickListener{
      copyData(model.paymentMethodname)
    }

    binding.inludeInterbank.imgEvent.setOnClickListener{
      copyData(model.paymentMethodClabe)
    }

    binding.inludeConcept.imgEvent.setOnClickListener{
      copyData(model.paymentMethodname)
    }

    binding.inludeReferenceOther.imgEvent.setOnClickListener{
      copyData(model.paymentMethodAgreement)
    }
  }

  /**
   * Hands the download to the system DownloadManager, which runs it in the background and shows a
   * notification when it finishes. The file goes to public Downloads as the current date from
   * getDateNow, an underscore, the transaction id and ".pdf".
   */
  private fun downloadPdfFromUrl(url: String, transactionId :String) {
    try {
      val request = DownloadManager.Request(Uri.parse(url))
      request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
      request.setTitle(getString(R.string.downloading))
      request.setDescription(getString(R.string.paymentReference))
      request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)

      // Guarda en la carpeta publica de descargas
      request.setDestinationInExternalPublicDir(
        Environment.DIRECTORY_DOWNLOADS,
        "${util.dateTimeUtil.getDateNow()}_$transactionId.pdf"
      )

      request.setMimeType("application/pdf")

      val downloadManager = getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
      downloadManager.enqueue(request)

      // This toast only confirms that the download was queued, not that it finished.
      Toast.makeText(this, getString(R.string.downloading), Toast.LENGTH_SHORT).show()
    } catch (e: Exception) {
      // Any failure while building or enqueuing the request is logged and shown as a toast instead
      // of crashing the screen.
      Log.e("PdfRendererActivity", "Error al descargar: ${e.message}")
      Toast.makeText(this, "Error al descargar el PDF", Toast.LENGTH_SHORT).show()
    }
  }

  /**
   * Puts the string on the clipboard as plain text and also uses it as the clip label; no
   * confirmation is shown.
   */
  fun copyData(str:String){
    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    val clip = ClipData.newPlainText(str, str)
    clipboard.setPrimaryClip(clip)
  }
}
