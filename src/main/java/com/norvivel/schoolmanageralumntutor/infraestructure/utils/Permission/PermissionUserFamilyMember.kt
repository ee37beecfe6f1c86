package com.norvivel.schoolmanageralumntutor.infraestructure.utils.Permission

import com.norvivel.schoolmanageralumntutor.services.response.alumn.FamilyMemberPermissionResponse

object PermissionUserFamilyMember {
    var IdAlumn: String = ""
    var IdTutor: String = ""
    var IdFamilyMember: String = ""
    var ListPermission: List<FamilyMemberPermissionResponse> = ArrayList()
    var HasFamily = false
    var IsTutor = false
    var MainTutor = false
    fun VerifyHasPermission(
        code: String,
        idAlumnRelated: String
    ): Boolean {
        // Without a family member, every code is allowed.
        if(HasFamily == false) {
            return true
        }

        // Only a main tutor skips the per-student checks.
        if(IsTutor && MainTutor)
            return true

        val listPermissionByKid = this.ListPermission.filter { it.AlumnId == idAlumnRelated}
        if(listPermissionByKid.isNotEmpty()) {
            // Order matters: the first disabled entry denies, even if a later entry grants the
            // code.
            for(permission in listPermissionByKid) {
                if(!permission.IsEnabled) {//si el tutor tiene la acción de inabilitado
                    return false
                }else {
                    if(permission.ListFamilyPermission != null) {
                        for (item in permission.ListFamilyPermission) {
                            if (item.Code == code)
                                return true
                        }
                    }
                }
            }
        }

        // No entry for the student, or no matching code, denies.
        return false
    }
}
