package com.norvivel.schoolmanageralumntutor.ui.home

import android.view.View
import androidx.fragment.app.Fragment
import com.norvivel.schoolmanageralumntutor.components.recycleradapter.diary.ListItemDiaryToDayAdapter
import com.norvivel.schoolmanageralumntutor.services.response.address.AddressResponse
import com.norvivel.schoolmanageralumntutor.services.response.alumn.AlumnResponse
import com.norvivel.schoolmanageralumntutor.services.response.alumn.TutorResponse

class HomeFragment : Fragment(), View.OnClickListener, ListItemDiaryToDayAdapter.OnItemCLickListener {

    private var alumnResponse: AlumnResponse = AlumnResponse()
    private var tutorResponse: TutorResponse = TutorResponse()

    //Form Alumn Triggered
    private var triggeredAlumn: Boolean = false

    //Form Tutor Triggered
    private var triggeredTutor: Boolean = false

    //Helper Variables
    private var alumnType: Boolean = false

    // Checks the required fields of the alumn or tutor form in order and stops at the first
    // empty one; if any field fails, the matching form is marked as triggered.
    private suspend fun validateRequired() {

        //Initialize
        triggeredAlumn = false
        // Both flags are reset on each call, so an earlier failure never carries over to a later
        // successful check.
        triggeredTutor = false

        //Name
        val name: String = if (alumnType)
            alumnResponse.name else
            tutorResponse.name

        //LastName
        val lastName: String = if (alumnType)
            alumnResponse.lastName else
            tutorResponse.lastName

        //MotherLastName
        val motherLastName: String = if (alumnType)
            alumnResponse.motherLastName else
            tutorResponse.motherLastName

        //birthDate
        val birthDate: String = if (alumnType)
            alumnResponse.birthDate else
            tutorResponse.birthDate

        //phone
        val phone: String = if (alumnType)
            alumnResponse.phone else
            tutorResponse.phone

        //cel
        val cel: String = if (alumnType)
            alumnResponse.phoneCel else
            tutorResponse.phoneCel

        //Email
        val email: String = if (alumnType)
            alumnResponse.email else
            tutorResponse.email

        //Curp
        val curp: String = if (alumnType)
            alumnResponse.curp else
            tutorResponse.curp

        //Gender
        val gender: String = if (alumnType)
            alumnResponse.gender else
            tutorResponse.gender

        //school Provenance
        val schoolProvenance: String = if (alumnType)
            // A tutor always gets an empty string here, yet the chain below still checks it. So,
            // for a tutor, whatever validateRequiredField returns for an empty value decides the
            // result from this field on.
            alumnResponse.schoolProvenance else
            ""

        //Address
        val address: AddressResponse? = if (alumnType) alumnResponse.address else tutorResponse.address

        // With no address, these stay empty and go into validation as empty values instead of
        // being skipped.
        var country = ""
        var city = ""
        var state = ""
        var street = ""
        var streetCrosses = ""
        var postalCode = ""
        var outNumber = ""
        var intNumber = ""

        address?.let {

            city = address.city
            country = address.country
            state = address.state
            street = address.street
            streetCrosses = address.streetCrosses
            postalCode = address.postalCode
            outNumber = address.outNumber
            intNumber = address.intNumber
        }

        // Because && short-circuits, validateRequiredField runs only until the first false result.
        // Reordering these lines changes which field is reported first. The address is checked as
        // city, state, country, which differs from the order it is read in.
        val validateRequired: Boolean =

            validateRequiredField("Nombre", name)
                    && validateRequiredField("Apellido paterno", lastName)
                    && validateRequiredField("Apellido materno", motherLastName)
                    && validateRequiredField("Fecha de nacimiento", birthDate)
                    && validateRequiredField("Teléfono", phone)
                    && validateRequiredField("Celular", cel)
                    && validateRequiredField("Correo electrónico", email)
                    && validateRequiredField("CURP", curp)
                    && validateRequiredField("Genero", gender)
                    && validateRequiredField("Escuela de procedencia", schoolProvenance)
                    && validateRequiredField("Ciudad", city)
                    && validateRequiredField("Estado", state)
                    && validateRequiredField("País", country)
                    && validateRequiredField("Código postal", postalCode)
                    && validateRequiredField("Calle", street)
                    && validateRequiredField("Cruzamientos", streetCrosses)
                    && validateRequiredField("Número exterior", outNumber)
                    && validateRequiredField("Número interior", intNumber)

        // On success, both flags keep the false value set above.
        if (validateRequired) return

        // Only the form matching alumnType is flagged. The other form's flag stays false.
        if (alumnType) {
            triggeredAlumn = true
        } else {
            triggeredTutor = true
        }
    }
}
