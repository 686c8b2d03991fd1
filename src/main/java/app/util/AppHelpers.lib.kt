// Library members that R8 merged into AppHelpers (Firestore value visitor and server timestamps, Room
// table-info readers, Coil disk cache and bitmaps, compose-ui vector parsing and velocity tracking, Bundle
// helpers, coroutine intrinsics, firebase-common components, Material colour attributes), reached by no job
// of the app; kept here out of the build.
package app.util

import androidx.lifecycle.compose.LocalLifecycleOwner
import screens.AuthScreenRestarter
import androidx.navigation.NavBackStackEntry
import kotlin.NoWhenBranchMatchedException
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.Composer
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.content.res.Resources
import android.content.res.TypedArray
import android.content.res.XmlResourceParser
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.InputType
import android.util.AttributeSet
import android.util.TypedValue
import android.util.Xml
import android.view.View
import android.widget.EditText
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import com.google.protobuf.Timestamp
import java.io.IOException
import java.util.Locale
import java.util.TreeMap
import kotlin.math.roundToInt
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

// In AppHelpers:

    abstract fun visitBytes(bytes: com.google.protobuf.k)

    /**
     * Like visitBytes, each of these abstract callbacks must be implemented by every concrete
     * subclass. Every value kind (double, null, long, string) gets its own method, so the choice
     * of method carries the type.
     */
    abstract fun visitDouble(value: Double)

    abstract fun visitNull()

    abstract fun visitLong(value: Long)

    abstract fun visitString(value: String)

