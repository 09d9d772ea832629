/*
 * Maps numeric card id strings to drawables, names and meaning texts, and also carries unrelated
 * helpers: protobuf preference reading and writing, settings JSON parsing, process detail lookup,
 * log-level gated logging, tab indicator geometry and an XML horoscope feed parser. The class
 * declares no fields, so its instances share nothing except the companion's INSTANCE.
 * readPreferences and writePreferences are inverse paths: one turns each stored value case into a
 * typed preference, the other turns each Kotlin value type back into a value builder.
 * getCurrentProcessDetails searches getAppProcessDetails and falls back to buildProcessDetails. p
 * uses parseSessionData and the passed resolver's currentTimeMillis.
 */
package app.tarot

import android.animation.ValueAnimator
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.util.Log
import android.view.View
import androidx.fragment.app.u0_2
import androidx.lifecycle.s0_2
import deck.CardDeck
import c6.y0_2
import com.google.android.gms.internal.measurement.c5_2
import com.google.android.gms.internal.measurement.e6_2
import com.google.android.gms.internal.measurement.q0_2
import com.google.android.gms.internal.measurement.v6_2
import com.google.android.gms.internal.measurement.w6_2
import com.google.android.material.animation.AnimationUtils
import com.google.android.material.tabs.TabLayout
import com.evnozo.TarotReading.R
import d5.a2_2
import d5.b1_2
import d5.b2_2
import d5.c1_2
import d5.c2_2
import d5.d2_2
import d5.e1_2
import d5.e2_2
import d5.f1_2
import d5.f2_2
import d5.g1_2
import d5.g2_2
import d5.h2_2
import d5.i1_2
import d5.i2_2
import d5.j1_2
import d5.j2_2
import d5.k2_2
import d5.l2_2
import d5.m2_2
import d5.n2_2
import d5.o1_2
import d5.p1_2
import d5.q1_2
import d5.r0_2
import d5.r1_2
import d5.s1_2
import d5.t0_2
import d5.t1_2
import d5.u1_2
import d5.v0_2
import d5.v1_2
import d5.w1_2
import d5.x0_2
import d5.x1_2
import d5.y1_2
import d5.z0_2
import d5.z1_2
import app.values.TaggedStrings as CardMeanings
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.w3c.dom.Document
import org.w3c.dom.NodeList
import java.io.FileInputStream
import java.io.IOException
import java.util.Collections
import java.util.LinkedHashMap

/**
 * Every supertype is listed without a constructor call, so they are all interfaces and the class
 * keeps no state of its own; the many overrides below each serve one of them.
 */
