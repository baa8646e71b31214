/*
 * Adds no requests; the constructor only forwards the client to RestResource.
 */
package space.jetbrains.api.runtime.resources.chats.channels.attachments

import space.jetbrains.api.runtime.RestResource
import space.jetbrains.api.runtime.SpaceHttpClientWithCallContext

class Links(client: SpaceHttpClientWithCallContext) : RestResource(client)
