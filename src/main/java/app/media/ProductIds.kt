package app.media

/** Maps the plan ids that PremiumActivity lists (1 weekly … 5 yearly) to the store's product ids. */
object ProductIds {
    @JvmField val instance = this

    fun getProductId(planId: Int): String = when (planId) {
        1 -> "premium_weekly"
        2 -> "premium_monthly"
        3 -> "premium_quarterly"
        4 -> "premium_half_yearly"
        5 -> "premium_yearly"
        else -> throw IllegalArgumentException("Unknown plan $planId")
    }
}
