package nl.selsaren.bravazo.data.api.model

import G6.p_2
import G6.u_2

@u_2(generateAdapter = true)
data class AppConfigurationDto(
    @p_2(name = "regionsConfiguration")
    val regionsConfiguration: RegionsConfigurationDto,
    @p_2(name = "menuConfiguration")
    val menuConfiguration: MenuConfigurationDto,
    @p_2(name = "apiConfiguration")
    val apiConfiguration: ApiConfigurationDto,
    @p_2(name = "cookieWallConfiguration")
    val cookieWallConfiguration: CookieWallConfigurationDto
)
