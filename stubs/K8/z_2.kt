// The obfuscated constructor of Firestore's SnapshotListenOptions from its builder.
package K8

import com.google.firebase.firestore.SnapshotListenOptions

fun z_2(builder: SnapshotListenOptions.Builder): SnapshotListenOptions = builder.build()
