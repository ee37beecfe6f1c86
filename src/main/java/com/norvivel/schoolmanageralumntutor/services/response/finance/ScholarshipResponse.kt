package com.norvivel.schoolmanageralumntutor.services.response.finance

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
        val IdSchoolarShip: String = "",
        val Description: String = "",
        val CampusId: String = "",
        val AcademicDegreeId: String = "",
        val IsFixedAmount: Boolean? = null,
        val Amount: Float = 0f,
        val IsValidLatePayment: Boolean? = null,
        val ApplySchoolarShipFirst: Boolean? = null,
        val SchoolarShipRespectCharge: Boolean? = null,
        val SchoolarShipRespectDiscount: Boolean? = null,
        val AcademicDegree: AcademicDegreeResponse? = null,
        val Active: Boolean = false
)
