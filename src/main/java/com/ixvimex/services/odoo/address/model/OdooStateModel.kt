/*
 * Serializable copy of a state fragment, shared by address and country models.
 */
package com.ixvimex.services.odoo.address.model

import com.ixvimex.fragment.StateDetails
import java.io.Serializable

class OdooStateModel(stateDetails: StateDetails) : Serializable {
    val id: Int = stateDetails.id
    val name: String? = stateDetails.name
    val code: String? = stateDetails.code
}
