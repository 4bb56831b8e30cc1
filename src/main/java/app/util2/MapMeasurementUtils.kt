/*
 * Gathers unrelated stateless helpers in the companion object of a class whose own cache methods
 * keep nothing. The helpers cover map geometry (bounding boxes and path densification), stream
 * copying, building and intercepting continuations, number and value conversions with
 * argument-count checks for the o_2 and h4_2 types, C-style byte escaping, the ad debug logging
 * update and a step that mixes words in two char arrays. Within the document, the helpers call
 * each other only in three places: callFunction uses requireParamCount, incrementInstructionCount
 * uses toUint32, and toJavaObject and toJavaMap recurse into each other.
 */
package app.util2

import android.content.Context
import android.provider.Settings
import adutil.AdDebugSettingsClient
import adutil.AdLog
import app.maps.CartesianPoint
import com.braze.location.d_2
import com.google.android.gms.internal.ads.dz
import com.google.android.gms.internal.ads.j51
import com.google.android.gms.internal.ads.nj
import com.google.android.gms.internal.ads.r3_2
import com.google.android.gms.internal.icing.w_2
import com.google.android.gms.internal.measurement.e_2
import com.google.android.gms.internal.measurement.f_2
import com.google.android.gms.internal.measurement.h4_2
import com.google.android.gms.internal.measurement.h_2
import com.google.android.gms.internal.measurement.i_2
import com.google.android.gms.internal.measurement.k0_2
import com.google.android.gms.internal.measurement.k_2
import com.google.android.gms.internal.measurement.l_2
import com.google.android.gms.internal.measurement.m_2
import com.google.android.gms.internal.measurement.o_2
import com.google.android.gms.internal.measurement.s_2
import com.google.android.gms.internal.measurement.t_2
import com.google.android.m4b.maps.model.LatLng
import com.google.android.m4b.maps.model.LatLngBounds
import continuation.CreatableContinuation
import continuation.InterceptableContinuation
import coroutines.Continuation
import coroutines.EmptyContext
import functions.CartResponseErrorHandler
import key.CacheKey
import launch.LambdaStart
import launch.RestrictedLambdaStart
import platform.PlatformSupport
import writer.CacheWriter
import java.io.File
import java.io.InputStream
import java.io.OutputStream
import java.util.LinkedList
import java.util.NoSuchElementException

/**
 * Instances store nothing, so a caller that writes through put and reads back through get always
 * gets a miss.
 */
class MapMeasurementUtils : ItemClickListener {
    /**
     * Ignores both the key and the writer and never invokes the writer.
     */
    @Override
    override fun put(key: CacheKey, writer: CacheWriter) {}

    /**
     * Returns null for every key, whether or not put was called with it.
     */
    @Override
    override fun get(key: CacheKey): File? {
        return null
    }

