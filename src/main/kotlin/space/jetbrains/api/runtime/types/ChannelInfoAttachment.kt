/*
 * An attachment's file, image and video links and its sender, each nullable.
 */
package space.jetbrains.api.runtime.types

data class ChannelInfoAttachment(val fileLink: String?, val imageLink: String?, val sender: CPrincipal?, val videoLink: String?)
