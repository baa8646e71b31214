package space.jetbrains.api.runtime

import io.ktor.client.HttpClient

/**
 * What every resource sends its requests with: the caller's ktor client, the server's base URL
 * (e.g. "https://example.org") and the bearer token.
 */
class SpaceHttpClientWithCallContext(val ktorClient: HttpClient, val serverUrl: String, val token: String)
