package nl.selsaren.bravazo.data.api.model

import G6.p_2
import G6.u_2

@u_2(generateAdapter = true)
data class ApiConfigurationDto(
    @p_2(name = "articleRenderBaseUrl")
    val articleRenderBaseUrl: String,
    @p_2(name = "websiteUrl")
    val websiteUrl: String
)
