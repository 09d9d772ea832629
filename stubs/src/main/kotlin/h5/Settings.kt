// Stand-in for the Crashlytics settings under their obfuscated names (h5.b_2 settings,
// h5.a_2 feature flags), named by app/tarot/CardImageResolver.kt.
@file:Suppress("ClassName")

package h5

class a_2(val collectReports: Boolean, val collectAnrs: Boolean, val collectBuildIds: Boolean)

class b_2(
    val expiresAtMillis: Long,
    val sessionData: f0.s_2,
    val featureFlags: a_2,
    val onDemandUploadRatePerMinute: Double,
    val onDemandBackoffBase: Double,
    val onDemandBackoffStepDurationSeconds: Int,
)
