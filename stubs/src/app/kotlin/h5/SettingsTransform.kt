// Stand-in for the Crashlytics settings transform interface (obfuscated h5.d_2) that
// app/tarot/CardImageResolver.kt implements. Its method names the app's own class, so this file
// is compiled with the Tarot Reading app rather than in the stubs jar.
@file:Suppress("ClassName")

package h5

import app.tarot.CardImageResolver
import org.json.JSONObject

interface d_2 {
    fun p(timeProvider: CardImageResolver, settingsJson: JSONObject): b_2
}
