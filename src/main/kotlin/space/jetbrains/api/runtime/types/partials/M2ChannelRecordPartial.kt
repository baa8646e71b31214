/*
 * A channel record partial that offers only defaultPartial.
 */
package space.jetbrains.api.runtime.types.partials

import space.jetbrains.api.runtime.Partial

interface M2ChannelRecordPartial : Partial
