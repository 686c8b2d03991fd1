package app.model

/** A loaded value's state, under the name the group and link-account screens use. */
typealias ResultState = app.result.RecordResponse
