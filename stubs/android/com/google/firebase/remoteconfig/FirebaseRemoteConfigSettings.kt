/*
 * Stand-in for Firebase Remote Config's FirebaseRemoteConfigSettings (firebase-config, not served
 * here): the fetch interval that remoteConfigSettings {} sets.
 */
package com.google.firebase.remoteconfig

class FirebaseRemoteConfigSettings private constructor(val minimumFetchIntervalInSeconds: Long) {

    class Builder {
        /** Firebase's default minimum fetch interval: 12 hours. */
        var minimumFetchIntervalInSeconds: Long = 43200L

        fun build() = FirebaseRemoteConfigSettings(minimumFetchIntervalInSeconds)
    }
}
