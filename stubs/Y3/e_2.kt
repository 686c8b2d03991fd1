package Y3

import coil3.compose.AsyncImagePainter
import coil3.request.ErrorResult

/** Coil's AsyncImagePainter.State.Error: `b` its result, whose `c` is the throwable. */
typealias e_2 = AsyncImagePainter.State.Error

val AsyncImagePainter.State.Error.b: ErrorResult get() = result

val ErrorResult.c: Throwable get() = throwable
