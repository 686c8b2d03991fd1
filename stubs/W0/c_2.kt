@file:JvmName("AnnotatedStringBuilder_c_2")
package W0

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle


fun AnnotatedString.Builder.e(style: SpanStyle): Int = pushStyle(style)
fun AnnotatedString.Builder.d(index: Int) = pop(index)
fun AnnotatedString.Builder.b(text: String) = append(text)
fun AnnotatedString.Builder.f(): AnnotatedString = toAnnotatedString()
