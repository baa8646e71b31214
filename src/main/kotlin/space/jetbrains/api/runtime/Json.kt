/*
 * Builds a Jackson object node from name and node pairs; if a name repeats, the last node given
 * wins.
 */
package space.jetbrains.api.runtime

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.node.JsonNodeFactory

fun jsonObject(pairs: Iterable<Pair<String, JsonNode>>): JsonNode =
    JsonNodeFactory.instance.objectNode().apply { pairs.forEach { (name, node) -> set<JsonNode>(name, node) } }
