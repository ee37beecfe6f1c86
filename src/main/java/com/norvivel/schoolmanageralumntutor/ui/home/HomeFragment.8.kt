package com.norvivel.schoolmanageralumntutor.ui.home

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.norvivel.schoolmanageralumntutor.components.recycleradapter.diary.ListItemDiaryToDayAdapter
import com.norvivel.schoolmanageralumntutor.infraestructure.Utilities
import com.norvivel.schoolmanageralumntutor.models.adapters.diary.AdapterDiaryWeekModel
import com.norvivel.schoolmanageralumntutor.models.adapters.document.DocumentAdapterModel
import com.norvivel.schoolmanageralumntutor.services.request.academic.FindConfirmationInstitutionalDocument
import com.norvivel.schoolmanageralumntutor.services.response.BaseResponse
import com.norvivel.schoolmanageralumntutor.services.response.ClientResponse
import com.norvivel.schoolmanageralumntutor.services.response.academic.AcademicDocumentInstitutionResponse
import com.norvivel.schoolmanageralumntutor.services.response.academic.ConfirmationInstitutionalDocumenResponse
import com.norvivel.schoolmanageralumntutor.ui.academic.ConfirmationInstitutionalDocumentActivity
import com.norvivel.schoolmanageralumntutor.ui.diary.DiaryActivity
import io.ktor.http.HttpStatusCode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HomeFragment : Fragment(), View.OnClickListener, ListItemDiaryToDayAdapter.OnItemCLickListener {
    //region Fields for migrate

    lateinit var util: Utilities

    private val listDocumentModelAdapter: MutableList<DocumentAdapterModel> = mutableListOf()
    private val listInstitutionalDoc: MutableList<AcademicDocumentInstitutionResponse> = mutableListOf()
    private val listConfirmationInstitutionalDoc: MutableList<ConfirmationInstitutionalDocumenResponse> = mutableListOf()


    //region Private Functions

    // Description Función para consultar el estatus de confirmación de los documentos institucionales
    private fun findConfirmationInstitutionalDocument(request: FindConfirmationInstitutionalDocument) {
        lifecycleScope.launch {
            try {
                // The fetch runs on the IO dispatcher. lifecycleScope resumes on the main thread,
                // so parsing, list updates and startActivity below run on the UI thread. The
                // coroutine is cancelled when the fragment's lifecycle is destroyed.
                val requestResponse: ClientResponse = withContext(Dispatchers.IO) {
                    fetchConfirmationInstitutionalDocument(request)
                }
                val mResponse: BaseResponse = util.gson.fromJson(requestResponse.result, BaseResponse::class.java)
                // A 409 Conflict is handled like 200 OK. The body is still expected to be a
                // BaseResponse.
                if (requestResponse.status == HttpStatusCode.OK || requestResponse.status == HttpStatusCode.Conflict) {
                    // Confirmations are only read when the code is "999". Otherwise the adapter
                    // model is still rebuilt from whatever confirmations are already held.
                    if (mResponse.code == "999") {
                        //Obtener arreglo de response
                        val item = util.gson.toJson(mResponse.records)
                        val ConfirmationInstitutionalDocItem: Array<ConfirmationInstitutionalDocumenResponse> =
                            util.gson.fromJson(item, Array<ConfirmationInstitutionalDocumenResponse>::class.java)
                        // distinct() drops entries that are equal by equals() before they are
                        // appended.
                        for(ConfirmationInstitutionalDoc in ConfirmationInstitutionalDocItem.distinct()) {
                            // This list is appended to and never cleared in this method, so
                            // repeated calls accumulate confirmations.
                            listConfirmationInstitutionalDoc.add(ConfirmationInstitutionalDoc)
                        }
                    }
                    //Inicializar modelo de salida
                    loadModelAdapterInstitutionalDoc()
                }
            } catch (ex: Exception) {
                // Error
            } finally {
                // This runs after success, after a caught exception, and on cancellation.
                onInitConfigData()
            }
        }
    }

    // Description Función para inicializar el llenado del modelo
    private fun loadModelAdapterInstitutionalDoc() {
        // The output list is rebuilt from scratch on every call.
        listDocumentModelAdapter.clear()
        //Llenar modelo de salida
        for(dataRemoteComunica in listInstitutionalDoc){
            //Verificar que el mundo comunica no se encuentre en el modelo de salida
            val validNotExistDocumento = this.listDocumentModelAdapter.filter {
                it.idInstitutionalDocument == dataRemoteComunica.idInstitutionalDocument
            }
            // The first document with a given id wins, and later duplicates are skipped.
            if(validNotExistDocumento.size > 0){
                continue
            }
            // A null readConfirmation counts as not requiring confirmation.
            val readConfirmation = dataRemoteComunica.readConfirmation ?: false
            val ISConfirmationInstitutionalDocument = this.listConfirmationInstitutionalDoc.filter {
                it.idInstitutionalDocument == dataRemoteComunica.idInstitutionalDocument
            }
            //Validar estatus de confirmación
            if(readConfirmation && ISConfirmationInstitutionalDocument.isEmpty()) {
                listDocumentModelAdapter.add(
                    DocumentAdapterModel (
                        idInstitutionalDocument = dataRemoteComunica.idInstitutionalDocument,
                        idInstitution = dataRemoteComunica.idInstitution,
                        nameInstitution = dataRemoteComunica.nameInstitution,
                        idCampus = dataRemoteComunica.idCampus,
                        nameCampus = dataRemoteComunica.nameCampus,
                        idAcademicDegree = dataRemoteComunica.idAcademicDegree,
                        descriptionLevelSchool = dataRemoteComunica.description,
                        nameDegree = dataRemoteComunica.nameDegree,
                        name = dataRemoteComunica.name,
                        urlFile = dataRemoteComunica.urlFile,
                        mime = dataRemoteComunica.mime,
                        locationLatitude = dataRemoteComunica.locationPrincipal.latitude,
                        locationLongitude = dataRemoteComunica.locationPrincipal.longitude,
                    )
                )
            }
        }
        if(listDocumentModelAdapter.size > 0){
            val intent = Intent(context, ConfirmationInstitutionalDocumentActivity::class.java)
            // The receiving activity must read the same "SMJSONEXTRA" key and parse a JSON array
            // of DocumentAdapterModel.
            intent.putExtra("SMJSONEXTRA", this.util.gson.toJson(this.listDocumentModelAdapter))
            startActivity(intent)
        }
    }

    // Description Función onClickItem de diario.
    override fun onItemClick(v: View, position: Int, data: AdapterDiaryWeekModel) {
        // Items of type "Clase" do nothing. Every other type opens DiaryActivity without extras.
        when(data.type){
            "Clase" -> {
                //**Duda con el flujo**
            }
            else -> {
                val intent = Intent(context, DiaryActivity::class.java)
                startActivity(intent)
            }
        }
    }

    // Description Función onClickItem de diario para el caso del mensaje de redirect.
    override fun onItemClickRedirect() {
        val intent = Intent(context, DiaryActivity::class.java)
        startActivity(intent)
    }

    // Description Función obscura de diario.
    override fun onItemOutClick(v: View, position: Int, data: AdapterDiaryWeekModel) {}

    // Description Método para configurar componentes de la alerta de ModalDialog
    private fun ModalDialogConfig(){

    }

    // Description Onclick de las vistas.
    override fun onClick(v: View) {
        when (v.id) {

        }
    }

    //endregion Private Functions

}
