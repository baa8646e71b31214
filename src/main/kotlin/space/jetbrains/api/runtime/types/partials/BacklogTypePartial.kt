package space.jetbrains.api.runtime.types.partials

/**
 * Selects the fields of either kind of backlog.
 */
interface BacklogTypePartial : BacklogTypeSearchBasedPartial, BacklogTypeManualPartial