    companion object {
        /**
         * Builds a box around the anchor in which latFraction of latSpan lies above anchor.b and
         * lngFraction of lngSpan lies below anchor.c. For example, anchor (10, 20) with
         * latFraction 0.25, latSpan 8, lngFraction 0.5 and lngSpan 10 gives southwest (4, 15) and
         * northeast (12, 25).
         */
        fun boundsAround(latLng: LatLng?, lngFraction: Double, latFraction: Double, latSpan: Double, lngSpan: Double): LatLngBounds {
            if (latLng == null) {
                throw NullPointerException("Null anchor")
            }
            if (latSpan >= 0.0) {
                if (lngSpan >= 0.0) {
                    // Caps the span just under 360 so the east and west edges cannot land on the
                    // same meridian and cover the whole circle.
                    val min = Math.min(359.999999, lngSpan)
                    return LatLngBounds(LatLng(latLng.b - ((1.0 - latFraction) * latSpan), latLng.c - (lngFraction * min)), LatLng((latSpan * latFraction) + latLng.b, ((1.0 - lngFraction) * min) + latLng.c))
                }
                throw IllegalArgumentException(String.format("Negative lngSpan: %s", *arrayOf<Any>(lngSpan)))
            }
            throw IllegalArgumentException(String.format("Negative latSpan: %s", *arrayOf<Any>(latSpan)))
        }

        // Splits every segment longer than 4 degrees by inserting spherical midpoints.
        fun simplifyPath(inputPoints: List<LatLng>?, outputPoints: MutableList<LatLng>?) {
            if (inputPoints == null) {
                throw NullPointerException("Null inputPoints")
            }
            if (outputPoints == null) {
                throw NullPointerException("Null outputPoints")
            }
            outputPoints.clear()
            if (inputPoints.isEmpty()) {
                return
            }
            // The list holds the points still to emit, and removeFirst is the current point. A
            // midpoint pushed to the front is tested again against the current point, so a long
            // segment is halved repeatedly. For example, (0,0) to (0,10) emits 0, 2.5, 5, 7.5 and
            // 10 in the second coordinate.
            val linkedList = LinkedList(inputPoints)
            var removeFirst = linkedList.removeFirst()
            while (!linkedList.isEmpty()) {
                var first = linkedList.getFirst()
                val lat = removeFirst.b
                val nextLat = first.b
                val lng = removeFirst.c
                val nextLng = first.c
                val lngDelta = lng - nextLng
                var midLng = 0.0
                val latDiff = Math.abs(lat - nextLat)
                val lngDiff = Math.abs(lngDelta)
                // Measures the second-coordinate gap the short way round the circle, so 179 to
                // -179 counts as 2 and is not split.
                if (Math.max(latDiff, Math.min(lngDiff, 360.0 - lngDiff)) < 4.0) {
                    outputPoints.add(removeFirst)
                    removeFirst = linkedList.removeFirst()
                } else {
                    val antipodalLat = -nextLat
                    val currentLat = removeFirst.b
                    // For exactly opposite points the averaged vector is the origin, so the code
                    // picks a point with first coordinate 0 at the mean second coordinate.
                    if (currentLat == antipodalLat && Math.abs(lngDelta) == 180.0) {
                        first = LatLng(0.0, (lng + nextLng) / 2.0)
                    } else {
                        val point = CartesianPoint.fromLatLng(removeFirst)
                        val nextPoint = CartesianPoint.fromLatLng(first)
                        val midX = (point.x + nextPoint.x) / 2.0
                        val midY = (point.y + nextPoint.y) / 2.0
                        val midZ = (point.z + nextPoint.z) / 2.0
                        if (!(midX == 0.0 && midY == 0.0 && midZ == 0.0)) {
                            // Converts the averaged vector back to angles. Its length does not
                            // matter to atan2, so the average needs no normalising.
                            val atan2 = Math.atan2(midZ, Math.sqrt((midY * midY) + (midX * midX)))
                            // On the axis the longitude is undefined, so midLng keeps its
                            // per-iteration default of 0.
                            if (!(midY == 0.0 && midX == 0.0)) {
                                midLng = Math.atan2(midY, midX)
                            }
                            first = LatLng(Math.toDegrees(atan2), Math.toDegrees(midLng))
                        } else {
                            throw ArithmeticException()
                        }
                    }
                    linkedList.addFirst(first)
                }
            }
            // The loop stops once the list is empty, so the last point is still pending here and
            // is added last.
            outputPoints.add(removeFirst)
        }

        fun addSuppressedException(throwable: Throwable, exception: Throwable) {
            // Skips the case where both arguments are the same object, because
            // Throwable.addSuppressed rejects self-suppression.
            if (throwable !== exception) {
                PlatformSupport.IMPLEMENTATIONS.addSuppressed(throwable, exception)
            }
        }

        /**
         * Copies until read returns -1, writing only the bytes actually read. It neither flushes
         * nor closes either stream, so the caller keeps ownership of both.
         */
        fun copyStream(inputStream: InputStream, outputStream: OutputStream) {
            var read: Int
            val buffer = ByteArray(8192)
            do {
                read = inputStream.read(buffer)
                if (read >= 0) {
                    outputStream.write(buffer, 0, read)
                } else {
                    return
                }
            } while (read >= 0)
        }

        /**
         * If the handler can build its own continuation, that is used. Otherwise an empty
         * completion context selects RestrictedLambdaStart, and any other context is passed on to
         * LambdaStart.
         */
        fun createCoroutine(obj: Any?, completion: Continuation<Any?>, cartResponseErrorHandler: CartResponseErrorHandler): Continuation<Any?> {
            return if (cartResponseErrorHandler is CreatableContinuation) {
                (cartResponseErrorHandler as CreatableContinuation).create(obj, completion)
            } else {
                val context = completion.context
                if (context === EmptyContext.INSTANCE) {
                    RestrictedLambdaStart(obj, completion, cartResponseErrorHandler)
                } else {
                    LambdaStart(completion, context, cartResponseErrorHandler, obj)
                }
            }
        }

        /**
         * Returns the intercepted form when the continuation supports it and produces one,
         * otherwise the continuation itself.
         */
        fun interceptContinuation(continuation: Continuation<Any?>): Continuation<Any?> {
            val interceptable = continuation as? InterceptableContinuation
            return interceptable?.intercepted() ?: continuation
        }

        /**
         * Truncates toward zero: 2.7 becomes 2.0 and -2.7 becomes -2.0. NaN gives 0, while
         * infinities and both signed zeros come back unchanged, since -0.0 == 0.0 holds.
         */
        fun truncateToWhole(value: Double): Double {
            if (value.isNaN()) {
                return 0.0
            }
            return if (value.isInfinite() || value == 0.0 || value == 0.0) {
                value
            } else {
                Math.floor(Math.abs(value)) * if (value > 0.0) 1.0 else -1.0
            }
        }

        /**
         * Looks up the name on the target and calls the value only if it is an i_2. Failing that,
         * it answers hasOwnProperty itself; any other name throws.
         */
        fun callFunction(target: k_2, functionName: s_2, scope: h4_2, args: ArrayList<o_2>): o_2 {
            val name = functionName.b_3
            return if (target.d(name)) {
                val value = target.h(name)
                if (value is i_2) {
                    value.a(scope, args)
                } else {
                    throw IllegalArgumentException(String.format("%s is not a function", name))
                }
            } else if ("hasOwnProperty" == name) {
                requireParamCount(args, 1, "hasOwnProperty")
                // Evaluates the single argument in the scope and tests its zzi() form as the
                // property name.
                if (target.d(scope.b.a(scope, args.get(0)).zzi())) {
                    o_2.i0
                } else {
                    o_2.j0
                }
            } else {
                throw IllegalArgumentException(String.format("Object has no function %s", name))
            }
        }

        // Escapes the bytes C-style; non-printable bytes become octal escapes.
        fun escapeBytes(bytes: w_2): String {
            // Escapes the quote, apostrophe and backslash bytes first. Any other byte outside
            // 32..126 becomes a three-digit octal escape; the shifts and masks read the low eight
            // bits, so the signed byte -56 becomes \310.
            val builder = StringBuilder(bytes.j())
            for (index in 0 until bytes.j()) {
                val byte = bytes.d(index)
                if (byte.toInt() != 34) {
                    if (byte.toInt() != 39) {
                        if (byte.toInt() != 92) {
                            when (byte.toInt()) {
                                7 -> builder.append("\\a")
                                8 -> builder.append("\\b")
                                9 -> builder.append("\\t")
                                10 -> builder.append("\\n")
                                11 -> builder.append("\\v")
                                12 -> builder.append("\\f")
                                13 -> builder.append("\\r")
                                else -> if (byte.toInt() < 32 || byte.toInt() > 126) {
                                    builder.append('\\')
                                    builder.append((((byte.toInt() ushr 6) and 3) + 48).toChar())
                                    builder.append((((byte.toInt() ushr 3) and 7) + 48).toChar())
                                    builder.append(((byte.toInt() and 7) + 48).toChar())
                                } else {
                                    builder.append((byte.toInt() and 255).toChar())
                                }
                            }
                        } else {
                            builder.append("\\\\")
                        }
                    } else {
                        builder.append("\\'")
                    }
                } else {
                    builder.append("\\\"")
                }
            }
            return builder.toString()
        }

        /**
         * Only acts when r3_2.a.d() holds and the device's development settings flag is non-zero.
         * A failure while reading the setting is logged and treated as off.
         */
        fun updateAdDebugLogging(context: Context) {
            val lock = nj.b_3
            if (r3_2.a.d()) {
                try {
                    if (Settings.Global.getInt(context.getContentResolver(), "development_settings_enabled", 0) == 0) {
                        return
                    }
                } catch (e: Exception) {
                    AdLog.warn("Fail to determine debug setting.", e)
                    return
                }
                // Reads nj.c under nj.b_3, so the check sees a consistent value. The enablement
                // update starts only while the flag is false.
                val enabled = synchronized(lock) { nj.c }
                if (!enabled) {
                    val future: j51 = AdDebugSettingsClient(context).updateEnablement()
                    AdLog.info("Updating ad debug logging enablement.")
                    // Hands the returned future to dz.b together with a label naming the call.
                    dz.b(future, "AdDebugLogUpdater.updateEnablement")
                }
            }
        }

        /**
         * Truncates toward zero, then takes a remainder by 2^32 that keeps the sign, then keeps
         * the low 32 bits as a signed Int. For example, 4294967297.0 gives 1, 3e9 gives
         * -1294967296 and -1.5 gives -1. NaN, infinities and zero give 0.
         */
        fun toUint32(value: Double): Int {
            return if (value.isNaN() || value.isInfinite() || value == 0.0) {
                0
            } else {
                (((((if (value > 0.0) 1.0 else -1.0) * Math.floor(Math.abs(value))) % 4.294967296E9).toLong())).toInt()
            }
        }

        /**
         * Each call adds one to "runtime.counter" in the scope and writes the result back as an
         * h_2. Once the new count exceeds 1000000 it throws before storing.
         */
        fun incrementInstructionCount(scope: h4_2) {
            val count = toUint32(scope.d("runtime.counter").q() + 1.0)
            if (count > 1000000) {
                throw IllegalStateException("Instructions allowed exceeded")
            }
            scope.f("runtime.counter", h_2(count.toDouble()))
        }

        /**
         * The id must be a decimal string; Integer.parseInt throws NumberFormatException
         * otherwise. A null or empty id, or one that maps to no command, throws
         * IllegalArgumentException.
         */
        fun getCommandById(commandId: String?): k0_2 {
            var command: k0_2? = if (commandId != null && !commandId.isEmpty()) {
                val parseInt = Integer.parseInt(commandId)
                k0_2.B0[parseInt]
            } else {
                null
            }
            if (command != null) {
                return command
            }
            throw IllegalArgumentException(String.format("Unsupported commandId %s", commandId))
        }

        /**
         * Converts recursively. e0 becomes null and d0 becomes an empty string, and l_2 values
         * become maps. Other non-e_2 values give their number, or their zzi() string when the
         * number is NaN.
         */
        fun toJavaObject(value: o_2): Any? {
            if (o_2.e0 == value) {
                return null
            }
            if (o_2.d0 == value) {
                return ""
            }
            if (value is l_2) {
                return toJavaMap(value as l_2)
            }
            if (value !is e_2) {
                return if (!value.q().isNaN()) {
                    value.q()
                } else {
                    value.zzi()
                }
            }
            val arrayList = ArrayList<Any?>()
            val array = value as e_2
            // Null elements are dropped, so the list can be shorter than the source and later
            // elements move to lower positions.
            var index = 0
            while (index < array.u()) {
                if (index < array.u()) {
                    val element = toJavaObject(array.v(index))
                    index++
                    if (element != null) {
                        arrayList.add(element)
                    }
                } else {
                    throw NoSuchElementException(d_2.c(32, "Out of bounds index: ", index))
                }
            }
            return arrayList
        }

        fun toJavaMap(map: l_2): HashMap<String, Any> {
            val hashMap = HashMap<String, Any>()
            // Iterates a copy of the key set and omits keys whose converted value is null.
            for (str in ArrayList(map.b_3.keys)) {
                val element = toJavaObject(map.h(str))
                if (element != null) {
                    hashMap.put(str, element)
                }
            }
            return hashMap
        }

        /**
         * With two args and count 1 for "hasOwnProperty", the message reads "hasOwnProperty
         * operation requires 1 parameters found 2".
         */
        fun requireParamCount(arrayList: List<*>, count: Int, str: String) {
            if (arrayList.size != count) {
                throw IllegalArgumentException(String.format("%s operation requires %s parameters found %s", str, Integer.valueOf(count), Integer.valueOf(arrayList.size)))
            }
        }

        fun requireMinParamCount(arrayList: List<*>, count: Int, str: String) {
            if (arrayList.size < count) {
                throw IllegalArgumentException(String.format("%s operation requires at least %s parameters found %s", str, Integer.valueOf(count), Integer.valueOf(arrayList.size)))
            }
        }

        fun requireMaxParamCount(arrayList: ArrayList<*>, count: Int, str: String) {
            if (arrayList.size > count) {
                throw IllegalArgumentException(String.format("%s operation requires at most %s parameters found %s", str, Integer.valueOf(count), Integer.valueOf(arrayList.size)))
            }
        }

        /**
         * Accepts whole non-negative numbers: 3.0 passes and 3.5 fails. NaN fails, while -0.0 and
         * positive infinity pass, since each equals its own floor.
         */
        fun isNonNegativeInteger(value: o_2?): Boolean {
            if (value == null) {
                return false
            }
            val number = value.q()
            return !number.isNaN() && number >= 0.0 && number == Math.floor(number)
        }

        /**
         * Values of different classes are never equal, and two t_2 or two m_2 values always are.
         * NaN in an h_2 makes the comparison false even against itself, and a class not tested
         * here is equal only to the same instance.
         */
        fun valuesEqual(value: o_2, other: o_2): Boolean {
            if (value.javaClass != other.javaClass) {
                return false
            }
            if (value is t_2 || value is m_2) {
                return true
            }
            if (value is h_2) {
                if (!value.q().isNaN() && !other.q().isNaN()) {
                    return value.q().equals(other.q())
                }
                return false
            } else if (value is s_2) {
                return value.zzi() == other.zzi()
            } else {
                if (value is f_2) {
                    return value.p() == other.p()
                }
                return value === other
            }
        }

        // Mixes one state word and one carry word for the given step.
        fun mixState(state: CharArray, carry: CharArray, index: Int) {
            // The product of a char code and 32718 plus another char code stays below
            // Int.MAX_VALUE, so nothing overflows. Both arrays need at least four elements.
            val product = state[index % 4].code * 32718
            val carryValue = carry[(index + 2) % 4]
            val mixed = ((product + carryValue.code) % 65535).toChar()
            val target = (index + 3) % 4
            // Uses the old state word before it is overwritten on the next line. For example,
            // index 0 with state[0]=2, carry[2]=5 and state[3]=4 sets carry[3] to 1 and state[3]
            // to 65441.
            carry[target] = ((state[target].code * 32718 + carryValue.code) / 65535).toChar()
            state[target] = mixed
        }
    }
}
