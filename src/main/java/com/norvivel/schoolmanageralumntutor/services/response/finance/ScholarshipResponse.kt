package com.norvivel.schoolmanageralumntutor.services.response.finance

import com.google.gson.annotations.SerializedName
import com.norvivel.schoolmanageralumntutor.services.response.academic.AcademicDegreeResponse

/**
 * Modelo que contiene la respuesta para obtener una beca.
 *
 * @property IdSchoolarShip Identificador de la beca.
 * @property Description descripcion de la beca.
 * @property CampusId Identificador de la sede.
 * @property AcademicDegreeId Identificador del grado academico.
 * @property IsFixedAmount bandera para proporcionar el valor de la cantidad a pagar.
 * @property Amount cantidad a pagar.
 * @property IsValidLatePayment bandera para validar momento de cierre la beca.
 * @property ApplySchoolarShipFirst bandera para indicar el orden de aplicacion.
 * @property SchoolarShipRespectCharge bandera para respetar el pago por adelantado.
 * @property SchoolarShipRespectDiscount bandera para respetar el descuento al momento del pago.
 * @property AcademicDegree modelo que contiene los datos para el grado academico.
 * @property Active bandera para indicar si la beca se encuentra activa o no.
 */
data class ScholarshipResponse(
        @SerializedName("IdSchoolarShip") val idSchoolarShip: String = "",
        @SerializedName("Description") val description: String = "",
        @SerializedName("CampusId") val campusId: String = "",
        @SerializedName("AcademicDegreeId") val academicDegreeId: String = "",
        @SerializedName("IsFixedAmount") val isFixedAmount: Boolean? = null,
        @SerializedName("Amount") val amount: Float = 0f,
        @SerializedName("IsValidLatePayment") val isValidLatePayment: Boolean? = null,
        @SerializedName("ApplySchoolarShipFirst") val applySchoolarShipFirst: Boolean? = null,
        @SerializedName("SchoolarShipRespectCharge") val schoolarShipRespectCharge: Boolean? = null,
        @SerializedName("SchoolarShipRespectDiscount") val schoolarShipRespectDiscount: Boolean? = null,
        @SerializedName("AcademicDegree") val academicDegree: AcademicDegreeResponse? = null,
        @SerializedName("Active") val active: Boolean = false
)
