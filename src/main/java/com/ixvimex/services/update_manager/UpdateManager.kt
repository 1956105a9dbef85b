/*
 * Fetches the published list of app updates and decides whether the user should be told about one.
 * The call runs asynchronously. On a response, updates newer than the installed version are
 * reduced to the highest one plus a flag for any breaking change. The completion handler runs only
 * when there is something to show, and initialise must run before shared is used.
 */
package com.ixvimex.services.update_manager

import android.content.Context
import com.ixvimex.network.IxviMexService
import com.ixvimex.network.model.changelog.AppUpdate
import com.ixvimex.store.SettingsStore
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UpdateManager private constructor(context: Context) {

    private val networkService = IxviMexService.create(context = context)
    private val appVersion = "2.3.7"

    fun checkVersion(completionHandler: (UpdateResult) -> Unit) {
        networkService.getAppUpdates()
            .enqueue(object : Callback<List<AppUpdate>> {
                override fun onResponse(
                    call: Call<List<AppUpdate>>,
                    response: Response<List<AppUpdate>>
                ) {
                    // With no body, or nothing newer to report, the handler is never called.
                    response.body()?.let { updates ->
                        getLastActualUpdate(updates)?.let { updateResult ->
                            completionHandler(updateResult)
                        }
                    }
                }

                override fun onFailure(call: Call<List<AppUpdate>>, t: Throwable) {

                }

            })
    }

    private fun getLastActualUpdate(updates: List<AppUpdate>): UpdateResult? {
        // Example: against the installed "2.3.7", an entry "2.4.0" is kept and
        // "2.3.7" itself is dropped because it is not strictly greater.
        val updatesAhead = updates.filter { isNewVersionNewer(appVersion, it.version) }

        if (updatesAhead.isEmpty()) return null

        val hasBreakingChanges = updatesAhead.any { it.features.any { change -> change.isBreaking == 1 } }
        val lastUpdate = updatesAhead.maxWithOrNull { a, b -> compareVersions(a.version, b.version) } ?: updatesAhead.first()

        // A skipped version is hidden only when no pending update is breaking; breaking changes
        // are reported even if the user skipped that version.
        if (!hasBreakingChanges && hasSkippedVersion(lastUpdate.version)) {
            return null
        }

        return UpdateResult(lastUpdate, hasBreakingChanges)
    }

    private fun isNewVersionNewer(installedVersion: String, newVersion: String): Boolean {
        return compareVersions(newVersion, installedVersion) > 0
    }

    private fun compareVersions(first: String, second: String): Int {
        val firstParts = first.split(".").map { it.toIntOrNull() ?: 0 }
        val secondParts = second.split(".").map { it.toIntOrNull() ?: 0 }
        for (i in 0 until maxOf(firstParts.size, secondParts.size)) {
            val diff = firstParts.getOrElse(i) { 0 }.compareTo(secondParts.getOrElse(i) { 0 })
            if (diff != 0) return diff
        }
        return 0
    }

    private fun hasSkippedVersion(version: String) = SettingsStore.shared.lastSkippedUpdate == version

    companion object {
        lateinit var shared: UpdateManager

        fun initialise(context: Context) {
            shared = UpdateManager(context)
        }
    }
}
