/*
 * The app's start: before any screen it sets the debug flag, opens the stores, the database, the
 * update manager and the diagram cache's REST client, sets up analytics and remote config, plants
 * the log tree and applies the dark theme choice that devices up to Android 9 keep in the settings.
 */
package com.ixvimex

import android.app.Application
import android.content.pm.ApplicationInfo
import android.os.Build
import android.util.Log
import androidx.appcompat.app.AppCompatDelegate
import com.google.firebase.FirebaseApp
import com.ixvimex.analytics.CrowleyAnalyticsManager
import com.ixvimex.analytics.CrowleyAnalyticsProvider
import com.ixvimex.database.AppDatabase
import com.ixvimex.network.IxviMexService
import com.ixvimex.services.diagram_cache.DiagramGroupCacheService
import com.ixvimex.services.remote_config.RemoteConfigurationService
import com.ixvimex.services.update_manager.UpdateManager
import com.ixvimex.store.AppAuthStore
import com.ixvimex.store.EngineStore
import com.ixvimex.store.OdooAuthStore
import com.ixvimex.store.RemoteConfigDebugStore
import com.ixvimex.store.SettingsStore
import com.ixvimex.store.UserStore
import com.ixvimex.utils.Utils
import fr.draretor.tressence.base.NoTree
import fr.draretor.tressence.base.PriorityTree
import timber.log.Timber

class IxviMexApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        Utils.isDebug = (applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0

        SettingsStore.initialise(this)
        AppAuthStore.initialise(this)
        OdooAuthStore.initialise(this)
        EngineStore.initialise(this)
        UserStore.initialise(this)
        RemoteConfigDebugStore.initialise(this)
        AppDatabase.initialise(this)
        UpdateManager.initialise(this)
        DiagramGroupCacheService.networkService = IxviMexService.create(context = this)

        FirebaseApp.initializeApp(this)
        CrowleyAnalyticsManager.initialise(
            listOf(CrowleyAnalyticsProvider.Firebase, CrowleyAnalyticsProvider.GoogleAnalytics),
            this
        )
        RemoteConfigurationService.shared.setup()

        Timber.plant(if (Utils.isDebug) PriorityTree(Log.DEBUG) else NoTree())

        // The in-app dark theme switch is offered only up to Android 9; later versions follow the system.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            AppCompatDelegate.setDefaultNightMode(
                if (SettingsStore.shared.isDarkThemeAndroid9) AppCompatDelegate.MODE_NIGHT_YES
                else AppCompatDelegate.MODE_NIGHT_NO
            )
        }
    }
}
