/*
 * Stand-in for SafetyNet's entry point (com.google.android.gms:play-services-safetynet, left out of
 * the build: attestation needs Google Play services, a host program absent here). getClient as
 * AuthorizationRepository calls it.
 */
package com.google.android.gms.safetynet

import android.content.Context

object SafetyNet {
    @JvmStatic
    fun getClient(context: Context): SafetyNetClient = SafetyNetClient(context.applicationContext)
}
