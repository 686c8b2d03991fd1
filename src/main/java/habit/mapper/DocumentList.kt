package habit.mapper

import com.google.firebase.firestore.QuerySnapshot
import com.welnevik.habit_tracker.shared.record.domain.model.Record

/** The day records of a habit's "data" collection. */
fun QuerySnapshot.toDocumentList(): List<Record> = toObjects(Record::class.java)
