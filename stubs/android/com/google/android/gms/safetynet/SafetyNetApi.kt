/*
 * Stand-in for SafetyNet's SafetyNetApi (play-services-safetynet, left out of the build):
 * AttestationResponse with the jwsResult AuthorizationRepository reads.
 */
package com.google.android.gms.safetynet

interface SafetyNetApi {
    class AttestationResponse internal constructor(val jwsResult: String?)
}
