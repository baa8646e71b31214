/*
 * Stand-in for the HTTP API server that the resources call, which can't be had here. It binds
 * 127.0.0.1 and serves, under /api/http/, only the five endpoints that the resources
 * call, computing each answer from the request and the channels in its data file
 * (stubs/channels.json). It is compiled with the tests; run it alone with `main(port, data file)`.
 */
package stubs

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.node.ObjectNode
import com.fasterxml.jackson.databind.node.TextNode
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder

class StubApiServer(port: Int, dataFile: File) {
    private val mapper = ObjectMapper()
    private val channels: JsonNode = mapper.readTree(dataFile)
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)

    val url: String get() = "http://127.0.0.1:${server.address.port}"

    init {
        server.createContext("/api/http/") { exchange -> exchange.use { respond(it) } }
    }

    fun start(): StubApiServer = apply { server.start() }

    fun stop() = server.stop(0)

    /**
     * No request header is read, so any token the client sends is accepted, unlike the API server,
     * which refuses a request that lacks a valid token.
     */
    private fun respond(exchange: HttpExchange) {
        val path = exchange.requestURI.rawPath.removePrefix("/api/http/").split('/').map(::decode)
        val query = exchange.requestURI.rawQuery.orEmpty().split('&').filter { it.isNotEmpty() }
            .associate { decode(it.substringBefore('=')) to decode(it.substringAfter('=', "")) }
        val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
        val (status, answer) = answer(exchange.requestMethod, path, query, body)
        val bytes = answer.toString().toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    private fun decode(part: String): String = URLDecoder.decode(part.replace("+", "%2B"), Charsets.UTF_8)

    private fun answer(method: String, path: List<String>, query: Map<String, String>, body: String): Pair<Int, JsonNode> {
        val fields = query["\$fields"]?.let { Selection.parse(it) }
        val notFound = 404 to TextNode("No endpoint $method ${path.joinToString("/")}")
        return when {
            method == "GET" && path.size == 4 && path[0] == "chats" && path[1] == "channels" -> {
                val channel = channels.find { c -> c["keys"].any { it.asText() == path[2] } }
                    ?: return 404 to TextNode("No channel ${path[2]}")
                when (path[3]) {
                    "administrator" -> 200 to select(channel["administrator"], fields)
                    "attachments" -> 200 to select(page(channel["attachments"], query), fields)
                    else -> notFound
                }
            }
            path.size >= 4 && path[0] == "test-services" && path[2] == "sub-resource" -> when {
                method == "GET" && path.size == 5 && path[3] == "nested-url-param" ->
                    recipient(path[4])?.let { 200 to select(it, fields) } ?: (400 to TextNode("Bad recipient ${path[4]}"))
                method == "GET" && path.size == 6 && path[3] == "non-string-path-params" && path[5].startsWith("int:") ->
                    200 to TextNode(path[4] + ":" + path[5].removePrefix("int:"))
                method == "POST" && path.size == 4 && path[3] == "options" -> 200 to TextNode(body)
                else -> notFound
            }
            else -> notFound
        }
    }

    /**
     * One page of the items from $skip, at most $top of them; next is where the following page
     * starts.
     */
    private fun page(items: JsonNode, query: Map<String, String>): JsonNode {
        val skip = query["\$skip"]?.toInt() ?: 0
        val data = items.drop(skip).take(query["\$top"]?.toInt() ?: items.size())
        return mapper.createObjectNode().put("next", (skip + data.size).toString()).put("totalCount", items.size())
            .set("data", mapper.createArrayNode().addAll(data))
    }

    /**
     * Keeps the selected fields of an object, of each element of an array: `*` keeps every field,
     * `name(...)` selects within that field.
     */
    private fun select(node: JsonNode, selection: Selection?): JsonNode = when {
        selection == null -> node
        node.isArray -> mapper.createArrayNode().addAll(node.map { select(it, selection) })
        node.isObject -> mapper.createObjectNode().also { result ->
            node.properties().filter { "*" in selection || it.key in selection }
                .forEach { (name, value) -> result.set<JsonNode>(name, select(value, selection[name])) }
        }
        else -> node
    }

    /**
     * A tagged segment such as `member:username:alice` as MessageRecipient JSON with className
     * fields; null when a tag is unknown.
     */
    private fun recipient(segment: String): JsonNode? {
        val tag = segment.substringBefore(':')
        val rest = segment.substringAfter(':', "")
        val value: JsonNode = when (tag) {
            "channel" -> tagged("ChatChannel", rest, mapOf("id" to "FromId", "name" to "FromName"))
            "member" -> tagged("ProfileIdentifier", rest, mapOf("id" to "Id", "me" to "Me", "username" to "Username"))
            "codeReview", "issue" -> TextNode(rest)
            else -> null
        } ?: return null
        return mapper.createObjectNode().put("className", "MessageRecipient." + tag.replaceFirstChar { it.uppercase() })
            .set(tag, value)
    }

    private fun tagged(type: String, segment: String, variants: Map<String, String>): ObjectNode? {
        val tag = segment.substringBefore(':')
        val variant = variants[tag] ?: return null
        return mapper.createObjectNode().put("className", "$type.$variant").apply {
            if (':' in segment) put(tag, segment.substringAfter(':'))
        }
    }

    /**
     * A parsed `$fields` value: each field name and what is selected within it, if anything.
     */
    private class Selection : LinkedHashMap<String, Selection?>() {
        companion object {
            fun parse(text: String): Selection {
                var position = 0
                fun list(): Selection = Selection().also { selection ->
                    while (position < text.length && text[position] != ')') {
                        val start = position
                        while (position < text.length && text[position] !in ",()") position++
                        val name = text.substring(start, position).removeSuffix("!")
                        selection[name] = if (text.getOrNull(position) == '(') {
                            position++
                            list().also { position++ }
                        } else null
                        if (text.getOrNull(position) == ',') position++
                    }
                }
                return list()
            }
        }
    }
}

fun main(args: Array<String>) {
    val server = StubApiServer(args.getOrElse(0) { "0" }.toInt(), File(args.getOrElse(1) { "stubs/channels.json" })).start()
    println("Stand-in API server at ${server.url}")
}
