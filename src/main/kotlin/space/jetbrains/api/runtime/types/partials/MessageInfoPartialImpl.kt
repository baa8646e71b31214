/*
 * Implements MessageInfoPartial with nothing beyond PartialImpl's defaultPartial.
 */
package space.jetbrains.api.runtime.types.partials

import space.jetbrains.api.runtime.PartialBuilder
import space.jetbrains.api.runtime.PartialImpl

class MessageInfoPartialImpl(builder: PartialBuilder.Explicit) : PartialImpl(builder), MessageInfoPartial
