/*
 * Builds a debug screen with a vertical list of every remote-config key and one switch bound to a
 * global override flag. The layout is inflated, the list gets a linear layout manager and an
 * adapter over all enum constants, then the switch is set from SettingsStore before its listener
 * is attached.
 */
package com.ixvimex.ui.remote_config

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixvimex.R
import com.ixvimex.services.remote_config.RemoteConfigurationService
import com.ixvimex.store.SettingsStore
import com.google.android.material.materialswitch.MaterialSwitch

/**
 * A fragment listing the remote config keys, with a switch to enable overriding them.
 */
class RemoteConfigOverrideFragment : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_remote_config_list, container, false)

        val recyclerView: RecyclerView = view.findViewById(R.id.remote_config_rv)
        val switch: MaterialSwitch = view.findViewById(R.id.override_remote_config_switch)
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = RemoteConfigOverrideRecyclerViewAdapter(
            RemoteConfigurationService.RemoteConfigKey.values()
                .toList()
        )

        // The checked state is set before the listener is registered, so this initial sync does
        // not write the same value back into the store.
        switch.isChecked = SettingsStore.shared.overrideRemoteConfig
        switch.setOnCheckedChangeListener { _, isChecked ->
            SettingsStore.shared.overrideRemoteConfig = isChecked
        }
        return view
    }
}