class CardImageResolver() : s0_2, c3.f_2, y0_2, v6_2, d0.f_2, h5.d_2, s6.c_2, g3.a_2, g3.h_2, o0.b_2, y6.h_2,
    o0.k_2, s2.a_2, q5.a_2 {

    /**
     * The Int argument is ignored; this only delegates to the no-argument constructor.
     */
    constructor(value: Int) : this()

    constructor(source: com.google.android.gms.internal.measurement.n0_2) : this() {
        // Reading the field loads c5_2.
        c5_2.g
    }

    /**
     * Both the array and the animator are ignored; the object is the same as one from the
     * no-argument constructor.
     */
    constructor(values: IntArray, animator: ValueAnimator) : this()

    /**
     * Looks up this process by pid and returns the matching entry built by getAppProcessDetails.
     * When no entry matches, for example because the activity service returned no list, it builds
     * one from the process name alone.
     */
    fun getCurrentProcessDetails(context: Context): c2_2 {
        val myPid = android.os.Process.myPid()
        // firstOrNull returns the first entry whose b equals the pid, and null when the list is
        // empty.
        var details: c2_2? = getAppProcessDetails(context).firstOrNull { it.b == myPid }
        if (details == null) {
            val sdkVersion = Build.VERSION.SDK_INT
            // Android 13 (API 33) and later report the name through Process.myProcessName and API
            // 28 to 32 through Application.getProcessName. Older releases have neither, so the
            // empty name is used there.
            val processName = if (sdkVersion >= 33) {
                android.os.Process.myProcessName()
            } else if (sdkVersion >= 28) {
                Application.getProcessName() ?: ""
            } else {
                ""
            }
            // The fallback keeps the default importance 0 and d = false from buildProcessDetails,
            // because only the name and pid are known here.
            details = buildProcessDetails(processName, myPid)
        }
        return details
    }

    /**
     * Fills a d5.y0_2 builder with name, pid and importance, sets d to false and returns
     * builder.a(). Flag bits 1, 2 and 4 end up ORed into e, the same bits getAppProcessDetails
     * sets for each process.
     */
    fun buildProcessDetails(processName: String, pid: Int = 0, importance: Int = 0): z0_2 {
        val builder = d5.y0_2()
        builder.a = processName
        builder.b = pid
        // The value with bit 1 added is held in a local and only written back to e together with
        // bits 2 and 4 below.
        val flags = (builder.e.toInt() or 1).toByte()
        builder.c = importance
        builder.d = false
        builder.e = (flags.toInt() or 2 or 4).toByte()
        return builder.a()
    }

    /**
     * Parses one q0.f_2 message from the stream and copies each entry into a preferences object
     * keyed by r0.d_2. The result is a fresh object built on a LinkedHashMap copy with the flag
     * true; the mutable one filled in the loop is not returned.
     */
    fun readPreferences(stream: FileInputStream): r0.a_2 {
        val preferencesProto: q0.f_2
        try {
            preferencesProto = q0.f_2.n(stream)
        } catch (e: androidx.datastore.preferences.protobuf.j0_2) {
            // A protobuf parse failure is rethrown wrapped in o0.a_2, so callers see one exception
            // type for corrupt data.
            throw o0.a_2(e)
        }
        val pairs = emptyArray<r0.e_2>()
        val mutablePreferences = r0.a_2(false)
        mutablePreferences.b()
        if (pairs.isNotEmpty()) {
            throw NullPointerException()
        }
        // Each map entry holds one typed value. The branch picks the accessor for the stored case,
        // and the resulting pair is written into mutablePreferences by c after the when.
        for (entry in preferencesProto.l().entries) {
            val name = entry.key as String
            val value = entry.value as q0.j_2
            val valueCase = value.z()
            val key: r0.d_2
            val preferenceValue: Any
            // A zero value case maps to -1 before indexing r0.h_2.a, so it throws "Value case is
            // null" without reading the table. A table result of 8 throws "Value not set", and any
            // other unexpected result throws NoWhenBranchMatchedException.
            when (if (valueCase == 0) -1 else r0.h_2.a[m.h_2.c(valueCase)]) {
                -1 -> throw o0.a_2("Value case is null.")
                1 -> {
                    key = r0.d_2(name)
                    preferenceValue = value.r()
                }
                2 -> {
                    key = r0.d_2(name)
                    preferenceValue = value.u()
                }
                3 -> {
                    key = r0.d_2(name)
                    preferenceValue = value.t()
                }
                4 -> {
                    key = r0.d_2(name)
                    preferenceValue = value.v()
                }
                5 -> {
                    key = r0.d_2(name)
                    preferenceValue = value.w()
                }
                6 -> {
                    key = r0.d_2(name)
                    preferenceValue = value.x()
                }
                7 -> {
                    key = r0.d_2(name)
                    // A string set arrives as a protobuf list; toSet turns it into a Set, and
                    // duplicate strings collapse to one element.
                    preferenceValue = value.y().m().toSet()
                }
                8 -> throw o0.a_2("Value not set.")
                else -> throw NoWhenBranchMatchedException()
            }
            // A name that appears twice in the input ends as whatever c does with the second pair;
            // every name is written through the same call.
            mutablePreferences.c(key, preferenceValue)
        }
        // The unmodifiable view is copied into a LinkedHashMap, which keeps the iteration order of
        // mutablePreferences.
        val preferencesMap = Collections.unmodifiableMap(mutablePreferences.a)
        return r0.a_2(LinkedHashMap(preferencesMap), true)
    }

    /**
     * Left and right come from AnimationUtils.lerp applied to offset and the matching edges of the
     * start and end tabs. Top and bottom keep the indicator's current values, so only horizontal
     * position and width change here.
     */
    fun updateIndicatorBounds(layout: TabLayout, startTab: View?, endTab: View?, offset: Float, indicator: Drawable) {
        // With offset 0.5, a start tab spanning 0..100 and an end tab spanning 200..260, lerp
        // gives left 100 and right 180. A null tab yields an empty RectF, so the matching side of
        // the interpolation starts or ends at 0.
        val startBounds = calculateIndicatorBounds(layout, startTab)
        val endBounds = calculateIndicatorBounds(layout, endTab)
        indicator.setBounds(
            AnimationUtils.lerp(startBounds.left.toInt(), endBounds.left.toInt(), offset), indicator.bounds.top,
            AnimationUtils.lerp(startBounds.right.toInt(), endBounds.right.toInt(), offset), indicator.bounds.bottom
        )
    }

    /**
     * Priority 2 is Log.VERBOSE, so canLog passes it only when the "FirebaseCrashlytics" tag is
     * loggable at verbose level.
     */
    fun logVerbose(message: String?) {
        if (canLog(2)) {
            Log.v("FirebaseCrashlytics", message, null)
        }
    }

    /**
     * Priority 5 is Log.WARN, which is at least 4, so canLog always allows it and warnings are
     * never filtered.
     */
    fun logWarning(message: String?, exception: Exception?) {
        if (canLog(5)) {
            Log.w("FirebaseCrashlytics", message, exception)
        }
    }

    /**
     * Converts each preference entry into a q0.j_2 value and stores it under the key's name in a
     * q0.f_2 message, then encodes that message into output.
     */
    @Throws(IOException::class)
    fun writePreferences(preferences: Any?, output: o0.q_2) {
        // The cast requires the r0.a_2 produced by readPreferences or a similar builder; any other
        // object throws ClassCastException before anything is written.
        val preferencesMap = Collections.unmodifiableMap((preferences as r0.a_2).a)
        val protoBuilder = q0.f_2.m()
        for (entry in preferencesMap.entries) {
            val key = entry.key as r0.d_2
            val value = entry.value
            val name = key.a
            val valueBuilder: androidx.datastore.preferences.protobuf.b0_2
            // The branches are tested in this order: Boolean, Float, Double, Int, Long, String,
            // then Set. A boxed Kotlin value matches exactly one of them, so the order only
            // matters for the final catch-all.
            if (value is Boolean) {
                valueBuilder = q0.j_2.A()
                // Every field setter runs after c() on the builder, and that pattern repeats in
                // every branch.
                valueBuilder.c()
                q0.j_2.o(valueBuilder.q as q0.j_2, value)
            } else if (value is Float) {
                valueBuilder = q0.j_2.A()
                val floatValue = value.toFloat()
                valueBuilder.c()
                q0.j_2.p(valueBuilder.q as q0.j_2, floatValue)
            } else if (value is Double) {
                valueBuilder = q0.j_2.A()
                val doubleValue = value.toDouble()
                valueBuilder.c()
                q0.j_2.m(valueBuilder.q as q0.j_2, doubleValue)
            } else if (value is Int) {
                valueBuilder = q0.j_2.A()
                val intValue = value.toInt()
                valueBuilder.c()
                q0.j_2.q(valueBuilder.q as q0.j_2, intValue)
            } else if (value is Long) {
                valueBuilder = q0.j_2.A()
                val longValue = value.toLong()
                valueBuilder.c()
                q0.j_2.j(valueBuilder.q as q0.j_2, longValue)
            } else if (value is String) {
                valueBuilder = q0.j_2.A()
                valueBuilder.c()
                q0.j_2.k(valueBuilder.q as q0.j_2, value)
            } else {
                // A null value also reaches this check and fails, with value!! throwing
                // NullPointerException before the type-name message is built.
                if (value !is Set<*>) {
                    throw IllegalStateException("PreferencesSerializer does not support type: " + value!!.javaClass.name)
                }
                valueBuilder = q0.j_2.A()
                // The set is first placed in its own q0.h_2 builder and then attached to the
                // value, unlike the scalar branches, which set the value field directly.
                val setBuilder = q0.h_2.n()
                setBuilder.c()
                q0.h_2.k(setBuilder.q as q0.h_2, value)
                valueBuilder.c()
                q0.j_2.l(valueBuilder.q as q0.j_2, setBuilder)
            }
            val valueProto = valueBuilder.a() as q0.j_2
            protoBuilder.c()
            // Entries go into the message map by name, so two keys with the same name would leave
            // only the later value.
            q0.f_2.k(protoBuilder.q as q0.f_2).put(name, valueProto)
        }
        val message = protoBuilder.a() as q0.f_2
        val serializedSize = message.a()
        // Reading the field loads r_2 before encoding.
        androidx.datastore.preferences.protobuf.r_2.d
        // The encoder buffer is capped at 4096 bytes. A message of 200 bytes gets a 200-byte
        // buffer, and one of 10000 bytes gets 4096 and is written out in several flushes.
        val bufferSize = if (serializedSize > 4096) 4096 else serializedSize
        val encoder = androidx.datastore.preferences.protobuf.q_2(output, bufferSize)
        message.c(encoder)
        // Bytes still buffered after c(encoder) are pushed to output by e0(); skipping this step
        // would drop the tail of the message.
        if (encoder.h > 0) {
            encoder.e0()
        }
    }

    /**
     * True when messageClass is e6_2 or any subclass of it; m applies the same check before it
     * asks for message info.
     */
    override fun a(messageClass: Class<*>): Boolean {
        return e6_2::class.java.isAssignableFrom(messageClass)
    }

    /**
     * The requested model class is ignored; every call returns a new u0_2 built with true.
     */
    override fun b(modelClass: Class<*>): androidx.lifecycle.q0_2 {
        return u0_2(true)
    }

    @Throws(IOException::class)
    override fun c(task: g3.i_2): Any? {
        if (task.g()) {
            return task.e() as Bundle
        }
        // The debug line is written only when the "Rpc" tag is loggable at Log.DEBUG (3); the
        // IOException is thrown either way.
        if (Log.isLoggable("Rpc", 3)) {
            Log.d("Rpc", "Error making request: " + task.d().toString())
        }
        // The failure cause from task.d() is attached to the IOException, so the original error
        // stays in the stack trace.
        throw IOException("SERVICE_NOT_AVAILABLE", task.d())
    }

    override fun d(state: n0.d_2) {
        // Always writes 2 into q of the given state, whatever it held before.
        state.q = 2
    }

    /**
     * Returns the share of size that distance covers, ignoring its sign. For distance -30 and size
     * 120 this is 0.25; a size of 0 gives Infinity, or NaN when distance is also 0.
     */
    override fun e(distance: Int, size: Int): Float {
        return Math.abs(distance).toFloat() / size
    }

    override fun f(size: Int, fraction: Float): Int {
        // The product is negated and then truncated toward zero. For size 100 and fraction 0.255
        // this is -25.5, which becomes -25.
        return (-(fraction * size)).toInt()
    }

    override fun g(offset: Int, size: Int): Int {
        // Clamps offset into the range -size..0. For size 100, an offset of 30 gives 0, -40 stays
        // -40 and -150 gives -100.
        return Math.max(-size, Math.min(offset, 0))
    }

    override fun h(size: Int, fraction: Float): Int {
        // Any positive fraction returns 0. Zero or a negative fraction returns -size, so 0.0
        // counts as not positive.
        return if (fraction > 0.0f) 0 else -size
    }

    /**
     * Ignores both arguments and always returns null.
     */
    override fun i(name: String?, value: String?): String? {
        return null
    }

    /**
     * Scans the first length characters until one has a strong direction: left-to-right, LRE or
     * LRO returns 1, while right-to-left, Arabic, RLE or RLO returns 0. Every other class keeps
     * the result at 2 and the loop continues, so "123abc" returns 1 at 'a'. An empty scan returns
     * 2, and a length beyond text throws IndexOutOfBoundsException.
     */
    override fun j(text: CharSequence, length: Int): Int {
        val end = length + 0
        var result = 2
        var index = 0
        while (index < end && result == 2) {
            val directionality = Character.getDirectionality(text[index])
            d0.i_2.a
            result = when (directionality.toInt()) {
                0 -> 1
                1, 2 -> 0
                14, 15 -> 1
                16, 17 -> 0
                else -> 2
            }
            index++
        }
        return result
    }

    override fun k(size: Int, fraction: Float): Int {
        // Only a fraction above one half returns -size. Exactly 0.5 returns 0, which differs from
        // h, whose threshold is 0.
        return if (fraction > 0.5f) -size else 0
    }

    override fun m(messageClass: Class<*>): w6_2 {
        // Checks the class first so an unsupported type fails with its name in the message instead
        // of a cast error.
        if (!e6_2::class.java.isAssignableFrom(messageClass)) {
            throw IllegalArgumentException("Unsupported message type: " + messageClass.name)
        }
        try {
            // Any failure while fetching the default instance or calling g(3), including a result
            // that is not a w6_2, is rethrown as RuntimeException naming the class.
            return e6_2.d(messageClass.asSubclass(e6_2::class.java)).g(3) as w6_2
        } catch (e: Exception) {
            throw RuntimeException("Unable to get message info for " + messageClass.name, e)
        }
    }

    /**
     * A bundle holding the "google.messenger" key is replaced by null before q0_2.q is called; any
     * other bundle, or a null result, is passed on unchanged.
     */
    override fun n(result: Any?): g3.p_2 {
        val bundle = result as Bundle?
        k2.b_2.h
        return q0_2.q(if (bundle != null && bundle.containsKey("google.messenger")) null else bundle)
    }

    override fun o(exception: o0.a_2): Any? {
        // Rethrows the given exception unchanged, so this method never returns normally.
        throw exception
    }

    @Throws(JSONException::class)
    override fun p(timeProvider: CardImageResolver, settingsJson: JSONObject): h5.b_2 {
        // The version is read but its result is discarded.
        settingsJson.optInt("settings_version", 0)
        val cacheDuration = settingsJson.optInt("cache_duration", 3600)
        val uploadRate = settingsJson.optDouble("on_demand_upload_rate_per_minute", 10.0)
        val backoffBase = settingsJson.optDouble("on_demand_backoff_base", 1.2)
        val backoffStepSeconds = settingsJson.optInt("on_demand_backoff_step_duration_seconds", 60)
        // A missing "session" object becomes an empty one, so parseSessionData falls back to its
        // default of 8 events.
        val sessionData = parseSessionData(
            if (settingsJson.has("session")) settingsJson.getJSONObject("session") else JSONObject()
        )
        val features = settingsJson.getJSONObject("features")
        val collectReports = features.optBoolean("collect_reports", true)
        val collectAnrs = features.optBoolean("collect_anrs", false)
        val collectBuildIds = features.optBoolean("collect_build_ids", false)
        val featureFlags = h5.a_2(collectReports, collectAnrs, collectBuildIds)
        val cacheDurationSeconds = cacheDuration.toLong()
        // An explicit expires_at is used as given. Otherwise it is now plus the cache duration, so
        // with cache_duration 3600 and a clock of 1,000,000 ms the value is 4,600,000.
        val expiresAt = if (settingsJson.has("expires_at")) {
            settingsJson.optLong("expires_at")
        } else {
            cacheDurationSeconds * 1000L + timeProvider.currentTimeMillis()
        }
        return h5.b_2(expiresAt, sessionData, featureFlags, uploadRate, backoffBase, backoffStepSeconds)
    }

    fun canLog(level: Int): Boolean {
        // Priorities 4 (Log.INFO) and higher always pass, and lower ones pass only when the
        // platform reports the tag loggable at that level. For example, level 3 depends on the
        // system setting while level 6 returns true without asking.
        return 4 <= level || Log.isLoggable("FirebaseCrashlytics", level)
    }

    /**
     * Registers 26 encoders, each for two classes, so both classes of a pair are encoded by the
     * same d5 object. The config must be an o5.d_2, or the cast throws ClassCastException before
     * anything is registered.
     */
    fun configureEncoders(config: n5.a_2) {
        val builder = config as o5.d_2
        builder.a(n2_2::class.java, d5.d_2.a)
        builder.a(d5.b0_2::class.java, d5.d_2.a)
        builder.a(m2_2::class.java, d5.j_2.a)
        builder.a(d5.j0_2::class.java, d5.j_2.a)
        builder.a(u1_2::class.java, d5.g_2.a)
        builder.a(d5.k0_2::class.java, d5.g_2.a)
        builder.a(t1_2::class.java, d5.h_2.a)
        builder.a(d5.l0_2::class.java, d5.h_2.a)
        builder.a(l2_2::class.java, d5.z_2.a)
        builder.a(j1_2::class.java, d5.z_2.a)
        builder.a(k2_2::class.java, d5.y_2.a)
        builder.a(i1_2::class.java, d5.y_2.a)
        builder.a(v1_2::class.java, d5.i_2.a)
        builder.a(d5.n0_2::class.java, d5.i_2.a)
        builder.a(j2_2::class.java, d5.t_2.a)
        builder.a(d5.p0_2::class.java, d5.t_2.a)
        builder.a(d2_2::class.java, d5.k_2.a)
        builder.a(d5.q0_2::class.java, d5.k_2.a)
        builder.a(b2_2::class.java, d5.m_2.a)
        builder.a(r0_2::class.java, d5.m_2.a)
        builder.a(a2_2::class.java, d5.p_2.a)
        builder.a(v0_2::class.java, d5.p_2.a)
        builder.a(z1_2::class.java, d5.q_2.a)
        builder.a(x0_2::class.java, d5.q_2.a)
        builder.a(x1_2::class.java, d5.n.a)
        builder.a(t0_2::class.java, d5.n.a)
        builder.a(p1_2::class.java, d5.b_2.a)
        builder.a(d5.d0_2::class.java, d5.b_2.a)
        builder.a(o1_2::class.java, d5.a_2.a)
        builder.a(d5.e0_2::class.java, d5.a_2.a)
        builder.a(y1_2::class.java, d5.o_2.a)
        builder.a(d5.u0_2::class.java, d5.o_2.a)
        builder.a(w1_2::class.java, d5.l_2.a)
        builder.a(d5.s0_2::class.java, d5.l_2.a)
        builder.a(q1_2::class.java, d5.c_2.a)
        builder.a(d5.f0_2::class.java, d5.c_2.a)
        // The z0_2 type built by buildProcessDetails and getAppProcessDetails and the c2_2 type
        // returned by getCurrentProcessDetails share this encoder.
        builder.a(c2_2::class.java, d5.r_2.a)
        builder.a(z0_2::class.java, d5.r_2.a)
        builder.a(e2_2::class.java, d5.s_2.a)
        builder.a(b1_2::class.java, d5.s_2.a)
        builder.a(f2_2::class.java, d5.u_2.a)
        builder.a(c1_2::class.java, d5.u_2.a)
        builder.a(i2_2::class.java, d5.x_2.a)
        builder.a(g1_2::class.java, d5.x_2.a)
        builder.a(h2_2::class.java, d5.v_2.a)
        builder.a(e1_2::class.java, d5.v_2.a)
        builder.a(g2_2::class.java, d5.w_2.a)
        builder.a(f1_2::class.java, d5.w_2.a)
        builder.a(s1_2::class.java, d5.e_2.a)
        builder.a(d5.g0_2::class.java, d5.e_2.a)
        builder.a(r1_2::class.java, d5.f_2.a)
        builder.a(d5.h0_2::class.java, d5.f_2.a)
    }

    /**
     * p reads the clock through this method on the resolver it receives.
     */
    fun currentTimeMillis(): Long {
        return System.currentTimeMillis()
    }

    fun logDebug(message: String?) {
        // Priority 3 is Log.DEBUG, which is below 4, so the message is written only when the tag
        // is loggable at debug level.
        if (canLog(3)) {
            Log.d("FirebaseCrashlytics", message, null)
        }
    }

    companion object {
        @JvmField
        var INSTANCE: CardImageResolver? = null

        /**
         * These sixteen instances are created when the companion is first loaded. Because the
         * class holds no state, each behaves the same as any other instance.
         */
        @JvmField
        val FIRST_INSTANCE = CardImageResolver()

        @JvmField
        val SECOND_INSTANCE = CardImageResolver()

        @JvmField
        val THIRD_INSTANCE = CardImageResolver()

        @JvmField
        val FOURTH_INSTANCE = CardImageResolver()

        @JvmField
        val FIFTH_INSTANCE = CardImageResolver()

        @JvmField
        val SIXTH_INSTANCE = CardImageResolver()

        @JvmField
        val SEVENTH_INSTANCE = CardImageResolver()

        @JvmField
        val EIGHTH_INSTANCE = CardImageResolver()

        @JvmField
        val NINTH_INSTANCE = CardImageResolver()

        @JvmField
        val TENTH_INSTANCE = CardImageResolver()

        @JvmField
        val ELEVENTH_INSTANCE = CardImageResolver()

        @JvmField
        val TWELFTH_INSTANCE = CardImageResolver()

        @JvmField
        val THIRTEENTH_INSTANCE = CardImageResolver()

        @JvmField
        val FOURTEENTH_INSTANCE = CardImageResolver()

        @JvmField
        val FIFTEENTH_INSTANCE = CardImageResolver()

        @JvmField
        val SIXTEENTH_INSTANCE = CardImageResolver()

        @JvmStatic
        fun getCardDrawable(imageName: String): Int {
          return when (imageName) {
            "1" -> R.drawable.the_fool
            "2" -> R.drawable.the_magician
            "3" -> R.drawable.the_high_priestess
            "4" -> R.drawable.the_empress
            "5" -> R.drawable.the_emperor
            "6" -> R.drawable.the_hierophant
            "7" -> R.drawable.the_lovers
            "8" -> R.drawable.the_chariot
            "9" -> R.drawable.justice
            "10" -> R.drawable.the_hermit
            "11" -> R.drawable.wheel_of_fortune
            "12" -> R.drawable.strength
            "13" -> R.drawable.the_hanged_man
            "14" -> R.drawable.death
            "15" -> R.drawable.temperance
            "16" -> R.drawable.the_devil
            "17" -> R.drawable.the_tower
            "18" -> R.drawable.the_star
            "19" -> R.drawable.the_moon
            "20" -> R.drawable.the_sun
            "21" -> R.drawable.the_judgement
            "22" -> R.drawable.the_world
            "23" -> R.drawable.ace_of_wands
            "24" -> R.drawable.two_of_wands
            "25" -> R.drawable.three_of_wands
            "26" -> R.drawable.four_of_wands
            "27" -> R.drawable.five_of_wands
            "28" -> R.drawable.six_of_wands
            "29" -> R.drawable.seven_of_wands
            "30" -> R.drawable.eight_of_wands
            "31" -> R.drawable.nine_of_wands
            "32" -> R.drawable.ten_of_wands
            "33" -> R.drawable.page_of_wands
            "34" -> R.drawable.knight_of_wands
            "35" -> R.drawable.queen_of_wands
            "36" -> R.drawable.king_of_wands
            "37" -> R.drawable.ace_of_cups
            "38" -> R.drawable.two_of_cups
            "39" -> R.drawable.three_of_cups
            "40" -> R.drawable.four_of_cups
            "41" -> R.drawable.five_of_cups
            "42" -> R.drawable.six_of_cups
            "43" -> R.drawable.seven_of_cups
            "44" -> R.drawable.eight_of_cups
            "45" -> R.drawable.nine_of_cups
            "46" -> R.drawable.ten_of_cups
            "47" -> R.drawable.page_of_cups
            "48" -> R.drawable.knight_of_cups
            "49" -> R.drawable.queen_of_cups
            "50" -> R.drawable.king_of_cups
            "51" -> R.drawable.ace_of_swords
            "52" -> R.drawable.two_of_swords
            "53" -> R.drawable.three_of_swords
            "54" -> R.drawable.four_of_swords
            "55" -> R.drawable.five_of_swords
            "56" -> R.drawable.six_of_swords
            "57" -> R.drawable.seven_of_swords
            "58" -> R.drawable.eight_of_swords
            "59" -> R.drawable.nine_of_swords
            "60" -> R.drawable.ten_of_swords
            "61" -> R.drawable.page_of_swords
            "62" -> R.drawable.knight_of_swords
            "63" -> R.drawable.queen_of_swords
            "64" -> R.drawable.king_of_swords
            "65" -> R.drawable.ace_of_pentacles
            "66" -> R.drawable.two_of_pentacles
            "67" -> R.drawable.three_of_pentacles
            "68" -> R.drawable.four_of_pentacles
            "69" -> R.drawable.five_of_pentacles
            "70" -> R.drawable.six_of_pentacles
            "71" -> R.drawable.seven_of_pentacles
            "72" -> R.drawable.eight_of_pentacles
            "73" -> R.drawable.nine_of_pentacles
            "74" -> R.drawable.ten_of_pentacles
            "75" -> R.drawable.page_of_pentacles
            "76" -> R.drawable.knight_of_pentacles
            "77" -> R.drawable.queen_of_pentacles
            "78" -> R.drawable.king_of_pentacles
            else -> R.drawable.the_fool
          }
        }

        @JvmStatic
        fun getCardName(imageName: String): String {
            // "37" has no branch of its own, so it reaches else together with every unknown id and
            // returns "Ace of Cups".
            return when (imageName) {
                "1" -> "The Fool"
                "2" -> "The Magician"
                "3" -> "The High Priestess"
                "4" -> "The Empress"
                "5" -> "The Emperor "
                "6" -> "The Hierophant "
                "7" -> "The Lovers"
                "8" -> "The Chariot "
                "9" -> "Justice "
                "10" -> "The Hermit"
                "11" -> "Wheel of Fortune"
                "12" -> "Strength"
                "13" -> "The Hanged Man"
                "14" -> "Death"
                "15" -> "Temperance"
                "16" -> "The Devil"
                "17" -> "The Tower "
                "18" -> "The Star"
                "19" -> "The Moon"
                "20" -> "The Sun"
                "21" -> "Judgement"
                "22" -> "The World"
                "23" -> "Ace of Wands"
                "24" -> "Two of Wands"
                "25" -> "Three of Wands"
                "26" -> "Four of Wands"
                "27" -> "Five of Wands"
                "28" -> "Six of Wands"
                "29" -> "Seven of Wands"
                "30" -> "Eight of Wands"
                "31" -> "Nine of Wands"
                "32" -> "Ten of Wands"
                "33" -> "Page of Wands"
                "34" -> "Knight of Wands"
                "35" -> "Queen of Wands"
                "36" -> "King of Wands"
                "38" -> "Two of Cups"
                "39" -> "Three of Cups"
                "40" -> "Four of Cups"
                "41" -> "Five of Cups"
                "42" -> "Six of Cups"
                "43" -> "Seven of Cups"
                "44" -> "Eight of Cups"
                "45" -> "Nine of Cups"
                "46" -> "Ten of Cups"
                "47" -> "Page of Cups"
                "48" -> "Knight of Cups"
                "49" -> "Queen of Cups"
                "50" -> "King of Cups"
                "51" -> "Ace of Swords"
                "52" -> "Two of Swords"
                "53" -> "Three of Swords"
                "54" -> "Four of Swords"
                "55" -> "Five of Swords"
                "56" -> "Six of Swords"
                "57" -> "Seven of Swords"
                "58" -> "Eight of Swords"
                "59" -> "Nine of Swords"
                "60" -> "Ten of Swords"
                "61" -> "Page of Swords"
                "62" -> "Knight of Swords"
                "63" -> "Queen of Swords"
                "64" -> "King of Swords"
                "65" -> "Ace of Pentacles"
                "66" -> "Two of Pentacles"
                "67" -> "Three of Pentacles"
                "68" -> "Four of Pentacles"
                "69" -> "Five of Pentacles"
                "70" -> "Six of Pentacles"
                "71" -> "Seven of Pentacles"
                "72" -> "Eight of Pentacles"
                "73" -> "Nine of Pentacles"
                "74" -> "Ten of Pentacles"
                "75" -> "Page of Pentacles"
                "76" -> "Knight of Pentacles"
                "77" -> "Queen of Pentacles"
                "78" -> "King of Pentacles"
                "79" -> "Reverse The Fool"
                "80" -> "Reverse The Magician"
                "81" -> "Reverse The High Priestess"
                "82" -> "Reverse The Empress"
                "83" -> "Reverse The Emperor "
                "84" -> "Reverse The Hierophant "
                "85" -> "Reverse The Lovers"
                "86" -> "Reverse The Chariot "
                "87" -> "Reverse Justice "
                "88" -> "Reverse The Hermit"
                "89" -> "Reverse Wheel of Fortune"
                "90" -> "Reverse Strength"
                "91" -> "Reverse The Hanged Man"
                "92" -> "Reverse Death"
                "93" -> "Reverse Temperance"
                "94" -> "Reverse The Devil"
                "95" -> "Reverse The Tower "
                "96" -> "Reverse The Star"
                "97" -> "Reverse The Moon"
                "98" -> "Reverse The Sun"
                "99" -> "Reverse Judgement"
                "100" -> "Reverse The World"
                "101" -> "Reverse Ace of Wands"
                "102" -> "Reverse Two of Wands"
                "103" -> "Reverse Three of Wands"
                "104" -> "Reverse Four of Wands"
                "105" -> "Reverse Five of Wands"
                "106" -> "Reverse Six of Wands"
                "107" -> "Reverse Seven of Wands"
                "108" -> "Reverse Eight of Wands"
                "109" -> "Reverse Nine of Wands"
                "110" -> "Reverse Ten of Wands"
                "111" -> "Reverse Page of Wands"
                "112" -> "Reverse Knight of Wands"
                "113" -> "Reverse Queen of Wands"
                "114" -> "Reverse King of Wands"
                "115" -> "Reverse Ace of Cups"
                "116" -> "Reverse Two of Cups"
                "117" -> "Reverse Three of Cups"
                "118" -> "Reverse Four of Cups"
                "119" -> "Reverse Five of Cups"
                "120" -> "Reverse Six of Cups"
                "121" -> "Reverse Seven of Cups"
                "122" -> "Reverse Eight of Cups"
                "123" -> "Reverse Nine of Cups"
                "124" -> "Reverse Ten of Cups"
                "125" -> "Reverse Page of Cups"
                "126" -> "Reverse Knight of Cups"
                "127" -> "Reverse Queen of Cups"
                "128" -> "Reverse King of Cups"
                "129" -> "Reverse Ace of Swords"
                "130" -> "Reverse Two of Swords"
                "131" -> "Reverse Three of Swords"
                "132" -> "Reverse Four of Swords"
                "133" -> "Reverse Five of Swords"
                "134" -> "Reverse Six of Swords"
                "135" -> "Reverse Seven of Swords"
                "136" -> "Reverse Eight of Swords"
                "137" -> "Reverse Nine of Swords"
                "138" -> "Reverse Ten of Swords"
                "139" -> "Reverse Page of Swords"
                "140" -> "Reverse Knight of Swords"
                "141" -> "Reverse Queen of Swords"
                "142" -> "Reverse King of Swords"
                "143" -> "Reverse Ace of Pentacles"
                "144" -> "Reverse Two of Pentacles"
                "145" -> "Reverse Three of Pentacles"
                "146" -> "Reverse Four of Pentacles"
                "147" -> "Reverse Five of Pentacles"
                "148" -> "Reverse Six of Pentacles"
                "149" -> "Reverse Seven of Pentacles"
                "150" -> "Reverse Eight of Pentacles"
                "151" -> "Reverse Nine of Pentacles"
                "152" -> "Reverse Ten of Pentacles"
                "153" -> "Reverse Page of Pentacles"
                "154" -> "Reverse Knight of Pentacles"
                "155" -> "Reverse Queen of Pentacles"
                "156" -> "Reverse King of Pentacles"

                else -> "Ace of Cups"
            }
        }

        // Upright texts of CardMeanings(8, 0); unknown ids give The Fool's text.
        @JvmStatic
        fun getCardDescription(imageName: String): String {
          // A new CardMeanings(8, 0) is created on each call; only ids "1" to "78" read a field of
          // it.
          val meanings = CardMeanings(8, 0)
          return when (imageName) {
            "1" -> meanings.theFool
            "2" -> meanings.theMagician
            "3" -> meanings.theHighPriestess
            "4" -> meanings.theEmpress
            "5" -> meanings.theEmperor
            "6" -> meanings.theHierophant
            "7" -> meanings.theLovers
            "8" -> meanings.theChariot
            "9" -> meanings.justice
            "10" -> meanings.theHermit
            "11" -> meanings.wheelOfFortune
            "12" -> meanings.strength
            "13" -> meanings.theHangedMan
            "14" -> meanings.death
            "15" -> meanings.temperance
            "16" -> meanings.theDevil
            "17" -> meanings.theTower
            "18" -> meanings.theStar
            "19" -> meanings.theMoon
            "20" -> meanings.theSun
            "21" -> meanings.judgement
            "22" -> meanings.theWorld
            "23" -> meanings.aceOfWands
            "24" -> meanings.twoOfWands
            "25" -> meanings.threeOfWands
            "26" -> meanings.fourOfWands
            "27" -> meanings.fiveOfWands
            "28" -> meanings.sixOfWands
            "29" -> meanings.sevenOfWands
            "30" -> meanings.eightOfWands
            "31" -> meanings.nineOfWands
            "32" -> meanings.tenOfWands
            "33" -> meanings.pageOfWands
            "34" -> meanings.knightOfWands
            "35" -> meanings.queenOfWands
            "36" -> meanings.kingOfWands
            "37" -> meanings.aceOfCups
            "38" -> meanings.twoOfCups
            "39" -> meanings.threeOfCups
            "40" -> meanings.fourOfCups
            "41" -> meanings.fiveOfCups
            "42" -> meanings.sixOfCups
            "43" -> meanings.sevenOfCups
            "44" -> meanings.eightOfCups
            "45" -> meanings.nineOfCups
            "46" -> meanings.tenOfCups
            "47" -> meanings.pageOfCups
            "48" -> meanings.knightOfCups
            "49" -> meanings.queenOfCups
            "50" -> meanings.kingOfCups
            "51" -> meanings.aceOfSwords
            "52" -> meanings.twoOfSwords
            "53" -> meanings.threeOfSwords
            "54" -> meanings.fourOfSwords
            "55" -> meanings.fiveOfSwords
            "56" -> meanings.sixOfSwords
            "57" -> meanings.sevenOfSwords
            "58" -> meanings.eightOfSwords
            "59" -> meanings.nineOfSwords
            "60" -> meanings.tenOfSwords
            "61" -> meanings.pageOfSwords
            "62" -> meanings.knightOfSwords
            "63" -> meanings.queenOfSwords
            "64" -> meanings.kingOfSwords
            "65" -> meanings.aceOfPentacles
            "66" -> meanings.twoOfPentacles
            "67" -> meanings.threeOfPentacles
            "68" -> meanings.fourOfPentacles
            "69" -> meanings.fiveOfPentacles
            "70" -> meanings.sixOfPentacles
            "71" -> meanings.sevenOfPentacles
            "72" -> meanings.eightOfPentacles
            "73" -> meanings.nineOfPentacles
            "74" -> meanings.tenOfPentacles
            "75" -> meanings.pageOfPentacles
            "76" -> meanings.knightOfPentacles
            "77" -> meanings.queenOfPentacles
            "78" -> meanings.kingOfPentacles

            else -> meanings.theFool
          }
        }

        @JvmStatic
        fun getCardMeaning(imageName: String): String {
            // Both text sets are created on every call, even though each id reads only one of
            // them.
            val uprightMeanings = CardMeanings(5, 0)
            val reversedMeanings = CardMeanings(4, 0)

            return when (imageName) {
                // Major Arcana - Upright
                "1" -> uprightMeanings.theFool
                "2" -> uprightMeanings.theMagician
                "3" -> uprightMeanings.theHighPriestess
                "4" -> uprightMeanings.theEmpress
                "5" -> uprightMeanings.theEmperor
                "6" -> uprightMeanings.theHierophant
                "7" -> uprightMeanings.theLovers
                "8" -> uprightMeanings.theChariot
                "9" -> uprightMeanings.justice
                "10" -> uprightMeanings.theHermit
                "11" -> uprightMeanings.wheelOfFortune
                "12" -> uprightMeanings.strength
                "13" -> uprightMeanings.theHangedMan
                "14" -> uprightMeanings.death
                "15" -> uprightMeanings.temperance
                "16" -> uprightMeanings.theDevil
                "17" -> uprightMeanings.theTower
                "18" -> uprightMeanings.theStar
                "19" -> uprightMeanings.theMoon
                "20" -> uprightMeanings.theSun
                "21" -> uprightMeanings.judgement
                "22" -> uprightMeanings.theWorld

                // Minor Arcana - Wands (23-36)
                "23" -> uprightMeanings.aceOfWands
                "24" -> uprightMeanings.twoOfWands
                "25" -> uprightMeanings.threeOfWands
                "26" -> uprightMeanings.fourOfWands
                "27" -> uprightMeanings.fiveOfWands
                "28" -> uprightMeanings.sixOfWands
                "29" -> uprightMeanings.sevenOfWands
                "30" -> uprightMeanings.eightOfWands
                "31" -> uprightMeanings.nineOfWands
                "32" -> uprightMeanings.tenOfWands
                "33" -> uprightMeanings.pageOfWands
                "34" -> uprightMeanings.knightOfWands
                "35" -> uprightMeanings.queenOfWands
                "36" -> uprightMeanings.kingOfWands

                // Minor Arcana - Cups (37-50)
                "37" -> uprightMeanings.aceOfCups
                "38" -> uprightMeanings.twoOfCups
                "39" -> uprightMeanings.threeOfCups
                "40" -> uprightMeanings.fourOfCups
                "41" -> uprightMeanings.fiveOfCups
                "42" -> uprightMeanings.sixOfCups
                "43" -> uprightMeanings.sevenOfCups
                "44" -> uprightMeanings.eightOfCups
                "45" -> uprightMeanings.nineOfCups
                "46" -> uprightMeanings.tenOfCups
                "47" -> uprightMeanings.pageOfCups
                "48" -> uprightMeanings.knightOfCups
                "49" -> uprightMeanings.queenOfCups
                "50" -> uprightMeanings.kingOfCups

                // Minor Arcana - Swords (51-64)
                "51" -> uprightMeanings.aceOfSwords
                "52" -> uprightMeanings.twoOfSwords
                "53" -> uprightMeanings.threeOfSwords
                "54" -> uprightMeanings.fourOfSwords
                "55" -> uprightMeanings.fiveOfSwords
                "56" -> uprightMeanings.sixOfSwords
                "57" -> uprightMeanings.sevenOfSwords
                "58" -> uprightMeanings.eightOfSwords
                "59" -> uprightMeanings.nineOfSwords
                "60" -> uprightMeanings.tenOfSwords
                "61" -> uprightMeanings.pageOfSwords
                "62" -> uprightMeanings.knightOfSwords
                "63" -> uprightMeanings.queenOfSwords
                "64" -> uprightMeanings.kingOfSwords

                // Minor Arcana - Pentacles (65-78)
                "65" -> uprightMeanings.aceOfPentacles
                "66" -> uprightMeanings.twoOfPentacles
                "67" -> uprightMeanings.threeOfPentacles
                "68" -> uprightMeanings.fourOfPentacles
                "69" -> uprightMeanings.fiveOfPentacles
                "70" -> uprightMeanings.sixOfPentacles
                "71" -> uprightMeanings.sevenOfPentacles
                "72" -> uprightMeanings.eightOfPentacles
                "73" -> uprightMeanings.nineOfPentacles
                "74" -> uprightMeanings.tenOfPentacles
                "75" -> uprightMeanings.pageOfPentacles
                "76" -> uprightMeanings.knightOfPentacles
                "77" -> uprightMeanings.queenOfPentacles
                "78" -> uprightMeanings.kingOfPentacles

                // Major Arcana - Reversed (79-100)
                "79" -> reversedMeanings.theFoolReversed
                "80" -> reversedMeanings.theMagicianReversed
                "81" -> reversedMeanings.theHighPriestessReversed
                "82" -> reversedMeanings.theEmpressReversed
                "83" -> reversedMeanings.theEmperorReversed
                "84" -> reversedMeanings.theHierophantReversed
                "85" -> reversedMeanings.theLoversReversed
                "86" -> reversedMeanings.theChariotReversed
                "87" -> reversedMeanings.justiceReversed
                "88" -> reversedMeanings.theHermitReversed
                "89" -> reversedMeanings.wheelOfFortuneReversed
                "90" -> reversedMeanings.strengthReversed
                "91" -> reversedMeanings.theHangedManReversed
                "92" -> reversedMeanings.deathReversed
                "93" -> reversedMeanings.temperanceReversed
                "94" -> reversedMeanings.theDevilReversed
                "95" -> reversedMeanings.theTowerReversed
                "96" -> reversedMeanings.theStarReversed
                "97" -> reversedMeanings.theMoonReversed
                "98" -> reversedMeanings.theSunReversed
                "99" -> reversedMeanings.judgementReversed
                "100" -> reversedMeanings.theWorldReversed

                // Minor Arcana - Wands Reversed (101-114)
                "101" -> reversedMeanings.aceOfWandsReversed
                "102" -> reversedMeanings.twoOfWandsReversed
                "103" -> reversedMeanings.threeOfWandsReversed
                "104" -> reversedMeanings.fourOfWandsReversed
                "105" -> reversedMeanings.fiveOfWandsReversed
                "106" -> reversedMeanings.sixOfWandsReversed
                "107" -> reversedMeanings.sevenOfWandsReversed
                "108" -> reversedMeanings.eightOfWandsReversed
                "109" -> reversedMeanings.nineOfWandsReversed
                "110" -> reversedMeanings.tenOfWandsReversed
                "111" -> reversedMeanings.pageOfWandsReversed
                "112" -> reversedMeanings.knightOfWandsReversed
                "113" -> reversedMeanings.queenOfWandsReversed
                "114" -> reversedMeanings.kingOfWandsReversed

                // Minor Arcana - Cups Reversed (115-128)
                "115" -> reversedMeanings.aceOfCupsReversed
                "116" -> reversedMeanings.twoOfCupsReversed
                "117" -> reversedMeanings.threeOfCupsReversed
                "118" -> reversedMeanings.fourOfCupsReversed
                "119" -> reversedMeanings.fiveOfCupsReversed
                "120" -> reversedMeanings.sixOfCupsReversed
                "121" -> reversedMeanings.sevenOfCupsReversed
                "122" -> reversedMeanings.eightOfCupsReversed
                "123" -> reversedMeanings.nineOfCupsReversed
                "124" -> reversedMeanings.tenOfCupsReversed
                "125" -> reversedMeanings.pageOfCupsReversed
                "126" -> reversedMeanings.knightOfCupsReversed
                "127" -> reversedMeanings.queenOfCupsReversed
                "128" -> reversedMeanings.kingOfCupsReversed

                // Minor Arcana - Swords Reversed (129-142)
                "129" -> reversedMeanings.aceOfSwordsReversed
                "130" -> reversedMeanings.twoOfSwordsReversed
                "131" -> reversedMeanings.threeOfSwordsReversed
                "132" -> reversedMeanings.fourOfSwordsReversed
                "133" -> reversedMeanings.fiveOfSwordsReversed
                "134" -> reversedMeanings.sixOfSwordsReversed
                "135" -> reversedMeanings.sevenOfSwordsReversed
                "136" -> reversedMeanings.eightOfSwordsReversed
                "137" -> reversedMeanings.nineOfSwordsReversed
                "138" -> reversedMeanings.tenOfSwordsReversed
                "139" -> reversedMeanings.pageOfSwordsReversed
                "140" -> reversedMeanings.knightOfSwordsReversed
                "141" -> reversedMeanings.queenOfSwordsReversed
                "142" -> reversedMeanings.kingOfSwordsReversed

                // Minor Arcana - Pentacles Reversed (143-156)
                "143" -> reversedMeanings.aceOfPentaclesReversed
                "144" -> reversedMeanings.twoOfPentaclesReversed
                "145" -> reversedMeanings.threeOfPentaclesReversed
                "146" -> reversedMeanings.fourOfPentaclesReversed
                "147" -> reversedMeanings.fiveOfPentaclesReversed
                "148" -> reversedMeanings.sixOfPentaclesReversed
                "149" -> reversedMeanings.sevenOfPentaclesReversed
                "150" -> reversedMeanings.eightOfPentaclesReversed
                "151" -> reversedMeanings.nineOfPentaclesReversed
                "152" -> reversedMeanings.tenOfPentaclesReversed
                "153" -> reversedMeanings.pageOfPentaclesReversed
                "154" -> reversedMeanings.knightOfPentaclesReversed
                "155" -> reversedMeanings.queenOfPentaclesReversed
                "156" -> reversedMeanings.kingOfPentaclesReversed
                else -> "Ace of Cups"
            }
        }

        @JvmStatic
        @Synchronized
        fun getInstance(): CardImageResolver {
            // The first call creates and stores the instance, and later calls return that same
            // object.
            return INSTANCE ?: CardImageResolver().also { INSTANCE = it }
        }

        @JvmStatic
        fun parseHoroscopeFeed(document: Document, loadedKey: String, dataKey: String, store: CardDeck): JSONObject {
            val result = JSONObject()
            val signs = JSONArray()
            // The index runs from 1 to 12, and each sign is read at fixed positions. Titles come
            // from item(index + 1), which covers the third to fourteenth title. Descriptions come
            // from item(index), which covers the second to thirteenth.
            for (index in 1..12) {
                val sign = JSONObject()
                try {
                    if (index == 1) {
                        // Only the first pass reads the sixth pubDate element. If it is missing,
                        // item returns null and textContent throws NullPointerException, which is
                        // caught below and drops the first sign as well.
                        val dates: NodeList = document.getElementsByTagName("pubDate")
                        result.put("Date", dates.item(5).textContent.toString())
                    }
                    val title = document.getElementsByTagName("title").item(index + 1).textContent.toString()
                    // The first sign name found in the title wins, in the order listed. A title
                    // containing none of the twelve names leaves SignName unset, but the sign is
                    // still added with its description.
                    when {
                        title.contains("Aries") -> sign.put("SignName", "Aries")
                        title.contains("Taurus") -> sign.put("SignName", "Taurus")
                        title.contains("Gemini") -> sign.put("SignName", "Gemini")
                        title.contains("Cancer") -> sign.put("SignName", "Cancer")
                        title.contains("Leo") -> sign.put("SignName", "Leo")
                        title.contains("Virgo") -> sign.put("SignName", "Virgo")
                        title.contains("Libra") -> sign.put("SignName", "Libra")
                        title.contains("Scorpio") -> sign.put("SignName", "Scorpio")
                        title.contains("Sagittarius") -> sign.put("SignName", "Sagittarius")
                        title.contains("Capricorn") -> sign.put("SignName", "Capricorn")
                        title.contains("Aquarius") -> sign.put("SignName", "Aquarius")
                        title.contains("Pisces") -> sign.put("SignName", "Pisces")
                    }
                    // The text goes through Html.fromHtml, so markup and entities are turned into
                    // plain text before the marker is searched.
                    val description = Html.fromHtml(
                        document.getElementsByTagName("description").item(index).textContent.toString()
                    ).toString()
                    // Only the text before "More horoscopes" is kept. A description without that
                    // marker is kept whole.
                    sign.put("Description", description.substringBefore("More horoscopes"))
                    signs.put(sign)
                } catch (e: JSONException) {
                    e.printStackTrace()
                } catch (e: NullPointerException) {
                    e.printStackTrace()
                }
            }
            try {
                // This runs even when every sign was skipped. store.putValue receives the loaded flag
                // before the JSON text, each under the caller's key.
                result.put("SignsData", signs)
                store.putValue(true, loadedKey)
                store.putValue(result.toString(), dataKey)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            // The same object that was stored as text is returned, including "SignsData" when the
            // put succeeded.
            return result
        }

        // Runs every migration step, then all collected cleanups; cleanup failures are thrown together at the end.
        @JvmStatic
        suspend fun runMigrations(resolver: CardImageResolver, migrations: List<*>, api: o0.d0_2) {
            // The cleanups list is passed to o0.g_2 and is read after api.a returns.
            val cleanups = ArrayList<suspend () -> Unit>()
            api.a(o0.g_2(migrations, cleanups, null))
            var cleanupFailure: Throwable? = null
            // Every cleanup runs even after one fails. With three cleanups where the second and
            // third throw, the second's error is thrown at the end with the third's added as
            // suppressed.
            for (cleanup in cleanups) {
                try {
                    cleanup()
                } catch (e: Throwable) {
                    if (cleanupFailure == null) {
                        cleanupFailure = e
                    } else {
                        cleanupFailure.addSuppressed(e)
                    }
                }
            }
            if (cleanupFailure != null) {
                throw cleanupFailure
            }
        }

        @JvmStatic
        fun parseSessionData(json: JSONObject): f0.s_2 {
            val maxCustomExceptionEvents = json.optInt("max_custom_exception_events", 8)
            return f0.s_2(maxCustomExceptionEvents)
        }

        @JvmStatic
        fun calculateIndicatorBounds(layout: TabLayout, view: View?): RectF {
            if (view == null) {
                return RectF()
            }
            // The indicator is sized to the content only when isTabIndicatorFullWidth is false and view is an
            // i4.j_2. Otherwise the whole tab bounds are used.
            if (!layout.isTabIndicatorFullWidth && view is i4.j_2) {
                // Integer math centres the indicator on the tab. For a tab spanning 100..300 with
                // content width 80 and a minimum of 72, centerX is 200, halfWidth is 40, and the
                // bounds run from 160 to 240.
                val contentWidth = view.contentWidth
                val contentHeight = view.contentHeight
                val minWidth = q0_2.o(view.context, 24).toInt()
                // Content narrower than the minimum from q0_2.o(view.context, 24) is widened to
                // that minimum, so a short label still gets a visible indicator.
                val indicatorWidth = if (contentWidth < minWidth) minWidth else contentWidth
                val left = view.left
                val centerX = (view.right + left) / 2
                val top = view.top
                val centerY = (view.bottom + top) / 2
                val halfWidth = indicatorWidth / 2
                // The top edge is half the content height above the vertical centre. For a tab
                // spanning 0..48 with content height 20, centerY is 24 and the top is 14.
                val boundsTop = centerY - contentHeight / 2
                val boundsBottom = centerX / 2 + centerY
                return RectF(
                    (centerX - halfWidth).toFloat(), boundsTop.toFloat(),
                    (halfWidth + centerX).toFloat(), boundsBottom.toFloat()
                )
            }
            return RectF(view.left.toFloat(), view.top.toFloat(), view.right.toFloat(), view.bottom.toFloat())
        }

        @JvmStatic
        fun getAppProcessDetails(context: Context): ArrayList<z0_2> {
            val uid = context.applicationInfo.uid
            val defaultProcessName = context.applicationInfo.processName
            // A missing ActivityManager or a null process list both give an empty list, so the
            // result is empty instead of failing.
            val manager = context.getSystemService("activity") as? ActivityManager
            val runningProcesses = manager?.runningAppProcesses ?: emptyList()
            // filterNotNull drops null entries, and the uid filter keeps only processes of this
            // application.
            val appProcesses = runningProcesses.filterNotNull().filter { it.uid == uid }
            val details = ArrayList<z0_2>(appProcesses.size)
            for (info in appProcesses) {
                val builder = d5.y0_2()
                // A process without a name stops the whole call with NullPointerException instead
                // of being skipped.
                val processName = info.processName ?: throw NullPointerException("Null processName")
                builder.a = processName
                builder.b = info.pid
                val flags = (builder.e.toInt() or 1).toByte()
                builder.c = info.importance
                // As in buildProcessDetails, bits 1 and 2 are set here and bit 4 is added once d
                // has been assigned, so every returned entry carries all three bits.
                builder.e = (flags.toInt() or 2).toByte()
                builder.d = processName == defaultProcessName
                builder.e = (builder.e.toInt() or 4).toByte()
                details.add(builder.a())
            }
            return details
        }
    }
}
