/*
 * Checks, with plain Gson, that response and request classes map the backend's PascalCase JSON
 * keys onto camelCase Kotlin members in both directions. Each test parses a literal JSON string
 * into one class and compares the members it filled. All tests but the nested-object one then
 * serialize the object again and read its top-level key set through keys. The login test also
 * copies the parsed tutor data into the process-wide PermissionUserFamilyMember and checks
 * VerifyHasPermission against it. It clears hasFamily at the end, so the shared fields do not keep
 * a family past the test.
 */
package com.norvivel.schoolmanageralumntutor.services

import com.google.gson.Gson
import com.google.gson.JsonParser
import com.norvivel.schoolmanageralumntutor.infraestructure.utils.Permission.PermissionUserFamilyMember
import com.norvivel.schoolmanageralumntutor.services.request.schedule.TeacherTeachesLineResponse
import com.norvivel.schoolmanageralumntutor.services.request.security.LoginRequest
import com.norvivel.schoolmanageralumntutor.services.response.BaseResponse
import com.norvivel.schoolmanageralumntutor.services.response.MessageValidationResponse
import com.norvivel.schoolmanageralumntutor.services.response.InsituteClient.BaseInstituteClientResponse
import com.norvivel.schoolmanageralumntutor.services.response.sales.OpenPayConfigResponse
import com.norvivel.schoolmanageralumntutor.services.response.security.LoginBaseResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The backend speaks PascalCase keys; the screens read and write camelCase members (plain Gson, as Utilities.gson). */
class WireNamesTest {
    /**
     * Gson with no naming policy writes member names as they are, so any PascalCase key has to
     * come from the classes themselves.
     */
    private val gson = Gson()
    /**
     * Only top-level keys are returned, so nested objects' keys are never compared here.
     * asJsonObject throws if the serialized value is not a JSON object.
     */
    private fun keys(json: String) = JsonParser.parseString(json).asJsonObject.keySet()

    @Test fun baseResponseParsesAndSerializesWireNames() {
        // Paging numbers and Code arrive as JSON strings, so the five members compared below are
        // strings. Records is an array of plain objects.
        val r = gson.fromJson("""{"TotalRecords":"3","CurrentPage":"1","TotalPages":"2","Code":"999","Message":"ok","Records":[{"IdAlumn":"A1"}]}""", BaseResponse::class.java)
        assertEquals(listOf("3", "1", "2", "999", "ok"), listOf(r.totalRecords, r.currentPage, r.totalPages, r.code, r.message))
        // Records has no element type Gson can use, so each element comes back as a Map keyed by
        // the raw wire name IdAlumn, not a camelCase member.
        assertEquals("A1", (r.records[0] as Map<*, *>)["IdAlumn"])
        // Set equality also proves that no camelCase key is written. Default Gson drops null
        // members, so a member that failed to parse would fall out of the set and fail this check.
        assertEquals(setOf("TotalRecords", "CurrentPage", "TotalPages", "Code", "Message", "Records"), keys(gson.toJson(r)))
    }

    @Test fun messageValidationResponseParsesAndSerializesWireNames() {
        val r = gson.fromJson("""{"Id":"7","Code":"003","Message":"m","Name":"n","Description":"d"}""", MessageValidationResponse::class.java)
        assertEquals(listOf("7", "003", "m", "n", "d"), listOf(r.id, r.code, r.message, r.name, r.description))
        assertEquals(setOf("Id", "Code", "Message", "Name", "Description"), keys(gson.toJson(r)))
    }

    @Test fun instituteClientResponseParsesAndSerializesWireNames() {
        // DescriptionError is an empty string, which Gson still writes back, because only nulls
        // are omitted.
        val r = gson.fromJson("""{"Name":"School","CodeError":"SUCCESS","DescriptionError":"","Records":[{"LoginCode":"ABC","UrlApi":"http://h/sm","UrlServicesCore":"http://h/core","UrlCommunication":"http://h/com","UrlEyra":"http://h/eyra","UrlFront":"http://h/front","PlanSite":"PREMIUM"}]}""", BaseInstituteClientResponse::class.java)
        assertEquals("SUCCESS", r.codeError)
        val c = r.records[0]
        assertEquals(listOf("ABC", "http://h/sm", "http://h/core", "http://h/com", "http://h/eyra", "http://h/front", "PREMIUM"),
            listOf(c.loginCode, c.urlApi, c.urlServicesCore, c.urlCommunication, c.urlEyra, c.urlFront, c.planSite))
        // containsAll rather than equality, so the class may write further top-level keys without
        // failing.
        assertTrue(keys(gson.toJson(r)).containsAll(setOf("Records", "Name", "CodeError", "DescriptionError")))
    }

