/*
 * The REST API of the parts catalogue, documents and app tokens, as the app calls it. create builds
 * the client: the app-token interceptor and 401 authenticator, Sentry error reports, body logging
 * through Timber, Chucker in debug builds, and Gson with the app's deserializers. The base URL is
 * the origin root ("ixvimex.server" when set, else the production or, in debug with the staging
 * switch on, the staging host), as the interceptor's path rules expect.
 */
package com.ixvimex.network

import android.content.Context
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.google.gson.GsonBuilder
import com.ixvimex.network.auth.AuthorizationInterceptor
import com.ixvimex.network.auth.AuthorizationRepository
import com.ixvimex.network.auth.TokenRefreshAuthenticator
import com.ixvimex.network.gson.CrowleyJsonDateDeserializer
import com.ixvimex.network.interceptor.APILoggerInterceptor
import com.ixvimex.network.interceptor.SentryErrorInterceptor
import com.ixvimex.network.model.RefreshTokenRequest
import com.ixvimex.network.model.address.AddressRequest
import com.ixvimex.network.model.auth.LoginResponse
import com.ixvimex.network.model.cart.BasketResponse
import com.ixvimex.network.model.changelog.AppUpdate
import com.ixvimex.network.model.checkout.CheckoutRequest
import com.ixvimex.network.model.checkout.SelectShippingOptionRequest
import com.ixvimex.network.model.checkout.ShippingOptionsResponse
import com.ixvimex.network.model.checkout.ShippingRequest
import com.ixvimex.network.model.checkout.UpdateUserInfoResponse
import com.ixvimex.network.model.checkout.UserInfoResponse
import com.ixvimex.network.model.diagram_group.DiagramGroupResponse
import com.ixvimex.network.model.diagram_group.ProductItem
import com.ixvimex.network.model.diagram_group.ProductItemDeserializer
import com.ixvimex.network.model.diagram_page.DiagramPagePart
import com.ixvimex.network.model.diagram_page.DiagramPageResponse
import com.ixvimex.network.model.diagram_page.DiagramPartDeserializer
import com.ixvimex.network.model.engine.EngineModel
import com.ixvimex.network.model.engine.EngineModelDeserializer
import com.ixvimex.network.model.engine.MenuItemDeserializer
import com.ixvimex.network.model.order_history.Order
import com.ixvimex.network.model.product_listing.ProductListingResponse
import com.ixvimex.network.model.product_page.ProductPageResponse
import com.ixvimex.network.model.receipt.CheckoutResponse
import com.ixvimex.network.model.search.SearchDocumentsResponse
import com.ixvimex.network.model.search.SearchSuggestionDeserializer
import com.ixvimex.network.model.search.SearchSuggestionResponse
import com.ixvimex.network.model.tech_articles.TechArticle
import com.ixvimex.network.model.tech_articles.TechArticlesPageResponse
import com.ixvimex.network.safetynet.JWSResult
import com.ixvimex.store.SettingsStore
import com.ixvimex.ui.select_engine.model.Engine
import com.ixvimex.ui.select_option.model.MenuItem
import com.ixvimex.utils.Utils
import com.ixvimex.utils.gson.EngineDeserializer
import java.util.Date
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Call
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Each method maps one HTTP call. Call-returning methods are run by the caller with execute or
 * enqueue. The suspend ones run when awaited and return a Response whose isSuccessful must be
 * checked, since a non-2xx status does not throw. Relative paths resolve against baseUrl, so the
 * v2/ and a/ prefixes sit directly under the root.
 */
interface IxviMexService {

    @GET("v2/search/suggestions")
    fun searchSuggestions(@Query("query") query: String): Call<SearchSuggestionResponse>

    /**
     * Retrofit leaves out any query parameter whose argument is null. Passing only menu0 therefore
     * sends a single filter and no empty menu1 to menu3 parameters.
     */
    @GET("v2/cms/parts_menu")
    fun menuItems(
        @Query("menu0") menu0: String?,
        @Query("menu1") menu1: String?,
        @Query("menu2") menu2: String?,
        @Query("menu3") menu3: String?
    ): Call<Array<MenuItem>>