// In AppHelpers' companion:
        @JvmStatic
        fun checkNotNull(reference: Any?, s1: String, vararg objectArray: Any?) {
            // Only a null reference formats the message. A non-null one returns at once, so s1 is
            // never formatted on the normal path.
            if (reference == null) {
                // failAssertion always throws AssertionError, so callers see that error and never
                // the NullPointerException.
                failAssertion(s1, *objectArray)
                throw NullPointerException()
            }
        }

        /**
         * shr uses only the low five bits of n1, so n1 = 37 shifts by 5. The mask also drops any
         * sign bits that a negative n0 brings in, which keeps the result within 0 to 31.
         */
        @JvmStatic
        fun extractBits(n0: Int, n1: Int): Int {
            // Returns the 5 bits starting at bit n1, a value from 0 to 31. Example: n0 = 224, n1 =
            // 5 gives 7.
            return (n0 shr n1) and 0x1f
        }

        /**
         * Only a continuation of type ca.c_2 is asked for its intercepted form. For any other type
         * the safe cast gives null, and the argument itself is returned.
         */
        @JvmStatic
        fun interceptContinuation(continuation: aa.c_2): aa.c_2 {
            val impl: ca.c_2? = continuation as? ca.c_2
            return impl?.intercepted() ?: continuation
        }

        /** Converts the color to CIE XYZ and reports whether its luminance (Y) is above one half. */
        @JvmStatic
        fun isLightColor(color: Int): Boolean {
            // A color of 0 returns false without computing anything. Alpha is ignored for every
            // other color.
            if (color != 0) {
                // A per-thread buffer avoids allocating an array on each call and is never shared
                // across threads.
                val buffer: ThreadLocal<DoubleArray> = M1.a_2.a
                // The first call on each thread finds no array and stores a fresh three-element
                // one, which later calls on that thread reuse.
                var xyz: DoubleArray? = buffer.get()
                if (xyz == null) {
                    xyz = DoubleArray(3)
                    buffer.set(xyz)
                }
                val r: Int = Color.red(color)
                val g: Int = Color.green(color)
                val b: Int = Color.blue(color)
                // The ThreadLocal is read from a shared field, so this guards against an array of
                // another length stored there. Arrays created above always pass.
                if (xyz.size != 3) {
                    throw IllegalArgumentException("outXyz must have a length of 3.")
                }
                // Channels are linearised with the sRGB transfer curve, which is linear below
                // 0.04045 and a 2.4 power above it.
                val sr: Double = r / 255.0
                // Example: channel 10 gives 10 / 255 ≈ 0.039, which is below the cutoff, so it
                // becomes ≈ 0.003. Channel 255 gives 1.0, and the power curve keeps it at 1.0.
                val linearR: Double = if (sr < 0.04045) sr / 12.92 else Math.pow((sr + 0.055) / 1.055, 2.4)
                val sg: Double = g / 255.0
                val linearG: Double = if (sg < 0.04045) sg / 12.92 else Math.pow((sg + 0.055) / 1.055, 2.4)
                val sb: Double = b / 255.0
                val linearB: Double = if (sb < 0.04045) sb / 12.92 else Math.pow((sb + 0.055) / 1.055, 2.4)
                xyz[0] = (0.1805 * linearB + (0.3576 * linearG + 0.4124 * linearR)) * 100.0
                // Y weights linear green most: pure green gives 71.52 and counts as light, while
                // pure blue gives only 7.22.
                val luminance: Double = (0.0722 * linearB + (0.7152 * linearG + 0.2126 * linearR)) * 100.0
                xyz[1] = luminance
                xyz[2] = (linearB * 0.9505 + (linearG * 0.1192 + linearR * 0.0193)) * 100.0
                // The threshold is relative luminance above 0.5. White gives 100, so it counts as
                // light. Mid grey 128 gives about 21.6 and pure red gives 21.26, so both count as
                // dark.
                if (luminance / 100.0 > 0.5) {
                    return true
                }
            }
            return false
        }

        /**
         * Returns true for every input type except TYPE_NULL, whatever class or variation flags it
         * carries, because the whole value is compared.
         */
        @JvmStatic
        fun hasInputType(editText: EditText): Boolean {
            // TYPE_NULL marks a field that takes no text input.
            return editText.inputType != InputType.TYPE_NULL
        }

        @JvmStatic
        fun isServerTimestamp(value: D9.k0_2?): Boolean {
            // A null value or a missing "__type__" entry gives false.
            val type: D9.k0_2? = if (value == null) null else value.R().D("__type__")
            // The match is exact and case-sensitive. getPreviousValue relies on this same test to
            // walk past nested server timestamps.
            return type != null && "server_timestamp" == type.T()
        }

        /**
         * Math.round rounds halves up, so alpha 255 with scale 0.5 gives 127.5, which becomes 128.
         */
        @JvmStatic
        fun scaleColorAlpha(alphaScale: Float, bottomColor: Int, topColor: Int): Int {
            // The top color's alpha is scaled and rounded before compositing. Example: alpha 200
            // with scale 0.5 becomes 100.
            val scaledTopColor: Int = M1.a_2.d(topColor,
                Math.round(Color.alpha(topColor) * alphaScale))
            return M1.a_2.b(scaledTopColor, bottomColor)
        }

        /**
         * Builds a vector image from XML whose root start tag is the parser's current event, as
         * vectorResource leaves it. The root attributes fix size, viewport, tint and mirroring. A
         * loop then walks every later event: it pushes a group for each group and clip-path tag
         * and adds each path to the group on top. Finally the image is returned together with the
         * changingConfigurations passed in. A missing or non-positive viewport, or a path without
         * pathData, throws.
         */
        @JvmStatic
        @Throws(IOException::class, XmlPullParserException::class)
        fun loadVectorImage(
            theme: Resources.Theme?,
            res: Resources,
            parser: XmlResourceParser,
            changingConfigurations: Int
        ): R0.a_2 {
            // An XmlResourceParser is itself an AttributeSet, so attrs follows the parser. It
            // reads the root tag now, and each child tag's attributes as the loop advances.
            val attrs: AttributeSet = Xml.asAttributeSet(parser)
            val state: A0.a_2 = A0.a_2(parser)
            val array: TypedArray = L1.b_2.g(res, theme, attrs, A0.b_2.a)
            state.b(array.changingConfigurations)
            // When the check on "autoMirrored" fails, the flag is false and index 5 is never read.
            val autoMirrored: Boolean = if (!L1.b_2.d(parser, "autoMirrored"))
                false else array.getBoolean(5, false)
            state.b(array.changingConfigurations)
            // Both viewport sizes default to 0, so a root tag that omits either one fails the
            // checks below.
            val viewportWidth: Float = state.a(array, "viewportWidth", 7, 0f)
            val viewportHeight: Float = state.a(array, "viewportHeight", 8, 0f)
            // Viewport width and height must both be positive, otherwise XmlPullParserException is
            // thrown.
            if (viewportWidth <= 0f) {
                throw XmlPullParserException(array.positionDescription +
                        "<VectorGraphic> tag requires viewportWidth > 0")
            }
            if (viewportHeight <= 0f) {
                throw XmlPullParserException(array.positionDescription +
                        "<VectorGraphic> tag requires viewportHeight > 0")
            }

            // A missing width or height reads as 0 and stays 0 after the density division below.
            val width: Float = array.getDimension(3, 0f)
            state.b(array.changingConfigurations)
            val height: Float = array.getDimension(2, 0f)
            state.b(array.changingConfigurations)
            // Three cases end in the same no-tint value t0.s_2.m: no tint attribute, a tint given
            // as a theme attribute reference, or a tint that yields no color list.
            val tint: Long = if (array.hasValue(1)) {
                val tintTypedValue: TypedValue = TypedValue()
                array.getValue(1, tintTypedValue)
                // A tint that is still a theme attribute reference is treated like no tint.
                if (tintTypedValue.type == TypedValue.TYPE_ATTRIBUTE) {
                    t0.s_2.m
                } else {
                    val tintColorStateList: ColorStateList? = L1.b_2.b(array, parser, theme)
                    state.b(array.changingConfigurations)
                    // Only the list's default color is kept, so state-dependent tint colors play
                    // no part.
                    if (tintColorStateList != null) t0.N_2.c(tintColorStateList.defaultColor) else t0.s_2.m
                }
            } else {
                t0.s_2.m
            }
            val tintModeInt: Int = array.getInt(6, -1)
            state.b(array.changingConfigurations)
            // Values outside 3, 9, 14, 15 and 16, including the -1 read when the attribute is
            // absent, map to 5.
            val tintBlendMode: Int = when (tintModeInt) {
                // Most mode codes keep their value, but 14, 15 and 16 are renumbered to 13, 14 and
                // 12.
                3 -> { 3 }
                9 -> { 9 }
                14 -> { 13 }
                15 -> { 14 }
                16 -> { 12 }
                else -> { 5 }
            }
            // Pixel dimensions are divided by density. Example: 72 px at density 3.0 gives 24.
            val defaultWidth: Float = width / res.displayMetrics.density
            val defaultHeight: Float = height / res.displayMetrics.density
            // Recycled before parsing child tags. No value may be read from this array after this
            // point.
            array.recycle()

            // Every value the builder needs up front is gathered before it is created. Later tags
            // only add groups and paths to it.
            val builder: z0.e_2 = z0.e_2(null, defaultWidth, defaultHeight, viewportWidth,
                viewportHeight, tint, tintBlendMode, autoMirrored, 1)

            // Clip paths open an extra group that is closed together with the enclosing group.
            var nestedGroups: Int = 0
            // The loop runs until END_DOCUMENT. The second clause can only stop it early on an end
            // tag whose depth is below 1.
            while (parser.eventType != XmlPullParser.END_DOCUMENT &&
                (parser.depth >= 1 || parser.eventType != XmlPullParser.END_TAG)) {
                val attributes: XmlPullParser = state.a
                val eventType: Int = attributes.eventType
                val groupStack = builder.i
                // Text and other non-tag events do nothing here. Only an end tag named group pops,
                // so the end tags of path and clip-path leave the stack as it is.
                if (eventType != XmlPullParser.START_TAG) {
                    if (eventType == XmlPullParser.END_TAG && "group" == attributes.name) {
                        nestedGroups++
                        for (level: Int in 0 until nestedGroups) {
                            // Every stack change first checks builder.k and, when it is set,
                            // passes the single-use message to I0.a_2.b.
                            if (builder.k) {
                                I0.a_2.b("ImageVector.Builder is single use, create a new instance to create a new ImageVector")
                            }
                            // The popped group is rebuilt from its fields and added to the
                            // children of the group now on top of the stack.
                            val group: z0.d_2 = groupStack.removeAt(groupStack.size - 1) as z0.d_2
                            (com.revenuecat.purchases.ui.revenuecatui.components.a_2.h(groupStack, 1) as z0.d_2).j
                                .add(z0.F_2(group.a, group.b, group.c, group.d, group.e, group.f,
                                    group.g, group.h, group.i, group.j))
                        }
                        // Reset so clip groups closed here are not counted again at the next group
                        // end.
                        nestedGroups = 0
                    }
                } else {
                    // A start tag with any other name adds nothing, yet the loop still visits its
                    // children because it walks every event.
                    val name: String? = attributes.name
                    if (name != null) {
                        when (name) {
                            "group" -> {
                                // Each child tag gets its own attribute array, read through attrs,
                                // which now points at this tag.
                                val typedArray: TypedArray = L1.b_2.g(res, theme, attrs, A0.b_2.b)
                                state.b(typedArray.changingConfigurations)

                                // The defaults form the identity transform: rotation, pivots and
                                // translation 0, scale 1. A bare group therefore changes nothing.
                                val rotate: Float = state.a(typedArray, "rotation", 5, 0f)
                                val pivotX: Float = typedArray.getFloat(1, 0f)
                                state.b(typedArray.changingConfigurations)

                                val pivotY: Float = typedArray.getFloat(2, 0f)
                                state.b(typedArray.changingConfigurations)

                                val scaleX: Float = state.a(typedArray, "scaleX", 3, 1f)
                                val scaleY: Float = state.a(typedArray, "scaleY", 4, 1f)
                                val translateX: Float = state.a(typedArray, "translateX", 6, 0f)
                                val translateY: Float = state.a(typedArray, "translateY", 7, 0f)
                                val groupName: String = typedArray.getString(0) ?: ""
                                state.b(typedArray.changingConfigurations)

                                // Recycled only after every attribute has been copied into locals,
                                // and before the group is pushed.
                                typedArray.recycle()
                                if (builder.k) {
                                    I0.a_2.b("ImageVector.Builder is single use, create a new instance to create a new ImageVector")
                                }
                                // The emptyList() goes in the slot where a clip-path puts its
                                // nodes, so a plain group clips nothing. Paths and nested groups
                                // join it until its end tag.
                                groupStack.add(z0.d_2(groupName, rotate, pivotX, pivotY, scaleX, scaleY,
                                    translateX, translateY, emptyList(), 512))
                            }
                            "path" -> {
                                val typedArray: TypedArray = L1.b_2.g(res, theme, attrs, A0.b_2.c)
                                state.b(typedArray.changingConfigurations)

                                // A path without android:pathData is rejected, even though a
                                // missing string is handled below.
                                if (attributes.getAttributeValue(
                                        "http://schemas.android.com/apk/res/android", "pathData") == null) {
                                    throw IllegalArgumentException("No path data available")
                                }

                                val pathName: String = typedArray.getString(0) ?: ""
                                state.b(typedArray.changingConfigurations)

                                val pathString: String? = typedArray.getString(2)
                                state.b(typedArray.changingConfigurations)
                                val nodes = if (pathString == null) emptyList() else v.H0_2.d(state.c, pathString)

                                val fillColor: E4.N_2 = L1.b_2.c(typedArray, attributes, theme, "fillColor", 1)
                                state.b(typedArray.changingConfigurations)
                                // Fill alpha defaults to 1, fully opaque, when the tag does not
                                // set it.
                                val fillAlpha: Float = state.a(typedArray, "fillAlpha", 12, 1f)
                                val strokeCap: Int = if (L1.b_2.d(attributes, "strokeLineCap")) {
                                    typedArray.getInt(8, -1)
                                } else -1
                                state.b(typedArray.changingConfigurations)
                                // Values other than 1 and 2, including an absent attribute, map to
                                // 0.
                                val strokeLineCap: Int = when (strokeCap) {
                                    1 -> { 1 }
                                    2 -> { 2 }
                                    else -> { 0 }
                                }

                                val strokeJoin: Int = if (L1.b_2.d(attributes, "strokeLineJoin")) {
                                    typedArray.getInt(9, -1)
                                } else -1
                                state.b(typedArray.changingConfigurations)
                                // Values other than 0 and 1, including an absent attribute, map to
                                // 2.
                                val strokeLineJoin: Int = when (strokeJoin) {
                                    0 -> { 0 }
                                    1 -> { 1 }
                                    else -> { 2 }
                                }

                                val strokeLineMiter: Float = state.a(typedArray, "strokeMiterLimit", 10, 1f)

                                val strokeColor: E4.N_2 = L1.b_2.c(typedArray, attributes, theme, "strokeColor", 3)
                                state.b(typedArray.changingConfigurations)
                                val strokeAlpha: Float = state.a(typedArray, "strokeAlpha", 11, 1f)
                                val strokeWidth: Float = state.a(typedArray, "strokeWidth", 4, 1f)
                                // With the defaults start 0, end 1 and offset 0, a path without
                                // trim attributes is drawn in full.
                                val trimPathEnd: Float = state.a(typedArray, "trimPathEnd", 6, 1f)
                                val trimPathOffset: Float = state.a(typedArray, "trimPathOffset", 7, 0f)
                                val trimPathStart: Float = state.a(typedArray, "trimPathStart", 5, 0f)
                                // fillType is read only when the tag sets it, so an absent
                                // attribute gives 0.
                                val fillType: Int = if (L1.b_2.d(attributes, "fillType")) {
                                    typedArray.getInt(13, 0)
                                } else 0
                                state.b(typedArray.changingConfigurations)
                                typedArray.recycle()

                                // A shader takes priority over a solid color. With no shader and a
                                // color of 0, the brush is null and nothing is painted.
                                val fillShader: Shader? = fillColor.c as Shader?
                                val fillBrush: t0.o_2? = if (fillShader != null || fillColor.b != 0) {
                                    if (fillShader != null) t0.p_2(fillShader) else t0.U(t0.N_2.c(fillColor.b))
                                } else {
                                    null
                                }
                                val strokeShader: Shader? = strokeColor.c as Shader?
                                val strokeBrush: t0.o_2? = if (strokeShader != null || strokeColor.b != 0) {
                                    if (strokeShader != null) t0.p_2(strokeShader) else t0.U(t0.N_2.c(strokeColor.b))
                                } else {
                                    null
                                }

                                // Any non-zero fillType maps to 1.
                                val pathFillType: Int = if (fillType == 0) 0 else 1

                                // A path is never pushed. After the single-use check it joins the
                                // children of the group on top of the stack.
                                if (builder.k) {
                                    I0.a_2.b("ImageVector.Builder is single use, create a new instance to create a new ImageVector")
                                }
                                (com.revenuecat.purchases.ui.revenuecatui.components.a_2.h(groupStack, 1) as z0.d_2).j
                                    .add(z0.J_2(pathName, nodes, pathFillType, fillBrush, fillAlpha, strokeBrush,
                                        strokeAlpha, strokeWidth, strokeLineCap, strokeLineJoin, strokeLineMiter,
                                        trimPathStart, trimPathEnd, trimPathOffset))
                            }
                            "clip-path" -> {
                                // A clip-path reads only a name and path data; it has no fill,
                                // stroke or transform attributes of its own.
                                val typedArray: TypedArray = L1.b_2.g(res, theme, attrs, A0.b_2.d)
                                state.b(typedArray.changingConfigurations)
                                val clipName: String = typedArray.getString(0) ?: ""
                                state.b(typedArray.changingConfigurations)
                                val pathString: String? = typedArray.getString(1)
                                state.b(typedArray.changingConfigurations)
                                val nodes = if (pathString == null) emptyList() else v.H0_2.d(state.c, pathString)
                                typedArray.recycle()
                                if (builder.k) {
                                    I0.a_2.b("ImageVector.Builder is single use, create a new instance to create a new ImageVector")
                                }
                                groupStack.add(z0.d_2(clipName, 0f, 0f, 0f, 1f, 1f, 0f, 0f, nodes, 512))
                                // Counted so the next group end tag also closes this clip group.
                                // Clip groups carry no transform: rotation 0, scale 1, translation
                                // 0.
                                nestedGroups++
                            }
                        }
                    }
                }
                // Advancing at the end of each pass means the first pass handles the root start
                // tag itself before any child.
                parser.next()
            }
            // The result pairs the image with the changingConfigurations argument, which
            // vectorResource takes from the resolved resource value.
            return R0.a_2(builder.b(), changingConfigurations)
        }

        /** Least-squares polynomial fit (degree at most 2) using a QR decomposition. */
        @JvmStatic
        fun solveLeastSquares(x: FloatArray, y: FloatArray, terms: Int, coefficients: FloatArray) {
            // terms is the number of points read from x and y, not the number of coefficients. The
            // fit produces degree + 1 coefficients.
            if (terms == 0) {
                I0.a_2.a("At least one point must be provided")
            }

            // The degree is capped at 2, and lowered to terms - 1 when there are fewer than three
            // points. Two points give a line, and one point gives a constant.
            var degree: Int = 2
            // Example: terms 3 keeps degree 2, since 2 >= 3 is false; terms 2 gives degree 1 and
            // size 2.
            if (2 >= terms) {
                degree = terms - 1
            }
            // size is the number of coefficients solved for: 3 for a quadratic, 2 for a line, 1
            // for a constant.
            val size: Int = degree + 1

            // The matrix is size × terms, with one row per power and one column per point, so each
            // row can be passed straight to dot.
            val vandermondeMatrix: Array<FloatArray> = Array(size) { FloatArray(terms) }
            // Row j of this matrix holds x^j for every point, so coefficients[j] ends up as the
            // factor of x^j.
            for (i: Int in 0 until terms) {
                vandermondeMatrix[0][i] = 1f
                for (j: Int in 1 until size) {
                    // Each power is the previous one times x[i], so x = 3 gives 1, 3, 9 down its
                    // column.
                    vandermondeMatrix[j][i] = vandermondeMatrix[j - 1][i] * x[i]
                }
            }

            val q: Array<FloatArray> = Array(size) { FloatArray(terms) }
            val r: Array<FloatArray> = Array(size) { FloatArray(size) }
            // This is Gram-Schmidt: each q row starts as its power row and loses its projection on
            // every earlier q row. The rows that remain are orthonormal.
            for (j: Int in 0 until size) {
                val qj: FloatArray = q[j]
                val vj: FloatArray = vandermondeMatrix[j]
                System.arraycopy(vj, 0, qj, 0, terms)
                for (k: Int in 0 until j) {
                    val qk: FloatArray = q[k]
                    // The update uses qj as already reduced by earlier columns, not the original
                    // column vj.
                    val vkDotQK: Float = dot(qj, qk)
                    for (i: Int in 0 until terms) {
                        qj[i] -= qk[i] * vkDotQK
                    }
                }

                // Points with repeated x values make a column dependent, which gives a norm near
                // zero. The 1e-6 floor keeps the division finite.
                var norm: Float = Math.sqrt(dot(qj, qj).toDouble()).toFloat()
                if (norm < 1e-6f) {
                    norm = 1e-6f
                }
                // Example: a row {3, 4} has norm 5 and becomes {0.6, 0.8}.
                val invNorm: Float = 1f / norm
                for (i: Int in 0 until terms) {
                    qj[i] *= invNorm
                }

                // Row j of r stores each power row's projection onto q[j]. Back substitution
                // divides by its diagonal entry r[j][j].
                val rj: FloatArray = r[j]
                for (i: Int in 0 until size) {
                    // Only entries on or above the diagonal are non-zero, so back substitution
                    // reads row i from column i onward.
                    rj[i] = if (i < j) 0f else dot(qj, vandermondeMatrix[i])
                }
            }

            // Back substitution runs from the highest power down. Example: x = {0, 1, 2}, y = {1,
            // 3, 5} gives coefficients {1, 2, 0}, which is y = 1 + 2x. coefficients must hold at
            // least degree + 1 entries. Only the first terms entries of x and y are read.
            for (i: Int in degree downTo 0) {
                // q[i] · y projects the observations onto the i-th direction. Subtracting the
                // higher coefficients already solved leaves only coefficients[i] times r[i][i].
                var sum: Float = dot(q[i], y)
                val rrow: FloatArray = r[i]
                for (j: Int in degree downTo i + 1) {
                    sum -= rrow[j] * coefficients[j]
                }
                coefficients[i] = sum / rrow[i]
            }
        }

        /**
         * Stores an explicit null: the key exists afterwards, so containsKey returns true while
         * getString returns null.
         */
        @JvmStatic
        fun putNullString(bundle: Bundle, key: String) {
            bundle.putString(key, null)
        }

        /**
         * A null deepLink stores a null entry under the key rather than removing one.
         */
        @JvmStatic
        fun putDeepLinkIntent(bundle: Bundle, deepLink: Intent?) {
            // The key string must stay exactly as is for the intent to be found under it.
            bundle.putParcelable("android-support-nav:controller:deepLinkIntent", deepLink)
        }

        /**
         * Like the other put helpers here, this replaces whatever value, of any type, the key
         * already held.
         */
        @JvmStatic
        fun putBundleValue(bundle: Bundle, key: String, value: Bundle) {
            bundle.putBundle(key, value)
        }

        @JvmStatic
        fun putStringValue(bundle: Bundle, key: String, value: String) {
            bundle.putString(key, value)
        }

        @JvmStatic
        fun putStringArrayValue(bundle: Bundle, key: String, value: Array<String>) {
            bundle.putStringArray(key, value)
        }

        @JvmStatic
        fun putStringArrayList(
            bundle: Bundle,
            key: String?,
            value: List<String>
        ) {
            // A list that is already an ArrayList is stored without copying. Any other list is
            // copied into a new ArrayList.
            bundle.putStringArrayList(key, if (value is ArrayList<String>) value else ArrayList(value))
        }

        /**
         * Turns the rows of a foreign-key listing into entries, one per row, then returns them
         * sorted. The cursor must expose id, seq, from and to columns.
         */
        @JvmStatic
        fun readForeignKeys(cursor: Cursor): List<W2.c_2> {
            // Column positions are looked up once before the loop, so each row is read by index.
            val idColumnIndex: Int = cursor.getColumnIndex("id")
            val seqColumnIndex: Int = cursor.getColumnIndex("seq")
            val fromColumnIndex: Int = cursor.getColumnIndex("from")
            val toColumnIndex: Int = cursor.getColumnIndex("to")

            // The 10 only presizes the list; any number of rows is still collected.
            val entries: List<W2.c_2> = buildList(10) {
                // The cursor is read to its end but left open, so closing it stays with the
                // caller.
                while (cursor.moveToNext()) {
                    val id: Int = cursor.getInt(idColumnIndex)
                    val seq: Int = cursor.getInt(seqColumnIndex)
                    val from: String = cursor.getString(fromColumnIndex)
                    val to: String = cursor.getString(toColumnIndex)

                    add(W2.c_2(id, seq, from, to))
                }
            }
            // sorted() returns a new list ordered by the entries' own comparison, so rows arriving
            // in any order give the same result.
            return entries.sorted()
        }

        /**
         * Reads exactly what writeHttpResponse writes, field for field in the same order, and
         * rebuilds the status, the two times and the headers.
         */
        @JvmStatic
        fun readHttpResponse(source: Sa.D_2): h4.u_2 {
            // The expected layout is one value per line: status, request time, response time, the
            // header count, then that many "name:value" lines. Non-numeric lines throw
            // NumberFormatException.
            val statusCode: Int = source.k(Long.MAX_VALUE).toInt()
            // Both times are parsed as Long, so values past the Int range survive the round trip.
            val requestSentAt: Long = source.k(Long.MAX_VALUE).toLong()
            val responseReceivedAt: Long = source.k(Long.MAX_VALUE).toLong()

            val multimap: MutableMap<String, MutableList<String>> = LinkedHashMap()
            // This counts header lines, not distinct names, which matches what writeHttpResponse
            // writes.
            val responseHeaderCount: Int = source.k(Long.MAX_VALUE).toInt()
            // Example: a count of 2 followed by "Content-Type:text/html" and "content-type:x"
            // gives one name, content-type, holding the two values in that order.
            for (i: Int in 0 until responseHeaderCount) {
                val line: String = source.k(Long.MAX_VALUE)
                // Only the first colon splits the line, so "a:b:c" gives name "a" and value "b:c".
                // A line with no colon throws IllegalArgumentException.
                val colonIndex: Int = line.indexOf(':')
                require(colonIndex != -1) { "Unexpected header: $line" }

                // trim() applies to the name only, so " X-Id :1" gives name "x-id" once
                // lowercased, and value "1".
                val name: String = line.substring(0, colonIndex).trim()

                // The value is kept untrimmed. writeHttpResponse adds no space after the colon, so
                // values round-trip exactly.
                val value: String = line.substring(colonIndex + 1)

                // Names are lowercased with Locale.ROOT so the result does not depend on the
                // device locale. Repeated names collect their values in read order.
                multimap.getOrPut(name.lowercase(Locale.ROOT)) { ArrayList() }.add(value)
            }

            // toMap() copies the entries into a read-only map, so later changes to multimap's keys
            // do not reach the result.
            return h4.u_2(statusCode, requestSentAt, responseReceivedAt, h4.s_2(multimap.toMap()), null, null)
        }

        @JvmStatic
        @Throws(IOException::class)
        fun readIndexInfo(
            db: b3.a_2,
            tableName: String,
            unique: Boolean
        ): W2.d_2? {
            val cursor: Cursor = db.H("PRAGMA index_xinfo(`$tableName`)")

            // use closes the cursor on every path, including the early null return.
            cursor.use { c ->
                val seqnoIndex: Int = c.getColumnIndex("seqno")
                val cidIndex: Int = c.getColumnIndex("cid")
                val nameIndex: Int = c.getColumnIndex("name")
                val descIndex: Int = c.getColumnIndex("desc")
                // Returns null when any expected column is absent, rather than failing.
                if (seqnoIndex == -1 || cidIndex == -1 || nameIndex == -1 || descIndex == -1) {
                    return null
                }

                // Keyed by seqno, so columns and orders come out in index order whatever order the
                // rows arrive in.
                val indexColumns: TreeMap<Int, String> = TreeMap()
                val indexOrders: TreeMap<Int, String> = TreeMap()
                while (c.moveToNext()) {
                    val cid: Int = c.getInt(cidIndex)
                    // SQLite reports a negative cid for the rowid and for expression entries. Only
                    // real table columns are kept.
                    if (cid < 0) continue
                    val seqno: Int = c.getInt(seqnoIndex)
                    val columnName: String = c.getString(nameIndex)
                    // index_xinfo reports desc as 1 for a descending column and 0 otherwise.
                    val order: String = if (c.getInt(descIndex) > 0) {
                        "DESC"
                    } else {
                        "ASC"
                    }
                    indexColumns[seqno] = columnName
                    indexOrders[seqno] = order
                }
                // values lists the entries in ascending seqno, so the two lists line up position
                // by position.
                val columns: List<String> = indexColumns.values.toList()
                val orders: List<String> = indexOrders.values.toList()
                return W2.d_2(tableName, unique, columns, orders)
            }
        }

        /**
         * Runs [block] on [coroutineScope] with [parentCoroutineScope] as completion and returns its
         * result directly, or the suspension marker when the coroutine has not finished yet.
         */
        @JvmStatic
        fun runCoroutineSafely(
            parentCoroutineScope: Ca.r_2,
            isBlocking: Boolean,
            coroutineScope: Ca.r_2,
            block: la.e_2
        ): Any? {
            // Exceptions of type xa.K_2 carry their cause in a. That cause is recorded on the
            // parent as a failed result and rethrown. Any other throwable becomes a failed result
            // value instead of propagating.
            val result: Any? = try {
                // A ca.a_2 block is called directly with both arguments. Any other block goes
                // through invokeSuspendBlock, which first wraps the parent as the continuation.
                if (block !is ca.a_2) {
                    invokeSuspendBlock(block, coroutineScope, parentCoroutineScope)
                } else {
                    block.invoke(coroutineScope, parentCoroutineScope)
                }
            } catch (e: xa.K_2) {
                val cause: Throwable = e.a
                parentCoroutineScope.J(xa.v_2(false, cause))
                throw cause
            } catch (e: Throwable) {
                // This failure value goes through the same completion path below as a normal
                // result.
                xa.v_2(false, e)
            }
            val suspended = ba.a_2.COROUTINE_SUSPENDED
            // When the block suspended, the parent is not touched here and the marker is returned
            // at once.
            if (result !== suspended) {
                // K receives the block's value or its failure, and the state it returns drives
                // every branch below.
                val state: Any? = parentCoroutineScope.K(result)
                // When K returns xa.D_2.e, the suspension marker is returned even though the block
                // produced a value.
                if (state !== xa.D_2.e) {
                    parentCoroutineScope.a0()
                    if (state is xa.v_2) {
                        // With isBlocking false, a failure whose cause is an xa.G0_2 owned by this
                        // same parent is not rethrown as-is. The block's own result is returned
                        // instead, or its exception is thrown if the block itself failed.
                        if (!isBlocking) {
                            val cause: Throwable = state.a
                            if (cause is xa.G0_2 && cause.a === parentCoroutineScope) {
                                if (result is xa.v_2) {
                                    throw result.a
                                }
                                return result
                            }
                        }
                        // Every other failure state is rethrown as its stored throwable, whatever
                        // isBlocking says.
                        throw state.a
                    }
                    return xa.D_2.G(state)
                }
            }
            return suspended
        }

        /**
         * An anonymous class has an empty simpleName, so such an object yields an empty name here,
         * unlike appendObjectIdentity's fallback.
         */
        @JvmStatic
        fun wrapSimpleName(apply: Any): J3.b_2 {
            return J3.b_2(apply.javaClass.simpleName)
        }

        /**
         * Returns the vector for resId from a single remembered slot. The XML is parsed only on
         * first use or when one of the four inputs changed.
         */
        @JvmStatic
        fun vectorResource(resId: Int, composer: Composer, changed: Int): z0.f_2 {
            val localContext: CompositionLocal<*> = AndroidCompositionLocals_androidKt.b
            val composerImpl: Composer = composer as Composer
            val context: Context = composerImpl.consume(localContext) as Context
            composerImpl.consume(AndroidCompositionLocals_androidKt.a)
            val resources: Resources = (composerImpl.consume(localContext) as Context).resources
            val theme: Resources.Theme = context.theme
            val configuration: Configuration = resources.configuration

            // The vector is rebuilt when resId, resources, theme or configuration changed, or when
            // nothing has been remembered yet.
            val invalid: Boolean = ((changed and 0x70 xor 0x30) > 32 && composerImpl.changed(resId) ||
                    (changed and 0x30) == 32) or composerImpl.changed(resources) or composerImpl.changed(theme) or
                    // The non-short-circuit or makes composer.changed run for resources, theme and
                    // configuration on every call, so the same slots are read in the same order
                    // each time.
                    composerImpl.changed(configuration)
            var imageVector: Any? = composerImpl.rememberedValue()
            if (invalid || imageVector === Composer.Empty) {
                val typedValue: TypedValue = TypedValue()
                // Resolving the value supplies the changingConfigurations stored with the parsed
                // image.
                resources.getValue(resId, typedValue, true)
                val xmlParser: XmlResourceParser = resources.getXml(resId)
                var next: Int = xmlParser.next()
                // Leading events such as the document start are skipped. A resource with no start
                // tag throws XmlPullParserException.
                while (next != XmlPullParser.START_TAG && next != XmlPullParser.END_DOCUMENT) {
                    next = xmlParser.next()
                }
                if (next != XmlPullParser.START_TAG) {
                    throw XmlPullParserException("No start tag found")
                }
                imageVector = loadVectorImage(theme, resources, xmlParser, typedValue.changingConfigurations).a
                // The new image replaces the old one in that slot, so later calls with unchanged
                // inputs skip parsing.
                composerImpl.updateRememberedValue(imageVector)
            }
            return imageVector as z0.f_2
        }

        /**
         * Picks one of two continuation wrappers by whether the completion's context is aa.j.a,
         * then calls block with receiver and that continuation. The block's return value, which
         * may be the suspension marker, comes back unchanged.
         */
        @JvmStatic
        fun invokeSuspendBlock(block: la.e_2, receiver: Any?, completion: aa.c_2): Any? {
            val context: aa.i_2 = completion.context
            val continuation: ca.a_2 = if (context === aa.j.a) ba.d_2(completion) else ba.e_2(completion, context)
            return block.invoke(receiver, continuation)
        }

        /** Provides the back stack entry's owners to [content], wrapped in the saveable state holder. */
        @JvmStatic
        fun ProvideEntryOwners(entry: NavBackStackEntry, stateHolder: j0.c_2, content: ComposableLambda, composer: Composer, changed: Int) {
            val composerImpl: Composer = composer as Composer
            // The restart group brackets the body so the runtime can re-run just this call through
            // the update scope set at the end.
            composerImpl.startRestartGroup(233973821)
            // The skip test looks only at whether entry and stateHolder are new instances,
            // together with changed, and it also needs the composer to allow skipping.
            if ((((if (composerImpl.changedInstance(entry)) 4 else 2) or changed or
                        (if (composerImpl.changedInstance(stateHolder)) 32 else 16)) and 0x93) == 146 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else {
                // Three owners taken from the entry, the lifecycle owner among them, are provided
                // as composition locals around the content.
                a0.b_2.b(arrayOf<a0.p0_2>(B2.b_2.a.a(entry), LocalLifecycleOwner.a(entry), Y2.a_2.a.a(entry)),
                    i0.e_2.e(1808964477, H2.p_2(1, stateHolder, content), composerImpl), composerImpl, 56)
            }
            val scopeUpdate: ScopeUpdateScope? = composerImpl.endRestartGroup()
            if (scopeUpdate != null) {
                // The update scope gets F4.e_2, built from the original changed flags and the same
                // entry, stateHolder and content.
                scopeUpdate.d = F4.e_2(changed, 1, entry, stateHolder, content)
            }
        }

        /**
         * Writes one record that readHttpResponse can read back. The status, request time and
         * response time each go on their own line, followed by the header count and one name:value
         * line per value.
         */
        @JvmStatic
        fun writeHttpResponse(response: h4.u_2, sink: Sa.B_2) {
            // Each number is followed by byte 10 so readHttpResponse can read it back as one line.
            sink.c(response.a.toLong())
            sink.writeByte(10)
            sink.c(response.b)
            sink.writeByte(10)
            sink.c(response.c)
            sink.writeByte(10)
            // Every line ends with byte 10 ('\n'). A name or value containing a newline would
            // split a record and break readHttpResponse.
            val entries = response.d.a.entries
            // The count is the total number of values, since every value is written as its own
            // line.
            var headerCount: Int = 0
            for (entry in entries) {
                // Example: one name with two values and another with one give a count of 3 and
                // three header lines.
                headerCount += entry.value.size
            }
            sink.c(headerCount.toLong())
            sink.writeByte(10)
            for (entry in entries) {
                for (value: String in entry.value) {
                    // Names are written as stored; readHttpResponse lowercases them when reading
                    // back.
                    sink.q(entry.key)
                    sink.q(":")
                    sink.q(value)
                    sink.writeByte(10)
                }
            }
        }

        /** Provides saveable state for the entry's view model, then renders [content]. */
        @JvmStatic
        fun AuthViewModelHost(stateHolder: j0.c_2, content: ComposableLambda, composer: Composer, changed: Int) {
            val composerImpl: Composer = composer as Composer
            // As in ProvideEntryOwners, the restart group lets the runtime re-run this call alone,
            // here through AuthScreenRestarter.
            composerImpl.startRestartGroup(832919318)
            val dirty: Int = (if (composerImpl.changedInstance(stateHolder)) 4 else 2) or changed or
                    (if (composerImpl.changedInstance(content)) 32 else 16)
            // Skips only when neither stateHolder nor content is a new instance, the lowest bit of
            // changed is clear and the composer allows skipping.
            if ((dirty and 0x13) == 18 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else {
                // The initializer is remembered once, while the state holder is attached to the
                // view model on every composition.
                var rememberedInitializer: Any? = composerImpl.rememberedValue()
                if (rememberedInitializer === Composer.Empty) {
                    rememberedInitializer = C5.r_2(12)
                    composerImpl.updateRememberedValue(rememberedInitializer)
                }
                val initializer: la.c_2 = rememberedInitializer as la.c_2
                val owner: ViewModelStoreOwner = B2.b_2.a(composerImpl)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val viewModelClass = H2.a_2::class
                val initializers: A2.e_2 = A2.e_2(0)
                initializers.a(H2.a_2::class, initializer)
                // Creation extras come from the owner's defaults when it has a default factory,
                // and from A2.a_2.b otherwise.
                val viewModel: H2.a_2 = ob.c_2.S(viewModelClass, owner, null, initializers.b(),
                    if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras
                    else A2.a_2.b, composerImpl) as H2.a_2
                // Throws IllegalStateException above when no ViewModelStoreOwner is provided.
                viewModel.c = G6.i_2(stateHolder)
                // The flags are repacked for the callee. dirty shifted left by six keeps only the
                // bits masked by 0x380, and dirty's own 0x70 bits stay in place.
                stateHolder.e(viewModel.b, content, composerImpl, dirty shl 6 and 0x380 or (dirty and 0x70))
            }

            val scopeUpdate: ScopeUpdateScope? = composerImpl.endRestartGroup()
            if (scopeUpdate != null) {
                scopeUpdate.d = AuthScreenRestarter(stateHolder, changed, 1, content)
            }
        }

        /** Feeds a pointer change and its history into the x/y velocity trackers. */
        @JvmStatic
        fun addPointerEvent(previousEventResult: G0.d_2, pointerEvent: F0.v_2) {
            // previousEventResult holds the x tracker in b, the y tracker in c and the last event
            // time in a, and this method updates all three in place.
            val yTracker: G0.c_2 = previousEventResult.c as G0.c_2
            val xTracker: G0.c_2 = previousEventResult.b as G0.c_2
            val upOrCancel: Boolean = F0.u_2.a(pointerEvent)
            // The event's own time stamps the current sample and is also the time the gap check
            // measures.
            val timeMillis: Long = pointerEvent.b
            // Both trackers drop all samples and the last-event time is cleared before this event
            // is added.
            if (upOrCancel) {
                xTracker.d.fill(null)
                xTracker.e = 0
                yTracker.d.fill(null)
                yTracker.e = 0
                previousEventResult.a = 0L
            }
            // History and the current position are fed only when F0.u_2.c is false, and the 40 ms
            // check below runs only when it is true. Each event therefore takes exactly one of the
            // two paths.
            if (!F0.u_2.c(pointerEvent)) {
                val historical: List<*> = pointerEvent.k ?: emptyList<Any>()
                val historySize: Int = historical.size
                for (i: Int in 0 until historySize) {
                    val sample: F0.d_2 = historical[i] as F0.d_2
                    val sampleTime: Long = sample.a
                    val samplePosition: Long = sample.c
                    // The packed position holds the x float bits in the high 32 bits and the y
                    // float bits in the low 32 bits. History samples are added before the current
                    // position so the trackers see samples in time order.
                    xTracker.a(Float.fromBits((samplePosition shr 32).toInt()), sampleTime)
                    yTracker.a(Float.fromBits((samplePosition and 0xffffffffL).toInt()), sampleTime)
                }
                val position: Long = pointerEvent.l
                xTracker.a(Float.fromBits((position shr 32).toInt()), timeMillis)
                yTracker.a(Float.fromBits((position and 0xffffffffL).toInt()), timeMillis)
            }
            // A gap of more than 40 ms since the previous event clears the trackers. Example:
            // previous 100, now 150 gives a gap of 50, so both are cleared.
            if (F0.u_2.c(pointerEvent) && timeMillis - previousEventResult.a > 40L) {
                xTracker.d.fill(null)
                xTracker.e = 0
                yTracker.d.fill(null)
                yTracker.e = 0
                previousEventResult.a = 0L
            }
            // Always stored, even after a reset, so the next gap is measured from this event.
            previousEventResult.a = timeMillis
        }

        /**
         * Example: an object of class Habit with identity hash 1b6d3586 appends "Habit{1b6d3586".
         */
        @JvmStatic
        fun appendObjectIdentity(sb: StringBuilder, o: Any?) {
            if (o == null) {
                sb.append("null")
            } else {
                var tag: String = o.javaClass.simpleName
                // Anonymous classes have an empty simpleName. The fallback keeps the part after
                // the last dot, so "a.b.Foo$1" becomes "Foo$1".
                if (tag.isEmpty()) {
                    // If the object has no simpleName, fall back to stripping the package from the
                    // name
                    tag = o.javaClass.name
                    val start: Int = tag.lastIndexOf('.')
                    // start > 0 leaves a name unchanged when it has no dot, or when its only dot
                    // is at the start.
                    if (start > 0) tag = tag.substring(start + 1)
                }
                // The identity hash is used, so an overridden hashCode never affects the output.
                // No closing brace is appended here.
                sb.append(tag).append('{').append(Integer.toHexString(System.identityHashCode(o)))
            }
        }

        /**
         * Returns a bitmap of drawable at the size worked out from size and scale. A
         * BitmapDrawable's own bitmap is reused when it already fits; otherwise the drawable is
         * drawn into a new bitmap.
         */
        @JvmStatic
        fun toBitmap(
            drawable: Drawable,
            config: Bitmap.Config?,
            size: m4.h_2,
            scale: m4.g_2,
            allowInexactSize: Boolean
        ): Bitmap {
            // The drawable's own bitmap is returned only when its config matches and either any
            // size is accepted or the scale multiplier is exactly 1.0.
            if (drawable is BitmapDrawable) {
                val bitmap: Bitmap = drawable.bitmap
                // HARDWARE or null is treated as a request for ARGB_8888. Hardware bitmaps cannot
                // be drawn into with a Canvas.
                if (bitmap.config ==
                    (if (config != null && config != Bitmap.Config.HARDWARE) config else Bitmap.Config.ARGB_8888)) {
                    if (allowInexactSize) {
                        return bitmap
                    }
                    // dstSize packs the width into its high 32 bits and the height into its low
                    // 32, and the next line unpacks it that way.
                    val dstSize: Long = V6.g_2.n(bitmap.width, bitmap.height, size, scale, m4.h_2.c)
                    if (V6.g_2.o(bitmap.width, bitmap.height, (dstSize shr 32).toInt(),
                            (dstSize and 0xffffffffL).toInt(), scale) == 1.0) {
                        return bitmap
                    }
                }
            }
            // Mutating first keeps the temporary setBounds below from affecting other drawables
            // that share this one's constant state.
            val mutated: Drawable = drawable.mutate()
            var srcWidth: Int = p4.k.b(mutated)
            // Drawables that report no intrinsic size, such as 0 or -1, are rendered at 512 on
            // that axis.
            var srcHeight: Int = 512
            if (srcWidth <= 0) {
                srcWidth = 512
            }
            val intrinsicHeight: Int = p4.k.a(mutated)
            if (intrinsicHeight > 0) {
                srcHeight = intrinsicHeight
            }
            // The target size is worked out just as on the fast path, but from the possibly
            // defaulted source size.
            val dstSize: Long = V6.g_2.n(srcWidth, srcHeight, size, scale, m4.h_2.c)
            val multiplier: Double = V6.g_2.o(srcWidth, srcHeight, (dstSize shr 32).toInt(),
                (0xffffffffL and dstSize).toInt(), scale)
            // Example: a source width of 100 with a multiplier of 2.5 gives a bitmap 250 wide.
            val bitmapWidth: Int = (srcWidth * multiplier).roundToInt()
            val bitmapHeight: Int = (multiplier * srcHeight).roundToInt()
            // The config rule matches the fast path: HARDWARE and null both produce ARGB_8888.
            val bitmap: Bitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight,
                if (config == null || config == Bitmap.Config.HARDWARE) Bitmap.Config.ARGB_8888 else config)
            val bounds: Rect = mutated.bounds
            val left: Int = bounds.left
            // Each clip-path since the last group end pushed its own group, so this end tag pops
            // that many extra groups plus the group itself. For example, a group holding one
            // clip-path reaches this count as 2 and pops both, innermost first.
            val top: Int = bounds.top
            val right: Int = bounds.right
            val bottom: Int = bounds.bottom
            // The bounds cover the whole bitmap, so the drawable is scaled to fill it.
            mutated.setBounds(0, 0, bitmapWidth, bitmapHeight)
            mutated.draw(Canvas(bitmap))
            // The caller's bounds are restored so drawing here leaves the drawable as it was.
            mutated.setBounds(left, top, right, bottom)
            return bitmap
        }

        /**
         * Each call creates a new q9.a_2 from key and value and hands it to F4.c_2 as the factory
         * before building.
         */
        @JvmStatic
        fun buildValueComponent(key: String, value: String): l8.b_2 {
            val instance: q9.a_2 = q9.a_2(key, value)
            val builder: l8.a_2 = l8.b_2.a(q9.a_2::class.java)
            builder.e = 1
            builder.f = F4.c_2(instance, 18)
            return builder.b()
        }

        /**
         * A ca.a_2 block creates its coroutine itself. Otherwise one of two wrappers is chosen by
         * whether the completion's context is aa.j.a, the same test invokeSuspendBlock makes.
         */
        @JvmStatic
        fun createCoroutineUnintercepted(
            receiver: aa.c_2,
            completion: aa.c_2,
            block: la.e_2
        ): aa.c_2 {
            if (block is ca.a_2) {
                return block.create(receiver, completion)
            }
            val context: aa.i_2 = completion.context
            if (context === aa.j.a) {
                return ba.b_2(completion, receiver, block)
            }
            return ba.c_2(completion, context, block, receiver)
        }

        @JvmStatic
        fun dot(vector1: FloatArray, vector2: FloatArray): Float {
            // Example: {1, 2, 3} · {4, 5, 6} gives 4 + 10 + 18 = 32.
            var sum: Float = 0.0f
            // The length comes from vector1, and vector2 must be at least as long or an
            // ArrayIndexOutOfBoundsException is thrown.
            for (i: Int in vector1.indices) {
                sum += vector1[i] * vector2[i]
            }
            return sum
        }

        /**
         * Example: s1 "index %d" with 4 throws AssertionError "INTERNAL ASSERTION FAILED: index
         * 4".
         */
        @JvmStatic
        fun failAssertion(s1: String, vararg objectArray: Any?) {
            // This always throws. A message that does not match its arguments throws a format
            // exception instead.
            throw AssertionError("INTERNAL ASSERTION FAILED: " + String.format(s1, *objectArray))
        }

        /** Builds constraints whose width bounds are limited by the space left for the height. */
        @JvmStatic
        fun calculateSizeConstraints(
            minWidth: Int,
            maxWidth: Int,
            minHeight: Int,
            maxHeight: Int
        ): Long {
            // Example: maxHeight 5000 is below 8191, so the limit stays 262142 and minWidth 300000
            // becomes 262142.
            var widthLimit: Int = 262142
            val boundedMinHeight: Int = Math.min(minHeight, 262142)
            // Int.MAX_VALUE marks an unbounded height and passes through unchanged; any other max
            // height is capped at 262142.
            val boundedMaxHeight: Int = if (maxHeight == Int.MAX_VALUE) Int.MAX_VALUE
            else Math.min(maxHeight, 262142)
            // With an unbounded max height, the min height decides how much room the width bounds
            // get.
            val heightSize: Int = if (boundedMaxHeight == Int.MAX_VALUE) boundedMinHeight else boundedMaxHeight
            // Taller heights leave less range for width. Example: maxHeight 40000 gives a width
            // limit of 32766, so a maxWidth of 50000 becomes 32766. An unbounded maxWidth stays
            // Int.MAX_VALUE.
            if (heightSize >= 8191) {
                if (heightSize < 32767) {
                    widthLimit = 65534
                } else if (heightSize < 65535) {
                    widthLimit = 32766
                } else {
                    if (heightSize >= 262143) {
                        k1.b_2.l(heightSize)
                        throw NoWhenBranchMatchedException()
                    }
                    // Heights from 65535 up to 262142 leave the smallest width limit, 8190.
                    widthLimit = 8190
                }
            }
            // Example: heightSize 10000 sets the limit to 65534, so minWidth 70000 and maxWidth
            // 90000 both become 65534.
            val boundedMaxWidth: Int = if (maxWidth != Int.MAX_VALUE) Math.min(widthLimit, maxWidth)
            else Int.MAX_VALUE
            return k1.b_2.a(Math.min(widthLimit, minWidth), boundedMaxWidth, boundedMinHeight, boundedMaxHeight)
        }

        /** Builds constraints whose height bounds are limited by the space left for the width. */
        @JvmStatic
        fun calculateSwappedSizeConstraints(
            minWidth: Int,
            maxWidth: Int,
            minHeight: Int,
            maxHeight: Int
        ): Long {
            // Example: an unbounded maxWidth with minWidth 100 keeps the limit at 262142, so
            // maxHeight 300000 is capped at 262142.
            var heightLimit: Int = 262142
            val boundedMinWidth: Int = Math.min(minWidth, 262142)
            val boundedMaxWidth: Int = if (maxWidth == Int.MAX_VALUE) Int.MAX_VALUE
            else Math.min(maxWidth, 262142)
            // This mirrors calculateSizeConstraints with the axes swapped. For example, maxWidth
            // 20000 limits both height bounds to 65534.
            val widthSize: Int = if (boundedMaxWidth == Int.MAX_VALUE) boundedMinWidth else boundedMaxWidth
            if (widthSize >= 8191) {
                if (widthSize < 32767) {
                    heightLimit = 65534
                } else if (widthSize < 65535) {
                    heightLimit = 32766
                } else {
                    if (widthSize >= 262143) {
                        k1.b_2.l(widthSize)
                        throw NoWhenBranchMatchedException()
                    }
                    // Widths from 65535 up to 262142 leave the smallest height limit, 8190.
                    heightLimit = 8190
                }
            }
            val boundedMaxHeight: Int = if (maxHeight != Int.MAX_VALUE) Math.min(heightLimit, maxHeight)
            else Int.MAX_VALUE
            return k1.b_2.a(boundedMinWidth, boundedMaxWidth, Math.min(heightLimit, minHeight), boundedMaxHeight)
        }

        /**
         * Unlike buildValueComponent, this declares a Context dependency and passes appKey and
         * factory to B9.a_2 as its factory.
         */
        @JvmStatic
        fun buildContextComponent(appKey: String, factory: D8.c_2): l8.b_2 {
            val builder: l8.a_2 = l8.b_2.a(q9.a_2::class.java)
            builder.e = 1
            builder.a(l8.i_2.b(Context::class.java))
            builder.f = B9.a_2(15, appKey, factory)
            return builder.b()
        }

        /**
         * Example: a Ma.l0_2 around another Ma.l0_2 around a Ka.b_2 returns that Ka.b_2's b after
         * two recursive calls.
         */
        @JvmStatic
        fun unwrapSpanContext(context: Ka.g_2): sa.c_2? {
            // Nested Ma.l0_2 wrappers are unwrapped recursively. Any other context type gives
            // null.
            return when (context) {
                is Ka.b_2 -> context.b
                is Ma.l0_2 -> unwrapSpanContext(context.a)
                else -> null
            }
        }

        @JvmStatic
        fun resolveColorAttribute(context: Context, attr: Int, defaultColor: Int): Int {
            val typedValue: TypedValue? = D0.c_2.M(context, attr)
            // A resource reference is resolved through a color lookup, and an inline value is used
            // as the color itself. An unresolved attribute falls back to defaultColor.
            val color: Int? = if (typedValue != null) {
                val resourceId: Int = typedValue.resourceId
                // resourceId 0 means the attribute holds an inline value, such as a color literal
                // in the theme, whose ARGB data is the color.
                if (resourceId != 0) J1.c_2.getColor(context, resourceId) else typedValue.data
            } else {
                null
            }
            return color ?: defaultColor
        }

        /**
         * Same reference-or-inline rule as resolveColorAttribute, but the lookup here returns a
         * non-null TypedValue, so there is no default color.
         */
        @JvmStatic
        fun resolveViewColorAttribute(view: View, attr: Int): Int {
            val context: Context = view.context
            val typedValue: TypedValue = D0.c_2.O(view.context, view.javaClass.canonicalName, attr)
            val resourceId: Int = typedValue.resourceId
            if (resourceId != 0) {
                return J1.c_2.getColor(context, resourceId)
            }
            return typedValue.data
        }

        /**
         * Reads the "__local_write_time__" entry from the same map that holds "__type__" and
         * "__previous_value__", and returns it as a Timestamp through U().
         */
        @JvmStatic
        fun getLocalWriteTime(value: D9.k0_2): Timestamp {
            return value.R().E("__local_write_time__").U()
        }

        /**
         * Example: a server timestamp whose previous value is another server timestamp over a
         * plain value returns that plain value after two steps.
         */
        @JvmStatic
        fun getPreviousValue(value: D9.k0_2): D9.k0_2? {
            val previousValue: D9.k0_2? = value.R().D("__previous_value__")
            // Walks back through nested server timestamps until it reaches a value that is not
            // one, or null.
            return if (isServerTimestamp(previousValue)) {
                // The !! cannot fail, since isServerTimestamp returns false for null.
                getPreviousValue(previousValue!!)
            } else previousValue
        }

        /**
         * The Boolean counterpart of checkNotNull: a true condition returns without formatting the
         * message.
         */
        @JvmStatic
        fun checkArgument(z: Boolean, s1: String, vararg objectArray: Any?) {
            if (!z) {
                // A false condition ends in the AssertionError from failAssertion.
                failAssertion(s1, *objectArray)
                throw NullPointerException()
            }
        }
