package com.ixvimex.services.odoo.address.model

import com.ixvimex.fragment.StateDetails

class OdooStateModel(stateDetails: StateDetails) {
    val id: Int = stateDetails.id
    val name: String? = stateDetails.name
    val code: String? = stateDetails.code
}