    /**
     * Same endpoint as menuItems. The declared Array<EngineModel> return type selects
     * EngineModelDeserializer in create instead of MenuItemDeserializer, so the same JSON is read
     * into a different model.
     */
    @GET("v2/cms/parts_menu")
    fun menuItemsModels(
        @Query("menu0") menu0: String?,
        @Query("menu1") menu1: String?,
        @Query("menu2") menu2: String?,
        @Query("menu3") menu3: String?
    ): Call<Array<EngineModel>>

    /**
     * Each argument fills one path segment, and Retrofit URL-encodes it, so a value containing a
     * slash stays inside its segment.
     */
    @GET("v2/mfg/{brand}/{productLine}/{type}/{family}")
    fun diagramGroup(
        @Path("brand") brand: String,
        @Path("productLine") productLine: String,
        @Path("type") type: String,
        @Path("family") family: String
    ): Call<DiagramGroupResponse>

    /**
     * Addresses a diagram group by query parameters rather than path segments. A null model is
     * left off the URL.
     */
    @GET("v2/cms/diagram_group")
    fun diagramGroupOld(
        @Query("groupId") groupId: String,
        @Query("mfgId") mfgId: String,
        @Query("model") model: String?
    ): Call<DiagramGroupResponse>

    @GET("v2/cms/diagram_page")
    fun diagramPage(
        @Query("pageId") pageId: String,
        @Query("mfgId") mfgId: String,
        @Query("key") key: String,
        @Query("model") model: String?
    ): Call<DiagramPageResponse>

    @GET("v2/cms/single_product")
    fun productPage(@Query("productId") productId: String): Call<ProductPageResponse>

    @POST("v2/mfg/availability/{productId}")
    fun updateProductAvailability(@Path("productId") productId: String): Call<ResponseBody>

    @GET("v2/document/support")
    fun getSupportDocuments(): Call<TechArticlesPageResponse>

    @GET("v2/document/{id}")
    fun getTechArticle(@Path("id") id: String): Call<TechArticle>

    /**
     * A null brandId drops the brand filter. Being a suspend function, it must be called from a
     * coroutine.
     */
    @GET("v2/document/tech_articles")
    suspend fun getTechArticlesAsync(
        @Query("pageSize") pageSize: Int,
        @Query("page") page: Int,
        @Query("brandId") brandId: Int?
    ): Response<TechArticlesPageResponse>

    /**
     * Same paging parameters as getTechArticlesAsync, plus searchText, which Retrofit URL-encodes
     * into the query.
     */
    @GET("v2/document/search")
    suspend fun searchDocumentsAsync(
        @Query("searchText") searchText: String,
        @Query("pageSize") pageSize: Int,
        @Query("page") page: Int,
        @Query("brandId") brandId: Int?
    ): Response<SearchDocumentsResponse>

    @GET("v2/catalog/category/{id}")
    fun getProductListing(@Path("id") id: Int): Call<ProductListingResponse>

    @GET("v2/catalog/category")
    fun getProductListingByKey(@Query("key") key: String): Call<ProductListingResponse>

    @GET("v2/app/updates")
    fun getAppUpdates(): Call<List<AppUpdate>>

    /**
     * Refresh and verifyRequest both decode into LoginResponse, so callers handle their results
     * with one model.
     */
    @POST("v2/auth/refresh")
    fun refreshToken(@Body request: RefreshTokenRequest): Call<LoginResponse>

    /**
     * The body comes back as a raw ResponseBody, not through Gson, so the caller reads and closes
     * it.
     */
    @GET("v2/auth/nonce")
    fun getNonce(): Call<ResponseBody>

    @POST("v2/auth/verify")
    fun verifyRequest(@Body request: JWSResult): Call<LoginResponse>

    /**
     * The basket number is a path segment here and in the shipping and checkout calls below. The
     * same value links the whole flow from basket to checkout.
     */
    @GET("a/basket/{basketNumber}")
    fun getBasket(@Path("basketNumber") basketNumber: String): Call<BasketResponse>

    @GET("a/user")
    fun getUserShippingInfo(): Call<UserInfoResponse>

