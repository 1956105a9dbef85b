/*
 * Shows one row per remote-config key, each with the key's value text and a switch that reads and
 * writes that key's Boolean in RemoteConfigDebugStore. The list is fixed at construction, so the
 * item count and positions do not change. Rows are recycled, which is why binding clears the
 * switch listener before restoring the switch state.
 */
package com.ixvimex.ui.remote_config

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixvimex.databinding.FragmentRemoteConfigItemBinding
import com.ixvimex.services.remote_config.RemoteConfigurationService
import com.ixvimex.store.RemoteConfigDebugStore
import com.google.android.material.materialswitch.MaterialSwitch

/**
 * [RecyclerView.Adapter] that can display a [RemoteConfigurationService.RemoteConfigKey]
 * with a switch for its debug override value.
 */
class RemoteConfigOverrideRecyclerViewAdapter(
    private val values: List<RemoteConfigurationService.RemoteConfigKey>
) : RecyclerView.Adapter<RemoteConfigOverrideRecyclerViewAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            FragmentRemoteConfigItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = values[position]
        holder.idView.text = item.value
        // Detach the recycled holder's listener so setting the state doesn't write to the previous key
        holder.switchView.setOnCheckedChangeListener(null)
        // The state is read from the debug store for this key on every bind, so a recycled row
        // never keeps the previous key's toggle.
        holder.switchView.isChecked = RemoteConfigDebugStore.shared.getBoolean(item)
        // The lambda captures this item, so a toggle writes only to the key the row currently
        // shows.
        holder.switchView.setOnCheckedChangeListener { _, isChecked ->
            RemoteConfigDebugStore.shared.setBoolean(isChecked, item)
        }
    }

    override fun getItemCount(): Int = values.size

    inner class ViewHolder(binding: FragmentRemoteConfigItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val idView: TextView = binding.itemNumber
        val switchView: MaterialSwitch = binding.itemSwitch
    }
}
