package app.io

import java.io.File
import java.io.IOException

/**
 * Thrown when writing to a flat byte array runs out of space, or when a file
 * operation fails.
 */
open class OutputSpaceException : IOException {

    /**
     * The message is fixed; the out-of-bounds cause is kept for tracing.
     */
    constructor(e: IndexOutOfBoundsException?) : super(
        "CodedOutputStream was writing to a flat byte " + "array and ran out of space.", e
    )

    constructor(message: String) : super(message) {}

    constructor(message: String, e: IndexOutOfBoundsException?) : super(
        "CodedOutputStream was writing to a flat byte " + "array and ran out of space.: " + message, e
    )

    /**
     * Example: source a.txt, destination b.txt, message "exists" gives "a.txt -> b.txt: exists"; a
     * null destination gives "a.txt: exists".
     */
    constructor(source: File, destination: File?, message: String) : super(
        StringBuilder(source.toString()).apply {
            if (destination != null) {
                append(" -> $destination")
            }
        }.append(": $message").toString()
    )
}
