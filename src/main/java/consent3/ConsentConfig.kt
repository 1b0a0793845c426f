package consent3

sealed class ConsentConfig {

    data class ConsentManager(
        val cmpServerDomain: String,
        val cmpAppName: String,
        val cmpAppLanguage: String = "NL",
        val cmpAppId: String
    ) : ConsentConfig()

    data class GoogleUmp(
        val adMobPublisherId: String
    )  : ConsentConfig()

    data object Bravazo : ConsentConfig()
}
