package a0

/** The type of Composer.Empty (an anonymous object in the runtime). */
typealias T = Any
