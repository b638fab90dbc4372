package app.activity

/** The context an activity-result contract builds its intent with. */
typealias ActivityContext = android.content.Context
