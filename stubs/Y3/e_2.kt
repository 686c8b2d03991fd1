package Y3

import coil3.compose.AsyncImagePainter
import coil3.request.ErrorResult


val AsyncImagePainter.State.Error.b: ErrorResult get() = result

val ErrorResult.c: Throwable get() = throwable
