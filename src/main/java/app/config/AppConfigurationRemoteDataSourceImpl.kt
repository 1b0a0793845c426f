/*
 * Fetches the app configuration from the account API and converts the response DTO into the domain
 * AppConfiguration. The fetch wraps the call in a Result, maps a success, logs a failure and swaps
 * the failure's exception for its domain form. Callers therefore receive a Result rather than an
 * exception from the network call.
 */
package app.config

import app.advertisement.MenuItemMapper
import app.api.AccountApi
import timber.log.Timber
import app.model.ApiConfiguration
import app.model.AppConfiguration
import app.model.Consent
import app.model.CookieWallConfiguration
import app.model.Menu
import app.model.MenuConfiguration
import app.model.Region
import app.model.RegionsConfiguration
import app.remote.RemoteFetcher
import app.repository.toDomainException
import nl.selsaren.bravazo.data.api.model.AppConfigurationDto

class AppConfigurationRemoteDataSourceImpl(
    private val apiService: AccountApi,
): RemoteFetcher {

    /**
     * The token is passed on unchanged, null included. An exception thrown by mapAppConfiguration
     * is not caught here, because Result.map does not catch, so it leaves fetch directly.
     */
    override suspend fun fetch(token: String?): Result<AppConfiguration> = runCatching {
        apiService.fetchAppConfiguration(token)
    }.map { appConfigurationResponse ->
        mapAppConfiguration(appConfigurationResponse)
    }.onFailure { failure ->
        Timber.d(failure, "An error occurred while getting the AppConfig")
    }.let { result ->
        // A failure is passed on with its converted exception
        result.exceptionOrNull()?.let { failure -> Result.failure(failure.toDomainException()) } ?: result
    }

    /**
     * Performs the same field-by-field conversion as the local MappingCollector, but reads from
     * the DTO.
     */
    private fun mapAppConfiguration(appConfigurationResponse: AppConfigurationDto): AppConfiguration {
        // Empty websiteUrl strings become null: "" gives null, and any other text is kept.
        val regionsConfig = appConfigurationResponse.regionsConfiguration.regions.map { region ->
            Region(
                name = region.name,
                header = region.header,
                websiteUrl = region.websiteUrl.ifEmpty { null }
            )
        }

        // Menu items use the DTO variant toMenuItem of MenuItemMapper.
        val menuConfig = appConfigurationResponse.menuConfiguration.menus.map { menu ->
            Menu(
                name = menu.name,
                menuItems = menu.menuItems.map { menuItem -> with(MenuItemMapper) { menuItem.toMenuItem() } }
            )
        }

        val apiConfig = appConfigurationResponse.apiConfiguration.run {
            ApiConfiguration(
                articleRenderBaseUrl = articleRenderBaseUrl,
                websiteUrl = websiteUrl.ifEmpty { null }
            )
        }

        // A null consents list in the response yields an empty list, so the resulting
        // CookieWallConfiguration never holds null consents.
        val cookieWallConfig = appConfigurationResponse.cookieWallConfiguration.run {
            CookieWallConfiguration(
                isEnabled = isEnabled,
                title = title,
                text = text,
                version = version,
                consents = consents?.map { consent ->
                    Consent(
                        title = consent.title,
                        text = consent.text,
                        value = consent.value,
                        isOptional = consent.isOptional
                    )
                } ?: emptyList()
            )
        }

        return AppConfiguration(
            regionsConfiguration = RegionsConfiguration(regionsConfig),
            menuConfiguration = MenuConfiguration(menuConfig),
            apiConfiguration = apiConfig,
            cookieWallConfiguration = cookieWallConfig
        )
    }
}
