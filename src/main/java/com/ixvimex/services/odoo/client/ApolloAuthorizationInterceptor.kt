package com.ixvimex.services.odoo.client

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.ApolloRequest
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.interceptor.ApolloInterceptor
import com.apollographql.apollo3.interceptor.ApolloInterceptorChain
import com.ixvimex.LoginMutation
import com.ixvimex.LogoutMutation
import com.ixvimex.RegisterMutation
import com.ixvimex.store.OdooAuthStore
import com.ixvimex.store.UserStore
import com.ixvimex.store.model.OdooSessionToken
import com.ixvimex.utils.Utils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapConcat
import timber.log.Timber

/**
 * Configurable [ApolloInterceptor] for attaching a session_id in the
 * Apollo client's requests.
 */
class ApolloAuthorizationInterceptor: ApolloInterceptor {
    private var logoutClient = ApolloClient.Builder()
            .serverUrl(serverUrl = Utils.odooGraphQLURL).build()

    private fun <D : Operation.Data> addTokenAndProceed(token: String,
                                                        request: ApolloRequest<D>,
                                                        chain: ApolloInterceptorChain
    ): Flow<ApolloResponse<D>> {

        return if (request.operation is LoginMutation || request.operation is RegisterMutation) {
            // Login and register mutations send the session as a `Cookie`
            chain.proceed(request.newBuilder()
                    .addHttpHeader("Cookie", "session_id=" + token)
                    .build())
        } else {
            // All other operations send the session as an HTTP Header
            chain.proceed(request.newBuilder()
                    .addHttpHeader(AUTH_HEADER, token)
                    .build())
        }
    }

    override fun <D : Operation.Data> intercept(request: ApolloRequest<D>,
                                                chain: ApolloInterceptorChain
    ): Flow<ApolloResponse<D>> {
        val token: OdooSessionToken? = OdooAuthStore.shared.userSessionToken
        if (token != null) {
            if (!token.isExpired) {
                // The user is logged-in, and has a valid session token available.
                return addTokenAndProceed(token.sessionId, request, chain)
            }

            // The session has expired: drop the stored user and token
            UserStore.shared.user = null
            OdooAuthStore.shared.userSessionToken = null
        }

        return invalidateOdooSession().flatMapConcat {
            // Once the logout call completes, proceed with the request unchanged
            chain.proceed(request)
        }
    }

    private fun invalidateOdooSession(): Flow<ApolloResponse<LogoutMutation.Data>> {
        Timber.d("Invalidating Odoo session")
        return logoutClient
                .mutation(LogoutMutation())
                .toFlow()
    }

    companion object {
        private const val AUTH_HEADER = "x-openerp-session-id"
    }
}
