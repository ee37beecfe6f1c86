/*
 * Suspending extension that passes the request to findFamilyRelationShip on the alumn services and
 * returns its result as is.
 */
package com.norvivel.schoolmanageralumntutor.ui.profile

import com.norvivel.schoolmanageralumntutor.services.request.alumn.FindFamilyMemberRequest

suspend fun FamilyMemberPermissionActivity.findFamilyMemberResponse(request: FindFamilyMemberRequest) = servicesWS.alumnServices().findFamilyRelationShip(
    request
)
