/*
 * Describes a GraphQL mutation that saves a partner address and reads back the stored address
 * details. The constructor takes six required values and four Optional ones, and the variables
 * adapter writes them into the request JSON. The response adapter parses the data object into Data
 * and UpdateAddress, which carries the AddressDetails fragment. rootField() and the companion
 * constants supply the selection tree, operation id, document text and name that the overridden
 * methods return.
 */
package com.ixvimex

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.ixvimex.adapter.UpdateAddressMutation_ResponseAdapter
import com.ixvimex.adapter.UpdateAddressMutation_VariablesAdapter
import com.ixvimex.fragment.AddressDetails
import com.ixvimex.selections.UpdateAddressMutationSelections

data class UpdateAddressMutation(
  val id: Int,
  val name: String,
  val phone: String,
  val email: Optional<String?> = Optional.Absent,
  val street: String,
  val street2: Optional<String?> = Optional.Absent,
  val zip: String,
  val city: Optional<String?> = Optional.Absent,
  val stateId: Optional<Int?> = Optional.Absent,
  val countryId: Int,
) : Mutation<UpdateAddressMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The required fields are always written, while each Optional field is written only when
   * Present. Building the mutation with just the required arguments therefore sends six variables:
   * id, name, phone, street, zip and countryId.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit = UpdateAddressMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun adapter(): Adapter<Data> = UpdateAddressMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.ixvimex.type.Mutation.type
  )
  .selections(UpdateAddressMutationSelections.__root)
  .build()

  /**
   * updateAddress is nullable, so a null result leaves no AddressDetails to read.
   */
  data class Data(
    val updateAddress: UpdateAddress?,
  ) : Mutation.Data

  /**
   * The fragment targets Partner, and addressDetails is parsed from the same JSON object as
   * __typename.
   */
  data class UpdateAddress(
    val __typename: String,
    val addressDetails: AddressDetails,
  )

  companion object {
    const val OPERATION_ID: String = "97aca3809948fa9fb53686d87216291ff7f408aa8e2d784508632351eacd0120"

    /**
     * All ten variables are gathered into a single address input object. StateDetails and
     * CountryDetails are included in the text because AddressDetails spreads them.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation updateAddress(\$id: Int!, \$name: String!, \$phone: String!, \$email: String, \$street: String!, \$street2: String, \$zip: String!, \$city: String, \$stateId: Int, \$countryId: Int!) { updateAddress(address: { id: \$id name: \$name phone: \$phone email: \$email street: \$street street2: \$street2 zip: \$zip city: \$city stateId: \$stateId countryId: \$countryId } ) { __typename ...AddressDetails } }  fragment StateDetails on State { id name code }  fragment CountryDetails on Country { id name code imageUrl states { __typename ...StateDetails } }  fragment AddressDetails on Partner { id email name phone country { __typename ...CountryDetails } state { __typename ...StateDetails } city zip street street2 }"

    const val OPERATION_NAME: String = "updateAddress"
  }
}
