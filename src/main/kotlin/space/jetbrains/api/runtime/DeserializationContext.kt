package space.jetbrains.api.runtime

import com.fasterxml.jackson.databind.JsonNode

/**
 * The JSON node being read and the path it was reached by, e.g. "getNestedUrlParam.member.id".
 * json is null when the field is absent.
 */
class DeserializationContext(val json: JsonNode?, val link: String) {
    fun child(name: String): DeserializationContext = DeserializationContext(json?.get(name), "$link.$name")

    /**
     * The node, or null when the field is absent or JSON null.
     */
    fun jsonOrNull(): JsonNode? = json?.takeUnless { it.isNull || it.isMissingNode }

    fun requireJson(): JsonNode = jsonOrNull() ?: throw IllegalStateException("Value is missing at $link")
}
