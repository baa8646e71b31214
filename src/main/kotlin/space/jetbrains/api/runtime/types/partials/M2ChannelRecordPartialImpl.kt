/*
 * PartialImpl for channel records, adding no fields beyond the default "*".
 */
package space.jetbrains.api.runtime.types.partials

import space.jetbrains.api.runtime.PartialBuilder
import space.jetbrains.api.runtime.PartialImpl

class M2ChannelRecordPartialImpl(builder: PartialBuilder.Explicit) : PartialImpl(builder), M2ChannelRecordPartial
