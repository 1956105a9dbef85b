/*
 * Converts the authorize-transaction mutation's JSON response into nested
 * AuthorizeTransactionMutation objects and writes them back out. Data reads the
 * authorizeTransaction field and passes it to AuthorizeTransaction, which passes its transaction
 * field to Transaction. Each hop goes through obj().nullable(), so a JSON null at either level
 * becomes a Kotlin null. Transaction reads the scalar leaves: providerId as an Int, and
 * accessToken and reference as strings. Each fromJson builds its object only after its field loop
 * ends, and each toJson writes field names and values without opening or closing the enclosing
 * object itself.
 */
package com.ixvimex.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.ixvimex.AuthorizeTransactionMutation

public object AuthorizeTransactionMutation_ResponseAdapter {
  public object Data : Adapter<AuthorizeTransactionMutation.Data> {
    /**
     * selectName returns an index into this list, and the when branches match on that index, so
     * any new field must be appended here and given a branch with the same number.
     */
    public val RESPONSE_NAMES: List<String> = listOf("authorizeTransaction")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AuthorizeTransactionMutation.Data {
      var _authorizeTransaction: AuthorizeTransactionMutation.AuthorizeTransaction? = null

      // Fields are matched by name, not position; any result other than a listed index ends the
      // loop, and a field never seen keeps its null start value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() brackets the nested JSON object, and nullable() lets a JSON null through as a
          // Kotlin null.
          0 -> _authorizeTransaction =
              AuthorizeTransaction.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return AuthorizeTransactionMutation.Data(
          authorizeTransaction = _authorizeTransaction
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AuthorizeTransactionMutation.Data,
    ) {
      // Only the name and value are written here; beginning and ending the surrounding object is
      // left to the caller.
      writer.name("authorizeTransaction")
      AuthorizeTransaction.obj().nullable().toJson(writer, customScalarAdapters,
          value.authorizeTransaction)
    }
  }

  public object AuthorizeTransaction : Adapter<AuthorizeTransactionMutation.AuthorizeTransaction> {
    public val RESPONSE_NAMES: List<String> = listOf("transaction")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AuthorizeTransactionMutation.AuthorizeTransaction {
      var _transaction: AuthorizeTransactionMutation.Transaction? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _transaction = Transaction.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return AuthorizeTransactionMutation.AuthorizeTransaction(
          transaction = _transaction
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AuthorizeTransactionMutation.AuthorizeTransaction,
    ) {
      writer.name("transaction")
      Transaction.obj().nullable().toJson(writer, customScalarAdapters,
          value.transaction)
    }
  }

  public object Transaction : Adapter<AuthorizeTransactionMutation.Transaction> {
    public val RESPONSE_NAMES: List<String> = listOf("providerId", "accessToken", "reference")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AuthorizeTransactionMutation.Transaction {
      var _providerId: Int? = null

      var _accessToken: String? = null

      var _reference: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _providerId = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _accessToken = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _reference = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All three fields are required: if one is missing from the response, its local stays null
      // and the !! throws a NullPointerException, so no partial Transaction is built.
      return AuthorizeTransactionMutation.Transaction(
          providerId = _providerId!!,
          accessToken = _accessToken!!,
          reference = _reference!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AuthorizeTransactionMutation.Transaction,
    ) {
      // Fields go out in RESPONSE_NAMES order, though reading does not depend on that order.
      writer.name("providerId")
      IntAdapter.toJson(writer, customScalarAdapters, value.providerId)
      writer.name("accessToken")
      StringAdapter.toJson(writer, customScalarAdapters, value.accessToken)
      writer.name("reference")
      StringAdapter.toJson(writer, customScalarAdapters, value.reference)
    }
  }
}
