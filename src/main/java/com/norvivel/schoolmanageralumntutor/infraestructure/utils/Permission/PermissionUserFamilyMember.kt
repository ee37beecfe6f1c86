/*
 * Decides whether the current user may perform an action, named by a code, for a given student.
 * The decision uses mutable global state held in a singleton, so the fields must be filled before
 * any check.
 */
package com.norvivel.schoolmanageralumntutor.infraestructure.utils.Permission

import com.norvivel.schoolmanageralumntutor.services.response.alumn.FamilyMemberPermissionResponse

object PermissionUserFamilyMember {
    var idAlumn: String = ""
    var idTutor: String = ""
    var idFamilyMember: String = ""
    var listPermission: List<FamilyMemberPermissionResponse> = ArrayList()
    var hasFamily = false
    var isTutor = false
    var mainTutor = false
    fun VerifyHasPermission(
        code: String,
        idAlumnRelated: String
    ): Boolean {
        // A user with no family rights skips every check.
        if(hasFamily == false) {
            return true
        }

        // A main tutor is allowed everything.
        if(isTutor && mainTutor)
            return true

        val listPermissionByKid = this.listPermission.filter { it.alumnId == idAlumnRelated}
        if(listPermissionByKid.isNotEmpty()) {
            for(permission in listPermissionByKid) {
                // Entries are checked in order. A disabled entry for this student denies at once,
                // even if a later entry holds the code.
                if(!permission.isEnabled) {//si el tutor tiene la acción de inabilitado
                    return false
                }else {
                    if(permission.listFamilyPermission != null) {
                        for (item in permission.listFamilyPermission) {
                            if (item.code == code)
                                return true
                        }
                    }
                }
            }
        }

        // Also reached when no entry matches the student or the code.
        return false
    }
}