    @POST("a/user/shipping/info")
    fun updateUserShippingInfo(@Body request: AddressRequest): Call<UpdateUserInfoResponse>

    @POST("a/user/shipping/{basketNumber}")
    fun getShippingOptions(
        @Path("basketNumber") basketNumber: String,
        @Body request: ShippingRequest
    ): Call<ShippingOptionsResponse>

    @PUT("a/user/shipping/{basketNumber}")
    fun selectShippingOption(
        @Path("basketNumber") basketNumber: String,
        @Body request: SelectShippingOptionRequest
    ): Call<ShippingOptionsResponse>

    @POST("a/user/checkout/{basketNumber}")
    fun checkout(
        @Path("basketNumber") basketNumber: String,
        @Body request: CheckoutRequest
    ): Call<CheckoutResponse>

    /**
     * dateRange is sent as an opaque string. The response is a bare JSON array of orders, not a
     * wrapper object.
     */
    @GET("v2/orders/history")
    fun getUserOrderHistory(@Query("dateRange") dateRange: String): Call<List<Order>>

    companion object {
        // The system property is read each time baseUrl is evaluated. A trailing slash is appended
        // to its value because Retrofit requires a base URL ending in one.
        private const val SERVER_PROPERTY = "ixvimex.server"
        private const val BASE_URL = "https://rest.api.example/"
        private const val STAGING_BASE_URL = "https://rest-dev.api.example/"

        // A getter rather than a stored value, so the property and the staging switch are re-read
        // on every create call. A client built earlier keeps the URL it was built with.
        private val baseUrl: String
            get() = System.getProperty(SERVER_PROPERTY)?.let { "$it/" }
                ?: if (Utils.isDebug && SettingsStore.shared.useStagingApi) STAGING_BASE_URL else BASE_URL

        // Both arguments are optional. A supplied repository is used as given, and otherwise one
        // is built from context.
        fun create(
            authorizationRepository: AuthorizationRepository? = null,
            context: Context? = null
        ): IxviMexService {
            val repository = authorizationRepository ?: AuthorizationRepository(context)

            // OkHttp runs application interceptors in the order added. On the way out, each later
            // one sees the request as the earlier ones left it; on the way back, it sees the
            // response before them. The authenticator is consulted only when a response asks for
            // authentication.
            val clientBuilder = OkHttpClient.Builder()
                .addInterceptor(AuthorizationInterceptor(repository))
                .authenticator(TokenRefreshAuthenticator(repository))
                .addInterceptor(SentryErrorInterceptor())
                .addInterceptor(
                    HttpLoggingInterceptor(APILoggerInterceptor()).setLevel(HttpLoggingInterceptor.Level.BODY)
                )

            // Chucker needs a Context, so a client created without one gets no inspector even in a
            // debug build. Added last, it sees each request after the other interceptors.
            if (context != null && Utils.isDebug) {
                clientBuilder.addInterceptor(ChuckerInterceptor(context))
            }

            // Adapters are registered for exact types. The two array adapters apply only where a
            // return type is declared as that array, as in menuItems and menuItemsModels. The Date
            // adapter applies to every Date field in every model.
            val gson = GsonBuilder()
                .registerTypeAdapter(ProductItem::class.java, ProductItemDeserializer())
                .registerTypeAdapter(DiagramPagePart::class.java, DiagramPartDeserializer())
                .registerTypeAdapter(Array<EngineModel>::class.java, EngineModelDeserializer())
                .registerTypeAdapter(Array<MenuItem>::class.java, MenuItemDeserializer())
                .registerTypeAdapter(SearchSuggestionResponse::class.java, SearchSuggestionDeserializer())
                .registerTypeAdapter(Date::class.java, CrowleyJsonDateDeserializer())
                .registerTypeAdapter(Engine::class.java, EngineDeserializer())
                .create()

            // GsonConverterFactory serves both directions, encoding bodies such as
            // RefreshTokenRequest and decoding responses. create on the built Retrofit returns the
            // implementation of this interface.
            return Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(clientBuilder.build())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()
                .create(IxviMexService::class.java)
        }
    }
}
