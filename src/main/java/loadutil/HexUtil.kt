package loadutil

/** Another name for [app.util.HexUtil]. */
typealias HexUtil = app.util.HexUtil