    @Test fun loginReplyParsesIntoScreenNamesAndItsPermissionsAreTheOnesChecked() {
        // Here Records is a single object, not an array. SerialUser is a JSON number and Campus a
        // string array, so those members are an Int and a list.
        val r = gson.fromJson("""{"Code":"999","Message":"","Records":{"IdUser":"U1","SerialUser":5,"Token":"a.b.c","Campus":["C1","C2"],
            "Avatar":{"IdPicture":"P1","Url":"http://h/p.png"},"IsRolPermissionActive":true,
            "Tutor":{"IdTutor":"T1","Name":"Ana","ListFamilyMember":[{"IdFamilyMember":"F1","MainTutor":false,
              "ListPermission":[{"AlumnId":"A1","IsEnabled":true,"ListFamilyPermission":[{"Code":"FINANCE_HISTORIAL_VIEW"}]}]}]}}}""", LoginBaseResponse::class.java)
        val rec = r.records
        assertEquals(listOf("999", "U1", "a.b.c", "P1", "T1"), listOf(r.code, rec.idUser, rec.token, rec.avatar.idPicture, rec.tutor!!.idTutor))
        assertEquals(5, rec.serialUser)
        assertEquals(listOf("C1", "C2"), rec.campus)
        // isRolPermissionActive is nullable, so a reply without the key would throw here instead
        // of reading as false.
        assertTrue(rec.isRolPermissionActive!!)
        assertTrue(keys(gson.toJson(r)).containsAll(setOf("Code", "Records")))

        // As LoginActivity stores them, so VerifyHasPermission checks these very entries.
        val member = rec.tutor!!.listFamilyMember[0]
        PermissionUserFamilyMember.idTutor = rec.tutor!!.idTutor
        PermissionUserFamilyMember.isTutor = true
        // mainTutor is nullable on the parsed member, so a missing MainTutor is stored as false.
        PermissionUserFamilyMember.mainTutor = member.mainTutor ?: false
        PermissionUserFamilyMember.idFamilyMember = member.idFamilyMember
        PermissionUserFamilyMember.hasFamily = true
        PermissionUserFamilyMember.listPermission = member.listPermission
        // A match needs both the code and the alumn id. This call has both. The next uses a code
        // absent from A1's list, and the one after uses the right code with A2, which has no
        // entry.
        assertTrue(PermissionUserFamilyMember.VerifyHasPermission("FINANCE_HISTORIAL_VIEW", "A1"))
        assertFalse(PermissionUserFamilyMember.VerifyHasPermission("FINANCE_INVOICE_CREATE", "A1"))
        assertFalse(PermissionUserFamilyMember.VerifyHasPermission("FINANCE_HISTORIAL_VIEW", "A2"))
        // Only hasFamily is reset. The other fields keep this test's values for any later code in
        // the same process.
        PermissionUserFamilyMember.hasFamily = false
    }

    @Test fun nestedObjectsParseIntoTheTypesTheyHave() {
        // The nested SchoolSubject becomes a typed object with its own members, not a Map as
        // Records did above. Day is parsed but not checked.
        val line = gson.fromJson("""{"SchoolSubject":{"IdSchoolSubject":"S1","Name":"Matemáticas","Code":"MAT"},"Day":1}""", TeacherTeachesLineResponse::class.java)
        assertEquals(listOf("S1", "Matemáticas", "MAT"), line.schoolSubject!!.let { listOf(it.idSchoolSubject, it.name, it.code) })
        val config = gson.fromJson("""{"ListOpenPayMethodConfig":[{"Percentage":2.9,"FixedAmount":2.5,"Iva":16,"ReferenceValidity":3,"MaxTermWithoutInterest":12}]}""", OpenPayConfigResponse::class.java)
        val method = config.listOpenPayMethodConfig[0]
        // Boxed values must match type as well as value. Iva is the JSON integer 16 but compares
        // equal only to 16f, so it lands in a Float member, while ReferenceValidity and
        // MaxTermWithoutInterest stay Int.
        assertEquals(listOf(2.9f, 2.5f, 16f, 3, 12), listOf(method.percentage, method.fixedAmount, method.iva, method.referenceValidity, method.maxTermWithoutInterest))
    }

    @Test fun loginRequestSerializesWireNamesAndParsesBack() {
        // The eight positional arguments become the eight keys below. "-6" is TimeZone and the
        // region name is Zone.
        val req = LoginRequest("ana", "pw", "MOBILE", "ALUMN-TUTOR", "dev", "push", "-6", "America/Mexico_City")
        val json = JsonParser.parseString(gson.toJson(req)).asJsonObject
        assertEquals(setOf("Login", "Password", "TypeApp", "TypeUser", "DeviceId", "DeviceToken", "TimeZone", "Zone"), json.keySet())
        assertEquals("ana", json["Login"].asString)
        assertEquals("America/Mexico_City", json["Zone"].asString)
        // Comparing the reparsed request to the original needs LoginRequest to have structural
        // equals, as a data class has.
        assertEquals(req, gson.fromJson(json, LoginRequest::class.java))
    }
}
