package space.jetbrains.api.runtime

/**
 * Which page to ask for: offset is the next of an earlier Batch, batchSize how many at most.
 */
data class BatchInfo(val offset: String?, val batchSize: Int?)
