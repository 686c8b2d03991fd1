// Firestore's autoId() inlined into HabitSaveLauncher.launch (library code), replaced there by the
// public document().id; kept here out of the build.
package habit.sync

// In HabitSaveLauncher.launch:
            val cache = FirestoreProvider.get()
            /**
             * The habits table that the generated string is inserted into below.
             */
            val table = cache.table("habits")
            // Random 20-character document id
            val isoCharPool: List<Char> = ('A'..'Z') + ('a'..'z') + ('0'..'9')
            /**
             * Builder for the 20-character string drawn below.
             */
            val timestamp = StringBuilder()
            // Each of the 20 draws picks one of 62 characters, giving 62^20 possible ids.
            repeat(20) {
                // nextInt(62) returns 0 to 61, so every index lies within the pool. For example, 0
                // picks 'A', 26 picks 'a' and 61 picks '9'.
                val i = RandomSource.random.nextInt(isoCharPool.size)
                timestamp.append(isoCharPool[i])
            }
            // The id returned by insert, not the generated string, becomes the key passed to
            // saveHabit.
            val key = table.insert(timestamp.toString()).id
