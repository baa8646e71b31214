/*
 * Turns each resource call into one HTTP request and its parsed JSON answer. callWithParameters
 * puts the parameters and the partial's rendered selection in the query string, and callWithBody
 * sends a JSON body. Both go through call, which sets the method, bearer token and Accept header
 * before running the caller's block. A non-success status throws with the status and body text;
 * otherwise the body becomes a DeserializationContext whose link starts at functionName, so read
 * errors name the call.
 */
package space.jetbrains.api.runtime

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.bearerAuth
import io.ktor.client.request.header
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.http.Parameters
import io.ktor.http.ParametersBuilder
import io.ktor.http.content.TextContent
import io.ktor.http.encodeURLPathPart
import io.ktor.http.isSuccess
import space.jetbrains.api.runtime.types.TD_MemberProfile

/**
 * Base of the REST resources: sends a request to `<base URL>/api/http/<path>` and gives the JSON
 * it answers.
 */
abstract class RestResource(private val client: SpaceHttpClientWithCallContext) {
    /**
     * One URL-encoded path segment: a String as it is, an Int in decimal, a member profile its id.
     */
    protected fun pathParam(value: Any): String = when (value) {
        is TD_MemberProfile -> value.id
        else -> value.toString()
    }.encodeURLPathPart()

    /**
     * A null batchInfo, offset or size leaves its parameter out; BatchInfo("0", 2) adds $skip=0
     * and $top=2.
     */
    protected fun ParametersBuilder.appendBatchInfo(batchInfo: BatchInfo?) {
        batchInfo?.offset?.let { append("\$skip", it) }
        batchInfo?.batchSize?.let { append("\$top", it.toString()) }
    }

    protected suspend fun callWithParameters(
        functionName: String,
        path: String,
        method: HttpMethod,
        parameters: Parameters = Parameters.Empty,
        partial: PartialBuilder.Explicit? = null,
    ): DeserializationContext = call(functionName, path, method) {
        url.parameters.appendAll(parameters)
        // $fields goes after the caller's parameters and is left out when partial is null.
        partial?.let { url.parameters.append("\$fields", it.build()) }
    }

    protected suspend fun callWithBody(functionName: String, path: String, method: HttpMethod, body: JsonNode): DeserializationContext =
        call(functionName, path, method) {
            setBody(TextContent(body.toString(), ContentType.Application.Json))
        }

    private suspend fun call(
        functionName: String,
        path: String,
        method: HttpMethod,
        configure: HttpRequestBuilder.() -> Unit,
    ): DeserializationContext {
        // trimEnd drops trailing slashes, so the base URL may end with one; path is appended as
        // given, so its segments must come from pathParam.
        val response = client.ktorClient.request(client.serverUrl.trimEnd('/') + "/api/http/" + path) {
            this.method = method
            bearerAuth(client.token)
            header(HttpHeaders.Accept, ContentType.Application.Json)
            configure()
        }
        // The body is read before the status check so that a failure message can include it.
        val text = response.bodyAsText()
        if (!response.status.isSuccess()) {
            throw IllegalStateException("$functionName failed with ${response.status}: $text")
        }
        return DeserializationContext(mapper.readTree(text), functionName)
    }

    private companion object {
        val mapper = ObjectMapper()
    }
}
