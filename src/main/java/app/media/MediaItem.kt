package app.media

/** One file shown in a list: its display name and its path. */
data class MediaItem(val name: String?, val path: String?)
