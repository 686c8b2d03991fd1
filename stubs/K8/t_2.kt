// The obfuscated name under which the code uses Firestore's @PropertyName.
package K8

typealias t_2 = com.google.firebase.firestore.PropertyName
