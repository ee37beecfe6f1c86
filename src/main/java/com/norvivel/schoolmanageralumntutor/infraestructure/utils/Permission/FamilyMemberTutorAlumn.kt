/*
 * Data holder pairing a student id with an enabled flag, which starts enabled.
 */
package com.norvivel.schoolmanageralumntutor.infraestructure.utils.Permission

data class FamilyMemberTutorAlumn(
    var IdAlumn: String = "",
    var IsEnabled:Boolean = true
)
